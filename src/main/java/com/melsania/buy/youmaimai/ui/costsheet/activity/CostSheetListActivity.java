/*
 * Shows a paged list of expense sheets for a day, week or month window that horizontal swipes
 * move, narrowed by a department tab, search text, a scanned sheet id and the criteria from a
 * filter popup, with the total count and amount shown above the list. Every reload goes through
 * loadData, which posts all current filter fields plus the page and sort mode, replaces or appends
 * adapter rows, and then calls getSheetNum so the totals use the same filters. The window helpers
 * getOldDate, getTimeOfWeekStart and getMonth return the label text and also write startTime and
 * endTime, so one of them must run before loadData whenever the window changes. Row actions arrive
 * through the adapter's ItemClick callbacks, and posting and printing first ask the server for a
 * feature status. EventBus events, registered in initListener and unregistered in onDestroy,
 * trigger a full reload, a print-count update or a single-row refresh keyed by clickItemPosition.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.LogisticDepAdapter;
import com.melsania.buy.youmaimai.base.BasePrint1Activity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.model.event.RefreshCostSheetListEvent;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.contacts.bean.OfficeBean;
import com.melsania.buy.youmaimai.ui.costsheet.adapter.CostSheetListAdapter;
import com.melsania.buy.youmaimai.ui.costsheet.bean.ChangePrintNum;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CoseSheetDetailBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostBelongBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.ExpenseTypeTwoBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.FilterAccountBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.MakeUserBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.SheetListBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.SheetNumBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.StatisticJsonData;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.CheckErpAndPlatPowerBean;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.GnPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.PlatformPaymentActivity;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.views.DragFloatImageView;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ChoiceDateDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.myDialog.PrintTypeDialog;
import com.melsania.buy.youmaimai.views.popupwindow.FilterCostSheetWindow;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 费用单列表
 */

public class CostSheetListActivity extends BasePrint1Activity implements CostSheetListAdapter.ItemClick {
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.typeRecycler)
    RecyclerView typeRecycler;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Horizontal tab list that starts empty; tapping a tab copies its id and name into typeId and
     * typeName and reloads from page 1.
     */
    private LogisticDepAdapter depAdapter;
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;
    @BindView(R.id.tv_weekmonth)
    TextView tv_weekmonth;
    /**
     * Tells the response and failure handlers which spinner to stop (load-more or refresh) and, on
     * failure, whether page was incremented and must be rolled back.
     */
    private boolean isLoadMore = false;
    /**
     * Page numbers start at 1. A successful response for page 1 replaces the adapter data, and any
     * later page is appended.
     */
    private int page = 1;
    @BindView(R.id.iv_sort_time)
    ImageView ivSortTime;
    @BindView(R.id.tv_realtime)
    TextView tvRealtime;
    @BindView(R.id.bt_new)
    DragFloatImageView bt_new;
    /**
     * Offset from the current period, in the unit of dateType: days in day mode, weeks in week
     * mode, months in month mode. 0 is the current period and negative values are past ones. A
     * right swipe subtracts 1 and a left swipe adds 1, and the day dialog sets it to a day
     * difference.
     */
    public int showTime = 0;
    private String typeId = "";
    private String typeName = "";
    /**
     * Trimmed search text taken when the keyboard search action fires. It is sent to both the list
     * and totals requests.
     */
    private String condition = "";
    /**
     * Query window in milliseconds. It is divided by 1000 into seconds for the server, and a QR
     * scan sets both ends to 0.
     */
    private long startTime, endTime;
    /**
     * 0 day, 1 week, 2 month. It picks which window helper setDate uses and whether a forward
     * swipe is blocked at the current period.
     */
    private int dateType;
    CostSheetListAdapter costSheetListAdapter;
    /**
     * Index of the last row tapped or printed. Printing, the print-count event and the single-row
     * refresh all read this index later; -1 means no row yet.
     */
    private int clickItemPosition = -1;
    /**
     * 0 or 1, persisted under "sort_type" and sent as if_type. It is also passed to the adapter,
     * the filter popup and the statistics screen.
     */
    private int sortType = 0;
    @BindView(R.id.rl_recycler)
    RelativeLayout rl_recycler;
    @BindView(R.id.ll_time)
    LinearLayout timeLayout;
    @BindView(R.id.rl_weekmonth)
    RelativeLayout weekLayout;
    @BindView(R.id.sheet_all_num)
    TextView allNumTv;
    @BindView(R.id.sheet_all_price)
    TextView allPriceTv;
    /**
     * The four reference lists below are filled by the startup requests and handed to the filter
     * popup. Each stays null until its request succeeds.
     */
    private List<MakeUserBean.DatasBean> makeUserList;
    private List<OfficeBean.RolesBean> workList;//我的下属
    private List<ExpenseTypeTwoBean.DatasBean> expenseTypesList;
    private List<FilterAccountBean.DatasBean> accountList;

    /**
     * Starts the screen with an empty extras bundle, so every filter begins at its default.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CostSheetListActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_cost_sheet_list;
    }

    @Override
    protected void initListener() {
        // Registration pairs with the unregister in onDestroy. All three onMessageEvent handlers
        // depend on it.
        EventBus.getDefault().register(this);
        // Restores the persisted sort mode. Its icon mapping must match the toggle in onViewClick:
        // 0 shows the post-time icon and 1 shows the create-time icon.
        sortType = SpUtil.getInt(mContext, "sort_type", 0);
        if (sortType == 0) {
            ivSortTime.setImageResource(R.mipmap.ic_sort_post_time);//过账
        } else {
            ivSortTime.setImageResource(R.mipmap.ic_sort_create_time);//创建时间
        }
        // Scanner settings are built once here and reused by every call to setSaoYiSao.
        qrConfig = new QrConfig.Builder()
                .setDesText("(识别二维码)")//扫描框下文字
                .setShowDes(false)//扫描框下文字
                .setShowLight(true)//显示手电筒按钮
                .setShowTitle(false)//显示Title
                .setShowAlbum(false)//显示从相册选择按钮
                .setCornerColor(Color.WHITE)//设置扫描框颜色
                .setLineColor(Color.WHITE)//设置扫描线颜色
                .setLineSpeed(3000)//设置扫描线速度
                .setScanType(2)//设置扫描类型
                .setScanViewType(2)//设置扫描框类型
                .setCustombarcodeformat(25)//自定义条码格式
                .setPlaySound(true)//是否扫描成功后bi~的一声
                .setNeedCrop(true)//从相册选择二维码之后再次截取二维码
                .setIsOnlyCenter(true)//是否只识别框中内容
                .setTitleText("扫描二维码")//设置Tilte文字
                .setTitleBackgroudColor(Color.BLUE)//设置状态栏颜色
                .setTitleTextColor(Color.BLACK)//设置Title文字颜色
                .setShowZoom(false)//是否开始滚动条变焦
                .setAutoZoom(false)//是否自动缩放
                .setScreenOrientation(1)//设置屏幕方向
                .create();

        depAdapter = new LogisticDepAdapter(new ArrayList<>());
        typeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        typeRecycler.setAdapter(depAdapter);
        depAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the chosen tab before reading it. The reload restarts at page 1, so
                // rows from another department are replaced rather than appended.
                depAdapter.setSelectPosition(position);
                SelectDepartmentBean bean = depAdapter.getItem(position);
                typeId = bean.getId();
                typeName = bean.getName();
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 10)));
        costSheetListAdapter = new CostSheetListAdapter(new ArrayList<>());
        recyclerView.setAdapter(costSheetListAdapter);
        // setEmptyView with a layout id inflates against the bound RecyclerView, so binding must
        // come before it.
        costSheetListAdapter.bindToRecyclerView(recyclerView);
        costSheetListAdapter.setEmptyView(R.layout.empty_view);
        costSheetListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is kept so a RefreshOrderItem event after the detail screen can
                // reload just this row.
                clickItemPosition = position;
                SheetListBean.DatasBean item = costSheetListAdapter.getItem(position);
                CostSheetDetailActivity.start(mContext, item.getId());
            }
        });
        costSheetListAdapter.setItemClick(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh always restarts at page 1 with the current filters.
                page = 1;
                showProgress(true);
                isLoadMore = false;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is advanced before the request. If the request fails, finishFailedLoad
                // steps it back so the next pull asks for the same page again.
                page++;
                isLoadMore = true;
                loadData();
            }
        });
        //输入法搜索键触发查询
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the IME search action triggers a query; returning false for other actions
                // leaves their default handling in place.
                condition = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                // Making the container focusable gives focus somewhere to land after clearFocus,
                // so the edit text does not take it back.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                page = 1;
                showProgress(true);
                isLoadMore = false;
                loadData();
                return true;
            }
            return false;
        });
        // Five independent reference requests start here in parallel. Their failures are silent,
        // which leaves the matching list null, or empty for belongList, when the filter popup
        // opens.
        loadWorker();//加载下属的数据
        loadBelongList();
        loadExpenseTypeTwo();
        loadMakeUser();
        loadAccountList();
    }

    /**
     * Posts the stored owner_id and keeps the returned accounts for the filter popup.
     */
    private void loadAccountList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getAccountList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String msg) {
                FilterAccountBean accountBean = JsonDataUtil.stringToObject(msg, FilterAccountBean.class);
                accountList = accountBean.getDatas();
            }

            @Override
            public void onError(int status, String msg) {

            }

            @Override
            public void onFail(String result) {

            }
        });
    }

    /**
     * Posts the stored owner_id with type 0 and keeps the returned people for the filter popup.
     */
    private void loadMakeUser() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        params.put("type", 0);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getPersonList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String msg) {
                MakeUserBean makeUserBean = JsonDataUtil.stringToObject(msg, MakeUserBean.class);
                makeUserList = makeUserBean.getDatas();
            }

            @Override
            public void onError(int status, String msg) {

            }

            @Override
            public void onFail(String result) {

            }
        });
    }

    /**
     * Posts no parameters and keeps the second-level expense types for the filter popup.
     */
    private void loadExpenseTypeTwo() {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getExpenseTypeTwo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String msg) {
                ExpenseTypeTwoBean typeBean = JsonDataUtil.stringToObject(msg, ExpenseTypeTwoBean.class);
                expenseTypesList = typeBean.getDatas();
            }

            @Override
            public void onError(int status, String msg) {

            }

            @Override
            public void onFail(String result) {

            }
        });
    }

    /**
     * Week and month modes share the same header row, weekLayout, and hide the day header;
     * selectDay does the reverse.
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

    /**
     * Builds the Monday-to-Sunday range of the current week, shifts it by showTime weeks, writes
     * startTime and endTime, and returns the range label. For the current week the window ends at
     * the end of today rather than on Sunday.
     */
    public String getTimeOfWeekStart() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        String startTime = null;
        Calendar cal = null;
        cal = Calendar.getInstance();
        // Converts Calendar's Sunday=1..Saturday=7 numbering to Monday=1..Sunday=7. On a
        // Wednesday, 4-1=3 and adding -2 days reaches Monday. On a Sunday, 1-1=0 becomes 7 and
        // adding -6 days reaches the Monday before.
        int day_of_week = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (day_of_week == 0)
            day_of_week = 7;
        cal.add(Calendar.DATE, -day_of_week + 1);//本周周一时间
        startTime = format.format(cal.getTime());
        // cal is now on a Monday, so this value is 1 and the add below moves exactly 6 days, to
        // Sunday.
        int day_of_week_end = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (day_of_week_end == 0)
            day_of_week_end = 7;
        cal.add(Calendar.DATE, -day_of_week_end + 7);//本周周日
        String endTime = format.format(cal.getTime());
        String begin, end;
        if (BasisTimesUtils.getCurrentDayOfWeek() == 1) {
            // Both ends move by whole weeks, so showTime -1 moves a Monday-to-Sunday range back
            // seven days.
            begin = getDateStr(startTime, showTime * 7);
            end = getDateStr(endTime, showTime * 7);
        } else {
            begin = getDateStr(startTime, showTime * 7);
            end = getDateStr(endTime, showTime * 7);
        }
        //所选周的开始时间
        this.startTime = DateUtils.getStringToDate(begin);
        // The current week ends at the start of tomorrow, today's parsed date plus 86,400,000 ms.
        // The label formats endTime minus one second so that it shows today. A past week ends one
        // day after its Sunday and its label shows that Sunday.
        if (showTime == 0) {
            this.endTime = DateUtils.getStringToDate(format.format(new Date())) + 24 * 60 * 60 * 1000L;
            return begin + "-" + TimeUtils.millis2Str(this.endTime - 1000 + "", format);
        } else {
            this.endTime = DateUtils.getStringToDate(end) + 24 * 60 * 60 * 1000L;
            return begin + "-" + end;
        }
    }

    /**
     * 根据输入的日期，计算n天后的日期，输出String型日期。
     * dateTime：输入日期数
     * days:n天数
     */
    public static String getDateStr(String dateTime, int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date day = null;
        try {
            day = format.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date da2 = new Date(day.getTime() + (long) days * 24 * 60 * 60 * 1000);
        return new SimpleDateFormat("yyyy年MM月dd日").format(da2);
    }

//    获取时间段
    public String getOldDate(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date();
        Calendar beforeTime = Calendar.getInstance();
        beforeTime.setTime(date);
        // A lenient Calendar rolls past month edges, so on the 1st a distanceDay of -1 gives the
        // last day of the previous month.
        beforeTime.set(Calendar.DATE, beforeTime.get(Calendar.DATE) + distanceDay);
        Date beforeD = beforeTime.getTime();
        Date da = null;
        try {
            // Formatting and then parsing drops the time of day, so da is midnight of the target
            // date.
            da = dft.parse(dft.format(beforeD));// 日期
            startTime = BasisTimesUtils.getDailyStartTime(da.getTime());
            endTime = BasisTimesUtils.getDailyEndTime(da.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dft.format(da);
    }

//    按月获取时间段
    public String getMonth() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月");
//        获取本月的开始时间
        Calendar begin = Calendar.getInstance();
        begin.add(Calendar.MONTH, showTime);
        begin.set(Calendar.DATE, 1);
        begin.set(Calendar.HOUR_OF_DAY, 0);
        begin.set(Calendar.SECOND, 0);
        begin.set(Calendar.MINUTE, 0);
        begin.set(Calendar.MILLISECOND, 0);
//        显示用的月初日期
        Calendar end = Calendar.getInstance();
        // When BasisTimesUtils.initDateByDay() falls on the same day as that month start, both the
        // query start and the displayed start move back one more month.
        if (TimeUtils.isSameDay(BasisTimesUtils.initDateByDay(), begin.getTime())) {
            begin.add(Calendar.MONTH, -1);
            startTime = begin.getTime().getTime();

            end.add(Calendar.MONTH, showTime);
            end.set(Calendar.DATE, 1);
            end.add(Calendar.MONTH, -1);
            Date ddff = end.getTime();
        } else {
            startTime = begin.getTime().getTime();
            end.add(Calendar.MONTH, showTime);
            end.set(Calendar.DATE, 1);
            Date ddff = end.getTime();
        }
        // Adding one month and subtracting 1 ms gives the last millisecond of begin's month, which
        // is used as endTime for past months.
        begin.add(Calendar.MONTH, 1);
        begin.add(Calendar.MILLISECOND, -1);
        Date df = begin.getTime();
        SimpleDateFormat sdff = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar beginc = Calendar.getInstance();

        // Going showTime+1 months ahead, then to day 1, then back one day gives the last day of
        // the shown month for the label.
        beginc.add(Calendar.MONTH, showTime + 1);
        beginc.set(Calendar.DATE, 1);
        beginc.add(Calendar.DAY_OF_MONTH, -1);
        // For the current month, endTime is the start of tomorrow and the label ends at today, so
        // the list covers the month so far.
        if (showTime == 0) {
            String today = sdff.format(new Date());
            endTime = DateUtils.getStringToDate(today) + 24 * 60 * 60 * 1000L;
            today = TimeUtils.millis2Str(endTime - 1000 + "", sdff);
            return sdff.format(end.getTime()) + "-" + today;
        } else {
            endTime = df.getTime();
            return sdff.format(end.getTime()) + "-" + sdff.format(beginc.getTime());
        }
    }

    /**
     * Touch coordinates in pixels: x1 and y1 are recorded on ACTION_DOWN, x2 and y2 on ACTION_UP.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    /**
     * Turns a horizontal drag longer than 400 px into a period change. Dragging left (x1-x2>400)
     * moves forward with doAnim(1), except in week or month mode at the current period. Dragging
     * right moves back with doAnim(0). Day mode is not blocked at showTime 0. The event always
     * continues to super, so taps and scrolls still reach the views underneath.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = ev.getX();
            y1 = ev.getY();
        }

        if (ev.getAction() == MotionEvent.ACTION_UP) {
            x2 = ev.getX();
            y2 = ev.getY();
            if (x1 - x2 > 400) {
                if ((dateType == 1 || dateType == 2) && showTime == 0) {

                } else {
                    doAnim(1);
                }
            } else if (x2 - x1 > 400) {
                doAnim(0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 页面切换动画
     *
     * @param type
     */
    private void doAnim(int type) {
        if (!order_id.isEmpty()) {
            order_id = "";
        }
        // setDate updates showTime, the label and the window before the animation starts. The
        // request itself waits for onAnimationEnd, so the list reloads after the slide.
        setDate(type, dateType);
        Animation animation = null;
        if (1 == type) {
            animation = AnimationUtils.loadAnimation(mContext, R.anim.page_right_to_left);
        } else if (0 == type) {
            animation = AnimationUtils.loadAnimation(mContext, R.anim.page_left_to_right);
        }
        if (null != animation) {
            animation.setAnimationListener(new Animation.AnimationListener() {

                // The floating new-sheet button is hidden while the list slides and shown again
                // when the slide ends.
                public void onAnimationStart(Animation animation) {
                    //加入动画开始事件
                    bt_new.setVisibility(View.GONE);
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    //加入动画结束事件
                    bt_new.setVisibility(View.VISIBLE);
                    page = 1;
                    isLoadMore = false;
                    showProgress(true);
                    loadData();
                }
            });
            rl_recycler.startAnimation(animation);
        }
    }

    /**
     * Applies one step (type 1 forward, type 0 back, other values no step) and then lets the
     * helper for the current dateType recompute startTime, endTime and the header label.
     */
    public void setDate(int type, int dateType) {
        if (1 == type) {
            showTime += 1;
        } else if (0 == type) {
            showTime -= 1;
        }
        if (dateType == 0) {
            String oldDate = getOldDate(showTime);
            // Keeps only the text after 月 in yyyy年MM月dd日, so the day header shows dd日.
            String time = oldDate.substring(oldDate.indexOf("月") + 1);
            tvRealtime.setText(time);
        } else if (dateType == 1) {
            tv_weekmonth_date.setText(getTimeOfWeekStart());
        } else if (dateType == 2) {
            tv_weekmonth_date.setText(getMonth());
        }
    }

    /**
     * Sums the account rows' act_price strings through BigDecimal, counting empty strings as 0.
     * BigDecimal.valueOf uses the double's shortest decimal form, so 0.1 plus 0.2 gives exactly
     * 0.3, which equals Double.parseDouble("0.3"). Plain double addition would give
     * 0.30000000000000004 and fail the equality check in checkErpAndPlatPower.
     */
    final double getAllPrice(List<SheetListBean.DatasBean.AccountArrBean> accountArrBeanList) {
        BigDecimal allPrice = BigDecimal.ZERO;
        for (SheetListBean.DatasBean.AccountArrBean bean : accountArrBeanList) {
            String act_price = bean.getAct_price();
            if (act_price.isEmpty()) {
                allPrice = allPrice.add(BigDecimal.ZERO);
            } else {
                allPrice = allPrice.add(BigDecimal.valueOf(Double.parseDouble(act_price)));
            }
        }
        return allPrice.doubleValue();
    }

    @Override
    protected void initData() {
        String oldDate = getOldDate(showTime);
        String time = oldDate.substring(oldDate.indexOf("月") + 1);
        tvRealtime.setText(time);
        dateType = 0;
        page = 1;
        isLoadMore = false;
        showProgress(true);
        loadData();
    }

    /**
     * Posts every current filter with the page and sort mode. On success, page 1 replaces the rows
     * (including with an empty list) and later pages append. It then stops the spinner that
     * isLoadMore names, hands the sort mode to the adapter and refreshes the totals. Errors and
     * failures go through finishFailedLoad.
     */
    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        // Window ends go out in seconds, so a 86,400,000 ms day becomes 86,400. After a scan both
        // ends are sent as 0.
        params.put("start_time", startTime / 1000);
        params.put("end_time", endTime / 1000);
        params.put("type_id", typeId);
        params.put("condition", condition);
        // Non-empty only after a QR scan, narrowing the list to the scanned sheet.
        params.put("order_id", order_id);
        params.put("is_posting", isposting_id);
        params.put("expense_type_id", expense_type_id);
        params.put("expense_type_id_2", expense_type_id_2);
        params.put("add_id", add_id);
        params.put("apply_id", apply_id);
        params.put("subject_id", subject_id);
        params.put("belong_id", belong_id);
        params.put("account_type", account_type_name);
        params.put("account_id", account_type_id);
        params.put("if_type", sortType);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getExpenseSheetList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String msg) {
                showProgress(false);
                SheetListBean bean = JsonDataUtil.stringToObject(msg, SheetListBean.class);
                List<SheetListBean.DatasBean> list = bean.getDatas();
                if (page == 1) {
                    costSheetListAdapter.setNewData(list);
                } else {
                    costSheetListAdapter.addData(list);
                }
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
                costSheetListAdapter.setPostingType(sortType);
                // Totals are refreshed only after a successful list page, so they always describe
                // the same filters as the rows.
                getSheetNum();
            }

            @Override
            public void onError(int status, String msg) {
                showProgress(false);
                finishFailedLoad();
            }

            @Override
            public void onFail(String result) {
                showProgress(false);
                finishFailedLoad();
            }
        });
    }

    /**
     * Stops whichever spinner is active. For a failed load-more it steps page back, never below 1,
     * so retrying requests the same page.
     */
    private void finishFailedLoad() {
        if (isLoadMore) {
            if (page > 1) {
                page--;
            }
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Sends the same filters as loadData, without page and order_id, and writes the sheet count
     * and total amount into the header.
     */
    private void getSheetNum() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("start_time", startTime / 1000);
        params.put("end_time", endTime / 1000);
        params.put("type_id", typeId);
        params.put("condition", condition);
        params.put("is_posting", isposting_id);
        params.put("expense_type_id", expense_type_id);
        params.put("expense_type_id_2", expense_type_id_2);
        params.put("add_id", add_id);
        params.put("apply_id", apply_id);
        params.put("subject_id", subject_id);
        params.put("belong_id", belong_id);
        params.put("account_type", account_type_name);
        params.put("account_id", account_type_id);
        params.put("if_type", sortType);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/expenseSheetNum", params, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String msg) {
                SheetNumBean bean = JsonDataUtil.stringToObject(msg, SheetNumBean.class);
                String list_num = bean.getList_num();
                String moneyCount = bean.getMoneyCount();
                allNumTv.setText("费用单" + list_num + "个,费用金额");
                // An empty amount is replaced with "0" because Double.parseDouble("") throws
                // NumberFormatException.
                if (bean.getMoneyCount().isEmpty()) {
                    moneyCount = "0";
                }
                allPriceTv.setText("¥" + MathUtils.DF(Double.parseDouble(moneyCount)));
            }

            @Override
            public void onError(int status, String msg) {
            }

            @Override
            public void onFail(String result) {

            }
        });
    }

    /**
     * Filter values that only the filter popup changes. "-1" is the default for the posting state
     * and for belong_id, where it matches the 全部 entry that loadBelongList puts at the front of
     * belongList.
     */
    private String isposting_id = "-1";
    private String expense_type_id = "";
    private String expense_type_id_2 = "";
    private String add_id = "";
    private String apply_id = "";
    private String subject_id = "";
    private String belong_id = "-1";
    private String account_type_id = "";
    private String account_type_name = "";
    /**
     * Starts empty. It gets a "-1" 全部 entry followed by the server's entries when loadBelongList
     * succeeds.
     */
    private List<CostBelongBean.DatasBean> belongList = new ArrayList<>();

    @OnClick({R.id.title_left_img, R.id.iv_sao, R.id.iv_setting, R.id.ll_month, R.id.ll_freestyle, R.id.ll_week, R.id.iv_sort_time, R.id.ll_realtime,
            R.id.iv_weekmonth_statistics, R.id.iv_weekmonth_back, R.id.tv_statistics, R.id.iv_filter, R.id.bt_new, R.id.iv_sort_time_week})
    public void onViewClick(View view) {
        // Every mode switch below resets showTime to 0, clears the scanned id and restarts at page
        // 1 before loading.
        switch (view.getId()) {
            case R.id.title_left_img://返回
                finish();
                break;
            case R.id.ll_month://月
                order_id = "";
                selectMonth();
                showTime = 0;
                dateType = 2;
                tv_weekmonth.setText("月");
                // getMonth must run before loadData because it sets the month window.
                tv_weekmonth_date.setText(getMonth());
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                break;
            case R.id.ll_freestyle://自定义
            case R.id.tv_statistics://统计
            case R.id.iv_weekmonth_statistics:
                // The custom, statistics and week-month statistics clicks all open the statistics
                // screen with the current window and filters serialized as JSON. Times are passed
                // here in milliseconds, while the filter popup gets seconds.
                StatisticJsonData jsonData = new StatisticJsonData(startTime + "", endTime + "", condition,
                        isposting_id, expense_type_id, expense_type_id_2, add_id, apply_id, subject_id, belong_id, account_type_name, account_type_id);
                Gson gson = new Gson();
                String jsonStr = gson.toJson(jsonData);
                CostStatisticActivity.start(mContext, jsonStr, sortType);
                break;
            case R.id.iv_filter:
                // The popup receives the reference lists, which may still be null, plus the
                // current values, with times in seconds as strings.
                FilterCostSheetWindow window = new FilterCostSheetWindow(mContext, accountList, makeUserList, workList, belongList,
                        expenseTypesList, isposting_id, expense_type_id, expense_type_id_2, account_type_id, account_type_name, add_id,
                        apply_id, belong_id, startTime / 1000 + "", endTime / 1000 + "", sortType);
                window.show();
                window.setOnItemClickListener(new FilterCostSheetWindow.ItemCommonClickListener() {
                    @Override
                    public void onItemClickListener(String isposting_id, String expense_type_id, String expense_type_id_2, String add_id, String apply_id,
                                                    String account_type_name, String account_type_id, String subject_id, String belongId, String startTime, String endTime) {
                        CostSheetListActivity.this.isposting_id = isposting_id;
                        CostSheetListActivity.this.expense_type_id = expense_type_id;
                        CostSheetListActivity.this.expense_type_id_2 = expense_type_id_2;
                        CostSheetListActivity.this.add_id = add_id;
                        CostSheetListActivity.this.apply_id = apply_id;
                        CostSheetListActivity.this.account_type_name = account_type_name;
                        CostSheetListActivity.this.account_type_id = account_type_id;
                        CostSheetListActivity.this.subject_id = subject_id;
                        CostSheetListActivity.this.belong_id = belongId;
                        // Popup times come back in seconds and are multiplied by 1000, replacing
                        // whatever window the day, week or month helper set.
                        CostSheetListActivity.this.startTime = Long.parseLong(startTime) * 1000;
                        CostSheetListActivity.this.endTime = Long.parseLong(endTime) * 1000;
                        page = 1;
                        loadData();
                    }
                });
                break;
            case R.id.iv_sao://二维码
            // The scanner opens only when both the camera and read-storage checks pass; otherwise
            // this click does nothing here.
            if (AppUtils.hasCameraPermissions(this) && AppUtils.hasReadStoragePermissions(this)){
                setSaoYiSao();
            }
                break;
            case R.id.iv_setting://设置
                CostSheetSetActivity.start(mContext);
                break;
            case R.id.ll_week://周
                order_id = "";
                selectWeek();
                tv_weekmonth.setText("周");
                showTime = 0;
                dateType = 1;
                // getTimeOfWeekStart must run before loadData because it sets the week window.
                tv_weekmonth_date.setText(getTimeOfWeekStart());
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                break;
            case R.id.ll_realtime://选择日期
                order_id = "";
                // The dialog opens on the current startTime.
                ChoiceDateDialog dateDialog = new ChoiceDateDialog(mContext, startTime);
                dateDialog.show();
                dateDialog.setDialogListener(new ChoiceDateDialog.DialogListener() {
                    @Override
                    public void onSubmit(String time) {
                        Log.e("dadadat", time);
                        dateDialog.dismiss();
                        // The dialog's yyyyMMdd text is converted to a seconds timestamp string,
                        // and then to its dd part for the header.
                        String dd = DateUtils.date2TimeStamp(time, "yyyyMMdd");
                        String date = DateUtils.timeStamp2Date(dd, "dd");
                        tvRealtime.setText(date + "日");
                        startTime = BasisTimesUtils.getDailyStartTime(Long.parseLong(dd) * 1000);
                        endTime = BasisTimesUtils.getDailyEndTime(Long.parseLong(dd) * 1000);
                        long selectTime = BasisTimesUtils.getDailyStartTime(System.currentTimeMillis()); //今天的开始时间
                        // Whole days between the chosen day and today, so later swipes continue
                        // from the chosen day. A day three days back gives -259,200,000 /
                        // 86,400,000 = -3.
                        showTime = (int) ((startTime - selectTime) / (24 * 60 * 60 * 1000));
                        page = 1;
                        isLoadMore = false;
                        showProgress(true);
                        loadData();
                    }
                });
                break;
            case R.id.iv_sort_time_week:
            case R.id.iv_sort_time://过账/创建时间
                // Both sort icons share this case. The mode changes only after the right-hand
                // button is confirmed; the new value is persisted, the icon is swapped and page 1
                // is reloaded.
                if (sortType == 0) {
                    HintDialog hintDialog = new HintDialog(mContext, "切换为按过账时间归集费用单", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            sortType = 1;
                            ivSortTime.setImageResource(R.mipmap.ic_sort_create_time);
                            SpUtil.putInt(mContext, "sort_type", sortType);
                            page = 1;
                            isLoadMore = false;
                            showProgress(true);
                            loadData();
                        }
                    });
                } else {
                    HintDialog hintDialog = new HintDialog(mContext, "切换为按创建时间归集费用单", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            sortType = 0;
                            ivSortTime.setImageResource(R.mipmap.ic_sort_post_time);
                            SpUtil.putInt(mContext, "sort_type", sortType);
                            page = 1;
                            isLoadMore = false;
                            showProgress(true);
                            loadData();
                        }
                    });
                }
                break;
            // Leaves week or month mode and goes back to today in day mode.
            case R.id.iv_weekmonth_back://返回按日显示
                order_id = "";
                selectDay();
                showTime = 0;
                dateType = 0;
                String oldDate = getOldDate(showTime);
                String time = oldDate.substring(oldDate.indexOf("月") + 1);
                tvRealtime.setText(time);
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                break;
            case R.id.bt_new:
                // Opens the new-sheet screen with every argument blank.
                NewCostSheetActivity.start(mContext, "", "", "", "", "");
                break;
        }
    }

    /**
     * 删除费用单或设为无效
     *
     * @param flag       0 删除，1 设为无效
     * @param expense_id 费用单ID
     */
    private void delExpenseSheet(String flag, String expense_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("expense_id", expense_id);
        params.put("flag", flag);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/delExpenseSheet", params, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String msg) {
                toast("设置成功");
                page = 1;
                showProgress(true);
                isLoadMore = false;
                loadData();
            }

            @Override
            public void onError(int status, String msg) {
                toast(msg);
            }

            @Override
            public void onFail(String result) {

            }
        });
    }

    /**
     * 过账费用单
     *
     * @param expense_id 费用单ID
     */
    final void confirmExpenseSheet(String expense_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("expense_id", expense_id);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/ConfirmExpenseSheet", params, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String msg) {
                toast("过账成功");
                page = 1;
                showProgress(true);
                isLoadMore = false;
                loadData();
            }

            @Override
            public void onError(int status, String msg) {
                toast(msg);
            }

            @Override
            public void onFail(String result) {

            }
        });
    }

    @Override
    public void clickDel(int position) {
        SheetListBean.DatasBean item = costSheetListAdapter.getItem(position);
        if (item.getIs_posting().equals("0")) {
            PayResultDialog dialog = new PayResultDialog(mContext, "确认删除该单据吗？", "", true, "取消", "确定");
            dialog.show();
            dialog.setListener(new PayResultDialog.OnClickButtonListener() {
                @Override
                public void onClickLeftBtn() {
                    dialog.dismiss();
                }

                @Override
                public void onClickRightBtn() {
                    dialog.dismiss();
                    delExpenseSheet("0", item.getId());
                }
            });
        } else {
            PayResultDialog dialog = new PayResultDialog(mContext, "确认删除该单据吗？", "该单据已过账，无法彻底是删除，只能设为无效打单据！", true, "取消", "确定");
            dialog.show();
            dialog.setListener(new PayResultDialog.OnClickButtonListener() {
                @Override
                public void onClickLeftBtn() {
                    dialog.dismiss();
                }

                @Override
                public void onClickRightBtn() {
                    dialog.dismiss();
                    delExpenseSheet("1", item.getId());
                }
            });
        }
    }

    @Override
    public void clickPosting(int position) {
        checkErpAndPlatPower("1",position);
    }

    @Override
    public void clickPrint(int position) {
        // The position is stored because a Bluetooth print finishes later in onConnected, which
        // reads clickItemPosition.
        clickItemPosition = position;
        checkErpAndPlatPower("2",position);
    }

    @Override
    public void clickForward(int position) {
        SheetListBean.DatasBean item = costSheetListAdapter.getItem(position);
        RepeatWorkerActivity.start(mContext, item.getId(), item.getCompany_name(), item.getAllPrice(), item.getExpense_type_name(),
                "10", true);
    }

    @Override
    public void clickExamine(int position) {
        SheetListBean.DatasBean item = costSheetListAdapter.getItem(position);
        RepeatWorkerActivity.start(mContext, item.getId(), item.getCompany_name(), item.getAllPrice(), item.getExpense_type_name(),
                "9", false);
    }

    @Override
    public void clickPayVoucher(int position) {
        loadOrderInfo(costSheetListAdapter.getItem(position).getId());
    }

    /**
     * Posts an empty request and acts only when the head code is "200". If erp_status is "0" it
     * offers to open the feature, choosing the payment screen by
     * PermissionUtil.isPlatformMerchant(). Otherwise tag "1" runs the posting checks and any other
     * tag opens the print-type choice.
     */
    private void checkErpAndPlatPower(String clickTag,int position) {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/checkErpAndPlatPower", params,
                new ResponseCallback<ResultData<CheckErpAndPlatPowerBean>>(mContext) {
                    @Override
                    public void ok(ResultData<CheckErpAndPlatPowerBean> data) throws Exception {
                        if (data.getHead().getCode().equals("200")) {
                            String erp_status = data.getData().getErp_status();//电子账权限，"0"为未开通
                            data.getData().getPlat_status();
                            if ("0".equals(erp_status)) {
                                HintDialog dialog = new HintDialog(mContext, "当前功能未开通, 确定去开通吗", "", "取消", "确定");
                                dialog.show();
                                dialog.setOnDialogClick(() -> {
                                    dialog.dismiss();
                                    if (PermissionUtil.isPlatformMerchant()) {
                                        startActivity(new Intent(mContext, PlatformPaymentActivity.class));
                                    } else {
                                        startActivity(new Intent(mContext, GnPaymentActivity.class));
                                    }
                                });
                            } else {
                                if ("1".equals(clickTag)) {
                                    SheetListBean.DatasBean item = costSheetListAdapter.getItem(position);
                                    // Posting checks run in order: an already-posted sheet is
                                    // rejected, then an empty total, then a total that differs
                                    // from the account rows' sum.
                                    if (item.getIs_posting().equals("1")) {
                                        toast("该单据已过账");
                                        return;
                                    }
                                    if (item.getAllPrice().isEmpty()) {
                                        toast("账户付款金额必须等于单据付款金额");
                                        return;
                                    }
                                    // Exact double equality of the account rows' sum and the sheet
                                    // total. Account rows "60.5" and "39.5" pass against a total
                                    // of "100". A rounding difference fails and gets the same
                                    // toast as an empty total.
                                    if (getAllPrice(item.getAccountArr()) == Double.parseDouble(item.getAllPrice())) {
                                        PayResultDialog dialog = new PayResultDialog(mContext, "确认要过账吗？", "一旦过账将无法更改，请确认无误后再进行过账！", true, "取消", "确定");
                                        dialog.show();
                                        dialog.setListener(new PayResultDialog.OnClickButtonListener() {
                                            @Override
                                            public void onClickLeftBtn() {
                                                dialog.dismiss();
                                            }

                                            @Override
                                            public void onClickRightBtn() {
                                                dialog.dismiss();
                                                confirmExpenseSheet(item.getId());
                                            }
                                        });
                                    } else {
                                        toast("账户付款金额必须等于单据付款金额");
                                    }
                                } else {
                                    SheetListBean.DatasBean item = costSheetListAdapter.getItem(position);
                                    PrintTypeDialog dialog = new PrintTypeDialog(mContext);
                                    dialog.show();
                                    dialog.setOnDialogClick(new PrintTypeDialog.OnDialogClick() {
                                        @Override
                                        public void clickItem(int type) {
                                            dialog.dismiss();
                                            // Print type 0 prints over Bluetooth through
                                            // connectPrint, and type 1 opens the print screen for
                                            // the sheet.
                                            if (type == 0) {
                                                connectPrint();
                                            } else if (type == 1) {
                                                CostSheetPrintActivity.start(mContext, item.getId());
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Built in initListener and reused by every scan.
     */
    private QrConfig qrConfig;
    /**
     * Holds the scanned sheet id with "fee" removed. Date navigation clears it, and only loadData
     * sends it.
     */
    private String order_id = "";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onConnected(BluetoothSocket bluetoothSocket, int type) {
        if (type == 2) {
            loadOrderData(bluetoothSocket);
        }
    }

    /**
     * Looks the row up by index when the socket connects, so it prints whichever sheet is at
     * clickItemPosition at that moment. PrintUtilTest.printClose runs only when printCostOrder
     * returns true.
     */
    private void loadOrderData(BluetoothSocket bluetoothSocket) {
        SheetListBean.DatasBean item = costSheetListAdapter.getItem(clickItemPosition);
        HashMap<String, Object> params = new HashMap<>();
        params.put("expense_id", item.getId());
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getExpenseSheetInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String msg) {
                CoseSheetDetailBean bean = JsonDataUtil.stringToObject(msg, CoseSheetDetailBean.class);
                boolean b = PrintUtilTest.printCostOrder(bluetoothSocket, bean);
                if (b) {
                    PrintUtilTest.printClose();
                }
            }

            @Override
            public void onError(int status, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String result) {
                showProgress(false);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCostSheetListEvent event) {
        if (event.getRefresh().equals("1")) {
            showProgress(true);
            page = 1;
            loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangePrintNum event) {
        if (event.getType() == 1) {
            costSheetListAdapter.getItem(clickItemPosition).setPrint_num(event.getNum() + "");
            costSheetListAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrderItem event) {
        if (event.getOrderType() == 4) {
            loadOrderItem();
        }
    }

    /**
     * Requests page 1 filtered by this row's id and the current window, type and search. The first
     * result replaces the row at clickItemPosition, and an empty result leaves the row unchanged.
     * getItem returns null for -1 or any out-of-range index, which ends the method early.
     */
    private void loadOrderItem() {
        SheetListBean.DatasBean item = costSheetListAdapter.getItem(clickItemPosition);
        if (item == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", "1");
        params.put("start_time", startTime / 1000);
        params.put("end_time", endTime / 1000);
        params.put("type_id", typeId);
        params.put("condition", condition);
        params.put("order_id", item.getId());
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getExpenseSheetList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String msg) {
                SheetListBean bean = JsonDataUtil.stringToObject(msg, SheetListBean.class);
                List<SheetListBean.DatasBean> list = bean.getDatas();
                if (list.size() > 0) {
                    costSheetListAdapter.setData(clickItemPosition, list.get(0));
                }
            }

            @Override
            public void onError(int status, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String result) {
                showProgress(false);
            }
        });
    }

    /**
     * An empty payment_voucher shows a toast. Otherwise the viewer opens with the sheet id, the
     * voucher value and 0.
     */
    private void loadOrderInfo(String expense_id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("expense_id", expense_id);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getExpenseSheetInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String msg) {
                CoseSheetDetailBean bean = JsonDataUtil.stringToObject(msg, CoseSheetDetailBean.class);
                if (bean.getPayment_voucher().isEmpty()) {
                    toast("暂未上传付款凭证");
                } else {
                    ShowPayVoucherActivity.start(mContext, bean.getId(), bean.getPayment_voucher(), 0);
                }
            }

            @Override
            public void onError(int status, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String result) {
                showProgress(false);
            }
        });
    }

    /**
     * 获取下属责任人信息
     */
    private void loadWorker() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pid", SpUtil.getString(mContext, "owner_id"));
        params.put("if_pass", "1");
        params.put("flag", "1");
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/workerList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String msg) {
                OfficeBean mBean = JsonDataUtil.stringToObject(msg, OfficeBean.class);
                workList = mBean.getRoles();
            }

            @Override
            public void onError(int status, String msg) {

            }

            @Override
            public void onFail(String result) {

            }
        });
    }

    /**
     * On success puts a "-1" 全部 entry in front of the server's entries, so the belong_id default
     * of "-1" matches an entry in the popup.
     */
    private void loadBelongList() {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getExpenseBelongList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int status, String msg) {
                CostBelongBean belongBean = JsonDataUtil.stringToObject(msg, CostBelongBean.class);
                belongList.add(new CostBelongBean.DatasBean("-1", "全部"));
                belongList.addAll(belongBean.getDatas());
            }

            @Override
            public void onError(int status, String msg) {

            }

            @Override
            public void onFail(String result) {

            }
        });
    }

    private void setSaoYiSao() {
        // Any scan result shows the success toast. Only text starting with "fee" is used: "fee123"
        // becomes order_id "123", both window ends become 0, and the list reloads. Other text
        // shows a wrong-number toast.
        QrManager.getInstance().init(qrConfig).startScan(this, result -> {
            Toast.makeText(CostSheetListActivity.this, "扫描成功", Toast.LENGTH_SHORT).show();
            if (result.startsWith("fee")) {
                order_id = result.replace("fee", "");
                startTime = 0;
                endTime = 0;
                showProgress(true);
                loadData();
            } else {
                toast("该订单号不正确");
            }
        });
    }
}
