/*
 * Shows a paged list of stock transfer orders filtered by site, warehouse, date period and screen
 * filters, and lets the user open, delete, confirm, share and print them. Startup runs initData's
 * one-day range, then getSite, then getWarehouseData, whose autoRefresh reaches onRefresh and so
 * getData; each later filter change sets page back to 1 and calls getData again. The activity has
 * two modes that share one RecyclerView, tracked by leftRight: an all-orders mode that shows
 * TransferAdapter, and a per-warehouse mode that shows TransferOPAdapter under outbound and
 * inbound tabs. Each page of results goes into both adapters, and clickItemPosition, shareBean and
 * bean carry the tapped row into the EventBus handlers, sharing and Bluetooth printing.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer;

import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.GoodsSalesStatisticsActivity;
import com.melsania.buy.youmaimai.activity.LogisticsDetailsActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintEActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshItemTransfer;
import com.melsania.buy.youmaimai.model.event.RefreshItemTransferOP;
import com.melsania.buy.youmaimai.model.event.RefreshPageTransfer;
import com.melsania.buy.youmaimai.model.javabean.GetDayinListBean;
import com.melsania.buy.youmaimai.model.javabean.GetorderCombStatistic;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.ui.order.activity.OpenStatusBan;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.OpenAccountSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.StoreAccountActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.LeftOrRightListener;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.SiteNameBigAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.WarehouseNameAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteNameAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportdetail.SignBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.screen.PrintDetailDialog;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.screen.TransferScreenWindow;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferconfirm.TransferConfirmActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferdetail.TransferDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferdetail.TransferDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferdetail.TransferOPDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.worktalk.WorkTalkBean;
import com.melsania.buy.youmaimai.utils.ChangeNewUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers with EventBus in initListener and unregisters in onDestroy. The View.OnTouchListener
 * it implements never consumes a touch; swipes reach the period logic through dispatchTouchEvent
 * instead.
 */
public class TransferActivity extends BasePrintEActivity implements View.OnTouchListener {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.sr_refresh)
    SmartRefreshLayout sr_refresh;
    @BindView(R.id.tv_site)
    TextView tv_site;
    @BindView(R.id.tv_real_time)
    TextView tv_real_time;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_start_end_time)
    TextView tv_start_end_time;
    @BindView(R.id.ll_show_time_screen)
    LinearLayout ll_show_time_screen;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.rv_site)
    RecyclerView rv_site;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.iv_count)
    ImageView iv_count;
    @BindView(R.id.iv_count_screen)
    ImageView iv_count_screen;
    @BindView(R.id.tv_add_transfer)
    TextView tv_add_transfer;
    /**
     * Adapter for per-warehouse mode. rv_list shows it only between showLeftRight and the next
     * hideLeftRight, yet getData fills it with each page even while the all-orders adapter is on
     * screen.
     */
    TransferOPAdapter opAdapter;
    @BindView(R.id.tv_bottom_left)
    TextView tv_bottom_left;
    @BindView(R.id.tv_bottom_right)
    TextView tv_bottom_right;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.v_site_line)
    View v_site_line;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * Chip row adapter over warehouseList. getWarehouseData reassigns the field and hands the same
     * list to this adapter, and the chip click listener and the tv_site handler read the field, so
     * the two must stay in step.
     */
    WarehouseNameAdapter warehouseNameAdapter;
    CommonPopupWindow warehousePop;
    List<WarehouseListBean.DatasBean> warehouseList = new ArrayList<>();
    /**
     * Matches the id "0" that getSite gives the all-sites entry it prepends; replaced by the first
     * site's id once the site list loads.
     */
    String siteId = "0";
    /**
     * Only ever set to "0" in this class, and sent as store_id only while leftRight is 2.
     */
    String warehouseId="0";//仓库id
    /**
     * clearScreen resets it to "-1" and the screen window replaces it with its chosen state.
     */
    String stateId = "-1";//状态筛选
    String makerId = "";//制单人id
    SiteNameBigAdapter siteNameAdapter;
    SiteListBean.DatasBean siteBean;
    List<SiteListBean.DatasBean> siteList = new ArrayList<>();
    /**
     * Row whose id sendOrder writes into the share payload; only the share branch ("3") of the two
     * permission checks sets it.
     */
    TransferBean.DatasBean shareBean;
    TransferAdapter adapter;
    /**
     * Page number for getAllocationList, starting at 1. Load more increments it, and each refresh
     * path sets it back to 1 before calling getData so that page 1 replaces the list rather than
     * appending to it.
     */
    int page = 1;
    /**
     * startTime and endTime hold Unix seconds as strings. initData, computeTime, addMinDate and
     * the screen window rewrite them; getData, getCount and the statistics intent send them.
     */
    String startTime = "";
    String endTime = "";
    String type = "0";
    List<SiteListBean.DatasBean> dateList = new ArrayList<>();
    SiteNameAdapter dateAdapter;
    TransferScreenWindow transferScreenWindow;
    private byte[] bytes;
    String outId = "";//出库仓库id
    String receiptId = "";//入库仓库id
    String outManager = "";//出库管理员id
    String receiptManager = "";//入库管理员id
    String timeType = "0";//时间类别，0天，1周 2月
    /**
     * Turns horizontal swipes into period steps; it is fed every touch from dispatchTouchEvent.
     */
    private LeftOrRightListener leftOrRightListener = new LeftOrRightListener();
    /**
     * Warehouse chosen from the chip row. It stays null until the first chip tap and is read by
     * both tab handlers, getCount and the statistics intent.
     */
    WarehouseListBean.DatasBean warehouseBean;
    int leftRight = 2;//0出库单 1入库单 2全部
    /**
     * -1 until a row is tapped. Both adapters' click handlers write it, so each EventBus row
     * handler patches the last tapped position in the adapter its event names.
     */
    private int clickItemPosition = -1;
    /**
     * Transfer detail loaded by getDetail; onConnected prints it and addPrintNumber sends its id.
     */
    TransferDetailBean bean;

    @Override
    protected void initListener() {
        // Registration here pairs with the unregister in onDestroy; it comes first so that events
        // posted by detail screens opened later reach this activity.
        EventBus.getDefault().register(this);
        tv_title.setTextColor(ContextCompat.getColor(this, R.color.white));

        tv_left.setText("调拨出库单");
        tv_right.setText("调拨入库单");
        tv_title.setTextSize(18);
        tv_left.setTextSize(14);
        tv_right.setTextSize(14);
        // Starts in all-orders mode. The tab handlers dereference warehouseBean, so keeping
        // tv_left and tv_right hidden until a chip tap sets it is what makes those handlers safe
        // to reach.
        hideLeftRight();
        rv_site.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tv_menu.setBackgroundResource(R.drawable.ic_screen_white);
        tv_menu.setVisibility(View.VISIBLE);
        tv_menu.setText("    ");
        v_site_line.setBackgroundColor(ContextCompat.getColor(this, R.color.colorRed));
        warehouseNameAdapter = new WarehouseNameAdapter(this, warehouseList, R.layout.item_name);
        // Tapping a warehouse chip enters per-warehouse mode: the site underline is hidden, only
        // the tapped chip stays checked, and the current tab is clicked again so that its filter
        // picks up the new warehouse.
        warehouseNameAdapter.setOnItemClickListener((view, position) -> {
            showLeftRight();
            v_site_line.setVisibility(View.GONE);
            for (WarehouseListBean.DatasBean datasBean : warehouseList) {
                datasBean.setChecked(false);
            }
            warehouseList.get(position).setChecked(true);
            warehouseBean=warehouseList.get(position);
            warehouseNameAdapter.notifyDataSetChanged();
            // Coming from all mode (2), the outbound tab opens. tv_left sets leftRight to 0, so
            // the second test then fails and only one reload happens; if leftRight was already 1,
            // only the inbound tab is clicked.
            if (leftRight == 0 || leftRight == 2) {
                tv_left.performClick();
            }
            if (leftRight == 1) {
                tv_right.performClick();
            }
        });
        rv_site.setAdapter(warehouseNameAdapter);
        adapter = new TransferAdapter(new ArrayList<>(), 0);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new RecycleViewDivider(this, DisplayUtil.dp2px(this, 10)));
        rv_list.setAdapter(adapter);
        // Each tap on an all-orders row first records its position and runs isChangeNew, then
        // dispatches on the child view that was tapped.
        adapter.setOnItemClickListener((view, position) -> {
            clickItemPosition= position;
            isChangeNew(clickItemPosition);
            switch (view.getId()) {
                case R.id.ll_out://跳转出库明细
                    startActivity(new Intent(this, TransferOPDetailActivity.class).putExtra("type", 0).putExtra("id", adapter.getItem(position).getId()));
                    break;
                case R.id.ll_receipt://跳转入库明细
                    startActivity(new Intent(this, TransferOPDetailActivity.class).putExtra("type", 1).putExtra("id", adapter.getItem(position).getId()));
                    break;
                // Narrows the list to orders leaving this row's outbound warehouse. clearScreen
                // must run first because it blanks outId along with the other screen filters.
                case R.id.iv_select_out://选择出库仓
                    clearScreen();
                    outId = adapter.getItem(position).getOut_store_id();
                    page = 1;
                    getData(true);
                    break;
                // Inbound counterpart of the case above. clearScreen has already set page back to
                // 1 before the reload.
                case R.id.iv_select_receipt://选择入库仓
                    clearScreen();
                    receiptId = adapter.getItem(position).getIn_store_id();
                    getData(true);
                    break;
                case R.id.ll_content:
                    startActivity(new Intent(this, TransferDetailActivity.class).putExtra("id", adapter.getItem(position).getId()));
                    break;
                case R.id.iv_phone:
                    StringUtils.callPhone(adapter.getItem(position).getTruck_tel(), this);
                    break;
                case R.id.iv_car:
                    startActivity(new Intent(this, LogisticsDetailsActivity.class));
                    break;
                case R.id.iv_delete:
                    //删除
                    deleteTransfer(position);
                    break;
                // The share, confirm and print icons all pass through checkErpAndPlatPower, which
                // acts only on a "200" reply: "3" shares, "1" confirms and "2" prints.
                case R.id.iv_share:
                    checkErpAndPlatPower("3", position,adapter.getItem(position));
                    break;
                case R.id.iv_confirm:
                    checkErpAndPlatPower("1",position,adapter.getItem(position));
                    break;
                case R.id.iv_print:
                    checkErpAndPlatPower("2",position,adapter.getItem(position));
                    break;
                // Opens the operation-log dialog for this order; see getPrintLog.
                case R.id.iv_more://查看打印明细
                    getPrintLog(adapter.getItem(position).getId());
                    break;
            }
        });

        // Load more increments page and appends the next ten orders. Pull to refresh, and the
        // autoRefresh issued by getWarehouseData, return to page 1 and replace the list.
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

        siteNameAdapter = new SiteNameBigAdapter(this, siteList, R.layout.item_name_40);
        // Selects a site and reloads its warehouses. showSitePop later sets its own listener on
        // the same adapter, so this one applies only until the site popup first opens.
        siteNameAdapter.setOnItemClickListener((view, position) -> {
            siteBean = siteList.get(position);
            siteId = siteBean.getId();
            getWarehouseData();
        });

        // isRight true steps the period back and false steps it forward through addMinDate. doAnim
        // then reloads page 1 and slides the list in the matching direction.
        leftOrRightListener.setLeftRightListener((boolean isRight) -> {
            addMinDate(isRight);
            if (isRight) {
                doAnim(0);
            } else {
                doAnim(1);
            }
        });
        opAdapter = new TransferOPAdapter(new ArrayList<>());
        // Per-warehouse rows record their position without calling isChangeNew. The detail screen
        // gets leftRight as its type, so it opens as outbound (0) or inbound (1).
        opAdapter.setOnItemClickListener((view, position) -> {
            TransferBean.DatasBean opBean = opAdapter.getItem(position);
            clickItemPosition =position;
            switch (view.getId()) {
                case R.id.iv_print:
                    checkErpAndPlatPowerOP("2", position,opBean);
                    break;
                case R.id.iv_share:
                    checkErpAndPlatPowerOP("3", position,opBean);
                    break;
                case R.id.iv_confirm:
                    checkErpAndPlatPowerOP("1", position,opBean);
                    break;
                case R.id.ll_content:
                    startActivity(new Intent(this, TransferOPDetailActivity.class).putExtra("id", opBean.getId()).putExtra("type", leftRight));
                    break;
                case R.id.iv_phone:
                    StringUtils.callPhone(opBean.getTruck_tel(), this);
                    break;
                case R.id.iv_car:
                    startActivity(new Intent(this, LogisticsDetailsActivity.class));
                    break;
                case R.id.iv_link:
                    startActivity(new Intent(this, TransferDetailActivity.class).putExtra("id", opBean.getId()));
                    break;
                // In the outbound tab the row's inbound warehouse becomes an extra filter, and the
                // reverse in the inbound tab. This narrows the list to transfers between the
                // current warehouse and that one, and the other filters are kept.
                case R.id.iv_warehouse_screen://选择仓库
                    if (leftRight == 0) {
                        page = 1;
                        receiptId =opBean.getIn_store_id();
                    }
                    if (leftRight == 1) {
                        page = 1;
                        outId =opBean.getOut_store_id();
                    }
                    getData(true);
                    break;
                case R.id.iv_more://查看打印明细
                    getPrintLog(opAdapter.getItem(position).getId());
                    break;
            }
        });
    }

    /**
     * Posts an empty body to checkErpAndPlatPower and runs the requested action only when the
     * reply code is "200". post "1" confirms through checkOpenData with type "3", "2" prints
     * through getDetail, and "3" stores the row in shareBean and calls sendOrder. Any other code
     * shows a one-button notice when flag is 0; otherwise it shows a two-button dialog whose right
     * button only dismisses it.
     */
    private void checkErpAndPlatPowerOP(String post, int position,  TransferBean.DatasBean opBean) {
        HashMap<String, Object> maps = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/checkErpAndPlatPower", maps, new ResponseCallback<ResultData>(mContext) {
            @Override
            public void ok(ResultData data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    switch (post) {
                        case "1":
                            checkOpenData(opBean.getId(),"3");
                            break;
                        case "2":
                            getDetail(opBean.getId());
                            break;
                        case "3":
                            shareBean = opBean;
                            sendOrder(shareBean.getId());
                            break;
                    }
                } else {
                    if (data.getHead().getFlag() == 0) {
                        new KnowHintDialog(mContext, data.getHead().getMsg()).show();
                        return;
                    }
                    HintDialog hintDialog = new HintDialog(mContext, data.getHead().getMsg(), "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setCanceledOnTouchOutside(false);
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * Gate used by all-orders rows. Its body matches checkErpAndPlatPowerOP line for line, so a
     * change to the post codes or the dialogs has to be made in both methods.
     */
    private void checkErpAndPlatPower(String post, int position,  TransferBean.DatasBean opBean) {
        HashMap<String, Object> maps = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/checkErpAndPlatPower", maps, new ResponseCallback<ResultData>(mContext) {
            @Override
            public void ok(ResultData data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    switch (post) {
                        case "1":
                            checkOpenData(opBean.getId(),"3");
                            break;
                        case "2":
                            getDetail(opBean.getId());
                            break;
                        case "3":
                            shareBean = opBean;
                            sendOrder(shareBean.getId());
                            break;
                    }
                } else {
                    if (data.getHead().getFlag() == 0) {
                        new KnowHintDialog(mContext, data.getHead().getMsg()).show();
                        return;
                    }
                    HintDialog hintDialog = new HintDialog(mContext, data.getHead().getMsg(), "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setCanceledOnTouchOutside(false);
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                        }
                    });
                }
            }
        });
    }
    /**
     * 处理修改数量或者订单修改事件
     *
     * @param refreshItemTransfer
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshItemTransfer refreshItemTransfer) {
        // Patches the tapped row in place instead of reloading, which keeps the scroll position.
        // It relies on an earlier tap on an all-orders row having set clickItemPosition.
        String state = refreshItemTransfer.getState();
        String total_num = refreshItemTransfer.getTotal_num();
        TransferBean.DatasBean item = adapter.getItem(clickItemPosition);
        item.setTotal_number(total_num);
        item.setState(state);
        adapter.notifyDataSetChanged();
    }
    /**
     * 处理修改数量或者订单修改事件
     *
     * @param refreshItemTransferOP
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshItemTransferOP refreshItemTransferOP) {
        // Same in-place patch for the per-warehouse list, resolved against opAdapter at the last
        // tapped position.
        String state = refreshItemTransferOP.getState();
        String total_num = refreshItemTransferOP.getTotal_num();
        TransferBean.DatasBean item = opAdapter.getItem(clickItemPosition);
        item.setTotal_number(total_num);
        item.setState(state);
        opAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshPageTransfer refreshPageTransfer) {
        // A page-level refresh event reloads page 1 with every current filter kept.
        page = 1;
        getData(true);
    }

    private void isChangeNew(int clickItemPosition) {
        // Only rows whose new_old is "1" are reported to ChangeNewUtils, so taps on other rows
        // send no request.
        if ("1".equals(adapter.getItem(clickItemPosition).getNew_old())) {
            ChangeNewUtils.changeOrderListNew(this, adapter.getItem(clickItemPosition).getId(), "1");
        }
    }

    /**
     * 确认调拨单
     *
     * @param list_id
     */
    private void toTransfer(String list_id, String type) {
        // Posts the order id and the operation type to allocationOperate. On "200" it reloads page
        // 1 so that the row shows its new state, and the server message is shown as a toast
        // whether or not the call succeeded.
        Map<String, Object> maps = new HashMap<>();
        maps.put("list_id", list_id);
        maps.put("type", type);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/allocationOperate ", maps, new ResponseCallback<ResultData<TransferDetailBean>>(this) {
            @Override
            public void ok(ResultData<TransferDetailBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    page = 1;
                    getData(true);

                }
                NToast.shortToast(mContext, data.getHead().getMsg());
            }
        });
    }

    /**
     * 打印明细
     *
     * @param id
     */
    private void getPrintLog(String id) {
        // orderType 5 is the same value addPrintNumber sends as type when it logs a print, so this
        // dialog lists the prints made from this screen along with any others under that type.
        Map<String, Object> params = new HashMap<>();
        params.put("orderType", 5);
        params.put("orderId", id);
        OkManager.getInstance().doPost("https://shop.example/api.php/getPrintLog", params, new GetCallBack() {

            @Override
            public void onSuccess(String response) {
                try {
                    GetDayinListBean dayinListBean = JsonUtils.fromJson(response, GetDayinListBean.class);
                    if ("200".equals(dayinListBean.getHead().getCode())) {
                        // A "200" reply with no body shows a "no records" toast instead of an
                        // empty dialog. A parse IOException is only printed, and no toast appears.
                        if (dayinListBean.getBody() != null) {
                            PrintDetailDialog detailDialog = new PrintDetailDialog(mContext, dayinListBean.getBody(), "操作明细");
                            detailDialog.setListener(new PrintDetailDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    detailDialog.dismiss();
                                }

                                @Override
                                public void ok(String message, int code) {
                                    detailDialog.dismiss();
                                }
                            });
                            detailDialog.show();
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
            public void onFailure(String error) {
                // A network failure shows a generic retry toast; nothing else changes.
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Switches the screen to per-warehouse mode: the tabs replace the title, rv_list gets
     * opAdapter, the add button and screen menu are hidden, and the bottom totals bar is shown. It
     * does not reload; the tab click that follows does.
     */
    private void showLeftRight() {
        tv_title.setVisibility(View.GONE);
        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);
        rv_list.setAdapter(opAdapter);
        tv_add_transfer.setVisibility(View.GONE);
        tv_menu.setVisibility(View.INVISIBLE);
        ll_bottom.setVisibility(View.VISIBLE);
    }

    private void hideLeftRight() {
        // Reverses showLeftRight and also hides both statistics icons, which only the tab handlers
        // show again.
        iv_count.setVisibility(View.GONE);

        iv_count_screen.setVisibility(View.GONE);
        tv_title.setVisibility(View.VISIBLE);
        tv_left.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        rv_list.setAdapter(adapter);
        tv_add_transfer.setVisibility(View.VISIBLE);
        tv_menu.setVisibility(View.VISIBLE);
        ll_bottom.setVisibility(View.GONE);
    }


    @Override
    protected void onResume() {

        super.onResume();
    }

    /**
     * Moves the current period one step back when isRight is true and forward otherwise, according
     * to timeType. Week and month modes rebuild the range from tv_real_time with offset -1 or 1,
     * and day mode shifts both bounds arithmetically.
     */
    private void addMinDate(boolean isRight) {

        String real_time = StringUtils.getText(tv_real_time);
        switch (timeType) {
            case "0":
                if (isRight) {
                    // Day mode moves both bounds by 86400 seconds. For example, start 172800 and
                    // end 259199 become 86400 and 172799 after a right swipe.
                    startTime = StringUtils.toLong(startTime) - 24 * 60 * 60 + "";
                    endTime = StringUtils.toLong(endTime) - 24 * 60 * 60 + "";
                } else {
                    // The unary plus before toLong does not change the sum; the forward step adds
                    // the same 86400 seconds.
                    startTime = +StringUtils.toLong(startTime) + 24 * 60 * 60 + "";
                    endTime = StringUtils.toLong(endTime) + 24 * 60 * 60 + "";
                }
                break;
            case "1":
                if (isRight) {
                    startTime = DateUtils.getStartMonday(real_time, -1);
                    endTime = DateUtils.getEndSunday(real_time, -1);
                } else {
                    startTime = DateUtils.getStartMonday(real_time, 1);
                    endTime = DateUtils.getEndSunday(real_time, 1);
                }

                break;
            case "2":
                if (isRight) {
                    //一号
                    startTime = TimeUtils.date2Second(TimeUtils.str2StampStart(DateUtils.getMinMonthDate(real_time, -1)));
                    //最后一天
                    endTime = TimeUtils.date2Second(TimeUtils.str2StampStart(DateUtils.getMaxMonthDate(real_time, -1)));
                } else {
                    startTime = TimeUtils.date2Second(TimeUtils.str2StampStart(DateUtils.getMinMonthDate(real_time, 1)));
                    endTime = TimeUtils.date2Second(TimeUtils.str2StampStart(DateUtils.getMaxMonthDate(real_time, 1)));
                }
                // getMaxMonthDate's day is converted to its 00:00 second, so adding 86399 makes
                // endTime the last second of that day. A last day starting at 86400 gives 172799.
                endTime = StringUtils.str2Long(endTime) + 24 * 60 * 60 - 1 + "";
                break;
        }
        // tv_real_time is the anchor for the next week or month step, so it is reset to the new
        // startTime before the range label is redrawn.
        tv_real_time.setText(TimeUtils.timeStamp2Date(startTime, "yyyy-MM-dd"));
        tv_start_end_time.setText(TimeUtils.timeStamp2Date(startTime, "yyyy-MM-dd") + "至" + TimeUtils.timeStamp2Date(endTime, "yyyy-MM-dd"));
    }

    /**
     * 刷新列表并播放翻页动画
     */
    private void doAnim(int status) {
        Animation leftOutAnim;
        // status 1 loads the right-to-left slide and any other value loads left-to-right.
        if (1 == status) {
            leftOutAnim = AnimationUtils.loadAnimation(this, R.anim.page_right_to_left);
        } else {
            leftOutAnim = AnimationUtils.loadAnimation(this, R.anim.page_left_to_right);
        }
        if (leftOutAnim != null) {
            // The reload starts before the animation, so the response can arrive while rv_list is
            // sliding; the listener callbacks do nothing.
            page = 1;
            getData(true);
            leftOutAnim.setAnimationListener(new Animation.AnimationListener() {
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
            rv_list.startAnimation(leftOutAnim);
        }
    }

    private void deleteTransfer(int position) {
        // Only orders in state "0" can be deleted; any other state gets a toast and no dialog.
        if (TextUtils.equals("0", adapter.getItem(position).getState())) {
            CustomBaseDialog customBaseDialog = new CustomBaseDialog(this, "", "确认", "取消", "是否删除该订单");
            customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                @Override
                public void cancel() {
                    customBaseDialog.dismiss();
                }

                @Override
                public void ok() {
                    // After confirmation it posts list_id and shows the server message. On "200"
                    // it removes the row at the position captured at tap time, without reloading.
                    customBaseDialog.dismiss();
                    Map<String, Object> params = new HashMap<>();
                    params.put("list_id", adapter.getItem(position).getId());
                    OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/delAllocationInfo", params, new ResponseCallback<ResultData<SignBean>>(mContext) {
                        @Override
                        public void ok(ResultData<SignBean> data) throws Exception {
                            NToast.shortToast(mContext, data.getHead().getMsg());
                            if (TextUtils.equals("200", data.getHead().getCode())) {
                                adapter.remove(position);
                            }
                        }
                    });
                }
            });
            customBaseDialog.show();
        } else {
            NToast.shortToast(TransferActivity.this, "已出库不可删除");
        }

    }

    /**
     * 获取仓库
     */
    private void getWarehouseData() {
        // Loads the first 50 warehouses of siteId, so a site with more than that shows only those.
        // The adapter is updated and autoRefresh then reloads the orders through onRefresh. A
        // non-200 reply or null data leaves the previous chips and orders unchanged.
        Map<String, Object> maps = new HashMap<>();
        maps.put("site_id", siteId);
        maps.put("per", "50");
        maps.put("page", "1");
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getStorehouseList", maps, new ResponseCallback<ResultData<WarehouseListBean>>(this) {
            @Override
            public void ok(ResultData<WarehouseListBean> data) throws Exception {
                if (data.getHead().getCode().equals("200") && data.getData() != null) {
                    warehouseList = data.getData().getDatas();
                    if (warehouseList != null) {
                        warehouseNameAdapter.setData(warehouseList);

                        sr_refresh.autoRefresh();
                    }
                }
            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Layout resource that the Butter Knife bindings above are resolved against.
        return R.layout.activity_transfer;
    }

    @Override
    protected void initData() {
        setTitle("调拨单");
        // The default range is today: startTime is the day's 00:00 in seconds and endTime adds
        // 86399. A day starting at 86400 ends at 172799. getSite then starts the loading chain.
        String timeStamp = TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.DATE_FORMAT_DATE);
        tv_real_time.setText(timeStamp);
        startTime = TimeUtils.date2Second(timeStamp);
        endTime = StringUtils.str2Long(startTime) + 24 * 60 * 60 - 1 + "";
        getSite();
    }

    private void getSite() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("type", "2");
        // The stored station is sent as station_id, and an empty preference sends "-1".
        String s = SpUtil.getString(mContext, "station");
        if(s.isEmpty()){
            maps.put("station_id","-1");
        }else {
            maps.put("station_id",s);
        }
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getWarehouseSiteList", maps, new ResponseCallback<ResultData<SiteListBean>>(this) {
            @Override
            public void ok(ResultData<SiteListBean> data) throws Exception {
                if (data.getHead().getCode().equals("200") && data.getData() != null) {
                    siteList = data.getData().getDatas();
                    if (siteList != null) {
                        // When the reply's type is 1, an all-sites entry with id "0" is put first,
                        // so it becomes the default selection below.
                        if(data.getData().getType() == 1){
                            SiteListBean.DatasBean bean = new SiteListBean.DatasBean();
                            bean.setSite_short_name("全部站点");
                            bean.setId("0");
                            siteList.add(0,bean);
                        }
                        // The first entry becomes the current site. An empty list leaves siteId
                        // and the label unchanged, but warehouses are still requested.
                        if (siteList.size() > 0) {
                            siteId = siteList.get(0).getId();
                            tv_site.setText(siteList.get(0).getSite_short_name());
                        }
                        siteNameAdapter.setData(siteList);

                        getWarehouseData();
                    }
                }
            }
        });
    }

    /**
     * Resets page and the screen filters (warehouse pair, state, maker and both managers) but
     * keeps the time range, siteId, warehouseId and leftRight. Callers that need a warehouse
     * filter have to set it after this call.
     */
    private void clearScreen() {
        page = 1;
        outId = "";
        receiptId = "";

        stateId = "-1";
        makerId = "";
        outManager = "";
        receiptManager = "";
    }

    private void getData(boolean isRefresh) {
        // Builds the list request from every current filter field, ten orders per page. store_id
        // is sent only in all-orders mode; per-warehouse mode relies on the out_store_id or
        // in_store_id set by the tabs.
        Map<String, Object> maps = new HashMap<>();
        maps.put("per", "10");
        maps.put("page", page);
        maps.put("site_id", siteId);
        maps.put("start_time", startTime);
        maps.put("end_time", endTime);
        if(leftRight ==2){
            maps.put("store_id", warehouseId);
        }

        maps.put("out_store_id", outId);
        maps.put("in_store_id", receiptId);
        maps.put("state", stateId);
        maps.put("jsr_id", makerId);
        maps.put("outstore_person_id", outManager);
        maps.put("instore_person_id", receiptManager);

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getAllocationList ", maps, new ResponseCallback<ResultData<TransferBean>>(this) {
            @Override
            public void ok(ResultData<TransferBean> data) throws Exception {
                if (data.getHead().getCode().equals("200") && data.getData() != null) {
                    // Page 1 replaces both adapters' data and later pages append to both, so
                    // switching between adapters shows the same loaded orders.
                    if (page == 1) {
                        adapter.setNewData(data.getData().getDatas());

                        opAdapter.setNewData(data.getData().getDatas());
                    } else {
                        adapter.addData(data.getData().getDatas());
                        opAdapter.addData(data.getData().getDatas());
                    }
                    // Only refreshes update the bottom totals, and only in per-warehouse mode; a
                    // load-more call only finishes loading. The refresh layout is told to finish
                    // only on a "200" reply with data.
                    if (isRefresh) {
                        if (leftRight != 2) {
                            getCount();
                        }
                        sr_refresh.finishRefresh();
                    } else {
                        sr_refresh.finishLoadMore();
                    }
                }
            }
        });
    }

    /**
     * Butter Knife click handler for the tabs, the period controls, the site label, the add button
     * and the statistics icons.
     */
    @OnClick({R.id.tv_left, R.id.tv_right, R.id.ll_real_time, R.id.tv_menu, R.id.ll_month, R.id.ll_week, R.id.ll_day, R.id.tv_site, R.id.tv_add_transfer, R.id.iv_count, R.id.iv_count_screen, R.id.iv_time_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_count:
            case R.id.iv_count_screen://统计

                // Sends the statistics screen the same filters that getData uses. current_date is
                // the range label when the range bar is visible and the single date otherwise.
                // order_type is 4 for outbound and 5 for inbound, and it is not sent in all mode.
                Intent intent = new Intent(this, GoodsSalesStatisticsActivity.class);
                if (ll_show_time_screen.isShown()) {
                    intent.putExtra("current_date", StringUtils.getText(tv_start_end_time));
                } else {
                    intent.putExtra("current_date", StringUtils.getText(tv_real_time));
                }
                if (leftRight == 0) {
                    intent.putExtra("order_type", 4);
                }

                if (leftRight == 1) {
                    intent.putExtra("order_type", 5);
                }
                intent.putExtra("warehouseBean", warehouseBean);

                intent.putExtra("type_id", siteId);
                intent.putExtra("startTimes", startTime);
                intent.putExtra("endTimes", endTime);
                if (leftRight == 2) {
                    intent.putExtra("store_id", warehouseId);
                }
                intent.putExtra("out_store_id", outId);
                intent.putExtra("in_store_id", receiptId);
                intent.putExtra("state", stateId);
                intent.putExtra("jsr_id", makerId);
                intent.putExtra("outstore_person_id", outManager);
                intent.putExtra("instore_person_id", receiptManager);


                startActivity(intent);
                break;
            case R.id.iv_time_back://取消时间筛选
                // This case has no break. After clearing the filters and restoring the single-date
                // bar, it falls through to ll_day, which switches to day mode and reloads.
                clearScreen();
                ll_show_time_screen.setVisibility(View.GONE);
                ll_time.setVisibility(View.VISIBLE);
            case R.id.ll_day:
                // Unlike week and month, day is not guarded against reselection, so each tap
                // recomputes the range and reloads.
                timeType = "0";
                page = 1;
                computeTime();
                getData(true);
                break;
            case R.id.ll_real_time:
                //实时时间
                TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, (date, view1) -> {
                    // The picked day becomes the new anchor. computeTime then rebuilds both bounds
                    // from tv_real_time under the current timeType, so the startTime set here is
                    // always recomputed.
                    if (date != null) {
                        String time = TimeUtils.dateToString(TimeUtils.DATE_FORMAT_DATE, date);
                        tv_real_time.setText(time);
                        startTime = TimeUtils.date2Second(time);
                        page = 1;
                        computeTime();
                        getData(true);
                    }
                });
                pickerBuilder.build().show();
                break;
            case R.id.tv_menu:
                showScreen();
                break;
            case R.id.ll_month:
                // Reselecting the active month mode does nothing; switching to it recomputes the
                // range around tv_real_time and reloads page 1.
                if (!TextUtils.equals("2", timeType)) {
                    timeType = "2";
                    page = 1;
                    computeTime();
                    getData(true);
                }
                break;
            case R.id.ll_week:
                if (!TextUtils.equals("1", timeType)) {
                    timeType = "1";
                    page = 1;
                    computeTime();
                    getData(true);
                }
                break;
            case R.id.tv_site:
                // A visible underline means all-orders mode, so the tap opens the site popup.
                // Otherwise the tap returns to all mode: it unchecks the chips, sets warehouseId
                // to "0", swaps the adapter, sets leftRight to 2, clears the filters and reloads.
                if (v_site_line.isShown()) {
                    showSitePop();
                } else {
                    v_site_line.setVisibility(View.VISIBLE);
                    for (WarehouseListBean.DatasBean datasBean : warehouseList) {
                        datasBean.setChecked(false);
                    }
                    warehouseNameAdapter.setData(warehouseList);
                    warehouseId="0";
                    hideLeftRight();
                    leftRight = 2;
                    clearScreen();
                    getData(true);
                }
                break;
            case R.id.tv_add_transfer://添加调拨单

                startActivity(new Intent(this, TransferConfirmActivity.class));
                break;
            case R.id.tv_left:
                // Outbound tab. clearScreen runs before outId is set to the chosen warehouse
                // because it blanks outId, and warehouseBean must already have been set by a chip
                // tap.
                resetTitle();
                clearScreen();
                iv_count.setVisibility(View.VISIBLE);
                iv_count_screen.setVisibility(View.VISIBLE);
                tv_left.setTextColor(ContextCompat.getColor(this, R.color.book_black));
                tv_left.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_left_full));
                leftRight = 0;
                outId=warehouseBean.getId();
                // Switches the per-warehouse rows to the outbound layout before the reload fills
                // them.
                opAdapter.setOutOrder(true);
                getData(true);
                break;
            case R.id.tv_right:
                resetTitle();
                clearScreen();
                iv_count.setVisibility(View.VISIBLE);
                iv_count_screen.setVisibility(View.VISIBLE);
                // Inbound tab. Its filter is set after clearScreen for the same reason as in the
                // outbound tab; setOutOrder(false) switches the rows to the inbound layout.
                receiptId=warehouseBean.getId();
                tv_right.setTextColor(ContextCompat.getColor(this, R.color.book_black));
                tv_right.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_right_full));
                leftRight = 1;
                opAdapter.setOutOrder(false);
                getData(true);
                break;



        }

    }

    private void resetTitle() {
        // Puts both tabs back to the unselected colours and backgrounds; the tapped tab's handler
        // highlights itself afterward.
        tv_left.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv_left.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_left));
        tv_right.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv_right.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_order_top_white_right));
    }

    /**
     * 显示筛选条件
     */
    private void showScreen() {
        // The window is built once and reused, so later selections keep returning through this
        // lambda. Its outId, receiptId and makerId parameters shadow the fields, which is why
        // those assignments use this.
        if (transferScreenWindow == null) {
            transferScreenWindow = new TransferScreenWindow(this, (title, start_time, end_time, state, outId, receiptId, makerId, outManagerId, receiptManagerId) -> {
                // A start or end given alone updates only its own bound. The values are rounded to
                // whole days and shown in the range bar only when both are present.
                if (start_time != null) {
                    startTime = TimeUtils.date2Second(start_time);
                }
                if (end_time != null) {
                    endTime = TimeUtils.date2Second(end_time);
                }
                if (start_time != null && end_time != null) {
                    ll_show_time_screen.setVisibility(View.VISIBLE);
                    ll_time.setVisibility(View.GONE);
                    //处理结束筛选条件
                    String strStartTime = TimeUtils.timeStamp2Date(startTime, "yyyy-MM-dd");
                    String strEndTime = TimeUtils.timeStamp2Date(endTime, "yyyy-MM-dd");
                    startTime = TimeUtils.date2Second(strStartTime);
                    endTime = StringUtils.str2Long(TimeUtils.date2Second(strEndTime)) + 24 * 60 * 60 - 1 + "";

                    tv_start_end_time.setText(strStartTime + "至" + strEndTime);
                }
                // The remaining filters are copied as the window gives them, replacing earlier
                // values, and page 1 is then reloaded.
                stateId = state;
                page = 1;
                this.makerId = makerId;
                outManager = outManagerId;
                receiptManager = receiptManagerId;
                this.outId = outId;
                this.receiptId = receiptId;
                getData(true);

            });
        }
        // Drops the window under the menu icon, 10 pixels down, then sets its current-time flag.
        transferScreenWindow.showAsDropDown(tv_menu, 0, 10);
        transferScreenWindow.setIsCurTime(true);
    }

    /**
     * 计算时间
     */
    private void computeTime() {
        // Recomputes the range for the current timeType around tv_real_time and picks which bar is
        // visible: day mode shows the single-date bar, and week and month show the range bar. A
        // day starting at 86400 gives the range 86400 to 172799.
        String real_time = StringUtils.getText(tv_real_time);
        switch (timeType) {
            case "0":
                startTime = TimeUtils.date2Second(real_time);
                endTime = StringUtils.str2Long(startTime) + 24 * 60 * 60 - 1 + "";
                ll_show_time_screen.setVisibility(View.GONE);
                ll_time.setVisibility(View.VISIBLE);
                break;
            case "1":
                startTime = DateUtils.getStartMonday(real_time, 0);
                endTime = DateUtils.getEndSunday(real_time, 0);
                ll_show_time_screen.setVisibility(View.VISIBLE);
                ll_time.setVisibility(View.GONE);
                // The week label shows the date one day before endTime, whereas addMinDate labels
                // endTime itself.
                long labelEndTime = Long.parseLong(endTime) - 24 * 60 * 60;
                LogUtils.d("-周----------", "-aaa:" + labelEndTime);
                tv_start_end_time.setText(TimeUtils.timeStamp2Date(startTime, "yyyy-MM-dd") + "至" + TimeUtils.timeStamp2Date(labelEndTime + "", "yyyy-MM-dd"));
                break;
            case "2":
                // The month starts on the first of the month holding tv_real_time and ends at the
                // last second of that month's last day, as the month arrows do.
                startTime = TimeUtils.date2Second(TimeUtils.str2StampStart(DateUtils.getMinMonthDate(real_time, 0)));
                endTime = TimeUtils.date2Second(TimeUtils.str2StampStart(DateUtils.getMaxMonthDate(real_time, 0)));
                endTime = StringUtils.str2Long(endTime) + 24 * 60 * 60 - 1 + "";
                tv_start_end_time.setText(TimeUtils.timeStamp2Date(startTime, "yyyy-MM-dd") + "至" + TimeUtils.timeStamp2Date(endTime, "yyyy-MM-dd"));
                ll_show_time_screen.setVisibility(View.VISIBLE);
                ll_time.setVisibility(View.GONE);
                break;
        }
    }

    private void showSitePop() {

        // Inflates a new list and popup on each tap, reusing siteNameAdapter; warehousePop always
        // refers to the latest popup.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_list, null);
        RecyclerView rv_list = view.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        rv_list.setAdapter(siteNameAdapter);

        // Replaces the adapter's click listener from initListener. A tap sets siteId and the
        // label, and warehouses are reloaded only when the popup is showing, which is also when it
        // is dismissed.
        siteNameAdapter.setOnItemClickListener((view1, position) -> {
            siteId = siteList.get(position).getId();
            tv_site.setText(siteList.get(position).getSite_short_name());
            if (warehousePop != null && warehousePop.isShowing()) {
                warehousePop.dismiss();
                getWarehouseData();
            }
        });
        CommonPopupWindow.measureWidthAndHeight(view);
        warehousePop = new CommonPopupWindow.Builder(this).setView(view).setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).create();
        warehousePop.showAsDropDown(tv_site, 0, 0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 99 with RESULT_OK and data. Each picked conversation gets a
        // sendOrder call, and a single toast follows the loop.
        if (resultCode == RESULT_OK && requestCode == 99 && data != null) {
            WorkTalkBean workTalkBean = (WorkTalkBean) data.getSerializableExtra("data");
            List<WorkTalkBean.DatasBean> datas = workTalkBean.getDatas();
            for (WorkTalkBean.DatasBean bean : datas) {
                sendOrder(bean.getId());
            }
            NToast.shortToast(mContext, "已发送给好友会话页面");
        }
    }

    private void sendOrder(String id) {

        // An empty id returns before any payload is built.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // The payload id comes from shareBean, not from the id argument; type is 1 for
            // outbound, 2 for inbound and 0 for all.
            if (shareBean != null) {
                //订单id
                jsonObject.put("id", shareBean.getId());
            }

            if (leftRight == 0) {
                jsonObject.put("type", 1);
            }
            if (leftRight == 1) {
                jsonObject.put("type", 2);
            }
            if (leftRight == 2) {

                jsonObject.put("type", 0);
            }

            // The JSON is kept as UTF-8 bytes in bytes; a JSON or encoding error is only printed.
            bytes = jsonObject.toString().getBytes("utf-8");
        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Never consumes the event.
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaches leftOrRightListener before normal dispatch, so a swipe anywhere on
        // screen can step the period while child views still receive the event.
        leftOrRightListener.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 获取调拨单详情后打印
     */

    final void getDetail(String order_id) {
        // Fetches the transfer detail. On "200" it stores the detail in bean and calls the base
        // class's connectPrint; otherwise it shows the server message as a toast.
        Map<String, Object> maps = new HashMap<>();
        maps.put("orderId", order_id);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/AllocationOrderInfo ", maps, new ResponseCallback<ResultData<TransferDetailBean>>(this) {
            @Override
            public void ok(ResultData<TransferDetailBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    bean = data.getData();
                    connectPrint();
                } else {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                }
            }
        });
    }

    @Override
    public void onConnected(final BluetoothSocket bluetoothSocket, final int method) {
        // Prints only for method 2 with a detail loaded. A successful printTransfer logs the print
        // through addPrintNumber, and printClose runs after each attempt, whether or not it
        // succeeded.
        if (method == 2) {

            if (bean != null) {
                //打印
                if (PrintUtilTest.printTransfer(bean, bluetoothSocket)) {
                    addPrintNumber();
                }
                PrintUtilTest.printClose();
            }
        }
    }

    private void addPrintNumber() {
        // orderId is left out when bean is null. type "5" matches the orderType that getPrintLog
        // queries.
        HashMap<String, Object> hashMap = new HashMap<>();
        if (bean != null) {
            hashMap.put("orderId", bean.getId());
        }
        hashMap.put("type", "5");
        hashMap.put("log_type", "1");//蓝牙打印
        OkManager.getInstance().doPost(TransferActivity.this, "https://shop.example/api.php/updateOrderPrintNum",
                hashMap, new ResponseCallback<ResultData<WarehouseListBean>>(TransferActivity.this) {
                    @Override
                    public void ok(ResultData<WarehouseListBean> result) throws Exception {
                        // On "200" it reloads page 1 so that the row's print count updates;
                        // otherwise it shows a fixed toast.
                        if (result.getHead().getCode().equals("200")) {
                            page = 1;
                            getData(true);
                        } else {
                            NToast.shortToast(mContext, "新增打印次数失败");
                        }
                    }
                });
    }

    /**
     * Fetches totals for the current range: outbound (type 0) or inbound (type 1), scoped to the
     * stored user id and to the chosen warehouse when there is one. It is called only from getData
     * refreshes outside all mode.
     */
    private void getCount() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("start_time", startTime);
        maps.put("end_time", endTime);
        if (leftRight == 0) {
            maps.put("type", 0);
            maps.put("sup_id", SpUtil.getString(this, "userId"));

        } else {
            maps.put("type", 1);
            maps.put("sup_id", SpUtil.getString(this, "userId"));
        }
        if (warehouseBean != null) {
            maps.put("store_id", warehouseBean.getId());
        }
        LogUtils.d("--", JsonUtils.mapToJSON(maps));
        OkManager.getInstance().doPost("https://shop.example/api.php/goodsOutStoreStatistic", maps, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                GetorderCombStatistic getorderCombStatistic = null;

                try {
                    getorderCombStatistic = JsonUtils.fromJson(response, GetorderCombStatistic.class);
                    // A null parse result shows a network-error toast, while a non-200 code leaves
                    // the bottom bar unchanged.
                    if (getorderCombStatistic != null) {
                        if ("200".equals(getorderCombStatistic.getHead().getCode())) {
                            GetorderCombStatistic.BodyBean bodyBeanX = getorderCombStatistic.getBody();
                            if (bodyBeanX != null) {
                                // Cost is shown to managers, main accounts, buyers and users whose
                                // stored station is "4"; everyone else sees the quantity with the
                                // cost masked as asterisks.
                                if (PermissionUtil.isManager() || PermissionUtil.isMain() || PermissionUtil.isBuyer() || TextUtils.equals( SpUtil.getString(mContext, "station"),"4")) {
                                    if (leftRight == 0) {
                                        tv_bottom_left.setText("调出数量:"+bodyBeanX.getGoods_num_all());
                                        tv_bottom_right.setText("调出成本:" + bodyBeanX.getMoneyCount());
                                    } else {
                                        tv_bottom_left.setText("调入数量:"+bodyBeanX.getGoods_num_all());
                                        tv_bottom_right.setText("调入成本:" + bodyBeanX.getMoneyCount());
                                    }
                                } else {
                                    if (leftRight == 0) {
                                        tv_bottom_left.setText("调出数量:"+bodyBeanX.getGoods_num_all());
                                        tv_bottom_right.setText("调出成本:***" );
                                    } else {
                                        tv_bottom_left.setText("调入数量:"+bodyBeanX.getGoods_num_all());
                                        tv_bottom_right.setText("调入成本:***");
                                    }
                                }
                            }
                        }
                    } else {
                        Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(String error) {
                // A failure is only logged, and the totals keep their previous text.
                LogUtils.d("ymm", "onFailure: " + error);
            }

        });
    }

    /**
     * 验证是否开账
     */
    final void checkOpenData(String order_id, String type) {
        // Asks for the account-opening status, always with type "3", whatever type the caller
        // passed; the caller's type goes to toTransfer instead. Status "0" routes to
        // loadButtonStatus and any other status confirms the order. The error and failure
        // callbacks do nothing.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("type", "3");
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getOpenAccountStatusByOne", maps, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String data) {
                OpenStatusBan openStatusBan = JsonDataUtil.stringToObject(data, OpenStatusBan.class);
                if (openStatusBan.getStatus().equals("0")) {//去开户
                    loadButtonStatus();
                } else {
                    toTransfer(order_id, type);
                }

            }

            @Override
            public void onError(int requestCode, String data) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    private void loadButtonStatus() {
        // Users who are both manager and main get a plain notice. Everyone else fetches the
        // account status and gets a dialog whose right button opens OpenAccountSettingActivity
        // when open_account_flag is 1, and StoreAccountActivity with 0 otherwise.
        if (PermissionUtil.isManager() && PermissionUtil.isMain()) {
            KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "无法过账：因库存未开账");
            knowHintDialog.show();
        } else {
            HashMap<String, Object> maps = new HashMap<>();
            OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getOpenAccountStatus", maps, new ResultCallBack() {
                @Override
                public void onSuccess(int requestCode, String data) {
                    AccountStatusBean accountStatusBean = JsonDataUtil.stringToObject(data, AccountStatusBean.class);
                    int open_account_flag = accountStatusBean.getOpen_account_flag();
                    HintDialog hintDialog = new HintDialog(mContext, "无法过账：因库存未开账，是否跳转设置页", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            if (open_account_flag == 1) {
                                OpenAccountSettingActivity.start(mContext);
                            } else {
                                StoreAccountActivity.start(mContext, 0);
                            }
                        }
                    });
                }

                @Override
                public void onError(int requestCode, String data) {

                }

                @Override
                public void onFail(String msg) {

                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initListener, so that no events reach the activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
