/*
 * Lists sales or purchase orders within a time range, page by page, and lets the user check some
 * of them to return. onCreate reads the saved userId and order_type; initView reads the time
 * extras and loads page 1. Each load-more request fetches the next page into mDatas, which is
 * shared with the adapter that setData creates on the first result. Tapping the add button gathers
 * the checked rows and returns them to the caller as JSON under "mdata" with RESULT_OK.
 */
package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.CheckAddOrderAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddOrderPrintActivity extends BaseHistoryActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.rv_goods)
    RecyclerView rvSales;
    @BindView(R.id.vi_num_btn)
    TextView viNumBtn;
    @BindView(R.id.addorder_btn)
    TextView addorderBtn;

    /**
     * page starts at 1, and each request asks for per = 10 rows.
     */
    private int page = 1;
    private final static int refresh = 1001;
    private final static int loadMore = 1002;
    private int per = 10;

    /**
     * userid is sent as sup_id, but only for sales orders.
     */
    String userid = "";

    private String starttime = "";
    private String endtime = "";
    @BindView(R.id.refresh_addorder)
    SmartRefreshLayout refreshAddorder;

    /**
     * The adapter is built on this same list, so the code changes it in place and then notifies
     * the adapter instead of replacing it.
     */
    private ArrayList<GetSaleListBean.BodyBean> mDatas = new ArrayList<>();

    CheckAddOrderAdapter adapter;

    private int order_type;//0:销售订单，1：采购订单

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_order_print);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        userid = SpUtil.getString(getApplication(), "userId");
        order_type = getIntent().getIntExtra("order_type", 0);
        initView();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        addorderBtn.setOnClickListener(this);
        tvTitle.setText("添加订单");
        tvTitle.setTextSize(16);

        // Each time extra is optional; when one is missing its field keeps its initial value.
        if (getIntent().getStringExtra("startTimes") != null) {
            starttime = getIntent().getStringExtra("startTimes");
        }
        if (getIntent().getStringExtra("endTimes") != null) {
            endtime = getIntent().getStringExtra("endTimes");
        }
        getSaleList();
        //关闭下拉刷新
        refreshAddorder.setEnableRefresh(false);
        //加载更多
        refreshAddorder.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Pull-to-refresh is disabled; a failed load steps page back for the retry.
                page = page + 1;
                getSaleList();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.addorder_btn:
                // thisData is cleared on every tap, so tapping again doesn't duplicate rows
                // already gathered.
                thisData.clear();
                for (int i = 0; i < mDatas.size(); i++) {
                    if (mDatas.get(i).isCheck()) {
                        thisData.add(mDatas.get(i));
                    }
                }
                // The launching intent is reused as the result. "mdata" holds a Gson JSON array of
                // only the checked BodyBean rows.
                getIntent().putExtra("mdata", new Gson().toJson(thisData));
                setResult(RESULT_OK, getIntent());
                finish();
                break;
        }
    }

    private ArrayList<GetSaleListBean.BodyBean> thisData = new ArrayList<>();

    private void getSaleList() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("per", per);
        //1采购 0销售
        String url = "";
        // order_type 0 requests sales with sup_id, and 1 requests purchases without it.
        if (order_type == 0) {
            params.put("sup_id", userid);
            url = "https://shop-api.example/api.php/getSaleListElse";
        } else if (order_type == 1) {
            url = "https://shop-api.example/api.php/getPurchaseListElse";
        }
        // Both times are divided by 1000 with integer division. For example, 1600000123456 becomes
        // 1600000123 and the remainder is dropped.
        params.put("start_time", Long.parseLong(starttime) / 1000);
        params.put("end_time", Long.parseLong(endtime) / 1000);
        LogUtils.d("--", "----response:" + params.toString());
        OkManager.getInstance().doPost(url, params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "----response:" + response);
                try {
                    GetSaleListBean com = JsonUtils.fromJson(response, GetSaleListBean.class);
                    if (com != null && com.getBody() != null) {
                        // Page 1 replaces the list, and later pages are appended after the rows
                        // already loaded.
                        if (page == 1)
                            mDatas.clear();
                        mDatas.addAll(com.getBody());
                        // setData must run before notifyDataSetChanged, because on the first page
                        // it creates the adapter that the next line uses.
                        setData(mDatas);
                        adapter.notifyDataSetChanged();
                    } else {
                        // When there is no body, the list is left unchanged and a "no more data"
                        // toast is shown.
                        Toast.makeText(AddOrderPrintActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                    }
                    // finishLoadMore runs in both branches, so the load-more spinner always stops
                    // once a response has been parsed.
                    refreshAddorder.finishLoadMore();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                LogUtils.d("ymm", "onFailure: " + response);
                Toast.makeText(AddOrderPrintActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                // The page number never drops below 1, so a failure on the first page leaves it at
                // 1.
                if (page > 1) {
                    page = page - 1;
                }
                refreshAddorder.finishLoadMore();
            }
        });
    }

    /**
     * The parameter has the same name as the field and hides it, but the only call passes the
     * field, so both refer to the same list.
     */
    private void setData(final List<GetSaleListBean.BodyBean> mDatas) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rvSales.setLayoutManager(linearLayoutManager);
            adapter = new CheckAddOrderAdapter(this, this.mDatas, order_type);
            adapter.setRegisterOrderCheckCallBack(new RegisterOrderCheckCallBack() {
                @Override
                public void setbottomdata() {
                    // Each call recounts every row. For example, 3 checked rows out of 20 loaded
                    // shows the text "selected orders: 3".
                    int sumback = 0;
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (mDatas.get(i).isCheck()) {
                            sumback = sumback + 1;
                        }
                    }
                    viNumBtn.setText("已选择订单：" + sumback + "个");
                }

                @Override
                public void checkzero(boolean check) {
                }
            });
            rvSales.setAdapter(adapter);


        }
    }

}
