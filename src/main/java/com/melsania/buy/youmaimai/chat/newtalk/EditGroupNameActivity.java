/*
 * Edits either a group chat's name or a remark on that group, chosen by the "edit_type" extra,
 * where "2" means remark. initListener reads the group ids and current values from the launching
 * intent, then sets the title, description and prefilled text for the chosen mode. The confirm
 * button posts the edited text to one of two endpoints. A "200" code shows a toast and closes the
 * screen; any other code shows the server's message. A successful remark save also writes the new
 * remark into the locally stored group session found by personId and im_id.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.info.DaoSessionList;
import com.melsania.buy.youmaimai.db.dao.SessionListDao;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.RoundImageView;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改群名称页面
 */
public class EditGroupNameActivity extends BaseActivity {
    /**
     * Assigned by EditGroupNameActivity_ViewBinding; these fields are null before binding and
     * after unbind.
     */
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.iv_head)
    RoundImageView iv_head;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.rl_ok)
    RelativeLayout rl_ok;
    @BindView(R.id.ll_hint)
    LinearLayout ll_hint;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_hint_entry)
    TextView tv_hint_entry;

    /**
     * These start empty but are overwritten in initListener by getStringExtra, which yields null
     * for any extra missing from the intent.
     */
    String groupShortId = "";
    String name = "";
    String edit_type = "";//2备注，其余为群名称
    String group_remark = "";
    String group_person_id = "";
    String im_id = "";
    String personId = "";


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.chat_activity_edit_groupname;
    }

    @Override
    protected void initData() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initListener() {
        // Every value the click handler and both requests use comes from these extras.
        groupShortId = mIntent.getStringExtra("groupShortId");
        name = mIntent.getStringExtra("name");
        group_remark = mIntent.getStringExtra("group_remark");
        edit_type = mIntent.getStringExtra("edit_type");
        group_person_id = mIntent.getStringExtra("group_person_id");
        im_id = mIntent.getStringExtra("im_id");
        personId = mIntent.getStringExtra("personId");
        LogUtils.d("===", "---groupShortId-------------------: " + groupShortId);
        // Only the exact string "2" selects remark mode. A null or any other edit_type falls
        // through to name editing.
        if ("2".equals(edit_type)) {
            ll_hint.setVisibility(View.VISIBLE);
            tv_hint.setText("群聊名称：" + name);
            tv_detail.setText("群聊的备注仅\u2f83\u2f30可\u2ec5");
            tv_title.setText("备注");
            // When there is no existing remark the field stays empty and only the hint shows.
            // Confirming without typing then sends an empty remark.
            if (TextUtils.isEmpty(group_remark)) {
                et_name.setHint("备注");
            } else {
                et_name.setText(group_remark);
            }
        } else {
            ll_hint.setVisibility(View.GONE);
            tv_detail.setText("修改群聊名称后，将在群内通知其他成员。");
            tv_title.setText("修改群聊名称");
            if (TextUtils.isEmpty(name)) {
                et_name.setHint("群聊名称");
            } else {
                et_name.setText(name);
            }
        }

        // Hides the keyboard on any editor action and returns false, so the key's default action
        // still runs.
        et_name.setOnEditorActionListener((v, actionId, event) -> {
            AppKeyBoardMgr.hideKeybord(et_name);
            return false;
        });
    }


    @OnClick({R.id.iv_delete, R.id.rl_ok, R.id.tv_hint_entry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                et_name.setText("");
                break;
            case R.id.rl_ok:
                // Returns early when NoDoubleClickUtils reports a tap too soon after the last one,
                // so a repeated tap does not send a second request.
                if (NoDoubleClickUtils.isFastClick_OneS()) {
                    return;
                }
                if ("2".equals(edit_type)) {
                    // Example: in a group named "Team", typing "Team" as the remark opens the
                    // confirmation dialog, while "Team A" saves at once. Cancel only closes the
                    // dialog, with nothing saved.
                    if (TextUtils.equals(et_name.getText().toString(), name)) { //备注与群聊名称相同时先确认
                        CustomBaseDialog tipDialog = new CustomBaseDialog(this, "", "确认", "取消", "您设置的备注与当前群聊名称相同，\n" +
                                "确定修改", "12");
                        tipDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                            @Override
                            public void cancel() {
                                tipDialog.dismiss();
                            }

                            @Override
                            public void ok() {
                                tipDialog.dismiss();
                                updateGroupRemark();
                            }
                        });
                        tipDialog.show();
                    } else {
                        updateGroupRemark();
                    }
                } else {
                    // Name changes are sent without a confirmation step.
                    editName();
                }
                break;
            case R.id.tv_hint_entry:
                // Copies the current group name into the field, so the user can start the remark
                // from it.
                et_name.setText(name);
                break;


        }
    }


    /**
     * 修改群名称
     */
    private void editName() {
        // Sends the group id, the new name, an empty group_notice and a fixed type of 1 to an
        // endpoint whose path covers both name and notice.
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", groupShortId);
        map.put("group_name", et_name.getText().toString());
        map.put("group_notice", "");
        map.put("type", 1);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/setGroupNameNotice", map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {
                // Only the code string "200" counts as success; on failure the screen stays open
                // with the text kept, so the user can try again.
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(EditGroupNameActivity.this, "修改成功");
                    finish();
                } else {
                    NToast.shortToast(EditGroupNameActivity.this, response.getHead().getMsg());
                }
            }
        });
    }


    /**
     * 修改备注
     */
    private void updateGroupRemark() {
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", groupShortId);
        // The text is read when the request is built; after the dialog, this is the same text that
        // was compared with the name.
        map.put("group_remark", et_name.getText().toString());
        map.put("group_person_id", group_person_id);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/updateGroupRemark", map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(EditGroupNameActivity.this, "修改成功");
                    // Looks up the stored session by "group", personId and im_id. When none is
                    // found, the server change still stands and only the local update is skipped.
                    DaoSessionList daoSessions = SessionListDao.select("group", personId, im_id);
                    if (daoSessions != null) {
                        // Builds a row keyed by the existing session id and copies the login user
                        // and group id into it, so updateBind writes the new remark to that same
                        // session.
                        DaoSessionList daoSessionList = new DaoSessionList(daoSessions.getSession_id());
                        // et_name is read again inside the callback, so this stores whatever the
                        // field holds when the response arrives.
                        daoSessionList.setGroup_remark(et_name.getText().toString());
                        daoSessionList.setLogin_user_id(daoSessions.getLogin_user_id());
                        daoSessionList.setGroup_id(daoSessions.getGroup_id());
                        SessionListDao.updateBind(daoSessionList);
                    }
                    finish();
                } else {
                    NToast.shortToast(EditGroupNameActivity.this, response.getHead().getMsg());
                }

            }
        });
    }
}
