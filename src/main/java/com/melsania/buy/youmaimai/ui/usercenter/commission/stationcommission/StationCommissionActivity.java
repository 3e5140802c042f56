/*
 * Shows an employee's monthly commission totals in a pull-to-refresh list and opens a per-month
 * detail screen when a row is tapped. The user id, name and station code come in as intent extras.
 * initData fills the header and starts the first fetch. Each refresh or load-more posts the user
 * id and rebuilds the shared list field. The adapter is created in initListener and must exist
 * before the first response arrives, because the callback hands the list to it.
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
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StationCommissionActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_state)
    TextView tv_state;

    /**
     * Created in initListener over the initial empty list, and pointed at each rebuilt list
     * through setData.
     */
    StationCommissionAdapter adapter;
    int page = 0;
    /**
     * Shared by the click handler and the response callback, and replaced by the response's own
     * list on refresh.
     */
    List<StationCommissionBean.DatasBean> list = new ArrayList<>();

    String user_id = "";
    String name = "";
    String station = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_station_commission;
    }

    @Override
    protected void initListener() {
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StationCommissionAdapter(this, list);
        rv_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rv_list.setAdapter(adapter);
        // The lambda reads the list field at click time, so the position still indexes the rows on
        // screen after a refresh has swapped in a new list. That row's month is passed as the
        // detail screen's month extra.
        adapter.setOnItemClickListener((v, position) -> {
            startActivity(new Intent(StationCommissionActivity.this, StationCommissionDetailActivity.class)
                    .putExtra("user_id", user_id)
                    .putExtra("name", name)
                    .putExtra("month", list.get(position).getY_m()));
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
        setTitle("职员提成账单");

        user_id = mIntent.getStringExtra("user_id");
        name = mIntent.getStringExtra("name");
        station = mIntent.getStringExtra("station");
        tv_name.setText(name);
        // Only the codes 6, 8 and 1 set a label. Any other code leaves tv_state showing whatever
        // the layout gave it.
        switch (station) {
            case "6":
                tv_state.setText("小工岗位");
                break;
            case "8":
                tv_state.setText("销售岗位");
                break;
            case "1":
                tv_state.setText("司机岗位");
                break;
        }
        // The first load takes the refresh path, so it ends the refresh animation rather than
        // load-more.
        getData(true);
    }

    private void getData(boolean isRefresh) {
        Map<String, Object> param = new HashMap<>();
        param.put("user_id", user_id);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getUserPrice", param, new ResponseCallback<ResultData<StationCommissionBean>>(this) {
            @Override
            public void ok(ResultData<StationCommissionBean> result) throws Exception {
                // Success needs both a head code of "200" and a non-null data object. Anything
                // else goes to the toast branch.
                if (result.getHead().getCode().equals("200") && result.getData() != null) {
                    list.clear();
                    if (isRefresh) {
                        if (result.getData().getDatas() != null) {
                            // On refresh the field is pointed at the response's own list object,
                            // so later clear and addAll calls change that object.
                            list = result.getData().getDatas();
                        }
                        sr_refresh.finishRefresh();
                    } else {
                        if (result.getData().getDatas() != null) {
                            // The list was just cleared above, so after addAll it holds only the
                            // rows from this response. For example, 10 shown rows plus 5 returned
                            // rows leave 5.
                            list.addAll(result.getData().getDatas());
                        }
                        sr_refresh.finishLoadMore();
                    }
                    // On refresh getDatas() may return null. In that case the cleared list is
                    // kept and the adapter shows no rows.
                    if (list != null) {
                        adapter.setData(list);
                    }
                } else {
                    // Shows the server's message and still ends the matching refresh or load-more
                    // animation, so the indicator stops.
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
