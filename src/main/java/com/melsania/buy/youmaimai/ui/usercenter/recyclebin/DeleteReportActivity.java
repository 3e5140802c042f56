/*
 * Lists loss and overflow reports for the current user, narrowed by site, warehouse, a
 * day/week/month time window, posting state and maker, with paged loading and pull-to-refresh.
 * Loading is a chain: initData reads the report type and calls getSite, which prepends an
 * all-sites entry and calls getWarehouseData. That fills the warehouse strip and triggers
 * autoRefresh, whose onRefresh resets page and calls getData. Every filter change writes shared
 * fields (type, siteId, warehouseId, startTime, endTime, stateId, makerId, page) and then reloads
 * page 1. Horizontal swipes caught in dispatchTouchEvent shift the time window, and EventBus
 * events refresh either the whole list or one row.
 */
package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintEActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.model.event.RefreshPageReport;
import com.melsania.buy.youmaimai.model.javabean.GetDayinListBean;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.order.permission.OrderPermissionActivity;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.LeftOrRightListener;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.SiteNameBigAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.WarehouseNameAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.ReportAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.ReportBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportdetail.ReportDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportdetail.SignBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.screen.PrintDetailDialog;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.screen.ReportScreenWindow;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.worktalk.WorkTalkBean;
import com.melsania.buy.youmaimai.utils.ChangeNewUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnTouchListener, but onTouch never consumes anything; swipe detection runs through
 * dispatchTouchEvent instead.
 */
public class DeleteReportActivity extends BasePrintEActivity implements View.OnTouchListener {


    @BindView(R.id.rv_site)
    RecyclerView rv_site;
    @BindView(R.id.tv_site)
    TextView tv_site;
    @BindView(R.id.iv_count)
    ImageView iv_count;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.v_site_line)
    View v_site_line;
    @BindView(R.id.iv_count_screen)
    ImageView iv_count_screen;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_bottom_left)
    TextView tv_bottom_left;
    @BindView(R.id.tv_bottom_right)
    TextView tv_bottom_right;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_add_report)
    TextView tv_add_report;


    /**
     * Sent to the server as type + 1, so 0 becomes 1 and 1 becomes 2; print and share requests
     * instead map it to 3 and 4.
     */
    int type = 0;//0:报损单  1：报溢单

    WarehouseNameAdapter warehouseNameAdapter;

    /**
     * Replaced wholesale by getWarehouseData; the strip's click handler indexes this list by
     * adapter position, so it must hold the same items the adapter shows.
     */
    List<WarehouseListBean.DatasBean> warehouseList = new ArrayList<>();
    /**
     * "0" is the value the site tab restores when it leaves a single warehouse, and it is the
     * initial state before any warehouse chip is tapped.
     */
    String warehouseId = "0";
    /**
     * "0" matches the id of the synthetic all-sites entry that getSite puts at the head of
     * siteList.
     */
    String siteId = "0";
    /**
     * One-based page number. It is set to 1 before every full reload; getData's callback replaces
     * the list when it is 1 and appends otherwise.
     */
    int page = 1;
    ReportAdapter adapter;
    ReportScreenWindow reportScreenWindow;
    SiteNameBigAdapter siteNameAdapter;
    List<SiteListBean.DatasBean> siteList = new ArrayList<>();
    WarehouseListBean.DatasBean warehouseBean;
    SiteListBean.DatasBean siteBean;
    /**
     * startTime and endTime hold Unix seconds as decimal strings. endTime is inclusive, for
     * example midnight 1700000000 gives 1700086399 for a single day.
     */
    String startTime = "";
    String endTime = "";

    CommonPopupWindow warehousePop;
    CustomBaseDialog confirmDialog;

    @BindView(R.id.ll_time)
    LinearLayout ll_time;

    @BindView(R.id.tv_real_time)
    TextView tv_real_time;
    @BindView(R.id.ll_show_time_screen)
    LinearLayout ll_show_time_screen;
    @BindView(R.id.tv_start_end_time)
    TextView tv_start_end_time;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_report;
    }

    String timeType = "0";//0:日 1：周 2：月
    String makerId = "";//制单人id
    /**
     * An empty stateId means the state parameter is left out of list requests entirely.
     */
    String stateId = "";//0:未记账 1：已记账
    /**
     * Receives every touch event from dispatchTouchEvent and reports a left or right swipe to the
     * listener installed in initListener.
     */
    private LeftOrRightListener leftOrRightListener = new LeftOrRightListener();

    @Override
    protected void initListener() {
        // Registration here is paired with the unregister in onDestroy; both onMessageEvent
        // handlers depend on it.
        EventBus.getDefault().register(this);
        tv_left.setText("报损单");
        tv_right.setText("报溢单");
        tv_menu.setText("    ");
        tv_add_report.setVisibility(View.GONE);
        ll_bottom.setVisibility(View.GONE);


        v_site_line.setBackgroundColor(ContextCompat.getColor(this, R.color.colorRed));
        tv_menu.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_order_more));

        warehouseNameAdapter = new WarehouseNameAdapter(this, warehouseList, R.layout.item_name);
        // Single-select on a warehouse chip: hides the site underline, clears every check, marks
        // the tapped chip, and reloads page 1 for that warehouse.
        warehouseNameAdapter.setOnItemClickListener((view, position) -> {
            v_site_line.setVisibility(View.GONE);
            iv_count.setVisibility(View.VISIBLE);
            iv_count_screen.setVisibility(View.VISIBLE);
            for (WarehouseListBean.DatasBean bean : warehouseList) {
                bean.setChecked(false);
            }
            warehouseList.get(position).setChecked(true);
            warehouseBean = warehouseList.get(position);
            warehouseId = warehouseBean.getId();
            warehouseNameAdapter.notifyDataSetChanged();
            page = 1;
            getData(true);
        });

        rv_site.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv_site.setAdapter(warehouseNameAdapter);

        // Load-more increments page before requesting; refresh resets it to 1. getData uses its
        // flag only to decide which spinner to stop.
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


        siteNameAdapter = new SiteNameBigAdapter(DeleteReportActivity.this, siteList, R.layout.item_name_40);
        // showSitePop sets a different listener on this same adapter, which updates the site label
        // and reloads warehouses only while the popup is open.
        siteNameAdapter.setOnItemClickListener((view, position) -> {
            siteBean = siteList.get(position);
            siteId = siteBean.getId();
            getWarehouseData();
        });


        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReportAdapter(new ArrayList<>(), 2);
        // Every item tap first clears the item's new flag through isChangeNew, then dispatches on
        // the tapped view id.
        adapter.setOnItemClickListener((view, position) -> {
            int id = view.getId();
            isChangeNew(position);
            switch (id) {
                case R.id.iv_more:
                    getPrintLog(adapter.getItem(position).getId());
                    break;
                case R.id.ll_content:
                    // Remembered so that a later RefreshOrderItem event can reload exactly this
                    // row.
                    clickItemPosition = position;
                    DeleteReportActivity.this.startActivity(new Intent(DeleteReportActivity.this, DeleteReportDetailActivity.class)
                            .putExtra("type", type).putExtra("id", adapter.getItem(position).getId()));
                    break;
                default:

                    break;
            }
        });
        rv_list.setAdapter(adapter);

        showReport();

        // The initial window is today. date2Second gives today's midnight in seconds, and endTime
        // adds 86399 so the range ends at 23:59:59.
        String time = TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.DATE_FORMAT_DATE);
        tv_real_time.setText(time);
        startTime = TimeUtils.date2Second(time );
        endTime = (StringUtils.str2Long(startTime) + 24 * 60 * 60 - 1) + "";

        // addMinDate shifts the window before doAnim reloads, so the reload already uses the new
        // bounds.
        leftOrRightListener.setLeftRightListener(left -> {
            addMinDate(left);
            if (left) {//向左滑动
                doAnim(0);
            } else {//向右滑动
                doAnim(1);
            }
        });
    }

    /**
     * Only items whose new_old is "1" trigger the server call, which marks them with "2"; other
     * items are untouched.
     */
    private void isChangeNew(int position) {
        if ("1".equals(adapter.getItem(position).getNew_old())) {
            ChangeNewUtils.changeOrderListNew(DeleteReportActivity.this,adapter.getItem(position).getId(),"2");
        }
    }

    private void getPrintLog(String id) {
        // orderType is 3 for loss reports and 4 for overflow reports, the same mapping used by
        // addPrintNumber and sendOrder.
        Map<String, Object> params = new HashMap<>();
        if (type == 0 ) {
            params.put("orderType", 3);
        } else {
            params.put("orderType", 4);
        }
        params.put("orderId",id );
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getPrintLog", params, new GetCallBack() {
            @Override
            public void onSuccess(String bodyStr) {
                try {
                    GetDayinListBean response = JsonUtils.fromJson(bodyStr, GetDayinListBean.class);
                    if ("200".equals(response.getHead().getCode())) {
                        // A 200 response with no body shows a "no print details" toast instead of
                        // an empty dialog.
                        if (response.getBody() != null) {
                            PrintDetailDialog dialog1 = new PrintDetailDialog(mContext, response.getBody(), "操作明细");
                            dialog1.setListener(new PrintDetailDialog.OnClickButtonListener() {

                                @Override
                                public void cancel() {
                                    dialog1.dismiss();
                                }

                                @Override
                                public void ok(String content, int position) {
                                    dialog1.dismiss();
                                }
                            });
                            dialog1.show();
                        } else {
                            NToast.shortToast(mContext, "暂无打印明细");
                        }


                    } else {
                        NToast.shortToast(mContext, response.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void deleteReport(int position) {
        // Only reports in state "0" (not yet posted) may be deleted; any other state just shows a
        // toast.
        if (TextUtils.equals("0",adapter.getItem(position).getState())) {
            CustomBaseDialog dialog1 = new CustomBaseDialog(this, "", "确认", "取消", "是否删除该订单");
            dialog1.setListener(new CustomBaseDialog.OnClickButtonListener() {
                @Override
                public void cancel() {
                    dialog1.dismiss();
                }

                @Override
                public void ok() {
                    dialog1.dismiss();
                    Map<String, Object> params = new HashMap<>();
                    params.put("orderId", adapter.getItem(position).getId());
                    // flag uses the same type + 1 mapping as the list request.
                    params.put("flag", (type + 1) + "");
                    OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/delLoseOverflow", params, new ResponseCallback<ResultData<SignBean>>(mContext) {
                        @Override
                        public void ok(ResultData<SignBean> response) throws Exception {
                            NToast.shortToast(mContext, response.getHead().getMsg());
                            if (TextUtils.equals("200", response.getHead().getCode())) {
                                // The row is removed by its captured position only after the
                                // server answers 200; the list is not reloaded.
                                adapter.remove(position);
                            }
                        }
                    });
                }
            });
            dialog1.show();
        }else{
            NToast.shortToast(this, "已过账不可删除");
        }
    }

    /**
     * Moves the window one unit back (left swipe) or forward (right swipe) in the current
     * timeType. Day mode adds or subtracts 86400 seconds on both bounds, so start 1700000000
     * becomes 1699913600. Week and month modes recompute the bounds from the date in tv_real_time.
     * Because that label is rewritten with the new start at the end, successive swipes keep
     * stepping from the previous window.
     */
    private void addMinDate(boolean left) {
        String text = StringUtils.getText(tv_real_time);
        LogUtils.d("-addMinDate 周----------", "-time:" + text);
        LogUtils.d("-addMinDate 周----------", "-方向direction:" + left);
        switch (timeType) {
            case "0":
                if (left) {//向左滑动,减一天
                    startTime = (StringUtils.toLong(startTime) - 24 * 60 * 60) + "";
                    endTime = (StringUtils.toLong(endTime) - 24 * 60 * 60) + "";
                } else {//向右滑动,加一天
                    startTime = (StringUtils.toLong(startTime) + 24 * 60 * 60) + "";
                    endTime = (StringUtils.toLong(endTime) + 24 * 60 * 60) + "";
                }
                break;
            case "1":
                if (left) {//向左滑动,减一周
                    startTime = DateUtils.getStartMonday(text, -1);
                    endTime = DateUtils.getEndSunday(text, -1);
                } else {//向右滑动,加一周
                    startTime = DateUtils.getStartMonday(text, 1);
                    endTime = DateUtils.getEndSunday(text, 1);
                }
                break;
            case "2":
                if (left) {//向左滑动,减一月
                    startTime = TimeUtils.date2Second(TimeUtils.str2StampStart(DateUtils.getMinMonthDate(text, -1)));
                    endTime = TimeUtils.date2Second(TimeUtils.str2StampStart(DateUtils.getMaxMonthDate(text, -1)));
                } else {
                    startTime = TimeUtils.date2Second(TimeUtils.str2StampStart(DateUtils.getMinMonthDate(text, 1)));
                    endTime = TimeUtils.date2Second(TimeUtils.str2StampStart(DateUtils.getMaxMonthDate(text, 1)));
                }

                // Month bounds come back as day starts, so 86399 seconds are added to end on the
                // last second of the month's last day.
                endTime = (StringUtils.str2Long(endTime) + 24 * 60 * 60 - 1) + "";

                break;
        }
        // The range label shows endTime minus one day; endTime must be a plain numeric string
        // here, or parseLong throws.
        long labelEndTime = Long.parseLong(endTime) - 24 * 60 * 60;
        tv_real_time.setText(TimeUtils.timeStamp2Date(startTime, "yyyy-MM-dd"));
        tv_start_end_time.setText(TimeUtils.timeStamp2Date(startTime, "yyyy-MM-dd") + "至" + TimeUtils.timeStamp2Date(labelEndTime + "", "yyyy-MM-dd"));
    }

    @Override
    protected void initData() {
        // Defaults to the loss-report type when the intent carries no extra; getSite then starts
        // the site → warehouse → list loading chain.
        type = mIntent.getIntExtra("type", 0);
        getSite();
    }

    private void toReport(ReportBean.DatasBean datasBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", datasBean.getId());
        // Runs the server-side operation on one report and, on 200, reloads page 1 so the list
        // reflects the new state; the server message is always toasted.
        OkManager.getInstance().doPost(DeleteReportActivity.this, "https://api.shop.example/api.php/loseOverflowOperate ", params, new ResponseCallback<ResultData<WarehouseListBean>>(DeleteReportActivity.this) {
            @Override
            public void ok(ResultData<WarehouseListBean> response) throws Exception {
                NToast.shortToast(DeleteReportActivity.this, response.getHead().getMsg());
                if (response.getHead().getCode().equals("200")) {
                    page = 1;
                    getData(true);
                }
            }
        });
    }

    /**
     * Fetches at most the first 50 warehouses of the selected site. On success it swaps the
     * strip's data and calls autoRefresh, which reaches getData through onRefresh.
     */
    private void getWarehouseData() {
        Map<String, Object> params = new HashMap<>();
        params.put("site_id", siteId);
        params.put("per", "50");
        params.put("page", "1");

        OkManager.getInstance().doPost(DeleteReportActivity.this, "https://api.shop.example/api.php/getStorehouseList", params, new ResponseCallback<ResultData<WarehouseListBean>>(DeleteReportActivity.this) {
            @Override
            public void ok(ResultData<WarehouseListBean> response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    if (response.getData() != null) {
                        warehouseList = response.getData().getDatas();
                        if (warehouseList != null) {
                            warehouseNameAdapter.setData(warehouseList);
                            sr_refresh.autoRefresh();
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the list query from the shared filter fields, 10 rows per page. stateId is sent only
     * when non-empty, while jsr_id is always sent, even when empty.
     */
    private void getData(boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("per", "10");
        params.put("page", page);
        params.put("type", type + 1);
        params.put("store_id", warehouseId);
        params.put("site_id", siteId);
        params.put("start_time", startTime);
        params.put("end_time", endTime);
        if (!TextUtils.isEmpty(stateId)) {
            params.put("state", stateId);
        }
        params.put("jsr_id", makerId);
        params.put("flag", 1);
        OkManager.getInstance().doPost(DeleteReportActivity.this, "https://api.shop.example/api.php/getLoseOverflowList ", params, new ResponseCallback<ResultData<ReportBean>>(DeleteReportActivity.this) {
            @Override
            public void ok(ResultData<ReportBean> response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    if (response.getData() != null) {
                        // The replace-or-append choice depends on page, not on isRefresh, so any
                        // reset of page to 1 clears the list on the next response.
                        if (page == 1) {
                            adapter.setNewData(response.getData().getDatas());
                        } else {
                            adapter.addData(response.getData().getDatas());

                        }
                        // Only the spinner matching this request is stopped, and only on a 200
                        // response with data.
                        if (isRefresh) {
                            sr_refresh.finishRefresh();
                        } else {
                            sr_refresh.finishLoadMore();
                        }

                    }
                }
            }
        });
    }


    @OnClick({R.id.tv_add_report, R.id.tv_left, R.id.tv_right, R.id.tv_site, R.id.iv_back, R.id.tv_menu, R.id.ll_real_time, R.id.ll_day,
            R.id.ll_week, R.id.ll_month, R.id.iv_time_back, R.id.iv_count_screen, R.id.iv_count})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // No break: after restoring the single-date bar, this falls into the day case,
            // switching to day mode and reloading.
            case R.id.iv_time_back:
                ll_show_time_screen.setVisibility(View.GONE);
                ll_time.setVisibility(View.VISIBLE);
            // Day mode always recomputes and reloads, while week and month below do nothing when
            // that mode is already active.
            case R.id.ll_day:
                timeType = "0";
                page = 1;
                computeTime();
                getData(true);
                break;
            case R.id.ll_week:
                if (!TextUtils.equals("1", timeType)) {
                    timeType = "1";
                    page = 1;
                    computeTime();
                    getData(true);
                }
                break;
            case R.id.ll_month:
                if (!TextUtils.equals("2", timeType)) {
                    timeType = "2";
                    page = 1;
                    computeTime();
                    getData(true);
                }
                break;
            case R.id.ll_real_time:
                // The chosen date is written to tv_real_time first because computeTime derives
                // both bounds from that label in every mode.
                TimePickerView pickerView = new TimePickerBuilder(DeleteReportActivity.this, (date, view1) -> {
                    if (date != null) {
                        String value = TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date);
                        tv_real_time.setText(value);
                        startTime = TimeUtils.date2Second(value );
                        computeTime();
                        page = 1;
                        getData(true);
                    }
                }).build();
                pickerView.show();
                break;
            case R.id.tv_left:
                // Acts only when switching away from overflow. resetTitle un-highlights both tabs,
                // this one is highlighted, and page 1 of loss reports is loaded.
                if (type == 1) {
                    resetTitle();
                    tv_left.setTextColor(ContextCompat.getColor(this, R.color.book_black));
                    tv_left.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_left_full));
                    type = 0;
                    adapter.setType(type);
                    page = 1;
                    getData(true);
                    tv_add_report.setText("新增报损单");
                }
                break;

            case R.id.tv_site:
                // When the site underline is visible (site-wide view), a tap opens the site
                // picker. Otherwise the view returns to site-wide: warehouse checks are cleared,
                // warehouseId goes back to "0", and page 1 reloads.
                if (v_site_line.isShown()) {
                    showSitePop();
                } else {
                    v_site_line.setVisibility(View.VISIBLE);
                    for (WarehouseListBean.DatasBean bean : warehouseList) {
                        bean.setChecked(false);
                    }
                    warehouseNameAdapter.notifyDataSetChanged();
                    warehouseId = "0";
                    page = 1;
                    getData(true);
                }
                break;
            case R.id.tv_menu:
                // A new popup is built on each tap and receives the current type, so its
                // permission link matches the active tab.
                AddOrderFilterWindow window = new AddOrderFilterWindow(DeleteReportActivity.this, type);
                window.showPopupWindow(view);
                break;
            case R.id.tv_right:
                if (type == 0) {
                    resetTitle();
                    tv_right.setTextColor(ContextCompat.getColor(this, R.color.book_black));
                    tv_right.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_right_full));
                    type = 1;
                    adapter.setType(type);
                    page = 1;
                    getData(true);
                    tv_add_report.setText("新增报溢单");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 日月周计算
     */
    private void computeTime() {
        // Recomputes both bounds from the date shown in tv_real_time for the current timeType. It
        // also switches between the single-date bar (day) and the range bar (week, month).
        String text = StringUtils.getText(tv_real_time);
        LogUtils.d("-周----------", "-time:" + text);
        LogUtils.d("-周----------", "-timeType:" + timeType);
        switch (timeType) {
            case "0":
                startTime = TimeUtils.date2Second(text);
                endTime = (StringUtils.str2Long(startTime) + 24 * 60 * 60 - 1) + "";
                ll_show_time_screen.setVisibility(View.GONE);
                ll_time.setVisibility(View.VISIBLE);
                break;
            case "1":
                // Offset 0 selects the week that contains the label date; the range label below
                // shows the end minus one day.
                startTime = DateUtils.getStartMonday(text, 0);
                endTime = DateUtils.getEndSunday(text, 0);
                ll_show_time_screen.setVisibility(View.VISIBLE);
                ll_time.setVisibility(View.GONE);
                LogUtils.d("-周----------", "-startTime:" + startTime);
                LogUtils.d("-周----------", "-endTime:" + endTime);
                LogUtils.d("-周----------", "-endTime2:" + TimeUtils.timeStamp2Date(endTime, "yyyy-MM-dd"));
                long labelEndTime = Long.parseLong(endTime) - 24 * 60 * 60;
                LogUtils.d("-周----------", "-aaa:" + labelEndTime);
                tv_start_end_time.setText(TimeUtils.timeStamp2Date(startTime, "yyyy-MM-dd") + "至" + TimeUtils.timeStamp2Date(labelEndTime + "", "yyyy-MM-dd"));
                break;
            case "2":
                startTime = TimeUtils.date2Second(TimeUtils.str2StampStart(DateUtils.getMinMonthDate(text, 0)));
                // Month mode ends at the last second of the anchor month's last day.
                endTime = TimeUtils.date2Second(TimeUtils.str2StampStart(DateUtils.getMaxMonthDate(text, 0)));
                endTime = StringUtils.str2Long(endTime) + 24 * 60 * 60 - 1 + "";
                LogUtils.d("-月----------", "-startTime:" + startTime);
                LogUtils.d("-月----------", "-endTime:" + endTime);
                LogUtils.d("-月----------", "-endTime2:" + TimeUtils.timeStamp2Date(endTime, "yyyy-MM-dd" ));
                tv_start_end_time.setText(TimeUtils.timeStamp2Date(startTime, "yyyy-MM-dd")  + "至" + TimeUtils.timeStamp2Date(endTime, "yyyy-MM-dd" ) );
                ll_show_time_screen.setVisibility(View.VISIBLE);
                ll_time.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The filter popup's callback overwrites the filters. Dates are normalised only when both are
     * given: start becomes midnight of minDate's day and end becomes 23:59:59 of maxDate's day, so
     * a maxDate of midnight 1700000000 gives 1700086399. If only one date is given, its raw
     * seconds are used unchanged.
     */
    private void showScreen() {
        reportScreenWindow = new ReportScreenWindow(DeleteReportActivity.this, type, new ReportScreenWindow.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(String start, Date minDate, Date maxDate, String stateId, String warehouseId, String makerId) {
                if (minDate != null) {
                    startTime = TimeUtils.date2Second(minDate);
                }
                if (maxDate != null) {
                    endTime = TimeUtils.date2Second(maxDate);
                }
                if (minDate != null && maxDate != null) {
                    ll_show_time_screen.setVisibility(View.VISIBLE);
                    ll_time.setVisibility(View.GONE);
                    String value = TimeUtils.timeStamp2Date(startTime ,"yyyy-MM-dd");
                    String maxTime = TimeUtils.timeStamp2Date(endTime, "yyyy-MM-dd" );
                    startTime = TimeUtils.date2Second( value );
                    endTime = (StringUtils.str2Long(TimeUtils.date2Second( maxTime)) + 24 * 60 * 60 - 1) + "";
                    tv_start_end_time.setText(value + "至" + maxTime);
                }

                // The callback's parameters shadow the fields, so the qualified form is needed.
                // The values are copied as given, even if empty, and then page 1 is reloaded.
                DeleteReportActivity.this.stateId = stateId;
                DeleteReportActivity.this.warehouseId = warehouseId;
                DeleteReportActivity.this.makerId = makerId;
                page = 1;
                getData(true);
            }
        });
        reportScreenWindow.showAsDropDown(tv_menu, 0, 10);
        reportScreenWindow.setIsCurTime(true);
    }


    private void showSitePop() {
        // The list view is inflated again on each call but reuses siteNameAdapter, so it shows
        // whatever siteList getSite last set.
        View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_list, null);
        RecyclerView rv_dialog = view1.findViewById(R.id.rv_list);
        rv_dialog.setLayoutManager(new LinearLayoutManager(this));
        rv_dialog.addItemDecoration(new DividerItemDecorationColor(this));
        rv_dialog.setAdapter(siteNameAdapter);

        siteNameAdapter.setOnItemClickListener((v, position) -> {
            siteId = siteList.get(position).getId();
            tv_site.setText(siteList.get(position).getSite_short_name());

            // The popup is dismissed and warehouses reloaded only while it is showing; a tap after
            // dismissal changes siteId and the label without reloading.
            if (warehousePop != null && warehousePop.isShowing()) {
                warehousePop.dismiss();
                getWarehouseData();
            }
        });

        CommonPopupWindow.measureWidthAndHeight(view1);
        // Fixed height of 800 pixels with wrap-content width, anchored under the site label.
        warehousePop = new CommonPopupWindow.Builder(this).setView(view1).
                        setWidthAndHeight(WindowManager.LayoutParams.WRAP_CONTENT, 800).
                        create();
        warehousePop.showAsDropDown(tv_site, 0, 0);
    }

    private void getSite() {
        Map<String, Object> params = new HashMap<>();
        // If the server returns no site list, the chain stops here and warehouses and reports are
        // never requested.
        params.put("type", "2");
        OkManager.getInstance().doPost(DeleteReportActivity.this, "https://api.shop.example/api.php/getSiteList", params, new ResponseCallback<ResultData<SiteListBean>>(DeleteReportActivity.this) {
            @Override
            public void ok(ResultData<SiteListBean> response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    if (response.getData() != null) {
                        siteList = response.getData().getDatas();
                        if (siteList != null) {

                            // The synthetic first entry has id "0", matching the initial siteId,
                            // so picking it queries across all sites.
                            SiteListBean.DatasBean datasBean = new SiteListBean.DatasBean();
                            datasBean.setSite_short_name("全部站点");
                            datasBean.setId("0");
                            siteList.add(0, datasBean);

                            siteNameAdapter.setData(siteList);
                            getWarehouseData();
                        }
                    }
                }
            }
        });
    }

    /**
     * Puts both tabs into the unselected style; callers then highlight the tab they switch to.
     */
    private void resetTitle() {
        tv_left.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv_left.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_left));
        tv_right.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv_right.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_right));
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event reaches the swipe detector before normal dispatch, so swipes are seen even
        // over child views; the normal return value is kept.
        leftOrRightListener.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Direction 1 (right swipe) plays right_to_left and 0 (left swipe) plays left_to_right. The
     * reload starts before the animation, so the list updates while it plays.
     */
    private void doAnim(int direction) {
        Animation anim = null;
        if (1 == direction) {
            anim = AnimationUtils.loadAnimation(this, R.anim.page_right_to_left);
        } else {
            anim = AnimationUtils.loadAnimation(this, R.anim.page_left_to_right);

        }
        if (anim != null) {
            page = 1;
            getData(true);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }
            });
            rv_list.startAnimation(anim);
        }
    }

    @Override
    public void onConnected(BluetoothSocket socket, int type) {
        switch (type) {
            case 2://订单打印
                if (bean != null) {
                    if (PrintUtilTest.printReport(this.type, bean, socket)) addPrintNumber();
                    PrintUtilTest.printClose();
                }
                break;
        }
    }

    /**
     * 新增打印次数
     */
    private void addPrintNumber() {
        // orderId is sent only when bean exists; type uses the 3/4 mapping and log_type is always
        // "1". On success, page 1 is reloaded so the list shows the new count.
        HashMap<String, Object> params = new HashMap<>();
        if (bean != null)
            params.put("orderId", bean.getId());
        if (this.type == 0) {
            params.put("type", "3");
        } else {
            params.put("type", "4");
        }
        params.put("log_type", "1");
        OkManager.getInstance().doPost(DeleteReportActivity.this, "https://api.shop.example/api.php/updateOrderPrintNum", params, new ResponseCallback<ResultData<WarehouseListBean>>(DeleteReportActivity.this) {
            @Override
            public void ok(ResultData<WarehouseListBean> response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    page = 1;
                    getData(true);
                } else {
                    NToast.shortToast(mContext, "新增打印次数失败");
                }
            }
        });
    }

    private byte[] bytes;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 99 returns the chosen contacts, and sendOrder runs once per contact. The
        // toast is shown even if the list is empty.
        if (resultCode == RESULT_OK && requestCode == 99) {
            if (data != null) {
                WorkTalkBean workTalkBean = (WorkTalkBean) data.getSerializableExtra("data");
                for (WorkTalkBean.DatasBean bean : workTalkBean.getDatas()) {
                    sendOrder(bean.getId());
                }
                NToast.shortToast(mContext, "已发送给好友会话页面");
            }
        }
    }

    ReportBean.DatasBean shareBean;
    ReportDetailBean bean;

    private void sendOrder(String rongId) {
        // Empty contact ids are skipped. The payload holds the shared report's id, when shareBean
        // is set, and type 3 or 4, and is stored UTF-8 encoded in bytes.
        if (TextUtils.isEmpty(rongId)) return;
        JSONObject jsonObject = new JSONObject();
        try {
            if (shareBean != null)
                jsonObject.put("id", shareBean.getId());
            if (type == 0) {
                jsonObject.put("type", 3);
            } else {
                jsonObject.put("type", 4);
            }
            bytes = jsonObject.toString().getBytes("UTF-8");
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * -1 means no report detail has been opened yet, so RefreshOrderItem events are ignored.
     */
    private int clickItemPosition = -1;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrderItem event) {
        // Only orderType 6 events are handled here; all others are ignored.
        if (event.getOrderType() == 6) {
            if (clickItemPosition != -1) {
                loadItemData(adapter.getItem(clickItemPosition).getId());
            }
        }
    }

    /**
     * Repeats the list query with the current filters plus order_id and replaces the row at
     * clickItemPosition with the first result. This assumes that position still holds the same
     * report it did when the detail was opened.
     */
    private void loadItemData(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("per", "10");
        params.put("page", "1");
        params.put("type", type + 1);
        params.put("store_id", warehouseId);
        params.put("site_id", siteId);
        params.put("start_time", startTime);
        params.put("end_time", endTime);
        if (!TextUtils.isEmpty(stateId)) {
            params.put("state", stateId);
        }
        params.put("jsr_id", makerId);
        params.put("order_id", id);
        OkManager.getInstance().doPost(DeleteReportActivity.this, "https://api.shop.example/api.php/getLoseOverflowList ", params, new ResponseCallback<ResultData<ReportBean>>(DeleteReportActivity.this) {
            @Override
            public void ok(ResultData<ReportBean> response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    if (response.getData() != null) {
                        List<ReportBean.DatasBean> datasBeans = response.getData().getDatas();
                        // An empty result leaves the row as it was.
                        if (datasBeans.size() > 0) {
                            adapter.setData(clickItemPosition, datasBeans.get(0));
                        }
                    }
                }
            }
        });
    }

    private void showReport() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshPageReport event) {
        // Any RefreshPageReport event reloads page 1 with the current filters.
        page = 1;
        getData(true);
    }

    /**
     * Non-static inner class, so its buttons can call the activity's showScreen and startActivity
     * directly.
     */
    public class AddOrderFilterWindow extends PopupWindow {

        @SuppressLint("InflateParams")
        public AddOrderFilterWindow(Activity mContext, int type) {
            //设置PopupWindow的View
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View mMenuView = inflater.inflate(R.layout.pop_orderother_menu, null);
            this.setContentView(mMenuView);
            // 设置PopupWindow的宽、高
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The popup is 45 percent of the screen width, so a 1080-pixel-wide screen gives 486
            // pixels; the height wraps its content.
            int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.45);
            this.setWidth(width);
            this.setHeight(height);
            //设置PopupWindow可获得焦点
            this.setFocusable(true);
            //设置PopupWindow可触摸外部
            this.setOutsideTouchable(true);
            this.update();

            //实例化一个透明的ColorDrawable
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            //设置PopupWindow的背景
            this.setBackgroundDrawable(dw);
            //设置PopupWindow的弹入弹出动画
            this.setAnimationStyle(R.style.AnimationPreview);
            RelativeLayout relativeLayout_filter = mMenuView.findViewById(R.id.rl_filter);
            RelativeLayout relativeLayout_permission = mMenuView.findViewById(R.id.rl_permission);

            // The popup closes before the filter window opens, so the two are never shown
            // together.
            relativeLayout_filter.setOnClickListener(v -> {
                dismiss();
                showScreen();
            });
            // The order_type passed on is the type captured when this popup was built.
            relativeLayout_permission.setOnClickListener(v -> {
                dismiss();
                startActivity(new Intent(mContext, OrderPermissionActivity.class)
                        .putExtra("fromSign", "ReportDetailActivity").putExtra("order_type", type));
            });

        }


        /**
         * Toggles visibility. The menu handler builds a new instance on every tap, so on that path
         * it always shows.
         */
        public void showPopupWindow(View viewRoot) {
            if (!this.isShowing()) {
                // 以下拉方式显示popupWindow
                this.showAsDropDown(viewRoot, 0, 0);
            } else {
                this.dismiss();
            }
        }
    }


}
