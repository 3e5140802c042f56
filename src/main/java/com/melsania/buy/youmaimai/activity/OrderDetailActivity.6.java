package com.melsania.buy.youmaimai.activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;
import com.melsania.buy.youmaimai.adapter.OrderDetailAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.usercenter.account.bean.BankInfoListBean;
import com.melsania.buy.youmaimai.ui.usercenter.ysyf.YsYfListActivity;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.MyScrollView;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Order detail screen that settles payment for a sale (order_type 0) or purchase (order_type 1)
 * order, uploads signatures and print counts, and reloads the order through initData after server
 * changes.
 */
public class OrderDetailActivity extends BasePrintActivity implements MyScrollView.OnScrollListener, OrderDetailAdapter.OnClickDeleteListener,
        OrderDetailAdapter.OnContentScrollListener, CommonPopupWindow.ViewInterface, PayResultDialog.OnClickButtonListener {
    public String PayFlag;
    private CommonPopupWindow dialog;
    private Intent intentData;
    OrderDetailBean.BodyBean orderData;
    int order_type;
    String shifuPrice = "";
    String stationName = "";
    String shortId = "";
    boolean changePay = false;
    private int type;
    int isPrint = 0;

    /**
     * Sets the order's pay state on the server. Both a 200 and any other code reload the order,
     * but only 200 sets changePay. A response that parses to null leaves the screen unchanged.
     */
    private void changePayOrderStatus(String flag) {
        showProgress(true);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("paystate", flag);
        hashMap.put("orderId", orderData.getShortid());
        hashMap.put("flag", order_type);
        for (String key : hashMap.keySet()) {
            LogUtils.d("---","---key:" + key + "---value:" + hashMap.get(key));
        }
        OkManager.getInstance().doPost("https://api.shop.example/api.php/changePayOrderStatus", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                showProgress(false);
                LogUtils.d("--","---response:" + response);
                try {
                    Response responseBean = JsonUtils.fromJson(response, Response.class);
                    if (responseBean != null) {
                        String code = responseBean.getHead().getCode();
                        if ("200".equals(code)) {
                            changePay = true;
                            initData();
                        } else {
                            initData();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                showProgress(false);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " +  errorMsg );
            }
        });
    }
    /**
     * order_type 0 sends the file under "ssign" to upSSign, and 1 sends it under "file" to
     * upBSign. Any other order_type leaves url empty.
     */
    private void upSSign(String file){
        String url = "";
        Map<String, Object> params = new HashMap<>();
        params.put("orderId",orderData.getShortid());

        if (order_type==0){
            params.put("ssign",file);
            url = "https://api.shop.example/api.php/upSSign";
        }else if (order_type==1){
            params.put("file",file);
            url = "https://api.shop.example/api.php/client/XcxOrderController/upBSign";
        }
        OkManager.getInstance().doPost(this,url,params, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response data) throws Exception {
                if (data.getHead().getCode().equals("200")){
                    NToast.shortToast(OrderDetailActivity.this,data.getHead().getMsg());
                    initData();
                }else {
                    NToast.shortToast(OrderDetailActivity.this,data.getHead().getMsg());
                }
            }
        });
    }



    /**
     * Reports one print of the order identified by shortId. The server type is 2 for a sale order
     * and 1 for anything else. The order reloads only on a 200.
     */
    private void updateorderprintnum() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", shortId);
        if (order_type==0) {
            params.put("type", 2);
        }else {
            params.put("type", 1);
        }
        params.put("log_type", "1");
        OkManager.getInstance().doPost(context, "https://api.shop.example/api.php/updateOrderPrintNum", params, new ResponseCallback<ResultData<Response>>(context) {
            @Override
            public void ok(ResultData<Response> data) throws Exception {
                if ("200".equals(data.getHead().getCode())) {
                    initData();
                    NToast.shortToast(OrderDetailActivity.this, data.getHead().getMsg());
                } else {
                    NToast.shortToast(OrderDetailActivity.this, data.getHead().getMsg());
                }
            }
        });
    }

    /**
     * 收款确认按钮
     */
    private void confirm(boolean show) {
        // show asks for print data after a successful settlement. Any order_type other than 0 and
        // 1 does nothing.
        if (order_type==0) {//销售
            confirm_sale(show);
        } else if (order_type==1){//采购
            confirm_purchase(show);
        }
    }

    /**
     * Shown when the receivable (sale) or payable (purchase) account is not yet open. The
     * dialog-click handler leads to a second confirmation that opens it with zero start values.
     * The left click opens YsYfListActivity, except for station "5" or "6", which get a
     * no-permission toast.
     */
    private void ifTestOpenAccount() {
        // 0 应收（销售）  1 应付（采购）
        String msg="";
        if (order_type==0){
             msg = "无法收款或过账：因应收未开账，您可“输入期初值”后开账，如直接开账期初值默认为0";
        }else if (order_type==1){
             msg = "无法付款或过账：因应付未开账，您可“输入期初值”后开账，如直接开账期初值默认为0";
        }
        HintDialog dialog = new HintDialog(context, msg, "", "输入期初值", "直接开账");
        dialog.show();
        dialog.setOnDialogClick(() -> {
            dialog.dismiss();
            openAccountDialog();
        });
        dialog.setDialogLeftClick(() -> {
            if (stationName.equals("6") || TextUtils.equals("5", stationName)) {
                NToast.shortToast(this, "您无权限查看此模块");
            } else {
                startActivity(new Intent(this, YsYfListActivity.class));
            }
        });

    }

    private void openAccountDialog() {
        String msg="";
        if (order_type==0){
            msg = "直接开账：所有客户应收起始值均为0";
        }else if (order_type==1){
            msg = "直接开账：所有客户应付起始值均为0";
        }
        HintDialog dialog = new HintDialog(context, msg, "", "取消","确定");
        dialog.show();
        dialog.setOnDialogClick(() -> {
            dialog.dismiss();
            addDirectOpenAccount();

        });
    }

    /**
     * user_style 1 opens receivables and 2 opens payables. For other order_type values the key is
     * left out. Only the server message is shown, whatever the result.
     */
    private void addDirectOpenAccount() {
        Map<String,Object> params = new HashMap<>();
        params.put("owner_id",SpUtil.getString(this,"owner_id"));
        String url = "https://api.shop.example/api.php/addDirectOpenAccount  ";
        if (order_type==0){
            params.put("user_style",1);
        }else if (order_type==1){
            params.put("user_style",2);
        }
         OkManager.getInstance().doPost(this,url,params, new ResponseCallback<Response>(this) {

             @Override
             public void ok(Response data) throws Exception {
                 NToast.shortToast(OrderDetailActivity.this,data.getHead().getMsg());
             }
         });
    }


    private void confirm_sale(boolean show) {
        showProgressWithMsg(true, "正在结算订单...");
        HashMap<String, Object> hashMap = new HashMap<>();
        String shishou = intentData.getStringExtra("shishou");//销售单 实收
        hashMap.put("act_pay", shishou);
        if (intentData.getStringExtra("receive_remark") != null) {
            hashMap.put("receive_remark", intentData.getStringExtra("receive_remark"));  //销售单、采购单 付款备注
        }
        // type 0 is bank card, 1 cash, 2 Alipay and 3 WeChat. Type 0 needs a "bank" extra, because
        // its fields are read without a null check.
        if (type == 0) {//银行卡
            BankInfoListBean.BodyBean.DatasBean.AccountBean bank = (BankInfoListBean.BodyBean.DatasBean.AccountBean) intentData.getSerializableExtra("bank");
            hashMap.put("sAccountName", bank.getAccount_name());//销售单付款方账户名称
            hashMap.put("sAccountNum", bank.getAccount_num());//销售单付款方账号
            hashMap.put("sAccountBank", bank.getAccount_bank());//销售单付款方开户行
            if (intentData.getStringExtra("accountCode") != null) {
                hashMap.put("account_code", intentData.getStringExtra("accountCode")); //销售结算码 付款结算码
            }
            // Bank and cash settlements drop the remark added above, so receive_remark goes out
            // only for the other types.
            hashMap.remove("receive_remark");
            hashMap.put("pay_type", "银行卡");//销售单、采购单 付款方式
        }if (type == 1) {
            hashMap.put("active_pay", intentData.getStringExtra("shishou"));//付款实付
            hashMap.put("moneyPay", intentData.getStringExtra("shoukuan"));
            hashMap.put("back_pay", intentData.getDoubleExtra("zhaoling", 0));//找零
            hashMap.put("pay_type", "现金");//销售单、采购单 付款方式
            hashMap.remove("receive_remark");
            if (intentData.getStringExtra("accountCode") != null) {
                hashMap.put("account_code", intentData.getStringExtra("accountCode")); //销售结算码 付款结算码
            }
        } else {
            // This else pairs only with type == 1, so every non-cash type, bank included, also
            // gets active_pay from shishou.
            hashMap.put("active_pay", intentData.getStringExtra("shishou"));
        }
        if (type == 2) {
            hashMap.put("pay_type", "支付宝");//销售单、采购单 付款方式
            if (intentData.getStringExtra("accountCode") != null) {
                hashMap.put("account_code", intentData.getStringExtra("accountCode")); //销售结算码 付款结算码
            }
        }
        if (type == 3) {
            hashMap.put("pay_type", "微信");//销售单、采购单 付款方式
            if (intentData.getStringExtra("accountCode") != null) {
                hashMap.put("account_code", intentData.getStringExtra("accountCode")); //销售结算码 付款结算码
            }
        }
        // guazhang defaults to -1, so only a positive credit amount is sent. It also replaces
        // shifuPrice, so should_pay equals the credit: 30.0 gives debt_pay 30.0 and should_pay
        // "30.0". Otherwise should_pay carries whatever shifuPrice held, which is empty at start.
        if (intentData.getDoubleExtra("guazhang",-1)>0) {
            hashMap.put("debt_pay", intentData.getDoubleExtra("guazhang",-1)); //销售单、采购单 挂账
            shifuPrice = intentData.getDoubleExtra("guazhang",-1) + "";
        }


        hashMap.put("should_pay", shifuPrice);
        hashMap.put("order_type", "2");
        hashMap.put("orderId", orderData.getShortid());
        hashMap.put("prefer", intentData.getStringExtra("youhui"));
        if (intentData.getStringExtra("account_id") != null) {
            hashMap.put("account_id", intentData.getStringExtra("account_id"));
        }
        LogUtils.d("-订单详情-账户信息-", "-hashMap:" + hashMap);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/updatepayprice", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                showProgress(false);
                try {
                    Response data = JsonUtils.fromJson(response, Response.class);
                    if (data != null) {
                        String code = data.getHead().getCode();
                        if ("200".equals(code)) {
                            if (dialog != null) dialog.dismiss();
                            // Print data is requested before the pay-state update runs.
                            if (show) {
                                getPrintData();
                                isPrint = 1;
                            }
                            changePay = true;
                            NToast.shortToast(OrderDetailActivity.this, "商家收款成功");
                            // qian 0 sets pay state "2" and qian above 0 sets "5". The reload
                            // happens inside changePayOrderStatus. A missing qian (-1) or any
                            // other negative value changes no state and does not reload.
                            if (intentData.getDoubleExtra("qian", -1) == 0) {
                                changePayOrderStatus("2");
                            } else if (intentData.getDoubleExtra("qian", -1) > 0) {
                                changePayOrderStatus("5");
                            }

                        } else {
                            NToast.shortToast(OrderDetailActivity.this, data.getHead().getMsg());
                        }
                    }else {
                        NToast.shortToast(OrderDetailActivity.this, "请求失败,请稍后");
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                showProgress(false);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " +  errorMsg );
            }
        });
    }


    private void confirm_purchase(boolean show) {
        showProgressWithMsg(true, "正在结算订单...");
        HashMap<String, Object> hashMap = new HashMap<>();
        String shifu = intentData.getStringExtra("shifu"); //采购单 实付
        String youhui = intentData.getStringExtra("youhui");
        // Purchase identifies the order by shortId, while sale uses orderData.getShortid().
        hashMap.put("orderId", shortId);
        hashMap.put("prefer", youhui);
        hashMap.put("act_pay", shifu);//实付
        hashMap.put("order_type", "1");
        LogUtils.d("-订单详情-采购单 付款-", "-prefer:" + youhui);
        LogUtils.d("-订单详情-采购单 付款-", "-shifu:" + shifu);
        LogUtils.d("-订单详情-采购单 付款-", "-shifuPrice:" + shifuPrice);
        if (intentData.getStringExtra("receive_remark") != null) {
            hashMap.put("receive_remark", intentData.getStringExtra("receive_remark"));  //销售单、采购单 付款备注
        }
        // shifuPrice must hold a number here, because the initial empty string makes parseDouble
        // throw. If paid plus discount is below the order total, the gap is sent as credit. For
        // example, 100 due with 70 paid and 10 discount gives if_receive 5 and debt_pay and
        // should_pay of 20.
        if (Double.parseDouble(DoubleUtil.add(shifu, youhui)) < Double.parseDouble(shifuPrice)) {
            hashMap.put("if_receive", 5);
            hashMap.put("debt_pay", "" + DoubleUtil.sub(Double.parseDouble(shifuPrice), Double.parseDouble(DoubleUtil.add(shifu, youhui))));//挂账款需要大于0
            hashMap.put("should_pay", "" + DoubleUtil.sub(Double.parseDouble(shifuPrice), Double.parseDouble(DoubleUtil.add(shifu, youhui))));
        } else {
            // A full payment sets if_receive 2 only for PayFlag "0", "3", "5" or "6". Other flags
            // send no if_receive.
            if ("0".equals(PayFlag) || "6".equals(PayFlag)|| "5".equals(PayFlag) || "3".equals(PayFlag)) {
                hashMap.put("if_receive", 2);
            }
            hashMap.put("debt_pay", "");
            hashMap.put("should_pay", "");
        }
        if (intentData.getStringExtra("buyer_mark") != null) {
            hashMap.put("buyer_mark", intentData.getStringExtra("buyer_mark"));
        }
        // The buyer_mark and account fields set here are bank-only. Cash, Alipay and WeChat blank
        // the b-account fields instead.
        if (type == 0) {//银行卡
            hashMap.put("bAccountName", intentData.getStringExtra("bAccountName"));//采购单付款方账户名称
            hashMap.put("bAccountNum", intentData.getStringExtra("bAccountNum"));//采购单付款方账号
            hashMap.put("bAccountBank", intentData.getStringExtra("bAccountBank"));//采购单付款方开户行
            hashMap.put("buyer_mark", intentData.getStringExtra("buyer_mark"));
            if (intentData.getStringExtra("accountCode") != null) {
                hashMap.put("b_account_code", intentData.getStringExtra("accountCode")); //采购结算码
            }
            hashMap.remove("receive_remark");
            hashMap.put("pay_type", "银行卡");//销售单、采购单 付款方式
        }
        // active_pay is shifu for every type. Only cash adds moneyPay and back_pay, with zhaoling
        // defaulting to 0.
        if (type == 1) {//现金
            hashMap.put("active_pay", shifu);//付款实付
            hashMap.put("moneyPay", intentData.getStringExtra("shoukuan"));
            hashMap.put("back_pay", intentData.getDoubleExtra("zhaoling", 0));//找零
            hashMap.put("pay_type", "现金");//销售单、采购单 付款方式
            hashMap.remove("receive_remark");
            if (intentData.getStringExtra("accountCode") != null) {
                hashMap.put("b_account_code", intentData.getStringExtra("accountCode")); //采购结算码
            }
            hashMap.put("bAccountName", "");
            hashMap.put("bAccountNum", "");
            hashMap.put("bAccountBank", "");
        } else {
            hashMap.put("active_pay", shifu);
        }
        if (type == 2) {
            hashMap.put("pay_type", "支付宝");//销售单、采购单 付款方式
            if (intentData.getStringExtra("accountCode") != null) {
                hashMap.put("b_account_code", intentData.getStringExtra("accountCode")); //采购结算码
            }
            hashMap.put("bAccountName", "");
            hashMap.put("bAccountNum", "");
            hashMap.put("bAccountBank", "");
        }
        if (type == 3) {
            hashMap.put("pay_type", "微信");//销售单、采购单 付款方式
            if (intentData.getStringExtra("accountCode") != null) {
                hashMap.put("b_account_code", intentData.getStringExtra("accountCode")); //采购结算码
            }
            hashMap.put("bAccountName", "");
            hashMap.put("bAccountNum", "");
            hashMap.put("bAccountBank", "");
        }
        // These run after the type branches, so buyer_mark and account_code always go out empty
        // whatever was put above, and the sale-side account fields are blank for purchases.
        hashMap.put("sAccountName", "");//销售单付款方账户名称
        hashMap.put("sAccountNum", "");//销售单付款方账号
        hashMap.put("sAccountBank", "");//销售单付款方开户行
        hashMap.put("buyer_mark", "");
        hashMap.put("account_code", "");
        // The purchase side sends the account as b_account_id, the sale side as account_id.
        if (intentData.getStringExtra("account_id") != null) {
            hashMap.put("b_account_id", intentData.getStringExtra("account_id"));
        }

        LogUtils.d("-订单详情-账户信息---------------", "-hashMap:" + hashMap);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/updataPayInfo", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                showProgress(false);
                try {
                    Response data = JsonUtils.fromJson(response, Response.class);
                    if (data != null) {
                        String code = data.getHead().getCode();
                        // Unlike a sale, a successful purchase reloads here directly, with no
                        // separate pay-state call.
                        if ("200".equals(code)) {
                            if (dialog != null) dialog.dismiss();
                            if (show) {
                                getPrintData();
                                isPrint = 1;
                            }
                            changePay = true;
                            NToast.shortToast(OrderDetailActivity.this, "支付成功");
                            initData();
                        } else {
                            NToast.shortToast(OrderDetailActivity.this, data.getHead().getMsg());
                        }
                    }else {
                        NToast.shortToast(OrderDetailActivity.this, "请求失败,请稍后");
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                showProgress(false);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " +  errorMsg );
            }
        });
    }


}
