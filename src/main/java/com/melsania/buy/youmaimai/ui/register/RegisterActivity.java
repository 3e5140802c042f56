/*
 * First registration step. It collects a phone number, an SMS verification code and a password
 * entered twice. The send-code button posts the phone number and, on success, starts a 60-second
 * countdown that blocks further sends through canSend. Submit validates every field locally, asks
 * the server to check the code and, only if the check passes, opens ImproveEnterpriseActivity with
 * the phone number, code and password. The activity is tracked in ActivityTaskManager from
 * initListener until onDestroy.
 */
package com.melsania.buy.youmaimai.ui.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.util.HashMap;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.code_edit)
    EditText codeEdit;
    @BindView(R.id.pwd_edit)
    EditText pwdEdit;
    @BindView(R.id.pwd_again_edit)
    EditText pwdAgainEdit;
    @BindView(R.id.send_code_btn)
    TextView sendCodeBtn;

    private CountDownTimer countDownTimer;
    /**
     * Countdown length and tick interval, in milliseconds: 60 000 ms ticked every 1 000 ms, so the
     * button label counts down from about 60s.
     */
    private long countTime = 60 * 1000;
    private long timeUnit = 1000;
    /**
     * Gate for send-code taps. The countdown's ticks set it to false and onFinish sets it back to
     * true, so taps are blocked only once a send has succeeded.
     */
    private boolean canSend = true;

    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    private String ACTIVITY_NAME = "RegisterActivity";

    @Override
    protected void initListener() {

        ActivityTaskManager.getInstance().putActivity(ACTIVITY_NAME, this);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.submit_btn, R.id.send_code_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.send_code_btn:
                // While the countdown runs, taps are ignored without any message.
                if (canSend) {
                    AppKeyBoardMgr.hideInputMethod(this);
                    String phoneNumber = phoneEdit.getText().toString().trim();
                    if (phoneNumber.isEmpty()) {
                        toast("请输入手机号");
                        return;
                    }
                    // The format check is left to StringUtils.isPhonenum; a request is sent only
                    // for a non-empty number that passes it.
                    if (!StringUtils.isPhonenum(phoneNumber)) {
                        toast("请输入正确的手机格式");
                        return;
                    }
                    sendCode(phoneNumber);
                }

                break;

            case R.id.submit_btn:
                AppKeyBoardMgr.hideInputMethod(this);

                String phoneNumber = phoneEdit.getText().toString().trim();
                String code = codeEdit.getText().toString().trim();
                String pwd = pwdEdit.getText().toString().trim();
                String pwdAgain = pwdAgainEdit.getText().toString().trim();
                if (checkInput(phoneNumber, code, pwd, pwdAgain)) {
                    checkCode(phoneNumber, code, pwd, pwdAgain);
                }
                break;
        }
    }

    private void sendCode(String phoneNumber) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("telphone", phoneNumber);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/sendCmd", params, new ResultCallBack() {
            @Override
            public void onSuccess(int returnCode, String json) {
                // The countdown starts only after the server accepted the request, so a failed
                // send leaves the button usable.
                countDown(countTime);
                toast("验证码发送成功");
            }

            @Override
            public void onError(int returnCode, String info) {
                toast(info);
            }

            // Transport failures produce no message here.
            @Override
            public void onFail(String info) {

            }
        });
    }

    /**
     * Checks the fields in order and stops at the first problem with a toast: phone, code and both
     * passwords must be non-empty, each password must be at least 6 characters after trimming, and
     * the two must match. For example, "abc12"/"abc12" fails on length and "abc123"/"abc124" fails
     * on mismatch. The phone format is not rechecked here.
     */
    private boolean checkInput(String phoneNumber, String code, String pwd, String pwdAgain) {
        if (phoneNumber.isEmpty()) {
            toast("请输入手机号");
            return false;
        }
        if (code.isEmpty()) {
            toast("请输入验证码");
            return false;
        }
        if (pwd.isEmpty()) {
            toast("请输入密码");
            return false;
        }

        if (pwdAgain.isEmpty()) {
            toast("请输入密码");
            return false;
        }
        if (pwd.length() < 6 || pwdAgain.length() < 6) {
            toast("密码不能少于6位");
            return false;
        }
        if (!pwd.equals(pwdAgain)) {
            toast("输入的密码不一致");
            return false;
        }
        return true;
    }

    private void countDown(long time) {
        // Any running timer is cancelled first, so a new countdown never overlaps an old one that
        // updates the same button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(time, timeUnit) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated: 59 500 ms shows "59s".
                int second = (int) (millisUntilFinished / 1000);
                sendCodeBtn.setText(second + "s");
                canSend = false;
            }

            @Override
            public void onFinish() {
                sendCodeBtn.setText("发送验证码");
                canSend = true;
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancel the timer so its callbacks stop touching this destroyed activity's button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_NAME);
    }

    /**
     * Checks the code with the server before moving on. pwdAgain is not sent, and only the first
     * password is passed forward.
     */
    private void checkCode(String phoneNumber, String codeNumber, String password, String pwdAgain) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("tel", phoneNumber);
        params.put("cmd", codeNumber);

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/checkCMD", params, new ResultCallBack() {
            @Override
            public void onSuccess(int returnCode, String json) {
                // There is no finish() here, so this screen stays in the back stack behind the
                // next step.
                ImproveEnterpriseActivity.start(mContext, phoneNumber, codeNumber, password);
            }

            @Override
            public void onError(int returnCode, String info) {
                toast(info);
            }

            @Override
            public void onFail(String info) {

            }
        });
    }
}
