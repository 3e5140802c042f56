package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BaseReturnPrintActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.SalesStateBean;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerList;
import com.melsania.buy.youmaimai.model.javabean.OrderAgingViewBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.melsania.buy.youmaimai.views.popupwindow.SalesReceiveFilterWindow;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ReceivableCenterActivity extends BaseReturnPrintActivity implements CommonPopupWindow.ViewInterface {

    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.tv_purchase2)
    TextView tv_purchase2;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.ll_week)
    LinearLayout llWeek;
    @BindView(R.id.ll_month)
    LinearLayout llMonth;
    @BindView(R.id.ll_aging)
    LinearLayout llAging;
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;
    @BindView(R.id.tv_aging)
    TextView tvAging;
    @BindView(R.id.tv_realtime)
    TextView tvRealtime;
    int order_type = 0;  //0 销售  1 采购
    @BindView(R.id.et_search)
    EditText et_search;

    /**
     * Sales date mode: 0 day, 1 week, 2 month, 3 custom. dateTypePurchase holds the same for the
     * purchase tab, so each tab remembers its own mode.
     */
    private int dateType;
    private int dateTypePurchase;
    private int dayStamp;
    private int dayStampPurchase;
    private int freeStamp;
    private int freeStampPurchase;
    private int monthStamp;
    private int monthStampPurchase;
    private String person_id;
    private int weekStamp;
    private int weekStampPurchase;
    private String customName = "";
    private String supName = "";
    private int page = 1;
    private String tvRealtime_ago = "";
    private List<SalesStateBean> customerList = new ArrayList<>();
    private List<SalesStateBean> supList = new ArrayList<>();
    /**
     * "2" shows the down arrow and "1" the up arrow in day mode.
     */
    private String sort = "2";
    /**
     * Offset passed to getOldDate; a tab switch resets it to 0.
     */
    public int showTime = 0;
    public int showTimePurchase = 0;
    private String orderAging = "0";
    private String stationName = "";
    private String dayCustom = "";
    private String weekCustom = "";
    private String monthCustom = "";
    private String freeCustom = "";
    /**
     * Every mode of both tabs starts at state 1002 and keeps its own value from then on.
     */
    private int freeState = 1002;
    private long freeStartTime = 0L;
    private long freeEndTime = 0L;
    private long freeEndTimeOnlyShow = 0L;
    private int dayState = 1002;
    private int weekState = 1002;
    private int monthState = 1002;
    private int weekStatePurchase = 1002;
    private int monthStatePurchase = 1002;
    private int dayStatePurchase = 1002;
    private int freeStatePurchase = 1002;
    private String dayCustomPurchase = "";
    private String weekCustomPurchase = "";
    private String monthCustomPurchase = "";
    private String freeCustomPurchase = "";
    private long freeStartTimePurchase = 0L;
    private long freeEndTimePurchase = 0L;
    private long freeEndTimeOnlyShowPurchase = 0L;


    /**
     * Opens the filter below the given view with the active tab's customer or supplier list. The
     * window's result is written back into that tab's fields for the current date mode.
     */
    private void setSalesFilterWindow(View view) {
        List<SalesStateBean> lists = new ArrayList<>();
        if (order_type == 0) {  //销售
            if (customerList != null && customerList.size() > 0) {
                // The window gets the list itself, or a fresh empty list when nothing is loaded
                // yet.
                lists = customerList;
            }
        } else if (order_type == 1) { //采购
            if (supList != null && supList.size() > 0) {
                lists = supList;
            }
        }

        SalesReceiveFilterWindow mSaleBackFilter = new SalesReceiveFilterWindow(ReceivableCenterActivity.this, order_type, 1, lists, new SalesReceiveFilterWindow.ItemCommonClickListener() {
            @Override
            public void onItemClickListener(String content, Date fireDate, Date endDate, int stateType, String custom, int showTime) {
                // Any filter change starts again from the first page.
                page = 1;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");

                // When neither date is set, the pick only updates the state of the current date
                // mode for the active tab.
                if (fireDate == null && endDate == null) {   //自定义以外的方式查询条件

                    if (order_type == 0) {  //销售
                        if (dateType == 0) {  //按日
                            dayState = stateType;
                            dayCustom = custom;
                            dayStamp = showTime;

                        } else if (dateType == 1) { //本周
                            weekState = stateType;
                            weekCustom = custom;
                            weekStamp = showTime;

                        } else if (dateType == 2) { //本月
                            monthState = stateType;
                            monthCustom = custom;
                            monthStamp = showTime;

                        } else if (dateType == 3) { //自定义
                            freeState = stateType;
                            freeCustom = custom;
                            freeStamp = showTime;
                        }
                    } else if (order_type == 1) { //采购
                        if (dateTypePurchase == 0) {  //按日
                            dayStatePurchase = stateType;
                            dayCustomPurchase = custom;
                            dayStampPurchase = showTime;
                        } else if (dateTypePurchase == 1) { //本周
                            weekStatePurchase = stateType;
                            weekCustomPurchase = custom;
                            weekStampPurchase = showTime;
                        } else if (dateTypePurchase == 2) { //本月
                            monthStatePurchase = stateType;
                            monthCustomPurchase = custom;
                            monthStampPurchase = showTime;
                        } else if (dateTypePurchase == 3) { //自定义
                            freeStatePurchase = stateType;
                            freeCustomPurchase = custom;
                            freeStampPurchase = showTime;
                        }

                    }

                    refreshOrLoadmore(true);
                }

                // When both dates are set, the pick switches the active tab to custom mode (3).
                if (fireDate != null && endDate != null) {//自定义

                    Calendar start = Calendar.getInstance();
                    start.setTime(fireDate);
                    start.set(Calendar.DAY_OF_MONTH, start.get(Calendar.DAY_OF_MONTH));
                    //得到开始日期：
                    Date stc = null;
                    try {
                        // Formatting to "yyyy年MM月dd日" and parsing back drops the time of day, so
                        // the start becomes local midnight of the picked day, e.g. 14:30 on day D
                        // becomes 00:00 on day D.
                        stc = simpleDateFormat.parse(simpleDateFormat.format(start.getTime()));
                        if (order_type == 0) {  //销售

                            freeStartTime = stc.getTime();
                        } else if (order_type == 1) { //采购

                            freeStartTimePurchase = stc.getTime();
                        }

                        Calendar end = Calendar.getInstance();
                        end.setTime(endDate);
                        end.set(Calendar.DAY_OF_MONTH, end.get(Calendar.DAY_OF_MONTH));
                        // With a lenient Calendar, hour 24 rolls to 00:00 of the next day. The end
                        // bound therefore covers the whole picked end day, e.g. any time on day D
                        // becomes 00:00 of day D+1.
                        end.set(Calendar.HOUR_OF_DAY, 24);
                        end.set(Calendar.SECOND, 0);
                        end.set(Calendar.MINUTE, 0);
                        end.set(Calendar.MILLISECOND, 0);


                        //结束时间
                        Date etc = simpleDateFormat.parse(simpleDateFormat.format(end.getTime()));

                        if (order_type == 0) {  //销售
                            freeEndTime = etc.getTime();
                        } else if (order_type == 1) { //采购
                            freeEndTimePurchase = etc.getTime();
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    if (order_type == 0) {  //销售
                        // Keeps the end date as picked, apart from freeEndTime, which has been
                        // moved to the next midnight for the query.
                        freeEndTimeOnlyShow = endDate.getTime();

                        dateType = 3;
                        freeState = stateType;
                        freeCustom = custom;
                        freeStamp = showTime;
                    } else if (order_type == 1) { //采购
                        freeEndTimeOnlyShowPurchase = endDate.getTime();

                        dateTypePurchase = 3;
                        freeStatePurchase = stateType;
                        freeCustomPurchase = custom;
                        freeStampPurchase = showTime;
                    }
                    selectFree();
                    tv_weekmonth_date.setText(getFreeDate());
                    refreshOrLoadmore(true);
                } else { //默认
                    // This branch is reached when the two dates are not both set. Only a start
                    // date counts here, and its end then defaults to now. An end date without a
                    // start date refreshes nothing.
                    LogUtils.d("--", "---pop1");

                    if (fireDate != null) {

                        Calendar start = Calendar.getInstance();
                        start.setTime(fireDate);
                        start.set(Calendar.DAY_OF_MONTH, start.get(Calendar.DAY_OF_MONTH));
                        //得到开始日期：
                        Date stc = null;
                        try {
                            stc = simpleDateFormat.parse(simpleDateFormat.format(start.getTime()));

                            if (order_type == 0) {  //销售

                                freeStartTime = stc.getTime();
                            } else if (order_type == 1) { //采购

                                freeStartTimePurchase = stc.getTime();
                            }

                            // The end defaults to the midnight after today, so today's records
                            // fall inside the range.
                            Calendar end = Calendar.getInstance();
                            end.setTime(new Date());
                            end.set(Calendar.DAY_OF_MONTH, end.get(Calendar.DAY_OF_MONTH));
                            end.set(Calendar.HOUR_OF_DAY, 24);
                            end.set(Calendar.SECOND, 0);
                            end.set(Calendar.MINUTE, 0);
                            end.set(Calendar.MILLISECOND, 0);


                            Date etc = simpleDateFormat.parse(simpleDateFormat.format(end.getTime()));
                            //结束时间
                            if (order_type == 0) {  //销售
                                freeEndTime = etc.getTime();
                            } else if (order_type == 1) { //采购
                                freeEndTimePurchase = etc.getTime();
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }


                        if (order_type == 0) {  //销售

                            // The shown end is the current moment, not the rounded midnight.
                            freeEndTimeOnlyShow = new Date().getTime();

                            dateType = 3;
                            freeState = stateType;
                            freeCustom = custom;
                            freeStamp = showTime;
                        } else if (order_type == 1) { //采购

                            freeEndTimeOnlyShowPurchase = new Date().getTime();

                            dateTypePurchase = 3;
                            freeStatePurchase = stateType;
                            freeCustomPurchase = custom;
                            freeStampPurchase = showTime;

                        }
                        selectFree();
                        tv_weekmonth_date.setText(getFreeDate());
                        NToast.shortToast(ReceivableCenterActivity.this, "默认结束时间选取当前时间");
                        refreshOrLoadmore(true);

                    }
                }
            }
        });


        mSaleBackFilter.showAsDropDown(view, 0, 0);
        // Set after showing the window.
        mSaleBackFilter.setIsCurTime(true);
    }

    /**
     * Asks the server for the order aging. A short aging limits the sales tab to the aging view.
     */
    private void getOrderAgingView() {

        HashMap<String, Object> params = new HashMap<>();

        OkManager.getInstance().doPost(context, "https://shop.example/api.php/OrderAgingView", params, new ResponseCallback<ResultData<OrderAgingViewBean>>(context) {
            @Override
            public void ok(ResultData<OrderAgingViewBean> response) throws Exception {
                LogUtils.d("-main-", "--22--response:" + response);
                if (response.getHead().getCode().equals("200")) {
                    if (response.getData() != null) {
                        LogUtils.d("-main-", "--222--response:" + response);

                        orderAging = response.getData().getDatas().getOrder_aging();


                        // Only an aging value from 1 to 6 hides the day, week and month tabs and
                        // leaves the aging tab alone. For 0 or 7 and above the layout is left as
                        // it was. A value that is not numeric makes parseInt throw.
                        if (Integer.parseInt(orderAging) < 7 && Integer.parseInt(orderAging) > 0) {
                            llDay.setVisibility(View.GONE);
                            llWeek.setVisibility(View.GONE);
                            llMonth.setVisibility(View.GONE);
                            llAging.setVisibility(View.VISIBLE);
                            tvAging.setVisibility(View.GONE);

                        }
                    }
                }
            }
        });

    }

    /**
     * The parameter shadows the field, so the list loaded follows the argument, not the active
     * tab.
     */
    private void getCustomerList(int order_type) {
        HashMap<String, Object> params = new HashMap<>();
        String url = "";
        if (order_type == 0) {   //获取下游列表

            // The list is fetched once per screen; a filled list short-circuits the request.
            if (customerList != null && customerList.size() > 0) {
                return;
            }
            params.put("id", SpUtil.getString(this, "userId"));
            url = "https://shop.example/api.php/getCustomerList";
        } else if (order_type == 1) {    //获取上游列表
            if (supList != null && supList.size() > 0) {
                return;
            }
            params.put("userid", SpUtil.getString(ReceivableCenterActivity.this, "bid"));
            url = "https://shop.example/api.php/client/SupController/getSupList";
        }

        OkManager.getInstance().doPost(url, params, new GetCallBack() {
            @Override
            public void onSuccess(String resultCode) {
                try {
                    // A null bean shows a network toast. An IOException from parsing is only
                    // logged.
                    final GetCustomerList bean = JsonUtils.fromJson(resultCode, GetCustomerList.class);
                    if (bean != null) {
                        if (bean.getBody() == null || bean.getBody().getDatas() == null) {
                            return;
                        }
                        List<SalesStateBean> customers = bean.getBody().getDatas();
                        // The "全部" entry has empty ids and goes first, standing for no filter on
                        // customer or supplier.
                        SalesStateBean customer = new SalesStateBean();
                        customer.setRestaurant_id("");
                        customer.setSup_id("");
                        customer.setRestaurant_name("全部");
                        if (order_type == 0) {
                            // Only main or manager roles get the sales list. For others it stays
                            // empty, so the filter shows no customers and each later call fetches
                            // again.
                            if (PermissionUtil.isMain() || PermissionUtil.isManager()) {
                                customerList.add(customer);
                                customerList.addAll(customers);

                            }
                        } else if (order_type == 1) {
                            if (customers.size() > 0) {
                                List<SalesStateBean> sups = new ArrayList<>();
                                for (SalesStateBean obj : customers) {

                                    // Each supplier entry must carry at least one nested item;
                                    // only the first is listed.
                                    sups.add(obj.getList().get(0));
                                }
                                // For purchase, "全部" is added only when the server returned
                                // suppliers.
                                supList.add(customer);
                                supList.addAll(sups);
                            }
                        }

                    } else {
                        Toast.makeText(ReceivableCenterActivity.this, "网络异常,请稍后重试", Toast.LENGTH_SHORT)
                                .show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String resultCode) {
                Toast.makeText(ReceivableCenterActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();

            }
        });

    }


    /**
     * Does nothing if the sales tab is already active.
     */
    private void orderType0() {
        if (order_type == 1) {   //切换成销售

            order_type = 0;

            tv_title2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_left_full));
            tv_title2.setTextColor(getResources().getColor(R.color.book_black));
            tv_purchase2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_right));
            tv_purchase2.setTextColor(getResources().getColor(R.color.white));

            // A person_id of "-1" or a stationName of "9" always gets all three date tabs. Anyone
            // else depends on the aging reply. person_id must be set before this runs.
            if (person_id.equals("-1") || stationName.equals("9")) {

                llDay.setVisibility(View.VISIBLE);
                llWeek.setVisibility(View.VISIBLE);
                llMonth.setVisibility(View.VISIBLE);
                llAging.setVisibility(View.GONE);
                tvAging.setVisibility(View.GONE);

            } else {
                getOrderAgingView();
            }

            uiChange();

            //恢复搜索框内容
            et_search.setText(customName);
            getCustomerClassificationList(person_id, "");
        }
    }

    /**
     * Does nothing if the purchase tab is already active. Purchase always shows day, week and
     * month, with aging hidden.
     */
    private void orderType1() {
        if (order_type == 0) {    //切换成采购

            order_type = 1;
            tv_title2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_left));
            tv_title2.setTextColor(getResources().getColor(R.color.white));
            tv_purchase2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_right_full));
            tv_purchase2.setTextColor(getResources().getColor(R.color.book_black));

            llDay.setVisibility(View.VISIBLE);
            llWeek.setVisibility(View.VISIBLE);
            llMonth.setVisibility(View.VISIBLE);
            llAging.setVisibility(View.GONE);
            tvAging.setVisibility(View.GONE);

            uiChange2();
            //恢复搜索框内容
            et_search.setText(supName);
            getCustomerClassificationList(person_id, "");
        }

    }

    /**
     * Restores the date UI from the sales mode (dateType). It is called right after order_type
     * becomes 0, so the sales branches apply.
     */
    private void uiChange() {

        if (dateType == 0) {  //按日

            selectDay();
            iv_sort.setVisibility(View.VISIBLE);

            if (order_type == 0) {  //销售
                dateType = 0;
                showTime = 0;
                String time = getOldDate(showTime);
                // The label shows only the text after "月". If "月" is missing, indexOf gives -1 and
                // the whole string shows. The full string is kept in tvRealtime_ago.
                int index = time.indexOf("月");
                String month = time.substring(index + 1);
                tvRealtime.setText(month);
                tvRealtime_ago = time;

                // A sort value other than "1" or "2" leaves the icon unchanged.
                if ("2".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                } else if ("1".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                }
            } else if (order_type == 1) {  //采购

                dateTypePurchase = 0;
                showTimePurchase = 0;
                String time = getOldDate(showTimePurchase);
                int index = time.indexOf("月");
                String month = time.substring(index + 1);
                tvRealtime.setText(month);

                tvRealtime_ago = time;

                if ("2".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                } else if ("1".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                }
            }
        } else if (dateType == 1) {    //本周
            selectWeek();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {  //销售

                dateType = 1;
                showTime = 0;

            } else if (order_type == 1) {

                dateTypePurchase = 1;
                showTimePurchase = 0;

            }

            tv_weekmonth_date.setText(getTimeOfWeekStart());

        } else if (dateType == 2) {  //本月

            selectMonth();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {  //销售

                dateType = 2;
                showTime = 0;

            } else if (order_type == 1) {  //采购

                dateTypePurchase = 2;
                showTimePurchase = 0;

            }

            tv_weekmonth_date.setText(getMonth());
        } else if (dateType == 3) {     //自定义

            selectFree();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {  //销售

                dateType = 3;
                showTime = 0;

            } else if (order_type == 1) {  //采购

                dateTypePurchase = 3;
                showTimePurchase = 0;

            }

            tv_weekmonth_date.setText(getFreeDate());
        }
    }

    /**
     * Same as uiChange but keyed on dateTypePurchase. It is called right after order_type becomes
     * 1, so the purchase branches apply.
     */
    private void uiChange2() {

        if (dateTypePurchase == 0) {  //按日

            selectDay();
            iv_sort.setVisibility(View.VISIBLE);

            if (order_type == 0) {  //销售
                dateType = 0;
                showTime = 0;
                String time = getOldDate(showTime);
                int index = time.indexOf("月");
                String month = time.substring(index + 1);
                tvRealtime.setText(month);
                tvRealtime_ago = time;

                if ("2".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                } else if ("1".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                }
            } else if (order_type == 1) {  //采购

                dateTypePurchase = 0;
                showTimePurchase = 0;
                String time = getOldDate(showTimePurchase);
                int index = time.indexOf("月");
                String month = time.substring(index + 1);
                tvRealtime.setText(month);

                tvRealtime_ago = time;

                if ("2".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                } else if ("1".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                }
            }
        } else if (dateTypePurchase == 1) {    //本周
            selectWeek();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {  //销售

                dateType = 1;
                showTime = 0;

            } else if (order_type == 1) {

                dateTypePurchase = 1;
                showTimePurchase = 0;

            }

            tv_weekmonth_date.setText(getTimeOfWeekStart());

        } else if (dateTypePurchase == 2) {  //本月

            selectMonth();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {  //销售

                dateType = 2;
                showTime = 0;

            } else if (order_type == 1) {  //采购

                dateTypePurchase = 2;
                showTimePurchase = 0;

            }

            tv_weekmonth_date.setText(getMonth());
        } else if (dateTypePurchase == 3) {     //自定义

            selectFree();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {  //销售

                dateType = 3;
                showTime = 0;

            } else if (order_type == 1) {  //采购

                dateTypePurchase = 3;
                showTimePurchase = 0;

            }

            tv_weekmonth_date.setText(getFreeDate());
        }
    }


}
