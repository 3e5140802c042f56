/*
 * Shows a paged list of sale or purchase orders for one period: a day, a week, a month or a custom
 * range. Rows come from a server endpoint through OkManager into mDatas, which SalesOrderAdapter
 * displays. The period is held in dateType plus the offset showTime. The date helpers getOldDate,
 * getTimeOfWeekStart and getMonth return the header text and also write the startTime/endTime
 * fields, so one must run before refreshOrLoadmore reads the window. Each period keeps its own
 * receive-state filter and customer id. Horizontal swipes reach the fragment from
 * MonthOrderActivity through a listener registered in onResume; a swipe moves showTime and reloads
 * once its animation ends.
 */
package com.melsania.buy.youmaimai.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.GoodsSalesStatisticsActivity;
import com.melsania.buy.youmaimai.activity.MonthOrderActivity;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.activity.PaymentReceiveActivity;
import com.melsania.buy.youmaimai.adapter.SalesOrderAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.model.SalesStateBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerList;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.OrderAgingViewBean;
import com.melsania.buy.youmaimai.model.javabean.PublicUpdateDataReturn;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.QRCodeDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.MonthOrderWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registered as the touch listener of rl_sale, but onTouch only logs and returns false; swipe
 * paging is driven by MyTouchListener1 instead.
 */
public class MonthOrderFragment extends Fragment implements View.OnTouchListener {
    /**
     * The two bound colours mark tabs: blueNormal is the selected tab's text and grayText3 the
     * others. Each tab switch below sets all of them together with the matching underline view.
     */
    @BindColor(R.color.gray_text3)
    int grayText3;
    @BindColor(R.color.blue_3f99f6)
    int blueNormal;
    /**
     * llAging replaces the day, week and month tabs when the server's aging value is between 1 and
     * 6 (see getOrderAgingView).
     */
    @BindView(R.id.ll_aging)
    LinearLayout llAging;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.ll_week)
    LinearLayout llWeek;
    @BindView(R.id.ll_month)
    LinearLayout llMonth;
    @BindView(R.id.iv_back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_freestyle)
    LinearLayout ll_freestyle;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_freestyle)
    TextView tv_freestyle;
    @BindView(R.id.view_freestyle)
    View view_freestyle;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_aging)
    TextView tvAging;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.view_day)
    View viewDay;
    @BindView(R.id.view_week)
    View viewWeek;
    @BindView(R.id.view_month)
    View viewMonth;
    @BindView(R.id.tv_statistics)
    ImageView tvStatistics;
    /**
     * rv_sales and ll_empty are toggled as a pair: when the loaded list is empty the list goes
     * INVISIBLE and ll_empty VISIBLE.
     */
    @BindView(R.id.rv_sales)
    RecyclerView rv_sales;
    @BindView(R.id.refresh_sales)
    SmartRefreshLayout refresh_sales;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Container that is slid by doAnim on each swipe; the reload waits until its animation ends.
     */
    @BindView(R.id.rl_sale)
    RelativeLayout rl_sale;

    //当前显示时间数据/
    public String cunDate = "";
    //当前显示时间/
    public int showTime = 0;
    /**
     * The list handed to SalesOrderAdapter at construction; code here mutates it in place and then
     * calls a notify method on the adapter.
     */
    List<GetSaleListBean.BodyBean> mDatas = new ArrayList<>();
    private Unbinder unbinder;
    /**
     * Day count from the OrderAgingView response, kept as a String and parsed with
     * Integer.parseInt in getSaleList and dealTouchEvent. "0" skips the date clamp in getSaleList
     * and allows swiping back any distance.
     */
    private String order_aging = "0";
    private LoadingDialog mDialog;
    /**
     * Pointer position at ACTION_DOWN (x1, y1) and at ACTION_UP (x2, y2); only the horizontal
     * difference decides a swipe.
     */
    float x1 = 0, x2 = 0;
    float y1 = 0, y2 = 0;
    private String person_id, stationName = "";
    /**
     * Values of the sign argument that separate a full reload from an appended page. Some branches
     * compare against the literals 1001 and 1002, so these values must stay as they are.
     */
    private static final int refresh = 1001, loadMore = 1002;
    /**
     * One-based page index. Every period switch and refresh resets it to 1, load-more adds 1, and
     * a failed load-more takes the 1 back.
     */
    private int pageNo = 1;
    /**
     * Choices for the filter window; getCustomerList fills it with a leading "全部" entry that has
     * an empty id.
     */
    private List<SalesStateBean> customerList = new ArrayList<>();
    /**
     * Receive-state filter for each period, sent as if_receive. All four start at 7 and are
     * changed only by the filter window.
     */
    private int dayState = 7;
    private int weekState = 7;
    private int monthState = 7;
    private int freeState = 7;
    /**
     * Customer id filter for each period, sent as id. setid overwrites all four; the filter window
     * and the item action 8 change them one at a time.
     */
    private String dayCustom = "";
    private String weekCustom = "";
    private String monthCustom = "";
    private String freeCustom = "";
    /**
     * Time window in epoch milliseconds for the day, week and month views. It is written as a side
     * effect of getOldDate, getTimeOfWeekStart and getMonth.
     */
    private long startTime, endTime;
    /**
     * Custom range in milliseconds, where 0 means unset. freeEndTime is the exclusive midnight
     * after the last day. freeEndTimeOnlyShow is a moment inside the last day, used only to print
     * the header.
     */
    private long freeStartTime = 0;
    private long freeEndTime = 0;
    private long freeEndTimeOnlyShow = 0;
    private SalesOrderAdapter salesOrderAdapter;
    /**
     * 0:天订单,1:周订单,2:月订单,3:自定义
     */
    private int dateType;
    /**
     * name and current_date come from setTime and are shown as the title prefix and the header
     * text in custom mode.
     */
    private String id, name, current_date;
    /**
     * Static, so one value is shared by every instance of this fragment. true means the last page
     * has been reached and load-more finishes without a request.
     */
    private static boolean isLoadMore;
    /**
     * Only assigned here, so it stays 0. It chooses the title, the endpoint, whether if_receive or
     * if_receive_b is read and updated, and whether the aging rules apply.
     */
    private int order_type = 0;
    /**
     * Request code for OrderDetailActivity launched from item action 0; onActivityResult only
     * reacts to this code.
     */
    private static final int JUMP_DETAIL = 136;

    /**
     * Sets the id and seeds the customer filter of all four periods with it. It must run before
     * onActivityCreated for the first request to use it.
     */
    public void setid(String id) {
        this.id = id;
        this.dayCustom = id;
        this.weekCustom = id;
        this.monthCustom = id;
        this.freeCustom = id;
    }

    /**
     * Expects both times as decimal millisecond strings; Long.parseLong throws
     * NumberFormatException otherwise. When both parse to values above 0, onActivityCreated opens
     * the fragment in custom mode instead of the month view.
     */
    public void setTime(String name, String startTime, String endTime, String current_date) {
        this.freeStartTime = Long.parseLong(startTime);
        this.freeEndTime = Long.parseLong(endTime);
        this.name = name;
        this.current_date = current_date;
        // One millisecond before the exclusive end, so the header shows the last included day. For
        // example, an end at 00:00 on the 11th prints as the 10th.
        this.freeEndTimeOnlyShow = freeEndTime - 1;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_monthsalesorder, container, false);
        unbinder = ButterKnife.bind(this, view);
        // rl_sale gets this fragment as touch listener; onTouch only logs, so the event is not
        // consumed.
        rl_sale.setOnTouchListener(this);
        tvStatistics.setVisibility(View.INVISIBLE);
        back.setOnClickListener(v -> {
            getActivity().finish();
        });
        // The title may be replaced in onActivityCreated when a custom range was supplied through
        // setTime.
        if (order_type == 0)
            tv_title.setText("销售订单");
        else
            tv_title.setText("采购订单");
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // person_id and stationName decide below whether the aging rules apply; both are compared
        // with equals, both here and in getSaleList.
        person_id = SpUtil.getString(getActivity(), "person_id");
        stationName = SpUtil.getString(getActivity(), "station");

        // The header starts at today's date, but it is overwritten further down by either
        // current_date or getMonth.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        Calendar calendar = Calendar.getInstance();
        cunDate = sdf.format(curDate);
        tvDate.setText(cunDate);

        // Asynchronous; customerList stays empty until the response arrives, so a filter window
        // opened earlier shows no customers.
        getCustomerList();

        LogUtils.d("===","--------------person_id:"+person_id);
        LogUtils.d("===","--------------order_type:"+order_type);
        LogUtils.d("===","--------------stationName:"+stationName);
        // For person_id "-1", any non-sale order type or station "9", all period tabs stay and no
        // aging is fetched. Otherwise getOrderAgingView may hide them. These are the same
        // conditions under which getSaleList skips clamping.
        if (person_id.equals("-1") || order_type != 0 || stationName.equals("9")) {
            llDay.setVisibility(View.VISIBLE);
            llWeek.setVisibility(View.VISIBLE);
            llMonth.setVisibility(View.VISIBLE);
            llAging.setVisibility(View.GONE);
            tvAging.setVisibility(View.GONE);
        } else {
            getOrderAgingView();
        }

        // Formatting to a date-only pattern and parsing back drops the time of day, so startTime
        // becomes local midnight today.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            startTime = sdf1.parse(sdf1.format(calendar.getTime())).getTime();
            // Setting HOUR_OF_DAY to 24 rolls a lenient Calendar into the next day. At 15:30 on
            // the 10th, startTime is 00:00 on the 10th and endTime is 00:00 on the 11th. In both
            // startup branches below these are replaced or unused.
            calendar.set(Calendar.HOUR_OF_DAY, 24); //24小时
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            endTime = sdf1.parse(sdf1.format(calendar.getTime())).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        rv_sales.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reports row actions through a single listener, with an action code and two
        // message strings.
        salesOrderAdapter = new SalesOrderAdapter(getActivity(), mDatas);
        rv_sales.setAdapter(salesOrderAdapter);
        // Action codes: 7 shows msg1 in a plain dialog; 0 opens the order detail and awaits a
        // result; 1 opens the QR code page; 3 opens the detail without a result; 4 and 5 confirm
        // deleting or invalidating the order; 6 opens the payment record; 8 jumps to the week view
        // for that row's buyer. Any other code does nothing.
        salesOrderAdapter.setOnItemClickListener((view, postion, action, msg1, msg2) -> {
            switch (action) {
                case 7:
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    View view1 = getActivity().getLayoutInflater().inflate(R.layout.goods_name2, null);
                    builder.setView(view1);
                    TextView tv_detail = view1.findViewById(R.id.tv_detail);
                    tv_detail.setText(msg1);
                    AlertDialog gName = builder.create();
                    //详情
                    gName.show();
                    break;
                case 0:
                    Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                    intent.putExtra("id", mDatas.get(postion).getShortid());
                    startActivityForResult(intent, JUMP_DETAIL);
                    break;
                case 1:
                    Intent codeIntent = new Intent(getActivity(), QRCodeDialog.class);
                    codeIntent.putExtra("id", mDatas.get(postion).getShortid());
                    startActivity(codeIntent);
                    break;
                case 3:
                    Intent intent3 = new Intent(getActivity(), OrderDetailActivity.class);
                    intent3.putExtra("id", mDatas.get(postion).getShortid());
                    startActivity(intent3);
                    break;
                case 4:
                    CustomBaseDialog dialog4 = new CustomBaseDialog(getActivity(), "您确定删除该订单吗？");
                    dialog4.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog4.dismiss();
                        }

                        @Override
                        public void ok() {
                            // sign 0 sends OrderDel with state "1" and, on success, removes the
                            // row at this position.
                            deleteOrrecleSaleList(mDatas.get(postion).getShortid(), "1", postion, 0);
                            dialog4.dismiss();
                        }
                    });
                    dialog4.show();
                    break;
                case 5:
                    CustomBaseDialog dialog = new CustomBaseDialog(getActivity(), "您确定使该订单无效吗？");
                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {

                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void ok() {
                            // sign 1 sends OrderInvalid; the "1" argument is not put into that
                            // request's parameters. On success the row's sinvalid is set to "1"
                            // and the row stays in the list.
                            deleteOrrecleSaleList(mDatas.get(postion).getShortid(), "1", postion, 1);

                            dialog.dismiss();
                        }
                    });
                    dialog.setTitle("您确定使该订单无效吗？");
                    dialog.show();
                    break;
                case 6:
                    // Sale orders check if_receive and purchase orders check if_receive_b. 0 gives
                    // a toast, 1 or 2 opens PaymentReceiveActivity with the row itself as the
                    // "listdata" extra, and any other value gives a different toast.
                    if (order_type == 0) {
                        if (mDatas.get(postion).getIf_receive() == 0) {
                            NToast.shortToast(getActivity(), "未收款无法查看！！");
                            break;
                        } else if (mDatas.get(postion).getIf_receive() == 1 || mDatas.get(postion).getIf_receive() == 2) {
                            Intent intent2 = new Intent(getActivity(), PaymentReceiveActivity.class);
                            intent2.putExtra("listdata", mDatas.get(postion));
                            startActivityForResult(intent2, 111);
                        } else {
                            NToast.shortToast(getActivity(), "该状态下暂无法查看！！");
                        }
                    } else {
                        if (mDatas.get(postion).getIf_receive_b() == 0) {
                            NToast.shortToast(getActivity(), "未付款无法查看！！");
                            break;
                        } else if (mDatas.get(postion).getIf_receive_b() == 1 || mDatas.get(postion).getIf_receive_b() == 2) {
                            Intent intent6 = new Intent(getActivity(), PaymentReceiveActivity.class);
                            intent6.putExtra("listdata", mDatas.get(postion));
                            startActivityForResult(intent6, 111);
                        } else {
                            NToast.shortToast(getActivity(), "该状态下暂无法查看！！");
                        }
                    }
                    break;
                case 8:
                    // Only acts in the day or month view. It filters the week view by this row's
                    // buyer and resets it to the current week. getTimeOfWeekStart must run before
                    // refreshOrLoadmore because it writes startTime/endTime.
                    if (dateType == 0 || dateType == 2) {
                        weekCustom = mDatas.get(postion).getBuyer_id();
                        tvDay.setTextColor(grayText3);
                        viewDay.setVisibility(View.INVISIBLE);
                        tvWeek.setTextColor(blueNormal);
                        viewWeek.setVisibility(View.VISIBLE);
                        tvMonth.setTextColor(grayText3);
                        viewMonth.setVisibility(View.INVISIBLE);
                        tv_freestyle.setTextColor(grayText3);
                        view_freestyle.setVisibility(View.INVISIBLE);
                        dateType = 1;
                        showTime = 0;
                        tvDate.setText(getTimeOfWeekStart());
                        pageNo = 1;
                        refreshOrLoadmore(refresh);
                        break;
                    }
            }
        });
        // Pull-to-refresh empties the list at once, so stale rows are not shown while page 1 is
        // loading.
        refresh_sales.setOnRefreshListener((refreshlayout) -> {
            pageNo = 1;
            mDatas.clear();
            salesOrderAdapter.notifyDataSetChanged();
            refreshOrLoadmore(refresh);
        });
        // When isLoadMore is true (a short or null page was received), the spinner is closed
        // without a request and pageNo is left unchanged.
        refresh_sales.setOnLoadMoreListener(refreshlayout -> {
            if (isLoadMore) {
                refresh_sales.finishLoadMore();
            } else {
                pageNo += 1;
                refreshOrLoadmore(loadMore);
            }
        });

        // Custom mode is chosen only when setTime supplied two positive bounds. In that case the
        // header shows the caller's current_date rather than getFreeDate, and the title is
        // prefixed with name.
        if (freeStartTime > 0 && freeEndTime > 0) {
            tv_title.setText(name + "的销售订单");
            tvDate.setText(current_date);
            tvDay.setTextColor(grayText3);
            viewDay.setVisibility(View.INVISIBLE);
            tvWeek.setTextColor(grayText3);
            viewWeek.setVisibility(View.INVISIBLE);
            tvMonth.setTextColor(grayText3);
            viewMonth.setVisibility(View.INVISIBLE);
            tv_freestyle.setTextColor(blueNormal);
            view_freestyle.setVisibility(View.VISIBLE);
            dateType = 3;
            showTime = 0;
        } else {
            tvDay.setTextColor(grayText3);
            viewDay.setVisibility(View.INVISIBLE);
            tvWeek.setTextColor(grayText3);
            viewWeek.setVisibility(View.INVISIBLE);
            tvMonth.setTextColor(blueNormal);
            viewMonth.setVisibility(View.VISIBLE);
            tv_freestyle.setTextColor(grayText3);
            view_freestyle.setVisibility(View.INVISIBLE);
            dateType = 2;
            showTime = 0;
            // Besides returning the header, getMonth sets startTime/endTime to the current month,
            // and the initial request below reads them.
            tvDate.setText(getMonth());
        }
        // This first request can run before getOrderAgingView answers, so it may still see
        // order_aging as "0" and skip the clamp.
        refreshOrLoadmore(refresh);
    }

    /**
     * The parameter shadows the refresh constant; it carries 1001 or 1002 and is passed on as
     * sign. Each period sends its own state, customer and window; custom mode uses the free*
     * bounds rather than startTime/endTime.
     */
    private void refreshOrLoadmore(int refresh) {
        if (dateType == 0) {
            getSaleList(pageNo, dayState, startTime, endTime, dayCustom, refresh);
        } else if (dateType == 1) {
            getSaleList(pageNo, weekState, startTime, endTime, weekCustom, refresh);
        } else if (dateType == 2) {
            getSaleList(pageNo, monthState, startTime, endTime, monthCustom, refresh);
        } else if (dateType == 3) {
            // An unset custom range sends no request. It clears the list, shows the empty view and
            // closes whichever spinner matches the sign.
            if (freeStartTime == 0 || freeEndTime == 0) {
                mDatas.clear();
                ll_empty.setVisibility(View.VISIBLE);
                rv_sales.setVisibility(View.INVISIBLE);
                if (refresh == 1001) {
                    refresh_sales.finishRefresh();
                } else {
                    refresh_sales.finishLoadMore();
                }
                salesOrderAdapter.notifyDataSetChanged();
                return;
            }
            getSaleList(pageNo, freeState, freeStartTime, freeEndTime, freeCustom, refresh);
        }
    }

    /**
     * 重新显示时刷新数据
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again it reloads page 1 of the current period with the stored
        // window; showTime is not reset.
        if (!hidden) {
            pageNo = 1;
            mDatas.clear();
            salesOrderAdapter.notifyDataSetChanged();
            refreshOrLoadmore(refresh);
        }
    }

    /**
     * 获取账单账龄时间
     */
    private void getOrderAgingView() {
        // Posted with an empty parameter map; the response is parsed by ResponseCallback into
        // OrderAgingViewBean.
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(getActivity(), "https://shop.example/api.php/OrderAgingView", params, new ResponseCallback<ResultData<OrderAgingViewBean>>(getActivity()) {
            @Override
            public void ok(ResultData<OrderAgingViewBean> result) throws Exception {
                // A code other than "200" keeps order_aging at "0", so tabs stay visible and no
                // clamp applies.
                if (!result.getHead().getCode().equals("200")) {
                    return;
                }
                if (result.getData() != null) {
                    order_aging = result.getData().getDatas().getOrder_aging();
                    // Only 1 to 6 hides the day, week and month tabs. For example, 3 hides them
                    // while 7 or 0 leaves them. A non-numeric value makes parseInt throw inside
                    // the callback.
                    if (Integer.parseInt(order_aging) < 7 && Integer.parseInt(order_aging) > 0) {
                        llDay.setVisibility(View.GONE);
                        llWeek.setVisibility(View.GONE);
                        llMonth.setVisibility(View.GONE);
                        llAging.setVisibility(View.VISIBLE);
                        tvAging.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    /**
     * position is the row index at the time of the click, and the success handler reuses it. sign
     * 1 invalidates the order; any other sign deletes it and also sends state.
     */
    final void deleteOrrecleSaleList(String list_id, String state, int position, int sign) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", SpUtil.getString(getActivity(), "userId"));
        map.put("list_id", list_id);
        String url;
        if (sign == 1)
            url = "https://shop.example/api.php/OrderInvalid";
        else {
            map.put("state", state);
            url = "https://shop.example/api.php/OrderDel";
        }
        LogUtils.d("GGG", "---------" + map.toString() + "-------" + url);
        // The user id from SharedPreferences goes as id and the order's short id as list_id.
        OkManager.getInstance().doPost(url, map, new GetCallBack() {

            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "----response:" + response);
                try {
                    PublicUpdateDataReturn pu = JsonUtils.fromJson(response, PublicUpdateDataReturn.class);
                    if (pu != null) {
                        // Only code "200" changes the local list; any other code shows the
                        // server's message and leaves the rows as they are.
                        if (pu.getHead().getCode().equals("200")) {
                            NToast.shortToast(getActivity(), "成功");
                            if (sign == 1) {
                                mDatas.get(position).setSinvalid("1");
                                salesOrderAdapter.notifyDataSetChanged();
                            } else {
                                // The row is removed from mDatas first, then the adapter is
                                // notified of the removal and refreshed as a whole.
                                mDatas.remove(position);
                                salesOrderAdapter.notifyItemRemoved(position);
                                salesOrderAdapter.notifyDataSetChanged();
                            }
                        } else {
                            NToast.shortToast(getActivity(), pu.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                LogUtils.d("ymm", "onFailure: " + message);
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 统计、日/周/月/自定义切换及筛选
     */
    @OnClick({R.id.tv_statistics, R.id.ll_day, R.id.ll_week, R.id.ll_month, R.id.ll_freestyle, R.id.iv_filter})
    public void click(View view) {
        switch (view.getId()) {
            // Requires at least one loaded row. It passes the current period's state and customer
            // filter, and sends the window as strings: the free* bounds in custom mode, otherwise
            // startTime/endTime.
            case R.id.tv_statistics:
                if (mDatas.size() > 0) {
                    Intent intent0 = new Intent(getActivity(), GoodsSalesStatisticsActivity.class);
                    // Hard-coded to 0 here, unlike order_type, which chooses the list endpoint.
                    intent0.putExtra("order_type", 0);
                    if (dateType == 0) {
                        intent0.putExtra("if_receive", dayState);
                        intent0.putExtra("customer_id", dayCustom);
                    } else if (dateType == 1) {
                        intent0.putExtra("if_receive", weekState);
                        intent0.putExtra("customer_id", weekCustom);
                    } else if (dateType == 2) {
                        intent0.putExtra("if_receive", monthState);
                        intent0.putExtra("customer_id", monthCustom);
                    } else if (dateType == 3) {
                        intent0.putExtra("if_receive", freeState);
                        intent0.putExtra("customer_id", freeCustom);
                    }
                    if (dateType == 3) {
                        intent0.putExtra("startTimes", "" + freeStartTime);
                        intent0.putExtra("endTimes", "" + freeEndTime);
                    } else {
                        intent0.putExtra("startTimes", "" + startTime);
                        intent0.putExtra("endTimes", "" + endTime);
                    }
                    startActivity(intent0);
                } else {
                    NToast.shortToast(getActivity(), "当前时间段没有订单");
                }
                break;
            case R.id.ll_day:
                tvDay.setTextColor(blueNormal);
                viewDay.setVisibility(View.VISIBLE);
                tvWeek.setTextColor(grayText3);
                viewWeek.setVisibility(View.INVISIBLE);
                tvMonth.setTextColor(grayText3);
                viewMonth.setVisibility(View.INVISIBLE);
                tv_freestyle.setTextColor(grayText3);
                view_freestyle.setVisibility(View.INVISIBLE);
                dateType = 0;
                showTime = 0;
                // getOldDate(0) sets startTime/endTime to today before the request below is built.
                tvDate.setText(getOldDate(showTime));
                pageNo = 1;
                refreshOrLoadmore(refresh);
                break;
            case R.id.ll_week:
                tvDay.setTextColor(grayText3);
                viewDay.setVisibility(View.INVISIBLE);
                tvWeek.setTextColor(blueNormal);
                viewWeek.setVisibility(View.VISIBLE);
                tvMonth.setTextColor(grayText3);
                viewMonth.setVisibility(View.INVISIBLE);
                tv_freestyle.setTextColor(grayText3);
                view_freestyle.setVisibility(View.INVISIBLE);
                dateType = 1;
                showTime = 0;
                // getTimeOfWeekStart with showTime 0 sets a window from this week's Monday to the
                // midnight after today.
                tvDate.setText(getTimeOfWeekStart());
                pageNo = 1;
                refreshOrLoadmore(refresh);
                break;
            case R.id.ll_month:
                tvDay.setTextColor(grayText3);
                viewDay.setVisibility(View.INVISIBLE);
                tvWeek.setTextColor(grayText3);
                viewWeek.setVisibility(View.INVISIBLE);
                tvMonth.setTextColor(blueNormal);
                viewMonth.setVisibility(View.VISIBLE);
                tv_freestyle.setTextColor(grayText3);
                view_freestyle.setVisibility(View.INVISIBLE);
                dateType = 2;
                showTime = 0;
                // getMonth with showTime 0 sets a window from the month start to the midnight
                // after today.
                tvDate.setText(getMonth());
                pageNo = 1;
                refreshOrLoadmore(refresh);
                break;
            case R.id.ll_freestyle:
                tvDay.setTextColor(grayText3);
                viewDay.setVisibility(View.INVISIBLE);
                tvWeek.setTextColor(grayText3);
                viewWeek.setVisibility(View.INVISIBLE);
                tvMonth.setTextColor(grayText3);
                viewMonth.setVisibility(View.INVISIBLE);
                tv_freestyle.setTextColor(blueNormal);
                view_freestyle.setVisibility(View.VISIBLE);
                dateType = 3;
                showTime = 0;
                // When no custom range has been chosen, getFreeDate returns "" and
                // refreshOrLoadmore shows the empty view without a request.
                tvDate.setText(getFreeDate());
                pageNo = 1;
                refreshOrLoadmore(refresh);
                break;
            case R.id.iv_filter:
                // The callback's dates decide the outcome. Both null stores state and id for the
                // current period only and reloads. Both present, or only a start, switch to custom
                // mode with the filter applied. Only an end date with no start makes no change.
                MonthOrderWindow pop = new MonthOrderWindow(getActivity(), 1, customerList, (label, start_date, end_date, state, id) -> {
                    pageNo = 1;
                    if (start_date == null && end_date == null) {
                        if (dateType == 0) {
                            dayState = state;
                            dayCustom = id;
                        } else if (dateType == 1) {
                            weekState = state;
                            weekCustom = id;
                        } else if (dateType == 2) {
                            monthState = state;
                            monthCustom = id;
                        } else if (dateType == 3) {
                            freeState = state;
                            freeCustom = id;
                        }
                        refreshOrLoadmore(refresh);
                    }

                    // SimpleDateFormat objects are created per call; this one truncates to local
                    // midnight through a format/parse round trip.
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");

                    // With both dates, the range runs from the start date's midnight to the
                    // midnight after the end date.
                    if (start_date != null && end_date != null) {
                        LogUtils.d("--", "---pop2");
                        Calendar now = Calendar.getInstance();
                        now.setTime(start_date);
                        now.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH));
                        try {
                            // Truncates start_date to 00:00 of its day, whatever time the picker
                            // supplied.
                            Date currentDataTime = format.parse(format.format(now.getTime()));
                            freeStartTime = currentDataTime.getTime();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        Calendar end_calendar = Calendar.getInstance();
                        end_calendar.setTime(end_date);
                        end_calendar.set(Calendar.DAY_OF_MONTH, end_calendar.get(Calendar.DAY_OF_MONTH));
                        // Rolls end_date into the next day's 00:00 to form the exclusive bound.
                        // For an end_date of the 5th at 14:00, freeEndTime is 00:00 on the 6th
                        // while freeEndTimeOnlyShow stays on the 5th, so the header shows the 5th.
                        end_calendar.set(Calendar.HOUR_OF_DAY, 24); //24小时
                        end_calendar.set(Calendar.SECOND, 0);
                        end_calendar.set(Calendar.MINUTE, 0);
                        end_calendar.set(Calendar.MILLISECOND, 0);
                        try {
                            Date endDataTime = format.parse(format.format(end_calendar.getTime()));
                            freeEndTime = endDataTime.getTime();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        freeEndTimeOnlyShow = end_date.getTime();
                        tvDay.setTextColor(grayText3);
                        viewDay.setVisibility(View.INVISIBLE);
                        tvWeek.setTextColor(grayText3);
                        viewWeek.setVisibility(View.INVISIBLE);
                        tvMonth.setTextColor(grayText3);
                        viewMonth.setVisibility(View.INVISIBLE);
                        tv_freestyle.setTextColor(blueNormal);
                        view_freestyle.setVisibility(View.VISIBLE);
                        dateType = 3;
                        showTime = 0;
                        tvDate.setText(getFreeDate());
                        pageNo = 1;
                        freeState = state;
                        freeCustom = id;
                        refreshOrLoadmore(refresh);
                    } else {
                        LogUtils.d("--", "---pop1");
                        // With only a start date, the end becomes the midnight after today and a
                        // toast tells the user so.
                        if (start_date != null) {
                            Calendar now = Calendar.getInstance();
                            now.setTime(start_date);
                            now.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH));

                            try {
                                Date currentDataTime = format.parse(format.format(now.getTime()));
                                freeStartTime = currentDataTime.getTime();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            Calendar end_calendar = Calendar.getInstance();
                            end_calendar.setTime(new Date());
                            end_calendar.set(Calendar.DAY_OF_MONTH, end_calendar.get(Calendar.DAY_OF_MONTH));
                            end_calendar.set(Calendar.HOUR_OF_DAY, 24); //24小时
                            end_calendar.set(Calendar.SECOND, 0);
                            end_calendar.set(Calendar.MINUTE, 0);
                            end_calendar.set(Calendar.MILLISECOND, 0);
                            try {
                                Date endDataTime = format.parse(format.format(end_calendar.getTime()));
                                freeEndTime = endDataTime.getTime();

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // The current moment is kept for display, so the header ends on
                            // today's date.
                            freeEndTimeOnlyShow = new Date().getTime();
                            tvDay.setTextColor(grayText3);
                            viewDay.setVisibility(View.INVISIBLE);
                            tvWeek.setTextColor(grayText3);
                            viewWeek.setVisibility(View.INVISIBLE);
                            tvMonth.setTextColor(grayText3);
                            viewMonth.setVisibility(View.INVISIBLE);
                            tv_freestyle.setTextColor(blueNormal);
                            view_freestyle.setVisibility(View.VISIBLE);
                            dateType = 3;
                            showTime = 0;
                            tvDate.setText(getFreeDate());
                            pageNo = 1;
                            NToast.shortToast(getActivity(), "默认结束时间选取当前时间");
                            freeState = state;
                            freeCustom = id;
                            refreshOrLoadmore(refresh);
                        }
                    }
                });
                // setIsCurTime is called after the window is already shown.
                pop.showAsDropDown(view, 0, 0);
                pop.setIsCurTime(true);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Expects a non-null Intent with RESULT_OK. Only detail results carrying both "state" and
        // "id" are applied.
        if (requestCode == JUMP_DETAIL && resultCode == Activity.RESULT_OK) {
            if (data.getStringExtra("state") != null && data.getStringExtra("id") != null) {
                for (GetSaleListBean.BodyBean bodyBean : mDatas) {
                    if (bodyBean.getShortid().equals(data.getStringExtra("id"))) {
                        if (order_type == 0) {
                            // state must be a decimal integer string. Every row whose short id
                            // matches gets the new receive state in the field that matches
                            // order_type.
                            bodyBean.setIf_receive(Integer.parseInt(data.getStringExtra("state")));
                        } else {
                            bodyBean.setIf_receive_b(Integer.parseInt(data.getStringExtra("state")));
                        }
                        salesOrderAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife's unbinder exists only after onCreateView, so the check covers a view that
        // was never created.
        if (unbinder != null)
            unbinder.unbind();
    }


    /**
     * 切换日期, type: 1 下一个周期, 0 上一个周期
     */
    public void setDate(int type, int dataType) {
        ((MonthOrderActivity) getActivity()).setDateType(dataType);
        //当前显示时间/
        if (1 == type) { // 下一个周期
            // type 1 moves one period toward the present and 0 one period back; any other type
            // keeps showTime. Just before this, the period type is also stored on the host
            // MonthOrderActivity.
            showTime++;
        } else if (type == 0) { // 上一个周期
            showTime--;
        }
        // Each helper rebuilds the window from the new showTime. getFreeDate does not read
        // showTime, so the custom range stays the same.
        if (dataType == 0) {
            tvDate.setText(getOldDate(showTime));
        } else if (dataType == 1) {
            tvDate.setText(getTimeOfWeekStart());
        } else if (dataType == 2) {
            tvDate.setText(getMonth());
        } else if (dataType == 3) {
            tvDate.setText(getFreeDate());
        }
    }


    /**
     * 根据时间+偏移量获取时间
     */
    public String getOldDate(int distanceDay) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date beginDate = new Date();
        Date endDate = null;
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        // Day arithmetic on a lenient Calendar crosses month ends. For example, the 1st of March
        // with -1 gives the last day of February.
        date.set(Calendar.DAY_OF_MONTH, date.get(Calendar.DAY_OF_MONTH) + distanceDay);
        Date endDataTime = null;
        try {
            // Side effect: startTime becomes midnight of the shifted day.
            endDate = format.parse(format.format(date.getTime()));
            startTime = endDate.getTime();
            // HOUR_OF_DAY 24 rolls into the next day, so endTime is the exclusive midnight after
            // the shown day.
            date.set(Calendar.HOUR_OF_DAY, 24); //24小时
            date.set(Calendar.SECOND, 0);
            date.set(Calendar.MINUTE, 0);
            date.set(Calendar.MILLISECOND, 0);
            endDataTime = format.parse(format.format(date.getTime()));
            endTime = endDataTime.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String dateString = format.format(endDate);
        return dateString;

    }

    /**
     * 获取周的起止日期
     *
     * @return
     */
    public String getTimeOfWeekStart() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. After subtracting 1, Sunday becomes 0 and
        // is mapped to 7, which makes Monday the first day. For Thursday, dayWeek is 4 and the add
        // below of -3 lands on Monday.
        int dayWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;//得到当前日期是一个星期的第几天
        if (dayWeek == 0) {
            dayWeek = 7;
        }
        calendar.add(Calendar.DATE, -dayWeek + 1);//根据日历的规则，给当前日期减去星期几与一个星期第一天的差值
        String weekBegin = format.format(calendar.getTime());
        // Recomputed on the Monday just reached, so dayWeek2 is 1 and the next add moves 6 days
        // forward to Sunday.
        int dayWeek2 = calendar.get(Calendar.DAY_OF_WEEK) - 1;//得到当前日期是一个星期的第几天
        if (dayWeek2 == 0) {
            dayWeek2 = 7;
        }
        calendar.add(Calendar.DATE, -dayWeek2 + 7);//根据日历的规则，给当前日期减去星期几与一个星期第一天的差值
        String weekEnd = format.format(calendar.getTime());
        String startTime, endTime;
        // Both branches shift the Monday and the Sunday by whole weeks, showTime * 7 days.
        if (BasisTimesUtils.getCurrentDayOfWeek() == 1) {
            startTime = getDateStr(weekBegin, showTime * 7);
            endTime = getDateStr(weekEnd, showTime * 7);

        } else {
            startTime = getDateStr(weekBegin, showTime * 7);
            endTime = getDateStr(weekEnd, showTime * 7);
        }
        // Qualified with the class name because the local Strings startTime and endTime shadow the
        // fields.
        MonthOrderFragment.this.startTime = DateUtils.getStringToDate(startTime);
        // The current week ends at the midnight after today rather than at Sunday, so the header's
        // end is derived from that endTime and not from the Sunday string.
        if (showTime == 0) {
            MonthOrderFragment.this.endTime = DateUtils.getStringToDate(format.format(new Date())) + 24 * 60 * 60 * 1000L;
            return startTime + "-" + TimeUtils.millis2Str("" + (MonthOrderFragment.this.endTime - 24 * 60 * 60L), format);
        } else {
            // For other weeks, endTime is the converted Sunday string plus one day, which ends the
            // window where the following week begins.
            MonthOrderFragment.this.endTime = DateUtils.getStringToDate(endTime) + 24 * 60 * 60 * 1000L;
        }
        return startTime + "-" + endTime;

    }

    /**
     * 日期加减方法
     */
    public static String getDateStr(String period, int days) {
        // Adds whole days to a date string in the fragment's yyyy年MM月dd日 pattern and returns the
        // result in the same pattern.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = null;
        try {
            date = dateFormat.parse(period);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The (long) cast makes the whole product 64-bit. Without it, 28 days would give
        // 2,419,200,000 ms, which is beyond Integer.MAX_VALUE (2,147,483,647) and would wrap.
        Date newday = new Date(date.getTime() + (long) days * 24 * 60 * 60 * 1000);
        dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        return dateFormat.format(newday);
    }

    /**
     * 获取月的起止日期
     */
    public String getMonth() {
        // This pattern is not used below; both header dates are formatted with format2.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");

        // 取得系统当前时间
        Calendar cal1 = Calendar.getInstance();
        // cal1 is moved showTime months from now and then set to the first day of that month at
        // 00:00.
        cal1.add(Calendar.MONTH, showTime);
        cal1.set(Calendar.DAY_OF_MONTH, 1);
        cal1.set(Calendar.HOUR_OF_DAY, 0);//24小时
        cal1.set(Calendar.MINUTE, 0);
        cal1.set(Calendar.SECOND, 0);
        cal1.set(Calendar.MILLISECOND, 0);


        Calendar cal3 = Calendar.getInstance();
        Date time;
        // When that first day is the same day as BasisTimesUtils.initDateByDay(), both the window
        // start and the header start move back one more month.
        if (TimeUtils.isSameDay(BasisTimesUtils.initDateByDay(), cal1.getTime())) {
            cal1.add(Calendar.MONTH, -1);
            startTime = cal1.getTime().getTime();
            cal3.add(Calendar.MONTH, showTime);
            cal3.set(Calendar.DAY_OF_MONTH, 1);
            cal3.add(Calendar.MONTH, -1);
            time = cal3.getTime();
        } else {
            startTime = cal1.getTime().getTime();
            cal3.add(Calendar.MONTH, showTime);
            cal3.set(Calendar.DAY_OF_MONTH, 1);
            time = cal3.getTime();
        }
        // After these two steps cal1 holds the last millisecond of its month. For example,
        // February 1 00:00 becomes February 28 or 29 at 23:59:59.999. This is the inclusive end
        // used for past months.
        cal1.add(Calendar.MONTH, 1);//增加一个月
        cal1.add(Calendar.MILLISECOND, -1);//减去一毫秒
        Date time2 = cal1.getTime();
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar cal4 = Calendar.getInstance();
        // Gives the last day of the displayed month for the header. From January 31 with showTime
        // 0: add 1 month gives February 28 (clamped), day 1 gives February 1, and -1 day gives
        // January 31.
        cal4.add(Calendar.MONTH, showTime + 1);
        cal4.set(Calendar.DAY_OF_MONTH, 1);
        cal4.add(Calendar.DATE, -1);
        // In the current month the window ends at the midnight after today instead of at the
        // month's end, and the header's end is built from that endTime.
        if (showTime == 0) {
            endTime = DateUtils.getStringToDate(format2.format(new Date())) + 24 * 60 * 60 * 1000L;
            return format2.format(time.getTime()) + "-" + TimeUtils.millis2Str(endTime - 24 * 60 * 60 + "", format2);
        } else {
            endTime = time2.getTime();
        }
        return format2.format(time.getTime()) + "-" + format2.format(cal4.getTime());
    }

    /**
     * 获取自定义日期
     */
    public String getFreeDate() {
        // Returns "" unless both bounds are positive. The end shown is taken from
        // freeEndTimeOnlyShow, not from the exclusive freeEndTime.
        if (freeStartTime > 0 && freeEndTime > 0) {
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy年MM月dd日");
            String start = format2.format(freeStartTime);
            String end = format2.format(freeEndTimeOnlyShow);
            LogUtils.d("--------自定义", start + "-" + end);
            return start + "-" + end;
        }
        return "";
    }

    //订单联动的手势部分
    private MyTouchListener1 myTouchListener = new MyTouchListener1();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        LogUtils.d("--", "--onTouch1");
        // Returning false leaves the event unconsumed for other handlers.
        return false;
    }

    private void doAnim(int dis) {
        // Blocks moving forward past the current period. dis 1 goes forward and 0 goes back.
        if (showTime == 0 && 1 == dis) {
            return;
        }

        // The header and window change at once; the list reloads only when the animation ends.
        setDate(dis, dateType);
        Animation animation = null;
        if (1 == dis) { //向左
            animation = AnimationUtils.loadAnimation(getActivity(), R.anim.page_right_to_left);
        } else if (dis == 0) { // 向右
            animation = AnimationUtils.loadAnimation(getActivity(), R.anim.page_left_to_right);
        }
        if (animation != null) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    pageNo = 1;
                    refreshOrLoadmore(refresh);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            rl_sale.startAnimation(animation);
        }
    }

    private void getSaleList(int pageNo, int state, Long startTime, Long endTime, String id, int sign) {
        // A new non-cancelable dialog is created on every call and dismissed in both callbacks.
        // The field always holds the most recent dialog.
        mDialog = new LoadingDialog(getActivity(), "资源加载中...");
        mDialog.setCancelable(false);
        mDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("per", "10");
        map.put("sup_id", SpUtil.getString(getActivity(), "userId"));
        // The window is clamped only for sale orders when order_aging is non-zero, person_id is
        // not "-1" and the station is not "9".
        if (startTime != null && endTime != null) {
            if (!person_id.equals("-1")) {
                if (!stationName.equals("9")) {
                    if (order_type == 0) {
                        if (Integer.parseInt(order_aging) != 0) {
                            String before = BasisTimesUtils.getBeforeDate(Integer.parseInt(order_aging));
                            // Both ends are raised to at least the cutoff from
                            // BasisTimesUtils.getBeforeDate(order_aging). A window entirely before
                            // the cutoff therefore collapses to zero length at that cutoff.
                            if (startTime < BasisTimesUtils.getStringToDate(before))
                                startTime = BasisTimesUtils.getStringToDate(before);
                            if (endTime < BasisTimesUtils.getStringToDate(before))
                                endTime = BasisTimesUtils.getStringToDate(before);
                        }
                    }
                }
            }
            map.put("start_time", startTime);
            map.put("end_time", endTime);
        }
        // Sent with every request; the window is added only when both bounds are non-null.
        map.put("if_receive", state);
        map.put("id", id);
        Set<String> keys = map.keySet();
        for (String key : keys) {
            LogUtils.d("---", "---key:" + key + "value:" + map.get(key));
        }
        // Sale orders and purchase orders share the same parameters and response type but use
        // different endpoints.
        String url = order_type == 0 ? "https://shop.example/api.php/getSaleList" : "https://shop.example/api.php/getPurchaseList";
        OkManager.getInstance().doPost(url, map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                mDialog.dismiss();
                try {
                    GetSaleListBean result = JsonUtils.fromJson(response, GetSaleListBean.class);
                    if (result != null) {
                        if (result.getBody() != null) {
                            // A refresh replaces all rows and chooses between the list and the
                            // empty view. It clears isLoadMore so load-more is allowed again.
                            if (sign == refresh) {
                                mDatas.clear();
                                mDatas.addAll(result.getBody());
                                refresh_sales.finishRefresh();
                                salesOrderAdapter.notifyDataSetChanged();
                                if (mDatas.size() > 0) {
                                    ll_empty.setVisibility(View.GONE);
                                    rv_sales.setVisibility(View.VISIBLE);
                                } else {
                                    ll_empty.setVisibility(View.VISIBLE);
                                    rv_sales.setVisibility(View.INVISIBLE);
                                }
                                isLoadMore = false;
                            } else if (sign == loadMore) {
                                // A page shorter than the requested 10 rows counts as the last
                                // one. For example, if page 3 returns 4 rows, the next load-more
                                // finishes without a request.
                                if (result.getBody().size() < 10) {
                                    isLoadMore = true;
                                }
                                mDatas.addAll(result.getBody());
                                salesOrderAdapter.notifyDataSetChanged();
                                refresh_sales.finishLoadMore();
                            }
                        } else {
                            // A null body on refresh clears the list, shows the empty view and
                            // stops further load-more. On load-more it only closes the spinner,
                            // and pageNo keeps its increment.
                            if (sign == 1001) {
                                isLoadMore = true;
                                refresh_sales.finishRefresh();
                                mDatas.clear();
                                salesOrderAdapter.notifyDataSetChanged();
                                if (mDatas.size() == 0) {
                                    ll_empty.setVisibility(View.VISIBLE);
                                    rv_sales.setVisibility(View.INVISIBLE);
                                }
                            } else if (sign == 1002) {
                                refresh_sales.finishLoadMore();
                            }
                        }
                    } else {
                        Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                mDialog.dismiss();
                if (sign == refresh) {
                    refresh_sales.finishRefresh();
                } else if (sign == loadMore) {
                    // The field must be qualified because the parameter pageNo shadows it. Rolling
                    // back lets the next load-more request the same page again.
                    MonthOrderFragment.this.pageNo -= 1;
                    refresh_sales.finishLoadMore();
                }
                LogUtils.d("ymm", "onFailure: " + message);
            }
        });
    }

    private void getCustomerList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", SpUtil.getString(getActivity(), "userId"));

        OkManager.getInstance().doPost("https://shop.example/api.php/getCustomerList", map, new GetCallBack() {

            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);
                try {
                    GetCustomerList getCustomerList = JsonUtils.fromJson(response, GetCustomerList.class);
                    if (getCustomerList != null) {
                        if (getCustomerList.getBody() != null && getCustomerList.getBody().getDatas() != null) {
                            // The list is replaced only when the body and its datas are present;
                            // otherwise the previous choices remain.
                            customerList.clear();
                            // The leading "全部" entry has an empty restaurant_id, so picking it
                            // passes an empty id to the filter callback.
                            SalesStateBean monthSalesStateBean = new SalesStateBean();
                            monthSalesStateBean.setRestaurant_id("");
                            monthSalesStateBean.setRestaurant_name("全部");
                            customerList.add(monthSalesStateBean);
                            customerList.addAll(getCustomerList.getBody().getDatas());
                        }
                    } else {
                        Toast.makeText(getActivity(), "网络异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                LogUtils.d("ymm", "onFailure: " + message);
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        ((MonthOrderActivity) getActivity()).registerMyTouchListener(myTouchListener);
        // If the activity holds date type 1 or 2, that tab is selected at offset 0 and page 1 is
        // reloaded. Any other value leaves the view as it is.
        if (((MonthOrderActivity) getActivity()).getDateType() != 0) {
            switch (((MonthOrderActivity) getActivity()).getDateType()) {
                case 0:
                    tvDay.setTextColor(blueNormal);
                    viewDay.setVisibility(View.VISIBLE);
                    tvWeek.setTextColor(grayText3);
                    viewWeek.setVisibility(View.INVISIBLE);
                    tvMonth.setTextColor(grayText3);
                    viewMonth.setVisibility(View.INVISIBLE);
                    dateType = 0;
                    showTime = 0;
                    tvDate.setText(getOldDate(showTime));
                    pageNo = 1;
                    refreshOrLoadmore(refresh);
                    break;
                case 1:
                    tvDay.setTextColor(grayText3);
                    viewDay.setVisibility(View.INVISIBLE);
                    tvWeek.setTextColor(blueNormal);
                    viewWeek.setVisibility(View.VISIBLE);
                    tvMonth.setTextColor(grayText3);
                    viewMonth.setVisibility(View.INVISIBLE);
                    dateType = 1;
                    showTime = 0;
                    tvDate.setText(getTimeOfWeekStart());
                    pageNo = 1;
                    refreshOrLoadmore(refresh);
                    break;
                case 2:
                    tvDay.setTextColor(grayText3);
                    viewDay.setVisibility(View.INVISIBLE);
                    tvWeek.setTextColor(grayText3);
                    viewWeek.setVisibility(View.INVISIBLE);
                    tvMonth.setTextColor(blueNormal);
                    viewMonth.setVisibility(View.VISIBLE);
                    dateType = 2;
                    showTime = 0;
                    tvDate.setText(getMonth());
                    pageNo = 1;
                    refreshOrLoadmore(refresh);
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ((MonthOrderActivity) getActivity()).unRegisterMyTouchListener(myTouchListener);
    }

    private void dealTouchEvent(MotionEvent event) {
        // A swipe is measured between ACTION_DOWN and ACTION_UP; move events are ignored.
        switch (event.getAction()) {
            //滑动使用ACTION_DOWN和ACTION_UP
            case MotionEvent.ACTION_DOWN:
                x1 = event.getX();
                y1 = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                x2 = event.getX();
                y2 = event.getY();
                // A leftward drag of more than 400 px moves forward. In the week and month views
                // this needs showTime below 0, and doAnim also refuses forward moves at showTime
                // 0.
                if (x1 - x2 > 400) { // 向左
                    if ((dateType != 1 && dateType != 2) || showTime != 0) {
                        doAnim(1);
                    }
                } else if (x2 - x1 > 400) { // 向右
                    // Backward moves for sale orders are limited by order_aging. With aging 3,
                    // moves are allowed until showTime reaches -3, where 3 < 3 fails and the toast
                    // appears. An aging of 0 or less, or a purchase order, allows any distance.
                    if (order_type == 0) {
                        if (-showTime < Integer.parseInt(order_aging) || Integer.parseInt(order_aging) <= 0) {
                            doAnim(0);
                        } else {
                            NToast.shortToast(getActivity(), "没有更多订单了");
                        }
                    } else {
                        doAnim(0);
                    }

                }
                break;
        }
    }

    /**
     * Adapter that receives the host activity's touch events and passes them to dealTouchEvent.
     */
    private class MyTouchListener1 implements MyTouchListener {
        @Override
        public void onTouchEvent(MotionEvent event) {
            dealTouchEvent(event);
        }
    }
}
