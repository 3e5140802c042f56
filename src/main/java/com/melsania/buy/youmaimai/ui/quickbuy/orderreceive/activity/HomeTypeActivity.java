/*
 * Lets the user pick one entry from a list fetched from the server and reports the choice back
 * through EventBus before closing. initListener sets up the list and its click handling, then
 * initData posts the request. A successful reply fills the adapter and preselects the first row.
 * The submit button reads the adapter's selection and posts a ReceiveTypeEvent carrying the chosen
 * id and the pageType the screen was started with.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.ReceiveTypeEvent;
import com.melsania.buy.youmaimai.ui.bindwl.bean.UserClassifyBean;
import com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.adapter.HomeTypeAdapter;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeTypeActivity extends BaseActivity {

    public static final String PAGE_TYPE = "pageType";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private int pageType;

    HomeTypeAdapter homeTypeAdapter;

    /**
     * Puts type into the extras under PAGE_TYPE, the same key initListener reads back, so starting
     * the screen through here is what carries the value across.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, HomeTypeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(PAGE_TYPE, type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Falls back to 0 when the extra is missing; the value is only echoed back in the event,
        // never used to change this screen.
        pageType = getIntExtras(PAGE_TYPE, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 1.0F)));

        // Starts with an empty list so the adapter exists before the response arrives; setNewData
        // replaces that list later.
        homeTypeAdapter = new HomeTypeAdapter(new ArrayList<>());
        recyclerView.setAdapter(homeTypeAdapter);

        homeTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap only moves the selection; nothing is sent until the submit button is
                // pressed.
                homeTypeAdapter.setSelectPosition(position);
            }
        });
    }

    @Override
    protected void initData() {
        loadCustomerClassify();
    }

    private void loadCustomerClassify() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "0");
        map.put("nofriends", "1");
        OkManager.getInstance().doPost(HomeTypeActivity.this, "https://shop.example/api.php/getshowDimension", map, new ResultCallBack() {
            // Both onError and onFail are empty, so after a failed load the list stays empty and
            // no message is shown.
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onSuccess(int code, String data) {
                UserClassifyBean userClassifyBean = JsonDataUtil.stringToObject(data, UserClassifyBean.class);
                List<UserClassifyBean.DatasBean> datas = userClassifyBean.getDatas();
                homeTypeAdapter.setNewData(datas);
                // Preselecting row 0 lets submit work without a tap whenever at least one entry
                // arrived.
                if (datas.size() > 0) {
                    homeTypeAdapter.setSelectPosition(0);
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_home_type;
    }

    @OnClick({R.id.submit_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                //获取归属部门id
                int selectPosition = homeTypeAdapter.getSelectPosition();
                // This branch treats -1 as no selection and shows a prompt instead of posting.
                if (selectPosition == -1) {
                    toast("请选择归属部门");
                } else {
                    String id = homeTypeAdapter.getItem(selectPosition).getId();
                    // The event is posted first and the screen closes afterwards; the id comes
                    // from whichever row is selected at that moment.
                    EventBus.getDefault().post(new ReceiveTypeEvent(id, pageType));
                    finish();
                }

                break;
        }
    }
}
