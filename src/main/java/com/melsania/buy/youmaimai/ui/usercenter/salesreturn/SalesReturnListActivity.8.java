package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.GoodsSalesStatisticsActivity;
import com.melsania.buy.youmaimai.base.printer.BaseReturnPrintActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import java.util.ArrayList;
import java.util.List;

public class SalesReturnListActivity extends BaseReturnPrintActivity implements CommonPopupWindow.ViewInterface{

    @BindView(R.id.bt_new)
    Button bt_new;
    @BindView(R.id.iv_back2)
    ImageView iv_back2;
    @BindView(R.id.iv_menu2)
    ImageView iv_menu2;
    @BindView(R.id.iv_sao)
    ImageView iv_sao;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.iv_weekmonth_back)
    ImageView iv_weekmonth_back;
    @BindView(R.id.iv_weekmonth_statistics)
    ImageView iv_weekmonth_statistics;
    @BindView(R.id.ll_freestyle)
    LinearLayout ll_freestyle;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.rl_weekmonth)
    RelativeLayout rl_weekmonth;
    @BindView(R.id.tv_realtime)
    TextView tvRealtime;
    @BindView(R.id.tv_last)
    TextView tv_last;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_purchase2)
    TextView tv_purchase2;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_weekmonth)
    TextView tv_weekmonth;
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;

    /**
     * 0 selects the sales side and 1 the purchase side. Every filter, sort and date field below
     * exists once per side, and each branch reads only the set that matches this value. Any other
     * value makes most branches here do nothing.
     */
    int order_type = 0;
    List<SalesReturnListBean.Datas> mDatas = new ArrayList<>();
    private int page = 1;

    private boolean isShow = false;
    private boolean isShowSwitch = false;
    private boolean isShowQHData = false;

    private String tvRealtime_ago = "";
    private String customerName = "";
    String key = "";
    private String id = "";
    private String customerId = "";
    private String sort = "desc";
    private String sortPurchase = "desc";
    public int showTime = 0;  // 时间偏移量
    public int showTimePurchase = 0;  // 时间偏移量
    private String daySiteId = "";
    private String daySiteIdPurchase = "";
    private String is_sup_admin = "";
    private String stationName = "";
    private String is_customer_admin = "";

    /**
     * One customer filter per period on the sales side. dateType selects which one is read.
     */
    private String dayCustom = "";
    private String weekCustom = "";
    private String monthCustom = "";
    private String freeCustom = "";

    private int freeState = 1002;
    private long freeStartTime = 0L;
    private long freeEndTime = 0L;

    private String dayZhidanren = "";
    private String weekZhidanren = "";
    private String monthZhidanren = "";
    private String freeZhidanren = "";

    /**
     * Every state slot starts at 1002, the same as freeState, so a period never used sends that
     * value.
     */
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

    private String dayZhidanrenPurchase = "";
    private String weekZhidanrenPurchase = "";
    private String monthZhidanrenPurchase = "";
    private String freeZhidanrenPurchase = "";

    private long freeStartTimePurchase = 0L;
    private long freeEndTimePurchase = 0L;

    /**
     * Stamp slots start at 0 and are forwarded as is_print.
     */
    private int dayStamp, weekStamp, monthStamp, freeStamp;
    private int dayStampPurchase, weekStampPurchase, monthStampPurchase, freeStampPurchase;

    /**
     * These ranges are forwarded for day, week and month. Free mode forwards
     * freeStartTime/freeEndTime instead.
     */
    private long startTime, endTime, startTimePurchase, endTimePurchase;
    private int dateType, dateTypePurchase;

    @OnClick({R.id.tv_title2, R.id.ll_day, R.id.bt_new, R.id.ll_freestyle, R.id.tv_purchase2,
            R.id.ll_week, R.id.ll_month, R.id.tv_statistics, R.id.iv_menu2,
            R.id.ll_realtime, R.id.iv_sao, R.id.iv_back2, R.id.iv_weekmonth_back,
            R.id.iv_sort, R.id.tv_last, R.id.tv_next, R.id.iv_weekmonth_statistics})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_title2:
                // customerId is reset to "0" before the permission check, so a refused tap still
                // drops the customer chosen earlier.
                customerId = "0";
                // Customer admins always pass. Other users are refused only when stationName is
                // "2" or "3".
                if (is_customer_admin.equals("1")) {
                    orderType0();
                } else {
                    if ((stationName.equals("2") || stationName.equals("3"))) {
                        NToast.shortToast(this, "您无权限查看此模块");
                    } else {
                        orderType0();
                    }

                }

                break;


            case R.id.tv_purchase2:

                customerId = "0";
                // The purchase side checks is_sup_admin and refuses stationName "7" or "8"
                // instead.
                if (is_sup_admin.equals("1")) {
                    orderType1();
                } else {
                    if ((stationName.equals("7") || stationName.equals("8"))) {
                        NToast.shortToast(this, "您无权限查看此模块");
                    } else {
                        orderType1();
                    }

                }

                break;
            case R.id.iv_sort://排序规则

                // If the active sort is neither "desc" nor "asc", the message stays empty and the
                // dialog still opens. Pressing "是" then leaves the sort unchanged but still
                // reloads.
                String message = "";

                if(order_type == 0){
                    if ("desc".equals(sort)) {
                        message = "确认调整为正序显示吗？";
                    } else if ("asc".equals(sort)) {
                        message = "确认调整为倒序显示吗？";
                    }
                }else if (order_type == 1){
                    if ("desc".equals(sortPurchase)) {
                        message = "确认调整为正序显示吗？";
                    } else if ("asc".equals(sortPurchase)) {
                        message = "确认调整为倒序显示吗？";
                    }
                }

                HintMessageDialog.showTwoBtnDialog(context, message, "否", "是", new HintMessageDialog.OnClickTwoListener() {
                    @Override
                    public void right() {
                        if(order_type == 0){
                            if ("desc".equals(sort)) {
                                sort = "asc";
                                iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                            } else if ("asc".equals(sort)) {
                                sort = "desc";
                                iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                            }
                        }else if (order_type == 1){
                            if ("desc".equals(sortPurchase)) {
                                sortPurchase = "asc";
                                iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                            } else if ("asc".equals(sortPurchase)) {
                                sortPurchase = "desc";
                                iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                            }
                        }
                        // page returns to 1 before the refresh, so the reordered list is rebuilt
                        // from the first page.
                        page = 1;
                        refreshOrLoadmore(true);
                    }

                    @Override
                    public void left() {

                    }
                });
                break;
            case R.id.bt_new:
                // Any animation still running on the button is cleared before the next screen
                // opens.
                if(bt_new.getAnimation()!=null){
                    bt_new.clearAnimation();
                }
                Intent intent = new Intent(this, SelectCustomerActivity.class);
                intent.putExtra("customerName",customerName);
                intent.putExtra("type", 2);
                intent.putExtra("type_id", customerId);
                intent.putExtra("order_type", order_type);
                startActivity(intent);
                break;
            case R.id.ll_week://周统计
                isShowQHData = false;
                // The week view hides the day list and the sort icon. The active side's offset
                // returns to 0 before the label is set.
                selectWeek();
                isShowSwitch = true;
                ll_time.setVisibility(View.GONE);
                rl_weekmonth.setVisibility(View.VISIBLE);
                tv_weekmonth.setText("周");
                isShow = false;
                ll_select.setVisibility(View.GONE);
                iv_sort.setVisibility(View.GONE);
                if(order_type == 0){
                    dateType = 1;
                    setDateType(dateType);
                    showTime = 0;
                }else if (order_type == 1){
                    dateTypePurchase = 1;
                    setDateTypePurchase(dateTypePurchase);
                    showTimePurchase = 0;
                }
                tv_weekmonth_date.setText(getTimeOfWeekStart());
                page = 1;
                refreshOrLoadmore(true);
                break;
            case R.id.ll_month://月统计
                isShowQHData = false;
                // The month view follows the same steps as the week view, with dateType 2.
                selectMonth();
                isShowSwitch = true;
                ll_time.setVisibility(View.GONE);
                rl_weekmonth.setVisibility(View.VISIBLE);
                tv_weekmonth.setText("月");
                isShow = false;
                ll_select.setVisibility(View.GONE);
                iv_sort.setVisibility(View.GONE);
                if(order_type == 0){
                    dateType = 2;
                    setDateType(dateType);
                    showTime = 0;
                }else if (order_type == 1){
                    dateTypePurchase = 2;
                    setDateTypePurchase(dateTypePurchase);
                    showTimePurchase = 0;
                }
                tv_weekmonth_date.setText(getMonth());
                page = 1;
                refreshOrLoadmore(true);
                break;
            case R.id.ll_day://按天默认统计
                isShowQHData = false;
                // Only the day customer, zhidanren and site filters of the active side are
                // cleared. dayState and dayStamp keep their values.
                selectDay();
                iv_sort.setVisibility(View.VISIBLE);
                if(order_type == 0){
                    dayCustom = "";
                    dayZhidanren = "";
                    daySiteId = "";
                    dateType = 0;
                    setDateType(dateType);
                    showTime = 0;
                    String time = getOldDate(showTime);
                    // The label keeps only the text after the first 月. If the string has no 月,
                    // indexOf gives -1, +1 gives 0, and the whole string is shown. tvRealtime_ago
                    // keeps the full string for the statistics screen.
                    String ti = time.substring(time.indexOf("月") + 1);
                    tvRealtime.setText(ti);
                    tvRealtime_ago = time;
                }else if (order_type == 1){
                    dayCustomPurchase = "";
                    dayZhidanrenPurchase = "";
                    daySiteIdPurchase = "";
                    dateTypePurchase = 0;
                    setDateTypePurchase(dateTypePurchase);
                    showTimePurchase = 0;
                    String time = getOldDate(showTimePurchase);
                    String ti = time.substring(time.indexOf("月") + 1);
                    tvRealtime.setText(ti);
                    tvRealtime_ago = time;
                }
                page = 1;
                refreshOrLoadmore(true);
                break;
            // Both buttons open the statistics screen with the full day date from tvRealtime_ago.
            case R.id.ll_freestyle://自由风格筛选数据
            case R.id.tv_statistics://统计
                // An empty date label makes the tap do nothing. An empty list shows a toast, and
                // no screen opens.
                if(!TextUtils.isEmpty(tvRealtime_ago.trim())){
                    if(mDatas.size()>0){
                        Intent intentSta = new Intent(context, GoodsSalesStatisticsActivity.class);
                        intentSta.putExtra("current_date", tvRealtime_ago.trim());
                        // The statistics screen uses different codes: order_type 0 is sent as 2,
                        // and every other value is sent as 3.
                        if(order_type == 0){//代表tv_title 客户订单
                            intentSta.putExtra("order_type", 2);
                        }else{
                            intentSta.putExtra("order_type", 3);
                        }
                        intentSta.putExtra("type_id", customerId);
                        if(order_type == 0){
                            intentSta.putExtra("key", key);
                            // dateType picks the filter slot that is forwarded: 0 day, 1 week, 2
                            // month, 3 free. Any other value forwards no filter extras, so the
                            // receiver gets only key, type_id and the times.
                            if(dateType == 0){
                                intentSta.putExtra("if_receive", dayState);
                                intentSta.putExtra("customer_id", dayCustom);
                                intentSta.putExtra("zhidanren_id", dayZhidanren);
                                intentSta.putExtra("is_print", dayStamp);
                            }else if(dateType == 1){
                                intentSta.putExtra("if_receive", weekState);
                                intentSta.putExtra("customer_id", weekCustom);
                                intentSta.putExtra("zhidanren_id", weekZhidanren);
                                intentSta.putExtra("is_print", weekStamp);
                            }else if(dateType == 2){
                                intentSta.putExtra("if_receive", monthState);
                                intentSta.putExtra("customer_id", monthCustom);
                                intentSta.putExtra("zhidanren_id", monthZhidanren);
                                intentSta.putExtra("is_print", monthStamp);
                            }else if(dateType == 3){
                                intentSta.putExtra("if_receive", freeState);
                                intentSta.putExtra("customer_id", freeCustom);
                                intentSta.putExtra("zhidanren_id", freeZhidanren);
                                intentSta.putExtra("is_print", freeStamp);
                            }
                        }else if (order_type == 1){
                            intentSta.putExtra("key", key);
                            if(dateTypePurchase == 0){
                                intentSta.putExtra("if_receive", dayStatePurchase);
                                intentSta.putExtra("customer_id", dayCustomPurchase);
                                intentSta.putExtra("zhidanren_id", dayZhidanrenPurchase);
                                intentSta.putExtra("is_print", dayStampPurchase);
                            }else if(dateTypePurchase == 1){
                                intentSta.putExtra("if_receive", weekStatePurchase);
                                intentSta.putExtra("customer_id", weekCustomPurchase);
                                intentSta.putExtra("zhidanren_id", weekZhidanrenPurchase);
                                intentSta.putExtra("is_print", weekStampPurchase);
                            }else if(dateTypePurchase == 2){
                                intentSta.putExtra("if_receive", monthStatePurchase);
                                intentSta.putExtra("customer_id", monthCustomPurchase);
                                intentSta.putExtra("zhidanren_id", monthZhidanrenPurchase);
                                intentSta.putExtra("is_print", monthStampPurchase);
                            }else if(dateTypePurchase == 3){
                                intentSta.putExtra("if_receive", freeStatePurchase);
                                intentSta.putExtra("customer_id", freeCustomPurchase);
                                intentSta.putExtra("zhidanren_id", freeZhidanrenPurchase);
                                intentSta.putExtra("is_print", freeStampPurchase);
                            }
                        }

                        // The free range replaces startTime/endTime only when dateType is 3. Times
                        // are sent as strings built by concatenation, so an unset time arrives as
                        // "0".
                        if(dateType == 3){//自由风格的时间范围
                            if(order_type == 0){
                                intentSta.putExtra("startTimes", ""+freeStartTime);
                                intentSta.putExtra("endTimes", ""+freeEndTime);
                            }else if (order_type == 1){
                                intentSta.putExtra("startTimes", ""+freeStartTimePurchase);
                                intentSta.putExtra("endTimes", ""+freeEndTimePurchase);
                            }
                        }else{
                            if(order_type == 0){
                                intentSta.putExtra("startTimes", ""+startTime);
                                intentSta.putExtra("endTimes", ""+endTime);
                            }else if (order_type == 1){
                                intentSta.putExtra("startTimes", ""+startTimePurchase);
                                intentSta.putExtra("endTimes", ""+endTimePurchase);
                            }
                        }

                        startActivity(intentSta);
                    }else{
                        NToast.shortToast(context, "当前时间段没有订单");
                    }
                }
                break;
            case R.id.ll_realtime://选择时间年月日
                // isShow mirrors the visibility of ll_select. The week and month taps force it to
                // false and hide the panel.
                if (isShow) {
                    isShow = false;
                    ll_select.setVisibility(View.GONE);
                } else {
                    isShow = true;
                    ll_select.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_menu2://客户搜索与筛选
                setSalesFilterWindow(view);
                break;
            case R.id.iv_sao://扫一扫
                setSaoYiSao();
                break;
            case R.id.iv_back2:
                // The animation is cleared here too before the activity finishes.
                if(bt_new.getAnimation()!=null){
                    bt_new.clearAnimation();
                }
                finish();
                break;
            case R.id.tv_last:
                last(tv_last);
                break;
            case R.id.tv_next:
                next(tv_next);
                break;
            case R.id.iv_weekmonth_back:
                // isShowSwitch is toggled first, but selectDay() and the day reset below always
                // run. Either way the screen ends on the day range with the offset at 0.
                if (isShowSwitch) {
                    isShowSwitch = false;
                    ll_time.setVisibility(View.VISIBLE);
                    rl_weekmonth.setVisibility(View.GONE);
                } else {
                    isShowSwitch = true;
                    ll_time.setVisibility(View.GONE);
                    rl_weekmonth.setVisibility(View.VISIBLE);
                }
                selectDay();
                iv_sort.setVisibility(View.VISIBLE);
                // The week, month and free customer and zhidanren filters of the active side are
                // cleared. Day filters, states and stamps keep their values.
                if(order_type == 0){
                    weekCustom = "";
                    monthCustom = "";

                    freeCustom = "";

                    weekZhidanren = "";
                    monthZhidanren = "";
                    freeZhidanren = "";
                    dateType = 0;
                    setDateType(dateType);
                    showTime = 0;
                    String time = getOldDate(showTime);
                    String ti = time.substring(time.indexOf("月") + 1);
                    tvRealtime.setText(ti);
                    tvRealtime_ago = time;
                }else if (order_type == 1){
                    weekCustomPurchase = "";
                    monthCustomPurchase = "";

                    freeCustomPurchase = "";

                    weekZhidanrenPurchase = "";
                    monthZhidanrenPurchase = "";
                    freeZhidanrenPurchase = "";
                    dateTypePurchase = 0;
                    setDateTypePurchase(dateTypePurchase);
                    showTimePurchase = 0;
                    String time = getOldDate(showTimePurchase);
                    String ti = time.substring(time.indexOf("月") + 1);
                    tvRealtime.setText(ti);
                    tvRealtime_ago = time;
                }
                page = 1;
                refreshOrLoadmore(true);
                break;
            case R.id.iv_weekmonth_statistics://周月的统计
                // This sends the same extras as the day statistics, but current_date is taken from
                // the week/month label text.
                if(!TextUtils.isEmpty(tv_weekmonth_date.getText().toString().trim())){
                    if(mDatas.size()>0){
                        Intent intentSta = new Intent(context, GoodsSalesStatisticsActivity.class);
                        intentSta.putExtra("current_date", tv_weekmonth_date.getText().toString().trim());
                        if(order_type == 0){//代表tv_title 客户商品
                            intentSta.putExtra("order_type", 2);
                        }else{
                            intentSta.putExtra("order_type", 3);
                        }
                        intentSta.putExtra("type_id", customerId);
                        if(order_type == 0){
                            intentSta.putExtra("key", key);
                            if(dateType == 0){
                                intentSta.putExtra("if_receive", dayState);
                                intentSta.putExtra("customer_id", dayCustom);
                                intentSta.putExtra("zhidanren_id", dayZhidanren);
                                intentSta.putExtra("is_print", dayStamp);
                            }else if(dateType == 1){
                                intentSta.putExtra("if_receive", weekState);
                                intentSta.putExtra("customer_id", weekCustom);
                                intentSta.putExtra("zhidanren_id", weekZhidanren);
                                intentSta.putExtra("is_print", weekStamp);
                            }else if(dateType == 2){
                                intentSta.putExtra("if_receive", monthState);
                                intentSta.putExtra("customer_id", monthCustom);
                                intentSta.putExtra("zhidanren_id", monthZhidanren);
                                intentSta.putExtra("is_print", monthStamp);
                            }else if(dateType == 3){
                                intentSta.putExtra("if_receive", freeState);
                                intentSta.putExtra("customer_id", freeCustom);
                                intentSta.putExtra("zhidanren_id", freeZhidanren);
                                intentSta.putExtra("is_print", freeStamp);
                            }
                        }else if (order_type == 1){
                            intentSta.putExtra("key", key);
                            if(dateTypePurchase == 0){
                                intentSta.putExtra("if_receive", dayStatePurchase);
                                intentSta.putExtra("customer_id", dayCustomPurchase);
                                intentSta.putExtra("zhidanren_id", dayZhidanrenPurchase);
                                intentSta.putExtra("is_print", dayStampPurchase);
                            }else if(dateTypePurchase == 1){
                                intentSta.putExtra("if_receive", weekStatePurchase);
                                intentSta.putExtra("customer_id", weekCustomPurchase);
                                intentSta.putExtra("zhidanren_id", weekZhidanrenPurchase);
                                intentSta.putExtra("is_print", weekStampPurchase);
                            }else if(dateTypePurchase == 2){
                                intentSta.putExtra("if_receive", monthStatePurchase);
                                intentSta.putExtra("customer_id", monthCustomPurchase);
                                intentSta.putExtra("zhidanren_id", monthZhidanrenPurchase);
                                intentSta.putExtra("is_print", monthStampPurchase);
                            }else if(dateTypePurchase == 3){
                                intentSta.putExtra("if_receive", freeStatePurchase);
                                intentSta.putExtra("customer_id", freeCustomPurchase);
                                intentSta.putExtra("zhidanren_id", freeZhidanrenPurchase);
                                intentSta.putExtra("is_print", freeStampPurchase);
                            }
                        }

                        if(dateType == 3){
                            if(order_type == 0){
                                intentSta.putExtra("startTimes", ""+freeStartTime);
                                intentSta.putExtra("endTimes", ""+freeEndTime);
                            }else if (order_type == 1){
                                intentSta.putExtra("startTimes", ""+freeStartTimePurchase);
                                intentSta.putExtra("endTimes", ""+freeEndTimePurchase);
                            }
                        }else{
                            if(order_type == 0){
                                intentSta.putExtra("startTimes", ""+startTime);
                                intentSta.putExtra("endTimes", ""+endTime);
                            }else if (order_type == 1){
                                intentSta.putExtra("startTimes", ""+startTimePurchase);
                                intentSta.putExtra("endTimes", ""+endTimePurchase);
                            }
                        }

                        startActivity(intentSta);
                    }else{
                        NToast.shortToast(context, "当前时间段没有订单");
                    }
                }
                break;
            default:
                break;
        }
    }
}
