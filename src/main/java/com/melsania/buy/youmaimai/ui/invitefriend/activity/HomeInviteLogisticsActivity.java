/*
 * Lets the user assemble the member list for a logistics invitation, then creates the invitation
 * on the server and shares it to WeChat as a mini-program card. initListener reads group type and
 * department from the extras, sets the hint texts and wires the four-column member grid, and
 * initData then loads the current members. The adapter list is kept ending with one add tile,
 * appended after every load and every picker result, and the helpers that read members skip it by
 * leaving out the last entry. Submit posts the members and, on success, shareInfo sends a card
 * built from the returned link id and user name.
 */
package com.melsania.buy.youmaimai.ui.invitefriend.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.PersonsBean;
import com.melsania.buy.youmaimai.ui.bindwl.activity.PersonnelListActivity;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.GroupUserAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.GroupUserBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.PersonnelBean;
import com.melsania.buy.youmaimai.ui.invitefriend.bean.InitConversationResult;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeInviteLogisticsActivity extends BaseActivity {

    public static final String GROUP_TYPE = "groupType";
    public static final String DEP_ID = "depId";
    public static final String DEP_NAME = "depName";
    @BindView(R.id.dep_name)
    TextView tvDepName;
    @BindView(R.id.userRecycler)
    RecyclerView userRecycler;
    private GroupUserAdapter groupUserAdapter;
    @BindView(R.id.tv_group_hint_title)
    TextView groupHintTitle;
    @BindView(R.id.tv_group_hint_details)
    TextView groupHintDetail;
    @BindView(R.id.switch_send)
    Switch aSwitch;
    private String groupInfoType = "";
    private String depId = "";
    private String depName = "";
    /**
     * Created in initListener for the app id and used by shareInfo to send the card.
     */
    private IWXAPI iwxapi;
    private boolean canNext = false;//判断有没进入下一步

    public static void start(Context context, String groupType, String depId, String depName) {
        Intent intent = new Intent(context, HomeInviteLogisticsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(GROUP_TYPE, groupType);
        bundle.putString(DEP_ID, depId);
        bundle.putString(DEP_NAME, depName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_invite_logistics_home;
    }

    @Override
    protected void initListener() {
        groupInfoType = getStringExtras(GROUP_TYPE, "");
        depId = getStringExtras(DEP_ID, "");
        depName = getStringExtras(DEP_NAME, "");
        String APP_ID = "YOUR_WECHAT_APP_ID";
        iwxapi = WXAPIFactory.createWXAPI(this, APP_ID, false);
        userRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        groupUserAdapter = new GroupUserAdapter(new ArrayList<>());
        userRecycler.setAdapter(groupUserAdapter);
        groupUserAdapter.setOnItemClick(new GroupUserAdapter.OnItemClick() {
            @Override
            public void clickDel(int position) {
                // Removes the tapped entry from the adapter only; nothing reaches the server until
                // submit.
                groupUserAdapter.remove(position);
            }

            @Override
            public void clickAdd(int position) {
                canNext = false;
                // Hands the picker the ids of the current members, add tile excluded, together
                // with the department and group type.
                ArrayList<String> list = getSelectedUserIds();
                PersonnelListActivity.start(mContext, list, depId, groupInfoType);

            }
        });
        // Group type "1" gets the sales-side hint texts and every other value the purchase-side
        // ones; in both cases the department label is hidden when no department id was passed.
        if (groupInfoType.equals("1")) {
            groupHintTitle.setText("您添加负责销售承运的物流好友");
            if (depId.isEmpty()) {
                tvDepName.setVisibility(View.GONE);
            } else {
                tvDepName.setText(String.format("对接部门：%s", depName));
            }
            groupHintDetail.setText("系统推荐：开单员、销售、库管、财务为企业会话成员，以处理与物流议价、装⻋、对账等事宜。");
        } else {
            groupHintTitle.setText("您添加负责采购承运的物流好友");
            if (depId.isEmpty()) {
                tvDepName.setVisibility(View.GONE);
            } else {
                tvDepName.setText(String.format("对接部门：%s", depName));
            }
            groupHintDetail.setText("系统推荐：采购、库管、财务为企业会话成员，以处理与物流议价、装⻋、对账等事宜。");
        }
    }


    @Override
    protected void initData() {
        loadGroupInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's result, matched by request code 1001 and result code 1002, is handled;
        // the people it returns replace the whole member list.
        if (requestCode == 1001 && resultCode == 1002) {
            ArrayList<PersonnelBean.DatasBean> datasBeanList = (ArrayList<PersonnelBean.DatasBean>) data.getSerializableExtra("selectUsers");
            List<GroupUserBean.DatasBean> groupData = new ArrayList<>();
            for (PersonnelBean.DatasBean datasBean : datasBeanList) {
                // Copies id, name, head url, station and station name of each picked person into a
                // member entry; the last two arguments are fixed as an empty string and 0.
                groupData.add(new GroupUserBean.DatasBean(datasBean.getId(),datasBean.getName(),datasBean.getHead_url(), datasBean.getStation(),datasBean.getStation_name(), "", 0));
            }
            // Clear, set the new list, then re-append the add tile so it is last again.
            groupUserAdapter.clearAllData();
            groupUserAdapter.setNewData(groupData);
            groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
        }
    }

    /**
     * Serializes every entry except the last, the add tile, to JSON. With member, member, tile the
     * JSON holds the two members. It needs at least one entry, which onViewClick ensures by
     * requiring two.
     */
    private String getDataRemoveEnd() {
        List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
        // Works on a copy so the adapter's own list keeps its add tile.
        List<GroupUserBean.DatasBean> newList = new ArrayList<>(data);
        newList.remove(newList.size()-1);
        Gson gson = new Gson();
        return gson.toJson(newList);
    }

    private ArrayList<String> getSelectedUserIds() {
        ArrayList<String> list = new ArrayList<>();
        List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
        // Stops one short of the end to skip the add tile: member, member, tile yields two ids,
        // and a list holding only the tile yields none.
        for (int i = 0; i < data.size() - 1; i++) {
            list.add(data.get(i).getId());
        }
        return list;
    }

    @OnClick(R.id.group_quit)
    public void onViewClick() {
        List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
        // Needs at least two entries, that is, one member besides the add tile; sizes 0 and 1 only
        // show a prompt.
        if (data.size() != 0 && data.size() != 1) {
            canNext = true;
            inviteConversation();
        } else {
            NToast.shortToast(mContext, "请添加会话组成员");
        }
    }

    /**
     * 获取用户信息
     */
    private void loadGroupInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("logistics_type", groupInfoType);
        // The department filter is sent only when a department id was passed.
        if (!depId.isEmpty())
            params.put("type_id", depId);
        OkManager.getInstance().doPost(this, "https://api.example/api.php/groupWuliuUserList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String result) {
                showProgress(false);
                GroupUserBean groupUserBean = JsonDataUtil.stringToObject(result, GroupUserBean.class);
                List<GroupUserBean.DatasBean> datas = groupUserBean.getDatas();
                for (GroupUserBean.DatasBean data : datas) {
                    // Sets item type 0 on each loaded entry before the DatasBean(1) entry is
                    // appended after them.
                    data.setItem_type(0);
                }
                groupUserAdapter.setNewData(datas);
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
            }

            @Override
            public void onError(int what, String error) {
                showProgress(false);
                NToast.shortToast(mContext, error);
                // The add tile is appended even after a failed load, so members can still be
                // picked by hand.
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
            }

            @Override
            public void onFail(String error) {
                showProgress(false);
                NToast.shortToast(mContext, error);
                // Same handling as onError: hide progress, show the message, append the add tile.
                groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
            }
        });
    }

    /**
     * 生成邀请会话
     */
    private void inviteConversation() {
        // The switch state goes to the server as "1" when on and "0" when off.
        String auto_send_group = aSwitch.isChecked() ? "1" : "0";
        String userIds = getDataRemoveEnd();
        // Round-trips the members through JSON to turn group-member beans into PersonsBean
        // entries, which the request carries as a list.
        List<PersonsBean> list = JsonDataUtil.stringToList(userIds, PersonsBean.class);
        HashMap<String, Object> params = new HashMap<>();
        // Owner id and company short name are read from stored preferences.
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        params.put("owner_name", SpUtil.getString(this, "company_short_name"));
        params.put("logistics_type", groupInfoType);
        // Without a department the request carries type_id "0" and no branch_name; with one it
        // carries the department id and its name.
        if (depId.isEmpty()) {
            params.put("type_id", "0");
        } else {
            params.put("type_id", depId);
            params.put("branch_name", depName);
        }
        params.put("auto_send_group", auto_send_group);
        params.put("persons", list);

        OkManager.getInstance().doPost(this, "https://api.example/api.php/inviteWuliuConversation", params, new ResultCallBack() {
            @Override
            public void onSuccess(int what, String result) {
                InitConversationResult conversationResult = JsonDataUtil.stringToObject(result, InitConversationResult.class);
                // The returned link id and user name become the card's page link and title.
                String linkId = conversationResult.getLinkId();
                String userName = conversationResult.getUserName();
                shareInfo(linkId, userName);
            }

            @Override
            public void onError(int what, String error) {
            }

            @Override
            public void onFail(String error) {
            }
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    public void shareInfo(String linkId, String userName) {
        // Loads the invite image resource as a bitmap asynchronously; the message is built and
        // sent only once the bitmap is ready.
        Glide.with(mContext).load(R.mipmap.ic_im_confirm_yaoqing).asBitmap().into(new SimpleTarget<Bitmap>() {
            /**
             * The method that will be called when the resource load has finished.
             *
             * @param resource
             *            the loaded resource.
             */
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                WXMiniProgramObject mp = new WXMiniProgramObject();
                mp.webpageUrl = "http://www.qq.com";   // 兼容低版本的网页链接
                mp.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                mp.userName = "YOUR_MINI_PROGRAM_ID";     // 此小程序的原始id
                // The page path's linkid query value is the link id the server returned for this
                // invitation.
                mp.path = "pagesFbthree/pages/busis/loginFd/loginFd?linktype=3&linkid=" + linkId;            //小程序页面路径
                WXMediaMessage msg = new WXMediaMessage(mp);
                // The inviting user's name is put in front of the fixed invitation text.
                msg.title = userName + "邀请您成为物流好友";                    // 小程序消息title
                msg.description = "小程序消息Desc";              // 小程序消息desc
                // The thumbnail is scaled to 500 by 400 pixels with filtering before being turned
                // into bytes.
                Bitmap thumbBit = Bitmap.createScaledBitmap(resource, 500, 400, true);
                msg.thumbData = BitmapUtils.bmpToByteArray(thumbBit, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("miniProgram");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;   // 会话
                iwxapi.sendReq(req);
            }
        });
    }

    private String buildTransaction(final String type) {
        // Appends the current millisecond count to type, so "miniProgram" becomes "miniProgram"
        // followed by the count and a later request gets a different tag; a null type yields the
        // count alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
