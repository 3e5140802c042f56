/*
 * Shows a supplier's sales totals and paged order list for one day, week or month, optionally
 * narrowed to one customer classification. Every way of changing the period (day/week/month tabs,
 * horizontal swipes, the date picker, a classification pick) first sets the shared
 * startTime/endTime fields in Unix seconds and resets pageNo to 1, then calls getSaleListS.
 * getSaleListS requests the totals through getorderCombStatistic and the order page, and fills
 * mDatas, which the adapter reads. The range helpers (getOldDate, getTimeOfWeekStart, getMonth,
 * getAreadyDat) return the tvDate label and set the range as a side effect, so they must run
 * before the request that reads it. Swipes come from touches that dispatchTouchEvent forwards to a
 * listener registered in onResume and removed in onPause.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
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

import com.bigkoo.pickerview.view.TimePickerView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.BusinessOrderAdapter;
import com.melsania.buy.youmaimai.interfaces.BusnessFiterCallBack;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.MyTouchListener;
import com.melsania.buy.youmaimai.interfaces.OnItemViewClickListener;
import com.melsania.buy.youmaimai.model.javabean.CustomerClassificationBean;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.model.javabean.GetorderCombStatistic;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.FullyLinearLayoutManager;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.QRCodeDialog;
import com.melsania.buy.youmaimai.views.popupwindow.BusnessFilterWindow;
import com.melsania.buy.youmaimai.views.popupwindow.YmmUnifiedListWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 生意&统计
 */
public class BusinessStatisticsActivity extends BasicActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_allstatistics_businessstatistics)
    TextView tv_allstatistics;

    @BindView(R.id.tv_statistics_businessstatistics)
    ImageView tv_statistics;

    @BindView(R.id.god_num_)
    TextView godNum;
    @BindView(R.id.bus_goods_num)
    TextView busGoodsNum;
    @BindView(R.id.bus_order_num)
    TextView busOrderNum;
    @BindView(R.id.business_volume)
    TextView businessVolume;

    /**
     * Backing list shared with salesOrderAdapter; it is cleared and refilled in place, so
     * notifyDataSetChanged is enough for the adapter to see changes.
     */
    List<GetSaleListBean.BodyBean> mDatas = new ArrayList<>();

    private Unbinder unbinder;
    @BindView(R.id.ll_day)
    LinearLayout ll_day;

    @BindView(R.id.ll_week)
    LinearLayout ll_week;

    @BindView(R.id.ll_month)
    LinearLayout ll_month;

    @BindView(R.id.rl_sale)
    RelativeLayout rl_sale;

    @BindView(R.id.refresh_sales)
    SmartRefreshLayout refresh_sales;

    @BindView(R.id.rv_sales)
    RecyclerView rv_sales;

    private BusinessOrderAdapter salesOrderAdapter;

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.view_day)
    View viewDay;
    @BindView(R.id.view_week)
    View viewWeek;
    @BindView(R.id.view_month)
    View viewMonth;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Touch coordinates: x1/y1 are stored on ACTION_DOWN and x2/y2 on ACTION_UP; only the x
     * difference decides a swipe.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    @BindColor(R.color.blue_3f99f6)
    int blueNormal;

    @BindColor(R.color.gray_text3)
    int grayText3;

    /**
     * Period mode: 0 day, 1 week, 2 month; setDate uses it to pick the range helper, and
     * dealTouchEvent uses it to block swipes.
     */
    private int dateType;
    private TimePickerView pvTime;

    private BusinessStatisticsActivity mContext;

    /**
     * Tags passed to getSaleListS so its callback knows whether to replace the list (refresh) or
     * append to it (loadMore).
     */
    private static final int refresh = 1001;
    private static final int loadMore = 1002;//loadmore
    private int pageNo = 1;//页码
    private int pageSize = 10;//每页条目数量
    /**
     * Range start in seconds since the epoch; the helpers usually set endTime to the midnight that
     * follows the last day shown.
     */
    private static long startTime;
    private long endTime;
    public String cunDate = "";
    /**
     * Offset in periods from the current day, week or month: 0 is current, -1 the one before.
     * doAnim blocks moving forward at 0, so swipes never make it positive.
     */
    public int showTime = 0;
    private boolean isLoadMore = false;

    private Date endDate = null;
    private Date startDate = null;

    private int isShows;
    /**
     * Classification sent as type_id on every request; "0" is both the default and the id of the
     * "全部" entry added to the picker.
     */
    private String classifyId = "0";

    private List<CustomerClassificationBean.BodyBean.DatasBean> datas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_statistics);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;
        // person_id must be loaded before getCustomerClassificationList sends it.
        person_id = SpUtil.getString(mContext, "person_id");
        // This listener's onTouch returns false, so rl_sale never consumes touches; swipes are
        // detected through dispatchTouchEvent instead.
        rl_sale.setOnTouchListener(new MyTouchListener1());
        initView();
    }


    /**
     * 初始化
     */
    private void initView() {
        rv_sales = findViewById(R.id.rv_sales);
        // Formatting with a date-only pattern and parsing back drops the time of day, so a moment
        // such as 14:35 becomes 00:00 of the same local day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        //获取当前日期
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());

        // Offset of zero keeps today; getOldDate applies non-zero offsets the same way.
        cal.set(Calendar.DATE, cal.get(Calendar.DATE) + 0);
        try {
            startDate = sdf.parse(sdf.format(cal.getTime()));
            // Lenient Calendar rolls HOUR_OF_DAY 24 over to 00:00 of the next day, so endDate is
            // the midnight after today.
            cal.set(Calendar.HOUR_OF_DAY, 24);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.MILLISECOND, 0);
            endDate = sdf.parse(sdf.format(cal.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Divided by 1000 because the server parameters use seconds.
        startTime = startDate.getTime() / 1000;
        endTime = endDate.getTime() / 1000;
        tvDate.setText(sdf.format(startDate));
        /**初始化请求*/
        getSaleListS(pageNo, pageSize, startTime, endTime, refresh);

        rv_sales.setLayoutManager(new FullyLinearLayoutManager(mContext));
        salesOrderAdapter = new BusinessOrderAdapter(mContext, mDatas);
        rv_sales.setAdapter(salesOrderAdapter);

        /**刷新和加载*/
        refresh_sales.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts at page 1 and clears the rows; the refresh tag makes
                // the callback replace the list.
                pageNo = 1;
                mDatas.clear();
                getSaleListS(pageNo, pageSize, startTime, endTime, refresh);
            }
        });
        refresh_sales.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is advanced before the request; onFailure steps it back so the next pull
                // asks for the same page again.
                pageNo++;
                getSaleListS(pageNo, pageSize, startTime, endTime, loadMore);
            }
        });
        //点击事件
        godNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplication(), BusinessCustomerListActivity.class);
                // The list screens receive the current label, the range as strings and the
                // classification, so they cover the same period and filter.
                intent.putExtra("current_date", tvDate.getText().toString().trim());
                intent.putExtra("startTimes", startTime+"");
                intent.putExtra("endTimes",endTime+ "");
                intent.putExtra("classify_id", classifyId);
                startActivity(intent);
            }
        });
        busGoodsNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplication(), BusinessGoodsListActivity.class);
                intent.putExtra("current_date", tvDate.getText().toString().trim());
                intent.putExtra("startTimes", startTime+"");
                intent.putExtra("endTimes",endTime+ "");
                intent.putExtra("type", classifyId);
                startActivity(intent);
            }
        });
        //点击事件，点击图片弹出二维码
        salesOrderAdapter.setOnItemClickListener(new BusinessOrderAdapter.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(View view, int position, int pos) {
                // pos tells which part of the row was tapped: 1 opens the QR code screen, 6 opens
                // order details with request code 124, 7 opens the payment screen with request
                // code 111; other values do nothing.
                switch (pos) {
                    case 1:
                        Intent intent = new Intent(getApplication(), QRCodeDialog.class);
                        intent.putExtra("id", mDatas.get(position).getShortid());
                        startActivity(intent);
                        break;
                    case 6:
                        Intent intent1 = new Intent(getApplication(), OrderDetailActivity.class);
                        intent1.putExtra("id", mDatas.get(position).getShortid());
                        intent1.putExtra("note", mDatas.get(position).getNotes());
                        intent1.putExtra("new", mDatas.get(position).getNewtosell());
                        intent1.putExtra("jump_type", 1000);
                        startActivityForResult(intent1, 124);
                        break;
                    case 7:
                        // Only if_receive 1 or 2 opens the payment screen; 0 and any other value
                        // show a toast instead.
                        if (mDatas.get(position).getIf_receive() == 0) {
                            NToast.shortToast(getApplication(), "未收付款无法查看！！");
                        } else if (mDatas.get(position).getIf_receive() == 1 || mDatas.get(position).getIf_receive() == 2) {
                            Intent intent3 = new Intent(getApplication(), PaymentReceiveActivity.class);
                            intent3.putExtra("listdata", mDatas.get(position));
                            startActivityForResult(intent3, 111);
                        } else {
                            NToast.shortToast(getApplication(), "该状态下暂无法查看！！");
                        }
                        break;
                }
            }
        });

    }

    /**
     * Implements both interfaces: onTouchEvent gets every event the activity dispatches, while
     * onTouch returns false so views below rl_sale still receive touches.
     */
    private class MyTouchListener1 implements MyTouchListener, View.OnTouchListener {

        @Override
        public void onTouchEvent(MotionEvent event) {
            //在此处对触摸事件进行业务处理
            dealTouchEvent(event);
        }


        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // 不消费触摸事件
            return false;
        }

    }

    /**
     * Instance registered in onResume and removed in onPause; the listener set on rl_sale in
     * onCreate is a separate instance.
     */
    private MyTouchListener1 myTouchListener = new MyTouchListener1();

    // 当前Activity渲染到用户面前的时候注册自定义的接口
    @Override
    public void onResume() {
        super.onResume();
        // 注册当前自定义响应触摸事件的接口
        registerMyTouchListener(myTouchListener);

    }


    @Override
    public void onPause() {
        super.onPause();
        // 当前Activity触摸事件不再分发的时候取消注册
        unRegisterMyTouchListener(myTouchListener);
    }


    @OnClick({R.id.iv_back, R.id.ll_day, R.id.ll_month, R.id.ll_week,
            R.id.tv_allstatistics_businessstatistics, R.id.tv_statistics_businessstatistics})
    public void click(View view) {
        // Every click clears the rows first, including back and the two popup buttons, so old rows
        // disappear before a new request or popup.
        mDatas.clear();
        salesOrderAdapter.notifyDataSetChanged();
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                break;
            // Each tab highlights its label and underline, resets showTime to 0 and sets tvDate
            // from a range helper. That helper also writes startTime/endTime, so it must run
            // before getSaleListS reads them.
            case R.id.ll_day:
                tvDay.setTextColor(getResources().getColor(R.color.gray_text3));
                viewDay.setVisibility(View.VISIBLE);
                tvWeek.setTextColor(getResources().getColor(R.color.gray_text9));
                viewWeek.setVisibility(View.INVISIBLE);
                tvMonth.setTextColor(getResources().getColor(R.color.gray_text9));
                viewMonth.setVisibility(View.INVISIBLE);
                dateType = 0;
                showTime = 0;
                tvDate.setText(getOldDate(showTime));
                pageNo = 1;
                getSaleListS(pageNo, pageSize, startTime, endTime, refresh);
                break;
            case R.id.ll_month:
                tvDay.setTextColor(getResources().getColor(R.color.gray_text9));
                viewDay.setVisibility(View.INVISIBLE);
                tvWeek.setTextColor(getResources().getColor(R.color.gray_text9));
                viewWeek.setVisibility(View.INVISIBLE);
                tvMonth.setTextColor(getResources().getColor(R.color.gray_text3));
                viewMonth.setVisibility(View.VISIBLE);
                dateType = 2;
                showTime = 0;
                tvDate.setText(getMonth());
                pageNo = 1;
                getSaleListS(pageNo, pageSize, startTime, endTime, refresh);
                break;
            case R.id.ll_week:
                tvDay.setTextColor(getResources().getColor(R.color.gray_text9));
                viewDay.setVisibility(View.INVISIBLE);
                tvWeek.setTextColor(getResources().getColor(R.color.gray_text3));
                viewWeek.setVisibility(View.VISIBLE);
                tvMonth.setTextColor(getResources().getColor(R.color.gray_text9));
                viewMonth.setVisibility(View.INVISIBLE);
                dateType = 1;
                showTime = 0;
                tvDate.setText(getTimeOfWeekStart());
                pageNo = 1;
                getSaleListS(pageNo, pageSize, startTime, endTime, refresh);
                break;

            case R.id.tv_allstatistics_businessstatistics:

                // The classification list is fetched from the server each time the button is
                // pressed.
                getCustomerClassificationList(view);
                break;
            case R.id.tv_statistics_businessstatistics:

                setDataPicker(view);
                break;

        }

    }

    private List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas;

    private YmmUnifiedListWindow ymmUnifiedList;
    private String person_id;

    /**
     * Posts type "0" with person_id. On head code "200" it appends a "全部" entry with id "0", but
     * only when more than one classification came back, then shows the popup. Other codes show the
     * server message; parse errors are only logged.
     */
    private void getCustomerClassificationList(final View view) {

        Map<String, Object> params = new HashMap<>();
        params.put("type", "0");
        params.put("person_id", person_id);
        LogUtils.d("ymm", JsonUtils.mapToJSON(params));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getshowDimension", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", result);
                try {
                    GetshowDimensionBean getshowDimensionBean = JsonUtils.fromJson(result, GetshowDimensionBean.class);
                    if (getshowDimensionBean != null) {
                        if (getshowDimensionBean.getHead().getCode().equals("200")) {
                            customerListDatas = getshowDimensionBean.getBody().getDatas();
                            if (customerListDatas != null && customerListDatas.size() > 1) {
                                GetshowDimensionBean.BodyBean.DatasBean datasBean = new GetshowDimensionBean.BodyBean.DatasBean();
                                datasBean.setName("全部");
                                datasBean.setId("0");
                                customerListDatas.add(datasBean);
                            }
                            setCustomerClassificationList(customerListDatas, view);
                        } else {
                            NToast.shortToast(mContext, getshowDimensionBean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }

            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", error);
            }
        });
    }

    /**
     * Creates a new window for each call. Picking an entry stores its id in classifyId, shows its
     * name on the button and reloads page 1 for the unchanged range. ymmUnifiedList is assigned
     * before any item can be tapped, so dismiss() finds it.
     */
    private void setCustomerClassificationList(final List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas, View view) {
        ymmUnifiedList = new YmmUnifiedListWindow(mContext, customerListDatas, new OnItemViewClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                classifyId = customerListDatas.get(position).getId();
                final String name = customerListDatas.get(position).getName();
                tv_allstatistics.setText(name);
                pageNo = 1;
                getSaleListS(pageNo, pageSize, startTime, endTime, refresh);
                ymmUnifiedList.dismiss();
            }
        });
        ymmUnifiedList.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /***
     * 筛选日历
     *
     * @param view
     */
    private void setDataPicker(View view) {

        // Rejects dates later than the current moment. Otherwise it switches to day mode, and
        // getAreadyDat sets the range to the chosen day. Because showTime is reset to 0, later
        // swipes count days from today, not from the picked date.
        BusnessFilterWindow busnessFilterWindow = new BusnessFilterWindow(mContext, new BusnessFiterCallBack() {
            @Override
            public void onCommonCallBack(Date date) {
                long time = new Date(System.currentTimeMillis()).getTime();
                if (time < date.getTime()) {
                    NToast.shortToast(getApplication(), "超过了当前选择时间！！重新选择");
                } else {

                    tvDay.setTextColor(blueNormal);
                    viewDay.setVisibility(View.VISIBLE);
                    tvWeek.setTextColor(grayText3);
                    viewWeek.setVisibility(View.INVISIBLE);
                    tvMonth.setTextColor(grayText3);
                    viewMonth.setVisibility(View.INVISIBLE);
                    dateType = 0;
                    showTime = 0;
                    tvDate.setText(getAreadyDat(date));
                    pageNo = 1;
                    getSaleListS(pageNo, pageSize, startTime, endTime, refresh);
                }
            }
        });
        busnessFilterWindow.showAsDropDown(view, 0, 0);
        busnessFilterWindow.setIsCurTime(true);
    }

    /**
     * 某一时间
     *
     * @param date
     * @return
     */
    private String getAreadyDat(Date date) {
        // Same truncation as initView, applied to the given date: startTime is its local midnight
        // and endTime is the following midnight, via lenient HOUR_OF_DAY 24. The returned label is
        // the date itself.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.DATE, cal.get(Calendar.DATE));
        try {
            startTime = sdf.parse(sdf.format(cal.getTime())).getTime() / 1000;
            cal.set(Calendar.HOUR_OF_DAY, 24);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.MILLISECOND, 0);
            endTime = sdf.parse(sdf.format(cal.getTime())).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(date);
    }


    /**
     * Posts the supplier id, if_all 0, the range and classifyId. On head code "200" it fills the
     * volume (through StringUtils.transTwoDouble2), customer count, goods count and order count
     * with a " 个" suffix. Other codes leave the totals unchanged; a null parse result shows a
     * network-error toast.
     */
    private void getorderCombStatistic(int page, Long startTime, Long endTime) {
        String type = SpUtil.getString(mContext, "customer_type_id");
        String userId = SpUtil.getString(mContext, "person_id");
        Map<String, Object> params = new HashMap<>();
        params.put("sup_id", SpUtil.getString(mContext, "userId"));
        params.put("if_all", 0);
        params.put("start_time", startTime);
        params.put("end_time", endTime);
        params.put("type_id", classifyId);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/orderStatistic", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    GetorderCombStatistic getorderCombStatistic = JsonUtils.fromJson(result, GetorderCombStatistic.class);
                    if (getorderCombStatistic != null) {
                        if ("200".equals(getorderCombStatistic.getHead().getCode())) {
                            businessVolume.setText(StringUtils.transTwoDouble2(getorderCombStatistic.getBody().getMoneyCount()));
                            godNum.setText(getorderCombStatistic.getBody().getCustomer_num());
                            busGoodsNum.setText(getorderCombStatistic.getBody().getGoods_num_all_a());
                            busOrderNum.setText(getorderCombStatistic.getBody().getList_num() + " 个");
                        }
                    } else {
                        Toast.makeText(BusinessStatisticsActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", "onFailure: " + error);
            }
        });
    }

    LoadingDialog mDialog;

    /**
     * 获取订单列表s
     *
     * @param startTime
     * @param endTime
     */
    private void getSaleListS(final int page, int per, Long startTime, Long endTime, final int tag) {
        // A new non-cancelable loading dialog for each request; the success, exception and failure
        // paths of the list request dismiss it.
        mDialog = new LoadingDialog(this);
        mDialog.setCancelable(false);
        mDialog.show();
        // The totals are re-requested with every list request, including each load-more page.
        getorderCombStatistic(page, startTime, endTime);
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("per", per);
        params.put("if_receive", "7");
        params.put("sup_id", SpUtil.getString(mContext, "userId"));
        params.put("start_time", startTime + "");
        params.put("end_time", endTime + "");
        params.put("if_sinvalid", "0");
        params.put("type_id", classifyId);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getSaleList", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                mDialog.dismiss();
                try {
                    final GetSaleListBean getSalesOrderListBean = JsonUtils.fromJson(result, GetSaleListBean.class);
                    if (getSalesOrderListBean != null) {
                        if (getSalesOrderListBean.getBody() != null) {
                            List<GetSaleListBean.BodyBean> body = getSalesOrderListBean.getBody();
                            // Drops unpaid rows (if_receive 0) from the page while walking
                            // forward; i-- rechecks the element that shifts into slot i. Example:
                            // flags [0,0,2]: i=0 removes, giving [0,2]; i returns to 0, removes
                            // again, giving [2]; then 2 is kept. A page can therefore hold fewer
                            // than per rows.
                            for (int i = 0; i < body.size(); i++) {
                                if (body.get(i).getIf_receive() == 0) {//未收款
                                    body.remove(i);
                                    i--;
                                }
                            }
                            // Refresh replaces the list and ends the refresh animation; an empty
                            // result hides the recycler. Load-more appends and ends the load-more
                            // animation.
                            if (tag == refresh) {
                                mDatas.clear();
                                mDatas.addAll(getSalesOrderListBean.getBody());
                                refresh_sales.finishRefresh();
                                salesOrderAdapter.notifyDataSetChanged();
                                if (mDatas.size() > 0) {
                                    ll_empty.setVisibility(View.GONE);
                                    rv_sales.setVisibility(View.VISIBLE);
                                } else {
                                    isLoadMore = true;
                                    ll_empty.setVisibility(View.GONE);
                                    rv_sales.setVisibility(View.INVISIBLE);
                                }
                            } else if (tag == loadMore) {
                                mDatas.addAll(getSalesOrderListBean.getBody());
                                salesOrderAdapter.notifyDataSetChanged();
                                refresh_sales.finishLoadMore();
                            }
                        } else {
                            // A null body on refresh empties the list; on load-more it only stops
                            // the animation.
                            if (tag == refresh) {
                                isLoadMore = true;
                                refresh_sales.finishRefresh();
                                mDatas.clear();
                                salesOrderAdapter.notifyDataSetChanged();
                                if (mDatas.size() == 0) {
                                    ll_empty.setVisibility(View.GONE);
                                    rv_sales.setVisibility(View.INVISIBLE);
                                }

                            } else if (tag == loadMore) {
                                refresh_sales.finishLoadMore();
                            }
                        }
                    } else {
                        Toast.makeText(BusinessStatisticsActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    mDialog.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                mDialog.dismiss();
                // Stops whichever animation this request's tag started; for load-more it also
                // rolls pageNo back so a retry fetches the same page.
                if (tag == refresh) {
                    refresh_sales.finishRefresh();
                } else if (tag == loadMore) {
                    refresh_sales.finishLoadMore();
                    pageNo--;
                }
            }
        });
    }


    /**
     * 点击切换日期
     */
    public void setDate(int orientation, int dateType) {
        // Orientation 1 moves one period toward today (showTime + 1) and 0 moves one period back.
        // The helper for the current dateType then relabels tvDate and resets the range. No
        // request is sent here; doAnim sends it after the animation.
        if (1 == orientation) {//向左--向后
            showTime = showTime + 1;
        } else if (0 == orientation) {//向右--向前推一天
            showTime = showTime - 1;
        }
        if (0 == dateType) {
            LogUtils.d("GGG", "" + showTime);
            tvDate.setText(getOldDate(showTime));
        } else if (1 == dateType) {
            LogUtils.d("GGG", "" + showTime);
            tvDate.setText(getTimeOfWeekStart());
        } else if (2 == dateType) {
            LogUtils.d("GGG", "" + showTime);
            tvDate.setText(getMonth());
        }
    }

    /**
     * 获取相对今天偏移 showTime 天的日期，并设置当天的起止时间
     */
    public String getOldDate(int showTime) {
        // Applies a day offset through Calendar.set, which lenient Calendar rolls across month
        // ends. Example: on the 2nd of a month, showTime -3 gives day -1, the second-to-last day
        // of the previous month. startTime is that day's midnight and endTime the next midnight.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        //获取当前日期
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.DATE, cal.get(Calendar.DATE) + showTime);
        Date strDate = null;
        try {
            strDate = sdf.parse(sdf.format(cal.getTime()));
            startTime = strDate.getTime() / 1000;
            cal.set(Calendar.HOUR_OF_DAY, 24);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.MILLISECOND, 0);
            endTime = sdf.parse(sdf.format(cal.getTime())).getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return sdf.format(strDate);
    }

    /**
     * 获取所选周的日期范围，并设置起止时间
     *
     * @return
     */
    public String getTimeOfWeekStart() {
        String startTimeWeek = "";
        String end_timeWeek = "";
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日");//设置日期格式
        Calendar calendar = Calendar.getInstance();
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); subtracting 1 and mapping
        // Sunday's 0 to 7 gives a Monday-to-Sunday week. On a Wednesday: 4 - 1 = 3, so adding -2
        // days reaches Monday.
        int dayWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayWeek == 0) {//设置calendar
            dayWeek = 7;
        }
        calendar.add(Calendar.DATE, -dayWeek + 1);
        startTimeWeek = df.format(calendar.getTime());//星期一
        // Computed on the Monday just reached, so weekEnd is 1 and adding 6 days reaches Sunday.
        int weekEnd = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (weekEnd == 0) {
            weekEnd = 7;
        }
        calendar.add(Calendar.DATE, -weekEnd + 7);
        end_timeWeek = df.format(calendar.getTime());//星期天
        int dayOfWeek;
        if (BasisTimesUtils.getCurrentDayOfWeek() == 1) {//星期天
            // Shifts both ends by whole weeks; showTime -1 gives the previous Monday-to-Sunday.
            dayOfWeek = showTime * 7;
            startTimeWeek = getDateStr(startTimeWeek, dayOfWeek);//星期一
            end_timeWeek = getDateStr(end_timeWeek, dayOfWeek);//星期日
        } else {
            dayOfWeek = showTime * 7;
            startTimeWeek = getDateStr(startTimeWeek, dayOfWeek);//星期一
            end_timeWeek = getDateStr(end_timeWeek, dayOfWeek);//星期日
        }
        // The parsed Monday label is divided by 1000 like the other range starts, giving seconds.
        startTime = DateUtils.getStringToDate(startTimeWeek) / 1000;
        LogUtils.d("-周----------", "-startTimeWeek:" + startTimeWeek);
        LogUtils.d("-周----------", "-end_timeWeek:" + end_timeWeek);
        LogUtils.d("-周----------", "-startTime:" + startTime);
        LogUtils.d("-周----------", "-showTime:" + showTime);
        // For the current week the range ends at the midnight after today, not at Sunday, and the
        // label reads Monday to today. todayMillis - 86400 milliseconds is 23:58:33.6 today, so
        // formatting it still gives today's date.
        if (showTime == 0) {
            String format = df.format(new Date());

            long todayMillis = DateUtils.getStringToDate(format) + 24 * 60 * 60 * 1000L;
            endTime = todayMillis / 1000;
            String millis2Str = TimeUtils.millis2Str(((todayMillis - 86400L) + ""), df);
            return "" + startTimeWeek + "-" + millis2Str + "";
        }
        // Past weeks end at the midnight after their Sunday.
        endTime = (DateUtils.getStringToDate(end_timeWeek) + 60 * 60 * 24 * 1000) / 1000;
        return "" + startTimeWeek + "-" + end_timeWeek + "";
    }


    /**
     * 将日期字符串偏移指定天数，输出格式为 yyyy年MM月dd日
     *
     * @param oldDateStr
     * @param dayOfWeek
     * @return
     */
    public static String getDateStr(String oldDateStr, int dayOfWeek) {
        // Parses a yyyy年MM月dd日 string and adds the offset as whole 24-hour spans. The 24L keeps
        // the multiplication in long, so large day counts cannot overflow int.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = null;
        try {
            date = sdf.parse(oldDateStr);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        date = new Date(date.getTime() + dayOfWeek * 24L * 60 * 60 * 1000);
        return new SimpleDateFormat("yyyy年MM月dd日").format(date);
    }

    /**
     * 获取所选月份的日期范围，并设置起止时间
     *
     * @return
     */
    public String getMonth() {
        // Both ends are reset first. calendar moves showTime months and is set to the first of
        // that month at 00:00.
        startTime = 0l;
        endTime = 0L;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, showTime);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);//小时
        calendar.set(Calendar.MINUTE, 0);//分钟
        calendar.set(Calendar.SECOND, 0);//秒
        calendar.set(Calendar.MILLISECOND, 0);//毫秒
        Calendar calendar1 = Calendar.getInstance();
        // When the helpers report that this first day matches BasisTimesUtils.initDateByDay(),
        // both calendar and calendar1 step back one more month, so the start and the label begin a
        // month earlier.
        if (TimeUtils.isSameDay(BasisTimesUtils.initDateByDay(), calendar.getTime())) {
            calendar.add(Calendar.MONTH, -1);
            startTime = calendar.getTime().getTime() / 1000;
            calendar1.add(Calendar.MONTH, showTime);
            calendar1.set(Calendar.DAY_OF_MONTH, 1);
            calendar1.add(Calendar.MONTH, -1);
            Date time1 = calendar1.getTime();
        } else {
            startTime = calendar.getTime().getTime() / 1000;
            calendar1.add(Calendar.MONTH, showTime);
            calendar1.set(Calendar.DAY_OF_MONTH, 1);
            Date time1 = calendar1.getTime();
        }
        // One month forward minus 1 ms gives the last millisecond of the month that calendar
        // holds; this is time.
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.MILLISECOND, -1);
        Date time = calendar.getTime();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日");
        // First day of the month after the offset month, minus one day, gives the offset month's
        // last date; it ends the label for past months.
        Calendar calendar11 = Calendar.getInstance();
        calendar11.add(Calendar.MONTH, showTime + 1);
        calendar11.set(Calendar.DAY_OF_MONTH, 1);
        calendar11.add(Calendar.DATE, -1);
        // For the current month the range ends at the midnight after today, while the label runs
        // to the month's last day. Past months end at the second that holds their last
        // millisecond, e.g. 23:59:59 of the last day.
        if (showTime == 0) {
            endTime = (DateUtils.getStringToDate(sdf1.format(new Date())) + 24 * 60 * 60 * 1000L) / 1000;
            return sdf1.format(calendar1.getTime()) + "-" + sdf1.format(time);
        }
        endTime = time.getTime() / 1000;
        return sdf1.format(calendar1.getTime()) + "-" + sdf1.format(calendar11.getTime());
    }


    /**
     * 切换日期动画
     */
    private void doAnim(int orientation) {
        // At showTime 0, forward movement (orientation 1) is refused, so the current period cannot
        // be passed. Otherwise setDate updates the label and range at once, and the page-1 reload
        // runs when the slide animation ends.
        Animation mAnim = null;
        LogUtils.d("--", "--doAnim1");
        if (showTime == 0 && 1 == orientation) {//当前日期 不允许向后切换
            return;
        }
        LogUtils.d("--", "--doAnim2");
        setDate(orientation, dateType);
        if (1 == orientation) {//向左--向后
            LogUtils.d("--", "--doAnim3");
            mAnim = AnimationUtils.loadAnimation(this, R.anim.page_right_to_left);
        } else if (0 == orientation) {//向右--向前推一天
            LogUtils.d("--", "--doAnim4");
            mAnim = AnimationUtils.loadAnimation(this, R.anim.page_left_to_right);
        }
        if (mAnim != null) {
            mAnim.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation arg0) {
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    pageNo = 1;
                    getSaleListS(pageNo, pageSize, startTime, endTime, refresh);
                }
            });
            rl_sale.startAnimation(mAnim);
        }
    }

    /**
     * ACTION_DOWN stores the start point and ACTION_UP compares x only. Example: down at x=700, up
     * at x=200 gives 500 > 400, a left swipe, doAnim(1), toward today. A rightward move over 400
     * gives doAnim(0), one period earlier. Pointer actions from extra fingers match neither case
     * and are ignored.
     */
    private void dealTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                x1 = event.getX();
                y1 = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                x2 = event.getX();
                y2 = event.getY();

                //左右滑动
                if (x1 - x2 > 400) {
                    //向左滑
                    if ((dateType == 1 || dateType == 2) && showTime == 0) {
                        // 本周或本月不允许再向后切换
                    } else {
                        doAnim(1);
                    }
                } else if (x2 - x1 > 400) {
                    //向右滑
                    doAnim(0);
                }

                break;
        }
    }


    /**
     * Listeners that receive every dispatched touch; remove() takes out the first equal entry.
     */
    private ArrayList<MyTouchListener> myTouchListeners = new ArrayList<MyTouchListener>();

    // 注册触摸事件处理方法
    public void registerMyTouchListener(MyTouchListener listener) {
        myTouchListeners.add(listener);
    }

    // 取消注册触摸事件处理方法
    public void unRegisterMyTouchListener(MyTouchListener listener) {
        myTouchListeners.remove(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each event reaches all registered listeners before normal dispatch. super still runs, so
        // child views receive the event too, and swipes are seen even when a child such as the
        // recycler consumes them.
        for (MyTouchListener listener : myTouchListeners) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
