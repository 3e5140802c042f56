package com.melsania.buy.youmaimai.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import butterknife.BindView;

import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.base.printer.BasePrintFragment;
import com.melsania.buy.youmaimai.model.SalesStateBean;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.popupwindow.SalesFilterWindow;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Order list with two sides chosen by order_type: 0 uses the customer fields and 1 the Purchase
 * fields. Each side keeps its own state, customer, zhidanren, stamp and post filters for each
 * period (day, week, month, custom). This lets switching periods or sides restore the earlier
 * choices.
 */
public class SalesOrderFragment extends BasePrintFragment implements View.OnTouchListener {


    private QrConfig qrConfig;
    @BindView(R.id.rl_weekmonth)
    RelativeLayout rl_weekmonth;
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.rv_sales)
    RecyclerView rv_sales;

    int dateType;
    private int dayPost;
    private int dayStamp;
    private int freePost;
    private int freeStamp;
    private int monthPost;
    private int monthStamp;
    private int weekPost;
    private int weekStamp;

    int dateTypePurchase;
    private int freeStampPurchase;
    private int dayPostPurchase;
    private int dayStampPurchase;
    private int weekStampPurchase;
    private int monthStampPurchase;
    private int freePostPurchase;
    private int weekPostPurchase;
    private int monthPostPurchase;

    int order_type = 0;
    public int showTime = 0;
    public int showTimePurchase = 0;
    int pageNo = 1;
    List<SalesStateBean> customerList = new ArrayList<>();
    List<SalesStateBean> supList = new ArrayList<>();

    private boolean isQrCode = false;
    private String order_id_sao = "";


    boolean isShowQuick = false;//是否切换到快速浏览
    boolean isToggleFull = false;//是否全屏显示
    private int dayState = 1002;
    private int weekState = 1002;
    private int monthState = 1002;
    private int freeState = 1002;
    String dayCustom = "";
    String weekCustom = "";
    String monthCustom = "";
    String freeCustom = "";
    private String zhidanrenStation = "";
    private String dayZhidanren = "";
    private String weekZhidanren = "";
    private String monthZhidanren = "";
    private String freeZhidanren = "";
    private long freeStartTime = 0L;
    private long freeEndTime = 0L;
    private long freeEndTimeOnlyShow = 0L;

    private int dayStatePurchase = 1002;//今日销售状态
    private int weekStatePurchase = 1002;//周销售状态
    private int monthStatePurchase = 1002;//月销售状态
    private int freeStatePurchase = 1002;//自定义时间段销售状态

    String dayCustomPurchase = "";
    String weekCustomPurchase = "";
    String monthCustomPurchase = "";
    String freeCustomPurchase = "";

    private String dayZhidanrenPurchase = "";
    private String weekZhidanrenPurchase = "";
    private String monthZhidanrenPurchase = "";
    private String freeZhidanrenPurchase = "";


    private long freeStartTimePurchase = 0;
    private long freeEndTimePurchase = 0;
    private long freeEndTimeOnlyShowPurchase = 0;


    @BindView(R.id.rl_tou)
    RelativeLayout rl_tou;
    @BindView(R.id.iv_tuihui)
    ImageView ivTuihui;
    @BindView(R.id.ll_count_price_quick)
    LinearLayout ll_count_price_quick;


    /**
     * 快速搜索页面
     */
    private void setSalesFilterWindow(View handleView) {
        // order_type 0 uses customerList and 1 uses supList. A null or empty list, or any other
        // order_type, leaves an empty list for the window. A non-empty list is passed as the same
        // object, not a copy.
        List<SalesStateBean> list = new ArrayList<SalesStateBean>();
        if (order_type == 0) {
            if (customerList != null && customerList.size() > 0) {
                list = customerList;
            }
        } else if (order_type == 1) {
            if (supList != null && supList.size() > 0) {
                list = supList;
            }
        }
        int canShare = 1;
        SalesFilterWindow window = new SalesFilterWindow(getActivity(), order_type,
                canShare, list,
                (text, date1, date2, state, customer, zhidanren, zhidanren_status, pause, pclass) -> {
                    // Any new filter restarts paging, so refreshed results begin at the first
                    // page.
                    pageNo = 1;
                    zhidanrenStation = zhidanren_status;
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                    // No dates picked: the range stays the same. Only the filters of the period
                    // now shown (day 0, week 1, month 2, custom 3) are stored, on the side chosen
                    // by order_type.
                    if (date1 == null && date2 == null) {
                        if (order_type == 0) {
                            if (dateType == 0) {
                                dayState = state;
                                dayCustom = customer;
                                dayZhidanren = zhidanren;
                                dayStamp = pause;
                                dayPost = pclass;
                            } else if (dateType == 1) {
                                weekState = state;
                                weekCustom = customer;
                                weekZhidanren = zhidanren;
                                weekStamp = pause;
                                weekPost = pclass;
                            } else if (dateType == 2) {
                                monthState = state;
                                monthCustom = customer;
                                monthZhidanren = zhidanren;
                                monthStamp = pause;
                                monthPost = pclass;
                            } else if (dateType == 3) {
                                freeState = state;
                                freeCustom = customer;
                                freeZhidanren = zhidanren;
                                freeStamp = pause;
                                freePost = pclass;
                            }
                        } else if (order_type == 1) {
                            if (dateTypePurchase == 0) {
                                dayStatePurchase = state;
                                dayCustomPurchase = customer;
                                dayZhidanrenPurchase = zhidanren;
                                dayStampPurchase = pause;
                                dayPostPurchase = pclass;
                            } else if (dateTypePurchase == 1) {
                                weekStatePurchase = state;
                                weekCustomPurchase = customer;
                                weekZhidanrenPurchase = zhidanren;
                                weekStampPurchase = pause;
                                weekPostPurchase = pclass;

                            } else if (dateTypePurchase == 2) {
                                monthStatePurchase = state;
                                monthCustomPurchase = customer;
                                monthZhidanrenPurchase = zhidanren;
                                monthStampPurchase = pause;
                                monthPostPurchase = pclass;
                            } else if (dateTypePurchase == 3) {
                                freeStatePurchase = state;
                                freeCustomPurchase = customer;
                                freeZhidanrenPurchase = zhidanren;
                                freeStampPurchase = pause;
                                freePostPurchase = pclass;
                            }
                        }
                        refreshOrLoadmore(true);
                    }

                    // A full range always switches the current side to the custom period (type 3),
                    // resets showTime and stores the filters there.
                    if (date1 != null && date2 != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date1);
                        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
                        Date beginDateTime = null;
                        try {
                            // Formatting and re-parsing with a date-only pattern drops the time of
                            // day. This leaves local midnight of date1 as the inclusive start.
                            beginDateTime = sdf.parse(sdf.format(calendar.getTime()));
                            if (order_type == 0) {
                                freeStartTime = beginDateTime.getTime();
                            } else if (order_type == 1) {
                                freeStartTimePurchase = beginDateTime.getTime();
                            }
                            Calendar calendar1 = Calendar.getInstance();
                            calendar1.setTime(date2);
                            calendar1.set(Calendar.DAY_OF_MONTH, calendar1.get(Calendar.DAY_OF_MONTH));
                            // HOUR_OF_DAY 24 rolls over to 00:00 of the next day, and the
                            // date-only format/parse below keeps that day. The end bound is
                            // therefore exclusive. For example, a date2 of 5 March 15:30 gives an
                            // end of 6 March 00:00, so every order on 5 March is included.
                            calendar1.set(Calendar.HOUR_OF_DAY, 24);
                            calendar1.set(Calendar.SECOND, 0);
                            calendar1.set(Calendar.MINUTE, 0);
                            calendar1.set(Calendar.MILLISECOND, 0);
                            // If either parse throws, the stored start/end keep their earlier
                            // values. The code below still switches to the custom range and
                            // refreshes.
                            Date endDateTime = sdf.parse(sdf.format(calendar1.getTime()));
                            if (order_type == 0) {
                                freeEndTime = endDateTime.getTime();
                            } else if (order_type == 1) {
                                freeEndTimePurchase = endDateTime.getTime();
                            }
                        } catch (ParseException e1) {
                            e1.printStackTrace();
                        }
                        if (order_type == 0) {
                            // The display end keeps the picked date2 as chosen. The query uses the
                            // exclusive next-midnight value in freeEndTime instead.
                            freeEndTimeOnlyShow = date2.getTime();
                            dateType = 3;
                            showTime = 0;
                            freeState = state;
                            freeCustom = customer;
                            freeZhidanren = zhidanren;
                            freeStamp = pause;
                            freePost = pclass;
                        } else if (order_type == 1) {
                            freeEndTimeOnlyShowPurchase = date2.getTime();
                            dateTypePurchase = 3;
                            showTimePurchase = 0;
                            freeStatePurchase = state;
                            freeCustomPurchase = customer;
                            freeZhidanrenPurchase = zhidanren;
                            freeStampPurchase = pause;
                            freePostPurchase = pclass;
                        }
                        selectFree();
                        tv_weekmonth_date.setText(getFreeDate());
                        refreshOrLoadmore(true);
                    } else if (date1 != null && date2 == null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date1);
                        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
                        Date beginDateTime = null;
                        try {
                            beginDateTime = sdf.parse(sdf.format(calendar.getTime()));
                            if (order_type == 0) {
                                freeStartTime = beginDateTime.getTime();
                            } else if (order_type == 1) {
                                freeStartTimePurchase = beginDateTime.getTime();
                            }
                            Calendar calendar1 = Calendar.getInstance();
                            // Today is used here, so the exclusive end becomes the next midnight
                            // after now.
                            calendar1.setTime(new Date());
                            calendar1.set(Calendar.DAY_OF_MONTH, calendar1.get(Calendar.DAY_OF_MONTH));
                            calendar1.set(Calendar.HOUR_OF_DAY, 24);
                            calendar1.set(Calendar.SECOND, 0);
                            calendar1.set(Calendar.MINUTE, 0);
                            calendar1.set(Calendar.MILLISECOND, 0);

                            Date endDateTime = sdf.parse(sdf.format(calendar1.getTime()));
                            if (order_type == 0) {
                                freeEndTime = endDateTime.getTime();
                            } else if (order_type == 1) {
                                freeEndTimePurchase = endDateTime.getTime();
                            }
                        } catch (ParseException e1) {
                            e1.printStackTrace();
                        }
                        if (order_type == 0) {
                            freeEndTimeOnlyShow = new Date().getTime();
                            dateType = 3;
                            showTime = 0;
                            freeState = state;
                            freeCustom = customer;
                            freeZhidanren = zhidanren;
                            freeStamp = pause;
                            freePost = pclass;
                        } else if (order_type == 1) {
                            freeEndTimeOnlyShowPurchase = new Date().getTime();
                            dateTypePurchase = 3;
                            showTimePurchase = 0;
                            freeStatePurchase = state;
                            freeCustomPurchase = customer;
                            freeZhidanrenPurchase = zhidanren;
                            freeStampPurchase = pause;
                            freePostPurchase = pclass;
                        }
                        selectFree();
                        tv_weekmonth_date.setText(getFreeDate());
                        NToast.shortToast(getActivity(),"默认结束时间选取当前时间");
                        refreshOrLoadmore(true);
                    }
                });
        // Shows the window under handleView, then sets the current-time option on it.
        window.showAsDropDown(handleView, 0, 0);
        window.setIsCurTime(true);
    }

    /**
     * Opens the scanner. A result that starts with "fee" is rejected. Any other text becomes the
     * order id filter, and the list reloads from page 1.
     */
    private void setSaoYiSao() {

        // Set before the scan starts, so it is already true when the callback runs.
        isQrCode = true;
        QrManager.getInstance().init(qrConfig)
                .startScan(getActivity(), result -> {
                    Toast.makeText(getActivity(), "扫描成功", Toast.LENGTH_SHORT).show();
                    if (result.startsWith("fee")) {
                        toast("该订单号不正确");
                    } else {
                        order_id_sao = result;
                        pageNo = 1;
                        refreshOrLoadmore(true);
                    }
                });

    }

    /**
     * Hides the header, period, sort and summary bars, and only does so when the view is not yet
     * full screen. Calling it again only re-arms focus and the key listener.
     */
    private void setFull() {
        if (!isToggleFull) {
            ll_time.setVisibility(View.GONE);
            rl_weekmonth.setVisibility(View.GONE);
            ll_sort.setVisibility(View.GONE);
            rl_tou.setVisibility(View.GONE);
            ivTuihui.setVisibility(View.VISIBLE);
            ll_count_price_quick.setVisibility(View.GONE);
            ((MainActivity) getActivity()).setToggleFull(isToggleFull);
            isToggleFull = true;
        }
        // A key listener gets events only while its view has focus. The list must hold focus for
        // the back key to reach backListener.
        rv_sales.requestFocus();
        rv_sales.setFocusable(true);//这里设置需要设为true
        rv_sales.setFocusableInTouchMode(true);
        rv_sales.setOnKeyListener(backListener);

    }


    /**
     * Back on key-down leaves full screen and brings back the bars, and it is consumed only in
     * that case. Returning false otherwise lets the normal back handling run.
     */
    private View.OnKeyListener backListener = (v, keyCode, event) -> {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (isToggleFull) {
                    ((MainActivity) getActivity()).setToggleFull(false);
                    isToggleFull = false;
                    ll_time.setVisibility(View.VISIBLE);
                    ll_sort.setVisibility(View.VISIBLE);
                    rl_tou.setVisibility(View.VISIBLE);
                    ivTuihui.setVisibility(View.GONE);
                    // The summary bar returns only in quick-browse mode, so it matches the mode
                    // currently chosen.
                    if (isShowQuick) {
                        ll_count_price_quick.setVisibility(View.VISIBLE);
                    } else {
                        ll_count_price_quick.setVisibility(View.GONE);
                    }
                    return true;
                }
            }
        }
        return false;
    };

    /**
     * Help page type depends on side: 5 for order_type 0, 4 for every other value.
     */
    private void seHelp() {
        Intent intent = new Intent(getContext(), IntroductionActivity.class);
        if (order_type == 0) {
            intent.putExtra("type", 5);
        } else {
            intent.putExtra("type", 4);
        }
        getContext().startActivity(intent);
    }

    /**
     * 点击切换标准模式和快速浏览模式
     */
    public void click_Qiehuan() {
        // The mode flips only inside the dialog callback. If the dialog closes another way,
        // isShowQuick stays unchanged.
        if (isShowQuick) {
            HintMessageDialog.showTwoBtnDialog(getActivity(), "是否切换到标准模式?", isShowQuick, "否", "是",
                    (dialog, which) -> {
                        isShowQuick = false;
                        setIsShowQuick(isShowQuick);
                    });
        } else {
            HintMessageDialog.showTwoBtnDialog(getActivity(), "是否切换到快速浏览模式?", isShowQuick, "否", "是",
                    (dialog, which) -> {
                        isShowQuick = true;
                        setIsShowQuick(isShowQuick);
                    });
        }
    }


}
