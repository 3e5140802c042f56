/*
 * Shows a paged vertical list of goods statistics for a date range handed over by the launching
 * screen, with keyword search, pull-to-refresh, load-more and two tabs that switch the request's
 * flag between "0" and "1". setdata reads the intent extras and wires the search box, and
 * initLayoutView wires the tabs and refresh layout before issuing the first request. Each request
 * shows a non-cancelable loading dialog, posts the page, filters, dates, keyword and type to the
 * goodsStatistic endpoint, and closes the dialog in either callback. On a "200" reply the goods
 * rows replace or extend mDatas according to loadState, and setData creates the list adapter on
 * the first reply.
 */
package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.BusGoodsAdapter;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.BusGoodsListBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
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

public class BusinessGoodsListActivity extends BaseHistoryActivity implements View.OnClickListener {
    /**
     * The activity itself, used as the Context for the dialog, SpUtil lookups, resources and the
     * adapter.
     */
    private BusinessGoodsListActivity mContext;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_current_day)
    TextView tvCurrentDay;

    @BindView(R.id.tv_mygoods_businessgoodslist)
    TextView tv_mygoods;
    @BindView(R.id.tv_othergoods_businessgoodslist)
    TextView tv_othergoods;

    @BindView(R.id.et_search_myclientfragment)
    EditText et_Search;
    String goods_key = "";
    private String startTime = "";
    private String endTime = "";
    private String current_date = "";
    private int pageNo = 1;
    /**
     * Fifteen rows per page, sent as "per". One refresh followed by one load-more requests page=2
     * with per=15.
     */
    private int pageSize = 15;
    /**
     * Replaced by the "type" intent extra in setdata, which can be null, and sent as type_id.
     */
    String type = "0";
    private BusGoodsAdapter busGoodsAdapter;
    private LinearLayoutManager LayoutManager;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    private List<BusGoodsListBean.BodyBean.GoodsBean> mDatas = new ArrayList<>();
    private static final int refresh = 1001;
    private static final int loadMore = 1002;
    @BindView(R.id.refresh_goods)
    SmartRefreshLayout refreshGoods;

    /**
     * Set to "0" by the tv_mygoods tab and to "1" by the tv_othergoods tab, then sent as "flag".
     */
    private String flag = "0";
    /**
     * Made non-cancelable in onCreate, so it stays on screen until a request callback cancels it.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_goods_list);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setCancelable(false);
        setdata();
    }

    private void setdata() {
        // The type extra is read first so that any request triggered by the listeners below
        // carries it.
        type = getIntent().getStringExtra("type");
        et_Search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // When the keyboard action fires, the trimmed text becomes the keyword and the
                // list restarts at page 1, unless isSpecialChar rejects it. The keyboard is hidden
                // either way.
                goods_key = et_Search.getText().toString().trim();
                if (!StringUtils.isSpecialChar(goods_key)) {
                    pageNo = 1;
                    mDatas.clear();
                    BusinessGoodsListActivity.this.getGoodsTongJI(refresh);
                }
                AppKeyBoardMgr.hideKeybord(et_Search);
                return false;
            }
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
                // Runs on every keystroke with the untrimmed text, so each accepted edit sends a
                // new page-1 request.
                goods_key = s.toString();
                if (!StringUtils.isSpecialChar(goods_key)) {
                    pageNo = 1;
                    mDatas.clear();
                    BusinessGoodsListActivity.this.getGoodsTongJI(refresh);
                }
            }
        });
        if (getIntent().getStringExtra("current_date") != null) {
            current_date = getIntent().getStringExtra("current_date");
            tvCurrentDay.setText("当前日期：" + current_date);
        }
        if (getIntent().getStringExtra("startTimes") != null) {
            // Keeps only the first ten characters of the extra: a 19-character value keeps
            // characters 0 to 9. A value shorter than ten characters throws
            // StringIndexOutOfBoundsException.
            startTime = getIntent().getStringExtra("startTimes").substring(0, 10);
        }
        if (getIntent().getStringExtra("endTimes") != null) {
            endTime = getIntent().getStringExtra("endTimes").substring(0, 10);
        }

        initLayoutView();
    }

    private void initLayoutView() {
        ivBack.setOnClickListener(this);

        tv_mygoods.setOnClickListener(this);
        tv_othergoods.setOnClickListener(this);

        // The first page is requested before the refresh listeners are attached.
        getGoodsTongJI(refresh);
        refreshGoods.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                mDatas.clear();
                getGoodsTongJI(refresh);
            }
        });
        refreshGoods.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request, so the request already carries
                // the next page.
                pageNo++;
                getGoodsTongJI(loadMore);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_mygoods_businessgoodslist:
                // Switching tabs highlights the chosen tab, sets flag and restarts at page 1.
                // mDatas is not cleared here, but a refresh reply clears it before adding rows.
                tv_mygoods.setTextColor(mContext.getResources().getColor(R.color.blue_3f99f6));
                tv_othergoods.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
                flag = "0";
                pageNo = 1;
                getGoodsTongJI(refresh);
                break;
            case R.id.tv_othergoods_businessgoodslist:
                tv_mygoods.setTextColor(mContext.getResources().getColor(R.color.gray_text3));
                tv_othergoods.setTextColor(mContext.getResources().getColor(R.color.blue_3f99f6));
                flag = "1";
                pageNo = 1;
                getGoodsTongJI(refresh);
                break;
        }
    }

    private void getGoodsTongJI(final int loadState) {
        // Shown before every request, including refresh and load-more, and cancelled in both
        // onSuccess and onFailure.
        loadingDialog.show();
        loadingDialog.setVisibility();
        SpUtil.getString(mContext, "customer_type_id");
        SpUtil.getString(mContext, "person_id");
        Map<String, Object> carmap = new HashMap<String, Object>();
        carmap.put("sup_id", SpUtil.getString(getApplication(), "userId"));
        carmap.put("flag", flag);
        carmap.put("page", pageNo);
        carmap.put("per", pageSize);
        carmap.put("start_time", startTime);
        carmap.put("end_time", endTime);
        carmap.put("goods_key", goods_key);
        // Always sent as "0" by this screen.
        carmap.put("if_all", "0");
        carmap.put("type_id", type);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/goodsStatistic", carmap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                // Cancelled before parsing, so the dialog closes even when parsing throws or the
                // reply code is not "200".
                loadingDialog.cancel();
                try {
                    BusGoodsListBean goodsStatic = JsonUtils.fromJson(result, BusGoodsListBean.class);
                    if (goodsStatic != null) {
                        if ("200".equals(goodsStatic.getHead().getCode())) {
                            if (loadState == refresh) {
                                // A refresh reply replaces the whole list with this page's rows.
                                mDatas.clear();
                                mDatas.addAll(goodsStatic.getBody().getGoods());
                                setData(mDatas);
                                busGoodsAdapter.notifyDataSetChanged();
                                refreshGoods.finishRefresh();
                            } else {
                                // A load-more reply appends its rows after those already loaded.
                                mDatas.addAll(goodsStatic.getBody().getGoods());
                                setData(mDatas);
                                busGoodsAdapter.notifyDataSetChanged();
                                refreshGoods.finishLoadMore();
                            }
                        }

                    } else {
                        // Shown only when parsing yields null; an IOException is just printed.
                        Toast.makeText(getApplication(), "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                } catch (IOException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(String result) {
                loadingDialog.cancel();
                LogUtils.d("ymm", "onFailure: " + result);
                // Stops whichever indicator matches the kind of request that failed.
                if (loadState == refresh) {
                    refreshGoods.finishRefresh();
                } else {
                    refreshGoods.finishLoadMore();
                }
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The first call sets up a vertical linear layout and creates the adapter with this list.
     * Later calls only notify the existing adapter. No item click listener is set on this list.
     */
    private void setData(final List<BusGoodsListBean.BodyBean.GoodsBean> data) {
        if (busGoodsAdapter == null) {
            LayoutManager = new LinearLayoutManager(BusinessGoodsListActivity.this, LinearLayoutManager.VERTICAL, false);
            rvGoods.setHasFixedSize(true);
            rvGoods.setLayoutManager(LayoutManager);
            busGoodsAdapter = new BusGoodsAdapter(mContext);
            busGoodsAdapter.setData(data);
            rvGoods.setAdapter(busGoodsAdapter);
        } else {
            busGoodsAdapter.notifyDataSetChanged();
        }
    }
}
