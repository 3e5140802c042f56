/*
 * Shows one employee's per-day commission amounts for a single month, reached from the monthly
 * list, and opens a task-level detail screen when a day is tapped. It reuses the monthly screen's
 * layout and puts the name and month in the two header text views. The user id and month from the
 * intent drive every fetch. Refresh and load-more both post them and rebuild the shared list,
 * which the adapter receives through setData.
 */
package com.melsania.buy.youmaimai.ui.usercenter.commission.stationcommission;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.commission.detail.TaskCommissionDetailActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StationCommissionDetailActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_state)
    TextView tv_state;

    StationCommissionDetailAdapter adapter;
    int page = 0;
    /**
     * Shared by the click handler and the response callback, and replaced by the response's list
     * on refresh.
     */
    List<StationCommissionDetailBean.DatasBean> list = new ArrayList<>();

    String user_id = "";
    String name = "";
    String month = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        // This is the monthly screen's layout, so tv_state holds the month here instead of a
        // station label.
        return R.layout.activity_station_commission;
    }

    @Override
    protected void initListener() {
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StationCommissionDetailAdapter(this, list);
        rv_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rv_list.setAdapter(adapter);
        // Passes the tapped day as the time extra and the name under key, together with the user
        // id. The list field is read at click time, so the index matches the latest data.
        adapter.setOnItemClickListener((v, position) -> {
            startActivity(new Intent(StationCommissionDetailActivity.this, TaskCommissionDetailActivity.class)
                    .putExtra("key", name)
                    .putExtra("time", list.get(position).getY_m_d())
                    .putExtra("user_id",user_id));
        });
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

    @Override
    protected void initData() {
        setTitle("提成账单明细");

        user_id = mIntent.getStringExtra("user_id");
        name = mIntent.getStringExtra("name");
        month = mIntent.getStringExtra("month");
        tv_name.setText(name);
        tv_state.setText(month);
        // The first load takes the refresh path.
        getData(true);
    }

    private void getData(boolean isRefresh) {
        Map<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        // The month from the intent limits the response to that month's days.
        param.put("month",month);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getMonthUserPrice", param, new ResponseCallback<ResultData<StationCommissionDetailBean>>(this) {
            @Override
            public void ok(ResultData<StationCommissionDetailBean> result) throws Exception {
                // Success needs both a head code of "200" and a non-null data object.
                if (result.getHead().getCode().equals("200") && result.getData() != null) {
                    list.clear();
                    if (isRefresh) {
                        // Unlike the monthly screen, a null day list on refresh becomes a new
                        // empty list, so the field is never null after this branch.
                        list = result.getData().getDatas() != null
                                ? result.getData().getDatas()
                                : new ArrayList<StationCommissionDetailBean.DatasBean>();
                        sr_refresh.finishRefresh();
                    } else {
                        if (result.getData().getDatas() != null) {
                            // The list was cleared above, so load-more leaves only this response's
                            // rows on screen.
                            list.addAll(result.getData().getDatas());
                        }
                        sr_refresh.finishLoadMore();
                    }
                    // On refresh getDatas() may return null. In that case an empty list is shown.
                    if (list != null) {
                        adapter.setData(list);
                    }
                } else {
                    // Shows the server's message and ends whichever animation started this
                    // request, so the indicator stops.
                    NToast.shortToast(mContext, result.getHead().getMsg());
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
