/*
 * Shows a list of platform accounts passed in as JSON and signs the user into the one tapped.
 * start packs the JSON and a login type into the intent, and onCreate parses that list into the
 * adapter. A tap either hands the account to PlatformLoginActivity (type 0) or posts a login
 * request through loginUser. On a 200 reply, saveCache copies the response body into SpUtil
 * preferences, the IM SDK is connected and the partner main screen opens; a 220 reply reopens this
 * screen in type 0 with the returned account list.
 */
package com.melsania.buy.youmaimai.ui.cooperators.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.AppStatusManager;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.HeadBean;
import com.melsania.buy.youmaimai.model.javabean.LoginUserInfo;
import com.melsania.buy.youmaimai.ui.cooperators.adapter.PlatformUserAdapter;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.GetIMEI;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PhoneUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.google.gson.Gson;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoginPlatformActivity extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Raw JSON array of DatasBean items, read from the intent and parsed once in onCreate.
     */
    private String platformJson;
    private Context mContext;
    /**
     * Stays null until a dialog is shown, which is why showLoginProgressWithMsg checks it before
     * dismissing.
     */
    private ProgressHUD mProgressHUD;
    /**
     * Body of the most recent login response, assigned in onSuccess before it is cached.
     */
    LoginUserInfo.BodyBean body;
    /**
     * 0 means a tapped account opens PlatformLoginActivity; any other value logs in directly
     * through loginUser.
     */
    private int loginType;

    /**
     * The bundle keys must match the ones onCreate reads, or the list arrives null and the type
     * falls back to 0.
     */
    public static void start(Context context, String platformJson, int loginType) {
        Intent starter = new Intent(context, LoginPlatformActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("platformJson", platformJson);
        bundle.putInt("loginType", loginType);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStatusManager.getInstance().setAppStatus(1);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_platform);
        ButterKnife.bind(this);
        StatusColorUtils.changeColor(this);
        mContext = this;
        // Registered under this key so that closeAllActivity can finish this screen and onDestroy
        // can remove the same entry.
        ActivityTaskManager.getInstance().putActivity("LoginPlatformActivity", this);
        platformJson = getIntent().getStringExtra("platformJson");
        // A missing extra defaults to 0, which selects the PlatformLoginActivity path.
        loginType = getIntent().getIntExtra("loginType", 0);
        List<LoginUserInfo.BodyBean.DatasBean> datasBeans = JsonDataUtil.stringToList(platformJson, LoginUserInfo.BodyBean.DatasBean.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with an empty list and receives the parsed accounts through
        // setNewData, so the click handler reads items from that same adapter.
        PlatformUserAdapter platformUserAdapter = new PlatformUserAdapter(new ArrayList<>());
        recyclerView.setAdapter(platformUserAdapter);
        platformUserAdapter.setNewData(datasBeans);
        platformUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LoginUserInfo.BodyBean.DatasBean item = platformUserAdapter.getItem(position);
                if (loginType == 0) {
                    PlatformLoginActivity.start(mContext, item.getUser_shortname(), item.getMark_sup(), item.getPerson_id(), item.getTel());
                    // Runs after the next screen is started, so the registered screens, this one
                    // included, are finished while the new one opens.
                    ActivityTaskManager.getInstance().closeAllActivity();
                } else {
                    // The direct path sends the item's phone as the user name and a fixed string
                    // hashed twice with md5 as the password. It also passes an empty plain
                    // password, which ends up stored under the "password" key on success.
                    String pwd = "" + ".*" + "." + "-";
                    loginUser(item.getTel(), md5(md5(pwd)), "", item.getPerson_id());
                }
            }
        });
    }

    //登录到总平台
    private void loginUser(final String email, final String password, final String password2, String personId) {
        // TextUtils.isEmpty is true for null as well, so a missing device id or model becomes ""
        // before it goes into the request map.
        String imei = GetIMEI.getDeviceID();
        String tel_type = Build.MODEL;
        if (TextUtils.isEmpty(imei)) {
            imei = "";
        }
        if (TextUtils.isEmpty(tel_type)) {
            tel_type = "";
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_name", email);
        hashMap.put("password", password);
        hashMap.put("deivceid", PhoneUtils.getDeviceType());
        hashMap.put("apn_push_token_key", "");
        hashMap.put("code", "");
        hashMap.put("imei1", imei);
        hashMap.put("imei2", "");
        hashMap.put("tel_type", tel_type);
        // This screen always posts with login_type "1" and forwards the tapped account's
        // person_id.
        hashMap.put("login_type", "1");
        hashMap.put("person_id", personId);
        // the password is left out of the log
        HashMap<String, String> logMap = new HashMap<>(hashMap);
        logMap.remove("password");
        LogUtils.d("LoginActivity", "------------------hashMap:" + logMap);

        OkManager.getInstance().doPost("https://shop.example/api.php/login", hashMap, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("ymm", "onSuccess: " + result);
                // The progress dialog is dismissed before the reply is parsed, so it closes
                // whatever the result code is.
                showLoginProgress(false);
                try {
                    LoginUserInfo bean = JsonUtils.fromJson(result, LoginUserInfo.class);
                    body = bean.getBody();
                    HeadBean headBean = bean.getHead();
                    // Head code 200 means success, 210 shows the server message, and 220 means
                    // several accounts match. Any other code also just shows the server message.
                    if (Integer.parseInt(headBean.getCode()) == 200) {
                        SpUtil.putString(mContext, "account", email);
                        SpUtil.putString(mContext, "password", password2);
                        SpUtil.putString(mContext, "md5password", password);
                        // Preferences are written before the IM connection and the next screen
                        // start, so both can read the cached user id and token.
                        saveCache(mContext, body);
                        IMUtils.connectIMSDK(mContext);
                        PartnerMainActivity.start(mContext);
                        ActivityTaskManager.getInstance().closeAllActivity();
                    } else if (Integer.parseInt(headBean.getCode()) == 210) {
                        NToast.shortToast(mContext, headBean.getMsg());
                    } else if (Integer.parseInt(headBean.getCode()) == 220) {
                        List<LoginUserInfo.BodyBean.DatasBean> datas = bean.getBody().getDatas();
                        // The account list from a 220 reply reopens this screen in type 0, so a
                        // tap there goes to PlatformLoginActivity instead of looping back into
                        // loginUser.
                        LoginPlatformActivity.start(mContext, new Gson().toJson(datas), 0);
                    } else {
                        NToast.shortToast(mContext, headBean.getMsg());

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String result) {
                // A transport failure dismisses the dialog and shows a fixed toast through the
                // application context.
                showLoginProgress(false);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + result);
            }
        });
    }

    /**
     * Uses the R.string.loading text as the dialog message.
     */
    public void showLoginProgress(boolean show) {
        showLoginProgressWithMsg(show, getString(R.string.loading));
    }

    public void showLoginProgressWithMsg(boolean show, String msg) {
        if (show) {
            mProgressHUD = ProgressHUD.show(this, msg, false);
        } else {
            if (mProgressHUD != null)
                mProgressHUD.dismiss();
        }
    }

    //缓存
    static void saveCache(Context mContext, LoginUserInfo.BodyBean body) {
        // The stored userId depends on zh_type: "2" stores person_id, while any other value, or
        // null, stores sid. For example, zh_type "1" with sid "S9" stores "S9".
        if (body.getZh_type() != null && body.getZh_type().equals("2")) {
            SpUtil.putString(mContext, "userId", body.getPerson_id());
        } else {
            SpUtil.putString(mContext, "userId", body.getSid());
        }
        SpUtil.putString(mContext, "work_type", body.getWork_type());
        SpUtil.putString(mContext, "wl_id", body.getWl_id());
        SpUtil.putString(mContext, "sup_id", body.getSup_id());
        SpUtil.putString(mContext, "token", body.getToken());
        SpUtil.putString(mContext, "userName", body.getUserName());
        SpUtil.putString(mContext, "user_name", body.getUser_name());
        SpUtil.putString(mContext, "telPhone", body.getMobile());
        SpUtil.putString(mContext, "person_id", body.getPerson_id());
        SpUtil.putString(mContext, "imperson_id", body.getImperson_id());
        SpUtil.putString(mContext, "owner_id", body.getOwner_id());
        SpUtil.putString(mContext, "sid", body.getSid());
        SpUtil.putString(mContext, "bid", body.getBid());
        SpUtil.putString(mContext, "company_short_name", body.getCompany_short_name());
        SpUtil.putString(mContext, "company_name", body.getCompany_name());
        SpUtil.putString(mContext, "business_type", body.getType());
        SpUtil.putString(mContext, "head_url", body.getHead_url());
        LogUtils.d("-会话x-", "---------------------进来---------000head_url---" + "https://shop.example/" + SpUtil.getString(mContext, "head_url"));
        SpUtil.putString(mContext, "person_name", body.getPerson_name());
        SpUtil.putString(mContext, "avatarUrl", body.getAvatarUrl());
        SpUtil.putString(mContext, "station", body.getStation());
        SpUtil.putString(mContext, "person_tel", body.getPerson_tel());
        SpUtil.putString(mContext, "r_head_img", body.getR_head_img());
        SpUtil.putString(mContext, "customer_type_id", body.getCustomer_type_id());
        SpUtil.putString(mContext, "supplier_type_id", body.getSupplier_type_id());
        SpUtil.putString(mContext, "is_sup_admin", body.getIs_sup_admin());
        SpUtil.putString(mContext, "is_customer_admin", body.getIs_customer_admin());
        SpUtil.putString(mContext, "is_add_quickly_goods", body.getIs_add_quickly_goods());
        // Each boolean flag is true only when the server sends exactly "1"; null, "0" or any other
        // text stores false.
        SpUtil.putBoolean(mContext, "print_show_saler", TextUtils.equals("1", body.getTel_flag()) ? true : false);
        SpUtil.putString(mContext, "just_show_my_department", body.getAdmin_contract_type());
        SpUtil.putString(mContext, "zhType", body.getZh_type());
        // A non-empty store_if_open_account takes priority; the is_open_store field is used only
        // when it is empty or null.
        if (TextUtils.isEmpty(body.getStore_if_open_account())) {
            SpUtil.putString(mContext, "is_open_store", body.getIs_open_store());
        } else {
            SpUtil.putString(mContext, "is_open_store", body.getStore_if_open_account());
        }

        SpUtil.putString(mContext, "print_text_size", body.getFont_settings());
        SpUtil.putString(mContext, "print_show_code", body.getApplets_show());
        SpUtil.putString(mContext, "print_show_tips", body.getLanguage_show());
        SpUtil.putString(mContext, "saleOrderBuyTel", body.getSaleOrderBuyTel());
        SpUtil.putBoolean(mContext, "print_show_count_money", TextUtils.equals("1", body.getBill_total_fee()) ? true : false);
        SpUtil.putString(mContext, "printDeTop", body.getPrintDeTop());
        SpUtil.putString(mContext, "specShow", body.getSpec_show());
        SpUtil.putString(mContext, "orderNum", body.getOrderNum());

        //是否自动换行
        SpUtil.putBoolean(mContext, "print_show_linefeed", TextUtils.equals("1", body.getModel_linefeed()) ? true : false);
        //收款码
        SpUtil.putString(mContext, "print_show_receiving_code", body.getShow_paycode());
        //打印 是否显示收付款
        SpUtil.putBoolean(mContext, "print_show_pay", TextUtils.equals("1", body.getIs_receivable()) ? true : false);
        //打印 是否显示仓库
        SpUtil.putBoolean(mContext, "print_show_warehouse", TextUtils.equals("1", body.getStock_show()) ? true : false);
        //单据总金额是否开启四舍五入
        SpUtil.putBoolean(mContext, "just_open_round_off_price", TextUtils.equals("1", body.getIf_packGoods_rounding()) ? true : false);
        //主营类型
        SpUtil.putString(mContext, "stationType", body.getStationType());
        SpUtil.putString(mContext, "nogoodsps", body.getNogoodsps());
        //语音播报
        SpUtil.putBoolean(mContext, "msg_speck", TextUtils.equals("1", body.getVoicebroadcast()) ? true : false);

    }

    //md5加密
    public static String md5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                // Masking with 0xff turns a negative byte such as -1 into 255, giving "ff";
                // without the mask toHexString would give "ffffffff".
                String temp = Integer.toHexString(b & 0xff);
                // Single-digit values are zero-padded so each byte takes two characters: 0x0a
                // gives "a" and becomes "0a".
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when no MD5 provider exists, so callers get "" instead of an exception.
        return "";
    }

    /**
     * The title's left image acts as back and just finishes this screen.
     */
    @OnClick(R.id.title_left_img)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the entry added in onCreate so ActivityTaskManager does not hold a destroyed
        // activity.
        ActivityTaskManager.getInstance().removeActivity("LoginPlatformActivity");
    }
}
