package com.melsania.buy.youmaimai.fragment;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import butterknife.BindView;
import butterknife.OnClick;

import com.cunoraz.gifview.library.GifView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.GoodsSalesStatisticsActivity;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.base.printer.BasePrintFragment;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.ui.order.activity.CreditOrderActivity;
import com.melsania.buy.youmaimai.ui.order.activity.share.SaleTurnoverActivity;
import com.melsania.buy.youmaimai.ui.usercenter.dbcenter.DbCenterActivity;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.ChoiceDateDialog;
import java.util.ArrayList;
import java.util.List;

/**
 * Order list fragment with a sales side (order_type 0) and a purchase side (order_type 1). Each
 * side keeps its own period type, sort order and four parallel filter sets (day, week, month,
 * free). Switching side or period therefore picks up that combination's own filters rather than
 * one shared set.
 */
public class SalesOrderFragment extends BasePrintFragment implements View.OnTouchListener {

    String id = "1";

    /**
     * 0 selects the sales fields and 1 the ...Purchase fields. The branches below handle no other
     * value, so any other value makes most filter and launch clicks do nothing.
     */
    int order_type = 0;

    @BindView(R.id.iv_sao)
    ImageView iv_sao;

    @BindView(R.id.ll_info)
    LinearLayout ll_info;

    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;

    @BindView(R.id.ll_price)
    LinearLayout ll_price;

    @BindView(R.id.ll_not_posting)
    LinearLayout ll_not_posting;

    @BindView(R.id.rl_weekmonth)
    RelativeLayout rl_weekmonth;//周/月选择

    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;//周/月选择日期

    @BindView(R.id.iv_weekmonth_back)
    ImageView iv_weekmonth_back;

    @BindView(R.id.tv_weekmonth)
    TextView tv_weekmonth;//周 月

    @BindView(R.id.ll_time)
    LinearLayout ll_time;// 时间段

    @BindView(R.id.tv_realtime)
    TextView tvRealtime;

    @BindView(R.id.iv_sort)
    ImageView iv_sort;

    @BindView(R.id.ll_freestyle)
    LinearLayout ll_freestyle;//自定义

    @BindView(R.id.iv_order_fly)
    GifView iv_order_fly;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_purchase)
    TextView tv_purchase;

    @BindView(R.id.rl_tou)
    RelativeLayout rl_tou;

    @BindView(R.id.ll_bottom_1)
    LinearLayout ll_bottom_1;

    @BindView(R.id.ll_bottom_3)
    LinearLayout ll_bottom_3;

    @BindView(R.id.iv_weekmonth_statistics)
    ImageView iv_weekmonth_statistics;

    @BindView(R.id.iv_tuihui)
    ImageView ivTuihui;

    @BindView(R.id.ll_count_price)
    LinearLayout ll_count_price;

    @BindView(R.id.ll_hint_pop)
    LinearLayout ll_hint_pop;

    @BindView(R.id.ll_hint_pop2)
    LinearLayout ll_hint_pop2;

    @BindView(R.id.ll_count_price_quick)
    LinearLayout ll_count_price_quick;

    @BindView(R.id.iv_full)
    ImageView ivLeftFull;

    @BindView(R.id.ll_hint_pop3)
    LinearLayout ll_hint_pop3;

    @BindView(R.id.iv_sale_credit2)
    ImageView iv_sale_credit2;

    @BindView(R.id.rl_sale_credit)
    RelativeLayout rl_sale_credit;

    @BindView(R.id.iv_sale_credit)
    ImageView iv_sale_credit;

    @BindView(R.id.iv_trunover)
    ImageView iv_trunover;

    @BindView(R.id.iv_sale_sort)
    ImageView iv_sale_sort;

    /**
     * Negative values are past days. It is recomputed from the date picked in the date dialog and
     * reset to 0 whenever the period is switched.
     */
    public int showTime = 0;//日历时间偏移天数

    public int showTimePurchase = 0;//日历时间偏移天数

    /**
     * These are the orders loaded for the current filter. The turnover button and both statistics
     * buttons refuse to open while this list is empty.
     */
    List<GetSaleListBean.BodyBean> mDatas = new ArrayList<>();

    /**
     * This is the page to request next. It is set back to 1 before a refresh for a new period, a
     * date pick or a search.
     */
    int pageNo = 1;

    /**
     * This is the selected department id. "", "0", "-1" and "-2" all count as none selected.
     */
    String customerId = "";
    String customName = "";
    String supName = "";
    boolean isShowSwitch = false;
    boolean isShowQuick = false;
    boolean isToggleFull = false;

    private String tvRealtime_ago = "";

    /**
     * 0 is day, 1 week, 2 month and 3 the free range. The value picks which of the
     * day/week/month/free filter fields are read and written. It starts at 0.
     */
    int dateType; // 默认按天查询

    int dateTypePurchase; //默认按天查询

    String orderAging = "0";

    String stationName = "";

    private String is_customer_admin = "";

    private String is_sup_admin = "";

    String behalf_type_id_new = "";

    private String zhType = "";

    int show_price_quick = 0;
    private int show_price = 0;
    /**
     * 1002 is both the initial value and what every reset writes back, so a state of 1002 cannot
     * be told apart from one never set. The bottom buttons write 0, 5 or 2 instead.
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
    private String zhidanrenStation = "";
    private String dayZhidanren = "";
    private String weekZhidanren = "";
    private String monthZhidanren = "";
    private String freeZhidanren = "";
    /**
     * These hold milliseconds: the start and end of the picked day. Day, week and month on the
     * sales side all read these two; the free period reads freeStartTime/freeEndTime instead.
     */
    private long startTime;
    private long endTime;
    /**
     * This range is read only when dateType is 3. It stays 0 until set and is passed on as it is.
     */
    private long freeStartTime = 0;
    private long freeEndTime = 0;
    private int dayStamp;
    private int weekStamp;
    private int monthStamp;
    private int freeStamp;
    /**
     * The post filters start at 0. ll_price and ll_not_posting set them to 2, and every reset
     * writes 0 again.
     */
    private int dayPost;
    private int weekPost;
    private int monthPost;
    private int freePost;
    private int dayStatePurchase = 1002;
    private int weekStatePurchase = 1002;
    private int monthStatePurchase = 1002;
    private int freeStatePurchase = 1002;
    String dayCustomPurchase = "";
    String weekCustomPurchase = "";
    String monthCustomPurchase = "";
    String freeCustomPurchase = "";
    String daySiteIdPurchase = "";
    private long startTimePurchase;
    private long endTimePurchase;
    private int dayStampPurchase;
    private int weekStampPurchase;
    private int monthStampPurchase;
    private int freeStampPurchase;
    private int dayPostPurchase;
    private int weekPostPurchase;
    private int monthPostPurchase;
    private int freePostPurchase;
    /**
     * Only "desc" and "asc" are recognised. With any other value the sort dialog gets an empty
     * prompt, and its confirm changes nothing but still refreshes.
     */
    String sort = "desc";

    @OnClick({R.id.iv_full, R.id.ll_bottom_1, R.id.ll_bottom_2, R.id.tv_statistics, R.id.ll_bottom_3, R.id.iv_sale_sort,
            R.id.iv_trunover, R.id.rl_sale_credit, R.id.iv_sale_credit2, R.id.iv_sale_credit, R.id.ll_hint_pop3, R.id.iv_hint_del3,
            R.id.ll_hint_pop, R.id.iv_hint_del, R.id.ll_hint_pop2, R.id.iv_hint_del2,
            R.id.ll_price, R.id.ll_not_posting, R.id.voice_order, R.id.iv_search, R.id.iv_sao, R.id.ll_info,

            R.id.ll_weekmonth_select, R.id.ll_realtime, R.id.iv_order_fly, R.id.iv_menu, R.id.iv_lefttop, R.id.iv_sort,
            R.id.ll_day, R.id.iv_weekmonth_back, R.id.iv_weekmonth_statistics, R.id.ll_week, R.id.ll_month, R.id.ll_freestyle,
            R.id.tv_title, R.id.tv_purchase, R.id.iv_tuihui})
    public void click(View view) {
        // Accounts with zhType "2" get only this toast from every bound view, and none of the
        // cases below run for them.
        if (zhType.equals("2")) {
            Toast.makeText(getActivity(), "完成老板认证后才可以启用此功能", Toast.LENGTH_SHORT).show();
        } else {
            switch (view.getId()) {
                case R.id.ll_hint_pop3:
                case R.id.iv_hint_del3:
                    ll_hint_pop3.setVisibility(View.GONE);
                    break;
                case R.id.rl_sale_credit:
                case R.id.iv_sale_credit:
                case R.id.iv_sale_credit2:
                    LogUtils.d("帮忙代发订单", "-------------------------dateType---: " + dateType);
                    // The department check rejects an empty id and the ids "0", "-1" and "-2".
                    // tv_title and tv_purchase both write "0", so right after switching sides this
                    // button only shows the toast until another id is chosen.
                    if (!TextUtils.isEmpty(customerId) && !"".equals(customerId) && !"0".equals(customerId) && !"-1".equals(customerId) && !"-2".equals(customerId)) {
                        // The filter set matching the current period is passed on. Periods 0 to 2
                        // share startTime/endTime; period 3 sends its own free range. A dateType
                        // outside 0 to 3 launches nothing.
                        if (order_type == 0) {
                            if (dateType == 0) {
                                CreditOrderActivity.start(getActivity(), order_type, customerId, dayState, startTime, endTime, dayCustom, dayZhidanren, dayStamp, dayPost, behalf_type_id_new);
                            } else if (dateType == 1) {
                                LogUtils.d("帮忙代发订单", "-------------------------customerId---: " + customerId);
                                LogUtils.d("帮忙代发订单", "-------------------------weekState---: " + weekState);
                                LogUtils.d("帮忙代发订单", "-------------------------startTime---: " + startTime);
                                LogUtils.d("帮忙代发订单", "-------------------------endTime---: " + endTime);
                                LogUtils.d("帮忙代发订单", "-------------------------weekCustom---: " + weekCustom);
                                CreditOrderActivity.start(getActivity(), order_type, customerId, weekState, startTime, endTime, weekCustom, weekZhidanren, weekStamp, weekPost, behalf_type_id_new);
                            } else if (dateType == 2) {
                                CreditOrderActivity.start(getActivity(), order_type, customerId, monthState, startTime, endTime, monthCustom, monthZhidanren, monthStamp, monthPost, behalf_type_id_new);
                            } else if (dateType == 3) {
                                CreditOrderActivity.start(getActivity(), order_type, customerId, freeState, freeStartTime, freeEndTime, freeCustom, freeZhidanren, freeStamp, freePost, behalf_type_id_new);
                            }
                        } else if (order_type == 1) {
                            // The purchase side mirrors the sales branch, using dateTypePurchase
                            // and the ...Purchase fields.
                            if (dateTypePurchase == 0) {
                                CreditOrderActivity.start(getActivity(), order_type, customerId, dayStatePurchase, startTimePurchase, endTimePurchase, dayCustomPurchase, dayZhidanrenPurchase, dayStampPurchase, dayPostPurchase, behalf_type_id_new);
                            } else if (dateTypePurchase == 1) {
                                CreditOrderActivity.start(getActivity(), order_type, customerId, weekStatePurchase, startTimePurchase, endTimePurchase, weekCustomPurchase, weekZhidanrenPurchase, weekStampPurchase, weekPostPurchase, behalf_type_id_new);
                            } else if (dateTypePurchase == 2) {
                                CreditOrderActivity.start(getActivity(), order_type, customerId, monthStatePurchase, startTimePurchase, endTimePurchase, monthCustomPurchase, monthZhidanrenPurchase, monthStampPurchase, monthPostPurchase, behalf_type_id_new);
                            } else if (dateTypePurchase == 3) {
                                CreditOrderActivity.start(getActivity(), order_type, customerId, freeStatePurchase, freeStartTimePurchase, freeEndTimePurchase, freeCustomPurchase, freeZhidanrenPurchase, freeStampPurchase, freePostPurchase, behalf_type_id_new);
                            }
                        }
                    } else {
                        NToast.shortToast(getActivity(), "请先选择部门分类");
                    }
                    break;
                case R.id.iv_sale_sort:
                    String tip = "";
                    if ("desc".equals(sort)) {
                        tip = "确认调整为正序显示吗？";
                    } else if ("asc".equals(sort)) {
                        tip = "确认调整为倒序显示吗？";
                    }
                    // The sort flips only on the right button; the left one just closes the
                    // dialog. The new order takes effect through a full refresh.
                    HintMessageDialog.showTwoBtnDialog(getActivity(), tip, "否", "是", new HintMessageDialog.TwoBtnCallBack() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {
                            // Only the sort of the side being shown is flipped, and its icon is
                            // swapped with it so icon and value stay paired.
                            if (order_type == 0) {
                                if ("desc".equals(sort)) {
                                    sort = "asc";
                                    iv_sale_sort.setImageResource(R.drawable.reverse2);
                                } else if ("asc".equals(sort)) {
                                    sort = "desc";
                                    iv_sale_sort.setImageResource(R.drawable.reverse);
                                }
                            } else if (order_type == 1) {
                                if ("desc".equals(sortPurchase)) {
                                    sortPurchase = "asc";
                                    iv_sort.setImageResource(R.drawable.reverse2);
                                } else if ("asc".equals(sortPurchase)) {
                                    sortPurchase = "desc";
                                    iv_sort.setImageResource(R.drawable.reverse);
                                }
                            }
                            refreshOrLoadmore(true);
                        }
                    });
                    break;
                case R.id.iv_trunover:
                    // This needs at least one loaded order and one of the listed roles. The order
                    // check runs first, so with an empty list the no-orders toast shows whatever
                    // the role.
                    if (mDatas.size() > 0) {
                        if (PermissionUtil.isSaler() || PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isMaker() || PermissionUtil.isFinance()) {
                            // Integer division by 1000 turns the millisecond bounds into whole
                            // seconds, so 86,400,123 is sent as "86400".
                            SaleTurnoverActivity.start(getActivity(), startTime / 1000 + "", endTime / 1000 + "", customerId);
                        } else {
                            toast("暂无权限");
                        }
                    } else {
                        toast("当前时间段没有订单");
                    }
                    break;
                case R.id.iv_full:
                    // Full-screen mode is entered only while the quick total row is in use;
                    // otherwise the button is hidden.
                    if (isShowQuick) {
                        ivLeftFull.setVisibility(View.VISIBLE);
                        setFull();
                    } else {
                        ivLeftFull.setVisibility(View.GONE);
                    }
                    break;
                case R.id.ll_hint_pop:
                case R.id.iv_hint_del:
                    ll_hint_pop.setVisibility(View.GONE);
                    break;
                case R.id.ll_hint_pop2:
                case R.id.iv_hint_del2:
                    ll_hint_pop2.setVisibility(View.GONE);
                    break;
                // This leaves full-screen mode. It restores the header and sort row, then the
                // total row that matches isShowQuick. The day bar or the week/month bar comes back
                // depending on isShowSwitch.
                case R.id.iv_tuihui:
                    if (isShowSwitch) {
                        isShowSwitch = true;
                        ll_time.setVisibility(View.GONE);
                        rl_weekmonth.setVisibility(View.VISIBLE);
                    } else {
                        isShowSwitch = false;
                        ll_time.setVisibility(View.VISIBLE);
                        rl_weekmonth.setVisibility(View.GONE);
                    }
                    ll_sort.setVisibility(View.VISIBLE);
                    rl_tou.setVisibility(View.VISIBLE);
                    ivTuihui.setVisibility(View.GONE);
                    ll_count_price_quick.setVisibility(View.VISIBLE);
                    ((MainActivity) getActivity()).setToggleFull(isToggleFull);
                    isToggleFull = false;
                    if(isShowQuick){
                        ll_count_price.setVisibility(View.GONE);
                        ll_count_price_quick.setVisibility(View.VISIBLE);
                    }else {
                        ll_count_price.setVisibility(View.VISIBLE);
                        ll_count_price_quick.setVisibility(View.GONE);
                    }
                    break;
                case R.id.tv_purchase:
                    // customerId is cleared before the permission check, so a refused switch still
                    // drops the selected department. Accounts with is_sup_admin "1" skip the
                    // check; otherwise stationName "7" or "8" is refused.
                    customerId = "0";
                    if (!is_sup_admin.equals("1")) {
                        if (stationName.equals("7") || stationName.equals("8")) {
                            NToast.shortToast(getActivity(), "您无权限查看此模块");
                        } else {
                            orderType1();
                        }
                    } else {
                        orderType1();
                    }
                    break;
                case R.id.tv_title:
                    // customerId is cleared before the permission check, so a refused switch still
                    // drops the selected department. Accounts with is_customer_admin "1" skip the
                    // check; otherwise stationName "2" or "3" is refused.
                    customerId = "0";
                    if (!is_customer_admin.equals("1")) {
                        if (stationName.equals("2") || stationName.equals("3")) {
                            NToast.shortToast(getActivity(), "您无权限查看此模块");
                        } else {
                            orderType0();
                        }
                    } else {
                        orderType0();
                    }
                    break;
                case R.id.iv_weekmonth_statistics:
                    if (!TextUtils.isEmpty(tv_weekmonth_date.getText().toString().trim())) {
                        if (mDatas.size() > 0) {
                            Intent intent = new Intent(getActivity(), GoodsSalesStatisticsActivity.class);
                            intent.putExtra("current_date", tv_weekmonth_date.getText().toString().trim());
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("type_id", customerId);
                            intent.putExtra("zhidanrenStation", zhidanrenStation);

                            if (order_type == 0) {
                                intent.putExtra("key", customName);
                                if (dateType == 0) {
                                    intent.putExtra("if_receive", dayState);
                                    intent.putExtra("customer_id", dayCustom);
                                    intent.putExtra("zhidanren_id", dayZhidanren);
                                    intent.putExtra("is_print", dayStamp);
                                    intent.putExtra("is_post", dayPost);
                                    intent.putExtra("site_id", daySiteId);
                                } else if (dateType == 1) {
                                    intent.putExtra("if_receive", weekState);
                                    intent.putExtra("customer_id", weekCustom);
                                    intent.putExtra("zhidanren_id", weekZhidanren);
                                    intent.putExtra("is_print", weekStamp);
                                    intent.putExtra("is_post", weekPost);
                                    intent.putExtra("site_id", weekSiteId);
                                } else if (dateType == 2) {
                                    intent.putExtra("if_receive", monthState);
                                    intent.putExtra("customer_id", monthCustom);
                                    intent.putExtra("zhidanren_id", monthZhidanren);
                                    intent.putExtra("is_print", monthStamp);
                                    intent.putExtra("is_post", monthPost);
                                    intent.putExtra("site_id", monthSiteId);
                                } else if (dateType == 3) {
                                    intent.putExtra("if_receive", freeState);
                                    intent.putExtra("customer_id", freeCustom);
                                    intent.putExtra("zhidanren_id", freeZhidanren);
                                    intent.putExtra("is_print", freeStamp);
                                    intent.putExtra("is_post", freePost);
                                    intent.putExtra("site_id", freeSiteId);
                                }
                            } else if (order_type == 1) {
                                intent.putExtra("key", supName);
                                if (dateTypePurchase == 0) {
                                    intent.putExtra("if_receive", dayStatePurchase);
                                    intent.putExtra("customer_id", dayCustomPurchase);
                                    intent.putExtra("zhidanren_id", dayZhidanrenPurchase);
                                    intent.putExtra("is_print", dayStampPurchase);
                                    intent.putExtra("is_post", dayPostPurchase);
                                    intent.putExtra("site_id", daySiteIdPurchase);
                                } else if (dateTypePurchase == 1) {
                                    intent.putExtra("if_receive", weekStatePurchase);
                                    intent.putExtra("customer_id", weekCustomPurchase);
                                    intent.putExtra("zhidanren_id", weekZhidanrenPurchase);
                                    intent.putExtra("is_print", weekStampPurchase);
                                    intent.putExtra("is_post", weekPostPurchase);
                                    intent.putExtra("site_id", weekSiteIdPurchase);
                                } else if (dateTypePurchase == 2) {
                                    intent.putExtra("if_receive", monthStatePurchase);
                                    intent.putExtra("customer_id", monthCustomPurchase);
                                    intent.putExtra("zhidanren_id", monthZhidanrenPurchase);
                                    intent.putExtra("is_print", monthStampPurchase);
                                    intent.putExtra("is_post", monthPostPurchase);
                                    intent.putExtra("site_id", monthSiteIdPurchase);
                                } else if (dateTypePurchase == 3) {
                                    intent.putExtra("if_receive", freeStatePurchase);
                                    intent.putExtra("customer_id", freeCustomPurchase);
                                    intent.putExtra("zhidanren_id", freeZhidanrenPurchase);
                                    intent.putExtra("is_print", freeStampPurchase);
                                    intent.putExtra("is_post", freePostPurchase);
                                    intent.putExtra("site_id", freeSiteIdPurchase);
                                }
                            }

                            if (order_type == 0) {
                                if (dateType == 3) {
                                    intent.putExtra("startTimes", freeStartTime + "");
                                    intent.putExtra("endTimes", freeEndTime + "");
                                } else {
                                    intent.putExtra("startTimes", startTime + "");
                                    intent.putExtra("endTimes", endTime + "");
                                }
                            } else if (order_type == 1) {
                                if (dateTypePurchase == 3) {
                                    intent.putExtra("startTimes", freeStartTimePurchase + "");
                                    intent.putExtra("endTimes", freeEndTimePurchase + "");
                                } else {
                                    intent.putExtra("startTimes", startTimePurchase + "");
                                    intent.putExtra("endTimes", endTimePurchase + "");
                                }
                            }

                            // The request code 144 matches the tv_statistics launch, so results
                            // from both screens arrive under the same code.
                            startActivityForResult(intent, 144);
                        } else {
                            NToast.shortToast(getActivity(), "当前时间段没有订单");
                        }
                    }
                    break;
                case R.id.iv_weekmonth_back:
                    // This toggles between the day bar and the week/month bar. It then drops every
                    // period filter on the current side (custom, site and zhidanren) and returns
                    // to today's day view.
                    if (isShowSwitch) {
                        isShowSwitch = false;
                        ll_time.setVisibility(View.VISIBLE);
                        rl_weekmonth.setVisibility(View.GONE);
                    } else {
                        isShowSwitch = true;
                        ll_time.setVisibility(View.GONE);
                        rl_weekmonth.setVisibility(View.VISIBLE);
                    }

                    // selectDay runs before the side-specific reset, whichever side is showing.
                    selectDay();
                    if (order_type == 0) {
                        iv_sort.setVisibility(View.GONE);
                        iv_trunover.setVisibility(View.VISIBLE);
                        dayCustom = "";
                        weekCustom = "";
                        monthCustom = "";
                        freeCustom = "";
                        daySiteId = "";
                        weekSiteId = "";
                        monthSiteId = "";
                        freeSiteId = "";
                        dayZhidanren = "";
                        weekZhidanren = "";
                        monthZhidanren = "";
                        freeZhidanren = "";
                        dateType = 0;
                        ((MainActivity) getActivity()).setDateType(dateType);
                        showTime = 0;
                        // getOldDate(0) gives today's full label, and only the text after "月" is
                        // shown; a label ending "...月07日" shows "07日". If there is no "月", indexOf
                        // returns -1 and the whole label is shown. The full label is kept in
                        // tvRealtime_ago for the statistics screen.
                        String time = getOldDate(showTime);
                        int place = time.indexOf("月");
                        String mTime = time.substring(place + 1);
                        tvRealtime.setText(mTime);
                        tvRealtime_ago = time;
                    } else if (order_type == 1) {
                        iv_sort.setVisibility(View.VISIBLE);
                        iv_trunover.setVisibility(View.GONE);
                        dayCustomPurchase = "";
                        weekCustomPurchase = "";
                        monthCustomPurchase = "";
                        freeCustomPurchase = "";
                        daySiteIdPurchase = "";
                        weekSiteIdPurchase = "";
                        monthSiteIdPurchase = "";
                        freeSiteIdPurchase = "";
                        dayZhidanrenPurchase = "";
                        weekZhidanrenPurchase = "";
                        monthZhidanrenPurchase = "";
                        freeZhidanrenPurchase = "";
                        dateTypePurchase = 0;
                        ((MainActivity) getActivity()).setDateTypePurchase(dateTypePurchase);
                        showTimePurchase = 0;
                        String time = getOldDate(showTimePurchase);
                        int place = time.indexOf("月");
                        String mTime = time.substring(place + 1);
                        tvRealtime.setText(mTime);
                        tvRealtime_ago = time;
                    }
                    // Paging restarts at page 1 before the new period is loaded.
                    pageNo = 1;
                    refreshOrLoadmore(true);
                    break;
                // Day resets only the day filters of the current side. The week, month and free
                // filters keep their values for when those periods are chosen again.
                case R.id.ll_day:
                    selectDay();
                    if (order_type == 0) {
                        dayCustom = "";
                        dayZhidanren = "";
                        daySiteId = "";
                        dateType = 0;
                        ((MainActivity) getActivity()).setDateType(dateType);
                        showTime = 0;
                        String time = getOldDate(showTime);
                        int place = time.indexOf("月");
                        String mTime = time.substring(place + 1);
                        tvRealtime.setText(mTime);
                        tvRealtime_ago = time;
                    } else if (order_type == 1) {
                        dayCustomPurchase = "";
                        dayZhidanrenPurchase = "";
                        daySiteIdPurchase = "";
                        dateTypePurchase = 0;
                        ((MainActivity) getActivity()).setDateTypePurchase(dateTypePurchase);
                        showTimePurchase = 0;
                        String time = getOldDate(showTimePurchase);
                        int place = time.indexOf("月");
                        String mTime = time.substring(place + 1);
                        tvRealtime.setText(mTime);
                        tvRealtime_ago = time;
                    }
                    pageNo = 1;
                    refreshOrLoadmore(true);
                    break;
                case R.id.ll_freestyle:
                case R.id.tv_statistics:
                    // Statistics for the day bar send the full label in tvRealtime_ago as
                    // current_date; iv_weekmonth_statistics sends the week/month label instead.
                    // Both need a non-empty label and at least one loaded order. An empty label
                    // returns with no message.
                    if (!TextUtils.isEmpty(tvRealtime_ago.trim())) {
                        if (mDatas.size() > 0) {
                            Intent intent = new Intent(getActivity(), GoodsSalesStatisticsActivity.class);
                            intent.putExtra("current_date", tvRealtime_ago.trim());
                            intent.putExtra("order_type", order_type);
                            intent.putExtra("type_id", customerId);
                            intent.putExtra("zhidanrenStation", zhidanrenStation);

                            // "key" gets the customer name on the sales side and the supplier name
                            // on the purchase side. The other extras come from the filter set of
                            // the current period.
                            if (order_type == 0) {
                                intent.putExtra("key", customName);
                                if (dateType == 0) {
                                    intent.putExtra("if_receive", dayState);
                                    intent.putExtra("customer_id", dayCustom);
                                    intent.putExtra("zhidanren_id", dayZhidanren);
                                    intent.putExtra("is_print", dayStamp);
                                    intent.putExtra("is_post", dayPost);
                                    intent.putExtra("site_id", daySiteId);
                                } else if (dateType == 1) {
                                    intent.putExtra("if_receive", weekState);
                                    intent.putExtra("customer_id", weekCustom);
                                    intent.putExtra("zhidanren_id", weekZhidanren);
                                    intent.putExtra("is_print", weekStamp);
                                    intent.putExtra("is_post", weekPost);
                                    intent.putExtra("site_id", weekSiteId);
                                } else if (dateType == 2) {
                                    intent.putExtra("if_receive", monthState);
                                    intent.putExtra("customer_id", monthCustom);
                                    intent.putExtra("zhidanren_id", monthZhidanren);
                                    intent.putExtra("is_print", monthStamp);
                                    intent.putExtra("is_post", monthPost);
                                    intent.putExtra("site_id", monthSiteId);
                                } else if (dateType == 3) {
                                    intent.putExtra("if_receive", freeState);
                                    intent.putExtra("customer_id", freeCustom);
                                    intent.putExtra("zhidanren_id", freeZhidanren);
                                    intent.putExtra("is_print", freeStamp);
                                    intent.putExtra("is_post", freePost);
                                    intent.putExtra("site_id", freeSiteId);
                                }
                            } else if (order_type == 1) {
                                intent.putExtra("key", supName);
                                if (dateTypePurchase == 0) {
                                    intent.putExtra("if_receive", dayStatePurchase);
                                    intent.putExtra("customer_id", dayCustomPurchase);
                                    intent.putExtra("zhidanren_id", dayZhidanrenPurchase);
                                    intent.putExtra("is_print", dayStampPurchase);
                                    intent.putExtra("is_post", dayPostPurchase);
                                    intent.putExtra("site_id", daySiteIdPurchase);
                                } else if (dateTypePurchase == 1) {
                                    intent.putExtra("if_receive", weekStatePurchase);
                                    intent.putExtra("customer_id", weekCustomPurchase);
                                    intent.putExtra("zhidanren_id", weekZhidanrenPurchase);
                                    intent.putExtra("is_print", weekStampPurchase);
                                    intent.putExtra("is_post", weekPostPurchase);
                                    intent.putExtra("site_id", weekSiteIdPurchase);
                                } else if (dateTypePurchase == 2) {
                                    intent.putExtra("if_receive", monthStatePurchase);
                                    intent.putExtra("customer_id", monthCustomPurchase);
                                    intent.putExtra("zhidanren_id", monthZhidanrenPurchase);
                                    intent.putExtra("is_print", monthStampPurchase);
                                    intent.putExtra("is_post", monthPostPurchase);
                                    intent.putExtra("site_id", monthSiteIdPurchase);
                                    Log.e("sfdafda", monthSiteIdPurchase);
                                } else if (dateTypePurchase == 3) {
                                    intent.putExtra("if_receive", freeStatePurchase);
                                    intent.putExtra("customer_id", freeCustomPurchase);
                                    intent.putExtra("zhidanren_id", freeZhidanrenPurchase);
                                    intent.putExtra("is_print", freeStampPurchase);
                                    intent.putExtra("is_post", freePostPurchase);
                                    intent.putExtra("site_id", freeSiteIdPurchase);
                                }
                            }

                            // Period 3 sends its own range and the others share startTime/endTime.
                            // Both bounds are sent as millisecond strings.
                            if (order_type == 0) {
                                if (dateType == 3) {
                                    intent.putExtra("startTimes", freeStartTime + "");
                                    intent.putExtra("endTimes", freeEndTime + "");
                                } else {
                                    intent.putExtra("startTimes", startTime + "");
                                    intent.putExtra("endTimes", endTime + "");
                                }
                            } else if (order_type == 1) {
                                if (dateTypePurchase == 3) {
                                    intent.putExtra("startTimes", freeStartTimePurchase + "");
                                    intent.putExtra("endTimes", freeEndTimePurchase + "");
                                } else {
                                    intent.putExtra("startTimes", startTimePurchase + "");
                                    intent.putExtra("endTimes", endTimePurchase + "");
                                }
                            }

                            // Both statistics launches use request code 144, so one result branch
                            // handles either of them.
                            startActivityForResult(intent, 144);
                        } else {
                            NToast.shortToast(getActivity(), "当前时间段没有订单");
                        }
                    }
                    break;
                case R.id.ll_price:
                    LogUtils.d("订单统计-----------点击第三个: ==============");
                    // ll_price acts only for stationName "5", and ll_not_posting only for any
                    // other value, so exactly one of the two responds for a given account. Their
                    // bodies are otherwise the same.
                    if ("5".equals(stationName)) {
                        // With show_price at 0, the post filter of the current period becomes 2.
                        // Otherwise show_price drops to 0 and that period's post and state go back
                        // to 0 and 1002.
                        if (show_price == 0) {
                            if (order_type == 0) {
                                if (dateType == 0) {
                                    dayPost = 2;
                                } else if (dateType == 1) {
                                    weekPost = 2;
                                } else if (dateType == 2) {
                                    monthPost = 2;
                                } else if (dateType == 3) {
                                    freePost = 2;
                                }
                            } else if (order_type == 1) {
                                if (dateTypePurchase == 0) {
                                    dayPostPurchase = 2;
                                } else if (dateTypePurchase == 1) {
                                    weekPostPurchase = 2;
                                } else if (dateTypePurchase == 2) {
                                    monthPostPurchase = 2;
                                } else if (dateTypePurchase == 3) {
                                    freePostPurchase = 2;
                                }
                            }
                            refreshOrLoadmore(true);
                        } else {
                            show_price = 0;
                            if (order_type == 0) {
                                if (dateType == 0) {
                                    dayPost = 0;
                                    dayState = 1002;
                                } else if (dateType == 1) {
                                    weekPost = 0;
                                    weekState = 1002;
                                } else if (dateType == 2) {
                                    monthPost = 0;
                                    monthState = 1002;
                                } else if (dateType == 3) {
                                    freePost = 0;
                                    freeState = 1002;
                                }
                            } else if (order_type == 1) {
                                if (dateTypePurchase == 0) {
                                    dayPostPurchase = 0;
                                    dayStatePurchase = 1002;
                                } else if (dateTypePurchase == 1) {
                                    weekPostPurchase = 0;
                                    weekStatePurchase = 1002;
                                } else if (dateTypePurchase == 2) {
                                    monthPostPurchase = 0;
                                    monthStatePurchase = 1002;
                                } else if (dateTypePurchase == 3) {
                                    freePostPurchase = 0;
                                    freeStatePurchase = 1002;
                                }
                            }
                            refreshOrLoadmore(true);
                        }
                    }
                    break;
                case R.id.ll_not_posting:
                    LogUtils.d("订单统计-----------is_post: ==============");
                    if (!"5".equals(stationName)) {
                        if (show_price == 0) {
                            if (order_type == 0) {
                                if (dateType == 0) {
                                    dayPost = 2;
                                } else if (dateType == 1) {
                                    weekPost = 2;
                                } else if (dateType == 2) {
                                    monthPost = 2;
                                } else if (dateType == 3) {
                                    freePost = 2;
                                }
                            } else if (order_type == 1) {
                                if (dateTypePurchase == 0) {
                                    dayPostPurchase = 2;
                                } else if (dateTypePurchase == 1) {
                                    weekPostPurchase = 2;
                                } else if (dateTypePurchase == 2) {
                                    monthPostPurchase = 2;
                                } else if (dateTypePurchase == 3) {
                                    freePostPurchase = 2;
                                }
                            }
                            refreshOrLoadmore(true);
                        } else {
                            show_price = 0;
                            if (order_type == 0) {
                                if (dateType == 0) {
                                    dayPost = 0;
                                    dayState = 1002;
                                } else if (dateType == 1) {
                                    weekPost = 0;
                                    weekState = 1002;
                                } else if (dateType == 2) {
                                    monthPost = 0;
                                    monthState = 1002;
                                } else if (dateType == 3) {
                                    freePost = 0;
                                    freeState = 1002;
                                }
                            } else if (order_type == 1) {
                                if (dateTypePurchase == 0) {
                                    dayPostPurchase = 0;
                                    dayStatePurchase = 1002;
                                } else if (dateTypePurchase == 1) {
                                    weekPostPurchase = 0;
                                    weekStatePurchase = 1002;
                                } else if (dateTypePurchase == 2) {
                                    monthPostPurchase = 0;
                                    monthStatePurchase = 1002;
                                } else if (dateTypePurchase == 3) {
                                    freePostPurchase = 0;
                                    freeStatePurchase = 1002;
                                }
                            }
                            refreshOrLoadmore(true);
                        }
                    }

                    break;
                case R.id.voice_order:
                    checkVoiceOrderStatus();
                    break;
                case R.id.iv_sao:
                    // Scanning starts only when both camera and storage-read permission are
                    // granted; otherwise this click does nothing here.
                    if (AppUtils.hasCameraPermissions(SalesOrderFragment.this.getActivity()) && AppUtils.hasReadStoragePermissions(SalesOrderFragment.this.getActivity())) {
                        setSaoYiSao();
                    }
                    break;
                case R.id.iv_search:
                    pageNo = 1;
                    refreshOrLoadmore(true);
                    break;
                // This clears only the post and state filters of the current period. Its custom,
                // site and zhidanren filters are left as they are.
                case R.id.ll_info:
                    if (order_type == 0) {
                        if (dateType == 0) {
                            dayPost = 0;
                            dayState = 1002;
                        } else if (dateType == 1) {
                            weekPost = 0;
                            weekState = 1002;
                        } else if (dateType == 2) {
                            monthPost = 0;
                            monthState = 1002;
                        } else if (dateType == 3) {
                            freePost = 0;
                            freeState = 1002;
                        }
                    } else if (order_type == 1) {
                        if (dateTypePurchase == 0) {
                            dayPostPurchase = 0;
                            dayStatePurchase = 1002;
                        } else if (dateTypePurchase == 1) {
                            weekPostPurchase = 0;
                            weekStatePurchase = 1002;
                        } else if (dateTypePurchase == 2) {
                            monthPostPurchase = 0;
                            monthStatePurchase = 1002;
                        } else if (dateTypePurchase == 3) {
                            freePostPurchase = 0;
                            freeStatePurchase = 1002;
                        }
                    }
                    refreshOrLoadmore(true);
                    break;
                case R.id.iv_order_fly:
                    startActivity(new Intent(getActivity(), DbCenterActivity.class));
                    break;
                case R.id.ll_realtime:
                    // The date dialog opens on the current sales startTime.
                    ChoiceDateDialog dialog = new ChoiceDateDialog(getActivity(), startTime);
                    dialog.show();
                    dialog.setDialogListener(dialogView -> {
                        dialog.dismiss();
                        // dialogView is a yyyyMMdd string. It is turned into a timestamp and then
                        // formatted three ways: the full label, yyyy-MM-dd for the aging check,
                        // and day-only text for the bar.
                        String dateTimes = DateUtils.date2TimeStamp(dialogView, "yyyyMMdd");
                        String date = DateUtils.timeStamp2Date(dateTimes, "yyyy年MM月dd日");
                        String date2 = DateUtils.timeStamp2Date(dateTimes, "yyyy-MM-dd");
                        String mDate = DateUtils.timeStamp2Date(dateTimes, "dd日");
                        // The aging limit applies to the sales side only, and orderAging "0"
                        // switches it off. Otherwise the picked yyyy-MM-dd date is checked with
                        // BasisTimesUtils.isDate2Bigger against
                        // BasisTimesUtils.getBeforeDate(orderAging). A failing pick only shows a
                        // toast and leaves the range, label and list as they were. orderAging must
                        // stay a decimal integer string, or Integer.parseInt throws.
                        if (order_type != 1 && Integer.parseInt(orderAging) != 0 && !BasisTimesUtils.isDate2Bigger(BasisTimesUtils.getBeforeDate(Integer.parseInt(orderAging)), date2)) {
                            NToast.shortToast(getActivity(), "没有更多订单了");
                        } else {
                            tvRealtime.setText(mDate);
                            tvRealtime_ago = date;
                            // A picked date counts as a switch, so isShowSwitch is true
                            // afterwards.
                            isShowSwitch = true;
                            // dateTimes is multiplied by 1000 before use, so it is taken as
                            // seconds and startTime/endTime end up in milliseconds. The sales and
                            // purchase ranges are both set from the same pick, whichever side is
                            // showing.
                            startTime = BasisTimesUtils.getDailyStartTime(Long.parseLong(dateTimes) * 1000);
                            startTimePurchase = BasisTimesUtils.getDailyStartTime(Long.parseLong(dateTimes) * 1000);
                            endTime = BasisTimesUtils.getDailyEndTime(Long.parseLong(dateTimes) * 1000);
                            endTimePurchase = BasisTimesUtils.getDailyEndTime(Long.parseLong(dateTimes) * 1000);
                            // This is the whole-day offset of the picked day from today. Both
                            // operands are day starts, so three days back gives -259,200,000 /
                            // 86,400,000 = -3. Integer division truncates toward zero, so where a
                            // day is not 24 hours long the result rounds toward 0; for example, 71
                            // hours back gives -2. Only showTime is updated here, not
                            // showTimePurchase.
                            showTime = (int) ((startTime - BasisTimesUtils.getDailyStartTime(System.currentTimeMillis())) / (1000 * 60 * 60 * 24));
                            selectDay();
                            if (order_type == 0) {
                                ((MainActivity) getActivity()).setDateType(dateType);
                            } else if (order_type == 1) {
                                ((MainActivity) getActivity()).setDateType(dateTypePurchase);
                            }
                            pageNo = 1;
                            refreshOrLoadmore(true);
                        }
                    });
                    break;
                case R.id.iv_menu:
                    if (TextUtils.equals(zhType, "2")) {
                        if (order_type == 0) {
                            NToast.shortToast(getActivity(), "完成老板认证后才可以新建客户往来账户");
                        } else if (order_type == 1) {
                            NToast.shortToast(getActivity(), "完成老板认证后才可以新建供应商往来账户");
                        }
                    } else {
                        new AddOrderFilterWindow(getActivity(), order_type).showPopupWindow(view);
                    }
                    break;
                case R.id.iv_lefttop:
                    new BillCenterFilterWindow(getActivity(), order_type).showPopupWindow(view);
                    break;
                case R.id.iv_sort:
                    String tipPurchase = "";
                    if ("desc".equals(sortPurchase)) {
                        tipPurchase = "确认调整为正序显示吗？";
                    } else if ("asc".equals(sortPurchase)) {
                        tipPurchase = "确认调整为倒序显示吗？";
                    }
                    // The prompt is built from sortPurchase, while the confirm flips the sort of
                    // whichever side is showing, exactly as the iv_sale_sort handler does.
                    HintMessageDialog.showTwoBtnDialog(getActivity(), tipPurchase, "否", "是", new HintMessageDialog.TwoBtnCallBack() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {
                            if (order_type == 0) {
                                if ("desc".equals(sort)) {
                                    sort = "asc";
                                    iv_sale_sort.setImageResource(R.drawable.reverse2);
                                } else if ("asc".equals(sort)) {
                                    sort = "desc";
                                    iv_sale_sort.setImageResource(R.drawable.reverse);
                                }
                            } else if (order_type == 1) {
                                if ("desc".equals(sortPurchase)) {
                                    sortPurchase = "asc";
                                    iv_sort.setImageResource(R.drawable.reverse2);
                                } else if ("asc".equals(sortPurchase)) {
                                    sortPurchase = "desc";
                                    iv_sort.setImageResource(R.drawable.reverse);
                                }
                            }
                            refreshOrLoadmore(true);
                        }
                    });
                    break;
                // Week view always opens on the current week: the offset goes back to 0 and the
                // label comes from getTimeOfWeekStart. The purchase sort button is hidden in this
                // view.
                case R.id.ll_week:
                    selectWeek();
                    isShowSwitch = true;
                    ll_time.setVisibility(View.GONE);
                    rl_weekmonth.setVisibility(View.VISIBLE);
                    tv_weekmonth.setText("周");
                    iv_sort.setVisibility(View.GONE);
                    if (order_type == 0) {
                        dateType = 1;
                        ((MainActivity) getActivity()).setDateType(dateType);
                        showTime = 0;
                    } else if (order_type == 1) {
                        dateTypePurchase = 1;
                        ((MainActivity) getActivity()).setDateTypePurchase(dateTypePurchase);
                        showTimePurchase = 0;
                    }
                    tv_weekmonth_date.setText(getTimeOfWeekStart());
                    pageNo = 1;
                    refreshOrLoadmore(true);
                    break;
                // Month view always opens on the current month: the offset goes back to 0 and the
                // label comes from getMonth. The purchase sort button is hidden here too.
                case R.id.ll_month:
                    selectMonth();
                    isShowSwitch = true;
                    ll_time.setVisibility(View.GONE);
                    rl_weekmonth.setVisibility(View.VISIBLE);
                    tv_weekmonth.setText("月");
                    iv_sort.setVisibility(View.GONE);
                    if (order_type == 0) {
                        dateType = 2;
                        ((MainActivity) getActivity()).setDateType(dateType);
                        showTime = 0;
                    } else if (order_type == 1) {
                        dateTypePurchase = 2;
                        ((MainActivity) getActivity()).setDateTypePurchase(dateTypePurchase);
                        showTimePurchase = 0;
                    }
                    tv_weekmonth_date.setText(getMonth());
                    pageNo = 1;
                    refreshOrLoadmore(true);
                    break;
                case R.id.ll_bottom_1:
                    // With show_price_quick at 0, each bottom button writes its own state value
                    // into the current period: bottom_1 writes 0, bottom_2 writes 5 and bottom_3
                    // writes 2. Otherwise bottom_1 and bottom_2 drop show_price_quick to 0 and
                    // restore post 0 and state 1002.
                    if (show_price_quick == 0) {
                        if (order_type == 0) {
                            if (dateType == 0) {
                                dayState = 0;
                            } else if (dateType == 1) {
                                weekState = 0;
                            } else if (dateType == 2) {
                                monthState = 0;
                            } else if (dateType == 3) {
                                freeState = 0;
                            }
                        } else if (order_type == 1) {
                            if (dateTypePurchase == 0) {
                                dayStatePurchase = 0;
                            } else if (dateTypePurchase == 1) {
                                weekStatePurchase = 0;
                            } else if (dateTypePurchase == 2) {
                                monthStatePurchase = 0;
                            } else if (dateTypePurchase == 3) {
                                freeStatePurchase = 0;
                            }
                        }
                        refreshOrLoadmore(true);
                    } else {
                        show_price_quick = 0;
                        if (order_type == 0) {
                            if (dateType == 0) {
                                dayPost = 0;
                                dayState = 1002;
                            } else if (dateType == 1) {
                                weekPost = 0;
                                weekState = 1002;
                            } else if (dateType == 2) {
                                monthPost = 0;
                                monthState = 1002;
                            } else if (dateType == 3) {
                                freePost = 0;
                                freeState = 1002;
                            }
                        } else if (order_type == 1) {
                            if (dateTypePurchase == 0) {
                                dayPostPurchase = 0;
                                dayStatePurchase = 1002;
                            } else if (dateTypePurchase == 1) {
                                weekPostPurchase = 0;
                                weekStatePurchase = 1002;
                            } else if (dateTypePurchase == 2) {
                                monthPostPurchase = 0;
                                monthStatePurchase = 1002;
                            } else if (dateTypePurchase == 3) {
                                freePostPurchase = 0;
                                freeStatePurchase = 1002;
                            }
                        }
                        refreshOrLoadmore(true);
                    }
                    break;
                case R.id.ll_bottom_2:
                    if (show_price_quick == 0) {
                        if (order_type == 0) {
                            if (dateType == 0) {
                                dayState = 5;
                            } else if (dateType == 1) {
                                weekState = 5;
                            } else if (dateType == 2) {
                                monthState = 5;
                            } else if (dateType == 3) {
                                freeState = 5;
                            }
                        } else if (order_type == 1) {
                            if (dateTypePurchase == 0) {
                                dayStatePurchase = 5;
                            } else if (dateTypePurchase == 1) {
                                weekStatePurchase = 5;
                            } else if (dateTypePurchase == 2) {
                                monthStatePurchase = 5;
                            } else if (dateTypePurchase == 3) {
                                freeStatePurchase = 5;
                            }
                        }
                        refreshOrLoadmore(true);
                    } else {
                        show_price_quick = 0;
                        if (order_type == 0) {
                            if (dateType == 0) {
                                dayPost = 0;
                                dayState = 1002;
                            } else if (dateType == 1) {
                                weekPost = 0;
                                weekState = 1002;
                            } else if (dateType == 2) {
                                monthPost = 0;
                                monthState = 1002;
                            } else if (dateType == 3) {
                                freePost = 0;
                                freeState = 1002;
                            }
                        } else if (order_type == 1) {
                            if (dateTypePurchase == 0) {
                                dayPostPurchase = 0;
                                dayStatePurchase = 1002;
                            } else if (dateTypePurchase == 1) {
                                weekPostPurchase = 0;
                                weekStatePurchase = 1002;
                            } else if (dateTypePurchase == 2) {
                                monthPostPurchase = 0;
                                monthStatePurchase = 1002;
                            } else if (dateTypePurchase == 3) {
                                freePostPurchase = 0;
                                freeStatePurchase = 1002;
                            }
                        }
                        refreshOrLoadmore(true);
                    }
                    break;
                // This button acts only while show_price_quick is 0; otherwise the click changes
                // nothing.
                case R.id.ll_bottom_3:
                    if (show_price_quick == 0) {
                        if (order_type == 0) {
                            if (dateType == 0) {
                                dayState = 2;
                            } else if (dateType == 1) {
                                weekState = 2;
                            } else if (dateType == 2) {
                                monthState = 2;
                            } else if (dateType == 3) {
                                freeState = 2;
                            }
                        } else if (order_type == 1) {
                            if (dateTypePurchase == 0) {
                                dayStatePurchase = 2;
                            } else if (dateTypePurchase == 1) {
                                weekStatePurchase = 2;
                            } else if (dateTypePurchase == 2) {
                                monthStatePurchase = 2;
                            } else if (dateTypePurchase == 3) {
                                freeStatePurchase = 2;
                            }
                        }
                        refreshOrLoadmore(true);
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
