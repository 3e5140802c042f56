/*
 * Lets the user choose which staff will serve a supplier, then asks the server to invite that
 * supplier into a group conversation that carries a shared goods message. The static start method
 * packs the caller's values into intent extras, and initListener reads them back into fields, sets
 * up the member grid and fetches the default members. Once filled, the grid's data ends with an
 * add entry of item type 1. getSelectedUserIds, getDataRemoveEnd and the confirm check all drop or
 * discount that last entry. Picking people in PersonnelListActivity replaces the list through
 * onActivityResult, and the confirm button builds the goods message and posts the invitation.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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

import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.StaffInfoActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.PersonsBean;
import com.melsania.buy.youmaimai.model.javabean.BaseGoodsInfoBean;
import com.melsania.buy.youmaimai.ui.bindwl.activity.PersonnelListActivity;
import com.melsania.buy.youmaimai.ui.bindwl.adapter.GroupUserAdapter;
import com.melsania.buy.youmaimai.ui.bindwl.bean.GroupUserBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.PersonnelBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 邀请供应商入群
 */
public class InviteSupplierGroupActivity extends BaseActivity {
    private static final String TAG = "InviteSupplierGroupActivity";
    @BindView(R.id.appTitle)
    AppTitle appTitle;

    @BindView(R.id.dep_name)
    TextView depNameTv;

    @BindView(R.id.tv_group_hint_title)
    TextView groupHintTv;

    @BindView(R.id.switch_send)
    Switch switchSend;

    @BindView(R.id.userRecycler)
    RecyclerView userRecycler;

    /**
     * Holds the chosen members followed by one add entry built with item type 1; the
     * position-based helpers below treat the last entry as that add entry.
     */
    private GroupUserAdapter groupUserAdapter;

    private String fromSign;
    /**
     * Values from the wlId and wlName extras, sent as wl_id and wl_name; the name also appears in
     * the success dialog.
     */
    private String userWlId;
    private String userWlName;
    /**
     * An empty typeId hides the department heading after the member list loads; the value is also
     * sent as type_id in the invitation.
     */
    private String typeId;

    @BindView(R.id.tv_group_hint_details)
    TextView hintDetailTv;

    @BindView(R.id.hint_type_group)
    LinearLayout hint_type_group;
    private String typeName;
    private String id_side;
    private String goodsId;
    private String goods_img;
    private String tag_url_two;
    private String goods_name;
    private String side_name;
    /**
     * Supplies the spec, erp id and image written into the goods message.
     */
    private BaseGoodsInfoBean baseGoodsInfoBean;
    private IWXAPI api;

    /**
     * Read from shared preferences in initListener and sent as the name field of the goods
     * message.
     */
    String company_short_name;

    @BindView(R.id.tv_send)
    TextView tv_send;

    @BindView(R.id.tv_send_hint)
    TextView tv_send_hint;

    @BindView(R.id.ll_goodsalbum_content)
    LinearLayout ll_content;

    @BindView(R.id.goodsalbum_spec_tv)
    TextView goodsalbumSpecTv;

    @BindView(R.id.goodsalbum_img)
    ImageView goodsalbumImg;

    @BindView(R.id.goodsalbum_img_sign)
    ImageView goodsalbumImgSign;

    /**
     * The other party's values from the extras; they become sid, owner_id and shop_name in the
     * goods message, and other_owner_id is also sent as accept_owner_id.
     */
    private String photo_owner_sid;
    private String other_owner_id;
    private String other_shop_name;


    /**
     * Every argument goes into the bundle under its own key, and initListener reads those keys
     * back, so a key renamed here must be renamed there as well; the goods bean travels as a
     * Serializable.
     */
    public static void start(Context context ,String fromSign,String wlId,String wlName,String typeId,String typeName,String id_side, String
            goodsId,String goods_img ,String goods_name,String side_name,String tag_url_two,BaseGoodsInfoBean baseGoodsInfoBean,String photo_owner_sid,String other_owner_id,String other_shop_name) {
        Intent intent = new Intent(context, InviteSupplierGroupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("fromSign", fromSign);
        bundle.putString("wlId", wlId);
        bundle.putString("wlName", wlName);
        bundle.putString("typeId", typeId);
        bundle.putString("typeName", typeName);
        bundle.putString("id_side", id_side);
        bundle.putString("goodsId", goodsId);
        bundle.putString("goods_img", goods_img);
        bundle.putString("goods_name", goods_name);
        bundle.putString("side_name", side_name);
        bundle.putString("tag_url_two", tag_url_two);
        bundle.putSerializable("baseGoodsInfoBean", baseGoodsInfoBean);
        bundle.putString("photo_owner_sid", photo_owner_sid);
        bundle.putString("other_owner_id", other_owner_id);
        bundle.putString("other_shop_name", other_shop_name);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_invite_customer_group;
    }

    @Override
    protected void initData() {

    }

    /**
     * JSON text of the goods message, rebuilt on each inviteConversation call and posted as the
     * msgContent parameter.
     */
    private String msgContent="";
    @Override
    protected void initListener() {
        // Registers this activity with ActivityStackManager; the success dialog later calls
        // finishActivity on the same manager.
        ActivityStackManager.addActivity(this);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID",false);
        // Every read passes an empty string as the default, so the later isEmpty check and string
        // building have a value to work with.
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
        photo_owner_sid=getStringExtras("photo_owner_sid","");
        other_owner_id=getStringExtras("other_owner_id","");
        other_shop_name=getStringExtras("other_shop_name","");
        baseGoodsInfoBean=( BaseGoodsInfoBean)getSerializableExtras("baseGoodsInfoBean");
        LogUtils.d("------","---baseGoodsInfoBean--11111111:"+baseGoodsInfoBean);
        // Read once here; inviteConversation reads the same preference key again for owner_name.
        company_short_name = SpUtil.getString(this, "company_short_name");
        //图片加载
        GlideUtils.loadChatGoosImg(mContext, goods_img,goodsalbumImg);
        if (tag_url_two != null) {
            goodsalbumImgSign.setVisibility(View.VISIBLE);
            GlideUtils.loadImageViewStr(mContext, tag_url_two, goodsalbumImgSign);
        } else {
            goodsalbumImgSign.setVisibility(View.INVISIBLE);
        }



        //设置群成员列表
        userRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter starts empty. The add item only appears after loadGroupInfo answers, so the
        // add button is missing until then.
        groupUserAdapter = new GroupUserAdapter(new ArrayList<>());
        userRecycler.setAdapter(groupUserAdapter);

        // Delete removes the tapped member from the adapter at once, with no server call; add
        // opens the personnel picker with the ids now shown, excluding the trailing add entry.
        groupUserAdapter.setOnItemClick(new GroupUserAdapter.OnItemClick() {
            @Override
            public void clickDel(int position) {
                groupUserAdapter.remove(position);
            }

            @Override
            public void clickAdd(int position) {
                ArrayList<String> selectedUserIds = getSelectedUserIds();
                // The picker's reply is handled in onActivityResult, which reacts only to request
                // 1001 with result 1002.
                PersonnelListActivity.start(mContext, selectedUserIds, "","1");
            }
        });

        // Keeps a reference for the lambda below, which builds the intent from the application
        // context but starts it from this activity.
        InviteSupplierGroupActivity activity = this;
        // Only taps on the right title text react; they open StaffInfoActivity with an empty id
        // and args 3.
        appTitle.setActionListener(v -> {
            if (v.getId() == R.id.title_right_text) {
                Intent intent = new Intent(activity.getApplication(), StaffInfoActivity.class); //管理员可新添员工
                intent.putExtra("id", "");
                intent.putExtra("args", "3");
                activity.startActivity(intent);
            }
        });

        // The right title text, and with it the add-staff entry, is shown only when the stored
        // person_id is -1.
        if ("-1".equals(SpUtil.getString(mContext, "person_id"))) {
            appTitle.setRightTextVisible(true);
        } else {
            appTitle.setRightTextVisible(false);
        }
        appTitle.setCenterText("选择与供应商对接人员");
        //加载默认群成员
        loadGroupInfo();
    }

    /**
     * Fetches the default members with type 2 and type_id 0. On success it replaces the adapter
     * data, appends one add entry and fills the heading and hint texts, so those texts stay unset
     * until a request succeeds.
     */
    private void loadGroupInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "2");
        params.put("type_id", "0");

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/groupUserList", params, new ResultCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int code, String result) {
                showProgress(false);
                GroupUserBean groupUserBeans = JsonDataUtil.stringToObject(result, GroupUserBean.class);
                List<GroupUserBean.DatasBean> userBeans = groupUserBeans.getDatas();
                // Every server row is set to item_type 0, so only the entry appended below carries
                // type 1.
                for (GroupUserBean.DatasBean item : userBeans) {
                    item.setItem_type(0);
                }
                groupUserAdapter.setNewData(userBeans);
                GroupUserBean.DatasBean addItem = new GroupUserBean.DatasBean(1);
                groupUserAdapter.addData(addItem);

                // Example: with a non-empty typeId and typeName 财务, the heading reads 选择财务对接人员; an
                // empty typeId hides it instead.
                if (typeId.isEmpty()) {
                    depNameTv.setVisibility(View.GONE);
                } else {
                    depNameTv.setVisibility(View.VISIBLE);
                    depNameTv.setText("选择" + typeName + "对接人员");
                }

                groupHintTv.setText("默认以下岗位为服务供应商的成员");
                String hintStr = "系统推荐：采购、财务、库管为服务供应商成员，以处理供应商议价、订货、接货、对账等事宜。";
                hintDetailTv.setText(hintStr);
                tv_send.setText("订单自动发送至企业会话");
                tv_send_hint.setText("采购开单时在线(通过该会话)发送订单给供应商");

            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                NToast.shortToast(mContext, msg);
                // An add entry is appended only to an empty list, so the user can still open the
                // picker after a failed load without a second add entry appearing.
                if (groupUserAdapter.getData().isEmpty()) {
                    groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
                }
            }

            @Override
            public void onFail(String msg) {
                NToast.shortToast(mContext, msg);
                if (groupUserAdapter.getData().isEmpty()) {
                    groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
                }
            }
        });
    }

    /**
     * 去除item_type=1的最后一条数据
     */
    private String getDataRemoveEnd() {
        // Copies the adapter list, drops its last element (the add entry) and serializes the rest
        // with Gson; inviteConversation turns the JSON back into PersonsBean objects. With members
        // A and B plus the add entry, the JSON holds A and B. The confirm check requires more than
        // one entry, so this copy is never empty when it reaches remove.
        List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
        List<GroupUserBean.DatasBean> filterList = new ArrayList<>(data);
        filterList.remove(filterList.size() - 1);
        String json = new Gson().toJson(filterList);
        return json;
    }

    /**
     * 加号按钮item不选中
     */
    private ArrayList<String> getSelectedUserIds() {
        ArrayList<String> selectedIds = new ArrayList<>();
        List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
        // The bound size - 1 skips the trailing add entry; with three members plus the add entry,
        // indices 0 to 2 are collected, and an empty list yields no ids.
        for (int i = 0; i < data.size() - 1; i++) {
            selectedIds.add(data.get(i).getId());
        }
        return selectedIds;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked people replace the whole list, each copied with id, name, head url and
        // station fields and item type 0, and then a fresh add entry is appended so the grid keeps
        // its add entry at the end.
        if (requestCode == 1001 && resultCode == 1002) {
            ArrayList<PersonnelBean.DatasBean> userBeans = (ArrayList<PersonnelBean.DatasBean>) data.getSerializableExtra("selectUsers");
            List<GroupUserBean.DatasBean> beans = new ArrayList<>();
            for (PersonnelBean.DatasBean item : userBeans) {
                GroupUserBean.DatasBean bean = new GroupUserBean.DatasBean(item.getId(), item.getName(), item.getHead_url(), item.getStation(), item.getStation_name(), "", 0);
                beans.add(bean);
            }
            groupUserAdapter.clearAllData();
            groupUserAdapter.setNewData(beans);
            groupUserAdapter.addData(new GroupUserBean.DatasBean(1));
        }
    }

    @OnClick({R.id.group_quit})
    public void onViewClick(View view) {
        if (view.getId() == R.id.group_quit) {
            //创建群，点击确定
            List<GroupUserBean.DatasBean> data = groupUserAdapter.getData();
            // Because a filled list carries the add entry last, a size of 0 or 1 means no real
            // member, and the invite is not posted.
            if(data.size()==0||data.size()==1){
                NToast.shortToast(mContext,"请添加服务供应商成员");
                return;
            }
            inviteConversation();
        }
    }

    /**
     * Builds the goods message with fastjson and stores its text in msgContent. It turns the
     * member list, minus the add entry, into PersonsBean objects and posts everything to
     * inviteConversation. The message mixes this company's bid, owner_id and short name with the
     * other party's sid, owner_id and shop name, and sends the site and s_type fields empty. On
     * success a dialog names the recipient and, once acknowledged, finishes through
     * ActivityStackManager.
     */
    private void inviteConversation() {
        LogUtils.d("------","---baseGoodsInfoBean--:"+baseGoodsInfoBean);
        LogUtils.d("------","---baseGoodsInfoBean.getSpec()--:"+baseGoodsInfoBean.getSpec());

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("goods_id", goodsId);
        jsonObject.put("goods_name", goods_name);
        jsonObject.put("goods_spec",baseGoodsInfoBean.getSpec());
        jsonObject.put("goods_erp",baseGoodsInfoBean.getErp_id());
        jsonObject.put("goods_img",baseGoodsInfoBean.getGoods_img());

        jsonObject.put("site_id", "");
        jsonObject.put("site_name", "");

        jsonObject.put("bid", SpUtil.getString(mContext, "bid"));
        jsonObject.put("b_owner_id", SpUtil.getString(mContext, "owner_id"));
        jsonObject.put("name", company_short_name);

        jsonObject.put("type_id", typeId);
        jsonObject.put("type_name", typeName);

        jsonObject.put("sid", photo_owner_sid);
        jsonObject.put("owner_id", other_owner_id);
        jsonObject.put("shop_name", other_shop_name);

        jsonObject.put("s_type_id", "");
        jsonObject.put("s_type_name","");

        jsonObject.put("tel", "");
        jsonObject.put("source", 8);
        // Text the message carries for clients too old to render a goods message, asking the user
        // to upgrade.
        jsonObject.put("version_content", "您收到一个商品消息，由于当前版本较低，无法展示，请升级到最新版本");
        msgContent=jsonObject.toString();

        // A checked switch sends auto_send_group as 1, otherwise 0.
        String auto_send_group = switchSend.isChecked() ? "1" : "0";

        List<PersonsBean> userBeans = JsonDataUtil.stringToList(getDataRemoveEnd(), PersonsBean.class);

        Map<String, Object> params = new HashMap<>();
        // owner_name reads the same preference key as company_short_name, so both hold the same
        // short name.
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        params.put("owner_name", SpUtil.getString(this, "company_short_name"));
        params.put("wl_id", userWlId);
        params.put("wl_name", userWlName);
        params.put("type", "2");
        params.put("type_id", typeId);
        params.put("branch_name", typeName);
        params.put("auto_send_group", auto_send_group);
        params.put("persons", userBeans);
        params.put("apply_info", "");
        params.put("newfriends", "1");
        params.put("accept_owner_id", other_owner_id);
        params.put("accept_person_id", "-1");
        params.put("accept_imperson_id", "");

        // is_share_goods 1 marks the invitation as a goods share, and msgContent carries the
        // message built above.
        params.put("is_share_goods", 1);//是否是商品分享,1.分享
        params.put("msgContent", msgContent);//邀请群聊的时候，发送的分享的商品信息

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/inviteConversation", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                String hintStr = "已发送给" + userWlName + "：对\u2f45完成创建企业会话流程后，商品将会\u2f83动发送\u2f84会话";
                HintOneDialog dialog = new HintOneDialog(mContext, hintStr, "", "", "知道了");
                dialog.show();
                // The screen closes only after the user taps the dialog's button, not as soon as
                // the request succeeds.
                dialog.setOnDialogClick(() -> {
                    dialog.dismiss();
                    ActivityStackManager.finishActivity();
                });
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

}
