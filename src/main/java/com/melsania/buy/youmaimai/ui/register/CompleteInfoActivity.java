/*
 * Lets an existing account holder choose the enterprise's operating type and send it to the
 * server. start puts an owner id and a JSON body into the intent, and initListener reads them
 * back, parses the body into a LoginUserInfo.BodyBean and shows the company name. Tapping the type
 * field opens a chain of dialogs that fills the type text and platformType. Submit writes the
 * body's token and ids to SpUtil, then posts owner id, type and platformType. The activity
 * registers itself with ActivityTaskManager during setup and removes that entry in onDestroy.
 */
package com.melsania.buy.youmaimai.ui.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.LoginUserInfo;
import com.melsania.buy.youmaimai.ui.register.bean.EnterpriseType;
import com.melsania.buy.youmaimai.ui.register.bean.PlatformTypeBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.EnterpriseTypeDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.PlatformTypeDialog;

import java.util.HashMap;

public class CompleteInfoActivity extends BaseActivity {

    /**
     * Holds the same string as ImproveEnterpriseActivity's ACTIVITY_NAME, so both screens use one
     * ActivityTaskManager key.
     */
    private String ACTIVITY_NAME = "ImproveEnterpriseActivity";

    @BindView(R.id.enterprise_name)
    TextView enterpriseNameTv;
    @BindView(R.id.enterprise_type)
    TextView enterpriseTypeTv;

    private String ownerId;
    /**
     * Raw JSON passed through the intent; it is parsed once into bodyBean in initListener.
     */
    private String bodyJson = "";
    private LoginUserInfo.BodyBean bodyBean;
    /**
     * Platform sub-type name sent as platform_type; it is set only when 平台商家 and a platform are
     * confirmed, and reset to empty when another type is confirmed.
     */
    private String platformType = "";

    /**
     * The keys "ownerId" and "bodyJson" must match the ones initListener reads back.
     */
    public static void start(Context context, String ownerId, String bodyJson) {
        Intent intent = new Intent(context, CompleteInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ownerId", ownerId);
        bundle.putString("bodyJson", bodyJson);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_complete_info;
    }

    @Override
    protected void initListener() {
        ActivityTaskManager.getInstance().putActivity(ACTIVITY_NAME, this);

        // Both extras default to an empty string when they are absent from the intent.
        ownerId = getStringExtras("ownerId", "");
        bodyJson = getStringExtras("bodyJson", "");

        // The next line reads from bodyBean right away, so bodyJson must parse to a body whose
        // company_short_name is not null.
        bodyBean = JsonDataUtil.stringToObject(bodyJson, LoginUserInfo.BodyBean.class);
        // The short name is shown when it has text, and the full name otherwise; for example,
        // short "" and full "X Co" shows "X Co".
        enterpriseNameTv.setText(bodyBean.getCompany_short_name().isEmpty() ?
                bodyBean.getCompany_name() : bodyBean.getCompany_short_name());
    }

    @OnClick({R.id.enterprise_type, R.id.submit_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.enterprise_type:
                AppKeyBoardMgr.hideInputMethod(CompleteInfoActivity.this);
                showTypeDialog();
                break;
            //提交
            case R.id.submit_btn:
                AppKeyBoardMgr.hideInputMethod(CompleteInfoActivity.this);
                // Only the type is checked: the name field comes from the body and cannot be left
                // blank by the user.
                String type = enterpriseTypeTv.getText().toString().trim();
                if (type.isEmpty()) {
                    toast("请选择运营形态");
                    return;
                }
                Log.e("qqq", "===" + type + "===" + platformType);
                SpUtil.putString(mContext, "token", bodyBean.getToken());
                // userId takes person_id only when zh_type is exactly "2"; any other value,
                // including null, stores sid instead.
                if (bodyBean.getZh_type() != null && bodyBean.getZh_type().equals("2")) {
                    SpUtil.putString(mContext, "userId", bodyBean.getPerson_id());
                } else {
                    SpUtil.putString(mContext, "userId", bodyBean.getSid());
                }
                SpUtil.putString(mContext, "sid", bodyBean.getSid());
                SpUtil.putString(mContext, "bid", bodyBean.getBid());
                SpUtil.putString(mContext, "person_id", bodyBean.getPerson_id());
                SpUtil.putString(mContext, "imperson_id", bodyBean.getImperson_id());
                SpUtil.putString(mContext, "owner_id", bodyBean.getOwner_id());
                // The request is sent only after all the SpUtil writes above, and each of its
                // three callbacks calls SpUtil.clear on mContext.
                updateOwnerType(type);
                break;
            default:
                break;
        }
    }

    /**
     * Sends owner_id from the intent extra, not bodyBean's owner_id, together with the type text
     * and platformType. Only onSuccess shows a toast and closes the screen; onError and onFail
     * clear SpUtil but leave the user here, so submit can be pressed again.
     */
    private void updateOwnerType(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", ownerId);
        map.put("type", type);
        map.put("platform_type", platformType);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/updateOwnerTypeName", map, new ResultCallBack() {
            @Override
            public void onSuccess(int statusCode, String varJson) {
                toast("编辑成功");
                SpUtil.clear(mContext);
                finish();
            }

            @Override
            public void onError(int code, String message) {
                SpUtil.clear(mContext);
            }

            @Override
            public void onFail(String message) {
                SpUtil.clear(mContext);
            }
        });
    }

    /**
     * Choosing 平台商家 opens a second dialog for the platform sub-type, and any other item goes
     * straight to a confirmation. Nothing changes until the confirm button calls clickRight;
     * cancelling keeps the previous type and platformType.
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
                            // A platform entry with type 0 is refused with a toast, and the dialog
                            // stays open so that another entry can be picked.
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
                                    // The type text and platformType are set together; for
                                    // example, 平台商家 with a type-1 platform named P submits type
                                    // 平台商家 and platform_type P.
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
                            enterpriseTypeTv.setText(item.getName());
                            // Confirming a non-platform type drops any platform picked earlier, so
                            // it is not submitted with that type.
                            platformType = "";
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the ActivityTaskManager entry under the same key that initListener registered.
        ActivityTaskManager.getInstance().removeActivity(ACTIVITY_NAME);
    }

    @Override
    protected void initData() {

    }
}
