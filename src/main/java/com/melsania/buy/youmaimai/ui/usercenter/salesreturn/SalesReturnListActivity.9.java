package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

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
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.melsania.buy.youmaimai.views.popupwindow.SalesReturnFilterWindow;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SalesReturnListActivity extends BaseReturnPrintActivity implements CommonPopupWindow.ViewInterface {

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_purchase2)
    TextView tv_purchase2;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.ll_week)
    LinearLayout llWeek;
    @BindView(R.id.ll_month)
    LinearLayout llMonth;
    @BindView(R.id.ll_aging)
    LinearLayout llAging;
    @BindView(R.id.tv_aging)
    TextView tvAging;
    @BindView(R.id.tv_realtime)
    TextView tvRealtime;
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;

    private String person_id;
    private QrConfig qrConfig;
    /**
     * This is the sales period mode: 0 is day, 1 is week, 2 is month and 3 is the custom range, as
     * mapped in uiChange. dateTypePurchase holds the same for receiving.
     */
    private int dateType;
    private int dateTypePurchase;
    /**
     * This selects which state set, list and UI every handler below uses.
     */
    int order_type = 0;// 0表示销售，1表示收货
    private boolean isQrCode = false;
    private String order_id = "";
    private String customName = "";
    private String supName = "";
    private int page = 1;
    private String tvRealtime_ago = "";
    private List<SalesStateBean> customerList = new ArrayList<>();
    private List<SalesStateBean> supList = new ArrayList<>();
    private String sort = "desc";//desc 倒序，asc 正序
    private String sortPurchase = "desc";//desc 倒序，asc 正序


    /**
     * 扫一扫
     */
    private void setSaoYiSao() {
        // The flag is set before scanning starts, so it is already true while the scanner is open.
        isQrCode = true;
        QrManager.getInstance()
                .init(qrConfig)//设置属性
                .startScan(this, new QrManager.OnScanResultCallback() {
                    @Override
                    public void onScanSuccess(String result) {
                        Toast.makeText(SalesReturnListActivity.this, "\u626b\u63cf\u6210\u529f", Toast.LENGTH_SHORT).show();
                        // The scanned text becomes the order filter. Resetting the page makes the
                        // refresh start from the first page.
                        order_id = result;
                        page = 1;
                        refreshOrLoadmore(true);
                    }
                });
    }

    /**
     * This offset is passed to getOldDate, and it is reset to 0 whenever the period mode changes.
     */
    public int showTime = 0;
    public int showTimePurchase = 0;
    private int dayStamp;
    private int weekStamp;
    private int monthStamp;
    private int freeStamp;
    private int dayStampPurchase;
    private int weekStampPurchase;
    private int monthStampPurchase;
    private int freeStampPurchase;
    private void setSalesFilterWindow(final View view) {
        // The window gets an empty list until the customer or supplier list for the current tab
        // has loaded.
        List<SalesStateBean> temp = new ArrayList<>();
        if (order_type == 0) {// 销售
            if (customerList != null && customerList.size() > 0) {
                temp = customerList;
            }
        } else if (order_type == 1) {// 收货
            if (supList != null && supList.size() > 0) {
                temp = supList;
            }
        }
        // The sales and receiving tabs keep separate state sets (state, label, stamp, range and
        // sort), and order_type picks which set a filter result updates.
        SalesReturnFilterWindow salesReturnFilterWindow = new SalesReturnFilterWindow(this, order_type, 1, temp,
                new SalesReturnFilterWindow.ItemCommonClickListener() {
                    @Override
                    public void onItemClickListener(String customerName, Date selectFreeStartTime, Date selectFreeEndTime, int dateType, String timeShow, int timeStamp) {
                        // Any filter change restarts paging from the first page.
                        page = 1;
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5");
                        // The callback's dateType parameter shadows the field, so the field is
                        // always written as SalesReturnListActivity.this.dateType. Both dates null
                        // means a preset period was picked, and its state, label and stamp go into
                        // the slot for the current period mode of the active tab.
                        if (selectFreeStartTime == null && selectFreeEndTime == null) {
                            if (order_type == 0) {// 销售
                                if (SalesReturnListActivity.this.dateType == 0) {
                                    dayState = dateType;

                                    dayCustom = timeShow;
                                    dayStamp = timeStamp;
                                } else if (SalesReturnListActivity.this.dateType == 1) {
                                    weekState = dateType;
                                    weekCustom = timeShow;
                                    weekStamp = timeStamp;
                                } else if (SalesReturnListActivity.this.dateType == 2) {
                                    monthState = dateType;
                                    monthCustom = timeShow;
                                    monthStamp = timeStamp;
                                } else if (SalesReturnListActivity.this.dateType == 3) {
                                    freeState = dateType;
                                    freeCustom = timeShow;
                                    freeStamp = timeStamp;
                                }

                            } else if (order_type == 1) {//收货

                                if (dateTypePurchase == 0) {
                                    dayStatePurchase = dateType;

                                    dayCustomPurchase = timeShow;
                                    dayStampPurchase = timeStamp;
                                } else if (dateTypePurchase == 1) {
                                    weekStatePurchase = dateType;
                                    weekCustomPurchase = timeShow;
                                    weekStampPurchase = timeStamp;
                                } else if (dateTypePurchase == 2) {
                                    monthStatePurchase = dateType;
                                    monthCustomPurchase = timeShow;
                                    monthStampPurchase = timeStamp;
                                } else if (dateTypePurchase == 3) {
                                    freeStatePurchase = dateType;
                                    freeCustomPurchase = timeShow;
                                    freeStampPurchase = timeStamp;
                                }
                            }
                            refreshOrLoadmore(true);//全部重新获取数据

                        }
                        // Both dates set gives a custom range. Start only makes the end default to
                        // now. End only with no start matches no branch, so the filter is silently
                        // ignored and nothing is reloaded.
                        if (selectFreeStartTime != null && selectFreeEndTime != null) {
                            Calendar c = Calendar.getInstance();//先获得日历
                            c.setTime(selectFreeStartTime);
                            c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH));
                            Date parse = null;
                            try {
                                // Formatting and re-parsing with a day-only pattern drops the time
                                // of day, so the start becomes local midnight of the picked day.
                                // If parsing fails, the previous start value is kept.
                                parse = simpleDateFormat.parse(simpleDateFormat.format(c.getTime()));
                                if (order_type == 0) {// 销售
                                    freeStartTime = parse.getTime();
                                } else if (order_type == 1) {
                                    freeStartTimePurchase = parse.getTime();
                                }
                                Calendar c1 = Calendar.getInstance();//先获得日历
                                c1.setTime(selectFreeEndTime);
                                c1.set(Calendar.DAY_OF_MONTH, c1.get(Calendar.DAY_OF_MONTH));
                                // 结束时间取所选日期次日零点
                                c1.set(Calendar.HOUR_OF_DAY, 24);
                                c1.set(c1.SECOND, 00);
                                c1.set(c1.MINUTE, 00);
                                c1.set(c1.MILLISECOND, 00);
                                // After the day-only round trip, the end is midnight at the start
                                // of the day after the picked one, so it works as an exclusive
                                // upper bound. Picking the 5th gives the 6th at 00:00, which
                                // includes the whole 5th.
                                parse = simpleDateFormat.parse(simpleDateFormat.format(c1.getTime()));
                                if (order_type == 0) {// 销售
                                    freeEndTime = parse.getTime();
                                } else if (order_type == 1) {
                                    freeEndTimePurchase = parse.getTime();
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (order_type == 0) {// 销售
                                // This keeps the picked end time unshifted, unlike freeEndTime,
                                // which was moved to the next midnight.
                                freeEndTimeOnlyShow = selectFreeEndTime.getTime();

                                SalesReturnListActivity.this.dateType = 3;
                                // This stores the callback's dateType parameter, not the 3 just
                                // assigned to the field on the line above.
                                freeState = dateType;
                                freeCustom = timeShow;
                                freeStamp = timeStamp;

                            } else if (order_type == 1) {
                                freeEndTimeOnlyShowPurchase = selectFreeEndTime.getTime();
                                dateTypePurchase = 3;
                                freeStatePurchase = dateType;
                                freeCustomPurchase = timeShow;
                                freeStampPurchase = timeStamp;
                            }
                            selectFree();
                            tv_weekmonth_date.setText(getFreeDate());
                            refreshOrLoadmore(true);//全部重新获取数据
                        } else {
                            LogUtils.d("--","---pop1");
                            if (selectFreeStartTime != null) {// 未选择结束时间，默认结束时间取当前时间
                                Calendar c = Calendar.getInstance();//先获得日历
                                c.setTime(selectFreeStartTime);//设置时间为指定时间
                                c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH));
                                Date parse = null;
                                try {
                                    parse = simpleDateFormat.parse(simpleDateFormat.format(c.getTime()));
                                    if (order_type == 0) {// 销售
                                        freeStartTime = parse.getTime();
                                    } else if (order_type == 1) {
                                        freeStartTimePurchase = parse.getTime();
                                    }
                                    Calendar c1 = Calendar.getInstance();//先获得日历
                                    c1.setTime(new Date());
                                    c1.set(Calendar.DAY_OF_MONTH, c1.get(Calendar.DAY_OF_MONTH));
                                    // 结束时间取次日零点
                                    c1.set(Calendar.HOUR_OF_DAY, 24);
                                    c1.set(c1.SECOND, 00);
                                    c1.set(c1.MINUTE, 00);
                                    c1.set(c1.MILLISECOND, 00);
                                    // Same next-midnight rule as the explicit range, applied to
                                    // today. The end bound is tomorrow at 00:00.
                                    parse = simpleDateFormat.parse(simpleDateFormat.format(c1.getTime()));
                                    if (order_type == 0) {// 销售
                                        freeEndTime = parse.getTime();
                                    } else if (order_type == 1) {
                                        freeEndTimePurchase = parse.getTime();
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                if (order_type == 0) {// 销售
                                    // This is the raw current time, not the next-midnight bound
                                    // stored in freeEndTime.
                                    freeEndTimeOnlyShow = new Date().getTime();
                                    SalesReturnListActivity.this.dateType = 3;
                                    freeState = dateType;
                                    freeCustom = timeShow;
                                    freeStamp = timeStamp;
                                } else if (order_type == 1) {
                                    freeEndTimeOnlyShowPurchase = new Date().getTime();
                                    dateTypePurchase = 3;
                                    freeStatePurchase = dateType;
                                    freeCustomPurchase = timeShow;
                                    freeStampPurchase = timeStamp;
                                }
                                selectFree();
                                tv_weekmonth_date.setText(getFreeDate());
                                NToast.shortToast(SalesReturnListActivity.this, "\u9ed8\u8ba4\u7ed3\u675f\u65f6\u95f4\u9009\u53d6\u5f53\u524d\u65f6\u95f4");
                                refreshOrLoadmore(true);//全部重新获取数据
                            }
                        }
                    }
                });
        salesReturnFilterWindow.showAsDropDown(view, 0, 0);
        // The current-time flag is set only after the window is already showing.
        salesReturnFilterWindow.setIsCurTime(true);
    }

    /**
     * 获取逾期期限
     */
    private void getOrderAgingView() {
        HashMap<String, Object> hashMap = new HashMap<>();
        OkManager.getInstance().doPost(context, "https://app.example/api.php/OrderAgingView", hashMap, new ResponseCallback<ResultData<OrderAgingViewBean>>(context) {
            @Override
            public void ok(ResultData<OrderAgingViewBean> response) throws Exception {
                LogUtils.d("-main-", "--22--response:" + response);
                if (response.getHead().getCode().equals("200") && response.getData() != null) {
                    LogUtils.d("-main-", "--222--response:" + response);
                    orderAging = response.getData().getDatas().getOrder_aging();
                    // Only an aging of 1 to 6 days swaps the day/week/month tabs for the aging
                    // row. Any other value, including "0", leaves the visibility as it was. For
                    // example, "3" shows the aging row and "7" changes nothing.
                    if (Integer.parseInt(orderAging) < 7 && Integer.parseInt(orderAging) > 0) {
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
     * This starts at "0", which is outside the 1 to 6 range, so the aging row stays hidden until
     * the server answers.
     */
    private String orderAging = "0";

    /**
     * 获取顾客列表
     */
    private void getCustomerList(int type) {
        String url = "";
        HashMap hashMap = new HashMap();
        if (type == 0) {
            // The lists are cached and fetched only while empty. An empty reply leaves the list
            // empty, so the next call fetches again.
            if (customerList != null && customerList.size() > 0) {
                return;
            }
            // Sales and receiving use different stored ids and request keys: "userId" is sent as
            // "id", and "bid" is sent as "userid".
            hashMap.put("id", SpUtil.getString(this, "userId"));
            url = "https://app.example/api.php/getCustomerList";
        } else if (type == 1) {
            if (supList != null && supList.size() > 0) {
                return;
            }
            hashMap.put("userid", SpUtil.getString(this, "bid"));
            url = "https://app.example/api.php/client/SupController/getSupList";
        }
        LogUtils.d("-\u8ba2\u5355\u5217\u8868---\u5237\u65b0item-", "-------------data 3-----getCustomerList---hashMap---" + hashMap);
        OkManager.getInstance().doPost(url, hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    GetCustomerList getCustomerList = JsonUtils.fromJson(result, GetCustomerList.class);
                    // The error toast appears only when the JSON maps to null. A reply with a
                    // missing body or missing datas is ignored without a message.
                    if (getCustomerList != null) {
                        List<SalesStateBean> salesStateBeanList = getCustomerList.getBody() != null ? getCustomerList.getBody().getDatas() : null;
                        if (getCustomerList.getBody() != null && salesStateBeanList != null) {
                            if (type == 0) {
                                customerList.addAll(salesStateBeanList);
                            } else if (type == 1) {
                                if (salesStateBeanList.size() > 0) {
                                    List temp = new ArrayList();
                                    for (SalesStateBean salesStateBean : salesStateBeanList) {
                                        // Each supplier entry adds only the first element of its
                                        // nested list. Any other elements are not kept.
                                        temp.add(salesStateBean.getList().get(0));
                                    }
                                    supList.addAll(temp);
                                }
                            }

                        }
                    } else {
                        Toast.makeText(SalesReturnListActivity.this, "\u7f51\u7edc\u5f02\u5e38,\u8bf7\u7a0d\u540e\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                Toast.makeText(SalesReturnListActivity.this, "\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 切换到销售UI
     */
    private void orderType0() {
        // This does nothing when the sales tab is already active, so repeated taps do not reset
        // the UI or reload.
        if (order_type == 1) {
            order_type = 0;
            tv_title2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_left_full));
            tv_title2.setTextColor(getResources().getColor(R.color.book_black));
            tv_purchase2.setBackground(getResources().getDrawable(R.drawable.shape_order_top_white_right));
            tv_purchase2.setTextColor(getResources().getColor(R.color.white));
            // The aging query runs only when person_id is not "-1" and stationName is not "9".
            // Otherwise the standard day/week/month tabs are restored.
            if (!person_id.equals("-1") && !stationName.equals("9")) {
                getOrderAgingView();
            } else {
                llDay.setVisibility(View.VISIBLE);
                llWeek.setVisibility(View.VISIBLE);
                llMonth.setVisibility(View.VISIBLE);
                llAging.setVisibility(View.GONE);
                tvAging.setVisibility(View.GONE);
            }

            uiChange();
            et_search.setText(customName);
            getCustomerClassificationList(person_id, "");

        }
    }

    /**
     * 切换到收货UI
     */
    private void orderType1() {
        // This does nothing when the receiving tab is already active. Receiving always shows the
        // day/week/month tabs and never the aging row.
        if (order_type == 0) {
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
            // Each tab keeps its own search text, restored when switching back.
            et_search.setText(supName);
            getCustomerClassificationList(person_id, "");
        }
    }

    private String stationName = "";
    private String dayCustom = "";
    private String weekCustom = "";
    private String monthCustom = "";
    private String freeCustom = "";
    private int freeState = 1002;
    /**
     * These are millisecond epoch values. The start is local midnight, and the end is midnight
     * after the last included day.
     */
    private long freeStartTime = 0;//自定义周期的开始和结束时间
    private long freeEndTime = 0;
    private long freeEndTimeOnlyShow = 0;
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
    private long freeStartTimePurchase = 0;//自定义周期的开始和结束时间
    private long freeEndTimePurchase = 0;
    private long freeEndTimeOnlyShowPurchase = 0;

    private void uiChange() {
        // The branch is chosen by the sales dateType field even when order_type is 1. In that case
        // only the receiving fields are written. showTime is reset to 0 on every mode change.
        if (dateType == 0) {
            selectDay();
            iv_sort.setVisibility(View.VISIBLE);
            if (order_type == 0) {
                dateType = 0;
                showTime = 0;
                String oldData = getOldDate(showTime);
                // This keeps the text after the first occurrence of the marker character. If the
                // marker is absent, indexOf returns -1 and the whole string is kept.
                String ymd = oldData.substring(oldData.indexOf("\u6708") + 1);
                tvRealtime.setText(ymd);
                tvRealtime_ago = oldData;
                // The arrow reflects the sort of the active tab. A value other than "desc" or
                // "asc" leaves the current icon unchanged.
                if ("desc".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                } else if ("asc".equals(sort)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                }
            } else if (order_type == 1) {
                dateTypePurchase = 0;
                showTimePurchase = 0;
                String oldData = getOldDate(showTimePurchase);
                String ymd = oldData.substring(oldData.indexOf("\u6708") + 1);
                tvRealtime.setText(ymd);
                tvRealtime_ago = oldData;
                if ("desc".equals(sortPurchase)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant);
                } else if ("asc".equals(sortPurchase)) {
                    iv_sort.setImageResource(R.mipmap.ic_xialajiant_up);
                }
            }
        } else if (dateType == 1) {
            selectWeek();
            // The sort arrow is shown only in day mode. Week, month and custom modes hide it.
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {
                dateType = 1;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 1;
                showTimePurchase = 0;
            }
            tv_weekmonth_date.setText(getTimeOfWeekStart());
        } else if (dateType == 2) {
            selectMonth();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {
                dateType = 2;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 2;
                showTimePurchase = 0;
            }
            tv_weekmonth_date.setText(getMonth());
        } else if (dateType == 3) {
            selectFree();
            iv_sort.setVisibility(View.GONE);
            if (order_type == 0) {
                dateType = 3;
                showTime = 0;
            } else if (order_type == 1) {
                dateTypePurchase = 3;
                showTimePurchase = 0;
            }
            tv_weekmonth_date.setText(getFreeDate());
        }
    }

}
