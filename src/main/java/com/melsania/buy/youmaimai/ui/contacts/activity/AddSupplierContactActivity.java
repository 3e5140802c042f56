/*
 * Adds a supplier contact with a name, phone and station. For contact type "1" it also offers an
 * invite link, shared as a mini-program message, so the other side can fill in the consignee
 * contact. The launch extras are read in initListener, and the type sets the label, decides
 * whether the title action shows and is sent as the type on submit. submitContact posts to
 * addContract and closes on success. inviteContact posts to inviteConsigneeLink and passes the
 * returned link id to shareInfo, which sends it once the thumbnail has loaded.
 */
package com.melsania.buy.youmaimai.ui.contacts.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.contacts.bean.InviteContactBean;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class AddSupplierContactActivity extends BaseActivity {

    /**
     * Bundle keys written by start and read back in initListener.
     */
    public static final String SID = "sid";
    public static final String BID = "bid";
    public static final String CONTACT_TYPE = "contactType";
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.contact_type_tv)
    TextView contactTypeTv;
    @BindView(R.id.contact_name_edit)
    EditText contactNameEdit;
    @BindView(R.id.contact_tel_edit)
    EditText contactTelEdit;
    @BindView(R.id.contact_station_edit)
    EditText contactStationEdit;
    private String sid;
    private String bid;
    private String contactType;
    /**
     * Created in initListener and used by shareInfo.
     */
    private IWXAPI iwxapi;

    /**
     * Uses plain startActivity, so unlike the address screen no result comes back to the caller.
     */
    public static void start(Context context, String sid, String bid, String contactType) {
        Intent intent = new Intent(context, AddSupplierContactActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(SID, sid);
        bundle.putString(BID, bid);
        bundle.putString(CONTACT_TYPE, contactType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle bundle) {
        return R.layout.activity_add_supplier_contact;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);

        // Each extra is read with a "" default, which the equals check below relies on.
        sid = getStringExtras(SID, "");
        bid = getStringExtras(BID, "");
        contactType = getStringExtras(CONTACT_TYPE, "");

        // Type "1" labels the form as a purchase contact and shows the invite action. Every other
        // value, including "", labels it a sales contact and hides the action, and the click
        // listener checks the type again.
        if (contactType.equals("1")) {
            contactTypeTv.setText("采购联系人");
            appTitle.setRightTextVisible(true);
        } else {
            contactTypeTv.setText("销售联系人");
            appTitle.setRightTextVisible(false);
        }

        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View v) {
                if (contactType.equals("1")) {
                    inviteContact();
                }
            }
        });

    }

    /**
     * Requests an invite link using the owner id and user name from SpUtil and a fixed type "2",
     * not contactType. On success the link id goes straight to shareInfo; an error shows the
     * server's message, and a failure is ignored.
     */
    private void inviteContact() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        params.put("name", SpUtil.getString(this, "user_name"));
        params.put("sid", sid);
        params.put("bid", bid);
        params.put("type", "2");

        OkManager.getInstance().doPost(AddSupplierContactActivity.this, "https://shop.example/api.php/inviteConsigneeLink", params, new ResultCallBack() {
            @Override
            public void onSuccess(int ret, String data) {

                InviteContactBean inviteContactBean = JsonDataUtil.stringToObject(data, InviteContactBean.class);
                String linkId = inviteContactBean.getLinkId();

                shareInfo(linkId);

            }

            @Override
            public void onError(int code, String t) {
                NToast.shortToast(mContext, t);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    @OnClick({R.id.submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                submitContact();
                break;
        }
    }

    /**
     * Stops at the first empty trimmed field, in the order name, phone, station, with one toast.
     * The phone is sent as mobile rather than telphone. On success the screen closes; on error the
     * server text is shown and the form stays open.
     */
    private void submitContact() {

        String name = contactNameEdit.getText().toString().trim();
        String tel = contactTelEdit.getText().toString().trim();
        String station = contactStationEdit.getText().toString().trim();

        if (name.isEmpty()) {
            toast("请输入联系人");
            return;
        }

        if (tel.isEmpty()) {
            toast("请输入手机号码");
            return;
        }

        if (station.isEmpty()) {
            toast("请输入岗位");
            return;
        }

        HashMap<String, Object> params = new HashMap<>();

        params.put("sid", sid);
        params.put("bid", bid);
        params.put("type", contactType);
        params.put("user_name", name);
        params.put("mobile", tel);
        params.put("station", station);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/addContract", params, new ResultCallBack() {
            @Override
            public void onSuccess(int ret, String data) {
                finish();
            }

            @Override
            public void onError(int code, String t) {
                toast(t);
            }

            @Override
            public void onFail(String msg) {

            }
        });

    }

    /**
     * Follows the same flow as the address share but uses the contact invite image and the
     * shContacts page. Once Glide decodes the image, it is scaled to 500 by 400 for the thumbnail,
     * linkId becomes the linkid query, and the request goes to a chat session. Nothing is sent if
     * the image never loads.
     */
    public void shareInfo(final String linkId) {

        Glide.with(mContext)
                .load(R.mipmap.ic_invite_contact)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                        miniProgramObj.path = "pagesFbfour/pages/share/shContacts/shContacts?linkid=" + linkId;            // 小程序页面路径

                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = "麻烦填一下收货联系人方式";                    // 小程序消息title
                        msg.description = "小程序消息Desc";               // 小程序消息desc
                        msg.thumbData = BitmapUtils.bmpToByteArray(Bitmap.createScaledBitmap(resource, 500, 400, true), true);  // 小程序消息封面图片

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
                        iwxapi.sendReq(req);

                    }
                });

    }

    /**
     * Tag for the share request made of the type plus the current milliseconds, for example
     * "miniProgram1234"; a null type gives only the digits.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
