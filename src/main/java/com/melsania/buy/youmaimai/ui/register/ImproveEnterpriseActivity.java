/*
 * A registration step that runs after phone, code and password are known. It collects an
 * enterprise short name and operating type, then hands all six values plus platformType to
 * ImprovePersonalActivity. start stores phone number, code and password under PHONE_NUMBER,
 * PHONE_CODE and PWD, and initListener reads them back. Type selection uses the same dialog chain
 * as CompleteInfoActivity. Submit only validates the input and forwards it; this screen makes no
 * network request.
 */
package com.melsania.buy.youmaimai.ui.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.ui.register.bean.EnterpriseType;
import com.melsania.buy.youmaimai.ui.register.bean.PlatformTypeBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.views.myDialog.EnterpriseTypeDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.PlatformTypeDialog;

public class ImproveEnterpriseActivity extends BaseActivity {

    /**
     * Intent keys shared by start and initListener.
     */
    public static final String PHONE_NUMBER = "phoneNumber";
    public static final String PHONE_CODE = "phoneCode";
    public static final String PWD = "pwd";

    /**
     * Holds the same string as CompleteInfoActivity's key, so both screens use one
     * ActivityTaskManager entry.
     */
    private String ACTIVITY_NAME = "ImproveEnterpriseActivity";

    @BindView(R.id.enterprise_name)
    TextView enterpriseNameTv;
    @BindView(R.id.enterprise_type)
    TextView enterpriseTypeTv;

    private String phoneNumber;
    private String phoneCode;
    private String pwd;
    /**
     * Starts empty and is written only on the platform branch of the dialogs; confirming any other
     * type leaves it as it was.
     */
    private String platformType = "";

    public static void start(Context context, String phoneNumber, String phoneCode, String pwd) {
        Intent intent = new Intent(context, ImproveEnterpriseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(PHONE_NUMBER, phoneNumber);
        bundle.putString(PHONE_CODE, phoneCode);
        bundle.putString(PWD, pwd);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_improve_enterprise;
    }

    @Override
    protected void initListener() {
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_NAME, this);

        // Each value defaults to an empty string when its extra is absent.
        phoneNumber = getStringExtras(PHONE_NUMBER, "");
        phoneCode = getStringExtras(PHONE_CODE, "");
        pwd = getStringExtras(PWD, "");
    }

    @OnClick({R.id.enterprise_type, R.id.submit_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.enterprise_type:
                AppKeyBoardMgr.hideInputMethod(ImproveEnterpriseActivity.this);
                showTypeDialog();
                break;
            //下一步
            case R.id.submit_btn:
                AppKeyBoardMgr.hideInputMethod(ImproveEnterpriseActivity.this);
                // The name is checked before the type, so when both are empty only the name toast
                // appears.
                String name = enterpriseNameTv.getText().toString().trim();
                String type = enterpriseTypeTv.getText().toString().trim();
                if (name.isEmpty()) {
                    toast("请输入企业简称");
                    return;
                }
                if (type.isEmpty()) {
                    toast("请选择运营形态");
                    return;
                }
                // platformType is passed on even when it is empty, that is, when no platform
                // sub-type was confirmed.
                ImprovePersonalActivity.start(mContext, phoneNumber, phoneCode, pwd, name, type, platformType);
                break;
            default:
                break;
        }
    }

    /**
     * Same flow as CompleteInfoActivity's dialogs: 平台商家 leads to a platform sub-type choice, and
     * every other item leads straight to a confirmation. Only clickRight applies the choice.
     */
    private void showTypeDialog() {
        EnterpriseTypeDialog enterpriseTypeDialog = new EnterpriseTypeDialog(this);
        enterpriseTypeDialog.show();
        enterpriseTypeDialog.setListener(new EnterpriseTypeDialog.IDialogListener() {
            @Override
            public void clickItem(EnterpriseType item) {
                enterpriseTypeDialog.dismiss();
                if (item.getName().equals("平台商家")) {
                    PlatformTypeDialog platformTypeDialog = new PlatformTypeDialog(mContext);
                    platformTypeDialog.show();
                    platformTypeDialog.setListener(new PlatformTypeDialog.IDialogListener() {
                        @Override
                        public void clickItem(PlatformTypeBean platformTypeBean) {
                            // Type-0 platforms are refused with a toast and the dialog stays open
                            // for another pick.
                            if (platformTypeBean.getType() == 0) {
                               toast("当前暂时支持加盟型平台");
                               return;
                            }
                            platformTypeDialog.dismiss();
                            HintDialog dialog = new HintDialog(mContext, "选择" + item.getName() + ":一旦选择将无法修改", "", "取消", "确定");
                            dialog.show();
                            dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                @Override
                                public void clickRight() {
                                    dialog.dismiss();
                                    enterpriseTypeTv.setText(item.getName());
                                    // The type text and platform name are committed together, only
                                    // after confirmation.
                                    platformType = platformTypeBean.getName();
                                }
                            });
                        }
                    });
                } else {
                    HintDialog hintDialog = new HintDialog(mContext, "选择" + item.getName() + "角色:一旦选择将无法修改", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            // Only the type text changes here; platformType keeps any value from
                            // an earlier platform choice.
                            enterpriseTypeTv.setText(item.getName());
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry under the key registered in initListener.
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_NAME);
    }

    @Override
    protected void initData() {

    }
}
