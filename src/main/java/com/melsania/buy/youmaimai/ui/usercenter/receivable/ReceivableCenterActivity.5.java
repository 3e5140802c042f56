package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import butterknife.BindView;
import butterknife.OnClick;

import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.SaleCustomerClassificationAdapter;
import com.melsania.buy.youmaimai.base.printer.BaseReturnPrintActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SelectCustomerActivity;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;
import com.melsania.buy.youmaimai.views.myDialog.ChoiceDateDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * Receivable list with two tabs, order_type 0 (sales) and 1 (purchase). Each tab keeps its own
 * date type, day offset, custom filters and category position.
 */
public class ReceivableCenterActivity extends BaseReturnPrintActivity implements CommonPopupWindow.ViewInterface {

    @BindView(R.id.tv_purchase2)
    TextView tv_purchase2;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.rv_sort)
    RecyclerView rv_sort;
    @BindView(R.id.iv_menu2)
    ImageView iv_menu2;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.tv_last)
    TextView tv_last;
    @BindView(R.id.tv_realtime)
    TextView tvRealtime;
    @BindView(R.id.rl_weekmonth)
    RelativeLayout rl_weekmonth;
    @BindView(R.id.ll_freestyle)
    LinearLayout ll_freestyle;
    @BindView(R.id.tv_weekmonth)
    TextView tv_weekmonth;
    @BindView(R.id.iv_weekmonth_statistics)
    ImageView iv_weekmonth_statistics;
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;
    @BindView(R.id.iv_weekmonth_back)
    ImageView iv_weekmonth_back;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.iv_back2)
    ImageView iv_back2;
    @BindView(R.id.bt_new)
    Button bt_new;
    @BindView(R.id.iv_sao)
    ImageView iv_sao;

    /**
     * 0 selects the sales state and 1 the "Purchase"-suffixed state; any other value matches
     * neither branch below.
     */
    int order_type = 0;
    private boolean isQrCode = false;
    private QrConfig qrConfig;
    private String order_id = "";
    private int page = 1;
    private boolean isShow = false;
    private boolean isShowSwitch = false;
    private boolean isShowQHData = false;
    private SaleCustomerClassificationAdapter SaleCustomerClassification;
    private List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas;
    private String tvRealtime_ago = "";
    private String customerName = "";
    private String id = "";
    private String customerId = "";
    /**
     * Any value other than "1" or "2" makes the sort dialog do nothing.
     */
    private String sort = "2";//"1"是正序，"2"是倒序
    /**
     * Day offset from today for the sales tab: 0 is today and negative values are past days.
     */
    public int showTime = 0;
    public int showTimePurchase = 0;
    private String orderAging = "0";
    private long startTime, endTime;
    private long startTimePurchase, endTimePurchase;//采购时间筛选
    /**
     * 0 = day, 1 = week, 2 = month, as set by the day, week and month clicks.
     */
    private int dateType;//日周月
    private int dateTypePurchase;//采购日周月
    /**
     * Index into customerListDatas of the selected category, one per order_type.
     */
    private int position_select_0 = 0;
    private int position_select_1 = 0;
    private String is_sup_admin = "";
    private String stationName = "";
    private String is_customer_admin = "";
    private String dayCustom = "", weekCustom = "", monthCustom = "", freeCustom = "";
    private String dayZhidanren = "", weekZhidanren = "", monthZhidanren = "", freeZhidanren = "";
    private String dayCustomPurchase = "", weekCustomPurchase = "", monthCustomPurchase = "", freeCustomPurchase = "";
    private String dayZhidanrenPurchase = "", weekZhidanrenPurchase = "", monthZhidanrenPurchase = "", freeZhidanrenPurchase = "";


    //客户分类列表
    private void setCustomerClassificationAdapter(final List<GetshowDimensionBean.BodyBean.DatasBean> customerListDatas, String orderType) {
        GetshowDimensionBean.BodyBean.DatasBean data = new GetshowDimensionBean.BodyBean.DatasBean();
        data.setName("未分类");
        // The "未分类" entry goes at the end of the list with id "-2" on every call, so the list
        // passed in is changed in place.
        data.setId("-2");
        customerListDatas.add(data);

        // Users with if_type "1", or who are neither main nor manager, get no "全部" entry. Their
        // selection is restored from the saved position for the current order_type, which must be
        // within the list's size.
        if ("1".equals(SpUtil.getString(this, "if_type")) || !(PermissionUtil.isMain() || PermissionUtil.isManager())) {
            if (order_type == 0) {
                customerListDatas.get(position_select_0).setIsSelect(2);
                customerId = customerListDatas.get(position_select_0).getId();
            } else if (order_type == 1) {
                customerListDatas.get(position_select_1).setIsSelect(2);
                customerId = customerListDatas.get(position_select_1).getId();
            }

        } else {
            GetshowDimensionBean.BodyBean.DatasBean datasBean = new GetshowDimensionBean.BodyBean.DatasBean();
            datasBean.setId("0");
            datasBean.setName("全部");
            if (!TextUtils.isEmpty(customerId) && !TextUtils.equals(customerId, "0")) {
                for (GetshowDimensionBean.BodyBean.DatasBean item : customerListDatas) {
                    if (TextUtils.equals(item.getId(), customerId)) {
                        item.setIsSelect(2);
                    }
                }
            } else {
                datasBean.setIsSelect(2);
            }
            // "全部" (id "0") is inserted at index 0, so every saved position in this branch counts
            // it. It is selected when customerId is empty or "0". A customerId that matches no
            // item leaves nothing selected.
            customerListDatas.add(0, datasBean);
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_sort.setLayoutManager(mLayoutManager);
        SaleCustomerClassification = new SaleCustomerClassificationAdapter(this, customerListDatas);
        rv_sort.setAdapter(SaleCustomerClassification);

        SaleCustomerClassification.setOnItemClickListener((view, position) -> {
            // Single selection: every item is reset to 1 (unselected) before the tapped one is set
            // to 2.
            for (int i = 0; i < customerListDatas.size(); i++) {
                customerListDatas.get(i).setIsSelect(1);
            }
            customerListDatas.get(position).setIsSelect(2);

            if (order_type == 0) {
                // The position is kept separately for each order_type, so switching tabs restores
                // that tab's selection.
                position_select_0 = position;
            } else if (order_type == 1) {
                position_select_1 = position;
            }
            SaleCustomerClassification.notifyDataSetChanged();
            customerId = customerListDatas.get(position).getId();
            LogUtils.d("-ymm-客户分类0==customerId====:", customerId + "");
            // Every filter change restarts from page 1 before refreshing.
            page = 1;
            refreshOrLoadmore(true);
        });

        if (SaleCustomerClassification != null) {
            SaleCustomerClassification.notifyDataSetChanged();
        }
        page = 1;
        refreshOrLoadmore(true);
    }

    private void getCustomerClassificationList(final String person_id, final String orderType) {
        HashMap<String, Object> params = new HashMap<>();
        // The server "type" comes from the order_type field; the orderType argument is only passed
        // on to the adapter setup.
        params.put("type", order_type);
        params.put("person_id", person_id);
        LogUtils.d("ymm", JsonUtils.mapToJSON(params));
        LogUtils.d("-ymm-客户分类", params + "");
        OkManager.getInstance()
                .doPost("https://shop.example/api.php/getshowDimension", params, new GetCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        LogUtils.d("ymm", result);
                        LogUtils.d("-ymm-客户分类2", result);
                        try {
                            GetshowDimensionBean gsb = JsonUtils.fromJson(result, GetshowDimensionBean.class);
                            if (gsb != null) {
                                if (gsb.getHead().getCode().equals("200")) {
                                    customerListDatas = gsb.getBody().getDatas();
                                    LogUtils.d("-ymm-客户分类3", customerListDatas + "");

                                    // With no categories the filter is cleared and the list is
                                    // reloaded directly. The adapter and its added entries are
                                    // then never built.
                                    if (customerListDatas.size() == 0) {
                                        customerId = "";
                                        rv_sort.setVisibility(View.GONE);
                                        page = 1;
                                        refreshOrLoadmore(true);
                                    } else {
                                        rv_sort.setVisibility(View.VISIBLE);
                                        setCustomerClassificationAdapter(customerListDatas, orderType);
                                    }
                                } else {
                                    // A non-200 code only shows the server message; the list is
                                    // not reloaded.
                                    NToast.shortToast(ReceivableCenterActivity.this, gsb.getHead().getMsg());
                                }
                            }
                        } catch (IOException e) {
                            LogUtils.d("ymm", e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        LogUtils.d("ymm", msg);
                        // Hides the progress shown for this screen's loading, so it does not stay
                        // up after a failed request.
                        showProgress(false);
                    }
                });
    }

    @OnClick({R.id.tv_title2, R.id.tv_purchase2,
            R.id.ll_day, R.id.ll_week, R.id.ll_month, R.id.iv_weekmonth_statistics, R.id.ll_freestyle, R.id.ll_realtime,
            R.id.tv_next, R.id.tv_last, R.id.tv_statistics, R.id.iv_menu2, R.id.iv_sort, R.id.iv_weekmonth_back, R.id.bt_new, R.id.iv_back2,
            R.id.iv_sao})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.bt_new:
                // A running animation on the button is cleared before leaving the screen.
                if (bt_new.getAnimation() != null) {
                    bt_new.clearAnimation();
                }
                Intent intent = new Intent(this, SelectCustomerActivity.class);
                intent.putExtra("customerName", customerName);
                intent.putExtra("type", 1);
                intent.putExtra("type_id", customerId);
                intent.putExtra("order_type", order_type);
                startActivity(intent);
                break;
            case R.id.iv_back2:
                if (bt_new.getAnimation() != null) {
                    bt_new.clearAnimation();
                }
                finish();
                break;
            case R.id.iv_menu2:
                AddOrderFilterWindow addOrderFilterWindow = new AddOrderFilterWindow(ReceivableCenterActivity.this, order_type);
                addOrderFilterWindow.showPopupWindow(view);
                break;
            case R.id.tv_title2:
                // Switching tabs resets the category filter to "全部" ("0") before the check.
                // is_customer_admin "1" opens the sales tab regardless of stationName.
                customerId = "0";
                if (is_customer_admin.equals("1")) {
                    orderType0();
                } else if (stationName.equals("2") || stationName.equals("3")) {
                    NToast.shortToast(this, "您无权限查看此模块");
                } else {
                    orderType0();
                }

                break;
            case R.id.tv_purchase2:
                customerId = "0";
                // is_sup_admin "1" opens the purchase tab regardless of stationName. Otherwise
                // stations "7" and "8" are refused.
                if (is_sup_admin.equals("1")) {
                    orderType1();
                } else if (stationName.equals("7") || stationName.equals("8")) {
                    NToast.shortToast(this, "您无权限查看此模块");
                } else {
                    orderType1();
                }
                break;
            case R.id.iv_sort://正序倒序
                String messageStr = "";
                // The prompt names the opposite of the current order. The sort flips only when "是"
                // (right) is pressed.
                if ("2".equals(sort)) {
                    messageStr = "确认调整为正序显示吗？";
                } else if ("1".equals(sort)) {
                    messageStr = "确认调整为倒序显示吗？";
                }
                HintMessageDialog.showTwoBtnDialog(context, messageStr, "否", "是", new HintMessageDialog.OnClickTwoListener() {
                    @Override
                    public void right() {
                        if ("2".equals(sort)) {
                            sort = "1";
                            iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                        } else if ("1".equals(sort)) {
                            sort = "2";
                            iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                        }
                        page = 1;
                        refreshOrLoadmore(true);
                    }

                    @Override
                    public void left() {

                    }
                });

                break;
            case R.id.ll_day:
                isShowQHData = false;
                selectDay();
                iv_sort.setVisibility(View.VISIBLE);
                if (order_type == 0) {
                    dayCustom = "";
                    dayZhidanren = "";
                    dateType = 0;
                    setDateType(dateType);
                    showTime = 0;
                    String format = getOldDate(showTime);
                    // Keeps the text after "月", so "yyyy年MM月dd日" shows as "dd日". With no "月",
                    // indexOf gives -1 and the whole string is kept. The full string is kept in
                    // tvRealtime_ago for the log screen.
                    String timeText = format.substring(format.indexOf("月") + 1);
                    tvRealtime.setText(timeText);
                    tvRealtime_ago = format;
                } else if (order_type == 1) {
                    dayCustomPurchase = "";
                    dayZhidanrenPurchase = "";
                    dateTypePurchase = 0;
                    setDateTypePurchase(dateTypePurchase);
                    showTimePurchase = 0;
                    String format = getOldDate(showTimePurchase);
                    String timeText = format.substring(format.indexOf("月") + 1);
                    tvRealtime.setText(timeText);
                    tvRealtime_ago = format;
                }

                page = 1;
                refreshOrLoadmore(true);
                break;
            case R.id.ll_week:
                isShowQHData = false;
                selectWeek();
                isShowSwitch = true;
                ll_time.setVisibility(View.GONE);
                rl_weekmonth.setVisibility(View.VISIBLE);
                tv_weekmonth.setText("周");
                isShow = false;
                ll_select.setVisibility(View.GONE);
                // Week and month views hide the sort toggle and the category row. Only the day
                // view offers them.
                iv_sort.setVisibility(View.GONE);
                if (order_type == 0) {
                    dateType = 1;
                    setDateType(dateType);
                    showTime = 0;
                } else if (order_type == 1) {
                    dateTypePurchase = 1;
                    setDateTypePurchase(dateTypePurchase);
                    showTimePurchase = 0;
                }
                String dateOfWeek = getTimeOfWeekStart();
                tv_weekmonth_date.setText(dateOfWeek);
                page = 1;
                refreshOrLoadmore(true);

                break;
            case R.id.ll_month:
                isShowQHData = false;
                selectMonth();
                isShowSwitch = true;
                ll_time.setVisibility(View.GONE);
                rl_weekmonth.setVisibility(View.VISIBLE);
                tv_weekmonth.setText("月");
                isShow = false;
                ll_select.setVisibility(View.GONE);
                iv_sort.setVisibility(View.GONE);

                if (order_type == 0) {
                    dateType = 2;
                    setDateType(dateType);
                    showTime = 0;
                } else if (order_type == 1) {
                    dateTypePurchase = 2;
                    setDateTypePurchase(dateTypePurchase);
                    showTimePurchase = 0;
                }
                tv_weekmonth_date.setText(getMonth());
                page = 1;
                refreshOrLoadmore(true);
                break;
            case R.id.ll_freestyle:
            case R.id.tv_statistics:
            case R.id.iv_weekmonth_statistics:
                Intent intent1 = new Intent(context, ReceivableLogActivity.class);
                intent1.putExtra("current_date", tvRealtime_ago.trim());
                intent1.putExtra("order_type", order_type);
                intent1.putExtra("type_id", customerId);
                startActivity(intent1);
                break;
            case R.id.iv_weekmonth_back:
                // Only the panel visibility toggles here. The screen is always reset to day view
                // for today, and the week, month and free filters are cleared for the current
                // order_type only.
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
                if (order_type == 0) {
                    weekCustom = "";
                    monthCustom = "";
                    freeCustom = "";
                    weekZhidanren = "";
                    monthZhidanren = "";
                    freeZhidanren = "";
                    dateType = 0;
                    setDateType(dateType);
                    showTime = 0;
                    String format = getOldDate(showTime);
                    String timeText = format.substring(format.indexOf("月") + 1);
                    tvRealtime.setText(timeText);
                    tvRealtime_ago = format;
                } else if (order_type == 1) {
                    weekCustomPurchase = "";
                    monthCustomPurchase = "";
                    freeCustomPurchase = "";
                    weekZhidanrenPurchase = "";
                    monthZhidanrenPurchase = "";
                    freeZhidanrenPurchase = "";
                    dateTypePurchase = 0;
                    setDateTypePurchase(dateTypePurchase);
                    showTimePurchase = 0;
                    String format = getOldDate(showTimePurchase);
                    String timeText = format.substring(format.indexOf("月") + 1);
                    tvRealtime.setText(timeText);
                    tvRealtime_ago = format;
                }

                page = 1;
                refreshOrLoadmore(true);
                break;
            case R.id.ll_realtime://选择某一天
                // The dialog opens on the current sales startTime, even on the purchase tab.
                ChoiceDateDialog choiceDateDialog = new ChoiceDateDialog(ReceivableCenterActivity.this, startTime);
                choiceDateDialog.show();

                choiceDateDialog.setDialogListener(cTime -> {
                    choiceDateDialog.dismiss();
                    String stamp = DateUtils.date2TimeStamp(cTime, "yyyyMMdd");
                    String time2Date = DateUtils.timeStamp2Date(stamp, "yyyy年MM月dd日");

                    String timeText = DateUtils.timeStamp2Date(stamp, "dd日");
                    String yyyyMMdd = DateUtils.timeStamp2Date(stamp, "yyyy-MM-dd");
                    // 销售单受账期限制，只能选账期范围内的日期
                    if (order_type == 1 || Integer.parseInt(orderAging) == 0 ||
                            (BasisTimesUtils.isDate2Bigger(BasisTimesUtils.getBeforeDate(Integer.parseInt(orderAging)), yyyyMMdd))
                    ) {
                        tvRealtime.setText(timeText);
                        tvRealtime_ago = time2Date;

                        isShowSwitch = true;
                        isShowQHData = true;
                        // The dialog's stamp is in seconds, so it is multiplied by 1000 to get the
                        // milliseconds the daily start and end helpers take.
                        startTime = BasisTimesUtils.getDailyStartTime(Long.parseLong(stamp) * 1000);
                        startTimePurchase = BasisTimesUtils.getDailyStartTime(Long.parseLong(stamp) * 1000);
                        endTime = BasisTimesUtils.getDailyEndTime(Long.parseLong(stamp) * 1000);
                        endTimePurchase = BasisTimesUtils.getDailyEndTime(Long.parseLong(stamp) * 1000);
                        // Day offset of the chosen date from today, counted from both days'
                        // midnights. For example, a date three days back gives (startTime -
                        // todayStart) / 86,400,000 = -3, and today gives 0. Both the sales and the
                        // purchase ranges are set to the chosen day, whatever the current
                        // order_type.
                        showTime = (int) ((startTime - BasisTimesUtils.getDailyStartTime(System.currentTimeMillis())) / (1000 * 60 * 60 * 24));

                        selectDay();
                        if (order_type == 0) {
                            setDateType(dateType);
                        } else if (order_type == 1) {
                            setDateType(dateTypePurchase);
                        }
                        page = 1;
                        refreshOrLoadmore(true);
                    } else {
                        NToast.shortToast(ReceivableCenterActivity.this, "没有更多订单了");
                    }

                });
                break;
            case R.id.tv_last:
                last(tv_last);
                break;
            case R.id.tv_next:
                next(tv_next);
                break;
            case R.id.iv_sao:
                setSaoYiSao();
                break;
        }
    }

    //扫一扫
    private void setSaoYiSao() {
        // isQrCode is set before scanning starts. A scanned result becomes the order_id filter and
        // reloads from page 1.
        isQrCode = true;
        QrManager.getInstance().init(qrConfig).startScan(this, new QrManager.OnScanResultCallback() {
            @Override
            public void onScanSuccess(String result) {
                Toast.makeText(ReceivableCenterActivity.this, "扫描成功", Toast.LENGTH_SHORT).show();
                order_id = result;

                page = 1;
                refreshOrLoadmore(true);
            }
        });
    }
}
