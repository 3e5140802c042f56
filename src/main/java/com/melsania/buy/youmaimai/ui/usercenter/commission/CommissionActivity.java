/*
 * Shows users with their commission amounts for one selected station, with tabs to switch station
 * and pull-to-refresh. initListener wires the list, its adapter and the refresh callbacks;
 * initData draws the station tabs and starts the first load. Every load goes through getData,
 * which posts the current station value and, on success, swaps in the new list and hands it to the
 * adapter. The fields list and station are shared: row clicks read them at tap time, so the intent
 * carries the station currently selected.
 */
package com.melsania.buy.youmaimai.ui.usercenter.commission;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.recycler.BaseAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.commission.manage.CommissionManageActivity;
import com.melsania.buy.youmaimai.ui.usercenter.commission.stationcommission.StationCommissionActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteNameAdapter;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提成管理
 */
public class CommissionActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    /**
     * Starts empty and is replaced wholesale on refresh, so code must read the field each time
     * rather than keep a reference.
     */
    List<CommissionBean.DatasBean> list = new ArrayList<CommissionBean.DatasBean>();
    CommissionAdapter adapter;
    @BindView(R.id.btn_add)
    Button btn_add;

    @BindView(R.id.rv_site)
    RecyclerView rv_site;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_commission_list;
    }

    @Override
    protected void initListener() {
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommissionAdapter(this, list);
        rv_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The lambda reads the list field when tapped, so after a refresh reassigns it the index
        // points into the same list the adapter was last given.
        adapter.setOnItemClickListener((view, i) -> {
            startActivity(new Intent(this, StationCommissionActivity.class)
                    .putExtra("user_id", list.get(i).getUser_id())
                    .putExtra("name", list.get(i).getName())
                    .putExtra("station", station)
            );
        });
        rv_list.setAdapter(adapter);
        // The add button in the shared layout is hidden on this screen.
        btn_add.setVisibility(View.GONE);
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Counts pages from the refresh reset to 1; the first load in initData leaves it
                // at 0.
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

    int page = 0;

    @Override
    protected void initData() {
        setTitle("提成管理");
        iv_menu.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_setting));
        iv_menu.setVisibility(View.VISIBLE);
        showStation();
        getData(true);
    }

    private void showStation() {
        List<SiteListBean.DatasBean> nameList = new ArrayList<>();
        SiteListBean.DatasBean datasBean = new SiteListBean.DatasBean();
        // The first tab starts checked with id 6, matching the default of station, so the opening
        // load and the highlighted tab agree.
        datasBean.setChecked(true);
        datasBean.setId("6");
        datasBean.setSite_short_name("小工岗位");
        nameList.add(datasBean);
        SiteListBean.DatasBean datasBean1 = new SiteListBean.DatasBean();
        datasBean1.setChecked(false);
        datasBean1.setId("8");
        datasBean1.setSite_short_name("销售岗位");
        nameList.add(datasBean1);
        SiteListBean.DatasBean datasBean2 = new SiteListBean.DatasBean();
        datasBean2.setChecked(false);
        datasBean2.setId("1");
        datasBean2.setSite_short_name("司机岗位");
        nameList.add(datasBean2);

        rv_site.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        SiteNameAdapter nameAdapter = new SiteNameAdapter(this, nameList, R.layout.item_name);
        nameAdapter.setOnItemClickListener(new BaseAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Clearing every flag before setting one keeps exactly one tab checked; for
                // example, tapping position 1 sets station to 8, checks only that tab, redraws and
                // reloads as a refresh.
                for (SiteListBean.DatasBean resListBean : nameList) {
                    resListBean.setChecked(false);
                }
                station = nameList.get(position).getId();
                nameList.get(position).setChecked(true);
                nameAdapter.notifyDataSetChanged();
                getData(true);
            }
        });
        rv_site.setAdapter(nameAdapter);
    }

    @OnClick({R.id.iv_menu})
    public void onClick(View view) {
        // Only iv_menu is bound to this handler; it opens CommissionManageActivity.
        switch (view.getId()) {
            case R.id.iv_menu:
                startActivity(new Intent(this, CommissionManageActivity.class));
                break;
        }
    }

    String station = "6";

    private void getData(boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("station_id",station);
        // Only station_id is sent; the callback is built with this activity as its context.
        OkManager.getInstance().doPost(this, "https://app.example/api.php/getStationUserPrice", params, new ResponseCallback<ResultData<CommissionBean>>(this) {
            @Override
            public void ok(ResultData<CommissionBean> response) throws Exception {
                // Both a 200 code and non-null data are required; anything else falls to the toast
                // branch.
                if (response.getHead().getCode().equals("200") && response.getData() != null) {
                    list.clear();
                    if (isRefresh) {
                        // Takes the response list itself as the new list, replacing the field
                        // rather than copying into it.
                        list = response.getData().getDatas();
                        if (list == null) {
                            list = new ArrayList<CommissionBean.DatasBean>();
                        }
                        // Ends whichever animation this load started, refresh or load-more, so the
                        // indicator does not keep spinning.
                        sr_refresh.finishRefresh();
                    } else {
                        if (response.getData().getDatas() != null) {
                            list.addAll(response.getData().getDatas());
                        }
                        sr_refresh.finishLoadMore();
                    }

                    // After a refresh with absent datas, list is an empty list and the adapter
                    // shows no items.
                    if (list != null) {
                        adapter.setData(list);
                    }

                } else {
                    // Shows the server message and still finishes the matching animation so the
                    // layout can be pulled again.
                    NToast.shortToast(mContext, response.getHead().getMsg());
                    if (isRefresh) {
                        sr_refresh.finishRefresh();
                    } else {
                        sr_refresh.finishLoadMore();
                    }
                }
            }
        });
    }
}
