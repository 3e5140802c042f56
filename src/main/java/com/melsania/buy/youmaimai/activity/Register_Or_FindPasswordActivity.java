/*
 * Runs one screen for five phone-number flows, chosen by the "defaule" intent extra: recover
 * password, register, change password, rebind phone and change a worker's password. onCreate reads
 * the mode and initLayout sets the title and visible fields for it. Taps reach onClick, which
 * validates the input and calls either changePassword for mode "5" or loginUserCode for the other
 * modes, each posting a form through OkManager. sendCmdAccount requests the SMS code and locks its
 * button during a countdown. Passwords are salted with a fixed suffix and hashed twice by md5
 * before they are sent.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.SalesChekShopDao;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.HeadBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.model.javabean.LoginUserInfo;
import com.melsania.buy.youmaimai.ui.usercenter.webview.WebViewActivity;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.PolicyDialog;
import com.dradanex.netty.client.MXClient;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class Register_Or_FindPasswordActivity extends BaseHistoryActivity implements View.OnClickListener {

    @BindView(R.id.email_sign_in_button)
    Button emailSignInButton;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.new_phone)
    EditText newPhone;
    @BindView(R.id.login_back)
    TextView loginBack;
    @BindView(R.id.phone_code)
    EditText phoneCode;
    @BindView(R.id.phone_number)
    EditText phoneNumber;
    @BindView(R.id.send_code)
    Button sendCode;
    @BindView(R.id.title_log)
    TextView mtitle;

    @BindView(R.id.protocol_checkbox)
    CheckBox protocolCb;
    @BindView(R.id.protocol_layout)
    RelativeLayout protocolLayout;
    @BindView(R.id.protocol_text)
    TextView protocolTv;
    @BindView(R.id.new_confirmpassword)
    EditText newconfirmpassword;
    /**
     * Mode code from the intent extra. It decides the title, which inputs show, which checks
     * onClick applies and which endpoint and parameters loginUserCode uses.
     */
    private String findOrRegiste = "";
    private Register_Or_FindPasswordActivity mContext;
    /**
     * Set only in mode "5" and sent as person_id by changePassword; in other modes it stays null.
     */
    private String workerId;//职员ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register__or__find_password);
        // Binding has to happen before initLayout, which uses the bound fields.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;
        findOrRegiste = getIntent().getStringExtra("defaule");    //页面类型
        if (findOrRegiste.equals("5")) {
            workerId = getIntent().getStringExtra("workerId");
        }
        initLayout();
    }

    /**
     * Sets title and field visibility per mode and wires the click listeners. Register mode is the
     * only one that shows the agreement checkbox row, and mode "5" hides the confirm-password
     * field.
     */
    private void initLayout() {

        loginBack.setOnClickListener(this);

        if ("1".equals(findOrRegiste)) {        //找回密码
            mtitle.setText("找回密码");
        } else if ("2".equals(findOrRegiste)) { //注册账户
            mtitle.setText("注册账户");
            protocolLayout.setVisibility(View.VISIBLE);
        } else if ("3".equals(findOrRegiste)) {//修改密码
            mtitle.setText("修改密码");
            loginBack.setText("");
        } else if ("4".equals(findOrRegiste)) {//换绑手机号
            mtitle.setText("换绑手机号");
            loginBack.setText("");
            newPassword.setVisibility(View.GONE);
            newPhone.setVisibility(View.VISIBLE);
        } else if ("5".equals(findOrRegiste)) {//修改职员密码
            mtitle.setText("修改职员密码");
            loginBack.setText("");
            newPassword.setVisibility(View.VISIBLE);
            newPhone.setVisibility(View.GONE);
            newconfirmpassword.setVisibility(View.GONE);
        }
        // Character ranges 7 to 11 and 12 to 16 cover the user-agreement and privacy-policy words
        // of this text, so changing the text means changing both index pairs.
        String content = "我已阅读并同意用户协议及隐私政策";
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#3f99f6")), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#3f99f6")), 12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolTv.setText(style);
        // Back, send-code and submit go through onClick below; the agreement text is handled
        // separately by the @OnClick method.
        sendCode.setOnClickListener(this);
        emailSignInButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // The phone number is read once before the switch because both the submit and the
        // send-code branches use it.
        String numberphone = phoneNumber.getText().toString().trim();
        switch (view.getId()) {
            case R.id.login_back:
                this.finish();
                break;
            case R.id.email_sign_in_button:
                // Mode "5" has its own checks and endpoint, so none of the checks below apply to
                // it.
                if (findOrRegiste.equals("5")) {//修改职员密码
                    changePassword();
                } else {
                    String codenumber = phoneCode.getText().toString().trim();
                    String paswordsd = newPassword.getText().toString().trim();
                    String newphone = newPhone.getText().toString().trim();
                    // The code must be non-empty and at least 5 characters, for example "1234" is
                    // rejected with the format toast.
                    if (!"".equals(codenumber) && codenumber.length() >= 5) {
                        // Mode "4" sends a new phone number instead of a password, so it skips the
                        // length check; in every other mode a password shorter than 6 characters
                        // stops here.
                        if (!"4".equals(findOrRegiste) && ("".equals(paswordsd) || paswordsd.length() < 6)) {
                            NToast.shortToast(getApplication(), "密码太短，必须大于或等于6位");
                        } else {
                            if ("4".equals(findOrRegiste)){
                                // The new phone number goes in the message slot, which
                                // loginUserCode sends as new_telphone for this mode.
                                loginUserCode(numberphone, codenumber, newphone,"");
                            }else {
                                if ("3".equals(findOrRegiste)){
                                    // Changing the password needs the typed phone to match the
                                    // phone saved at login under "telPhone".
                                    if (!numberphone.equals(SpUtil.getString(this,"telPhone"))){
                                        NToast.shortToast(getApplication(), "输入的手机号不是此账户登录手机号！");
                                        return;
                                    }
                                }

                                // For example "abc123" becomes md5(md5("abc123.*.-")), a
                                // 32-character lowercase hex string. The server receives only this
                                // derived value, so suffix and double hashing must match
                                // changePassword.
                                String string = paswordsd + ".*.-";

                                loginUserCode(numberphone, codenumber, md5(md5(string)),"");
                            }
                        }
                    } else {
                        NToast.shortToast(getApplication(), "验证码格式不正确");
                    }
                }
                break;
            case R.id.send_code:
                sendCmdAccount(numberphone);
                break;
            default:
                break;
        }
    }

    /**
     * Changes a worker's password. The checks run in order (phone matches the stored main-account
     * phone, code at least 5 characters, password at least 6), and the first one that fails shows
     * a toast and returns without posting.
     */
    private void changePassword(){

        String mainPhone = SpUtil.getString(mContext, "telPhone");//主账号手机
        String numberphone = phoneNumber.getText().toString().trim();//输入框手机
        String codenumber = phoneCode.getText().toString().trim();//输入框验证码
        String paswordsd = newPassword.getText().toString().trim();//输入框密码

        if (!mainPhone.equals(numberphone)){
            NToast.shortToast(getApplication(), "手机号不是主账户手机号");
            return;
        }
        if ("".equals(codenumber) || codenumber.length() < 5) {
            NToast.shortToast(getApplication(), "验证码格式不正确");
            return;
        }
        if ("".equals(paswordsd) || paswordsd.length() < 6) {
            NToast.shortToast(getApplication(), "密码太短，必须大于或等于6位");
            return;
        }

        String string = paswordsd + ".*.-";

        Map<String, Object> tmpMap = new HashMap<>();
        tmpMap.put("telphone", numberphone);//手机号
        tmpMap.put("code", codenumber);//验证码
        tmpMap.put("person_id", workerId);//职员id
        tmpMap.put("password", md5(md5(string)));//密码

        // A head code of "200" shows the server message and closes the screen; any other code
        // shows the message and keeps the screen. A parse error or network failure is only logged,
        // so the user sees nothing.
        OkManager.getInstance().doPost("https://api.shop.example/api.php/editWorkerPwd", tmpMap, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("ymm", response);
                try {
                    HeadBeans headBeans = JsonUtils.fromJson(response, HeadBeans.class);
                    // A null parse result is ignored silently.
                    if (null != headBeans) {
                        if (headBeans.getHead().getCode().equals("200")) {
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());

                            finish();
                        } else {
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String e) {
                LogUtils.d("ymm", e);
            }
        });
    }

    /**
     * 提交找回密码、注册、修改密码或换绑手机号
     */
    private void loginUserCode(String number, String code, String message, String type) {

        // When registering, an unticked agreement box opens the policy dialog instead of sending
        // anything.
        if ("2".equals(findOrRegiste) && !protocolCb.isChecked()) {
            final PolicyDialog policyDialog = new PolicyDialog(this);
            policyDialog.show();
            policyDialog.setListener(new PolicyDialog.IDialogListener() {
                @Override
                public void clickOk() {
                    // Accepting only ticks the box; the request is not sent until the user taps
                    // submit again.
                    protocolCb.setChecked(true);
                    policyDialog.dismiss();
                }

                @Override
                public void clickCancel() {
                    policyDialog.dismiss();
                    protocolCb.setChecked(false);

                }

                @Override
                public void clickPolicy(int policySwitch) {
                    // 0 opens the user agreement page and any other value opens the privacy policy
                    // page.
                    if (policySwitch == 0) {
                        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", "http://api.shop.example/fwxy.html").putExtra("title", "用户协议"));
                    } else {
                        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", "http://api.shop.example/yszc.html").putExtra("title", "隐私政策"));
                    }
                }
            });
        } else {

            String url = "";
            String telphone = number;
            // If the phone, the message (hashed password or new phone) or the code is empty, the
            // method returns without a request or a toast.
            if (!"".equals(telphone) && !"".equals(message) && !"".equals(code)) {
                Map<String, Object> tmpMap = new HashMap<String, Object>();
                tmpMap.put("telphone", telphone);
                tmpMap.put("cmd", code);
                // Every mode sends telphone and the code as cmd. Mode "1" sends the type argument
                // as sup_id, which onClick always passes as empty, while modes "3" and "4" send
                // the stored userId.
                if ("1".equals(findOrRegiste)) {//找回密码
                    tmpMap.put("sup_id", type);
                    tmpMap.put("password", message);
                    url = "https://api.shop.example/api.php/changePsd";
                } else if ("2".equals(findOrRegiste)) {//注册账户
                    tmpMap.put("deivceid", "Android");
                    tmpMap.put("password", message);
                    url = "https://api.shop.example/api.php/register";
                } else if ("3".equals(findOrRegiste)) {
                    tmpMap.put("sup_id", SpUtil.getString(getApplication(), "userId"));
                    tmpMap.put("password", message);
                    url = "https://api.shop.example/api.php/changePsd";
                } else if ("4".equals(findOrRegiste)) {
                    tmpMap.put("new_telphone", message);
                    tmpMap.put("sup_id", SpUtil.getString(getApplication(), "userId"));
                    url = "https://api.shop.example/api.php/changeTel";
                }
                OkManager.getInstance().doPost(url, tmpMap, new GetCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        LoginUserInfo info = null;
                        try {
                            info = JsonUtils.fromJson(response, LoginUserInfo.class);
                            HeadBean head = info.getHead();
                            // The head code is parsed as an integer, so only a numeric 200 counts
                            // as success.
                            if (Integer.parseInt(head.getCode()) == 200) {
                                NToast.shortToast(getApplication(), head.getMsg());
                                // After a password change the session is ended: messaging logout,
                                // local data removal, preference wipe and a fresh login screen.
                                if ("3".equals(findOrRegiste)) {
                                    final String personId = IMUtils.getPersonId(getApplication());
                                    // The logout runs on a new thread, and any exception there is
                                    // only printed.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                MXClient.mxClient.logout(personId);
                                            } catch (Exception e1) {
                                                e1.printStackTrace();
                                            }
                                        }
                                    }).start();
                                    // The local shop records must be deleted before SpUtil.clear,
                                    // because the userId used as their key is read from those
                                    // preferences.
                                    SalesChekShopDao.deleteforUser(SpUtil.getString(
                                            Register_Or_FindPasswordActivity.this, "userId"));
                                    SpUtil.clear(Register_Or_FindPasswordActivity.this);
                                    Intent intent = new Intent(Register_Or_FindPasswordActivity.this, LoginActivity.class);
                                    // CLEAR_TASK empties the back stack so Back cannot return to a
                                    // logged-in screen; NEW_TASK is needed because the activity is
                                    // started from the application context.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    MyApplication.getInstance().startActivity(intent);
                                } else {
                                    // Recovery, registration and phone rebinding just close the
                                    // screen on success.
                                    finish();
                                }
                            } else {
                                NToast.shortToast(getApplication(), head.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(String e) {
                        // Network failures always show a generic retry toast, unlike parse errors,
                        // which are only printed.
                        Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                        LogUtils.d("ymm", "onFailure: " + e);
                    }
                });
            }
        }
    }

    /**
     * Returns the MD5 of the string as 32 lowercase hex characters, or "" for null or empty input
     * and when MD5 is unavailable.
     */
    public static String md5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input hashes according to
            // that charset.
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                // Masking with 0xff turns a signed byte into 0 to 255, for example -1 becomes 255
                // and gives "ff" instead of a negative value.
                String temp = Integer.toHexString(b & 0xff);
                // Values below 16 give one digit, such as 10 giving "a", which is padded to "0a"
                // so every byte adds exactly two characters.
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Requests an SMS code for the typed phone; an empty number sends nothing and shows no
     * message.
     */
    private void sendCmdAccount(String number) {
        String telphone = number;
        if (!"".equals(telphone)) {
            Map<String, Object> tmpMap = new HashMap<String, Object>();
            tmpMap.put("telphone", telphone);
            LogUtils.d("ymm", JsonUtils.mapToJSON(tmpMap));
            OkManager.getInstance().doPost("https://api.shop.example/api.php/sendCmd", tmpMap, new GetCallBack() {
                @Override
                public void onSuccess(String response) {
                    LogUtils.d("ymm", response);
                    LoginUserInfo info = null;
                    try {
                        info = JsonUtils.fromJson(response, LoginUserInfo.class);
                        // Only a head code of "200" starts the countdown; any other code just
                        // shows the server message, so the button stays usable.
                        if ("200".equals(info.getHead().getCode())) {
                            NToast.shortToast(Register_Or_FindPasswordActivity.this, info.getHead().getMsg());

                            // 60秒倒计时，期间不可重新获取验证码
                            new CountDownTimer(60 * 1000, 1000) {
                                @Override
                                public void onTick(long l) {
                                    // millisUntilFinished is divided down to whole seconds, for
                                    // example 45300 ms shows "45s". Clicks are blocked on every
                                    // tick until onFinish restores the label and re-enables the
                                    // button.
                                    sendCode.setText("" + l / 1000 + "s");
                                    sendCode.setClickable(false);
                                }

                                @Override
                                public void onFinish() {
                                    sendCode.setText("获取验证码");
                                    sendCode.setClickable(true);
                                }
                            }.start();
                        } else {
                            NToast.shortToast(getApplicationContext(), info.getHead().getMsg());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String e) {
                    Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @OnClick({R.id.protocol_text})
    public void onViewClick(View view) {
        // Opens the combined service-agreement and privacy page in the web view, separate from the
        // two pages offered by the policy dialog.
        if (view.getId() == R.id.protocol_text) {
            startActivity(new Intent(this, WebViewActivity.class).putExtra("url", "http://api.shop.example/pd.html").putExtra("title", "服务协议与隐私政策"));
        }
    }
}
