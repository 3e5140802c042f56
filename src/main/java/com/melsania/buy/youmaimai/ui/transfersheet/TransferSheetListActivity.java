/*
 * Shows a paged list of transfer documents fetched from the server and lets the user filter it by
 * a day, week or month window, a department chip and a search term. Filters live in shared fields
 * (page, startTime, endTime, typeId, condition), and every change resets paging and calls
 * loadData, whose callback replaces or appends rows. A horizontal swipe shifts the showTime
 * offset, the period helpers recompute the window, and a slide animation triggers the reload. Row
 * actions for delete, posting and printing go through server checks, and EventBus events refresh
 * the whole list, one row or a print count.
 */
package com.melsania.buy.youmaimai.ui.transfersheet;

import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.LogisticDepAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshCostSheetListEvent;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.costsheet.bean.ChangePrintNum;
import com.melsania.buy.youmaimai.ui.costsheet.bean.SheetListBean;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.CheckErpAndPlatPowerBean;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.GnPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.PlatformPaymentActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.DragFloatImageView;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;
import com.melsania.buy.youmaimai.views.myDialog.ChoiceDateDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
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
 * 调货单列表
 */

public class TransferSheetListActivity extends BasePrintActivity implements TransferSheetListAdapter.ItemClick {

    /**
     * Holds this activity so that adapters, dialogs and network callbacks can use it as their
     * context.
     */
    Activity mContext;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.typeRecycler)
    RecyclerView typeRecycler;
    /**
     * Drives the horizontal department chips; picking one sets typeId and reloads from page 1. It
     * starts with an empty list.
     */
    private LogisticDepAdapter depAdapter;
    TransferSheetListAdapter costSheetListAdapter;
    /**
     * Tells the network callbacks whether to finish a load-more or a refresh, and whether
     * finishLoadFailed must roll page back.
     */
    private boolean isLoadMore = false;
    /**
     * One-based page index: page 1 replaces the adapter data and any higher page appends to it.
     */
    private int page = 1;
    @BindView(R.id.bt_new)
    DragFloatImageView bt_new;

    @BindView(R.id.ll_time)
    LinearLayout timeLayout;
    @BindView(R.id.rl_weekmonth) RelativeLayout weekLayout;
    @BindView(R.id.tv_realtime) TextView tvRealtime;
    @BindView(R.id.tv_weekmonth) TextView tv_weekmonth;
    @BindView(R.id.rl_recycler) RelativeLayout rl_recycler;
    @BindView(R.id.tv_weekmonth_date) TextView tv_weekmonth_date;
    /**
     * Offset from the current period in units of dateType (days, weeks or months): 0 is the
     * current period and negative values are earlier ones. setDate and the date dialog change it,
     * and each period helper reads it.
     */
    public int showTime = 0;
    /**
     * Both bounds are in milliseconds here and are divided by 1000 when they are sent. The period
     * helpers set them as a side effect.
     */
    private long startTime;//开始时间
    private long endTime;//结束时间
    /**
     * Stays empty until a department chip is picked; it is sent as type_id with every list
     * request.
     */
    private String typeId = "";
    private String typeName = "";


    @BindView(R.id.search_layout)
    LinearLayout searchLayout;

    private int dateType;// 0 1 2 天周月
    /**
     * Updated only when the keyboard search action fires, not while the user types.
     */
    private String condition = "";

    /**
     * Row last opened, printed or updated; the print-count and single-row refresh handlers write
     * back to this index, so it must point at the intended row when their events arrive.
     */
    private int clickItemPosition = -1;

    /**
     * Filled by getPrintData before connectPrint runs, so onConnected always has the details of
     * the row being printed.
     */
    private TransfeInfoBean transfeInfoBean;

    /**
     * Opens the list with an empty extras bundle; no arguments are needed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TransferSheetListActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Prints only when printTimes is 2, and closes the printer connection only if printing
     * reported success; any other value does nothing.
     */
    @Override
    public void onConnected(BluetoothSocket blueSocket , int printTimes) {
        switch (printTimes){
            case 2:
                if (PrintUtilTest.printTransfeOrder(blueSocket, transfeInfoBean)){
                    PrintUtilTest.printClose();
                }
                break;
            default:
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind before any view field is touched, and EventBus registers here to
        // pair with the unregister in onDestroy.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_sheet_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        mContext = this;
        depAdapter = new LogisticDepAdapter(new ArrayList<>());
        typeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        typeRecycler.setAdapter(depAdapter);
        // A department pick resets paging so that the new filter starts at page 1 with a progress
        // indicator.
        depAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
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
        costSheetListAdapter = new TransferSheetListAdapter(new ArrayList<>());
        recyclerView.setAdapter(costSheetListAdapter);
        costSheetListAdapter.bindToRecyclerView(recyclerView);
        costSheetListAdapter.setEmptyView(R.layout.empty_view);
        // The clicked position is stored so that a later RefreshOrderItem or ChangePrintNum event
        // updates this same row after the detail screen returns.
        costSheetListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                clickItemPosition = position;
                TransferSheetBean.DatasBean datasBean = costSheetListAdapter.getItem(position);
                TransferSheetDeailActivity.start(mContext, datasBean.getId());
            }
        });
        // Routes the adapter's delete, posting and print buttons to clickDel, clickPosting and
        // clickPrint.
        costSheetListAdapter.setItemClick(this);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                showProgress(true);
                isLoadMore = false;
                loadData();
            }
        });
        // The page is advanced before the request; if the request fails, finishLoadFailed steps it
        // back.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                isLoadMore = true;
                loadData();
            }
        });
        // Only the keyboard's search action applies the term; returning false for other actions
        // leaves them to default handling.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                condition = searchEdit.getText().toString().trim();
                // 隐藏软键盘
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                searchEdit.clearFocus();
                // Making the container focusable lets it take the focus the edit text gave up, so
                // the cursor and keyboard stay hidden.
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);

                // A new search term starts again from page 1 with a full refresh.
                page = 1;
                showProgress(true);
                isLoadMore = false;
                loadData();

                return true;
            }
            return false;
        });

        // Runs last, so that every listener is attached before the first load starts.
        initData();
    }

    /**
     * Week and month modes share one bar, so both hide the day bar and show weekLayout.
     */
    private void selectWeek(){
        timeLayout.setVisibility(View.GONE);
        weekLayout.setVisibility(View.VISIBLE);
    }
    private void selectDay(){
        timeLayout.setVisibility(View.VISIBLE);
        weekLayout.setVisibility(View.GONE);
    }
    private void selectMonth(){
        timeLayout.setVisibility(View.GONE);
        weekLayout.setVisibility(View.VISIBLE);
    }
    /**
     * Finds the Monday and Sunday of the current week, then shifts both by showTime weeks.
     * Calendar numbers Sunday as 1, so after subtracting 1 Sunday becomes 0 and is treated as 7.
     * On a Wednesday dayOfWeek is 3 and the offset is -2, which lands on Monday; from Monday d is
     * 1 and the offset is 6, which lands on Sunday.
     */
    public String getTimeOfWeekStart() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");

        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        int offset = 1 - (dayOfWeek == 0 ? 7 : dayOfWeek);
        calendar.add(Calendar.DATE, offset);
        String timeBegin = sdf.format(calendar.getTime());

        int d = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        offset = 7 - (d == 0 ? 7 : d);
        calendar.add(Calendar.DATE, offset);
        String timeEnd = sdf.format(calendar.getTime());
        // showTime is multiplied by 7 days, so -1 means the previous
        // Monday-to-Sunday week.
        if(BasisTimesUtils.getCurrentDayOfWeek() == 1){
            timeBegin = getDateStr(timeBegin, (showTime * 7));
            timeEnd = getDateStr(timeEnd,(showTime * 7));
        }else{
            timeBegin = getDateStr(timeBegin, (showTime * 7));
            timeEnd = getDateStr(timeEnd,(showTime * 7) );
        }
        // The window starts at the shifted Monday label, parsed back into milliseconds.
        startTime = DateUtils.getStringToDate(timeBegin);
        // In the current week the window ends at the start of tomorrow rather than on Sunday, so
        // future days are not asked for.
        if(showTime == 0){
           endTime = DateUtils.getStringToDate(sdf.format(new Date())) + 24 * 60 * 60 * 1000L;
           timeEnd = TimeUtils.millis2Str((endTime - 60 * 60 * 24)+"", sdf);
           return  timeBegin + '-' + timeEnd;
        }
        // For other weeks one day is added to the Sunday start, so the exclusive bound falls at
        // the next Monday's midnight and all of Sunday is included.
        endTime = DateUtils.getStringToDate(timeEnd);
        endTime = endTime + (60 * 60 * 24 * 1000);
        return  timeBegin + '-' + timeEnd;
    }
    /**
     * Moves a yyyy年MM月dd日 label by i days, using seconds arithmetic; for example, i = -7 yields
     * the same weekday one week earlier. The input must match that pattern, because a parse error
     * is only printed.
     */
    public static String getDateStr(String date, int i) //i是天数
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date myDate = null;
        try {
            myDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long myTime = (myDate.getTime() / 1000) + 60 * 60 * 24L * i;
        myDate.setTime(myTime * 1000);
        Date lastDate = myDate;
        return new SimpleDateFormat("yyyy年MM月dd日").format(lastDate);
    }
    /**
     * Returns the label for today plus distanceDay and sets startTime and endTime to that day's
     * bounds. The format-then-parse round trip cuts the time of day off. Callers keep only the
     * text after "月", so a label ending in "月05日" shows as "05日".
     */
    public String getOldDate(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy年MM月dd日");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            endDate = dft.parse(dft.format(date.getTime()));
            startTime = BasisTimesUtils.getDailyStartTime(endDate.getTime());
            endTime = BasisTimesUtils.getDailyEndTime(endDate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dft.format(endDate);
    }

    /**
     * Builds the month window for showTime: cale starts at midnight on the first of the target
     * month. When initDateByDay falls on that same day, both the start and the label's first day
     * move back one month. Adding a month and then subtracting 1 ms gives the last millisecond of
     * the month, and cale1 is the last day of the target month, used for the label's end.
     */
    public String getMonth(){
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        Calendar cale = Calendar.getInstance();
        cale.add(Calendar.MONTH ,showTime);
        cale.set(Calendar.DAY_OF_MONTH,1);
        cale.set(Calendar.HOUR_OF_DAY, 0);//小时
        cale.set(Calendar.MINUTE, 0);//分
        cale.set(Calendar.SECOND,0);//秒
        cale.set(Calendar.MILLISECOND, 0);//毫秒

        Calendar calendar1 = Calendar.getInstance();
        if(TimeUtils.isSameDay(BasisTimesUtils.initDateByDay(), cale.getTime()) ){
            cale.add(Calendar.MONTH,-1);
            startTime = cale.getTime().getTime();

            calendar1.add(Calendar.MONTH, showTime);
            calendar1.set(Calendar.DAY_OF_MONTH,1);
            calendar1.add(Calendar.MONTH,-1);
            calendar1.getTime();

        }else{
            startTime = cale.getTime().getTime();

            calendar1.add(Calendar.MONTH, showTime);
            calendar1.set(Calendar.DAY_OF_MONTH,1);
            calendar1.getTime();
        }
        cale.add(Calendar.MONTH,1);
        cale.add(Calendar.MILLISECOND,-1);
        Date date = cale.getTime();

        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar cale1 = Calendar.getInstance();
        cale1.add(Calendar.MONTH, showTime +1);
        cale1.set(Calendar.DAY_OF_MONTH, 1);
        cale1.add(Calendar.DATE, -1);
        // In the current month the window ends at the start of tomorrow instead of at month end,
        // as in the current-week case.
        if(showTime == 0){
            endTime = DateUtils.getStringToDate(df.format(new Date())) + 24 * 60 * 60 * 1000L;
            String date2 = TimeUtils.millis2Str(endTime - 60*60*24+"", df);
            return df.format(calendar1.getTime()) + "-" + date2;
        }
        endTime = date.getTime();
        return df.format(calendar1.getTime()) + "-" + df.format(cale1.getTime());
    }



    /**
     * Coordinates of the last pointer down and up, used to detect a horizontal swipe.
     */
    float x1 = 0, x2 = 0 , y1 = 0, y2= 0;

    /**
     * A horizontal move of more than 400 px between down and up counts as a swipe. A leftward
     * swipe moves to the next period, but in week or month mode it is ignored at showTime 0, so
     * those modes never go past the current period. A rightward swipe moves to the previous one.
     * The event is always passed on to super, so the list still scrolls and taps still reach their
     * views.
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
                if ((dateType == 1||dateType == 2) && showTime == 0) {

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
     * setDate updates the window and label at once, but the reload waits for the slide animation
     * to end; the new-document button is hidden while the list slides.
     */
    private void doAnim(int mode) {
        Animation animation = null;
        setDate(mode,dateType);
        if (1 == mode) {
            animation = AnimationUtils.loadAnimation(mContext, R.anim.page_right_to_left);
        } else if (mode == 0) {
            animation = AnimationUtils.loadAnimation(mContext, R.anim.page_left_to_right);
        }
        if (animation != null) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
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
            rl_recycler.startAnimation(animation);
        }
    }

    /**
     * Mode 1 adds one period and mode 0 takes one away; any other mode keeps the offset and only
     * recomputes. Each period helper also rewrites startTime and endTime, so the next loadData
     * uses the new window.
     */
    public void setDate(int mode , int dateType){
        if(1 == mode){
            showTime++;
        }else if (mode == 0){
            showTime--;
        }
        if(dateType == 0){
            String oldDate = (getOldDate(showTime));
            oldDate = oldDate.substring(oldDate.indexOf("月") + 1);
            tvRealtime.setText(oldDate);
        }else if(dateType == 1){
            tv_weekmonth_date.setText(getTimeOfWeekStart());
        }else if(dateType == 2){
            tv_weekmonth_date.setText(getMonth());
        }
    }

    /**
     * Sums the act_price strings, counting an empty one as 0; any other non-numeric text makes
     * parseDouble throw.
     */
    private double getAllPrice(List<SheetListBean.DatasBean.AccountArrBean> accountArrBeanList) {
        double allPrice = 0;
        for (SheetListBean.DatasBean.AccountArrBean bean : accountArrBeanList) {
            String actPriceAll = bean.getAct_price();
            if (actPriceAll.isEmpty()) {
                allPrice += 0;
            } else {
                allPrice += Double.parseDouble(actPriceAll);
            }
        }
        return allPrice;
    }

    /**
     * Starts in day mode at today. getOldDate must run before loadData because it sets the time
     * bounds that are sent.
     */
    protected void initData() {
        String oldDate = (getOldDate(showTime));
        oldDate = oldDate.substring(oldDate.indexOf("月") + 1);
        tvRealtime.setText(oldDate);
        dateType = 0;
        page = 1;
        isLoadMore = false;
        showProgress(true);
        loadData();
    }

    /**
     * Sends every current filter with a fixed page size of 20, converting the time bounds to
     * seconds.
     */
    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        params.put("page", page);
        params.put("per", "20");
        params.put("start_time", startTime / 1000);
        params.put("end_time", endTime / 1000);
        params.put("type_id", typeId);
        params.put("condition", condition);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getTransfeDocumentsList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String desc) {
                showProgress(false);
                TransferSheetBean transferSheetBean = JsonDataUtil.stringToObject(desc, TransferSheetBean.class);
                List<TransferSheetBean.DatasBean> list = transferSheetBean.getDatas();
                // Page 1 replaces the rows, covering refresh, a filter change and a new search;
                // any later page appends.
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
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                finishLoadFailed();
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
                finishLoadFailed();
            }
        });
    }

    /**
     * Rolling back page makes the next pull retry the same page: if page 3 fails, page goes back
     * to 2 and the next load-more asks for 3 again.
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
     * Switching to week or month resets the offset to the current period before the label and
     * window are computed.
     */
    @OnClick({R.id.bt_new,R.id.ll_week,R.id.ll_realtime,R.id.ll_month,R.id.iv_weekmonth_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.bt_new:
                AddTransferSheetActivity.start(mContext);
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
            case R.id.ll_realtime:
                // The dialog opens at the current window's start day.
                ChoiceDateDialog choiceDateDialog = new ChoiceDateDialog(mContext,startTime);
                choiceDateDialog.show();
                choiceDateDialog.setDialogListener(new ChoiceDateDialog.DialogListener() {
                    @Override
                    public void onSubmit(String time) {
                        Log.e("dadadat",time);
                        choiceDateDialog.dismiss();
                        // The picked yyyyMMdd text is turned into a timestamp string in seconds,
                        // which is why it is multiplied by 1000 below, and its day part becomes
                        // the label.
                        String s = DateUtils.date2TimeStamp(time, "yyyyMMdd");
                        String s1 = DateUtils.timeStamp2Date(s,"dd");
                        tvRealtime.setText(s1 + "日");
                        startTime = BasisTimesUtils.getDailyStartTime(Long.parseLong(s) * 1000);
                        endTime = BasisTimesUtils.getDailyEndTime(Long.parseLong(s) * 1000);
                        long mSelectTime = startTime;
                        long mCurrentTime = BasisTimesUtils.getDailyStartTime(System.currentTimeMillis());
                        // Recomputes the offset as whole days from today so that later swipes
                        // continue from the picked day. A day picked three days ago gives
                        // -259200000 / 86400000 = -3, and integer division truncates any
                        // remainder.
                        showTime = (int) ((mSelectTime - mCurrentTime) /  (24 * 60 * 60 * 1000));
                        page = 1;
                        isLoadMore = false;
                        showProgress(true);
                        loadData();
                    }
                });
                break;
            // Returns to day mode at today and hides the week/month bar.
            case R.id.iv_weekmonth_back:
                selectDay();
                showTime = 0;
                dateType = 0;
                String oldDate = (getOldDate(showTime));
                oldDate = oldDate.substring(oldDate.indexOf("月") + 1);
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
     * Sends flag "0" for an unposted document and "1" for a posted one, as chosen in clickDel.
     * Success reloads from page 1; an error shows its message, and a failure is silent.
     */
    private void delExpenseSheet(String flag, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("flag", flag);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/delTransfeDocumentInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String desc) {
                toast("设置成功");
                page = 1;
                showProgress(true);
                isLoadMore = false;
                loadData();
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


    /**
     * Asks the server to post the document and reloads the list from page 1 on success so the row
     * shows its new state.
     */
    final void confirmExpenseSheet(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/ConfirmTransfeDocuments", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String desc) {
                toast("过账成功");
                page = 1;
                showProgress(true);
                isLoadMore = false;
                loadData();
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

    /**
     * The server flag is chosen from is_posting: "0" offers deletion, and any other value offers
     * marking the document invalid. Nothing is sent unless the dialog's right button is pressed.
     */
    @Override
    public void clickDel(int clickItemPosition) {
        TransferSheetBean.DatasBean item = costSheetListAdapter.getItem(clickItemPosition);
        if (item.getIs_posting().equals("0")) {
            HintDialog dialog01 = new HintDialog(mContext, "删除单据", "", "取消", "确定");
            dialog01.show();
            dialog01.setOnDialogClick(new HintDialog.OnDialogClick() {
                @Override
                public void clickRight() {
                    dialog01.dismiss();
                    delExpenseSheet("0", item.getId());
                }
            });

        } else {
            HintDialog dialog01 = new HintDialog(mContext, "设为无效单据", "", "取消", "确定");
            dialog01.show();
            dialog01.setOnDialogClick(new HintDialog.OnDialogClick() {
                @Override
                public void clickRight() {
                    dialog01.dismiss();
                    delExpenseSheet("1", item.getId());
                }
            });
        }
    }

    /**
     * Posting first checks the feature permission, with type "1".
     */
    @Override
    public void clickPosting(int clickItemPosition) {
        checkErpAndPlatPower("1", clickItemPosition);
    }

    /**
     * The position is stored because addPrintNum and the ChangePrintNum handler update the row at
     * clickItemPosition.
     */
    @Override
    public void clickPrint(int clickItemPosition) {
        this.clickItemPosition = clickItemPosition;
        checkErpAndPlatPower("2", clickItemPosition);
    }

    /**
     * Fetches the full document, stores it for onConnected and only then starts the printer
     * connection, so printing never sees stale data. Errors and failures are ignored.
     */
    final void getPrintData(String id){
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getTransfeDocumentInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String desc) {
                transfeInfoBean = JsonDataUtil.stringToObject(desc, TransfeInfoBean.class);
                connectPrint();
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }
    /**
     * Sends no parameters and acts only when the head code is "200". An erp_status of "0" offers
     * the payment screen, chosen by merchant type. Otherwise type "1" posts the row after
     * confirmation, or warns if it is already posted, and any other type fetches print data and
     * raises the print count. Those two requests are independent and may finish in either order.
     */
    private void checkErpAndPlatPower(String type, int position) {
        Map<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/checkErpAndPlatPower", params, new ResponseCallback<ResultData<CheckErpAndPlatPowerBean>>(mContext) {

            @Override
            public void ok(ResultData<CheckErpAndPlatPowerBean> bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    String erpStatus = bean.getData().getErp_status();
                    String platStatus = bean.getData().getPlat_status();
                    if ("0".equals(erpStatus)) {
                        HintDialog dialog01 = new HintDialog(mContext, "当前功能未开通, 确定去开通吗", "", "取消", "确定");
                        dialog01.show();
                        dialog01.setOnDialogClick(() -> {
                            dialog01.dismiss();
                            if (PermissionUtil.isPlatformMerchant()) {
                                startActivity(new Intent(mContext, PlatformPaymentActivity.class));
                            } else {
                                startActivity(new Intent(mContext, GnPaymentActivity.class));
                            }
                        });
                    } else {
                        if ("1".equals(type)) {
                            TransferSheetBean.DatasBean item = costSheetListAdapter.getItem(position);
                            if (item.getIs_posting().equals("1")) {
                                toast("该单据已过账");
                            } else {
                                HintDialog dialog01 = new HintDialog(mContext, "立即过账", "", "取消", "确定");
                                dialog01.show();
                                dialog01.setOnDialogClick(new HintDialog.OnDialogClick() {
                                    @Override
                                    public void clickRight() {
                                        dialog01.dismiss();
                                        confirmExpenseSheet(item.getId());
                                    }
                                });
                            }

                        } else {
                            TransferSheetBean.DatasBean item = costSheetListAdapter.getItem(position);
                            getPrintData(item.getId());
                            addPrintNum(item.getId());
                        }
                    }
                }
            }
        });
    }

    /**
     * Unregisters the subscriber registered in onCreate so the bus keeps no reference to the
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads page 1 when the event carries "1". isLoadMore is not reset, so the callback finishes
     * whichever of refresh or load-more was started last.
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
     * Order type 4 refreshes only the row at clickItemPosition instead of the whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrderItem item) {
        if (item.getOrderType() == 4) {
            loadOrderItem();
        }
    }


    /**
     * Type 2 writes the new print count into the row at clickItemPosition and redraws the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangePrintNum item) {
        if (item.getType() == 2){
            costSheetListAdapter.getItem(clickItemPosition).setPrint_num(item.getNum() + "");
            costSheetListAdapter.notifyDataSetChanged();
        }
    }




    /**
     * 只刷新某一个订单item
     */
    private void loadOrderItem() {
        // Returns when there is no item at clickItemPosition, such as -1 before any row was used.
        // Otherwise it queries the list endpoint with order_id and lets the first result replace
        // that row; an empty result leaves the row unchanged.
        TransferSheetBean.DatasBean item = costSheetListAdapter.getItem(clickItemPosition);
        if (item == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page", "1");
        params.put("start_time", startTime / 1000);
        params.put("end_time", endTime / 1000);
        params.put("type_id", typeId);
        params.put("condition", condition);
        params.put("order_id", item.getId());
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getTransfeDocumentsList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String desc) {
                TransferSheetBean transferSheetBean = JsonDataUtil.stringToObject(desc, TransferSheetBean.class);
                List<TransferSheetBean.DatasBean> list = transferSheetBean.getDatas();
                if (list.size() > 0) {
                    costSheetListAdapter.setData(clickItemPosition, list.get(0));
                }
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });
    }

    /**
     * On a "200" head code the local count goes up by one (0 becomes 1, and n becomes n + 1)
     * without reloading, so print_num must hold integer text.
     */
    final void addPrintNum(String id){
        Map<String,Object> params = new HashMap<>();
        params.put("orderId",id);
        params.put("type",11);
        params.put("log_type",1);
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/updateOrderPrintNum",params,new ResponseCallback<ResultData<Response>>(mContext){

            @Override
            public void ok(ResultData<Response> o) throws Exception {
                if (o.getHead().getCode().equals("200")){
                    TransferSheetBean.DatasBean datasBean = costSheetListAdapter.getItem(clickItemPosition);
                    int printNum = Integer.parseInt(datasBean.getPrint_num());
                    if(printNum != 0){
                        printNum++;
                    }else{
                        printNum =1;
                    }
                    datasBean.setPrint_num("" + printNum);
                    costSheetListAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
