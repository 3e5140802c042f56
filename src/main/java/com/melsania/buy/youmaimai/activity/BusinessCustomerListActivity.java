/*
 * Shows a paged, two-column grid of per-customer statistics for a date range handed over by the
 * launching screen, with keyword search, pull-to-refresh and load-more. onCreate wires the search
 * box and copies the intent extras into fields, and initLayoutView then fires the first request.
 * Each request posts the current page, page size, dates, keyword and type id to the resStatistic
 * endpoint. On a "200" reply the rows either replace or extend mDatas, depending on loadState.
 * setData builds the grid adapter on the first reply, and tapping a customer opens
 * MonthOrderActivity with that customer's name, id and the same dates.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.BusCustomAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.CustomerStaticBwan;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessCustomerListActivity extends BaseHistoryActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_current_day)
    TextView tvCurrentDay;
    @BindView(R.id.rv_custom)
    RecyclerView rvCustom;
    @BindView(R.id.refresh_customer)
    SmartRefreshLayout refreshCustomer;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_search_myclientfragment)
    EditText et_Search;
    /**
     * The activity itself, used as the Context for SpUtil lookups and for the adapter.
     */
    private BusinessCustomerListActivity mContext;
    private String startTime = "";
    private String endTime = "";
    private String current_date = "";
    /**
     * 1-based page number, sent as "page". Fresh loads reset it to 1 and load-more increments it,
     * so one refresh followed by two load-mores sends page=3 with per=10.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private BusCustomAdapter busCustomAdapter;
    private GridLayoutManager LayoutManager;
    /**
     * Rows collected across all loaded pages. Every fresh search or pull-to-refresh empties it
     * before the request, and the same list is passed to setData on every reply.
     */
    private List<CustomerStaticBwan.BodyBean.ResBean> mDatas = new ArrayList<>();
    /**
     * Search keyword, sent to the server as "buyers_key".
     */
    String goods_key = "";
    String classify_id = "";
    /**
     * loadState tags that tell the callback whether to replace or append rows, and whether to stop
     * the refresh or the load-more indicator.
     */
    private static final int refresh = 1001;
    private static final int loadMore = 1002;
    private String stationName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_customer_list);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(BusinessCustomerListActivity.this);
        mContext = BusinessCustomerListActivity.this;
        tv_title.setText("客户");
        // When the keyboard action fires, the trimmed text becomes the keyword and the list
        // restarts at page 1, unless isSpecialChar rejects it. The keyboard is hidden either way,
        // and returning false leaves the editor's default action handling in place.
        et_Search.setOnEditorActionListener((v, actionId, event) -> {
            goods_key = et_Search.getText().toString().trim();
            if (!StringUtils.isSpecialChar(goods_key)) {
                pageNo = 1;
                mDatas.clear();
                getCustomerTongJI(refresh);
            }
            AppKeyBoardMgr.hideKeybord(et_Search);
            return false;
        });

        et_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including each keystroke, and uses the untrimmed text, so
                // each accepted change sends a new page-1 request.
                goods_key = s.toString();
                if (!StringUtils.isSpecialChar(goods_key)) {
                    pageNo = 1;
                    mDatas.clear();
                    BusinessCustomerListActivity.this.getCustomerTongJI(refresh);
                }

            }
        });
        // Read without a null check, unlike the extras below, so it stays null when the extra is
        // absent and is put into the request as type_id.
        classify_id = getIntent().getStringExtra("classify_id");
        // Each of these three extras replaces its "" default only when the launching intent
        // supplies it.
        if (getIntent().getStringExtra("current_date") != null) {
            current_date = getIntent().getStringExtra("current_date");
            tvCurrentDay.setText("当前日期：" + current_date);
        }
        if (getIntent().getStringExtra("startTimes") != null) {
            startTime = getIntent().getStringExtra("startTimes");
        }
        if (getIntent().getStringExtra("endTimes") != null) {
            endTime = getIntent().getStringExtra("endTimes");
        }

        initLayoutView();
    }

    private void initLayoutView() {
        ivBack.setOnClickListener(this);
        // The first page is requested before the refresh listeners are attached.
        getCustomerTongJI(refresh);
        refreshCustomer.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh drops the loaded rows and asks again for page 1 with the current
                // keyword.
                pageNo = 1;
                mDatas.clear();
                getCustomerTongJI(refresh);
            }
        });
        refreshCustomer.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request, so the request already carries
                // the next page.
                pageNo++;
                getCustomerTongJI(loadMore);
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

    private void getCustomerTongJI(final int loadState) {
        SpUtil.getString(mContext, "customer_type_id");
        stationName = SpUtil.getString(mContext, "station");
        SpUtil.getString(mContext, "person_id");
        Map<String, Object> carmap = new HashMap<String, Object>();
        carmap.put("sup_id", SpUtil.getString(getApplication(), "userId"));
        carmap.put("page", pageNo);
        carmap.put("per", pageSize);
        carmap.put("start_time", startTime);
        carmap.put("end_time", endTime);
        carmap.put("buyers_key", goods_key);
        carmap.put("type_id", classify_id);
        // The reply body arrives as a string and is parsed here; loadState, captured from the
        // call, decides how the rows are merged.
        OkManager.getInstance().doPost("https://api.shop.example/api.php/resStatistic", carmap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    CustomerStaticBwan customerStatic = JsonUtils.fromJson(result, CustomerStaticBwan.class);
                    if (customerStatic != null) {
                        // Only head code "200" touches the list; any other code leaves mDatas and
                        // the adapter as they were.
                        if ("200".equals(customerStatic.getHead().getCode())) {
                            if (loadState == refresh) {
                                // Cleared again so a refresh reply fully replaces the list. For
                                // example, ten rows of page 1 become the whole list even if rows
                                // were added after the request was sent.
                                mDatas.clear();
                                mDatas.addAll(customerStatic.getBody().getRes());
                                // The first successful reply creates busCustomAdapter inside
                                // setData, which is why the notify on the next line has an adapter
                                // to call.
                                setData(mDatas);
                                busCustomAdapter.notifyDataSetChanged();
                                refreshCustomer.finishRefresh();
                            } else {
                                mDatas.addAll(customerStatic.getBody().getRes());
                                setData(mDatas);
                                busCustomAdapter.notifyDataSetChanged();
                                refreshCustomer.finishLoadMore();
                            }
                        }

                    } else {
                        // Shown only when parsing yields null; an IOException from JsonUtils is
                        // just printed, with no message to the user.
                        Toast.makeText(getApplication(), "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                } catch (IOException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(String result) {
                LogUtils.d("ymm", "onFailure: " + result);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                // Stops whichever indicator matches the kind of request that failed.
                if (loadState == refresh) {
                    refreshCustomer.finishRefresh();
                } else {
                    refreshCustomer.finishLoadMore();
                }
            }
        });
    }

    /**
     * The first call sets up a two-column vertical grid and creates the adapter with this list and
     * a click listener. Later calls only notify the existing adapter. The listener reads rows from
     * the list captured on that first call, which is mDatas in every call made here.
     */
    private void setData(final List<CustomerStaticBwan.BodyBean.ResBean> data) {
        if (busCustomAdapter == null) {
            LayoutManager = new GridLayoutManager(BusinessCustomerListActivity.this, 2, GridLayoutManager.VERTICAL, false);
            rvCustom.setHasFixedSize(true);
            rvCustom.setLayoutManager(LayoutManager);
            busCustomAdapter = new BusCustomAdapter(mContext, LayoutManager);
            busCustomAdapter.setData(data);
            busCustomAdapter.setOnItemClickListener(new BusCustomAdapter.ItemCommonClickListener() {
                @Override
                public void onItemClickListener(View view, int pos, int reference_id) {
                    Intent intent = new Intent(BusinessCustomerListActivity.this, MonthOrderActivity.class);
                    // Picks the display name: res_name unless it is "", then res_markname unless
                    // it is "", then res_tel. For example, an empty res_name with a non-empty
                    // res_markname passes the mark name.
                    if (!"".equals(data.get(pos).getRes_name())) {
                        intent.putExtra("name", data.get(pos).getRes_name());
                    } else {
                        if (!"".equals(data.get(pos).getRes_markname())) {
                            intent.putExtra("name", data.get(pos).getRes_markname());
                        } else {
                            intent.putExtra("name", data.get(pos).getRes_tel());
                        }
                    }

                    // The customer id comes from the row at pos in the captured list.
                    intent.putExtra("id", data.get(pos).getRes_id());
                    // The dates are forwarded under the keys "startTime" and "endTime", not the
                    // "startTimes"/"endTimes" keys this screen reads.
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("endTime", endTime);
                    intent.putExtra("current_date", current_date);
                    startActivity(intent);
                }
            });
            rvCustom.setAdapter(busCustomAdapter);
        } else {
            busCustomAdapter.notifyDataSetChanged();
        }

    }


}
