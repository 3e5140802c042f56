/*
 * Shows a paged list of incoming shop orders and lets the user confirm, reject, re-accept or
 * convert each one into a sale order. The list is filtered by status tab, by a day, week or month
 * range and by a name search. Every reload goes through loadData, which sends page,
 * startTime/endTime, orderConfirm and searchKey; the tab, swipe, click and date helpers only
 * change those fields before calling it. Conversion is a chain of requests that share
 * selectShortId, selectTypeId and selectSiteId: checkAccount, a department lookup, loadSiteList,
 * then transformToSaleOrder, picking up again after the user chooses from a picker.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SiteBean;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.model.event.ReceiveTypeEvent;
import com.melsania.buy.youmaimai.model.event.RefreshReceiveOrder;
import com.melsania.buy.youmaimai.model.javabean.CheckAccountBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.UserClassifyBean;
import com.melsania.buy.youmaimai.ui.book.transformorder.SelectSiteActivity;
import com.melsania.buy.youmaimai.ui.order.bean.TransformSaleResult;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.BindCustomActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.ReceiveOrderBean;
import com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.adapter.ReceiveOrderAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.CheckErpAndPlatPowerBean;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.GnPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.PlatformPaymentActivity;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ChoiceDateDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.RejectionOrderDialog;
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
 * 接单管理
 */
public class ReceiveOrderActivity extends BaseActivity implements ReceiveOrderAdapter.ItemListener {

    /**
     * Intent extra key for the opening tab index; start writes it, and initListener reads it with
     * 0 as the default.
     */
    public static final String SHOW_TYPE = "showType";
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    /**
     * Paging state: page is the 1-based page sent to the server, and isLoadMore tells loadData's
     * callbacks whether to append and which SmartRefreshLayout indicator to stop. Every new query
     * resets them to 1 and false.
     */
    private boolean isLoadMore = false;
    private int page = 1;
    private ReceiveOrderAdapter receiveOrderAdapter;
    private String searchKey = "";
    /**
     * Offset of the shown period from the current one, in days, weeks or months according to
     * dateType; 0 is today, this week or this month, and negative values are in the past. Swipes
     * and setDate move it by one, and switching view resets it to 0.
     */
    public int showTime = 0;
    /**
     * 当前选择的是哪天
     */
    private long startTime;
    /**
     * With startTime, the millisecond bounds sent as start_time and end_time. They are written as
     * side effects of getOldDate, getTimeOfWeekStart, getMonth and the date dialog, so the label
     * and the query stay in step only if one of those runs before loadData.
     */
    private long endTime;
    private String typeId = "";
    private String typeName = "";
    // 0 日、1 周、2 月
    private int dateType;
    private String condition = "";
    // -1 全部、0 待确认、1 已确认、2 拒绝
    private String orderConfirm = "-1";
    /**
     * Tab index 0–3 read from the SHOW_TYPE extra; initData selects that tab and maps it to
     * orderConfirm the same way the tab listener does.
     */
    private int showType = 0;
    /**
     * selectSiteId, selectShortId and selectTypeId are filled in across the asynchronous
     * conversion steps. transformToSaleOrder sends whatever they hold at that moment, so each step
     * must set its value before calling the next.
     */
    private String selectSiteId = "";
    private String selectSiteName = "";
    private String selectShortId = "";
    private String selectTypeId = "";
    /**
     * Permission status from checkErpAndPlatPower. It stays empty until that request succeeds, so
     * before the reply arrives the "0"/"3" gate in the click handlers blocks nothing.
     */
    private String photo_status = "";
    /**
     * 选择的哪一个
     */
    private int selectPositon;

    @BindView(R.id.rl_weekmonth)
    RelativeLayout weekLayout;

    @BindView(R.id.ll_time)
    LinearLayout timeLayout;

    @BindView(R.id.tv_realtime)
    TextView tvRealtime;
    @BindView(R.id.tv_weekmonth)
    TextView tv_weekmonth;
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;

    /**
     * Launches this screen; showType picks the opening status tab and must be 0–3, because
     * initData selects the tab at that index.
     */
    public static void start(Context context,int showType) {
        Intent starter = new Intent(context, ReceiveOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(SHOW_TYPE,showType);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_receive_order;
    }

    @Override
    protected void initListener() {
        // Paired with the unregister in onDestroy; the two @Subscribe handlers continue the
        // conversion chain and refresh the list.
        EventBus.getDefault().register(this);
        showType = getIntExtras(SHOW_TYPE,0);
        // getOldDate also sets startTime and endTime to today's bounds, so the query matches the
        // day label. Taking the substring after "月" leaves only the "dd日" part of the
        // "yyyy年MM月dd日" text.
        String realtime = getOldDate(showTime);
        realtime = realtime.substring(realtime.indexOf("月") + 1);
        tvRealtime.setText(realtime);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 10)));
        receiveOrderAdapter = new ReceiveOrderAdapter(new ArrayList<>());
        receiveOrderAdapter.bindToRecyclerView(recyclerView);
        receiveOrderAdapter.setEmptyView(R.layout.view_empty);
        recyclerView.setAdapter(receiveOrderAdapter);
        receiveOrderAdapter.setItemListener(this);
        // Pull-to-refresh restarts from page 1 and replaces the list, while load-more increments
        // page before the request and appends. loadData's error paths step page back, so a failed
        // page is requested again.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                isLoadMore = false;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                isLoadMore = true;
                loadData();
            }
        });
        // Search runs only on the keyboard's search action; other actions return false so their
        // default handling still applies. The trimmed key is sent as "name" on every later reload
        // until it is changed.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                try {
                    searchKey = searchEdit.getText().toString().trim();
                    AppKeyBoardMgr.hideSoftKeyboard(mContext);
                    searchEdit.clearFocus();
                    // Making the outer layout focusable gives the focus released by clearFocus
                    // somewhere to land outside the edit box.
                    searchLayout.setFocusable(true);
                    searchLayout.setFocusableInTouchMode(true);
                    page = 1;
                    isLoadMore = false;
                    showProgress(true);
                    loadData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            return false;
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions map to the sell_order_confirm values listed on orderConfirm: 0 →
                // "-1", 1 → "0", 2 → "1", 3 → "2"; any other position keeps the previous value.
                int index = tab.getPosition();
                if (index == 0) {
                    orderConfirm = "-1";
                } else if (index == 1) {
                    orderConfirm = "0";
                } else if (index == 2) {
                    orderConfirm = "1";
                } else if (index == 3) {
                    orderConfirm = "2";
                }
                // Week and month views go back to today's day view; the day view keeps its day.
                if (dateType != 0) {
                    // The order matters: showTime is zeroed before setDate, and num -1 makes
                    // setDate neither increment nor decrement, so it only recomputes today's range
                    // and label.
                    dateType = 0;
                    selectDay();
                    showTime = 0;
                    setDate(-1, dateType);
                }
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initData() {
        // getTabAt returns null for an index outside the tabs, so showType must be a valid tab
        // position. The mapping below repeats the tab listener's, so orderConfirm matches showType
        // whether or not selecting the tab fires onTabSelected.
        TabLayout.Tab tab = tabLayout.getTabAt(showType);
        tab.select();
        if (showType==0){
            orderConfirm = "-1";
        }else if (showType==1){
            orderConfirm = "0";
        }else if (showType==2){
            orderConfirm = "1";
        }else if (showType==3){
            orderConfirm = "2";
        }
        dateType = 0;
        page = 1;
        isLoadMore = false;
        showProgress(true);
        // The permission check is sent alongside the first list request; only the order actions
        // read its result.
        checkErpAndPlatPower();
        loadData();
    }

    /**
     * selectWeek and selectMonth make the same visibility change. The click handler's dateType and
     * tv_weekmonth text are what tell the two views apart.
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
     * 根据当前日期获得所在周的日期区间（周一开始
     */
    public String getTimeOfWeekStart() {
        // Builds the Monday-to-Sunday range of the week showTime weeks from now, stores its bounds
        // in startTime and endTime, and returns the label "firstDay-lastDay" in yyyy年MM月dd日 form.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar cal = Calendar.getInstance();

        // start of week
        int dayWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;
        // Calendar numbers Sunday as 1 and Monday as 2, so after subtracting 1 Sunday becomes 0
        // and is turned into 7, making Monday day 1. Example: on a Wednesday DAY_OF_WEEK is 4,
        // dayWeek is 3, and adding -3 + 1 = -2 days lands on Monday.
        if (0 == dayWeek) {
            dayWeek = 7;
        }
        cal.add(Calendar.DATE, -dayWeek + 1);
        String firstDay = simpleDateFormat.format(cal.getTime());

        // end of week
        int day = cal.get(Calendar.DAY_OF_WEEK) - 1;
        // cal now holds Monday, so day is 1 and the add is -1 + 7 = 6 days, which lands on Sunday
        // of the same week.
        if (0 == day) {
            day = 7;
        }
        cal.add(Calendar.DATE, -day + 7);
        String lastDay = simpleDateFormat.format(cal.getTime());

        // Both branches shift the two ends by showTime * 7 days; with showTime -1 the previous
        // Monday-to-Sunday week is produced.
        if (BasisTimesUtils.getCurrentDayOfWeek() == 1) {
            firstDay = getDateStr(firstDay, showTime * 7);
            lastDay = getDateStr(lastDay, showTime * 7);
        } else {
            firstDay = getDateStr(firstDay, showTime * 7);
            lastDay = getDateStr(lastDay, showTime * 7);
        }
        startTime = DateUtils.getStringToDate(firstDay);
        // For the current week the range is cut at the start of tomorrow, so it covers Monday
        // through today rather than through Sunday, and the label ends at today as well. Past
        // weeks end one day (86,400,000 ms) after the parsed Sunday value.
        if (showTime == 0) {
            endTime = DateUtils.getStringToDate(simpleDateFormat.format(new Date())) + 24 * 60 * 60 * 1000L;
            lastDay = TimeUtils.millis2Str(endTime - 86400 + "", simpleDateFormat);
        } else {
            endTime = DateUtils.getStringToDate(lastDay) + 24L * 60 * 60 * 1000;
        }
        return firstDay + "-" + lastDay;
    }

    /**
     * Parses a yyyy年MM月dd日 string, adds day whole days as milliseconds and formats the result in
     * the same pattern. A negative day moves backwards; for example, day -7 gives the date one
     * week earlier.
     */
    public static String getDateStr(String str, int day) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = null;
        try {
            date = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long st = date.getTime();//获取指定日期的毫秒数
        // The 24L keeps the product in long arithmetic, so large day counts do not overflow int.
        long ed = st + day * 24L * 60L * 60L * 1000L;//日期+day天的毫秒数
        Date retDate = new Date(ed);
        String retStr = new SimpleDateFormat("yyyy年MM月dd日").format(retDate);
        return retStr;
    }

    /**
     * Returns today plus distanceDay days as yyyy年MM月dd日 and, as a side effect, sets startTime and
     * endTime to that day's bounds through BasisTimesUtils. Calendar is lenient by default, so an
     * out-of-range DATE rolls into the neighbouring month, and -3 near the 1st still gives the
     * right day.
     */
    public String getOldDate(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy年MM月dd日");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;

        try {
            // Formatting and then parsing back drops the time of day, leaving midnight of the
            // target day before the daily bounds are taken.
            endDate = dft.parse(dft.format(date.getTime()));
            startTime = BasisTimesUtils.getDailyStartTime(endDate.getTime());
            endTime = BasisTimesUtils.getDailyEndTime(endDate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dft.format(endDate);
    }


    /**
     * Builds the range of the month showTime months from the current one, sets startTime and
     * endTime, and returns its "firstDay-lastDay" label. cl tracks the query bounds, cl1 the
     * label's first day and ca the label's last day.
     */
    public String getMonth() {
        Calendar cl = Calendar.getInstance();
        cl.add(Calendar.MONTH, showTime);
        cl.set(Calendar.DAY_OF_MONTH, 1);
        cl.set(Calendar.HOUR_OF_DAY, 0);
        cl.set(Calendar.MINUTE, 0);
        cl.set(Calendar.SECOND, 0);
        cl.set(Calendar.MILLISECOND, 0);
        Calendar cl1 = Calendar.getInstance();

        // When the computed first-of-month is the same day as BasisTimesUtils.initDateByDay(),
        // both startTime and the label's first day are taken one month earlier.
        if (TimeUtils.isSameDay(BasisTimesUtils.initDateByDay(), cl.getTime())) {
            cl.add(Calendar.MONTH, -1); //上一月第一天
            startTime = cl.getTime().getTime();
            cl1.add(Calendar.MONTH, showTime);
            cl1.set(Calendar.DATE, 1);
            cl1.add(Calendar.MONTH, -1); //上一月第一天

            Date params = cl1.getTime();
        } else {
            startTime = cl.getTime().getTime();
            cl1.add(Calendar.MONTH, showTime);
            cl1.set(Calendar.DATE, 1);
            Date params = cl1.getTime();
        }
        // Adding a month and then subtracting one millisecond gives the last millisecond before
        // the next first-of-month. In the ordinary branch this is the end of the selected month;
        // for showTime -1, for example, the range runs from 00:00:00.000 on the first of last
        // month to that month's final millisecond.
        cl.add(Calendar.MONTH, 1);
        cl.add(Calendar.MILLISECOND, -1);
        Date cl2 = cl.getTime();


        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar ca = Calendar.getInstance();
        // 所选月份的最后一天
        ca.add(Calendar.MONTH, showTime + 1);
        ca.set(Calendar.DAY_OF_MONTH, 1);
        ca.add(Calendar.DAY_OF_MONTH, -1);

        // As with weeks, the current month ends at the start of tomorrow, so it covers the 1st
        // through today; earlier months use cl2 and their true last day.
        if (showTime == 0) {
            endTime = DateUtils.getStringToDate(simpleDateFormat.format(new Date())) + 24 * 60 * 60 * 1000L;
            String lastDay = TimeUtils.millis2Str(endTime - 86400 + "", simpleDateFormat);
            String startDay = simpleDateFormat.format(cl1.getTime());
            String firstDay = startDay;
            return firstDay + "-" + lastDay;
        } else {
            endTime = cl2.getTime();
            String startDay = simpleDateFormat.format(cl1.getTime());
            String lastDay = simpleDateFormat.format(ca.getTime());

            String firstDay = startDay;
            return firstDay + "-" + lastDay;
        }
    }

    /**
     * Pointer positions captured on ACTION_DOWN and ACTION_UP for swipe detection.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = event.getX();
            y1 = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            x2 = event.getX();
            y2 = event.getY();
            // A horizontal movement of more than 400 pixels between down and up counts as a swipe:
            // leftward moves to the next period with doAnim(1), and rightward moves to the
            // previous one with doAnim(0).
            if (x1 - x2 > 400) { //向左
                // In week and month views a left swipe from the current period is ignored, so
                // those views never go past this week or month. The day view has no such limit and
                // can show future days.
                if (dateType == 1 || dateType == 2) {
                    if (showTime == 0) {
                        return super.dispatchTouchEvent(event);
                    }
                }
                doAnim(1);
            } else if (x2 - x1 > 400) { //向右
                doAnim(0);
            }
        }
        // The event always continues to super, so taps and scrolls still reach the list and
        // buttons after a swipe is handled.
        return super.dispatchTouchEvent(event);
    }

    /**
     * @param num 0为向右滑，1为向左滑
     */
    private void doAnim(int num) {
        // setDate runs first, so startTime, endTime and the label are updated before the slide
        // starts, and the list reloads only when the animation ends. An animation is loaded only
        // for 0 or 1; with any other value the date is recomputed but nothing reloads.
        setDate(num, dateType);
        Animation translateAnimation = null;
        if (1 == num) {
            translateAnimation = AnimationUtils.loadAnimation(mContext, R.anim.page_right_to_left);
        } else if (num == 0) {
            translateAnimation = AnimationUtils.loadAnimation(mContext, R.anim.page_left_to_right);
        }
        if (null != translateAnimation) {
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    page = 1;
                    isLoadMore = false;
                    showProgress(true);
                    loadData();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            refreshLayout.startAnimation(translateAnimation);
        }
    }

    /**
     * Fetches one page of ten orders for the stored supplier id using the current startTime,
     * endTime, orderConfirm and searchKey. Every filter change resets page and isLoadMore and then
     * comes through here.
     */
    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", "");
        params.put("sup_id", SpUtil.getString(mContext, "sid"));
        params.put("roleType", "0");
        params.put("order_type", "1");
        params.put("page", page);
        params.put("per", 10);
        params.put("start_time", startTime);
        params.put("end_time", endTime);
        params.put("sell_order_confirm", orderConfirm);
        params.put("name", searchKey);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getShopOrderList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                showProgress(false);
                List<ReceiveOrderBean> receiveOrderBeans = JsonDataUtil.stringToList(data, ReceiveOrderBean.class);
                // Page 1 replaces the adapter data; later pages are appended.
                if (page == 1) {
                    receiveOrderAdapter.setNewData(receiveOrderBeans);
                } else {
                    receiveOrderAdapter.addData(receiveOrderBeans);
                }
                // isLoadMore chooses which SmartRefreshLayout indicator to stop, so it must match
                // how the request was started.
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                // Stepping page back undoes the increment made by onLoadMore, so the next
                // load-more asks for the same page again instead of skipping it.
                if (isLoadMore) {
                    page--;
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                if (isLoadMore) {
                    page--;
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }


    /**
     * num 1 moves forward one period and 0 moves back one; any other value, such as the -1 the tab
     * listener passes, keeps showTime and only recomputes. mDateType then picks the helper that
     * rebuilds the range and label, and each helper writes startTime and endTime as a side effect.
     */
    public void setDate(int num, int mDateType) {
        if (1 == num) {
            showTime++;
        } else if (num == 0) {
            showTime--;
        }

        if (mDateType == 0) {
            String realtime = getOldDate(showTime);
            realtime = realtime.substring(realtime.indexOf("月") + 1);
            tvRealtime.setText(realtime);
        } else if (mDateType == 1) {
            tv_weekmonth_date.setText(getTimeOfWeekStart());
        } else if (mDateType == 2) {
            tv_weekmonth_date.setText(getMonth());
        }
    }

    @OnClick({R.id.iv_weekmonth_back, R.id.ll_month, R.id.ll_realtime, R.id.ll_week})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_realtime:
                //年月日选择器
                ChoiceDateDialog choiceDateDialog = new ChoiceDateDialog(mContext, startTime);
                choiceDateDialog.show();
                choiceDateDialog.setDialogListener(new ChoiceDateDialog.DialogListener() {
                    @Override
                    public void onSubmit(String v) {
                        choiceDateDialog.dismiss();
                        // The picked yyyyMMdd date becomes a timestamp in seconds, which is why it
                        // is multiplied by 1000 before the day's bounds are taken.
                        String timeStamp = DateUtils.date2TimeStamp(v, "yyyyMMdd");
                        String selectCurrentDay = DateUtils.timeStamp2Date(timeStamp, "dd");
                        tvRealtime.setText(selectCurrentDay + "日");
                        // showTime is then set to the whole-day distance from today's start, so
                        // later swipes continue from the picked day. For example, a day three days
                        // ago gives (-3 × 86,400,000) / 86,400,000 = -3.
                        startTime = BasisTimesUtils.getDailyStartTime(Long.parseLong(timeStamp) * 1000);
                        endTime = BasisTimesUtils.getDailyEndTime(Long.parseLong(timeStamp) * 1000);
                        //当前时间戳
                        long currentSeleStartTim = startTime;
                        //今日的时间戳
                        long todayTim = BasisTimesUtils.getDailyStartTime(System.currentTimeMillis());
                        //相隔时间
                        showTime = (int) ((currentSeleStartTim - todayTim) / (24 * 60 * 60 * 1000));
                        page = 1;
                        isLoadMore = false;
                        showProgress(true);
                        loadData();
                    }
                });
                break;
            case R.id.ll_week:
                selectWeek();
                tv_weekmonth.setText("周");
                // showTime is reset before getTimeOfWeekStart, which reads it, so switching to
                // week view always opens on the current week.
                showTime = 0;
                dateType = 1;
                tv_weekmonth_date.setText(getTimeOfWeekStart());
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                break;
            case R.id.iv_weekmonth_back:
                // The back arrow returns to today's day view, rebuilding the day label and range
                // exactly as initListener does.
                selectDay();
                showTime = 0;
                dateType = 0;
                String realtime = getOldDate(showTime);
                realtime = realtime.substring(realtime.indexOf("月") + 1);
                tvRealtime.setText(realtime);
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                break;
            case R.id.ll_month:
                selectMonth();
                // Uses the same reset order as the week case, with getMonth building the current
                // month's range.
                showTime = 0;
                dateType = 2;
                tv_weekmonth.setText("月");
                tv_weekmonth_date.setText(getMonth());
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                break;
        }
    }


    @Override
    public void clickTakeOrder(int position) {
        // A photo_status of "0" or "3" stops the action and shows goPowerDialog, which offers the
        // activation screen instead. The same gate guards rejection, conversion and re-acceptance.
        if ("0".equals(photo_status) || "3".equals(photo_status)) {
            goPowerDialog();
            return;
        }
        selectPositon = position;
        ReceiveOrderBean item = receiveOrderAdapter.getItem(position);
        // selectShortId is stored so that a conversion started from the success dialog knows which
        // order to convert; checkAccount sets it again when that chain starts.
        selectShortId = item.getShortid();

        HintDialog hintDialog = new HintDialog(mContext, "确认接单吗?", "", "取消", "确认");
        hintDialog.show();
        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
            @Override
            public void clickRight() {
                hintDialog.dismiss();
                takeOrder(item, "1", item.getShortid(), "", "");
            }
        });
    }

    @Override
    public void clickRejectionOrder(int position) {
        if ("0".equals(photo_status) || "3".equals(photo_status)) {
            goPowerDialog();
            return;
        }
        ReceiveOrderBean item = receiveOrderAdapter.getItem(position);
        RejectionOrderDialog rejectionOrderDialog = new RejectionOrderDialog(mContext);
        rejectionOrderDialog.show();
        rejectionOrderDialog.setDialogListener(new RejectionOrderDialog.DialogListener() {
            @Override
            public void submit(String reason) {
                rejectionOrderDialog.dismiss();
                takeOrder(item, "2", item.getShortid(), reason, "");
            }
        });
    }

    /**
     * Sends the confirm ("1") or reject ("2") decision, with an optional reason in mark; callers
     * always pass an empty branchId. On success the list reloads from page 1 for either type,
     * while onError and onFail do nothing, so a failed call leaves the list as it was.
     */
    private void takeOrder(ReceiveOrderBean item, String type, String orderId, String mark, String branchId) {
        HashMap<String, Object> params = new HashMap<>();
        //1 确认 2 拒绝
        params.put("type", type);
        params.put("order_id", orderId);
        params.put("mark", mark);
        params.put("branch_id", branchId);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/takeOrder", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                if (type.equals("1")) {
                    HintDialog hintDialog = new HintDialog(mContext, "接单成功", "", "稍后再说", "立即转销售订单");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            // If getIfMySaleType() is "1", the detail screen opens for the order's
                            // existing sale_id; otherwise the conversion chain starts at
                            // checkAccount.
                            if (item.getIfMySaleType().equals("1")) {
                                String sale_id = item.getSale_id();
                                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                                intent.putExtra("id", sale_id);
                                intent.putExtra("order_type", 0);
                                startActivity(intent);
                            } else {
                                checkAccount(item);
                            }
                        }
                    });
                } else {
                    toast("拒单成功");
                }
                // This reload runs as soon as the dialog appears, not after the user answers it.
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    @Override
    public void clickDetail(int position) {
        // The detail and share screens are keyed by the order's short id and have no permission
        // gate.
        ReceiveOrderBean item = receiveOrderAdapter.getItem(position);
        ReceiveDetailActivity.start(mContext, item.getShortid(), item.getFriend_relation_id(),item.getCustomer_mark());
    }

    @Override
    public void clickShare(int position) {
        ReceiveOrderBean item = receiveOrderAdapter.getItem(position);
        ReceiveOrderShareActivity.start(mContext, item.getShortid());
    }

    @Override
    public void clickTransfer(int position) {
        if ("0".equals(photo_status) || "3".equals(photo_status)) {
            goPowerDialog();
            return;
        }
        ReceiveOrderBean item = receiveOrderAdapter.getItem(position);
        selectShortId = item.getShortid();
        checkAccount(item);
    }

    @Override
    public void clickRecoverTakeOrder(int position) {
        if ("0".equals(photo_status) || "3".equals(photo_status)) {
            goPowerDialog();
            return;
        }
        // Undoing a rejection uses the same type "1" request as a first confirmation.
        selectPositon = position;
        ReceiveOrderBean item = receiveOrderAdapter.getItem(position);
        HintDialog hintDialog = new HintDialog(mContext, "确认撤销拒单并变更为接单吗?", "", "取消", "确认");
        hintDialog.show();
        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
            @Override
            public void clickRight() {
                hintDialog.dismiss();
                takeOrder(item, "1", item.getShortid(), "", "");
            }
        });
    }

    @Override
    public void saleOrderDetail(int position) {
        ReceiveOrderBean item = receiveOrderAdapter.getItem(position);
        // A sale_sdel of "2" blocks viewing. A sale_sdel or sale_sinvalid of "1" opens the detail
        // with isdelete 2, so the order is shown as deleted or voided, and anything else opens it
        // normally. getSale_sdel must not be null, since equals is called on it.
        if (item.getSale_sdel().equals("2")) {
            toast("该订单已彻底删除，无法查看");
        } else if (item.getSale_sdel().equals("1") || item.getSale_sinvalid().equals("1")){
            Intent intent = new Intent(mContext, OrderDetailActivity.class);
            intent.putExtra("id", item.getSale_id());
            intent.putExtra("order_type", 0);
            intent.putExtra("isdelete", 2);//订单已删除或作废
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, OrderDetailActivity.class);
            intent.putExtra("id", item.getSale_id());
            intent.putExtra("order_type", 0);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void checkErpAndPlatPower() {
        HashMap<String, Object> params = new HashMap<>();
        // Runs once from initData; the status is stored only when the head code is "200", so any
        // other reply leaves photo_status empty.
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/checkErpAndPlatPower", params, new ResponseCallback<ResultData<CheckErpAndPlatPowerBean>>(mContext) {
            @Override
            public void ok(ResultData<CheckErpAndPlatPowerBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    photo_status = data.getData().getPhoto_status();
                }
            }
        });
    }

    private void goPowerDialog() {
        HintDialog hintDialog = new HintDialog(mContext, "当前功能未开通, 确定去开通吗", "", "取消", "确定");
        hintDialog.show();
        hintDialog.setOnDialogClick(() -> {
            hintDialog.dismiss();
            // Which activation screen opens depends on whether the user is a platform merchant.
            if (PermissionUtil.isPlatformMerchant()) {
                startActivity(new Intent(mContext, PlatformPaymentActivity.class));
            } else {
                startActivity(new Intent(mContext, GnPaymentActivity.class));
            }
        });
    }

    /**
     * Starts the conversion by looking up the buyer as a contact of the seller. On success, the
     * "isOpenCustomer" preference decides whether a department is first resolved from the
     * contact's wl_id; otherwise sites load with whatever selectTypeId already holds. An error
     * reply leads to the prompt to create or bind a contact account.
     */
    private void checkAccount(ReceiveOrderBean item) {
        selectShortId = item.getShortid();
        HashMap<String, Object> params = new HashMap<>();
        params.put("seller_id", item.getSeller_id());
        params.put("buyer_id", item.getBuyer_id());
        params.put("type", "0");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getContactsInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                CheckAccountBean checkAccountBean = JsonDataUtil.stringToObject(data, CheckAccountBean.class);
                if (SpUtil.getString(mContext, "isOpenCustomer").equals("1")) {
                    getWlTypes(checkAccountBean.getWl_id());
                } else {
                    loadSiteList();
                }
            }

            @Override
            public void onError(int code, String msg) {
                HintDialog hintDialog = new HintDialog(mContext, "单据内客户未在您的系统开户，需要先创建或绑定往来账户。", "", "取消", "确认");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        BindCustomActivity.start(mContext, item.getFriend_relation_id(),item.getCustomer_mark());
                    }
                });
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    //根据往来单位查询分管部门
    private void getWlTypes(String id) {
        // Resolves the department for the contact. None falls back to the user's own departments,
        // exactly one is used directly, and several open PickerMyDepActivity with page type 2, the
        // only page type the ReceiveTypeEvent handler continues on.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("id", id);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getDepartmentListByWl", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                List<UserDepartmentBean.DatasBean> datas = JsonDataUtil.stringToObject(data, UserDepartmentBean.class).getDatas();
                if (datas.size() == 0) {
                    //显示我的部门
                    loadMyDep();
                } else if (datas.size() == 1) {
                    selectTypeId = datas.get(0).getId();
                    loadSiteList();
                } else {
                    PickerMyDepActivity.start(mContext, id, 2);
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

    private void loadMyDep() {
        // Makes the same three-way choice over the user's own departments; with none, selectTypeId
        // is cleared so an id left from an earlier conversion is not sent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "0");
        params.put("nofriends", "1");
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getshowDimension", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                List<UserClassifyBean.DatasBean> datas = JsonDataUtil.stringToObject(data, UserClassifyBean.class).getDatas();
                if (datas.size() == 0) {
                    //直接提交数据
                    selectTypeId = "";
                    loadSiteList();
                } else if (datas.size() == 1) {
                    selectTypeId = datas.get(0).getId();
                    loadSiteList();
                } else {
                    PickerMyDepActivity.start(mContext, "", 2);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9997 with result code 9998 is handled; data must then be non-null, and
        // the chosen site goes straight into the conversion.
        if (requestCode == 9997 && resultCode == 9998) {
            selectSiteId = data.getStringExtra("selectSiteId");
            selectSiteName = data.getStringExtra("selectSiteName");
            transformToSaleOrder();
        }
    }

    /**
     * 选择部门后调用选择仓库接口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceiveTypeEvent event) {
        // Continues the chain after a department pick; page type 2 is the value getWlTypes and
        // loadMyDep pass to the picker, so events for other page types are ignored.
        if (event.getPageType() == 2) {
            selectTypeId = event.getBranchId();
            loadSiteList();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshReceiveOrder event) {
        // Type 1 reloads page 1 without the progress indicator, keeping the current filters and
        // range.
        if (event.getType() == 1) {
            page = 1;
            isLoadMore = false;
            loadData();
        }
    }

    /**
     * 获取仓库
     */
    private void loadSiteList() {
        // Loads the sites for selectTypeId. With none the order is converted with an empty site,
        // exactly one is used without asking, and several open SelectSiteActivity for the user to
        // choose.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "2");
        params.put("type_id", selectTypeId);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getSiteList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                List<SiteBean.DatasBean> datas = JsonDataUtil.stringToObject(data, SiteBean.class).getDatas();
                if (datas.size() == 0) {
                    //直接提交数据
                    selectSiteId = "";
                    selectSiteName = "";
                    transformToSaleOrder();
                } else if (datas.size() == 1) {
                    //直接提交数据
                    selectSiteId = datas.get(0).getId();
                    selectSiteName = datas.get(0).getSite_name();
                    transformToSaleOrder();
                } else {
                    SelectSiteActivity.start(mContext);
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    //转销售订单
    private void transformToSaleOrder() {
        // Final step: converts the order in selectShortId using the chosen site and branch. "去查看"
        // opens the new sale order, and only "返回" reloads the list from page 1.
        showProgress(true);
        Map<String, Object> params = new HashMap<>();
        params.put("list_id", selectShortId);
        params.put("site_id", selectSiteId);
        params.put("type_id", selectTypeId);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/shopOrderToSaleOrder", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                showProgress(false);
                TransformSaleResult transformSaleResult = JsonDataUtil.stringToObject(data, TransformSaleResult.class);
                HintDialog hintDialog = new HintDialog(mContext, "已成功转换为我的销售订单", "", "返回", "去查看");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        Intent intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("id", transformSaleResult.getSale_id());
                        intent.putExtra("order_type", 0);
                        startActivity(intent);
                    }
                });

                hintDialog.setDialogLeftClick(new HintDialog.DialogLeftClick() {
                    @Override
                    public void clickLeft() {
                        page = 1;
                        isLoadMore = false;
                        showProgress(true);
                        loadData();
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                toast(msg);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                toast(msg);
            }
        });
    }
}
