/*
 * Lets the user choose the staff who will serve one customer, registers a conversation for that
 * customer on the server, and shares a goods-album card to WeChat as a mini-program message. start
 * packs the customer and goods data into extras, and initListener reads them back. initListener
 * also builds a four-column member grid and fetches the default members; initData fills the
 * preview with the goods count and images. After each load the adapter holds the members followed
 * by one add placeholder built with DatasBean(1), and getSelectedUserIds, getDataRemoveEnd and the
 * send button all treat that last item as the placeholder. The send button leads through a
 * confirmation dialog to inviteConversation, whose server reply feeds shareInfo.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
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

public class SharePersonsActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    AppTitle appTitle;
    @BindView(R.id.tv_group_hint_title)
    TextView groupHintTv;
    @BindView(R.id.switch_send)
    Switch switchSend;
    @BindView(R.id.userRecycler)
    RecyclerView userRecycler;
    @BindView(R.id.tv_group_hint_details)
    TextView hintDetailTv;
    @BindView(R.id.hint_type_group)
    LinearLayout hint_type_group;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.tv_send_hint)
    TextView tv_send_hint;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.dep_name)
    TextView depNameTv;
    @BindView(R.id.goodsalbum_spec_tv)
    TextView goodsalbumSpecTv;
    @BindView(R.id.goodsalbum_img)
    ImageView goodsalbumImg;

    @BindView(R.id.goodsalbum_img_1)
    ImageView goodsalbumImg1;
    @BindView(R.id.goodsalbum_img_2)
    ImageView goodsalbumImg2;
    @BindView(R.id.goodsalbum_img_3)
    ImageView goodsalbumImg3;
    @BindView(R.id.goodsalbum_img_4)
    ImageView goodsalbumImg4;
    @BindView(R.id.goodsalbum_img_5)
    ImageView goodsalbumImg5;
    @BindView(R.id.goodsalbum_img_6)
    ImageView goodsalbumImg6;
    @BindView(R.id.ll_goodsalbum_img_1)
    LinearLayout llgoodsalbumImg1;
    @BindView(R.id.ll_goodsalbum_img_2)
    LinearLayout llgoodsalbumImg2;

    /**
     * Backs the member grid: every loaded member row has item type 0, and the single placeholder
     * built with DatasBean(1) is appended after them.
     */
    private GroupUserAdapter groupUserAdapter;
    /**
     * Customer id and name from the extras; both are posted to inviteConversation, and the name
     * also appears in the confirmation dialog.
     */
    private String userWlId;
    private String userWlName;
    /**
     * Goods count as received, shown in the preview text without being parsed.
     */
    private String goods_sum;
    /**
     * Image URLs for the preview; initListener replaces this list with the extra, so initData
     * checks it for null before use.
     */
    private  ArrayList<String> goods_img=new ArrayList<>();

    /**
     * Empty when the caller passed no type; loadGroupInfo then hides depNameTv, and
     * inviteConversation sends the value as type_id.
     */
    private String typeId;
    private String typeName;
    /**
     * Created in initListener and used only by shareInfo to send the message.
     */
    private IWXAPI api;
    /**
     * The bundle keys written here must match the keys initListener reads back.
     */
    public static void start(Context mContext, String wlId, String wlName, ArrayList<String> goods_img,String goods_sum,String typeId,String typeName) {
        Intent intent = new Intent(mContext, SharePersonsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("wlId",wlId);
        bundle.putString("wlName",wlName);
        bundle.putStringArrayList("goods_img",goods_img);
        bundle.putString("goods_sum",goods_sum);
        bundle.putString("typeId",typeId);
        bundle.putString("typeName",typeName);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_share_persons;
    }

    @Override
    protected void initListener() {
        ActivityTaskManager.getInstance().putActivity("SharePersonsActivity", this);
        // Must run before any share, because shareInfo calls sendReq on this handle.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        userWlId = getStringExtras("wlId","");
        userWlName = getStringExtras("wlName","");
        // Kept as received, which may be null; initData guards every access.
        goods_img = getStringArrayListExtra("goods_img");
        goods_sum = getStringExtras("goods_sum","");
        typeId = getStringExtras("typeId","");
        typeName = getStringExtras("typeName","");
        // Shows four member cells per row.
        userRecycler.setLayoutManager(new GridLayoutManager(this,4));
        groupUserAdapter = new GroupUserAdapter(new ArrayList<>());
        userRecycler.setAdapter(groupUserAdapter);
        groupUserAdapter.setOnItemClick(new GroupUserAdapter.OnItemClick() {
            @Override
            public void clickDel(int position) {
                groupUserAdapter.remove(position);
            }

            @Override
            public void clickAdd(int position) {
                // Sends the ids of the current members, without the placeholder, so the personnel
                // list opens with them.
                ArrayList<String> list = getSelectedUserIds();
                PersonnelListActivity.start(mContext,list,"","1");
            }
        });
        appTitle.setActionListener(new AppTitle.ActionListener() {
            @Override
            public void OnActionClickListener(View view) {
                // Only the right title text reacts; it opens staff info with an empty id and args
                // "3".
                if (view.getId() == R.id.title_right_text) {
                    Intent intent = new Intent(getApplication(), StaffInfoActivity.class);
                    intent.putExtra("id","");
                    intent.putExtra("args", "3");
                    startActivity(intent);
                }
            }
        });
        // The right title text is visible only when the stored person_id is exactly "-1".
        if ("-1".equals(SpUtil.getString(mContext,"person_id"))){
            appTitle.setRightTextVisible(true);
        }else {
            appTitle.setRightTextVisible(false);
        }
        appTitle.setCenterText("选择服务该客户人员");
        // Runs after the extras are read, because its success callback reads typeId and typeName.
        loadGroupInfo();

    }

    @Override
    protected void initData() {
        // goods_sum is inserted as received, so an empty extra produces "共个商品".
        goodsalbumSpecTv.setText("共"+goods_sum+"个商品");
        LogUtils.d("==", "---IMActivity---发送消息----商品-goods_img-: " + goods_img );
        LogUtils.d("==", "---IMActivity---发送消息----商品-goods_sum-: " + goods_sum );
        // More than five images switches to the six-slot grid and loads indexes 0 to 5; with eight
        // images the last two are not shown. One to five images show only the first in the single
        // view, and a null or empty list loads nothing.
        if (goods_img!=null&&goods_img.size()>5) {
            goodsalbumImg.setVisibility(View.GONE);
            llgoodsalbumImg1.setVisibility(View.VISIBLE);
            llgoodsalbumImg2.setVisibility(View.VISIBLE);
            GlideUtils.loadChatGoosImg(mContext,goods_img.get(0),goodsalbumImg1);
            GlideUtils.loadChatGoosImg(mContext,goods_img.get(1),goodsalbumImg2);
            GlideUtils.loadChatGoosImg(mContext,goods_img.get(2),goodsalbumImg3);
            GlideUtils.loadChatGoosImg(mContext,goods_img.get(3),goodsalbumImg4);
            GlideUtils.loadChatGoosImg(mContext,goods_img.get(4),goodsalbumImg5);
            GlideUtils.loadChatGoosImg(mContext,goods_img.get(5),goodsalbumImg6);
        }else {
            goodsalbumImg.setVisibility(View.VISIBLE);
            llgoodsalbumImg1.setVisibility(View.GONE);
            llgoodsalbumImg2.setVisibility(View.GONE);
            if (goods_img != null && !goods_img.isEmpty()) {
                GlideUtils.loadChatGoosImg(mContext,goods_img.get(0),goodsalbumImg);
            }
        }
    }

    /**
     * Posts a fixed type "1" and type_id "0" whatever typeId holds, then replaces the grid with
     * the returned members.
     */
    private void loadGroupInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("type","1");
        params.put("type_id","0");
        OkManager.getInstance().doPost(this,"https://shop-api.example/api.php/groupUserList",params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                showProgress(false);
                GroupUserBean groupUserBean = JsonDataUtil.stringToObject(result, GroupUserBean.class);
                List<GroupUserBean.DatasBean> datas = groupUserBean.getDatas();
                // Each returned member is forced to item type 0, so the placeholder appended
                // afterwards is the only item of another type.
                for (GroupUserBean.DatasBean bean : datas) {
                    bean.setItem_type(0);
                }
                groupUserAdapter.setNewData(datas);
                // Appended after setNewData so the placeholder ends up as the last item, which the
                // other methods rely on.
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
                // Shows the department line only when a type was passed, for example typeName "A"
                // gives "选择A对接人员".
                if (typeId.isEmpty()) {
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
            public void onError(int code, String error) {
                showProgress(false);
            }

            @Override
            public void onFail(String msgContent) {

            }
        });
    }

    /**
     * Works on a copy of the adapter list, so removing the trailing placeholder does not change
     * the grid. For example, three members plus the placeholder serialize to a JSON array of
     * three.
     */
    private String getDataRemoveEnd() {
        List<GroupUserBean.DatasBean> list = groupUserAdapter.getData();
        List<GroupUserBean.DatasBean> temp = new ArrayList<>(list);
        temp.remove(temp.size() - 1);
        Gson gson = new Gson();
        return gson.toJson(temp);
    }

    private ArrayList<String> getSelectedUserIds() {
        ArrayList<String> ids = new ArrayList<>();
        List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
        // Stops one short of the end to skip the placeholder; when the grid holds only the
        // placeholder, the result is empty.
        for (int i = 0; i < data.size() - 1; i++) {
            ids.add(data.get(i).getId());
        }
        return ids;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 1002 for request 1001 is handled. It replaces every member with the
        // selected users and then appends a fresh placeholder.
        if (requestCode == 1001 && resultCode == 1002) {
            ArrayList<PersonnelBean.DatasBean> mDatas = (ArrayList<PersonnelBean.DatasBean>) data.getSerializableExtra("selectUsers");
            List<GroupUserBean.DatasBean> groupUserMbDatas = new ArrayList<>();
            for (PersonnelBean.DatasBean mData : mDatas) {
                // Converts each selected user into a member row of item type 0, passing an empty
                // string for the sixth field.
                groupUserMbDatas.add(new GroupUserBean.DatasBean(mData.getId(), mData.getName(), mData.getHead_url(), mData.getStation(), mData.getStation_name(), "", 0));
            }
            groupUserAdapter.clearAllData();
            groupUserAdapter.setNewData(groupUserMbDatas);
            groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
        }
    }

    /**
     * Wired to the group_quit view by the generated binding class.
     */
    @OnClick({R.id.group_quit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.group_quit:
                List<GroupUserBean.DatasBean> list = groupUserAdapter.getData();
                // The last item is the "add" placeholder, so one item means no members
                if (list.size() == 0 || list.size() == 1) {
                    NToast.shortToast(mContext, "请添加服务客户成员");
                } else {
                    // Names the customer so the user picks the matching WeChat friend; only the
                    // right button continues to inviteConversation.
                    KnowHintDialog knowHintDialog = new KnowHintDialog(mContext, "您发送的客户为：" + userWlName + "，分享微信时要选择对应的好友");
                    knowHintDialog.show();
                    knowHintDialog.setDialogListener(new KnowHintDialog.DialogListener() {
                        @Override
                        public void clickRight() {
                            knowHintDialog.dismiss();
                            inviteConversation();
                        }
                    });
                }

                break;
        }

    }

    /**
     * Posts the customer, the owner and the member list to create the conversation, then shares on
     * success; error and failure callbacks do nothing.
     */
    private void inviteConversation() {
        String isAutoSend = "0";
        // auto_send_group is "1" when the switch is on and "0" otherwise.
        if (switchSend.isChecked()) {
            isAutoSend = "1";
        }

        // Round-trips the member rows through JSON to turn them into PersonsBean objects for the
        // persons field.
        List<PersonsBean> persionsIds = JsonDataUtil.stringToList(getDataRemoveEnd(), PersonsBean.class);
        Map<String, Object> params = new HashMap<>();
        // The owner id and the short company name come from shared preferences, not from the
        // extras.
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        params.put("owner_name", SpUtil.getString(this, "company_short_name"));
        params.put("wl_id", userWlId);
        params.put("wl_name", userWlName);
        params.put("type", "1");
        params.put("type_id", typeId);
        params.put("branch_name", typeName);
        params.put("auto_send_group", isAutoSend);
        params.put("persons", persionsIds);
        params.put("apply_info", "");
        OkManager.getInstance().doPost(this, "https://shop-api.example/api.php/inviteConversation", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                // The reply's order id and user name become the share path's yqid value and the
                // message title.
                ConversationBean bean = JsonDataUtil.stringToObject(result, ConversationBean.class);
                shareInfo(bean.getOrderId(),bean.getUserName());
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onFail(String msgContent) {

            }
        });
    }

    private void shareInfo(String orderId ,String userName) {
        // Captures the current goods preview layout, so initData must already have loaded the
        // images for them to appear in the thumbnail.
        Bitmap bitmap = BitmapUtils.getBitmapByLinearLayout(ll_content);
        // The path fixes ltype at 2 and buyerid and oljsoid at 0; yqid is the order id, supid the
        // stored sid, and fid the stored owner_id.
        String  path="pagesFbthree/pages/busis/openIdGoodsLogin/openIdGoodsLogin?ltype="
                + 2 + "&yqid="+orderId+"&supid=" + SpUtil.getString(mContext, "sid") + "&fid=" + SpUtil.getString(mContext,"owner_id") + "&buyerid=" + 0+ "&oljsoid=" + 0;
        LogUtils.d("==", "--------------------------------------path: " + path);
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl="http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path =path;            // 小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = userName+"的商品手册";                    // 小程序消息title
        msg.description = "小程序消息Desc";               // 小程序消息desc
        // The captured bitmap goes through drawWXMiniBitmap before it is converted to the
        // thumbnail bytes.
        msg.thumbData = BitmapUtils.bmpToByteArray(BitmapUtils.drawWXMiniBitmap(bitmap), false);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Gives each request its own transaction string, built from a prefix and the current time.
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
        api.sendReq(req);
    }
    /**
     * Appends the current milliseconds to the type, for example "miniProgram" becomes
     * "miniProgram" followed by the time; a null type gives the bare time.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


}
