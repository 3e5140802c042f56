/*
 * Shows a payment screen with Alipay and WeChat Pay, lets the user pick one, and starts the
 * matching payment for the amount and order details from the launching intent. initListener builds
 * the method list and registers a broadcast receiver, and initData reads the intent extras. For
 * Alipay, a tap on pay posts to the server for an order string and runs PayTask on a worker
 * thread. mHandler receives the result on the main thread, and checkPay verifies it with the
 * stored AliBean before finishing. For WeChat, the server returns signing fields for a PayReq, and
 * the outcome arrives later as a broadcast handled by isPayViews.
 */
package com.melsania.buy.youmaimai.ui.pay;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.event.RefreshPage;
import com.melsania.buy.youmaimai.model.javabean.GetWXSign;
import com.melsania.buy.youmaimai.ui.DividerItemDecorationColor;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayActivity extends BaseActivity {

    private static final String TAG = "PayActivity";
    /**
     * Rows for the method list; initListener fills this list and passes it to the adapter with
     * setNewData.
     */
    List<PayBean> list = new ArrayList<>();
    @BindView(R.id.tv_pay)
    TextView tv_pay;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.tv_money)
    TextView tv_money;

    /**
     * These request values are copied from intent extras in initData; any of them is null when its
     * extra is absent.
     */
    String money = "";
    String type = "";
    String year_num = "";
    String order_id = "";
    /**
     * Set from the Alipay order reply; checkPay reads its log_id and order_sn, so it must be
     * stored before the SDK result comes back.
     */
    AliBean bean;
    String is_points = "";
    /**
     * What codes for mHandler: SDK_PAY_FLAG carries a payV2 result map and SDK_AUTH_FLAG an auth
     * result map, though nothing in this class sends the auth code.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Name of the method selected at start; it must equal a PayBean name exactly for the loop in
     * initListener to mark it.
     */
    private String selectTypeId = "支付宝支付";
    private LoadingDialog loadingDialog;
    private IntentFilter intentFilter;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_pay;
    }

    @Override
    protected void initListener() {
        setTitle("支付方式");

        // The filter must exist before registerBroadcast adds its action; the registration here is
        // paired with the unregisterReceiver call in onDestroy.
        intentFilter = new IntentFilter();
        registerBroadcast();

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new DividerItemDecorationColor(this));
        // Alipay starts selected both by this constructor flag and by the selectTypeId loop below;
        // WeChat starts unselected.
        list.add(new PayBean("支付宝支付", R.mipmap.ic_alipay, true));
        list.add(new PayBean("微信支付", R.mipmap.ic_wechat, false));
        // The adapter starts empty and gets list through setNewData only after the selection flags
        // are set.
        mPayAdapter = new PayAdapter(new ArrayList<>());
        rv_list.setAdapter(mPayAdapter);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(selectTypeId)) {
                list.get(i).setSelect(true);
            }
        }
        mPayAdapter.setNewData(list);
        // Keeps the choice single: rows are compared by name, the tapped one is marked and all
        // others cleared, and then the whole list is redrawn. A null item at the position leaves
        // every flag unchanged.
        mPayAdapter.setOnItemClickListener((adapter, view, position) -> {
            PayBean item = mPayAdapter.getItem(position);

            for (PayBean aa : mPayAdapter.getData()) {
                if (item != null) {
                    if (aa.getName().equals(item.getName())) {
                        aa.setSelect(true);
                    } else {
                        aa.setSelect(false);
                    }
                }
            }
            mPayAdapter.notifyDataSetChanged();
        });
        loadingDialog = new LoadingDialog(this);
        loadingDialog.cancel();
    }

    PayAdapter mPayAdapter;

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        money = mIntent.getStringExtra("money");
        type = mIntent.getStringExtra("type");
        year_num = mIntent.getStringExtra("year_num");
        order_id = mIntent.getStringExtra("order_id");
        is_points = mIntent.getStringExtra("is_points");
        LogUtils.d(TAG, "--------money----: " + money);
        LogUtils.d(TAG, "--------type----: " + type);
        // The amount is divided by 100 for display, so "1500" shows as ￥15.0.
        tv_money.setText("￥" + StringUtils.str2Double(money) / 100);
    }

    /**
     * A Handler built without a looper runs on the thread that creates the activity, so results
     * posted from the payment threads are handled there and can update the UI.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            LogUtils.d(TAG, "--------msg.what---: " + msg.what);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // A "9000" status only starts server verification through checkPay; the screen
                    // closes only when that verification answers 200.
                    String resultStatus = payResult.getResultStatus();
                    LogUtils.d(TAG, "--------resultStatus--111-: " + resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        checkPay();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        NToast.shortToast(mContext, "支付失败");
                        // On any other status the loading dialog is dismissed and the user stays
                        // on this screen and can tap pay again.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    LogUtils.d(TAG, "--------resultStatus--222-: " + resultStatus);
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        NToast.shortToast(mContext, "授权成功");
                    } else {
                        // 其他状态值则为授权失败
                        NToast.shortToast(mContext, "授权失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    private PayBean checkSelect() {
        // The item click listener keeps exactly one row selected, so the loop returns that row; if
        // none were selected, an empty PayBean would be returned.
        PayBean pay = new PayBean();
        for (PayBean aa : mPayAdapter.getData()) {
            if (aa.isSelect()) {
                pay = aa;
            }
        }
        return pay;
    }

    @OnClick({R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                // A missing or empty type is sent as "1", and the value stays set for later taps.
                if (TextUtils.isEmpty(type)) {
                    type = "1";
                }
                // Any selection other than the Alipay row takes the WeChat path.
                if (checkSelect().getName().equals("支付宝支付")) {
                    getAliSecrect();
                } else {
                    getwxpayorder();
                }
                break;
        }
    }

    /**
     * call alipay sdk pay. 调用SDK支付
     */
    private void getAliSecrect() {
        // The dialog stays up for the whole Alipay flow; mHandler dismisses it on failure and
        // checkPay on a verified success.
        loadingDialog.show();
        loadingDialog.setVisibility();
        Map<String, Object> map = new HashMap<>();
        map.put("order_amount", money);
        map.put("year_num", year_num);
        // order_sn is sent empty; the reply carries the order_sn and log_id that checkPay later
        // sends back.
        map.put("order_sn", "");
        map.put("type", type);
        map.put("is_points", is_points);
        OkManager.getInstance().doPost(this, "https://pay.example/api.php/AlipayOperate", map, new ResponseCallback<ResultData<AliBean>>(this) {
            @Override
            public void ok(ResultData<AliBean> response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    // The reply is stored in bean before the SDK starts, so checkPay can read it
                    // once the payment returns.
                    bean = response.getData();
                    final String alipayUrl = bean.getOrder_str();
                    // payV2 blocks until the user leaves the Alipay screen, so it runs on a new
                    // thread and sends its result map back to mHandler with SDK_PAY_FLAG.
                    Runnable payRunnable = () -> {
                        // 构造PayTask 对象
                        PayTask alipay = new PayTask(mContext);
                        // 调用支付接口，获取支付结果
                        Map<String, String> result = alipay.payV2(alipayUrl, true);
                        LogUtils.d(TAG, result.toString());
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    };
                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }

        });
    }

    private void getwxpayorder() {
        // The WeChat request sends the amount under the key money, whereas the Alipay request uses
        // order_amount; it sends no order_sn.
        HashMap map = new HashMap<>();
        map.put("money", money);
        map.put("type", type);
        map.put("year_num", year_num);
        map.put("is_points", is_points);
        LogUtils.d(TAG, "-------hashMap--: " + map);
        OkManager.getInstance().doPost(this, "https://pay.example/api.php/getwxpayorder", map, new ResponseCallback<GetWXSign>(this) {
            @Override
            public void ok(GetWXSign response) throws Exception {
                GetWXSign.BodyBean body;
                LogUtils.d(TAG, "-------response--: " + response);
                if (response.getHead().getCode().equals("200")) {
                    body = response.getBody();
                    // The API object is created and registered with the same app id before
                    // checking that WeChat is installed; if it is not, only a toast is shown.
                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", true);
                    api.registerApp("YOUR_WX_APP_ID");
                    if (!api.isWXAppInstalled()) {
                        NToast.shortToast(mContext, "没有安装微信！");
                    } else {
                        goWxPay(body, api);
                    }
                } else {
                    // Any code other than 200 shows the server's own message.
                    NToast.shortToast(mContext, response.getHead().getMsg());
                }
            }

        });

    }

    /**
     * Copies the server's signing fields one for one into a PayReq and sends it from a new thread.
     * Sending only hands the request over; this class learns the result only through the receiver
     * registered for BROADCAST_RECHARGE_PAY_FINISH_ACTION.
     */
    private void goWxPay(GetWXSign.BodyBean body, IWXAPI api) {
        LogUtils.d(TAG, "-------api--: " + api);
        Runnable payRunnable = () -> {
            final PayReq req = new PayReq();
            req.appId = body.getAppid();
            req.partnerId = body.getPartnerid();
            req.prepayId = body.getPrepayid();
            req.nonceStr = body.getNoncestr();
            req.timeStamp = body.getTimestamp();
            req.packageValue = body.getPackageX();
            req.sign = body.getSign();
            api.sendReq(req);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Asks the server to confirm the Alipay payment named by the stored log_id and order_sn;
     * nothing is sent while bean is null. Only a 200 reply sets RESULT_OK with the launching
     * intent, dismisses the dialog, posts RefreshPage(99) and closes the screen.
     */
    private void checkPay() {
        if (bean != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("log_id", bean.getLog_id());
            map.put("order_sn", bean.getOrder_sn());
            OkManager.getInstance().doPost(this, "https://pay.example/api.php/AlipayVerify", map, new ResponseCallback<ResultData<AliBean>>(this) {
                @Override
                public void ok(ResultData<AliBean> response) throws Exception {
                    if (response.getHead().getCode().equals("200")) {
                        setResult(RESULT_OK, mIntent);
                        loadingDialog.dismiss();
                        EventBus.getDefault().post(new RefreshPage(99));
                        finish();
                    }
                }

            });
        }
    }

    // 支付的广播接收器
    BroadcastReceiver receiver = new BroadcastReceiver() {
        // pay_status defaults to false, so a broadcast without that extra is handled as a failed
        // payment.
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean pay_status = intent.getBooleanExtra("pay_status", false);
            isPayViews(pay_status);
        }
    };

    /**
     * 支付的广播接收器
     */
    private void registerBroadcast() {
        // The receiver stays registered on this activity from initListener until onDestroy.
        intentFilter.addAction("BROADCAST_RECHARGE_PAY_FINISH_ACTION");
        registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    /**
     * A successful payment posts the same RefreshPage(99) event as the Alipay path and closes the
     * screen; a failed one only shows a toast and keeps the screen open.
     */
    private void isPayViews(boolean pay_status) {
        LogUtils.d(TAG, "-------isPayViews--isPay-: " + pay_status);
        if (pay_status) {
            NToast.shortToast(mContext, "支付成功！");
            EventBus.getDefault().post(new RefreshPage(99));
            finish();
        } else {
            NToast.shortToast(mContext, "支付失败！");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to backEvent, which finishes the activity, and super is never called
        // for that key.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            System.out.println("按下了back键   onKeyDown()");
            backEvent();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onBackClicked() {
        backEvent();
    }


    /**
     * Both back paths set RESULT_OK with an empty intent before finishing; checkPay sets the same
     * code but passes mIntent.
     */
    private void backEvent() {
        setResult(RESULT_OK, new Intent());
        mContext.finish();
    }

}
