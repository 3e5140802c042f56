/*
 * Shows one of six single-field edit forms for staff or user data, chosen by the "type" extra, and
 * returns the entered value to the caller through the result intent. onCreate binds the views,
 * reads the extras and lets initLayoutView show and prefill the field for that type. The title-bar
 * action then checks the input for that type. Types 1, 3, 5 and 6 return at once. Type 2 first
 * asks the server to check an SMS code that sendCmdAccount had sent. Type 4 loads the nickname
 * from the server and saves the edited one there instead of returning it.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GroupBean;
import com.melsania.buy.youmaimai.model.javabean.GroupInfoBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBean;
import com.melsania.buy.youmaimai.model.javabean.LoginUserInfo;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class PublicFillStaffActivity extends BaseHistoryActivity implements View.OnClickListener {

    /**
     * Always this activity; used where the anonymous callbacks need a Context.
     */
    private Context mContext;
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.staff_name)
    EditText staffName;
    @BindView(R.id.staff_num)
    EditText staffNum;
    @BindView(R.id.staff_tel)
    EditText staffTel;
    @BindView(R.id.staff_ident)
    EditText staffIdent;
    @BindView(R.id.phone_code)
    EditText phoneCode;
    @BindView(R.id.send_code)
    Button sendCode;
    @BindView(R.id.layout_yanzhengma)
    LinearLayout layoutYanzhengma;

    /**
     * Mode selector "1" to "6"; the default is replaced in onCreate by whatever the launching
     * intent carries.
     */
    private String types = "1";
    /**
     * Kept so initLayoutView can prefill the visible field from the same extras.
     */
    private Bundle bundle;
    boolean isOperate = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_fill_staff);
        // Must follow setContentView so the annotated fields find their views; initLayoutView and
        // the title listener below both use them.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;

        // Precondition: the launching intent carries extras. A missing "type" key makes types
        // null, which matches no branch below, so the title action then does nothing.
        bundle = getIntent().getExtras();
        types = bundle.getString("type");
        initLayoutView();
        // One listener serves every mode; only the right-hand title text is handled, and the
        // branch is picked by types.
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                if (v.getId() == R.id.title_right_text) {
                    // Types 1, 3 and 5 answer with result code 101, type 2 with 102 and type 6
                    // with 106, so the caller can tell by code which field came back.
                    if ("1".equals(types)) {
                        // 姓名
                        if (staffName.getText().length() > 0) {
                            Intent intent = getIntent();
                            intent.putExtra("name", staffName.getText().toString().trim());
                            setResult(101, intent);
                            finish();
                        } else {
                            NToast.shortToast(getApplication(), "请输入姓名");
                        }
                    } else if ("2".equals(types)) {
                        // 手机号或验证码
                        if (staffTel.getText().length() > 0 && phoneCode.getText().length() > 0) {
                            if (StringUtils.isPhonenum(staffTel.getText().toString().trim())) {
                                // 用户输入手机号
                                if(staffTel.getText().toString().trim().equals(SpUtil.getString(mContext, "telPhone"))){
                                    NToast.shortToast(getApplication(), "手机号不能与主账号手机号一致,请更换其他手机号");
                                } else {
                                    LogUtils.d("ymm", "102----------------------去--: ");
                                    // Nothing is returned yet; staffCheckCode sets result 102 and
                                    // finishes only after the server accepts the code.
                                    staffCheckCode(staffTel.getText().toString().trim(), phoneCode.getText().toString().trim());
                                }
                            } else {
                                NToast.shortToast(getApplication(), "手机号格式不正确");
                            }
                        } else {
                            NToast.shortToast(getApplication(), "请输入手机号或验证码");
                        }
                    } else if ("3".equals(types)) {
                        // 身份证号
                        if (staffIdent.getText().length() > 0) {
                            // Passes only the trimmed text, so leading or trailing spaces do not
                            // make the shape check fail.
                            if (personIdValidation(staffIdent.getText().toString().trim())) {
                                Intent intent = getIntent();
                                intent.putExtra("ident", staffIdent.getText().toString().trim());
                                setResult(101, intent);
                                finish();
                            } else {
                                NToast.shortToast(getApplication(), "身份证号码格式不正确");
                            }
                        } else {
                            NToast.shortToast(getApplication(), "请输入身份证号码");
                        }
                    } else if ("4".equals(types)) {
                        // 会话名称
                        //检测是否有内容编辑
                        if ("".equals(staffName.getText().toString())){
                            NToast.shortToast(getApplication(), "请输入姓名");
                            return;
                        } else {
                            // Counts String length in UTF-16 units: eight Chinese characters pass,
                            // nine are rejected.
                            if (staffName.getText().toString().length() > 8) {
                                NToast.shortToast(getApplication(), "最多不可超过8个字符");
                                return;
                            }
                        }
                        // Type 4 sets no result; reFresh closes the screen itself once the server
                        // returns code 200.
                        reFresh();
                    } else if (TextUtils.equals("5", types)) {
                        /**修改手机号*/
                        String text = StringUtils.getText(staffTel);
                        if (StringUtils.isPhonenum(text)) {
                            setResult(101, getIntent().putExtra("tel", text));
                            finish();
                        }else{
                            NToast.shortToast(mContext, "手机号格式不正确");
                        }
                    } else if ("6".equals(types)) {
                        // 编号
                        if (staffNum.getText().length() > 0) {
                            Intent intent = getIntent();
                            intent.putExtra("num", staffNum.getText().toString().trim());
                            setResult(106, intent);
                            finish();
                        } else {
                            NToast.shortToast(getApplication(), "请输入编号");
                        }
                    }
                }
            }
        });
    }

    private void initLayoutView() {
        // Each branch shows only its own input, prefills it from the extras under the key its
        // result is returned with, and sets the title action text.
        if ("1".equals(types)) {
            // 姓名
            staffName.setVisibility(View.VISIBLE);
            staffNum.setVisibility(View.GONE);
            staffIdent.setVisibility(View.GONE);
            staffTel.setVisibility(View.GONE);
            layoutYanzhengma.setVisibility(View.GONE);
            staffName.setText(bundle.getString("name"));
            appTitle.setRightText("确定");
        } else if ("2".equals(types)) {
            // 手机号
            staffName.setVisibility(View.GONE);
            staffNum.setVisibility(View.GONE);
            staffIdent.setVisibility(View.GONE);
            staffTel.setVisibility(View.VISIBLE);
            layoutYanzhengma.setVisibility(View.VISIBLE);
            staffTel.setText(bundle.getString("tel"));
            appTitle.setRightText("验证");
        } else if ("3".equals(types)) {
            // 身份证号
            staffName.setVisibility(View.GONE);
            staffNum.setVisibility(View.GONE);
            staffIdent.setVisibility(View.VISIBLE);
            staffTel.setVisibility(View.GONE);
            layoutYanzhengma.setVisibility(View.GONE);
            staffIdent.setText(bundle.getString("ident"));
            appTitle.setRightText("确定");
        } else if("4".equals(types)){
            staffName.setVisibility(View.VISIBLE);
            staffNum.setVisibility(View.GONE);
            staffIdent.setVisibility(View.GONE);
            staffTel.setVisibility(View.GONE);
            layoutYanzhengma.setVisibility(View.GONE);
            // The nickname is not taken from the extras; it is loaded from the server, and the
            // field stays empty until the reply arrives.
            requestUser();
            appTitle.setRightText("确定");
        } else if(TextUtils.equals("5", types)){
            /**修改手机号*/
            staffTel.setVisibility(View.VISIBLE);
            staffTel.setText(bundle.getString("tel"));
            appTitle.setRightText("确定");
        } else if("6".equals(types)){
            /**编号*/
            staffName.setVisibility(View.GONE);
            staffNum.setVisibility(View.VISIBLE);
            staffIdent.setVisibility(View.GONE);
            staffTel.setVisibility(View.GONE);
            layoutYanzhengma.setVisibility(View.GONE);
            staffNum.setText(bundle.getString("num"));
            appTitle.setRightText("确定");
        }
        // Puts the cursor after any prefilled text; hidden fields are set too, which has no
        // visible effect.
        staffName.setSelection(staffName.getText().length());
        staffNum.setSelection(staffNum.getText().length());
        staffTel.setSelection(staffTel.getText().length());
        staffIdent.setSelection(staffIdent.getText().length());
        sendCode.setOnClickListener(this);
    }

    // 请求当前用户昵称
    private void requestUser() {
        // Sends the id stored under "imUserId" and, on head code 200, copies the returned
        // nick_name into staffName.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SpUtil.getString(this, "imUserId"));
        OkManager.getInstance().doPost("https://api.mall.example/api.php/userRongInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    Gson gson = new Gson();
                    GroupInfoBean groupInfoBean = gson.fromJson(json, GroupInfoBean.class);
                    // A missing head or any other code leaves the field as it was; parse errors
                    // are caught and only printed.
                    if(groupInfoBean.getHead()!=null&&"200".equals(groupInfoBean.getHead().getCode())) {
                        GroupBean body = groupInfoBean.getBody();
                        staffName.setText(body.getNick_name());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("ymm", "onFailure: " + msg);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Hides the keyboard before handling the click, whichever view was tapped.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        switch (view.getId()) {
            case R.id.send_code:
                // The number is format-checked here, so sendCmdAccount receives a non-empty number
                // from this path.
                if (StringUtils.isPhonenum(staffTel.getText().toString().trim())) {
                    sendCmdAccount(staffTel.getText().toString().trim());
                } else {
                    NToast.shortToast(getApplication(), "手机号格式不正确");
                }
                break;
        }
    }

    // 提交修改后的昵称
    private void reFresh() {
        // The owner and person ids come from stored preferences; the nickname is sent untrimmed,
        // as the type 4 check saw it.
        Map<String, Object> params = new HashMap<>();
        params.put("ownerid", SpUtil.getString(this, "owner_id"));
        params.put("personid", SpUtil.getString(this, "person_id"));
        params.put("nick_name", staffName.getText().toString());

        OkManager.getInstance().doPost("https://api.mall.example/api.php/reFresh", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    LoginUserInfo loginUserInfo = JsonUtils.fromJson(json, LoginUserInfo.class);
                    // The server's message is shown for every parsed reply, but the screen closes
                    // only on code "200".
                    NToast.shortToast(getApplication(), loginUserInfo.getHead().getMsg());
                    if ("200".equals(loginUserInfo.getHead().getCode())) {
                        finish();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + msg);
            }
        });
    }

    // 校验验证码
    private void staffCheckCode(String tel, String code) {
        // Sends the number and the typed code for checking; on success the caller gets result 102.
        Map<String, Object> params = new HashMap<>();
        params.put("tel", tel);
        params.put("cmd", code);

        OkManager.getInstance().doPost("https://api.mall.example/api.php/checkCMD", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    LoginUserInfo checkCodeBeen = JsonUtils.fromJson(json, LoginUserInfo.class);
                    checkCodeBeen.getBody();
                    HeadBean head = checkCodeBeen.getHead();
                    // The head code is parsed as an int here, while the other replies in this
                    // class compare it as the string "200".
                    if (Integer.parseInt(head.getCode()) == 200) {
                        Intent intent = getIntent();
                        // The number is read from the field again when the reply arrives, not
                        // taken from the tel argument.
                        intent.putExtra("tel", staffTel.getText().toString().trim());
                        setResult(102, intent);
                        finish();
                    } else {
                        NToast.shortToast(getApplication(), head.getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + msg);
            }
        });
    }


    /**
     * 身份证的合法性验证
     */
    public boolean personIdValidation(String text) {
        // Whole-string match on shape only: 15 digits, 18 digits, or 17 digits followed by
        // "x" or "X". No check digit or date is verified.
        String num = text;
        if (num.matches("[0-9]{17}[xX]") || num.matches("[0-9]{15}") || num.matches("[0-9]{18}")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 请求获取验证码接口
     */
    private void sendCmdAccount(String  telphone) {

        // With no connected network, only a toast is shown and no request is made.
        boolean isNetWorkActive = isNetworkAvailable(this);
        if (isNetWorkActive) {
            // An empty number returns quietly without any message.
            if (!"".equals(telphone)) {
                Map<String, Object> params = new HashMap<>();
                params.put("telphone", telphone);

                OkManager.getInstance().doPost("https://api.mall.example/api.php/sendCmd", params, new GetCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        try {
                            LoginUserInfo sendCodeBeen = JsonUtils.fromJson(json, LoginUserInfo.class);
                            sendCodeBeen.getBody();
                            if ("200".equals(sendCodeBeen.getHead().getCode())) {
                                NToast.shortToast(PublicFillStaffActivity.this, sendCodeBeen.getHead().getMsg());
                                //发送验证码倒计时
                                new CountDownTimer(60000L, 1000L) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        sendCode.setText(millisUntilFinished / 1000 + "s");
                                        // The button is disabled on each tick rather than once up
                                        // front, so it stays clickable until the first tick runs.
                                        sendCode.setClickable(false);
                                    }

                                    @Override
                                    public void onFinish() {
                                        sendCode.setText("获取验证码");
                                        // Re-enables the button so a new code can be requested
                                        // after the minute ends.
                                        sendCode.setClickable(true);
                                    }
                                }.start();
                            } else {
                                NToast.shortToast(getApplication(), "手机验证码已发送……");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }


        } else {
            NToast.shortToast(this, "当前网络不可用！！");
        }
    }

    /**
     * 判断当前网络状态是否可用
     *
     * @param context Context
     * @return 当前有已连接的网络时为 true
     */
    public static boolean isNetworkAvailable(Context context) {
        // Returns false when the connectivity service is unavailable or there is no active
        // network.
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // Needs both isConnected() and the CONNECTED state, so a network that is still
            // connecting counts as unavailable.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                if (activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

}
