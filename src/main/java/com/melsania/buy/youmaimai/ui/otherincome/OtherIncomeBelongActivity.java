/*
 * Lists income belong organisations fetched from the server, in one of two modes chosen by the
 * integer extra. In mode 0 the title's right text opens a dialog to add an entry, and rows accept
 * swipe gestures. In any other mode a row tap sends a PickerBelongData event with the row's id and
 * name, then closes the screen. After any add or delete succeeds, the whole list is fetched again.
 * Each response replaces the adapter's data wholesale.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.PickerBelongData;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostBelongBean;
import com.melsania.buy.youmaimai.ui.otherincome.adapter.OtherIncomeBelongAdapter;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.EditInfoDialog;
import com.melsania.buy.youmaimai.views.myDialog.SwipeItemLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OtherIncomeBelongActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.costTypeRecycler)
    RecyclerView costTypeRecycler;
    /**
     * Holds the list shown on screen. Positions passed to the click callbacks index into its
     * current data.
     */
    private OtherIncomeBelongAdapter mOtherIncomeBelongAdapter;
    private String searchKey = "";
    /**
     * 0 selects management mode; any other value selects picker mode.
     */
    private int type;


    /**
     * Passes the mode as the "type" extra. initListener falls back to 0 (management) when the
     * extra is absent.
     */
    public static void start(Context context,int type) {
        Intent intent = new Intent(context, OtherIncomeBelongActivity.class);
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_other_income_belong;
    }

    @Override
    protected void initListener() {
        // The mode is read first because it decides the title, whether the right text shows, and
        // whether the swipe listener is added.
        type=getIntExtras("type",0);
        costTypeRecycler.setLayoutManager(new LinearLayoutManager(this));
        if(type==0){
            appTitle.setCenterText("归属组织");
            appTitle.setRightTextVisible(true);
            // The swipe touch listener is added only in mode 0, so rows cannot be swiped open in
            // picker mode.
            costTypeRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        }else {
            appTitle.setCenterText("选择归属组织");
            appTitle.setRightTextVisible(false);
        }
        // The divider is 1dp converted to pixels, so it keeps the same physical thickness on
        // screens of any density.
        costTypeRecycler.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 1)));
        // Starts with an empty list, so the recycler has an adapter before the first response
        // fills it.
        mOtherIncomeBelongAdapter = new OtherIncomeBelongAdapter(new ArrayList<CostBelongBean.DatasBean>());
        costTypeRecycler.setAdapter(mOtherIncomeBelongAdapter);

        mOtherIncomeBelongAdapter.setItemClick(new OtherIncomeBelongAdapter.ItemClick() {
            @Override
            public void clickDel(int postion) {
                CostBelongBean.DatasBean item = mOtherIncomeBelongAdapter.getItem(postion);
                // The row is not removed locally. A successful delete reloads the full list from
                // the server instead.
                delBelong(item.getId());
            }

            @Override
            public void clickSelect(int postion) {
                CostBelongBean.DatasBean item = mOtherIncomeBelongAdapter.getItem(postion);
                // The event carries both id and name so the subscriber can store the id and
                // display the name. finish() then returns to the screen that opened the picker.
                EventBus.getDefault().post(new PickerBelongData(item.getId(),item.getName()));
                finish();
            }
        });

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                switch (view.getId()) {
                    case R.id.title_right_text:
                        // A new dialog is built for each tap. Its right button dismisses it and
                        // sends the typed text as the new name, unchanged.
                        EditInfoDialog editInfoDialog = new EditInfoDialog(mContext, "归属组织", "输入归属组织名称", "");
                        editInfoDialog.show();
                        editInfoDialog.setOnDialogClick(new EditInfoDialog.OnDialogClick() {
                            @Override
                            public void clickRight(String info) {

                                editInfoDialog.dismiss();
                                addBelong(info);

                            }
                        });
                        break;
                }
            }
        });
    }

    private void delBelong(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);

        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/delIncomeBelong", map, new ResultCallBack() {
            @Override
            public void onSuccess(int errorCode, String result) {
                loadData();
            }

            @Override
            public void onError(int errorCode, String msg) {

            }

            @Override
            public void onFail(String httpErrorMsg) {

            }
        });

    }

    private void addBelong(String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        // The new entry is tagged with the owner_id value read through SpUtil.
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));

        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/addIncomeBelong", map, new ResultCallBack() {
            @Override
            public void onSuccess(int errorCode, String result) {
                // Reloads the whole list rather than inserting a row, so the new entry appears in
                // the order and with the id the server returns.
                loadData();

            }

            @Override
            public void onError(int errorCode, String msg) {

            }

            @Override
            public void onFail(String httpErrorMsg) {

            }
        });

    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        // The list request is sent with an empty parameter map.
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getIncomeBelongList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int errorCode, String result) {
                // The response is parsed into a CostBelongBean. Its datas list replaces the
                // adapter contents through setNewData.
                CostBelongBean costTypeBean = JsonDataUtil.stringToObject(result, CostBelongBean.class);
                List<CostBelongBean.DatasBean> list = costTypeBean.getDatas();

                mOtherIncomeBelongAdapter.setNewData(list);

            }

            // On an error or failure the current list stays as it was.
            @Override
            public void onError(int errorCode, String msg) {

            }

            @Override
            public void onFail(String httpErrorMsg) {

            }
        });
    }
}
