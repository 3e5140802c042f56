/*
 * Screen for viewing and editing the user's work signature. A stored signature can begin with an
 * emotion token in square brackets, followed by text. On open, the passed-in signature is split
 * into the selected emotion, shown as an icon, and the remaining text, shown in the edit box.
 * Tapping the title's right action saves the emotion prefix joined with the trimmed text through
 * OkManager. On success, the screen posts a RefreshUserInfo event so that other screens can reload
 * user data.
 */
package com.melsania.buy.youmaimai.ui.usercenter.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.chat.util.EmotionUtils;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.RefreshUserInfo;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.myDialog.EmotionDialog;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class WorkSignSettingActivity extends BaseActivity {

    /**
     * Extras key under which start passes the current signature to this screen.
     */
    public static final String SIGN_NAME = "signName";

    /**
     * The signature received when the screen opened; an empty string means the user has none.
     */
    private String signName = "";
    /**
     * Bracketed emotion token put in front of the text when saving; an empty string means no
     * emotion is chosen.
     */
    private String selectEmotionName = "";


    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.work_sign_ll)
    LinearLayout signLayout;
    @BindView(R.id.sign_edit)
    EditText signEdit;
    @BindView(R.id.clear_img)
    ImageView clearImg;
    @BindView(R.id.emotion_img)
    ImageView emotionImg;


    /**
     * Packs the current signature into the intent extras under SIGN_NAME; a null value is read
     * back by initListener through getStringExtras.
     */
    public static void start(Context context, String signName) {
        Intent intent = new Intent(context, WorkSignSettingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(SIGN_NAME, signName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_work_sign_setting;
    }

    @Override
    protected void initListener() {
        // The extras are read here rather than in initData, so this must run after the views are
        // bound, since the code below writes to signEdit and emotionImg.
        signName = getStringExtras(SIGN_NAME,"");
        if (!signName.isEmpty()) {
            // getEmotionKey returns the last bracketed token. An emotion counts only if that token
            // has an entry in EMPTY_GIF_MAP; otherwise the whole signature is shown as text.
            String emotionName = getEmotionKey(signName);
            if (!emotionName.isEmpty() && EmotionUtils.EMPTY_GIF_MAP.get(emotionName) != null) {
                selectEmotionName = emotionName;
                emotionImg.setImageResource(EmotionUtils.EMPTY_GIF_MAP.get(emotionName));
                // replace removes every copy of the token, so "[smile]hi[smile]" shows "hi" with
                // "[smile]" selected.
                signEdit.setText(signName.replace(emotionName, ""));
            } else {
                emotionImg.setImageResource(R.mipmap.ic_has_sign_img);
                signEdit.setText(signName);
            }
        } else {
            emotionImg.setImageResource(R.mipmap.ic_no_sign_img);
            signEdit.setText("");
        }

        // Only the right-hand title text triggers a save, and any other action view is ignored.
        // Example: emotion "[smile]" and typed " hi " are saved as "[smile]hi".
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                if (view.getId() == R.id.title_right_text) {
                    AppKeyBoardMgr.hideSoftKeyboard(mContext);
                    String sign = signEdit.getText().toString().trim();
                    changeSign(selectEmotionName + sign);
                }
            }
        });

        // The watcher is added after the initial setText calls above, so the emotion icon chosen
        // there is not replaced on open.
        signEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any later non-blank edit switches the icon to the has-sign image and shows the
                // clear button, but leaves selectEmotionName unchanged. Blank text shows the
                // no-sign image and leaves the clear button as it is.
                if(s.toString().trim().length() > 0) {
                    clearImg.setVisibility(View.VISIBLE);
                    emotionImg.setImageResource(R.mipmap.ic_has_sign_img);
                }  else {
                    emotionImg.setImageResource(R.mipmap.ic_no_sign_img);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Sends the full signature under the "work_sign" key. The UI changes only in onSuccess, and
     * the error and failure callbacks do nothing.
     */
    private void changeSign(String signName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("work_sign", signName);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/workSignSetting", params, new ResultCallBack() {
            @Override
            public void onSuccess(int status_code, String result) {
                toast("设置成功");
                clearImg.setVisibility(View.GONE);
                signEdit.clearFocus();
                // Making the layout focusable in touch mode gives focus somewhere to go after it
                // is cleared from the edit box.
                signLayout.setFocusable(true);
                signLayout.setFocusableInTouchMode(true);
                // Tells EventBus subscribers to reload user info, so screens that show the
                // signature pick up the new value.
                EventBus.getDefault().post(new RefreshUserInfo(1));
            }

            @Override
            public void onError(int status_code, String msg) {

            }

            @Override
            public void onFail(String exception) {

            }
        });
    }

    @OnClick({R.id.clear_img, R.id.emotion_img})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.clear_img:
                // Clearing drops both the emotion and the text. setText fires the watcher, which
                // already sets the no-sign icon, and the icon is then set again here.
                selectEmotionName = "";
                signEdit.setText("");
                emotionImg.setImageResource(R.mipmap.ic_no_sign_img);
                clearImg.setVisibility(View.GONE);
                break;
            case R.id.emotion_img:
                EmotionDialog emotionDialog = new EmotionDialog(mContext);
                emotionDialog.show();
                // The listener is set after show, so it only handles a later pick in the dialog.
                // The chosen name replaces the selected emotion and is used to look up the icon in
                // EMPTY_GIF_MAP.
                emotionDialog.setDialogInterface(new EmotionDialog.DialogInterface() {
                    @Override
                    public void onComplete(String emotionName) {
                        emotionDialog.dismiss();
                        selectEmotionName = emotionName;
                        emotionImg.setImageResource(EmotionUtils.EMPTY_GIF_MAP.get(emotionName));
                    }
                });
                break;
        }
    }

    /**
     * 获取签名中最后一个表情名，没有则返回空串
     */
    public static String getEmotionKey(String msg) {
        // Returns this empty string when the text has no bracketed token.
        String emotionName = "";
        SpannableString spannableString = new SpannableString(msg);
        // Matches "[" followed by one or more CJK ideographs or word characters, then "]". A space
        // or punctuation inside the brackets prevents a match.
        Pattern pattern = Pattern.compile("\\[([\u4E00-\u9FA5\\w])+\\]");
        final Matcher matcher = pattern.matcher(spannableString);
        // Each match overwrites the previous one, so only the last is kept: "[a]x[b]" gives "[b]".
        while (matcher.find()) {
            emotionName = matcher.group();
        }
        return emotionName;
    }
}
