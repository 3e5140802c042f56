/*
 * Lets the user choose a source and a destination warehouse for a transfer, then opens the goods
 * list for that pair. initData loads the site list once. That response fills both the out and the
 * in site rows with the same sites, selects the first one and sends one warehouse request per
 * side. Tapping a site reloads that side's warehouses, and each warehouse response replaces that
 * side's list and selects a default; tapping a warehouse only records it. The confirm button reads
 * the two selected warehouse fields and forwards them only if both are set and their ids differ.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.addtransfer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteNameAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transfergoods.TransferGoodsListActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddTransferActivity extends BaseActivity {

    @BindView(R.id.rv_site_out)
    RecyclerView rv_site_out;
    @BindView(R.id.rv_warehouse_out)
    RecyclerView rv_warehouse_out;
    @BindView(R.id.rv_site_in)
    RecyclerView rv_site_in;
    @BindView(R.id.rv_warehouse_in)
    RecyclerView rv_warehouse_in;
    /**
     * Backing lists for the four rows. Responses replace the out site list and both warehouse
     * lists, while inSiteList is filled by copying into it. The click lambdas read whichever list
     * the field holds at the moment of the tap.
     */
    List<SiteListBean.DatasBean> outSiteList = new ArrayList<>();
    List<SiteListBean.DatasBean> inSiteList = new ArrayList<>();
    List<WarehouseListBean.DatasBean> outWarehouseList = new ArrayList<>();
    List<WarehouseListBean.DatasBean> inWarehouseList = new ArrayList<>();

    SiteNameAdapter outSiteNameAdapter;
    SiteNameAdapter inSiteNameAdapter;
    TransferWarehouseNameAdapter outTransferWarehouseNameAdapter;
    TransferWarehouseNameAdapter inTransferWarehouseNameAdapter;

    /**
     * Site ids sent as site_id by getWarehouseData. Both start null and both are set to the first
     * site when the site list arrives, so the in side starts on the same site as the out side.
     */
    String outSiteId, inSiteId;
    //出库仓库，入库仓库
    WarehouseListBean.DatasBean outWarehouse,inWarehouse;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_transfer;
    }

    @Override
    protected void initListener() {
        setTitle("选择仓库");

        // Site rows scroll sideways in one line; warehouse rows form a three-column grid.
        rv_site_out.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_site_in.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_warehouse_out.setLayoutManager(new GridLayoutManager(this, 3));
        rv_warehouse_in.setLayoutManager(new GridLayoutManager(this, 3));

        outSiteNameAdapter = new SiteNameAdapter(this, outSiteList, R.layout.item_name);
        rv_site_out.setAdapter(outSiteNameAdapter);

        inSiteNameAdapter = new SiteNameAdapter(this, inSiteList, R.layout.item_name);
        rv_site_in.setAdapter(inSiteNameAdapter);

        outTransferWarehouseNameAdapter = new TransferWarehouseNameAdapter(this, outWarehouseList, R.layout.item_warehouse_transfer);
        rv_warehouse_out.setAdapter(outTransferWarehouseNameAdapter);

        inTransferWarehouseNameAdapter = new TransferWarehouseNameAdapter(this, inWarehouseList, R.layout.item_warehouse_transfer);
        rv_warehouse_in.setAdapter(inTransferWarehouseNameAdapter);

        // Single selection: clear every checked flag, mark the tapped site, redraw, then refetch
        // this side's warehouses. The response drops any earlier warehouse pick on this side and
        // selects a new default.
        outSiteNameAdapter.setOnItemClickListener((view, position) -> {
            for (SiteListBean.DatasBean datasBean : outSiteList) {
                datasBean.setChecked(false);
            }
            outSiteId = outSiteList.get(position).getId();
            outSiteList.get(position).setChecked(true);
            outSiteNameAdapter.notifyDataSetChanged();
            getWarehouseData(true);

        });

        inSiteNameAdapter.setOnItemClickListener((view, position) -> {
            for (SiteListBean.DatasBean datasBean : inSiteList) {
                datasBean.setChecked(false);
            }
            inSiteId = inSiteList.get(position).getId();
            inSiteList.get(position).setChecked(true);
            inSiteNameAdapter.notifyDataSetChanged();
            getWarehouseData(false);
        });

        // Keeps the tapped bean itself as the out warehouse, because click forwards the bean
        // objects rather than ids.
        outTransferWarehouseNameAdapter.setOnItemClickListener((view, position) -> {
            for (WarehouseListBean.DatasBean datasBean : outWarehouseList) {
                datasBean.setChecked(false);
            }
            outWarehouseList.get(position).getId();
            outWarehouse = outWarehouseList.get(position);
            outWarehouseList.get(position).setChecked(true);
            outTransferWarehouseNameAdapter.notifyDataSetChanged();

        });
        inTransferWarehouseNameAdapter.setOnItemClickListener((view, position) -> {
            for (WarehouseListBean.DatasBean datasBean : inWarehouseList) {
                datasBean.setChecked(false);
            }
            inWarehouseList.get(position).getId();
            inWarehouse = inWarehouseList.get(position);
            inWarehouseList.get(position).setChecked(true);
            inTransferWarehouseNameAdapter.notifyDataSetChanged();

        });
    }

    /**
     * Both warehouses must be set and have different ids. Equal ids show a toast saying the
     * warehouses cannot be the same, and a missing side shows a toast asking the user to choose a
     * warehouse. Otherwise both beans go to TransferGoodsListActivity as extras named outWarehouse
     * and inWarehouse.
     */
    @OnClick(R.id.tv_confirm)
    public void click(View view) {
        if (inWarehouse != null && outWarehouse != null) {
            if (TextUtils.equals(inWarehouse.getId(), outWarehouse.getId())) {
                NToast.shortToast(this, "仓库不能相同");
            } else {
                startActivity(new Intent(this, TransferGoodsListActivity.class)
                        .putExtra("outWarehouse", outWarehouse)
                .putExtra("inWarehouse", inWarehouse));
            }
        } else {
            NToast.shortToast(this, "请选择仓库");
        }
    }

    @Override
    protected void initData() {
        getSite();
    }

    //获取site
    private void getSite() {
        // Asks for the site list with type 2. Nothing changes unless the head code is the string
        // 200 and both data and its list are non-null.
        Map<String, Object> params = new HashMap<>();
        params.put("type", "2");
        OkManager.getInstance().doPost(AddTransferActivity.this,
                "https://api.store.example/api.php/getSiteList",
                params,
                new ResponseCallback<ResultData<SiteListBean>>(this) {

                    @Override
                    public void ok(ResultData<SiteListBean> resultData) throws Exception {
                        if (resultData.getHead().getCode().equals("200")) {
                            if (resultData.getData() != null) {
                                outSiteList = resultData.getData().getDatas();
                                if (outSiteList != null) {
                                    if (outSiteList.size() > 0) {
                                        // With at least one site, the first is checked and both
                                        // site ids point to it. An empty list leaves the ids null,
                                        // and the warehouse requests then send a null site_id.
                                        outSiteList.get(0).setChecked(true);
                                        outSiteId = outSiteList.get(0).getId();
                                        inSiteId = outSiteList.get(0).getId();
                                    }
                                    outSiteNameAdapter.setData(outSiteList);

                                    // addAll puts the same bean objects into inSiteList, not
                                    // copies, so the first site shows as checked in both rows and
                                    // both rows draw from shared checked flags.
                                    inSiteList.addAll(outSiteList);
                                    inSiteNameAdapter.setData(inSiteList);

                                    // The two warehouse requests run independently and their
                                    // responses may arrive in either order.
                                    getWarehouseData(true);
                                    getWarehouseData(false);

                                }
                            }


                        }

                    }
                });
    }

    //获取仓库数据
    private void getWarehouseData(boolean out) {

        // The out flag chooses which site id is sent, and which list, adapter and selected
        // warehouse the response updates.
        Map<String, Object> params = new HashMap<>();
        if (out) {
            params.put("site_id", outSiteId);
        } else {
            params.put("site_id", inSiteId);
        }
        // Only page 1 is requested, with per set to 50.
        params.put("per", "50");
        params.put("page", "1");
        OkManager.getInstance().doPost(AddTransferActivity.this,
                "https://api.store.example/api.php/getStorehouseList",
                params,
                new ResponseCallback<ResultData<WarehouseListBean>>(this) {
                    @Override
                    public void ok(ResultData<WarehouseListBean> data) throws Exception {
                        if (data.getHead().getCode().equals("200")) {
                            if (data.getData() != null) {
                                if (out) {
                                    outWarehouseList = data.getData().getDatas();
                                    // The pick is cleared first so that a null or empty list
                                    // leaves no warehouse from the previous site selected.
                                    outWarehouse = null;
                                    if (outWarehouseList != null) {
                                        if (outWarehouseList.size() > 0) {
                                            outWarehouse = outWarehouseList.get(0);
                                            outWarehouse.setChecked(true);
                                        }
                                        outTransferWarehouseNameAdapter.setData(outWarehouseList);

                                    }
                                } else {
                                    inWarehouseList = data.getData().getDatas();
                                    // Cleared for the same reason as outWarehouse above.
                                    inWarehouse = null;
                                    if (inWarehouseList != null) {
                                        if (inWarehouseList.size() > 0) {
                                            // When both sides are on the same site, the in side
                                            // defaults to the second warehouse so the two defaults
                                            // differ. For example, with warehouses A, B and C on
                                            // one site, out gets A and in gets B. With a single
                                            // warehouse, both sides default to it and click then
                                            // rejects the pair. The ids are compared when this
                                            // response arrives.
                                            if (TextUtils.equals(outSiteId,inSiteId)&&  inWarehouseList.size()>1) {
                                                inWarehouse = inWarehouseList.get(1);
                                                inWarehouse.setChecked(true);
                                            }else {
                                                inWarehouse = inWarehouseList.get(0);
                                                inWarehouse.setChecked(true);
                                            }
                                        }
                                        inTransferWarehouseNameAdapter.setData(inWarehouseList);
                                    }
                                }
                            }

                        }

                    }
                });
    }
}
