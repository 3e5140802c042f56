/*
 * Shows a group's notice and lets the group creator or an administrator write and publish a new
 * one. Every input arrives as an intent extra read in initListener, which picks one of three
 * modes: read-only, direct editing when no notice time exists, or a view with menu buttons that
 * unlock editing and, for one group type, open the history list. A text watcher enables the
 * confirm button once the field has text, and confirming through a dialog posts the notice and
 * closes the page on success. The group type string also selects the avatar drawable and which
 * endpoint receives the post.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.TimeUtils;
import com.melsania.buy.youmaimai.views.RoundImageView;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 群公告查看与发布页面
 */

public class EditGroupBoardActivity extends BaseActivity {

    private static final String TAG = "修改群公告页面";
    @BindView(R.id.iv_head)
    RoundImageView iv_head;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.tv_menu2)
    TextView tv_menu2;
    @BindView(R.id.tv_menu_ok)
    TextView tv_menu_ok;
    @BindView(R.id.et_name)
    EditText et_name;
    /**
     * These defaults are replaced in initListener by getStringExtra, which returns null for a
     * missing extra, so later code treats null and empty alike through TextUtils.isEmpty or
     * literal-first equals.
     */
    String groupShortId = "";
    String name = "";
    String group_notice = "";
    String group_notice_time = "";
    String group_type = "";
    String is_creator = "";
    String is_administrator = "";
    /**
     * Created on the first showProgressWithMsg(true, ...) call and reused afterwards.
     */
    private ProgressHUD mProgressHUD;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.chat_activity_edit_board;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // All page state is read here; nothing re-reads it, so the mode chosen below holds until a
        // menu button is clicked.
        groupShortId = mIntent.getStringExtra("groupShortId");
        name = mIntent.getStringExtra("name");
        group_notice = mIntent.getStringExtra("group_notice");
        group_notice_time = mIntent.getStringExtra("group_notice_time");
        group_type = mIntent.getStringExtra("group_type");
        is_creator = mIntent.getStringExtra("is_creator");
        is_administrator = mIntent.getStringExtra("is_administrator");
        LogUtils.d(TAG, "---groupShortId-------------------: " + groupShortId);
        LogUtils.d(TAG, "---group_type-------------------: " + group_type);
        LogUtils.d(TAG, "---is_creator-------------------: " + is_creator);
        LogUtils.d(TAG, "---is_administrator-------------------: " + is_administrator);

        tv_title.setText("群公告");

        if (TextUtils.isEmpty(name)) {
            tv_name.setText("未命名");
        } else {
            tv_name.setText(name);
        }

        // 非群主且非管理员时只读
        if ((is_creator == null || !"1".equals(is_creator))
                && (is_administrator == null || !"1".equals(is_administrator))) {
            // Editing is allowed when either extra equals "1"; any other value, including null,
            // lands here. For example, is_creator "0" with is_administrator "1" skips this branch.
            // All three buttons are hidden and the field is made non-focusable so the notice
            // cannot be edited.
            tv_menu.setVisibility(View.GONE);
            tv_menu2.setVisibility(View.GONE);
            tv_menu_ok.setVisibility(View.GONE);
            tv_hint.setVisibility(View.VISIBLE);
            // Only the hint wording depends on group type; the lock applies to every type.
            if ("自定义会话组".equals(group_type)) {
                tv_hint.setText("─────只有群主可以编辑─────");
            } else {
                tv_hint.setText("─────只有群主或管理员可以编辑─────");
            }
            et_name.setCursorVisible(false);
            et_name.setFocusable(false);
            et_name.setFocusableInTouchMode(false);
            tv_date.setText(TimeUtils.timeStamp2Date(group_notice_time, "yyyy-MM-dd HH:mm:ss"));
        } else {
            tv_hint.setVisibility(View.GONE);

            LogUtils.d(TAG, "###################-------group_notice_time: " + group_notice_time);
            LogUtils.d(TAG, "###################-------group_type: " + group_type);
            // An empty or missing notice time opens straight into edit mode and shows the current
            // local time; the second check is already covered by isEmpty.
            if (TextUtils.isEmpty(group_notice_time) || "".equals(group_notice_time)) {
                tv_menu.setVisibility(View.GONE);
                tv_menu2.setVisibility(View.GONE);
                tv_menu_ok.setVisibility(View.VISIBLE);
                et_name.setCursorVisible(true);
                et_name.setFocusable(true);
                et_name.setFocusableInTouchMode(true);
                // Stays unclickable until the text watcher below sees at least one character.
                tv_menu_ok.setClickable(false);
                String timeString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
                tv_date.setText(timeString);
            } else {
                // With a notice time present, the "会话组" type gets two menu buttons, the second
                // opening the history list; every other type gets one button that unlocks editing
                // of the existing text.
                if ("会话组".equals(group_type)) {
                    tv_menu.setVisibility(View.VISIBLE);
                    tv_menu2.setVisibility(View.VISIBLE);
                    tv_menu_ok.setVisibility(View.GONE);
                    tv_menu.setText("新建");
                    tv_menu2.setText("历史");
                } else {
                    tv_menu.setVisibility(View.VISIBLE);
                    tv_menu2.setVisibility(View.GONE);
                    tv_menu_ok.setVisibility(View.GONE);
                    tv_menu.setText("编辑");
                }
                et_name.setCursorVisible(false);
                et_name.setFocusable(false);
                et_name.setFocusableInTouchMode(false);
                tv_date.setText(TimeUtils.timeStamp2Date(group_notice_time, "yyyy-MM-dd HH:mm:ss"));
            }
        }

        // Every branch passes an empty URL, so the drawable chosen here by group type is the only
        // image source given.
        if ("企业内部群".equals(group_type)) {
            GlideUtils.loadIMRoundHead(this, "", iv_head, R.mipmap.ic_im_intracompany2, 3);
        } else if ("企业部门群".equals(group_type)) {
            GlideUtils.loadIMRoundHead(this, "", iv_head, R.mipmap.ic_im_intracompany, 3);
        } else if ("自定义会话组".equals(group_type)) {
            GlideUtils.loadIMRoundHead(this, "", iv_head, R.mipmap.ic_chat_group_custom, 3);
        } else {
            GlideUtils.loadIMRoundHead(this, "", iv_head, R.mipmap.ic_chat_group, 3);
        }

        // The text is set before the watcher is attached below, so loading an existing notice does
        // not restyle or enable the confirm button.
        if (TextUtils.isEmpty(group_notice)) {
            et_name.setHint("请输入...");
        } else {
            et_name.setText(group_notice);
        }

        et_name.setOnEditorActionListener((v, actionId, event) -> {
            AppKeyBoardMgr.hideKeybord(et_name);
            return false;
        });

        // Styles and enables the confirm button while the field holds any character and disables
        // it when the field is empty; for example, deleting the last character switches it back to
        // the gray style and makes it unclickable.
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.length() > 0) {
                    tv_menu_ok.setText("完成");
                    tv_menu_ok.setBackgroundResource(R.drawable.bg_round_blue);
                    tv_menu_ok.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tv_menu_ok.setClickable(true);
                } else {
                    tv_menu_ok.setBackgroundResource(R.drawable.bg_round_4a);
                    tv_menu_ok.setTextColor(ContextCompat.getColor(mContext, R.color.gray_text8));
                    tv_menu_ok.setText("完成");
                    tv_menu_ok.setClickable(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A TextView keeps only one editor action listener, so this one replaces the listener set
        // above; only the search action is consumed, and it hides the keyboard.
        et_name.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AppKeyBoardMgr.hideSoftKeyboard(mContext);
                return true;
            }
            return false;
        });

    }

    /**
     * Posts the field's current text as the notice for groupShortId. The "会话组" type sends only the
     * id and text to one endpoint; every other type goes to another endpoint that also gets type 2
     * and an empty group name.
     */
    private void setGroupNameNotice() {
        showProgress(true, "正在发布");
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", groupShortId);
        map.put("group_notice", et_name.getText().toString());
        String url = "";
        if ("会话组".equals(group_type)) {
            url = "https://api.mall.example/api.php/setGroupNoticeMy";
        } else {
            map.put("type", 2);
            map.put("group_name", "");
            url = "https://api.mall.example/api.php/setGroupNameNotice";
        }
        OkManager.getInstance().doPost(this, url, map, new ResponseCallback<Response>(this) {
            @Override
            public void ok(Response response) throws Exception {
                // Progress is hidden before the code is checked, so both outcomes clear it; the
                // message argument has no effect when hiding.
                showProgress(false, "已发布");
                // On any code other than "200" the server message is shown and the page stays
                // open, with the field still locked by the dialog's ok handler.
                if (response.getHead().getCode().equals("200")) {
                    NToast.shortToast(EditGroupBoardActivity.this, "已发布");
                    EditGroupBoardActivity.this.finish();
                } else {
                    NToast.shortToast(EditGroupBoardActivity.this, response.getHead().getMsg());
                }
            }
        });

    }

    @OnClick({R.id.tv_menu, R.id.tv_menu2, R.id.tv_menu_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Switches to edit mode. For "会话组" the field is cleared so a new notice starts empty,
            // which also fires the watcher and disables the confirm button; other types edit the
            // existing text.
            case R.id.tv_menu:
                tv_menu.setVisibility(View.GONE);
                tv_menu2.setVisibility(View.GONE);
                tv_menu_ok.setVisibility(View.VISIBLE);
                et_name.setCursorVisible(true);
                et_name.setFocusable(true);
                et_name.setFocusableInTouchMode(true);
                if ("会话组".equals(group_type)) {
                    et_name.setText("");
                }
                break;
            case R.id.tv_menu2:
                // Opens the history list for this group, passing the id under the key "groupId".
                Intent intent = new Intent(mContext, HistoryBoardListActivity.class);
                intent.putExtra("groupId", groupShortId);
                mContext.startActivity(intent);
                break;
            case R.id.tv_menu_ok:
                // Publishing waits for confirmation in the dialog; cancel only dismisses it and
                // leaves the field editable.
                CustomBaseDialog tipDialog = new CustomBaseDialog(this, "", "确认", "取消", "该公告会通知全部群成员，是否发布", "12");
                tipDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void ok() {
                        tipDialog.dismiss();
                        et_name.setCursorVisible(false);
                        et_name.setFocusable(false);
                        et_name.setFocusableInTouchMode(false);
                        setGroupNameNotice();
                    }

                    @Override
                    public void cancel() {
                        tipDialog.dismiss();
                    }
                });
                tipDialog.show();
                break;
        }
    }

    /**
     * Only the first show uses msg; later shows reuse the existing HUD without passing the new
     * message, and hiding before any show does nothing.
     */
    @Override
    public void showProgressWithMsg(boolean showFlag, String msg) {
        if (showFlag) {
            if (mProgressHUD == null) {
                mProgressHUD = ProgressHUD.show(this, msg, false);
            } else {
                mProgressHUD.show();
            }
        } else {
            if (mProgressHUD != null) {
                mProgressHUD.dismiss();
            }
        }
    }

    /**
     * Thin alias that this page's publish flow calls to show or hide progress.
     */
    public void showProgress(boolean progress, String msg) {
        this.showProgressWithMsg(progress, msg);
    }

}
