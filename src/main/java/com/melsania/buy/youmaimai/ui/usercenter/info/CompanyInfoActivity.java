/*
 * Shows a merchant's or platform's business profile and lets administrators and main accounts edit
 * and save it. getData loads the profile into the shared bean, and setData copies it into the
 * views. Edits come from pickers, popups and child screens, which write back into bean,
 * introduction, person/person_tel or imageBase. A new logo is checked by the Baidu image-censor
 * service, then uploaded with temporary credentials. upload() checks the fields through
 * confirmPutData, posts them, and on success renames the user's local chat groups. Four tab
 * fragments share the fl_bottom container and are only ever shown or hidden.
 */
package com.melsania.buy.youmaimai.ui.usercenter.info;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.CertificationActivity;
import com.melsania.buy.youmaimai.activity.ContactsListActivity;
import com.melsania.buy.youmaimai.activity.FillInCompanyInfoActivity;
import com.melsania.buy.youmaimai.activity.SellerCertificationActivity;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.chat.info.DaoGroupMemberInfo;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.GroupDao;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.OnItemViewClickListener;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.BDKey;
import com.melsania.buy.youmaimai.model.javabean.BaiDuCheckResult;
import com.melsania.buy.youmaimai.model.javabean.ChinaCityBean;
import com.melsania.buy.youmaimai.model.javabean.CompanyMarkBean;
import com.melsania.buy.youmaimai.model.javabean.GetSupInfoBean;
import com.melsania.buy.youmaimai.model.javabean.RegionBean;
import com.melsania.buy.youmaimai.ui.EnterpriseDescriptionActivity;
import com.melsania.buy.youmaimai.ui.book.detail.CheckLatLonBean;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionActivity;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionData;
import com.melsania.buy.youmaimai.ui.register.PlatformDescriptionActivity;
import com.melsania.buy.youmaimai.ui.usercenter.info.addressfrag.AddressFragment;
import com.melsania.buy.youmaimai.ui.usercenter.info.buyfrag.HotBuyFragment;
import com.melsania.buy.youmaimai.ui.usercenter.info.invoice.InvoiceFragment;
import com.melsania.buy.youmaimai.ui.usercenter.info.salefrag.HotSaleFragment;
import com.melsania.buy.youmaimai.ui.usercenter.userinfo.CompanyNameAdapter;
import com.melsania.buy.youmaimai.utils.Base64Util;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseInfoTypeDialog;
import com.melsania.buy.youmaimai.views.popupwindow.BaseInfoSupTypeWindow;
import com.melsania.buy.youmaimai.views.popupwindow.TerritoryPopWindow;
import com.google.gson.Gson;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * The views below are bound by ButterKnife from activity_company_info, so they can only be used
 * after that layout has been inflated and bound.
 */
public class CompanyInfoActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_company_full_name_big)
    TextView tv_company_full_name_big;
    @BindView(R.id.tv_sale_hot)
    TextView tv_sale_hot;
    @BindView(R.id.tv_buy_hot)
    TextView tv_buy_hot;
    @BindView(R.id.tv_receipt_address)
    TextView tv_receipt_address;
    @BindView(R.id.tv_ticket)
    TextView tv_ticket;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.full_title_tv)
    TextView full_title_tv;
    @BindView(R.id.tv_company_full_name)
    TextView tv_company_full_name;
    @BindView(R.id.short_title_tv)
    TextView short_title_tv;
    @BindView(R.id.et_company_name)
    EditText et_company_name;
    @BindView(R.id.tv_type_desc)
    TextView tv_type_desc;
    @BindView(R.id.tv_shop_type)
    TextView tv_shop_type;
    @BindView(R.id.tv_introduction)
    TextView tv_introduction;
    @BindView(R.id.et_introduction)
    TextView et_introduction;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_address)
    EditText tv_address;
    @BindView(R.id.et_door)
    EditText et_door;
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.et_telephone)
    EditText et_telephone;
    @BindView(R.id.et_web)
    EditText et_web;
    @BindView(R.id.tv_license)
    TextView tv_license;
    @BindView(R.id.ll_hint_pop)
    LinearLayout ll_hint_pop;
    @BindView(R.id.tv_menu)
    TextView tv_menu;


    private static final int CONTACTSCODE = 100;
    /**
     * Request code for the certification screen started by toLicense; its result is handled only
     * when the result code is Activity.RESULT_OK.
     */
    private static final int AUTHENTICATION = 200;
    /**
     * The profile being edited. getData fills it from the server, and the region pickers create an
     * empty one if it is still null. confirmPutData reads the location and type from it, and
     * refuses to save while it is null.
     */
    CompanyInfoBean.DatasBean bean;
    /**
     * Object string returned by the logo upload. It is sent as sign_url and written as
     * side_head_url into the local group records, and it stays empty unless a logo was uploaded in
     * this session.
     */
    String imageBase = "";
    /**
     * Full introduction text. The et_introduction view only shows the first part of it, so save
     * must read this field and not the view.
     */
    String introduction = "";
    /**
     * province, city and area are set only in setData and feed the location label there; later
     * picks write to bean instead.
     */
    String province;
    String city;
    String area;
    /**
     * Type label passed to AliyunUpload for each logo upload.
     */
    private String imageType = "logo";
    /**
     * A new dialog is created on every upload() call and dismissed by that call's validation
     * failure or callbacks.
     */
    private LoadingDialog mDialog;
    /**
     * Contact name and phone, set from the server profile or from ContactsListActivity, and sent
     * as person and telphone when saving.
     */
    private String person;
    private String person_tel;
    /**
     * options1Items, options2Items and options3Items are parallel: index i is a province, [i][j]
     * is a city of it, [i][j][k] is a district of that city.
     */
    private List<ChinaCityBean> options1Items = new ArrayList<>();
    private List<List<ChinaCityBean.CityListBean>> options2Items = new ArrayList<>();
    private List<List<List<ChinaCityBean.CityListBean.AreaListBean>>> options3Items = new ArrayList<>();
    /**
     * Built by initJsonData during initListener; the tv_city click calls show() on it directly.
     */
    private OptionsPickerView pickerArea;
    /**
     * Non-cancelable dialog used only while checkLatLon waits for the region lookup.
     */
    private LoadingDialog loadingDialog;
    /**
     * The ids from the last wheel-picker choice, kept as strings and copied into bean.
     */
    private String province_id;
    private String city_id;
    private String district_id;
    /**
     * Intent extra that decides whether the hint banner ll_hint_pop is shown.
     */
    private String fromSign = "";
    /**
     * Kept as a field so that the item-click callback can dismiss the same window it was opened
     * from.
     */
    BaseInfoSupTypeWindow ymmUnifiedList;
    /**
     * Access token for the image-censor request. It starts empty and is filled only when
     * loadBdToken succeeds.
     */
    private String baiduToken = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        // BaseActivity inflates this layout id.
        return R.layout.activity_company_info;
    }

    @Override
    protected void initListener() {


        // Platform merchants see platform wording; every other account sees enterprise wording for
        // the same rows.
        if (PermissionUtil.isPlatformMerchant()) {
            setTitle("平台经营信息");
            full_title_tv.setText("平台全称");
            short_title_tv.setText("平台简称");
            tv_type_desc.setText("平台类型");
            tv_introduction.setText("平台简介");
        } else {
            setTitle("商家经营信息");
            full_title_tv.setText("企业全称");
            short_title_tv.setText("企业简称");
            tv_type_desc.setText("企业类型");
            tv_introduction.setText("企业简介");
        }
        tv_menu.setText("保存");
        // After the activity is recreated, the fragment manager already holds the tab fragments.
        // Re-linking them here stops showFragMent from adding a second copy of each.
        fragmentManager = getSupportFragmentManager();
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof HotSaleFragment) {
                hotSaleFragment = (HotSaleFragment) fragment;
            } else if (fragment instanceof HotBuyFragment) {
                hotBuyFragment = (HotBuyFragment) fragment;
            } else if (fragment instanceof AddressFragment) {
                addressFragment = (AddressFragment) fragment;
            } else if (fragment instanceof InvoiceFragment) {
                invoiceFragment = (InvoiceFragment) fragment;
            }
        }
        // Opens the first tab (hot sale). It is created now if it was not restored above.
        showFragMent(0);
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setCancelable(false);
        // Accounts that are neither manager nor main cannot type into these fields. The click
        // handlers also block their other edit actions with the same check.
        if (!PermissionUtil.isManager() && !PermissionUtil.isMain()) {
            et_company_name.setFocusableInTouchMode(false);
            et_company_name.setFocusable(false);
            et_telephone.setFocusableInTouchMode(false);
            et_telephone.setFocusable(false);
            et_web.setFocusableInTouchMode(false);
            et_web.setFocusable(false);
        }
        // The extra may be absent; TextUtils.equals then returns false, so the banner is hidden.
        fromSign = getIntent().getStringExtra("fromSign");
        if (TextUtils.equals("ShareAlbumCodeActivity", fromSign)) {
            ll_hint_pop.setVisibility(View.VISIBLE);
        } else {
            ll_hint_pop.setVisibility(View.GONE);
        }
        // Must run before the user can tap tv_city, because it builds pickerArea synchronously.
        initJsonData();
        // Asynchronous; a logo picked before this request succeeds is checked with the still-empty
        // token.
        loadBdToken();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initData() {
        // Loads the profile from the server; the views stay empty until that response arrives.
        getData();
    }

    @OnClick({R.id.iv_head, R.id.tv_sale_hot, R.id.tv_buy_hot, R.id.tv_receipt_address, R.id.tv_ticket, R.id.tv_introduction, R.id.et_introduction,
            R.id.tv_company_full_name, R.id.tv_shop_type, R.id.tv_city, R.id.tv_contact, R.id.tv_license,
            R.id.tv_web, R.id.tv_license_desc, R.id.tv_menu, R.id.tv_save, R.id.type_desc_tv, R.id.iv_hint_del,
            R.id.ll_hint_pop, R.id.tv_type_desc})
    public void click(View view) {
        int id = view.getId();
        Intent intent;
        // The intent is created for every click, but only the tv_introduction case (type 2) and
        // the tv_web case (type 9) start it.
        intent = new Intent(this, IntroductionActivity.class);
        switch (id) {
            case R.id.iv_head:
                // Same permission check used by every editing action: only manager or main
                // accounts get past it, and others get a toast.
                if (!PermissionUtil.isManager() && !PermissionUtil.isMain()) {
                    NToast.shortToast(this, "只有管理员和主账号可以编辑");
                } else {
                    setImage();
                }
                break;
            case R.id.tv_sale_hot:
                // Tab switch pattern: hideBottom resets all four labels to transparent and white,
                // then the chosen label gets the dark text and its left, middle or right drawable
                // before its fragment is shown.
                hideBottom();
                tv_sale_hot.setTextColor(ContextCompat.getColor(this, R.color.text_color));
                tv_sale_hot.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_t_left));
                showFragMent(0);

                break;
            case R.id.tv_buy_hot:
                hideBottom();
                tv_buy_hot.setTextColor(ContextCompat.getColor(this, R.color.text_color));
                tv_buy_hot.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_t_mid));
                showFragMent(1);
                break;
            case R.id.tv_receipt_address:
                hideBottom();
                tv_receipt_address.setTextColor(ContextCompat.getColor(this, R.color.text_color));
                tv_receipt_address.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_t_mid));
                showFragMent(2);
                break;
            case R.id.tv_ticket:
                hideBottom();
                tv_ticket.setTextColor(ContextCompat.getColor(this, R.color.text_color));
                tv_ticket.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_t_right));
                showFragMent(3);
                break;
            case R.id.tv_introduction:
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.tv_license:
                CertificationActivity.start(mContext);
                break;
            case R.id.et_introduction:
                if (!PermissionUtil.isManager() && !PermissionUtil.isMain()) {
                    NToast.shortToast(this, "只有管理员和主账号可以编辑");
                } else {
                    Intent intent1 = new Intent(this, FillInCompanyInfoActivity.class);
                    intent1.putExtra("com_info", introduction);
                    // Request code 102; onActivityResult reads the edited text only when the
                    // result code is also 102.
                    startActivityForResult(intent1, 102);
                }
                break;
            case R.id.tv_web:
                intent.putExtra("type", 9);
                startActivity(intent);
                break;
            case R.id.tv_license_desc:
                // Shows text entry 2 from IntroductionData in the shared hint dialog, with
                // clickable spans.
                setHintInformation("证照审核说明", IntroductionData.getInstance().getText(this, 2));
                break;
            case R.id.tv_contact:
                if (!PermissionUtil.isManager() && !PermissionUtil.isMain()) {
                    NToast.shortToast(this, "只有管理员和主账号可以编辑");
                } else {
                    Intent contactsIntent = new Intent(this, ContactsListActivity.class);
                    // Opens the contacts list with args "3"; the chosen name and phone come back
                    // under CONTACTSCODE.
                    contactsIntent.putExtra("args", "3");
                    startActivityForResult(contactsIntent, CONTACTSCODE);
                }
                break;
            case R.id.tv_menu:
            case R.id.tv_save:
                if (!PermissionUtil.isManager() && !PermissionUtil.isMain()) {
                    NToast.shortToast(this, "只有管理员和主账号可以编辑");
                } else {
                    // upload() itself stops with a toast if a required field is missing.
                    upload();
                }
                break;
            case R.id.tv_company_full_name:
                if (!PermissionUtil.isManager() && !PermissionUtil.isMain()) {
                    NToast.shortToast(this, "只有管理员和主账号可以编辑");
                } else {
                    // Fetches suggested full names, then opens a dialog where one is picked or
                    // typed.
                    getCompaytName();
                }
                break;
            case R.id.tv_city:
                if (!PermissionUtil.isManager() && !PermissionUtil.isMain()) {
                    NToast.shortToast(this, "只有管理员和主账号可以编辑");
                } else {
                    // Shows the offline province, city and district picker built from area.json.
                    pickerArea.show();
                }
                break;
            case R.id.tv_shop_type:
                if (!PermissionUtil.isManager() && !PermissionUtil.isMain()) {
                    NToast.shortToast(this, "只有管理员和主账号可以编辑");
                    break;
                }
                // The type menu opens only while the profile has no type. Once the server has a
                // type, tapping here does nothing.
                if (null == bean || TextUtils.isEmpty(bean.getType())) {
                    //只能修改一次
                    List<String> MerchanTypeList = new ArrayList<>();
                    MerchanTypeList.add("餐厅");
                    MerchanTypeList.add("零售商");
                    MerchanTypeList.add("批发商");
                    MerchanTypeList.add("生产商");
                    // Picking an item does not set the type at once: showTips asks for
                    // confirmation, and only its ok button writes the label.
                    ymmUnifiedList = new BaseInfoSupTypeWindow(this, MerchanTypeList, new OnItemViewClickListener() {
                        @Override
                        public void onItemClick(@android.support.annotation.NonNull View v, int position) {
                            String tag = MerchanTypeList.get(position);
                            showTips(tag);
                            ymmUnifiedList.dismiss();
                        }
                    });
                    ymmUnifiedList.showAtLocation(tv_shop_type, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case R.id.tv_type_desc:
                // Information page only; it is shown to every account, so there is no permission
                // check.
                if (PermissionUtil.isPlatformMerchant()) {
                    PlatformDescriptionActivity.start(mContext);
                } else {
                    EnterpriseDescriptionActivity.start(mContext);
                }

                break;
            // Tapping the banner or its delete icon both simply hide it.
            case R.id.ll_hint_pop:
                ll_hint_pop.setVisibility(View.GONE);
                break;
            case R.id.iv_hint_del:
                ll_hint_pop.setVisibility(View.GONE);
                break;


        }
    }


    /**
     * Fetches region data and caches the raw JSON in SpUtil under "region_json_data". On a "200"
     * head code it opens the territory popup with fixed preset names and ids; any other code shows
     * the server message.
     */
    private void getRegion() {

        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost("https://app.example/api.php/getRegion", map, new GetCallBack() {
            @Override
            public void onSuccess(String str) {
                try {
                    RegionBean bean = JsonUtils.fromJson(str, RegionBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            SpUtil.putString(mContext, "region_json_data", str);
                            showAreaDialog("", "山东", "22", "济南", "283", "历下区", "2333");
                        } else {
                            NToast.shortToast(mContext, bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    // Parse failures are only logged, so the user sees no popup and no toast.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                NToast.shortToast(mContext, "网络错误，请稍候重试");
            }
        });
    }

    /**
     * Opens the territory popup preselected with the given names and ids. The chosen names and ids
     * go into bean, with the same fields and the same empty-bean fallback as the wheel picker in
     * initJsonData.
     */
    private void showAreaDialog(String type,
                                String province, String province_id,
                                String city, String city_id,
                                String area, String area_id) {
        TerritoryPopWindow areapop = new TerritoryPopWindow(this, province, city, area, province_id, city_id, area_id);
        areapop.showAtLocation(tv_city, Gravity.BOTTOM, 0, 0);
        areapop.setAddresskListener((provinceName, mProvinceId, cityName, mCityId, areaName, mAreaId) -> {
            tv_city.setText(provinceName + cityName + areaName);
            if (null == bean) {
                bean = new CompanyInfoBean.DatasBean();
            }
            bean.setProvince(provinceName);
            bean.setProvinceId(mProvinceId);
            bean.setCity(cityName);
            bean.setCityId(mCityId);
            bean.setDistrict(areaName);
            bean.setDistrictId(mAreaId);
        });
    }

    /**
     * Tab fragments; each is null until it is first shown or re-linked after recreation in
     * initListener.
     */
    FragmentManager fragmentManager;
    HotSaleFragment hotSaleFragment;
    HotBuyFragment hotBuyFragment;
    AddressFragment addressFragment;
    InvoiceFragment invoiceFragment;

    /**
     * Hides every existing tab, then adds the chosen one to fl_bottom on first use or shows it
     * afterwards. Each fragment is therefore added once and keeps its state between switches. An
     * index other than 0 to 3 leaves all tabs hidden.
     */
    private void showFragMent(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);
        switch (index) {
            case 0:
                if (hotSaleFragment == null) {
                    hotSaleFragment = new HotSaleFragment();
                    transaction.add(R.id.fl_bottom, hotSaleFragment);
                } else {
                    transaction.show(hotSaleFragment);
                }
                break;
            case 1:
                if (hotBuyFragment == null) {
                    hotBuyFragment = new HotBuyFragment();
                    transaction.add(R.id.fl_bottom, hotBuyFragment);
                } else {
                    transaction.show(hotBuyFragment);
                }
                break;
            case 2:
                if (addressFragment == null) {
                    addressFragment = new AddressFragment();
                    transaction.add(R.id.fl_bottom, addressFragment);
                } else {
                    transaction.show(addressFragment);
                }
                break;
            case 3:
                if (invoiceFragment == null) {
                    invoiceFragment = new InvoiceFragment();
                    transaction.add(R.id.fl_bottom, invoiceFragment);
                } else {
                    transaction.show(invoiceFragment);
                }
                break;
        }
        // commitAllowingStateLoss avoids the exception a normal commit throws after the activity
        // state has been saved.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Null checks matter because tabs that were never opened have no fragment yet.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (hotSaleFragment != null) {
            transaction.hide(hotSaleFragment);
        }
        if (hotBuyFragment != null) {
            transaction.hide(hotBuyFragment);
        }
        if (addressFragment != null) {
            transaction.hide(addressFragment);
        }
        if (invoiceFragment != null) {
            transaction.hide(invoiceFragment);
        }
    }

    /**
     * The dialog is shown before validation, so the early return below must dismiss it. On a "200"
     * reply the short name is stored in SpUtil, and every local group of the current person gets
     * the new name and the imageBase logo before the screen closes. Other codes show the server
     * message and keep the screen open.
     */
    private void upload() {
        mDialog = new LoadingDialog(this);
        mDialog.show();
        mDialog.setVisibility();
        HashMap<String, Object> map = confirmPutData();
        if (map == null) {
            mDialog.dismiss();
            return;
        }
        OkManager.getInstance().doPost("https://app.example/api.php/editSubownerInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String str) {
                LogUtils.d("ymm", "onSuccess: " + str);
                mDialog.dismiss();
                try {
                    // This local bean is the response and shadows the profile field inside this
                    // callback.
                    GetSupInfoBean bean = JsonUtils.fromJson(str, GetSupInfoBean.class);
                    if (bean != null) {
                        if (bean.getHead().getCode().equals("200")) {
                            NToast.shortToast(mContext, bean.getHead().getMsg());
                            String personId = IMUtils.getPersonId(mContext);
                            SpUtil.putString(CompanyInfoActivity.this, "company_short_name", StringUtils.getText(et_company_name));
                            // Ids of the person's local groups. Each record is written with that
                            // id as both group_id and im_id, using update mode 3.
                            List<String> groupId = GroupDao.select(personId, "", "");
                            for (int i = 0; i < groupId.size(); i++) {
                                DaoGroupMemberInfo info = new DaoGroupMemberInfo(GroupDao.IsListByMID());
                                info.setGroup_id(groupId.get(i));
                                info.setIm_id(groupId.get(i));
                                info.setSide_name(StringUtils.getText(et_company_name));
                                info.setGroup_name(StringUtils.getText(et_company_name));
                                info.setSide_head_url(imageBase);
                                info.setLogin_user_id(personId);
                                GroupDao.update(info, 3);
                            }
                            // Closing happens only after a success reply, so a failed save leaves
                            // the edits on screen.
                            finish();
                        } else {
                            NToast.shortToast(mContext, bean.getHead().getMsg());
                        }
                    }

                } catch (Exception e) {


                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                LogUtils.d("ymm", message);
                mDialog.dismiss();
            }
        });
        // Sent at the same time as the save request, and only when the shown full name differs
        // from the name loaded from the server. It is sent with an empty parameter map, and its
        // reply is ignored.
        if (null != bean) {
            if (!TextUtils.equals(bean.getUser_name(), StringUtils.getText(tv_company_full_name))) {
                OkManager.getInstance().doPost("https://app.example/api.php/updateGroupName", new HashMap<>(), new GetCallBack() {
                    @Override
                    public void onSuccess(String str) {

                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
            }
        }
    }

    /**
     * Checks run in this order: short name, then city, then detailed address, then type. The first
     * that fails toasts and returns null, and upload() treats null as abort. Example: short name
     * "ABC" with bean still null gives the "please choose a city" toast and no request.
     */
    private HashMap<String, Object> confirmPutData() {
        // The stored userId identifies the profile being saved, the same key that getData used to
        // load it.
        String userId = SpUtil.getString(this, "userId");
        HashMap<String, Object> map = new HashMap<>();
        map.put("isAccount", "2");
        map.put("id", userId);
        String em = StringUtils.getText(et_company_name);
        if (!TextUtils.isEmpty(em)) {
            map.put("user_shortname", em);
        } else {
            NToast.shortToast(CompanyInfoActivity.this, "公司简称不能为空");
            return null;
        }
        String full = StringUtils.getText(tv_company_full_name);
        map.put("user_name", full);
        // Sends the full introduction held in the field, not the shortened text shown in
        // et_introduction.
        String jianjie = introduction;
        map.put("abstract", jianjie);
        if (null != bean) {
            // A bean with an empty province fails here even when city and district are set.
            if (!TextUtils.isEmpty(bean.getProvince())) {
                map.put("province", bean.getProvince());
                map.put("provinceId", bean.getProvinceId());
            } else {
                NToast.shortToast(CompanyInfoActivity.this, "所在城市不能为空");
                return null;
            }
            map.put("city", bean.getCity());
            map.put("cityId", bean.getCityId());
            map.put("districtId", bean.getDistrictId());
            map.put("district", bean.getDistrict());
            // Latitude and longitude come from the server profile, or from the address result
            // handled in onActivityResult.
            map.put("latitude", bean.getLatitude());
            map.put("longitude", bean.getLongitude());
        } else {
            NToast.shortToast(CompanyInfoActivity.this, "请选择所在城市");
            return null;
        }
        String door = StringUtils.getText(et_door);
        map.put("sign_num", door);
        String address = StringUtils.getText(tv_address);
        if (!TextUtils.isEmpty(address)) {
            map.put("addr", address);
        } else {
            NToast.shortToast(CompanyInfoActivity.this, "详细地址不能为空");
            return null;
        }
        // These are null if neither getData nor the contacts screen has set them.
        map.put("person", person);
        map.put("telphone", person_tel);
        String phone = StringUtils.getText(et_telephone);
        map.put("fixedLine", phone);
        String website = StringUtils.getText(et_web);
        map.put("domain", website);
        // Only the shown text is checked. "type" sends bean's stored type, and "platform_type"
        // sends the label, which showTips may have changed.
        String type = StringUtils.getText(tv_shop_type);
        if (!TextUtils.isEmpty(type)) {
            map.put("type", bean.getType());
            map.put("platform_type", type);
        } else {
            NToast.shortToast(CompanyInfoActivity.this, "商户类型不能为空");
            return null;
        }


        // With no logo uploaded in this session, sign_url goes out as an empty string.
        if (!TextUtils.isEmpty(imageBase)) {
            map.put("sign_url", imageBase);
        } else {
            map.put("sign_url", "");
        }

        return map;
    }

    /**
     * Builds an AlertDialog from dialog_hintinformation. LinkMovementMethod makes the spans in the
     * text clickable.
     */
    private void setHintInformation(String title, SpannableStringBuilder text) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_hintinformation, null);
        builder.setView(view);
        builder.setCancelable(true);
        TextView textViewtitle = (TextView) view.findViewById(R.id.tv_title_hintinformationdialog);
        TextView textViewtext = (TextView) view.findViewById(R.id.tv_massage_hintinformationdialog);
        Button button = (Button) view.findViewById(R.id.btn_know);
        // The listener reads the dialog field, which is assigned below before the dialog is shown,
        // so it is set by the time the button can be tapped.
        button.setOnClickListener(v -> {
            if (null != dialog) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        textViewtitle.setText(title);
        textViewtext.setText(text);
        textViewtext.setMovementMethod(LinkMovementMethod.getInstance());
        dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        button.setVisibility(View.VISIBLE);
    }

    /**
     * Shared by setHintInformation and its button listener; each call replaces it with a new
     * dialog.
     */
    AlertDialog dialog;

    /**
     * Opens seller certification with the licence images from bean, so bean must be loaded first.
     * Audit status "0" sends args "1", "1" and "2" both send args "4", and any other status sends
     * no args extra.
     */
    private void toLicense() {
        String user_completename = bean.getUser_completename();
        String yyzz = bean.getYyzz();
        String permit_img = bean.getPermit_img();
        String licence_img = bean.getLicence_img();
        String shop_img = bean.getShop_img();
        Intent intent = new Intent(this, SellerCertificationActivity.class);
        String qualification_audit = bean.getQualification_audit();
        if (TextUtils.equals("0", qualification_audit)) {
            intent.putExtra("args", "1");
        }
        // 审核中
        if (TextUtils.equals("1", qualification_audit)) {
            intent.putExtra("args", "4");
        }
        // 审核成功
        if (TextUtils.equals("2", qualification_audit)) {
            intent.putExtra("args", "4");
        }

        intent.putExtra("usercompletename", user_completename);
        intent.putExtra("yyzz", yyzz);
        intent.putExtra("permitimg", permit_img);
        intent.putExtra("licenceimg", licence_img);
        intent.putExtra("shopimg", shop_img);

        startActivityForResult(intent, AUTHENTICATION);
    }


    /**
     * Requests suggested full names. Only a "200" head code opens the picker dialog, and a null
     * list is shown as empty.
     */
    private void getCompaytName() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://app.example/api.php/getMarkName", map, new ResponseCallback<ResultData<List<CompanyMarkBean>>>(this) {
            @Override
            public void ok(ResultData<List<CompanyMarkBean>> listResultData) throws Exception {
                if (listResultData.getHead().getCode().equals("200")) {
                    List<CompanyMarkBean> data = listResultData.getData();
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    showMark(data);
                }
            }
        });
    }

    /**
     * Bottom dialog: tapping a suggestion copies it into et_name, and confirm writes non-empty
     * text into both full-name views. With empty text, confirm keeps the dialog open. The name is
     * saved only when upload() runs.
     */
    private void showMark(List<CompanyMarkBean> data) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = LinearLayout.inflate(this, R.layout.dialog_mark_name, null);
        TextView et_name = (TextView) v.findViewById(R.id.et_name);
        Button btn_confirm = (Button) v.findViewById(R.id.btn_confirm);
        RecyclerView rv_list = (RecyclerView) v.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        btn_confirm.setOnClickListener(v1 -> {
            String str = StringUtils.getText(et_name);
            if (!TextUtils.isEmpty(str)) {
                tv_company_full_name.setText(str);
                tv_company_full_name_big.setText(str);
                dialog.dismiss();
            }
        });

        CompanyNameAdapter adapter = new CompanyNameAdapter(this, data, R.layout.item_company_name);
        adapter.setOnPickListener(str -> {
            if (!TextUtils.isEmpty(str)) {
                et_name.setText(str);
            }
        });

        rv_list.setAdapter(adapter);
        dialog.setContentView(v);
        dialog.show();
        // The width is set after show(), once the dialog window exists, so the sheet spans the
        // full display width.
        Display d = getWindowManager().getDefaultDisplay();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = d.getWidth();
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
    }


    /**
     * Loads the profile for the stored userId. A "200" reply replaces bean and refreshes every
     * view through setData; otherwise the server message is shown.
     */
    private void getData() {

        String userId = SpUtil.getString(this, "userId");
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", userId);
        OkManager.getInstance().doPost(this, "https://app.example/api.php/getSubownerInfo", map, new ResponseCallback<ResultData<CompanyInfoBean>>(this) {
            @Override
            public void ok(ResultData<CompanyInfoBean> datasBeanResultData) throws Exception {
                if (datasBeanResultData.getHead().getCode().equals("200")) {
                    bean = datasBeanResultData.getData().getDatas();
                    setData();
                } else {
                    NToast.shortToast(mContext, datasBeanResultData.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Does nothing while bean is null. A sign_url containing "http" is loaded as is; any other
     * value is treated as a path and prefixed with the app host root before Glide loads it.
     */
    private void setData() {
        if (null != bean) {
            if (!TextUtils.isEmpty(bean.getSign_url())) {
                if (bean.getSign_url().contains("http")) {
                    GlideUtils.loadImageView(this, bean.getSign_url(), iv_head);
                } else {
                    String url = "https://app.example/" + bean.getSign_url();
                    Log.e("ssss", url);
                    GlideUtils.loadImageView(this, url, iv_head);
                }
            }
            tv_company_full_name.setText(bean.getUser_name());
            tv_company_full_name_big.setText(bean.getUser_name());
            et_company_name.setText(bean.getUser_shortname());
            // The type label follows the same account split as the titles: platform accounts show
            // platform_type, and others show type.
            if (PermissionUtil.isPlatformMerchant()) {
                tv_shop_type.setText(bean.getPlatform_type());
            } else {
                tv_shop_type.setText(bean.getType());
            }

            introduction = bean.getAbstractX();
            // Shows at most a short prefix of the introduction (length 6 through
            // subStringWithLength); the full text stays in introduction.
            et_introduction.setText(StringUtils.subStringWithLength(introduction, 6));
            province = bean.getProvince();
            city = bean.getCity();
            area = bean.getDistrict();
            tv_city.setText(province + city + area);
            String address = bean.getAddr();
            tv_address.setText(address);
            et_door.setText(bean.getSign_num());
            person = bean.getPerson();
            person_tel = bean.getPerson_tel();
            tv_contact.setText(person + " " + person_tel);
            et_telephone.setText(bean.getFixedLine());
            et_web.setText(bean.getDomain());
            // Maps audit codes "0" to "4" to the labels not uploaded, under review, approved,
            // rejected and licence changed. Any other value leaves tv_license unchanged.
            String qualification_audit = bean.getQualification_audit();
            if (TextUtils.equals("0", qualification_audit)) {
                tv_license.setText("未上传");
            }
            if (TextUtils.equals("1", qualification_audit)) {
                tv_license.setText("审核中");
            }
            if (TextUtils.equals("2", qualification_audit)) {
                tv_license.setText("审核成功");
            }
            if (TextUtils.equals("3", qualification_audit)) {
                tv_license.setText("审核失败");
            }
            if (TextUtils.equals("4", qualification_audit)) {
                tv_license.setText("证照变更");
            }
        }
    }

    /**
     * Bottom menu built from camra_array1, with items 2 and 4 drawn in red. An empty item is
     * ignored, "相机" opens the camera, and any other item opens the album; both go through crop and
     * then moderation.
     */
    private void setImage() {
        new BottomPopUpDialog.Builder()
                .setDialogData(getResources().getStringArray(R.array.camra_array1))
                .setItemTextColor(2, R.color.red_FF4081)
                .setItemTextColor(4, R.color.red_FF4081)
                .setCallBackDismiss(true)
                .setItemLineColor(R.color.gray_E0E0E0)
                .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {

                    @Override
                    public void onDialogClick(String text) {
                        if (text.length() == 0) {
                            return;
                        }
                        if (text.toString().trim().equals("相机")) {
                            // 选择相机
                            newPickerCamera();
                        } else {
                            //选择相册
                            newPickerPhoto();
                        }
                    }
                })
                .show(getSupportFragmentManager(), "tag");

    }

    /**
     * Confirmation dialog for a chosen merchant type. ok only sets tv_shop_type's text and does
     * not touch bean; cancel does nothing.
     */
    private void showTips(String str) {
        CustomBaseInfoTypeDialog customDialog = new CustomBaseInfoTypeDialog(this, str, "确定", "取消", "商户类型确定");
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setListener(new CustomBaseInfoTypeDialog.OnClickButtonListener() {
            @Override
            public void ok() {
                tv_shop_type.setText(str);
            }

            @Override
            public void cancel() {

            }
        });
        customDialog.show();

    }

    /**
     * Puts all four tab labels back to the unselected look before one is highlighted again.
     */
    private void hideBottom() {
        tv_sale_hot.setBackgroundColor(ContextCompat.getColor(this, R.color.transParent));
        tv_buy_hot.setBackgroundColor(ContextCompat.getColor(this, R.color.transParent));
        tv_receipt_address.setBackgroundColor(ContextCompat.getColor(this, R.color.transParent));
        tv_ticket.setBackgroundColor(ContextCompat.getColor(this, R.color.transParent));
        tv_sale_hot.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv_buy_hot.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv_receipt_address.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv_ticket.setTextColor(ContextCompat.getColor(this, R.color.white));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is first passed to each tab fragment that exists, whatever its code, so
        // those fragments must ignore codes that are not theirs.
        super.onActivityResult(requestCode, resultCode, data);

        if (null != hotSaleFragment) {
            hotSaleFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (null != hotBuyFragment) {
            hotBuyFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (null != addressFragment) {
            addressFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (null != invoiceFragment) {
            invoiceFragment.onActivityResult(requestCode, resultCode, data);
        }
        // The address screen replies with result code 4 to request 101. It carries detail_addrss,
        // lat and lon, which are stored in bean before checkLatLon turns them into a region, so
        // bean must exist here.
        if (resultCode == 4 && requestCode == 101) {
            if (data != null) {
                String detailAddress = data.getStringExtra("detail_addrss");
                tv_address.setText(detailAddress);
                bean.setLatitude(data.getStringExtra("lat"));
                bean.setLongitude(data.getStringExtra("lon"));
                checkLatLon();
            }
        }

        // The contact name and phone replace the current values and the label; they are saved only
        // when upload() runs.
        if (resultCode == CONTACTSCODE && requestCode == CONTACTSCODE) {
            if (data != null) {
                person = data.getStringExtra("contactsName");
                person_tel = data.getStringExtra("contactsTel");
                tv_contact.setText(person + " " + person_tel);

            }
        }
        // Replaces the full introduction and refreshes the shortened preview.
        if (requestCode == 102 && resultCode == 102) {
            introduction = data.getStringExtra("comInfo");
            et_introduction.setText(StringUtils.subStringWithLength(introduction, 6));
        }

        // A successful certification return only changes the label until the next getData.
        if (resultCode == Activity.RESULT_OK && requestCode == AUTHENTICATION) {
            tv_license.setText("认证中");
        }
    }

    /**
     * Posts bean's longitude and latitude to the region lookup. On "200" it overwrites bean's
     * province, city and district names and ids and the tv_city label; otherwise it shows the
     * server message. It does nothing if loadingDialog was never created.
     */
    private void checkLatLon() {
        if (null != loadingDialog) {
            loadingDialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("longitude", bean.getLongitude());
            map.put("latitude", bean.getLatitude());
            OkManager.getInstance().doPost(this, "https://app.example/api.php/getRegionInfo", map, new ResponseCallback<ResultData<CheckLatLonBean>>(this) {
                @Override
                public void ok(ResultData<CheckLatLonBean> beanResultData) throws Exception {
                    loadingDialog.dismiss();
                    if (beanResultData.getHead().getCode().equals("200")) {
                        CheckLatLonBean latLonBean = beanResultData.getData();
                        bean.setProvince(latLonBean.getProvince());
                        bean.setProvinceId(latLonBean.getProvinceId());
                        bean.setCity(latLonBean.getCity());
                        bean.setCityId(latLonBean.getCityId());
                        bean.setDistrict(latLonBean.getDistrict());
                        bean.setDistrictId(latLonBean.getDistrictId());
                        tv_city.setText(latLonBean.getProvince() + latLonBean.getCity() + latLonBean.getDistrict());
                    } else {
                        NToast.shortToast(mContext, beanResultData.getHead().getMsg());
                    }

                }
            });
        }
    }

    /**
     * Camera capture with cropping. The first returned item's cropped file path starts the
     * moderation step.
     */
    private void newPickerCamera() {
        PickerPhotoHelper.newCameraWithCrop(this, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(final ArrayList<ImageItem> items) {
                ImageItem imageItem = items.get(0);
                checkImgData(baiduToken, imageItem.getCropUrl());
            }
        });
    }

    /**
     * Same as the camera path, but from the album: the first item's cropped path goes to
     * checkImgData.
     */
    private void newPickerPhoto() {

        PickerPhotoHelper.newPhotoWithCrop(this, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(final ArrayList<ImageItem> items) {
                ImageItem imageItem = items.get(0);
                checkImgData(baiduToken, imageItem.getCropUrl());
            }
        });
    }


    /**
     * Fetches temporary upload credentials and then uploads. Failure and error callbacks hide
     * the progress and show a toast.
     */
    private void getUploadInfo(String cropUrl) {
        // The progress indicator shown by checkImgData stays visible through this request.
        // onSuccess parses the reply into AliUploadBean and passes it on, and uploadImg hides the
        // progress at the end.
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://app.example/api.php/getSTS", map, new ResultCallBack() {
            @Override
            public void onFail(String message) {
                showProgress(false);
                NToast.shortToast(mContext, "网络错误，请稍候重试");
            }

            @Override
            public void onError(int type, String msg) {
                showProgress(false);
                NToast.shortToast(mContext, "网络错误，请稍候重试");
            }

            @Override
            public void onSuccess(int type, String msg) {
                AliUploadBean aliUploadBean = JsonDataUtil.stringToObject(msg, AliUploadBean.class);
                uploadImg(cropUrl, aliUploadBean);
            }
        });
    }

    /**
     * Uploads the cropped file with the temporary key, secret, security token, bucket and
     * endpoint. On success the returned object string becomes imageBase and is shown in iv_head;
     * the server learns of it only when upload() is called.
     */
    private void uploadImg(String cropUrl, AliUploadBean aliUploadBean) {
        AliyunUpload.getInstance().upLoadFile(mContext, imageType,
                aliUploadBean.getAccessKeyId(), aliUploadBean.getAccessKeySecret(), aliUploadBean.getSecurityToken(),
                aliUploadBean.getBucket(), aliUploadBean.getEndpoint(), cropUrl, new UploadCallBack() {
                    @Override
                    public void onSuccess(String object) {
                        showProgress(false);
                        imageBase = object;
                        Glide.with(mContext).load(object).into(iv_head);
                    }

                    @Override
                    public void onFail() {
                        showProgress(false);
                        NToast.shortToast(mContext, "上传失败，请稍候重试");
                    }
                });
    }

    /**
     * Reads area.json from assets and fills the three parallel lists, province by province. Then
     * it builds pickerArea, whose selection writes names and ids into bean (creating it if needed)
     * and sets tv_city.
     */
    private void initJsonData() {
        String JsonData = new JsonDataUtil().getJson(this, "area.json");//获取assets目录下的json文件数据
        ArrayList<ChinaCityBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            List<ChinaCityBean.CityListBean> cityList = jsonBean.get(i).getCityList();
            List<List<ChinaCityBean.CityListBean.AreaListBean>> areaList2d = new ArrayList<>();
            // options2Items[i] holds the cities of province i, and the inner loop makes
            // options3Items[i][j] the districts of city j.
            options2Items.add(cityList);//遍历该省份的所有城市

            for (ChinaCityBean.CityListBean cityListBean : cityList) {//遍历城市
                areaList2d.add(cityListBean.getAreaList());
            }
            options3Items.add(areaList2d);
        }

        pickerArea = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                // The three wheel indexes address the parallel lists directly. Example: a pick of
                // (3, 1, 0) reads province 3, that province's city 1, and that city's district 0.
                String province = options1Items.get(option1).getName();
                province_id = String.valueOf(options1Items.get(option1).getId());
                String city = options2Items.get(option1).get(option2).getName();
                city_id = String.valueOf(options2Items.get(option1).get(option2).getId());
                String area = options3Items.get(option1).get(option2).get(option3).getName();
                district_id = String.valueOf(options3Items.get(option1).get(option2).get(option3).getId());
                String msg = province + city + area;
                tv_city.setText(msg);
                if (null == bean) {
                    bean = new CompanyInfoBean.DatasBean();
                }
                bean.setProvince(province);
                bean.setProvinceId(province_id);
                bean.setCity(city);
                bean.setCityId(city_id);
                bean.setDistrict(area);
                bean.setDistrictId(district_id);
            }
        })
                .setTitleText("选择地址")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setSubmitColor(this.getResources().getColor(R.color.blue_3f99f6))
                .build();
        // Connects the three lists to the wheels; later wheels follow the index chosen in the
        // earlier ones.
        pickerArea.setPicker(options1Items, options2Items, options3Items);
    }

    /**
     * Parses each array element on its own. An exception stops the loop and returns only the
     * elements parsed before it; text that is not a JSON array gives an empty list and so an empty
     * picker.
     */
    public ArrayList<ChinaCityBean> parseData(String result) {//Gson 解析
        ArrayList<ChinaCityBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ChinaCityBean entity = gson.fromJson(data.optJSONObject(i).toString(), ChinaCityBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Stores the access_token from a successful reply in baiduToken. onFail does nothing, and
     * onError only hides the progress indicator.
     */
    private void loadBdToken() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doNormalPost(mContext, "https://app.example/api.php/getBaiduChecktoken", map, new ResultCallBack() {
            @Override
            public void onFail(String message) {

            }

            @Override
            public void onError(int type, String msg) {
                showProgress(false);
            }

            @Override
            public void onSuccess(int type, String msg) {
                BDKey bdKey = JsonDataUtil.stringToObject(msg, BDKey.class);
                baiduToken = bdKey.getAccess_token();
            }
        });
    }

    /**
     * Shows the progress indicator, Base64-encodes the cropped file and form-posts it to the Baidu
     * image-censor endpoint with the token in the query. Only conclusionType 1 goes on to upload;
     * any other value shows each returned message and hides the progress.
     */
    private void checkImgData(String baiduToken, String cropUrl) {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        // The whole image is sent inline as Base64 text in the form body.
        map.put("image", Base64Util.encodeBase64File(cropUrl));
        OkManager.getInstance().doFormPost(this, "https://aip.baidubce.com/rest/2.0/solution/v1/img_censor/v2/user_defined?access_token=" + baiduToken, map, new ResultCallBack() {
            @Override
            public void onFail(String message) {
                showProgress(false);
            }

            @Override
            public void onError(int type, String msg) {
                showProgress(false);
            }

            @Override
            public void onSuccess(int type, String msg) {
                BaiDuCheckResult checkResult = JsonDataUtil.stringToObject(msg, BaiDuCheckResult.class);
                if (checkResult.getConclusionType() == 1) {
                    getUploadInfo(cropUrl);

                } else {
                    if (checkResult.getData() != null) {
                        for (BaiDuCheckResult.DataBean dataBean : checkResult.getData()) {
                            Toast.makeText(mContext, dataBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    showProgress(false);
                }
            }
        });
    }

    private void toMap() {
    }

}
