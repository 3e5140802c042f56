/*
 * Lets a user pick the staff who will serve a customer, then opens a group conversation for them
 * and shares a coupon image to WeChat. Launch data arrives as extras from start and is read in
 * initListener, which also loads the default members into a four-column grid whose last cell is an
 * add item. Confirming runs a strict chain of posts: inviteConversation, then couponShare with the
 * returned order id, then getShareInfo with the returned owner coupon id. getShareInfo shows a
 * dialog whose confirm button hands a bitmap to shareImg. The isShare flag and the locFileName
 * field link that share to onRestart and onDestroy.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.StaffInfoActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.model.PersonsBean;
import com.melsania.buy.youmaimai.model.event.RefreshPage;
import com.melsania.buy.youmaimai.ui.bindwl.activity.PersonnelListActivity;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.GroupUserAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.ConversationBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.GroupUserBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.PersonnelBean;
import com.melsania.buy.youmaimai.ui.order.bean.CouponShareCode;
import com.melsania.buy.youmaimai.ui.order.bean.CouponShareInfoBean;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.myDialog.CouponShowDialog;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加服务小组
 *
 */
public class InviteDiscountGroupActivity extends BaseActivity {

    private static final String TAG = "InviteCustomerGroupActivity";

    @BindView(R.id.appTitle)
    AppTitle appTitle;

    @BindView(R.id.dep_name)
    TextView depNameTv;
    @BindView(R.id.tv_group_hint_title)
    TextView groupHintTv;
    @BindView(R.id.tv_group_hint_details)
    TextView hintDetailTv;
    @BindView(R.id.hint_type_group)
    LinearLayout hint_type_group;
    @BindView(R.id.switch_send)
    Switch switchSend;
    @BindView(R.id.userRecycler)
    RecyclerView userRecycler;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.tv_send_hint)
    TextView tv_send_hint;
    /**
     * Customer and department values read from the launch extras in initListener; typeId also
     * decides whether depNameTv is shown, and all of them are sent in the invite and coupon posts.
     */
    private String typeId, typeName, userWlName;
    private GroupUserAdapter groupUserAdapter;
    /**
     * Set by shareImg; onRestart reads it to treat the user's return to this screen as the end of
     * a share.
     */
    private boolean isShare = false;

    /**
     * WeChat API handle created in initListener; shareImg uses it both to resolve the image file
     * path and to send the request.
     */
    private IWXAPI iwxapi;
    private String fromSign, goodsId, couponId, userWlId;


    /**
     * Each argument goes into the bundle under the key that initListener reads back, for example
     * wlId feeds userWlId and wlName feeds userWlName, so the keys on both sides must stay in
     * step.
     */
    public static void start(Context context, String fromSign, String wlId, String wlName, String typeId, String typeName, String goodsId, String couponId) {
        Intent intent = new Intent(context, InviteDiscountGroupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("fromSign", fromSign);
        bundle.putString("wlId", wlId);
        bundle.putString("wlName", wlName);
        bundle.putString("typeId", typeId);
        bundle.putString("typeName", typeName);
        bundle.putString("goodsId", goodsId);
        bundle.putString("couponId", couponId);

        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_invite_discount_group;
    }

    /**
     * Left empty; all setup, including reading the extras and the first network load, happens in
     * initListener.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

        // Registers this screen with the shared task manager under the key SharePersonsActivity;
        // onRestart later calls closeAllActivity on the same manager after a share.
        ActivityTaskManager.getInstance().putActivity("SharePersonsActivity", this);

        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        fromSign = getStringExtras("fromSign", "");
        userWlId = getStringExtras("wlId", "");
        userWlName = getStringExtras("wlName", "");
        typeId = getStringExtras("typeId", "");
        typeName = getStringExtras("typeName", "");
        goodsId = getStringExtras("goodsId", "");
        couponId = getStringExtras("couponId", "");

        // Four columns per row; because the adapter's last item is the add cell, member cells fill
        // every position except the final one.
        userRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        groupUserAdapter = new GroupUserAdapter(new ArrayList<>());
        userRecycler.setAdapter(groupUserAdapter);
        groupUserAdapter.setOnItemClick(new GroupUserAdapter.OnItemClick() {
            @Override
            public void clickDel(int position) {
                // Removes the tapped member; the add cell stays last, so getSelectedUserIds and
                // getDataRemoveEnd can still drop the final item.
                groupUserAdapter.remove(position);
            }

            @Override
            public void clickAdd(int position) {
                // Passes the ids already in the grid so the picker knows who is chosen;
                // onActivityResult accepts an answer only for request 1001 with result 1002.
                ArrayList<String> selectedUserIds = getSelectedUserIds();
                PersonnelListActivity.start(mContext, selectedUserIds, "", "1");
            }
        });
        // The right-hand title action opens StaffInfoActivity with an empty id and args set to 3.
        appTitle.setActionListener(v -> {
            if (v.getId() == R.id.title_right_text) {
                Intent intent = new Intent(InviteDiscountGroupActivity.this.getApplication(), StaffInfoActivity.class);
                intent.putExtra("id", "");
                intent.putExtra("args", "3");
                InviteDiscountGroupActivity.this.startActivity(intent);
            }
        });

        // The right-hand title text is shown only when the saved person_id is exactly "-1"; any
        // other value, including null, hides it.
        if ("-1".equals(SpUtil.getString(mContext, "person_id"))) {
            appTitle.setRightTextVisible(true);
        } else {
            appTitle.setRightTextVisible(false);
        }
        appTitle.setCenterText("选择服务该客户人员");

        loadGroupInfo();
    }

    /**
     * Fetches the default members with fixed type 1 and type_id 0; on success each member is
     * marked item type 0 and one type-1 item is appended as the trailing add cell, then the hint
     * texts are filled in.
     */
    private void loadGroupInfo() {

        Map<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("type_id", "0");
        OkManager.getInstance().doPost(this, "https://api.example/api.php/groupUserList", params, new ResultCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int code, String response) {
                showProgress(false);
                GroupUserBean groupUserBean = JsonDataUtil.stringToObject(response, GroupUserBean.class);
                List<GroupUserBean.DatasBean> personsBeans = groupUserBean.getDatas();
                for (GroupUserBean.DatasBean groupUserBean1 : personsBeans) {
                    groupUserBean1.setItem_type(0);
                }
                groupUserAdapter.setNewData(personsBeans);
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1)); // 添加最后一个 加号
                // With an empty typeId the department heading is hidden; otherwise it reads 选择
                // followed by typeName and 对接人员.
                if (typeId.isEmpty())
                    depNameTv.setVisibility(View.GONE);
                else {
                    depNameTv.setVisibility(View.VISIBLE);
                    depNameTv.setText("选择" + typeName + "对接人员");
                }
                groupHintTv.setText("默认以下岗位为服务客户的成员");
                hintDetailTv.setText("系统推荐：销售、开单员、财务、库管为服务客户成员，以处理客户议价、订货、接货、对账等事宜。");
                tv_send.setText("订单自动发送至企业会话");
                tv_send_hint.setText("销售开单时在线(通过该会话)发送订单给客户");
            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
            }

            @Override
            public void onFail(String err) {

            }
        });
    }

    /**
     * Serialises the member list without the trailing add cell, working on a copy so the adapter's
     * own list keeps it; members A and B plus the add cell give the JSON for [A, B].
     */
    private String getDataRemoveEnd() { // 去除 groupUserBeans最后一个数据
        List<GroupUserBean.DatasBean> groupUserBeans = groupUserAdapter.getData();
        List<GroupUserBean.DatasBean> groupUserBeansTemp = new ArrayList<>(groupUserBeans);
        groupUserBeansTemp.remove(groupUserBeansTemp.size() - 1);
        return new Gson().toJson(groupUserBeansTemp);
    }


    // 选择成员之前 已经添加的成员不再显示
    private ArrayList<String> getSelectedUserIds() {
        ArrayList<String> selectUsers = new ArrayList<>();
        List<GroupUserBean.DatasBean> groupUserBeanList = groupUserAdapter.getData();
        // Stops one short of the end to skip the add cell; with only the add cell present the
        // result is an empty list.
        for (int i = 0; i < groupUserBeanList.size() - 1; i++) {
            GroupUserBean.DatasBean groupUserBean = groupUserBeanList.get(i);
            selectUsers.add(groupUserBean.getId());
        }
        return selectUsers;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Replaces the whole member list with the picker's selection, rebuilding each person as a
        // type-0 member with an empty sixth field, then re-appends the add cell so the grid layout
        // rules still hold.
        if (requestCode == 1001 && resultCode == 1002) {
            ArrayList<PersonnelBean.DatasBean> personnelBeans = (ArrayList<PersonnelBean.DatasBean>) data.getSerializableExtra("selectUsers");
            List<GroupUserBean.DatasBean> groupUserBeans = new ArrayList<>();
            for (PersonnelBean.DatasBean datasBean: personnelBeans) {
                groupUserBeans.add(new GroupUserBean.DatasBean(datasBean.getId(), datasBean.getName(), datasBean.getHead_url(), datasBean.getStation(), datasBean.getStation_name(),"", 0));
            }
            groupUserAdapter.clearAllData();
            groupUserAdapter.setNewData(groupUserBeans);
            groupUserAdapter.addData(new GroupUserBean.DatasBean(1)); //最后添加一个加号
        }
    }

    @OnClick({R.id.group_quit})
    public void onViewClick(View view) {
        if (view.getId() == R.id.group_quit) {
            final List<GroupUserBean.DatasBean> groupUserBeans = groupUserAdapter.getData();

            // A size of 1 means only the add cell remains, so at least one real member must be
            // present before the invite chain starts.
            if (groupUserBeans.size() == 0 || groupUserBeans.size() == 1) {
                NToast.shortToast(mContext, "请添加服务客户成员");
                return;
            }
            inviteConversation();

        }
    }


    private void inviteConversation(){
        // The progress indicator stays up through all three posts; only getShareInfo's success or
        // any onError or onFail callback along the chain clears it.
        showProgress(true);
        // The switch maps to auto_send_group: checked sends 1, unchecked sends 0.
        String auto_send_group = switchSend.isChecked() ? "1" : "0";
        // Converts the members, minus the add cell, to PersonsBean objects by serialising them to
        // JSON and parsing that back.
        List<PersonsBean> personsBeans = JsonDataUtil.stringToList(getDataRemoveEnd(), PersonsBean.class);

        Map<String, Object> params = new HashMap<>();
        // Owner id and company short name come from shared preferences rather than from the launch
        // extras.
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        params.put("owner_name", SpUtil.getString(this, "company_short_name"));
        params.put("wl_id", userWlId);  //客户ID
        params.put("wl_name", userWlName); //客户名字
        params.put("type", "1");
        params.put("type_id", typeId);
        params.put("branch_name", typeName);
        params.put("auto_send_group", auto_send_group); //  是否自动发送，0不自动，1自动
        params.put("persons", personsBeans);
        params.put("apply_info", "");
        params.put("newfriends", "1");

        OkManager.getInstance().doPost(this, "https://api.example/api.php/inviteConversation", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                ConversationBean conversationBean = JsonDataUtil.stringToObject(response, ConversationBean.class);
                // This order id becomes link_id in couponShare, tying the coupon share to the new
                // conversation.
                String acceptOrderId = conversationBean.getOrderId();

                // 分享优惠券
                couponShare(acceptOrderId);


            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
            }

            @Override
            public void onFail(String err) {
                showProgress(false);
            }
        });

    }

    /**
     * Second step of the chain: registers the coupon share for this customer, goods item,
     * department and order, then passes owner_coupon_id from the response to getShareInfo.
     */
    private void couponShare(final String acceptOrderId){

        Map<String, Object> params = new HashMap<>();
        params.put("coupon_id", couponId);
        params.put("wl_id", userWlId);
        params.put("goods_id", goodsId);
        params.put("link_id", acceptOrderId);
        params.put("type_id", typeId);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/goodsCouponShare", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                CouponShareCode couponShareCode = JsonDataUtil.stringToObject(response, CouponShareCode.class);
                String shareCode = couponShareCode.getOwner_coupon_id();
                InviteDiscountGroupActivity.this.getShareInfo(shareCode);
            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
            }

            @Override
            public void onFail(String err) {
                showProgress(false);
            }
        });
    }


    private String buildTransaction(String type) {
        // Builds a WeChat transaction tag from the type plus the current time in milliseconds, for
        // example img followed by that count; a null type gives the time alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void shareImg(Bitmap bmp, String locFileName) {
        // Marks a share as started and keeps the file path so onDestroy can delete the file.
        isShare = true;
        this.locFileName = locFileName;

        WXImageObject imgObj = new WXImageObject();

        // The image is sent by file path resolved through AppUtils, not as raw bitmap bytes; only
        // the thumbnail travels as data.
        imgObj.imagePath = AppUtils.getWxFileUri(this, iwxapi, new File(locFileName));

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // 设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, bmp.getWidth() / 10, bmp.getHeight() / 10, true);
        // The thumbnail above is a tenth of each side, for example 1000×800 becomes 100×80; the
        // source bitmap is recycled after that and must not be touched again.
        bmp.recycle();
        msg.thumbData = BitmapUtils.bitmapToByteArray(thumbBmp, true);


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // WXSceneSession sends the image to a WeChat chat rather than posting it to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.userOpenId = "YOUR_WX_APP_ID";

        iwxapi.sendReq(req);
    }

    /**
     * Empty until shareImg runs; onDestroy deletes the file only when this holds a path and the
     * file still exists.
     */
    private String locFileName = "";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!locFileName.isEmpty()) {
            File file = new File(locFileName);
            if (file.exists())
                file.delete();
        }
    }

    /**
     * Final step of the chain: loads the coupon details and shows them in CouponShowDialog;
     * confirming dismisses the dialog and shares the bitmap and file path it supplies.
     */
    private void getShareInfo(String ownerCouponId) {


        Map<String, Object> params = new HashMap<>();
        params.put("owner_coupon_id", ownerCouponId);
        OkManager.getInstance().doPost(mContext, "https://api.example/api.php/getSubownerCouponInfo", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // Cleared before the dialog appears, ending the indicator started in
                // inviteConversation.
                showProgress(false);
                CouponShareInfoBean couponShareInfoBean = JsonDataUtil.stringToObject(response, CouponShareInfoBean.class);
                CouponShareInfoBean.DataBean couponBean = couponShareInfoBean.getData();

                CouponShowDialog couponShowDialog = new CouponShowDialog(mContext, "取消", "确定", couponBean);
                couponShowDialog.show();
                couponShowDialog.setOnDialogClick(new CouponShowDialog.OnDialogClick() {
                    @Override
                    public void clickRight(Bitmap bmp, String locFileName) {
                        couponShowDialog.dismiss();
                        shareImg(bmp, locFileName);
                    }
                });
            }

            @Override
            public void onError(int code, String message) {
                showProgress(false);
            }

            @Override
            public void onFail(String err) {
                showProgress(false);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Any return to this screen after shareImg counts as a finished share: it toasts, posts
        // RefreshPage(4) over EventBus and closes the registered activities; a return without a
        // share does nothing.
        if (isShare) {
            toast("分享成功");
            EventBus.getDefault().post(new RefreshPage(4));
            ActivityTaskManager.getInstance().closeAllActivity();
        }
    }

}
