package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;
import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BaseReturnPrintActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetReceiveListBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiveBillsListAdapter;
import com.melsania.buy.youmaimai.ui.order.activity.OpenStatusBan;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.CustomerReceivableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.OpenAccountSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.SupplierPayableActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.ui.usercenter.ysyf.YsYfListActivity;
import com.melsania.buy.youmaimai.utils.BasisTimesUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Bills list for receipts (order_type 0) or payments (order_type 1). Row actions check whether the
 * account is opened before posting a bill.
 */
public class ReceivableCenterActivity extends BaseReturnPrintActivity implements CommonPopupWindow.ViewInterface {
    int order_type = 0;
    private int page = 1;
    ReceiveBillsListAdapter mReceiveBillsListAdapter;
    @BindView(R.id.tv_realtime)
    TextView tvRealtime;
    @BindView(R.id.tv_weekmonth_date)
    TextView tv_weekmonth_date;
    private ArrayList<GetReceiveListBean.BodyBean.DatasBean> mDatas = new ArrayList<>();
    private boolean isShowQHData = false;
    private String tvRealtime_ago = "";
    public String cunDate = "";
    private String qhData = "";
    public int showTime = 0;
    public int showTimePurchase = 0;
    private String sumje = "";
    private String ssje = "";
    private String receive_id = "";
    private String is_sup_admin = "";
    private String stationName = "";
    private String is_customer_admin = "";
    /**
     * Date mode for receipts. 0 switches to 1 (week) on selection, 2 is month and 3 is the free
     * range.
     */
    private int dateType;
    /**
     * Same modes, kept separately for payments, so switching order_type keeps each side's mode.
     */
    private int dateTypePurchase;
    private String weekCustom = "";
    private String monthCustom = "";
    private String freeCustom = "";
    private String dayCustomPurchase = "";
    private String weekCustomPurchase = "";
    private String monthCustomPurchase = "";
    private String freeCustomPurchase = "";

    /**
     * Applies the tapped row's company id (receipts) or supplier id (payments) as the filter for
     * the current date mode. Each mode keeps its own filter field, and the list then reloads from
     * page 1.
     */
    private void setListener4(int position) {
        //order_type   0:表示收款，1：表示付款
        if (order_type == 0) {
            if (dateType == 0) {
                if (order_type == 0) {
                    weekCustom = mDatas.get(position).getCompanyid();
                } else if (order_type == 1) {
                    weekCustom = mDatas.get(position).getSup_id();
                }
                selectWeek();
                // Mode 0 always moves to week mode (1) when a row is chosen.
                dateType = 1;
                String oldDate = "";
                // A picked date (qhData) takes priority over the date derived from showTime.
                if (isShowQHData) {
                    oldDate = qhData;
                } else {
                    oldDate = getOldDate(showTime);
                }
                String cunDate2 = cunDate;

                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日");
                Calendar calendar = new GregorianCalendar();
                Date oldDate2 = null;
                Date cunDate3 = null;
                try {
                    oldDate2 = sdf1.parse(oldDate);
                    cunDate3 = sdf1.parse(cunDate2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // This reads showTime before the conversion below, so tvRealtime shows the day
                // taken from the old value.
                String month = getOldDate(showTime);
                // Keeps the text after the first "月". If there is none, indexOf gives -1, so the
                // whole string is kept.
                month = month.substring(month.indexOf("月") + 1);
                tvRealtime.setText(month);
                // Current weekday as a number. parseInt throws if getWeek returns non-digits.
                int weekDay = Integer.parseInt(BasisTimesUtils.getWeek());//当前是周几

                String nctc = "";
                // On a ParseException oldDate2 stays null, so no conversion runs and showTime
                // keeps its old value.
                if (oldDate2 != null) {
                    if (isShowQHData) {
                        // Whole-day gap between the chosen date and cunDate, at 86,400,000 ms per
                        // day. Integer division drops any part day. If cunDate2 fails to parse,
                        // cunDate3 stays null, so both strings must be in the "yyyy年MM月dd日" form.
                        long wfd = (oldDate2.getTime() - cunDate3.getTime()) / (24 * 60 * 60 * 1000);
                        nctc = String.valueOf(wfd);
                        int a = Integer.parseInt(nctc);//相差几天
                        LogUtils.d("--", "----a-1----:" + a);
                        // The day gap becomes a week offset. Java int division truncates toward
                        // zero. With a = 10 and the date on its first day of week: 10 / 7 = 1. On
                        // its last day: (10 - 1) / 7 + 1 = 2. Otherwise, with weekDay = 3: (10 -
                        // 3) / 7 + 1 = 2.
                        if (a > 0 ) {
                            if (oldDate2.equals(BasisTimesUtils.getFirstDayOfWeek(oldDate2))) {
                                showTime = a / 7;
                            } else if (oldDate2.equals(BasisTimesUtils.getLastDayOfWeek(oldDate2))) {
                                showTime = (a - 1) / 7 + 1;
                            } else {
                                if (a < weekDay) {
                                    showTime = (a - weekDay) / 7;
                                } else {
                                    showTime = (a - weekDay) / 7 + 1;
                                }
                            }
                        } else if (a < 0) {
                            if (oldDate2.equals(BasisTimesUtils.getFirstDayOfWeek(oldDate2))) {
                                showTime = a / 7;
                            } else if (oldDate2.equals(BasisTimesUtils.getLastDayOfWeek(oldDate2))) {
                                showTime = (a + 1) / 7 - 1;
                            } else {
                                if (-a < weekDay) {
                                    showTime = (a + weekDay) / 7;
                                } else {
                                    showTime = (a + weekDay) / 7 - 1;
                                }
                            }
                        } else {
                            showTime = 0;
                        }
                    } else {
                        // Without a picked date, showTime itself is treated as a day count and
                        // rewritten in place as a week count, using the same formulas as above.
                        if (showTime > 0) {
                            if (oldDate2.equals(BasisTimesUtils.getFirstDayOfWeek(oldDate2))) {
                                showTime = showTime / 7;
                            } else if (oldDate2.equals(BasisTimesUtils.getLastDayOfWeek(oldDate2))) {
                                showTime = (showTime - 1) / 7 + 1;
                            } else {
                                if (showTime < weekDay) {
                                    showTime = (showTime - weekDay) / 7;
                                } else {
                                    showTime = (showTime - weekDay) / 7 + 1;
                                }
                            }
                        } else if (showTime < 0) {
                            if (oldDate2.equals(BasisTimesUtils.getFirstDayOfWeek(oldDate2))) {
                                showTime = showTime / 7;
                            } else if (oldDate2.equals(BasisTimesUtils.getLastDayOfWeek(oldDate2))) {
                                showTime = (showTime + 1) / 7 - 1;
                            } else {
                                if (-showTime < weekDay) {
                                    showTime = (showTime + weekDay) / 7;
                                } else {
                                    showTime = (showTime + weekDay) / 7 - 1;
                                }
                            }
                        } else {
                            showTime = 0;
                        }
                    }
                }

                tv_weekmonth_date.setText(getTimeOfWeekStart());
                tvRealtime_ago = getTimeOfWeekStart();

            } else if (dateType == 1) {

                if (order_type == 0) {
                    weekCustom = mDatas.get(position).getCompanyid();
                } else if (order_type == 1) {
                    weekCustom = mDatas.get(position).getSup_id();
                }
                selectWeek();
                dateType = 1;

                tv_weekmonth_date.setText(getTimeOfWeekStart());
                tvRealtime_ago = getTimeOfWeekStart();

            } else if (dateType == 2) {
                if (order_type == 0) {
                    monthCustom = mDatas.get(position).getCompanyid();
                } else if (order_type == 1) {
                    monthCustom = mDatas.get(position).getSup_id();
                }

                selectMonth();
                dateType = 2;
                String month2 = getMonth();

                tv_weekmonth_date.setText(month2);
                tvRealtime_ago = month2;
            } else if (dateType == 3) {
                if (order_type == 0) {
                    freeCustom = mDatas.get(position).getCompanyid();
                } else if (order_type == 1) {
                    freeCustom = mDatas.get(position).getSup_id();
                }

                selectFree();
                dateType = 3;
                // Free range has no offset, so showTime is reset to 0.
                showTime = 0;

                String year = getFreeDate();
                tv_weekmonth_date.setText(year);
                tvRealtime_ago = year;
            }

            // Reload starts from the first page, replacing the current rows.
            page = 1;
            refreshOrLoadmore(true);
        } else if (order_type == 1) {
            if (dateTypePurchase == 0) {
                if (order_type == 0) {
                    dayCustomPurchase = mDatas.get(position).getCompanyid();
                } else if (order_type == 1) {
                    dayCustomPurchase = mDatas.get(position).getSup_id();
                }

                dateTypePurchase = 1;
                tv_weekmonth_date.setText(getTimeOfWeekStart());
                tvRealtime_ago = getTimeOfWeekStart();
            } else if (dateTypePurchase == 1) {
                if (order_type == 0) {
                    weekCustomPurchase = mDatas.get(position).getCompanyid();
                } else if (order_type == 1) {
                    weekCustomPurchase = mDatas.get(position).getSup_id();
                }

                selectWeek();
                dateTypePurchase = 1;
                tv_weekmonth_date.setText(getTimeOfWeekStart());
                tvRealtime_ago = getTimeOfWeekStart();
            } else if (dateTypePurchase == 2) {
                if (order_type == 0) {
                    monthCustomPurchase = mDatas.get(position).getCompanyid();
                } else if (order_type == 1) {
                    monthCustomPurchase = mDatas.get(position).getSup_id();
                }

                selectMonth();
                dateTypePurchase = 2;
                String month4 = getMonth();
                month4.substring(month4.indexOf("月") + 1);
                tv_weekmonth_date.setText(month4);
                tvRealtime_ago = month4;
            } else if (dateTypePurchase == 3) {
                if (order_type == 0) {
                    freeCustomPurchase = mDatas.get(position).getCompanyid();
                } else if (order_type == 1) {
                    freeCustomPurchase = mDatas.get(position).getSup_id();
                }

                selectFree();
                dateTypePurchase = 3;
                showTimePurchase = 0;

                String year2 = getFreeDate();
                year2.substring(year2.indexOf("月") + 1);
                tv_weekmonth_date.setText(year2);
                tvRealtime_ago = year2;
            }

            // In payment mode the overview is reloaded before the list. The receipt branch above
            // does not call this.
            orderOverView();
            page = 1;
            refreshOrLoadmore(true);
        }
    }

    /**
     * 删除收款账单
     */
    private void delReceiveBill(Context context, int position) {
        Map<String, Object> params = new HashMap<>();
        // The reply handler removes by this same position, so the rows must not change order
        // before the reply arrives.
        params.put("receive_id", mDatas.get(position).getId());
        String delUrl = "";
        //order_type   0:表示收款，1：表示付款
        if (order_type == 0) {
            delUrl = "https://shop.example/api.php/receiveDel";
        } else if (order_type == 1) {
            delUrl = "https://shop.example/api.php/receivePayDel";
        }
        OkManager.getInstance().doPost(context, delUrl, params, new ResponseCallback<ResultData>(context) {
            @Override
            public void ok(ResultData o) throws Exception {
                // The server message is shown whether or not the delete succeeded.
                NToast.shortToast(context, o.getHead().getMsg());
                // Only code "200" removes the row locally.
                if (o.getHead().getCode().equals("200")) {
                    mDatas.remove(position);
                    mReceiveBillsListAdapter.notifyItemRemoved(position);
                    // A full refresh after the removal notice rebinds the remaining rows with
                    // their shifted positions.
                    mReceiveBillsListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void ifTestOpenAccount(int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(ReceivableCenterActivity.this, "owner_id"));//所有者id
        //order_type   0:表示收款，1：表示付款
        if (order_type == 0) {
            // user_style is 1 for receipts and 2 for payments. Any other order_type sends no
            // user_style.
            params.put("user_style", 1);
        } else if (order_type == 1) {
            params.put("user_style", 2);
        }
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/ifTestOpenAccount", params, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response o) throws Exception {
                // "200" means the account is opened. The row's state decides the next step: "0"
                // loads its orders, "2" means the other side has opened its account, and anything
                // else is already posted.
                if (o.getHead().getCode().equals("200")) {
                    if ("0".equals(mDatas.get(position).getState())) {
                        receive_id = mDatas.get(position).getId();
                        sumje = mDatas.get(position).getPrice();
                        ssje = mDatas.get(position).getAct_pay();
                        String free_price = mDatas.get(position).getOrder_price();
                        getOrders(receive_id, position, 1);
                    } else if ("2".equals(mDatas.get(position).getState())) {//走对方已经开账的接口
                        goOtherAccount(position);
                    } else {
                        NToast.shortToast(getApplication(), "该订单已过账");
                    }
                } else if (o.getHead().getCode().equals("201")) {
                    ifTestOpenAccountDialog(ReceivableCenterActivity.this, position);
                }
            }

        });
    }


    /**
     * type is passed to loadButtonStatus, where 1 selects the receipt texts and any other value
     * the payment texts.
     */
    final void checkOpenData(int type, final int position) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getOpenAccountStatusByOne", params, new ResultCallBack() {
            @Override
            public void onSuccess(int tag, String result) {
                OpenStatusBan openStatusBan = JsonDataUtil.stringToObject(result, OpenStatusBan.class);
                // Status "0" stops here and shows opening guidance. Any other status continues
                // with the same state handling as ifTestOpenAccount.
                if (openStatusBan.getStatus().equals("0")) {
                    loadButtonStatus(type);
                } else {
                    if ("0".equals(mDatas.get(position).getState())) {
                        receive_id = mDatas.get(position).getId();
                        sumje = mDatas.get(position).getPrice();
                        ssje = mDatas.get(position).getAct_pay();
                        String free_price = mDatas.get(position).getOrder_price();
                        getOrders(receive_id, position, 1);
                    } else if ("2".equals(mDatas.get(position).getState())) {//走对方已经开账的接口
                        goOtherAccount(position);
                    } else {
                        NToast.shortToast(getApplication(), "该订单已过账");
                    }
                }

            }

            @Override
            public void onError(int tag, String errorMsg) {

            }

            @Override
            public void onFail(String error_msg) {

            }
        });
    }

    private void loadButtonStatus(int type) {
        // A user who is both manager and main account only gets an information dialog, and no
        // status request is sent.
        if (PermissionUtil.isManager() && PermissionUtil.isMain()) {
            if (type == 1) {
                new KnowHintDialog(this, getString(R.string.shoukuan_konw)).show();
            } else {
                new KnowHintDialog(this, getString(R.string.fukuan_konw)).show();
            }
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getOpenAccountStatus", params, new ResultCallBack() {
            @Override
            public void onSuccess(int tag, String result) {
                AccountStatusBean bean = JsonDataUtil.stringToObject(result, AccountStatusBean.class);
                final int open_account_flag = bean.getOpen_account_flag();
                if (type == 1) {
                    final HintDialog dialog = new HintDialog(ReceivableCenterActivity.this, getString(R.string.shoukuan_title), "", "取消", "确定");
                    dialog.show();
                    dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            dialog.dismiss();
                            // Flag 1 leads to the general opening settings. Otherwise the customer
                            // receivable screen is opened with 0.
                            if (open_account_flag == 1) {
                                OpenAccountSettingActivity.start(ReceivableCenterActivity.this);
                            } else {
                                CustomerReceivableActivity.start(ReceivableCenterActivity.this, 0);
                            }
                        }
                    });
                } else {
                    final HintDialog dialog = new HintDialog(ReceivableCenterActivity.this, getString(R.string.fukuan_title), "", "取消", "确定");
                    dialog.show();
                    dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            dialog.dismiss();
                            // Flag 1 leads to the general opening settings. Otherwise the supplier
                            // payable screen is opened with 0.
                            if (open_account_flag == 1) {
                                OpenAccountSettingActivity.start(ReceivableCenterActivity.this);
                            } else {
                                SupplierPayableActivity.start(ReceivableCenterActivity.this, 0);
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(int tag, String errorMsg) {

            }

            @Override
            public void onFail(String error_msg) {

            }
        });
    }


    private void ifTestOpenAccountDialog(final Context context, int position) {

        String message = "";
        if (order_type == 0) {
            message = "无法收款或过账：因应收未开账，您可“输入期初值”后开账，如直接开账期初值默认为0";
        } else if (order_type == 1) {
            message = "无法付款或过账：因应付未开账，您可“输入期初值”后开账，如直接开账期初值默认为0";
        }
        // The left button enters starting values and the right button opens the account directly
        // after a confirmation.
        final HintDialog dialog = new HintDialog(context, message, "", "输入期初值", "直接开账");
        dialog.show();
        dialog.setOnDialogClick(() -> {
            dialog.dismiss();
            openAccountDialog(context, position);
        });
        dialog.setDialogLeftClick(() -> {
            // Station "5" or "6" may open the list only as a customer or supplier admin. Every
            // other station opens it without this check.
            if (stationName.equals("6") || TextUtils.equals("5", stationName)) {
                if (is_customer_admin.equals("1") || is_sup_admin.equals("1")) {//是客户或供应商管理员就可以看
                    startActivity(new Intent(context, YsYfListActivity.class));
                } else {
                    NToast.shortToast(context, "您无权限查看此模块");
                }
            } else {
                startActivity(new Intent(context, YsYfListActivity.class));
            }
        });
    }

    /**
     * Confirms direct opening, which sets every starting value to 0.
     */
    private void openAccountDialog(final Context context, int position) {
        String message = "";
        if (order_type == 0) {
            message = "直接开账：所有客户应收起始值均为0";
        } else if (order_type == 1) {
            message = "直接开账：所有客户应付起始值均为0";
        }
        final HintDialog dialog = new HintDialog(context, message, "", "取消", "确定");
        dialog.show();
        dialog.setOnDialogClick(() -> {
            dialog.dismiss();
            addDirectOpenAccount(context, position);
        });
    }

    private void addDirectOpenAccount(Context context, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(context, "owner_id"));//所有者id
        //order_type   0:表示收款，1：表示付款
        if (order_type == 0) {
            params.put("user_style", 1);
        } else if (order_type == 1) {
            params.put("user_style", 2);
        }
        OkManager.getInstance().doPost(context, "https://shop.example/api.php/addDirectOpenAccount  ", params, new ResponseCallback<Response>(context) {
            @Override
            public void ok(Response o) throws Exception {
                // The success toast and goOtherAccount run for any reply delivered to ok, without
                // reading the head code.
                NToast.shortToast(context, "设置成功");
                goOtherAccount(position);
            }

        });
    }
}
