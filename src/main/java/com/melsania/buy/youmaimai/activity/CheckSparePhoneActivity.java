/*
 * Checks that the user knows their standby phone before unbinding the old phone and logging in.
 * The screen shows the first three and last four digits of standby_tel from the intent. A hidden
 * EditText collects four digits, which are mirrored into four boxes; when the fourth digit
 * arrives, the rebuilt eleven-digit number is compared with standby_tel. A match posts the
 * worker-unbind request, whose success dialog can call loginUserCode. That method logs in with the
 * intent's telphone and cmd, caches the returned profile in SpUtil, connects IM and opens the home
 * screen chosen by the cached station.
 */
package com.melsania.buy.youmaimai.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.HeadBean;
import com.melsania.buy.youmaimai.model.javabean.HeadBeans;
import com.melsania.buy.youmaimai.model.javabean.LoginUserInfo;
import com.melsania.buy.youmaimai.ui.littleworker.LittleWorkerMainActivity;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.GetIMEI;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PhoneUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;

import java.io.IOException;
import java.util.HashMap;

public class CheckSparePhoneActivity extends BaseHistoryActivity {
    /**
     * Number of hidden digits and of boxes in textViews; both the array size and the
     * afterTextChanged loop depend on it.
     */
    private static int MAX = 4;
    @BindView(R.id.tv_cmd_error)
    TextView tv_cmd_error;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_phone_start)
    TextView tv_phone_start;
    @BindView(R.id.tv_phone_end)
    TextView tv_phone_end;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Last text read from content_edit, refreshed on every change; it is null until the first
     * edit, which is also what getText returns before then.
     */
    String inputContent;

    private TextView[] textViews;
    private EditText content_edit;
    protected Context mContext;

    private String phone_start;
    private String phone_end;
    private String standby_tel;
    private String person_id;
    /**
     * Login phone taken from the intent; loginUserCode sends this value, not the number rebuilt in
     * checkCmd.
     */
    private String telphone;
    /**
     * Login code taken from the intent and sent unchanged as cmd in loginUserCode.
     */
    private String cmd;


    private ProgressHUD mProgressHUD;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_spare_phone);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        mContext = this;
        content_edit = findViewById(R.id.content_edit);
        textViews = new TextView[MAX];
        textViews[0] = findViewById(R.id.tv_inputPickupNum1);
        textViews[1] = (TextView) findViewById(R.id.tv_inputPickupNum2);
        textViews[2] = (TextView) findViewById(R.id.tv_inputPickupNum3);
        textViews[3] = (TextView) findViewById(R.id.tv_inputPickupNum4);
        content_edit.setCursorVisible(false);

        standby_tel = getIntent().getStringExtra("standby_tel");
        person_id = getIntent().getStringExtra("person_id");
        telphone = getIntent().getStringExtra("telphone");
        cmd = getIntent().getStringExtra("cmd");

        initView();
        show();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        //默认为不可见
        tv_cmd_error.setVisibility(View.INVISIBLE);
        tv_title.setText("验证您的备用手机");
        tv_hint.setText("补齐绑定手机MAC时预留的备用手机");

        LogUtils.d("GGG", "------------standby_tel---" + standby_tel);

        // Only an 11-character number is split. For example, 12345678901 gives start 123 and end
        // 8901, leaving 4567 for the user to type. Otherwise phone_start and phone_end stay null.
        if (!"".equals(standby_tel) && standby_tel.length() == 11) {
            phone_start = standby_tel.substring(0, 3);
            phone_end = standby_tel.substring(standby_tel.length() - 4);

            tv_phone_start.setText(phone_start);
            tv_phone_end.setText(phone_end);
        }

        //添加内容监听
        content_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //把输入内容逐位显示到各个框中
                inputContent = content_edit.getText().toString();
                // Box i shows character i of the input or is cleared, so deleting a digit empties
                // the trailing box; input "45" fills boxes 0 and 1 and clears 2 and 3.
                for (int i = 0; i < MAX; i++) {
                    if (i < inputContent.length()) {
                        textViews[i].setText(String.valueOf(inputContent.charAt(i)));
                        //输入满4位后校验
                        if (MAX == inputContent.length() && i == (MAX - 1)) {
                            checkCmd(inputContent);
                        }
                    } else {
                        textViews[i].setText("");
                    }

                }
            }
        });

        content_edit.setOnEditorActionListener((TextView.OnEditorActionListener) (v, keyCode, event) -> {
            if (keyCode == EditorInfo.IME_ACTION_DONE) {
                //点击完成时收起键盘
                AppKeyBoardMgr.hideKeybord(content_edit);
            }
            // Returning false leaves the editor free to run its default handling after the
            // keyboard is hidden.
            return false;
        });

    }



    public String getText() {
        return inputContent;
    }

    private void checkCmd(String inputContent) {
        // This local telphone shadows the field. Start, four digits and end rebuild eleven
        // characters when standby_tel was split; with null start and end the string contains the
        // text "null", so it cannot equal standby_tel.
        String telphone = phone_start + inputContent + phone_end;
        //拼出的号码与备用手机一致则解绑
        if (TextUtils.equals(telphone, standby_tel)) {
            workerUnbind();
        } else {
            //不一致则显示错误提示
            tv_cmd_error.setVisibility(View.VISIBLE);
        }
    }

    private void workerUnbind() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("person_id", person_id);
        // The posted map carries the person_id and standby_tel received in the intent, with
        // is_bind as the string "0" and type as the integer 1.
        params.put("is_bind", "0");
        params.put("type", 1);
        params.put("standby_tel", standby_tel);
        LogUtils.d("ymm", JsonUtils.mapToJSON(params));
        OkManager.getInstance().doPost("https://api.example/api.php/workerUnbind", params, new GetCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.d("ymm", string);
                try {
                    HeadBeans headBeans = JsonUtils.fromJson(string, HeadBeans.class);
                    if (headBeans != null) {
                        if (headBeans.getHead().getCode().equals("200")) {

                            // The left button closes the screen without logging in; the right
                            // button dismisses the dialog and runs loginUserCode.
                            HintDialog hintDialog = new HintDialog(mContext, "原手机解绑成功", "", "稍后登录", "立即登录");
                            hintDialog.show();
                            hintDialog.setDialogLeftClick(() -> {
                                hintDialog.dismiss();
                                finish();
                            });
                            hintDialog.setOnDialogClick(() -> {
                                hintDialog.dismiss();
                                loginUserCode();
                            });

                        } else {
                            // A non-200 head shows the server's message; a null bean shows
                            // nothing, and a parse IOException is only logged.
                            NToast.shortToast(mContext, headBeans.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    LogUtils.d("ymm", e.getMessage());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                LogUtils.d("ymm", errorMsg);
                NToast.shortToast(mContext, "网络错误");

            }
        });

    }

    /**
     * Shows a progress HUD, which both request callbacks dismiss, then logs in with the telphone
     * and cmd passed in the intent.
     */
    final void loginUserCode() {
        showLoginProgressWithMsg(true, "正在登录...");
        if (!"".equals(telphone) && !"".equals(cmd)) {
            String imei1 = GetIMEI.getDeviceID();
            String mType = Build.MODEL;
            // A missing device id is sent as an empty string instead of null.
            if (TextUtils.isEmpty(imei1)) {
                imei1 = "";
            }
            if (!TextUtils.isEmpty(mType)) {

            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("telphone", telphone);
            params.put("cmd", cmd);
            params.put("deivceid", PhoneUtils.getDeviceType());
            params.put("apn_push_token_key", "");
            params.put("imei1", imei1);
            OkManager.getInstance().doPost("https://api.example/api.php/loginByCmd", params, new GetCallBack() {
                @Override
                public void onSuccess(String response) {
                    showLoginProgress(false);
                    try {
                        LoginUserInfo entity = JsonUtils.fromJson(response, LoginUserInfo.class);
                        LoginUserInfo.BodyBean body = entity.getBody();
                        HeadBean headBean = entity.getHead();
                        int code = Integer.parseInt(headBean.getCode());
                        // Only code 200 counts as success; any other value shows the server's
                        // message and keeps this screen open.
                        if (code == 200) {
                            //缓存登录的手机号
                            SpUtil.putString(mContext, "account", telphone);

                            // saveCache must run before the station check below, because that
                            // check reads back the station value saveCache has just stored.
                            saveCache(body);
                            IMUtils.connectIMSDK(mContext);
                            // Station "6" opens LittleWorkerMainActivity; any other cached station
                            // opens MainActivity.
                            if (SpUtil.getString(mContext, "station").equals("6")) {
                                Intent intent = new Intent(mContext, LittleWorkerMainActivity.class);
                                startActivity(intent);
                            } else {
                                //登录成功
                                Intent intent = new Intent(mContext, MainActivity.class);
                                startActivity(intent);
                            }
                            // The keyboard is hidden before finishing so it does not remain over
                            // the next screen.
                            AppKeyBoardMgr.hideKeybord(content_edit);
                            finish();

                        } else {
                            NToast.shortToast(mContext, headBean.getMsg());
                        }


                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    showLoginProgress(false);
                    Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                    LogUtils.d("ymm", "onFailure: " + errorMsg);
                }
            });

        }
    }

    /**
     * Copies the login body into SpUtil keys. String values are stored as returned; flags that
     * arrive as "1" become boolean true, and anything else, including null, becomes false.
     */
    private void saveCache(LoginUserInfo.BodyBean body) {
        // Accounts with zh_type "2" use person_id as userId; all others, including a null zh_type,
        // use sid.
        if (null != body.getZh_type() && body.getZh_type().equals("2")) {
            SpUtil.putString(mContext, "userId", body.getPerson_id());
        } else {
            SpUtil.putString(mContext, "userId", body.getSid());
        }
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
        LogUtils.d("-会话x-", "---------------------进来---------000head_url---" + "https://api.example/" + SpUtil.getString(this, "head_url"));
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

        SpUtil.putBoolean(mContext, "print_show_saler", TextUtils.equals("1", body.getTel_flag()));//是否打印销货人
        SpUtil.putString(mContext, "just_show_my_department", body.getAdmin_contract_type());
        SpUtil.putString(mContext, "zhType", body.getZh_type());
        // store_if_open_account takes priority; is_open_store is stored only when that value is
        // null or empty.
        if (TextUtils.isEmpty(body.getStore_if_open_account())) {
            SpUtil.putString(mContext, "is_open_store", body.getIs_open_store());//是否开启仓库
        } else {
            SpUtil.putString(mContext, "is_open_store", body.getStore_if_open_account());
        }
        SpUtil.putString(mContext, "print_text_size", body.getFont_settings()); //打印字体大小
        SpUtil.putString(mContext, "print_show_code", body.getApplets_show()); //是否打印二维码
        SpUtil.putString(mContext, "print_show_tips", body.getLanguage_show()); //是否打印语言提示
        SpUtil.putString(mContext, "saleOrderBuyTel", body.getSaleOrderBuyTel());
        SpUtil.putBoolean(mContext, "print_show_count_money", TextUtils.equals("1", body.getBill_total_fee()));//是否打印总计欠款
        SpUtil.putString(mContext, "printDeTop", body.getPrintDeTop());
        SpUtil.putString(mContext, "specShow", body.getSpec_show());
        SpUtil.putString(mContext, "orderNum", body.getOrderNum());//单号位数
        SpUtil.putBoolean(mContext, "print_show_linefeed", TextUtils.equals("1", body.getModel_linefeed()));//商品后换行
        SpUtil.putString(mContext, "print_show_receiving_code", body.getShow_paycode());//是否显示收款码
        SpUtil.putBoolean(mContext, "print_show_pay", TextUtils.equals("1", body.getIs_receivable()));//打印是否欠款
        SpUtil.putBoolean(mContext, "print_show_warehouse", TextUtils.equals("1", body.getStock_show()));//是否打印库存
        SpUtil.putBoolean(mContext, "just_open_round_off_price", TextUtils.equals("1", body.getIf_packGoods_rounding()));//开启自动抹零
        SpUtil.putString(mContext, "stationType", body.getStationType());

        SpUtil.putString(mContext, "nogoodsps", body.getNogoodsps());
        //语音播报
        SpUtil.putBoolean(mContext, "msg_speck", TextUtils.equals("1", body.getVoicebroadcast()));
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 获取焦点
     */
    public void show() {
        // 开启一个延迟操作来弹起键盘。
        new Handler().postDelayed(this::showInput, 100);
    }


    /**
     * Called from show() 100 ms after onCreate through a main-thread Handler, so it runs once the
     * layout is in place.
     */
    public void showInput() {
        //获得焦点
        content_edit.clearFocus();
        // Focus is cleared and then requested again so the field is newly focused before
        // showSoftInput, which acts on that field; SHOW_FORCED opens the keyboard even without a
        // touch.
        content_edit.setFocusable(true);
        content_edit.setFocusableInTouchMode(true);
        content_edit.requestFocus();
        InputMethodManager manager = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // 强制显示软键盘
        manager.showSoftInput(content_edit, InputMethodManager.SHOW_FORCED);
    }


    /**
     * Shows or hides the HUD using the default loading text.
     */
    public void showLoginProgress(boolean show) {
        showLoginProgressWithMsg(show, getString(R.string.loading));
    }

    /**
     * Each show creates a new HUD and keeps only the latest one in mProgressHUD, so a hide
     * dismisses only the most recent; hiding when none was shown does nothing.
     */
    public void showLoginProgressWithMsg(boolean show, String msg) {
        if (show) {
            mProgressHUD = ProgressHUD.show(this, msg, false);
        } else {
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }
        }
    }


}
