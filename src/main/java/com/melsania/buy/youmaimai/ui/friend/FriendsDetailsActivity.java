/*
 * Shows the detail screen for one business friend and lets the user bind or unbind that friend's
 * trading account, delete the friend, invite it into a group, or switch between its customer and
 * supplier views. initData fires three independent POST requests. The getFriendInfo response fills
 * detailInfoBean and the role, bind and account-id fields, then chains the contact, address and
 * shopping-mode requests, which need that bean. Click handling in onViewClick reads those fields
 * to choose dialogs and target screens. EventBus links this screen to others: it posts
 * RefreshFriendsData and RefreshWlDetail after changes, and it reloads itself when a
 * RefreshFriendsData event with tag "1" arrives.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.CertificationShowActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallMessageBack;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.model.event.RefreshFriendsData;
import com.melsania.buy.youmaimai.model.event.RefreshWlDetail;
import com.melsania.buy.youmaimai.ui.bindwl.activity.BindOneDepActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.ChangeCustomerDepActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.ChangeSupplierDepActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.SelectWlCustomerActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.SelectWlSupplierActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.WlCustomerActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.WlSupplierActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.adddep.NoDepGroupActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteSelectDepActivity;
import com.melsania.buy.youmaimai.ui.bindwl.bean.BindSupplierInfoBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.InviteDepBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.book.detail.NewCustomerDetailActivity;
import com.melsania.buy.youmaimai.ui.contacts.bean.SupplierContactBean;
import com.melsania.buy.youmaimai.ui.friend.bean.CheckDimensionBean;
import com.melsania.buy.youmaimai.ui.friend.bean.CheckOrderBean;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendDetailInfoBean;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.CustomerAccreditActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.QuickBuyActivity;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity.EnterpriseProfileShowActivity;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity.OutAddressShowActivity;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity.OutContactShowActivity;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity.OwnerAddressShowActivity;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.bean.OutAddressBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsAlbumClassActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsAlbumListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.UserAllSettingBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.GoodsMallMainActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean.IsShoppingInfoBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.BindingComeDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.OperateAuthorDialog;
import com.melsania.buy.youmaimai.views.myDialog.SelectGroupDepDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：企业好友详情
 */
public class FriendsDetailsActivity extends BaseActivity {

    /**
     * Intent extra keys; start writes each one into the bundle and initListener reads it back with
     * the same constant, so both sides must change together.
     */
    public static final String FRIEND_ID = "friendId";
    public static final String LOAD_TYPE = "loadType";
    public static final String USER_ROLE = "userRole";
    public static final String CAN_CHANGE = "canChange";
    /**
     * This value does two jobs: as loadType it makes loadFriendData add the role parameter, and it
     * is passed as the bind source to the select-account screens.
     */
    public static final String BIND_TYPE_FRIEND = "2";//绑定来源：好友
    /**
     * Sent as "type" to getFriendInfo; initListener replaces it with the extra (empty string if
     * absent) and the role toggle forces it to BIND_TYPE_FRIEND.
     */
    private String loadType = "1";
    /**
     * "1" means customer and "2" supplier, per the role comment in loadFriendData; set from the
     * extra, overwritten with the server role on every successful load, and flipped by the role
     * toggle, so most click branches follow the latest response.
     */
    private String userRole = "";//用户角色
    /**
     * Only the exact value "1" enables the role toggle in onViewClick; anything else, including
     * the empty default, makes that click do nothing.
     */
    private String canChange = "";//用户角色是否可以切换，1可以切换

    /**
     * Skin background image; loadFriendData resizes it to the content block's height before
     * loading the skin URL into it.
     */
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.detail_friend_name)
    TextView friendNameTv;
    @BindView(R.id.detail_friend_region)
    TextView friendRegionTv;
    @BindView(R.id.detail_friend_role_name)
    TextView friendRoleNameTv;
    @BindView(R.id.detail_invoicing_title)
    TextView invoicingTitleTv;
    @BindView(R.id.detail_address_title)
    TextView addressTitleTv;
    @BindView(R.id.detail_bind_name)
    TextView bindNameTv;
    @BindView(R.id.detail_friend_group)
    TextView friendGroupTv;
    @BindView(R.id.title_center_text)
    TextView titleTv;
    /**
     * Avatar block whose background is picked at random from eight drawables on each load, with
     * headTv showing the punctuation-stripped short name.
     */
    @BindView(R.id.detail_head_layout)
    LinearLayout headLayout;
    @BindView(R.id.detail_head_text)
    TextView headTv;
    @BindView(R.id.detail_look_bind)
    TextView lookBindTv;
    @BindView(R.id.detail_to_bind)
    TextView toBindTv;
    /**
     * Unbind icon; shown only while bind_supplier is "1", in place of the bind text toBindTv.
     */
    @BindView(R.id.detail_to_unbind)
    ImageView toUnBindImg;
    @BindView(R.id.rl_friend_role_name)
    RelativeLayout rl_friend_role_name;
    @BindView(R.id.detail_friend_store)
    RelativeLayout friendStoreLayout;
    @BindView(R.id.detail_sup_type)
    TextView supTypeTv;
    @BindView(R.id.detail_friend_intro)
    TextView friendIntroTv;
    @BindView(R.id.detail_business_address)
    TextView businessAddressTv;
    @BindView(R.id.detail_purpose)
    TextView detail_purpose;

    @BindView(R.id.rl_sup_type)
    RelativeLayout rl_sup_type;
    @BindView(R.id.ll_business_address)
    LinearLayout ll_business_address;
    @BindView(R.id.ll__friend_intro)
    LinearLayout ll__friend_intro;
    @BindView(R.id.del_btn)
    TextView del_btn;
    @BindView(R.id.invite_btn)
    RelativeLayout invite_btn;
    @BindView(R.id.ll_friend_invoicing)
    LinearLayout ll_friend_invoicing;
    @BindView(R.id.ll_friend_contact)
    LinearLayout ll_friend_contact;
    @BindView(R.id.detail_friend_contact)
    TextView detail_friend_contact;
    @BindView(R.id.detail_friend_address)
    TextView detail_friend_address;
    @BindView(R.id.ll_friend_address)
    LinearLayout ll_friend_address;
    @BindView(R.id.ll_friend_from)
    LinearLayout ll_friend_from;
    @BindView(R.id.detail_enterprise_layout)
    RelativeLayout detail_enterprise_layout;
    @BindView(R.id.detail_enterprise_card)
    TextView detail_enterprise_card;
    @BindView(R.id.contact_title_tv)
    TextView contact_title_tv;
    @BindView(R.id.goods_img_layout)
    RelativeLayout goods_img_layout;
    @BindView(R.id.detail_goods_img)
    TextView detail_goods_img;
    @BindView(R.id.detail_goods_img_title)
    TextView detail_goods_img_title;
    @BindView(R.id.ll_friend_group)
    LinearLayout ll_friend_group;

    /**
     * Friend's owner id (detailInfoBean.getId()); used for billing, bank account and accredit
     * screens, the batch-author request and the invite preferences.
     */
    private String ownerId = "";
    private String businessName = "";
    /**
     * Trading account id (getSupplier_id); sent to the pre-unbind check and the department list
     * request.
     */
    private String wl_id = "";
    /**
     * Stays null until the first getFriendInfo success; some click cases check for null first, and
     * the chained requests read it only after it is set.
     */
    private FriendDetailInfoBean detailInfoBean;
    /**
     * Set to 0 or 1 by checkDimension from the server switches and mirrored into SharedPreferences
     * under isOpenCustomer / isOpenSupplier.
     */
    private int isOpenCustomerClassify = 0;//是否开启自定义分类 0不开启 1开启
    private int isOpenSupplierClassify = 0;

    /**
     * "1" when a trading account is bound, "0" otherwise; gates the store, trading-account and
     * invite branches and the bind/unbind views.
     */
    private String bind_supplier = "0";
    private String supplier_name;
    private String friendId;
    /**
     * Counterpart record id (getSupplier_side_id) that opens the customer or supplier detail
     * screen, passed as customerId or sup_id depending on role.
     */
    private String supSideId = "";//供货异业ID
    /**
     * Filled from the group list response; stays null if that request fails or has not returned.
     */
    private List<FriendGroupsBean> friendGroupsBeans;
    private String friend_imperson_id;
    /**
     * Set by getIsShoppingInfo; "1" sends the goods click to the mall screen, and while still null
     * the click takes the album path.
     */
    private String is_shopping;
    private String shopping_name;


    /**
     * Packs the four strings into a Bundle under the key constants and starts this screen from the
     * given context; any value may be empty and is then read back as such.
     */
    public static void start(Context context, String friendId, String loadType, String userRole, String canChange) {
        Intent intent = new Intent(context, FriendsDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(FriendsDetailsActivity.FRIEND_ID, friendId);
        bundle.putString(FriendsDetailsActivity.LOAD_TYPE, loadType);
        bundle.putString(FriendsDetailsActivity.USER_ROLE, userRole);
        bundle.putString(FriendsDetailsActivity.CAN_CHANGE, canChange);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_person_business_detail;
    }

    /**
     * Reads the launch extras into fields; the requests in initData depend on friendId, loadType
     * and userRole being set here.
     */
    @Override
    protected void initListener() {
        // Registration is matched by the unregister in onDestroy; without it onMessageEvent would
        // never receive the tag "1" reload events.
        EventBus.getDefault().register(this);
        titleTv.setText("企业好友详情");
        friendId = getStringExtras(FRIEND_ID, "");
        loadType = getStringExtras(LOAD_TYPE, "");
        userRole = getStringExtras(USER_ROLE, "");
        canChange = getStringExtras(CAN_CHANGE, "");
    }

    /**
     * The three requests run concurrently with no ordering between their responses; only
     * loadFriendData's result feeds the visible fields and its chained follow-up requests.
     */
    @Override
    protected void initData() {
        //加载数据
        loadFriendData();
        checkDimension();
        loadFriendGroup();

    }

    /**
     * Requests the chat groups shared with this friend for the current role and keeps the parsed
     * list in friendGroupsBeans; errors and failures are ignored, leaving the field unchanged.
     */
    private void loadFriendGroup() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", friendId);
        map.put("role", userRole);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getGropListByFriend", map, new ResultCallBack() {
            @Override
            public void onSuccess(int resultCode, String result) {
                friendGroupsBeans = JsonDataUtil.stringToList(result, FriendGroupsBean.class);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    /**
     * 检查维度开关
     */
    private void checkDimension() {
        // Fetches the global customer and supplier dimension switches with an empty request body
        // and turns each into a 0/1 flag, both in fields and in SharedPreferences.
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/checkDimension", map, new ResultCallBack() {
            @Override
            public void onSuccess(int resultCode, String result) {
                CheckDimensionBean checkDimensionBean = JsonDataUtil.stringToObject(result, CheckDimensionBean.class);
                CheckDimensionBean.DatasBean datas = checkDimensionBean.getDatas();
                String show_bdimension_id = datas.getShow_bdimension_id();//供应商总开关
                String show_sdimension_id = datas.getShow_sdimension_id();//客户总开关
                // An empty or "0" switch counts as off and any other value as on; for example
                // show_sdimension_id "5" stores "1" and sets isOpenCustomerClassify to 1.
                if (show_sdimension_id.isEmpty() || "0".equals(show_sdimension_id)) {
                    SpUtil.putString(mContext, "isOpenCustomer", "0");
                    isOpenCustomerClassify = 0;
                } else {
                    SpUtil.putString(mContext, "isOpenCustomer", "1");
                    isOpenCustomerClassify = 1;
                }

                // Same rule for the supplier switch, which comes from show_bdimension_id.
                if (show_bdimension_id.isEmpty() || "0".equals(show_bdimension_id)) {
                    SpUtil.putString(mContext, "isOpenSupplier", "0");
                    isOpenSupplierClassify = 0;
                } else {
                    SpUtil.putString(mContext, "isOpenSupplier", "1");
                    isOpenSupplierClassify = 1;
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    /**
     * 加载异业详情
     */
    private void loadFriendData() {
        // Loads the friend's details and rebuilds almost the whole screen from them; it runs at
        // start, after a role toggle and on a tag "1" refresh event.
        showProgress(true);
        Map<String, Object> map = new HashMap<>();
        map.put("id", friendId);
        map.put("type", loadType);
        // The role parameter is sent only for the friend load type, which is what lets the role
        // toggle ask for the other side's view of the same friend.
        if (loadType.equals(BIND_TYPE_FRIEND)) {
            map.put("role", userRole);
        }

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getFriendInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int result_code, String result_body) {
                showProgress(false);
                // Every later step in this callback and the chained requests read from this bean,
                // so it must be assigned first.
                detailInfoBean = JsonDataUtil.stringToObject(result_body, FriendDetailInfoBean.class);
                ownerId = detailInfoBean.getId();
                friend_imperson_id = detailInfoBean.getImperson_id();
                friendNameTv.setText(detailInfoBean.getUser_shortname());
                businessName = detailInfoBean.getUser_shortname();
                // Removes the listed ASCII and full-width punctuation before showing the name in
                // the avatar; for example a short name "A&B-Co" becomes "ABCo", since "&" and the
                // trailing "-" of the class both match.
                headTv.setText(detailInfoBean.getUser_shortname().replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]", ""));
                //供货异业ID
                supSideId = detailInfoBean.getSupplier_side_id();
                // wl_id is the bound account used by the unbind check and department lookup,
                // distinct from supSideId used to open the detail screens.
                wl_id = detailInfoBean.getSupplier_id();
                supplier_name = detailInfoBean.getSupplier_name();
                // nextInt(images.length) returns 0 to 7, so each load picks one of the eight
                // backgrounds and the avatar colour can change on every reload.
                Random random = new Random();
                int[] images = new int[8];
                images[0] = R.drawable.bg_head_ff0033;
                images[1] = R.drawable.bg_head_33ccff;
                images[2] = R.drawable.bg_head_ffb90f;
                images[3] = R.drawable.bg_head_9acd32;
                images[4] = R.drawable.bg_head_00ffcc;
                images[5] = R.drawable.bg_head_ff99ff;
                images[6] = R.drawable.bg_head_6495ed;
                images[7] = R.drawable.bg_head_ffb6c1;
                int randomPosition = random.nextInt(images.length);
                headLayout.setBackgroundResource(images[randomPosition]);
                friendRegionTv.setText("地区：" + detailInfoBean.getShort_addr());
                String role = detailInfoBean.getRole();//1是客户 2是供应商
                // The server role replaces the launch or toggled role, so every later click branch
                // follows what was actually loaded.
                userRole = role;
                // Customer role hides the store and goods rows and uses the invoicing,
                // delivery-address and purchasing-contact titles; supplier role shows them with
                // bank, shipping-address and business-contact titles; any other role leaves the
                // previous texts.
                if (role.equals("1")) {
                    friendRoleNameTv.setText("客户");
                    invoicingTitleTv.setText("开票信息");
                    addressTitleTv.setText("收货地址");
                    friendStoreLayout.setVisibility(View.GONE);
                    goods_img_layout.setVisibility(View.GONE);
                    contact_title_tv.setText("采购联系人");
                } else if (role.equals("2")) {
                    friendRoleNameTv.setText("供应商");
                    invoicingTitleTv.setText("银行账户");
                    addressTitleTv.setText("发货地址");
                    friendStoreLayout.setVisibility(View.VISIBLE);
                    goods_img_layout.setVisibility(View.VISIBLE);
                    contact_title_tv.setText("业务联系人");
                }
                supTypeTv.setText(detailInfoBean.getSupplier_type());
                // Adds a type badge to the right of the name for four known supplier types; an
                // unknown type leaves whatever drawable was set before.
                if ("生产商".equals(detailInfoBean.getSupplier_type())) {
                    friendNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_im_scs), null);
                } else if ("批发商".equals(detailInfoBean.getSupplier_type())) {
                    friendNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_im_pfs), null);
                } else if ("零售商".equals(detailInfoBean.getSupplier_type())) {
                    friendNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_im_lss), null);
                } else if ("餐厅".equals(detailInfoBean.getSupplier_type())) {
                    friendNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_im_ct), null);
                }
                friendIntroTv.setText(detailInfoBean.getFriend_intro());
                businessAddressTv.setText(detailInfoBean.getBusiness_address());
                // The group count is shown with a unit suffix, and the same string decides below
                // whether the invite button appears.
                friendGroupTv.setText(detailInfoBean.getGroup_num() + "个");
                detail_purpose.setText(detailInfoBean.getSlogan());

                //是否绑定过群组
                if (detailInfoBean.getGroup_num().equals("0")) {
                    //未绑定群组
                    del_btn.setVisibility(View.VISIBLE);
                    // Inviting is offered only while the group count is exactly "0"; the delete
                    // button is visible in both branches.
                    invite_btn.setVisibility(View.VISIBLE);
                } else {
                    //已绑定群组
                    del_btn.setVisibility(View.VISIBLE);
                    invite_btn.setVisibility(View.GONE);
                }
                // Bound state swaps the bind text for the unbind icon and shows the bound account
                // name; the colours set here are then overwritten by the skin block that follows.
                bind_supplier = detailInfoBean.getBind_supplier();
                if (bind_supplier.equals("1")) {
                    //绑定往来账户后，界面切换
                    toBindTv.setVisibility(View.GONE);
                    toUnBindImg.setVisibility(View.VISIBLE);
                    bindNameTv.setVisibility(View.VISIBLE);
                    bindNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.blue_3f99f6));
                    bindNameTv.setText("绑定往来账户：" + detailInfoBean.getSupplier_name());
                } else {
                    //未绑定往来账户的界面
                    toBindTv.setVisibility(View.VISIBLE);
                    toUnBindImg.setVisibility(View.GONE);
                    bindNameTv.setVisibility(View.VISIBLE);
                    bindNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                    bindNameTv.setText("暂未绑定往来账户");
                }
                // Skin "1" uses white text over the skin image; any other value uses dark and gray
                // text, so the skin choice always decides the final colours of these labels.
                String skin_type = detailInfoBean.getSkin_type();
                if (skin_type.equals("1")) {
                    friendNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    friendRegionTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    bindNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    detail_purpose.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                } else {
                    friendNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.black_00));
                    friendRegionTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                    bindNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                    detail_purpose.setTextColor(ContextCompat.getColor(mContext, R.color.blue_072059));
                }
                // Any non-empty skin type loads the skin image; an empty one leaves iv_bg
                // untouched.
                if (!skin_type.isEmpty()) {
                    // Sizes the background to the content block's currently measured height at
                    // full width, so the image covers exactly the header area.
                    int height = rl_content.getMeasuredHeight();
                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                    iv_bg.setLayoutParams(params1);
                    GlideUtils.loadImg(mContext, detailInfoBean.getSkin_img_url(), iv_bg);
                }
                //企业认证状态
                String qualification_audit = detailInfoBean.getQualification_audit();
                // Statuses 0, 3 and 4 show unverified, 1 in progress and 2 verified; any other
                // value keeps the previous text.
                switch (qualification_audit) {
                    case "0":
                        detail_enterprise_card.setText("未认证");
                        break;
                    case "1":
                        detail_enterprise_card.setText("认证中");
                        break;
                    case "2":
                        detail_enterprise_card.setText("已认证");
                        break;
                    case "3":
                    case "4":
                        detail_enterprise_card.setText("未认证");
                        break;
                }
                //查询商品商城还是商品手册
                getIsShoppingInfo();
                // These follow-ups need the freshly loaded bean (sid, id) and role, which is why
                // they run here instead of in initData.
                loadContactData(role);
                loadAddressData();
            }

            @Override
            public void onError(int result_code, String result_body) {
                // Errors and failures only hide the progress indicator; fields keep any values
                // from an earlier load.
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });
    }

    /**
     * 绑定提示弹窗
     */
    private void shoBindAlert() {
        // Explains why binding is needed and, on the right button, opens the account selector for
        // the current role, passing the friend's name and id and the friend bind source; a role
        // other than "1" or "2" does nothing.
        BindingComeDialog bindingComeDialog = new BindingComeDialog(mContext, getString(R.string.bind_wl_why_title), getString(R.string.friend_bind_wl_content), getString(R.string.dialog_cancel), getString(R.string.dialog_next), "");
        bindingComeDialog.show();
        bindingComeDialog.setDialogClick(new BindingComeDialog.OnDialogClick() {
            @Override
            public void clickLeft() {
                bindingComeDialog.dismiss();
            }

            @Override
            public void clickRight() {
                bindingComeDialog.dismiss();
                if (userRole.equals("1")) {
                    //客户
                    SelectWlCustomerActivity.start(mContext, businessName, friendId, BIND_TYPE_FRIEND);
                } else if (userRole.equals("2")) {
                    //供应商
                    SelectWlSupplierActivity.start(mContext, businessName, friendId, BIND_TYPE_FRIEND);
                }

            }

            @Override
            public void clickHint() {

            }
        });
    }

    /**
     * 解绑供应商前检查
     */
    private void beforeUnBindSupplierCheck() {
        // Asks the server whether the bound account has orders before unbinding as a supplier,
        // then shows a confirmation whose confirm button calls unbindSupplier.
        Map<String, Object> map = new HashMap<>();
        map.put("supplier_id", wl_id);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/beforeUnBindSupplierCheck", map, new ResultCallBack() {
            @Override
            public void onSuccess(int resultCode, String result) {
                CheckOrderBean checkOrderBean = JsonDataUtil.stringToObject(result, CheckOrderBean.class);
                int is_order = checkOrderBean.getIs_order();
                String content = getString(R.string.un_bind_content2);
                // is_order 1 shows the titled dialog with the order-specific text; any other value
                // shows the plain hint dialog; both end in the same unbind request.
                if (is_order == 1) {
                    BindingComeDialog bindingComeDialog = new BindingComeDialog(mContext, getString(R.string.un_bind_title), content, getString(R.string.dialog_cancel), getString(R.string.dialog_confirm), "");
                    bindingComeDialog.show();
                    bindingComeDialog.setDialogClick(new BindingComeDialog.OnDialogClick() {
                        @Override
                        public void clickLeft() {
                            bindingComeDialog.dismiss();
                        }

                        @Override
                        public void clickRight() {
                            bindingComeDialog.dismiss();
                            unbindSupplier();
                        }

                        @Override
                        public void clickHint() {

                        }
                    });
                } else {
                    HintDialog hintDialog = new HintDialog(mContext, "解绑往来:订单将无法分享至该企业会话", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            unbindSupplier();
                        }
                    });
                }


            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    /**
     * 解绑供应商（往来账户）
     */
    private void unbindSupplier() {
        // Unbinds the trading account for this friend and role; on success it refreshes other
        // screens and closes this one.
        showProgressWithMsg(true, "正在解绑...");
        Map<String, Object> map = new HashMap<>();
        // Owner id comes from SharedPreferences, so it is the logged-in user's own owner, not the
        // friend's ownerId.
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        map.put("friend_id", friendId);
        map.put("role", userRole);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/unbindSupplier", map, new ResultCallBack() {
            @Override
            public void onSuccess(int result_code, String result_body) {
                toast("解绑成功");
                showProgress(false);
                // Tag "2" is not handled by this screen's own subscriber, so it does not reload
                // this activity before finish closes it.
                EventBus.getDefault().post(new RefreshFriendsData("2"));
                EventBus.getDefault().post(new RefreshWlDetail(userRole));
                // Finishing here means the screen is not rebuilt after unbinding; the caller sees
                // the change through the posted events.
                finish();
            }

            @Override
            public void onError(int result_code, String result_body) {
                toast(result_body);
                showProgress(false);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after the base teardown so no refresh event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * One handler for every clickable row; most branches choose a target by userRole ("1"
     * customer, "2" supplier) and read fields filled by loadFriendData.
     */
    @OnClick({R.id.title_left_back, R.id.detail_bind_name, R.id.detail_friend_group, R.id.detail_to_bind, R.id.detail_to_unbind,
            R.id.detail_friend_role_name, R.id.detail_friend_store, R.id.ll_business_address, R.id.ll__friend_intro, R.id.del_btn,
            R.id.invite_btn, R.id.detail_friend_invoicing, R.id.detail_friend_contact, R.id.detail_friend_address, R.id.detail_enterprise_layout,
            R.id.goods_img_layout,R.id.detail_wl_layout})
    public void onViewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.title_left_back:
                finish();
                break;
            // The bound name opens the account detail screen: Type 0 with customerId for
            // customers, Type 1 with sup_id for suppliers, both carrying supSideId.
            case R.id.detail_bind_name:
                if (userRole.equals("1")) {
                    intent = new Intent(mContext, NewCustomerDetailActivity.class);
                    intent.putExtra("Type", 0);
                    intent.putExtra("customerId", supSideId);
                    startActivity(intent);

                } else if (userRole.equals("2")) {
                    intent = new Intent(mContext, NewCustomerDetailActivity.class);
                    intent.putExtra("Type", 1);
                    intent.putExtra("sup_id", supSideId);
                    startActivity(intent);
                }
                break;
            case R.id.detail_wl_layout:
                // Same navigation as the bound-name row, but blocked with a toast while no account
                // is bound.
                if (bind_supplier.equals("0")) {
                    toast("请先绑定往来账户");
                } else {
                    if (userRole.equals("1")) {
                        intent = new Intent(mContext, NewCustomerDetailActivity.class);
                        intent.putExtra("Type", 0);
                        intent.putExtra("customerId", supSideId);
                        startActivity(intent);
                    } else if (userRole.equals("2")) {
                        intent = new Intent(mContext, NewCustomerDetailActivity.class);
                        intent.putExtra("Type", 1);
                        intent.putExtra("sup_id", supSideId);
                        startActivity(intent);
                    }
                }
                break;
            // Opens the shared-group list for this friend in the current role.
            case R.id.detail_friend_group:
                FriendGroupActivity.start(mContext, friendId, userRole);
                break;
            // Opens the enterprise qualification screen by bid; nothing happens until details have
            // loaded.
            case R.id.detail_enterprise_layout:
                //查看企业资质
                if (null != detailInfoBean) CertificationShowActivity.start(mContext, detailInfoBean.getBid());
                break;
            case R.id.detail_to_bind:
                shoBindAlert();
                break;
            // Customers confirm twice, then product authorisations are revoked and the account
            // unbound; suppliers go through the server order check first.
            case R.id.detail_to_unbind: {
                if (userRole.equals("1")) {
                    //顾客解绑
                    HintDialog hintDialog = new HintDialog(mContext, "解绑往来:订单将无法分享至该企业会话", "", "取消", "确定");
                    hintDialog.show();
                    hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                        @Override
                        public void clickRight() {
                            hintDialog.dismiss();
                            // Second dialog warns that authorised products are removed; its left
                            // button opens the accredit list for review instead of continuing.
                            final OperateAuthorDialog operateAuthorDialog = new OperateAuthorDialog(mContext, "通过该账户授权给好友的商品同步移除", "查看详情", "确定");
                            operateAuthorDialog.show();
                            operateAuthorDialog.setDialogLeftClick(new OperateAuthorDialog.DialogLeftClick() {
                                @Override
                                public void clickLeft() {
                                    operateAuthorDialog.dismiss();
                                    //查看商品
                                    CustomerAccreditActivity.start(mContext, ownerId, friendId, "", "");
                                }
                            });
                            operateAuthorDialog.setOnDialogClick(new OperateAuthorDialog.OnDialogClick() {
                                @Override
                                public void clickRight() {
                                    operateAuthorDialog.dismiss();
                                    //解绑供应商
                                    operateGoods();
                                    // operateGoods and unbindSupplier are fired back to back
                                    // without waiting for each other, and the outcome of
                                    // operateGoods is not checked.
                                    unbindSupplier();
                                }
                            });

                        }
                    });
                } else {
                    //供应商解绑
                    beforeUnBindSupplierCheck();
                }
            }

            break;
            case R.id.detail_friend_role_name:
                // Flips "1" to "2" and anything else to "1", forces the friend load type so the
                // role is sent, then reloads; the response's role then replaces userRole again.
                if ("1".equals(canChange)) {
                    loadType = BIND_TYPE_FRIEND;
                    if (userRole.equals("1")) {
                        userRole = "2";
                    } else {
                        userRole = "1";
                    }
                    loadFriendData();
                }
                break;
            case R.id.detail_friend_store:
                // Returns before the bind check when details have not loaded, since the store
                // launch reads ids from the bean.
                if (null == detailInfoBean) {
                    return;
                }
                if (bind_supplier.equals("0")) {
                    toast("请先绑定往来账户");
                } else {
                    // Opens quick buy with the friend's id, sid and name, this friend id, and the
                    // user's own bid from SharedPreferences.
                    QuickBuyActivity.start(mContext, detailInfoBean.getId(), detailInfoBean.getSid(), detailInfoBean.getUser_shortname(), friendId, 1, "", 0, SpUtil.getString(mContext, "bid"));
                }
                break;
            case R.id.ll_business_address: {
                String address = businessAddressTv.getText().toString().trim();
                // Passes the coordinates from the bean and the address text currently shown;
                // skipped until details load.
                if (null != detailInfoBean) OwnerAddressShowActivity.start(mContext, detailInfoBean.getLatitude(), detailInfoBean.getLongitude(), address);
            }

            break;
            // Shows the intro exactly as displayed, trimmed.
            case R.id.ll__friend_intro: {
                String intro = friendIntroTv.getText().toString().trim();
                EnterpriseProfileShowActivity.start(mContext, intro);
            }
            break;
            // Deleting asks for confirmation, then checks rights; the user may continue only when
            // isManager or isMain is true, otherwise a toast stops it.
            case R.id.del_btn: {
                HintDialog hintDialog = new HintDialog(mContext,
                        "删除该企业好友，其所属会话组及记录将全部被删除且无法恢复", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        hintDialog.dismiss();
                        if (!PermissionUtil.isManager()) {
                            if (!PermissionUtil.isMain()) {
                                toast("只有老板及总经理有此权限");
                                return;
                            }
                        }


                        // For customers, authorised products are revoked along with the delete;
                        // the return stops the plain delFriend call below from also running.
                        if (userRole.equals("1")) {
                            final OperateAuthorDialog operateAuthorDialog = new OperateAuthorDialog(mContext,
                                    "通过该账户授权给好友的商品同步移除",
                                    "查看详情", "确定");
                            operateAuthorDialog.show();
                            operateAuthorDialog.setDialogLeftClick(new OperateAuthorDialog.DialogLeftClick() {
                                @Override
                                public void clickLeft() {
                                    operateAuthorDialog.dismiss();
                                    //查看商品
                                    CustomerAccreditActivity.start(mContext, ownerId, friendId, "", "");
                                }
                            });
                            operateAuthorDialog.setOnDialogClick(new OperateAuthorDialog.OnDialogClick() {
                                @Override
                                public void clickRight() {
                                    operateAuthorDialog.dismiss();
                                    operateGoods();
                                    delFriend();
                                }
                            });
                            return;
                        }

                        // Suppliers, and any other role, are deleted directly without touching
                        // product authorisations.
                        delFriend();
                    }
                });

            }
            break;
            // Stores the invite target in SharedPreferences for the following screens, then either
            // looks up departments for a bound account or opens account creation with the friend's
            // phone and name.
            case R.id.invite_btn: {
                if (userRole.equals("1")) {
                    // invitePersonId "-1" and groupIsNewFriend 0 are written on both role branches
                    // so the group screens read the same state either way.
                    SpUtil.putString(mContext, "inviteImPersonId", friend_imperson_id);
                    SpUtil.putString(mContext, "inviteOwnerId", ownerId);
                    SpUtil.putString(mContext, "invitePersonId", "-1");
                    SpUtil.putInt(mContext, "groupIsNewFriend", 0);
                    // type 1 for customer, type 2 for supplier in the department lookup.
                    if (bind_supplier.equals("1")) {
                        getCustomerType(1);
                    } else {
                        WlCustomerActivity.start(mContext, detailInfoBean.getTelphone(), detailInfoBean.getUser_shortname(), 0, "", "", "");
                    }
                } else {
                    SpUtil.putString(mContext, "inviteImPersonId", friend_imperson_id);
                    SpUtil.putString(mContext, "inviteOwnerId", ownerId);
                    SpUtil.putString(mContext, "invitePersonId", "-1");
                    SpUtil.putInt(mContext, "groupIsNewFriend", 0);
                    if (bind_supplier.equals("1")) {
                        getCustomerType(2);
                    } else {
                        WlSupplierActivity.start(mContext, detailInfoBean.getTelphone(), detailInfoBean.getUser_shortname(), 0, "", "", "");
                    }
                }

            }
            break;
            // Customers open billing info and suppliers the bank account screen, both keyed by the
            // friend's ownerId.
            case R.id.detail_friend_invoicing: {
                if (userRole.equals("1")) {
                    FriendBillingInfoActivity.start(mContext, ownerId);
                } else if (userRole.equals("2")) {
                    FriendBankAccountActivity.start(mContext, ownerId);
                }
            }
            break;
            case R.id.detail_friend_contact: {
                //联系人
                if (userRole.equals("1")) {
                    // Contact type 1 or 2 matches the role, along with the matching title text and
                    // the user's own bid.
                    OutContactShowActivity.start(mContext, detailInfoBean.getSid(), SpUtil.getString(mContext, "bid"), 1, "采购联系人");
                } else if (userRole.equals("2")) {
                    OutContactShowActivity.start(mContext, detailInfoBean.getSid(), SpUtil.getString(mContext, "bid"), 2, "业务联系人");
                }
            }
            break;
            // Any role other than "1" gets the shipping-address title.
            case R.id.detail_friend_address: {
                String title = "";
                if (userRole.equals("1")) {
                    title = "收货地址";
                } else {
                    title = "发货地址";
                }
                OutAddressShowActivity.start(mContext, detailInfoBean.getId(), title);
            }
            break;
            case R.id.goods_img_layout: {
                //is_shopping 1是商城
                if (TextUtils.equals("1", is_shopping)) {
                    startActivity(new Intent(mContext, GoodsMallMainActivity.class)
                            .putExtra("photo_owner_sid", detailInfoBean.getSid())
                            .putExtra("other_owner_id", detailInfoBean.getId())
                            .putExtra("other_shop_name", detailInfoBean.getUser_shortname())
                            .putExtra("is_friend", "1"));
                } else {
                    //先查询商品相册的展示方式
                    getUserAllSetting();
                }
            }
            break;
        }

    }

    /**
     * 查询商品相册的展示方式，分类相册或者普通相册
     */
    private void getUserAllSetting() {
        // Reads the friend's album display setting and opens the category album for pattern "2" or
        // the plain list for anything else; a head code other than "200" opens nothing.
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", detailInfoBean.getId());
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getUserAllSetting", map, new ResponseCallback<UserAllSettingBean>(mContext) {
            @Override
            public void ok(UserAllSettingBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    // Defaults to "1", so a missing body opens the plain list and leaves the
                    // stored preferences untouched.
                    String photo_pattern = "1";
                    if (bean.getBody() != null) {
                        photo_pattern = bean.getBody().getPhoto_pattern();
                        SpUtil.putString(mContext, "photo_pattern", photo_pattern);
                        SpUtil.putString(mContext, "photo_is_uploading", bean.getBody().getPhoto_is_uploading());
                    }
                    // The friend's sid, id and name go with either album screen so it loads the
                    // friend's photos, not the user's own.
                    if ("2".equals(photo_pattern)) {
                        startActivity(new Intent(mContext, GoodsAlbumClassActivity.class)
                                .putExtra("photo_owner_sid", detailInfoBean.getSid())
                                .putExtra("other_owner_id", detailInfoBean.getId())
                                .putExtra("other_shop_name", detailInfoBean.getUser_shortname())
                                .putExtra("is_friend", "1"));
                    } else {
                        startActivity(new Intent(mContext, GoodsAlbumListActivity.class)
                                .putExtra("photo_owner_sid", detailInfoBean.getSid())
                                .putExtra("other_owner_id", detailInfoBean.getId())
                                .putExtra("other_shop_name", detailInfoBean.getUser_shortname())
                                .putExtra("is_friend", "1"));
                    }
                }
            }
        });
    }

    /**
     * 获取查询商品商城还是商品手册
     */
    private void getIsShoppingInfo() {
        // Decides whether the goods row is a mall or a photo booklet and sets is_shopping, which
        // the goods click reads later.
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", detailInfoBean.getId());
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getIsShoppingInfo", map, new ResponseCallback<IsShoppingInfoBean>(mContext) {
            @Override
            public void ok(IsShoppingInfoBean bean) throws Exception {
                if (bean.getHead().getCode().equals("200")) {
                    // The value is also stored in SharedPreferences under is_shopping.
                    is_shopping = bean.getBody().getIs_shopping();
                    SpUtil.putString(mContext, "is_shopping", is_shopping);
                    shopping_name = bean.getBody().getShopping_name();
                    if (TextUtils.equals("1", bean.getBody().getIs_shopping())) {//is_shopping 1是商品商城
                        detail_goods_img_title.setText("商品商城");
                        detail_goods_img.setText(shopping_name);
                    } else {
                        detail_goods_img_title.setText("商品手册");
                        detail_goods_img.setText(detailInfoBean.getGoods_photo_num() + "个");
                    }
                } else {
                    // A non-"200" head falls back to the booklet title with the photo count, the
                    // same as a non-mall result.
                    detail_goods_img_title.setText("商品手册");
                    detail_goods_img.setText(detailInfoBean.getGoods_photo_num() + "个");
                }
            }
        });
    }

    /**
     * 客户点击解绑供应商 操作 该供应商的商品权限
     */
    private void operateGoods() {
        // Batch-changes product authorisations for the friend as customer with operate_type "3";
        // called before unbinding or deleting a customer, with all outcomes ignored.
        HashMap<String, Object> map = new HashMap<>();
        map.put("customer_id", ownerId);
        map.put("operate_type", "3");
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/operateBatchAuthor", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 查询组织群列表
     *
     * @param type 1客户 2供应商
     */
    private void getCustomerType(int type) {
        // Lists the bound account's organisation groups for the given side and routes by their
        // count to group creation, passing them as JSON.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("id", wl_id);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getDepartmentList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                UserDepartmentBean userDepartmentBean = JsonDataUtil.stringToObject(result, UserDepartmentBean.class);
                List<UserDepartmentBean.DatasBean> datas = userDepartmentBean.getDatas();
                // No groups starts creation with an empty department string; the side code "1" or
                // "2" mirrors type.
                if (datas.size() == 0) {
                    //没有组织群
                    if (type == 1) {
                        //客户
                        CreateEnterpriseGroupActivity.start(mContext, wl_id, supplier_name, "", "1");
                    } else if (type == 2) {
                        //供应商
                        CreateEnterpriseGroupActivity.start(mContext, wl_id, supplier_name, "", "2");
                    }
                } else if (datas.size() == 1) {
                    //只有一个组织群
                    String s = new Gson().toJson(datas);
                    // One group is passed as a one-element JSON list without asking the user.
                    if (type == 1) {
                        //客户
                        CreateEnterpriseGroupActivity.start(mContext, wl_id, supplier_name, s, "1");
                    } else if (type == 2) {
                        //供应商
                        CreateEnterpriseGroupActivity.start(mContext, wl_id, supplier_name, s, "2");
                    }
                } else {
                    //多个组织群
                    List<SelectDepartmentBean> departmentList = new ArrayList<>();
                    // Several groups are copied into selectable items so the user can pick which
                    // ones to use before creation.
                    for (UserDepartmentBean.DatasBean datasBean : datas) {
                        departmentList.add(new SelectDepartmentBean(datasBean.getId(), datasBean.getName()));
                    }
                    // The picked subset, serialised with Gson, replaces the full list in the start
                    // call.
                    SelectGroupDepDialog selectGroupDepDialog = new SelectGroupDepDialog(mContext, "", departmentList, false);
                    selectGroupDepDialog.show();
                    selectGroupDepDialog.setDialogClick(new SelectGroupDepDialog.OnDialogClick() {
                        @Override
                        public void clickRight(List<SelectDepartmentBean> dataBeans) {
                            selectGroupDepDialog.dismiss();
                            String s = new Gson().toJson(dataBeans);
                            if (type == 1) {
                                //客户
                                CreateEnterpriseGroupActivity.start(mContext, wl_id, supplier_name, s, "1");
                            } else if (type == 2) {
                                //供应商
                                CreateEnterpriseGroupActivity.start(mContext, wl_id, supplier_name, s, "2");
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 删除好友
     */
    private void delFriend() {
        // Deletes the friend by id and, on success, tells other lists to refresh via tag "2" and
        // closes this screen; errors and failures leave the screen open silently.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", friendId);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/friendsDel", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                EventBus.getDefault().post(new RefreshFriendsData("2"));
                finish();
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 启动会话界面
     *
     * @param bean
     */
    private void toTalk(FriendGroupsBean bean) {
        // Opens group chat with the group's id, role and dealings name, labelled as coming from
        // the group list, with request code 1, and then calls
        // ActivityStackManager.finishActivity().
        Intent intent = new Intent(mContext, IMActivity.class);
        intent.putExtra("groupId", bean.getId());
        intent.putExtra("fromSign", "FriendGroupActivity");
        intent.putExtra("order_type", bean.getRole());
        intent.putExtra("dealings_name", bean.getDealings_name());
        intent.putExtra("session_type", "group");
        startActivityForResult(intent, 1);
        ActivityStackManager.finishActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(com.melsania.buy.youmaimai.model.event.RefreshFriendsData data) {
        // Only tag "1" reloads the details; tag "2" events, including those this screen posts, are
        // ignored here.
        if (data.getTag().equals("1")) {
            loadFriendData();
        }
    }

    /**
     * 绑定往来账户
     */
    private void checkFriendBind(String wlId, String friendId, String customId, String userName, String bindWlType) {
        // Binds a trading account to this friend, then routes by the response to the next
        // department or group setup screen; only the exact combined success message counts as
        // finished.
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(this, "owner_id"));
        map.put("wl_id", wlId);
        map.put("type", bindWlType);
        map.put("friend_id", friendId);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/bindSupplier", map, new ResultCallMessageBack() {
            @Override
            public void onSuccess(int code, String msg, String result) {
                showProgress(false);
                BindSupplierInfoBean bindSupplierInfoBean = JsonDataUtil.stringToObject(result, BindSupplierInfoBean.class);
                // Bind type "1" also triggers automatic product sync using the friend's owner id
                // and bid from the response.
                if (bindWlType.equals("1")) {
                    automaticGoods(bindSupplierInfoBean.getFriend_owner_id(), bindSupplierInfoBean.getFriend_bid());
                }
                // Tag "1" also reaches this screen's own subscriber and reloads the details; tag
                // "2" refreshes other lists.
                EventBus.getDefault().post(new RefreshFriendsData("1"));
                EventBus.getDefault().post(new RefreshFriendsData("2"));
                if (msg.equals("im绑定往来成功，本地绑定往来成功")) {
                    toast("绑定成功");
                    finish();
                } else {
                    List<BindSupplierInfoBean.GroupListBean> group_list = bindSupplierInfoBean.getGroup_list();
                    List<BindSupplierInfoBean.TypeListBean> type_list = bindSupplierInfoBean.getType_list();
                    int type_count = bindSupplierInfoBean.getType_count();
                    // No groups and no types go to the change-department screen for the side; no
                    // groups with types look up types without a group; groups with zero types also
                    // go to change-department.
                    if (group_list.size() == 0) {
                        if (type_count == 0) {
                            if ("1".equals(bindWlType)) {
                                ChangeCustomerDepActivity.start(mContext, wlId, customId, userName, friendId, "2");
                            } else {
                                ChangeSupplierDepActivity.start(mContext, wlId, customId, userName, friendId, "2");
                            }
                        } else {
                            getNoGroupType(wlId, userName, bindWlType);
                        }
                    } else if (type_count == 0) {
                        if ("1".equals(bindWlType)) {
                            ChangeCustomerDepActivity.start(mContext, wlId, customId, userName, friendId, "2");
                        } else {
                            ChangeSupplierDepActivity.start(mContext, wlId, customId, userName, friendId, "2");
                        }
                    } else if (type_count == 1) {
                        // Exactly one type binds it directly with that type's id and name; two or
                        // more go to the no-group department screen.
                        BindOneDepActivity.start(mContext, wlId, userName, type_list.get(0).getType_id(), type_list.get(0).getName(), friendId, "1");
                    } else {
                        NoDepGroupActivity.start(mContext, wlId, userName, friendId, "1");
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);
                toast(msg);
            }

            @Override
            public void onFail(String msg) {
                showProgress(false);
            }
        });
    }

    /**
     * 查询未建群的部门
     */
    private void getNoGroupType(String u_id, String restaurant_name, String bindWlType) {
        // Finds department types not yet in a group: none means binding is complete, so it
        // refreshes and finishes; one opens the invite screen for that type; several open the
        // department picker.
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(this, "owner_id"));
        map.put("friend_id", friendId);
        map.put("wl_id", u_id);
        map.put("type", bindWlType);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getNoGroupType", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                List<InviteDepBean> list = JsonDataUtil.stringToList(result, InviteDepBean.class);
                if (list.size() == 0) {
                    toast("绑定成功");
                    EventBus.getDefault().post(new RefreshFriendsData("1"));
                    EventBus.getDefault().post(new RefreshFriendsData("2"));
                    finish();
                } else if (list.size() == 1) {
                    String type_id = list.get(0).getType_id();
                    String type_name = list.get(0).getType_name();
                    InviteGroupInfoActivity.start(mContext, u_id, restaurant_name, type_id, type_name, bindWlType);
                } else {
                    InviteSelectDepActivity.start(mContext, u_id, restaurant_name, friendId, bindWlType);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 自动同步商品
     */
    private void automaticGoods(String friendOwnerId, String friendBid) {
        // The friend's owner and bid are sent as owner and buyer, and the user's own sid and owner
        // id as supplier and friend; the result is ignored.
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", friendOwnerId);
        map.put("buyer_id", friendBid);
        map.put("sup_id", SpUtil.getString(mContext, "sid"));
        map.put("friend_id", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/automaticGoodsList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 加载联系人数据
     *
     * @param role
     */
    private void loadContactData(String role) {
        // Counts the friend's contacts for the role, using the friend's sid and the user's own
        // bid, with is_self "-1".
        HashMap<String, Object> map = new HashMap<>();
        map.put("sid", detailInfoBean.getSid());
        map.put("bid", SpUtil.getString(mContext, "bid"));
        map.put("type", role);
        map.put("is_self", "-1");
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getContractList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                SupplierContactBean supplierContactBean = JsonDataUtil.stringToObject(result, SupplierContactBean.class);
                List datas = supplierContactBean.getDatas();
                // Only the count is shown; the contact list itself is not kept.
                detail_friend_contact.setText(datas.size() + "人");
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * 加载地址数据
     */
    private void loadAddressData() {
        HashMap<String, Object> map = new HashMap<>();
        // Shows the first address of the friend's list; an empty list keeps whatever text the row
        // already had.
        map.put("owner_id", detailInfoBean.getId());
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getSendAddressList", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                OutAddressBean outAddressBean = JsonDataUtil.stringToObject(result, OutAddressBean.class);
                List<OutAddressBean.DatasBean> datas = outAddressBean.getDatas();
                if (datas.size()>0){
                    String after_address=datas.get(0).getAddress();
                    detail_friend_address.setText(after_address);
                }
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
