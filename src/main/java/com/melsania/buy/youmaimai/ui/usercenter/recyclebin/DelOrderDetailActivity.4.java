package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.adapter.OrderDetailAdapter;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.usercenter.account.bean.BankInfoListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.LeftScrollDialog;
import com.melsania.buy.youmaimai.views.myDialog.MyScrollView;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Order detail screen for the recycle bin. It settles sale and purchase orders, changes order
 * goods, updates gift counts, uploads payment vouchers and fills the amount line. The network
 * callbacks reload the screen through initData.
 */
public class DelOrderDetailActivity extends BasePrintActivity implements MyScrollView.OnScrollListener, OrderDetailAdapter.OnClickDeleteListener, OrderDetailAdapter.OnContentScrollListener, CommonPopupWindow.ViewInterface, PayResultDialog.OnClickButtonListener {

    public String PayFlag;

    @BindView(R.id.tv_shifa)
    public TextView tv_shifa;
    @BindView(R.id.tv_shifa_price)
    public TextView tv_shifa_price;
    @BindView(R.id.tv_dingdan_num_title)
    TextView tv_dingdan_num_title;
    @BindView(R.id.tv_gift)
    TextView tv_gift;

    @BindView(R.id.bt_client_talk_detail)
    Button bt_client_talk_detail;
    private CommonPopupWindow dialog;
    CommonPopupWindow popupWindow;
    LeftScrollDialog leftScrollDialog;

    @BindView(R.id.tv_warehouse_number)
    TextView tv_warehouse_number;


    private OrderDetailBean.BodyBean orderData;

    /**
     * Payment method picked for settlement: 0 bank card, 1 cash, 2 Alipay, 3 WeChat. Any other
     * value sends no pay_type.
     */
    private int type;
    private double actPrice;
    private List<String> uuploadImgs = new ArrayList<>();
    /**
     * Payable amount as text. confirm_sale overwrites it with the debt amount whenever one is
     * passed, so the new value carries into later calls.
     */
    private String shifuPrice = "";
    private String needback = "";
    private String stationName = "";
    private boolean hasNoPrice;
    private String actualSign = "";
    private String activity_flag = "";
    private String order_price_auth = "";
    String shortId = "";
    /**
     * Result extras of the payment form. Both confirm methods read it, so it must be set before
     * either one runs.
     */
    private Intent intentData;
    int order_type = 0;
    int kd = 0;
    private boolean changePay = false;
    int isPrint = 0;

    /**
     * Settles a sale order (order_type "2"). When stamp is true and the server answers 200,
     * receipt printing starts as well.
     */
    private void confirm_sale(final boolean stamp) {
        showProgressWithMsg(true, "正在结算订单...");
        Map<String, Object> map1 = new HashMap<>();
        map1.put("act_pay", intentData.getStringExtra("shishou"));
        if (intentData.getStringExtra("receive_remark") != null) {
            map1.put("receive_remark", intentData.getStringExtra("receive_remark"));
        }
        // Bank transfer sends the seller account from the serialized "bank" extra and drops
        // receive_remark.
        if (type == 0) {
            BankInfoListBean.BodyBean.DatasBean.AccountBean bank = (BankInfoListBean.BodyBean.DatasBean.AccountBean) intentData.getSerializableExtra("bank");
            map1.put("sAccountName", bank.getAccount_name());
            map1.put("sAccountNum", bank.getAccount_num());
            map1.put("sAccountBank", bank.getAccount_bank());


            if (intentData.getStringExtra("accountCode") != null) {
                map1.put("account_code", intentData.getStringExtra("accountCode"));
            }
            map1.remove("receive_remark");
            map1.put("pay_type", "银行卡");

        }
        // This else pairs only with the cash check, so active_pay is sent for every type. Cash
        // also sends the amount tendered and the change, and drops receive_remark.
        if (type == 1) {
            map1.put("active_pay", intentData.getStringExtra("shishou"));
            map1.put("moneyPay", intentData.getStringExtra("shoukuan"));
            map1.put("back_pay", intentData.getDoubleExtra("zhaoling", 0));
            map1.put("pay_type", "现金");

            map1.remove("receive_remark");
            if (intentData.getStringExtra("accountCode") != null) {
                map1.put("account_code", intentData.getStringExtra("accountCode"));
            }
        } else {
            map1.put("active_pay", intentData.getStringExtra("shishou"));
        }
        if (type == 2) {
            map1.put("pay_type", "支付宝");

            if (intentData.getStringExtra("accountCode") != null) {
                map1.put("account_code", intentData.getStringExtra("accountCode"));
            }


        }
        if (type == 3) {
            map1.put("pay_type", "微信");
            if (intentData.getStringExtra("accountCode") != null) {
                map1.put("account_code", intentData.getStringExtra("accountCode"));
            }

        }

        // The -1 default means a missing extra adds no debt_pay. A positive amount also becomes
        // should_pay, since shifuPrice is replaced first.
        if (intentData.getDoubleExtra("guazhang", -1) > 0) {
            map1.put("debt_pay", intentData.getDoubleExtra("guazhang", -1));

            shifuPrice = intentData.getDoubleExtra("guazhang", -1) + "";

        }
        map1.put("should_pay", shifuPrice);

        map1.put("order_type", "2");
        map1.put("orderId", orderData.getShortid());
        map1.put("prefer", intentData.getStringExtra("youhui"));
        if (intentData.getStringExtra("account_id") != null) {
            map1.put("account_id", intentData.getStringExtra("account_id"));
        }
        LogUtils.d("-订单详情-账户信息-", "-hashMap:" + map1);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/updatepayprice", map1, new GetCallBack() {

            @Override
            public void onSuccess(String result) {
                showProgress(false);
                try {
                    Response resultData = JsonUtils.fromJson(result, Response.class);
                    if (resultData != null) {
                        if ("200".equals(resultData.getHead().getCode())) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }


                            if (stamp) {
                                getPrintData();
                                isPrint = 1;
                            }
                            changePay = true;

                            NToast.shortToast(DelOrderDetailActivity.this, "商家收款成功");

                            // Remaining debt picks the next status: 0 gives "2", above 0 gives
                            // "5". A missing extra reads as -1, so the status stays unchanged.
                            if (intentData.getDoubleExtra("qian", -1) == 0) {
                                changePayOrderStatus("2");
                            } else if (intentData.getDoubleExtra("qian", -1) > 0) {
                                changePayOrderStatus("5");
                            }

                        } else {
                            NToast.shortToast(DelOrderDetailActivity.this, resultData.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(DelOrderDetailActivity.this, "请求失败,请稍后");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                showProgress(false);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + result);
            }
        });
    }

    /**
     * Settles a purchase order (order_type "1") with buyer-side keys (bAccount*, b_account_code,
     * b_account_id).
     */
    private void confirm_purchase(final boolean stamp) {
        showProgressWithMsg(true, "正在结算订单...");
        Map<String, Object> map = new HashMap<>();

        String shifu = intentData.getStringExtra("shifu");
        String youhui = intentData.getStringExtra("youhui");

        map.put("orderId", shortId);
        map.put("prefer", youhui);
        map.put("act_pay", shifu);
        map.put("order_type", "1");


        LogUtils.d("-订单详情-采购单 付款-", "-prefer:" + youhui);
        LogUtils.d("-订单详情-采购单 付款-", "-shifu:" + shifu);
        LogUtils.d("-订单详情-采购单 付款-", "-shifuPrice:" + shifuPrice);

        if (intentData.getStringExtra("receive_remark") != null) {
            map.put("receive_remark", (intentData.getStringExtra("receive_remark")));
        }


        // paid amount plus discount below the payable amount: the rest is recorded as debt
        if (Double.parseDouble(DoubleUtil.add(shifu, youhui)) < Double.parseDouble(shifuPrice)) {
            map.put("if_receive", 5);
            map.put("debt_pay", DoubleUtil.sub(Double.parseDouble(shifuPrice),
                    Double.parseDouble(DoubleUtil.add(shifu, youhui))) + "");
            map.put("should_pay", DoubleUtil.sub(Double.parseDouble(shifuPrice),
                    Double.parseDouble(DoubleUtil.add(shifu, youhui))) + "");
        } else {
            // With nothing owed, if_receive 2 is sent only for these PayFlag values. Any other
            // flag leaves if_receive out.
            if ("0".equals(PayFlag) || "6".equals(PayFlag) || "5".equals(PayFlag) || "3".equals(PayFlag)) {
                map.put("if_receive", 2);
            }
            map.put("debt_pay", "");
            map.put("should_pay", "");
        }
        if (intentData.getStringExtra("buyer_mark") != null) {
            map.put("buyer_mark", intentData.getStringExtra("buyer_mark"));
        }

        if (type == 0) {
            map.put("bAccountName", intentData.getStringExtra("bAccountName"));
            map.put("bAccountNum", intentData.getStringExtra("bAccountNum"));
            map.put("bAccountBank", intentData.getStringExtra("bAccountBank"));
            map.put("buyer_mark", intentData.getStringExtra("buyer_mark"));

            if (intentData.getStringExtra("accountCode") != null) {
                map.put("b_account_code", intentData.getStringExtra("accountCode"));
            }

            map.remove("receive_remark");
            map.put("pay_type", "银行卡");
        }

        // As in confirm_sale, the else covers every non-cash type, so active_pay is always shifu.
        if (type == 1) {
            map.put("active_pay", shifu);
            map.put("moneyPay", intentData.getStringExtra("shoukuan"));
            map.put("back_pay", intentData.getDoubleExtra("zhaoling", 0));
            map.put("pay_type", "现金");

            map.remove("receive_remark");
            if (intentData.getStringExtra("accountCode") != null) {
                map.put("b_account_code", intentData.getStringExtra("accountCode"));
            }

            // Non-bank methods send the buyer account fields as empty strings, not leaving them
            // out.
            map.put("bAccountName", "");
            map.put("bAccountNum", "");
            map.put("bAccountBank", "");

        } else {
            map.put("active_pay", shifu);
        }
        if (type == 2) {
            map.put("pay_type", "支付宝");
            if (intentData.getStringExtra("accountCode") != null) {
                map.put("b_account_code", intentData.getStringExtra("accountCode"));
            }

            map.put("bAccountName", "");
            map.put("bAccountNum", "");
            map.put("bAccountBank", "");
        }
        if (type == 3) {
            map.put("pay_type", "微信");

            if (intentData.getStringExtra("accountCode") != null) {
                map.put("b_account_code", intentData.getStringExtra("accountCode"));
            }

            map.put("bAccountName", "");
            map.put("bAccountNum", "");
            map.put("bAccountBank", "");
        }


        // These puts come after every branch above, so these keys always go out empty. That
        // includes buyer_mark, even when it was set earlier.
        map.put("sAccountName","");
        map.put("sAccountNum","");
        map.put("sAccountBank","");
        map.put("buyer_mark","");
        map.put("account_code","");

        if (intentData.getStringExtra("account_id") != null) {
            map.put("b_account_id", intentData.getStringExtra("account_id"));
        }
        LogUtils.d("-订单详情-账户信息---------------", "-hashMap:" + map);


        OkManager.getInstance().doPost("https://api.shop.example/api.php/updataPayInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                showProgress(false);
                try {
                    Response resultData = JsonUtils.fromJson(result, Response.class);
                    if (resultData != null) {
                        if ("200".equals(resultData.getHead().getCode())) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (stamp) {
                                getPrintData();
                                isPrint = 1;
                            }

                            changePay = true;
                            NToast.shortToast(DelOrderDetailActivity.this, "支付成功");
                            // Reloads the order so the screen shows the new payment state.
                            initData();
                        } else {
                            NToast.shortToast(DelOrderDetailActivity.this, resultData.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(DelOrderDetailActivity.this, "请求失败,请稍后");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                showProgress(false);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + result);
            }
        });
    }


    /**
     * Sends the change-goods request. order_type 0 uses the sale endpoint with sup_id, and 1 uses
     * the purchase endpoint with buyer_id. Both take the user id saved in SpUtil.
     */
    private void change() {
        HashMap<String, Object> hashMap = new HashMap();
        //shortid
        hashMap.put("list_id", orderData.getShortid());
        String url = "";
        if (order_type == 0) {
            url = "https://api.shop.example/api.php/changeSaleOrderGoods";
            hashMap.put("sup_id", SpUtil.getString(this, "userId"));
        } else if (order_type == 1) {
            url = "https://api.shop.example/api.php/changePurchaseOrderGoods";
            hashMap.put("buyer_id", SpUtil.getString(this, "userId"));
        }
        LogUtils.d("---", JsonUtils.mapToJSON(hashMap));
        OkManager.getInstance().doPost(url, hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("--", "---response:" + result);
                try {
                    Response resultData = JsonUtils.fromJson(result, Response.class);
                    if (resultData != null) {
                        if ("200".equals(resultData.getHead().getCode())) {
                            NToast.shortToast(DelOrderDetailActivity.this, resultData.getHead().getMsg());

                            // Marks the order as changed and returns RESULT_OK so the calling
                            // screen can refresh.
                            needback = "1";
                            setResult(Activity.RESULT_OK);
                            initData();
                        } else {
                            NToast.shortToast(DelOrderDetailActivity.this, resultData.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(DelOrderDetailActivity.this, "网络错误，请稍候重试");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                LogUtils.d("ymm", "onFailure: " + result);
                Toast.makeText(DelOrderDetailActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Sends the gift quantity for one goods line. It only runs for sale orders (order_type 0) with
     * PayFlag "0". Otherwise nothing is sent.
     */
    private void updateGift(String sgoodsId, String payNum) {
        if (order_type == 0 && PayFlag.equals("0")) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("shortid", shortId);
            hashMap.put("sgoods_id", sgoodsId);
            hashMap.put("activity_buy_gift", payNum);

            OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/updateSaleNum", hashMap, new ResponseCallback<ResultData>(this) {
                @Override
                public void ok(ResultData data) throws Exception {
                    if (data.getHead().getCode().equals("200")) {
                        NToast.shortToast(DelOrderDetailActivity.this.context, "修改成功");
                    } else {
                        NToast.shortToast(DelOrderDetailActivity.this.context, data.getHead().getMsg());
                    }
                }
            });
        }
    }


    /**
     * Uploads the voucher images in uuploadImgs. "type" is "1" for sale and "2" for purchase.
     */
    private void upload_payment_voucher() {
        showProgress(true);

        Map hashMap = new HashMap();
        hashMap.put("order_id", orderData.getShortid());
        if (order_type == 0) {
            hashMap.put("type", "1");
        } else if (order_type == 1) {
            hashMap.put("type", "2");
        }

        if (uuploadImgs.size() > 0) {
            // The first image goes under "payment_voucher", the later ones under that key plus
            // their index. Example: 3 images give payment_voucher, payment_voucher1 and
            // payment_voucher2.
            for (int i = 0; i < uuploadImgs.size(); i++) {
                if (i == 0) {
                    hashMap.put("payment_voucher", uuploadImgs.get(0));
                } else {
                    hashMap.put("payment_voucher" + i, uuploadImgs.get(i));
                }
            }
        }

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/upload_payment_voucher", hashMap, new ResponseCallback<ResultData<SiteListBean>>(this) {
            @Override
            public void ok(ResultData<SiteListBean> data) throws Exception {
                // The progress bar is hidden only in this callback. The message is shown whatever
                // the code, and the screen reloads only on 200.
                showProgress(false);
                NToast.shortToast(DelOrderDetailActivity.this, data.getHead().getMsg());
                if (data.getHead().getCode().equals("200")) {
                    initData();
                }
            }
        });

    }

    /**
     * Asks for confirmation before uploading. The upload starts only from ok.
     */
    private void goUnloadVoucher() {
        final CustomBaseDialog dialog = new CustomBaseDialog(this, "确认上传付款凭证吗? ", "确认", "取消", "提示", "");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {

            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                upload_payment_voucher();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The popup is nulled after dismissal, so a new one must be built the next time it is
        // shown.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops EventBus delivery to this finished screen.
        EventBus.getDefault().unregister(this);
        if (leftScrollDialog != null && leftScrollDialog.isShowing()) {
            leftScrollDialog.dismiss();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on other screens show up when the user returns.
        initData();
    }

    public static boolean isDestroy(Activity mActivity) {
        // Activity.isDestroyed exists only from API 17. Below that, only null and isFinishing are
        // checked.
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onBackPressed() {
        // super runs first, and backEvent then calls finish again after setting the
        // back-navigation flags.
        super.onBackPressed();
        backEvent();
    }

    private void backEvent() {
        if (bt_client_talk_detail.getAnimation() != null) {
            bt_client_talk_detail.clearAnimation();
        }
        // Extra "new" equal to "10" tells MainActivity to open its order view.
        if (getIntent().getStringExtra("new") != null) {
            if ("10".equals(getIntent().getStringExtra("new"))) {
                MainActivity.showOrder = 1;
            }
        }

        // Saves the kd flag to SpUtil only when it is 1. A 0 leaves any stored value as it was.
        if (kd == 1) {
            SpUtil.putInt(this, "kd", 1);
        }
        finish();
    }

    /**
     * Shows the amount row and hides the order count title. Gift and warehouse count are shown
     * only when activity_flag is "1".
     */
    @SuppressLint("SetTextI18n")
    public void setShifa() {
        tv_shifa.setVisibility(View.VISIBLE);
        tv_shifa_price.setVisibility(View.VISIBLE);


        tv_dingdan_num_title.setVisibility(View.GONE);
        if ("1".equals(activity_flag)) {
            tv_gift.setVisibility(View.VISIBLE);
            tv_warehouse_number.setVisibility(View.VISIBLE);
        } else {
            tv_gift.setVisibility(View.GONE);
            tv_warehouse_number.setVisibility(View.GONE);
        }


        // amount is masked when the station or the price permission hides it
        if ("5".equals(stationName) || "0".equals(order_price_auth)) {
            tv_shifa_price.setText(actualSign + "金额：" + "***");
        } else {
            if (hasNoPrice) {
                tv_shifa_price.setText(actualSign + "金额：" + "暂无金额");
            } else {
                tv_shifa_price.setText(actualSign + "金额：￥" + StringUtils.transTwoDouble(actPrice + ""));
            }
        }
    }


}
