/*
 * Shows a read-only list of group members that the launching screen passes in through the Intent.
 * initListener does all the setup. It reads the stored user id, the order type, three optional
 * string extras and a serialized member list. It then hides the menu and confirm views, sets the
 * title, and hands the member list and order type to OrderGroupDetailsAdapter in a vertical
 * RecyclerView. The back button is the only click handled, and it finishes the screen.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.ui.order.adapter.OrderGroupDetailsAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.OrderWorkerGroupListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class OrderGroupDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    String userid = "";
    @BindView(R.id.rv_ordertask_goods)
    RecyclerView rvSaleList;
    @BindView(R.id.ll_data)
    RelativeLayout ll_data;
    @BindView(R.id.refresh_ordertask_goods)
    SmartRefreshLayout refresh_goods;
    @BindView(R.id.tv_task_ok)
    TextView tv_ok;

    OrderGroupDetailsAdapter adapter;

    private String ids = "";
    private String taskId = "";
    private String isAdd = "";
    /**
     * Starts as an empty list, so the adapter still gets a list when the Intent carries no
     * "mDatas_Group" extra.
     */
    private ArrayList<OrderWorkerGroupListBean.Station_users> mData = new ArrayList<>();
    private int order_type;

    @Override
    protected void initData() {
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Supplies the layout resource id for this screen to BaseActivity.
        return R.layout.activity_creategroup_list;
    }

    @Override
    protected void initListener() {
        ActivityStackManager.addActivity(this);
        userid = SpUtil.getString(getApplication(), "userId");
        // Defaults to 0 when the extra is missing, and is passed on to the adapter.
        order_type = getIntent().getIntExtra("order_type", 0);
        ivMenu.setVisibility(View.GONE);
        tvMenu.setVisibility(View.GONE);
        tv_ok.setVisibility(View.GONE);
        tvTitle.setText("小组成员");
        tvTitle.setTextSize(16);
        // Each string extra replaces its "" default only when present, so these fields are never
        // null.
        if (getIntent().getStringExtra("ids") != null) {
            ids = getIntent().getStringExtra("ids");
        }
        if (getIntent().getStringExtra("taskId") != null) {
            taskId = getIntent().getStringExtra("taskId");
        }
        if (getIntent().getStringExtra("isAdd") != null) {
            isAdd = getIntent().getStringExtra("isAdd");
        }
        // Unchecked cast of the serialized extra; when it is absent, the empty default list is
        // kept.
        if ((ArrayList<OrderWorkerGroupListBean.Station_users>) getIntent().getSerializableExtra("mDatas_Group") != null) {
            mData = (ArrayList<OrderWorkerGroupListBean.Station_users>) getIntent().getSerializableExtra("mDatas_Group");
        }
        LogUtils.d("-新建小组列表-", "----------------mData1:" + mData);

        rvSaleList.setLayoutManager(new LinearLayoutManager(OrderGroupDetailsActivity.this));
        // The adapter is built after mData is settled, so it sees either the Intent's list or the
        // empty default.
        adapter = new OrderGroupDetailsAdapter(this, mData, order_type);
        // Adds a vertical divider drawn from a gray 5dp drawable between rows.
        rvSaleList.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_5dp, 0));
        rvSaleList.setAdapter(adapter);

    }

    /**
     * iv_back is the only view wired here, so any other id falls through the switch without
     * effect.
     */
    @OnClick({R.id.iv_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


}
