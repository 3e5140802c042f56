package com.melsania.buy.youmaimai.ui.cooperators.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.LoginUserInfo;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.GetIMEI;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PhoneUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.HashMap;

/** Password login into one platform account picked in LoginPlatformActivity; success opens PartnerMainActivity. */
public class PlatformLoginActivity extends BaseActivity {

    TextView tv_name;
    TextView tv_platform;
    TextView tv_tel;
    EditText et_password;

    private String tel;
    private String personId;

    public static void start(Context context, String shortName, String platformName, String personId, String tel) {
        Intent intent = new Intent(context, PlatformLoginActivity.class);
        intent.putExtra("short_name", shortName);
        intent.putExtra("platform_name", platformName);
        intent.putExtra("person_id", personId);
        intent.putExtra("tel", tel);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_platform_login;
    }

    @Override
    protected void initListener() {
        tv_name = findViewById(R.id.tv_name);
        tv_platform = findViewById(R.id.tv_platform);
        tv_tel = findViewById(R.id.tv_tel);
        et_password = findViewById(R.id.et_password);
        findViewById(R.id.tv_login).setOnClickListener(this::onViewClick);
        tel = getStringExtras("tel", "");
        personId = getStringExtras("person_id", "");
        tv_name.setText(getStringExtras("short_name", ""));
        tv_platform.setText(getStringExtras("platform_name", ""));
        tv_tel.setText(tel);
    }

    @Override
    protected void initData() {
    }

    public void onViewClick(View view) {
        String pwd = StringUtils.getText(et_password);
        if (TextUtils.isEmpty(pwd)) {
            NToast.shortToast(mContext, "请输入密码");
            return;
        }
        login(pwd);
    }

    private void login(String pwd) {
        String md5Password = LoginPlatformActivity.md5(LoginPlatformActivity.md5(pwd + ".*" + "." + "-"));
        String imei = GetIMEI.getDeviceID();
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", tel);
        map.put("password", md5Password);
        map.put("deivceid", PhoneUtils.getDeviceType());
        map.put("apn_push_token_key", "");
        map.put("code", "");
        map.put("imei1", TextUtils.isEmpty(imei) ? "" : imei);
        map.put("imei2", "");
        map.put("tel_type", TextUtils.isEmpty(Build.MODEL) ? "" : Build.MODEL);
        map.put("login_type", "1");
        map.put("person_id", personId);
        showProgress(true);
        OkManager.getInstance().doPost("https://shop.example/api.php/login", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                showProgress(false);
                try {
                    LoginUserInfo bean = JsonUtils.fromJson(result, LoginUserInfo.class);
                    if ("200".equals(bean.getHead().getCode())) {
                        SpUtil.putString(mContext, "account", tel);
                        SpUtil.putString(mContext, "password", pwd);
                        SpUtil.putString(mContext, "md5password", md5Password);
                        LoginPlatformActivity.saveCache(mContext, bean.getBody());
                        IMUtils.connectIMSDK(mContext);
                        PartnerMainActivity.start(mContext);
                        ActivityTaskManager.getInstance().closeAllActivity();
                        finish();
                    } else {
                        NToast.shortToast(mContext, bean.getHead().getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                showProgress(false);
                NToast.shortToast(mContext, "网络错误，请稍候重试");
            }
        });
    }
}
