/*
 * Shows a contact's business details as either a customer or a supplier, and lets the user bind or
 * unbind that contact to a trading account. On start it loads the contact detail and fills in the
 * header, the role-dependent labels and the binding row. It also separately records whether
 * customer and supplier classification dimensions are switched on. Binding runs through a confirm
 * dialog into a select screen, or through creating a new account, and then a bind request whose
 * response chooses the department screen to open next. Unbinding first checks for existing orders,
 * then confirms and posts. The activity registers with EventBus in initListener, unregisters in
 * onDestroy, and reloads whenever a RefreshFriendsData with tag "1" arrives.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.SalesPlatform_Gys_Activity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallMessageBack;
import com.melsania.buy.youmaimai.model.CreateNewCustomerResult;
import com.melsania.buy.youmaimai.model.CreateNewSupplierResult;
import com.melsania.buy.youmaimai.model.event.RefreshFriendsData;
import com.melsania.buy.youmaimai.model.event.RefreshWlDetail;
import com.melsania.buy.youmaimai.ui.bindwl.activity.BindOneDepActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.ChangeCustomerDepActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.ChangeSupplierDepActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.SelectWlCustomerActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.SelectWlSupplierActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.adddep.NoDepGroupActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteSelectDepActivity;
import com.melsania.buy.youmaimai.ui.bindwl.bean.BindSupplierInfoBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.InviteDepBean;
import com.melsania.buy.youmaimai.ui.book.detail.NewCustomerDetailActivity;
import com.melsania.buy.youmaimai.ui.friend.bean.CheckDimensionBean;
import com.melsania.buy.youmaimai.ui.friend.bean.CheckOrderBean;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendDetailInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity.OutAddressShowActivity;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity.OutContactShowActivity;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.BindingComeDialog;
import com.melsania.buy.youmaimai.views.myDialog.BindingNewAccountDialog;
import com.melsania.buy.youmaimai.views.myDialog.WorkSignDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 就职企业信息详情，可在客户和供应商两种角色之间切换查看。
 */
public class PersonBusinessDetailActivity extends BaseActivity {

    /**
     * Extra keys shared by start, which packs the launch arguments, and initListener, which reads
     * them back; both sides must use these same constants.
     */
    public static final String FRIEND_ID = "friendId";
    public static final String USER_ROLE = "userRole";
    public static final String LOAD_TYPE = "loadType";
    public static final String CAN_CHANGE = "canChange";
    /**
     * Bind type passed as the last argument to SelectWlCustomerActivity and
     * SelectWlSupplierActivity when the user continues from the bind dialog.
     */
    public static final String BIND_TYPE_FRIEND = "2";

    @BindView(R.id.title_center_text)
    TextView titleTv;
    @BindView(R.id.detail_head_layout)
    LinearLayout headLayout;
    @BindView(R.id.detail_head_text)
    TextView headTv;
    @BindView(R.id.detail_friend_name)
    TextView friendNameTv;
    /**
     * Role switch row; initListener hides it, but the click case on its inner text still toggles
     * roles when canChange is "1".
     */
    @BindView(R.id.rl_friend_role_name)
    RelativeLayout rl_friend_role_name;
    @BindView(R.id.detail_friend_role_name)
    TextView friendRoleNameTv;
    @BindView(R.id.detail_friend_store)
    RelativeLayout friendStoreLayout;
    @BindView(R.id.detail_friend_region)
    TextView friendRegionTv;
    @BindView(R.id.rl_friend_circle)
    RelativeLayout rl_friend_circle;
    @BindView(R.id.ll_friend_from)
    LinearLayout ll_friend_from;
    @BindView(R.id.ll_friend_contact)
    LinearLayout ll_friend_contact;

    @BindView(R.id.ll_friend_address)
    LinearLayout ll_friend_address;

    @BindView(R.id.ll_friend_invoicing)
    LinearLayout ll_friend_invoicing;
    @BindView(R.id.detail_invoicing_title)
    TextView invoicingTitleTv;
    @BindView(R.id.ll__friend_intro)
    LinearLayout ll__friend_intro;
    @BindView(R.id.detail_friend_intro)
    TextView friendIntroTv;
    @BindView(R.id.detail_address_title)
    TextView addressTitleTv;
    @BindView(R.id.detail_business_address)
    TextView businessAddressTv;
    @BindView(R.id.ll_friend_group)
    LinearLayout ll_friend_group;
    @BindView(R.id.detail_friend_group)
    TextView friendGroupTv;
    @BindView(R.id.detail_bind_name)
    TextView bindNameTv;
    @BindView(R.id.detail_to_unbind)
    ImageView toUnBindImg;
    @BindView(R.id.detail_to_bind)
    TextView toBindTv;
    @BindView(R.id.detail_look_bind)
    TextView lookBindTv;
    @BindView(R.id.ll_business_address)
    LinearLayout ll_business_address;
    @BindView(R.id.rl_sup_type)
    RelativeLayout rl_sup_type;
    @BindView(R.id.detail_sup_type)
    TextView supTypeTv;
    @BindView(R.id.detail_enterprise_layout)
    RelativeLayout detail_enterprise_layout;


    /**
     * Last parsed detail response; it stays null until the first load succeeds, and several click
     * cases read it directly.
     */
    private FriendDetailInfoBean detailInfoBean;

    private String friendId;  //好友id
    /**
     * The default "1" is replaced in initListener by the launch extra, or by an empty string if
     * that extra is absent. loadFriendData adds the role parameter only when this is "2", and the
     * role toggle sets it to "2".
     */
    private String loadType = "1"; //为2时按userRole请求对应角色的数据
    /**
     * Overwritten with the server's role after every successful load, so later checks use the role
     * actually returned, not the role requested.
     */
    private String userRole = ""; //1表示客户角色，2表示供应商角色
    private String canChange = "";//为"1"时可以切换角色
    /**
     * Contact id from the detail response, used to open the billing, bank account and
     * qualification screens.
     */
    private String ownerId = "";
    /**
     * Contact's short name; it prefills the new account dialog and is passed as the name to the
     * select and department screens.
     */
    private String businessName = "";
    /**
     * Set by the dimension check to 1 when the dimension is on and 0 otherwise; the same value is
     * also written to preferences.
     */
    private int isOpenCustomerClassify = 0;
    private int isOpenSupplierClassify = 0;
    /**
     * Also guards the trading detail row: while this is "0" a toast appears instead of the detail,
     * and it still holds "0" before the first load finishes.
     */
    private String bind_supplier = "0"; //是否绑定了往来账户 0 表示未绑定 1表示绑定了，根据这个值，控制了默认显示操作的问题
    /**
     * supplier_side_id from the response; the trading detail opens it as customerId or sup_id, and
     * the store screen uses it as sid_info once bound.
     */
    private String supSideId = ""; //这个值，是往来账户的id,
    /**
     * supplier_id from the response, sent as supplier_id in the pre-unbind order check.
     */
    private String wl_id = ""; //往来账户id，解绑前检查订单时使用


    /**
     * Launches the screen with four string extras: type is the load type ("2" requests a given
     * role), userRole is "1" for customer or "2" for supplier, and canChange "1" allows switching
     * between them.
     */
    public static void start(Context context, String id, String type, String userRole, String canChange) {
        Intent intent = new Intent(context, PersonBusinessDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(FRIEND_ID, id);
        bundle.putString(LOAD_TYPE, type);
        bundle.putString(USER_ROLE, userRole);
        bundle.putString(CAN_CHANGE, canChange);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Layout id handed back to BaseActivity for inflation.
     */
    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_person_business_detail;
    }

    @Override
    protected void initListener() {
        // Registration here is paired with the unregister in onDestroy; without it onMessageEvent
        // would never receive the reload posted after a bind.
        EventBus.getDefault().register(this);
        // Hides rows this screen does not use; afterwards loadFriendData only switches the store
        // row on or off by role.
        rl_friend_role_name.setVisibility(View.GONE);
        rl_friend_circle.setVisibility(View.GONE);
        friendStoreLayout.setVisibility(View.GONE); //这里隐藏掉了供应商看这个的关注供应商
        ll_friend_from.setVisibility(View.GONE);
        ll_friend_contact.setVisibility(View.GONE);
        ll_friend_address.setVisibility(View.GONE);
        ll_friend_invoicing.setVisibility(View.GONE);
        ll_friend_group.setVisibility(View.GONE);
        titleTv.setText("就职企业信息");
        lookBindTv.setText("邀请成为企业好友");


        // All four extras default to empty, so a launch without LOAD_TYPE leaves loadType empty
        // and the request sends an empty type.
        friendId = this.getStringExtras(FRIEND_ID, "");
        loadType = this.getStringExtras(LOAD_TYPE, "");
        userRole = this.getStringExtras(USER_ROLE, "");
        canChange = this.getStringExtras(CAN_CHANGE, "");

    }

    @Override
    protected void initData() {
        // Both requests are asynchronous and independent; only the detail load shows progress.
        loadFriendData();

        checkDimension();

    }

    /**
     * 查看是否开启了客户和供应商的维度
     */
    private void checkDimension() {
        // Posts with no parameters; the server decides the dimensions from the session.
        Map<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/checkDimension", map, new ResultCallBack() {

            @Override
            public void onSuccess(int code, String s) {

                CheckDimensionBean bean = JsonDataUtil.stringToObject(s, CheckDimensionBean.class);
                CheckDimensionBean.DatasBean datas = bean.getDatas();
                // show_sdimension_id drives the customer flag and show_bdimension_id drives the
                // supplier flag.
                String show_bdimension_id = datas.getShow_bdimension_id();
                String show_sdimension_id = datas.getShow_sdimension_id();

                // An empty id or "0" means off; any other id, for example "5", means on and writes
                // "1" to the preference.
                if (show_sdimension_id.isEmpty() || "0".equals(show_sdimension_id)) {
                    SpUtil.putString(mContext, "isOpenCustomer", "0");
                    isOpenCustomerClassify = 0;
                } else {
                    isOpenCustomerClassify = 1;
                    SpUtil.putString(mContext, "isOpenCustomer", "1");
                }

                if (show_bdimension_id.isEmpty() || "0".equals(show_bdimension_id)) {
                    isOpenSupplierClassify = 0;
                    SpUtil.putString(mContext, "isOpenSupplier", "0");
                } else {
                    isOpenSupplierClassify = 1;
                    SpUtil.putString(mContext, "isOpenSupplier", "1");
                }

            }

            // On failure both flags keep their defaults of 0 and the preferences are left
            // unchanged.
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFail(String errorMsg) {
            }
        });

    }

    /**
     * Requests the contact detail by id and type, adding role only when the type is "2", then
     * fills every role-dependent part of the screen from the response.
     */
    private void loadFriendData() {
        // Progress is hidden again in all three callbacks, whether the request succeeds or fails.
        showProgress(true);
        Map<String, Object> map = new HashMap<>();
        map.put("id", friendId);
        map.put("type", loadType);
        if (loadType.equals("2")) {
            map.put("role", userRole);
        }
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getFriendInfo", map, new ResultCallBack() {

            @Override
            public void onSuccess(int code, String s) {
                showProgress(false);
                detailInfoBean = JsonDataUtil.stringToObject(s, FriendDetailInfoBean.class);
                ownerId = detailInfoBean.getId();
                friendNameTv.setText(detailInfoBean.getUser_shortname());
                businessName = detailInfoBean.getUser_shortname();
                // Character class of ASCII and full-width punctuation plus space; removing it
                // leaves the letters for the head badge, so for example "A&B (Ltd)" becomes
                // "ABLtd".
                String regex = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%…… &;*（）——+|{}【】‘；：”“’。，、？|-]";
                String title = detailInfoBean.getUser_shortname().replaceAll(regex, "");
                headTv.setText(title);
                supSideId = detailInfoBean.getSupplier_side_id();
                wl_id = detailInfoBean.getSupplier_id();
                // Picks one of eight head backgrounds at random, index 0 to 7, on every load, so
                // the colour can change after a reload or a role switch.
                Random random = new Random();
                int[] bgRess = new int[]{R.drawable.bg_head_ff0033, R.drawable.bg_head_33ccff, R.drawable.bg_head_ffb90f,
                        R.drawable.bg_head_9acd32, R.drawable.bg_head_00ffcc, R.drawable.bg_head_ff99ff,
                        R.drawable.bg_head_6495ed, R.drawable.bg_head_ffb6c1};
                int number = random.nextInt(bgRess.length);
                headLayout.setBackgroundResource(bgRess[number]);
                friendRegionTv.setText("地区：" + detailInfoBean.getShort_addr());

                //这里根据role来控制
                String role = detailInfoBean.getRole();
                // The server's role replaces userRole, so bind, unbind and navigation all follow
                // the role that was actually loaded.
                userRole = role;
                // Role "1" shows the customer labels and hides the store row; role "2" shows the
                // supplier labels and the store row; any other value leaves the previous labels in
                // place.
                if (role.equals("1")) { //这里是人脉的角色，表示付款方
                    friendRoleNameTv.setText("客户");
                    friendNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(mContext, R.mipmap.ic_friends_directory_customer), null);
                    invoicingTitleTv.setText("开票信息");
                    addressTitleTv.setText("收货地址");
                    friendStoreLayout.setVisibility(View.GONE);
                } else if (role.equals("2")) {
                    friendRoleNameTv.setText("供应商");
                    friendNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(mContext, R.mipmap.ic_friends_directory_supplier), null);
                    invoicingTitleTv.setText("银行账户");
                    addressTitleTv.setText("发货地址");
                    friendStoreLayout.setVisibility(View.VISIBLE);
                }
                supTypeTv.setText(detailInfoBean.getSupplier_type());
                friendIntroTv.setText(detailInfoBean.getFriend_intro());
                businessAddressTv.setText(detailInfoBean.getBusiness_address());
                friendGroupTv.setText(detailInfoBean.getGroup_num() + "个");
                // "1" hides the bind button and shows the unbind icon with the bound account name;
                // any other value shows only the bind button.
                bind_supplier = detailInfoBean.getBind_supplier();
                if (bind_supplier.equals("1")) {
                    toBindTv.setVisibility(View.GONE);
                    toUnBindImg.setVisibility(View.VISIBLE);
                    bindNameTv.setVisibility(View.VISIBLE);
                    bindNameTv.setText("已绑定往来账户：" + detailInfoBean.getSupplier_name());
                } else {
                    toBindTv.setVisibility(View.VISIBLE);
                    toUnBindImg.setVisibility(View.GONE);
                    bindNameTv.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(int code, String msg) {
                showProgress(false);

            }

            @Override
            public void onFail(String errorMsg) {
                showProgress(false);

            }
        });
    }

    /**
     * Explains why binding is needed. Next opens account selection for the current role: the
     * customer list for "1", the supplier list for "2"; any other role just closes the dialog.
     */
    private void shoBindAlert() {
        final BindingComeDialog dialog = new BindingComeDialog(mContext, getString(R.string.bind_wl_why_title),
                getString(R.string.friend_bind_wl_content), getString(R.string.dialog_cancel), getString(R.string.dialog_next), "");
        dialog.show();
        dialog.setDialogClick(new BindingComeDialog.OnDialogClick() {

            @Override
            public void clickLeft() {
                dialog.dismiss();
            }

            @Override
            public void clickRight() {
                dialog.dismiss();
                if (userRole.equals("1")) {
                    SelectWlCustomerActivity.start(mContext, businessName, friendId, BIND_TYPE_FRIEND);

                } else if (userRole.equals("2")) {
                    SelectWlSupplierActivity.start(mContext, businessName, friendId, BIND_TYPE_FRIEND);

                }


            }

            @Override
            public void clickHint() {

            }
        });
    }

    /**
     * Asks for an account name, prefilled with businessName. It then creates a customer account
     * for role "1" and a supplier account for any other role; both paths bind through
     * checkFriendBind.
     */
    private void createNewAccount() {
        final BindingNewAccountDialog dialog = new BindingNewAccountDialog(mContext, businessName);
        dialog.show();
        dialog.setAnInterface(new BindingNewAccountDialog.AnInterface() {
            @Override
            public void getContent(String content) {
                dialog.dismiss();
                if (userRole.equals("1")) {  //付款方
                    addCustomer(content);

                } else {
                    addSupplier(content);
                }
            }
        });
    }


    /**
     * 新建供应商往来账户，成功后绑定好友
     */
    private void addSupplier(final String useName) {
        // Sends one person entry whose name and mark are both the typed name and whose phone is
        // empty, together with the stored bid.
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("telphone", "");
        map.put("name", useName);
        map.put("mark", useName);
        list.add(map);
        Map<String, Object> params = new HashMap<>();
        params.put("bid", SpUtil.getString(this, "bid"));
        params.put("personList", list);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/beSupplier", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String s) {
                CreateNewSupplierResult supplierResult = JsonDataUtil.stringToObject(s, CreateNewSupplierResult.class);
                // This is a local wl_id, not the field; the new account id and the returned sid go
                // to checkFriendBind with bind type "2".
                String wl_id = supplierResult.getWl_id();
                String sid = supplierResult.getSid();
                checkFriendBind(wl_id, friendId, sid, useName, "2");
            }

            @Override
            public void onError(int code, String msg) {
                // Only onError tells the user about the failure; onFail is silent and nothing is
                // bound.
                toast(msg);
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    /**
     * 新建客户往来账户，成功后绑定好友
     */
    private void addCustomer(final String useName) {
        // Same single-entry shape as addSupplier, but sent under datas with the stored userId as
        // sid.
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("telphone", "");
        map.put("name", useName);
        map.put("mark", useName);
        list.add(map);
        Map<String, Object> params = new HashMap<>();
        params.put("sid", SpUtil.getString(this, "userId"));
        params.put("datas", list);

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/beRegister", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String s) {
                CreateNewCustomerResult customerResult = JsonDataUtil.stringToObject(s, CreateNewCustomerResult.class);
                // Bind type "1" here also makes checkFriendBind request the automatic goods list.
                String wl_id = customerResult.getWl_id();
                String bid = customerResult.getBid();
                checkFriendBind(wl_id, friendId, bid, useName, "1");
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });

    }

    /**
     * Runs on the main thread. Tag "1", posted after a successful bind, reloads the detail; tag
     * "2" is ignored by this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshFriendsData event) {
        if (event.getTag().equals("1")) {
            loadFriendData();
        }

    }


    /**
     * Checks whether the bound account already has orders, so the confirm dialog can warn before
     * anything is unbound.
     */
    private void beforeUnBindSupplierCheck() {
        Map<String, Object> map = new HashMap<>();
        map.put("supplier_id", wl_id);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/beforeUnBindSupplierCheck", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String s) {
                CheckOrderBean checkOrderBean = JsonDataUtil.stringToObject(s, CheckOrderBean.class);
                int is_order = checkOrderBean.getIs_order(); // 是否有订单 1 有 0 没有
                // is_order 1 picks the with-orders warning text; any other value picks the plain
                // text.
                String content = is_order == 1 ? getString(R.string.un_bind_content2) : getString(R.string.un_bind_content1);
                final BindingComeDialog dialog = new BindingComeDialog(mContext, getString(R.string.un_bind_title),
                        content, getString(R.string.dialog_cancel), getString(R.string.dialog_confirm), "");
                dialog.show();
                dialog.setDialogClick(new BindingComeDialog.OnDialogClick() {

                    @Override
                    public void clickLeft() {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRight() {
                        dialog.dismiss();
                        // The unbind request is sent only after the user confirms.
                        unbindSupplier();
                    }

                    @Override
                    public void clickHint() {

                    }
                });

            }

            // If the check fails, no dialog appears and the unbind cannot go ahead from here.
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    /**
     * Unbinds by the stored owner id, the contact and the current role.
     */
    private void unbindSupplier() {

        showProgressWithMsg(true, "正在解绑...");
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        params.put("friend_id", friendId);
        params.put("role", userRole);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/unbindSupplier", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String s) {
                toast("解绑成功");
                PersonBusinessDetailActivity.this.showProgress(false);
                // Tag "2" only refreshes other listeners; this screen ignores it and closes right
                // after.
                EventBus.getDefault().post(new RefreshFriendsData("2"));
                // Carries the current role so the trading detail screen can refresh the matching
                // side.
                EventBus.getDefault().post(new RefreshWlDetail(userRole));//刷新往来详情
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                PersonBusinessDetailActivity.this.showProgress(false);
            }

            @Override
            public void onFail(String errorMsg) {
                toast(errorMsg);
                PersonBusinessDetailActivity.this.showProgress(false);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initListener so events stop reaching this destroyed
        // instance.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.title_left_back, R.id.detail_to_bind, R.id.detail_to_unbind, R.id.detail_friend_role_name,
            R.id.detail_friend_contact, R.id.detail_friend_address, R.id.detail_friend_invoicing, R.id.detail_friend_store,
            R.id.detail_friend_group, R.id.detail_enterprise_layout, R.id.detail_wl_layout})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_back:
                finish();
                break;
            case R.id.detail_friend_role_name: //详情切换角色
                // Acts only when canChange is "1". It switches loadType to "2", flips the role
                // ("1" becomes "2", anything else becomes "1") and reloads; the response role then
                // replaces userRole again.
                if ("1".equals(canChange)) {
                    loadType = "2";
                    if (userRole.equals("1")) {
                        userRole = "2";
                    } else {
                        userRole = "1";
                    }
                    loadFriendData();
                }

                break;

            case R.id.detail_wl_layout:
                // Unbound contacts get a toast and no navigation; bound ones open the trading
                // detail.
                if (bind_supplier.equals("0")) { //未绑定往来账户时提示先绑定
                    toast("请先绑定往来账户");
                    return;
                }

                //进入往来详情 ,这里进入加上一个判断是供应商详情，还是客户详情
                if (userRole.equals("1")) {
                    // Customers open with Type 0 and the side id as customerId.
                    Intent intent = new Intent(mContext, NewCustomerDetailActivity.class);
                    intent.putExtra("Type", 0);
                    intent.putExtra("customerId", supSideId);
                    startActivity(intent);
                } else if (userRole.equals("2")) {
                    // Suppliers open with Type 1 and the same side id as sup_id.
                    Intent intent = new Intent(mContext, NewCustomerDetailActivity.class);
                    intent.putExtra("Type", 1);
                    intent.putExtra("sup_id", supSideId);
                    startActivity(intent);
                }


                break;

            case R.id.detail_to_unbind: //1、解绑往来账户的逻辑
                // Unbinding starts with the order check rather than the unbind request itself.
                beforeUnBindSupplierCheck();

                break;

            case R.id.detail_to_bind: //2、绑定往来账户的逻辑
                //根据角色，一个界面能够复用
                shoBindAlert();
                break;

            case R.id.detail_friend_invoicing: //开票信息 隐藏了
                // Role "1" opens billing info and role "2" opens the bank account, both keyed by
                // ownerId.
                if (userRole.equals("1")) { //这里是人脉的角色，表示付款方
                    FriendBillingInfoActivity.start(mContext, ownerId);

                } else if (userRole.equals("2")) {
                    FriendBankAccountActivity.start(mContext, ownerId);
                }

                break;
            case R.id.detail_friend_intro: //好友描述
                // Trimmed intro text; the dialog opens only when it is not empty.
                String intro = friendIntroTv.getText().toString().trim();
                if (!intro.isEmpty()) {
                    WorkSignDialog dialog = new WorkSignDialog(mContext, intro);
                    dialog.show();
                }
                break;
            case R.id.detail_friend_address://供应商发货地址
                // Any role other than "1" gets the shipping address title.
                String title = userRole.equals("1") ? "收货地址" : "发货地址";
                OutAddressShowActivity.start(mContext, detailInfoBean.getId(), title);

                break;
            case R.id.detail_friend_contact: //业务和采购联系人
                // Customers show type 1 purchase contacts and suppliers show type 2 business
                // contacts, both for the contact's sid and the user's own stored bid.
                if (userRole.equals("1")) {  //这里是采购
                    OutContactShowActivity.start(mContext, detailInfoBean.getSid(), SpUtil.getString(mContext, "bid")
                            , 1, "采购联系人");

                } else if (userRole.equals("2")) {
                    OutContactShowActivity.start(mContext, detailInfoBean.getSid(), SpUtil.getString(mContext, "bid")
                            , 2, "业务联系人");
                }


                break;
            case R.id.detail_friend_group: //好友所有群
                // Lists the contact's groups for the current role.
                FriendGroupActivity.start(mContext, friendId, userRole);
                break;

            case R.id.detail_friend_store: //关注供应商
                // Stops taps that arrive before the detail has loaded.
                if (detailInfoBean == null) {
                    return;
                }
                String supId = "";
                // An unbound contact uses its own sid and a bound contact uses the trading account
                // side id; for example, bind_supplier "1" passes supplier_side_id as sid_info.
                if (detailInfoBean.getBind_supplier().equals("0")) {
                    supId = detailInfoBean.getSid();
                } else {
                    supId = detailInfoBean.getSupplier_side_id();
                }

                // The contact's id is sent both as owner_id and, as a string, as id; phone and
                // customer type are left empty.
                Intent intent = new Intent(mContext, SalesPlatform_Gys_Activity.class);
                intent.putExtra("owner_id", detailInfoBean.getId()); //供应商
                intent.putExtra("sid", detailInfoBean.getSid());//用户好友自己
                intent.putExtra("sid_info", supId);//供应商往来账户
                intent.putExtra("customerName", detailInfoBean.getUser_shortname());
                intent.putExtra("bid", detailInfoBean.getBid());
                intent.putExtra("sup_tel", "");
                intent.putExtra("id", "" + detailInfoBean.getId());
                intent.putExtra("customer_type_id", "");
                startActivity(intent);

                break;
            case R.id.detail_enterprise_layout: //资质认证
                // Opens the qualification screen keyed by ownerId.
                FriendAptitudeActivity.start(mContext, ownerId);

                break;
        }
    }

    /**
     * Binds trading account wlId to the contact and routes on the response. customId is the new
     * account's bid or sid and only reaches the department change screens; bindWlType is "1" for
     * customer and "2" for supplier.
     */
    private void checkFriendBind(String wlId, String friendId, String customId, String restaurant_name, String bindWlType) {
        showProgress(true);
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        params.put("wl_id", wlId);
        params.put("type", bindWlType);
        params.put("friend_id", friendId);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/bindSupplier", params, new ResultCallMessageBack() {
            @Override
            public void onSuccess(int code, final String u_id, String info) {
                showProgress(false);
                // Posts both tags: "1" makes this screen reload and "2" reaches the other
                // listeners.
                EventBus.getDefault().post(new RefreshFriendsData("1"));
                EventBus.getDefault().post(new RefreshFriendsData("2"));
                BindSupplierInfoBean bindSupplierInfoBean = JsonDataUtil.stringToObject(info, BindSupplierInfoBean.class);
                // For customer bindings only, asks the server to pull goods for the new customer;
                // the result of that call is ignored.
                if (bindWlType.equals("1")) {
                    automaticGoods(bindSupplierInfoBean.getFriend_owner_id(), bindSupplierInfoBean.getFriend_bid());
                }

                // The returned text is compared with a fixed success message. A match means the
                // bind is complete and the screen closes; otherwise department setup follows.
                if (u_id.equals("im绑定往来成功，本地绑定往来成功")) {
                    toast("绑定成功");
                    finish();
                } else {
                    List<BindSupplierInfoBean.GroupListBean> group_list = bindSupplierInfoBean.getGroup_list();
                    List<BindSupplierInfoBean.TypeListBean> type_list = bindSupplierInfoBean.getType_list();
                    int type_count = bindSupplierInfoBean.getType_count();
                    // With no groups, type_count 0 opens the department change screen and any
                    // other count calls getNoGroupType. With groups, 0 opens the change screen, 1
                    // opens BindOneDepActivity, and 2 or more opens NoDepGroupActivity; for
                    // example, 3 groups with type_count 1 opens BindOneDepActivity with
                    // type_list.get(0).
                    if (group_list.size() == 0) {
                        if (type_count == 0) {
                            if ("1".equals(bindWlType)) {
                                ChangeCustomerDepActivity.start(mContext, wlId, customId, restaurant_name, friendId, "2");
                            } else {
                                ChangeSupplierDepActivity.start(mContext, wlId, customId, restaurant_name, friendId, "2");
                            }

                        } else {
                            getNoGroupType(wlId, restaurant_name, bindWlType);
                        }
                    } else {
                        if (type_count == 0) {
                            if ("1".equals(bindWlType)) {
                                ChangeCustomerDepActivity.start(mContext, wlId, customId, restaurant_name, friendId, "2");
                            } else {
                                ChangeSupplierDepActivity.start(mContext, wlId, customId, restaurant_name, friendId, "2");
                            }
                        } else if (type_count == 1) {
                            BindOneDepActivity.start(mContext, wlId, restaurant_name, type_list.get(0).getType_id()
                                    , type_list.get(0).getName(), friendId, "1");

                        } else {
                            NoDepGroupActivity.start(mContext, wlId, restaurant_name, friendId, "1");
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Hides progress and shows the server message; nothing has been bound yet at this
                // point.
                showProgress(false);
                toast(msg);
            }

            @Override
            public void onFail(String errorMsg) {
                showProgress(false);
            }
        });
    }

    /**
     * Asks which types of the account u_id still have no group, for the same contact and bind
     * type.
     */
    private void getNoGroupType(final String u_id, final String restaurant_name, final String bindWlType) {
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", SpUtil.getString(this, "owner_id"));
        params.put("friend_id", friendId);
        params.put("wl_id", u_id);
        params.put("type", bindWlType);
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getNoGroupType", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String s) {
                List<InviteDepBean> typeBeanList = JsonDataUtil.stringToList(s, InviteDepBean.class);
                // Zero types means binding is already complete: refresh and close. One type opens
                // the group info screen for that type. More than one opens the department
                // selection screen.
                if (typeBeanList.size() == 0) {
                    toast("绑定成功");
                    EventBus.getDefault().post(new RefreshFriendsData("1"));
                    EventBus.getDefault().post(new RefreshFriendsData("2"));
                    finish();
                } else if (typeBeanList.size() == 1) {
                    final String typeId = typeBeanList.get(0).getType_id();
                    String typeName = typeBeanList.get(0).getType_name();
                    //跳转绑定部门
                    InviteGroupInfoActivity.start(mContext, u_id, restaurant_name, typeId, typeName, bindWlType);
                } else {
                    InviteSelectDepActivity.start(mContext, u_id, restaurant_name, friendId, bindWlType);
                }
            }

            // Failures are silent and the screen stays open.
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }


    /**
     * 绑定客户后自动拉取商品列表
     */
    private void automaticGoods(String friend_owner_id, String friend_bid) {

        // The other side's owner id and bid are sent together with the user's own stored sid and
        // owner_id.
        Map<String, Object> params = new HashMap<>();
        params.put("owner_id", friend_owner_id); //对方的owner_id
        params.put("buyer_id", friend_bid); //好友的bid
        params.put("sup_id", SpUtil.getString(mContext, "sid")); //我自己的sid
        params.put("friend_id", SpUtil.getString(mContext, "owner_id")); //自己的owner_id
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/automaticGoodsList", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String s) {

            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String errorMsg) {

            }
        });

    }
}
