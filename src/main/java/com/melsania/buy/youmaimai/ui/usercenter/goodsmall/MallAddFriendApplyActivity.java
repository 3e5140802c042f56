/*
 * Lets the user send a friend request to another shop. start packs the target ids into extras.
 * initListener fills the remark with the user's company short name, role label and name from
 * SpUtil. A click on rl_invite checks that the remark is not empty, builds a mostly fixed
 * parameter map around the target owner and person ids and posts it through OkManager. Success
 * shows a toast and finishes the screen; error and failure only hide the progress.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 商城详情-加好友申请
 */
public class MallAddFriendApplyActivity extends BaseActivity {
    @BindView(R.id.edit_invite_remark)
    EditText inviteRemarkEdit;
    /**
     * Set from extras in initListener and used by sendInvite, so the extras must be read before
     * any click.
     */
    private String accept_ownerid;
    private String accept_personid;

    /**
     * All four values go into one Bundle; this activity reads accept_ownerid and accept_personid
     * back, with empty-string defaults.
     */
    public static void start(Context context, String accept_ownerid, String accept_personid, String accept_impersonid, String fromSigm) {
        Intent starter = new Intent(context, MallAddFriendApplyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("accept_ownerid", accept_ownerid);
        bundle.putString("accept_personid", accept_personid);
        bundle.putString("accept_impersonid", accept_impersonid);
        bundle.putString("fromSigm", fromSigm);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_friend_apply;
    }

    @Override
    protected void initListener() {
        accept_ownerid = getStringExtras("accept_ownerid", "");
        accept_personid = getStringExtras("accept_personid", "");
        // Any id that contains o_ is replaced with -1; sendInvite applies the same check again.
        if (accept_personid.contains("o_")) {
            accept_personid = "-1";
        }

        String company_short_name = SpUtil.getString(this,"company_short_name","");
        String user_name = SpUtil.getString(this,"user_name","");
        String station = SpUtil.getString(this,"station","");
        // An empty stored station becomes -1 and takes the first case. A value not listed below
        // leaves user_station empty, so the remark is the short name followed directly by the user
        // name.
        if(station.isEmpty()){
            station="-1";
        }
        String user_station = "";
        switch (station){
            case "-1":
                user_station = "老板";
                break;
            case "1":
                user_station = "司机";
                break;
            case "2":
                user_station = "厨师";
                break;
            case "3":
                user_station = "3";
                break;
            case "4":
                user_station = "财务";
                break;
            case "5":
                user_station = "库管";
                break;
            case "6":
                user_station = "小工";
                break;
            case "7":
                user_station = "开单员";
                break;
            case "8":
                user_station = "销售";
                break;
            case "9":
                user_station = "总经理";
                break;
        }
        // Example: short name A, station 8 and user name B give the fixed prefix, then A, the
        // case-8 label and B, with no separators.
        inviteRemarkEdit.setText("我是" + company_short_name+user_station+user_name);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.rl_invite})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_invite:
                sendInvite();
                break;
        }
    }

    private void sendInvite() {
        // Progress is shown before validation, which is why the empty-remark branch has to hide it
        // again.
        AppKeyBoardMgr.hideInputMethod(this);
        showProgressWithMsg(true,"正在发送");

        String inviteRemark = inviteRemarkEdit.getText().toString().trim();
        String person_id = accept_personid;
        if (person_id.contains("o_")) {
            person_id = "-1";
        }
        // A remark that is empty after trimming stops here, with no request sent.
        if(inviteRemark.isEmpty()){
            showProgress(false);
            toast("请输入申请信息");
            return;
        }
        // Only owner_id and owner_name from SpUtil, apply_info, accept_owner_id and
        // accept_person_id vary between requests; the other entries are constants.
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        params.put("owner_name", SpUtil.getString(this, "company_short_name"));
        params.put("wl_id", "");
        params.put("wl_name", "");
        params.put("type", "2");
        params.put("type_id", 0);
        params.put("branch_name", "");
        params.put("auto_send_group", 0);
        params.put("persons", "");
        params.put("apply_info", inviteRemark);
        params.put("newfriends", "1");
        params.put("accept_owner_id", accept_ownerid);
        // If the current user's own stored person_id is -1, the target person is always sent as
        // -1. Otherwise the adjusted id is sent, so an input of o_5 is sent as -1 and 12 as 12.
        if ("-1".equals(SpUtil.getString(this, "person_id"))) {
            params.put("accept_person_id", "-1");
        } else {
            params.put("accept_person_id", person_id);
        }
        params.put("accept_imperson_id", "");
        params.put("is_share_goods", 2);
        params.put("msgContent", "");
        // Every callback hides the progress, but only onSuccess shows a toast and closes the
        // screen, so after an error or failure the user stays on the page with the remark
        // unchanged.
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/inviteConversation", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String msg) {
                toast("发送成功");
                showProgress(false);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
            }

            @Override
            public void onFail(String e) {
                showProgress(false);
            }
        });
    }
}
