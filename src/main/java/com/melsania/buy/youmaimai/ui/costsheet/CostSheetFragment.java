/*
 * Shows a paged list of expense sheets for a date window (a day, week or month, moved by swipes or
 * a date picker), narrowed by a department tab, search text, a sort-time mode and the filter
 * popup's choices. Each change to these inputs resets page to 1 and calls loadData, which posts
 * every filter field to the list endpoint, replaces or appends adapter rows, closes the matching
 * refresh indicator, and then asks getSheetNum for totals with the same filters. startTime and
 * endTime, in milliseconds, are shared state: getOldDate, getTimeOfWeekStart, getMonth, the date
 * picker, the filter popup and the scanner write them, and requests send them as seconds. Row
 * buttons from the adapter lead through confirmation dialogs to delete, post, print, forward,
 * examine or voucher requests. EventBus events refresh the list, one row, or a row's print count,
 * with clickItemPosition naming the row.
 */
package com.melsania.buy.youmaimai.ui.costsheet;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.adapter.LogisticDepAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintFragment;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.model.event.RefreshCostSheetListEvent;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.contacts.bean.OfficeBean;
import com.melsania.buy.youmaimai.ui.costsheet.activity.CostSheetDetailActivity;
import com.melsania.buy.youmaimai.ui.costsheet.activity.CostSheetPrintActivity;
import com.melsania.buy.youmaimai.ui.costsheet.activity.CostSheetSetActivity;
import com.melsania.buy.youmaimai.ui.costsheet.activity.CostStatisticActivity;
import com.melsania.buy.youmaimai.ui.costsheet.activity.NewCostSheetActivity;
import com.melsania.buy.youmaimai.ui.costsheet.activity.RepeatWorkerActivity;
import com.melsania.buy.youmaimai.ui.costsheet.activity.ShowPayVoucherActivity;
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
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.myDialog.PrintTypeDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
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
 * Row buttons in CostSheetListAdapter call back through ItemClick into clickDel, clickPosting,
 * clickPrint, clickForward, clickExamine and clickPayVoucher. The parent BasePrintFragment
 * supplies connectPrint, which this class starts, and the onConnected callbacks, which it
 * overrides.
 */
public class CostSheetFragment extends BasePrintFragment implements CostSheetListAdapter.ItemClick {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.typeRecycler)
    RecyclerView typeRecycler;
    @BindView(R.id.sheet_all_num)
    TextView allNumTv;
    @BindView(R.id.sheet_all_price)
    TextView allPriceTv;
    @BindView(R.id.bt_new)
    DragFloatImageView bt_new;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.iv_sort_time)
    ImageView ivSortTime;
    //周月
    @BindView(R.id.tv_realtime)
    TextView tvRealtime;
    @BindView(R.id.tv_weekmonth)
    TextView tv_weekmonth;// 显示周、月
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;// 日期区间
    @BindView(R.id.ll_time)
    LinearLayout timeLayout;
    @BindView(R.id.rl_weekmonth)
    RelativeLayout weekLayout;
    @BindView(R.id.rl_recycler)
    RelativeLayout rl_recycler;

    /**
     * True while the running request fetches a further page. It decides whether the refresh layout
     * closes its load-more or its refresh indicator, and whether finishLoading rolls page back
     * after a failure.
     */
    private boolean isLoadMore = false;
    /**
     * 1-based page number sent to the list endpoint. On success, page 1 replaces the adapter data
     * and any higher page appends to it.
     */
    private int page = 1;
    /**
     * Signed offset from the current period, in units of the active dateType: days for 0, weeks
     * for 1, months for 2. A left swipe increments it and a right swipe decrements it, so 0 is
     * today, this week or this month, and -1 is the period before.
     */
    public int showTime = 0;

    /**
     * Query window bounds in epoch milliseconds, divided by 1000 in each request. A scanned code
     * sets both to 0, leaving order_id to pick the sheet.
     */
    private long startTime, endTime;
    /**
     * Id of the department tab clicked in typeRecycler. It stays an empty string until a tab is
     * chosen.
     */
    private String typeId = "";
    private String typeName = "";
    /**
     * Chooses which helper setDate calls: getOldDate, getTimeOfWeekStart or getMonth.
     */
    private int dateType;// 时间切换属于哪种类型的变量,0-日,1-周,2-月
    /**
     * Trimmed search text. It is updated only when the keyboard's search action fires, not on
     * every keystroke.
     */
    private String condition = "";
    private Unbinder unbinder;
    Context mContext;
    CostSheetListAdapter costSheetListAdapter;
    private LogisticDepAdapter depAdapter;

    /**
     * Adapter position of the last row opened or sent to print. The print-count event,
     * loadOrderItem and loadOrderData later use it to address that row. It is -1 until a row is
     * clicked.
     */
    private int clickItemPosition = -1;
    private ProgressHUD mProgressHUD;
    /**
     * Stored station preference as an int, 0 when the stored text is empty. Values above 100 force
     * add_id to the user's own person_id in list and total requests and block posting.
     */
    private int stationInt = 0;
    /**
     * Time field the sheets are grouped by, sent as if_type and persisted under sort_type. The 0
     * and 1 states each have their own sort icon.
     */
    private int sortType = 0;
    /**
     * Touch coordinates from ACTION_DOWN (x1, y1) and ACTION_UP (x2, y2), which dealTouchEvent
     * compares to detect horizontal swipes.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
    /**
     * Scanner settings built once in onCreateView and handed to the QR manager each time
     * setSaoYiSao runs.
     */
    private QrConfig qrConfig;

    /**
     * Option lists for FilterCostSheetWindow, each filled by its loader when its response arrives.
     * workList, makeUserList, expenseTypesList and accountList stay null until then, while
     * belongList starts as an empty list.
     */
    private List<OfficeBean.RolesBean> workList;
    private List<CostBelongBean.DatasBean> belongList = new ArrayList<>();
    private List<MakeUserBean.DatasBean> makeUserList;
    private List<ExpenseTypeTwoBean.DatasBean> expenseTypesList;
    private List<FilterAccountBean.DatasBean> accountList;
    private String isposting_id = "-1";//过账状态
    private String expense_type_id = "";//费用大类
    private String expense_type_id_2 = "";//费用小类
    private String add_id = "";//制单人
    private String apply_id = "";//申请人
    private String subject_id = "";//科目id
    /**
     * The default "-1" matches the id of the placeholder entry that loadBelongList puts at the top
     * of belongList.
     */
    private String belong_id = "-1";
    private String account_type_id = "";//账户类型
    private String account_type_name = "";//账户名字

    /**
     * When non-empty, loadData asks the list endpoint for that one sheet. A scanned code sets it,
     * and every date navigation path clears it.
     */
    private String order_id = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_costsheet, container, false);
        // Binds the @BindView fields and the @OnClick handler to this view. The returned Unbinder
        // is kept in unbinder.
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        // Registration here enables the three @Subscribe handlers below. It is paired with
        // unregister in onDestroyView, so each view lifetime registers once and unregisters once.
        EventBus.getDefault().register(this);
        // The numeric scan type, frame type, barcode format and orientation arguments are passed
        // as-is to the QR library's builder.
        qrConfig = new QrConfig.Builder()
                .setDesText("(识别二维码)")//扫描框下文字
                .setShowDes(false)//是否显示扫描框下面文字
                .setShowLight(true)//显示手电筒按钮
                .setShowTitle(false)//显示Title
                .setShowAlbum(false)//显示从相册选择按钮
                .setCornerColor(Color.WHITE)//设置扫描框颜色
                .setLineColor(Color.WHITE)//设置扫描线颜色
                .setLineSpeed(3000)//设置扫描线速度
                .setScanType(2)
                .setScanViewType(2)//设置扫描框类型
                .setCustombarcodeformat(25)
                .setPlaySound(true)//是否扫描成功后bi~的声音
                .setNeedCrop(true)//是否需要识别后裁剪二维码图片
                .setIsOnlyCenter(true)//是否只识别框中内容
                .setTitleText("扫描二维码")//设置Tilte文字
                .setTitleBackgroudColor(Color.BLUE)//设置状态栏颜色
                .setTitleTextColor(Color.BLACK)//设置Title文字颜色
                .setShowZoom(false)//是否手动调整焦距
                .setAutoZoom(false)//是否自动调整焦距
                .setScreenOrientation(1)//屏幕方向
                .create();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty stored station maps to 0. Any other value has to be a decimal integer, or
        // Integer.parseInt throws NumberFormatException and view setup stops.
        String station = SpUtil.getString(mContext, "station");
        stationInt = station.isEmpty() ? 0 : Integer.parseInt(station);
        // Restores the persisted sort mode and shows the same icon the sort toggle in onViewClick
        // sets for that sortType, so icon and state match after a restart.
        sortType = SpUtil.getInt(mContext, "sort_type", 0);
        if (sortType == 0) {
            ivSortTime.setImageResource(R.mipmap.ic_sort_post_time);
        } else {
            ivSortTime.setImageResource(R.mipmap.ic_sort_create_time);
        }

        // Department tabs scroll horizontally. A tap highlights the tab, stores its id and name,
        // and reloads from page 1 with the new type_id.
        depAdapter = new LogisticDepAdapter(new ArrayList<>());
        typeRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        typeRecycler.setAdapter(depAdapter);
        depAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                depAdapter.setSelectPosition(position);
                SelectDepartmentBean item = depAdapter.getItem(position);
                typeId = item.getId();
                typeName = item.getName();
                // This reset runs before every filter-driven reload: go back to page 1, mark the
                // load as a refresh, show the progress dialog, then call loadData. loadData's
                // callbacks dismiss the dialog again.
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 10)));
        costSheetListAdapter = new CostSheetListAdapter(new ArrayList<>());
        recyclerView.setAdapter(costSheetListAdapter);
        // BaseQuickAdapter needs the RecyclerView bound before setEmptyView(int) can inflate the
        // layout against it. The empty layout then shows whenever the data list is empty.
        costSheetListAdapter.bindToRecyclerView(recyclerView);
        costSheetListAdapter.setEmptyView(R.layout.empty_view);
        costSheetListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembered so that a later RefreshOrderItem event with order type 4, or a
                // ChangePrintNum event, updates this row in place.
                clickItemPosition = position;
                SheetListBean.DatasBean datasBean = costSheetListAdapter.getItem(position);
                CostSheetDetailActivity.start(mContext, datasBean.getId());
            }
        });
        // The row's action buttons report through the ItemClick methods implemented further down
        // in this class.
        costSheetListAdapter.setItemClick(this);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads from the first page with the current filters unchanged.
                page = 1;
                showProgress(true);
                isLoadMore = false;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page advances before the request. If the request fails, finishLoading steps it
                // back, so the next load-more asks for the same page again.
                page++;
                isLoadMore = true;
                loadData();
            }
        });
        // Only the IME search action runs a query. Returning false for other actions leaves them
        // to the EditText's default handling.
        searchEdit.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                condition = searchEdit.getText().toString().trim();
                // Focus moves to searchLayout so the EditText loses it once the search has been
                // submitted.
                searchEdit.clearFocus();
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
        //过滤所需数据
        loadWorker();
        // The five filter loaders run at once and independently. The filter popup gets whatever
        // lists have arrived when it opens.
        loadBelongList();
        loadExpenseTypeTwo();
        loadMakeUser();
        loadAccountList();


        // Starts in day mode for today. getOldDate(0) sets startTime and endTime to today's bounds
        // and returns a yyyy年MM月dd日 string, and only the dd日 part after 月 goes into tvRealtime.
        String timeOfMonthStart = getOldDate(showTime);
        String day = timeOfMonthStart.substring(timeOfMonthStart.indexOf("月") + 1);
        tvRealtime.setText(day);
        dateType = 0;
        page = 1;
        isLoadMore = false;
        showProgress(true);
        loadData();
    }

    /**
     * Fetches the accounts for the stored owner_id into accountList for the filter popup. Errors
     * and failures are ignored, leaving the previous value.
     */
    private void loadAccountList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getAccountList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                FilterAccountBean objectFour = JsonDataUtil.stringToObject(json, FilterAccountBean.class);
                accountList = objectFour.getDatas();
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Fetches the person list for the owner with request type 0 and keeps it as makeUserList for
     * the filter popup. Errors and failures are ignored.
     */
    private void loadMakeUser() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("type", 0);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getPersonList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                MakeUserBean objectFour = JsonDataUtil.stringToObject(json, MakeUserBean.class);
                makeUserList = objectFour.getDatas();
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Fetches expense types with an empty parameter map into expenseTypesList, which the filter
     * popup uses for its type choices.
     */
    private void loadExpenseTypeTwo() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getExpenseTypeTwo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                ExpenseTypeTwoBean objectThree = JsonDataUtil.stringToObject(json, ExpenseTypeTwoBean.class);
                expenseTypesList = objectThree.getDatas();
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    /**
     * Week and month modes share one header, weekLayout. Only the label and date text that callers
     * set afterwards tell them apart.
     */
    private void selectWeek() {
        timeLayout.setVisibility(View.GONE);
        weekLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Day mode shows the single-day header and hides the range header.
     */
    private void selectDay() {
        timeLayout.setVisibility(View.VISIBLE);
        weekLayout.setVisibility(View.GONE);
    }

    private void selectMonth() {
        timeLayout.setVisibility(View.GONE);
        weekLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Computes the Monday-to-Sunday week moved by showTime weeks. It sets startTime to that
     * Monday's midnight, sets endTime, and returns the range text. Calendar.DAY_OF_WEEK is 1 for
     * Sunday, so subtracting 1 gives 0 for Sunday up to 6 for Saturday, and Sunday is counted as 7
     * so it ends the week rather than starting it.
     */
    public String getTimeOfWeekStart() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");

        String mondayTime;
        String sundayTime;

        Calendar c = Calendar.getInstance();
        // Example: on a Wednesday DAY_OF_WEEK is 4, so sin1 is 3 and the shift is -3 + 1 = -2
        // days, which lands on Monday. On a Sunday sin1 is 0, counted as 7, so the shift is -6
        // days, again Monday.
        int sin1 = c.get(Calendar.DAY_OF_WEEK) - 1;
        c.add(Calendar.DAY_OF_MONTH, -(sin1 == 0 ? 7 : sin1) + 1);
        mondayTime = sdf.format(c.getTime());

        Calendar c2 = Calendar.getInstance();
        int day = c2.get(Calendar.DAY_OF_WEEK) - 1;
        // Same weekday number, shifted by -day + 7: a Wednesday gives +4 and reaches Sunday, while
        // a Sunday gives 0 and stays put.
        c2.add(Calendar.DAY_OF_MONTH, -(day == 0 ? 7 : day) + 7);
        sundayTime = sdf.format(c2.getTime());

        // The shift is exactly showTime weeks, in steps of 7 days through getDateStr.
        if (BasisTimesUtils.getCurrentDayOfWeek() == 1) {
            mondayTime = getDateStr(mondayTime, showTime * 7);
            sundayTime = getDateStr(sundayTime, showTime * 7);
        } else {
            mondayTime = getDateStr(mondayTime, showTime * 7);
            sundayTime = getDateStr(sundayTime, showTime * 7);
        }


        // startTime comes from the formatted Monday string, so it holds midnight of that day with
        // no time-of-day part.
        startTime = DateUtils.getStringToDate(mondayTime);
        // For the current week the window ends at the end of today. For any other week it ends
        // at the following Monday's midnight, which is Sunday plus 24 * 60 * 60 * 1000 ms.
        if (showTime == 0) {
            endTime = DateUtils.getStringToDate(sdf.format(new Date())) + 24 * 60 * 60 * 1000;
            // Formatting endTime minus one second turns the next midnight back into today's date,
            // so the current week's text reads from Monday to today.
            String time = TimeUtils.millis2Str(endTime - 1000 + "", sdf);
            return mondayTime + "-" + time;
        } else {
            endTime = DateUtils.getStringToDate(sundayTime) + 24 * 60 * 60 * 1000;
            return mondayTime + "-" + sundayTime;
        }
    }

    /**
     * Parses a yyyy年MM月dd日 string, moves it by n times 86,400 seconds, and formats it again.
     * Example: n = -7 shifts by -604,800 seconds, one week back.
     */
    public static String getDateStr(String date, int n) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date time = null;
        try {
            time = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The 24L literal makes the product a long, so a large n cannot overflow int before it is
        // added to the seconds value.
        long myTime = (time.getTime() / 1000) + 60 * 60 * 24L * n;
        time.setTime(myTime * 1000);
        String oldTime1 = new SimpleDateFormat("yyyy年MM月dd日").format(time);
        return oldTime1;

    }

    /**
     * Returns today moved by distanceDay days as yyyy年MM月dd日. As a side effect it sets startTime
     * and endTime to that day's bounds from BasisTimesUtils, which is why callers only need the
     * returned text for display.
     */
    public String getOldDate(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy年MM月dd日");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        // Calendar is lenient by default, so a DATE past the month's end or below 1 rolls into the
        // neighbouring month. Example: the last day of a 31-day month plus 1 becomes day 1 of the
        // next month.
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            // Formatting and then parsing with a day-only pattern drops the time of day, leaving
            // midnight of the chosen date.
            endDate = dft.parse(dft.format(date.getTime()));
            startTime = BasisTimesUtils.getDailyStartTime(endDate.getTime());
            endTime = BasisTimesUtils.getDailyEndTime(endDate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String time = dft.format(endDate);
        return time;
    }

    /**
     * Builds the month window moved by showTime months. startTime becomes the first millisecond of
     * that month, and the text runs from its 1st to its last day, or to today when showTime is 0.
     */
    public String getMonth() {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy年MM月");

        Calendar calendar = Calendar.getInstance();//获取当前时间
        calendar.add(Calendar.MONTH, showTime);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Calendar endDate = Calendar.getInstance();

        // When BasisTimesUtils.initDateByDay() falls on the same day as the computed month start,
        // both calendar and endDate move back one month, so the window and the text's first date
        // cover the preceding month.
        if (TimeUtils.isSameDay(BasisTimesUtils.initDateByDay(), calendar.getTime())) {
            calendar.add(Calendar.MONTH, -1);
            startTime = calendar.getTime().getTime();
            endDate.add(Calendar.MONTH, showTime);
            endDate.set(Calendar.DAY_OF_MONTH, 1);
            endDate.add(Calendar.MONTH, -1);
            Date time = endDate.getTime();//上个月开始的时间
        } else {
            startTime = calendar.getTime().getTime();
            endDate.add(Calendar.MONTH, showTime);
            endDate.set(Calendar.DAY_OF_MONTH, 1);
            Date time = endDate.getTime();//这个月开始的时间
        }

        // One month ahead minus one millisecond gives the month's last instant. Example: the 1st
        // of month M at 00:00 becomes the 1st of M+1, and subtracting 1 ms gives 23:59:59.999 on
        // M's last day.
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.MILLISECOND, -1);
        Date date = calendar.getTime();//结束时间

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar turnCalender = Calendar.getInstance();
        // The 1st of the month after the target, minus one day, gives the target month's last date
        // for the text. This uses showTime alone, not the branch above.
        turnCalender.add(Calendar.MONTH, showTime + 1);
        turnCalender.set(Calendar.DAY_OF_MONTH, 1);
        turnCalender.add(Calendar.DATE, -1);

        // For the current month the window ends at the end of today. For other months it ends at
        // the last millisecond computed above.
        if (showTime == 0) {
            endTime = DateUtils.getStringToDate(sdf.format(new Date())) + 24 * 60 * 60 * 1000;
            String time = TimeUtils.millis2Str(endTime - 1000 + "", sdf);
            // The text starts at endDate, which the branch above moved to the 1st of the month.
            return sdf.format(endDate.getTime()) + "-" + time;
        } else {
            endTime = date.getTime();
            return sdf.format(endDate.getTime()) + "-" + sdf.format(turnCalender.getTime());
        }
    }


    /**
     * 滑动切换日期
     *
     * @param orientation 切换的方向，1为左切，0为右切
     */
    private void doAnim(int orientation) {
        // Any swipe drops a scanned single-sheet filter, so the list goes back to the date window.
        if (!order_id.isEmpty()) {
            order_id = "";
        }
        // The date text, startTime and endTime change at once. The list reload waits for
        // onAnimationEnd, so the new data appears after the slide.
        setDate(orientation, dateType);

        Animation animation = null;

        if (1 == orientation) {
            animation = AnimationUtils.loadAnimation(
                    mContext, R.anim.page_right_to_left);

        } else if (0 == orientation) {
            animation = AnimationUtils.loadAnimation(
                    mContext, R.anim.page_left_to_right);

        }

        if (animation != null) {
            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                    // The floating new-sheet button is hidden while rl_recycler slides and shown
                    // again when the animation ends.
                    bt_new.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    bt_new.setVisibility(View.VISIBLE);

                    // Reload from the first page once the animation ends, using the window setDate
                    // already computed.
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
     * @param orientation 切换的方向，1为左切，0为右切
     */
    public void setDate(int orientation, int dateType) {
        if (1 == orientation) {
            showTime++;
        } else if (0 == orientation) {
            showTime--;
        }
        if (dateType == 0) {
            String timeOfMonthStart = getOldDate(showTime);
            String day = timeOfMonthStart.substring(timeOfMonthStart.indexOf("月") + 1);
            tvRealtime.setText(day);
        } else if (dateType == 1) {
            tv_weekmonth_date.setText(getTimeOfWeekStart());
        } else if (dateType == 2) {
            tv_weekmonth_date.setText(getMonth());
        }
    }


    /**
     * Adds up act_price over the account entries using BigDecimal, so the sum is exact before one
     * final conversion to double. Example: 10.10 + 20.20 gives exactly 30.30. An empty list gives
     * 0, and an empty string counts as zero.
     */
    final double getAllPrice(List<SheetListBean.DatasBean.AccountArrBean> accountArr) {
        BigDecimal price = BigDecimal.ZERO;
        for (SheetListBean.DatasBean.AccountArrBean accountArrBean : accountArr) {
            String act_price = accountArrBean.getAct_price();
            // Non-empty values are trimmed and must be plain decimal strings, or new BigDecimal
            // throws NumberFormatException.
            if (act_price.isEmpty()) {
                price = price.add(BigDecimal.ZERO);
            } else {
                price = price.add(new BigDecimal(act_price.trim()));
            }
        }
        return price.doubleValue();
    }

    /**
     * Sends every current filter field to the list endpoint, with times in seconds. On success it
     * fills the adapter, closes the matching indicator and then requests totals. On error or
     * failure the existing rows stay, and the indicator is closed through finishLoading.
     */
    private void loadData() {
        // 获取费用单(费用管理)列表
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        map.put("page", page);
        map.put("start_time", startTime / 1000);
        map.put("end_time", endTime / 1000);
        map.put("type_id", typeId);
        map.put("condition", condition);
        map.put("is_posting", isposting_id);
        map.put("expense_type_id", expense_type_id);//费用大类
        map.put("expense_type_id_2", expense_type_id_2);//费用小类
        map.put("if_type", sortType);//排序时间类型，默认0
        // When stationInt is above 100, the maker filter is the user's own person_id whatever the
        // filter popup chose. getSheetNum applies the same rule, so totals agree with the list.
        if (stationInt > 100) {
            map.put("add_id", SpUtil.getString(mContext, "person_id"));
        } else {
            map.put("add_id", add_id);//制单人
        }
        map.put("apply_id", apply_id);//申请人
        map.put("subject_id", subject_id);//相关科目
        map.put("belong_id", belong_id);//费用归属
        map.put("account_type", account_type_name);
        map.put("account_id", account_type_id);

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getExpenseSheetList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                showProgress(false);
                SheetListBean sheetListBean = JsonDataUtil.stringToObject(json, SheetListBean.class);
                List<SheetListBean.DatasBean> datas = sheetListBean.getDatas();
                // page, not isLoadMore, decides between replacing and appending, so any first-page
                // load clears the previous rows.
                if (page == 1) {
                    costSheetListAdapter.setNewData(datas);
                } else {
                    costSheetListAdapter.addData(datas);
                }
                // The indicator that was opened is the one closed, chosen by isLoadMore.
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }

                costSheetListAdapter.setPostingType(sortType);
                // Totals are requested only after the list succeeds, using the filter values
                // current at that moment.
                getSheetNum();
            }

            @Override
            public void onError(int code, String message) {
                // Closing the indicator here also undoes a load-more's page increment through
                // finishLoading.
                showProgress(false);
                finishLoading();
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                finishLoading();

            }
        });
    }

    /**
     * Closes the indicator after a failed request. For a load-more it also decrements page, so the
     * failed page is requested again next time.
     */
    private void finishLoading() {
        if (isLoadMore) {
            page--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Requests the count and money total with the same filters as loadData, without page or
     * order_id, and writes them into the two header TextViews.
     */
    private void getSheetNum() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("start_time", startTime / 1000);
        map.put("end_time", endTime / 1000);
        map.put("type_id", typeId);
        map.put("condition", condition);
        map.put("is_posting", isposting_id);
        map.put("expense_type_id", expense_type_id);//费用大类
        map.put("expense_type_id_2", expense_type_id_2);//费用小类
        if (stationInt > 100) {
            map.put("add_id", SpUtil.getString(mContext, "person_id"));
        } else {
            map.put("add_id", add_id);//制单人
        }
        map.put("apply_id", apply_id);//申请人
        map.put("subject_id", subject_id);//相关科目
        map.put("belong_id", belong_id);//费用归属
        map.put("account_type", account_type_name);
        map.put("account_id", account_type_id);
        map.put("if_type", sortType);

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/expenseSheetNum", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                SheetNumBean sheetNumBean = JsonDataUtil.stringToObject(json, SheetNumBean.class);
                String listNum = sheetNumBean.getList_num();
                String moneyCount = sheetNumBean.getMoneyCount();
                allNumTv.setText("费用单" + listNum + "个,费用金额");
                // An empty money total becomes "0" so Double.parseDouble has a number to parse.
                // The result is formatted by MathUtils.DF with a currency sign in front.
                moneyCount = sheetNumBean.getMoneyCount().isEmpty() ? "0" : moneyCount;
                allPriceTv.setText("¥" + MathUtils.DF(Double.parseDouble(moneyCount + "")));
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * One handler for the header, filter, statistics, sort and floating-button clicks bound
     * through ButterKnife. It dispatches on the clicked view's id.
     */
    @OnClick({R.id.iv_weekmonth_statistics, R.id.ll_freestyle, R.id.tv_statistics, R.id.bt_new, R.id.ll_month, R.id.ll_week, R.id.iv_filter,
            R.id.ll_realtime, R.id.iv_weekmonth_back, R.id.iv_setting, R.id.iv_sao, R.id.iv_sort_time, R.id.iv_sort_time_week})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_sao:
                // The scanner opens only when both the camera check and the read-storage check
                // return true.
                if (AppUtils.hasCameraPermissions(getActivity()) && AppUtils.hasReadStoragePermissions(getActivity())) {
                    // 开始扫码
                    setSaoYiSao();
                }
                break;
            case R.id.bt_new:
                NewCostSheetActivity.start(mContext, "", "", "", "", "");
                break;
            case R.id.iv_filter:
                // The popup receives the current filter values and the window in seconds so it can
                // show the current choices.
                FilterCostSheetWindow filterWindow = new FilterCostSheetWindow(mContext,
                        accountList, makeUserList, workList, belongList, expenseTypesList,
                        isposting_id, expense_type_id, expense_type_id_2, account_type_id, account_type_name,
                        add_id, apply_id, belong_id, startTime / 1000 + "", endTime / 1000 + "", sortType);
                filterWindow.show();
                filterWindow.setOnItemClickListener(new FilterCostSheetWindow.ItemCommonClickListener() {
                    @Override
                    public void onItemClickListener(String isPosting, String expense_type_id1, String expense_type_id_21,
                                                    String add_id1, String apply_id1, String account_type_name1,
                                                    String account_type_id1, String subject_id1, String belong_id1, String startTime1, String endTime1) {
                        isposting_id = isPosting;
                        expense_type_id = expense_type_id1;
                        expense_type_id_2 = expense_type_id_21;
                        add_id = add_id1;
                        apply_id = apply_id1;
                        account_type_name = account_type_name1;
                        account_type_id = account_type_id1;
                        subject_id = subject_id1;
                        belong_id = belong_id1;
                        // The popup returns the window in seconds, so it is converted back to
                        // milliseconds before loadData divides it again.
                        startTime = Long.parseLong(startTime1) * 1000;
                        endTime = Long.parseLong(endTime1) * 1000;
                        page = 1;
                        loadData();

                    }
                });
                break;

            case R.id.ll_freestyle:
            case R.id.tv_statistics:
            case R.id.iv_weekmonth_statistics:
                // The statistics screen gets the window in milliseconds as strings, unlike the
                // list requests, which send seconds, along with the current filters and sortType.
                StatisticJsonData statisticJsonData = new StatisticJsonData("" + startTime, "" + endTime, condition,
                        isposting_id, expense_type_id, expense_type_id_2, add_id, apply_id, subject_id, belong_id, account_type_name, account_type_id);
                String Json = new Gson().toJson(statisticJsonData);
                CostStatisticActivity.start(mContext, Json, sortType);
                break;

            case R.id.ll_realtime:
                // Picking a date clears any scanned sheet filter first.
                order_id = "";
                ChoiceDateDialog choiceDateDialog = new ChoiceDateDialog(mContext, startTime);
                choiceDateDialog.show();
                choiceDateDialog.setDialogListener(new ChoiceDateDialog.DialogListener() {
                    @Override
                    public void onSubmit(String date) {
                        choiceDateDialog.dismiss();
                        // The picked yyyyMMdd text becomes a timestamp that is treated as seconds,
                        // hence the multiplication by 1000 below. Only the dd part is shown in the
                        // header.
                        String timeStamp = DateUtils.date2TimeStamp(date, "yyyyMMdd");
                        String dateDay = DateUtils.timeStamp2Date(timeStamp, "dd");
                        tvRealtime.setText(dateDay + "日");
                        startTime = BasisTimesUtils.getDailyStartTime(Long.parseLong(timeStamp) * 1000);
                        endTime = BasisTimesUtils.getDailyEndTime(Long.parseLong(timeStamp) * 1000);
                        // showTime becomes the whole number of days from today, so later swipes
                        // continue from the picked date. Example: three days before today gives
                        // -259,200,000 ms / 86,400,000 = -3. Integer division truncates toward
                        // zero.
                        long distanceStartTime = startTime - BasisTimesUtils.getDailyStartTime(System.currentTimeMillis());//当前天的开始时间和选择的日期的天数有多少天
                        showTime = (int) (distanceStartTime / (24 * 60 * 60 * 1000));
                        page = 1;
                        isLoadMore = false;
                        showProgress(true);
                        loadData();
                    }
                });
                break;
            case R.id.ll_week:
                // Switching to week mode clears the scanned filter and always starts at the
                // current week (showTime 0).
                order_id = "";
                selectWeek();
                tv_weekmonth.setText("周");
                showTime = 0;
                dateType = 1;
                tv_weekmonth_date.setText(getTimeOfWeekStart());
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                break;
            case R.id.ll_month:
                order_id = "";
                selectMonth();
                showTime = 0;
                dateType = 2;
                tv_weekmonth.setText("月");
                tv_weekmonth_date.setText(getMonth());
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                break;
            case R.id.iv_weekmonth_back:
                // The back arrow returns to day mode at today, recomputing the day window with
                // getOldDate(0).
                order_id = "";
                selectDay();
                showTime = 0;
                dateType = 0;
                String timeOfMonthStart = getOldDate(showTime);
                String day = timeOfMonthStart.substring(timeOfMonthStart.indexOf("月") + 1);
                tvRealtime.setText(day);
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                break;
            case R.id.iv_setting:
                CostSheetSetActivity.start(mContext);
                break;
            case R.id.iv_sort_time_week:
            case R.id.iv_sort_time:
                // Either direction asks for confirmation first. Only the right button switches
                // sortType, updates the icon, persists the value under sort_type and reloads from
                // page 1.
                if (sortType == 0) {
                    HintDialog hintDialog = new HintDialog(mContext, "切换为按过账时间归集费用单", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            sortType = 1;
                            ivSortTime.setImageResource(R.mipmap.ic_sort_create_time);
                            // The value is saved so onViewCreated restores the same sort mode the
                            // next time the view is created.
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

        }
    }

    /**
     * clickDel sends flag "0" for unposted sheets and "1" for the others. On success the list
     * reloads from page 1, and an error response shows the server message.
     */
    private void delExpenseSheet(String flag, String expenseId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("expense_id", expenseId);
        map.put("flag", flag);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/delExpenseSheet", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                toast("设置成功");
                page = 1;
                showProgress(true);
                isLoadMore = false;
                loadData();
            }

            @Override
            public void onError(int code, String message) {
                toast(message);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Posts the sheet. On success it reloads the first page so the row shows its new status, and
     * an error response shows the server message.
     */
    final void confirmExpenseSheet(String expenseId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("expense_id", expenseId);
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/ConfirmExpenseSheet", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                toast("过账成功");
                page = 1;
                showProgress(true);
                isLoadMore = false;
                loadData();
            }

            @Override
            public void onError(int code, String message) {
                toast(message);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * The is_posting value picks the request: "0" deletes the sheet outright, any other value
     * sends flag "1". The posted-sheet dialog carries an extra line of explanation.
     */
    @Override
    public void clickDel(int position) {
        SheetListBean.DatasBean item = costSheetListAdapter.getItem(position);
        if (item.getIs_posting().equals("0")) {
            PayResultDialog payResultDialog = new PayResultDialog(mContext, "确认删除该单据吗？", "", true, "取消", "确定");
            payResultDialog.show();
            payResultDialog.setListener(new PayResultDialog.OnClickButtonListener() {
                @Override
                public void onClickLeftBtn() {
                    payResultDialog.dismiss();
                }

                @Override
                public void onClickRightBtn() {
                    payResultDialog.dismiss();

                    delExpenseSheet("0", item.getId());
                }

            });

        } else {
            // Same confirmation as above, but the second text line warns that a posted sheet can
            // only be marked invalid.
            PayResultDialog payResultDialog = new PayResultDialog(mContext, "确认删除该单据吗？", "该单据已过账，无法彻底是删除，只能设为无效打单据！", true, "取消", "确定");
            payResultDialog.show();
            payResultDialog.setListener(new PayResultDialog.OnClickButtonListener() {
                @Override
                public void onClickLeftBtn() {
                    payResultDialog.dismiss();
                }

                @Override
                public void onClickRightBtn() {
                    payResultDialog.dismiss();

                    delExpenseSheet("1", item.getId());
                }

            });
        }
    }

    /**
     * Users with stationInt above 100 only get a notice. Everyone else goes through
     * checkErpAndPlatPower with sign "1", which runs the posting checks.
     */
    @Override
    public void clickPosting(int position) {
        if (stationInt > 100) {
            new KnowHintDialog(mContext, "你无过账权限").show();
        } else {
            checkErpAndPlatPower("1", position);
        }

    }


    /**
     * Saves the position because the Bluetooth path reads clickItemPosition later in
     * loadOrderData. Choice 0 starts connectPrint, which leads to onConnected, and choice 1 opens
     * CostSheetPrintActivity for the sheet.
     */
    @Override
    public void clickPrint(int position) {
        clickItemPosition = position;
        SheetListBean.DatasBean item = costSheetListAdapter.getItem(position);
        PrintTypeDialog printTypeDialog = new PrintTypeDialog(mContext);
        printTypeDialog.show();
        printTypeDialog.setOnDialogClick(new PrintTypeDialog.OnDialogClick() {
            @Override
            public void clickItem(int i) {
                printTypeDialog.dismiss();
                if (i == 0) {
                    connectPrint(position);
                } else if (i == 1) {
                    CostSheetPrintActivity.start(mContext, item.getId());
                }
            }
        });
    }

    /**
     * Opens RepeatWorkerActivity with the sheet's id, company, amount and expense type. Only the
     * code "10" and the flag true set it apart from clickExamine.
     */
    @Override
    public void clickForward(int position) {
        SheetListBean.DatasBean item = costSheetListAdapter.getItem(position);
        RepeatWorkerActivity.start(mContext, item.getId(), item.getCompany_name(), item.getAllPrice(), item.getExpense_type_name(), "10", true);
    }

    /**
     * Same launch as clickForward, but with the code "9" and the flag false.
     */
    @Override
    public void clickExamine(int position) {
        SheetListBean.DatasBean item = costSheetListAdapter.getItem(position);
        RepeatWorkerActivity.start(mContext, item.getId(), item.getCompany_name(), item.getAllPrice(), item.getExpense_type_name(), "9", false);
    }

    /**
     * The voucher comes from the sheet's detail request, not from the list row's data.
     */
    @Override
    public void clickPayVoucher(int position) {
        SheetListBean.DatasBean item = costSheetListAdapter.getItem(position);
        loadOrderInfo(item.getId());
    }

    /**
     * Checks whether the feature is enabled before acting. An erp_status of "0" offers to open
     * PlatformPaymentActivity or GnPaymentActivity, depending on
     * PermissionUtil.isPlatformMerchant(). Otherwise sign "1" runs the posting checks and any
     * other sign opens CostSheetPrintActivity.
     */
    private void checkErpAndPlatPower(final String sign, final int position) {
        HashMap<String, Object> param = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/checkErpAndPlatPower", param, new ResponseCallback<ResultData<CheckErpAndPlatPowerBean>>(mContext) {
            @Override
            public void ok(ResultData<CheckErpAndPlatPowerBean> resultData) throws Exception {
                // Any head code other than "200" falls through, so the tap has no visible result.
                if (resultData.getHead().getCode().equals("200")) {
                    CheckErpAndPlatPowerBean data = resultData.getData();
                    String erpStatus = data.getErp_status();
                    String platStatus = data.getPlat_status();
                    if ("0".equals(erpStatus)) {
                        HintDialog hintDialog = new HintDialog(mContext, "当前功能未开通, 确定去开通吗", "", "取消", "确定");
                        hintDialog.show();
                        hintDialog.setOnDialogClick(() -> {
                            hintDialog.dismiss();
                            if (PermissionUtil.isPlatformMerchant()) {
                                startActivity(new Intent(mContext, PlatformPaymentActivity.class));
                            } else {
                                startActivity(new Intent(mContext, GnPaymentActivity.class));
                            }
                        });
                    } else {
                        if ("1".equals(sign)) {
                            SheetListBean.DatasBean item = costSheetListAdapter.getItem(position);
                            String isPosting = item.getIs_posting();
                            // An already posted sheet stops here with a toast and no request.
                            if (isPosting.equals("1")) {
                                toast("该单据已过账");
                                return;
                            }
                            // Posting requires the account payments to add up to the sheet amount.
                            // Example: accounts of 30.00 and 70.00 sum to 100.0, which equals an
                            // allPrice of "100.00", so the confirmation dialog appears.
                            double payPrice = getAllPrice(item.getAccountArr());
                            double allPrice = Double.parseDouble(item.getAllPrice());//费用单金额
                            if (payPrice == allPrice) {
                                PayResultDialog payResultDialog = new PayResultDialog(mContext, "确认要过账吗？", "一旦过账将无法更改，请确认无误后再进行过账！", true, "取消", "确定");
                                payResultDialog.show();
                                payResultDialog.setListener(new PayResultDialog.OnClickButtonListener() {
                                    @Override
                                    public void onClickLeftBtn() {
                                        payResultDialog.dismiss();
                                    }

                                    @Override
                                    public void onClickRightBtn() {
                                        payResultDialog.dismiss();

                                        confirmExpenseSheet(item.getId());
                                    }

                                });
                            } else {
                                toast("账户付款金额必须等于单据付款金额");
                            }

                        } else {
                            // Any sign other than "1" opens the print screen for the row once the
                            // feature check passes.
                            SheetListBean.DatasBean item = costSheetListAdapter.getItem(position);
                            CostSheetPrintActivity.start(mContext, item.getId());
                        }
                    }
                }

            }
        });
    }

    /**
     * A refresh value of "1" reloads the first page with the current filters. Any other value is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCostSheetListEvent event) {
        if (event.getRefresh().equals("1")) {
            showProgress(true);
            page = 1;
            loadData();
        }
    }

    /**
     * Type 1 events rewrite the print count of the row at clickItemPosition, then redraw the whole
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangePrintNum changePrintNum) {
        //修改打印次数
        if (changePrintNum.getType() == 1) {
            SheetListBean.DatasBean item = costSheetListAdapter.getItem(clickItemPosition);
            item.setPrint_num(changePrintNum.getNum() + "");
            costSheetListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only order type 4 concerns expense sheets. It refreshes the single row last opened or
     * printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrderItem event) {
        if (event.getOrderType() == 4) {
            loadOrderItem();
        }
    }

    /**
     * Re-fetches one sheet by order_id with the current window, type and search text, and replaces
     * only the row at clickItemPosition with the first result.
     */
    private void loadOrderItem() {
        SheetListBean.DatasBean item = costSheetListAdapter.getItem(clickItemPosition);
        // BaseQuickAdapter.getItem returns null for a position outside the data, such as the
        // initial -1, and then nothing is requested.
        if (item == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", "1");
        map.put("start_time", startTime / 1000);
        map.put("end_time", endTime / 1000);
        map.put("type_id", typeId);
        map.put("condition", condition);
        map.put("order_id", item.getId());

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getExpenseSheetList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                SheetListBean sheetListBean = JsonDataUtil.stringToObject(json, SheetListBean.class);
                List<SheetListBean.DatasBean> datas = sheetListBean.getDatas();
                // An empty result leaves the existing row unchanged.
                if (datas.size() > 0) {
                    costSheetListAdapter.setData(clickItemPosition, datas.get(0));
                }
            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });
    }

    /**
     * Fetches the sheet detail to find its payment voucher. An empty voucher value gives a toast,
     * otherwise ShowPayVoucherActivity opens with the sheet id, the voucher and 0.
     */
    private void loadOrderInfo(String expenseId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("expense_id", expenseId);

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getExpenseSheetInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                CoseSheetDetailBean coseSheetDetailBean = JsonDataUtil.stringToObject(json, CoseSheetDetailBean.class);
                // An empty voucher string means nothing has been uploaded, so only a toast is
                // shown.
                if (coseSheetDetailBean.getPayment_voucher().isEmpty()) {
                    Toast.makeText(mContext, "暂未上传付款凭证", Toast.LENGTH_SHORT).show();
                } else {
                    ShowPayVoucherActivity.start(mContext, coseSheetDetailBean.getId(), coseSheetDetailBean.getPayment_voucher(), 0);
                }
            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });
    }

    /**
     * Loads staff roles for the owner, sent as pid, with if_pass and flag both "1", into workList
     * for the filter popup. Errors and failures are ignored.
     */
    private void loadWorker() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pid", SpUtil.getString(mContext, "owner_id"));
        map.put("if_pass", "1");
        map.put("flag", "1");

        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/workerList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                OfficeBean officeBean = JsonDataUtil.stringToObject(json, OfficeBean.class);
                workList = officeBean.getRoles();
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Fills belongList for the filter popup. Each successful response appends a placeholder entry
     * and then the server's entries, without clearing earlier ones.
     */
    private void loadBelongList() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getExpenseBelongList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                CostBelongBean costBelongBean = JsonDataUtil.stringToObject(json, CostBelongBean.class);
                // The placeholder's id "-1" is the same as belong_id's default, so the popup can
                // show it as the current choice.
                belongList.add(new CostBelongBean.DatasBean("-1", "全部"));
                belongList.addAll(costBelongBean.getDatas());
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Shows or hides the shared progress dialog with the standard loading text.
     */
    public void showProgress(boolean show) {
        //加载数据时，一定要在数据返回时取消弹框，否则，弹框就无限等待了
        showProgressWithMsg(show, getString(R.string.loading));
    }

    /**
     * A single ProgressHUD is created on the first show and re-shown afterwards, so repeated calls
     * reuse one dialog. Hiding before the first show does nothing.
     */
    public void showProgressWithMsg(boolean show, String msg) {
        if (show) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(mContext, msg, false);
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
     * The two-argument connection callback has no work in this fragment.
     */
    @Override
    public void onConnected(BluetoothSocket bluetoothSocket, int type) {

    }

    /**
     * Only connections reported with type2 == 2 print the selected sheet.
     */
    @Override
    public void onConnected(BluetoothSocket bluetoothSocket, int type, int type2) {
        if (type2 == 2) {
            loadOrderData(bluetoothSocket);
        }
    }

    /**
     * Fetches the detail of the row at clickItemPosition and prints it on the connected socket.
     */
    private void loadOrderData(BluetoothSocket bluetoothSocket) {
        SheetListBean.DatasBean item = costSheetListAdapter.getItem(clickItemPosition);
        HashMap<String, Object> map = new HashMap<>();
        map.put("expense_id", item.getId());
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getExpenseSheetInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                CoseSheetDetailBean coseSheetDetailBean = JsonDataUtil.stringToObject(json, CoseSheetDetailBean.class);
                // printClose runs only when printCostOrder returns true.
                if (PrintUtilTest.printCostOrder(bluetoothSocket, coseSheetDetailBean)) {
                    PrintUtilTest.printClose();
                }
            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });
    }

    /**
     * A swipe counts when the horizontal travel between down and up is more than 400 pixels. y1
     * and y2 are recorded but never tested. Example: down at x = 800 and up at x = 300 gives 500,
     * a left swipe, so doAnim(1).
     */
    private void dealTouchEvent(MotionEvent mv) {
        switch (mv.getAction()) {

            case MotionEvent.ACTION_DOWN:
                x1 = mv.getX();
                y1 = mv.getY();
                break;

            case MotionEvent.ACTION_UP:
                x2 = mv.getX();
                y2 = mv.getY();
                // Left swipes move forward one period, except in week or month mode at the current
                // period (showTime 0). Day mode has no such limit, so it can move past today.
                if (x1 - x2 > 400) {
                    if (dateType == 1) {
                        if (showTime == 0) {
                            return;
                        } else {
                            doAnim(1);
                        }
                    } else if (dateType == 2) {
                        if (showTime == 0) {
                            return;
                        } else {
                            doAnim(1);
                        }
                    } else {
                        doAnim(1);
                    }
                } else if (x2 - x1 > 400) {
                    //向右滑进，上一天
                    doAnim(0);

                }
                break;
        }
    }

    /**
     * Forwards touch events that the host activity passes in to dealTouchEvent.
     */
    private class MyTouchListener1 implements MyTouchListener {
        @Override
        public void onTouchEvent(MotionEvent event) {
            dealTouchEvent(event);
        }
    }

    /**
     * Kept in a field so the same listener instance is passed to the activity on every resume.
     */
    private MyTouchListener1 myTouchListener = new MyTouchListener1();

    /**
     * Registers the swipe listener on every resume. The host must be MainActivity, or the cast
     * throws ClassCastException.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).registerMyTouchListener(myTouchListener);
    }

    /**
     * Opens the scanner with qrConfig. The lambda receives the scanned text and turns a matching
     * code into a one-sheet query.
     */
    private void setSaoYiSao() {
        QrManager.getInstance().init(qrConfig).startScan(getActivity(), s -> {
            Toast.makeText(getActivity(), "扫描成功", Toast.LENGTH_SHORT).show();
            // A code starting with "fee" is treated as a sheet id: "fee123" becomes order_id
            // "123". The window is zeroed so that order_id alone selects the sheet. page is not
            // reset here.
            if (s.startsWith("fee")) {
                order_id = s.replace("fee", "");
                startTime = 0;
                endTime = 0;
                showProgress(true);
                loadData();
            } else {
                toast("该订单号不正确");
            }
        });
    }

    /**
     * Unregisters from EventBus, matching the register call in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
