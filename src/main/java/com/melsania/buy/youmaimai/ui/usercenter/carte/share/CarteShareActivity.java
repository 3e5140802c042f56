/*
 * Shows an electronic business card image and lets the user share it to WeChat, either as a mini
 * program card or as a plain image. initData reads the card bean and the viewer's id from the
 * intent and loads the front image. initListener shows the first-run tips and registers with
 * WeChat, and click starts one of the two share paths. The api field is set only in regToWx, so a
 * mini program share works only after initListener has run.
 */
package com.melsania.buy.youmaimai.ui.usercenter.carte.share;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.ui.usercenter.carte.cartedetail.CarteDetailBean;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class CarteShareActivity extends BaseActivity {

    @BindView(R.id.iv_carte)
    ImageView iv_carte;
    @BindView(R.id.iv_tips_url)
    ImageView iv_tips_url;
    @BindView(R.id.iv_tips_img)
    ImageView iv_tips_img;
    /**
     * Card details passed in through the intent; its id, ownership flag and image paths feed both
     * share paths.
     */
    CarteDetailBean bean;
    /**
     * Viewer id from the intent, appended to the mini program scene when it is non-empty.
     */
    String myId = "";
    private IWXAPI api;
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_carte_share;
    }

    @Override
    protected void initListener() {
        setTitle("分享至微信");
        // The preference defaults to true, so the tips show on the first visit; writing false
        // right away hides them on every later visit.
        if (SpUtil.getBoolean(this, "carte_share_tips", true)) {
            iv_tips_url.setVisibility(View.VISIBLE);
            iv_tips_img.setVisibility(View.VISIBLE);
            SpUtil.putBoolean(this, "carte_share_tips", false);
        } else {
            iv_tips_url.setVisibility(View.GONE);
            iv_tips_img.setVisibility(View.GONE);
        }

        regToWx();
    }

    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        // 将该app注册到微信
        api.registerApp(APP_ID);
    }

    /**
     * 分享电子名片
     *
     * @param path
     * @param accountImage
     */
    public void shareCarteByWx(String path, String accountImage) {
        // Builds a mini program message for path, picks the title from the card's ownership flag,
        // and sends it to a WeChat chat through the api set in regToWx.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = path;            //小程序页面路径；

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // An is_self value of "1" marks the viewer's own card; any other value, or no bean at all,
        // gets the generic title.
        if (bean != null && TextUtils.equals("1", bean.getIs_self())) {
            msg.title = "我的电子名片"; // 小程序消息title
        } else {
            msg.title = "名片分享"; // 小程序消息title
        }
        msg.description = "点击添加名片好友"; // 小程序消息desc
        try {
            Glide.with(mContext).load(accountImage).asBitmap();
            // Picasso's get loads the thumbnail synchronously, which is why callers run this off
            // the main thread; if loading fails the exception is caught and the message is sent
            // without a thumbnail.
            msg.thumbData = BitmapUtils.bitmapToByte(Picasso.with(mContext).load(accountImage).resize(500, 400).get()); // 小程序消息封面图片
        } catch (Exception e) {
            e.printStackTrace();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.message = msg;
        // 目前支持会话
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    @OnClick({R.id.ll_img, R.id.ll_url})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_url:
                // A worker thread is needed because shareCarteByWx blocks while it fetches the
                // thumbnail.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String cardSuffix;
                        if (TextUtils.isEmpty(myId)) {
                            cardSuffix = "";
                        } else {
                            // For example, bean id 7 and myId 42 give scene=7_CARDID__42, with two
                            // underscores because the suffix carries its own; an empty myId gives
                            // scene=7_CARDID_.
                            cardSuffix = "_" + myId;
                        }
                        // Without a card bean nothing is shared.
                        if (null != bean) {
                            String page = "pages/notice/orderOlOpenidLogin/orderOlOpenidLogin?scene=" + bean.getId() + "_CARDID_" + cardSuffix;
                            LogUtils.d(page);
                            shareCarteByWx(page, "https://shop.example/" + bean.getShare_card_url());
                        }
                    }
                }).start();
                break;
            case R.id.ll_img:
                // Shares the front image through ShareUtils rather than the mini program message.
                ShareUtils.shareImage(this, cardUrl(bean.getCard_positive_url()));
                break;
        }
    }

    /**
     * The front image path is relative to the host, but one already holding an http URL is used
     * as it is.
     */
    private static String cardUrl(String path) {
        // For example, "img/a.png" gets the shop host put in front of it, while any value starting
        // with "http" is returned unchanged.
        return path != null && path.startsWith("http") ? path : "https://shop.example/" + path;
    }

    @Override
    protected void initData() {
        bean = (CarteDetailBean) mIntent.getSerializableExtra("CarteDetailBean");
        myId = mIntent.getStringExtra("myId");
        // The front image is loaded only when its path is non-empty.
        if (!TextUtils.isEmpty(bean.getCard_positive_url())) {
            GlideUtils.loadImageViewfitCenter(this, cardUrl(bean.getCard_positive_url()), iv_carte);
        }
    }
}
