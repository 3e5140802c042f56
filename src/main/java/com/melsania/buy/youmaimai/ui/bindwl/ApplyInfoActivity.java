/*
 * Lets the user edit an invitation remark and hand it back to the rest of the app as an event.
 * start packs a type name and a WeChat flag into the intent extras, and initListener reads them
 * back. It then prefills the remark as "我是" + stored company short name + type name and picks the
 * button label and hint visibility from the flag. Tapping the invite row posts the trimmed text as
 * InviteRemarkData on the default EventBus and closes the screen.
 */
package com.melsania.buy.youmaimai.ui.bindwl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.model.event.InviteRemarkData;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.greenrobot.eventbus.EventBus;

public class ApplyInfoActivity extends BaseActivity {
    @BindView(R.id.edit_invite_remark)
    EditText inviteRemarkEdit;
    @BindView(R.id.invite_hint)
    TextView inviteHint;
    @BindView(R.id.send_btn)
    TextView sendBtn;
    private String typeName;
    public static final String TYPE_NAME = "typeName";
    public static final String NEED_TO_WECHAT = "needToWechat";
    private int needToWechat;

    /**
     * The extra keys written here are the same TYPE_NAME and NEED_TO_WECHAT keys that initListener
     * reads, so both must change together.
     */
    public static void start(Context context, String typeName, int needToWechat) {
        Intent intent = new Intent(context, ApplyInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_NAME, typeName);
        bundle.putInt(NEED_TO_WECHAT, needToWechat);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_apply_info;
    }

    @Override
    protected void initListener() {
        typeName = getStringExtras(TYPE_NAME, "");
        needToWechat = getIntExtras(NEED_TO_WECHAT, 0);

        String shortName = SpUtil.getString(ApplyInfoActivity.this, "company_short_name", "");
        String userName = SpUtil.getString(ApplyInfoActivity.this, "user_name", "");
        // With short name "AB" and type "CD", the field shows "我是ABCD"; if either value is
        // missing, its default "" is used.
        inviteRemarkEdit.setText("我是" + shortName + typeName);

        // Only the value 1 switches to the WeChat label with the hint shown; any other value,
        // including the default 0 when the extra is absent, gives the plain send label and hides
        // the hint.
        if (needToWechat == 1) {
            sendBtn.setText("去微信邀请");
            inviteHint.setVisibility(View.VISIBLE);
        } else {
            sendBtn.setText("发送");
            inviteHint.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }


    /**
     * The click is bound to the rl_invite row, not to send_btn, so the button text only labels the
     * row.
     */
    @OnClick(R.id.rl_invite)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_invite://发送
                String inviteRemarks = inviteRemarkEdit.getText().toString().trim();
                // The text is posted even when it is empty after trimming, and finish runs right
                // after the post.
                EventBus.getDefault().post(new InviteRemarkData(inviteRemarks));
                finish();
                break;
            default:
                break;
        }
    }
}
