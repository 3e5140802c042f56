/*
 * Runs a full-screen SMS verification popup. As soon as it is built, it requests a code for a
 * phone number. Five typed digits are mirrored into five boxes and checked with the server once
 * all five are in. The constructor's order matters: inflate the view, then setWindow attaches it
 * and dims the activity, setView finds the children, and setLayout wires listeners and sends the
 * first request. A correct code opens CheckSparePhoneActivity; a wrong one shows an error and the
 * resend link.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.CheckSparePhoneActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.LoginUserInfo;
import com.melsania.buy.youmaimai.ui.pay.AliBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.StringUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class PhoneCmdEditWindow extends PopupWindow {

    /**
     * Number of code digits; it sizes the box array and is the input length that triggers the
     * check.
     */
    private static int MAX = 5;
    private TextView[] textViews;//用来显示输入验证码
    /**
     * Latest full text of the edit field, refreshed on every change; null until the user types.
     */
    String inputContent;
    
    
    private final Context mContext;
    private final Activity mActivity;
    private final String mTelphone;
    private final View view;
    private int Width;
    private WindowManager.LayoutParams params;
    private EditText content_edit;
    private ImageView title_iv_close;
    private TextView tv_send_phone, tv_send_time;
    private TextView tv_cmd_error;
    private TextView tv_re_send;
    private final String mStandby_tel;
    private final String mPerson_id;

    public PhoneCmdEditWindow(Context context, String telphone, String standby_tel, String person_id) {
        super(context);
        mContext = context;
        // The context must be an Activity: the cast fails otherwise, and the window setup needs
        // its WindowManager and Window.
        mActivity = (Activity) mContext;
        mTelphone = telphone;
        mStandby_tel = standby_tel;
        mPerson_id = person_id;
        view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_edit_phone_cmd, null);
        AppKeyBoardMgr.showInputMethod(mActivity);
        LogUtils.d("GGG", "------------PhoneCmdEditWindow---" + mTelphone);
        setWindow();
        setView();
        setLayout();
    }

    private void setView() {
        content_edit = view.findViewById(R.id.content_edit);
        title_iv_close = view.findViewById(R.id.title_iv_close);
        tv_send_phone = view.findViewById(R.id.tv_send_phone);
        tv_send_time = view.findViewById(R.id.tv_send_time);
        tv_cmd_error = view.findViewById(R.id.tv_cmd_error);
        tv_re_send = view.findViewById(R.id.tv_re_send);
        textViews = new TextView[MAX];
        textViews[0] = view.findViewById(R.id.tv_inputPickupNum1);
        textViews[1] = view.findViewById(R.id.tv_inputPickupNum2);
        textViews[2] = view.findViewById(R.id.tv_inputPickupNum3);
        textViews[3] = view.findViewById(R.id.tv_inputPickupNum4);
        textViews[4] = view.findViewById(R.id.tv_inputPickupNum5);
        // The edit field still takes input but hides its cursor, so the five boxes serve as the
        // visible display.
        content_edit.setCursorVisible(false);
    }

    private void setLayout() {
        clickListening();
    }

    public void showInput() {
        content_edit.setFocusable(true);
        content_edit.setFocusableInTouchMode(true);
        content_edit.requestFocus();
        //获取焦点 光标出现
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE); //强制显示键盘
        imm.showSoftInput(content_edit, 0);
    }

    private void clickListening() {
        // The first code request goes out as soon as the popup is built, before it is shown.
        sendCmdAccount(mTelphone);
        title_iv_close.setOnClickListener(v -> {
            AppKeyBoardMgr.hideKeybord(content_edit);
            this.dismiss();
        });
        tv_re_send.setOnClickListener(v -> {
            sendCmdAccount(mTelphone);
        });
        content_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                LogUtils.d("GGG", "------------afterTextChanged---" + editable);
                // Reads the whole field rather than the changed part, so deleting characters also
                // clears the trailing boxes.
                inputContent = content_edit.getText().toString();
                // Example: "123" fills boxes 0 to 2 and clears 3 and 4. "12345" fills all five
                // and, at the last box, calls checkCmd once with "12345". Longer text shows only
                // its first five characters and sends no check.
                for (int i = 0; i < MAX; i++) {
                    if (i < inputContent.length()) {
                        textViews[i].setText(String.valueOf(inputContent.charAt(i)));
                        if (MAX == inputContent.length()) {
                            if (i == MAX - 1) {
                                checkCmd(inputContent);
                            }
                        }
                    } else {
                        textViews[i].setText("");
                    }
                }

            }
        });
        content_edit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                AppKeyBoardMgr.hideKeybord(content_edit);
                this.dismiss();
            }
            // Returning false lets the default handling of the action run as well.
            return false;
        });

    }

    public String getText() {
        return inputContent;
    }

    /**
     * Called once during construction and again on each resend tap.
     */
    private void sendCmdAccount(String telphone) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("telphone", telphone);
        OkManager.getInstance().doPost("https://shop.example/api.php/sendCmd", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LoginUserInfo loginUserInfo = null;
                try {
                    loginUserInfo = JsonUtils.fromJson(result, LoginUserInfo.class);
                    loginUserInfo.getBody();
                    String code = loginUserInfo.getHead().getCode();
                    // Only a head code of "200" counts as sent; any other code shows the server's
                    // message and leaves the resend link as it was.
                    if ("200".equals(code)) {
                        tv_re_send.setVisibility(View.GONE);
                        // Counts down 60 seconds in one-second steps with the resend link hidden;
                        // the link reappears when the count ends.
                        new CountDownTimer(60 * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                tv_send_phone.setText("已发送至" + StringUtils.changPhoneNumber(mTelphone));
                                // millisUntilFinished / 1000 gives whole seconds, e.g. 59500 ms
                                // shows 59.
                                tv_send_time.setText(millisUntilFinished / 1000 + "秒后可重发");
                            }

                            @Override
                            public void onFinish() {
                                tv_send_phone.setText("已发送至" + StringUtils.changPhoneNumber(mTelphone));
                                tv_re_send.setText("重新发送");
                                tv_re_send.setVisibility(View.VISIBLE);
                            }
                        }.start();
                    } else {
                        NToast.shortToast(mContext, loginUserInfo.getHead().getMsg());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                // A network failure shows a generic toast and leaves the resend link's visibility
                // unchanged.
                Toast.makeText(mContext, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Gets the five-character code from afterTextChanged; the phone number comes from the
     * constructor.
     */
    private void checkCmd(String CMD) {
        Map<String, Object> params = new HashMap<>();
        params.put("tel", mTelphone);
        params.put("cmd", CMD);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/checkCMD", params,
                new ResponseCallback<ResultData<AliBean>>(mContext) {
                    @Override
                    public void ok(ResultData<AliBean> data) throws Exception {
                        // On success the next screen gets the spare and main numbers, the accepted
                        // code and the person id, and the popup then closes.
                        if (data.getHead().getCode().equals("200")) {
                            Intent intent = new Intent(mContext, CheckSparePhoneActivity.class);
                            intent.putExtra("standby_tel", mStandby_tel);
                            intent.putExtra("telphone", mTelphone);
                            intent.putExtra("cmd", CMD);
                            intent.putExtra("person_id", mPerson_id);
                            mContext.startActivity(intent);
                            dismiss();
                        } else {
                            // On a wrong code the typed digits stay in the boxes, and the resend
                            // link appears so a new code can be requested.
                            tv_cmd_error.setVisibility(View.VISIBLE);
                            tv_cmd_error.setText("验证码错误");
                            tv_re_send.setText("重新发送");
                            tv_re_send.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void setWindow() {
        //设置PopupWindow的View
        setContentView(view);
        // The display's width in pixels, so the popup spans the screen.
        Width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        //设置PopupWindow弹出窗体的宽
        setWidth(Width);
        //设置PopupWindow弹出窗体的高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopupWindow弹出窗体可点击
        setFocusable(true);
        //设置点击外部不消失
        setOutsideTouchable(false);
        //设置背景色
        setBackgroundDrawable(new ColorDrawable(0x00ffffff));
        //设置背景图片，不能在布局中设置，要通过代码来设置
        setBackgroundDrawable(new BitmapDrawable());
        //响应键盘
        setInputMethodMode(INPUT_METHOD_NEEDED);
        //解决键盘顶起布局
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Dims the whole activity window to 70% opacity while the popup is up; the dismiss
        // listener below sets it back to 1.
        params = mActivity.getWindow().getAttributes();
        params.alpha = 0.7f;//设置透明度
        mActivity.getWindow().setAttributes(params);
        setOnDismissListener(() -> {
            // Runs on every dismiss, whether from the close icon, the Done key or a successful
            // check, so the dimming is undone however the popup closes.
            params = mActivity.getWindow().getAttributes();
            params.alpha = 1f;
            mActivity.getWindow().setAttributes(params);
            AppKeyBoardMgr.hideKeybord(content_edit);
        });

    }

    public void showAtLocation(View parent, int gravity, int x, int y){
        super.showAtLocation(parent,gravity,x,y);
        // The keyboard is requested 100 ms after the window is shown, so the field takes focus
        // inside an attached window.
        new Handler().postDelayed(() -> { //显示键盘
            showInput();
        }, 100);
    }

    public void dismiss() {
        // Hides the keyboard before closing; the dismiss listener set in setWindow hides it again
        // afterwards.
        AppKeyBoardMgr.hideKeybord(content_edit);
        super.dismiss();
    }


}
