/*
 * Shows the phone message settings screen, where one switch reflects whether the system allows
 * this app's notifications and two more switches store in-app preferences through SpUtil.
 * initListener shows or hides the voice entry from the msg_speck preference and attaches listeners
 * that act only on user presses. onResume reads the notification permission and the stored
 * preferences back into the switches each time the screen returns to the foreground. Turning the
 * notification switch on or off opens a chain of dialogs that leads to the system notification
 * page through CheckNotifyPermissionUtils, and cancelling resyncs the switch through
 * initInformPermission.
 */
package com.melsania.buy.youmaimai.ui.usercenter.phonemsg;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionActivity;
import com.melsania.buy.youmaimai.utils.CheckNotifyPermissionUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.PhoneUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.dialog.PermissionBottomGroupDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * description: 手机消息提醒页面
 */
public class PhoneMsgActivity extends BaseActivity {


    /**
     * Mirrors the system notification permission rather than a stored preference. These bound
     * fields are package-private because PhoneMsgActivity_ViewBinding, in the same package,
     * assigns them directly.
     */
    @BindView(R.id.sw_inform)
    Switch sw_inform;
    /**
     * Backed by the msg_show_in_app preference, which defaults to true.
     */
    @BindView(R.id.sw_appshow)
    Switch sw_appshow;
    /**
     * Backed by the show_ordercenter_reddot preference, which defaults to false.
     */
    @BindView(R.id.sw_ordercenter_red)
    Switch sw_ordercenter_red;
    /**
     * Visible only while notifications are allowed, so the in-app display option is hidden when
     * the permission is off.
     */
    @BindView(R.id.ll_appshow)
    LinearLayout ll_appshow;
    @BindView(R.id.tv_gosetting)
    TextView tv_gosetting;
    /**
     * Shown or hidden only once, in initListener, from msg_speck; onResume does not refresh it.
     */
    @BindView(R.id.rl_voice)
    RelativeLayout rl_voice;

    @Override
    protected int initView(Bundle savedInstanceState) {
        // The layout must contain every id bound above and every id clicked in onViewClicked,
        // because PhoneMsgActivity_ViewBinding requires each one.
        return R.layout.activity_phonemsg_setting;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        setTitle("手机消息");
        // Defaults to true, so the voice entry is shown when the key has never been written.
        boolean isShowVoic = SpUtil.getBoolean(this, "msg_speck", true);
        if (isShowVoic) {
            rl_voice.setVisibility(View.VISIBLE);
        } else {
            rl_voice.setVisibility(View.GONE);
        }
        sw_appshow.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed separates user touches from the setChecked calls in onResume, so restoring
            // a saved value does not write it back.
            if (buttonView.isPressed()) {
                SpUtil.putBoolean(mContext, "msg_show_in_app", isChecked);
            }
        });
        sw_ordercenter_red.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                SpUtil.putBoolean(mContext, "show_ordercenter_reddot", isChecked);
            }
        });
        // This switch stores nothing; its checked state is only a request, and the real permission
        // is read back by initInformPermission in onResume or after a cancel.
        sw_inform.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The guard also keeps initInformPermission's own setChecked calls from reopening
            // these dialogs.
            if (buttonView.isPressed()) {
                LogUtils.d("手机消息", "###################-通知管理isChecked-: " + isChecked);
                if (isChecked) {//开启状态
                    // Switching on first shows a tip dialog; its ok button leads to the bottom
                    // dialog that offers the system notification page.
                    CustomBaseDialog dialog = new CustomBaseDialog(PhoneMsgActivity.this,
                            "建议在手机【通知管理】处手动打开【横幅通知】，以便获取更好的通知效果", "知道了", "", "操作提示", "1");

                    dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                            ignoreBatteryOptimization();
                        }

                        @Override
                        public void ok() {
                            // This still refers to the outer tip dialog, because the local of the
                            // same name is declared only on the next line.
                            dialog.dismiss();
                            PermissionBottomGroupDialog dialog = new PermissionBottomGroupDialog(PhoneMsgActivity.this, "打开通知权限", "退出程序时会话及订单可通过手机消息中心提醒", "0");
                            dialog.show();
                            dialog.setListener(new PermissionBottomGroupDialog.IDialogListener() {
                                @Override
                                public void clickOK() {
                                    // Leaves the screen for the system notification page; onResume
                                    // corrects the switch when the user returns.
                                    CheckNotifyPermissionUtils.tryJumpNotifyPage(PhoneMsgActivity.this);
                                }

                                @Override
                                public void clickCancel() {
                                    // Resets the switch to the actual permission: for example, if
                                    // the user turns it on while notifications are blocked and
                                    // cancels here, it goes back to off.
                                    initInformPermission();
                                }
                            });
                        }
                    });

                    dialog.show();
                } else {//关闭状态
                    // Switching off skips the tip and goes straight to a bottom dialog with the
                    // same two outcomes as the on path.
                    PermissionBottomGroupDialog dialog = new PermissionBottomGroupDialog(PhoneMsgActivity.this,
                            "关闭通知权限", "将无法获取满有会话及订单的手机消息通知", "1");
                    dialog.show();
                    dialog.setListener(new PermissionBottomGroupDialog.IDialogListener() {
                        @Override
                        public void clickOK() {
                            CheckNotifyPermissionUtils.tryJumpNotifyPage(PhoneMsgActivity.this);
                        }

                        @Override
                        public void clickCancel() {
                            initInformPermission();
                        }
                    });
                }
            }
        });

    }

    private void openHuaweiPermission() {
        PermissionBottomGroupDialog dialog = new PermissionBottomGroupDialog(this, "提示", "鸿蒙系统设置步骤：\n\n1、" +
                "点击【应用和服务】选项，进入应用和服务页面。\n\n2、点击【应用启动管理】选项，进入应用启动管理页面。\n\n2、找到满有APP，打开手动管理，选择允许自启动、允许管理启动、允许后台启动。\n", "0");
        dialog.show();

        dialog.setListener(new PermissionBottomGroupDialog.IDialogListener() {
            @Override
            public void clickOK() {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_SETTINGS);
                    startActivity(intent);
                } catch (Exception e) {
                    permissionHint();
                }
            }

            @Override
            public void clickCancel() {
                ignoreBatteryOptimization();
            }
        });
    }

    /**
     * 提示
     */
    private void permissionHint() {
        CustomBaseDialog mDialog = new CustomBaseDialog(this, "", "知道了", "", "未找到设置页,请在手机系统设置中自行设置", "11");

        mDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                mDialog.dismiss();
                ignoreBatteryOptimization();
            }

            @Override
            public void ok() {
                mDialog.dismiss();
                CheckNotifyPermissionUtils.tryBackNotifyPage(PhoneMsgActivity.this);
            }
        });

        mDialog.show();
    }

    /**
     * PhoneMsgActivity_ViewBinding wires each of these four ids to a debouncing click listener
     * that calls this method.
     */
    @OnClick({R.id.iv_back, R.id.tv_gosetting, R.id.tv_always_run, R.id.tv_gosetting_voice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_gosetting:
                swBack();
                break;
            case R.id.tv_gosetting_voice:
                VoiceSettingActivity.start(mContext);
                break;
            case R.id.tv_always_run:
                Intent intent = new Intent(this, IntroductionActivity.class);
                intent.putExtra("type", 1510);
                startActivity(intent);
                break;
        }
    }

    /**
     * 弹窗
     */
    private void swBack() {
        // Has two steps: first a tip about power-management settings, then, on ok, a bottom dialog
        // whose confirm calls tryBackNotifyPage. Cancelling either dialog only closes it and
        // stores nothing.
        CustomBaseDialog boardDialog = new CustomBaseDialog(this, "机型不同，设置方式有差异，请仔细操作\n\n1、电源管理中设置时：" +
                "找到满有APP，打开后，选择忽略电源管理的选项。\n\n2、应用管理中设置时：找到满有APP，打开后，同样选择忽略电源管理的选项。", "知道了", "", "操作提示", "1");

        boardDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                boardDialog.dismiss();
            }

            @Override
            public void ok() {
                boardDialog.dismiss();
                PermissionBottomGroupDialog dialog = new PermissionBottomGroupDialog(PhoneMsgActivity.this, "允许满有在后台运行",
                        "保证会话及订单不间断接收手机消息通知", "0");
                dialog.show();

                dialog.setListener(new PermissionBottomGroupDialog.IDialogListener() {
                    @Override
                    public void clickOK() {
                        if (PhoneUtils.isHarmonyOs() && PhoneUtils.getHarmonyVersion() >= 0) {
                            LogUtils.d("手机消息", "###################-isHarmonyOs-: ");
                            CheckNotifyPermissionUtils.tryBackNotifyPage(PhoneMsgActivity.this);
                        } else {
                            LogUtils.d("手机消息", "###################-不是isHarmonyOs-: ");
                            CheckNotifyPermissionUtils.tryBackNotifyPage(PhoneMsgActivity.this);
                        }
                    }

                    @Override
                    public void clickCancel() {
                    }
                });
            }
        });

        boardDialog.show();

    }

    final void ignoreBatteryOptimization() {
    }

    /**
     * Runs each time the screen returns, including after the user comes back from a system
     * settings page, so the switches show the current permission and stored values.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("手机消息", "###################-更新页面-: ");
        initInformPermission();
        ignoreBatteryOptimization();
        // A fresh install, with neither key written, shows in-app messages on and the order-center
        // red dot off.
        boolean isShow = SpUtil.getBoolean(this, "msg_show_in_app", true);
        if (isShow) {
            sw_appshow.setChecked(true);
        } else {
            sw_appshow.setChecked(false);
        }
        boolean isShowRed = SpUtil.getBoolean(this, "show_ordercenter_reddot", false);
        if (isShowRed) {
            sw_ordercenter_red.setChecked(true);
        } else {
            sw_ordercenter_red.setChecked(false);
        }
    }

    /**
     * 初始化通知开关状态
     */
    final void initInformPermission() {
        // Called from onResume and from each clickCancel. Any exception from the permission check
        // is logged and leaves the switch and panel as they were.
        try {
            boolean isOpen = CheckNotifyPermissionUtils.checkNotifyPermission(this);
            if (!isOpen) {
                LogUtils.d("手机消息", "###################-通知管理-: " + "未开启");
                sw_inform.setChecked(false);
                ll_appshow.setVisibility(View.GONE);
            } else {
                LogUtils.d("手机消息", "###################-通知管理-: " + "开启");
                sw_inform.setChecked(true);
                ll_appshow.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            LogUtils.d("手机消息", "###################-e-: " + e);
        }


    }
}
