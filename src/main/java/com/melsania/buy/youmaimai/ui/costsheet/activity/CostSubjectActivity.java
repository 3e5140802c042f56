/*
 * Lists expense subjects from the server. When opened with a nonzero type, it hands a tapped
 * subject back through the default EventBus and closes. start stores type as an extra,
 * initListener reads it and prepares the list with an empty view, and initData fetches the
 * subjects once.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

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
import com.melsania.buy.youmaimai.ui.costsheet.adapter.CostSubjectAdapter;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostSubjectBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//选择费用科目
public class CostSubjectActivity extends BaseActivity {


    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.costTypeRecycler)
    RecyclerView costTypeRecycler;


    private CostSubjectAdapter costTypeAdapter;
    private String searchKey = "";
    /**
     * Read with 0 as the fallback. With 0 the list is view-only and row taps do nothing.
     */
    private int type;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, CostSubjectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_cost_subject;
    }

    @Override
    protected void initListener() {

        type = getIntExtras("type", 0);
        // Uses this activity as the context for the layout manager and the divider; the divider is
        // 1 dp converted to pixels.
        costTypeRecycler.setLayoutManager(new LinearLayoutManager(this));
        costTypeRecycler.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1)));
        costTypeAdapter = new CostSubjectAdapter(new ArrayList<>());
        costTypeRecycler.setAdapter(costTypeAdapter);
        // setEmptyView with a layout id inflates into the bound RecyclerView, so binding must come
        // before it. The empty view shows until rows arrive and whenever the list is empty.
        costTypeAdapter.bindToRecyclerView(costTypeRecycler);
        costTypeAdapter.setEmptyView(R.layout.empty_view);


        costTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CostSubjectBean.DatasBean datasBean = costTypeAdapter.getItem(position);
                // type 非0时回传选中的科目并关闭页面
                if (type != 0) {
                    // Only the id and name travel in the event. A plain post reaches only
                    // subscribers registered at that moment, so the opening screen must still be
                    // subscribed.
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

    /**
     * Posts with no parameters. The response's datas list replaces the adapter contents in one
     * step.
     */
    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop-api.example/api.php/getExpenseSubjectList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {

                CostSubjectBean costSubjectBean = JsonDataUtil.stringToObject(result, CostSubjectBean.class);
                List<CostSubjectBean.DatasBean> datasBeans = costSubjectBean.getDatas();
                costTypeAdapter.setNewData(datasBeans);

            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }


}
