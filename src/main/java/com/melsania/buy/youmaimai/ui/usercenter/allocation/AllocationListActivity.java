package com.melsania.buy.youmaimai.ui.usercenter.allocation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;


import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.ReportAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.ReportBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportdetail.ReportDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.TransferAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.TransferBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferdetail.TransferDetailActivity;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Transfer orders ("调拨单") or loss/overflow orders ("损益单", switched between loss and overflow
 * in the title bar) of one warehouse, or of all when the id is empty. Rows open the detail screens.
 */
public class AllocationListActivity extends BaseActivity {

    public static final String ALLOCATION = "调拨单";
    public static final String LOSE = "损益单";

    AppTitle appTitle;
    SmartRefreshLayout sr_refresh;
    RecyclerView rv_list;

    private String warehouseId;
    private boolean allocation;
    private int loseType = 0;
    private int page = 1;
    private TransferAdapter transferAdapter;
    private ReportAdapter reportAdapter;

    public static void start(Context context, String warehouseId, String title, String warehouseName) {
        Intent intent = new Intent(context, AllocationListActivity.class);
        intent.putExtra("warehouseId", warehouseId);
        intent.putExtra("title", title);
        intent.putExtra("warehouseName", warehouseName);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_allocation_list;
    }

    @Override
    protected void initListener() {
        appTitle = findViewById(R.id.appTitle);
        sr_refresh = findViewById(R.id.sr_refresh);
        rv_list = findViewById(R.id.rv_list);
        warehouseId = getStringExtras("warehouseId", "");
        allocation = !LOSE.equals(getStringExtras("title", ALLOCATION));
        appTitle.setCenterText(getStringExtras("warehouseName", "全部") + "-" + getStringExtras("title", ALLOCATION));
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 10)));
        if (allocation) {
            transferAdapter = new TransferAdapter(new ArrayList<>(), 0);
            transferAdapter.setOnItemClickListener((view, position) ->
                    startActivity(new Intent(this, TransferDetailActivity.class).putExtra("id", transferAdapter.getItem(position).getId())));
            rv_list.setAdapter(transferAdapter);
        } else {
            reportAdapter = new ReportAdapter(new ArrayList<>(), 0);
            reportAdapter.setOnItemClickListener((view, position) -> {
                if (view.getId() == R.id.ll_content) {
                    startActivity(new Intent(this, ReportDetailActivity.class)
                            .putExtra("type", loseType)
                            .putExtra("id", reportAdapter.getItem(position).getId()));
                }
            });
            rv_list.setAdapter(reportAdapter);
            appTitle.setRightText("报溢");
            appTitle.setRightTextVisible(true);
        }
        appTitle.setActionListener(view -> {
            if (view.getId() == R.id.title_left_img) {
                finish();
            } else if (view.getId() == R.id.title_right_text && !allocation) {
                appTitle.setRightText(loseType == 0 ? "报损" : "报溢");
                loseType = 1 - loseType;
                page = 1;
                loadData();
            }
        });
        sr_refresh.setOnRefreshListener(r -> {
            page = 1;
            loadData();
        });
        sr_refresh.setOnLoadMoreListener(r -> {
            page++;
            loadData();
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("per", "10");
        map.put("page", page);
        map.put("store_id", warehouseId);
        if (allocation) {
            OkManager.getInstance().doPost(this, "https://shop.example/api.php/getAllocationList", map, new ResponseCallback<ResultData<TransferBean>>(this) {
                @Override
                public void ok(ResultData<TransferBean> data) throws Exception {
                    finishLoading();
                    if ("200".equals(data.getHead().getCode()) && data.getData() != null) {
                        if (page == 1) {
                            transferAdapter.setNewData(data.getData().getDatas());
                        } else {
                            transferAdapter.addData(data.getData().getDatas());
                        }
                    }
                }
            });
        } else {
            map.put("type", loseType + 1);
            OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getLoseOverflowList", map, new ResponseCallback<ResultData<ReportBean>>(this) {
                @Override
                public void ok(ResultData<ReportBean> data) throws Exception {
                    finishLoading();
                    if ("200".equals(data.getHead().getCode()) && data.getData() != null) {
                        if (page == 1) {
                            reportAdapter.setNewData(data.getData().getDatas());
                        } else {
                            reportAdapter.addData(data.getData().getDatas());
                        }
                    }
                }
            });
        }
    }

    private void finishLoading() {
        sr_refresh.finishRefresh();
        sr_refresh.finishLoadMore();
    }
}
