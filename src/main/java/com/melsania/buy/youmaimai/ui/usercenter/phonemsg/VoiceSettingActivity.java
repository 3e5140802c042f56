/*
 * Lets the user turn two in-app voice options on or off, each stored as a boolean through SpUtil
 * under msg_speck_in_app and order_speck_in_app. initListener first sets each switch from its
 * stored value, defaulting to true, and only then attaches the listeners, which write back only
 * when the change comes from a press.
 */
package com.melsania.buy.youmaimai.ui.usercenter.phonemsg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;

public class VoiceSettingActivity extends BaseActivity {
    @BindView(R.id.ll_speak_inapp)
    LinearLayout ll_speak_inapp;
    @BindView(R.id.sw_speak_inapp)
    Switch sw_speak_inapp;
    @BindView(R.id.ll_ordercenter)
    LinearLayout ll_ordercenter;
    @BindView(R.id.sw_ordercenter)
    Switch sw_ordercenter;
    /**
     * PhoneMsgActivity uses this entry point; the bundle is empty, so the screen takes no
     * arguments.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, VoiceSettingActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_voice_setting;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Read once when the screen is set up, so a value changed elsewhere shows only the next
        // time this screen opens.
        boolean isVocie = SpUtil.getBoolean(this, "msg_speck_in_app", true);
        if (isVocie) {
            sw_speak_inapp.setChecked(true);
        } else {
            sw_speak_inapp.setChecked(false);
        }
        boolean isOrderVoc = SpUtil.getBoolean(this, "order_speck_in_app", true);
        if (isOrderVoc) {
            sw_ordercenter.setChecked(true);
        } else {
            sw_ordercenter.setChecked(false);
        }
        sw_speak_inapp.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed skips changes that do not come from a touch, such as setChecked calls.
            if (buttonView.isPressed()) {
                SpUtil.putBoolean(mContext, "msg_speck_in_app", isChecked);
            }
        });
        sw_ordercenter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    SpUtil.putBoolean(mContext, "order_speck_in_app", isChecked);
                }
            }
        });
    }
}
