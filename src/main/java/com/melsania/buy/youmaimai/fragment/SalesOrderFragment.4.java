package com.melsania.buy.youmaimai.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.base.printer.BasePrintFragment;
import com.melsania.buy.youmaimai.model.SalesStateBean;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SimpleCallBack;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.google.gson.Gson;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

// Sales and purchase order views: switching between day, week, month and custom periods,
// updating the date labels, and loading the order overview.
public class SalesOrderFragment extends BasePrintFragment implements View.OnTouchListener {

    int order_type = 0; //0-销售分析 1-采购分析
    @BindView(R.id.ll_aging)
    LinearLayout llAging;
    @BindView(R.id.tv_aging)
    TextView tvAging;
    @BindView(R.id.tv_statistics)
    ImageView tvStatistics;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.view_week)
    View viewWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.view_month)
    View viewMonth;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.view_day)
    View viewDay;
    @BindView(R.id.view_freestyle)
    View view_freestyle;
    @BindView(R.id.rl_weekmonth)
    RelativeLayout rl_weekmonth;
    @BindView(R.id.tv_weekmonth)
    TextView tv_weekmonth;
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    @BindColor(R.color.white)
    int whiteText;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.ll_month)
    LinearLayout llMonth;
    @BindView(R.id.tv_realtime)
    TextView tvRealtime;
    /**
     * Sales offset from today in days, or in periods for week/month. 0 means current, and positive
     * values move forward.
     */
    public int showTime = 0;
    @BindView(R.id.ll_week)
    LinearLayout llWeek;
    /**
     * Same offset for the purchase view, kept separately so each view remembers its position.
     */
    public int showTimePurchase = 0;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_sale_sort)
    ImageView iv_sale_sort;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.iv_trunover)
    ImageView iv_trunover;

    final void orderOverView() {
        // When zhType is "2" no overview is requested. getCustomerList checks the same value
        // before calling here.
        if (zhType.equals("2")) {
            return;
        }
        if (order_type == 0) {
            if (dateType == 0) {

                // Day, week and month share startTime/endTime, so the range is whatever was
                // computed last. The custom period keeps its own pair.
                getOrderOverView(dayState, startTime, endTime,
                        dayCustom, dayZhidanren, dayStamp, dayPost, daySiteId);
            } else if (dateType == 1) {
                getOrderOverView(weekState, startTime, endTime,
                        weekCustom, weekZhidanren, weekStamp, weekPost, weekSiteId);
            } else if (dateType == 2) {
                getOrderOverView(monthState, startTime, endTime,
                        monthCustom, monthZhidanren, monthStamp, monthPost, monthSiteId);
            } else if (dateType == 3) {
                getOrderOverView(freeState, freeStartTime, freeEndTime,
                        freeCustom, freeZhidanren, freeStamp, freePost, freeSiteId);
            }
        } else if (order_type == 1) {
            if (dateTypePurchase == 0) {
                getOrderOverView(dayStatePurchase, startTimePurchase, endTimePurchase,
                        dayCustomPurchase, dayZhidanrenPurchase, dayStampPurchase, dayPostPurchase, daySiteIdPurchase);
            } else if (dateTypePurchase == 1) {
                getOrderOverView(weekStatePurchase, startTimePurchase, endTimePurchase,
                        weekCustomPurchase, weekZhidanrenPurchase, weekStampPurchase, weekPostPurchase, weekSiteIdPurchase);
            } else if (dateTypePurchase == 2) {
                getOrderOverView(monthStatePurchase, startTimePurchase, endTimePurchase,
                        monthCustomPurchase, monthZhidanrenPurchase, monthStampPurchase, monthPostPurchase, monthSiteIdPurchase);
            } else if (dateTypePurchase == 3) {
                getOrderOverView(freeStatePurchase, freeStartTimePurchase, freeEndTimePurchase,
                        freeCustomPurchase, freeZhidanrenPurchase, freeStampPurchase, freePostPurchase, freeSiteIdPurchase);
            }
        }
    }

    /**
     * Lists cached for the fragment's lifetime and filled at most once per non-empty reply.
     */
    List<SalesStateBean> customerList = new ArrayList<>();
    List<SalesStateBean> supList = new ArrayList<>();
    private void getCustomerList(int orderType) {
        String userUrl = "";
        HashMap<String, Object> params = new HashMap<>();
        if (orderType == 0) {
            // A non-empty list means it was already loaded, so no request is sent. An empty reply
            // leaves the list empty, so the next call requests again.
            if (customerList != null && customerList.size() > 0)
                return;
            params.put("id", SpUtil.getString(getActivity(), "userId"));
            userUrl = "https://shop-api.example/api.php/getCustomerList";
        } else if (orderType == 1) {
            if (supList != null && supList.size() > 0)
                return;
            params.put("userid", SpUtil.getString(getContext(), "bid"));
            userUrl = "https://shop-api.example/api.php/client/SupController/getSupList";
        }
        OkManager.getInstance().doPost(userUrl, params, new SimpleCallBack(this.getContext()) {
            @Override
            protected void call() {
                SalesStateBean[] beans = new Gson().fromJson(rawData, SalesStateBean[].class);
                // On an empty result array nothing is stored. For customers nothing further is
                // loaded.
                if (beans.length > 0) {
                    if (orderType == 0) {
                        // The first customer in the reply becomes the selected customerId.
                        customerId = beans[0].getCustomer_id();

                        for (SalesStateBean b : beans) {
                            // Server names carry the "&nbsp;" entity, so each is replaced with a
                            // plain space before display and search.
                            b.setCustomer_name(b.getCustomer_name().replace("&nbsp;", " "));
                        }

                        customerList.clear();
                        customerList.addAll(Arrays.asList(beans));
                        //客户分类
                        getCustomerClassificationList(person_id, "orderType");
                    } else if (orderType == 1) {
                        supList.clear();
                        supList.addAll(Arrays.asList(beans));
                        // Only the supplier path and the network-error path trigger orderOverView
                        // here. The customer path loads the classification only.
                        if (!zhType.equals("2")) {
                            orderOverView();
                            getCustomerClassificationList(person_id, "orderType");
                        }
                    }
                }
            }

            @Override
            protected void onNetError() {
                if (!zhType.equals("2")) {
                    orderOverView();
                    getCustomerClassificationList(person_id, "orderType");
                }
            }

        });
    }

    private String person_id;
    String customerId = "";
    String customName = "";
    String supName = "";
    private String tvRealtime_ago = "";
    String stationName = "";
    /**
     * "2" suppresses all overview loading.
     */
    private String zhType = "";

    //销售订单参数
    int dateType;                   //0日 1周 2月 3自定义
    /**
     * Each period keeps its own filters, so switching tabs restores that tab's selection. 1002 is
     * the starting state for every period.
     */
    private int dayState = 1002;
    private int weekState = 1002;
    private int monthState = 1002;
    private int freeState = 1002;
    String dayCustom = "";
    String weekCustom = "";
    String monthCustom = "";
    String freeCustom = "";
    String daySiteId = "";
    String weekSiteId = "";
    String monthSiteId = "";
    String freeSiteId = "";
    private String dayZhidanren = "";
    private String weekZhidanren = "";
    private String monthZhidanren = "";
    private String freeZhidanren = "";
    private int dayStamp;
    private int weekStamp;
    private int monthStamp;
    private int freeStamp;
    private int dayPost;
    private int weekPost;
    private int monthPost;
    private int freePost;
    private long startTime;
    private long endTime;
    /**
     * 0 until a custom range is chosen.
     */
    private long freeStartTime = 0L;
    private long freeEndTime = 0L;

    //采购订单参数
    int dateTypePurchase;                   //0日 1周 2月 3自定义
    private int dayStatePurchase = 1002;
    private int weekStatePurchase = 1002;
    private int monthStatePurchase = 1002;
    private int freeStatePurchase = 1002;
    String dayCustomPurchase = "";
    String weekCustomPurchase = "";
    String monthCustomPurchase = "";
    String freeCustomPurchase = "";
    String daySiteIdPurchase = "";
    String weekSiteIdPurchase = "";
    String monthSiteIdPurchase = "";
    String freeSiteIdPurchase = "";
    private String dayZhidanrenPurchase = "";
    private String weekZhidanrenPurchase = "";
    private String monthZhidanrenPurchase = "";
    private String freeZhidanrenPurchase = "";
    private int dayStampPurchase;
    private int weekStampPurchase;
    private int monthStampPurchase;
    private int freeStampPurchase;
    private int dayPostPurchase;
    private int weekPostPurchase;
    private int monthPostPurchase;
    private int freePostPurchase;
    private long startTimePurchase;
    private long endTimePurchase;
    private long freeStartTimePurchase = 0L;
    private long freeEndTimePurchase = 0L;
    /**
     * Holds "desc" or "asc" and starts descending.
     */
    String sort = "desc";
    String sortPurchase = "desc";



    /**
     * Only acts when switching from the purchase view. Tapping the already active sales view does
     * nothing.
     */
    private void orderType0() {
        if (order_type == 1) {
            iv_sale_sort.setVisibility(View.VISIBLE);

            // order_type must change before uiChange, because uiChange decides which field set to
            // reset from it.
            order_type = 0;
            tv_title.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_left_full));
            tv_title.setTextColor(getActivity().getResources().getColor(R.color.book_black));
            tv_purchase.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_right));
            tv_purchase.setTextColor(getActivity().getResources().getColor(R.color.white));
            // With person_id "-1" or stationName "9", all period tabs are shown and aging is
            // hidden. Otherwise getOrderAgingView decides the layout.
            if (person_id.equals("-1") || stationName.equals("9")) {
                llDay.setVisibility(View.VISIBLE);
                llWeek.setVisibility(View.VISIBLE);
                llMonth.setVisibility(View.VISIBLE);
                llAging.setVisibility(View.GONE);
                tvAging.setVisibility(View.GONE);

            } else {
                getOrderAgingView();
            }
            tvStatistics.setVisibility(View.VISIBLE);
            uiChange();
            et_search.setText(customName);
            LogUtils.d("-ymm-客户分类0==person_id:", "" + person_id);
            LogUtils.d("-ymm-客户分类0==customerId:", "" + customerId);
            getCustomerClassificationList(person_id, "orderType");//获得对应得客户分类
        }
    }

    private void orderType1() {
        // Only acts when switching from the sales view.
        if (order_type == 0) {
            iv_sale_sort.setVisibility(View.GONE);

            // Set before uiChange2, so the purchase fields are the ones reset.
            order_type = 1;
            tv_title.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_left));
            tv_title.setTextColor(getActivity().getResources().getColor(R.color.white));
            tv_purchase.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_order_top_white_right_full));
            tv_purchase.setTextColor(getActivity().getResources().getColor(R.color.book_black));
            llDay.setVisibility(View.VISIBLE);
            llWeek.setVisibility(View.VISIBLE);
            llMonth.setVisibility(View.VISIBLE);
            llAging.setVisibility(View.GONE);
            tvAging.setVisibility(View.GONE);
            uiChange2();
            et_search.setText(supName);
            getCustomerClassificationList(person_id, "orderType");//获得对应得客户分类
        }
    }

    /**
     * Restores the sales period tab. The chosen tab is driven by dateType, while the inner
     * branches decide which view's fields are reset.
     */
    private void uiChange() {

        if (dateType == 0) {
            //白天
            selectDay();
            iv_sale_sort.setVisibility(View.VISIBLE);
            iv_sort.setVisibility(View.GONE);
            iv_trunover.setVisibility(View.VISIBLE);
            if (order_type == 0) {
                dateType = 0;
                // Re-entering a tab resets the offset to 0, so it always opens on the current day
                // or period.
                showTime = 0;
                // getOldDate also updates startTime/endTime, so the day range follows the label.
                String oldDate = getOldDate(showTime);
                String tvDate = oldDate.substring(oldDate.indexOf("月") + 1);
                tvRealtime.setText(tvDate);
                tvRealtime_ago = oldDate;
            } else if (order_type == 1) {
                dateTypePurchase = 0;
                showTimePurchase = 0;
                String oldDate = getOldDate(showTimePurchase);
                String tvDate = oldDate.substring(oldDate.indexOf("月") + 1);
                tvRealtime.setText(tvDate);
                tvRealtime_ago = oldDate;

                // "desc" shows the p_sort_is_up icon and "asc" shows p_sort_is_down. Any other
                // value keeps the current icon.
                if ("desc".equals(sortPurchase)) {
                    iv_sort.setImageResource(R.mipmap.p_sort_is_up);
                } else if ("asc".equals(sortPurchase)) {
                    iv_sort.setImageResource(R.mipmap.p_sort_is_down);
                }
            }

        } else if (dateType == 1) {
            iv_sale_sort.setVisibility(View.GONE);
            iv_sort.setVisibility(View.GONE);
            iv_trunover.setVisibility(View.GONE);
            selectWeek();
            // selectWeek does not touch iv_sort, so it is hidden here explicitly.
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {
                dateType = 1;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 1;
                showTimePurchase = 0;
            }


            //一周
            tv_weekmonth_date.setText(getTimeOfWeekStart());
        } else if (dateType == 2) {
            iv_sale_sort.setVisibility(View.GONE);
            iv_sort.setVisibility(View.GONE);
            iv_trunover.setVisibility(View.GONE);
            selectMonth();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {
                dateType = 2;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 2;
                showTimePurchase = 0;
            }


            //一月
            tv_weekmonth_date.setText(getMonth());
        } else if (dateType == 3) {
            iv_sale_sort.setVisibility(View.GONE);
            iv_sort.setVisibility(View.GONE);
            iv_trunover.setVisibility(View.GONE);
            selectFree();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {
                dateType = 3;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 3;
                showTimePurchase = 0;
            }


            //自由时间段
            tv_weekmonth_date.setText(getFreeDate());
        }
    }

    /**
     * Restores the purchase period tab from dateTypePurchase. The turnover icon is always hidden
     * in this view.
     */
    private void uiChange2() {

        iv_trunover.setVisibility(View.GONE);
        if (dateTypePurchase == 0) {
            //白天
            selectDay();
            iv_sort.setVisibility(View.VISIBLE);
            if (order_type == 0) {
                dateType = 0;
                showTime = 0;
                String oldDate = getOldDate(showTime);
                String tvDate = oldDate.substring(oldDate.indexOf("月") + 1);
                tvRealtime.setText(tvDate);
                tvRealtime_ago = oldDate;

                if ("desc".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.p_sort_is_up);
                } else if ("asc".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.p_sort_is_down);
                }

            } else if (order_type == 1) {
                dateTypePurchase = 0;
                showTimePurchase = 0;
                String oldDate = getOldDate(showTimePurchase);
                String tvDate = oldDate.substring(oldDate.indexOf("月") + 1);
                tvRealtime.setText(tvDate);
                tvRealtime_ago = oldDate;

                if ("desc".equals(sortPurchase)) {
                    iv_sort.setImageResource(R.mipmap.p_sort_is_up);
                } else if ("asc".equals(sortPurchase)) {
                    iv_sort.setImageResource(R.mipmap.p_sort_is_down);
                }

            }

        } else if (dateTypePurchase == 1) {
            selectWeek();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {
                dateType = 1;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 1;
                showTimePurchase = 0;
            }

            //一周
            tv_weekmonth_date.setText(getTimeOfWeekStart());
        } else if (dateTypePurchase == 2) {
            selectMonth();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {
                dateType = 2;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 2;
                showTimePurchase = 0;
            }


            //一月
            tv_weekmonth_date.setText(getMonth());

        } else if (dateTypePurchase == 3) {
            selectFree();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {
                dateType = 3;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 3;
                showTimePurchase = 0;
            }


            //自由时间段
            tv_weekmonth_date.setText(getFreeDate());
        }


    }

    /**
     * selectDay shows one sort icon per view. Callers may override this afterwards, so the call
     * must come before their own visibility changes.
     */
    private void selectDay() {
        ll_time.setVisibility(View.VISIBLE);
        rl_weekmonth.setVisibility(View.GONE);
        tvDay.setTextColor(whiteText);
        viewDay.setVisibility(View.VISIBLE);
        tvWeek.setTextColor(whiteText);
        // 4 is View.INVISIBLE. The underline keeps its space so the tab row does not shift.
        viewWeek.setVisibility(4);
        tvMonth.setTextColor(whiteText);
        viewMonth.setVisibility(4);
        view_freestyle.setVisibility(4);
        if (order_type == 0) {
            iv_sale_sort.setVisibility(View.VISIBLE);
            iv_sort.setVisibility(View.GONE);
        } else {
            iv_sale_sort.setVisibility(View.GONE);
            iv_sort.setVisibility(View.VISIBLE);
        }
    }

    private void selectWeek() {
        ll_time.setVisibility(View.GONE);
        rl_weekmonth.setVisibility(View.VISIBLE);
        tv_weekmonth.setText("周");
        tvDay.setTextColor(whiteText);
        viewDay.setVisibility(4);
        tvWeek.setTextColor(whiteText);
        viewWeek.setVisibility(View.VISIBLE);
        tvMonth.setTextColor(whiteText);
        viewMonth.setVisibility(4);
        view_freestyle.setVisibility(4);
        iv_sale_sort.setVisibility(View.GONE);
    }

    private void selectMonth() {
        ll_time.setVisibility(View.GONE);
        rl_weekmonth.setVisibility(View.VISIBLE);
        tv_weekmonth.setText("月");
        tvDay.setTextColor(whiteText);
        viewDay.setVisibility(4);
        tvWeek.setTextColor(whiteText);
        viewWeek.setVisibility(4);
        tvMonth.setTextColor(whiteText);
        viewMonth.setVisibility(View.VISIBLE);
        view_freestyle.setVisibility(4);
        iv_sale_sort.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    private void selectFree() {
        ll_time.setVisibility(View.GONE);
        rl_weekmonth.setVisibility(View.VISIBLE);
        tv_weekmonth.setText("Time");
        tvDay.setTextColor(whiteText);
        viewDay.setVisibility(4);
        tvWeek.setTextColor(whiteText);
        viewWeek.setVisibility(4);
        tvMonth.setTextColor(whiteText);
        viewMonth.setVisibility(4);
        view_freestyle.setVisibility(View.VISIBLE);
    }

    // direction: 1 moves one step forward, 0 one step back
    public void setDate(int direction, int dateType) {

        // The dateType parameter shadows the field. The branches below use the caller's value, not
        // the stored one.
        LogUtils.d("-doAnim-", "-向左滑--showTime:" + showTime);

        if (order_type == 0) {
            ((MainActivity) getActivity()).setDateType(dateType);


            int nextShowTime;
            // Direction values other than 1 and 0 leave the offset unchanged but still refresh the
            // label.
            if (1 == direction) {
                showTime = showTime + 1;
            } else if (direction == 0) {
                showTime = showTime - 1;

            }
            nextShowTime = showTime;
            LogUtils.d("-doAnim-", "-向左滑--showTime2:" + showTime);
            if (dateType == 0) {
                String oldDate = getOldDate(nextShowTime);
                // Only the part after "月" is shown, so "yyyy年MM月dd日" appears as "dd日". The full
                // string is kept in tvRealtime_ago.
                String tvDate = oldDate.substring(oldDate.indexOf("月") + 1);
                LogUtils.d("-doAnim-", "-向左滑--strOldDate:" + oldDate);
                LogUtils.d("-doAnim-", "-向左滑--strOldDate2:" + tvDate);
                tvRealtime.setText(tvDate);
                tvRealtime_ago = oldDate;
            } else if (dateType == 1) {

                tv_weekmonth_date.setText(getTimeOfWeekStart());
            } else if (dateType == 2) {
                tv_weekmonth_date.setText(getMonth());
            } else if (dateType == 3) {
                tv_weekmonth_date.setText(getFreeDate());
            }
        } else if (order_type == 1) {
            ((MainActivity) getActivity()).setDateTypePurchase(dateTypePurchase);
            int nextShowTime;
            if (1 == direction) {
                showTimePurchase = showTimePurchase + 1;
            } else if (direction == 0) {
                showTimePurchase = showTimePurchase - 1;
            }
            nextShowTime = showTimePurchase;

            if (dateType == 0) {
                // For the day view, getOldDate also recomputes startTimePurchase/endTimePurchase
                // for the new offset.
                String oldDate = getOldDate(nextShowTime);
                String tvDate = oldDate.substring(oldDate.indexOf("月") + 1);
                tvRealtime.setText(tvDate);
                tvRealtime_ago = oldDate;
            } else if (dateType == 1) {

                tv_weekmonth_date.setText(getTimeOfWeekStart());
            } else if (dateType == 2) {
                tv_weekmonth_date.setText(getMonth());
            } else if (dateType == 3) {
                tv_weekmonth_date.setText(getFreeDate());
            }
        }
    }

    public String getOldDate(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy年MM月dd日");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);

        LogUtils.d("-doAnim-", "-向左滑--beginDate:" + beginDate);
        LogUtils.d("-doAnim-", "-向左滑--tvRealtime:" + tvRealtime.getText().toString());
        // Calendar is lenient here, so adding distanceDay past the end or start of a month rolls
        // into the next or previous month and year. A negative distanceDay moves back in time.
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            // Formatting and re-parsing with a day-only pattern drops the time of day, so
            // startTime becomes local midnight of the chosen day.
            endDate = dft.parse(dft.format(date.getTime()));
            // Only the fields of the active view are written. With order_type outside 0 and 1,
            // neither pair changes, but the label is still returned.
            if (order_type == 0) {
                startTime = endDate.getTime();
            } else if (order_type == 1) {
                startTimePurchase = endDate.getTime();
            }
            LogUtils.d("-doAnim-", "-向左滑--startTime:" + startTime);
            // Setting HOUR_OF_DAY to 24 rolls over to midnight of the following day, so the day
            // range runs from midnight to the next midnight, normally 86,400,000 ms apart.
            date.set(Calendar.HOUR_OF_DAY, 24);
            date.set(Calendar.SECOND, 0);
            date.set(Calendar.MINUTE, 0);
            date.set(Calendar.MILLISECOND, 0);
            Date endDate2 = dft.parse(dft.format(date.getTime()));
            if (order_type == 0) {
                endTime = endDate2.getTime();
            } else if (order_type == 1) {
                endTimePurchase = endDate2.getTime();
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        String dateStr = dft.format(endDate);
        return dateStr;
    }

    /**
     * Pads to two digits for 0–9, so 5 gives "05" and 12 gives "12".
     */
    public String dataLong(int a) {
        if (a >= 10)
            return String.valueOf(a);
        else
            return "0" + String.valueOf(a);
    }


}
