/*
 * Shows a paged, searchable list of excess-payment receipts and opens a receipt's detail screen
 * when a row is tapped. initListener reads the intent extras (order_type, the customer ids, an
 * optional search key) and builds the adapter over mDatas. initData attaches the adapter and the
 * refresh and load-more listeners. Each onResume calls autoRefresh, which leads to onRefresh and
 * then getData(true). getData posts page, per, key and buyer_id, then replaces or extends mDatas
 * from the response and passes it to the adapter. The fields page, key and mDatas are shared by
 * the search box, the refresh listeners and the network callback.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.content.Intent;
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
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//超额收款单列表
public class ExcessPaymentListActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {
    @BindView(R.id.bettom_view_layout)
    RelativeLayout bettom_view_layout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    /**
     * Created in initListener over mDatas and attached to rv_list in initData. Row taps index
     * mDatas by adapter position, so the adapter and mDatas must hold the same rows.
     */
    ExcessPaymentListAdapter adapter;
    @BindView(R.id.zhe)
    LinearLayout zhe;
    @BindView(R.id.top_xian)
    View top_xian;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    public int screenW;
    public int screenH;
    @BindView(R.id.v_registerorder_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Rows currently listed: cleared by a search, replaced by a refresh, extended by a load-more.
     */
    private List<ExcessPaymentListBean.Datas> mDatas = new ArrayList<>();
    /**
     * page is the 1-based number of the last page requested and per is the page size sent with
     * every request. For example, after one refresh and two load-mores, page is 3 and the request
     * asks for page "3" with per "10".
     */
    private int page = 1, per = 10;
    String userid = "";
    String sup_id = "";
    String customer_id = "";
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.pr_goodsmform)
    SmartRefreshLayout sr_refresh;
    /**
     * When 0, buyer_id comes from the customer_id extra and the detail screen gets args "1". When
     * 1, buyer_id comes from the saved "bid" value. Any other value sends no buyer_id and passes
     * args "2".
     */
    private int order_type;
    private CommonPopupWindow popupWindow;
    private long starttime = 0;
    private long endtime = 0;
    private String customerName = "";
    /**
     * Search term sent as "key" with every request; it starts empty unless the caller supplies
     * one.
     */
    String key = "";
    private String totalPrice;
    private String is_excess = "";

    @Override
    protected void initListener() {
        tvTitle.setText("超额收款单");
        tv_menu.setVisibility(View.GONE);
        // getIntExtra falls back to 0, and an explicit -1 keeps the field's default of 0. An extra
        // of 1 gives 1; -1 or a missing extra gives 0.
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
        // A key passed by the caller pre-fills the search box and filters the first load.
        if (getIntent().getStringExtra("key") != null) {
            key = getIntent().getStringExtra("key");
            et_search.setText(key);
        }
        // The trimmed text becomes the new key. Only when StringUtils.isSpecialChar returns false
        // does it reset to page 1, empty the visible list at once and fetch again. The keyboard is
        // hidden in either case, and returning false leaves the action unconsumed.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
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
        // The adapter keeps the mDatas reference rather than a copy.
        adapter = new ExcessPaymentListAdapter(this, mDatas);
        rv_list.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_white, 0));
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_excessreceiptlist;
    }

    @Override
    protected void initData() {
        rv_list.setAdapter(adapter);
        setInitListener();
        // A refresh restarts at page 1, so the next load-more asks for page 2.
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more passes isrefresh false. That path appends the page's rows to mDatas,
                // ends the load-more indicator and re-sets mDatas on the adapter.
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

    private void setInitListener() {
        // Only flag 0, which the adapter sends for a row tap, opens the detail screen. The row's
        // id and both settlement amounts are read from mDatas at the tapped position.
        adapter.setOnItemClickListener(new ExcessPaymentListAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int flag, String name, String msg) {
                if (flag == 0) {
                    Intent intent = new Intent(getApplication(), ReceiptsDetailsActivity_Old.class);
                    intent.putExtra("userid", userid);
                    intent.putExtra("sup_id", sup_id);
                    intent.putExtra("customer_id", customer_id);
                    intent.putExtra("name", customerName);
                    intent.putExtra("order_type", order_type);
                    intent.putExtra("receive_id", mDatas.get(position).getId());
                    intent.putExtra("settled_price", mDatas.get(position).getSettled_price());
                    intent.putExtra("unsettlement_price", mDatas.get(position).getUnsettlement_price());
                    // The detail screen receives args "1" for order_type 0 and "2" for every other
                    // type.
                    if (order_type == 0) {
                        intent.putExtra("args", "1");
                    } else {
                        intent.putExtra("args", "2");
                    }
                    startActivity(intent);
                }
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

    @Override
    public void getChildView(View view, int layoutResId) {

    }

    private void getData(boolean isrefresh) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The buyer is chosen by order_type, so the same endpoint serves both cases.
        if (order_type == 0) {
            hashMap.put("buyer_id", getIntent().getStringExtra("customer_id"));
        } else if (order_type == 1) {
            hashMap.put("buyer_id", SpUtil.getString(this, "bid"));
        }
        // Sent as decimal strings, for example page "1" and per "10".
        hashMap.put("page", page + "");
        hashMap.put("per", per + "");
        hashMap.put("key", key);
        LogUtils.d("--", "---超额收款单----hashMap:" + hashMap);
        // The list changes only when the head code is "200" and the body is non-null; in any other
        // case this callback changes nothing.
        OkManager.getInstance().doPost(this, "https://mall.example/api.php/excessPaymentList ", hashMap, new ResponseCallback<ExcessPaymentListBean>(this) {
            @Override
            public void ok(ExcessPaymentListBean response) throws Exception {
                LogUtils.d("--", "---超额收款单----response:" + response);
                if (response.getHead().getCode().equals("200")) {
                    if (response.getBody() != null) {
                        // A refresh replaces mDatas with the body's list object, so the activity
                        // and the adapter end up holding that same list. A body without a list
                        // leaves mDatas emptied.
                        if (isrefresh) {
                            mDatas.clear();
                            if (response.getBody().getDatas() != null) {
                                mDatas = response.getBody().getDatas();
                            }
                            sr_refresh.finishRefresh();
                        } else {
                            // Appending keeps earlier pages. A page with a null list adds nothing.
                            List<ExcessPaymentListBean.Datas> more = response.getBody().getDatas();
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
            }
        });
    }

    private void setData(List<ExcessPaymentListBean.Datas> deals) {
        adapter.setData(deals);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every time the screen returns to the foreground, including its first start and coming
        // back from the detail screen, autoRefresh triggers onRefresh and the list reloads from
        // page 1.
        sr_refresh.autoRefresh();
    }

    public void getScreenPixels() {
        // Stores the default display's width and height in pixels into screenW and screenH.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 屏幕宽度（像素）
        screenW = dm.widthPixels;
        // 屏幕高度（像素）
        screenH = dm.heightPixels;
    }
}
