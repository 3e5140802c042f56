/*
 * A group-management screen for one group: it lets the user switch whether group members may
 * rename the group, move ownership to another member, or dissolve the group. The group id, type,
 * person id and current rename setting come in as intent extras packed by start and are read once
 * in initListener. The switch and the dissolve dialog each post to a server endpoint through
 * OkManager and report success with a toast. The activity registers itself with
 * ActivityStackManager so the transfer and dissolve flows can clear or finish it.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.myDialog.DissolveGroupDialog;

import java.util.HashMap;
import java.util.Map;

public class CustomGroupManageActivity extends BaseActivity {


    /**
     * Extra keys shared by start, which writes them, and initListener, which reads them back;
     * renaming one side alone would leave the matching field empty.
     */
    public static final String GROUP_ID = "groupId";
    public static final String GROUP_TYPE = "groupType";
    public static final String IS_CHANGE_NAME = "isChangeName";
    public static final String GROUP_PERSON_ID = "groupPersonId";
    private String groupId;
    private String groupType;
    private String groupPersonId;
    @BindView(R.id.sw_name)
    Switch sw_name;
    private String isChangeName;

    /**
     * Packs all four values as string extras in one Bundle and launches the screen from the given
     * context; null values are stored as they are.
     */
    public static void start(Context context, String groupId,String groupType,String groupPersonId,String isChangeName) {

        Intent intent = new Intent(context, CustomGroupManageActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString(GROUP_ID,groupId);
        bundle.putString(GROUP_TYPE,groupType);
        bundle.putString(GROUP_PERSON_ID,groupPersonId);
        bundle.putString(IS_CHANGE_NAME,isChangeName);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    @Override
    protected void initData() {

    }
    @Override
    protected void initListener() {
        // Registers with the stack manager before anything else, so later clearAllActivity or
        // finishActivity calls in this screen's flows include it.
        ActivityStackManager.addActivity(this);
        groupId = getStringExtras(GROUP_ID, "");
        groupType = getStringExtras(GROUP_TYPE, "");
        groupPersonId = getStringExtras(GROUP_PERSON_ID, "");
        isChangeName = getStringExtras(IS_CHANGE_NAME, "");
        // Only the exact string "1" turns the switch on; "0", an empty default or any other value
        // leaves it off.
        if (isChangeName.equals("1")){
            sw_name.setChecked(true);
        }else{
            sw_name.setChecked(false);
        }
        // The listener is attached after setChecked above, so the initial state shown does not
        // trigger a request.
        sw_name.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // isPressed is true only while the user is touching the switch, so programmatic
                // changes to the checked state do not post to the server.
                if (compoundButton.isPressed()) {
                    setCanNameChange(b);
                }
            }
        });
    }

    /**
     * Maps the switch state to the server's string flag, for example checked gives
     * is_creator_group_name "1" and unchecked gives "0", and sends it with the current groupId.
     */
    private void setCanNameChange(boolean b) {
        String is_creator_group_name = "0";
        if (b){
            is_creator_group_name = "1";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("group_id",groupId);
        map.put("is_creator_group_name",is_creator_group_name);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/setGroupEditGroupName", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
                // Only success gives feedback; onError and onFail are left empty, so the switch
                // keeps whatever state the user set.
                toast("设置成功");
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_custom_group_manage;
    }

    @OnClick({R.id.ll_group_transfer, R.id.group_close})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.ll_group_transfer:
                // The stack is cleared first and this activity re-added after, so the re-add is
                // not undone by the clear before the transfer screen opens.
                ActivityStackManager.clearAllActivity();
                ActivityStackManager.addActivity(this);
                GroupTransferActivity.start(mContext,groupId,groupPersonId);
                break;
            case R.id.group_close:
                final DissolveGroupDialog dissolveGroupDialog = new DissolveGroupDialog(mContext);
                dissolveGroupDialog.show();
                dissolveGroupDialog.setDialogListener(new DissolveGroupDialog.DialogListener() {
                    @Override
                    public void onSubmit() {
                        Map<String, Object> map = new HashMap<>();
                        map.put("group_id", groupId);
                        // The dissolve request is sent only after the user confirms in the dialog;
                        // ok runs with the parsed response once the call succeeds.
                        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/groupDissmiss", map, new ResponseCallback<GetCustomerListBean>(mContext) {
                            @Override
                            public void ok(GetCustomerListBean data) throws Exception {
                                toast("解散成功");
                                // The dialog is dismissed only here on success, then
                                // finishActivity is called to close the screen because the group
                                // no longer exists.
                                dissolveGroupDialog.dismiss();
                                ActivityStackManager.finishActivity();
                            }
                        });
                    }
                });
                break;
        }
    }
}
