/*
 * Lets a user choose the staff members who will serve one customer, posts them as a conversation
 * invitation, and then shares a mini-program card through the WeChat open SDK. initListener reads
 * the extras written by start and loads a default member list into a four-column grid, with an
 * item-type-1 "add" cell appended after the members. The picker activity's result replaces that
 * list in onActivityResult. Tapping group_quit calls inviteConversation, which drops the trailing
 * cell, posts the members and, on success, shows one of two dialogs depending on fromSign. Each
 * dialog's confirm handler calls shareInfo or shareInfoXC, which build the mini-program path from
 * fields set earlier and send it with a thumbnail.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.StaffInfoActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.PersonsBean;
import com.melsania.buy.youmaimai.ui.bindwl.activity.PersonnelListActivity;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.GroupUserAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.ConversationBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.GroupUserBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.PersonnelBean;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionPriceActivity;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.ShareGoodsImgDialog;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择服务客户的人员并发起客户会话邀请
 */
public class InviteCustomerGroupActivity extends BaseActivity {

    private static final String TAG = "InviteCustomerGroupActivity";
    @BindView(R.id.dep_name)
    TextView depNameTv;
    @BindView(R.id.switch_send)
    Switch switchSend;
    @BindView(R.id.ll_goodsalbum_content)
    LinearLayout ll_content;
    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.userRecycler)
    RecyclerView userRecycler;
    @BindView(R.id.goodsalbum_spec_tv)
    TextView goodsalbumSpecTv;
    @BindView(R.id.tv_group_hint_title)
    TextView groupHintTv;
    @BindView(R.id.tv_group_hint_details)
    TextView hintDetailTv;
    @BindView(R.id.hint_type_group)
    LinearLayout hint_type_group;
    /**
     * Holds the chosen members followed by one trailing add cell; getSelectedUserIds and
     * getDataRemoveEnd both drop the last element, so anything that changes the list must keep
     * that cell at the end.
     */
    private GroupUserAdapter groupUserAdapter;

    /**
     * fromSign decides which dialog and share path follow a successful invite; userWlName is sent
     * as wl_name and replaces side_name when the customer is unbound.
     */
    String fromSign, userWlName;
    private String typeId, typeName;
    /**
     * id_side equal to "0" or empty is treated as the unbound case throughout, choosing the
     * caption, the newfriends flag and the yqid value; it is also sent as oljsoid in the share
     * path.
     */
    String id_side, company_short_name, goods_img, side_name, tag_url_two;
    private String goods_name;

    /**
     * Created in initListener and used by every share callback, so sharing relies on initListener
     * having run first.
     */
    private IWXAPI api;

    /**
     * Packs every argument as a string extra whose key must match the reads in initListener; note
     * that imgUrl is stored under goods_img and goodsName under goods_name.
     */
    public static void start(Context context, String fromSign, String wlId, String wlName, String typeId, String typeName,
                             String id_side, String goodsId, String imgUrl, String goodsName, String side_name, String tag_url_two) {
        Intent intent = new Intent(context, InviteCustomerGroupActivity.class);
        Bundle extras = new Bundle();
        extras.putString("fromSign", fromSign);  // 页面来源标识
        extras.putString("wlId", wlId);
        extras.putString("wlName", wlName);
        extras.putString("typeId", typeId);
        extras.putString("typeName", typeName);
        extras.putString("id_side", id_side);
        extras.putString("goodsId", goodsId);
        extras.putString("goods_img", imgUrl);
        extras.putString("goods_name", goodsName);
        extras.putString("side_name", side_name);
        extras.putString("tag_url_two", tag_url_two); //角標
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @BindView(R.id.goodsalbum_img)
    ImageView goodsalbumImg;//商品圖片
    @BindView(R.id.goodsalbum_img_sign)
    ImageView goodsalbumImgSign;//商品圖片右下角

    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.tv_send_hint)
    TextView tv_send_hint;
    private String userWlId;
    private String goodsId;

    @Override
    protected void initListener() {
        // Registered under the key "SharePersonsActivity" rather than this class's name, so any
        // lookup in ActivityTaskManager has to use that string.
        ActivityTaskManager.getInstance().putActivity("SharePersonsActivity", this);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        fromSign = getStringExtras("fromSign", "");
        userWlId = getStringExtras("wlId", "");
        userWlName = getStringExtras("wlName", "");
        typeId = getStringExtras("typeId", "");
        typeName = getStringExtras("typeName", "");
        id_side = getStringExtras("id_side", "");
        goodsId = getStringExtras("goodsId", "");
        goods_img = getStringExtras("goods_img", "");
        goods_name = getStringExtras("goods_name", "");
        side_name = getStringExtras("side_name", "");
        // Read without a default, so it stays null when the caller passed none; the null check
        // below uses that to hide the corner badge.
        tag_url_two = getIntent().getStringExtra("tag_url_two");
        // Cached here for the unbound-customer caption built after the invite succeeds.
        company_short_name = SpUtil.getString(this, "company_short_name");
        GlideUtils.loadChatGoosImg(mContext, goods_img, goodsalbumImg);

        if (tag_url_two != null) {
            goodsalbumImgSign.setVisibility(View.VISIBLE);
            GlideUtils.loadImageViewStr(mContext, tag_url_two, goodsalbumImgSign);
        } else {
            goodsalbumImgSign.setVisibility(View.INVISIBLE);
        }
        userRecycler.setLayoutManager(new GridLayoutManager(InviteCustomerGroupActivity.this, 4));
        groupUserAdapter = new GroupUserAdapter(new ArrayList<>());
        userRecycler.setAdapter(groupUserAdapter);
        // Deleting removes the tapped member directly; adding opens the picker with the ids
        // already chosen, and the picker's answer arrives in onActivityResult.
        groupUserAdapter.setOnItemClick(new GroupUserAdapter.OnItemClick() {

            @Override
            public void clickDel(int position) {
                groupUserAdapter.remove(position);
            }

            @Override
            public void clickAdd(int position) {
                ArrayList<String> selectedUserIds = getSelectedUserIds();
                PersonnelListActivity.start(mContext, selectedUserIds, "", "1");
            }
        });
        //右上角跳转添加员工
        appTitle.setActionListener(view -> {
            if (view.getId() == R.id.title_right_text) {
                Intent intent = new Intent(getApplication(), StaffInfoActivity.class);
                intent.putExtra("id", "");
                intent.putExtra("args", "3");
                startActivity(intent);
            }

        });
        // The right title text is visible only when the stored person_id is exactly "-1".
        if ("-1".equals(SpUtil.getString(mContext, "person_id"))) {
            appTitle.setRightTextVisible(true);
        } else {
            appTitle.setRightTextVisible(false);
        }
        appTitle.setCenterText("选择服务该客户人员");

        loadGroupInfo();

    }

    @Override
    protected void initData() {

    }

    /**
     * 获取群组用户
     */
    private void loadGroupInfo() {
        // Requests the default members with fixed type "1" and type_id "0", whatever typeId the
        // page was opened with.
        Map<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("type_id", "0");             // 子类id
        OkManager.getInstance().doPost(this, "https://api.example/api.php/groupUserList", params, new ResultCallBack() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int code, String json) {
                showProgress(false);
                GroupUserBean bean = JsonDataUtil.stringToObject(json, GroupUserBean.class);
                List<GroupUserBean.DatasBean> datas = bean.getDatas();
                // Each member from the server is marked item type 0 so the adapter draws it as a
                // member, then one type-1 cell is appended last to act as the add button.
                for (GroupUserBean.DatasBean data : datas) {
                    data.setItem_type(0);
                }
                groupUserAdapter.setNewData(datas);
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));

                // An empty typeId means no department was given, so the department label is
                // hidden; otherwise it shows the typeName prompt.
                if (typeId.equals("")) {
                    depNameTv.setVisibility(View.GONE);
                } else {
                    depNameTv.setVisibility(View.VISIBLE);
                    depNameTv.setText("选择" + typeName + "对接人员");
                }
                groupHintTv.setText("默认以下岗位为服务客户的成员");
                hintDetailTv.setText("系统推荐：销售、开单员、财务、库管为服务客户成员，以处理客户议价、订货、接货、对账等事宜。");
                tv_send.setText("订单自动发送至企业会话");
                tv_send_hint.setText("销售开单时在线(通过该会话)发送订单给客户");
            }

            @Override
            public void onError(int code, String errorMsg) {
                showProgress(false);
                NToast.shortToast(mContext, errorMsg);
                // On failure the add cell is appended only when the list is still empty, so the
                // user can pick members by hand without a second add cell appearing.
                if (groupUserAdapter.getData().isEmpty()) {
                    groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                NToast.shortToast(mContext, errorMsg);
                if (groupUserAdapter.getData().isEmpty()) {
                    groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
                }
            }

        });
    }

    /**
     * Copies the adapter list so the removal does not touch what is on screen, drops the last
     * (add) element and serialises the rest with Gson. For example, [A, B, add] becomes the JSON
     * array of A and B. It needs at least one element, which onViewClick guarantees by requiring
     * two or more.
     */
    private String getDataRemoveEnd() {
        List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
        ArrayList<GroupUserBean.DatasBean> dataItems = new ArrayList<>(data);
        dataItems.remove(dataItems.size() - 1);
        Gson gson = new Gson();
        return gson.toJson(dataItems);
    }

    /**
     * 获取已经选中的成员
     *
     * @return 用户id列表
     */
    private ArrayList<String> getSelectedUserIds() {
        ArrayList<String> selectedUserIds = new ArrayList<>();
        List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
        // 排除最后一个添加头像
        for (int i = 0; i < data.size() - 1; i++) {
            selectedUserIds.add(data.get(i).getId());
        }
        return selectedUserIds;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode 1001 with resultCode 1002 is handled. The returned selection replaces
        // the whole list: each person becomes a type-0 member bean with an empty string in the
        // sixth field, then the add cell is appended again.
        if (requestCode == 1001 && resultCode == 1002) {
            ArrayList<PersonnelBean.DatasBean> selectUsers = (ArrayList<PersonnelBean.DatasBean>) data.getSerializableExtra("selectUsers");
            ArrayList<GroupUserBean.DatasBean> userBeans = new ArrayList<>();
            for (PersonnelBean.DatasBean selectUser : selectUsers) {
                userBeans.add(new GroupUserBean.DatasBean(selectUser.getId(), selectUser.getName(), selectUser.getHead_url(), selectUser.getStation(),
                        selectUser.getStation_name(), "", 0));
            }
            // The old list is cleared first, so members removed in the picker do not survive.
            groupUserAdapter.clearAllData();
            groupUserAdapter.setNewData(userBeans);
            groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
        }


    }

    @OnClick({R.id.group_quit})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.group_quit) {
            List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
            // A size of 0 or 1 means there is at most the add cell and no real member, so the
            // invite is refused.
            if (data.size() == 0 || data.size() == 1) {
                NToast.shortToast(mContext, "请添加服务客户成员");
                return;
            }
            inviteConversation();
        }
    }


    @Override
    protected int initView(Bundle icicle) {
        return R.layout.activity_invite_customer_group;
    }

    /*
     * 群邀请接口
     */
    private void inviteConversation() {

        // Carries auto_send_group: "1" when the auto-send switch is on, otherwise "0".
        String aa = "0";
        //自动发送判断
        if (switchSend.isChecked()) {
            aa = "1";
        }
        // Turns the GroupUserBean list into PersonsBean objects by a JSON round trip, so only
        // fields whose JSON names match carry over.
        List<PersonsBean> personList = JsonDataUtil.stringToList(getDataRemoveEnd(), PersonsBean.class);

        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        params.put("owner_name", SpUtil.getString(this, "company_short_name"));
        params.put("wl_id", userWlId);
        params.put("wl_name", userWlName);
        params.put("type", "1");
        params.put("type_id", typeId);
        params.put("branch_name", typeName);
        params.put("auto_send_group", aa);
        params.put("persons", personList);
        params.put("apply_info", "");

        // newfriends is sent only when fromSign is "商品手册": "1" for an unbound customer (id_side
        // "0" or empty), "0" otherwise.
        if ("商品手册".equals(fromSign)) {
            //绑定微信好友  新的好友
            if ("0".equals(id_side) || "".equals(id_side)) {
                params.put("newfriends", "1");
            } else {
                params.put("newfriends", "0");
            }
        }

        OkManager.getInstance().doPost(this, "https://api.example/api.php/inviteConversation", params, new ResultCallBack() {

            @Override
            public void onSuccess(int code, String json) {
                // The returned orderId becomes the yqid value in the shared mini-program path.
                ConversationBean bean = JsonDataUtil.stringToObject(json, ConversationBean.class);
                if ("商品手册".equals(fromSign)) {
                    // For an unbound customer the caption uses the company short name, and
                    // side_name is overwritten with userWlName so that both the dialog warning and
                    // the later caption show the customer's name.
                    String divide = "";
                    if ("0".equals(id_side) || "".equals(id_side)) {
                        LogUtils.d(TAG, "---------------------------------------未绑定好友");
                        divide = company_short_name + "向您推荐";
                        side_name = userWlName;
                    } else {
                        LogUtils.d(TAG, "-----------------------------------------绑定好友");
                        divide = "分享给客户：" + side_name;
                    }
                    ShareGoodsImgDialog dialog = new ShareGoodsImgDialog(mContext, "分享至微信:一定要选择“" + side_name + "”对应的微信好友，避免发生串价", goods_img, tag_url_two, divide, "什么是串价?", "one");
                    dialog.show();
                    // The dialog hands back a Bitmap. Unbound customers share with the server's
                    // orderId, while bound ones share with "0" as yqid.
                    dialog.setOnDialogClick(newPath -> {
                        dialog.dismiss();
                        if ("0".equals(id_side) || "".equals(id_side)) {
                            shareInfoXC(newPath, bean.getOrderId());
                        } else {
                            shareInfoXC(newPath, "0");
                        }
                    });
                    dialog.setHintListener(() -> {
                        IntroductionPriceActivity.start(mContext);
                    });
                } else {
                    // For every other source a plain hint dialog is shown, and confirming it
                    // shares the company card with the new orderId.
                    KnowHintDialog dialog = new KnowHintDialog(mContext, "分享至微信:一定要选择“" + side_name + "”对应的微信好友，避免发生串价", "什么是串价?");
                    dialog.show();
                    dialog.setDialogListener(() -> {
                        dialog.dismiss();
                        shareInfo(bean.getOrderId());
                    });
                    dialog.setHintListener(() -> {
                        IntroductionPriceActivity.start(mContext);
                    });
                }

            }

            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onFail(String errorMsg) {
            }

        });
    }

    /**
     * Loads a bundled image as a bitmap asynchronously, and in the callback builds the
     * mini-program message with ltype=6, the invite id as yqid and the other ids set to 0. The
     * local company_short_name is read again from SpUtil and shadows the field for the title.
     */
    final void shareInfo(String id) {
        String company_short_name = SpUtil.getString(this, "company_short_name");
        String path = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype=6&yqid=" + id + "&oljsoid=0&oloid=0&buyerid=0";
        Glide.with(mContext)
                .load(R.mipmap.ic_im_qiyexingxiang)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = "http://www.qq.com";
                        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                        miniProgramObj.path = path;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = "邀请您了解" + company_short_name;                   // 小程序消息title
                        msg.description = "小程序消息Desc";               // 小程序消息desc
                        // The bitmap is scaled to a fixed 400×320 whatever its aspect ratio, then
                        // passed to bmpToByteArray with 128 as its second argument.
                        Bitmap image = Bitmap.createScaledBitmap(resource, 400, 320, true);
                        msg.thumbData = BitmapUtils.bmpToByteArray(image, 128);

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // Gives each request a distinct transaction string such as "miniProgram"
                        // followed by the current milliseconds.
                        req.transaction = buildTransaction("miniProgram");
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
                        api.sendReq(req);
                    }
                });

    }

    @SuppressLint("SetTextI18n")
    final void shareInfoXC(Bitmap resource, String orderId) {
        // An empty typeId is replaced with "0" in the field itself, so the path carries typeid=0
        // and later calls see "0" rather than empty.
        if ("".equals(typeId)) {
            typeId = "0";
            LogUtils.d(TAG, "----------------------------------未启用部门");
        } else {
            LogUtils.d(TAG, "-----------------------------------启用部门");
        }

        // Sets the on-screen caption with the same unbound and bound rule that inviteConversation
        // used for the dialog.
        if ("0".equals(id_side) || "".equals(id_side)) {
            LogUtils.d(TAG, "---------------------------------------未绑定好友");
            goodsalbumSpecTv.setText(company_short_name + "向您推荐");
        } else {
            LogUtils.d(TAG, "-----------------------------------------绑定好友");
            goodsalbumSpecTv.setText("分享给客户：" + side_name);
        }
        long time2 = System.currentTimeMillis();
        // The file name is the current milliseconds plus ".png" under the Ymm folder of external
        // storage; the bytes read back are what the thumbnail check below measures.
        byte[] data_return = FileUtilcll.file2byte(FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm/", time2 + ".png", resource));

        //通过ltype区分哪个页面跳转
        String path = "pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?" +
                "ltype=" + "1" +
                "&yqid=" + orderId +
                "&oljsoid=" + id_side +
                "&buyerid=" + userWlId +
                "&goodsid=" + goodsId +
                "&supid=" + SpUtil.getString(this, "sid") +
                "&fid=" + SpUtil.getString(mContext, "owner_id") +
                "&typeid=" + typeId;

        LogUtils.d(TAG, "---------goods_img: " + goods_img);
        LogUtils.d(TAG, "---------typeId: " + typeId);
        LogUtils.d(TAG, "---------typeName: " + typeName);
        LogUtils.d(TAG, "-------------------path: " + path);


        // Only a goods_img starting with "http" is loaded from the network; a null or other value
        // falls back to the bundled ic_no_goods image. Both branches then build the same message.
        if (goods_img != null && goods_img.startsWith("http")) {
            Glide.with(mContext).load(goods_img).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                    miniProgramObj.webpageUrl = "http://www.qq.com";
                    miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                    miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                    miniProgramObj.path = path;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                    WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                    msg.title = goods_name; // 小程序消息title
                    msg.description = "小程序消息Desc";               // 小程序消息desc
                    // 小程序消息封面图片，小于128k
                    if (data_return.length >= (128 * 1024)) {
                        Bitmap image = BitmapFactory.decodeByteArray(data_return, 0, data_return.length);
                        Bitmap bmp = image;
                        msg.thumbData = BitmapUtils.bmpToByteArray(bmp, 128);
                    } else {
                        msg.thumbData = data_return;
                    }

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("miniProgram");
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
                    api.sendReq(req);
                }
            });
        } else {
            Glide.with(mContext).load(R.mipmap.ic_no_goods).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {


                    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                    miniProgramObj.webpageUrl = "http://www.qq.com";
                    miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                    miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                    miniProgramObj.path = path;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                    WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                    msg.title = goods_name; // 小程序消息title
                    msg.description = "小程序消息Desc";               // 小程序消息desc
                    // 小程序消息封面图片，小于128k
                    if (data_return.length >= (128 * 1024)) {
                        Bitmap image = BitmapFactory.decodeByteArray(data_return, 0, data_return.length);
                        Bitmap bmp = image;
                        msg.thumbData = BitmapUtils.bmpToByteArray(bmp, 128);
                    } else {
                        msg.thumbData = data_return;
                    }

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("miniProgram");
                    req.message = msg;
                    // 目前只支持会话
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    api.sendReq(req);
                }
            });
        }
    }

    /**
     * Appends the current milliseconds to type, so "miniProgram" gives "miniProgram" followed by
     * the timestamp digits; a null type yields the timestamp alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
