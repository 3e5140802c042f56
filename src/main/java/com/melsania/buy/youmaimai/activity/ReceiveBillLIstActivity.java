/*
 * Shows a paged list of receipt or payment bills, chosen by the order_type intent extra, and opens
 * a detail screen when an item is tapped. onCreate binds the views and reads the extra.
 * initLayoutView then sets the title, reads the stored user id and the optional customer id, and
 * asks for page 1. Pulling up for more adds one to page and asks again. Each successful response
 * is added to mDatas, and the adapter and layout manager are created on the first success only;
 * later successes just notify the adapter.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.ReceiveBillListAdapter;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetReceiveListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReceiveBillLIstActivity extends AppCompatActivity implements View.OnClickListener, ReceiveBillListAdapter.OnItemClickListener {

    /**
     * Filled by ButterKnife.bind in onCreate; none of these may be used before that call.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_receive)
    RecyclerView rvReceive;
    @BindView(R.id.refresh_receive)
    SmartRefreshLayout refreshReceive;
    /**
     * Page numbers start at 1; per is the page size sent with each request.
     */
    private int page = 1;
    private int per = 15;
    /**
     * No code in this class changes these, so every request sends their initial values.
     */
    private String starttime = "";
    private String endtime = "";
    private String customer_id = "";
    private String userid = "";
    /**
     * 0 selects receipts and 1 selects payments; any other value leaves the title unset and sends
     * no type parameter.
     */
    private int order_type;
    /**
     * Cleared when page 1 arrives and extended by each later page, so it holds every page loaded
     * so far.
     */
    private ArrayList<GetReceiveListBean.BodyBean.DatasBean> mDatas = new ArrayList<>();
    /**
     * Holds this activity so the anonymous callbacks below can use it as a Context, where this
     * would refer to the callback.
     */
    ReceiveBillLIstActivity receiveBillLIstActivity;
    ReceiveBillListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_bill_list);
        ButterKnife.bind(this);
        // Defaults to 0 when the extra is missing, which shows the receipts list.
        order_type = getIntent().getIntExtra("order_type", 0);
        receiveBillLIstActivity = this;
        initLayoutView();
    }

    private void initLayoutView() {
        if (order_type == 0) {
            tvTitle.setText("收款单列表");
        } else if (order_type == 1) {
            tvTitle.setText("付款单列表");
        }
        ivBack.setOnClickListener(this);
        userid = SpUtil.getString(getApplication(), "userId");
        // Without the extra, customer_id keeps its initial value and is sent as is.
        if (getIntent().getStringExtra("customer_id") != null) {
            customer_id = getIntent().getStringExtra("customer_id");
        }
        // The first request goes out with page 1, before the load-more listener is set.
        getReceiveList();
        // Pull-to-refresh is off, so nothing resets page to 1 after the first load; only load-more
        // requests are made.
        refreshReceive.setEnableRefresh(false);
        refreshReceive.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request, so the first pull asks for page 2, the next
                // for page 3, and so on.
                page++;
                getReceiveList();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 按客户获取收款单或付款单列表
     */
    private void getReceiveList() {
        // The request carries the paging values, the customer, the stored user id as sup_id, the
        // time range and a type code.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("page", page);
        hashMap.put("per", per);
        hashMap.put("customer_id", customer_id);
        hashMap.put("sup_id", userid);
        hashMap.put("start_time", starttime);
        hashMap.put("end_time", endtime);
        // order_type 0 maps to type "1" and 1 maps to type "2".
        if (order_type == 0) {
            hashMap.put("type", "1");
        }else if (order_type == 1) {
            hashMap.put("type", "2");
        }
        Log.e("--", "----response:" + hashMap.toString());
        OkManager.getInstance().doPost("http://shop.example/api.php/getReceiveList", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                Log.e("--", "----response:" + response);
                try {
                    final GetReceiveListBean getReceiveListBean = JsonUtils.fromJson(response, GetReceiveListBean.class);
                    // A response that does not parse, or that has no body, shows a toast and
                    // leaves the list as it was.
                    if (getReceiveListBean == null || getReceiveListBean.getBody() == null) {
                        Toast.makeText(receiveBillLIstActivity, "暂无更多数据", Toast.LENGTH_SHORT).show();
                    } else {
                        // Only the first page replaces the list; later pages are appended after
                        // it.
                        if (page == 1) {
                            mDatas.clear();
                        }
                        mDatas.addAll(getReceiveListBean.getBody().getDatas());
                        // On the first success the layout manager and adapter are made and this
                        // activity is set as the item listener; after that the adapter is only
                        // told that the data changed.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        } else {
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(receiveBillLIstActivity, LinearLayoutManager.VERTICAL, false);
                            rvReceive.setLayoutManager(linearLayoutManager);
                            adapter = new ReceiveBillListAdapter(receiveBillLIstActivity, mDatas, order_type);
                            adapter.setListener(receiveBillLIstActivity);
                            rvReceive.setAdapter(adapter);
                        }
                    }
                    // Stops the load-more footer after both the empty case and the data case.
                    refreshReceive.finishLoadMore();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                Log.i("ymm", "onFailure: " + response);
                Toast.makeText(receiveBillLIstActivity, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                refreshReceive.finishLoadMore();
            }
        });
    }

    @Override
    public void item_info(String receive_id) {
        Log.d("GGG", "-------------------------------ss-----" + receive_id);
        Intent intent = new Intent(getApplication(), ReceiptsDetailsActivity.class);
        intent.putExtra("receive_id", receive_id);
        startActivity(intent);
    }
}
