/*
 * Shows one counterpart's receivable or payable entries as a paged, pull-to-refresh list, with the
 * mode taken from the order_type intent extra (0 gives receivable titles, any other value gives
 * payable titles). initListener reads the intent extras, sets the titles and builds the adapter,
 * and initData attaches the adapter and makes the first getData request. Each getData callback
 * replaces or appends mDatas, then hands the list to the adapter. A row tap either opens a detail
 * screen chosen by the row's type name or, in share mode, extends a two-tap range selection; the
 * share button sends the selected rows as JSON to the share screen. A screen-wide touch hook
 * slides the action button partly off-screen while the user drags and brings it back 1.5 seconds
 * after the finger lifts.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.model.event.RefreshPage;
import com.melsania.buy.youmaimai.ui.order.activity.NoGoodsBuyDetailActivity;
import com.melsania.buy.youmaimai.ui.order.activity.NoGoodsSaleDetailActivity;
import com.melsania.buy.youmaimai.ui.order.activity.share.ShareReceiveActivity;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnDetailActivity;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ReceiptDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The CommonPopupWindow.ViewInterface callback is implemented with an empty body, so nothing is
 * done when such a popup inflates its child view.
 */
public class ReceivableListActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.v_registerorder_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_select_time)
    LinearLayout ll_select_time;

    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.customer_name_tv)
    TextView customer_name_tv;
    @BindView(R.id.bt_new)
    Button bt_new;
    @BindView(R.id.tv_now_surplus_all_title)
    TextView tv_now_surplus_all_title;
    @BindView(R.id.tv_now_surplus_all)
    TextView tv_now_surplus_all;
    @BindView(R.id.iv_wjs)
    ImageView iv_wjs;
    @BindView(R.id.rl_new)
    RelativeLayout rl_new;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.share_btn)
    TextView share_btn;
    @BindView(R.id.share_view_layout)
    LinearLayout share_view_layout;
    @BindView(R.id.bettom_view_layout)
    RelativeLayout bettom_view_layout;
    @BindView(R.id.top_view_layout)
    LinearLayout top_view_layout;
    @BindView(R.id.iv_show_share)
    ImageView iv_show_share;
    @BindView(R.id.top_xian)
    View top_xian;
    @BindView(R.id.pr_goodsmform)
    SmartRefreshLayout sr_refresh;
    /**
     * Rows currently shown. A refresh makes this field point at the list from the response, and
     * load-more appends to it; each change is pushed to the adapter through setData.
     */
    private List<ReceivableListBean.Datas> mDatas = new ArrayList<>();
    ReceivableListAdapter adapter;
    /**
     * One-based page number. Refresh, search and a date change reset it to 1, and load-more
     * increments it before requesting.
     */
    private int page = 1;
    /**
     * Page size sent as pagesize, but only when no search key is set.
     */
    private int per = 20;
    String customer_id = "";
    private String customerName = "";
    /**
     * Search text taken from the intent or the search box. When it is non-empty, getData sends key
     * instead of page and pagesize.
     */
    String key = "";
    /**
     * Copied from the response body whenever the returned list has rows.
     */
    private String is_excess = "";
    /**
     * Forwarded to NewReceiptsDetailsActivity when a receipt is created in receivable mode.
     */
    private String fromSign = "";

    /**
     * 0 means receivables and 1 means payables. It picks the titles, the endpoint, and which of
     * sup_id and buyer_id comes from the customer_id extra.
     */
    private int order_type;
    /**
     * Date bounds as second strings from TimeUtils.date2Second; an empty string means no bound.
     * getData only filters when both bounds are set and in order.
     */
    private String start_time = "";
    private String end_time = "";
    private String customer_type_id = "";
    /**
     * Range-selection state. True means the next share-mode tap starts a new single selection;
     * false means a first tap is waiting at lastSelectPosition for the second end of a range.
     */
    private boolean isSelectSuccess = true;    //上一次选中的结果是否成功
    private int lastSelectPosition = -1;    //上一次选中的位置

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_receivablelist;
    }

    @Override
    protected void initListener() {
        //注册事件
        EventBus.getDefault().register(this);
        // A missing extra yields 0 and is stored, giving receivable mode. An explicit -1 skips the
        // assignment, so the field keeps its default of 0 as well.
        if (getIntent().getIntExtra("order_type", 0) != -1) {
            order_type = getIntent().getIntExtra("order_type", 0);
        }
        getScreenPixels();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        customerName = getIntent().getStringExtra("name");
        customer_id = getIntent().getStringExtra("customer_id");
        customer_type_id = getIntent().getStringExtra("customer_type_id");
        fromSign = getIntent().getStringExtra("fromSign");
        if (order_type == 0) {
            tvTitle.setText("应收管理");
            tv_now_surplus_all_title.setText("当前应收余额");
            bt_new.setText("收款");
            iv_show_share.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("应付管理");
            tv_now_surplus_all_title.setText("当前应付余额");
            bt_new.setText("付款");
            iv_show_share.setVisibility(View.VISIBLE);
        }
        customer_name_tv.setText(customerName);
        ll_empty.setVisibility(View.GONE);
        rv_list.setVisibility(View.VISIBLE);
        // A key passed in the intent fills the search box and is used as the filter on the first
        // request.
        if (getIntent().getStringExtra("key") != null) {
            key = getIntent().getStringExtra("key");
            et_search.setText(key);
        }
        // Fires for any editor action. Text that StringUtils.isSpecialChar flags leaves the list
        // unchanged, but the keyboard is still hidden. Returning false lets the default action
        // handling run too.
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
        // The adapter is built here but only attached in initData. initTaskView must run after
        // bt_new is bound, because it measures that button on its first layout.
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReceivableListAdapter(this, mDatas);
        rv_list.addItemDecoration(new RecyclerViewDivider(
                this, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        initTaskView();
    }

    @Override
    protected void initData() {
        // Attaching the adapter and its click listener before the first getData means the response
        // lands in a list that is already shown.
        rv_list.setAdapter(adapter);
        setInitListener();
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, and getData(false) appends that page's
                // rows to the existing list.
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(true);
            }
        });
        //请求数据
        getData(true);
    }

    /**
     * click_order_type 0 opens the row's detail screen, and 1 is a selection tap in share mode.
     * Other values do nothing.
     */
    private void setInitListener() {
        adapter.setOnItemClickListener(new ReceivableListAdapter.ItemCommonClickListener() {

            @Override
            public void onItemClickListener(View view, int position, int click_order_type, String num, String customerId) {
                // Case 0 chooses the destination by the row's type name; a name matching none of
                // the checked strings does nothing. Receipt and payment slips open
                // ReceiptsDetailsActivity with the whole row serialized to JSON.
                switch (click_order_type) {
                    case 0:
                        if ("收款单".equals(mDatas.get(position).getType_name())
                                || "付款单".equals(mDatas.get(position).getType_name())) {
                            Intent intent = new Intent(ReceivableListActivity.this.getApplication(), ReceiptsDetailsActivity.class);
                            intent.putExtra("customer_id", customer_id);
                            intent.putExtra("name", customerName);
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("receive_id", mDatas.get(position).getList_id());
                            intent.putExtra("itemJson", new Gson().toJson(mDatas.get(position)));
                            startActivityForResult(intent, 1);
                        } else if ("销售退货单".equals(mDatas.get(position).getType_name())
                                || "采购退货单".equals(mDatas.get(position).getType_name())) {
                            Intent intent = new Intent(ReceivableListActivity.this.getApplication(), SalesReturnDetailActivity.class);
                            // The id extra is the row's number for order_type 0 or 1. Any other
                            // order_type sends no id.
                            if (order_type == 0) {
                                intent.putExtra("id", mDatas.get(position).getNumber());
                            } else if (order_type == 1) {
                                intent.putExtra("id", mDatas.get(position).getNumber());
                            }
                            intent.putExtra("order_type", order_type);
                            startActivityForResult(intent, 1);
                        } else if ("应收调整单".equals(mDatas.get(position).getType_name())
                                || "应付调整单".equals(mDatas.get(position).getType_name())) {
                            // Adjustment slips open through the detail screen's static start
                            // helper, keyed by list_id rather than by number.
                            ReceivableAdjustDetailsActivity.start(mContext, order_type, mDatas.get(position).getList_id(), 0);
                        } else if ("销售订单".equals(mDatas.get(position).getType_name())
                                || "采购订单".equals(mDatas.get(position).getType_name())) {
                            Intent intent = new Intent(ReceivableListActivity.this, OrderDetailActivity.class);
                            if (order_type == 0) {
                                intent.putExtra("id", mDatas.get(position).getNumber());
                            } else if (1 == order_type) {
                                intent.putExtra("id", mDatas.get(position).getNumber());
                            }
                            intent.putExtra("note", "");
                            intent.putExtra("order_type", order_type);
                            startActivityForResult(intent, 1);
                        } else if ("快售订单".equals(mDatas.get(position).getType_name())) {
                            // Quick sale and quick purchase orders pass the row's number to their
                            // own detail screens.
                            NoGoodsSaleDetailActivity.start(mContext, mDatas.get(position).getNumber(), "2", "");
                        } else if ("快采订单".equals(mDatas.get(position).getType_name())) {
                            NoGoodsBuyDetailActivity.start(mContext, mDatas.get(position).getNumber(), "1", "");
                        }
                        break;
                    // Example: with isSelectSuccess true, a tap on row 3 selects only row 3, sets
                    // the anchor to 3 and waits. A tap on row 7 then selects rows 3 to 7 and
                    // completes the range; a tap on row 1 instead would have selected rows 1 to 3.
                    // After a completed range, the next tap starts over with a single row.
                    case 1:
                        if (isSelectSuccess) {//上一次选中成功
                            lastSelectPosition = position;
                            for (int i = 0; i < mDatas.size(); i++) {
                                if (i == position) {//当前位置设置为选中，其它默认取消选中
                                    mDatas.get(i).setIsSelect(1);
                                } else {
                                    mDatas.get(i).setIsSelect(0);
                                }
                            }
                            isSelectSuccess = false;
                        } else {//上一次选中失败
                            // Tapping the anchor again keeps just that row selected and still
                            // waits for the other end.
                            if (position == lastSelectPosition) {
                                for (int i = 0; i < mDatas.size(); i++) {
                                    if (i == position) {//当前位置设置为选中，其它默认取消选中
                                        mDatas.get(i).setIsSelect(1);
                                    } else {
                                        mDatas.get(i).setIsSelect(0);
                                    }
                                }
                                lastSelectPosition = position;
                                isSelectSuccess = false;
                            } else {
                                if (position < lastSelectPosition) {
                                    for (int i = 0; i < mDatas.size(); i++) {
                                        if (i <= lastSelectPosition && i >= position) {
                                            mDatas.get(i).setIsSelect(1);
                                        } else {
                                            mDatas.get(i).setIsSelect(0);
                                        }
                                    }
                                    lastSelectPosition = position;
                                    isSelectSuccess = true;
                                } else {
                                    for (int i = 0; i < mDatas.size(); i++) {
                                        if (i <= position && i >= lastSelectPosition) {
                                            mDatas.get(i).setIsSelect(1);
                                        } else {
                                            mDatas.get(i).setIsSelect(0);
                                        }
                                    }
                                    lastSelectPosition = position;
                                    isSelectSuccess = true;
                                }
                            }
                        }
                        // The call recolours the share button to match the new selection, and
                        // notifyDataSetChanged redraws the selection marks.
                        int selectCount = getSelectCount();
                        adapter.notifyDataSetChanged();
                        break;
                }

            }
        });
    }

    /**
     * Counts the rows marked isSelect == 1 and gives the share button the blue background when at
     * least one row is selected, or the other background when none is.
     */
    private int getSelectCount() {
        int selectCount = 0;
        for (ReceivableListBean.Datas res :
                mDatas) {
            if (res.getIsSelect() == 1) selectCount++;
        }
        if (selectCount > 0) {
            share_btn.setBackgroundResource(R.drawable.bg_round_blue);
        } else
            share_btn.setBackgroundResource(R.drawable.bg_round_4a);
        return selectCount;
    }

    /**
     * Back clears bt_new's animation first, because the show/hide animations use fillAfter and
     * would otherwise stay attached. It then finishes the activity and returns false without
     * calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            if (bt_new.getAnimation() != null) {
                bt_new.clearAnimation();
            }
            ReceivableListActivity.this.finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Every branch except iv_back first checks two permission flags. When both isPlatformMerchant
     * and isPlatformPerson are true, a no-permission toast is shown and the click is ignored.
     */
    @OnClick({R.id.iv_back, R.id.tv_start_time, R.id.iv_wjs, R.id.bt_new, R.id.tv_end_time, R.id.iv_more, R.id.cancel_share_btn, R.id.share_btn, R.id.iv_show_share})
    public void click(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_back:
                if (bt_new.getAnimation() != null) {
                    bt_new.clearAnimation();
                }
                ReceivableListActivity.this.finish();
                break;
            case R.id.iv_more:
                if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                    Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A new AddScreenWindow is built on each tap, so showPopupWindow always finds it
                // not showing and drops it down under the more icon.
                AddScreenWindow addScreenWindow = new AddScreenWindow(this);
                addScreenWindow.showPopupWindow(v);
                break;
            case R.id.bt_new:
                if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                    Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (bt_new.getAnimation() != null) {
                    bt_new.clearAnimation();
                }
                /*收款*/
                if (order_type == 0) {
                    ReceiptDialog receiptDialog = new ReceiptDialog(mContext, order_type + "");
                    receiptDialog.show();
                    receiptDialog.setListener(new ReceiptDialog.IDialogListener() {
                        @Override
                        public void clickBills() {
                            receiptDialog.dismiss();
                            Intent intent = new Intent(mContext, OutstandingOrderListActivity.class);
                            intent.putExtra("customer_id", customer_id);
                            intent.putExtra("name", customerName);
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("open_batch", "1");
                            startActivityForResult(intent, 1);
                        }

                        @Override
                        public void clickFreight() {
                            receiptDialog.dismiss();
                            Intent intent = new Intent(mContext, NewReceiptsDetailsActivity.class);
                            intent.putExtra("customer_id", customer_id);
                            intent.putExtra("name", customerName);
                            intent.putExtra("from", "ysgl");
                            intent.putExtra("fromSign", fromSign);
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("receive_id", "");
                            intent.putExtra("customer_type_id", customer_type_id);
                            startActivityForResult(intent, 1);
                        }
                    });
                } else {
                    /*付款*/
                    ReceiptDialog receiptDialog = new ReceiptDialog(mContext, order_type + "");
                    receiptDialog.show();
                    receiptDialog.setListener(new ReceiptDialog.IDialogListener() {
                        @Override
                        public void clickBills() {
                            receiptDialog.dismiss();
                            Intent intent = new Intent(mContext, OutstandingOrderListActivity.class);
                            intent.putExtra("customer_id", customer_id);
                            intent.putExtra("name", customerName);
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("open_batch", "1");
                            startActivityForResult(intent, 1);
                        }

                        @Override
                        public void clickFreight() {
                            receiptDialog.dismiss();
                            Intent intent = new Intent(mContext, NewReceiptsDetailsActivity.class);
                            intent.putExtra("customer_id", customer_id);
                            intent.putExtra("name", customerName);
                            intent.putExtra("from", "ysgl");
                            intent.putExtra("fromSign", "customerlist");
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("receive_id", "");
                            intent.putExtra("customer_type_id", customer_type_id);
                            startActivityForResult(intent, 1);
                        }
                    });
                }
                break;
            case R.id.iv_show_share: //显示出分享
                if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                    Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Share mode hides the top bar and the new button, shows the share bar, and tells
                // the adapter to show selection controls. cancel_share_btn reverses all four.
                top_view_layout.setVisibility(View.GONE);
                share_view_layout.setVisibility(View.VISIBLE);
                rl_new.setVisibility(View.GONE);
                adapter.showShare(true);
                break;
            case R.id.cancel_share_btn:
                if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                    Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                top_view_layout.setVisibility(View.VISIBLE);
                share_view_layout.setVisibility(View.GONE);
                rl_new.setVisibility(View.VISIBLE);
                adapter.showShare(false);
                break;
            case R.id.share_btn: //分享选中的单据
                if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                    Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Rows are read from the adapter's list, which setData fills from mDatas. sup_id
                // and buyer_id are filled the same way as in getData: the receivable side pairs
                // the stored sid with the customer, and the payable side pairs the customer with
                // the stored bid.
                int selectCount = getSelectCount();
                if (selectCount > 0) {
                    List<DataBean> dataBeans = new ArrayList<>();
                    for (ReceivableListBean.Datas data : adapter.getmData()) {
                        if (data.getIsSelect() == 1) {
                            dataBeans.add(new DataBean(data.getR_type(), data.getPrice(),
                                    data.getNumber(), data.getNow_surplus(), data.getList_time(), data.getList_id(), data.getSort_num()));
                        }
                    }
                    String sup_id = "";
                    String buyer_id = "";
                    if (order_type == 0) {
                        sup_id = SpUtil.getString(this, "sid");
                        buyer_id = getIntent().getStringExtra("customer_id");
                    } else {
                        sup_id = getIntent().getStringExtra("customer_id");
                        buyer_id = SpUtil.getString(this, "bid");
                    }
                    ShareReceiveActivity.start(mContext, new Gson().toJson(dataBeans), sup_id, buyer_id, order_type);
                }
                break;
            case R.id.tv_start_time:
                if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                    Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                selectStartTime();
                break;
            case R.id.tv_end_time:
                if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                    Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The picked day is turned into seconds and stored at once. The list reloads only
                // when a start bound exists and is not later than the end. With no start bound,
                // only the label changes, because getData needs both bounds before it filters.
                new TimePickerBuilder(this, (date, v1) -> {
                    if (date != null) {
                        String end_time_str = TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date);
                        end_time = TimeUtils.date2Second(end_time_str);

                        if (!TextUtils.isEmpty(start_time)) {//如果开始时间不为空
                            if (Double.parseDouble(end_time) < Double.parseDouble(start_time)) {
                                NToast.shortToast(this, "结束时间不能早于开始时间");
                            } else {
                                tv_end_time.setText(end_time_str);
                                page = 1;
                                getData(true);
                            }
                        } else {
                            tv_end_time.setText(end_time_str);
                        }

                    }
                }).build().show();
                break;
            case R.id.iv_wjs:
                if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                    Toast.makeText(mContext, "暂无权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent = new Intent(this, ReceivableRemarkListActivity.class);
                intent.putExtra("customer_id", customer_id);
                intent.putExtra("name", customerName);
                intent.putExtra("order_type", order_type);
                startActivityForResult(intent, 1);
                break;
        }
    }

    /**
     * Mirrors the end-time picker: stores the start bound in seconds, reloads only when an end
     * bound exists and is not earlier, and otherwise just updates the label.
     */
    private void selectStartTime() {
        new TimePickerBuilder(this, (date, v) -> {
            if (date != null) {
                String start_time_str = TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date);
                start_time = TimeUtils.date2Second(start_time_str);
                if (!TextUtils.isEmpty(end_time)) {//如果结束时间不为空
                    if (Double.parseDouble(end_time) < Double.parseDouble(start_time)) {//如果开始时间大于结束时间
                        NToast.shortToast(this, "结束时间不能早于开始时间");
                    } else {
                        tv_start_time.setText(start_time_str);
                        page = 1;
                        getData(true);
                    }
                } else {
                    tv_start_time.setText(start_time_str);
                }
            }
        }).build().show();
    }

    public void getMonth() {


    }

    /**
     * 请求数据
     */
    private void getData(boolean isRefresh) {
        // Paging and search exclude each other. A non-empty key sends only key and omits page and
        // pagesize.
        HashMap<String, Object> map = new HashMap<>();
        if (TextUtils.isEmpty(key)) {
            map.put("page", page);
            map.put("pagesize", per);
        } else {
            map.put("key", key);
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = formatter.format(new Date(System.currentTimeMillis()));
        if (!TextUtils.isEmpty(start_time) && !TextUtils.isEmpty(end_time)) {
            // When the bounds are out of order, a toast is shown and the request still goes out
            // without any date filter.
            if (Double.parseDouble(end_time) < Double.parseDouble(start_time)) {//如果开始时间大于结束时间
                NToast.shortToast(this, "结束时间不能早于开始时间");
            } else {
                map.put("start_time", start_time);
                // Example: an end_time of "1000" is sent as 87400, 86400 being the seconds in one
                // day.
                map.put("end_time", Long.parseLong(end_time) + 86400L);//选择的时间判断要大于所传的时间，所以要+1天
            }
        }
        String url = "";
        // The two modes swap roles. In receivable mode the stored sid is the supplier and the
        // customer_id extra is the buyer; in payable mode the extra is the supplier and the stored
        // bid is the buyer. An order_type other than 0 or 1 leaves url empty.
        if (order_type == 0) {
            map.put("sup_id", SpUtil.getString(this, "sid"));
            map.put("buyer_id", getIntent().getStringExtra("customer_id"));
            url = "https://shop.example/api.php/getReceivableList ";
        } else if (order_type == 1) {
            map.put("sup_id", getIntent().getStringExtra("customer_id"));
            map.put("buyer_id", SpUtil.getString(this, "bid"));
            //应付单列表
            url = "https://shop.example/api.php/getPayableList ";
        }
        // Only a head code of "200" with a non-null body changes anything. A refresh clears the
        // old list and takes the response list in its place, then ends the refresh spinner;
        // load-more appends and ends the load-more spinner.
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<ReceivableListBean>(this) {
            @Override
            public void ok(ReceivableListBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    if (bean.getBody() != null) {
                        if (isRefresh) {
                            mDatas.clear();
                            mDatas = bean.getBody().getDatas();
                            sr_refresh.finishRefresh();
                        } else {
                            mDatas.addAll(bean.getBody().getDatas());
                            sr_refresh.finishLoadMore();
                        }
                        // An empty result leaves the previous balance text as it was.
                        if (mDatas.size() > 0) {
                            is_excess = bean.getBody().getIs_excess();
                            tv_now_surplus_all.setText(bean.getBody().getNow_surplus() + "元");
                        }
                        if (mDatas != null) {
                            // The adapter receives the current list, and getSelectCount recolours
                            // the share button for any rows that arrive already marked as
                            // selected.
                            adapter.setData(mDatas);
                            int selectCount = getSelectCount();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消注册事件
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Only page type 10 reloads the first page, and other
     * RefreshPage events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshPage refreshPage) {//页面刷新
        if (refreshPage.getPageType() == 10) {
            page = 1;
            getData(true);
        }
    }

    /**
     * Stores the display size in screenW and screenH. It runs from initListener, before the views
     * are laid out.
     */
    public void getScreenPixels() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenW = dm.widthPixels;
        screenH = dm.heightPixels;
    }

    /**
     * Child screens are started with request code 1, but their results are only logged; the list
     * does not reload here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("==========", "-----------requestCode-----: " + requestCode);
        LogUtils.d("==========", "-----------resultCode-----: " + resultCode);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
    }

    /**
     * Drop-down menu with three rows. The filter row shows the date-range bar, and the other two
     * open the outstanding-order list and a new adjustment slip. The adjustment row's label
     * follows order_type.
     */
    public class AddScreenWindow extends PopupWindow {

        @SuppressLint("InflateParams")
        public AddScreenWindow(final Activity context) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.pop_receivable_screen, null);
            setContentView(view);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setFocusable(true);
            setOutsideTouchable(true);
            // Focusable, outside-touchable and a transparent background let a tap outside the
            // popup close it.
            update();
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            setBackgroundDrawable(dw);
            setAnimationStyle(R.style.AnimationPreview);
            RelativeLayout rl_screen = view.findViewById(R.id.rl_screen);
            RelativeLayout rl_djsdd = view.findViewById(R.id.rl_djsdd);
            RelativeLayout rl_ystzd = view.findViewById(R.id.rl_ystzd);
            TextView tv_ystzd = view.findViewById(R.id.tv_ystzd);
            if (order_type == 0) {
                tv_ystzd.setText("应收调整单");
            } else {
                tv_ystzd.setText("应付调整单");
            }
            AddScreenWindow manager = this;
            // The popup is dismissed before the date bar is revealed, so the bar is not covered by
            // the menu.
            rl_screen.setOnClickListener(v -> {
                manager.dismiss();
                ll_select_time.setVisibility(View.VISIBLE);
            });

            rl_djsdd.setOnClickListener(v -> {
                manager.dismiss();
                Intent intent = new Intent(context, OutstandingOrderListActivity.class);
                intent.putExtra("customer_id", customer_id);
                intent.putExtra("name", customerName);
                intent.putExtra("order_type", order_type);
                startActivityForResult(intent, 1);
            });
            rl_ystzd.setOnClickListener(v -> {
                LogUtils.d("收款单", "----setLayout-- -----1111---order_type----" + order_type);
                manager.dismiss();
                Intent intent = new Intent(context, NewReceivableAdjustDetailsActivity.class);
                intent.putExtra("customer_id", customer_id);
                intent.putExtra("name", customerName);
                intent.putExtra("order_type", order_type);
                startActivityForResult(intent, 1);
            });

        }

        @SuppressLint("NewApi")
        public void showPopupWindow(View parent) {
            // Toggles the popup: it is shown below the anchor with no offset, or dismissed if it
            // is already showing.
            if (!this.isShowing()) {
                showAsDropDown(parent, 0, 0);
            } else {
                this.dismiss();
            }
        }

    }

    /**
     * Time of the last ACTION_UP that scheduled a FloatTask. A new ACTION_DOWN within 1500 ms of
     * it cancels that pending task.
     */
    private long upTime;
    private float startY;
    /**
     * Holds the most recent show timer. A new Timer is created for each lift while the button is
     * hidden.
     */
    private Timer timer;
    private boolean isShowFloatImage = true;
    /**
     * Gate for all three touch branches in dispatchTouchEvent; any value other than "1" turns off
     * the button's hide/show behaviour.
     */
    private String ifTask = "1";
    //移动距离
    private int moveDistance;
    public int screenW;
    public int screenH;

    /**
     * 计时的定时器
     */
    class FloatTask extends TimerTask {

        @Override
        public void run() {
            if (ReceivableListActivity.this == null) return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showFloatImage(moveDistance);
                }
            });
        }

    }

    /**
     * Registered in onResume and unregistered in onPause, so touches reported through the base
     * class's custom listener reach dispatchTouchEvent only while the screen is in the foreground.
     */
    private MyTouchListener1 myTouchListener = new MyTouchListener1();

    private class MyTouchListener1 implements MyTouchListener {

        @Override
        public void onTouchEvent(MotionEvent event) {
            dispatchTouchEvent(event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //取消注册自定义触摸事件监听当前的activity
        unRegisterMyTouchListener(myTouchListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        //注册自定义触摸事件监听当前的activity
        registerMyTouchListener(myTouchListener);
    }

    /**
     * Example: a 30 px drag with the button shown hides it. Lifting the finger schedules the show
     * in 1500 ms. Touching again 800 ms later cancels that timer, so the button stays hidden while
     * scrolling goes on, and the next lift schedules a fresh timer. Every event is still passed to
     * super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        /*
         * 重写此方法是为了监听整个屏幕的滑动事件，
         * 从而执行按钮的显示/隐藏动画
         */
        if (ev.getAction() == MotionEvent.ACTION_DOWN && ifTask.equals("1")) {
            if (System.currentTimeMillis() - upTime < 1500) {
                timer.cancel();
            }
            startY = ev.getY();
        }
        if (ev.getAction() == MotionEvent.ACTION_UP && ifTask.equals("1") && !isShowFloatImage) {
            //开启定时器
            upTime = System.currentTimeMillis();
            timer = new Timer();
            timer.schedule(new FloatTask(), 1500);
        }
        if (ev.getAction() == MotionEvent.ACTION_MOVE && ifTask.equals("1")) {
            float currentY = ev.getY();
            // A move of more than 10 px since the last event counts as a drag. startY is updated
            // on each move, so the distance is measured step by step rather than from the first
            // touch.
            if (Math.abs(startY - currentY) > 10 && isShowFloatImage) {
                hideFloatImage(moveDistance);
            }
            startY = currentY;
        }
        return super.dispatchTouchEvent(ev);
    }


    /** 显示动画 */
    private void showFloatImage(int distance) {
        LogUtils.e("Tag", "显示动画执行");
        isShowFloatImage = true;
        // Slides the button from the hidden offset back to its place while fading from 0.5 to full
        // opacity over 300 ms. fillAfter keeps the end state.
        TranslateAnimation anim = new TranslateAnimation(distance, 0, 0, 0);
        anim.setDuration(300);
        AlphaAnimation alphaAnimationYX = new AlphaAnimation(0.5f, 1);
        alphaAnimationYX.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(anim);
        animationSet.addAnimation(alphaAnimationYX);
        if (bt_new != null) {
            bt_new.startAnimation(animationSet);
        }
    }

    /** 隐藏动画 */
    private void hideFloatImage(int distance) {
        LogUtils.e("Tag", "隐藏动画执行");
        isShowFloatImage = false;
        // The reverse of showFloatImage: it slides right by the offset and fades to 0.5 over 300
        // ms, and fillAfter keeps it there until the show animation runs.
        TranslateAnimation anim = new TranslateAnimation(0, distance, 0, 0);
        anim.setDuration(300);
        AlphaAnimation alphaAnimationYX = new AlphaAnimation(1, 0.5f);
        alphaAnimationYX.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(anim);
        animationSet.addAnimation(alphaAnimationYX);
        if (bt_new != null) {
            bt_new.startAnimation(animationSet);
        }
    }

    //获取屏幕的宽高像素

    /**
     * @param context 上下文对象（Context）
     * @return 返回获取到的屏幕参数
     */
    private int[] getDisplayMetrics(Context context) {
        // The context is cast to Activity, so callers must pass an Activity. initTaskView passes
        // mContext.
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        return new int[]{metric.widthPixels, metric.heightPixels};
    }

    /**
     * Example: with a screen width of 1080, a button right edge of 1040 and a width of 200,
     * moveDistance is 1080 - 1040 + 100 = 140. The hidden button then spans 980 to 1180, leaving
     * half of it off-screen. The listener removes itself, so the value is computed only once.
     */
    private void initTaskView() {
        bt_new.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                moveDistance = getDisplayMetrics(mContext)[0] - bt_new.getRight() + bt_new.getWidth() / 2;
                bt_new.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    private List<String> titles = new ArrayList<String>();
}
