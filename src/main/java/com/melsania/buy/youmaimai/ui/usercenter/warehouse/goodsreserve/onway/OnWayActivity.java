/*
 * Shows the in-transit stock movements for one goods item passed in the starting intent. initData
 * reads that item, fills in its name and quantity, and starts an automatic refresh. The refresh
 * listener set up in initListener calls getData, which posts the goods id and the selected filter
 * type and fills the shared list that the adapter displays. A row of three filter chips resets
 * paging and reloads when one is picked, and tapping an order id opens a detail screen when the
 * user's role allows it. The unit icon toggles the quantity between big and small units.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.onway;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsReserveBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.WarehouseNameAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferdetail.TransferDetailActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnWayActivity extends BaseActivity {

    @BindView(R.id.v_line)
    View           v_line;
    @BindView(R.id.rv_site)
    RecyclerView   rv_site;
    @BindView(R.id.rv_list)
    RecyclerView   rv_list;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;

    /**
     * Holds the same list instance as `list`, which getData changes before calling setData.
     */
    OnWayAdapter adapter;

    WarehouseNameAdapter warehouseNameAdapter;
    /**
     * Holds filter chips rather than warehouses: addType fills it with three entries whose ids
     * "0", "1" and "2" become the `type` request parameter.
     */
    List<WarehouseListBean.DatasBean> warehouseList = new ArrayList<>();

    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.tv_goods_number)
    TextView tv_goods_number;
    @BindView(R.id.iv_change_unit)
    ImageView iv_change_unit;

    GoodsReserveBean.DatasBean goods;

    /**
     * Reset to 1 on refresh and on chip selection, and incremented on load-more.
     */
    int page = 1;

    /**
     * Equals the id of the checked chip; "0" is the chip that starts checked.
     */
    String type = "0";
    List<OnWayBean.DatasBean> list = new ArrayList<>();


    @Override
    protected void initListener() {
        v_line.setVisibility(View.GONE);

        setTitle("在途库存明细");

        // Three columns fit the three filter chips in one row.
        rv_site.setLayoutManager(new GridLayoutManager(this, 3));
        warehouseNameAdapter = new WarehouseNameAdapter(this, warehouseList, R.layout.item_name_match);
        rv_site.setAdapter(warehouseNameAdapter);
        // addType calls warehouseNameAdapter.setData, so it must run after the adapter is created.
        addType();

        // Keeps a single selection: clear every check, mark the tapped chip, redraw, then reload
        // from page 1 filtered by its id. For example, tapping position 2 sets type to "2" and
        // calls getData(true), which clears the list before adding the results.
        warehouseNameAdapter.setOnItemClickListener((view, position) -> {
            for (WarehouseListBean.DatasBean datasBean : warehouseList) {
                datasBean.setChecked(false);
            }
            warehouseList.get(position).setChecked(true);
            warehouseNameAdapter.notifyDataSetChanged();

            page = 1;
            type = warehouseList.get(position).getId();
            getData(true);
        });

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        adapter = new OnWayAdapter(this, list);
        adapter.setOnItemClickListener((view, position) -> {
            OnWayBean.DatasBean datasBean = list.get(position);
            // order_type picks both the permission check and the target screen. "1" needs a
            // sales-side role and opens OrderDetailActivity with order_type 1. "2" needs a
            // buyer-side role and opens it with order_type 0. "3" needs a buyer-side role and
            // opens TransferDetailActivity. Any other value does nothing.
            switch (datasBean.getOrder_type()){
                case "1":
                    //采购
                    if (checkSale())
                        startActivity(new Intent(OnWayActivity.this, OrderDetailActivity.class).putExtra("id", datasBean.getOrder_id()).putExtra("order_type", 1));
                    else
                        NToast.shortToast(OnWayActivity.this, "无权限");
                    break;
                case "2":
                    if (checkBuyGoodsReserve())
                        startActivity(new Intent(OnWayActivity.this, OrderDetailActivity.class).putExtra("id", datasBean.getOrder_id()).putExtra("order_type", 0));
                    else
                        NToast.shortToast(OnWayActivity.this, "无权限");
                    break;
                case "3":
                    if (checkBuyGoodsReserve())
                        startActivity(new Intent(OnWayActivity.this, TransferDetailActivity.class).putExtra("id", datasBean.getOrder_id()));
                    else
                        NToast.shortToast(OnWayActivity.this, "无权限");
                    break;
            }


        });
        rv_list.setAdapter(adapter);

        // Both paths go through getData; the boolean tells the callback which spinner to stop and
        // whether to replace or append the list.
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(true);
            }
        });

    }

    /**
     * Roles allowed to open the order types "2" and "3" from this list.
     */
    private boolean checkBuyGoodsReserve() {
        return PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isFinance() || PermissionUtil.isBuyer();
    }

    /**
     * Roles allowed to open order type "1".
     */
    private boolean checkSale() {
        return PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isFinance() || PermissionUtil.isSaler() || PermissionUtil.isMaker();
    }

    @OnClick(R.id.iv_change_unit)
    public void click(View view) {
        computeNumber();
    }

    /**
     * While false, the next computeNumber call shows the big-unit count.
     */
    boolean unit = false;

    /**
     * When the goods has no big-unit name, only the small-unit count is shown and the toggle icon
     * is hidden. Otherwise each call alternates: initData's call sees unit false, shows the
     * big-unit count and sets unit to true. The first tap on the icon then shows the small-unit
     * count, and the second shows the big-unit count again.
     */
    private void computeNumber() {
        if (goods == null)
            return;
        if (TextUtils.isEmpty(goods.getBunit_name())) {
            tv_goods_number.setText(StringUtils.getSmallCount(goods.getGoods_big_num_rlc(), goods.getGoods_small_num_rlc(), goods.getChange_num(), goods.getSunit_name()));
            iv_change_unit.setVisibility(View.GONE);
        } else {
            if (!unit) {
                tv_goods_number.setText(StringUtils.getBigCount(goods.getGoods_big_num_rlc(), goods.getGoods_small_num_rlc(), goods.getChange_num(), goods.getBunit_name(), goods.getSunit_name()));
                unit = !unit;
            } else {
                tv_goods_number.setText(StringUtils.getSmallCount(goods.getGoods_big_num_rlc(), goods.getGoods_small_num_rlc(), goods.getChange_num(), goods.getSunit_name()));
                unit = !unit;
            }
        }
    }

    /**
     * Reads goods.getGoods_id() without a null check, so it must only run after initData has set
     * goods.
     */
    private void getData(boolean isRefresh) {

        Map<String, Object> params = new HashMap<>();

        params.put("goods_id", goods.getGoods_id());
        params.put("type", type);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getOnlineGoodsDetailLog ", params, new ResponseCallback<ResultData<OnWayBean>>(this) {
            @Override
            public void ok(ResultData<OnWayBean> onWayBeanResultData) throws Exception {
                // The spinner is stopped before the response code is checked, so a non-200 reply
                // still ends the refresh or load-more animation.
                if (isRefresh) {
                    sr_refresh.finishRefresh();
                } else {
                    sr_refresh.finishLoadMore();
                }
                if (onWayBeanResultData.getHead().getCode().equals("200")) {
                    if (onWayBeanResultData.getData() != null) {
                        // A refresh replaces the contents; a load-more appends to them, so
                        // successive pages build up in `list`.
                        if (isRefresh) {
                            list.clear();
                        }
                        list.addAll(onWayBeanResultData.getData().getDatas());

                        if (list != null)
                            setData();
                    }
                }
            }
        });
    }

    private void setData() {
        adapter.setData(list);
    }

    @Override
    protected void initData() {
        // The caller must put a GoodsReserveBean.DatasBean under "goods"; a missing extra leaves
        // goods null, and the next line then throws.
        goods = (GoodsReserveBean.DatasBean) mIntent.getSerializableExtra("goods");
        // The displayed name is passed through StringUtils.subStringWithLength with a length of
        // 10.
        tv_goods_name.setText(StringUtils.subStringWithLength(goods.getName(), 10));
        computeNumber();
        // autoRefresh fires the onRefresh listener, so this loads the first page; goods must be
        // set before this call.
        sr_refresh.autoRefresh();
    }

    /**
     * Builds the three filter entries with ids "0", "1" and "2"; only the first starts checked,
     * and that matches the initial `type`.
     */
    private void addType() {
        WarehouseListBean.DatasBean datasBean = new WarehouseListBean.DatasBean();
        datasBean.setStore_short_name("全部");
        datasBean.setId("0");
        datasBean.setChecked(true);
        WarehouseListBean.DatasBean datasBean1 = new WarehouseListBean.DatasBean();
        datasBean1.setStore_short_name("采购在途");
        datasBean1.setId("1");
        WarehouseListBean.DatasBean datasBean2 = new WarehouseListBean.DatasBean();
        datasBean2.setStore_short_name("调拨在途");
        datasBean2.setId("2");
        warehouseList.add(datasBean);
        warehouseList.add(datasBean1);
        warehouseList.add(datasBean2);
        warehouseNameAdapter.setData(warehouseList);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_on_way;
    }
}
