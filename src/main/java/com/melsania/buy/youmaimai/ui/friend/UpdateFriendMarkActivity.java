/*
 * Lets the user edit the remark shown for one friend and save it to the server. start packs the
 * friend's IM person id and current remark into the intent, and initListener reads them back and
 * pre-fills the edit box. initListener also waits for the title bar's right-hand action. That
 * action trims the input and rejects an empty value; otherwise it hands the text to
 * updateFriendMark. updateFriendMark posts the change and, on success, broadcasts an
 * UpdatePersonInfo event and closes the screen.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.UpdatePersonInfo;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class UpdateFriendMarkActivity extends BaseActivity {
    public final static String FRIEND_IM_PERSON_ID = "friendIMPersonId";

    public final static String OLD_MARK = "oldMark";

    @BindView(R.id.appTitle)
    AppTitle appTitle;

    @BindView(R.id.mark_edit)
    EditText markEdit;

    /**
     * Filled from the intent in initListener and sent as the friend's id in the update request.
     */
    private String friendIMPersonId;
    private String oldMark;

    /**
     * Callers must open the screen through these two keys, because initListener reads the extras
     * back under the same constants.
     */
    public static void start(Context context, String friendIMPersonId, String oldMark) {
        Intent intent = new Intent(context, UpdateFriendMarkActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(FRIEND_IM_PERSON_ID, friendIMPersonId);
        bundle.putString(OLD_MARK, oldMark);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_update_friend_mark;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Both values fall back to an empty string when the extra is absent.
        friendIMPersonId = getStringExtras(FRIEND_IM_PERSON_ID, "");
        oldMark = getStringExtras(OLD_MARK, "");

        // Nothing compares the new text with oldMark, so saving without editing resends the same
        // remark.
        markEdit.setText(oldMark);

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                // Only the right-hand title text triggers a save; other title actions reach this
                // listener and do nothing.
                if (view.getId() == R.id.title_right_text) {
                    AppKeyBoardMgr.hideInputMethod(mContext);

                    // Trimming makes whitespace-only input count as empty: "  Li  " is sent as
                    // "Li", while "   " only shows the prompt toast and sends no request.
                    String editText = markEdit.getText().toString().trim();
                    if (editText.isEmpty()) {
                        toast("请输入好友备注");
                    } else {
                        updateFriendMark(editText);
                    }
                }
            }
        });
    }

    private void updateFriendMark(String editText) {
        HashMap<String, Object> params = new HashMap<>();
        // The sender is the logged-in user's id stored under "imperson_id", and the receiver is
        // the friend whose remark changes.
        params.put("inviter_imperson_id", SpUtil.getString(mContext, "imperson_id"));
        params.put("beinviter_imperson_id", friendIMPersonId);
        params.put("remarks", editText);
        OkManager.getInstance().doPost(this, "https://buy.example/api.php/updateImpersonContractMarks", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String message) {
                toast("更新成功");
                // Subscribers to UpdatePersonInfo on the default bus are told about the change,
                // and the screen closes only after a successful update.
                EventBus.getDefault().post(new UpdatePersonInfo(1));
                finish();
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }
}
