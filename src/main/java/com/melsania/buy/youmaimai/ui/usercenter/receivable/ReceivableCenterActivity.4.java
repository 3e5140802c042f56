package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.AccountReceivableActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.printer.BaseReturnPrintActivity;
import com.melsania.buy.youmaimai.model.javabean.GetReceiveListBean;
import com.melsania.buy.youmaimai.model.javabean.ReceiptsDetailsOrdersBean;
import com.melsania.buy.youmaimai.model.javabean.getReceiveInfoBean;
import com.melsania.buy.youmaimai.ui.book.receivable.CorrelationOrderListActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This screen sits over the receipt and payment list in mDatas. It fetches a receipt's orders and
 * hands the joined order data to the settlement screen.
 */
public class ReceivableCenterActivity extends BaseReturnPrintActivity implements CommonPopupWindow.ViewInterface {
    String userid = "";
    String sup_id = "";
    String customer_id = "";
    private String id = "";
    private String sumje = "";
    private String ssje = "";
    String list_user = "";
    String list_user2 = "";
    String list_user3 = "";
    String list_user4 = "";
    int order_type = 0;//0,收款 1.付款
    /**
     * The settlement items are kept only while receive_id equals this value.
     */
    String receive_id_old = "";
    @BindView(R.id.tv_create)
    TextView tv_create;
    private CommonPopupWindow popupWindow;
    private ArrayList<GetReceiveListBean.BodyBean.DatasBean> mDatas = new ArrayList<>();
    private ArrayList<ReceiptsDetailsOrdersBean> mData;
    /**
     * This list is passed through to the settlement screen as it is. It is cleared only when the
     * open receipt changes.
     */
    ArrayList<HashMap<String,Object>> accountList = new ArrayList<>();   //结算项数据
    String syje = "";    //剩余金额
    private String customerName = "";
    private String receive_id = "";

    /**
     * This dialog confirms opening the account, then routes by the row's state. State "0" goes
     * straight to payment, state "2" first asks about the other side's posting, and any other
     * state reports it as already posted.
     */
    final void openAccountOKHint(Context mContext, final int position) {
        CustomBaseDialog customBaseDialog = new CustomBaseDialog(mContext, "您选择的是直接开账，当前客户的应收期初值与供应商的应付期初值均为0", "知道了", "", "开账成功！","1");
        customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                customBaseDialog.dismiss();
            }
            @Override
            public void ok() {
                customBaseDialog.dismiss();
                if ("0".equals(mDatas.get(position).getState())) {
                    // These fields are set before the request because the payment buttons read
                    // them when building their intents.
                    receive_id = mDatas.get(position).getId();
                    sumje = mDatas.get(position).getPrice();
                    ssje = mDatas.get(position).getAct_pay();  //实收金额
                    String yhje_ = mDatas.get(position).getOrder_price();   //应收金额
                    getOrders(receive_id, position,1);
                } else if ("2".equals(mDatas.get(position).getState())) {
                    goOtherAccount(position);
                } else {
                    NToast.shortToast(getApplication(), "该订单已过账");
                }
            }
        });
        customBaseDialog.show();
    }
    /**
     * 弹出警告框
     */
    private void goOtherAccount(final int position) {
        String payType = "";
        String settleStr = "";
        if (order_type == 0) {
            payType = "该收款单对方已过账";
            settleStr = "去收款过账";
        } else {
            payType = "该付款单对方已过账";
            settleStr = "去付款过账";
        }
        final CustomBaseDialog customBaseDialog = new CustomBaseDialog(ReceivableCenterActivity.this, payType, settleStr, "取消", "提示", "");
        customBaseDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                customBaseDialog.dismiss();
            }
            @Override
            public void ok() {
                customBaseDialog.dismiss();
                // Confirming sets the same fields as the state "0" path and opens the payment
                // popup through sign 1.
                receive_id = mDatas.get(position).getId();
                sumje = mDatas.get(position).getPrice();
                ssje = mDatas.get(position).getAct_pay();  //实收金额
                String yhje_ = mDatas.get(position).getOrder_price();   //应收金额
                getOrders(receive_id, position,1);
            }
        });
        customBaseDialog.show();
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        if(layoutResId==R.layout.activity_payment) {
            TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
            LinearLayout ll_bank = (LinearLayout) view.findViewById(R.id.ll_bank);
            LinearLayout ll_cash = (LinearLayout) view.findViewById(R.id.ll_cash);
            LinearLayout ll_alipay = (LinearLayout) view.findViewById(R.id.ll_alipay);
            LinearLayout ll_wechat = (LinearLayout) view.findViewById(R.id.ll_wechat);
            LinearLayout ll_guazhang = (LinearLayout) view.findViewById(R.id.ll_guazhang);
            TextView tv_payment_title = (TextView) view.findViewById(R.id.tv_payment_title);
            // If order_type is neither 0 nor 1, the title keeps the text from the layout.
            if (order_type == 0) {
                tv_payment_title.setText("选择收款方式");
            } else if (order_type == 1) {
                tv_payment_title.setText("选择付款方式");
            }
            // The guazhang option is never offered from this popup.
            ll_guazhang.setVisibility(View.GONE);

            tv_cancel.setOnClickListener(v -> {
                // Every button acts only while popupWindow is set, so nothing starts if the popup
                // was never built.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            });
            ArrayList<String> datalist = new ArrayList<>();
            ArrayList<String> owedmoneylist = new ArrayList<>();
            ArrayList<String> ordermoneylist = new ArrayList<>();
            ArrayList<String> typelist = new ArrayList<>();
            // With no orders, all four strings are reset to empty, so values from an earlier
            // receipt are not sent again.
            if (mData != null && mData.size() > 0) {
                for (ReceiptsDetailsOrdersBean detailsBean : mData) {
                    datalist.add(detailsBean.getOrderid());
                    // Numbers and nulls become text through + "", so a null value is sent as the
                    // word "null".
                    owedmoneylist.add(detailsBean.getOrder_price() + "");     //欠款金额
                    ordermoneylist.add(detailsBean.getOrder_act_pay() + "");   //本次支付金额
                    typelist.add(detailsBean.getSale_type() + "");   //订单来源
                }
                // The four joined strings share one order, so the nth entry in each describes the
                // same order from mData.
                String order_id = String.valueOf(datalist);
                // String.valueOf on a list gives "[a, b]", so cutting at the brackets leaves "a,
                // b". For example, ids 12 and 34 become "12, 34", joined by a comma and a space.
                list_user = order_id.substring(order_id.indexOf("[") + 1, order_id.indexOf("]"));
                String owe_money = String.valueOf(owedmoneylist);
                list_user2 = owe_money.substring(owe_money.indexOf("[") + 1, owe_money.indexOf("]"));
                String this_money = String.valueOf(ordermoneylist);
                list_user3 = this_money.substring(this_money.indexOf("[") + 1, this_money.indexOf("]"));
                String saleType = String.valueOf(typelist);
                list_user4 = saleType.substring(saleType.indexOf("[") + 1, saleType.indexOf("]"));
            } else {
                list_user = "";
                list_user2 = "";
                list_user3 = "";
                list_user4 = "";
            }
            // The settlement items and remaining amount are kept only while the same receipt is
            // open. A different receive_id starts them empty, so one receipt's items never go out
            // with another's.
            if (!receive_id_old.equals(receive_id)) {
                accountList.clear();    //结算项数据
                syje = "";
            }
            // The four payment buttons build the same extras. They differ only in "type" (bank 0,
            // cash 1, alipay 2, wechat 3), and the request code equals that type. Only the bank
            // path also passes orderList.
            ll_bank.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    Intent bankIntent = new Intent(ReceivableCenterActivity.this, AccountReceivableActivity.class);
                    bankIntent.putExtra("userid", userid);
                    bankIntent.putExtra("sup_id", sup_id);
                    bankIntent.putExtra("name", customerName);
                    bankIntent.putExtra("order_type", order_type);
                    bankIntent.putExtra("type", 0);
                    bankIntent.putExtra("totalPrice", sumje);
                    bankIntent.putExtra("shishou", ssje);
                    bankIntent.putExtra("orderList", mData);
                    bankIntent.putExtra("buyer_id", customer_id);
                    bankIntent.putExtra("customer_id", customer_id);
                    bankIntent.putExtra("receive_id", receive_id);
                    bankIntent.putExtra("order_id", list_user);
                    bankIntent.putExtra("owe_money", list_user2);
                    bankIntent.putExtra("this_money", list_user3);
                    bankIntent.putExtra("sale_type", list_user4);
                    bankIntent.putExtra("accountList",accountList);    //结算项数据
                    bankIntent.putExtra("syje", syje);    //剩余金额
                    bankIntent.putExtra("from", "djzx");
                    startActivityForResult(bankIntent, 0);
                }
            });
            ll_cash.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    Intent cashIntent = new Intent(ReceivableCenterActivity.this, AccountReceivableActivity.class);
                    cashIntent.putExtra("userid", userid);
                    cashIntent.putExtra("sup_id", sup_id);
                    cashIntent.putExtra("name", customerName);
                    cashIntent.putExtra("order_type", order_type);
                    cashIntent.putExtra("type", 1);
                    cashIntent.putExtra("totalPrice", sumje);
                    cashIntent.putExtra("shishou", ssje);
                    cashIntent.putExtra("buyer_id", customer_id);
                    cashIntent.putExtra("customer_id", customer_id);
                    cashIntent.putExtra("receive_id", receive_id);
                    cashIntent.putExtra("order_id", list_user);
                    cashIntent.putExtra("owe_money", list_user2);
                    cashIntent.putExtra("this_money", list_user3);
                    cashIntent.putExtra("sale_type", list_user4);
                    cashIntent.putExtra("accountList",accountList);    //结算项数据
                    cashIntent.putExtra("syje", syje);    //剩余金额
                    cashIntent.putExtra("from", "djzx");
                    startActivityForResult(cashIntent, 1);
                }
            });
            ll_alipay.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    Intent cashIntent = new Intent(ReceivableCenterActivity.this, AccountReceivableActivity.class);
                    cashIntent.putExtra("userid", userid);
                    cashIntent.putExtra("sup_id", sup_id);
                    cashIntent.putExtra("name", customerName);
                    cashIntent.putExtra("order_type", order_type);
                    cashIntent.putExtra("type", 2);
                    cashIntent.putExtra("totalPrice", sumje);
                    cashIntent.putExtra("shishou", ssje);
                    cashIntent.putExtra("buyer_id", customer_id);
                    cashIntent.putExtra("customer_id", customer_id);
                    cashIntent.putExtra("receive_id", receive_id);
                    cashIntent.putExtra("order_id", list_user);
                    cashIntent.putExtra("owe_money", list_user2);
                    cashIntent.putExtra("this_money", list_user3);
                    cashIntent.putExtra("sale_type", list_user4);
                    cashIntent.putExtra("accountList",accountList);    //结算项数据
                    cashIntent.putExtra("syje", syje);    //剩余金额
                    cashIntent.putExtra("from", "djzx");
                    startActivityForResult(cashIntent, 2);
                }
            });
            ll_wechat.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    Intent cashIntent = new Intent(ReceivableCenterActivity.this, AccountReceivableActivity.class);
                    cashIntent.putExtra("userid", userid);
                    cashIntent.putExtra("sup_id", sup_id);
                    cashIntent.putExtra("name", customerName);
                    cashIntent.putExtra("order_type", order_type);
                    cashIntent.putExtra("type", 3);
                    cashIntent.putExtra("totalPrice", sumje);
                    cashIntent.putExtra("shishou", ssje);
                    cashIntent.putExtra("buyer_id", customer_id);
                    cashIntent.putExtra("customer_id", customer_id);
                    cashIntent.putExtra("receive_id", receive_id);
                    cashIntent.putExtra("order_id", list_user);
                    cashIntent.putExtra("owe_money", list_user2);
                    cashIntent.putExtra("this_money", list_user3);
                    cashIntent.putExtra("sale_type", list_user4);
                    cashIntent.putExtra("accountList",accountList);    //结算项数据
                    cashIntent.putExtra("syje", syje);    //剩余金额
                    cashIntent.putExtra("from", "djzx");
                    startActivityForResult(cashIntent, 3);
                }
            });
        }
    }
    /**
     * sign 2 opens the related-order list with request code 101. sign 1 shows the payment-method
     * popup. Any other sign does nothing, and so does a 200 reply with no body.
     */
    private void getOrders(String receive_id, final int pos, final int sign) {
        HashMap<String, Object> tempMap = new HashMap<>();
        tempMap.put("receive_id", receive_id);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/getReceiveInfo", tempMap, new ResponseCallback<getReceiveInfoBean>(this) {
            @Override
            public void ok(getReceiveInfoBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    if (bean.getBody() != null) {
                        if (sign == 2) {
                            // The cast needs the parsed orders to be an ArrayList, or it throws
                            // ClassCastException.
                            mData = (ArrayList<ReceiptsDetailsOrdersBean>) bean.getBody().getOrders();
                            Intent intent2;
                            // list_type is passed only for state "1" or "2". Other states open the
                            // same screen without it.
                            if ("1".equals(mDatas.get(pos).getState()) || "2".equals(mDatas.get(pos).getState())) {
                                intent2 = new Intent(getApplication(), CorrelationOrderListActivity.class);
                                intent2.putExtra("list_type", bean.getBody().getList_type());
                            } else {
                                intent2 = new Intent(getApplication(), CorrelationOrderListActivity.class);
                            }
                            ArrayList<ReceiptsDetailsOrdersBean> resultList = new ArrayList<>();
                            resultList.clear();
                            if (mData != null) {
                                for (int i = 0; i < mData.size(); i++) {
                                    // Each order is copied with an empty third field and sent on
                                    // as JSON.
                                    resultList.add(new ReceiptsDetailsOrdersBean(mData.get(i).getOrderid(), mData.get(i).getOrder_noid(), "", mData.get(i).getOrder_price(), mData.get(i).getAct_pay(), mData.get(i).getOrder_act_pay(), mData.get(i).getAdd_time(), mData.get(i).getSale_type()));
                                }
                            }
                            intent2.putExtra("data", new Gson().toJson(resultList));
                            if (mDatas != null) {
                                intent2.putExtra("order_price", mDatas.get(pos).getOrder_price());
                                intent2.putExtra("act_pay", mDatas.get(pos).getAct_pay());
                            }
                            intent2.putExtra("order_type", order_type);
                            intent2.putExtra("id", sup_id);
                            // pos indexes mDatas as it was when the request was sent, so mDatas
                            // must not shrink or reorder before the reply arrives.
                            intent2.putExtra("receive_id", mDatas.get(pos).getId());
                            intent2.putExtra("sign", "1");
                            intent2.putExtra("fromsign", "details");  //详情跳转
                            intent2.putExtra("ssje_", mDatas.get(pos).getAct_pay());  //实收金额
                            intent2.putExtra("yhje_", mDatas.get(pos).getPrefer_price());   //优惠金额
                            intent2.putExtra("sumje_",sumje); //订单总金额
                            if (order_type == 0) {
                                intent2.putExtra("customer_id", mDatas.get(pos).getCompanyid());
                            } else if (order_type == 1) {
                                intent2.putExtra("customer_id", mDatas.get(pos).getSup_id());
                            }
                            intent2.putExtra("order_price", mDatas.get(pos).getOrder_price());
                            intent2.putExtra("state", mDatas.get(pos).getState());
                            startActivityForResult(intent2, 101);
                        } else if (sign == 1) {
                            // mData is replaced here before the popup is built, because
                            // getChildView reads it to fill the intent extras.
                            mData = (ArrayList<ReceiptsDetailsOrdersBean>) bean.getBody().getOrders();
                            ArrayList<ReceiptsDetailsOrdersBean> resultList = new ArrayList<>();
                            if (mData != null) {
                                for (int i = 0; i < mData.size(); i++) {
                                    resultList.add(new ReceiptsDetailsOrdersBean(mData.get(i).getOrderid(), mData.get(i).getOrder_noid(), "", mData.get(i).getOrder_price(), mData.get(i).getAct_pay(), mData.get(i).getOrder_act_pay(), mData.get(i).getAdd_time(), mData.get(i).getSale_type()));
                                }
                            }
                            // payment-method popup, shown at the bottom of the screen
                            CommonPopupWindow.measureWidthAndHeight(LayoutInflater.from(ReceivableCenterActivity.this).inflate(R.layout.activity_payment, null));
                            // The popup spans the full width, dims the window to half, and calls
                            // getChildView on this activity to wire its buttons.
                            popupWindow = new CommonPopupWindow.Builder(ReceivableCenterActivity.this)
                                    .setView(R.layout.activity_payment)
                                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .setBackGroundLevel(0.5f)
                                    .setAnimationStyle(R.style.AnimBottom)
                                    .setViewOnclickListener(ReceivableCenterActivity.this)
                                    .create();
                            // The popup is anchored to tv_create and shown at the bottom of the
                            // screen.
                            popupWindow.showAtLocation(tv_create, Gravity.BOTTOM, 0, 0);
                        }
                    }
                } else {
                    // A code other than "200" shows only the server's message, and mData stays as
                    // it was.
                    NToast.shortToast(getApplication(), bean.getHead().getMsg());
                }
            }
        });
    }
}
