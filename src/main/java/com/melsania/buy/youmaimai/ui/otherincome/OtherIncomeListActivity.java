/*
 * Shows a paged list of other-income records for one day, week or month, and lets the user filter,
 * sort, delete, post, print, forward, examine or view the payment voucher of each row. The query
 * window lives in startTime and endTime, in milliseconds, and is rebuilt from showTime and
 * dateType whenever the user swipes, switches between day, week and month, or picks a date.
 * loadData sends that window, the filter fields and the page number, and on success it calls
 * getSheetNum with the same filters to refresh the count and total. Five lookup requests started
 * in initListener fill the lists that the filter popup needs. EventBus messages reload the list,
 * refresh a single row or update a row's print count, and most of these read clickItemPosition.
 * The activity registers with EventBus in initListener and unregisters in onDestroy.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.LogisticDepAdapter;
import com.melsania.buy.youmaimai.base.BasePrint1Activity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshCostSheetListEvent;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.contacts.bean.OfficeBean;
import com.melsania.buy.youmaimai.ui.costsheet.activity.RepeatWorkerActivity;
import com.melsania.buy.youmaimai.ui.costsheet.bean.ChangePrintNum;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostBelongBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.ExpenseTypeTwoBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.FilterAccountBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.MakeUserBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.SheetNumBean;
import com.melsania.buy.youmaimai.ui.otherincome.adapter.OtherIncomeListAdapter;
import com.melsania.buy.youmaimai.ui.otherincome.bean.OtherIncomeDetailBean;
import com.melsania.buy.youmaimai.ui.otherincome.bean.OtherIncomeListBean;
import com.melsania.buy.youmaimai.ui.otherincome.bean.OtherStatisticJsonData;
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
import com.melsania.buy.youmaimai.views.myDialog.PrintTypeDialog;
import com.melsania.buy.youmaimai.views.popupwindow.FilterOtherIncomeWindow;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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
 * The adapter's row buttons call back into clickDel, clickPosting, clickPrint, clickForward,
 * clickExamine and clickPayVoucher through the ItemClick interface this class implements.
 */
public class OtherIncomeListActivity extends BasePrint1Activity implements OtherIncomeListAdapter.ItemClick {

    /**
     * Opens this screen with an empty Bundle of extras, so nothing about the list is passed in
     * from the caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OtherIncomeListActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @BindView(R.id.bt_new)
    DragFloatImageView bt_new;
    /**
     * Start of the query window in epoch milliseconds; every request divides it by 1000 and sends
     * seconds.
     */
    private long startTime;
    /**
     * Exclusive end of the query window in milliseconds; for the current day, week or month it is
     * the next midnight after today.
     */
    private long endTime;
    /**
     * Either 0 or 1: it is saved under "incomeSortType", sent as if_type and passed to the adapter
     * as its posting type, and the sort dialog flips it between the two values.
     */
    private int sortType = 0;

    @BindView(R.id.typeRecycler)
    RecyclerView typeRecycler;
    /**
     * Horizontal category strip; choosing an entry sets typeId and typeName and reloads from page
     * 1.
     */
    private LogisticDepAdapter depAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.ll_time)
    LinearLayout timeLayout;
    @BindView(R.id.iv_sort_time)
    ImageView ivSortTime;
    @BindView(R.id.rl_weekmonth)
    RelativeLayout weekLayout;
    @BindView(R.id.tv_weekmonth)
    TextView tv_weekmonth;
    @BindView(R.id.tv_realtime)
    TextView tvRealtime;
    @BindView(R.id.rl_recycler)
    RelativeLayout rl_recycler;
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;
    @BindView(R.id.sheet_all_num)
    TextView allNumTv;
    @BindView(R.id.sheet_all_price)
    TextView allPriceTv;

    OtherIncomeListAdapter mOtherIncomeListAdapter;
    /**
     * Records whether the request in flight came from pull-up paging, so the callbacks know which
     * indicator to stop and whether to step page back.
     */
    private boolean isLoadMore = false;
    /**
     * 1-based page index sent with 10 rows per page; it is reset to 1 by every action that changes
     * the query.
     */
    private int page = 1;
    /**
     * 0 means day mode, 1 week mode and 2 month mode; it picks how setDate turns showTime into a
     * window.
     */
    private int dateType;//日周月类型
    /**
     * Offset from the current period in days, weeks or months, depending on dateType; 0 is today
     * or the current week or month, and -2 in week mode means two weeks back.
     */
    public int showTime = 0;

    private String typeId = "";//类别id
    private String typeName = "";
    private String condition = "";//搜索关键字
    /**
     * Index of the row last opened or printed; async callbacks and EventBus handlers use it to
     * find that row again, and it is -1 until a row is clicked.
     */
    private int clickItemPosition = -1;
    /**
     * x1 and y1 hold the ACTION_DOWN point and x2 and y2 the ACTION_UP point; dispatchTouchEvent
     * uses only the x values to detect a swipe.
     */
    float x1 = 0;

    float x2 = 0;

    float y1 = 0;

    float y2 = 0;
    /**
     * Lookup lists for the filter popup; each stays null until its request succeeds, and if the
     * user opens the filter earlier the popup receives null.
     */
    private List<FilterAccountBean.DatasBean> accountList;
    private List<MakeUserBean.DatasBean> makeUserList;
    private List<OfficeBean.RolesBean> workList;
    private List<ExpenseTypeTwoBean.DatasBean> expenseTypesList;

    /**
     * Current filter values sent with the list, total and statistics requests; isposting_id and
     * belong_id start at "-1", and the "-1" matches the 全部 entry that loadBelongList puts at the
     * top of belongList.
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
     * Created empty so the filter popup gets a list even before loadBelongList returns.
     */
    private List<CostBelongBean.DatasBean> belongList = new ArrayList<>();

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_other_income_list;
    }

    @Override
    protected void initListener() {
        // Registration happens here and is undone in onDestroy; the @Subscribe handlers below
        // receive nothing before this call.
        EventBus.getDefault().register(this);
        // Restores the sort mode saved by the sort dialog, defaulting to 0, so the icon and
        // if_type match the last choice.
        sortType = SpUtil.getInt(mContext, "incomeSortType", 0);
        if (sortType == 0) {
            ivSortTime.setImageResource(R.mipmap.ic_sort_post_time);
        } else {
            ivSortTime.setImageResource(R.mipmap.ic_sort_create_time);
        }
        depAdapter = new LogisticDepAdapter(new ArrayList<>());
        typeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        typeRecycler.setAdapter(depAdapter);
        // Switching category keeps the date window and filters and only replaces typeId before
        // reloading from page 1.
        depAdapter.setOnItemClickListener((adapter, view, position) -> {
            depAdapter.setSelectPosition(position);
            SelectDepartmentBean item = depAdapter.getItem(position);
            typeId = item.getId();
            typeName = item.getName();
            page = 1;
            isLoadMore = false;
            showProgress(true);
            loadData();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 10)));
        mOtherIncomeListAdapter = new OtherIncomeListAdapter(new ArrayList<>());
        recyclerView.setAdapter(mOtherIncomeListAdapter);
        // The adapter is bound to the RecyclerView before setEmptyView, which inflates the empty
        // layout inside that RecyclerView.
        mOtherIncomeListAdapter.bindToRecyclerView(recyclerView);
        mOtherIncomeListAdapter.setEmptyView(R.layout.empty_view);
        // Remembers the tapped row before opening its detail screen, so a later RefreshOrderItem
        // event can reload that row.
        mOtherIncomeListAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickItemPosition = position;
            OtherIncomeListBean.DatasBean item = mOtherIncomeListAdapter.getItem(position);
            OtherIncomeDetailActivity.start(mContext, item.getId());
        });

        mOtherIncomeListAdapter.setItemClick(this);
        // Pull-down refresh always restarts at page 1, and the success handler then replaces the
        // adapter data instead of appending.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            showProgress(true);
            isLoadMore = false;
            loadData();
        });
        // Page is advanced before the request; finishLoadFailed steps it back if the request
        // fails, so the next pull asks for the same page again.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            isLoadMore = true;
            loadData();
        });
        searchEdit.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Only the IME search action starts a search; returning false for other actions leaves
            // them to the default handling.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                condition = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                // Focus moves to the search layout so the edit text stays unfocused once the
                // keyboard is hidden.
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
        // These five requests only fill lookup data for the filter popup and do not touch the
        // list.
        loadWorker();
        loadBelongList();
        loadExpenseTypeTwo();
        loadMakeUser();
        loadAccountList();
    }

    /**
     * Stores the account list on success; onError and onFail are empty, so accountList stays null
     * after a failure.
     */
    private void loadAccountList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getAccountList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
                FilterAccountBean filterAccountBean = JsonDataUtil.stringToObject(message, FilterAccountBean.class);
                accountList = filterAccountBean.getDatas();
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String exception) {

            }
        });
    }

    /**
     * Loads the person list with type 0 for the filter popup; on failure makeUserList stays null.
     */
    private void loadMakeUser() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("type", 0);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getPersonList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
                MakeUserBean makeUserBean = JsonDataUtil.stringToObject(message, MakeUserBean.class);
                makeUserList = makeUserBean.getDatas();
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String exception) {

            }
        });
    }

    /**
     * Sends an empty parameter map and keeps the returned second-level income types for the filter
     * popup.
     */
    private void loadExpenseTypeTwo() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getIncomeTypeTwo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
                ExpenseTypeTwoBean expenseTypeTwoBean = JsonDataUtil.stringToObject(message, ExpenseTypeTwoBean.class);
                expenseTypesList = expenseTypeTwoBean.getDatas();
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String exception) {

            }
        });
    }

    /**
     * Week and month share one header bar, so selectWeek and selectMonth toggle the same two
     * views, and the caller sets the 周 or 月 label.
     */
    private void selectWeek() {
        timeLayout.setVisibility(View.GONE);
        weekLayout.setVisibility(View.VISIBLE);
    }

    // 选择日
    private void selectDay() {
        timeLayout.setVisibility(View.VISIBLE);
        weekLayout.setVisibility(View.GONE);
    }

    // 选择月
    private void selectMonth() {
        timeLayout.setVisibility(View.GONE);
        weekLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 获取本周的第一天和最后一天
     */
    public String getTimeOfWeekStart() {
        // 获取本周的开始时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar calendar = Calendar.getInstance();

        // Calendar numbers Sunday 1 through Saturday 7; subtracting 1 and mapping Sunday's 0 to 7
        // gives Monday 1, so on a Wednesday dayWeek is 3 and adding -3+1 = -2 days lands on
        // Monday.
        int dayWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;// 周一为1, 周日为7
        if (dayWeek == 0) {
            dayWeek = 7;
        }
        calendar.add(Calendar.DATE, -dayWeek + 1);// 得到本周的开始时间
        String startWeek = format.format(calendar.getTime());

        // The calendar now sits on Monday, so dayWeek_end is 1 and the add of -1+7 = 6 days moves
        // it to Sunday.
        int dayWeek_end = calendar.get(Calendar.DAY_OF_WEEK) - 1;// 周一为1, 周日为7
        if (dayWeek_end == 0) {
            dayWeek_end = 7;
        }
        calendar.add(Calendar.DATE, -dayWeek_end + 7);// 得到本周的最后时间
        String endWeek = format.format(calendar.getTime());

        String dateStr_start;
        String dateStr_end;
        // Both branches move the two week bounds by showTime*7 days, so showTime -1 gives the
        // previous Monday to Sunday.
        if (BasisTimesUtils.getCurrentDayOfWeek() == 1) {
            dateStr_start = getDateStr(startWeek, showTime * 7);
            dateStr_end = getDateStr(endWeek, showTime * 7);
        } else {
            dateStr_start = getDateStr(startWeek, showTime * 7);
            dateStr_end = getDateStr(endWeek, showTime * 7);
        }
        startTime = DateUtils.getStringToDate(dateStr_start);
        String end = "";
        if (showTime == 0) {// 本周的结束时间为今天
            String now = format.format(new Date());
            // For the current week the window ends at the midnight after today rather than on
            // Sunday, so days later in the week are left out.
            endTime = DateUtils.getStringToDate(now) + 24 * 60 * 60 * 1000;
            // One second before that midnight still falls on today, so the label shows today's
            // date as the end of the week.
            long currentDayEnd = (endTime - 1000);//今天结束时间
            end = TimeUtils.millis2Str(currentDayEnd + "", format);
            return dateStr_start + "-" + end;
        } else {
            // For a past week the exclusive end is the midnight after Sunday, which makes the
            // window cover all seven days.
            endTime = DateUtils.getStringToDate(dateStr_end) + 24 * 60 * 60 * 1000;
            return dateStr_start + "-" + dateStr_end;
        }
    }

    /**
     * 获取给定日期指定偏移量后的日期
     * <p>
     * startDateStr    起始日期
     * daysDiff          与起始日期相差天数
     * 返回
     */
    public static String getDateStr(String startDateStr, int daysDiff) {
        SimpleDateFormat formetter = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = null;
        try {
            date = formetter.parse(startDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long unit = 24 * 60 * 60 * 1000;
        // The long cast happens before the multiplication, so large daysDiff values are multiplied
        // in long rather than int arithmetic.
        long times = date.getTime() + (long) daysDiff * unit;
        Date date2 = new Date(times);
        SimpleDateFormat formetter2;
        formetter2 = new SimpleDateFormat(
                "yyyy年MM月dd日");
        String dateStr = formetter2.format(date2);
        return dateStr;
    }

    /**
     * 获取日期
     */
    public String getOldDate(int distanceDay) {
        String dft = "yyyy年MM月dd日";
        SimpleDateFormat sdf = new SimpleDateFormat(dft);
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        // Calendar is lenient by default, so a day number outside the month rolls into the next or
        // previous month; on the 1st, a distanceDay of -1 gives the last day of the previous
        // month.
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);// 偏移天数
        Date endDate = null;
        try {
            // Formatting and then parsing again drops the time of day, which leaves endDate at
            // local midnight of the target day.
            endDate = sdf.parse(sdf.format(date.getTime()));
            startTime = BasisTimesUtils.getDailyStartTime(endDate.getTime());
            endTime = BasisTimesUtils.getDailyEndTime(endDate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(endDate);
    }

    /**
     * 获取月
     */
    public String getMonth() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.add(Calendar.MONTH, showTime);
        // These setters move calendarStart to 00:00:00.000 on the 1st of the target month.
        calendarStart.set(Calendar.DATE, 1);//设置为1号,当前日期既为本月第一天
        calendarStart.set(Calendar.HOUR_OF_DAY, 0);
        calendarStart.set(Calendar.MINUTE, 0);
        calendarStart.set(Calendar.SECOND, 0);
        calendarStart.set(Calendar.MILLISECOND, 0);
        // This local String shadows the endTime field, so the field is written below through
        // this.endTime.
        String endTime = "";

        Calendar calendarEnd = Calendar.getInstance();
        Date date = BasisTimesUtils.initDateByDay();
        boolean sameDay = TimeUtils.isSameDay(date, calendarStart.getTime());
        // When calendarStart falls on the same day as today, meaning showTime is 0 on the 1st,
        // both the window start and the label start move back one month; the end stays at today,
        // so the range covers the whole previous month plus today.
        if (sameDay) {//今天为1号时从上月1号开始
            calendarStart.add(Calendar.MONTH, -1);
            this.startTime = calendarStart.getTime().getTime();

            calendarEnd.add(Calendar.MONTH, showTime);
            calendarEnd.set(Calendar.DATE, 1);//设置为1号,当前日期既为本月第一天
            calendarEnd.add(Calendar.MONTH, -1);
            Date time = calendarEnd.getTime();
        } else {
            this.startTime = calendarStart.getTime().getTime();

            calendarEnd.add(Calendar.MONTH, showTime);
            calendarEnd.set(Calendar.DATE, 1);//设置为1号,当前日期既为本月第一天
            Date time = calendarEnd.getTime();
        }
        // Adding one month and subtracting one millisecond turns the month start into the last
        // instant of that month, for example 23:59:59.999 on the 30th for a 30-day month.
        calendarStart.add(Calendar.MONTH, 1);
        calendarStart.add(Calendar.MILLISECOND, -1);
        Date lastDate = calendarStart.getTime();//本月最后一天时间 23:59:59


        SimpleDateFormat format_end = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar calendar_end = Calendar.getInstance();

        // Adding showTime+1 months, going to the 1st and subtracting one day gives the last day of
        // the target month, which is used as the label end for past months.
        calendar_end.add(Calendar.MONTH, showTime + 1);
        calendar_end.set(Calendar.DATE, 1);//设置为1号,当前日期既为本月第一天
        calendar_end.add(Calendar.DATE, -1);
        // For the current month the window and the label end at today, in the same way as the
        // current week in getTimeOfWeekStart.
        if (showTime == 0) {// 本月的结束时间为今天
            String now = format_end.format(new Date());
            this.endTime = DateUtils.getStringToDate(now) + 24 * 60 * 60 * 1000;
            long currentDayEnd = (this.endTime - 1000);//今天结束时间
            endTime = TimeUtils.millis2Str(currentDayEnd + "", format_end);
            return format_end.format(calendarEnd.getTime()) + "-" + endTime;
        } else {
            // For a past month the window ends at the last millisecond of the month computed from
            // calendarStart.
            this.endTime = lastDate.getTime();
            return format_end.format(calendarEnd.getTime()) + "-" + format_end.format(calendar_end.getTime());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            x1 = ev.getX();
            y1 = ev.getY();
        }
        if (action == MotionEvent.ACTION_UP) {
            x2 = ev.getX();
            y2 = ev.getY();

            // A right-to-left swipe moves to the next period (LEFT, showTime+1); in week or month
            // mode it is ignored while showTime is 0, so the user cannot move past the current
            // week or month.
            if (x1 - x2 > 400) {

                if (dateType == 1 || dateType == 2) {
                    if (showTime == 0) {
                        return super.dispatchTouchEvent(ev);
                    }
                }
                doAnim(1);

            } else if (x2 - x1 > 400) {
                doAnim(0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void doAnim(int showType) {
        // The label and the window change before the animation starts, while the reload waits
        // until the animation ends, so the list slides out showing the old data.
        setDate(showType, dateType);
        Animation anim = null;
        if (LEFT == showType) {// 下一个数据
            anim = AnimationUtils.loadAnimation(mContext, R.anim.page_right_to_left);
        } else if (showType == RIGHT) {// 上一个数据
            anim = AnimationUtils.loadAnimation(mContext, R.anim.page_left_to_right);
        }
        if (anim != null) {
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The floating new button is hidden while the list container slides.
                    bt_new.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    bt_new.setVisibility(View.VISIBLE);
                    page = 1;
                    isLoadMore = false;
                    showProgress(true);
                    loadData();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            rl_recycler.startAnimation(anim);
        }
    }

    /**
     * Moves showTime by one in the direction of showType, then rebuilds the label and the window
     * for the current dateType; any other showType leaves showTime as it is and only recomputes.
     */
    public void setDate(int showType, int dateType) {
        if (LEFT == showType) {   // 查看下一个数据
            ++showTime;
        } else if (showType == RIGHT) {   // 查看上一个数据
            --showTime;
        }
        if (dateType == 0) {
            String oldDate = getOldDate(showTime);
            // Removes everything up to and including 月, so a day label such as "…月05日" becomes
            // "05日".
            int position = oldDate.indexOf("月");
            oldDate = oldDate.substring(position + 1);
            tvRealtime.setText(oldDate);
        } else if (dateType == 1) {
            tv_weekmonth_date.setText(getTimeOfWeekStart());
        } else if (dateType == 2) {
            tv_weekmonth_date.setText(getMonth());
        }
    }

    @Override
    protected void initData() {
        String oldDate = getOldDate(showTime);
        int position = oldDate.indexOf("月");
        oldDate = oldDate.substring(position + 1);
        tvRealtime.setText(oldDate);
        dateType = 0;
        page = 1;
        isLoadMore = false;
        showProgress(true);
        loadData();
    }

    /**
     * Requests one page of 10 records with the window in seconds and every filter, replaces the
     * adapter data on page 1 and appends on later pages, and then refreshes the totals.
     */
    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("per", 10);
        map.put("start_time", startTime / 1000);
        map.put("end_time", endTime / 1000);
        map.put("type_id", typeId);
        map.put("keywords", condition);

        map.put("is_posting", isposting_id);
        map.put("income_type_id", expense_type_id);
        map.put("income_type_id_2", expense_type_id_2);
        map.put("add_id", add_id);
        map.put("apply_id", apply_id);
        map.put("subject_id", subject_id);
        map.put("belong_id", belong_id);
        map.put("account_type", account_type_name);
        map.put("account_id", account_type_id);
        map.put("if_type", sortType);

        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getIncomeList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
                showProgress(false);
                OtherIncomeListBean otherIncomeListBean = JsonDataUtil.stringToObject(message, OtherIncomeListBean.class);

                List<OtherIncomeListBean.DatasBean> datas = otherIncomeListBean.getDatas();
                // The branch depends on page, not isLoadMore, so any path that sets page to 1
                // replaces the list.
                if (page == 1) {
                    mOtherIncomeListAdapter.setNewData(datas);
                } else {
                    mOtherIncomeListAdapter.addData(datas);
                }

                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
                mOtherIncomeListAdapter.setPostingType(sortType);

                // The totals are requested only after a successful page load, so the count and
                // amount follow the same filters as the list.
                getSheetNum();
            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
                finishLoadFailed();
            }

            @Override
            public void onFail(String exception) {
                showProgress(false);
                finishLoadFailed();
            }
        });
    }

    /**
     * A failed page load steps page back so that paging can retry it; a failed refresh only stops
     * the indicator.
     */
    private void finishLoadFailed() {
        if (isLoadMore) {
            page -= 1;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Sends the same window and filters as loadData, without page and per, and shows the number of
     * matching records and their total amount.
     */
    private void getSheetNum() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("start_time", startTime / 1000);
        map.put("end_time", endTime / 1000);
        map.put("type_id", typeId);
        map.put("keywords", condition);

        map.put("is_posting", isposting_id);
        map.put("income_type_id", expense_type_id);
        map.put("income_type_id_2", expense_type_id_2);
        map.put("add_id", add_id);
        map.put("apply_id", apply_id);
        map.put("subject_id", subject_id);
        map.put("belong_id", belong_id);
        map.put("account_type", account_type_name);
        map.put("account_id", account_type_id);
        map.put("if_type", sortType);

        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/incometNumPrice", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
                SheetNumBean sheetNumBean = JsonDataUtil.stringToObject(message, SheetNumBean.class);
                String listNum = sheetNumBean.getList_num();
                String moneyCount = sheetNumBean.getMoneyCount();
                allNumTv.setText("收入单" + listNum + "个,收入金额");
                // An empty amount is shown as 0; otherwise the server value is parsed and
                // formatted by MathUtils.DF.
                String allprice = sheetNumBean.getMoneyCount().isEmpty() ? "0" : moneyCount;
                allPriceTv.setText("¥" + MathUtils.DF(Double.parseDouble(allprice)));
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String exception) {

            }
        });
    }

    /**
     * LEFT means the next period and RIGHT the previous one, both for swipe direction in doAnim
     * and for how setDate moves showTime.
     */
    private static final int LEFT = 1;
    private static final int RIGHT = 0;

    @OnClick({R.id.bt_new, R.id.ll_freestyle, R.id.iv_setting, R.id.tv_statistics, R.id.ll_realtime, R.id.iv_filter, R.id.title_left_img, R.id.ll_month, R.id.ll_week, R.id.iv_sort_time_week, R.id.iv_sort_time, R.id.iv_weekmonth_back, R.id.iv_weekmonth_statistics})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_freestyle:
            case R.id.tv_statistics:
            case R.id.iv_weekmonth_statistics:
                // Statistics receive the window as millisecond strings, unlike the filter popup,
                // which gets seconds, together with every filter as JSON and the sort mode.
                OtherStatisticJsonData jsonData = new OtherStatisticJsonData(startTime + "", endTime + "", condition, isposting_id, expense_type_id, expense_type_id_2, add_id, apply_id, subject_id, belong_id, account_type_name, account_type_id);
                Gson gson = new Gson();
                OtherIncomeStatisticActivity.start(mContext, gson.toJson(jsonData), sortType);
                break;
            case R.id.iv_setting:
                OtherIncomeSetActivity.start(mContext);
                break;
            case R.id.iv_sort_time:
            case R.id.iv_sort_time_week:
                // The change of sort mode happens only after the user confirms; the new value is
                // saved, the icon swapped and the list reloaded from page 1.
                if (sortType == 0) {
                    HintDialog dialog = new HintDialog(mContext, "切换为按过账时间归集费用单", "", "取消", "确定");
                    dialog.show();
                    dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            dialog.dismiss();
                            sortType = 1;
                            ivSortTime.setImageResource(R.mipmap.ic_sort_create_time);
                            SpUtil.putInt(mContext, "incomeSortType", sortType);
                            page = 1;
                            isLoadMore = false;
                            showProgress(true);
                            loadData();

                        }
                    });
                } else {
                    HintDialog dialog = new HintDialog(mContext, "切换为按创建时间归集费用单", "", "取消", "确定");
                    dialog.show();
                    dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            dialog.dismiss();
                            sortType = 0;
                            ivSortTime.setImageResource(R.mipmap.ic_sort_post_time);
                            SpUtil.putInt(mContext, "incomeSortType", sortType);
                            page = 1;
                            isLoadMore = false;
                            showProgress(true);
                            loadData();

                        }
                    });
                }
                break;
            case R.id.title_left_img:
                finish();
                break;
            case R.id.bt_new:
                NewOtherIncomeActivity.start(mContext, "", "", "", "", "");
                break;
            case R.id.iv_filter:
                // The popup gets the lookup lists, the current filters and the window in seconds;
                // any lookup whose request has not returned is passed as null.
                FilterOtherIncomeWindow filterCostSheetWindow = new FilterOtherIncomeWindow(mContext, accountList,
                        makeUserList, workList, belongList, expenseTypesList, isposting_id, expense_type_id,
                        expense_type_id_2, account_type_id, account_type_name, add_id, apply_id, belong_id, startTime / 1000 + "", endTime / 1000 + "", sortType);
                filterCostSheetWindow.show();
                filterCostSheetWindow.setOnItemClickListener(new FilterOtherIncomeWindow.ItemCommonClickListener() {
                    @Override
                    public void onItemClickListener(String isPostingId, String incomeTypeId, String incomeTypeId2, String addId, String applyId,
                                                    String accountTypeName, String accountId, String subjectId, String belongId, String startDate, String endDate) {
                        isposting_id = isPostingId;
                        expense_type_id = incomeTypeId;
                        expense_type_id_2 = incomeTypeId2;
                        add_id = addId;
                        apply_id = applyId;
                        account_type_name = accountTypeName;
                        account_type_id = accountId;
                        subject_id = subjectId;
                        belong_id = belongId;
                        // The popup returns seconds, which are converted back to milliseconds;
                        // showTime and the header label are left as they were.
                        startTime = Long.parseLong(startDate) * 1000L;
                        endTime = Long.parseLong(endDate) * 1000L;
                        page = 1;
                        loadData();

                    }
                });
                break;
            case R.id.ll_realtime:
                Log.e("fdafda", startTime + "");
                ChoiceDateDialog choiceDateDialog = new ChoiceDateDialog(mContext, startTime);
                choiceDateDialog.show();
                choiceDateDialog.setDialogListener(new ChoiceDateDialog.DialogListener() {
                    @Override
                    public void onSubmit(String date) {
                        Log.e("dadadat", date);
                        choiceDateDialog.dismiss();
                        // The picked date arrives as yyyyMMdd, is turned into a timestamp string
                        // in seconds, and only its day number is shown, followed by 日.
                        String timeStamp = DateUtils.date2TimeStamp(date, "yyyyMMdd");
                        String time = DateUtils.timeStamp2Date(timeStamp, "dd");
                        tvRealtime.setText(time + "日");
                        startTime = BasisTimesUtils.getDailyStartTime(Long.parseLong(timeStamp) * 1000);
                        endTime = BasisTimesUtils.getDailyEndTime(Long.parseLong(timeStamp) * 1000);
                        long currentDayStart = BasisTimesUtils.getDailyStartTime(System.currentTimeMillis());
                        // showTime is recomputed as the whole days between the picked day and
                        // today, so swipes continue from the picked date; a day three days back
                        // gives -3×86,400,000 / 86,400,000 = -3.
                        showTime = (int) ((startTime - currentDayStart) / (24 * 60 * 60 * 1000L));
                        page = 1;
                        isLoadMore = false;
                        showProgress(true);
                        loadData();
                    }
                });
                break;
            // Month and week modes always start at the current period because showTime is reset to
            // 0 before getMonth or getTimeOfWeekStart rebuilds the window.
            case R.id.ll_month:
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
            case R.id.ll_week:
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
            // Returns to day mode on today and rebuilds the window through getOldDate before
            // reloading.
            case R.id.iv_weekmonth_back:
                selectDay();
                showTime = 0;
                dateType = 0;
                String oldDate = getOldDate(showTime);
                int position = oldDate.indexOf("月");
                oldDate = oldDate.substring(position + 1);
                tvRealtime.setText(oldDate);
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                break;

            default:
                break;
        }
    }

    /**
     * Deletes or invalidates one record by income_id and reloads from page 1 on success; server
     * errors are shown as a toast and network failures are silent.
     */
    private void delExpenseSheet(String posting, String payId) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("income_id", payId);
        map.put("flag", posting);// 0：删除 1：设为无效
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/delIncomeList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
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
            public void onFail(String exception) {

            }
        });
    }

    /**
     * Posts the record on the server, then reloads from page 1 so the row shows its new posting
     * state.
     */
    final void confirmExpenseSheet(String payId) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("income_id", payId);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/confirmIncome", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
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
            public void onFail(String exception) {

            }
        });
    }

    /**
     * Adds the act_price of each account line with BigDecimal, treating an empty price as 0, so
     * that 0.1 and 0.2 sum to exactly 0.3 rather than the 0.30000000000000004 of double addition
     * before the == check in checkErpAndPlatPower.
     */
    final double getAllPrice(List<OtherIncomeListBean.DatasBean.AccountArrBean> list) {
        BigDecimal allPrice = BigDecimal.ZERO;
        for (OtherIncomeListBean.DatasBean.AccountArrBean payBean : list) {
            String act_price = payBean.getAct_price();
            double accountPrice;
            if (act_price.isEmpty()) {
                accountPrice = 0;
            } else {
                accountPrice = Double.parseDouble(act_price);
            }
            allPrice = allPrice.add(BigDecimal.valueOf(accountPrice));
        }
        return allPrice.doubleValue();
    }

    @Override
    public void clickDel(int position) {
        OtherIncomeListBean.DatasBean item = mOtherIncomeListAdapter.getItem(position);
        if (item.getIs_posting().equals("0")) {
            HintDialog dialog = new HintDialog(mContext, "删除单据", "", "取消", "确定");
            dialog.show();
            dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                @Override
                public void clickRight() {
                    dialog.dismiss();
                    delExpenseSheet("0", item.getId());
                }
            });
        } else {
            HintDialog dialog = new HintDialog(mContext, "设为无效单据", "", "取消", "确定");
            dialog.show();
            dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                @Override
                public void clickRight() {
                    dialog.dismiss();
                    delExpenseSheet("1", item.getId());
                }
            });
        }
    }

    @Override
    public void clickPosting(int position) {
        checkErpAndPlatPower("1", position);
    }

    @Override
    public void clickPrint(int position) {
        // The position is stored because the Bluetooth print path reads clickItemPosition again in
        // onConnected and loadOrderData.
        clickItemPosition = position;
        checkErpAndPlatPower("2", position);

    }

    @Override
    public void clickForward(int position) {
        OtherIncomeListBean.DatasBean item = mOtherIncomeListAdapter.getItem(position);
        RepeatWorkerActivity.start(mContext, item.getId(), item.getCompany_name(),
                item.getAllPrice(), item.getIncome_type_name(), "15", true);

    }

    @Override
    public void clickExamine(int position) {
        OtherIncomeListBean.DatasBean item = mOtherIncomeListAdapter.getItem(position);
        RepeatWorkerActivity.start(mContext, item.getId(), item.getCompany_name(),
                item.getAllPrice(), item.getIncome_type_name(), "14", false);
    }

    @Override
    public void clickPayVoucher(int position) {
        OtherIncomeListBean.DatasBean item = mOtherIncomeListAdapter.getItem(position);
        loadOrderInfo(item.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangePrintNum event) {
        if (event.getType() == 3) {
            OtherIncomeListBean.DatasBean item = mOtherIncomeListAdapter.getItem(clickItemPosition);
            item.setPrint_num(event.getNum() + "");
            mOtherIncomeListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks the server whether the feature is enabled and then either offers to enable it or
     * carries on with posting (forType "1") or printing (any other forType); nothing happens
     * unless the head code is "200".
     */
    private void checkErpAndPlatPower(final String forType, int position) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/checkErpAndPlatPower", map, new ResponseCallback<ResultData<CheckErpAndPlatPowerBean>>(mContext) {
            @Override
            public void ok(ResultData<CheckErpAndPlatPowerBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    String erpStatus = data.getData().getErp_status();
                    String payStatus = data.getData().getPlat_status();
                    // When erp_status is "0" the user is offered the enable screen, which is the
                    // platform or the regular payment activity depending on
                    // PermissionUtil.isPlatformMerchant().
                    if ("0".equals(erpStatus)) {//0：未开通  1：已开通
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
                        if ("1".equals(forType)) {
                            OtherIncomeListBean.DatasBean item = mOtherIncomeListAdapter.getItem(position);
                            // Posting is refused for a record that is already posted, or whose
                            // total is empty, and allowed only when the account lines add up
                            // exactly to the record total.
                            if (item.getIs_posting().equals("1")) {
                                toast("该单据已过账");
                                return;
                            }

                            if (item.getAllPrice().isEmpty()) {
                                toast("账户付款金额必须等于单据付款金额");
                                return;
                            }
                            double all = getAllPrice(item.getAccountArr());
                            if (all == Double.parseDouble(item.getAllPrice())) {
                                HintDialog dialog = new HintDialog(mContext, "立即过账", "", "取消", "确定");
                                dialog.show();
                                dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                    @Override
                                    public void clickRight() {
                                        dialog.dismiss();
                                        confirmExpenseSheet(item.getId());
                                    }
                                });
                            } else {
                                toast("账户付款金额必须等于单据付款金额");
                            }
                        } else {
                            OtherIncomeListBean.DatasBean item = mOtherIncomeListAdapter.getItem(position);
                            PrintTypeDialog dialog1 = new PrintTypeDialog(mContext);
                            dialog1.show();
                            dialog1.setOnDialogClick(new PrintTypeDialog.OnDialogClick() {
                                @Override
                                public void clickItem(int position) {
                                    dialog1.dismiss();
                                    if (position == 0) {
                                        // Option 0 starts a Bluetooth connection through the
                                        // inherited connectPrint, and the result arrives later in
                                        // onConnected.
                                        connectPrint("no");
                                    } else if (position == 1) {
                                        OtherIncomePrintActivity.start(mContext, item.getId());
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initListener so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onConnected(BluetoothSocket socket, int type) {
        if (type == 2) {
            loadOrderData(socket);
        }
    }

    private void loadOrderData(BluetoothSocket socket) {
        OtherIncomeListBean.DatasBean item = mOtherIncomeListAdapter.getItem(clickItemPosition);
        HashMap<String, Object> map = new HashMap<>();
        map.put("income_id", item.getId());
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getIncomeInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
                OtherIncomeDetailBean otherIncomeDetailBean = JsonDataUtil.stringToObject(message, OtherIncomeDetailBean.class);
                boolean isPrints = PrintUtilTest.printOtherIncomeOrder(socket, otherIncomeDetailBean);
                // The printer is closed only after printOtherIncomeOrder reports success.
                if (isPrints) {
                    PrintUtilTest.printClose();
                }
            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
            }

            @Override
            public void onFail(String exception) {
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
    public void onMessageEvent(RefreshOrderItem refreshItemType) {
        // Order type 4 reloads just the row last opened, which keeps the scroll position instead
        // of refreshing the whole list.
        if (refreshItemType.getOrderType() == 4) {
            loadOrderItem();
        }
    }

    private void loadOrderItem() {
        // Refetches one record through the list endpoint filtered by order_id and puts it back at
        // clickItemPosition; an empty result leaves the row unchanged.
        OtherIncomeListBean.DatasBean item = mOtherIncomeListAdapter.getItem(clickItemPosition);
        if (item == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", "1");
        map.put("start_time", startTime / 1000);
        map.put("end_time", endTime / 1000);
        map.put("type_id", typeId);
        map.put("keywords", condition);
        map.put("order_id", item.getId());
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getIncomeList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {

                OtherIncomeListBean otherIncomeListBean = JsonDataUtil.stringToObject(message, OtherIncomeListBean.class);
                List<OtherIncomeListBean.DatasBean> datas = otherIncomeListBean.getDatas();
                if (datas.size() > 0) {
                    mOtherIncomeListAdapter.setData(clickItemPosition, datas.get(0));
                }
            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
            }

            @Override
            public void onFail(String exception) {
                showProgress(false);
            }
        });
    }

    /**
     * Fetches the record detail and opens the voucher viewer with mode 0, or shows a toast when no
     * voucher has been uploaded.
     */
    private void loadOrderInfo(String income_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("income_id", income_id);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getIncomeInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
                OtherIncomeDetailBean otherIncomeDetailBean = JsonDataUtil.stringToObject(message, OtherIncomeDetailBean.class);
                if (otherIncomeDetailBean.getPayment_voucher().isEmpty()) {
                    toast("暂未上传收款凭证");
                } else {
                    OtherIncomeShowPayVoucherActivity.start(mContext, otherIncomeDetailBean.getId(), otherIncomeDetailBean.getPayment_voucher(), 0);
                }

            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
            }

            @Override
            public void onFail(String exception) {
                showProgress(false);
            }
        });
    }

    /**
     * Loads active staff for the filter popup; roles whose station is "0" get their pid copied
     * into id, so the popup sees those entries by pid.
     */
    private void loadWorker() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pid", SpUtil.getString(mContext, "owner_id"));
        map.put("if_pass", "1");
        map.put("flag", "1");
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/workerList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
                OfficeBean officeBean = JsonDataUtil.stringToObject(message, OfficeBean.class);
                workList = officeBean.getRoles();
                for (OfficeBean.RolesBean roleBean : workList) {
                    if (roleBean.getStation().equals("0")) {
                        roleBean.setId(roleBean.getPid());
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFail(String exception) {
            }
        });
    }

    /**
     * Puts a 全部 entry with id "-1" at the front, matching belong_id's default, and then appends
     * the server list; each call appends again, and the only caller here is initListener.
     */
    private void loadBelongList() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getIncomeBelongList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
                CostBelongBean costPeopleBean = JsonDataUtil.stringToObject(message, CostBelongBean.class);
                belongList.add(new CostBelongBean.DatasBean("-1", "全部"));
                belongList.addAll(costPeopleBean.getDatas());
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String exception) {

            }
        });
    }
}
