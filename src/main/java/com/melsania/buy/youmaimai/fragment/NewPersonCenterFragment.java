/*
 * Builds the personal-center tab. When its view is created it reads the login identity and role
 * flags from SpUtil preferences, shows or hides menu rows by role and merchant type, and loads the
 * profile in one of two ways: as the owner (person_id "-1", through getSupInfo) or as a staff
 * member (through getWorkerInfo). onResume starts four requests whose results are used by later
 * taps. A single ButterKnife click handler routes every row, mostly through the same chain of
 * account and role checks. An avatar change runs picker, credential request, upload and server
 * edit in that order. EventBus events reload data while the view exists.
 */
package com.melsania.buy.youmaimai.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.AddressManagementActivity;
import com.melsania.buy.youmaimai.activity.BusinessStatisticsActivity;
import com.melsania.buy.youmaimai.activity.ChainActivity;
import com.melsania.buy.youmaimai.activity.CsOrderActivity;
import com.melsania.buy.youmaimai.activity.DeleteSaleListAcitivity;
import com.melsania.buy.youmaimai.activity.LoginActivity;
import com.melsania.buy.youmaimai.activity.MyCarActivity;
import com.melsania.buy.youmaimai.activity.MyClientDeleteActivity;
import com.melsania.buy.youmaimai.activity.MySalePlatFormActivity;
import com.melsania.buy.youmaimai.activity.PersonSettingActivity;
import com.melsania.buy.youmaimai.activity.Person_zoomImage;
import com.melsania.buy.youmaimai.activity.PublicFillStaffActivity;
import com.melsania.buy.youmaimai.activity.Register_Or_FindPasswordActivity;
import com.melsania.buy.youmaimai.activity.StaffInfoActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.chat.util.EmotionUtils;
import com.melsania.buy.youmaimai.db.dao.SalesChekShopDao;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.event.RefreshPage;
import com.melsania.buy.youmaimai.model.event.RefreshUserInfo;
import com.melsania.buy.youmaimai.model.javabean.BossHeaderEditBean;
import com.melsania.buy.youmaimai.model.javabean.CheckPowerBean;
import com.melsania.buy.youmaimai.model.javabean.GetSupInfoBean;
import com.melsania.buy.youmaimai.model.javabean.StaffInfoBean;
import com.melsania.buy.youmaimai.model.javabean.UpdateInfo;
import com.melsania.buy.youmaimai.ui.book.supplier.GoodsInWarehouseBean;
import com.melsania.buy.youmaimai.ui.priceadjustment.activity.PriceAdjusterActivity;
import com.melsania.buy.youmaimai.ui.priceadjustment.activity.PriceNoticeListActivity;
import com.melsania.buy.youmaimai.ui.priceadjustment.bean.BatchPriceStatusBean;
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.BuyCustomerActivity;
import com.melsania.buy.youmaimai.ui.talk.circle.TradingCircleActivity;
import com.melsania.buy.youmaimai.ui.user.AccountManagerActivity;
import com.melsania.buy.youmaimai.ui.user.UserHeadShowActivity;
import com.melsania.buy.youmaimai.ui.usercenter.account.AccountInfoMainActivity;
import com.melsania.buy.youmaimai.ui.usercenter.account.AccountTransferActivity;
import com.melsania.buy.youmaimai.ui.usercenter.carte.CarteActivity;
import com.melsania.buy.youmaimai.ui.usercenter.commission.CommissionActivity;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity.CorporateDesignActivity;
import com.melsania.buy.youmaimai.ui.usercenter.dbcenter.DbCenterActivity;
import com.melsania.buy.youmaimai.ui.usercenter.department.DepartmentManageActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.GnPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.PaidStatusBean;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.PlatformPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsAlbumClassActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.GoodsAlbumListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.IsShopInfoBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.UserAllSettingBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsmanage.GoodsManageListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.info.CompanyInfoActivity;
import com.melsania.buy.youmaimai.ui.usercenter.info.WorkSignSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.mybrand.MyBrandActivity;
import com.melsania.buy.youmaimai.ui.usercenter.myshop.ShopLicenseBean;
import com.melsania.buy.youmaimai.ui.usercenter.phonemsg.PhoneMsgActivity;
import com.melsania.buy.youmaimai.ui.usercenter.points.MyInviteActivity;
import com.melsania.buy.youmaimai.ui.usercenter.points.PoinsActivity;
import com.melsania.buy.youmaimai.ui.usercenter.push.MarketingPushActivity;
import com.melsania.buy.youmaimai.ui.usercenter.qrcode.ShopCodeActivity;
import com.melsania.buy.youmaimai.ui.usercenter.qrcode.WechatCodeActivity;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.staffmanagement.StaffManagementActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.SystemSettingActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.StoreAccountActivity;
import com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean.AccountStatusBean;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.TaskManageActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsReserveActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WareHouseListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.WarningListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.webview.WebViewActivity;
import com.melsania.buy.youmaimai.ui.usercenter.ysyf.YsYfListActivity;
import com.melsania.buy.youmaimai.utils.BadgeUtils;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintBatchPriceDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.views.myDialog.HintMyDialog;
import com.melsania.buy.youmaimai.views.myDialog.KnowHintDialog;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.melsania.buy.youmaimai.views.myDialog.UploadTypeDialog;
import com.dradanex.netty.client.MXClient;
import com.ypx.imagepicker.bean.ImageItem;

import ezy.boost.update.UpdateManager;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Several callbacks share state through plain fields. The identity strings come from onCreateView,
 * datas from getSupInfo, shopLicenseBean and paid_points from onResume requests, and userHeadUrl
 * from whichever profile load or avatar edit finished last. Each request writes its field when its
 * reply arrives. A tap made before that reply still sees the previous value, or null.
 */
public class NewPersonCenterFragment extends Fragment {

    @BindView(R.id.tv_work_sign)
    TextView tv_work_sign;
    @BindView(R.id.design_title_tv)
    TextView design_title_tv;
    @BindView(R.id.ll_second)
    LinearLayout ll_second;
    @BindView(R.id.ll_three)
    LinearLayout ll_three;
    @BindView(R.id.ll_four)
    LinearLayout ll_four;
    @BindView(R.id.relt_good_album)
    RelativeLayout relt_good_album;
    @BindView(R.id.relt_private_store)
    RelativeLayout relt_private_store;
    @BindView(R.id.relt_change_pwd)
    RelativeLayout relt_change_pwd;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.iv_back)
    ImageView iv_Back;
    @BindView(R.id.tv_title)
    TextView tv_Title;
    @BindView(R.id.tv_personalmessge_newpersoncenter)
    TextView tv_personalmessge;
    @BindView(R.id.relt_accountinfo_newpersoncenter)
    RelativeLayout relt_Accountinfo;
    @BindView(R.id.relt_businessstatistics_newpersoncenter)
    RelativeLayout relt_Businessstatistics;
    @BindView(R.id.relt_personalinfo_newpersoncenter)
    RelativeLayout relt_Personalinfo;
    @BindView(R.id.relt_essentialinfo_newpersoncenter)
    RelativeLayout relt_Essentialinfo;
    @BindView(R.id.relt_mystores_newpersoncenter)
    RelativeLayout relt_Mystores;
    @BindView(R.id.relt_commoditymanagement_newpersoncenter)
    RelativeLayout relt_Commoditymanagement;
    /**
     * Despite its field name, this is bound to the reset-password row. That same id also appears
     * in the click list, where it falls through to the password screen.
     */
    @BindView(R.id.relt_reset_pwd)
    RelativeLayout relt_Privilegemanagement;
    /**
     * Visibility of this row is set in up to three places. onCreateView sets it by personId, and
     * setView may hide it in the restaurant branch and then show it again in the owner block. For
     * an owner of type "餐厅", the row is first set GONE in the restaurant branch and then VISIBLE
     * in the owner block, so it ends up shown.
     */
    @BindView(R.id.relt_accountmodification_newpersoncenter)
    RelativeLayout reltAccountmodificationNewpersoncenter;
    @BindView(R.id.relt_printmanagement_newpersoncenter)
    RelativeLayout reltPrintmanagementNewpersoncenter;
    @BindView(R.id.tv_person_newpersoncenter)
    TextView tv_Person;
    @BindView(R.id.relt_marketingpush_newpersoncenter)
    RelativeLayout relt_Marketingpush;
    @BindView(R.id.relt_addressmanagement_newpersoncenterframent)
    RelativeLayout relt_addressmanagement;
    @BindView(R.id.relt_salesreturn_newpersoncenterframent)
    RelativeLayout relt_salesreturn;
    @BindView(R.id.cs_sck)
    RelativeLayout cs_sck;
    @BindView(R.id.relt_bhgl)
    RelativeLayout relt_bhgl;

    /**
     * The shop-code row. Tapping it opens the code screen only when the licence fetched in
     * onResume reports plat_open "1".
     */
    @BindView(R.id.relt_code_newpersoncenterfragment)
    RelativeLayout relt_code;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    /**
     * The avatar image. A profile load fills it, and a finished upload fills it immediately,
     * before the server edit is confirmed.
     */
    @BindView(R.id.iv_headportrait_newpersoncenter)
    ImageView iv_headportrait;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.iv_code_newpersoncenterfragment)
    ImageView iv_code;
    @BindView(R.id.tv_codename_newpersoncenterfragment)
    TextView tv_codename;
    @BindView(R.id.iv_gnpayment)
    ImageView iv_gnpayment;
    @BindView(R.id.ll_restaurant)
    LinearLayout llRestaurant;
    @BindView(R.id.rl_chain_management)
    RelativeLayout rl_chain_management;
    @BindView(R.id.rl_db_center)
    RelativeLayout rl_db_center;
    /**
     * Its text switches between a purchase-platform label and a shop-management label, depending
     * on the merchant type in setView.
     */
    @BindView(R.id.tv_my_shop)
    TextView tv_my_shop;
    @BindView(R.id.ll_department)
    LinearLayout ll_department;
    /**
     * The banner inviting the boss to verify the account. setLayout shows it only when the cached
     * zhType is "2".
     */
    @BindView(R.id.rl_hint)
    RelativeLayout rl_hint;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    /**
     * The first of three guide bubbles. The text it shows is chosen by the explanatory_text_guide
     * preference, and tapping the bubble or its close icon hides it.
     */
    @BindView(R.id.ll_hint_pop)
    LinearLayout ll_hint_pop;
    @BindView(R.id.tv_hint_pop)
    TextView tv_hint_pop;
    /**
     * The second guide bubble, tied only to the guide value "4_2".
     */
    @BindView(R.id.ll_hint_pop2)
    LinearLayout ll_hint_pop2;
    /**
     * The third bubble layout. Both guide checks in onCreateView set its visibility, and it also
     * has its own close handling in the click switch.
     */
    @BindView(R.id.ll_hint_pop3)
    LinearLayout ll_hint_pop3;
    @BindView(R.id.rl_card_management)
    RelativeLayout rl_card_management;
    /**
     * Displays the points value returned by getPaidStatus, followed by a unit suffix.
     */
    @BindView(R.id.tv_mypoints)
    TextView tv_mypoints;
    @BindView(R.id.tv_myinvite)
    TextView tv_myinvite;
    @BindView(R.id.rl_change_im_name)
    RelativeLayout rl_change_im_name;
    @BindView(R.id.img_work_sign)
    ImageView img_work_sign;
    /**
     * Filled with the installed app's versionName by setLayout. It is empty if the package lookup
     * fails.
     */
    @BindView(R.id.tv_version)
    TextView tv_version;

    /**
     * The album row label. getIsShopingInfo rewrites it once the shopping flag arrives, and it may
     * arrive after the view is gone.
     */
    @BindView(R.id.goods_album_tv)
    TextView goods_album_tv;
    /**
     * A marker shown when the owner profile has any of its basic fields set to exactly the empty
     * string.
     */
    @BindView(R.id.dws1)
    TextView dws1;
    @BindView(R.id.rl_my_brand)
    RelativeLayout rl_my_brand;

    /**
     * The price-adjustment row. Only getBatchSalePrice changes its visibility, on every resume.
     */
    @BindView(R.id.tiaojia)
    RelativeLayout tiaojia;
    /**
     * Request code 0x065, which is 101 in decimal. onActivityResult reloads the profile only for
     * this code together with RESULT_OK.
     */
    private static final int COMPANY_BASE_INFO = 0X065;
    /**
     * Request code 2, used when opening the print-settings screen. onActivityResult does not
     * compare against it.
     */
    private static final int PRINT_SETTING = 0X02;
    /**
     * Reassigned from getActivity() on each onCreateView. The network callbacks and dialogs use it
     * later, so they hold whichever activity was current when the view was last created.
     */
    private FragmentActivity mContext;
    /**
     * The login user id. It is sent as "id" by getSupInfo and passed to the local sales-check
     * cleanup on sign-out and account cancellation.
     */
    private String userId;
    /**
     * Holds "-1" for an owner login, and the staff member's id otherwise. This value selects the
     * profile request, the sign-out id, and the avatar-edit parameters.
     */
    private String personId;
    /**
     * Used only on sign-out to build the owner's messaging id with an "o_" prefix.
     */
    private String ownerid;
    /**
     * Null until getSupInfo succeeds, and only owners trigger getSupInfo. The print row reads it
     * only after a null check, so staff open print settings with an empty bundle.
     */
    private GetSupInfoBean.BodyBean.DatasBean datas;
    /**
     * An absolute image URL that setView builds from the owner profile.
     */
    private String watimage;
    private String endPath_purchase;
    private String[] station = new String[]{"司机", "厨师", "采购", "财务", "库管", "小工", "开单员", "销售", "总经理"};
    String mSignpath = "";
    private String stationName = "";
    /**
     * Compared with "1". Together with is_sup_admin, it lets station "6" (and in some rows station
     * "5") past the permission gate.
     */
    private String is_customer_admin = "";
    private String is_sup_admin = "";
    /**
     * Cached copy of zhType taken in setLayout for the hint banner. isSecondAccount reads the
     * preference afresh instead of using this field.
     */
    private String zhType = "";
    private String personName = "";
    private String person_tel = "";
    /**
     * Caches the inflated layout so onCreateView inflates and binds only when it is null.
     * onDestroyView sets it back to null.
     */
    private View rootView;
    /**
     * Passed as the upload category to the upload helper, so avatar files are stored under this
     * type.
     */
    private String imageType = "avatar";//图片上传类型
    /**
     * The payment status from getPaidStatus. Only the choice of the payment icon colour uses it.
     */
    private String paid_status;
    Unbinder unbinder;
    /**
     * The current signature text, passed to the signature editor. It includes any trailing emotion
     * key, which the label hides.
     */
    private String workSignName = "";
    /**
     * Read from preferences. The value "1" makes most module rows show the no-permission toast,
     * whatever stationName says.
     */
    private String stationType="";
    /**
     * Whatever image URL was last loaded or uploaded. It stays empty until a profile load
     * completes, so an early avatar tap passes an empty URL.
     */
    private String userHeadUrl = "";


    /**
     * Log tag used by the lifecycle logging at the end of the class.
     */
    private static final String TAG = "NewPersonCenterFragment";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and bound whenever rootView is null, which onDestroyView resets.
        // Everything below still runs on every call: the prefs reads, EventBus
        // registration, layout switches and requests.
        if (rootView == null) {
            // Inflated with attachToRoot false, so the fragment manager adds this view to the
            // container itself.
            rootView = inflater.inflate(R.layout.frag_newpersoncenter, container, false);
            unbinder = ButterKnife.bind(this, rootView);
        }
        // This runs again on every call, even when the view was cached, so mContext follows the
        // current host activity.
        mContext = getActivity();
        // Paired with the unregister in onDestroyView. greenrobot EventBus throws if the same
        // subscriber registers twice, so onCreateView must not run a second time without an
        // onDestroyView in between.
        EventBus.getDefault().register(this);
        // All identity values are read once per view creation. A change to these preferences made
        // elsewhere is not seen until the view is created again, with isSecondAccount as the
        // exception.
        userId = SpUtil.getString(getActivity(), "userId");
        personId = SpUtil.getString(getActivity(), "person_id");
        ownerid = SpUtil.getString(getActivity(), "owner_id");
        stationName = SpUtil.getString(mContext,"station");
        is_customer_admin = SpUtil.getString(mContext, "is_customer_admin");
        is_sup_admin = SpUtil.getString(mContext, "is_sup_admin");
        // stationType is read separately from stationName because the click gates check the two in
        // sequence: stationType first, stationName after.
        stationType =  SpUtil.getString(mContext,"stationType");

        //四个教学用的气泡赋值和背景
        if (TextUtils.equals("4_1", SpUtil.getString(getActivity(), "explanatory_text_guide"))) {
            // Writing "-1" consumes the guide key, so each of these bubbles appears on only one
            // view creation.
            SpUtil.putString(getActivity(), "explanatory_text_guide", "-1");
            ll_hint_pop.setVisibility(View.VISIBLE);
            ll_hint_pop3.setVisibility(View.VISIBLE);
            tv_hint_pop.setText("进\u2f0a系统设置后关闭 \u2f46品采销 即可");
        } else if (TextUtils.equals("4_3", SpUtil.getString(getActivity(), "explanatory_text_guide"))) {
            SpUtil.putString(getActivity(), "explanatory_text_guide", "-1");
            ll_hint_pop.setVisibility(View.VISIBLE);
            ll_hint_pop3.setVisibility(View.VISIBLE);
            tv_hint_pop.setText("点击系统设置\n打开开账设置");
        } else if (TextUtils.equals("4_4", SpUtil.getString(getActivity(), "explanatory_text_guide"))) {
            SpUtil.putString(getActivity(), "explanatory_text_guide", "-1");
            ll_hint_pop.setVisibility(View.VISIBLE);
            ll_hint_pop3.setVisibility(View.VISIBLE);
            tv_hint_pop.setText("进\u2f0a系统设置后关闭 \u2f46品采购 即可");
        } else {
            ll_hint_pop.setVisibility(View.GONE);
            ll_hint_pop3.setVisibility(View.GONE);
        }

        // The key is read again here, after the chain above may already have replaced it with
        // "-1". Only a value of "4_2", which that chain leaves untouched, can reach this branch.
        if (TextUtils.equals("4_2", SpUtil.getString(getActivity(), "explanatory_text_guide"))) {
            SpUtil.putString(getActivity(), "explanatory_text_guide", "-1");
            ll_hint_pop2.setVisibility(View.VISIBLE);
            ll_hint_pop3.setVisibility(View.VISIBLE);
        } else {
            ll_hint_pop2.setVisibility(View.GONE);
            ll_hint_pop3.setVisibility(View.GONE);
        }
        // Must come after personId and stationName are read, because setLayout compares personId
        // with "-1" and reads station to choose a label.
        setLayout();
        // An owner login fetches the company profile by userId. Anyone else fetches the staff
        // profile by personId. Both paths end in checkHead.
        if (personId.equals("-1")) {
            reltAccountmodificationNewpersoncenter.setVisibility(View.VISIBLE);
            getSupInfo();
        } else {
            reltAccountmodificationNewpersoncenter.setVisibility(View.GONE);
            getWorkerInfo();
        }
        // The owner hint dialog shows on each view creation while this key is empty. Nothing in
        // this class writes the key.
        String myDialog = SpUtil.getString(mContext, "myDialog", "");
        // person_id is read from preferences here rather than from the field. It holds the same
        // value, read moments earlier.
        if (SpUtil.getString(mContext, "person_id").equals("-1") && myDialog.isEmpty()) {
            HintMyDialog hintMyDialog = new HintMyDialog(mContext);
            hintMyDialog.show();
        }

        //关于企业形象版本问题的处理
        if (PermissionUtil.isPlatformMerchant()) {
            // Platform merchants see the platform-image layout: the second block is shown, the
            // album and private-store rows are hidden, and the change-password row is shown.
            design_title_tv.setText("平台形象");
            ll_second.setVisibility(View.VISIBLE);
            ll_three.setVisibility(View.GONE);
            ll_four.setVisibility(View.GONE);
            relt_good_album.setVisibility(View.GONE);
            relt_private_store.setVisibility(View.GONE);
            relt_change_pwd.setVisibility(View.VISIBLE);
        } else {
            design_title_tv.setText("企业形象");
            ll_second.setVisibility(View.GONE);
            ll_three.setVisibility(View.VISIBLE);
            ll_four.setVisibility(View.VISIBLE);
            relt_good_album.setVisibility(View.VISIBLE);
            relt_change_pwd.setVisibility(View.GONE);
            // Outside platform merchants, the private-store row is visible only to the main,
            // manager, saler or maker roles, as reported by PermissionUtil.
            if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isSaler() || PermissionUtil.isMaker())
                relt_private_store.setVisibility(View.VISIBLE);
            else relt_private_store.setVisibility(View.GONE);
        }

        // Called on every onCreateView. Its reply may arrive after the view is destroyed, which is
        // why its callback checks the label for null.
        getIsShopingInfo();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setData();
    }

    private void setData() {

    }

    //请求营业执照信息
    ShopLicenseBean shopLicenseBean;
    /**
     * Stores the licence result in shopLicenseBean for the shop-code tap. A non-200 head shows the
     * server message and leaves the previous bean in place.
     */
    private void getLincense() {
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        // Posts owner_id through the callback-wrapping overload. ResponseCallback parses the body
        // into ResultData before ok runs.
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getSupQualification ", map, new ResponseCallback<ResultData<ShopLicenseBean>>(mContext) {
            @Override
            public void ok(ResultData<ShopLicenseBean> shopLicenseBeanResultData) throws Exception {
                // The head code is compared as a string, so only the exact text "200" counts as
                // success.
                if (shopLicenseBeanResultData.getHead().getCode().equals("200")) {
                    shopLicenseBean = shopLicenseBeanResultData.getData();
                } else {
                    NToast.shortToast(mContext, shopLicenseBeanResultData.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Runs on every resume. It decides whether the price-adjustment row is visible, and leaves the
     * row unchanged when the request errors or fails.
     */
    private void getBatchSalePrice() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getBatchSalePrice", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // The body is parsed directly into the bean without checking the head code. The
                // batchSalePrice flag alone drives the row.
                BatchPriceStatusBean bean = JsonDataUtil.stringToObject(response, BatchPriceStatusBean.class);
                String price_or_stock_difference = bean.getBatchSalePrice();
                // For example, a reply with batchSalePrice "1" shows the row, while "0" or any
                // other text hides it.
                if (price_or_stock_difference.equals("1")) {
                    tiaojia.setVisibility(View.VISIBLE);
                } else {
                    tiaojia.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFail(String message) {
            }
        });
    }

    //请求个人中心信息
    private void getWorkerInfo() {
        // Fetches the staff profile for personId and writes it into the header, the stored
        // head_url, and the signature views. A parse IOException is swallowed, leaving the views
        // as they were.
        HashMap<String, Object> map = new HashMap<>();
        map.put("person_id", personId);
        OkManager.getInstance().doPost("https://mall.example/api.php/workerInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    // JsonUtils returns null for some inputs. In that case neither the toast nor
                    // any view update runs.
                    StaffInfoBean bean = JsonUtils.fromJson(response, StaffInfoBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            StaffInfoBean.BodyBean body = bean.getBody();
                            String head_url = body.getHead_url();
                            String owner_name = body.getOwner_name();
                            // An empty owner_name falls back to the short name. For example, an
                            // owner_name of "" with a short name "ABC" displays "ABC".
                            String company = owner_name.isEmpty() ? body.getOwner_shortname() : owner_name;
                            tv_company_name.setText(company);
                            tv_Person.setText(body.getName() + " " + body.getStation_name() + " " + body.getTel());
                            userHeadUrl = body.getHead_url();
                            // Stored before checkHead runs, because checkHead reads head_url from
                            // preferences and not from this local variable.
                            SpUtil.putString(mContext, "head_url", head_url);
                            // The trailing 5 is passed to GlideUtils as the rounding value for the
                            // head image.
                            GlideUtils.loadRoundHead(mContext, head_url, iv_headportrait, 5);
                            String work_sign = body.getWork_sign();
                            workSignName = work_sign;
                            // An empty signature gets the no-signature icon. A non-empty one gets
                            // either the emotion's GIF or the generic signature icon.
                            if (!work_sign.isEmpty()) {
                                // For example, "我好[开心]啊" gives the key "[开心]". If EMPTY_GIF_MAP
                                // has that key, the image shows its GIF and the label shows "我好啊".
                                // Otherwise the full text stays beside the generic icon.
                                String emotionKey = getEmotionKey(work_sign);
                                if (!emotionKey.isEmpty() && EmotionUtils.EMPTY_GIF_MAP.get(emotionKey) != null) {
                                    img_work_sign.setImageResource(EmotionUtils.EMPTY_GIF_MAP.get(emotionKey));
                                    tv_work_sign.setText(work_sign.replace(emotionKey, ""));
                                } else {
                                    img_work_sign.setImageResource(R.mipmap.ic_has_sign_img);

                                    tv_work_sign.setText(work_sign);
                                }
                            } else {
                                img_work_sign.setImageResource(R.mipmap.ic_no_sign_img);
                                tv_work_sign.setText(work_sign);
                            }
                            // Called after every successful load, so the avatar prompt can
                            // reappear on each reload while head_url stays empty.
                            checkHead();
                        } else {
                            // A non-200 head shows the server's message. The previously displayed
                            // profile stays as it is.
                            NToast.shortToast(mContext, bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {

                }
            }

            @Override
            public void onFailure(String message) {
                NToast.shortToast(mContext, "网络错误");
            }
        });
    }

    //查询信息
    private void getSupInfo() {
        // Fetches the owner profile by userId. On success it keeps the data in datas and applies
        // it through setView.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", userId);
        OkManager.getInstance().doPost("https://mall.example/api.php/client/UserController/getUserInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    // A null bean or an IOException from parsing leaves datas unchanged, so the
                    // print row keeps using any earlier profile.
                    GetSupInfoBean bean = JsonUtils.fromJson(response, GetSupInfoBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            GetSupInfoBean.BodyBean body = bean.getBody();
                            // datas is written before setView so the print settings can read the
                            // same object later.
                            datas = body.getDatas();
                            setView(datas);
                        } else {
                            NToast.shortToast(mContext, bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                // Toasts through getActivity(), which can be null if the reply arrives after the
                // fragment is detached.
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 设置view
     *
     * @param datas
     */
    private void setView(GetSupInfoBean.BodyBean.DatasBean datas) {
        //获取个人中心的数据
        if (datas.getWatimage_url().startsWith("http")) {
            // A value that already starts with "http" is kept. Anything else is treated as a
            // relative path and prefixed with the server root. For example, "upload/a.png" becomes
            // the root followed by "upload/a.png".
            watimage = datas.getWatimage_url();
        } else {
            watimage = "https://mall.example/" + datas.getWatimage_url();
        }
        // The purchase image path is normalised in the same way.
        if (datas.getEndPath_purchase().startsWith("http")) {
            endPath_purchase = datas.getEndPath_purchase();
        } else {
            endPath_purchase = "https://mall.example/" + datas.getEndPath_purchase();
        }

        String user_name = datas.getUser_name();
        // These preference writes share the owner's name, company name and business type with
        // other screens. head_url is written before checkHead reads it at the end of this method.
        SpUtil.putString(mContext, "company_name", user_name);
        String name = datas.getName();
        SpUtil.putString(mContext, "name", name);
        SpUtil.putString(mContext, "head_url", datas.getHead_url());
        SpUtil.putString(mContext, "business_type", datas.getType());
        if(TextUtils.equals("生产商",SpUtil.getString(getActivity(), "business_type"))){
            rl_my_brand.setVisibility(View.GONE);
        }else{
            rl_my_brand.setVisibility(View.GONE);
        }
        // The marker appears if any one of shortname, type, address or city is exactly "". A null
        // field does not count as empty here.
        if("".equals(datas.getUser_shortname())||"".equals(datas.getType())||"".equals(datas.getAddr())||"".equals(datas.getCity())){
            dws1.setVisibility(View.VISIBLE);
        }else{
            dws1.setVisibility(View.GONE);
        }
        // The type "餐厅" selects the restaurant layout: chain management and the bhgl row are
        // shown, and the db center and department rows are hidden. Every other type gets the
        // inverse set.
        if ("餐厅".equals(datas.getType())) {
            tv_my_shop.setText("采购平台");
            relt_Marketingpush.setVisibility(View.VISIBLE);
            llRestaurant.setVisibility(View.GONE);
            cs_sck.setVisibility(View.GONE);
            rl_card_management.setVisibility(View.GONE);
            reltAccountmodificationNewpersoncenter.setVisibility(View.GONE);
            rl_db_center.setVisibility(View.GONE);
            ll_department.setVisibility(View.GONE);
            rl_chain_management.setVisibility(View.VISIBLE);
            relt_bhgl.setVisibility(View.VISIBLE);

        } else {
            // The non-restaurant branch shows department and transfer-center rows, and hides chain
            // management.
            tv_my_shop.setText("店铺管理");
            relt_Marketingpush.setVisibility(View.VISIBLE);
            llRestaurant.setVisibility(View.GONE);
            cs_sck.setVisibility(View.GONE);

            rl_card_management.setVisibility(View.GONE);
            rl_db_center.setVisibility(View.VISIBLE);
            ll_department.setVisibility(View.VISIBLE);
            rl_chain_management.setVisibility(View.GONE);
            relt_bhgl.setVisibility(View.GONE);
        }

        // The owner block fills the company name and a person line that includes the owner label.
        // It also shows the shop code image in iv_code.
        if (personId.equals("-1")) {
            String owner_name = datas.getUser_name();
            String company = owner_name.isEmpty() ? datas.getUser_shortname() : datas.getUser_name();
            tv_company_name.setText(company);

            // The line is built as person_name, the owner label, then the phone number, separated
            // by spaces.
            tv_Person.setText(datas.getPerson_name() + " 老板 " + datas.getTelphone());
            reltAccountmodificationNewpersoncenter.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(watimage)) {
                tv_codename.setText("店铺码");
                Glide.with(mContext)
                        .load(watimage)
                        .error(R.mipmap.head)
                        .fitCenter()
                        .into(iv_code);
            }
        }

        if (personId.equals("-1")) {
            // userHeadUrl is updated together with the image, so an avatar tap shows the same
            // picture.
            userHeadUrl = datas.getHead_url();
            GlideUtils.loadRoundHead(mContext, datas.getHead_url(), iv_headportrait, 5);
        }
        // The signature handling repeats the staff path in getWorkerInfo: the last emotion key
        // picks a GIF and is stripped from the label.
        String work_sign = datas.getWork_sign();
        workSignName = work_sign;
        if (!work_sign.isEmpty()) {
            String emotionKey = getEmotionKey(work_sign);
            if (!emotionKey.isEmpty() && EmotionUtils.EMPTY_GIF_MAP.get(emotionKey) != null) {
                img_work_sign.setImageResource(EmotionUtils.EMPTY_GIF_MAP.get(emotionKey));
                tv_work_sign.setText(work_sign.replace(emotionKey, ""));
            } else {
                img_work_sign.setImageResource(R.mipmap.ic_has_sign_img);
                tv_work_sign.setText(work_sign);
            }
        } else {
            img_work_sign.setImageResource(R.mipmap.ic_no_sign_img);
            tv_work_sign.setText(work_sign);
        }
        checkHead();
    }

    /**
     * 设置界面文字
     */
    private void setLayout() {
        // Fixes the title and the header icons. The back icon is reused as the company-info
        // button, and the menu icon is reused as the system-settings button.
        tv_Title.setText("我的");
        tv_back.setVisibility(View.GONE);
        iv_Back.setVisibility(View.VISIBLE);
        iv_Back.setImageResource(R.mipmap.ic_wd_jbxx);
        iv_menu.setVisibility(View.VISIBLE);
        iv_menu.setImageResource(R.mipmap.ic_wd_system_setting);
        // Owners and station "9" see a staff-management label on the personal row. This matches
        // where that row's click goes.
        if (personId.equals("-1") || TextUtils.equals("9", SpUtil.getString(mContext, "station"))) {
            tv_personalmessge.setText("职员管理");
        } else {
            tv_personalmessge.setText("个人信息");
        }
        // zhType "2" shows the boss-verification banner. The same value makes isSecondAccount
        // block most rows.
        zhType = SpUtil.getString(getActivity(), "zhType", "");
        tv_hint.setText("该账户尚未完成老板认证,立即邀请老板进行账户认证");
        if (TextUtils.equals(zhType, "2")) {
            rl_hint.setVisibility(View.VISIBLE);
        } else {
            rl_hint.setVisibility(View.GONE);
        }

        //给当前版本号赋值
        tv_version.setText(getLocalVersionName(getActivity()));

        // Tapping the title toasts the server root address.
        tv_Title.setOnClickListener(v -> {
            NToast.shortToast(mContext, "https://mall.example/");
        });
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.tiaojia, R.id.iv_back,R.id.cs_sck, R.id.relt_personalinfo_newpersoncenter, R.id.relt_accountinfo_newpersoncenter,
            R.id.relt_businessstatistics_newpersoncenter, R.id.relt_mystores_newpersoncenter,
            R.id.tv_cancel, R.id.relt_commoditymanagement_newpersoncenter, R.id.relt_deletefriends_newpersoncenter,
            R.id.relt_marketingpush_newpersoncenter, R.id.relt_recyclebin_newpersoncenter,
            R.id.relt_change_pwd, R.id.relt_generalizationcode_newpersoncenter, R.id.relt_addressmanagement_newpersoncenterframent, R.id.relt_reset_pwd,
            R.id.relt_salesreturn_newpersoncenterframent, R.id.relt_vehiclemanagement_newpersoncenter, R.id.relt_dygl,
            R.id.relt_ysyf_newpersoncenterframent, R.id.relt_account_manage, R.id.relt_corporate_design,
            R.id.relt_carte_manage, R.id.relt_private_store, R.id.relt_zsdp, R.id.relt_spssc,
            R.id.relt_code_newpersoncenterfragment, R.id.relt_bhgl,
            R.id.relt_mpgl, R.id.relt_printmanagement_newpersoncenter, R.id.tv_signout,
            R.id.relt_mystores_warning, R.id.iv_menu, R.id.relt_mystores_site, R.id.relt_marketingpush_site,
            R.id.relt_accountmodification_newpersoncenter, R.id.iv_headportrait_newpersoncenter,
            R.id.relt_good_album, R.id.rl_chain_management, R.id.rl_db_center, R.id.ll_department,
            R.id.relt_essentialinfo_newpersoncenter, R.id.rl_hint, R.id.tv_work_sign,
            R.id.ll_hint_pop, R.id.iv_hint_del, R.id.ll_hint_pop2, R.id.ll_friends, R.id.rl_album,
            R.id.iv_hint_del2, R.id.rl_hint_pop3, R.id.id_2131299354, R.id.id_2131299391, R.id.id_2131299453, R.id.iv_hint_del3, R.id.ll_hint_pop3,
            R.id.rl_yxts, R.id.rl_yszc, R.id.rl_version, R.id.iv_gnpayment, R.id.rl_phonemsg, R.id.rl_task,
            R.id.rl_commission, R.id.rl_my_brand, R.id.rl_mypoints, R.id.rl_myinvite, R.id.rl_change_im_name})
    public void onViewClicked(View view) {
        // Most cases use the same gate order. First isSecondAccount, where zhType "2" shows the
        // verification toast. Then stationType "1" refuses the tap. Then stationName "6"
        // (sometimes "5") needs is_customer_admin or is_sup_admin equal to "1", while any other
        // station passes. For example, station "6" with both flags "0" gets the no-permission
        // toast.
        switch (view.getId()) {
            case R.id.cs_sck:
                startActivity(new Intent(getActivity(), CsOrderActivity.class));
                break;
            // Company info is opened for a result with COMPANY_BASE_INFO, so returning with
            // RESULT_OK reloads the profile.
            case R.id.iv_back:
                //公司信息
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                    // stationType "1" is checked before stationName, so such an account is refused
                    // even when it is station "6" with an admin flag.
                    if(stationType.equals("1")){
                        NToast.shortToast(getActivity(), "您无权限查看此模块");
                    }else {
                        // Station "5" or "6" needs an admin flag. Every other station reaches the
                        // company screen directly.
                        if (stationName.equals("6")||TextUtils.equals("5",stationName)) {
                            if (is_customer_admin.equals("1") || is_sup_admin.equals("1")) {
                                startActivityForResult(new Intent(getActivity(), CompanyInfoActivity.class).putExtra("fromSign", ""), COMPANY_BASE_INFO);
                            } else {
                                NToast.shortToast(getActivity(), "您无权限查看此模块");
                            }
                        } else {
                            startActivityForResult(new Intent(getActivity(), CompanyInfoActivity.class).putExtra("fromSign", ""), COMPANY_BASE_INFO);
                        }
                    }
                }
                break;
            // Payment has only the second-account gate. Platform merchants get the platform
            // payment screen and everyone else gets the standard one.
            case R.id.iv_gnpayment:
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                    // This choice uses PermissionUtil at tap time, not a value cached when the
                    // view was created.
                    if (PermissionUtil.isPlatformMerchant())
                        startActivity(new Intent(getActivity(), PlatformPaymentActivity.class));
                    else
                    startActivity(new Intent(getActivity(), GnPaymentActivity.class));
                }
                break;
            // System settings opens only for manager or main roles. Every other role, including
            // stationType "1", gets the no-permission toast.
            case R.id.iv_menu:
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                    if(stationType.equals("1")){
                        NToast.shortToast(getActivity(), "您无权限查看此模块");
                    } else if (PermissionUtil.isManager() || PermissionUtil.isMain()) {
                        startActivity(new Intent(mContext, SystemSettingActivity.class));
                    } else
                        NToast.shortToast(getActivity(), "您无权限查看此模块");
                }

                break;
            // Managers, main roles and buyers pass. Any other role sees a notice dialog instead of
            // the price list.
            case R.id.tiaojia:
                if (PermissionUtil.isManager() || PermissionUtil.isMain() || PermissionUtil.isBuyer()) {
                    // The flag defaults to true, so the intro dialog shows until something sets
                    // showBatchDialog to false. This class never does.
                    boolean showBatchDialog = SpUtil.getBoolean(getActivity(), "showBatchDialog", true);
                    if (showBatchDialog) {
                        HintBatchPriceDialog hintBatchPriceDialog = new HintBatchPriceDialog(getActivity(), getString(R.string.change_price_1), "去调价助手", "知道了");
                        hintBatchPriceDialog.show();
                        // The left button checks roles again. A buyer gets a notice, the main,
                        // manager, saler or maker roles open the adjuster with 0, and everyone
                        // else gets a toast. The buyer check comes first, so a buyer who also has
                        // another role still sees the notice.
                        hintBatchPriceDialog.setDialogLeftClick(new HintBatchPriceDialog.DialogLeftClick() {
                            @Override
                            public void clickLeft() {
                                //去调价助手
                                if (PermissionUtil.isBuyer()) {
                                    new KnowHintDialog(mContext, getString(R.string.change_price_3)).show();
                                }else if (PermissionUtil.isMain() || PermissionUtil.isManager() || PermissionUtil.isSaler() || PermissionUtil.isMaker()) {
                                    PriceAdjusterActivity.start(getActivity(), 0);
                                } else    Toast.makeText(getActivity(), "暂无权限", Toast.LENGTH_SHORT).show();

                            }
                        });
                        // The right button closes the dialog before opening the notice list, so
                        // the dialog is not left behind the new screen.
                        hintBatchPriceDialog.setOnDialogClick(new HintBatchPriceDialog.OnDialogClick() {
                            @Override
                            public void clickRight() {
                                hintBatchPriceDialog.dismiss();
                                PriceNoticeListActivity.start(mContext);
                            }
                        });
                    } else {
                        PriceNoticeListActivity.start(mContext);
                    }
                } else {
                    // The message is a string resource shown in a dialog, not a toast.
                    new KnowHintDialog(mContext, getString(R.string.change_price_2)).show();
                }
                break;
            // Account cancellation asks for confirmation first. Only the confirm button calls
            // cancelAccount.
            case R.id.tv_cancel:
                //注销账户
                HintDialog dialog1 = new HintDialog(getActivity(), "注销账户：该账户将关闭不可用", ContextCompat.getColor(getActivity(), R.color.red), "", "取消", "确定");
                dialog1.show();
                // The dialog is dismissed before the request starts, so a slow reply leaves no
                // dialog open.
                dialog1.setOnDialogClick(() -> {
                    dialog1.dismiss();
                    cancelAccount();
                });
                break;
            // Signing out first clears the server push token. Only a successful reply continues to
            // the messaging logout and the local cleanup, while an error just toasts.
            case R.id.tv_signout: {
                //退出登录
                HashMap<String, Object> signOutMap = new HashMap<>();
                // owner_id is read from preferences here because those preferences are cleared
                // later in the success callback.
                signOutMap.put("owner_id", SpUtil.getString(mContext, "owner_id"));
                signOutMap.put("person_id", personId);
                // An empty token value is sent so the server stops pushing to this device.
                signOutMap.put("apn_push_token_key", "");
                // The onFail path does nothing, so a network failure leaves the user logged in
                // with no message.
                OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/updateApnToken", signOutMap, new ResultCallBack() {
                    @Override
                    public void onSuccess(int code, String response) {
                        LogUtils.d("==", "---退出登录--: " + response);
                        // The messaging logout runs on a new thread. The code below does not wait
                        // for it.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    LogUtils.d("==", "---退出登录--personId: " + personId);
                                    if ("-1".equals(personId)) {
                                        // Owners log out under "o_" plus the owner id, and staff
                                        // under their person id. For example, owner id 42 becomes
                                        // "o_42".
                                        MXClient.mxClient.logout("o_" + ownerid);
                                    } else {
                                        MXClient.mxClient.logout(personId);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                        // The thread above reads the fragment fields, not preferences, so clearing
                        // SpUtil here does not change the id it logs out. Any exception in that
                        // thread is only printed.
                        SalesChekShopDao.deleteforUser(userId);
                        // Clears every stored preference, including identity, guide keys and
                        // head_url.
                        SpUtil.clear(mContext);
                        BadgeUtils.getInstance().clear(mContext);
                        Intent intent5 = new Intent(mContext, LoginActivity.class);
                        // CLEAR_TOP brings the login screen to the front, and the host activity is
                        // then finished explicitly.
                        intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent5);
                        // mContext holds the activity from the last onCreateView, and that
                        // activity is the one finished here.
                        mContext.finish();
                    }

                    @Override
                    public void onError(int code, String message) {
                        // An error reply toasts the server message and skips all local cleanup.
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(String message) {
                    }
                });
                break;
            }
            // Shows whatever userHeadUrl holds. It is empty until a profile load or avatar edit
            // fills it.
            case R.id.iv_headportrait_newpersoncenter:
                // 显示图片
                UserHeadShowActivity.start(getActivity(), userHeadUrl);
                break;
            // Opens the staff-field editor in mode "4", the same mode used for the plain user-name
            // change.
            case R.id.rl_change_im_name: {
                Intent intent = new Intent(getActivity(), PublicFillStaffActivity.class);
                intent.putExtra("type", "4");//普通更改用户名
                startActivity(intent);
                break;
            }
            // Builds a share link carrying the current staff id, URL-encoded name, phone, and
            // linktype 1, and sends it with a fixed share image.
            case R.id.rl_hint:
                //分享给老板
                String person_tel = SpUtil.getString(getActivity(), "person_tel");
                String person_id = SpUtil.getString(getActivity(), "person_id");
                String person_name = "";
                String param = SpUtil.getString(getActivity(), "person_name");
                try {
                    // Only the name is URL-encoded. For example, "张三" becomes
                    // "%E5%BC%A0%E4%B8%89", while the id and phone are inserted as stored. UTF-8
                    // is required on every Java platform, so the catch leaves person_name as ""
                    // only in theory.
                    person_name = URLEncoder.encode(param, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // Query parameters are joined by hand in the order psid, psname, pstel, linktype.
                String url = "https://mall.example/wxfenxiang/bossVftel.html" + "?psid=" + person_id + "&psname=" + person_name + "&pstel=" + person_tel + "&linktype=1";
                Log.e("url", url);
                String image_url = "http://mall.example/upload/public_image/images/shareagain.jpg";
                // The final argument 1 is passed through to ShareUtils.workerShare unchanged.
                ShareUtils.workerShare(getActivity(), url, image_url,1);
                break;
            case R.id.rl_phonemsg:
                //手机号
                startActivity(new Intent(mContext, PhoneMsgActivity.class));
                break;
            case R.id.rl_yxts:
                //营销推送
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else
                if (stationName.equals("6")||TextUtils.equals("5",stationName)) {
                    if (is_customer_admin.equals("1") || is_sup_admin.equals("1")) {
                        startActivity(new Intent(mContext, MarketingPushActivity.class));
                    } else {
                        NToast.shortToast(getActivity(), "您无权限查看此模块");
                    }
                } else {
                    startActivity(new Intent(mContext, MarketingPushActivity.class));
                }
                break;
            case R.id.rl_yszc:
                //隐私政策
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("url", "http://mall.example/yszc.html").putExtra("title", "隐私政策"));
                break;
            // Runs the server version comparison and, when an update exists, hands off to the
            // update dialog in check.
            case R.id.rl_version:
                //版本检测
                getUpdateVersionInfo();
                break;
            case R.id.rl_chain_management:
                //连锁管理
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                    startActivity(new Intent(mContext, ChainActivity.class));
                }
                break;
            // The editor receives the full stored signature, including any emotion key the label
            // hides.
            case R.id.tv_work_sign:
                //个性签名
                WorkSignSettingActivity.start(mContext, workSignName);
                break;
            // Tapping a bubble or its close icon only hides that bubble. The guide key was already
            // consumed in onCreateView.
            case R.id.ll_hint_pop:
            case R.id.iv_hint_del:
                //气泡弹框
                ll_hint_pop.setVisibility(View.GONE);
                break;
            case R.id.ll_hint_pop2:
            case R.id.iv_hint_del2:
                //气泡弹框
                ll_hint_pop2.setVisibility(View.GONE);
                break;
            case R.id.ll_hint_pop3:
            case R.id.iv_hint_del3:
                //气泡弹框
                ll_hint_pop3.setVisibility(View.GONE);
                break;
            // The same role gate as elsewhere, then department management. It is allowed for
            // station "9", owners, supplier managers and customer managers.
            case R.id.ll_department:
                //部门管理
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                    if(stationType.equals("1")){
                        NToast.shortToast(getActivity(), "您无权限查看此模块");
                    }else {
                        // station and person_id are read from preferences here instead of the
                        // cached fields. This branch depends on them alone, not on the admin
                        // flags.
                        if (TextUtils.equals("9", SpUtil.getString(mContext, "station")) || TextUtils.equals(SpUtil.getString(mContext, "person_id"), "-1") || PermissionUtil.isSupplierManager() || PermissionUtil.isCustomerManager()) {
                            startActivity(new Intent(getActivity(), DepartmentManageActivity.class));
                        } else {
                            NToast.shortToast(mContext, "您无权限查看此模块");
                        }
                    }
                }
                break;
            // The transfer center has only the second-account and stationType gates, with no
            // stationName check.
            case R.id.rl_db_center:
                //调拨中心
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                    if(stationType.equals("1")){
                        NToast.shortToast(getActivity(), "您无权限查看此模块");
                    }else {
                        // Opened for a result with request code 888. onActivityResult reloads the
                        // profile only for COMPANY_BASE_INFO.
                        startActivityForResult(new Intent(mContext, DbCenterActivity.class), 888);
                    }
                }
                break;
            // Past the second-account gate, this row only shows an in-development toast.
            case R.id.relt_bhgl:
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                    NToast.shortToast(getActivity(), "功能开发中...");
                }
                break;
            case R.id.rl_commission:
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                    startActivity(new Intent(mContext, CommissionActivity.class));
                }
                break;
            // paid_points comes from getPaidStatus on resume. It is still null if that reply has
            // not arrived.
            case R.id.rl_myinvite:
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                    if (PermissionUtil.isPlatformMerchant())
                        startActivity(new Intent(getActivity(), MyInviteActivity.class).putExtra("paid_points", paid_points));
                    else
                        startActivity(new Intent(getActivity(), MyInviteActivity.class).putExtra("paid_points", paid_points));
                }
                break;
            case R.id.rl_mypoints:
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                    if (PermissionUtil.isPlatformMerchant())
                        startActivity(new Intent(getActivity(), PoinsActivity.class).putExtra("paid_points", paid_points));
                    else
                        startActivity(new Intent(getActivity(), PoinsActivity.class).putExtra("paid_points", paid_points));
                }
                break;
            case R.id.rl_my_brand:
                //品牌
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                    startActivity(new Intent(mContext, MyBrandActivity.class));
                }
                break;
            case R.id.rl_task:
                //任务管理
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                    startActivity(new Intent(mContext, TaskManageActivity.class).putExtra("type", "1"));
                }
                break;
            // The account screen rejects numeric station values above 100. An empty station is
            // treated as 0 and allowed.
            case R.id.relt_account_manage:
                //账户管理
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                String station = SpUtil.getString(mContext, "station");
                // For example, "9" parses to 9 and is allowed, while "101" is refused. A
                // non-numeric station makes parseInt throw NumberFormatException.
                int stations = station.isEmpty() ? 0 : Integer.parseInt(station);
                if (stations > 100) {
                    NToast.shortToast(getActivity(), "您无权限查看此模块");
                } else {
                    AccountManagerActivity.start(mContext);
                }
            }
                break;
            case R.id.relt_corporate_design:
                //企业形象
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else
                    startActivity(new Intent(getActivity(), CorporateDesignActivity.class));
                break;
            // relt_dygl has no break, so it falls through into the print-management handling
            // below.
            case R.id.relt_dygl:
                //打印管理
            case R.id.relt_printmanagement_newpersoncenter:
                if(stationType.equals("1")){
                    NToast.shortToast(getActivity(), "您无权限查看此模块");
                }else {
                    if (stationName.equals("6")) {
                        if (is_customer_admin.equals("1") || is_sup_admin.equals("1")) {
                            Intent intent2 = new Intent(getActivity(), PersonSettingActivity.class);
                            Bundle bundle = new Bundle();
                            // datas is non-null only after an owner's getSupInfo succeeds. Staff
                            // therefore pass an empty bundle, and the screen gets no print_num,
                            // print_mode or auto_print.
                            if (datas != null) {
                                bundle.putString("print_num", datas.getPrint_num());
                                bundle.putString("print_mode", datas.getPrint_mode());
                                bundle.putString("auto_print", datas.getAutoPrint());
                            }

                            intent2.putExtras(bundle);
                            // Started with PRINT_SETTING. The result it returns does not trigger a
                            // reload here.
                            startActivityForResult(intent2, PRINT_SETTING);
                        } else {
                            NToast.shortToast(getActivity(), "您无权限查看此模块");
                        }
                    } else {
                        Intent intent2 = new Intent(getActivity(), PersonSettingActivity.class);
                        Bundle bundle = new Bundle();
                        if (datas != null) {
                            bundle.putString("print_num", datas.getPrint_num());
                            bundle.putString("print_mode", datas.getPrint_mode());
                            bundle.putString("auto_print", datas.getAutoPrint());
                        }

                        intent2.putExtras(bundle);
                        startActivityForResult(intent2, PRINT_SETTING);
                    }
                }
                break;
            // Vehicle management only restricts station "6" to admins. Station "5" passes without
            // a flag here.
            case R.id.relt_vehiclemanagement_newpersoncenter:
                // 车辆管理
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                    if (stationName.equals("6")) {
                        if (is_customer_admin.equals("1") || is_sup_admin.equals("1")) {
                            startActivity(new Intent(getActivity(), MyCarActivity.class));
                        } else {
                            NToast.shortToast(getActivity(), "您无权限查看此模块");
                        }
                    } else {
                        startActivity(new Intent(getActivity(), MyCarActivity.class));
                    }
                }
                break;
            // The deleted-sales-order bin uses the full gate chain, with only station "6" needing
            // an admin flag.
            case R.id.relt_recyclebin_newpersoncenter:
                //销售订单回收站
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                    if(stationType.equals("1")){
                        NToast.shortToast(getActivity(), "您无权限查看此模块");
                    }else {
                        if (stationName.equals("6")) {
                            if (is_customer_admin.equals("1") || is_sup_admin.equals("1")) {
                                startActivity(new Intent(getActivity(), DeleteSaleListAcitivity.class));
                            } else {
                                NToast.shortToast(getActivity(), "您无权限查看此模块");
                            }
                        } else {
                            startActivity(new Intent(getActivity(), DeleteSaleListAcitivity.class));
                        }
                    }
                }
                break;
            // Sales returns have no second-account or stationType check, only the station "6"
            // admin rule.
            case R.id.relt_salesreturn_newpersoncenterframent:
                //销售退货
                if (stationName.equals("6")) {
                    if (is_customer_admin.equals("1") || is_sup_admin.equals("1")) {
                        startActivity(new Intent(mContext, SalesReturnListActivity.class));
                    } else {
                        NToast.shortToast(getActivity(), "您无权限查看此模块");
                    }
                } else {
                    startActivity(new Intent(mContext, SalesReturnListActivity.class));
                }
                break;
            // Receivables and payables apply the admin rule to stations "5" and "6", and have no
            // second-account check.
            case R.id.relt_ysyf_newpersoncenterframent:
                //应收应付
                if (stationName.equals("6")||TextUtils.equals("5",stationName)) {
                    if (is_customer_admin.equals("1") || is_sup_admin.equals("1")) {
                        startActivity(new Intent(mContext, YsYfListActivity.class));
                    } else {
                        NToast.shortToast(getActivity(), "您无权限查看此模块");
                    }
                } else {
                    startActivity(new Intent(mContext, YsYfListActivity.class));
                }
                break;
            // Account transfer uses the second-account gate plus the station "5"/"6" admin rule.
            // It has no stationType check.
            case R.id.relt_accountmodification_newpersoncenter:
                //账户去调
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                if (stationName.equals("6")||TextUtils.equals("5",stationName)) {
                        if (is_customer_admin.equals("1") || is_sup_admin.equals("1")) {
                            AccountTransferActivity.start(mContext);
                        } else {
                            NToast.shortToast(getActivity(), "您无权限查看此模块");
                        }
                    } else {
                        AccountTransferActivity.start(mContext);
                    }
                }
                break;
            case R.id.relt_addressmanagement_newpersoncenterframent:
                //收货地址
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                    if(stationType.equals("1")){
                        NToast.shortToast(getActivity(), "您无权限查看此模块");
                    }else {
                        if (stationName.equals("6")) {
                            if (is_customer_admin.equals("1") || is_sup_admin.equals("1")) {
                                startActivity(new Intent(mContext, AddressManagementActivity.class));
                            } else {
                                NToast.shortToast(getActivity(), "您无权限查看此模块");
                            }
                        } else {
                            startActivity(new Intent(mContext, AddressManagementActivity.class));
                        }
                    }
                }
                break;
            // Both menu ids open the same screen, tagged with a "from" value naming this center.
            case R.id.relt_carte_manage:
            case R.id.relt_mpgl:
                //菜谱管理

                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                    Intent intent1 = new Intent(getActivity(), CarteActivity.class);
                    // The extra value is the Chinese label for the personal center, and it is
                    // passed to the menu screen as is.
                    intent1.putExtra("from", "个人中心");
                    startActivity(intent1);
                }
                break;
            case R.id.relt_marketingpush_newpersoncenter:
                //采购平台
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else
                if (stationName.equals("6")||TextUtils.equals("5",stationName)) {
                    if (is_customer_admin.equals("1") || is_sup_admin.equals("1")) {
                        startActivity(new Intent(getActivity(), MySalePlatFormActivity.class));
                    } else {
                        NToast.shortToast(getActivity(), "您无权限查看此模块");
                    }
                } else {
                    startActivity(new Intent(getActivity(), MySalePlatFormActivity.class));
                }
                break;
            // relt_zsdp falls through to the private-store case, so both open the
            // customer-accredit screen after the second-account gate.
            case R.id.relt_zsdp:
                //招商店铺
            case R.id.relt_private_store:
                //私域用户管理
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                    BuyCustomerActivity.start(getActivity());
                }
                break;
            // Both the friends row and the album row open the trading circle in owner mode.
            case R.id.ll_friends:
            case R.id.rl_album:
                //我的朋友圈
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                    if (stationName.equals("6")) {
                        if (is_customer_admin.equals("1") || is_sup_admin.equals("1")) {
                            // The boolean extra "owner" is set to true on both branches.
                            startActivity(new Intent(mContext, TradingCircleActivity.class).putExtra("owner",true));
                        } else {
                            NToast.shortToast(getActivity(), "您无权限查看此模块");
                        }
                    } else {
                        startActivity(new Intent(mContext, TradingCircleActivity.class).putExtra("owner",true));
                    }
                }
                break;
            // relt_spssc falls through to the album row. Both fetch the album setting first, so
            // which album screen opens is decided by the server reply.
            case R.id.relt_spssc:
                //商品手册
            case R.id.relt_good_album:
                //相册管理
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                    getUserAllSetting();
                }
                break;
            // Requires the licence loaded on resume with plat_open "1". Before that reply arrives
            // shopLicenseBean is null, and the not-open dialog shows instead.
            case R.id.relt_code_newpersoncenterfragment:
                //注册和后台审核之后就能出店铺码
                if (shopLicenseBean!=null&&TextUtils.equals("1",shopLicenseBean.getPlat_open())){
                    startActivity(new Intent(getActivity(), ShopCodeActivity.class));
                }else {
                    showNoOpen();
                }

                break;
            // Inventory goes through the role gate, then the no-goods check, then checkPower with
            // power 206. After that, loadHouseList and loadAccountStatus decide which screen
            // opens.
            case R.id.relt_mystores_newpersoncenter:
                //库存管理
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                    if(stationType.equals("1")){
                        NToast.shortToast(getActivity(), "您无权限查看此模块");
                    }else {
                        if (stationName.equals("6")) {
                            if (is_customer_admin.equals("1") || is_sup_admin.equals("1")) {
                                // When nogoodsps is "1", a dialog offers system settings instead
                                // of inventory. Its left button only closes it.
                                String nogoodsps = SpUtil.getString(mContext, "nogoodsps");
                                if (nogoodsps.equals("1")) {
                                    HintDialog hintDialog1 = new HintDialog(mContext, "您已开启无品采销,库存开账不可用", "", "取消", "去关闭无品采销");
                                    hintDialog1.show();
                                    hintDialog1.setOnDialogClick(new HintDialog.OnDialogClick() {
                                        @Override
                                        public void clickRight() {
                                            hintDialog1.dismiss();
                                            startActivity(new Intent(mContext, SystemSettingActivity.class));
                                        }
                                    });
                                } else {
                                    // The name argument tells checkPower's callback which screen
                                    // to open once permission 206 is confirmed.
                                    checkPower("206", "库存管理");
                                }

                            } else {
                                NToast.shortToast(getActivity(), "您无权限查看此模块");
                            }
                        } else {
                            String nogoodsps = SpUtil.getString(mContext, "nogoodsps");
                            if (nogoodsps.equals("1")) {
                                HintDialog hintDialog1 = new HintDialog(mContext, "您已开启无品采销,库存开账不可用", "", "取消", "去关闭无品采销");
                                hintDialog1.show();
                                hintDialog1.setOnDialogClick(new HintDialog.OnDialogClick() {
                                    @Override
                                    public void clickRight() {
                                        hintDialog1.dismiss();
                                        startActivity(new Intent(mContext, SystemSettingActivity.class));
                                    }
                                });
                            } else {
                                checkPower("206", "库存管理");
                            }
                        }
                    }
                }
                break;
            // Warehouse sites use the same gate, then the same power 206 check, and open the
            // warehouse list on success.
            case R.id.relt_mystores_site://仓库站点
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                    if(stationType.equals("1")){
                        NToast.shortToast(getActivity(), "您无权限查看此模块");
                    }else {
                        if (stationName.equals("6")) {
                            if (is_customer_admin.equals("1") || is_sup_admin.equals("1")) {
                                checkPower("206", "仓库站点");
                            } else {
                                NToast.shortToast(getActivity(), "您无权限查看此模块");
                            }
                        } else {
                            checkPower("206", "仓库站点");
                        }
                    }
                }
                break;
            // Stock warnings pass the same checks and open the warning list.
            case R.id.relt_mystores_warning:
                //库存预警
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                    if(stationType.equals("1")){
                        NToast.shortToast(getActivity(), "您无权限查看此模块");
                    }else {
                        if (stationName.equals("6")) {
                            if (is_customer_admin.equals("1") || is_sup_admin.equals("1")) {
                                checkPower("206","库存预警");
                            } else {
                                NToast.shortToast(getActivity(), "您无权限查看此模块");
                            }
                        } else {
                            checkPower("206","库存预警");
                        }
                    }
                }
                break;
            // Client deletion follows the full gate chain, with only station "6" needing an admin
            // flag.
            case R.id.relt_deletefriends_newpersoncenter:
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                    if(stationType.equals("1")){
                        NToast.shortToast(getActivity(), "您无权限查看此模块");
                    }else {
                        //删除客户
                        if (stationName.equals("6")) {
                            if (is_customer_admin.equals("1") || is_sup_admin.equals("1")) {
                                startActivity(new Intent(getActivity(), MyClientDeleteActivity.class));
                            } else {
                                NToast.shortToast(getActivity(), "您无权限查看此模块");
                            }
                        } else {
                            startActivity(new Intent(getActivity(), MyClientDeleteActivity.class));
                        }
                    }
                }
                break;
            // relt_reset_pwd falls through to relt_change_pwd. Neither has a role gate.
            case R.id.relt_reset_pwd:
                //修改密码
            case R.id.relt_change_pwd:
                //修改密码
                Intent intent3 = new Intent(getActivity(), Register_Or_FindPasswordActivity.class);
                // The key "defaule" with value "3" selects the password mode in the
                // register/find-password screen.
                intent3.putExtra("defaule", "3");
                startActivity(intent3);
                break;
            // The promotion code opens after the second-account gate only.
            case R.id.relt_generalizationcode_newpersoncenter:
                //推荐码
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                    startActivity(new Intent(getActivity(), WechatCodeActivity.class));
                }
                break;
            // Account info needs the full chain, with the admin rule applied to stations "5" and
            // "6".
            case R.id.relt_accountinfo_newpersoncenter:
                //公司信息
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                    if(stationType.equals("1")){
                        NToast.shortToast(getActivity(), "您无权限查看此模块");
                    }else {
                        if (stationName.equals("6")||TextUtils.equals("5",stationName)) {
                            if (is_customer_admin.equals("1") || is_sup_admin.equals("1")) {
                                startActivity(new Intent(getActivity(), AccountInfoMainActivity.class));
                            } else {
                                NToast.shortToast(getActivity(), "您无权限查看此模块");
                            }
                        } else {
                            startActivity(new Intent(getActivity(), AccountInfoMainActivity.class));
                        }
                    }
                }
                break;
            // Business statistics have no second-account or stationType check, only the station
            // "5"/"6" admin rule.
            case R.id.relt_businessstatistics_newpersoncenter:
                //业务统计
                if (stationName.equals("6")||TextUtils.equals("5",stationName)) {
                    if (is_customer_admin.equals("1") || is_sup_admin.equals("1")) {
                        startActivity(new Intent(getActivity(), BusinessStatisticsActivity.class));
                    } else {
                        NToast.shortToast(getActivity(), "您无权限查看此模块");
                    }
                } else {
                    startActivity(new Intent(getActivity(), BusinessStatisticsActivity.class));
                }
                break;
            // Goods management opens the list with args "0" and an empty franchisee_id on both
            // allowed branches.
            case R.id.relt_commoditymanagement_newpersoncenter:
                //商品管理
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                    if(stationType.equals("1")){
                        NToast.shortToast(getActivity(), "您无权限查看此模块");
                    }else {
                        if (stationName.equals("6")||TextUtils.equals("5",stationName)) {
                            if (is_customer_admin.equals("1") || is_sup_admin.equals("1")) {
                                Bundle bundleType = new Bundle();
                                Intent intent = new Intent(getActivity(), GoodsManageListActivity.class);
                                // An empty Bundle is also merged into the intent. It adds no
                                // extras.
                                intent.putExtra("args", "0");
                                intent.putExtra("franchisee_id", "");
                                intent.putExtras(bundleType);
                                startActivity(intent);
                            } else {
                                NToast.shortToast(getActivity(), "您无权限查看此模块");
                            }
                        } else {
                            Bundle bundleType = new Bundle();
                            Intent intent = new Intent(getActivity(), GoodsManageListActivity.class);
                            intent.putExtra("args", "0");
                            intent.putExtra("franchisee_id", "");
                            intent.putExtras(bundleType);
                            startActivity(intent);
                        }
                    }
                }
                break;


            // The personal row behaves differently by role. Station "9" and owners get the staff
            // list, and everyone else gets their own staff record.
            case R.id.relt_personalinfo_newpersoncenter:
                //个人信息
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                    // station is read from preferences here, while personId comes from the field
                    // read in onCreateView.
                    if (TextUtils.equals("9", SpUtil.getString(mContext, "station")) || personId.equals("-1")) {
                        Intent intent6 = new Intent(getActivity(), StaffManagementActivity.class);
                        intent6.putExtra("args", "2");
                        startActivity(intent6);
                    } else {
                        //当前登录人的信息
                        Intent intent = new Intent(getActivity(), StaffInfoActivity.class);
                        // The extras mark the record as the logged-in user's, opened from main
                        // with delete hidden ("0").
                        intent.putExtra("id", personId);
                        intent.putExtra("args", "2");
                        intent.putExtra("from", "main");
                        intent.putExtra("show_del", "0");
                        startActivity(intent);
                    }
                }
                break;
            // Completing company info uses the same gate chain as account info. It opens for a
            // result, so returning with RESULT_OK reloads the profile.
            case R.id.relt_essentialinfo_newpersoncenter:
                //完善信息
                if (isSecondAccount()) {
                    NToast.shortToast(getActivity(), "完成老板认证后才可以启用此功能");
                } else {
                    if(stationType.equals("1")){
                        NToast.shortToast(getActivity(), "您无权限查看此模块");
                    }else {
                        if (stationName.equals("6")||TextUtils.equals("5",stationName)) {
                            if (is_customer_admin.equals("1") || is_sup_admin.equals("1")) {
                                startActivityForResult(new Intent(getActivity(), CompanyInfoActivity.class), COMPANY_BASE_INFO);
                            } else {
                                NToast.shortToast(getActivity(), "您无权限查看此模块");
                            }
                        } else {
                            startActivityForResult(new Intent(getActivity(), CompanyInfoActivity.class), COMPANY_BASE_INFO);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 检查权限后打开对应的库存页面
     */
    private void checkPower(String power_id, String name) {
        // The progress dialog is shown before the request. Only the ok callback hides it, so other
        // outcomes depend on ResponseCallback.
        showProgress(true);
        // The staff id is read through the application context, so it does not depend on the
        // fragment being attached.
        String currentPersonId = SpUtil.getString(MyApplication.getInstance(), "person_id");
        HashMap<String, Object> map = new HashMap<>();
        map.put("power_id", power_id);
        // person_id is sent under the key user_id. For an owner it is "-1".
        map.put("user_id", currentPersonId);

        OkManager.getInstance().doPost(getActivity(), "https://mall.example/api.php/checkPower", map, new ResponseCallback<ResultData<CheckPowerBean>>(getActivity()) {

            @Override
            public void ok(ResultData<CheckPowerBean> checkPowerBeanResultData) throws Exception {
                showProgress(false);
                // Only a 200 head together with power id "206" is acted on. Any other combination
                // just hides the progress.
                if (checkPowerBeanResultData.getHead().getCode().equals("200") && "206".equals(power_id)) {
                    // A power of "1" opens the screen named by name. Any other value shows a
                    // no-permission toast.
                    if ("1".equals(checkPowerBeanResultData.getData().getPower())) {
                        if ("库存管理".equals(name)) {
                            loadHouseList();
                        } else if ("库存预警".equals(name)) {
                            startActivity(new Intent(mContext, WarningListActivity.class));
                        } else if ("仓库站点".equals(name)) {
                            startActivity(new Intent(getActivity(), WareHouseListActivity.class));
                        }
                    } else {
                        NToast.shortToast(getActivity(), "当前账户无权限操作");
                    }
                }
            }
        });
    }

    //查询相册设置-判断是否跳转几级相册
    private void getUserAllSetting() {
        // Fetches the owner's album settings and caches photo_pattern and photo_is_uploading. Then
        // it opens either the two-level album classes or the flat album list.
        Map<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getUserAllSetting", map, new ResponseCallback<UserAllSettingBean>(mContext) {
            @Override
            public void ok(UserAllSettingBean allSettingBean) throws Exception {
                if (allSettingBean.getHead().getCode().equals("200")) {
                    // The default "1" applies when the body is null, so a missing body opens the
                    // flat album list.
                    String photo_pattern = "1";//相册风格
                    if (allSettingBean.getBody() != null) {
                        photo_pattern = allSettingBean.getBody().getPhoto_pattern();
                        SpUtil.putString(mContext, "photo_pattern", photo_pattern);
                        SpUtil.putString(mContext, "photo_is_uploading", allSettingBean.getBody().getPhoto_is_uploading());
                    }
                    // Only the exact value "2" opens the class screen. An empty photo_owner_sid is
                    // passed to either screen.
                    if ("2".equals(photo_pattern)) {
                        //二级相册样式
                        startActivity(new Intent(getActivity(), GoodsAlbumClassActivity.class).putExtra("photo_owner_sid", ""));
                    } else {
                        //其他相册样式
                        startActivity(new Intent(getActivity(), GoodsAlbumListActivity.class).putExtra("photo_owner_sid", ""));
                    }
                }
            }
        });
    }

    /**
     * Posts an empty map to the logout endpoint. On success it runs the same local cleanup as
     * sign-out, but without the messaging logout.
     */
    private void cancelAccount(){
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(getActivity(), "https://mall.example/api.php/logout", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // The cleanup order is sales-check rows for userId, then preferences, then badges,
                // and finally the login screen.
                SalesChekShopDao.deleteforUser(userId);
                SpUtil.clear(mContext);
                BadgeUtils.getInstance().clear(mContext);
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                mContext.finish();
            }

            @Override
            public void onError(int code, String message) {
                NToast.longToast(mContext, message);
            }

            @Override
            public void onFail(String message) {

            }
        });

    }

    /**
     * Explains that the shop code needs a qualified, opened shop. The confirm button goes to the
     * sale-platform screen, and cancel only closes the dialog.
     */
    private void showNoOpen() {
        // The last argument is the dialog title. The first button label is the go-open action and
        // the second is cancel.
        CustomBaseDialog dialog = new CustomBaseDialog(mContext, "需要资质审核开通店铺后，才可使用店铺码，让客户在您的店铺下单", "去开通店铺", "取消", "无法使用店铺码");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                startActivity(new Intent(mContext, MySalePlatFormActivity.class));
            }
        });
        dialog.show();
    }

    //------------   版本检测  -----------------------
    private void getUpdateVersionInfo() {
        // Asks the server for version info with type 1. It compares the server versionName with
        // the installed versionName through StringUtils.compareVersion.
        HashMap<String, Object> map = new HashMap<>();
        // type is sent as the Integer 1, not the string "1".
        map.put("type", 1);
        OkManager.getInstance().doPost("https://mall.example/api.php/updateVersion", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    UpdateInfo updateInfo = JsonUtils.fromJson(response, UpdateInfo.class);
                    if (updateInfo != null) {
                        if (updateInfo.getHead().getCode().equals("200")) {
                            UpdateInfo.BodyBean body = updateInfo.getBody();
                            String service_versionname = body.getVersionName();
                            // A result of 1 means the server version is newer, 0 means equal, and
                            // -1 means the server is older. Any other value shows a version check
                            // error toast.
                            switch (StringUtils.compareVersion(service_versionname, NewPersonCenterFragment.getLocalVersionName(getActivity()))) {
                                case 1:
                                    // hasUpdate is forced to true before check, because the parser
                                    // in check copies this flag into the update info.
                                    body.setHasUpdate(true);
                                    check(body);
                                    break;
                                case 0:
                                    Toast.makeText(getActivity(), "已经是最新版本", Toast.LENGTH_SHORT).show();
                                    break;
                                case -1:
                                    // When the server version is older than the installed one, the
                                    // toast asks for the server's apk version number to be
                                    // checked.
                                    Toast.makeText(getActivity(), "云端版本过低，请检查后台apk版本号。", Toast.LENGTH_SHORT).show();
                                    break;
                                default:
                                    Toast.makeText(getActivity(), "版本校验错误，请联系开发人员。", Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    void check(UpdateInfo.BodyBean bean) {
        // With wifiOnly set to false, the update check also runs on mobile data.
        UpdateManager.setWifiOnly(false);//不限于WiFi下检查
        // The custom checker performs no request and hands the agent an empty string. The parser
        // below then ignores that response and builds the info from the already-fetched bean.
        UpdateManager.create(getActivity()).setChecker((agent, url) -> {//设置自定义版本检查器, 可以对接自己的检查接口
            LogUtils.d("ezy.update", "checking");
            // The empty info string is exactly the input the parser below receives and discards.
            agent.setInfo("");
        }).setUrl("https://mall.example/api.php/updateVersion")
                .setNotifyId(998)
                .setParser(response -> {
                    UpdateInfo info = new UpdateInfo();
                    // These flags come from the bean fields, with isForce, isIgnorable and
                    // isSilent read directly instead of through getters.
                    info.hasUpdate = bean.isHasUpdate();
                    info.updateContent = bean.getUpdateContent();
                    info.versionCode = bean.getVersionCode();
                    info.versionName = bean.getVersionName();
                    info.url = bean.getUrl();
                    info.md5 = bean.getMd5();
                    info.size = bean.getSize();
                    info.isForce = bean.isForce;
                    info.isIgnorable = bean.isIgnorable;
                    info.isSilent = bean.isSilent;
                    return info;
                })
                .check();
    }

    /**
     * 获取本地版本号
     *
     * @param context
     * @return
     */

    public static String getLocalVersionName(Context context) {
        // Returns "" when the package lookup fails. Both the version label and the update
        // comparison then use an empty version.
        String localVersion = "";
        try {
            // The lookup goes through the application context, so any attached Context works for
            // this static helper.
            PackageInfo packageInfo = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            // versionName is the user-visible version string. The numeric versionCode is not read
            // here.
            localVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }


    private void shoCode() {
        String image = watimage;
        String image_purchase = endPath_purchase;

        if (personId.equals("-1")) {
            Intent intent4 = new Intent(mContext, Person_zoomImage.class);
            intent4.putExtra("isShow", "100");
            intent4.putExtra("imageUrl", image);
            startActivity(intent4);
        } else {
            if (stationName.equals("1") || stationName.equals("7") || stationName.equals("8")) {
                Intent intent4 = new Intent(mContext, Person_zoomImage.class);
                intent4.putExtra("isShow", "100");
                intent4.putExtra("imageUrl", image);
                startActivity(intent4);
            }
            if (stationName.equals("3")) {
                Intent intent1 = new Intent(mContext, Person_zoomImage.class);
                intent1.putExtra("isShow", "100");
                intent1.putExtra("imageUrl", image_purchase);
                startActivity(intent1);
            }
        }
    }


    /**
     * Lets the user choose the avatar source. Position 0 picks from the gallery, 1 opens the
     * camera, and any other position only closes the dialog.
     */
    private void setImage() {
        //拍照或者选择相册
        UploadTypeDialog uploadTypeDialog = new UploadTypeDialog(mContext);
        uploadTypeDialog.show();
        uploadTypeDialog.setOnDialogClick(new UploadTypeDialog.OnDialogClick() {
            @Override
            public void clickItem(int position) {
                uploadTypeDialog.dismiss();
                // Both choices lead to a cropped image, whose local path then goes to
                // getUploadInfo.
                if (position == 0) {//选择图片
                    newPickerPhoto();
                } else if (position == 1) {//选择相机
                    newPickerCamera();
                }
            }
        });
    }

    private void newPickerCamera() {
        // Camera capture with cropping. The callback receives the picked images as a list.
        PickerPhotoHelper.newCameraWithCrop(getActivity(), new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> bean) {
                //获取裁剪后图片的本地地址
                ImageItem item = bean.get(0);
                // Only the first item is used. Its crop URL, not the original path, is what gets
                // uploaded.
                getUploadInfo(item.getCropUrl());
            }
        });
    }

    private void newPickerPhoto() {
        PickerPhotoHelper.newPhotoWithCrop(getActivity(), new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> bean) {
                //获取裁剪后图片的本地地址
                ImageItem item = bean.get(0);
                getUploadInfo(item.getCropUrl());
            }
        });
    }

    /**
     * 上传图片-获取图片上传信息
     */
    private void getUploadInfo(String CropUrl) {
        // The upload starts by fetching temporary storage credentials. The cropped path is carried
        // through to uploadImg.
        Log.e("cropUrl", CropUrl);
        HashMap<String, Object> map = new HashMap<>();
        // An empty map is posted. An error or failure is silent, so the avatar simply stays
        // unchanged.
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getSTS", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // The reply is parsed without a head check. Its fields are passed straight to the
                // upload helper.
                AliUploadBean bean = JsonDataUtil.stringToObject(response, AliUploadBean.class);
                uploadImg(CropUrl, bean);
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    /**
     * 上传图片
     */
    private void uploadImg(String url, AliUploadBean info) {
        // Uploads the cropped file with the temporary key id, secret, token, bucket and endpoint.
        // On success the new image is shown at once, before the profile edit call.
        AliyunUpload.getInstance().upLoadFile(mContext, imageType, info.getAccessKeyId(), info.getAccessKeySecret(), info.getSecurityToken(), info.getBucket(), info.getEndpoint(), url, new UploadCallBack() {
            @Override
            public void onSuccess(String bannerUrl) {
                Log.e("INFO", "SUCCESS" + bannerUrl);
                try {
                    // The header shows the uploaded URL before the server accepts the edit. If the
                    // edit then fails, the view and the server disagree until the next reload.
                    GlideUtils.loadRoundHead(mContext, bannerUrl, iv_headportrait, 5);
                    // A non-empty station preference takes the staff edit path. An empty one takes
                    // the owner edit path.
                    if (!TextUtils.isEmpty(SpUtil.getString(mContext, "station"))) {
                        wokerChangeHeader(bannerUrl);
                    } else {
                        bossChangeHeader(bannerUrl);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail() {
                Log.e("INFO", "FAIL");
            }

        });
    }


    /**
     * Saves a staff avatar. owner_id goes as pid, personId as person_id, and mode "0" with the new
     * URL.
     */
    private void wokerChangeHeader(String url) {
        HashMap<String, Object> map = new HashMap<>();
        // The parent owner id is read from preferences at call time.
        map.put("pid", SpUtil.getString(mContext, "owner_id"));
        map.put("person_id", personId);
        map.put("mode", "0");
        map.put("head_url", url);
        OkManager.getInstance().doPost("https://mall.example/api.php/editSubuserHeadImg", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                // Any successful HTTP reply counts as success here. The body is not parsed.
                userHeadUrl = url;
                NToast.shortToast(mContext, "头像修改成功");
                // Reloading the worker profile rewrites head_url in preferences from the server,
                // so checkHead sees the new avatar.
                getWorkerInfo();
            }

            @Override
            public void onFailure(String message) {
                NToast.shortToast(mContext, "头像修改失败");
            }
        });
    }

    /**
     * 换头像
     */
    private void bossChangeHeader(String url) {
        // Saves the owner avatar with mode "0". Only a parsed reply with code "200" updates
        // userHeadUrl and the stored head_url.
        HashMap<String, Object> map = new HashMap<>();
        map.put("mode", "0");
        map.put("head_url", url);
        OkManager.getInstance().doPost("https://mall.example/api.php/editOwnerInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    // A parse failure or a missing head is caught and printed, with no toast.
                    BossHeaderEditBean bean = JsonUtils.fromJson(response, BossHeaderEditBean.class);
                    if (bean.getHead().getCode().equals("200")) {
                        userHeadUrl = url;
                        NToast.shortToast(mContext, "修改成功");
                        // The stored head_url comes from the reply body, which may differ from the
                        // uploaded URL kept in userHeadUrl.
                        SpUtil.putString(mContext, "head_url", bean.getBody().getHead_url());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                NToast.shortToast(mContext, "修改失败");
            }
        });
    }

    /**
     * Reads zhType from preferences on every call, so it reflects the latest value even after the
     * view was created.
     */
    public boolean isSecondAccount() {
        if ("2".equals(SpUtil.getString(getActivity(), "zhType", ""))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Filled by getPaidStatus and forwarded to the points and invite screens as the paid_points
     * extra.
     */
    private String paid_points;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super is called first so the framework can route child fragment results.
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("--", "--------onActivityResult----requestCode---:" + requestCode);
        LogUtils.d("--", "--------onActivityResult----resultCode---:" + resultCode);
        LogUtils.d("--", "--------onActivityResult----data---:" + data);
        // Only COMPANY_BASE_INFO with RESULT_OK reloads. A cancelled or other result leaves the
        // profile as shown.
        if (requestCode == COMPANY_BASE_INFO && resultCode == Activity.RESULT_OK) {
            if (personId.equals("-1")) {
                getSupInfo();
            } else {
                getWorkerInfo();
            }
        }
    }

    /**
     * Delivered on the main thread, so the reload below can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshUserInfo event) {
        int type = event.getType();

        // Only event type 1 reloads, choosing owner or staff by personId the same way onCreateView
        // does.
        if (type == 1) {
            if (personId.equals("-1")) {
                getSupInfo();
            } else {
                getWorkerInfo();
            }
        }
    }


    /**
     * 获取字符串中最后一个表情关键字
     *
     * @param strings 含表情的字符串
     */
    public static String getEmotionKey(String strings) {
        // Returns "" when the text has no bracketed key.
        String key = "";
        SpannableString spannable = new SpannableString(strings);
        //正则表达式比配字符串里是否含有表情，如： 我好[开心]啊
        String regex = "\\[([\u4e00-\u9fa5\\w])+\\]";
        // The pattern matches one or more CJK characters in the range 4e00 to 9fa5, or word
        // characters, inside square brackets.
        Pattern sinaPatten = Pattern.compile(regex);
        Matcher matcher = sinaPatten.matcher(spannable);
        // The loop keeps overwriting key, so the last match wins. For example, "[a]hi[开心]" returns
        // "[开心]".
        while (matcher.find()) {
            key = matcher.group(); //例如[坏笑]
        }

        return key;
    }

    /**
     * Prompts for an avatar when the stored head_url is empty. The right button opens the source
     * picker, and the left button only closes the dialog.
     */
    public void checkHead() {
        // It reads preferences rather than userHeadUrl, so callers must store head_url before
        // calling this.
        String headurl = SpUtil.getString(mContext, "head_url", "");
        if (headurl.isEmpty()){
            HintDialog hintDialog = new HintDialog(mContext, "尚未完善头像信息", "", "下次再说", "去完善");
            hintDialog.show();
            hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                @Override
                public void clickRight() {
                    hintDialog.dismiss();
                    setImage();
                }
            });
        }
    }

    //--------------------   仓库管理检查   --------------------
    private void loadHouseList() {
        // Confirms that at least one storehouse exists before inventory. With one or more it
        // checks the opening-account status, and with none it shows a create-site notice.
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getStorehouseList", map, new ResponseCallback<ResultData<GoodsInWarehouseBean>>(mContext) {
            @Override
            public void ok(ResultData<GoodsInWarehouseBean> goodsInWarehouseBeanResultData) throws Exception {
                if (goodsInWarehouseBeanResultData.getHead().getCode().equals("200") && goodsInWarehouseBeanResultData.getData() != null) {
                    // For example, a list of 2 storehouses proceeds to loadAccountStatus, while an
                    // empty list shows the notice dialog.
                    if (goodsInWarehouseBeanResultData.getData().getDatas().size() > 0) {
                        loadAccountStatus();
                    } else {
                        new KnowHintDialog(mContext, "需先创建库存站点").show();
                    }
                }
            }
        });
    }


    /**
     * Runs on each resume. It stores the payment status and points and updates the points label
     * and payment icon.
     */
    private void getPaidStatus() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getPaidStatus", map, new ResponseCallback<ResultData<PaidStatusBean>>(mContext) {
            @Override
            public void ok(ResultData<PaidStatusBean> paidStatusBeanResultData) throws Exception {
                if (paidStatusBeanResultData.getHead().getCode().equals("200") && paidStatusBeanResultData.getData() != null) {
                    PaidStatusBean data = paidStatusBeanResultData.getData();
                    // Both values are kept in fields for later taps. paid_points feeds the points
                    // and invite screens.
                    paid_status = data.getStatus();
                    paid_points = data.getPoints();
                    tv_mypoints.setText(paid_points + "分");
                    // Status "1" gives the green icon, "2" the yellow one, and anything else,
                    // including null, the gray one.
                    if (TextUtils.equals("1", paid_status)) {
                        iv_gnpayment.setImageResource(R.mipmap.ic_gnpayment_green);
                    } else if (TextUtils.equals("2", paid_status)) {
                        iv_gnpayment.setImageResource(R.mipmap.ic_gnpayment_yellow);
                    } else {
                        iv_gnpayment.setImageResource(R.mipmap.ic_gnpayment_gray);
                    }
                }
            }
        });
    }

    /**
     * Runs on each resume and shows the invited-owner count. It reuses PaidStatusBean for its
     * owner_num field.
     */
    private void getInviteCustomerCount() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getInviteCustomerCount", map, new ResponseCallback<ResultData<PaidStatusBean>>(mContext) {
            @Override
            public void ok(ResultData<PaidStatusBean> paidStatusBeanResultData) throws Exception {
                if (paidStatusBeanResultData.getHead().getCode().equals("200") && paidStatusBeanResultData.getData() != null) {
                   // The count is displayed as returned with a unit suffix. For example, "3" is
                   // shown followed by that suffix.
                   String owner_num = paidStatusBeanResultData.getData().getOwner_num();
                    tv_myinvite.setText(owner_num + "个");
                }
            }
        });
    }

    //请求预存状态
    private void loadAccountStatus() {
        // The final inventory step. An opening-account flag of 0 sends the user to store-account
        // setup, and any other value opens goods reserve.
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getOpenAccountStatus", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // The body is parsed without a head check. The status is a primitive int.
                int status = JsonDataUtil.stringToObject(response, AccountStatusBean.class).getStore_if_open_account();
                if (status == 0) {
                    StoreAccountActivity.start(mContext, 0);
                } else {
                    startActivity(new Intent(mContext, GoodsReserveActivity.class));
                }
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFail(String message) {
            }
        });
    }

    /**
     * Created lazily by showProgressWithMsg and then reused for every later show.
     */
    private ProgressHUD mProgressHUD;//加载动画

    /**
     * Always passes the loading string resource as the message.
     */
    public void showProgress(boolean isShow) {
        showProgressWithMsg(isShow, getString(R.string.loading));
    }

    /**
     * The message is used only when the HUD is first created. Later shows reuse the existing HUD
     * with its original text.
     */
    public void showProgressWithMsg(boolean isShow, String msg) {
        if (isShow) {
            // The third argument, false, is passed to ProgressHUD.show when the HUD is created.
            if (this.mProgressHUD == null) {
                this.mProgressHUD = ProgressHUD.show(this.getActivity(), msg, false);
            } else {
                this.mProgressHUD.show();
            }
        } else if (this.mProgressHUD != null) {
            this.mProgressHUD.dismiss();
        }
    }

    /**
     * Fetches whether the owner has shopping enabled, stores is_shopping, and relabels the album
     * row. A RefreshPage event of type 6 runs it again.
     */
    private void getIsShopingInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
        OkManager.getInstance().doPost(mContext, "https://mall.example/api.php/getIsShoppingInfo", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String response) {
                // The flag is stored before the view check, so preferences update even if the view
                // is gone.
                String shopping = JsonDataUtil.stringToObject(response, IsShopInfoBean.class).getIs_shopping();
                SpUtil.putString(mContext, "is_shopping", shopping);
                LogUtils.d("====", "---------------goods_album_tv--0---------" + goods_album_tv);
                // ButterKnife's unbind sets bound fields to null, so this check skips the label
                // when the reply arrives after onDestroyView.
                if (goods_album_tv != null) {
                    if (shopping.equals("1")) {
                        goods_album_tv.setText("商城管理");
                    } else {
                        goods_album_tv.setText("商品手册");
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFail(String message) {
            }
        });
    }

    /**
     * Only page type 6 is handled. It re-fetches the shopping flag to relabel the album row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshPage event) {
        int pageType = event.getPageType();
        if (pageType == 6) {
            getIsShopingInfo();
        }
    }

    /**
     * Undoes what onCreateView set up: the bindings, the cached view and the EventBus
     * registration.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.d(TAG, "###################------生命周期---onCreatView---onDestroyView");
        // Unbinding nulls the bound views, so callbacks still in flight must check for null, as
        // getIsShopingInfo does.
        unbinder.unbind();
        // Clearing the cache makes the next onCreateView inflate and bind a fresh layout.
        rootView = null;
        // Unregistering here balances the register in onCreateView, so the next creation can
        // register again.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fragment处于运行状态时调用
     * 1. 只有Fragment所在的Activity处于运行状态时才会被调用
     * 2. Fragment回到运行状态时也会被调用
     */
    @Override
    public void onResume() {
        // All four requests start together on each resume and finish in any order, and each writes
        // only its own fields and views.
        super.onResume();
        LogUtils.d(TAG, "###################------生命周期---Fragment处于运行状态---onResume");
        getLincense();
        getBatchSalePrice();
        getPaidStatus();
        getInviteCustomerCount();
    }


    /**
     * 当Fragment所在的Activity被暂停时调用
     */
    @Override
    public void onPause() {
        // The lifecycle overrides from here on only call super and log. All cleanup happens in
        // onDestroyView.
        super.onPause();
        LogUtils.d(TAG, "###################------生命周期--Fragment所在的Activity失去焦点----onPause");
    }

    /**
     * Fragment不再可见时调用
     */
    @Override
    public void onStop() {
        super.onStop();
        LogUtils.d(TAG, "###################------生命周期---Fragment不再可见---onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d(TAG, "###################------生命周期------onDestroy");
    }

    /**
     * detach跟attach对应
     */
    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.d(TAG, "###################------生命周期---onAttach()---onDetach");
    }
}
