/*
 * Shows one group member's profile (head image, name, phone, post), fetched by posting the group
 * id and user id from the launching intent. The same screen offers back, one-to-one chat,
 * chat-record search, calling, a signature dialog and complaints. getData depends on initListener
 * having already created the dialog and read the extras. The response fills imperson_id,
 * person_name and imperson_name, which the chat, record and complaint actions pass on, so those
 * actions send empty strings if used before data arrives.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.ComplaintFirstActivity;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.bean.PersonalDataBean;
import com.melsania.buy.youmaimai.chat.search.IMSearchMsgDetailActivity;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PhoneUtils;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.WorkSignDialog;

import java.util.HashMap;
import java.util.Map;

public class PersonalDataOwnActivity extends BaseActivity {

    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.ll_signature)
    LinearLayout ll_signature;
    @BindView(R.id.rl_note)
    RelativeLayout rl_note;//聊天记录
    @BindView(R.id.rl_friend_circle)
    RelativeLayout rl_friend_circle;//朋友圈
    @BindView(R.id.ll_screen)
    LinearLayout ll_screen;


    private PersonalDataOwnActivity mContext;

    /**
     * Defaults of "" hold until a successful response overwrites them, so intent extras and
     * requests never get null from these fields before loading.
     */
    private String groupShortId = "";
    private String imperson_id = "";
    private String imperson_name = "";
    private String person_name = "";
    private String parity_station_auth = "";
    private String all_station_auth = "";
    /**
     * Has no default and must be supplied in the intent, since getData calls contains on it.
     */
    private String userId;

    private LoadingDialog mDialog;

    @Override
    protected void initListener() {
        mContext = this;
        tvTitle.setText("职员详情");
        tv_menu.setVisibility(View.GONE);

        // Not cancelable, so the user cannot dismiss the loading dialog while the request runs;
        // only the ok callback dismisses it.
        mDialog = new LoadingDialog(this, "资源加载中...");
        mDialog.setCancelable(false);
        mContext = this;

        groupShortId = getIntent().getStringExtra("groupShortId");
        userId = getIntent().getStringExtra("userId");

        parity_station_auth = getIntent().getStringExtra("parity_station_auth");
        all_station_auth = getIntent().getStringExtra("all_station_auth");

    }


    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        mDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", groupShortId);
        // The branch is chosen by whether "o_" appears in the id. In that case type 1 is sent and
        // the first two characters are dropped, so "o_42" becomes person_id "42". A plain "42" is
        // sent unchanged with type 0.
        if (userId.contains("o_")) {
            map.put("type", 1);
            map.put("person_id", userId.substring(2));
        } else {
            map.put("type", 0);
            map.put("person_id", userId);
        }

        OkManager.getInstance().doPost(this, "https://shop-server.example/api.php/geGroupMembersInfo", map, new ResponseCallback<PersonalDataBean>(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void ok(PersonalDataBean obj) throws Exception {
                // Dismissed before the code is checked, so the dialog also closes when the server
                // reports an error.
                mDialog.dismiss();
                // The response counts as a success only when head is present and its code is the
                // string "200". Otherwise its message is toasted when head exists, and earlier
                // field values stay as they were.
                if (obj.getHead() != null && "200".equals(obj.getHead().getCode())) {
                    GlideUtils.loadRoundHead(mContext, obj.getBody().getHead_url(), ivHead, 4);
                    tvPhone.setText(obj.getBody().getTelphone());
                    imperson_id = obj.getBody().getImperson_id();
                    person_name = obj.getBody().getName();
                    imperson_name = obj.getBody().getImperson_name();
                    tvName.setText(obj.getBody().getName());
                    tvPost.setText(obj.getBody().getStation_name());
                } else {
                    if (obj.getHead() != null) {
                        NToast.shortToast(PersonalDataOwnActivity.this, obj.getHead().getMsg());
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK triggers a reload; other results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    getData();
                    break;
            }
        }
    }

    /**
     * These six ids match the six listeners the view binding attaches, and each arrives here
     * through DebouncingOnClickListener.
     */
    @OnClick({R.id.rl_complaint, R.id.iv_back, R.id.ll_im_chat, R.id.rl_note, R.id.tv_phone, R.id.tv_signature})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.ll_im_chat://发起单聊
                createGroup();
                break;
            case R.id.rl_note://聊天记录
                Intent in = new Intent(PersonalDataOwnActivity.this, IMSearchMsgDetailActivity.class);
                // Opens the record search as a "buddy" session keyed by the member's IM id, which
                // is empty until getData succeeds.
                in.putExtra("session_type", "buddy");
                in.putExtra("group_id", imperson_id);
                in.putExtra("name", person_name);
                startActivity(in);
                break;
            case R.id.tv_phone://拨打电话
                // The number is read back from the displayed text, so before loading, or when the
                // server sends none, the empty check shows a toast instead of dialing.
                String phoneNo = StringUtils.getText(tvPhone);
                if (!TextUtils.isEmpty(phoneNo)) {
                    PhoneUtils.callPhone(mContext, phoneNo);
                } else {
                    NToast.shortToast(PersonalDataOwnActivity.this, "电话号码不能为空");
                }
                break;
            case R.id.tv_signature://工作签名
                // Trimmed first, so text made only of spaces counts as empty and no dialog opens.
                String signature = tvSignature.getText().toString().trim();
                if (!signature.isEmpty()) {
                    WorkSignDialog dialog = new WorkSignDialog(mContext, signature);
                    dialog.show();
                }
                break;
            case R.id.rl_complaint://投诉
                ComplaintFirstActivity.start(mContext, 0, imperson_id);
                break;
        }
    }


    /**
     * Starts a "buddy" chat with the member's IM id and both names taken from the last successful
     * getData. The ActivityStackManager call comes after startActivity, so the chat is already
     * launched.
     */
    private void createGroup() {
        Intent intent = new Intent(mContext, IMActivity.class);
        intent.putExtra("fromSign", "FriendGroupActivity");
        intent.putExtra("beinviter_imperson_id", imperson_id);
        intent.putExtra("buddy_imperson_name", imperson_name);
        intent.putExtra("buddy_person_name", person_name);
        intent.putExtra("session_type", "buddy");
        startActivity(intent);
        ActivityStackManager.finishActivity();
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Returns the layout resource that the base class shows for this screen.
        return R.layout.chat_activity_personal_data_own;
    }

}
