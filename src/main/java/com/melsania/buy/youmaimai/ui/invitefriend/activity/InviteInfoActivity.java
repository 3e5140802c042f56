/*
 * Collects a company remark and an application remark, posts them to create a link record, then
 * shares a WeChat mini-program card that carries the returned id. initListener creates the WeChat
 * API object and pre-fills the application remark from stored values. A click on the confirm row
 * runs inviteConversation, which checks both fields and posts them. On success it sets canFinish
 * and calls shareInfo, which loads a cover image with Glide and sends the share request from that
 * callback. When the user comes back to the screen, onRestart sees canFinish and closes it after
 * one second.
 */
package com.melsania.buy.youmaimai.ui.invitefriend.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.invitefriend.bean.TrunkLinkBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class InviteInfoActivity extends BaseActivity {

    @BindView(R.id.edit_friend_name)
    EditText friendNameEdit;//企业备注
    @BindView(R.id.edit_invite_remark)
    EditText inviteRemarkEdit;//申请备注

    private IWXAPI iwxapi;

    /**
     * Set once the link record is made and shared, and read in onRestart, so returning from WeChat
     * closes this screen.
     */
    private boolean canFinish = false;

    /**
     * Passes an empty extras bundle, and the screen reads no arguments back.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, InviteInfoActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_invite_info;
    }

    @Override
    protected void initListener() {
        // shareInfo's Glide callback dereferences iwxapi, so this must run before any share is
        // attempted.
        iwxapi = WXAPIFactory.createWXAPI(InviteInfoActivity.this, "YOUR_WECHAT_APP_ID", false);
        String company_name = SpUtil.getString(InviteInfoActivity.this, "company_short_name", "");
        String user_name = SpUtil.getString(InviteInfoActivity.this, "user_name", "");
        // Missing stored values default to "", so company "A" with user "B" gives "我是AB", and with
        // neither stored the field holds just "我是".
        inviteRemarkEdit.setText("我是" + company_name + user_name);
    }

    /**
     * 邀请信息，吊起微信分享
     * 分享小程序
     */
    public void shareInfo(final String linkId) {

        // Both values are final so the anonymous Glide target can capture them.
        final String company_name = SpUtil.getString(InviteInfoActivity.this, "company_short_name", "");
        final String user_name = SpUtil.getString(InviteInfoActivity.this, "user_name", "");

        // Glide decodes the image asynchronously and calls onResourceReady later, so the message
        // is built and sent only once the bitmap is ready; SimpleTarget ignores load failures, so
        // a failed load sends nothing.
        Glide.with(mContext).load(R.mipmap.ic_im_confirm_yaoqing).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                // The server id is appended to the query, so id 42 gives
                // "...?linktype=1&linkid=42", and a null id gives "linkid=null".
                miniProgramObj.path = "pagesFbthree/pages/busis/loginFd/loginFd?linktype=1" + "&linkid=" + linkId;          //小程序页面路径
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = company_name + user_name;                    // 小程序消息title
                msg.description = "小程序消息Desc";               // 小程序消息desc
                // The thumbnail is always forced to 500x400 whatever the source's aspect ratio.
                msg.thumbData = BitmapUtils.bmpToByteArray(Bitmap.createScaledBitmap(bitmap, 500, 400, true), true);  // 小程序消息封面图片

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("miniProgram");  // transaction字段用于唯一标识一个请求
                req.message = msg;
                // Scene 0 is the SDK's session scene, so the card goes to a chat.
                req.scene = 0;
                iwxapi.sendReq(req);
            }
        });
    }

    /**
     * Returns the type followed by the current milliseconds, for example "miniProgram" plus the
     * millis digits; a null type yields the digits alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @OnClick({R.id.rl_invite})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_invite:
                inviteConversation();
                break;
        }
    }

    /**
     * 确认邀请
     */
    private void inviteConversation() {
        // The keyboard is hidden on every click, even when validation then fails.
        AppKeyBoardMgr.hideInputMethod(this);
        String friendName = friendNameEdit.getText().toString().trim();
        String inviteRemark = inviteRemarkEdit.getText().toString().trim();
        // The application remark is checked first, so when both fields are empty only its toast
        // appears.
        if (inviteRemark.isEmpty()) {
            toast("请输入申请信息");
            return;
        }
        if (friendName.isEmpty()) {
            toast("请输入企业备注信息");
            return;
        }
        // userName carries the application remark and remark carries the company remark.
        HashMap<String, Object> map = new HashMap<>();
        map.put("imperson_id", SpUtil.getString(mContext, "imperson_id"));
        map.put("userName", inviteRemark);
        map.put("remark", friendName);
        // Only onSuccess acts: it parses the id, marks the screen to close and shares it. onError
        // and onFail do nothing, so the screen stays open with no message.
        OkManager.getInstance().doPost(this, "https://api.example/api.php/addTruckLinksInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int flag, String info) {
                TrunkLinkBean trunkLinkBean = JsonDataUtil.stringToObject(info, TrunkLinkBean.class);
                String linkId = trunkLinkBean.getId();
                // This is set before sharing so that leaving for WeChat and coming back triggers
                // the close in onRestart.
                canFinish = true;
                shareInfo(linkId);
            }

            @Override
            public void onError(int flag, String error) {

            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (canFinish) {
            // A Handler built with no looper uses the current thread's looper, so the toast and
            // finish run on the main thread 1000 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    toast("邀请成功");
                    finish();
                }
            }, 1000);
        }
    }
}
