/*
 * Lists income subjects fetched from the server, with no filters, and works as a picker when
 * started with a nonzero type. In that mode, tapping a row posts the subject's id and name as a
 * PickerSubjectData event on the default EventBus, then closes the screen. With type 0, taps do
 * nothing. Each load replaces the whole list, and errors leave it as it was.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.PickerSubjectData;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostSubjectBean;
import com.melsania.buy.youmaimai.ui.otherincome.adapter.OtherIncomeSubjectAdapter;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OtherIncomeSubjectActivity extends BaseActivity {


    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.costTypeRecycler)
    RecyclerView costTypeRecycler;

    private OtherIncomeSubjectAdapter mOtherIncomeSubjectAdapter;
    private String searchKey = "";
    /**
     * Read from extras with default 0; any nonzero value switches on picker behaviour.
     */
    private int type;

    public static void start(Context mContext, int type) {
        Intent intent = new Intent(mContext, OtherIncomeSubjectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_other_income_subject;
    }

    @Override
    protected void initListener() {

        type = getIntExtras("type", 0);

        costTypeRecycler.setLayoutManager(new LinearLayoutManager(this));
        costTypeRecycler.addItemDecoration(new RecycleViewDivider(
                this, DisplayUtil.dp2px(this, 1)));
        mOtherIncomeSubjectAdapter = new OtherIncomeSubjectAdapter(new ArrayList<>());
        costTypeRecycler.setAdapter(mOtherIncomeSubjectAdapter);
        mOtherIncomeSubjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                CostSubjectBean.DatasBean datasBean = mOtherIncomeSubjectAdapter.getItem(i);
                // With type 0 the tap is ignored and the screen stays open.
                if (type != 0) {
                    // The event is posted before finish so that a subscriber registered elsewhere
                    // receives the choice.
                    EventBus.getDefault().post(new PickerSubjectData(datasBean.getId(), datasBean.getName()));
                    finish();
                }
            }
        });

    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        // The map is empty, so the whole subject list comes back each time.
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getIncomeSubjectList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                CostSubjectBean costSubjectBean = JsonDataUtil.stringToObject(response, CostSubjectBean.class);
                List<CostSubjectBean.DatasBean> list = costSubjectBean.getDatas();
                // Replaces the adapter's data with the server list in one step.
                mOtherIncomeSubjectAdapter.setNewData(list);
            }

            // Errors and failures are ignored, so the list keeps its current content, which is
            // empty on first load.
            @Override
            public void onError(int code, String response) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


}
