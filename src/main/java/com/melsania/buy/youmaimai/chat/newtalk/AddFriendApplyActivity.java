/*
 * Builds a friend request with an editable greeting and posts it to the server. start() packs the
 * target ids and a caller tag into intent extras. initListener reads them back and pre-fills the
 * greeting from values stored by SpUtil. A click on the invite row goes through onViewClick to
 * sendInvite, which validates the greeting, posts the request and closes the screen on success.
 * accept_personid is normalised both on load and again before sending.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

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

/*
    申请备注
 */

public class AddFriendApplyActivity extends BaseActivity {
    @BindView(R.id.edit_invite_remark)
    EditText inviteRemarkEdit;

    private String accept_ownerid;
    private String accept_personid;
    private String accept_impersonid;
    private String fromSigm;

    /**
     * The extra keys here must match the keys initListener reads back; a mismatch leaves that
     * field as its "" default.
     */
    public static void start(Context context, String accept_ownerid, String accept_personid, String accept_impersonid, String fromSigm) {
        Intent starter = new Intent(context, AddFriendApplyActivity.class);
        Bundle extras = new Bundle();
        extras.putString("accept_ownerid", accept_ownerid);
        extras.putString("accept_personid", accept_personid);
        extras.putString("accept_impersonid", accept_impersonid);
        extras.putString("fromSigm", fromSigm);
        starter.putExtras(extras);
        context.startActivity(starter);
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        accept_ownerid = getStringExtras("accept_ownerid", "");
        accept_personid = getStringExtras("accept_personid", "");
        accept_impersonid = getStringExtras("accept_impersonid", "");
        fromSigm = getStringExtras("fromSigm", "");
        // Any person id containing "o_" is sent as "-1", so "o_12" becomes "-1"; "-1" itself has
        // no "o_", so the same check in sendInvite leaves it unchanged.
        if (accept_personid.contains("o_")) {
            accept_personid = "-1";
        }
        String shortName = SpUtil.getString(this, "company_short_name", "");
        String userName = SpUtil.getString(this, "user_name", "");
        String station = SpUtil.getString(this, "station", "");
        // An empty stored station is treated as "-1", so a user with no station gets the first
        // label below.
        if (station.isEmpty()) {
            station = "-1";
        }
        String chineseNumbers = "";
        // Maps the station code to a role label placed between the company short name and the user
        // name. A code with no case leaves the label empty. For example, station "4" gives "我是" +
        // shortName + "财务" + userName.
        switch (station) {
            case "-1":
                chineseNumbers = "老板";
                break;
            case "1":
                chineseNumbers = "司机";
                break;
            case "2":
                chineseNumbers = "厨师";
                break;
            case "3":
                chineseNumbers = "3";
                break;
            case "4":
                chineseNumbers = "财务";
                break;
            case "5":
                chineseNumbers = "库管";
                break;
            case "6":
                chineseNumbers = "小工";
                break;
            case "7":
                chineseNumbers = "开单员";
                break;
            case "8":
                chineseNumbers = "销售";
                break;
            case "9":
                chineseNumbers = "总经理";
                break;
        }
        inviteRemarkEdit.setText("我是" + shortName + chineseNumbers + userName);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_friend_apply;
    }

    @OnClick(R.id.rl_invite)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_invite:
                sendInvite();
                break;
        }
    }

    private void sendInvite() {
        AppKeyBoardMgr.hideInputMethod(this);
        // The progress dialog opens before validation, so the empty-greeting branch below must
        // close it itself.
        showProgressWithMsg(true, "正在发送");
        // Trimming means a greeting made only of spaces counts as empty and is rejected.
        final String remark = inviteRemarkEdit.getText().toString().trim();
        if (accept_personid.contains("o_")) {
            accept_personid = "-1";
        }
        if (remark.isEmpty()) {
            toast("请输入申请信息");
            showProgress(false);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The same trimmed greeting is sent as both userName and remark.
        params.put("add_type", "2");
        params.put("imperson_id", SpUtil.getString(mContext, "imperson_id"));
        params.put("userName", remark);
        params.put("remark", remark);
        params.put("accept_ownerid", accept_ownerid);
        params.put("accept_personid", accept_personid);

        // All three callbacks close the progress dialog. Only success also closes the screen; on
        // error or failure the typed greeting stays so the user can send again.
        OkManager.getInstance().doPost(this, "https://api.trade.example/api.php/addTruckLinksInfoNew", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String object) {
                toast("发送成功");
                showProgress(false);
                finish();
            }

            @Override
            public void onError(int code, String errorMsg) {
                showProgress(false);
            }

            @Override
            public void onFail(String errorMsg) {
                showProgress(false);
            }
        });
    }
}
