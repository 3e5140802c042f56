/*
 * Lists receivable or payable adjustment orders from the server, with paging, a date window, a
 * search term and filters, and shows their count and total amount. onCreate reads startType: 0
 * shows the receivable/payable tabs, the filter and the day/week/month controls, while 1 and 2 pin
 * the list to the passed user_id and send empty time bounds. Shared fields such as page,
 * isLoadMore, startTime, endTime, showTime, dateType and the filter ids hold the query; each
 * control changes them and then calls loadData, whose success calls getSheetNum for the totals.
 * Horizontal swipes move showTime by one day, week or month and rebuild the window through
 * getOldDate, getTimeOfWeekStart or getMonth, and row buttons arrive through the adapter's
 * ItemClick callbacks.
 */
package com.melsania.buy.youmaimai.ui.receivableadjust;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.bindwl.bean.CustomerDataBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SupplierDataBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceivableAdjustDetailsActivity;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceivableAdjustDetailsBean;
import com.melsania.buy.youmaimai.ui.costsheet.activity.CostSheetDetailActivity;
import com.melsania.buy.youmaimai.ui.costsheet.activity.RepeatWorkerActivity;
import com.melsania.buy.youmaimai.ui.costsheet.bean.MakeUserBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ChoiceDateDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.popupwindow.FilterAdjustWindow;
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

/**
 * Screen for adjustment orders; it also receives Bluetooth print events from BasePrintActivity and
 * row button events from ReceiveAdjustAdapter.
 */
public class ReceivableAdjustActivity extends BasePrintActivity  implements ReceiveAdjustAdapter.ItemClick{
    @BindView(R.id.title_tv)
    TextView title_tv;
    private Context mContext;
    /**
     * Read once in onCreate; any value other than 0 turns off swipe paging in dispatchTouchEvent
     * and makes loadData and getSheetNum send empty start_time and end_time.
     */
    private int startType;//0=全部 1=客户应收 2=供应商应付
    private ReceiveAdjustAdapter receiveAdjustAdapter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sheet_all_price)
    TextView allPriceTv;
    @BindView(R.id.sheet_all_num)
    TextView allNumTv;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    //时间条件
    @BindView(R.id.ll_time)
    LinearLayout timeLayout;
    @BindView(R.id.rl_weekmonth)
    RelativeLayout weekLayout;
    @BindView(R.id.tv_realtime)
    TextView tvRealtime;

    @BindView(R.id.iv_filter)
    ImageView iv_filter;

    @BindView(R.id.tv_weekmonth)
    TextView tv_weekmonth;
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;
    @BindView(R.id.rl_recycler)
    RelativeLayout rl_recycler;
    /**
     * Tells the request callbacks which refresh animation to finish, and whether a failure must
     * roll page back by one.
     */
    private boolean isLoadMore = false;
    /**
     * One-based page of 10 rows; page 1 replaces the adapter data and later pages append to it.
     */
    private int page = 1;
    /**
     * Changed by setDate, set back to 0 whenever the day, week or month mode is chosen again, and
     * recomputed from the day picked in the date dialog.
     */
    public int showTime=0;	//当前日/周/月相对于本期的偏移量
    /**
     * Window bounds in milliseconds; they are divided by 1000 when sent, so the server receives
     * seconds.
     */
    private long startTime;
    private long endTime;
    /**
     * Trimmed search text, set only by the keyboard search action and kept for all later refreshes
     * and pages.
     */
    private String condition = "";
    /**
     * Selects the list, count, status and posting endpoints, and decides whether customer_id or
     * sup_id goes into the request.
     */
    private int order_type = 0;//0应收调整单 1应付调整单
    /**
     * Stays null until loadCustomerData succeeds; the filter button does nothing but toast while
     * this list or supList is null.
     */
    private List<CustomerDataBean.DatasBean> customerList;
    /**
     * Sent as buyer_id for receivable lists; it is cleared to empty when the tab changes or a date
     * is picked.
     */
    private String customer_id = "";
    private List<SupplierDataBean.DatasBean.ListBean> supList;
    /**
     * Sent as sup_id for payable lists; cleared together with customer_id.
     */
    private String sup_id = "";
    /**
     * Read by dispatchTouchEvent and doAnim to pick which window builder a swipe uses.
     */
    private int dateType;//日周月 0 1 2
    private int clickItemPosition = -1;//当前点击item的postion
    /**
     * Handed to PrintUtilTest.printAdjustOrder when the Bluetooth connection reports state 2.
     */
    private ReceivableAdjustDetailsBean.BodyBean ordreInfoBean;
    /**
     * Filled by loadMakeUser and passed to the filter window, which can open before this list has
     * arrived because the filter check looks only at the customer and supplier lists.
     */
    private List<MakeUserBean.DatasBean> makeUserList;
    /**
     * Sent as is_posting; "-1" is the starting value and the value restored on tab change or date
     * pick.
     */
    private String isposting_id = "-1";
    private String add_id = "";

    /**
     * Launches this screen with startType and user_id as extras; user_id is read only when
     * startType is 1 or 2.
     */
    public static void start(Context mContext, int startType,String user_id) {
        Intent intent = new Intent(mContext, ReceivableAdjustActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("startType", startType);
        bundle.putString("user_id", user_id);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receivable_adjust);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;
        startType = getIntent().getIntExtra("startType", 0);

        // The full mode clears both party ids, starts on the receivable list and shows the tabs,
        // filter and day bar instead of the plain title.
        if (startType == 0) {
            customer_id = "";
            sup_id = "";
            order_type = 0;
            title_tv.setVisibility(View.GONE);
            tv_title2.setVisibility(View.VISIBLE);
            tv_purchase2.setVisibility(View.VISIBLE);
            iv_filter.setVisibility(View.VISIBLE);
            timeLayout.setVisibility(View.VISIBLE);
        } else if (startType == 1) {
            customer_id = getIntent().getStringExtra("user_id");
            order_type = 0;
            title_tv.setVisibility(View.VISIBLE);
            title_tv.setText("应收调整单");
            tv_title2.setVisibility(View.GONE);
            tv_purchase2.setVisibility(View.GONE);
            iv_filter.setVisibility(View.GONE);
            timeLayout.setVisibility(View.GONE);
        } else if (startType == 2) {
            sup_id = getIntent().getStringExtra("user_id");
            order_type = 1;
            title_tv.setVisibility(View.VISIBLE);
            title_tv.setText("应付调整单");
            tv_title2.setVisibility(View.GONE);
            tv_purchase2.setVisibility(View.GONE);
            iv_filter.setVisibility(View.GONE);
            timeLayout.setVisibility(View.GONE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, DisplayUtil.dp2px(mContext, 10)));
        receiveAdjustAdapter = new ReceiveAdjustAdapter(new ArrayList());
        recyclerView.setAdapter(receiveAdjustAdapter);
        // The layout-id form of setEmptyView inflates into the bound RecyclerView, so binding has
        // to happen first.
        receiveAdjustAdapter.bindToRecyclerView(recyclerView);
        //空数据视图
        receiveAdjustAdapter.setEmptyView(R.layout.empty_view);
        // A tap on the row opens the cost sheet detail for the item id; the row's buttons go
        // through the ItemClick methods registered just below.
        receiveAdjustAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ReceiveAdjustBean.DatasBean item = receiveAdjustAdapter.getItem(position);
                CostSheetDetailActivity.start(mContext, item.getId());
            }
        });
        receiveAdjustAdapter.setItemClick(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from page 1 with the current filters.
                page = 1;
                showProgress(true);
                isLoadMore = false;
                loadData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request; finishLoadFailed lowers it again if the
                // request fails, so the same page is asked for next time.
                page++;
                isLoadMore = true;
                loadData();
            }
        });
        // 输入搜索
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search key runs a query; other editor actions return false so the default
            // handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                condition = searchEdit.getText().toString().trim();
                AppKeyBoardMgr.hideSoftKeyboard(this);
                searchEdit.clearFocus();
                // Making the container focusable lets focus leave the cleared edit box instead of
                // jumping to another field.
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
        // These three lookups only feed the filter window; they run alongside the first list load
        // and are not waited for.
        loadMakeUser();
        loadCustomerData();
        loadSupplierData();
        // getOldDate(0) also sets startTime and endTime to today's bounds, which the first
        // loadData needs; the text after the first month mark keeps only the day part, so a
        // "yyyy年MM月dd日" value shows as "dd日".
        String data = getOldDate(showTime);
        final String showTxt = data.substring(data.indexOf("月") + 1);
        tvRealtime.setText(showTxt);
        dateType = 0;
        page = 1;
        isLoadMore = false;
        showProgress(true);
        loadData();
    }

    private void loadMakeUser() {
        HashMap<String, Object> params = new HashMap<>();
        // Posts the stored owner_id with type 0; on success the list replaces makeUserList, and
        // errors are ignored so the list keeps its old value.
        params.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        params.put("type", 0);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getPersonList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int msg, String result) {
                MakeUserBean makeUserBean = JsonDataUtil.stringToObject(result, MakeUserBean.class);
                makeUserList = makeUserBean.getDatas();
            }

            @Override
            public void onError(int msg, String result) {
            }

            @Override
            public void onFail(String result) {
            }
        });
    }

    /**
     * 日月周转换
     *
     */
    //周
    private void selectWeek(){
        // Week and month both hide the day bar and show the shared week/month bar; the caller sets
        // tv_weekmonth and dateType to tell them apart.
        timeLayout.setVisibility(View.GONE);
        weekLayout.setVisibility(View.VISIBLE);
    }
    //日
    private void selectDay(){
        // Day mode brings the day bar back and hides the week/month bar.
        timeLayout.setVisibility(View.VISIBLE);
        weekLayout.setVisibility(View.GONE);
    }
    //月
    private void selectMonth(){
        timeLayout.setVisibility(View.GONE);
        weekLayout.setVisibility(View.VISIBLE);
    }
    /**
     * 获取所选周的起止日期，并更新 startTime 与 endTime
     *
     * @return 周的日期区间
     */

    public String getTimeOfWeekStart(){
        // Builds the Monday and Sunday of the week that is showTime weeks away, sets startTime and
        // endTime from them, and returns "Monday-end" in the same year/month/day pattern.
        SimpleDateFormat formater = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar cal = Calendar.getInstance();

        // 周日按一周的第7天计算，避免算到下一周去
        int dayWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;// 获得当前日期是周几

        if (dayWeek == 0) {
            dayWeek = 7;
        }

        // Adding 1 - dayWeek days goes back to Monday: on a Wednesday dayWeek is 3, so -2 days; on
        // a Sunday dayWeek is 7, so -6 days, staying in the same week.
        cal.add(Calendar.DATE, -dayWeek + 1);// 回到本周一

        String monday = formater.format(cal.getTime());

        // cal is now on a Monday, so this is always 1 and the next step adds 6 days to reach
        // Sunday.
        int dayWeeks = cal.get(Calendar.DAY_OF_WEEK) - 1;// 获得当前日期是周几

        if (dayWeeks == 0) {
            dayWeeks = 7;
        }

        cal.add(Calendar.DATE, -dayWeeks + 7);// 到本周日

        String week = formater.format(cal.getTime());
        String mondays = "";
        String weeks = "";
        // showTime counts whole weeks from the current one, so -1 gives the previous Monday to
        // Sunday.
        if (BasisTimesUtils.getCurrentDayOfWeek() == 1){
            mondays = getDateStr(monday,showTime*7) ;
            weeks = getDateStr(week,showTime*7) ;
        }else {
            mondays = getDateStr(monday,showTime*7) ;
            weeks = getDateStr(week,showTime*7) ;
        }
        // The start comes from the shifted Monday string through DateUtils.getStringToDate.
        startTime = DateUtils.getStringToDate(mondays);
        // For the current week the end is one day past today's parsed value, so the range stops
        // with today rather than running to Sunday.
        if(showTime == 0){
            String endTime = formater.format(new Date());
            this.endTime = DateUtils.getStringToDate(endTime) + 24*60*60*1000;
            String endweekTime = TimeUtils.millis2Str(this.endTime+ -24*60*60+"", formater);
            return mondays+"-"+ endweekTime;
        }else {
            // For other weeks the end is one day past the parsed Sunday, so the whole Sunday falls
            // inside the range.
            this.endTime = DateUtils.getStringToDate(weeks)+24*60*60*1000;
            return mondays+"-" +weeks;
        }
    }

    /**
     * Moves a date string by whole days: it parses with the shared year/month/day pattern, adds
     * afterDayCount times 86400 seconds, and formats the result again; -7, for example, subtracts
     * 604800 seconds. The input must already be in that pattern, as every string
     * getTimeOfWeekStart passes is.
     */
    public static String getDateStr(String date,int afterDayCount){
        SimpleDateFormat formater = new SimpleDateFormat("yyyy年MM月dd日");
        Date myDate = null;
        try {
            myDate = formater.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long myTime = (myDate.getTime() / 1000) + afterDayCount * 24L * 60 * 60;
        myDate.setTime(myTime * 1000);
        String date1 = formater.format(myDate);
        return date1;
    }

    /**
     * Returns today moved by showTime days in the year/month/day pattern and, as a side effect,
     * sets startTime and endTime to that day's bounds from BasisTimesUtils; callers use it mainly
     * for that side effect.
     */
    public String getOldDate(int showTime) {

        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy年MM月dd日");

        Date date = new Date();

        Calendar calendar = Calendar.getInstance();

        calendar.setTime(date);

        // Calendar is lenient by default, so a day number outside the month rolls over: on the 1st
        // with showTime -1 the day becomes 0, which is the last day of the previous month.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + showTime);

        date = calendar.getTime();


        Date date1 = null;
        try {
            // Formatting and parsing again drops the time of day before the day bounds are taken.
            date1 = sDateFormat.parse(sDateFormat.format(date));
            startTime = BasisTimesUtils.getDailyStartTime(date1.getTime());
            endTime = BasisTimesUtils.getDailyEndTime(date1.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return sDateFormat.format(date1);
    }

    /**
     * 获取所选月的起止日期，并更新 startTime 与 endTime
     */
    public String getMonth() {

        // Builds the month that is showTime months away, sets startTime and endTime for it, and
        // returns a "first day-end day" label; cale holds the range, cale2 the label start and
        // cale3 the label end.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        Calendar cale = null;

        //当月第一天
        cale = Calendar.getInstance();
        // Moves to the target month and snaps to its first day at 00:00:00.000.
        cale.add(Calendar.MONTH, showTime);
        cale.set(Calendar.DAY_OF_MONTH, 1);
        cale.set(Calendar.HOUR_OF_DAY, 0);//设置小时
        cale.set(Calendar.MINUTE, 0);//设置分钟
        cale.set(Calendar.SECOND, 0);//设置秒
        cale.set(Calendar.MILLISECOND, 0);//设置毫秒
        Calendar cale2 = Calendar.getInstance();
        // When that first day matches BasisTimesUtils.initDateByDay(), both cale and cale2 go back
        // one more month, so the range and label begin on the previous month's first day.
        if (TimeUtils.isSameDay(BasisTimesUtils.initDateByDay(), cale.getTime())) {
            //是当月第一天 也要显示上月
            cale.add(Calendar.MONTH, -1);
            startTime = cale.getTime().getTime();

            cale2.add(Calendar.MONTH, showTime);
            cale2.set(Calendar.DAY_OF_MONTH, 1);
            cale2.add(Calendar.MONTH, -1);
            cale2.getTime();
        } else {
            startTime = cale.getTime().getTime();

            cale2.add(Calendar.MONTH, showTime);
            cale2.set(Calendar.DAY_OF_MONTH, 1);
            cale2.getTime();
        }

        //t1为该月最后一毫秒
        cale.add(Calendar.MONTH, 1);
        // Adding a month before removing one millisecond gives the right last moment for months of
        // 28, 30 or 31 days alike.
        cale.add(Calendar.MILLISECOND, -1);
        Date t1 = cale.getTime();


        SimpleDateFormat format2 = new SimpleDateFormat("yyyy年MM月dd日");

        // The month after the target, set to its 1st, minus one day gives the target month's last
        // day; with showTime -1 that is the last day of the previous month.
        Calendar cale3 = Calendar.getInstance();
        cale3.add(Calendar.MONTH, showTime + 1);
        cale3.set(Calendar.DAY_OF_MONTH, 1);
        cale3.add(Calendar.DAY_OF_MONTH, -1);


        //当月最后一天

        if (showTime == 0) {
            String endTime = format2.format(new Date());
            this.endTime = DateUtils.getStringToDate(endTime) + 24 * 60 * 60 * 1000;
            String monthEnd = TimeUtils.millis2Str(this.endTime + -24 * 60 * 60 + "", format2);
            return format2.format(cale2.getTime()) + "-" + monthEnd;
        } else {
            this.endTime = t1.getTime();
            return format2.format(cale2.getTime()) + "-" + format2.format(cale3.getTime());
        }
    }

    /**
     * Finger positions at touch down and touch up; only the x values decide a swipe.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the full mode, where the date controls are shown, pages by swipe; every path still
        // calls super, so scrolling and taps reach child views as usual.
        if (startType != 0) {
            return super.dispatchTouchEvent(ev);
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = ev.getX();
            y1 = ev.getY();
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            x2 = ev.getX();
            y2 = ev.getY();
            // A swipe needs more than 400 pixels of horizontal travel: down at x=900 and up at
            // x=450 gives 450, a left swipe that moves one period forward.
            if (x1 - x2 > 400) {
                //向左滑，本周/本月不能再往后
                int type = dateType;
                // In week or month mode a left swipe at showTime 0 is ignored, so these cannot
                // move past the current period; day mode has no such limit and can move to later
                // days.
                if (!((type == 1 || type == 2) && showTime == 0)) {
                    //设置动画
                    doAnim(1);
                }
            } else if (x2 - x1 > 400) {
                //向右滑，设置动画
                doAnim(0);
            }
            return super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    private void doAnim(int state) {
        // The window and label change at once, but the reload waits for onAnimationEnd, so the
        // request starts after the slide finishes; a state other than 0 or 1 still changes the
        // window but loads nothing.
        setDate(state, dateType);
        Animation animation = null;
        if (1 == state) {
            animation = AnimationUtils.loadAnimation(mContext, R.anim.page_right_to_left);
        } else if (0 == state) {
            animation = AnimationUtils.loadAnimation(mContext, R.anim.page_left_to_right);
        }
        if (animation != null) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Each swipe reloads from page 1 with the new window.
                    page = 1;
                    isLoadMore = false;
                    showProgress(true);
                    loadData();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            rl_recycler.startAnimation(animation);
        }
    }

    /**
     * @param i=1 左滑  i=0 右滑
     * @param t=0 日期  t=1 周  t=2 月
     *
     */
    public void setDate(int i, int t) {
        //如果是 1 就往后一个周期 如果是0 就往前一个周期
        if (1 == i) {
            showTime++;
        } else if (0 == i) {
            showTime--;
        }

        // Each branch rebuilds startTime and endTime while making the label; a t outside 0 to 2
        // changes only showTime.
        if (t == 0) {

            String data = getOldDate(showTime);
            final String showTxt = data.substring(data.indexOf("月") + 1);
            tvRealtime.setText(showTxt);
        } else if (t == 1) {
            final String weekTime =  getTimeOfWeekStart();
            tv_weekmonth_date.setText(weekTime);
        } else if (t == 2) {
            final String monthTime =  getMonth();
            tv_weekmonth_date.setText(monthTime);
        }

    }

    /**
     * 获取应收/应付调整单列表
     */
    private void loadData() {
        String url = "";
        HashMap<String, Object> params = new HashMap<>();
        // For receivable lists the user's own "sid" is the supplier and customer_id the buyer; for
        // payable lists sup_id is the supplier and the user's own "bid" the buyer.
        if (order_type == 0) {
            url = "https://api.shop.example/api.php/getReceivableAdjustList";
            params.put("sup_id", SpUtil.getString(mContext, "sid"));
            params.put("buyer_id", customer_id);
        } else {
            url = "https://api.shop.example/api.php/getPayableAdjustList";
            params.put("sup_id",sup_id);
            params.put("buyer_id", SpUtil.getString(mContext, "bid"));
        }
        params.put("page", page);
        params.put("per", 10);
        // Only the full mode sends the window, in seconds; the single-party modes send empty
        // strings instead.
        if(startType == 0){
            params.put("start_time", startTime / 1000);
            params.put("end_time", endTime / 1000);
        }else{
            params.put("start_time", "");
            params.put("end_time", "");
        }
        params.put("condition", condition);
        params.put("is_posting", isposting_id);
        params.put("add_id", add_id);
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int msg, String result) {
                showProgress(false);
                ReceiveAdjustBean receiveAdjustBean = JsonDataUtil.stringToObject(result, ReceiveAdjustBean.class);
                List<ReceiveAdjustBean.DatasBean> datas = receiveAdjustBean.getDatas();
                // Page 1 replaces the list and later pages are appended; order_type is passed on
                // so the rows render for the current side.
                if (page == 1)
                    receiveAdjustAdapter.setNewData(datas);
                else {
                    receiveAdjustAdapter.addData(datas);
                }
                receiveAdjustAdapter.setOrderType(order_type);
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
                // The totals are fetched again after every successful page, using the same filters
                // as the list.
                getSheetNum();
            }

            @Override
            public void onError(int msg, String result) {
                showProgress(false);
                // Errors and failures both end the spinner and the refresh animation, and undo the
                // page increase of a failed load-more.
                finishLoadFailed();
            }

            @Override
            public void onFail(String result) {
                showProgress(false);
                finishLoadFailed();
            }
        });
    }

    private void finishLoadFailed() {
        // If loading page 3 fails, page goes back to 2, so the next load-more asks for page 3
        // again.
        if (isLoadMore) {
            page--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }
    // 获取各种单总条数以及总金额

    private void getSheetNum() {
        // Sends the same party ids, window, search and filters as loadData but no paging, then
        // writes the count and total amount into the footer; errors leave the old text.
        String url = "";
        HashMap<String, Object> params = new HashMap<>();
        if (order_type == 0) {
            url = "https://api.shop.example/api.php/getReceivableAdjustNum";
            params.put("sup_id", SpUtil.getString(mContext, "sid"));
            params.put("buyer_id", customer_id);
        } else {
            url = "https://api.shop.example/api.php/getPayableAdjustNum";
            params.put("sup_id",sup_id);
            params.put("buyer_id", SpUtil.getString(mContext, "bid"));
        }
        if(startType == 0){
            params.put("start_time", startTime / 1000);
            params.put("end_time", endTime / 1000);
        }else{
            params.put("start_time", "");
            params.put("end_time", "");
        }
        params.put("condition", condition);
        params.put("is_posting", isposting_id);
        params.put("add_id", add_id);
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int msg, String result) {
                AdjustNumBean adjustNumBean = JsonDataUtil.stringToObject(result, AdjustNumBean.class);
                // The count label starts with the name of the current order side and ends with a
                // comma, so the amount text can follow it.
                String type = order_type == 0?"应收调整单":"应付调整单";
                allNumTv.setText(type + adjustNumBean.getList_num() + ",");
                allPriceTv.setText("调整金额¥" + adjustNumBean.getMoneyCount());
            }

            @Override
            public void onError(int msg, String result) {

            }

            @Override
            public void onFail(String result) {

            }
        });
    }

    @OnClick({R.id.tv_title2, R.id.tv_purchase2, R.id.iv_filter,R.id.ll_realtime, R.id.ll_month, R.id.ll_week, R.id.iv_weekmonth_back
            ,R.id.iv_back2})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title2://应收
                orderType0();
                break;
            case R.id.tv_purchase2://应付
                orderType1();
                break;
            case R.id.iv_filter://筛选
                // The filter needs both party lists; it gets the current filters and the window in
                // seconds so it opens with them already set.
                if (customerList != null && supList != null) {
                    FilterAdjustWindow filterAdjustWindow = new FilterAdjustWindow(mContext,
                            customerList, supList, makeUserList,isposting_id,add_id,customer_id,sup_id, startTime / 1000 + "", endTime / 1000 + "",order_type);
                    filterAdjustWindow.show();
                    filterAdjustWindow.setOnItemClickListener(new FilterAdjustWindow.ItemCommonClickListener() {
                        @Override
                        public void onItemClickListener(String isPosting, String addId, String supId,
                                                        String buyerId, String startTime, String endTime) {
                            // The chosen times come back in seconds and are stored in
                            // milliseconds; showTime and dateType stay as they were, so a later
                            // swipe rebuilds the window from showTime and replaces these times.
                            isposting_id = isPosting;
                            add_id = addId;
                            ReceivableAdjustActivity.this.startTime = Long.parseLong(startTime) * 1000;
                            ReceivableAdjustActivity.this.endTime = Long.parseLong(endTime) * 1000;
                            customer_id = buyerId;
                            sup_id = supId;
                            page = 1;
                            isLoadMore = false;
                            loadData();
                        }
                    });
                } else {
                    toast("数据正在加载中...");
                }
                break;
            case R.id.ll_realtime:
                //调出日期选择
                final ChoiceDateDialog choiceDateDialog = new ChoiceDateDialog(mContext, startTime);
                choiceDateDialog.show();
                choiceDateDialog.setDialogListener(new ChoiceDateDialog.DialogListener() {
                    @Override
                    public void onSubmit(String result) {
                        Log.e("dadadat", result);
                        choiceDateDialog.dismiss();
                        // The picked "yyyyMMdd" value becomes a timestamp in seconds; the label
                        // shows only its day of month, and the window is set to that day's bounds.
                        String time = DateUtils.date2TimeStamp(result, "yyyyMMdd");
                        String timeData = DateUtils.timeStamp2Date(time, "dd");
                        tvRealtime.setText(timeData +"日");
                        startTime = BasisTimesUtils.getDailyStartTime(Long.parseLong(time) * 1000);
                        endTime = BasisTimesUtils.getDailyEndTime(Long.parseLong(time) * 1000);
                        // showTime becomes the difference in milliseconds between the picked day's
                        // start and today's start, divided by one day, so later swipes move on
                        // from the picked day: three days ago gives -3.
                        showTime = (int) ((startTime - BasisTimesUtils.getDailyStartTime(System.currentTimeMillis())) / (1000 * 60 * 60 * 24));
                        page = 1;
                        isLoadMore = false;
                        // Picking a day clears the party, posting and maker filters.
                        customer_id = "";
                        sup_id = "";
                        isposting_id = "-1";
                        add_id = "";
                        showProgress(true);
                        loadData();
                    }
                });
                break;
            case R.id.ll_month://加载月
                selectMonth();
                // showTime and dateType have to be set before getMonth, which reads showTime.
                showTime = 0;
                dateType = 2;
                tv_weekmonth.setText("月");
                final String monthTime = getMonth();
                tv_weekmonth_date.setText(monthTime);
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                break;
            case R.id.ll_week://加载周
                selectWeek();
                tv_weekmonth.setText("周");
                // showTime is reset before getTimeOfWeekStart reads it, so the week view always
                // opens on the current week.
                showTime = 0;
                dateType = 1;
                final String weekTime = getTimeOfWeekStart();
                tv_weekmonth_date.setText(weekTime);
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                break;
            case R.id.iv_weekmonth_back://周月回退
                // Going back to day mode restarts at today and rebuilds the day window before
                // reloading.
                selectDay();
                showTime = 0;
                dateType = 0;
                String data = getOldDate(showTime);
                final String showTxt = data.substring(data.indexOf("月") + 1);
                tvRealtime.setText(showTxt);
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                break;
            case R.id.iv_back2:
                finish();
                break;
        }
    }

    /**
     * The two tabs are shown only in the full mode; orderType0 and orderType1 swap their
     * backgrounds and text colours to mark the active one.
     */
    @BindView(R.id.tv_title2)
    TextView tv_title2;//应收调整单
    @BindView(R.id.tv_purchase2)
    TextView tv_purchase2;//应付调整单

    /**
     * 切换单据状态
     */
    private void adjustStatusChange(String id, String flag) {
        // Posts the id and flag to the receivable or payable status endpoint chosen by order_type.
        // A head code of "200" shows the server message and reloads from page 1; any other code
        // only shows the message.
        Map<String, Object> params = new HashMap<String, Object>();
        String url = "";
        params.put("id", id);
        params.put("flag", flag);
        if (order_type == 0) {
            url = "https://api.shop.example/api.php/adjustStatusChange";
        } else if (order_type == 1) {
            url = "https://api.shop.example/api.php/payAdjustStatusChange";
        }
        OkManager.getInstance().doPost(this, url, params, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response entity) throws Exception {
                if (entity.getHead().getCode().equals("200")) {
                    //请求成功 刷新列表
                    NToast.shortToast(ReceivableAdjustActivity.this.getApplication(), entity.getHead().getMsg());
                    page = 1;
                    showProgress(true);
                    isLoadMore = false;
                    loadData();
                } else {
                    NToast.shortToast(ReceivableAdjustActivity.this.getApplication(), entity.getHead().getMsg());
                }
            }
        });
    }

    @Override
    public void clickDel(int pos) {
        final ReceiveAdjustBean.DatasBean item = receiveAdjustAdapter.getItem(pos);
        String action = "";
        String flag = "0";
        // A posted order ("1") can only be made void, sent with flag "1"; an unposted one is
        // deleted, sent with flag "0".
        if (item.getIs_posting().equals("1")) {
            //过账
            action = "无效";
            flag = "1";
        } else {
            action = "删除";
            flag = "0";
        }
        HintDialog hintDialog = new HintDialog(mContext, "确定" + action + "该单据吗?", "", "取消", "确定");
        hintDialog.show();
        // flag is reassigned above, so an effectively final copy is needed for the anonymous
        // listener to capture.
        String finalFlag = flag;
        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
            @Override
            public void clickRight() {
                // The request is sent only after the right-hand confirm button; the dialog is
                // closed first.
                hintDialog.dismiss();
                adjustStatusChange(item.getId(), finalFlag);
            }
        });
    }

    @Override
    public void clickPosting(int pos) {
        final ReceiveAdjustBean.DatasBean item = receiveAdjustAdapter.getItem(pos);
        // Posted orders are refused here with a toast and no request; others go to
        // confirmExpenseSheet.
        if (item.getIs_posting().equals("1")) {
            toast("单据已过账");
            return;
        }
        confirmExpenseSheet(item.getId());
    }

    @Override
    public void clickPrint(int position) {
        ReceiveAdjustBean.DatasBean item = receiveAdjustAdapter.getItem(position);
        // Opens the print screen with the row id and order_type as a string, and keeps the tapped
        // position.
        clickItemPosition = position;
        AdjustPrintActivity.start(mContext, item.getId(),order_type+"");
    }

    @Override
    public void clickItem(int pos) {
        ReceiveAdjustBean.DatasBean item = receiveAdjustAdapter.getItem(pos);
        // Opens the details screen for the current side and row id.
        ReceivableAdjustDetailsActivity.start(mContext, order_type, item.getId(), 0);
    }

    @Override
    public void clickForward(int pos) {
        // Forward and examine both open RepeatWorkerActivity with the row's id, direction, price
        // and order type; they differ only in the code string and the final boolean.
        ReceiveAdjustBean.DatasBean item = receiveAdjustAdapter.getItem(pos);
        RepeatWorkerActivity.start(mContext, item.getId(), item.getDirection(),
                item.getPrice(), order_type + "", "17", true);
    }

    @Override
    public void clickExamine(int pos) {
        ReceiveAdjustBean.DatasBean item = receiveAdjustAdapter.getItem(pos);
        RepeatWorkerActivity.start(mContext, item.getId(), item.getDirection(),
                item.getPrice(), order_type + "", "16", false);
    }


    private void orderType0(){
        // Switching to the receivable tab also returns to day mode on today and clears every
        // filter, since customer_id and sup_id belong to different sides.
        order_type = 0;//应收
        tv_title2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_left_full));
        tv_title2.setTextColor(getResources().getColor(R.color.book_black));
        tv_purchase2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_right));
        tv_purchase2.setTextColor(getResources().getColor(R.color.white));
        selectDay();
        showTime = 0;
        dateType = 0;
        String data = getOldDate(showTime);
        final String showTxt = data.substring(data.indexOf("月") + 1);
        tvRealtime.setText(showTxt);
        page = 1;
        isLoadMore = false;
        customer_id = "";
        sup_id = "";
        isposting_id = "-1";
        add_id = "";
        showProgress(true);
        loadData();
    }

    private void orderType1(){
        // Payable counterpart of orderType0: the tab styles are reversed and the same reset and
        // reload follow.
        order_type = 1;
        tv_title2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_left));
        tv_title2.setTextColor(getResources().getColor(R.color.white));
        tv_purchase2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_right_full));
        tv_purchase2.setTextColor(getResources().getColor(R.color.book_black));
        selectDay();
        showTime = 0;
        dateType = 0;
        String data = getOldDate(showTime);
        final String showTxt = data.substring(data.indexOf("月") + 1);
        tvRealtime.setText(showTxt);
        page = 1;
        isLoadMore = false;
        customer_id = "";
        sup_id = "";
        isposting_id = "-1";
        add_id = "";
        showProgress(true);
        loadData();
    }

    /**
     * 获取客户集合
     */
    private void loadCustomerData() {
        HashMap<String, Object> params = new HashMap<>();
        // Posts the stored "userId"; on success the list replaces customerList, and on error it
        // stays null, which keeps the filter disabled.
        params.put("id", SpUtil.getString(this, "userId"));
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getCustomerList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int msg, String result) {
                CustomerDataBean customerDataBean = JsonDataUtil.stringToObject(result, CustomerDataBean.class);
                customerList = customerDataBean.getDatas();
            }

            @Override
            public void onError(int msg, String result) {

            }

            @Override
            public void onFail(String result) {

            }
        });
    }

    /**
     * 获取供应商集合
     */
    private void loadSupplierData() {
        HashMap<String, Object> params = new HashMap<>();
        // Posts the stored "bid"; suppliers arrive in groups and are flattened into one list.
        params.put("userid", SpUtil.getString(this, "bid"));
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/client/SupController/getSupList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int msg, String result) {
                // A new list is made on every success, so a repeated load replaces the old entries
                // instead of adding duplicates.
                supList = new ArrayList<>();
                SupplierDataBean supplierDataBean = JsonDataUtil.stringToObject(result, SupplierDataBean.class);
                List<SupplierDataBean.DatasBean> datas = supplierDataBean.getDatas();
                for (SupplierDataBean.DatasBean datasBean : datas) {
                    List<SupplierDataBean.DatasBean.ListBean> list1 = datasBean.getList();
                    supList.addAll(list1);
                }
            }

            @Override
            public void onError(int msg, String result) {

            }

            @Override
            public void onFail(String result) {

            }
        });
    }

    @Override
    public void onConnected(BluetoothSocket bluetoothSocket, int state) {
        // 2: 蓝牙已连接
        if (state == 2) {
            // Prints ordreInfoBean for the current side, and closes the printer connection only
            // when printAdjustOrder returns true.
            boolean printInfo = PrintUtilTest.printAdjustOrder(bluetoothSocket, ordreInfoBean, order_type);
            if (printInfo) {
                PrintUtilTest.printClose();
            }
        }
    }

    private void confirmExpenseSheet(String id) {
        // Posts list_id to the receivable or payable posting endpoint; success shows a toast and
        // reloads from page 1, an error shows the server's text, and a failure shows nothing.
        String url = "";
        HashMap<String, Object> params = new HashMap<>();
        if (order_type == 0) {
            url = "https://api.shop.example/api.php/confirmReceivableAdjust";
        } else {
            url = "https://api.shop.example/api.php/confirmPayAdjust";
        }
        params.put("list_id", id);
        OkManager.getInstance().doPost(mContext, url, params, new ResultCallBack() {
            @Override
            public void onSuccess(int msg, String result) {
                toast("过账成功");
                page = 1;
                showProgress(true);
                isLoadMore = false;
                loadData();
            }

            @Override
            public void onError(int msg, String result) {
                toast(result);
            }

            @Override
            public void onFail(String result) {

            }
        });
    }
}
