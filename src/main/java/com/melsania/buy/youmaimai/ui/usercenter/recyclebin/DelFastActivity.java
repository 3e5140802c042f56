/*
 * Shows a paged list of deleted quick orders, either sale or purchase, fetched from a server for a
 * day, week or month time window. The user moves that window with horizontal swipes, a date dialog
 * or the period buttons. Fields such as orderType, dateType, showTime, page and isLoadMore are
 * shared state: click handlers, swipe handling and the date helpers change them and then call
 * loadData. loadData reads them to build the POST parameters and to decide whether a response
 * replaces or extends the adapter's list. The date helpers getOldDate, getTimeOfWeekStart and
 * getMonth both return the label text and set startTime/endTime, so they must run before loadData
 * for a request to use the new window.
 */
package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.order.activity.NoGoodsBuyDetailActivity;
import com.melsania.buy.youmaimai.ui.order.activity.NoGoodsSaleDetailActivity;
import com.melsania.buy.youmaimai.ui.order.adapter.FastOrderAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.FastOrderListBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.TimeUtils;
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

/**
 * @Description:回收站中的快速下单界面
 */
public class DelFastActivity extends BaseActivity {

    @BindView(R.id.sale_btn)
    TextView saleBtn;
    @BindView(R.id.pr_btn)
    TextView prBtn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText searchEdit;
    @BindView(R.id.ll_time)
    LinearLayout timeLayout;
    @BindView(R.id.tv_weekmonth)
    TextView tv_weekmonth;
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;

    @BindView(R.id.tv_realtime)
    TextView tvRealtime;

    @BindView(R.id.rl_weekmonth)
    RelativeLayout weekLayout;

    /**
     * Holds the rows for whichever of sale or purchase orders orderType selects; it is built once
     * in initView with the orderType current at that time.
     */
    private FastOrderAdapter orderAdapter;

    /**
     * True while the pending request is a load-more page; the callbacks use it to choose
     * finishLoadMore or finishRefresh and, on failure, to step page back by one.
     */
    private boolean isLoadMore = false;
    /**
     * Page 1 means a fresh list: onSuccess replaces the adapter data instead of appending to it.
     */
    private int page = 1;//页面加载

    /**
     * Bounds of the selected window in epoch milliseconds; loadData divides them by 1000 and sends
     * seconds.
     */
    private long startTime;
    private long endTime;

    /**
     * Offset of the shown window from the current period, counted in days, weeks or months
     * depending on dateType; 0 is the current period and -1 the one before it.
     */
    public int showTime = 0;
    private String typeId = "";//分类id
    private String typeName = "";//分类名称
    private String condition = "";//筛选的内容

    /**
     * 1 selects sale orders and any other value purchase orders; this chooses the endpoint, the
     * parameter names and the detail screen opened on a click.
     */
    private int orderType = 1;

    /**
     * 0 is day, 1 is week and 2 is month; it picks which per-period filter id goes into the
     * request and which helper builds the date label.
     */
    private int dateType;
    /**
     * Per-period filter ids for sale orders, sent as "id"; the Purchase variants below serve
     * purchase orders and are sent as "sup_id". All start empty, and the back button clears one
     * set depending on orderType.
     */
    private String dayCustom = "";
    private String weekCustom = "";
    private String monthCustom = "";
    private String dayCustomPurchase = "";
    private String weekCustomPurchase = "";
    private String monthCustomPurchase = "";
    /**
     * Touch-down and touch-up coordinates, compared on release to detect a horizontal swipe.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
    /**
     * Forwards events to dispatchTouchEvent; it sits in myTouchListeners only between onResume and
     * onPause.
     */
    private MyTouchListener1 myTouchListener = new MyTouchListener1();
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();
    private String customerId = "";
    private String makeId = "";
    private String postingId = "";
    /**
     * Filter values sent with every request: payId goes out as if_receive, defaulting to "1", and
     * printId as is_print, defaulting to "0".
     */
    private String payId = "1";
    private String printId = "0";
    private String supplierId = "";
    private String p_postingId = "";

    /**
     * Opens this screen with an empty extras bundle, so no arguments are passed in.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, DelFastActivity.class);
        Bundle bundle = new Bundle();
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_del_fast;
    }

    @Override
    protected void initListener() {
        initView();
    }

    @Override
    protected void initData() {
        // Starts from the first page, so the initial response replaces the empty list.
        page = 1;
        isLoadMore = false;
        loadData();
    }

    private void initView() {
        // getOldDate(0) sets startTime/endTime to today's bounds as a side effect; the substring
        // keeps only the text after "月", e.g. "…05月17日" becomes "17日".
        String time = getOldDate(showTime);
        time = time.substring(time.indexOf("月") + 1);
        tvRealtime.setText(time);
        dateType = 0;
        page = 1;
        isLoadMore = false;

        // bindToRecyclerView must come before setEmptyView with a layout id, because the adapter
        // inflates that empty layout against the bound RecyclerView.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext,
                DisplayUtil.dp2px(mContext, 10)));
        orderAdapter = new FastOrderAdapter(new ArrayList<>(), orderType);
        recyclerView.setAdapter(orderAdapter);
        orderAdapter.bindToRecyclerView(recyclerView);
        orderAdapter.setEmptyView(R.layout.empty_view);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sale rows open the sale detail screen and other rows the purchase detail screen,
                // each with the row's id and a fixed type string.
                FastOrderListBean itemBean = orderAdapter.getItem(position);
                if (orderType == 1) {
                    NoGoodsSaleDetailActivity.start(mContext, itemBean.getId(), "2", "");
                } else {
                    NoGoodsBuyDetailActivity.start(mContext, itemBean.getId(), "1", "");
                }
            }
        });
        // Pull-to-refresh restarts at page 1 with the current filters.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            isLoadMore = false;
            loadData();
        });
        // Load-more advances page before the request; the error callbacks undo this so the same
        // page is requested again next time.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            page++;
            isLoadMore = true;
            loadData();
        });
        // The search key stores the trimmed text in condition, which is sent as "name". Focus
        // moves to searchLayout so the edit box lets go of it, and returning true consumes the
        // action.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                condition = searchEdit.getText().toString().trim();
                // 隐藏输入法
                AppKeyBoardMgr.hideSoftKeyboard(DelFastActivity.this);
                searchEdit.clearFocus();
                searchLayout.setFocusable(true);
                searchLayout.setFocusableInTouchMode(true);
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                return true;
            }
            return false;
        });
    }


    /**
     * Builds the request from current state; del is always "1". For example, with orderType 1 and
     * dateType 1 the request sends id = weekCustom and sup_id = the stored "sid". For purchases,
     * id is the stored "bid" and sup_id comes from the per-period purchase field. A dateType
     * outside 0–2 leaves that id out of the request.
     */
    private void loadData() {
        HashMap<String, Object> data = new HashMap<>();
        String url;
        data.put("del", "1");
        if (orderType == 1) {
            if (dateType == 0) {
                data.put("id", dayCustom);
            } else if (dateType == 1) {
                data.put("id", weekCustom);
            } else if (dateType == 2) {
                data.put("id", monthCustom);
            }
            data.put("sup_id", SpUtil.getString(mContext, "sid"));
            data.put("is_posting", postingId);
            data.put("if_receive", payId);
            data.put("make_user_id", makeId);
            data.put("is_print", printId);
            url = "https://shop.example/api.php/getfastSaleOrderList";
        } else {
            data.put("id", SpUtil.getString(mContext, "bid"));
            if (dateType == 0) {
                data.put("sup_id", dayCustomPurchase);
            } else if (dateType == 1) {
                data.put("sup_id", weekCustomPurchase);
            } else if (dateType == 2) {
                data.put("sup_id", monthCustomPurchase);
            }
            data.put("p_is_posting", p_postingId);
            data.put("if_receive", payId);
            data.put("make_user_id", makeId);
            url = "https://shop.example/api.php/getFastPurchaseList";
        }
        // Pages hold 10 rows. The times are sent in seconds, e.g. a startTime of 1,700,000,000,000
        // ms goes out as 1,700,000,000.
        data.put("page", page);
        data.put("per", 10);
        data.put("start_time", startTime / 1000);
        data.put("end_time", endTime / 1000);
        data.put("type_id", typeId);
        data.put("name", condition);
        OkManager manager = OkManager.getInstance();

        manager.doPost(mContext, url, data, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String json) {
                showProgress(false);
                // Page 1 replaces the list, so an empty result shows the empty view; later pages
                // append.
                List<FastOrderListBean> orderListBeans = JsonDataUtil.stringToList(json, FastOrderListBean.class);
                if (page == 1) {
                    orderAdapter.setNewData(orderListBeans);
                } else {
                    orderAdapter.addData(orderListBeans);
                }
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
                // Gives the adapter the filter id that matches the current order type and period.
                if (orderType == 1) {
                    if (dateType == 0) {
                        orderAdapter.setFiltrateCustomerId(dayCustom);
                        data.put("sup_id", dayCustomPurchase);
                    } else if (dateType == 1) {
                        orderAdapter.setFiltrateCustomerId(weekCustom);
                        data.put("sup_id", weekCustomPurchase);
                    } else if (dateType == 2) {
                        orderAdapter.setFiltrateCustomerId(monthCustom);
                    }
                } else {
                    if (dateType == 0) {
                        orderAdapter.setFiltrateCustomerId(dayCustomPurchase);
                    } else if (dateType == 1) {
                        orderAdapter.setFiltrateCustomerId(weekCustomPurchase);
                    } else if (dateType == 2) {
                        orderAdapter.setFiltrateCustomerId(monthCustomPurchase);
                    }
                }
                orderAdapter.setShowBottom(0, orderType);
            }

            @Override
            public void onError(int code, String errorMsg) {
                // A failed load-more steps page back so the next attempt asks for the same page; a
                // failed refresh keeps page at 1.
                showProgress(false);
                if (isLoadMore) {
                    page--;
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFail(String e) {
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
     * Week and month share one header bar; the caller sets its "周"/"月" label and date range.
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
     * Returns the Monday-to-Sunday range shifted by showTime weeks and sets startTime/endTime.
     * DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so minus 1 gives 0..6 and Sunday is remapped
     * to 7. On a Wednesday, day=3 and adding -2 lands on Monday; day is then 1, so adding 6
     * reaches Sunday.
     */
    public String getTimeOfWeekStart() {
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar calendar = Calendar.getInstance();
        String start = "";
        String end = "";
        int day = calendar.get(calendar.DAY_OF_WEEK) - 1;
        if (day == 0) {
            day = 7;
        }
        calendar.add(Calendar.DATE, -day + 1);
        start = simpleDate.format(calendar.getTime());
        day = calendar.get(calendar.DAY_OF_WEEK) - 1;
        if (day == 0) {
            day = 7;
        }
        calendar.add(Calendar.DATE, -day + 7);
        end = simpleDate.format(calendar.getTime());
        //每周第一天（周日）计算差值 本周时间段-1
        if (BasisTimesUtils.getCurrentDayOfWeek() == 1) {
            start = getDateStr(start, showTime * 7);
            end = getDateStr(end, showTime * 7);
        } else {
            start = getDateStr(start, showTime * 7);
            end = getDateStr(end, showTime * 7);
        }
        // For past weeks endTime is Sunday's start plus 86,400,000 ms, which is the start of the
        // following Monday; the current week instead ends at the end of today.
        startTime = DateUtils.getStringToDate(start);
        // The current week ends at today's end instead of Sunday, so the range does not reach
        // into future days.
        if (showTime == 0) {
            endTime = DateUtils.getStringToDate(simpleDate.format(new Date())) + 24 * 60 * 60 * 1000L;
            end = TimeUtils.millis2Str(endTime - 1 * 86400 + "", simpleDate);
            return start + "-" + end;
        }
        endTime = DateUtils.getStringToDate(end) + 1 * 86400 * 1000;
        return start + "-" + end;
    }


    /**
     * Parses a "yyyy年MM月dd日" string, moves it by dayNum whole days and formats it back. The long
     * cast matters: 30 days is 2,592,000,000 ms, which overflows an int. For example, dayNum -7
     * from a Monday gives the previous Monday.
     */
    public static String getDateStr(String todate, int dayNum) {
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = null;
        try {
            date = simpleDate.parse(todate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date formatdate = new Date(date.getTime() + (long) (dayNum) * 24 * 60 * 60 * 1000);
        simpleDate = new SimpleDateFormat("yyyy年MM月dd日");
        todate = simpleDate.format(formatdate);
        return todate;
    }


    /**
     * Moves today by distanceDay days, with Calendar rolling over month ends: the 1st plus -1
     * becomes the previous month's last day. Formatting and reparsing drops the time of day, and
     * that midnight sets startTime/endTime to the day's bounds before the formatted text is
     * returned.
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
     * Shifts to the first of the month showTime months away, at midnight, and sets startTime
     * there. When that day matches BasisTimesUtils.initDateByDay, both startTime and the label
     * start move one more month back. Adding a month and subtracting 1 ms gives the month's last
     * millisecond, which becomes endTime for past months, while cale yields the label's last day.
     * The current month ends at the end of today.
     */
    public String getMonth() {

        SimpleDateFormat simpleDate2 = new SimpleDateFormat("yyyy年MM月");

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, showTime);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Calendar calendar1 = Calendar.getInstance();
        if (TimeUtils.isSameDay(BasisTimesUtils.initDateByDay(), calendar.getTime())) {
            calendar.add(Calendar.MONTH, -1);
            startTime = calendar.getTime().getTime();
            calendar1.add(Calendar.MONTH, showTime);
            calendar1.set(Calendar.DAY_OF_MONTH, 1);
            calendar1.add(Calendar.MONTH, -1);
            calendar1.getTime();
        } else {
            startTime = calendar.getTime().getTime();
            calendar1.add(Calendar.MONTH, showTime);
            calendar1.set(Calendar.DAY_OF_MONTH, 1);
            calendar1.getTime();
        }
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.MILLISECOND, -1);
        Date endDate = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar cale = Calendar.getInstance();
        cale.add(Calendar.MONTH, showTime + 1);
        cale.set(Calendar.DAY_OF_MONTH, 1);
        cale.add(Calendar.DATE, -1);//所选月份的最后一天
        // The current month ends at today's end, as in the current week.
        if (showTime == 0) {
            endTime = DateUtils.getStringToDate(sdf.format(new Date())) + 24 * 60 * 60 * 1000L;
            String end = TimeUtils.millis2Str(endTime - 1 * 86400 + "", sdf);
            return sdf.format(calendar1.getTime()) + "-" + end;
        }
        endTime = endDate.getTime();
        return sdf.format(calendar1.getTime()) + "-" + sdf.format(cale.getTime());
    }


    /**
     * setDate runs first, so showTime, the time bounds and the label are updated before the slide
     * starts. The reload waits for onAnimationEnd. Flag 1 shows a later period sliding
     * right-to-left and flag 0 an earlier one; any other flag changes nothing and loads nothing.
     */
    private void doAnim(int flag) {
        setDate(flag, dateType);
        Animation animation = null;
        if (1 == flag) {
            animation = AnimationUtils.loadAnimation(mContext, R.anim.page_right_to_left);
        } else {
            if (0 == flag) {
                animation = AnimationUtils.loadAnimation(mContext, R.anim.page_left_to_right);
            }
        }
        if (animation != null) {
            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation arg0) {
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    page = 1;
                    isLoadMore = false;
                    showProgress(true);
                    loadData();
                }
            });
            recyclerView.startAnimation(animation);
        }
    }

    /**
     * Flag 1 moves to the next period and flag 0 to the previous one. Then the helper for the
     * given type recomputes the bounds and the label, e.g. showTime -1 with type 1 shows last
     * week's Monday–Sunday.
     */
    public void setDate(int flag, int type) {
        if (1 == flag) {
            showTime++;
        } else if (0 == flag) {
            showTime--;
        }

        if (type == 0) {
            String time = getOldDate(showTime);
            time = time.substring(time.indexOf("月") + 1);
            tvRealtime.setText(time);
        } else if (type == 1) {
            tv_weekmonth_date.setText(getTimeOfWeekStart());
        } else if (type == 2) {
            tv_weekmonth_date.setText(getMonth());
        }
    }

    /**
     * Every branch except closing and the date dialog resets to page 1 and reloads straight away.
     * Choosing week or month sets showTime back to 0 so the current period is shown first.
     */
    @OnClick({R.id.sale_btn, R.id.pr_btn, R.id.ll_realtime,
            R.id.ll_week, R.id.ll_month, R.id.iv_weekmonth_back, R.id.iv_lefttop})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_lefttop:
                finish();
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
            case R.id.iv_weekmonth_back:
                // Returning to the day view clears the per-period filters of the current order
                // type only, then shows today.
                if (orderType == 1) {
                    dayCustom = "";
                    weekCustom = "";
                    monthCustom = "";
                } else {
                    dayCustomPurchase = "";
                    weekCustomPurchase = "";
                    monthCustomPurchase = "";
                }
                selectDay();
                showTime = 0;
                dateType = 0;
                String time = getOldDate(showTime);
                time = time.substring(time.indexOf("月") + 1);
                tvRealtime.setText(time);
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                break;
            case R.id.sale_btn:
                // Switching order type keeps the date window and filters, and reloads from the
                // other endpoint.
                orderType = 1;
                saleBtn.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_left_full));
                saleBtn.setTextColor(getResources().getColor(R.color.book_black));
                prBtn.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_right));
                prBtn.setTextColor(getResources().getColor(R.color.white));
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                break;
            case R.id.pr_btn:
                orderType = 2;
                saleBtn.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_left));
                saleBtn.setTextColor(getResources().getColor(R.color.white));
                prBtn.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_right_full));
                prBtn.setTextColor(getResources().getColor(R.color.book_black));
                page = 1;
                isLoadMore = false;
                showProgress(true);
                loadData();
                break;
            case R.id.ll_realtime:
                // The dialog opens on the current day's start. Its result is a "yyyyMMdd" string
                // that is turned into a timestamp in seconds, so it is multiplied by 1000 before
                // the day bounds are taken.
                ChoiceDateDialog choiceDateDialog = new ChoiceDateDialog(mContext, startTime);
                choiceDateDialog.show();
                choiceDateDialog.setDialogListener(new ChoiceDateDialog.DialogListener() {
                    @Override
                    public void onSubmit(String str) {
                        choiceDateDialog.dismiss();
                        String str1 = DateUtils.date2TimeStamp(str, "yyyyMMdd");
                        String time = DateUtils.timeStamp2Date(str1, "dd");
                        tvRealtime.setText(time + "日");
                        startTime = BasisTimesUtils.getDailyStartTime(Long.parseLong(str1) * 1000);
                        endTime = BasisTimesUtils.getDailyEndTime(Long.parseLong(str1) * 1000);
                        long start = startTime;
                        long now = BasisTimesUtils.getDailyStartTime(System.currentTimeMillis());
                        // showTime becomes the whole-day distance from today, e.g. a day three
                        // days back gives -3, so later swipes step from the picked day.
                        showTime = (int) ((start - now) / 86400000);
                        page = 1;
                        isLoadMore = false;
                        showProgress(true);
                        loadData();
                    }
                });
                break;
            default:
                break;
        }
    }


    /**
     * Sends touch events received through the listener interface into the activity's own
     * dispatchTouchEvent, so they take the same swipe path.
     */
    private class MyTouchListener1 implements MyTouchListener {
        @Override
        public void onTouchEvent(MotionEvent event) {
            dispatchTouchEvent(event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while in the foreground; onPause removes it.
        myTouchListeners.add(myTouchListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        myTouchListeners.remove(myTouchListener);
    }


    /**
     * A release more than 400 px from the press counts as a swipe, e.g. a press at 700 and release
     * at 200 gives 500, a left swipe to a later period. In week or month view at showTime 0 a left
     * swipe does nothing, so the window cannot pass the current period. Every event is still
     * passed to super, so child views get their touches too.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = event.getX();
            y1 = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            x2 = event.getX();
            y2 = event.getY();
            x2 = event.getX();
            y2 = event.getY();
            if (x1 - x2 > 400) {
                if ((dateType == 1 || dateType == 2) && showTime == 0) {

                } else {
                    doAnim(1);//向左边滑动
                }
            } else if (x2 - x1 > 400) {
                doAnim(0);
            }
        }
        event.getAction();
        return super.dispatchTouchEvent(event);
    }

    /**
     * Applies the same rule as dispatchTouchEvent, written as a switch on the action; y is
     * recorded but only x decides the swipe.
     */
    private void dealTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x1 = event.getX();
                y1 = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                x2 = event.getX();
                y2 = event.getY();
                if (x1 - x2 > 400) {
                    if ((dateType == 1 || dateType == 2) && showTime == 0) {

                    } else {
                        doAnim(1);//向左边滑动
                    }
                    break;
                } else if (x2 - x1 > 400) {
                    doAnim(0);
                    break;
                }
                break;

            default:
                break;
        }
    }

}
