/*
 * Shows a paged list of income records fetched with the del flag set to 1, filtered by a date
 * range, an optional type id and a search keyword. The date range is a day, a Monday-to-Sunday
 * week or a calendar month, chosen through the header buttons, a date dialog or horizontal swipes,
 * and showTime holds its offset from the current period. Every date helper writes the shared
 * startTime and endTime fields as a side effect, so it must run before loadData, which sends them
 * in seconds. A filter change resets page to 1 and replaces the list, while load-more appends the
 * next page and rolls page back on failure. EventBus events reload the whole list or refetch the
 * single row last opened.
 */
package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.LogisticDepAdapter;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshCostSheetListEvent;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.otherincome.adapter.OtherIncomeListAdapter;
import com.melsania.buy.youmaimai.ui.otherincome.bean.OtherIncomeListBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.DragFloatImageView;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ChoiceDateDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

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
 * 收入列表
 */
public class DeleteOtherIncomeListActivity extends BaseActivity implements OtherIncomeListAdapter.ItemClick {
    @BindView(R.id.sheet_all_num)
    TextView allNumTv;//订单数量
    @BindView(R.id.sheet_all_price)
    TextView allPriceTv;//收入总金额
    @BindView(R.id.bt_new)
    DragFloatImageView bt_new;
    @BindView(R.id.num_ll)
    LinearLayout num_ll;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    /**
     * Horizontal type list; tapping an entry sets typeId and typeName and reloads from page 1.
     */
    private LogisticDepAdapter depAdapter;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    /**
     * True only while a load-more request runs; the callbacks use it to choose finishLoadMore or
     * finishRefresh, and finishLoadFailed uses it to decide whether to roll page back.
     */
    private boolean isLoadMore = false;
    /**
     * 1-based page sent with 10 rows per page; page 1 replaces the adapter data and higher pages
     * are appended.
     */
    private int page = 1;
    /**
     * Start and end of the selected range in milliseconds, written by getOldDate,
     * getTimeOfWeekStart, getMonth and the date dialog; loadData divides both by 1000 before
     * sending.
     */
    private long startTime;
    private long endTime;
    private OtherIncomeListAdapter mOtherIncomeListAdapter;
    @BindView(R.id.typeRecycler)
    RecyclerView typeRecycler;
    @BindView(R.id.tv_realtime)
    TextView tvRealtime;//日
    @BindView(R.id.ll_time)
    LinearLayout timeLayout;
    @BindView(R.id.rl_recycler)
    RelativeLayout rl_recycler;
    @BindView(R.id.tv_weekmonth)
    TextView tv_weekmonth;//周、月
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;//月、周时间

    @BindView(R.id.rl_weekmonth)
    RelativeLayout weekLayout;

    public int showTime = 0;//相对当前的日、周、月偏移量
    private int dateType;//0日，1周，2月
    /**
     * Type filter sent as type_id; it stays empty until a type entry is tapped.
     */
    private String typeId = "";
    private String typeName = "";
    /**
     * Trimmed search text sent as keywords; it only changes when the keyboard search action fires,
     * not on every keystroke.
     */
    private String condition = "";
    /**
     * Adapter position of the row last opened for detail, -1 before any tap; loadOrderItem
     * replaces the row at this position.
     */
    private int clickItemPosition = -1;

    /**
     * Launches the screen with an empty extras bundle.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DeleteOtherIncomeListActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_other_income_list;
    }

    @Override
    protected void initListener() {
        // Registered here and unregistered in onDestroy, so the two onMessageEvent subscribers
        // receive events only while the activity exists.
        EventBus.getDefault().register(this);
        // The floating button and the totals row stay hidden on this screen; the slide animation
        // listener hides the button again.
        bt_new.setVisibility(View.GONE);
        num_ll.setVisibility(View.GONE);
        depAdapter = new LogisticDepAdapter(new ArrayList<>());
        typeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        typeRecycler.setAdapter(depAdapter);
        depAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped type, stores it as the filter and reloads from page 1; the date
                // range and keyword are kept.
                depAdapter.setSelectPosition(position);
                SelectDepartmentBean item = depAdapter.getItem(position);
                typeId = item.getId();
                typeName = item.getName();
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 10)));
        mOtherIncomeListAdapter = new OtherIncomeListAdapter(new ArrayList<>());
        recyclerView.setAdapter(mOtherIncomeListAdapter);
        // Binding lets the adapter inflate the empty_view layout into this RecyclerView, shown
        // while the list has no rows.
        mOtherIncomeListAdapter.bindToRecyclerView(recyclerView);
        mOtherIncomeListAdapter.setEmptyView(R.layout.empty_view);
        mOtherIncomeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembered so that a RefreshOrderItem event can refresh this row in place after
                // the detail screen.
                clickItemPosition = position;
                OtherIncomeListBean.DatasBean datasBean = mOtherIncomeListAdapter.getItem(position);

                DeleteOtherIncomeDetailActivity.start(mContext, datasBean.getId());
            }
        });
        mOtherIncomeListAdapter.setItemClick(this);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads page 1 with the current filters and replaces the list.
                page = 1;
                showProgress(true);
                isLoadMore = false;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is raised before the request; if it fails, finishLoadFailed lowers it again
                // so the same page is asked for next time.
                page++;
                isLoadMore = true;
                loadData();
            }
        });
        // Only the keyboard's search action runs a query; returning false for other actions leaves
        // them to the default handling.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                condition = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(mContext); // 隐藏软键盘
                // Clearing focus and making the search layout focusable moves focus off the edit
                // box, so it does not keep the cursor after the search.
                searchEdit.clearFocus();
                searchLayout.setFocusable(true); // 重新获取焦点
                searchLayout.setFocusableInTouchMode(true); // 重新获取焦点

                page = 1;
                showProgress(true);
                isLoadMore = false;
                loadData();
                return true;
            }
            return false;
        });


    }

    /**
     * 显示选择周
     */
    private void selectWeek() {
        // Week and month share one header: the day picker is hidden and the period label with its
        // back arrow is shown.
        timeLayout.setVisibility(View.GONE);
        weekLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 显示选择日
     */
    private void selectDay() {
        // Day mode shows the day picker again and hides the week/month header; the back arrow
        // click leads here.
        timeLayout.setVisibility(View.VISIBLE);
        weekLayout.setVisibility(View.GONE);
    }

    /**
     * 显示选择月
     */
    private void selectMonth() {
        timeLayout.setVisibility(View.GONE);
        weekLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the label of the Monday-to-Sunday week shifted by showTime weeks and, as a side
     * effect, sets startTime and endTime. Calendar counts Sunday as 1, so after subtracting one
     * Sunday becomes 0 and is mapped to 7; on a Wednesday (4, then 3) the first add moves back 2
     * days to Monday, and the second, starting from Monday (1), moves forward 6 days to Sunday.
     */
    public String getTimeOfWeekStart() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar calendar = Calendar.getInstance();
        int currentOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;  //减1后 周日=0，周一=1，周六=6
        if (currentOfWeek == 0) {
            currentOfWeek = 7;
        }
        calendar.add(Calendar.DATE, -currentOfWeek + 1);  //得到本周周一时间
        String monday = sdf.format(calendar.getTime());
        currentOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;  //减1后 周日=0，周一=1，周六=6
        if (currentOfWeek == 0) {
            currentOfWeek = 7;
        }
        calendar.add(Calendar.DATE, -currentOfWeek + 7);  //得到本周周日时间
        String nextMonday = sdf.format(calendar.getTime());

        // Both ends move by showTime whole weeks.
        if (BasisTimesUtils.getCurrentDayOfWeek() == 1) {
            monday = getDateStr(monday, showTime * 7);
            nextMonday = getDateStr(nextMonday, showTime * 7);
        } else {
            monday = getDateStr(monday, showTime * 7);
            nextMonday = getDateStr(nextMonday, showTime * 7);
        }

        // startTime is the parsed Monday; for the current week endTime is the start of the day
        // after today and the label ends one second before it, at today, while other weeks end one
        // day after the parsed Sunday.
        startTime = DateUtils.getStringToDate(monday);
        if (showTime == 0) {
            endTime = DateUtils.getStringToDate(sdf.format(new Date())) + 24 * 60 * 60 * 1000L;
            return monday + "-" + TimeUtils.millis2Str(endTime - 1000 + "", sdf);
        }
        endTime = DateUtils.getStringToDate(nextMonday) + 1 * 24 * 60 * 60 * 1000L;
        return monday + "-" + nextMonday;

    }


    /**
     * Moves a date string in the yyyy年MM月dd日 pattern by num whole days and formats it back in the
     * same pattern; a negative num goes back, so -7 gives the same weekday one week earlier. The
     * input must parse in that pattern.
     */
    public static String getDateStr(String dateStr, int num) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long ts = date.getTime();
        // The 24L literal makes the product long, so large day offsets do not overflow int
        // milliseconds.
        Date dateOld = new Date(ts + num * 24L * 60L * 60L * 1000L); // 偏移 num 天
        String dateStrNew = simpleDateFormat.format(dateOld);
        return dateStrNew;
    }

    /**
     * Returns the date distanceDay days from today in the yyyy年MM月dd日 pattern and sets startTime
     * and endTime to that day's bounds from BasisTimesUtils. The lenient Calendar carries the day
     * field across months, so on the 31st of a 31-day month an offset of 1 gives the 1st of the
     * next month.
     */
    public String getOldDate(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy年MM月dd日");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            // Formatting and parsing back drops the time of day, leaving midnight of the target
            // date.
            endDate = dft.parse(dft.format(date.getTime()));
            startTime = BasisTimesUtils.getDailyStartTime(endDate.getTime());
            endTime = BasisTimesUtils.getDailyEndTime(endDate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dft.format(endDate);
    }

    /**
     * Returns the label of the calendar month shifted by showTime months and sets startTime and
     * endTime. calendar1 is the 1st of that month at 00:00:00.000; when it is the same day as
     * BasisTimesUtils.initDateByDay(), it and the label start move back one more month. For
     * showTime -1 without that shift, startTime is the 1st of last month, endTime its last
     * millisecond, and the label runs from its 1st to its last day.
     */
    public String getMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        Calendar calendar1 = Calendar.getInstance();
        calendar1.add(Calendar.MONTH, showTime);
        calendar1.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天
        calendar1.set(Calendar.HOUR_OF_DAY, 0);
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.SECOND, 0);
        calendar1.set(Calendar.MILLISECOND, 0);

        Calendar calendar2 = Calendar.getInstance();
        if (TimeUtils.isSameDay(BasisTimesUtils.initDateByDay(), calendar1.getTime())) {
            calendar1.add(Calendar.MONTH, -1);
            startTime = calendar1.getTime().getTime();
            calendar2.add(Calendar.MONTH, showTime);
            calendar2.set(Calendar.DAY_OF_MONTH, 1);
            calendar2.add(Calendar.MONTH, -1);
            calendar2.getTime();
        } else {
            startTime = calendar1.getTime().getTime();
            calendar2.add(Calendar.MONTH, showTime);
            calendar2.set(Calendar.DAY_OF_MONTH, 1);
            calendar2.getTime();
        }
        // Next month's 1st minus one millisecond is the last instant of the chosen month, used as
        // endTime for any month but the current one.
        calendar1.add(Calendar.MONTH, 1);    //加一个月，变为下月的1号
        calendar1.add(Calendar.MILLISECOND, -1);//减去一毫秒，为本月的最后一天
        Date date = calendar1.getTime();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日");
        // The day before the 1st of the following month is the last day of the shifted month, used
        // as the label end.
        Calendar calendar3 = Calendar.getInstance();
        calendar3.add(Calendar.MONTH, showTime + 1);
        calendar3.set(Calendar.DAY_OF_MONTH, 1);
        calendar3.add(Calendar.DATE, -1);

        // The current month ends at the start of tomorrow, so the label shows today as its last
        // day instead of the month end.
        if (showTime == 0) {
            endTime = DateUtils.getStringToDate(sdf1.format(new Date())) + 24 * 60 * 60 * 1000L;
            return sdf1.format(calendar2.getTime()) + "-" + TimeUtils.millis2Str(endTime - 1000 + "", sdf1);
        } else {
            endTime = date.getTime();
            return sdf1.format(calendar2.getTime()) + "-" + sdf1.format(calendar3.getTime());
        }
    }

    /**
     * Pointer coordinates saved at ACTION_DOWN and ACTION_UP, used by dispatchTouchEvent to detect
     * a horizontal swipe.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    /**
     * Watches every touch before the child views get it and always passes it on to super. A
     * horizontal move of more than 400 pixels between down and up changes the period: down at x
     * 900 and up at x 300 (600 to the left) moves forward with doAnim(1), and the mirror movement
     * moves back with doAnim(0).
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
                // In week and month mode the forward swipe is ignored at offset 0, so the range
                // cannot pass the current week or month; day mode has no such limit.
                if ((dateType == 1 || dateType == 2) && showTime == 0) {
                    return super.dispatchTouchEvent(ev);
                }
                doAnim(1);
            } else if (x2 - x1 > 400) {
                doAnim(0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * "page_left_to_right" 从左向右进入
     * "page_right_to_left" 从右向左进入
     */
    private void doAnim(int i) {
        // setDate runs first, so showTime, the label and startTime/endTime already describe the
        // new period when the animation ends and loadData reads them.
        setDate(i, dateType);
        Animation slideAnim = null;
        if (1 == i) {
            slideAnim = AnimationUtils.loadAnimation(mContext, R.anim.page_right_to_left);
        } else if (i == 0) {
            slideAnim = AnimationUtils.loadAnimation(mContext, R.anim.page_left_to_right);
        }
        if (slideAnim != null) {
            slideAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    bt_new.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    bt_new.setVisibility(View.GONE);
                    // The reload waits until the slide finishes and starts again from page 1.
                    page = 1;
                    isLoadMore = false;
                    showProgress(true);
                    loadData();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            rl_recycler.startAnimation(slideAnim);

        }
    }

    /**
     * i of 1 moves one period later, i of 0 one period earlier, and other values keep showTime;
     * the dateType parameter, not the field, then picks which label and time range are rebuilt.
     */
    public void setDate(int i, int dateType) {
        if (1 == i) {
            showTime++;
        } else if (i == 0) {
            showTime--;
        }
        if (dateType == 0) {
            String oldDate = getOldDate(showTime);
            // Only the text after 月 is kept, so a yyyy年MM月dd日 string shows as dd日.
            String oldTime = oldDate.substring(oldDate.indexOf("月") + 1);
            tvRealtime.setText(oldTime);
        } else if (dateType == 1) {
            tv_weekmonth_date.setText(getTimeOfWeekStart());
        } else if (dateType == 2) {
            tv_weekmonth_date.setText(getMonth());
        }

    }

    /**
     * Adds up act_price across accountArr, counting an empty string as zero: prices "12.5", "" and
     * "3" give 15.5. The sum is kept as a double, so the total can carry binary rounding.
     */
    private double getAllPrice(List<OtherIncomeListBean.DatasBean.AccountArrBean> accountArr) {
        double result = 0.00;
        for (OtherIncomeListBean.DatasBean.AccountArrBean tmp : accountArr) {
            String act_price = tmp.getAct_price();
            if (act_price.isEmpty()) {
                result += 0.00;
            } else {
                result += Double.parseDouble(act_price);
            }
        }
        return result;
    }

    @Override
    protected void initData() {
        // getOldDate must run before loadData because it sets today's startTime and endTime, which
        // the request reads.
        String oldDate = getOldDate(showTime);
        String oldTime = oldDate.substring(oldDate.indexOf("月") + 1);
        tvRealtime.setText(oldTime);
        dateType = 0;
        page = 1;
        isLoadMore = false;
        showProgress(true);
        loadData();
    }

    /**
     * Posts one page request with the current range in seconds, type, keyword and del set to 1.
     * Each callback hides the progress and closes whichever pull state was started, as chosen by
     * isLoadMore.
     */
    private void loadData() {
        Map<String, Object> parms = new HashMap<>();
        parms.put("page", page);
        parms.put("per", 10);
        parms.put("start_time", startTime / 1000L);
        parms.put("end_time", endTime / 1000L);
        parms.put("type_id", typeId);
        parms.put("keywords", condition);
        parms.put("del", 1);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getIncomeList", parms, new ResultCallBack() {

            @Override
            public void onSuccess(int tag, String result) {
                showProgress(false);
                OtherIncomeListBean otherIncomeListBean = JsonDataUtil.stringToObject(result, OtherIncomeListBean.class);
                List<OtherIncomeListBean.DatasBean> datas = otherIncomeListBean.getDatas();
                // Page 1 replaces the rows so a new filter drops the old results; later pages are
                // appended.
                if (page == 1) {
                    mOtherIncomeListAdapter.setNewData(datas);
                } else {
                    mOtherIncomeListAdapter.addData(datas);
                }
                mOtherIncomeListAdapter.setShowBottom(0);
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(int tag, String errmsg) {
                showProgress(false);
                finishLoadFailed();
            }

            @Override
            public void onFail(String result) {
                showProgress(false);
                finishLoadFailed();
            }
        });
    }

    /**
     * On a failed load-more page is lowered again: page 3 raised to 4 goes back to 3, so the next
     * pull asks for 4 once more. A failed refresh leaves page unchanged.
     */
    private void finishLoadFailed() {
        if (isLoadMore) {
            page--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Each mode switch resets showTime to 0 before building the label, because getMonth,
     * getTimeOfWeekStart and getOldDate read showTime and set the startTime and endTime that
     * loadData then sends.
     */
    @OnClick({R.id.ll_realtime, R.id.ll_month, R.id.ll_week, R.id.iv_weekmonth_back, R.id.title_left_img})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_realtime:
                // The dialog opens on the day of the current startTime.
                ChoiceDateDialog choiceDateDialog = new ChoiceDateDialog(mContext, startTime);
                choiceDateDialog.show();
                choiceDateDialog.setDialogListener(new ChoiceDateDialog.DialogListener() {
                    @Override
                    public void onSubmit(String time) {
                        Log.e("dadadat", time);
                        choiceDateDialog.dismiss();

                        // The picked yyyyMMdd string becomes a timestamp in seconds, hence the
                        // multiplication by 1000 below.
                        String timeStamp = DateUtils.date2TimeStamp(time, "yyyyMMdd");
                        String day = DateUtils.timeStamp2Date(timeStamp, "dd");
                        tvRealtime.setText(day + "日");
                        startTime = BasisTimesUtils.getDailyStartTime(Long.parseLong(timeStamp) * 1000);
                        endTime = BasisTimesUtils.getDailyEndTime(Long.parseLong(timeStamp) * 1000);
                        // showTime is rebuilt as whole days from today, so later swipes step from
                        // the picked day: a day two days back gives -172800000 ms and showTime -2.
                        long cha = startTime - BasisTimesUtils.getDailyStartTime(System.currentTimeMillis());
                        showTime = (int) (cha / 1000L / 60 / 60 / 24L);
                        page = 1;
                        isLoadMore = false;
                        showProgress(true);
                        loadData();
                    }
                });
                break;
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
            case R.id.iv_weekmonth_back:
                selectDay();
                showTime = 0;
                dateType = 0;
                String oldDate = getOldDate(showTime);
                String oldTime = oldDate.substring(oldDate.indexOf("月") + 1);
                tvRealtime.setText(oldTime);
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                break;
            case R.id.title_left_img:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initListener; without it EventBus would keep a reference
        // to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A refresh flag of "1" reloads page 1; other values are ignored.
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
     * Order type 4 refreshes only the row last opened, not the whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrderItem event) {
        if (event.getOrderType() == 4) {
            loadOrderItem();
        }
    }

    /**
     * Refetches the row at clickItemPosition by its order_id with the same range, type and
     * keyword, and puts the first returned record into that position; an empty result leaves the
     * row as it is. getItem gives null for a position outside the data, such as the initial -1,
     * and then nothing is requested.
     */
    private void loadOrderItem() {
        OtherIncomeListBean.DatasBean item = mOtherIncomeListAdapter.getItem(clickItemPosition);
        if (item == null) {
            return;
        }
        Map<String, Object> parms = new HashMap<>();
        parms.put("page", "1");
        parms.put("start_time", startTime / 1000L);
        parms.put("end_time", endTime / 1000L);
        parms.put("type_id", typeId);
        parms.put("keywords", condition);
        parms.put("order_id", item.getId());
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getIncomeList", parms, new ResultCallBack() {

            @Override
            public void onSuccess(int tag, String result) {
                OtherIncomeListBean otherIncomeListBeanTmp = JsonDataUtil.stringToObject(result, OtherIncomeListBean.class);
                List<OtherIncomeListBean.DatasBean> datas = otherIncomeListBeanTmp.getDatas();
                if (datas.size() > 0) {
                    mOtherIncomeListAdapter.setData(clickItemPosition, datas.get(0));
                }
            }

            @Override
            public void onError(int tag, String errmsg) {
                showProgress(false);
            }

            @Override
            public void onFail(String result) {
                showProgress(false);
            }
        });
    }

    @Override
    public void clickForward(int position) {

    }

    @Override
    public void clickExamine(int position) {

    }

    @Override
    public void clickPayVoucher(int position) {

    }

    @Override
    public void clickDel(int position) {

    }

    @Override
    public void clickPosting(int position) {

    }

    @Override
    public void clickPrint(int position) {

    }
}
