/*
 * Shows a contact's profile card from a serialized bean passed in the launching Intent and routes
 * taps from that screen. onCreate binds the views, reads the "userId" and "targetId" extras and
 * then calls getInfo, which fills the views and shows or hides the chat button and permissions row
 * from string flags. Taps go through onViewClicked, either to other activities that receive userId
 * or to createGroup. createGroup posts a request and closes this screen when the server answers
 * with code "200".
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.UserRongInfoBean;
import com.melsania.buy.youmaimai.seal.widget.SelectableRoundedImageView;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.util.HashMap;

public class UserDetailActivity extends BaseHistoryActivity {
    @BindView(R.id.iv_head)
    SelectableRoundedImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_private_chat)
    Button btnPrivateChat;
    @BindView(R.id.switch_top)
    Switch switchTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_power)
    RelativeLayout rlPower;
    @BindView(R.id.rl_common_group)
    RelativeLayout rlCommonGroup;
    /**
     * Read from the "userId" extra. It is sent on as "userId" to the permissions screen, as
     * "group_id" to the note search, and as "bid" in the create_group request.
     */
    private String userId;
    private LoadingDialog mDialog;
    private String mTargetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tvTitle.setText("详细资料");
        // Made non-cancelable, so back presses and outside touches cannot dismiss it while it is
        // showing.
        mDialog = new LoadingDialog(this, "资源加载中...");
        mDialog.setCancelable(false);
        // Either extra is null if the caller did not supply it, and that null is passed on as is
        // to later intents and requests.
        userId = getIntent().getStringExtra("userId");
        mTargetId = getIntent().getStringExtra("targetId");
        getInfo();
    }

    private void getState(String state) {
        if (state != null) {
            switchTop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                }
            });
        }
    }

    /**
     * The bean comes from the "data" extra; when it is missing nothing is filled and every view
     * keeps its layout defaults, including visibility.
     */
    private void getInfo() {
        UserRongInfoBean.BodyBean userInfo = (UserRongInfoBean.BodyBean) getIntent().getSerializableExtra("data");
        if (userInfo != null) {
            Glide.with(UserDetailActivity.this).load("https://shop.example/" + userInfo.getR_head_img()).
                    diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().error(R.drawable.default_useravatar).into(ivHead);
            // Only an exactly empty nickname falls back to the name. A null nickname fails the
            // equals check and is passed to setText itself.
            tvName.setText("".equals(userInfo.getNick_name()) ? userInfo.getName() : userInfo.getNick_name());
            tvPost.setText("职务：" + userInfo.getStation_name());
            tvCompany.setText(userInfo.getUser_name());
            tvPhone.setText(userInfo.getTelphone());
            // The flags are compared as strings, so only "1" shows the view; "0", any other text
            // or null hides it with GONE so it takes no space.
            if ("1".equals(userInfo.getIs_close_chat()))
                btnPrivateChat.setVisibility(View.VISIBLE);
            else
                btnPrivateChat.setVisibility(View.GONE);
            if ("1".equals(userInfo.getIs_contract()))
                rlPower.setVisibility(View.VISIBLE);
            else
                rlPower.setVisibility(View.GONE);
        }
    }

    /**
     * rl_note opens SearchNoteActivity with type "1" and the "name" extra as the title, reusing
     * userId as the group id.
     */
    @OnClick({R.id.iv_back, R.id.rl_common_group, R.id.rl_power, R.id.rl_note, R.id.btn_private_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_power:
                Intent intent = new Intent(this, CommunicateGroupPermissionsActivity.class);
                intent.putExtra("userId", userId);
                intent.putExtra("targetId", getIntent().getStringExtra("targetId"));
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_private_chat:
                createGroup();
                break;
            case R.id.rl_note:
                Intent mintent = new Intent(this, SearchNoteActivity.class);
                mintent.putExtra("group_id", userId);
                mintent.putExtra("type", "1");
                mintent.putExtra("title", getIntent().getStringExtra("name"));
                startActivity(mintent);
                break;
        }
    }

    /**
     * The request pairs the stored "owner_id" preference (aid) with this contact (bid) and type
     * "3". Only a parsed response whose head code is "200" finishes the activity. Any other code
     * does nothing visible, and a null parse result shows the network-error toast.
     */
    private void createGroup() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("aid", SpUtil.getString(this, "owner_id"));
        params.put("bid", userId);
        params.put("type", "3");


        OkManager.getInstance().doPost("https://shop.example/api.php/create_group", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    Response baseInfo = JsonUtils.fromJson(response, Response.class);

                    if (baseInfo != null) {
                        // A response with a null head throws here; the catch below only prints the
                        // stack trace, so the user sees nothing.
                        if ("200".equals(baseInfo.getHead().getCode())) {
                            finish();
                        }
                    } else {
                        NToast.shortToast(UserDetailActivity.this, "网络错误，请稍候重试");

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                // Transport failures show the same error text as an unparseable response.
                Toast.makeText(UserDetailActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
