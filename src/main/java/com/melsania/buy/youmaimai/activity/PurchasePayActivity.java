/*
 * Shows a purchase payment screen for one of two payment methods, chosen by the "type" extra (2 or
 * 3), and records the payment on the server once the user confirms it. initView reads the intent
 * extras into fields and registers a receiver for pay-finish broadcasts. Taps can open a
 * receipt-code screen, request a signed WeChat prepay order and hand it to the SDK, or launch the
 * payment app and set the jump flag. When the activity restarts with jump set, PayResultDialog
 * asks whether payment succeeded. Its right button posts either a batch receipt list (when the
 * "from" extra exists) or a single order's pay update.
 */
package com.melsania.buy.youmaimai.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetWXSign;
import com.melsania.buy.youmaimai.model.javabean.ReceiptsDetailsOrdersBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.ui.book.detail.NewCustomerDetailActivity;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 采购支付界面
 */
public class PurchasePayActivity extends BaseHistoryActivity implements PayResultDialog.OnClickButtonListener {
    /**
     * Extra key whose presence, not its value, marks the batch flow. It switches image loading to
     * a server lookup, adds buyer and order extras for the receipt-code screen, and makes
     * confirmation call createReceiveList.
     */
    public static final String KEY_FROM_PILIANG = "from";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.iv_wechat)
    ImageView iv_wechat;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Parsed from the "totalPrice" string extra; stays 0.0 when that extra is absent.
     */
    private double totalPrice;
    private String sellerId;

    /**
     * Method label sent as paystyle by createReceiveList; stays null when type is neither 2 nor 3.
     */
    private String paystyle;
    /**
     * Receipt-code image addresses. In the batch flow getImg fills them asynchronously, so they
     * stay null until its reply arrives.
     */
    private String alipayImg;
    private String wechatImg;
    private int type;  //2-支付宝  3-微信

    private PayResultDialog dialog;
    /**
     * Set only when a payment app is launched, so onRestart knows the user is coming back from it
     * and should be asked about the outcome.
     */
    private boolean jump = false;

    /**
     * Status code passed by the caller; upDatePay compares it against four string values.
     */
    private String PayFlag;

    /**
     * Orders settled in the batch flow. It is empty unless the "orderList" extra is present, and
     * createReceiveList sends one entry per element.
     */
    private ArrayList<ReceiptsDetailsOrdersBean> orderList = new ArrayList<>();

    private IntentFilter intentFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_pay);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("支付");

        // Defaults to -1 when no type extra is passed, which matches neither branch in initView,
        // so the layout's own image and text are kept.
        type = getIntent().getIntExtra("type",-1);
        initView();
    }

    private void initView() {
        // Created once; onRestart shows this same dialog each time.
        if (dialog == null) {
            dialog = new PayResultDialog(this, "是否支付成功", "如果您在好友中付款成功，" +
                    "点击下面“通知商家已支付成功”按钮通知商家进行收款确认。如果没有支付成功，" +
                    "点击未付款，返回上一页面", true,
                    "未付款", "通知商家已支付");
            dialog.setListener(this);
        }
        if (type == 2) {  //支付宝
            iv_wechat.setImageResource(R.mipmap.ic_alipay);
            tv_1.setText("在支付宝好友中付款");
            paystyle = "支付宝";
        } else if (type == 3) { //微信
            paystyle = "微信";
        }

        // The price is parsed for later use but displayed as the original string, so an extra of
        // "12.50" shows as "12.50" while totalPrice holds 12.5.
        if (getIntent().getStringExtra("totalPrice") != null) {
            totalPrice = Double.parseDouble(getIntent().getStringExtra("totalPrice"));
            tvPrice.setText("￥" + getIntent().getStringExtra("totalPrice"));
        }

        if (getIntent().getStringExtra("sellerId") != null) {
            sellerId = getIntent().getStringExtra("sellerId");
        }

        if (getIntent().getSerializableExtra("orderList") != null) {
            orderList = (ArrayList<ReceiptsDetailsOrdersBean>) getIntent().getSerializableExtra("orderList");
        }

        // The batch flow loads the buyer's receipt images from the server; otherwise the caller
        // passes both images directly.
        if (getIntent().hasExtra(KEY_FROM_PILIANG)) {
            getImg();
        } else {
            alipayImg = getIntent().getStringExtra("alipayImg");
            wechatImg = getIntent().getStringExtra("wechatImg");
        }

        if (getIntent().getStringExtra("PayFlag") != null) {
            PayFlag = getIntent().getStringExtra("PayFlag");
        }

        // The filter must exist before registerBroadcast adds its action to it.
        intentFilter = new IntentFilter();
        registerBroadcast();
    }

    private void registerBroadcast() {
        intentFilter.addAction("BROADCAST_RECHARGE_PAY_FINISH_ACTION");
        // From API 33 a runtime receiver must state whether other apps may reach it;
        // RECEIVER_NOT_EXPORTED limits this one to broadcasts from this app and the system.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
    }

    private void getImg() {
        // Looks up images by the "buyer_id" extra and keeps only the one matching type. The reply
        // arrives on a callback, so the field stays unset until then.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("buyer_id"));

        LogUtils.d("--商家图片---", JsonUtils.mapToJSON(map));

        OkManager.getInstance().doPost("https://api.shop.example/api.php/getSubownerInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("---info---", "onSuccess: " + response);
                // A parse IOException is only printed, leaving both image fields as they were.
                try {
                    UserInfo userInfo = JsonUtils.fromJson(response, UserInfo.class);
                    if (type == 2) {
                        alipayImg = userInfo.getBody().getDatas().getAli_url();
                    } else if (type == 3) {
                        wechatImg = userInfo.getBody().getDatas().getWx_url();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", "onFailure: " + error);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 点击事件
     */
    @OnClick({R.id.iv_back, R.id.ll_receipt_code, R.id.ll_wechat_pay,R.id.ll_go_wechat})
    public void onViewClicked(View view) {
        // Butter Knife routes taps on the four bound views here.
        switch (view.getId()) {
            case R.id.iv_back:   //返回
                finish();
                break;
            case R.id.ll_receipt_code:
                Intent intent = new Intent(this, ReceiptCodeActivity.class);
                intent.putExtra("type", type);
                if (type == 2) {
                    intent.putExtra("alipayImg", alipayImg);
                } else if (type == 3) {
                    intent.putExtra("wechatImg", wechatImg);
                }
                // The price is rebuilt from the double, so an extra of "12.50" is forwarded as
                // "12.5".
                intent.putExtra("totalPrice", totalPrice + "");
                intent.putExtra("seller", getIntent().getStringExtra("seller"));

                // In the batch flow the receipt-code screen also receives from=1, the buyer id and
                // the order list.
                if (getIntent().hasExtra(KEY_FROM_PILIANG)) {
                    intent.putExtra("from", 1);
                    intent.putExtra("buyer_id", getIntent().getStringExtra("buyer_id"));
                    intent.putExtra("orderList", orderList);
                }
                startActivity(intent);
                break;
            case R.id.ll_wechat_pay:
                getwxpayorder();
                break;
            case R.id.ll_go_wechat:
                // Launches the chosen payment app's main screen after checking it is installed.
                // jump is set only when a launch is attempted, so the result dialog appears when
                // the user returns.
                if (type == 3){
                    boolean wechat = StringUtils.isAppAvilible(this, "com.tencent.mm");
                    if (wechat){
                        jump = true;
                        Intent i= new Intent();
                        ComponentName componentName=new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
                        i.setAction(Intent.ACTION_MAIN);
                        i.addCategory(Intent.CATEGORY_LAUNCHER);
                        // FLAG_ACTIVITY_NEW_TASK starts the other app in its own task rather than
                        // on top of this one.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.setComponent(componentName);
                        startActivity(i);
                    }else {
                        NToast.shortToast(this,"检查到您手机没有安装微信，请安装后使用该功能");
                    }
                }else if (type == 2){
                    boolean zfb = StringUtils.isAppAvilible(this, "com.eg.android.AlipayGphone");
                    if (zfb){
                        jump = true;
                        Intent i= new Intent();
                        ComponentName componentName=new ComponentName("com.eg.android.AlipayGphone","com.eg.android.AlipayGphone.AlipayLogin");
                        i.setAction(Intent.ACTION_MAIN);
                        i.addCategory(Intent.CATEGORY_LAUNCHER);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.setComponent(componentName);
                        startActivity(i);
                    }else {
                        NToast.shortToast(this,"检查到您手机没有安装支付宝，请安装后使用该功能");
                    }
                }
        }
    }

    /**
     * 微信支付获取签名
     */
    private void getwxpayorder() {
        // Requests a signed prepay order for the current total, the "order_id" extra and sellerId.
        // The reply is checked, the app is registered with the WeChat SDK, and the body goes to
        // goWxPay.
        Map map = new HashMap();
        map.put("money", totalPrice + "");
        map.put("orderId", getIntent().getStringExtra("order_id"));
        map.put("sid", sellerId);

        OkManager.getInstance().doPost("https://api.shop.example/api.php/getwxpayorder", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    GetWXSign bean = JsonUtils.fromJson(response, GetWXSign.class);
                    // A missing bean or head, or any code other than "200", stops here with a
                    // toast.
                    if (bean == null || bean.getHead() == null || !"200".equals(bean.getHead().getCode())) {
                        NToast.shortToast(PurchasePayActivity.this, "微信签名获取失败！");
                        return;
                    }
                    GetWXSign.BodyBean body = bean.getBody();
                    // The third argument tells the SDK to check the app signature. Registration
                    // must happen before sendReq is used in goWxPay.
                    final IWXAPI wxapi = WXAPIFactory.createWXAPI(PurchasePayActivity.this, "WX_APP_ID_PLACEHOLDER", true);
                    wxapi.registerApp("WX_APP_ID_PLACEHOLDER");
                    //检测是否安装微信客户端
                    boolean wxInstalled = wxapi.isWXAppInstalled();
                    if (!wxInstalled) {
                        NToast.shortToast(PurchasePayActivity.this, "没有安装微信！");
                        return;
                    }
                    goWxPay(body, wxapi);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String error) {
                NToast.shortToast(PurchasePayActivity.this, "网络错误，请稍候重试");
            }
        });
    }

    /**
     * 微信支付
     */
    private void goWxPay(GetWXSign.BodyBean bean, IWXAPI wxapi) {

        // Copies each signed field from the server body into PayReq unchanged. The server computed
        // the sign over these values, so altering any of them breaks the match.
        Runnable payRunnable = () -> {
            PayReq request = new PayReq();
            request.appId = bean.getAppid();
            request.partnerId = bean.getPartnerid();
            request.prepayId = bean.getPrepayid();
            request.nonceStr = bean.getNoncestr();
            request.timeStamp = bean.getTimestamp();
            request.packageValue = bean.getPackageX();
            request.sign = bean.getSign();
            wxapi.sendReq(request);
        };
        // 在子线程中发起支付请求
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Handles the pay-finish action added in registerBroadcast; a missing pay_status extra counts
     * as failure.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean pay_status = intent.getBooleanExtra("pay_status", false);
            isPayViews(pay_status);
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver call made from initView.
        unregisterReceiver(receiver);
    }

    /**
     * 显示支付结果
     */
    private void isPayViews(boolean result) {
        if (result) {
            NToast.shortToast(this, "支付成功！");
        } else {
            NToast.shortToast(this, "支付失败！");
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only a return from a payment app launched through ll_go_wechat shows the dialog. The
        // flag is cleared so later restarts do not show it again.
        if(jump == true){
            dialog.show();
            jump = false;
        }
    }

    @Override
    public void onClickLeftBtn() {
        // The left (unpaid) button just closes this screen without any server call.
        dialog.dismiss();
        finish();
    }

    @Override
    public void onClickRightBtn() {
        dialog.dismiss();

        // The right (notify seller) button picks the server call by flow: a batch receipt list
        // when the "from" extra exists, otherwise a single order update.
        if (getIntent().hasExtra(KEY_FROM_PILIANG)) {
            createReceiveList();
        } else {
            upDatePay();
        }
    }

    /**
     * 创建收款单
     */
    private void createReceiveList() {
        // Builds a body where total and actual price both equal totalPrice and the discount is
        // empty. It is posted as JSON because ids_arr is a nested list.
        HashMap<String, Object> map = new HashMap<>();
        map.put("totalprice", totalPrice);
        map.put("actprice", totalPrice);
        map.put("preferprice", "");
        map.put("paystyle", paystyle);
        // The supplier id is the logged-in user's id read from shared preferences.
        map.put("sup_id", SpUtil.getString(this, "userId"));
        map.put("buyer_id", getIntent().getStringExtra("buyer_id"));
        map.put("type", "2");

        List<Map<String, Object>> list = new ArrayList<>();
        // Each order becomes one entry with debt_pay "0" and if_receive "4"; an empty orderList
        // sends an empty ids_arr.
        for (ReceiptsDetailsOrdersBean bean : orderList) {
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("list_id", bean.getOrder_noid());
            objectMap.put("pay", bean.getBcjs());
            objectMap.put("price", bean.getOrder_price());
            objectMap.put("debt_pay", "0");
            objectMap.put("if_receive", "4");
            list.add(objectMap);
        }
        map.put("ids_arr", list);
        LogUtils.d("---", new Gson().toJson(map));

        OkManager.getInstance().doPostForJson("https://api.shop.example/api.php/createReceiveList", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);

                try {
                    Response result = JsonUtils.fromJson(response, Response.class);

                    if (result != null) {
                        // On success both dialog buttons open NewCustomerDetailActivity, but only
                        // the positive one adds to_skd=1. Any other code, or a null result, shows
                        // a failure toast.
                        if ("200".equals(result.getHead().getCode())) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(PurchasePayActivity.this);
                            builder.setTitle("提示");
                            builder.setMessage("付款成功！是否跳转到付款单列表");
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(PurchasePayActivity.this, NewCustomerDetailActivity.class);
                                    // If an instance already exists in the task, CLEAR_TOP removes
                                    // the activities above it, including this screen, instead of
                                    // stacking another copy.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("to_skd", 1);
                                    startActivity(intent);
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(PurchasePayActivity.this, NewCustomerDetailActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            });
                            AlertDialog alertDialog = builder.create();
                            alertDialog.getWindow();
                            alertDialog.show();
                        } else {
                            NToast.shortToast(PurchasePayActivity.this, "操作失败");
                        }
                    } else {
                        NToast.shortToast(PurchasePayActivity.this, "操作失败,请稍后");
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + error);
            }
        });
    }

    /**
     * 修改支付状态
     */
    private void upDatePay() {
        HashMap<String, Object> map = new HashMap<>();
        // Sends the raw price string, not the parsed double, as both act_pay and active_pay, so
        // "12.50" stays "12.50" here.
        map.put("act_pay", getIntent().getStringExtra("totalPrice"));
        map.put("active_pay", getIntent().getStringExtra("totalPrice"));
        if (type == 2) {  //支付宝
            map.put("pay_type", "支付宝");
        }
        if (type == 3) { //微信
            map.put("pay_type", "微信");
        }
        // if_receive=2 is added only for PayFlag "0", "6", "5" or "3"; for any other flag, or
        // null, the field is left out.
        if ("0".equals(PayFlag) || "6".equals(PayFlag) || "5".equals(PayFlag) || "3".equals(PayFlag)) {
            map.put("if_receive", 2);
        }
        map.put("order_type", 1);
        map.put("orderId", getIntent().getStringExtra("order_id"));

        LogUtils.d("---", JsonUtils.mapToJSON(map));

        OkManager.getInstance().doPost("https://api.shop.example/api.php/updataPayInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("--", "---response:" + response);

                try {
                    com.melsania.buy.youmaimai.model.javabean.Response result = JsonUtils.fromJson(response, com.melsania.buy.youmaimai.model.javabean.Response.class);

                    if (result != null) {
                        // On "200" the caller receives RESULT_OK and this screen closes. Other
                        // codes show the server's own message instead.
                        if ("200".equals(result.getHead().getCode())) {
                            NToast.shortToast(PurchasePayActivity.this, "支付成功");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            NToast.shortToast(PurchasePayActivity.this, result.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(PurchasePayActivity.this, "请求失败,请稍后");
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + error);
            }
        });
    }
}
