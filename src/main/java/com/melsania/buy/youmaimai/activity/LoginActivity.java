/*
 * Runs the login screen, with two modes: password and SMS code. On success it saves the server's
 * account profile to preferences and opens the home screen that matches the account. Both submit
 * paths follow the same steps: form checks in attemptLogin or attemptCodeLogin, then a
 * policy-consent gate, then a POST. The POST callback parses a LoginUserInfo, keeps its body in
 * the body field and branches on the head code. The isCodeLogin flag picks the visible form and
 * the submit path, and isSentCode marks that the send-code button, not the submit button, started
 * the current code-mode attempt. A layout listener also records the soft keyboard height each time
 * the root view is laid out.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.AppStatusManager;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.SalesChekShopDao;
import com.melsania.buy.youmaimai.db.dao.SearchHistoryDao;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.HeadBean;
import com.melsania.buy.youmaimai.model.javabean.LoginUserInfo;
import com.melsania.buy.youmaimai.ui.cooperators.activity.LoginPlatformActivity;
import com.melsania.buy.youmaimai.ui.cooperators.activity.PartnerMainActivity;
import com.melsania.buy.youmaimai.ui.littleworker.LittleWorkerMainActivity;
import com.melsania.buy.youmaimai.ui.register.CompleteInfoActivity;
import com.melsania.buy.youmaimai.ui.register.RegisterActivity;
import com.melsania.buy.youmaimai.ui.user.PasswordVerificationActivity;
import com.melsania.buy.youmaimai.ui.usercenter.webview.WebViewActivity;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.GetIMEI;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PhoneUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintOneLoginDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.PolicyDialog;
import com.melsania.buy.youmaimai.views.myDialog.PolicyFirstDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.popupwindow.PhoneCmdEditWindow;
import com.google.gson.Gson;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;

/**
 * 登陆页面
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    private static final int REQUEST_READ_CONTACTS = 0;
    /**
     * Set to this in onCreate; the network callbacks and dialogs use it as their context.
     */
    protected Context mContext;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    // UI references.
    private AutoCompleteTextView mEmailView;
    /**
     * Looked up by hand in setLayout, like the account field above it, so both stay null until
     * setLayout has run.
     */
    private EditText mPasswordView;
    @BindView(R.id.login_form1)
    LinearLayout loginForm1;
    @BindView(R.id.login_form2)
    LinearLayout loginForm2;
    /**
     * Phone number field of the code form. attemptCodeLogin reads it, and so does usePhoneLogin
     * when code mode is active.
     */
    @BindView(R.id.account_Login)
    AutoCompleteTextView accountLogin;
    /**
     * SMS code field. attemptCodeLogin accepts it only when it is exactly five characters long.
     */
    @BindView(R.id.phone_code)
    EditText phoneCode;
    /**
     * After a code request succeeds, this button is made unclickable and shows the remaining
     * seconds for 60 s.
     */
    @BindView(R.id.send_code)
    Button sendCode;
    /**
     * Toggles between the two modes; its text always names the mode a tap switches to.
     */
    @BindView(R.id.phone_confirm)
    TextView phoneConfirm;
    /**
     * Anchor view for the bottom PhoneCmdEditWindow that usePhoneLogin may open.
     */
    @BindView(R.id.login_form)
    LinearLayout loginForm;
    /**
     * Holds only the most recently shown HUD, and showLoginProgressWithMsg(false) dismisses only
     * that one.
     */
    private ProgressHUD mProgressHUD;
    /**
     * Must be checked before either login request is sent; otherwise a consent dialog appears and
     * the request is dropped.
     */
    @BindView(R.id.protocol_checkbox)
    CheckBox protocolCb;
    @BindView(R.id.protocol_text)
    TextView protocolTv;
    @BindView(R.id.find_password)
    TextView findPassword;
    @BindView(R.id.regeist_btn)
    TextView regeistBtn;
    /**
     * Read from preferences right after saveCache writes "station", so it equals the station of
     * the account that just logged in.
     */
    private String stationName = "";
    /**
     * Body of the last parsed login response, written by both login callbacks. usePhoneLogin and
     * the completion dialog read it later, so it must be set before they run.
     */
    LoginUserInfo.BodyBean body;
    /**
     * The single submit button; its listener routes to the password or code path according to
     * isCodeLogin.
     */
    private Button mEmailSignInButton;

    /**
     * 0 selects the password form and attemptLogin, 1 selects the code form and attemptCodeLogin;
     * only the phone_confirm branch of onClick changes it.
     */
    private int isCodeLogin = 0;//判断当前登录方式 默认是密码登录
    /**
     * The send_code click sets it to 1, so that attemptCodeLogin requests a code instead of
     * logging in. Every failed request and every successful code request resets it to 0, and a
     * successful code login sets it to 1 again.
     */
    private int isSentCode = 0;//判断获取验证码 0-----没有获取
    /**
     * Sent as apn_push_token_key with both login requests.
     */
    private String loginToken = "";//推送token


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStatusManager.getInstance().setAppStatus(1);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView, so that the @BindView fields and the @OnClick handler
        // resolve against the inflated layout.
        ButterKnife.bind(this);
        StatusColorUtils.changeColor(this);

        mContext = this;
        // Registered under the key "LoginActivity"; onDestroy removes the same key.
        ActivityTaskManager.getInstance().putActivity("LoginActivity", this);
        // setLayout has to come first, because setData attaches listeners to mPasswordView and
        // mEmailSignInButton, which setLayout assigns.
        setLayout();
        setData();

        // The flag defaults to true, so the first-run policy dialog keeps appearing until the user
        // agrees once.
        Boolean isShowPolicyDialog = (Boolean) SpUtil.getBoolean(LoginActivity.this, "isShowPolicyDialog", true);
        if (isShowPolicyDialog) {
            PolicyFirstDialog policyFirstDialog = new PolicyFirstDialog(mContext);
            policyFirstDialog.show();
            policyFirstDialog.setDialogClick(new PolicyFirstDialog.OnDialogClick() {
                @Override
                public void clickAgree(int tag) {
                    policyFirstDialog.dismiss();
                    // Refusing (tag 0) closes the login screen. Any other tag stores false, so
                    // later launches skip this dialog.
                    if (0 == tag) {//不同意
                        finish();
                    } else {
                        SpUtil.putBoolean(LoginActivity.this.mContext, "isShowPolicyDialog", false);
                    }
                }
            });
        }
    }

    private void setData() {
        mPasswordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Handles the custom action id R.id.login and IME_NULL, which arrives for an Enter
                // key press. Returning true consumes the event; other action ids return false and
                // get default handling.
                if (id == R.id.login || id == EditorInfo.IME_NULL) {
                    AppKeyBoardMgr.hideInputMethod(LoginActivity.this);//暴力隐藏软键盘
                    if (isCodeLogin == 0) {// 密码登录
                        attemptLogin();
                    } else {// 验证码登录
                        attemptCodeLogin();
                    }
                    return true;
                }
                return false;
            }
        });

        // Same routing as the keyboard action above, so the button and the keyboard's Enter key
        // submit the same way.
        mEmailSignInButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AppKeyBoardMgr.hideInputMethod(LoginActivity.this);//暴力隐藏软键盘
                if (isCodeLogin == 0) {// 密码登录
                    attemptLogin();
                } else {// 验证码登录
                    attemptCodeLogin();
                }
            }
        });
        // These four views are handled by this activity's onClick switch.
        phoneConfirm.setOnClickListener(this);
        sendCode.setOnClickListener(this);
        findPassword.setOnClickListener(this);
        regeistBtn.setOnClickListener(this);

        //获取屏幕在窗口中可见部分的viewTreeObserver
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Fires on every layout pass of the root view, including when the soft keyboard
                // opens or closes.
                Rect rect = new Rect();
                //获取当前界面可视部分
                LoginActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                //获取屏幕的高度
                int screenHeight = LoginActivity.this.getWindow().getDecorView().getRootView().getHeight();
                //计算键盘高度
                int keyboardHight = screenHeight - rect.bottom;
                //获取虚拟按键的高度
                int navigationBarHigh = DisplayUtil.getNavigationBarHeight();

                //判断是否有虚拟按键
                boolean b = DisplayUtil.isNavigationBarShow(getWindowManager());
                // With a 100 px navigation bar shown, 800 becomes 700 and is stored. With the
                // keyboard closed, the gap is only the bar itself, 100 - 100 = 0, so nothing is
                // written.
                if (b) {
                    //只在正数范围内记录,负值不要
                    if (keyboardHight - navigationBarHigh > 0)
                        SpUtil.putInt(LoginActivity.this, "keyBroadHeight", keyboardHight - navigationBarHigh, true);//存储键盘高度
                } else {
                    // Without a navigation bar the whole gap counts; only positive values
                    // overwrite the stored height.
                    if (keyboardHight > 0)
                        SpUtil.putInt(LoginActivity.this, "keyBroadHeight", keyboardHight, true);

                }
            }
        });
    }

    private void setLayout() {
        // Found with findViewById, not ButterKnife; setData depends on these assignments.
        mEmailSignInButton = (Button) findViewById(R.id.email_sign_in_button);
        mPasswordView = (EditText) findViewById(R.id.password);
        mEmailView = (AutoCompleteTextView) findViewById(R.id.email);
        mEmailView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_CLASS_TEXT);

        // Both local tables are cleared every time the login screen is created, so rows from an
        // earlier session are gone before anyone logs in.
        SalesChekShopDao.deleteall();
        SearchHistoryDao.deleteall();

        // Pre-fills the fields from the last successful login. loginUser stores both account and
        // password; loginUserCode stores only the account.
        mEmailView.setText(SpUtil.getString(this, "account", ""));
        mPasswordView.setText(SpUtil.getString(this, "password", ""));

        // Index example: the message has 16 characters, so the range 7 to 11 covers "用户协议" and 12
        // to 16 covers "隐私政策".
        String message = "我已阅读并同意用户协议及隐私政策";
        SpannableStringBuilder ssb = new SpannableStringBuilder(message);
        // Colours the two link ranges; the ClickableSpans below use the same ranges and the same
        // colour.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#3f99f6")), 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#3f99f6")), 12, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3f99f6"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(LoginActivity.this, WebViewActivity.class).putExtra("url", "http://www.vendor.example/fwxy.html").putExtra("title", "用户协议"));
            }
        }, 7, 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3f99f6"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(LoginActivity.this, WebViewActivity.class).putExtra("url", "http://www.vendor.example/yszc.html").putExtra("title", "隐私政策"));
            }
        }, 12, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The text view needs LinkMovementMethod, set just below, before its ClickableSpans
        // receive taps.
        protocolTv.setText(ssb);
        protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Attempts to sign in with the phone number and SMS code in the login form,
     * or requests a code if the send button was pressed.
     * If there are form errors (invalid phone number, missing fields, etc.), the
     * errors are presented and no request is made.
     */
    private void attemptCodeLogin() {
        String codePassWord = phoneCode.getText().toString();
        String accountL = accountLogin.getText().toString();
        // Store values at the time of the login attempt.
        boolean cancel = false;
        View focusView = null;
        // Check for a valid email address.
        if (TextUtils.isEmpty(accountL)) {
            accountLogin.setError(getString(R.string.error_field_required));
            focusView = accountLogin;
            cancel = true;
        } else if (!StringUtils.isPhonenum(accountL)) {
            accountLogin.setError(getString(R.string.error_invalid_email));
            focusView = accountLogin;
            cancel = true;
        }
        //判断是否曾经点击过获取验证码
        if (isCodeLogin == 1 && isSentCode != 1) {
            if (TextUtils.isEmpty(codePassWord) || codePassWord.length() != 5) {
                phoneCode.setError(getString(R.string.error_code));
                focusView = phoneCode;
                cancel = true;
            }
        }

        // A failed check also clears isSentCode, so the next send_code tap can try again instead
        // of showing the already-sent toast.
        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            isSentCode = 0;
            focusView.requestFocus();
        } else {//点击了获取验证码按钮
            // isSentCode == 1 means the send button started this call, so a code is requested;
            // otherwise the code login request goes out.
            if (isSentCode == 1) {
                sendCmdAccount(accountL);
            } else {
                //请求登录接口
                loginUserCode(accountL, codePassWord);
            }
        }
    }

    /**
     * 密码登录
     */
    private void attemptLogin() {
        // Reset errors.
        mEmailView.setError(null);
        // Later checks overwrite focusView, so the last failing check decides focus. If both the
        // account and the password are empty, focus lands on the password field.
        mPasswordView.setError(null);

        // Store values at the time of the login attempt.
        String email = mEmailView.getText().toString();
        String password = mPasswordView.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Runs only for a non-empty password; the empty case is handled at the end with its own
        // message. Example: "abcd" (4 chars) fails, "abcde" passes.
        if (!TextUtils.isEmpty(password) && !isPasswordValid(password)) {
            mPasswordView.setError(getString(R.string.error_invalid_password));
            focusView = mPasswordView;
            cancel = true;
        }

        // Check for a valid email address.
        if (TextUtils.isEmpty(email)) {
            mEmailView.setError(getString(R.string.error_field_required));
            focusView = mEmailView;
            cancel = true;
        } else if (!StringUtils.isPhonenum(email)) {
            mEmailView.setError(getString(R.string.error_invalid_email));
            focusView = mEmailView;
            cancel = true;
        }
        // This check comes last, so an empty password wins focus over an account error.
        if (TextUtils.isEmpty(password)) {
            mPasswordView.setError(getString(R.string.error_em_password));
            focusView = mPasswordView;
            cancel = true;
        }
        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            // A fixed suffix is appended and the result is hashed twice; the second MD5 takes the
            // first hash's 32-character hex string as input.
            String endMd5 = ".*.-";
            String pwdMd5 = password + endMd5;
            if (!"".equals(email) && !"".equals(pwdMd5)) {
                // The plain password goes along as well, so that loginUser can store it in
                // preferences after a successful login.
                loginUser(email, md5(md5(pwdMd5)), password);
            }
        }
    }

    //MD5加密类
    public static String md5(String string) {
        // Null or empty input returns ""; otherwise the result is always 32 lowercase hex
        // characters.
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII input hashes according to
            // that charset.
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                // Masking with 0xff keeps a negative byte from sign-extending: byte -1 gives "ff"
                // instead of "ffffffff".
                String temp = Integer.toHexString(b & 0xff);
                // Single-digit values are zero-padded, so byte 0x0a gives "0a" and every byte adds
                // exactly two characters.
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when the MD5 algorithm is unavailable, and the caller then receives "".
        return "";
    }

    /**
     * Returns true only when a ConnectivityManager exists and the active network is both connected
     * and in the CONNECTED state; any missing piece gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo info = manager.getActiveNetworkInfo();
            return (info != null && info.isConnected() && info.getState() == NetworkInfo.State.CONNECTED);
        } else {
            return false;
        }
    }

    /**
     * 请求登陆接口(验证码登录)
     *
     * @param email
     * @param codePassWord
     */
    private void loginUserCode(String email, String codePassWord) {
        // Order of gates: network check, protocol consent, progress HUD, then the request. Failing
        // a gate stops before anything is sent.
        if (isNetworkAvailable(this)) {
            // Without consent, the dialog can tick the box, but the method has already returned,
            // so the user must submit again.
            if (!protocolCb.isChecked()) {
                PolicyDialog policyDialog = new PolicyDialog(LoginActivity.this);
                policyDialog.show();
                policyDialog.setListener(new PolicyDialog.IDialogListener() {
                    @Override
                    public void clickOk() {
                        protocolCb.setChecked(true);
                        policyDialog.dismiss();
                    }

                    @Override
                    public void clickCancel() {
                        policyDialog.dismiss();
                        protocolCb.setChecked(false);
                    }

                    @Override
                    public void clickPolicy(int which) {
                        if (which == 0) {
                            startActivity(new Intent(LoginActivity.this, WebViewActivity.class).putExtra("url", "http://www.vendor.example/fwxy.html").putExtra("title", "用户协议"));
                        } else {
                            startActivity(new Intent(LoginActivity.this, WebViewActivity.class).putExtra("url", "http://www.vendor.example/yszc.html").putExtra("title", "隐私政策"));
                        }
                    }
                });
                return;
            }
            // Shown before the request; onSuccess and onFailure both hide it as their first step.
            showLoginProgressWithMsg(true, "正在登录...");
            if (!"".equals(email) && !"".equals(codePassWord)) {
                String imei1 = GetIMEI.getDeviceID();
                String tel_type = android.os.Build.MODEL;
                if (TextUtils.isEmpty(imei1)) {
                    imei1 = "";
                }
                if (TextUtils.isEmpty(tel_type)) {
                    tel_type = "";
                }
                // Code login sends the phone number as "telphone" and the SMS code as "cmd", plus
                // device type, push token and device id.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("telphone", email);
                hashMap.put("cmd", codePassWord);
                hashMap.put("deivceid", PhoneUtils.getDeviceType());
                hashMap.put("apn_push_token_key", loginToken);
                hashMap.put("imei1", imei1);
                OkManager.getInstance().doPost("https://www.vendor.example/api.php/loginByCmd", hashMap, new GetCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        showLoginProgress(false);
                        LogUtils.d("ymm", response);
                        try {
                            LoginUserInfo loginUserInfo = JsonUtils.fromJson(response, LoginUserInfo.class);
                            // Kept in a field so that usePhoneLogin and the completion dialog can
                            // read it after this callback returns.
                            body = loginUserInfo.getBody();
                            HeadBean head = loginUserInfo.getHead();
                            // Head codes: 200 means logged in, 210 opens the own-phone hint, 220
                            // opens platform selection, and any other code shows the server
                            // message.
                            if (Integer.parseInt(head.getCode()) == 200) {
                                // After a successful code login, send_code would show the
                                // already-sent toast instead of requesting a new code.
                                isSentCode = 1;
                                String desc_type = body.getType();
                                String desc_owner_id = body.getOwner_id();
                                // Entry is allowed when the type is non-empty or the owner id is
                                // "0" or empty. Any other combination goes to the completion
                                // branch below.
                                if (!desc_type.isEmpty() || "0".equals(desc_owner_id) || "".equals(desc_owner_id)) {
                                    SpUtil.putString(LoginActivity.this, "account", email);
                                    // saveCache must run before the station is read back on the
                                    // next lines, or stationName would come from an earlier
                                    // account.
                                    saveCache(body);
                                    IMUtils.connectIMSDK(LoginActivity.this);//连接IM SDK
                                    stationName = SpUtil.getString(LoginActivity.this, "station");
                                    // An empty work type leads to the worker home (station "6") or
                                    // MainActivity; a non-empty work type leads to the partner
                                    // home.
                                    if (body.getWork_type().isEmpty()) {
                                        if (stationName.equals("6")) {//小工厂员工主界面
                                            Intent intent = new Intent(LoginActivity.this, LittleWorkerMainActivity.class);
                                            startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                            startActivity(intent);
                                        }
                                    } else {
                                        PartnerMainActivity.start(mContext);
                                    }
                                    // Started after the home screen, so on a first login the
                                    // verification page sits above it. The login screen finishes
                                    // either way.
                                    if (body.getIs_first_login().equals("1")) {//首次登录跳转到密码验证页面
                                        PasswordVerificationActivity.start(mContext);
                                    }
                                    finish();
                                } else {
                                    String desc_station = body.getStation();
                                    // An empty station, "-1" or "9" offers to complete the company
                                    // type; any other station only shows an information dialog and
                                    // stays on the login screen.
                                    if (desc_station.isEmpty() || desc_station.equals("-1") || desc_station.equals("9")) {
                                        HintDialog hintDialog = new HintDialog(mContext, "该账户未选择企业类型", "", "取消", "去补充");
                                        hintDialog.show();
                                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                            @Override
                                            public void clickRight() {
                                                hintDialog.dismiss();
                                                // Passes the owner id and the whole body as JSON to
                                                // the completion screen.
                                                CompleteInfoActivity.start(mContext, desc_owner_id, new Gson().toJson(body));
                                            }
                                        });
                                    } else {
                                        new KnowHintDialog(mContext, "需主账号或总经理完善信息才能登录").show();
                                    }
                                }
                            } else if (Integer.parseInt(head.getCode()) == 210) {
                                usePhoneLogin();
                            } else if (Integer.parseInt(head.getCode()) == 220) {
                                List<LoginUserInfo.BodyBean.DatasBean> datas = loginUserInfo.getBody().getDatas();
                                // Hands the datas list as JSON to the platform chooser; the
                                // trailing 1 marks a code login, and loginUser passes 0.
                                LoginPlatformActivity.start(mContext, new Gson().toJson(datas), 1);
                            } else {
                                NToast.shortToast(mContext, head.getMsg());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String exception) {
                        // The HUD is hidden before the toast, so a network failure never leaves
                        // the screen blocked.
                        showLoginProgress(false);
                        Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                        LogUtils.d("ymm", "onFailure: " + exception);
                    }
                });
            }
        } else {
            NToast.shortToast(this, "当前网络不可用！！");
        }
    }

    private void saveCache(LoginUserInfo.BodyBean bodyBean) {
        // Example: zh_type "2" stores person_id as userId; any other value, including null, stores
        // sid.
        if (bodyBean.getZh_type() != null && bodyBean.getZh_type().equals("2")) {
            SpUtil.putString(this, "userId", bodyBean.getPerson_id());
        } else {
            SpUtil.putString(this, "userId", bodyBean.getSid());
        }
        SpUtil.putString(this, "work_type", bodyBean.getWork_type());
        SpUtil.putString(this, "wl_id", bodyBean.getWl_id());
        SpUtil.putString(this, "sup_id", bodyBean.getSup_id());
        SpUtil.putString(this, "token", bodyBean.getToken());
        SpUtil.putString(this, "userName", bodyBean.getUserName());
        SpUtil.putString(this, "user_name", bodyBean.getUser_name());
        SpUtil.putString(this, "telPhone", bodyBean.getMobile());
        SpUtil.putString(this, "person_id", bodyBean.getPerson_id());
        SpUtil.putString(this, "imperson_id", bodyBean.getImperson_id());
        SpUtil.putString(this, "owner_id", bodyBean.getOwner_id());
        SpUtil.putString(this, "sid", bodyBean.getSid());
        SpUtil.putString(LoginActivity.this, "bid", bodyBean.getBid());
        SpUtil.putString(LoginActivity.this, "company_short_name", bodyBean.getCompany_short_name());
        SpUtil.putString(this, "company_name", bodyBean.getCompany_name());
        SpUtil.putString(this, "business_type", bodyBean.getType());
        SpUtil.putString(this, "head_url", bodyBean.getHead_url());
        LogUtils.d("-会话x-", "---------------------进来---------000head_url---https://www.vendor.example/" + SpUtil.getString(this, "head_url"));
        SpUtil.putString(this, "person_name", bodyBean.getPerson_name());
        SpUtil.putString(this, "avatarUrl", bodyBean.getAvatarUrl());
        SpUtil.putString(this, "station", bodyBean.getStation());
        SpUtil.putString(this, "person_tel", bodyBean.getPerson_tel());
        SpUtil.putString(this, "r_head_img", bodyBean.getR_head_img());
        SpUtil.putString(this, "customer_type_id", bodyBean.getCustomer_type_id());
        SpUtil.putString(this, "supplier_type_id", bodyBean.getSupplier_type_id());
        SpUtil.putString(this, "is_sup_admin", bodyBean.getIs_sup_admin());
        SpUtil.putString(this, "is_customer_admin", bodyBean.getIs_customer_admin());
        SpUtil.putString(this, "is_add_quickly_goods", bodyBean.getIs_add_quickly_goods());
        // Flags the server sends as strings become booleans: "1" gives true, while "0", another
        // value or null gives false, because TextUtils.equals accepts null.
        SpUtil.putBoolean(this, "print_show_saler", TextUtils.equals("1", bodyBean.getTel_flag()));
        SpUtil.putString(this, "just_show_my_department", bodyBean.getAdmin_contract_type()); // 是否只展示自己部门
        SpUtil.putString(this, "zhType", bodyBean.getZh_type());//登陆后获取账户类型
        // Prefers store_if_open_account and falls back to is_open_store only when the first is
        // null or empty.
        if (TextUtils.isEmpty(bodyBean.getStore_if_open_account())) {
            SpUtil.putString(this, "is_open_store", bodyBean.getIs_open_store());//供应商是否开店
        } else {
            SpUtil.putString(this, "is_open_store", bodyBean.getStore_if_open_account());//供应商是否开店
        }
        SpUtil.putString(mContext, "print_text_size", bodyBean.getFont_settings());
        SpUtil.putString(mContext, "print_show_code", bodyBean.getApplets_show()); //是否显示小程序码
        SpUtil.putString(mContext, "print_show_tips", bodyBean.getLanguage_show());
        SpUtil.putString(mContext, "saleOrderBuyTel", bodyBean.getSaleOrderBuyTel());
        SpUtil.putBoolean(mContext, "print_show_count_money", TextUtils.equals("1", bodyBean.getBill_total_fee()));// 是否显示总计
        SpUtil.putString(mContext, "printDeTop", bodyBean.getPrintDeTop());
        SpUtil.putString(mContext, "specShow", bodyBean.getSpec_show()); //要不要在打印机中显示商品规格
        SpUtil.putString(mContext, "orderNum", bodyBean.getOrderNum());
        SpUtil.putBoolean(mContext, "print_show_linefeed", TextUtils.equals("1", bodyBean.getModel_linefeed()));// 是否开启换行符 0-关闭，1-开启
        SpUtil.putString(mContext, "print_show_receiving_code", bodyBean.getShow_paycode()); //供应商结算单是否显示收款码
        SpUtil.putBoolean(mContext, "print_show_pay", TextUtils.equals("1", bodyBean.getIs_receivable()));//供应商结算是否显示付款方式
        SpUtil.putBoolean(mContext, "print_show_warehouse", TextUtils.equals("1", bodyBean.getStock_show())); //供应商结算是否显示现有客存
        SpUtil.putBoolean(mContext, "just_open_round_off_price", TextUtils.equals("1", bodyBean.getIf_packGoods_rounding())); //合计是否四舍五入
        SpUtil.putString(mContext, "stationType", bodyBean.getStationType());
        SpUtil.putString(mContext, "nogoodsps", bodyBean.getNogoodsps());
        SpUtil.putBoolean(mContext, "msg_speck", TextUtils.equals("1", bodyBean.getVoicebroadcast())); //是否消息启用声音 0-关闭，1-开启
        SpUtil.putString(mContext, "is_shopping", bodyBean.getIs_shopping());
    }

    /**
     * 请求登陆接口(密码登录)
     *
     * @param email
     * @param md5Password
     * @param password
     */
    private void loginUser(String email, String md5Password, String password) {
        // Follows the same gates and branches as loginUserCode, but sends the hashed password and
        // also stores the account, the plain password and the hash on success.
        if (isNetworkAvailable(this)) {
            if (!protocolCb.isChecked()) {
                PolicyDialog policyDialog = new PolicyDialog(LoginActivity.this);
                policyDialog.show();
                policyDialog.setListener(new PolicyDialog.IDialogListener() {
                    @Override
                    public void clickOk() {
                        protocolCb.setChecked(true);
                        policyDialog.dismiss();
                    }

                    @Override
                    public void clickCancel() {
                        policyDialog.dismiss();
                        protocolCb.setChecked(false);
                    }

                    @Override
                    public void clickPolicy(int which) {
                        if (which == 0) {
                            startActivity(new Intent(LoginActivity.this, WebViewActivity.class).putExtra("url", "http://www.vendor.example/fwxy.html").putExtra("title", "用户协议"));
                        } else {
                            startActivity(new Intent(LoginActivity.this, WebViewActivity.class).putExtra("url", "http://www.vendor.example/yszc.html").putExtra("title", "隐私政策"));
                        }
                    }
                });
                return;
            }
            // Hidden again in both callbacks below.
            showLoginProgressWithMsg(true, "正在登录...");
            if (!"".equals(email) && !"".equals(md5Password)) {
                String imei1 = GetIMEI.getDeviceID();
                String tel_type = android.os.Build.MODEL;
                if (TextUtils.isEmpty(imei1)) {
                    imei1 = "";
                }
                if (TextUtils.isEmpty(tel_type)) {
                    tel_type = "";
                }
                HashMap<String, Object> hashMap = new HashMap<>();
                // Password login sends the account as "user_name", the double-hashed password, the
                // device model as "tel_type" and empty "code" and "imei2" fields.
                hashMap.put("user_name", email);
                hashMap.put("password", md5Password);
                hashMap.put("deivceid", PhoneUtils.getDeviceType());
                hashMap.put("apn_push_token_key", loginToken);
                hashMap.put("code", "");
                hashMap.put("imei1", imei1);
                hashMap.put("imei2", "");
                hashMap.put("tel_type", tel_type);
                LogUtils.d("LoginActivity", "------------------user_name:" + email);
                OkManager.getInstance().doPost("https://www.vendor.example/api.php/login", hashMap, new GetCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("ymm", "onSuccess: " + response);
                        showLoginProgress(false);
                        try {
                            LoginUserInfo loginUserInfo = JsonUtils.fromJson(response, LoginUserInfo.class);
                            body = loginUserInfo.getBody();
                            HeadBean head = loginUserInfo.getHead();
                            if (Integer.parseInt(head.getCode()) == 200) {
                                String desc_type = body.getType();
                                String desc_owner_id = body.getOwner_id();
                                if (!desc_type.isEmpty() || "0".equals(desc_owner_id) || "".equals(desc_owner_id)) {
                                    // These three values pre-fill the form on the next launch
                                    // (account and password) and remain available to other readers
                                    // (md5password).
                                    SpUtil.putString(LoginActivity.this, "account", email);
                                    SpUtil.putString(LoginActivity.this, "password", password);
                                    SpUtil.putString(LoginActivity.this, "md5password", md5Password);
                                    // Must precede the station read at the next lookup, so that
                                    // stationName reflects this account.
                                    saveCache(body);
                                    LogUtils.d("-MainActivity-", "-------重新登陆:--------------");
                                    IMUtils.connectIMSDK(LoginActivity.this);//连接IM SDK
                                    stationName = SpUtil.getString(LoginActivity.this, "station");
                                    if (body.getWork_type().isEmpty()) {
                                        if (stationName.equals("6")) {//小工厂员工主界面
                                            Intent intent = new Intent(LoginActivity.this, LittleWorkerMainActivity.class);
                                            startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                            startActivity(intent);
                                        }
                                    } else {
                                        PartnerMainActivity.start(mContext);
                                    }
                                    if (body.getIs_first_login().equals("1")) {//首次登录跳转到密码验证页面
                                        PasswordVerificationActivity.start(mContext);
                                    }
                                    finish();
                                } else {
                                    String desc_station = body.getStation();
                                    if (desc_station.isEmpty() || desc_station.equals("-1") || desc_station.equals("9")) {
                                        HintDialog hintDialog = new HintDialog(mContext, "该账户未选择企业类型", "", "取消", "去补充");
                                        hintDialog.show();
                                        hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                            @Override
                                            public void clickRight() {
                                                hintDialog.dismiss();
                                                CompleteInfoActivity.start(mContext, desc_owner_id, new Gson().toJson(body));
                                            }
                                        });
                                    } else {
                                        new KnowHintDialog(mContext, "需主账号或总经理完善信息才能登录").show();
                                    }
                                }
                            } else if (Integer.parseInt(head.getCode()) == 210) {
                                usePhoneLogin();
                            } else if (Integer.parseInt(head.getCode()) == 220) {
                                List<LoginUserInfo.BodyBean.DatasBean> datas = loginUserInfo.getBody().getDatas();
                                // 0 tells the platform chooser the request came from password
                                // login.
                                LoginPlatformActivity.start(mContext, new Gson().toJson(datas), 0);
                            } else {
                                NToast.shortToast(mContext, head.getMsg());
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String exception) {
                        showLoginProgress(false);
                        Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                        LogUtils.d("ymm", "onFailure: " + exception);
                    }
                });
            }
        } else {
            NToast.shortToast(this, "当前网络不可用！！");
        }
    }

    private void usePhoneLogin() {
        // The hint line is shown only for owner type "1"; every other account sees a plain message
        // with no hint.
        String title = "1".equals(body.getIs_owner_type()) ? "原手机遗失或者已损坏?" : "";
        HintOneLoginDialog hintOneLoginDialog = new HintOneLoginDialog(mContext, "请使用自己的手机登录", title, ContextCompat.getColor(mContext,R.color.blue_348EF2),"","知道了");
        hintOneLoginDialog.show();
        // The main button only closes the dialog.
        hintOneLoginDialog.setOnDialogClick(() -> {
            hintOneLoginDialog.dismiss();
        });
        hintOneLoginDialog.setDialogHintClick(() -> {
            // The hint click acts only for owner type "1". The account comes from whichever form
            // is active and opens a bottom window with that account, the standby phone and the
            // person id.
            if ("1".equals(body.getIs_owner_type())) {
                hintOneLoginDialog.dismiss();
                LogUtils.d("GGG", "------------accountL---" + body.getMobile());
                // Store values at the time of the login attempt.
                String accountL;//账号
                if (isCodeLogin == 0) {// 密码登录
                    accountL = mEmailView.getText().toString();
                } else {// 验证码登录
                    accountL = accountLogin.getText().toString();
                }
                // An empty account field opens nothing, but the dialog has already been dismissed.
                if (!"".equals(accountL)) {
                    PhoneCmdEditWindow mPhoneCmdEditWindow = new PhoneCmdEditWindow(mContext, accountL, body.getStandby_tel(),  body.getPerson_id());
                    mPhoneCmdEditWindow.setAnimationStyle(R.style.AnimBottom);
                    mPhoneCmdEditWindow.showAtLocation(loginForm, Gravity.BOTTOM, 0, 0);
                }
            }
        });
    }

    private boolean isPasswordValid(String password) {
        // Example: "abcde" (5 chars) is valid and "abcd" is not.
        return password.length() > 4;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phone_confirm:
                // Switches the visible form and the mode flag together, so the submit button
                // always validates the form on screen.
                if (isCodeLogin == 0) {
                    isCodeLogin = 1;//验证码登陆
                    loginForm1.setVisibility(View.GONE);
                    loginForm2.setVisibility(View.VISIBLE);
                    phoneConfirm.setText("密码登录");
                } else {
                    isCodeLogin = 0;//密码登录
                    loginForm1.setVisibility(View.VISIBLE);
                    loginForm2.setVisibility(View.GONE);
                    phoneConfirm.setText("验证码登录");
                }
                break;
            case R.id.send_code:
                LogUtils.d("-会话列表-", "--------------------isSentCode--:" + isSentCode);
                // While a code request is flagged, further taps only show a toast and send
                // nothing.
                if (isSentCode == 1) {
                    NToast.shortToast(this, "短信验证码已发送……");
                } else {
                    // Set before the call, so that attemptCodeLogin skips the code-field check and
                    // routes to sendCmdAccount.
                    isSentCode = 1;
                    attemptCodeLogin();//点击登录
                }
                break;
            case R.id.find_password:
                Intent intent = new Intent(this, Register_Or_FindPasswordActivity.class);
                // The extra "defaule" = "1" asks the shared register/find-password screen for its
                // find-password mode.
                intent.putExtra("defaule", "1");//1--找回密码
                startActivity(intent);
                break;
            case R.id.regeist_btn:
                RegisterActivity.start(mContext);
                break;
        }
    }

    /**
     * 获取验证码
     *
     * @param accountL
     */
    private void sendCmdAccount(String accountL) {
        if (isNetworkAvailable(this)) {
            // An empty number sends nothing and leaves isSentCode unchanged; attemptCodeLogin has
            // already rejected empty input before this call.
            if (!"".equals(accountL)) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("telphone", accountL);
                OkManager.getInstance().doPost("https://www.vendor.example/api.php/sendCmd", hashMap, new GetCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            LoginUserInfo loginUserInfo = JsonUtils.fromJson(response, LoginUserInfo.class);
                            loginUserInfo.getBody();
                            HeadBean head = loginUserInfo.getHead();
                            // Here the head code is compared as the string "200", with no parsing,
                            // unlike the login callbacks.
                            if ("200".equals(head.getCode())) {
                                isSentCode = 0;
                                // Counts down 60000 ms in 1000 ms ticks. Example: 42500 ms left
                                // shows "42s", because integer division drops the fraction.
                                new CountDownTimer(1000 * 60, 1000) {
                                    /**
                                     * @param millisUntilFinished
                                     *            倒计时剩余的时间
                                     */
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        sendCode.setText(millisUntilFinished / 1000 + "s");
                                        sendCode.setClickable(false);
                                    }

                                    @Override
                                    public void onFinish() {
                                        // The label comes back and taps are accepted again only
                                        // when the full minute has passed.
                                        sendCode.setText("获取验证码");
                                        sendCode.setClickable(true);
                                    }
                                }.start();
                            } else {
                                // Every failure path clears the flag, so the user can tap
                                // send_code again right away.
                                isSentCode = 0;
                                NToast.shortToast(LoginActivity.this, head.getMsg());
                            }

                        } catch (IOException e) {
                            isSentCode = 0;
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String exception) {
                        isSentCode = 0;
                        Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        } else {
            isSentCode = 0;
            NToast.shortToast(this, "当前网络不可用！！");
        }
    }

    @OnClick(R.id.protocol_text)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.protocol_text:
                // Bound through ButterKnife's @OnClick on the same text view that carries the two
                // ClickableSpans.
                startActivity(new Intent(LoginActivity.this, WebViewActivity.class).putExtra("url", "http://www.vendor.example/pd.html").putExtra("title", "服务协议与隐私政策"));
                break;
        }
    }

    public void showLoginProgress(boolean show) {
        // Hides or shows the HUD with the default loading text.
        showLoginProgressWithMsg(show, getString(R.string.loading));
    }

    public void showLoginProgressWithMsg(boolean show, String msg) {
        if (show) {
            // Each show creates a new HUD and replaces the reference, so only the latest one can
            // be dismissed here.
            mProgressHUD = ProgressHUD.show(this, msg, false);
        } else {
            // Guards a hide that runs before any show, when no HUD exists yet.
            if (mProgressHUD != null)
                mProgressHUD.dismiss();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry onCreate registered under the same key.
        ActivityTaskManager.getInstance().removeActivity("LoginActivity");
    }
}
