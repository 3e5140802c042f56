/*
 * Shows a paged list of receipt records fetched from the server, with pull-to-refresh and
 * load-more. initListener reads the order type and the filter extras, builds the adapter and sets
 * up the search box; initData attaches that adapter and the refresh listeners, so it depends on
 * the adapter created in initListener. Each onResume calls autoRefresh, which runs onRefresh and
 * reloads page 1. getData posts type, page and per, then either replaces mDatas (refresh) or
 * appends to it (load more) before handing the list to the adapter.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReceiveListActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {
    /**
     * The adapter is built with this list, but a refresh makes the field point at the server's
     * list, which is then passed to the adapter through setData.
     */
    private List<ExcessPaymentListBean.Datas> mDatas = new ArrayList<>();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.v_registerorder_list)
    RecyclerView rv_list;
    @BindView(R.id.pr_goodsmform)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Pages are 1-based with a fixed size of per = 10.
     */
    private int page = 1;
    private int per = 10;
    @BindView(R.id.et_search)
    EditText et_search;
    ExcessPaymentListAdapter adapter;
    String userid = "";
    String sup_id = "";
    String customer_id = "";
    private long starttime = 0, endtime = 0;
    private String customerName = "";
    String key = "";
    private CommonPopupWindow popupWindow;
    @BindView(R.id.zhe)
    LinearLayout zhe;
    @BindView(R.id.bettom_view_layout)
    RelativeLayout bettom_view_layout;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.top_xian)
    View top_xian;
    private String is_excess = "";
    private int order_type;
    public int screenW;
    public int screenH;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_excessreceiptlist;
    }

    @Override
    protected void initListener() {
        tvTitle.setText("收款单列表");
        tv_menu.setVisibility(View.GONE);

        // A missing extra gives 0, and a passed -1 leaves the field at its default of 0.
        if (getIntent().getIntExtra("order_type", 0) != -1) {

            order_type = getIntent().getIntExtra("order_type", 0);
        }
        getScreenPixels();
        customerName = getIntent().getStringExtra("name");
        zhe.setVisibility(View.GONE);
        userid = getIntent().getStringExtra("userid");
        sup_id = getIntent().getStringExtra("sup_id");
        customer_id = getIntent().getStringExtra("customer_id");
        ll_empty.setVisibility(View.GONE);
        rv_list.setVisibility(View.VISIBLE);
        if (getIntent().getStringExtra("key") != null) {
            key = getIntent().getStringExtra("key");
            et_search.setText(key);
        }
        // Uses the trimmed text; when StringUtils.isSpecialChar rejects it, no reload happens. The
        // keyboard is hidden either way, and returning false leaves the action unconsumed so the
        // default editor handling still runs.
        et_search.setOnEditorActionListener((textView, i, keyEvent) -> {
            key = et_search.getText().toString().trim();
            if (!StringUtils.isSpecialChar(key)) {
                page = 1;
                mDatas.clear();
                adapter.notifyDataSetChanged();
                getData(true);
            }
            AppKeyBoardMgr.hideKeybord(et_search);
            return false;
        });

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // Created here, but only attached to rv_list in initData.
        adapter = new ExcessPaymentListAdapter(this, mDatas);
        rv_list.addItemDecoration(new RecyclerViewDivider(
                this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_white, 0
        ));
    }

    @Override
    protected void initData() {
        rv_list.setAdapter(adapter);
        setInitListener();
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is incremented before the request, so after two load-mores it asks for page
                // "3" with per "10".
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the reply replace the list rather than extend it.
                page = 1;
                getData(true);
            }
        });
    }

    private void setInitListener() {
        adapter.setOnItemClickListener(new ExcessPaymentListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int type, String id, String name) {

            }
        });
    }

    @OnClick({R.id.iv_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    private void getData(boolean refresh) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // order_type is sent as is, while page and per are sent as strings.
        hashMap.put("type", order_type);
        hashMap.put("page", page + "");
        hashMap.put("per", per + "");
        hashMap.put("start_time", "");
        hashMap.put("end_time", "");

        LogUtils.d("--", "---超额收款单----hashMap:" + hashMap);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getReceiveList", hashMap, new ResponseCallback<ExcessPaymentListBean>(ReceiveListActivity.this) {
            @Override
            public void ok(ExcessPaymentListBean bean) throws Exception {
                LogUtils.d("--", "---超额收款单----response:" + bean);
                // Nothing changes unless the code is "200" and a body is present.
                if (bean.getHead().getCode().equals("200") && bean.getBody() != null) {
                    if (refresh) {
                        mDatas.clear();
                        // The field now refers to the server's list, so later load-mores append
                        // into that list.
                        mDatas = bean.getBody().getDatas();
                        sr_refresh.finishRefresh();
                    } else {
                        List<ExcessPaymentListBean.Datas> more = bean.getBody().getDatas();
                        // A null page of results is skipped, so the current list stays as it was.
                        if (more != null && mDatas != null) {
                            mDatas.addAll(more);
                        }
                        sr_refresh.finishLoadMore();
                    }
                    mDatas.size();
                    if (mDatas != null) {
                        setData(mDatas);
                    }
                }
            }
        });
    }

    private void setData(List<ExcessPaymentListBean.Datas> mDatas) {
        adapter.setData(mDatas);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen reloads from page 1.
        sr_refresh.autoRefresh();
    }

    @Override
    public void getChildView(View view, int layoutResId) {

    }

    /**
     * Reads the default display's size in pixels into the public fields screenW and screenH.
     */
    public void getScreenPixels() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenW = dm.widthPixels;
        screenH = dm.heightPixels;
    }
}
