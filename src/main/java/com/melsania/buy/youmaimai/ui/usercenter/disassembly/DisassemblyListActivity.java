/*
 * Shows a paged, filterable list of production processing orders (the screen title reads "生产加工单")
 * and runs the actions offered on each row: open details, delete or invalidate, post, share,
 * Bluetooth print and view the print log. Most actions first ask the server whether the feature is
 * enabled. The visible period is either a single day, a week, a month or a free range chosen in a
 * filter popup. The shared fields startTime/endTime (milliseconds, sent as seconds), dateType,
 * showTime, page, condition and freeCustom carry the current filter into every getData request.
 * Horizontal swipes and the date controls shift showTime, recompute the range and reload page 1,
 * and EventBus messages from other screens trigger a full reload or a single-row refresh.
 */
package com.melsania.buy.youmaimai.ui.usercenter.disassembly;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SalesStateBean;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.model.event.RefreshProcessOrder;
import com.melsania.buy.youmaimai.model.javabean.GetDayinListBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.order.activity.OpenStatusBan;
import com.melsania.buy.youmaimai.ui.order.activity.OutboundGoodsActivity;
import com.melsania.buy.youmaimai.ui.order.activity.ProcessOrderShareActivity;
import com.melsania.buy.youmaimai.ui.order.permission.OrderPermissionActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.CheckErpAndPlatPowerBean;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.GnPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.PlatformPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.OpenAccountSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.StoreAccountActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.utils.bluetooth.GetOwnerOtherInfoUtil;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.DragFloatImageView;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ChoiceDateDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.DayinDetailsDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.melsania.buy.youmaimai.views.popupwindow.SalesDisassemblyFilterWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends the print base activity so that a successful Bluetooth connection arrives in
 * onConnected, and implements the popup child-view callback, which is left empty here.
 */
public class DisassemblyListActivity extends BasePrintActivity implements CommonPopupWindow.ViewInterface {

    /**
     * Holds this activity as a Context for adapters, dialogs and network calls. It is set in
     * onCreate before initListener runs, because initListener already uses it.
     */
    DisassemblyListActivity mContext;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.iv_menu)
    ImageView iv_menu2;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.num_ll)
    LinearLayout num_ll;

    @BindView(R.id.ll_time)
    LinearLayout timeLayout;
    @BindView(R.id.rl_weekmonth)
    RelativeLayout weekLayout;
    @BindView(R.id.tv_weekmonth)
    TextView tv_weekmonth;
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;
    @BindView(R.id.tv_realtime)
    TextView tvRealtime;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    @BindView(R.id.bt_new)
    DragFloatImageView bt_new;
    @BindView(R.id.rl_recycler)
    RelativeLayout rl_recycler;

    /**
     * Receives mDatas at construction and the replacement list through setData after each
     * successful load. Its click callback routes row actions into setInitListener.
     */
    private DisassemblyListAdapter mDisassemblyListAdapter;
    /**
     * Page number sent to the server, starting at 1. Refresh, search, filter changes and period
     * changes reset it to 1; load-more increments it before the request.
     */
    private int page = 1;
    /**
     * Offset of the shown period from the current one, counted in units of the current mode (days
     * for dateType 0, weeks for 1, months for 2). 0 means today, this week or this month; -1 means
     * the one before.
     */
    public int showTime = 0;
    /**
     * Search keywords from the search box, sent as "keywords" with every list request. An empty
     * string is sent when nothing was searched.
     */
    private String condition = "";

    /**
     * Activity entries loaded by getActivityList and offered as choices in the sales filter popup.
     * It stays empty until that request succeeds.
     */
    private List<SalesStateBean> activityList = new ArrayList<>();

    private ProgressHUD mProgressHUD;

    List<DisassemblyListBean.Data> mDatas = new ArrayList<>();
    /**
     * Row index of the last order opened for details. loadOrderItem reads it to replace that row
     * after an edit, so it is only meaningful after a row tap has set it; -1 otherwise.
     */
    private int clickItemPosition = -1;
    /**
     * Detailed order used for printing. getPrintData fills it and onConnected prints whatever it
     * holds at connect time.
     */
    DisassemblyInfoBean.Data print_data = new DisassemblyInfoBean.Data();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disassembly_list);
        ButterKnife.bind(this);
        // Registration must come before any loading, so RefreshProcessOrder and RefreshOrderItem
        // events sent while this screen is open are delivered; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        mContext = this;
        // Listeners and the adapter are set up before initData, because initData's getData calls
        // the adapter and the refresh layout.
        initListener();
        initData();
    }

    protected void initListener() {
        tv_title.setText("生产加工单");
        iv_menu2.setVisibility(View.VISIBLE);
        iv_menu2.setImageResource(R.mipmap.iv_order_more);
        num_ll.setVisibility(View.GONE);
        // Vertical list with a 2dp gray divider between order rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.addItemDecoration(
                new RecyclerViewDivider(
                        mContext, LinearLayoutManager.VERTICAL, R.drawable.shape_wide_divider_gray_2dp, 0));
        recyclerView.setLayoutManager(linearLayoutManager);
        mDisassemblyListAdapter = new DisassemblyListAdapter(mContext, mDatas, 0);
        recyclerView.setAdapter(mDisassemblyListAdapter);

        // Pull-to-refresh restarts at page 1 and replaces the list; pull-up increments page and
        // appends. The boolean passed to getData decides which of the two the response handler
        // does.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(true);
            }
        });

        // Only the keyboard's search action starts a query; any other editor action returns false
        // so the default handling continues. Focus moves to the search layout so the edit box
        // loses it and the keyboard stays hidden.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                condition = searchEdit.getText().toString().trim();
                // 隐藏软件盘
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                page = 1;
                getData(true);
                return true;
            }
            return false;
        });
        setInitListener();
    }

    /**
     * Starts in day mode on today: getOldDate(0) sets startTime/endTime to today's bounds and
     * returns the full date, and the text after "月" (the day part) goes into the day label. Then
     * it loads the activity choices and the first page.
     */
    protected void initData() {
        String oldDate = getOldDate(showTime);
        String tvDate = oldDate.substring(oldDate.indexOf("月") + 1);
        tvRealtime.setText(tvDate);
        dateType = 0;
        page = 1;
        getActivityList();
        getData(true);
    }

    private void setInitListener() {
        // The adapter passes an action code per tapped control: 0 opens details, 1 deletes or
        // invalidates, 2 shares, 3 posts, 5 prints and 6 shows the print log. Codes 2, 3 and 5 are
        // first routed through the feature check with mode "3", "1" and "2".
        mDisassemblyListAdapter.setOnItemClickListener((view, position, action, orderStatus) -> {
            switch (action) {
                case 0:
                    // Remembered so the detail screen's later RefreshOrderItem event can refresh
                    // exactly this row through loadOrderItem.
                    clickItemPosition = position;
                    Intent intent = new Intent(getApplication(), DisassemBlyDetailActivity.class);
                    intent.putExtra("order_id", mDatas.get(position).getId());
                    startActivityForResult(intent, 1);
                    break;
                case 1:
                    // A posted order (is_posting "1") is not deleted but marked invalid through
                    // invainDisassembly; an unposted one is deleted through delReceiveBill. Both
                    // confirmation dialogs note that the order moves to the recycle bin.
                    if ("1".equals(mDatas.get(position).getIs_posting())) {
                        CustomBaseDialog dialog = new CustomBaseDialog(DisassemblyListActivity.this, "注：确认后订单将会移至\"我的-回收站\"中", "确认", "取消", "单据已过账，确认将其设置无效订单", "");
                        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void ok() {
                                dialog.dismiss();
                                invainDisassembly(DisassemblyListActivity.this, position);
                            }
                        });
                        dialog.show();
                    } else {
                        CustomBaseDialog dialog = new CustomBaseDialog(DisassemblyListActivity.this, "注：确认后订单将会移至\"我的-回收站\"中", "确认", "取消", "确认删除单据吗？", "");
                        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void ok() {
                                dialog.dismiss();
                                delReceiveBill(DisassemblyListActivity.this, position);
                            }
                        });
                        dialog.show();
                    }
                    break;
                case 2:
                    checkErpAndPlatPower("3", position);
                    break;
                case 3:
                    checkErpAndPlatPower("1", position);
                    break;
                case 5:
                    checkErpAndPlatPower("2", position);
                    break;
                case 6:
                    getPrintLog(DisassemblyListActivity.this, position);
                    break;
            }
        });
    }

    /**
     * The first parameter, despite its name, is the action mode ("1" post, "2" print, anything
     * else share) and position1 is the row index. If the server reports erp_status "0" the user is
     * offered the payment screen that opens the feature (platform or regular, by merchant type)
     * and no action runs.
     */
    private void checkErpAndPlatPower(String position, int position1) {
        HashMap<String, Object> hashMap = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/checkErpAndPlatPower", hashMap, new ResponseCallback<ResultData<CheckErpAndPlatPowerBean>>(mContext) {
            @Override
            public void ok(ResultData<CheckErpAndPlatPowerBean> resultData) throws Exception {
                if (resultData.getHead().getCode().equals("200")) {
                    String erp_status = resultData.getData().getErp_status();
                    String plat_status = resultData.getData().getPlat_status();
                    if ("0".equals(erp_status)) {
                        HintDialog hintDialog1 = new HintDialog(mContext, "当前功能未开通, 确定去开通吗", "", "取消", "确定");
                        hintDialog1.show();
                        hintDialog1.setOnDialogClick(() -> {
                            hintDialog1.dismiss();
                            if (PermissionUtil.isPlatformMerchant()) {
                                startActivity(new Intent(mContext, PlatformPaymentActivity.class));
                            } else {
                                startActivity(new Intent(mContext, GnPaymentActivity.class));
                            }
                        });
                    } else if ("1".equals(position)) {
                        checkOpenData(position1);
                    } else if ("2".equals(position)) {
                        // Owner details for the printout are refreshed before the order detail is
                        // fetched; getPrintData then connects the printer once print_data is
                        // filled.
                        GetOwnerOtherInfoUtil.ownerOtherInfo();
                        getPrintData(mDatas.get(position1).getId(),position1);;
                    } else
                        ProcessOrderShareActivity.start(mContext, mDatas.get(position1).getId());
                }
            }
        });
    }

    /**
     * Asks for the opening-account status with type "3" before posting. Status "0" means stock
     * accounts are not opened, so posting is blocked and loadButtonStatus explains why; any other
     * status shows a confirmation and then posts. Errors and failures are ignored silently.
     */
    final void checkOpenData(int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "3");
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getOpenAccountStatusByOne", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String jsonInfo) {
                OpenStatusBan openStatusBan = JsonDataUtil.stringToObject(jsonInfo, OpenStatusBan.class);
                if (openStatusBan.getStatus().equals("0")) {
                    loadButtonStatus();
                } else {
                    CustomBaseDialog dialog = new CustomBaseDialog(DisassemblyListActivity.this, "请仔细检查，过账后将无法修改", "确认", "取消", "确认过账吗？", "");
                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            dialog.dismiss();
                            confirmDisassembly(DisassemblyListActivity.this, position);
                        }
                    });
                    dialog.show();
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    private void loadButtonStatus() {
        // A user who is both manager and main account only gets a plain notice. Everyone else gets
        // a dialog whose confirm button opens the opening-account settings when open_account_flag
        // is 1, or the store account screen otherwise.
        if (PermissionUtil.isManager() && PermissionUtil.isMain()) {
            KnowHintDialog dialog = new KnowHintDialog(mContext, "无法过账：因库存未开账");
            dialog.show();
        } else {
            HashMap<String, Object> map = new HashMap<>();
            OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getOpenAccountStatus", map, new ResultCallBack() {
                @Override
                public void onSuccess(int code, String jsonInfo) {
                    AccountStatusBean accountStatusBean = JsonDataUtil.stringToObject(jsonInfo, AccountStatusBean.class);
                    int open_account_flag = accountStatusBean.getOpen_account_flag();
                    HintDialog hintDialog1 = new HintDialog(mContext, "无法过账：因库存未开账，是否跳转设置页", "", "取消", "确定");
                    hintDialog1.show();
                    hintDialog1.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog1.dismiss();
                            if (open_account_flag == 1) {
                                OpenAccountSettingActivity.start(mContext);
                            } else {
                                StoreAccountActivity.start(mContext, 0);
                            }
                        }
                    });
                }

                @Override
                public void onError(int code, String msg) {

                }

                @Override
                public void onFail(String msg) {

                }
            });
        }
    }

    /**
     * Deletes the order at position on the server and, only on code "200", removes the same index
     * from mDatas and refreshes the adapter. The server's message is shown in every case.
     */
    final void delReceiveBill(Context context, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", mDatas.get(position).getId());
        OkManager.getInstance().doPost(context, "https://api.example/api.php/delDisassembly", params, new ResponseCallback<ResultData>(context) {
            @Override
            public void ok(ResultData resultData) throws Exception {
                NToast.shortToast(context, resultData.getHead().getMsg());
                if (resultData.getHead().getCode().equals("200")) {
                    mDatas.remove(position);
                    mDisassemblyListAdapter.notifyItemRemoved(position);
                    mDisassemblyListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Same flow as delReceiveBill, used for posted orders: the server marks the order invalid and
     * the row is removed locally on code "200".
     */
    final void invainDisassembly(Context context, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", mDatas.get(position).getId());
        OkManager.getInstance().doPost(context, "https://api.example/api.php/invainDisassembly", params, new ResponseCallback<ResultData>(context) {


            @Override
            public void ok(ResultData resultData) throws Exception {
                NToast.shortToast(context, resultData.getHead().getMsg());
                if (resultData.getHead().getCode().equals("200")) {
                    mDatas.remove(position);
                    mDisassemblyListAdapter.notifyItemRemoved(position);
                    mDisassemblyListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Posts the order. A successful post can change the row's state, so instead of editing the row
     * it reloads page 1 of the current filter.
     */
    private void confirmDisassembly(Context context, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", mDatas.get(position).getId());
        OkManager.getInstance().doPost(context, "https://api.example/api.php/confirmDisassembly", params, new ResponseCallback<ResultData>(context) {

            @Override
            public void ok(ResultData resultData) throws Exception {
                NToast.shortToast(context, resultData.getHead().getMsg());
                if (resultData.getHead().getCode().equals("200")) {
                    page = 1;
                    getData(true);
                }
            }
        });
    }

    /**
     * Fetches print history for the order with orderType 8. A "200" reply with a body opens the
     * history dialog, a "200" without body shows a "no print details" toast, and other codes show
     * the server message; a JSON parse error is only printed.
     */
    private void getPrintLog(Context context, int position) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderType", 8);
        hashMap.put("orderId", mDatas.get(position).getId());
        OkManager.getInstance().doPost("https://api.example/api.php/getPrintLog", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    GetDayinListBean bean = JsonUtils.fromJson(json, GetDayinListBean.class);
                    if ("200".equals(bean.getHead().getCode())) {
                        if (bean.getBody() != null) {
                            DayinDetailsDialog dialog = new DayinDetailsDialog(context, bean.getBody(), "生产加工单");
                            dialog.setListener(new DayinDetailsDialog.OnClickButtonListener() {
                                @Override
                                public void cancel() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void ok(String title, int page) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        } else {
                            NToast.shortToast(context, "暂无打印明细");
                        }
                    } else {
                        NToast.shortToast(context, bean.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                Toast.makeText(context, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Loads the full order detail for the row at position and logs each request parameter. The
     * row's id is read from mDatas, so the row must still be at that index when this runs.
     */
    final void getPrintData(String order_id , int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", mDatas.get(position).getId());
        map.put("channel", "");
        map.put("status", "");
        map.put("apply_id", "");
        for (String key : map.keySet()) {
            LogUtils.d("---", "---key:" + key + "-value:" + map.get(key));
        }
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getDisassemblyInfo", map, new ResponseCallback<DisassemblyInfoBean>(this) {
            @Override
            public void ok(DisassemblyInfoBean resultData) throws Exception {
                if (resultData.getHead().getCode().equals("200")) {
                    // print_data is stored before connectPrint because onConnected prints whatever
                    // print_data holds at connect time.
                    print_data = resultData.getBody().getData();

                    connectPrint();

                } else {
                    NToast.shortToast(DisassemblyListActivity.this, resultData.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Reports one more print of print_data (type "8", log_type 1) and, on success, reloads page 1
     * so the row's print count updates; otherwise shows a "failed to add print count" toast.
     */
    private void addPrintNumber() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", print_data.getId());
        params.put("type", "8");
        params.put("log_type", 1);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/updateOrderPrintNum", params, new ResponseCallback<ResultData<Response>>(this) {
            @Override
            public void ok(ResultData<Response> resultData) throws Exception {
                if (resultData.getHead().getCode().equals("200")) {
                    page = 1;
                    getData(true);
                } else {
                    NToast.shortToast(mContext, "新增打印次数失败");
                }
            }
        });
    }

    /**
     * Only printer kind 2 is handled here. The print count is reported only when printDisassem
     * returns true, and printClose runs after each print attempt whatever the result.
     */
    @Override
    public void onConnected(BluetoothSocket socket, int printer) {
        if(printer==2){
            if (print_data!=null){
                boolean b = PrintUtilTest.printDisassem(socket, print_data);
                if (b) {
                    addPrintNumber();
                }
                PrintUtilTest.printClose();
            }
        }
    }

    @Override
    public void getChildView(View view, int layoutId) {

    }

    /**
     * Loads the activity choices for the filter popup. The list is only replaced when a body
     * arrives, so a failed or empty reply keeps the previous choices.
     */
    private void getActivityList() {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getActivityList", params, new ResponseCallback<GetActivityList>(this) {
            @Override
            public void ok(GetActivityList resultData) throws Exception {
                if (resultData.getBody() != null) {
                    activityList.clear();
                    activityList.addAll(resultData.getBody());
                }
            }
        });
    }

    /**
     * Builds one list request from the shared filter state: page, size 10, a start/end range in
     * seconds, type "1", keywords and activity_id. In day, week and month mode the range comes
     * from startTime/endTime; in free mode (3) from freeStartTime/freeEndTime.
     */
    private void getData(boolean isRefresh) {
        showProgress(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 10);
        if (dateType == 3) {
            // Free mode with either bound still 0 sends no request: the list is cleared, the
            // pending refresh or load-more animation is finished and the adapter redrawn.
            if (freeStartTime != 0 && freeEndTime != 0) {
                params.put("start_time", freeStartTime / 1000);
                params.put("end_time", freeEndTime / 1000);
            } else {
                mDatas.clear();
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                mDisassemblyListAdapter.notifyDataSetChanged();
                return;
            }
        } else {
            params.put("start_time", startTime / 1000);
            params.put("end_time", endTime / 1000);
        }
        params.put("type", "1");
        params.put("keywords", condition);
        params.put("activity_id", freeCustom);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getDisassemblyList", params, new ResponseCallback<DisassemblyListBean>(this) {
            @Override
            public void ok(DisassemblyListBean resultData) throws Exception {
                showProgress(false);
                if (resultData.getHead().getCode().equals("200")) {
                    // A refresh replaces mDatas with the response list, so later removals and row
                    // updates work on that new list, which setData also hands to the adapter.
                    // Load-more appends the page to the existing list.
                    if (isRefresh) {
                        mDatas.clear();
                        if (resultData.getBody() != null && resultData.getBody().getData() != null) {
                            mDatas = resultData.getBody().getData();
                        }
                        refreshLayout.finishRefresh();
                    } else {
                        if (resultData.getBody() != null && resultData.getBody().getData() != null) {
                            mDatas.addAll(resultData.getBody().getData());
                        }
                        refreshLayout.finishLoadMore();
                    }

                    // An empty result swaps the refresh layout for the empty view; any rows bring
                    // the list back and give the adapter the current list.
                    if (mDatas != null && mDatas.size() > 0) {
                        ll_empty.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        setData(mDatas);
                    } else {
                        ll_empty.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }

                } else {
                    // A non-"200" reply empties the list rather than keeping stale rows from the
                    // previous filter.
                    mDatas.clear();
                    mDisassemblyListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void setData(List<DisassemblyListBean.Data> data) {
        mDisassemblyListAdapter.setData(data, 0);
    }

    /**
     * Handles the header and period controls. Back finishes the screen, the menu opens the filter
     * popup, the floating button opens a new outbound goods screen, and the period controls switch
     * between day, week and month mode, always resetting page to 1 and reloading.
     */
    @SuppressLint("SetTextI18n")
    @OnClick({R.id.iv_back, R.id.ll_realtime, R.id.tv_back, R.id.iv_weekmonth_back, R.id.ll_week, R.id.ll_month, R.id.iv_menu, R.id.bt_new})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_menu:
                AddOrderFilterWindow addOrderFilterWindow = new AddOrderFilterWindow(mContext, 0);
                addOrderFilterWindow.showPopupWindow(view);
                break;
            case R.id.bt_new:
                OutboundGoodsActivity.start(mContext);
                break;
            case R.id.iv_weekmonth_back:
                // Returning from week/month/free mode goes back to day mode on today and clears
                // the activity filter, so freeCustom no longer narrows the list.
                selectDay();
                showTime = 0;
                dateType = 0;
                freeCustom = "";
                String oldDate = getOldDate(showTime);
                String tvDate = oldDate.substring(oldDate.indexOf("月") + 1);
                tvRealtime.setText(tvDate);
                page = 1;
                getData(true);
                break;
            case R.id.ll_week:
                selectWeek();
                tv_weekmonth.setText("周");
                showTime = 0;
                dateType = 1;
                // getTimeOfWeekStart with showTime 0 both sets startTime/endTime for this week and
                // returns the label, so it must run before getData.
                tv_weekmonth_date.setText(getTimeOfWeekStart());
                page = 1;
                getData(true);
                break;
            case R.id.ll_month:
                selectMonth();
                showTime = 0;
                dateType = 2;
                tv_weekmonth.setText("月");
                tv_weekmonth_date.setText(getMonth());
                page = 1;
                getData(true);
                break;
            case R.id.ll_realtime:
                // Picks one day. The chosen yyyyMMdd text becomes a seconds timestamp, the label
                // shows its day, and startTime/endTime become that day's bounds.
                ChoiceDateDialog choiceDateDialog1 = new ChoiceDateDialog(mContext, startTime);
                choiceDateDialog1.show();
                choiceDateDialog1.setDialogListener(dateText -> {
                    Log.e("dadadat", dateText);
                    choiceDateDialog1.dismiss();
                    String timeStamp = DateUtils.date2TimeStamp(dateText, "yyyyMMdd");
                    String d = DateUtils.timeStamp2Date(timeStamp, "dd");
                    tvRealtime.setText(d + "日");
                    startTime = BasisTimesUtils.getDailyStartTime(Long.parseLong(timeStamp) * 1000);
                    endTime = BasisTimesUtils.getDailyEndTime(Long.parseLong(timeStamp) * 1000);
                    // Day offset from today for swipe navigation. Example: picking the day two
                    // days before today gives startTime minus today's start of -2 × 86,400,000 ms,
                    // divided by 86,400,000 ms, so showTime is -2.
                    showTime = (int) ((startTime - BasisTimesUtils.getDailyStartTime(System.currentTimeMillis())) / (24 * 60 * 60 * 1000));
                    page = 1;
                    getData(true);
                });
                break;
            default:
                break;
        }
    }

    /**
     * Week, month and free mode all hide the single-day row and show the period row; day mode does
     * the opposite.
     */
    private void selectWeek() {
        timeLayout.setVisibility(View.GONE);
        weekLayout.setVisibility(View.VISIBLE);
    }

    private void selectDay() {
        timeLayout.setVisibility(View.VISIBLE);
        weekLayout.setVisibility(View.GONE);
    }

    private void selectMonth() {
        timeLayout.setVisibility(View.GONE);
        weekLayout.setVisibility(View.VISIBLE);
    }

    private void selectFree() {
        timeLayout.setVisibility(View.GONE);
        weekLayout.setVisibility(View.VISIBLE);
        // Free mode labels the period row "Time"; getFreeDate then fills in the range text.
        tv_weekmonth.setText("Time");
    }

    /**
     * Activity id from the filter popup, sent as "activity_id"; empty means no activity filter.
     */
    private String freeCustom = "";
    /**
     * Free range bounds in milliseconds, 0 until chosen. freeEndTime is the midnight after the
     * chosen end day, so the last day is included; freeEndTimeOnlyShow keeps the raw end date for
     * the label.
     */
    private long freeStartTime = 0;
    private long freeEndTime = 0;
    private long freeEndTimeOnlyShow = 0;

/////////////////////////////////////////////////////时间转换////////////////////////////////////////

    private long startTime, endTime;

    /**
     * Label for the free range, or empty while either bound is unset. The end shown is
     * freeEndTimeOnlyShow, not freeEndTime, which would read as the following day.
     */
    public String getFreeDate() {
        if (freeStartTime <= 0 || freeEndTime <= 0) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        String startStr = sdf.format(freeStartTime);
        String endStr = sdf.format(freeEndTimeOnlyShow);
        String dateStr = startStr + "-" + endStr;
        return dateStr;
    }

    /**
     * Computes the Monday to Sunday week shifted by showTime weeks, stores its bounds in startTime
     * and endTime, and returns the label text.
     */
    public String getTimeOfWeekStart() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        // 获取当前日期
        Calendar calendar = Calendar.getInstance();
        // 获取周几
        int dayWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // DAY_OF_WEEK runs Sunday=1 to Saturday=7, so subtracting 1 and mapping Sunday to 7 gives
        // Monday=1 … Sunday=7. Example: on a Wednesday dayWeek is 3 and adding -2 days lands on
        // Monday; on a Sunday dayWeek is 7 and adding -6 lands on the Monday before.
        if (dayWeek == 0) {
            dayWeek = 7;
        }
        calendar.add(Calendar.DATE, -dayWeek + 1);
        Date mondayDate = calendar.getTime();
        String weekBegin = sdf.format(mondayDate);
        // 结束日期
        int dayWeek1 = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayWeek1 == 0) {
            dayWeek1 = 7;
        }
        // The calendar now sits on Monday (dayWeek1 is 1), so adding 6 days reaches that week's
        // Sunday.
        calendar.add(Calendar.DATE, -dayWeek1 + 7);
        Date sundayDate = calendar.getTime();
        String weekEnd = sdf.format(sundayDate);
        String today = "";
        String endDay = "";
        // Both ends move showTime weeks, e.g. showTime -2 moves both ends 14 days earlier.
        if (BasisTimesUtils.getCurrentDayOfWeek() == 1) {
            today = getDateStr(weekBegin, showTime * 7);
            endDay = getDateStr(weekEnd, showTime * 7);
        } else {
            today = getDateStr(weekBegin, showTime * 7);
            endDay = getDateStr(weekEnd, showTime * 7);
        }


        startTime = DateUtils.getStringToDate(today);
        // For the current week the range ends at the end of today. For earlier weeks endTime is
        // the midnight after that week's Sunday.
        if (showTime == 0) {
            Date date = new Date();
            // Midnight after today, so today's orders are inside the range.
            endTime = DateUtils.getStringToDate(sdf.format(date)) + 24 * 60 * 60 * 1000L;
            return today + "-" + TimeUtils.millis2Str(endTime - 24 * 60 * 60 + "", sdf);
        } else {
            endTime = DateUtils.getStringToDate(endDay) + 24 * 60 * 60 * 1000;
            return today + "-" + endDay;
        }
    }


    /**
     * Shifts a "yyyy年MM月dd日" date string by dayNum days and formats it the same way. The 24L
     * factors keep the multiplication in long, so large shifts such as -700 days do not overflow
     * int.
     */
    public static String getDateStr(String date, int dayNum) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date parse = null;
        try {
            parse = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date time = new Date(parse.getTime() + dayNum * 24L * 60L * 60L * 1000L);
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy年MM月dd日");
        return format1.format(time);
    }

    /**
     * Returns the date showTime days from today as "yyyy年MM月dd日" and, as a side effect, sets
     * startTime/endTime to that day's bounds. Callers rely on that side effect before calling
     * getData.
     */
    public String getOldDate(int showTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        // Calendar is lenient by default, so a day outside the month rolls over: on the 1st,
        // showTime -1 gives the last day of the previous month.
        c.set(Calendar.DATE, day + showTime);
        Date dates = null;
        try {
            String dateString = sdf.format(c.getTime());
            // Formatting and parsing back drops the time of day, leaving local midnight for the
            // daily start and end lookups.
            dates = sdf.parse(dateString);
            startTime = BasisTimesUtils.getDailyStartTime(dates.getTime());
            endTime = BasisTimesUtils.getDailyEndTime(dates.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(dates);
    }

    /**
     * Computes the month shifted by showTime months, stores its bounds in startTime and endTime,
     * and returns the label from the first day of the month to its last day, or to today for the
     * current month.
     */
    public String getMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, showTime);
        cal.set(Calendar.DAY_OF_MONTH, 1);//这个时候设置天。
        cal.set(Calendar.HOUR_OF_DAY, 0);//hour of day
        cal.set(Calendar.MINUTE, 0);//minute
        cal.set(Calendar.SECOND, 0);//second
        cal.set(Calendar.MILLISECOND, 0);//millisecond

        Calendar calendar = Calendar.getInstance();
        // When the month's first day matches the day returned by BasisTimesUtils.initDateByDay(),
        // startTime is taken from one month earlier than the shown month.
        if (TimeUtils.isSameDay(BasisTimesUtils.initDateByDay(), cal.getTime())) {
            cal.add(Calendar.MONTH, -1);
            Date date = cal.getTime();
            startTime = date.getTime();
            calendar.add(Calendar.MONTH, showTime);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.add(Calendar.MONTH, -1);
            Date time = calendar.getTime();
        } else {
            startTime = cal.getTime().getTime();
            calendar.add(Calendar.MONTH, showTime);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            Date time = calendar.getTime();
        }

        cal.add(Calendar.MONTH, 1);    //加一个月,变为下月的1号
        cal.add(Calendar.MILLISECOND, -1);    //减1毫秒,变为当月最后一天的最后一毫秒
        Date monthEnd = cal.getTime();

        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar cal2 = Calendar.getInstance();
        // Last day of the shown month for the label: move to the following month, set day 1, then
        // step back one day.
        cal2.add(Calendar.MONTH, showTime + 1);
        cal2.set(Calendar.DAY_OF_MONTH, 1);
        cal2.add(Calendar.DATE, -1);
        // For the current month the range ends at the end of today. For other months endTime is
        // the last millisecond of the month held in cal.
        if (showTime == 0) {
            Date date = new Date();
            endTime = DateUtils.getStringToDate(sdf1.format(date)) + 24 * 60 * 60 * 1000L;
            return sdf1.format(calendar.getTime()) + "-" + TimeUtils.millis2Str(endTime - 24 * 60 * 60 + "", sdf1);
        } else {
            endTime = monthEnd.getTime();
            return sdf1.format(calendar.getTime()) + "-" + sdf1.format(cal2.getTime());
        }

    }

    //控制时间
    private int dateType;

    /**
     * Touch-down and touch-up coordinates in pixels, compared in dispatchTouchEvent to detect
     * horizontal swipes.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    /**
     * Catches swipes before child views handle the touch, so the list itself stays scrollable. The
     * event is always passed on to super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = ev.getX();  //按下时的X轴坐标
            y1 = ev.getY();    //按下时Y轴坐标
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            x2 = ev.getX(); //松开时的X轴坐标
            y2 = ev.getY();   //松开时Y轴坐标
            // A swipe left of more than 400 px moves to the next period (doAnim(1)). In week and
            // month mode this only happens when showTime is not 0, so the view cannot move past
            // the current week or month; day and free mode allow it always.
            if (x1 - x2 > 400) {   //滑动的位移大约预设值则调用方法切换布局
                if (dateType == 1 || dateType == 2) {
                    if (showTime != 0) {
                        doAnim(1);
                    }
                } else {
                    doAnim(1);
                }
            } else if (x2 - x1 > 400) {
                // A swipe right of more than 400 px moves one period back.
                doAnim(0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Type 1 advances showTime by one and type 0 steps back; setDate runs first so the range and
     * label are updated before the list slides. The reload of page 1 happens at animation end, and
     * the floating button is hidden while the list moves.
     */
    private void doAnim(int type) {
        setDate(type, dateType);
        Animation out = null;
        switch (type) {
            case 0:
                out = AnimationUtils.loadAnimation(mContext, R.anim.page_left_to_right);
                break;
            case 1:
                out = AnimationUtils.loadAnimation(mContext, R.anim.page_right_to_left);
                break;
        }
        if (out != null) {
            out.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    bt_new.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    bt_new.setVisibility(View.VISIBLE);
                    page = 1;
                    getData(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            rl_recycler.startAnimation(out);
        }
    }

    /**
     * Shifts showTime by type, then recomputes the range and label for the given mode. Free mode
     * (3) changes showTime only, as no branch handles it, and keeps its free range.
     */
    public void setDate(int type, int dateType) {
        if (1 == type) {
            showTime += 1;
        } else if (type == 0) {
            showTime -= 1;
        }
        if (dateType == 0) {
            String oldDate = getOldDate(showTime);
            String tvDate = oldDate.substring(oldDate.indexOf("月") + 1);
            tvRealtime.setText(tvDate);
        } else if (dateType == 1) {
            tv_weekmonth_date.setText(getTimeOfWeekStart());
        } else if (dateType == 2) {
            tv_weekmonth_date.setText(getMonth());
        }
    }

    @Override
    public void showProgress(boolean isShow) {
        showProgressWithMsg(isShow, getString(R.string.loading));
    }

    /**
     * Creates the progress HUD on first use and reuses it afterwards; hiding before it exists does
     * nothing.
     */
    @Override
    public void showProgressWithMsg(boolean isShow, String showMsg) {
        if (isShow) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(this, showMsg, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }
        }
    }

    /**
     * Type "1" means the order list changed elsewhere: reload the activity choices and page 1 with
     * the current filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshProcessOrder messageEvent) {
        String type = messageEvent.getType();
        if (type.equals("1")) {
            showProgress(true);
            page = 1;
            getActivityList();
            getData(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrderItem messageEvent) {
        // Order type 3 refers to this kind of order; the row opened for details is then refreshed
        // alone, leaving the scroll position and other rows as they are.
        if (messageEvent.getOrderType()==3){
            loadOrderItem();
        }
    }

    /**
     * Requests the list again with order_id set and the current day/week/month range, then puts
     * the first returned order at clickItemPosition. If the order no longer falls in the range,
     * nothing is returned and the row keeps its old data.
     */
    private void loadOrderItem() {
        DisassemblyListBean.Data data = mDatas.get(clickItemPosition);
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", "1");
        params.put("size", 10);
        params.put("start_time", startTime / 1000);
        params.put("end_time", endTime / 1000);
        params.put("type", "1");
        params.put("keywords", condition);
        params.put("order_id", data.getId());
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getDisassemblyList", params, new ResponseCallback<DisassemblyListBean>(this) {
            @Override
            public void ok(DisassemblyListBean resultData) throws Exception {
                showProgress(false);
                if (resultData.getHead().getCode().equals("200")) {
                    List<DisassemblyListBean.Data> datas = resultData.getBody().getData();
                    if (datas.size() > 0) {
                        DisassemblyListBean.Data data = datas.get(0);
                        mDatas.set(clickItemPosition, data);
                        mDisassemblyListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Dropdown menu shown from the header menu icon. Only the filter entry is visible; the
     * permission entry is hidden, although its click handler still opens the permission screen
     * with the given type.
     */
    public class AddOrderFilterWindow extends PopupWindow {

        @SuppressLint("InflateParams")
        public AddOrderFilterWindow(final Activity context, final int type) {

            //设置窗口的布局文件
            View view = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_orderother_menu, null);
            setContentView(view);
            // 设置窗口宽度
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // The menu takes 45% of the screen width, e.g. 486 px on a 1080 px wide screen.
            int width = (int) (dm.widthPixels * 0.45);
            this.setWidth(width);
            // 设置窗口高度
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置窗口可点击
            this.setFocusable(true);
            // Focusable and outside-touchable with a transparent background, so a tap outside
            // closes the menu.
            this.setOutsideTouchable(true);
            this.update();
            this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 窗口动画
            this.setAnimationStyle(R.style.AnimationPreview);

            RelativeLayout rl_info = view.findViewById(R.id.rl_filter);
            RelativeLayout rl_name = view.findViewById(R.id.rl_permission);

            rl_name.setVisibility(View.GONE);
            rl_info.setOnClickListener(v -> {
                AddOrderFilterWindow.this.dismiss();
                setSalesFilterWindow(v);
            });
            rl_name.setOnClickListener(v -> {
                AddOrderFilterWindow.this.dismiss();
                startActivity(new Intent(context, OrderPermissionActivity.class).putExtra("order_type", type).putExtra("fromSign", "receipts"));
            });

        }

        /**
         * Opens the activity and date filter popup with the loaded activityList, or an empty list
         * if none loaded. The chosen activity id and dates are written into the shared filter
         * fields before page 1 is reloaded.
         */
        private void setSalesFilterWindow(View view) {
            List<SalesStateBean> data = new ArrayList<>();
            if (activityList != null && activityList.size() > 0) {
                data = activityList;
            }
            LogUtils.d("--", "--------------------------activityList:" + activityList);
            LogUtils.d("--", "--------------------------data:" + data);
            SalesDisassemblyFilterWindow salesFilterWindow = new SalesDisassemblyFilterWindow(DisassemblyListActivity.this, 0, 1, data, new
                    SalesDisassemblyFilterWindow.ItemCommonClickListener() {
                        @Override
                        public void onItemClickListener(String title, Date startDate, Date endDate, int type, String id, int position) {
                            page = 1;
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                            // No dates chosen: only the activity filter changes and the current
                            // period mode stays as it was.
                            if (startDate == null && endDate == null) {
                                freeCustom = id;
                                page = 1;
                                getData(true);
                            }
                            if (startDate != null && endDate != null) {
                                // 结束时间的小时设为24，即取到该天的24点
                                Calendar cal = Calendar.getInstance();
                                cal.setTime(startDate);
                                cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH));//这个时候设置天。
                                Date parse = null;
                                try {
                                    // Formatting and parsing back gives local midnight of the
                                    // start day, e.g. a start picked at 15:30 becomes 00:00 of
                                    // that day.
                                    parse = sdf.parse(sdf.format(cal.getTime()));
                                    freeStartTime = parse.getTime();

                                    Calendar cal2 = Calendar.getInstance();
                                    cal2.setTime(endDate);
                                    cal2.set(Calendar.DAY_OF_MONTH, cal2.get(Calendar.DAY_OF_MONTH));//这个时候设置天。
                                    // Hour 24 rolls over to 00:00 of the next day, so the range
                                    // includes the whole end day; the end date's own time of day
                                    // is discarded.
                                    cal2.set(Calendar.HOUR_OF_DAY, 24);//hour of day
                                    cal2.set(Calendar.SECOND, 0);//second
                                    cal2.set(Calendar.MINUTE, 0);//minute
                                    cal2.set(Calendar.MILLISECOND, 0);//millisecond
                                    Date parse2 = sdf.parse(sdf.format(cal2.getTime()));
                                    freeEndTime = parse2.getTime();
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                freeEndTimeOnlyShow = endDate.getTime();
                                // Switching to free mode makes getData use
                                // freeStartTime/freeEndTime instead of startTime/endTime.
                                dateType = 3;
                                freeCustom = id;
                                selectFree();
                                tv_weekmonth_date.setText(getFreeDate());
                                page = 1;
                                getData(true);
                            } else {
                                LogUtils.d("--", "---pop1");
                                // Only a start date chosen: the end defaults to the midnight after
                                // today and a toast tells the user that the current time was used
                                // as the end. With no start date nothing else happens here.
                                if (startDate != null) {
                                    Calendar cal = Calendar.getInstance();
                                    cal.setTime(startDate);
                                    cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH));//这个时候设置天。
                                    Date parse = null;
                                    try {
                                        parse = sdf.parse(sdf.format(cal.getTime()));
                                        freeStartTime = parse.getTime();

                                        //获取当天信息
                                        Calendar cal2 = Calendar.getInstance();
                                        cal2.setTime(new Date());
                                        cal2.set(Calendar.DAY_OF_MONTH, cal2.get(Calendar.DAY_OF_MONTH));//这个时候设置天。
                                        cal2.set(Calendar.HOUR_OF_DAY, 24);//hour of day
                                        cal2.set(Calendar.SECOND, 0);//second
                                        cal2.set(Calendar.MINUTE, 0);//minute
                                        cal2.set(Calendar.MILLISECOND, 0);//millisecond
                                        Date parse2 = sdf.parse(sdf.format(cal2.getTime()));
                                        freeEndTime = parse2.getTime();
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                    freeEndTimeOnlyShow = new Date().getTime();
                                    dateType = 3;
                                    freeCustom = id;
                                    selectFree();
                                    tv_weekmonth_date.setText(getFreeDate());
                                    NToast.shortToast(DisassemblyListActivity.this.context, "默认结束时间选取当前时间");

                                    page = 1;
                                    getData(true);
                                }
                            }
                        }
                    });
            // Shown directly below the tapped menu row with no offset.
            salesFilterWindow.showAsDropDown(view, 0, 0);
            salesFilterWindow.setIsCurTime(true);
        }

        /**
         * 显示popupWindow
         */
        public void showPopupWindow(View view) {

            // Acts as a toggle: the same menu icon shows the menu or closes it when already open.
            if (!this.isShowing()) {
                this.showAsDropDown(view, 0, 0);
            } else {
                this.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so events are not delivered to this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
