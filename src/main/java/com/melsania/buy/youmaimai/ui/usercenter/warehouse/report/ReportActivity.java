/*
 * Shows a paged list of loss reports (type 0) and overflow reports (type 1) for a chosen site and
 * warehouse, over a day, week, month or custom time range. Each row can be deleted, posted,
 * printed over Bluetooth, shared to chats, opened, or have its print log and linked order shown.
 * On start the requests chain: initData calls getSite, getSite calls getWarehouseData, and its
 * autoRefresh triggers getData, which then calls getCount for the totals bar. The filter fields
 * (type, siteId, warehouseId, startTime, endTime, stateId, makerId, page) are shared state, read
 * by every list, total and single-row request and by the statistics screen. EventBus events reload
 * one row or the whole first page.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.report;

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
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.GoodsSalesStatisticsActivity;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintEActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.model.event.RefreshPageReport;
import com.melsania.buy.youmaimai.model.javabean.GetDayinListBean;
import com.melsania.buy.youmaimai.model.javabean.GetorderCombStatistic;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.order.activity.OpenStatusBan;
import com.melsania.buy.youmaimai.ui.order.permission.OrderPermissionActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.CheckErpAndPlatPowerBean;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.GnPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.PlatformPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.OpenAccountSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.StoreAccountActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.LeftOrRightListener;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.SiteNameBigAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.WarehouseNameAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportconfirm.ReportConfirmActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportdetail.ReportDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportdetail.ReportDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportdetail.SignBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.screen.PrintDetailDialog;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.screen.ReportScreenWindow;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.worktalk.WorkTalkActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.worktalk.WorkTalkBean;
import com.melsania.buy.youmaimai.utils.ChangeNewUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.utils.bluetooth.GetOwnerOtherInfoUtil;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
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
 * Every touch is also passed to leftOrRightListener in dispatchTouchEvent, so day, week and month
 * swipes are detected even when a child view consumes the event.
 */
public class ReportActivity extends BasePrintEActivity implements View.OnTouchListener {

    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.tv_bottom_left)
    TextView tv_bottom_left;
    @BindView(R.id.tv_bottom_right)
    TextView tv_bottom_right;
    @BindView(R.id.tv_add_report)
    TextView tv_add_report;

    @BindView(R.id.tv_site)
    TextView tv_site;
    /**
     * Marks the "all warehouses" mode. It is visible while warehouseId is "0" and hidden once a
     * warehouse chip is picked, and the tv_site and statistics handlers branch on whether it is
     * shown.
     */
    @BindView(R.id.v_site_line)
    View v_site_line;
    @BindView(R.id.rv_site)
    RecyclerView rv_site;

    @BindView(R.id.iv_count)
    ImageView iv_count;
    @BindView(R.id.iv_count_screen)
    ImageView iv_count_screen;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    /**
     * Backs the list inside the site popup. Its click listener is set in initListener and replaced
     * each time showSitePop builds the popup.
     */
    SiteNameBigAdapter siteNameAdapter;

    //报损报溢
    ReportAdapter adapter;
    /**
     * Row chosen by the share action. It is stored before WorkTalkActivity opens and read back in
     * sendOrder once the result arrives.
     */
    ReportBean.DatasBean shareBean;

    /**
     * Backs the horizontal warehouse chip row in rv_site. It is refilled from warehouseList
     * whenever the site changes.
     */
    WarehouseNameAdapter warehouseNameAdapter;
    //报损：0，报溢：1
    int type = 0;
    /**
     * Holds the UTF-8 JSON built by the most recent sendOrder call. Each call overwrites it.
     */
    private byte[] bytes;

    List<WarehouseListBean.DatasBean> warehouseList = new ArrayList<>();
    /**
     * "0" stands for all warehouses; it is sent as store_id in the list, count and single-row
     * requests.
     */
    String warehouseId = "0";
    /**
     * "0" matches the synthetic all-sites entry that getSite puts at index 0.
     */
    String siteId = "0";
    //当前页签 日-0， 周-1，月-2
    String timeType = "0";
    /**
     * 1-based page for getData. It is reset to 1 before every full reload and raised by one on
     * load-more.
     */
    int page = 1;
    SiteListBean.DatasBean siteBean;
    List<SiteListBean.DatasBean> siteList = new ArrayList<>();
    CustomBaseDialog confirmDialog;
    /**
     * Detail of the report being printed. getDetail sets it, and onConnected and addPrintNumber
     * read it.
     */
    ReportDetailBean bean;
    ReportScreenWindow reportScreenWindow;
    @BindView(R.id.tv_start_end_time)
    TextView tv_start_end_time;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    /**
     * Visible when a multi-day range (week, month or custom filter) is active; ll_time is visible
     * in day mode. The two are always toggled together.
     */
    @BindView(R.id.ll_show_time_screen)
    LinearLayout ll_show_time_screen;
    @BindView(R.id.tv_real_time)
    TextView tv_real_time;
    /**
     * Range bounds as strings of epoch seconds. In day mode endTime is startTime plus 86399, so
     * the range covers the whole day.
     */
    String startTime = "";
    String endTime = "";
    /**
     * Sent as jsr_id in every list and count request, even when empty. stateId is sent only when
     * it is non-empty.
     */
    String makerId = "";
    String stateId = "";
    WarehouseListBean.DatasBean warehouseBean;
    private LeftOrRightListener leftOrRightListener = new LeftOrRightListener();
    /**
     * Position of the last row opened through ll_content, and -1 until one is opened. The
     * RefreshOrderItem handler uses it to reload only that row.
     */
    private int clickItemPosition = -1;
    //站点弹窗
    CommonPopupWindow warehousePop;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_goods_report;
    }

    /**
     * Wires the tab titles, the warehouse chips, pull-to-refresh and load-more, the row action
     * dispatch, the initial day range and swipe paging. The data itself is loaded later by
     * initData.
     */
    @Override
    protected void initListener() {
        // Balanced by the unregister in onDestroy. Without it the two @Subscribe handlers would
        // never receive events.
        EventBus.getDefault().register(this);
        tv_left.setText("报损单");
        tv_right.setText("报溢单");
        tv_menu.setText("    ");
        v_site_line.setBackgroundColor(ContextCompat.getColor(this, R.color.colorRed));
        tv_menu.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_order_more));

        warehouseNameAdapter = new WarehouseNameAdapter(this, warehouseList, R.layout.item_name);
        // The lambda parameter clickItemPosition shadows the field of the same name, so picking a
        // warehouse does not change the row position used for single-row refreshes.
        warehouseNameAdapter.setOnItemClickListener((view, clickItemPosition) -> {
            v_site_line.setVisibility(View.GONE);
            iv_count.setVisibility(View.VISIBLE);
            iv_count_screen.setVisibility(View.VISIBLE);
            // Clears every checked flag before setting the tapped one, so at most one chip looks
            // selected.
            for (WarehouseListBean.DatasBean bean : warehouseList) {
                bean.setChecked(false);
            }
            warehouseList.get(clickItemPosition).setChecked(true);
            warehouseBean = warehouseList.get(clickItemPosition);
            warehouseId = warehouseBean.getId();
            warehouseNameAdapter.notifyDataSetChanged();
            // Selecting a warehouse restarts from page 1 and, through getData(true), also
            // refreshes the totals.
            this.page = 1;
            getData(true);
        });
        rv_site.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_site.setAdapter(warehouseNameAdapter);
        sr_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request, so getData sees the next page number and
                // appends rather than replaces.
                page++;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData(true);
            }
        });

        siteNameAdapter = new SiteNameBigAdapter(this, siteList, R.layout.item_name_40);
        // This listener only stays in effect until showSitePop installs its own. It reloads
        // warehouses for the tapped site.
        siteNameAdapter.setOnItemClickListener((view, clickItemPosition) -> {
            siteBean = siteList.get(clickItemPosition);
            siteId = siteBean.getId();
            getWarehouseData();
        });
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list and type 0; tab switches keep its type in step
        // through setType.
        adapter = new ReportAdapter(new ArrayList<>(), 0);
        adapter.setOnItemClickListener((view, clickItemPosition) -> {
            // Runs before every action branch, so any tap on a row whose new_old is "1" reports it
            // as seen.
            isChangeNew(clickItemPosition);
            switch (view.getId()) {
                case R.id.iv_delete:
                    deleteReport(clickItemPosition);
                    break;
                case R.id.iv_more:
                    getPrintLog(adapter.getItem(clickItemPosition).getId());
                    break;
                case R.id.iv_confirm:
                    // Action codes for checkErpAndPlatPower: "1" posts the report, "2" prints it,
                    // any other value shares it. All three wait for the feature check first.
                    checkErpAndPlatPower("1", clickItemPosition);
                    break;
                case R.id.iv_print:
                    checkErpAndPlatPower("2", clickItemPosition);
                    break;
                case R.id.iv_link:
                    // Only overflow reports carry a related order id. For loss reports just a
                    // toast is shown.
                    if (type == 0) {
                        NToast.shortToast(this, "报损单没有关联订单");
                    } else {
                        startActivity(new Intent(this, OrderDetailActivity.class)
                                .putExtra("order_type", 0)
                                .putExtra("id", adapter.getItem(clickItemPosition).getRelated_order_id()));
                    }
                    break;
                case R.id.iv_share:
                    checkErpAndPlatPower("3", clickItemPosition);

                    break;
                case R.id.ll_content:
                    // Stored only for the detail screen, so that a RefreshOrderItem event on
                    // return can reload this one row.
                    this.clickItemPosition = clickItemPosition;
                    startActivity(new Intent(this, ReportDetailActivity.class)
                            .putExtra("type", type)
                            .putExtra("id", adapter.getItem(clickItemPosition).getId()));
                    break;
            }
        });
        rv_list.setAdapter(adapter);
        showReport();
        // Example: if today's date string converts to 1000 seconds, startTime is "1000" and
        // endTime is "87399", the last second of that day.
        String time = TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.DATE_FORMAT_DATE);
        tv_real_time.setText(time);
        startTime = TimeUtils.date2Second(time);
        endTime = (StringUtils.str2Long(startTime) + 24 * 3600 - 1) + "";
        // A swipe first shifts the range in addMinDate, then doAnim reloads page 1 and animates
        // the list. isLeft true maps to direction 0.
        leftOrRightListener.setLeftRightListener(isLeft -> {
            addMinDate(isLeft);
            if (isLeft) {
                doAnim(0);
            } else {
                doAnim(1);
            }
        });

    }

    /**
     * Checks whether the feature is enabled and then runs the action chosen by str for the row at
     * clickItemPosition. Nothing happens unless the response code is "200".
     */
    private void checkErpAndPlatPower(String str, int clickItemPosition) {
        HashMap<String, Object> map = new HashMap<>();

        // The request carries no parameters; the server answers for the current session.
        OkManager.getInstance().doPost(mContext,
                "https://api.shop.example/api.php/checkErpAndPlatPower",
                map, new ResponseCallback<ResultData<CheckErpAndPlatPowerBean>>(mContext) {
                    @Override
                    public void ok(ResultData<CheckErpAndPlatPowerBean> checkErpAndPlatPowerBeanResultData) throws Exception {
                        if (checkErpAndPlatPowerBeanResultData.getHead().getCode().equals("200")) {
                            String erp_status = checkErpAndPlatPowerBeanResultData.getData().getErp_status();
                            checkErpAndPlatPowerBeanResultData.getData().getPlat_status();
                            // An erp_status of "0" only offers a dialog to enable the feature. The
                            // requested action does not run afterwards.
                            if ("0".equals(erp_status)) {
                                HintDialog dialog = new HintDialog(mContext, "当前功能未开通, 确定去开通吗", "",
                                        "取消", "确定");
                                dialog.show();
                                dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                    @Override
                                    public void clickRight() {
                                        dialog.dismiss();
                                        // The enable screen depends on whether the user is a
                                        // platform merchant.
                                        if (PermissionUtil.isPlatformMerchant()) {
                                            startActivity(new Intent(mContext, PlatformPaymentActivity.class));
                                        } else {
                                            startActivity(new Intent(mContext, GnPaymentActivity.class));
                                        }
                                    }
                                });
                            } else {
                                if ("1".equals(str)) {
                                    // Only state "0" can be posted. A row with is_dradanex_store
                                    // "1" is refused here and never reaches the account check.
                                    if (TextUtils.equals(adapter.getItem(clickItemPosition).getState(), "0")) {
                                        if (TextUtils.equals("1", adapter.getItem(clickItemPosition).getIs_dradanex_store())) {
                                            NToast.shortToast(mContext, "美鲜站点不允许手动过账");
                                        } else {
                                            checkOpenData(adapter.getItem(clickItemPosition));
                                        }
                                    } else {
                                        NToast.shortToast(mContext, "该单已确认");
                                    }
                                } else if ("2".equals(str)) {
                                    // Printing loads the full report detail first; getDetail then
                                    // starts the printer connection.
                                    GetOwnerOtherInfoUtil.ownerOtherInfo();
                                    getDetail(adapter.getItem(clickItemPosition).getId());
                                } else {
                                    // Request code 99 is matched in onActivityResult, which sends
                                    // shareBean to every chat the user picks.
                                    shareBean = adapter.getItem(clickItemPosition);
                                    startActivityForResult(new Intent(mContext, WorkTalkActivity.class), 99);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Asks for the account-opening status with type "3". A status of "0" means posting is refused
     * and explains why; any other status shows the confirm dialog. Errors and failures are
     * ignored.
     */
    final void checkOpenData(ReportBean.DatasBean bean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "3");
        OkManager.getInstance().doPost(mContext,
                "https://api.shop.example/api.php/getOpenAccountStatusByOne", map, new ResultCallBack() {
                    @Override
                    public void onSuccess(int requestCode, String content) {
                        OpenStatusBan openStatusBan = JsonDataUtil.stringToObject(content, OpenStatusBan.class);
                        if (openStatusBan.getStatus().equals("0")) {
                            loadButtonStatus();
                        } else {
                            showConfirmReport(bean);
                        }
                    }

                    @Override
                    public void onError(int requestCode, String content) {

                    }

                    @Override
                    public void onFail(String content) {

                    }
                });
    }

    /**
     * Explains why posting is blocked. A user who is both manager and main account gets only a
     * notice; everyone else gets a dialog that can open the matching account setup screen.
     */
    private void loadButtonStatus() {
        if (PermissionUtil.isManager() && PermissionUtil.isMain()) {
            new KnowHintDialog(mContext, "无法过账：因库存未开账").show();
        } else {
            HashMap<String, Object> map = new HashMap<>();
            OkManager.getInstance().doPost(mContext,
                    "https://api.shop.example/api.php/getOpenAccountStatus", map, new ResultCallBack() {
                        @Override
                        public void onSuccess(int requestCode, String content) {
                            AccountStatusBean accountStatusBean = JsonDataUtil.stringToObject(content, AccountStatusBean.class);
                            int open_account_flag = accountStatusBean.getOpen_account_flag();
                            HintDialog hintDialog = new HintDialog(mContext,
                                    "无法过账：因库存未开账，是否跳转设置页",
                                    "", "取消", "确定");
                            hintDialog.show();
                            hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                @Override
                                public void clickRight() {
                                    hintDialog.dismiss();
                                    // Which setup screen opens depends on open_account_flag from
                                    // the second request: 1 opens the open-account settings, any
                                    // other value opens the store account screen.
                                    if (open_account_flag == 1) {
                                        OpenAccountSettingActivity.start(mContext);
                                    } else {
                                        StoreAccountActivity.start(mContext, 0);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError(int requestCode, String content) {

                        }

                        @Override
                        public void onFail(String content) {

                        }
                    });
        }
    }

    /**
     * Clears the "new" mark on the server when a row is marked "1". The "2" passed on is the value
     * ChangeNewUtils receives.
     */
    private void isChangeNew(int clickItemPosition) {
        if ("1".equals(adapter.getItem(clickItemPosition).getNew_old())) {
            ChangeNewUtils.changeOrderListNew(this, adapter.getItem(clickItemPosition).getId(), "2");
        }
    }

    /**
     * Shows the operation and print history of one report in a dialog. A null body gives a
     * "nothing printed" toast, and a non-200 code shows the server message.
     */
    private void getPrintLog(String orderId) {
        Map<String, Object> map = new HashMap<>();
        // The order-type codes are 3 for loss and 4 for overflow, the same pair used by
        // addPrintNumber and sendOrder.
        if (type == 0) {
            map.put("orderType", 3);
        } else {
            map.put("orderType", 4);
        }
        map.put("orderId", orderId);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getPrintLog", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    GetDayinListBean dayinListBean = JsonUtils.fromJson(response, GetDayinListBean.class);
                    if ("200".equals(dayinListBean.getHead().getCode())) {
                        if (dayinListBean.getBody() != null) {
                            // Both dialog buttons only dismiss it; the id and weight passed to ok
                            // are not used.
                            PrintDetailDialog dialog = new PrintDetailDialog(mContext, dayinListBean.getBody(), "操作明细");
                            dialog.setListener(new PrintDetailDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void ok(String id, int needWeight) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        } else {
                            NToast.shortToast(mContext, "暂无打印明细");
                        }
                    } else {
                        NToast.shortToast(mContext, dayinListBean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads one report's detail for printing. A non-200 code shows the server message and no
     * printer connection starts.
     */
    final void getDetail(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/loseOverflowOrderInfo ", map, new ResponseCallback<ResultData<ReportDetailBean>>(this) {
            @Override
            public void ok(ResultData<ReportDetailBean> reportDetailBeanResultData) throws Exception {
                if (reportDetailBeanResultData.getHead().getCode().equals("200")) {
                    // bean must be set before connectPrint, because onConnected prints from it and
                    // returns early while it is null.
                    bean = reportDetailBeanResultData.getData();
                    connectPrint();
                } else {
                    NToast.shortToast(mContext, reportDetailBeanResultData.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Only unposted reports (state "0") can be deleted, and only after confirmation. The server
     * message is shown whatever the result.
     */
    private void deleteReport(int clickItemPosition) {//删除单子
        if (TextUtils.equals("0", adapter.getItem(clickItemPosition).getState())) {
            CustomBaseDialog dialog = new CustomBaseDialog(this, "", "确认", "取消",
                    "是否删除该订单");
            dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                @Override
                public void cancel() {
                    dialog.dismiss();
                }

                @Override
                public void ok() {
                    dialog.dismiss();
                    Map map = new HashMap<>();
                    map.put("orderId", adapter.getItem(clickItemPosition).getId());
                    // flag is type plus one: 1 for loss, 2 for overflow.
                    map.put("flag", (type + 1) + "");
                    OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/delLoseOverflow", map,
                            new ResponseCallback<ResultData<SignBean>>(mContext) {
                                @Override
                                public void ok(ResultData<SignBean> signBeanResultData) throws Exception {
                                    NToast.shortToast(mContext, signBeanResultData.getHead().getMsg());
                                    if (TextUtils.equals("200", signBeanResultData.getHead().getCode())) {
                                        // Removes just this row locally instead of reloading, so
                                        // the current page and scroll position stay. The position
                                        // was captured when the dialog opened.
                                        adapter.remove(clickItemPosition);
                                    }
                                }
                            });

                }
            });
            dialog.show();
        } else {
            NToast.shortToast(this, "已过账不可删除");
        }
    }

    /**
     * Moves the range one step back (isLeft) or forward in the current mode and updates both
     * labels. It reads the shown date before tv_real_time changes.
     */
    private void addMinDate(boolean isLeft) {
        String time = StringUtils.getText(tv_real_time);
        LogUtils.d("-addMinDate 周----------", "-time:" + time);
        LogUtils.d("-addMinDate 周----------", "-方向direction:" + isLeft);
        switch (timeType) {
            // Day mode shifts both bounds by 86400 seconds. Example: start 172800 and end 259199
            // become 86400 and 172799 on a left swipe.
            case "0"://日
                if (isLeft) {
                    startTime = (StringUtils.toLong(startTime) - 3600 * 24) + "";
                    endTime = (StringUtils.toLong(endTime) - 3600 * 24) + "";
                } else {
                    startTime = (StringUtils.toLong(startTime) + 3600 * 24) + "";
                    endTime = (StringUtils.toLong(endTime) + 3600 * 24) + "";
                }
                break;
            case "1"://周
                if (isLeft) {
                    // Week mode asks DateUtils for the Monday start and Sunday end one week before
                    // or after the shown date.
                    startTime = DateUtils.getStartMonday(time, -1);
                    endTime = DateUtils.getEndSunday(time, -1);

                } else {
                    startTime = DateUtils.getStartMonday(time, 1);
                    endTime = DateUtils.getEndSunday(time, 1);

                }

                break;
            case "2"://月
                if (isLeft) {
                    // Month mode takes the first and last day of the previous or next month, each
                    // converted to its midnight in seconds.
                    startTime = TimeUtils.date2Second(TimeUtils.str2StampStart(DateUtils.getMinMonthDate(time, -1)));
                    endTime = TimeUtils.date2Second(TimeUtils.str2StampStart(DateUtils.getMaxMonthDate(time, -1)));
                } else {
                    startTime = TimeUtils.date2Second(TimeUtils.str2StampStart(DateUtils.getMinMonthDate(time, 1)));
                    endTime = TimeUtils.date2Second(TimeUtils.str2StampStart(DateUtils.getMaxMonthDate(time, 1)));
                }
                // Widens the end from the last day's midnight to its final second, since the month
                // helpers return day starts.
                endTime = (StringUtils.str2Long(endTime) + 24 * 3600 - 1) + "";
                break;
        }
        // The range label's end is endTime minus one day, worked out the same way in every mode.
        long labelEndTime = (Long.parseLong(endTime) - 24 * 3600);
        // The shown date becomes the new range start, so the next swipe steps from here.
        tv_real_time.setText(TimeUtils.timeStamp2Date(startTime, "yyyy-MM-dd"));
        tv_start_end_time.setText(TimeUtils.timeStamp2Date(startTime, "yyyy-MM-dd") + "至" + TimeUtils.timeStamp2Date(labelEndTime + "", "yyyy-MM-dd"));
    }

    /**
     * The report type comes from the launching intent and defaults to loss (0). Then the site,
     * warehouse and list load chain starts.
     */
    @Override
    protected void initData() {
        type = mIntent.getIntExtra("type", 0);
        getSite();
    }

    /**
     * Confirms before posting. Only OK calls toReport, and the wording depends on the type.
     */
    private void showConfirmReport(ReportBean.DatasBean bean) {
        String str = type == 0 ? "确认报损吗" : "确认报溢吗";
        confirmDialog = new CustomBaseDialog(this, str, "确认", "取消", "提示");
        confirmDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                confirmDialog.dismiss();
            }

            @Override
            public void ok() {
                toReport(bean);
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    /**
     * Posts the report on the server. The message is always shown as a toast, and the list reloads
     * from page 1 only on code "200".
     */
    private void toReport(ReportBean.DatasBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", bean.getId());
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/loseOverflowOperate ", map, new ResponseCallback<ResultData<WarehouseListBean>>(this) {
            @Override
            public void ok(ResultData<WarehouseListBean> warehouseListBeanResultData) throws Exception {
                NToast.shortToast(ReportActivity.this, warehouseListBeanResultData.getHead().getMsg());
                if (warehouseListBeanResultData.getHead().getCode().equals("200")) {
                    page = 1;
                    getData(true);
                }
            }
        });
    }

    /**
     * Loads the first 50 warehouses of siteId into the chip row and then starts an auto refresh. A
     * null data body or a null list leaves the old chips and list in place.
     */
    private void getWarehouseData() {
        Map<String, Object> map = new HashMap<>();
        map.put("site_id", siteId);
        map.put("per", "50");
        map.put("page", "1");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getStorehouseList", map, new ResponseCallback<ResultData<WarehouseListBean>>(this) {
            @Override
            public void ok(ResultData<WarehouseListBean> listBeanResultData) throws Exception {
                if (listBeanResultData.getHead().getCode().equals("200")) {
                    if (listBeanResultData.getData() == null) return;
                    // Replaces the shared list, so the chip click handler and the "all warehouses"
                    // reset act on the new warehouses.
                    warehouseList = listBeanResultData.getData().getDatas();
                    if (warehouseList != null) {
                        warehouseNameAdapter.setData(warehouseList);
                        // Starts the refresh animation; its onRefresh callback resets page to 1
                        // and calls getData(true).
                        sr_refresh.autoRefresh();
                    }
                }
            }
        });
    }

    /**
     * Loads one page of 10 reports with all current filters. Page 1 replaces the rows and later
     * pages append. setData true means a full refresh, which also reloads the totals.
     */
    private void getData(boolean setData) {
        Map<String, Object> map = new HashMap<>();
        map.put("per", "10");
        map.put("page", page);
        // The server codes are 1 for loss and 2 for overflow, one more than the local type.
        map.put("type", type + 1);
        map.put("store_id", warehouseId);
        map.put("site_id", siteId);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        // An empty stateId leaves state out of the request.
        if (!TextUtils.isEmpty(stateId)) {
            map.put("state", stateId);
        }
        map.put("jsr_id", makerId);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getLoseOverflowList ", map, new ResponseCallback<ResultData<ReportBean>>(this) {
            @Override
            public void ok(ResultData<ReportBean> listBeanResultData) throws Exception {
                if (listBeanResultData.getHead().getCode().equals("200")) {
                    if (listBeanResultData.getData() == null) return;
                    if (page == 1) {
                        adapter.setNewData(listBeanResultData.getData().getDatas());
                    } else {
                        adapter.addData(listBeanResultData.getData().getDatas());
                    }
                    // The matching refresh or load-more indicator is finished only on a "200"
                    // response with data.
                    if (setData) {
                        getCount();
                        sr_refresh.finishRefresh();
                    } else {
                        sr_refresh.finishLoadMore();
                    }
                }
            }
        });
    }

    /**
     * Returning false never consumes the event, so normal handling continues.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Prints only when the printer callback reports state 2 and a detail is loaded. The print
     * count is raised only when printReport returns true.
     */
    @Override
    public void onConnected(BluetoothSocket socket, int state) {
        if (state == 2) {
            if (bean == null) return;
            if (PrintUtilTest.printReport(type, bean, socket)) {
                addPrintNumber();
            }
            // The printer connection is closed after every attempt, whether it succeeded or not.
            PrintUtilTest.printClose();
        }
    }

    /**
     * Records one print of the current report on the server; log_type is "1". On success the list
     * reloads so the new count shows, otherwise a toast appears.
     */
    private void addPrintNumber() {
        HashMap<String, Object> map = new HashMap<>();
        // With no loaded detail, the request is sent without an orderId.
        if (bean != null) {
            map.put("orderId", bean.getId());
        }
        if (type == 0)
            map.put("type", "3");
        else
            map.put("type", "4");
        map.put("log_type", "1");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/updateOrderPrintNum", map, new ResponseCallback<ResultData<WarehouseListBean>>(this) {
            @Override
            public void ok(ResultData<WarehouseListBean> listBeanResultData) throws Exception {
                if (listBeanResultData.getHead().getCode().equals("200")) {
                    page = 1;
                    getData(true);
                } else {
                    NToast.shortToast(mContext, "新增打印次数失败");
                }
            }
        });
    }

    /**
     * Handles only request 99 with RESULT_OK and non-null data, i.e. chats returned from
     * WorkTalkActivity for sharing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 99) {
                if (data != null) {
                    WorkTalkBean workTalkBean = (WorkTalkBean) data.getSerializableExtra("data");
                    // Calls sendOrder once for each selected chat. The toast appears after the
                    // loop, whatever happened per chat.
                    for (WorkTalkBean.DatasBean bean : workTalkBean.getDatas()) {
                        sendOrder(bean.getId());
                    }
                    NToast.shortToast(mContext, "已发送给好友会话页面");
                }
            }
        }
    }

    /**
     * Builds the share payload: the shared report's id, plus type 3 for loss or 4 for overflow, as
     * UTF-8 bytes in the bytes field. An empty user_id returns at once, and the id is left out
     * when shareBean is null.
     */
    private void sendOrder(String user_id) {
        if (TextUtils.isEmpty(user_id)) return;
        JSONObject jsonObject = new JSONObject();
        try {
            if (shareBean != null) {
                jsonObject.put("id", shareBean.getId());
            }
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

    /**
     * Loads the totals bar with the same filters as getData. The server type is "1" for loss and
     * "2" for overflow, and the saved userId is sent as sup_id in both cases.
     */
    private void getCount() {


        Map<String, Object> map = new HashMap<>();
        map.put("store_id", warehouseId);
        map.put("site_id", siteId);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        if (!TextUtils.isEmpty(stateId)) {
            map.put("state", stateId);
        }
        map.put("jsr_id", makerId);
        if (type == 0) {
            map.put("sup_id", SpUtil.getString(this, "userId"));
            map.put("type", "1");
        } else {
            map.put("sup_id", SpUtil.getString(this, "userId"));
            map.put("type", "2");
        }
        LogUtils.d("--", JsonUtils.mapToJSON(map));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/loseOrderStatistic", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    GetorderCombStatistic getorderCombStatistic = JsonUtils.fromJson(response, GetorderCombStatistic.class);
                    // A null parse result shows a network error toast. A non-200 code or a null
                    // body leaves the old totals unchanged.
                    if (getorderCombStatistic != null) {
                        String code = getorderCombStatistic.getHead().getCode();
                        if ("200".equals(code)) {
                            GetorderCombStatistic.BodyBean body = getorderCombStatistic.getBody();
                            if (body != null) {
                                //盘点或子账号 过账隐藏：登录者不是管理员、主账号、采购、站长，则其所有单的过账价格（合计价格）列隐藏
                                if (PermissionUtil.isManager() || PermissionUtil.isMain() || PermissionUtil.isBuyer() || TextUtils.equals("4", SpUtil.getString(mContext, "station"))) {
                                    if (type == 0) {
                                        tv_bottom_left.setText("报损数量:" + body.getGoods_num_all());
                                        tv_bottom_right.setText("报损成本:" + body.getMoneyCount());
                                    } else {
                                        tv_bottom_left.setText("报溢数量:" + body.getGoods_num_all());
                                        tv_bottom_right.setText("报溢成本:" + body.getMoneyCount());
                                    }
                                } else {
                                    if (type == 0) {
                                        tv_bottom_left.setText("报损数量:" + body.getGoods_num_all());
                                        tv_bottom_right.setText("报损成本:***");
                                    } else {
                                        tv_bottom_left.setText("报溢数量:" + body.getGoods_num_all());
                                        tv_bottom_right.setText("报溢成本:***");
                                    }
                                }

                            }
                        }
                    } else {
                        Toast.makeText(ReportActivity.this.getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                LogUtils.d("ymm", "onFailure: " + e);
            }
        });
    }

    /**
     * Dispatches the header, time mode, picker, tab, site, add and menu taps. Every branch that
     * changes a filter resets page to 1 before reloading.
     */
    @OnClick({R.id.iv_back, R.id.iv_time_back, R.id.tv_left, R.id.tv_right, R.id.tv_menu,
            R.id.tv_site, R.id.tv_add_report, R.id.iv_count, R.id.ll_day, R.id.ll_week, R.id.ll_month, R.id.ll_real_time,
            R.id.iv_count_screen})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_count:
            case R.id.iv_count_screen:
                Intent intent = new Intent(ReportActivity.this, GoodsSalesStatisticsActivity.class);
                // The statistics screen receives the range label when a multi-day range is shown
                // and the single date otherwise.
                if (ll_show_time_screen.isShown()) {
                    intent.putExtra("current_date", StringUtils.getText(tv_start_end_time));
                } else {
                    intent.putExtra("current_date", StringUtils.getText(tv_real_time));
                }
                // Codes 6 and 7 tell the statistics screen whether it shows loss or overflow
                // reports.
                if (type == 0) {
                    intent.putExtra("order_type", 6);
                }
                if (type == 1) {
                    intent.putExtra("order_type", 7);
                }
                //选中了具体仓库时带上该仓库
                if (!v_site_line.isShown()) {
                    intent.putExtra("warehouseBean", warehouseBean);
                }
                // siteId is sent twice, as type_id and as site_id.
                intent.putExtra("type_id", siteId);
                intent.putExtra("startTimes", startTime);
                intent.putExtra("endTimes", endTime);
                intent.putExtra("type", type + 1);
                intent.putExtra("store_id", warehouseId);
                intent.putExtra("site_id", siteId);
                if (!TextUtils.isEmpty(stateId)) {
                    intent.putExtra("state", stateId);
                }
                intent.putExtra("jsr_id", makerId);

                startActivity(intent);
                break;
            // No break here: leaving the range view falls through into the day case, which resets
            // the mode to day and reloads.
            case R.id.iv_time_back:
                ll_show_time_screen.setVisibility(View.GONE);
                ll_time.setVisibility(View.VISIBLE);
            case R.id.ll_day:
                timeType = "0";
                page = 1;
                computeTime();
                getData(true);
                break;
            case R.id.ll_week:
                // Re-tapping the active week or month tab does nothing. The day case has no such
                // check and reloads every time.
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
                // A picked date becomes the shown date. computeTime then rebuilds both bounds from
                // it for the current mode; a null date changes nothing.
                new TimePickerBuilder(this, (date, v1) -> {
                    if (date == null) return;
                    String tiem = TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date);
                    tv_real_time.setText(tiem);
                    startTime = TimeUtils.date2Second(tiem);
                    page = 1;
                    computeTime();
                    getData(true);
                }).build().show();
                break;
            case R.id.tv_left:
                // Each tab acts only when switching from the other type. It restyles both tabs,
                // updates the adapter type and button text, and reloads page 1.
                if (type == 1) {
                    resetTitle();
                    tv_left.setTextColor(ContextCompat.getColor(this, R.color.book_black));
                    tv_left.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_left_full));
                    type = 0;
                    adapter.setType(type);
                    this.page = 1;
                    getData(true);
                    tv_add_report.setText("新增报损单");
                }
                break;
            case R.id.tv_right:
                if (type == 0) {
                    resetTitle();
                    tv_right.setTextColor(ContextCompat.getColor(this, R.color.book_black));
                    tv_right.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_right_full));
                    type = 1;
                    adapter.setType(type);
                    this.page = 1;
                    getData(true);
                    tv_add_report.setText("新增报溢单");

                }
                break;
            case R.id.tv_site:
                // While all warehouses are selected, tapping the site title opens the site picker.
                // Otherwise it first goes back to all warehouses (warehouseId "0") and reloads.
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
            case R.id.tv_add_report:
                // An empty warehouse object is created when none is selected, so the new-report
                // screen always receives a bean. The field then keeps that empty object.
                if (warehouseBean == null) {
                    warehouseBean = new WarehouseListBean.DatasBean();
                }
                startActivity(new Intent(ReportActivity.this, ReportConfirmActivity.class)
                        .putExtra("type", type)
                        .putExtra("warehouseBean", warehouseBean));
                break;
            case R.id.tv_menu:
                // Each tap builds a new menu window for the current type.
                new AddOrderFilterWindow(this, type).showPopupWindow(view);
                break;
        }
    }

    /**
     * Rebuilds startTime and endTime from the shown date for the current mode and shows either the
     * single-date view or the range view.
     */
    private void computeTime() {
        String time = StringUtils.getText(tv_real_time);
        LogUtils.d("-周----------", "-time:" + time);
        LogUtils.d("-周----------", "-timeType:" + timeType);
        switch (timeType) {
            case "0":
                // Example: a date whose midnight is 1000 seconds gives the range 1000 to 87399.
                startTime = TimeUtils.date2Second(time);
                endTime = (StringUtils.str2Long(startTime) + 24 * 3600 - 1) + "";
                ll_show_time_screen.setVisibility(View.GONE);
                ll_time.setVisibility(View.VISIBLE);
                break;
            case "1":
                // Offset 0 asks DateUtils for the week that contains the shown date.
                startTime = DateUtils.getStartMonday(time, 0);
                endTime = DateUtils.getEndSunday(time, 0);
                ll_show_time_screen.setVisibility(View.VISIBLE);
                ll_time.setVisibility(View.GONE);

                LogUtils.d("-周----------", "-startTime:" + startTime);
                LogUtils.d("-周----------", "-endTime:" + endTime);
                LogUtils.d("-周----------", "-endTime2:" + TimeUtils.timeStamp2Date(endTime, "yyyy-MM-dd"));
                // The label's end is one day before endTime, as in addMinDate.
                long labelEndTime = (Long.parseLong(endTime) - 24 * 3600);
                LogUtils.d("-周----------", "-aaa:" + labelEndTime);
                tv_start_end_time.setText(TimeUtils.timeStamp2Date(startTime, "yyyy-MM-dd") + "至" + TimeUtils.timeStamp2Date(labelEndTime + "", "yyyy-MM-dd"));
                break;
            case "2":
                // Month mode starts at the first day of the month of the shown date. It ends at
                // the last second of that month's last day, and the label shows that last day.
                startTime = TimeUtils.date2Second(TimeUtils.str2StampStart(DateUtils.getMinMonthDate(time, 0)));
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                String s = sdf.format(new Date());
                // Example: if the last day of the month starts at 86400, nextMonthStart is 172800
                // and endTime is 172799.
                long nextMonthStart = StringUtils.str2Long(TimeUtils.date2Second(TimeUtils.str2StampStart(DateUtils.getMaxMonthDate(time, 0)))) + 24 * 3600;
                endTime = (nextMonthStart - 1) + "";
                LogUtils.d("-月----------", "-startTime:" + startTime);
                LogUtils.d("-月----------", "-endTime:" + endTime);
                LogUtils.d("-月----------", "-endTime2:" + TimeUtils.timeStamp2Date(endTime, "yyyy-MM-dd"));
                // The label's end is nextMonthStart minus one day, which is the midnight of the
                // month's last day.
                tv_start_end_time.setText(TimeUtils.timeStamp2Date(startTime, "yyyy-MM-dd") + "至" + TimeUtils.timeStamp2Date((nextMonthStart - 24 * 3600) + "", "yyyy-MM-dd"));
                ll_show_time_screen.setVisibility(View.VISIBLE);
                ll_time.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Opens the filter window below the menu button. Its callback applies the chosen dates, state,
     * warehouse and maker and reloads page 1.
     */
    private void showScreen() {
        reportScreenWindow = new ReportScreenWindow(this, type, new ReportScreenWindow.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(String url, Date startTimeDate, Date endTimeDate, String stateId, String warehouseId, String makerId) {
                // When only one date is given, that bound is set straight from the date in
                // seconds, without snapping to day edges, and the range label is not updated.
                if (startTimeDate != null) {
                    ReportActivity.this.startTime = TimeUtils.date2Second(startTimeDate);
                }
                if (endTimeDate != null) {
                    ReportActivity.this.endTime = TimeUtils.date2Second(endTimeDate);
                }
                // With both dates, the bounds snap to whole days: the start to its midnight and
                // the end to its last second, as in day mode.
                if (startTimeDate != null && endTimeDate != null) {
                    ll_show_time_screen.setVisibility(View.VISIBLE);
                    ll_time.setVisibility(View.GONE);
                    String startTime = TimeUtils.timeStamp2Date(ReportActivity.this.startTime, "yyyy-MM-dd");
                    String endTime = TimeUtils.timeStamp2Date(ReportActivity.this.endTime, "yyyy-MM-dd");
                    ReportActivity.this.startTime = TimeUtils.date2Second(startTime);
                    ReportActivity.this.endTime = (StringUtils.str2Long(TimeUtils.date2Second(endTime)) + 24 * 3600 - 1) + "";
                    tv_start_end_time.setText(startTime + "至" + endTime);
                }
                // The three filters are always overwritten with what the window returns, including
                // the warehouse chosen there.
                ReportActivity.this.stateId = stateId;
                ReportActivity.this.warehouseId = warehouseId;
                ReportActivity.this.makerId = makerId;
                page = 1;
                getData(true);
            }
        });
        // setIsCurTime is applied after the window is shown.
        reportScreenWindow.showAsDropDown(tv_menu, 0, 10);
        reportScreenWindow.setIsCurTime(true);

    }

    /**
     * Builds a fresh popup each time, with the site list in a fixed height of 800 pixels and
     * content-wrapped width, below the site title.
     */
    private void showSitePop() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_list, null);
        RecyclerView rv_list = inflate.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(ReportActivity.this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        rv_list.setAdapter(siteNameAdapter);
        // Replaces the adapter's earlier listener. A tap sets siteId and the title, then closes
        // the popup and reloads warehouses only while the popup is showing.
        siteNameAdapter.setOnItemClickListener((view, clickItemPosition) -> {
            siteId = siteList.get(clickItemPosition).getId();
            tv_site.setText(siteList.get(clickItemPosition).getSite_short_name());
            if (warehousePop != null && warehousePop.isShowing()) {
                warehousePop.dismiss();
                getWarehouseData();
            }
        });

        CommonPopupWindow.measureWidthAndHeight(inflate);
        warehousePop = new CommonPopupWindow.Builder(this)
                .setView(inflate)
                .setWidthAndHeight(WindowManager.LayoutParams.WRAP_CONTENT, 800)
                .create();
        warehousePop.showAsDropDown(tv_site, 0, 0);

    }

    /**
     * Loads sites with type "2" and adds a synthetic "all sites" entry with id "0" at the front.
     * It then loads the warehouses for the current siteId, which is still "0" at start.
     */
    private void getSite() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "2");

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getSiteList", map, new ResponseCallback<ResultData<SiteListBean>>(this) {
            @Override
            public void ok(ResultData<SiteListBean> listBeanResultData) throws Exception {
                if (listBeanResultData.getHead().getCode().equals("200")) {
                    if (listBeanResultData.getData() == null) return;
                    siteList = listBeanResultData.getData().getDatas();
                    if (siteList != null) {
                        SiteListBean.DatasBean datasBean = new SiteListBean.DatasBean();
                        datasBean.setSite_short_name("全部站点");
                        datasBean.setId("0");
                        siteList.add(0, datasBean);
                        siteNameAdapter.setData(siteList);
                        getWarehouseData();
                    }
                }
            }
        });
    }

    /**
     * Puts both tabs back to the unselected look; the tab handler then styles the chosen one.
     */
    private void resetTitle() {
        tv_left.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv_left.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_left));
        tv_right.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv_right.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_right));
    }

    /**
     * Feeds every touch to the swipe detector before normal dispatch, so a horizontal swipe is
     * seen even over the list.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        leftOrRightListener.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Direction 1 slides right to left and any other value left to right. The reload starts before
     * the animation, so the new data arrives while the old rows slide.
     */
    private void doAnim(int direction) {
        Animation animation;
        if (1 == direction) {
            animation = AnimationUtils.loadAnimation(this, R.anim.page_right_to_left);
        } else {
            animation = AnimationUtils.loadAnimation(this, R.anim.page_left_to_right);
        }
        if (animation != null) {
            page = 1;
            getData(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            rv_list.startAnimation(animation);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initListener, so no events reach this screen after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only order type 6 applies here, and only a row opened earlier is reloaded, not the whole
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrderItem refreshOrderItem) {
        if (refreshOrderItem.getOrderType() == 6) {
            if (clickItemPosition != -1) {
                loadItemData(adapter.getItem(clickItemPosition).getId());
            }
        }
    }

    //只刷新点击过的那一条
    private void loadItemData(String orderId) {
        // Sends the same filters as getData plus order_id and writes the first returned row back
        // at clickItemPosition. The position is read when the response arrives.
        Map<String, Object> map = new HashMap<>();
        map.put("per", "10");
        map.put("page", "1");
        map.put("type", type + 1);
        map.put("store_id", warehouseId);
        map.put("site_id", siteId);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        if (!TextUtils.isEmpty(stateId)) {
            map.put("state", stateId);
        }
        map.put("jsr_id", makerId);
        map.put("order_id", orderId);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getLoseOverflowList ", map, new ResponseCallback<ResultData<ReportBean>>(this) {
            @Override
            public void ok(ResultData<ReportBean> listBeanResultData) throws Exception {
                if (listBeanResultData.getHead().getCode().equals("200")) {
                    if (listBeanResultData.getData() == null) return;
                    List<ReportBean.DatasBean> datas = listBeanResultData.getData().getDatas();
                    // An empty result leaves the row unchanged.
                    if (datas.size() > 0) {
                        adapter.setData(clickItemPosition, datas.get(0));
                    }
                }
            }
        });
    }

    /**
     * Any RefreshPageReport event reloads page 1 and the totals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshPageReport refreshPageReport) {
        page = 1;
        getData(true);
    }

    private void showReport() {
    }

    /**
     * Toggle menu anchored to the menu button, with a filter entry that opens showScreen and a
     * permission entry that opens the permission screen for the given type.
     */
    public class AddOrderFilterWindow extends PopupWindow {
        @SuppressLint("InflateParams")
        public AddOrderFilterWindow(Activity context, int order_type) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View contentView = inflater.inflate(R.layout.pop_orderother_menu, null);
            setContentView(contentView);
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            // Example: a 1080-pixel-wide screen gives a menu width of 486 pixels.
            int screenwidth = (int) (screenWidth * 0.45);
            setWidth(screenwidth);
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            //设置可以获取焦点
            setFocusable(true);
            //设置可以触摸弹出框以外的区域
            setOutsideTouchable(true);
            //更新popupwindow的状态
            update();

            // A background drawable is set so the outside-touch dismissal enabled above takes
            // effect.
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setAnimationStyle(R.style.AnimationPreview);


            RelativeLayout rl_permission = contentView.findViewById(R.id.rl_permission);
            RelativeLayout rl_filter = contentView.findViewById(R.id.rl_filter);
            rl_filter.setOnClickListener(v -> {
                dismiss();
                showScreen();
            });

            // Passes the report type (0 or 1) as order_type, together with a fixed fromSign value.
            rl_permission.setOnClickListener(v -> {
                dismiss();
                //订单权限
                startActivity(new Intent(context, OrderPermissionActivity.class)
                        .putExtra("fromSign", "ReportDetailActivity")
                        .putExtra("order_type", order_type));
            });
        }

        /**
         * A second tap on the anchor while the menu is showing dismisses it.
         */
        public void showPopupWindow(View parent) {
            if (!this.isShowing()) {
                this.showAsDropDown(parent, 0, 0);
            } else {
                //已显示时隐藏
                this.dismiss();
            }
        }
    }
}
