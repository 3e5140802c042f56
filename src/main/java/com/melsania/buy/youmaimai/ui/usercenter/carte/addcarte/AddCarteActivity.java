/*
 * Runs a screen for creating or editing a business card: text fields, three editable phone lists,
 * and a cover-flow pager of card templates whose choice decides which fields are required.
 * initData either loads an existing card by the "id" extra (getData, then setData, then
 * getCarteMould) or pre-fills fields from saved preferences and fetches the company address and
 * the templates. Each template load rebuilds mouldList, recreates the pager in initViewPager and
 * restores the selection in scrollPager. Selecting a page sets carteMouldBean, whose "1" flags are
 * shown as stars by changeInput and enforced by checkInput. Focus, list taps or swipes set edit
 * through checkEdit, and only then does the save menu call upload.
 */
package com.melsania.buy.youmaimai.ui.usercenter.carte.addcarte;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.pay.PayActivity;
import com.melsania.buy.youmaimai.ui.usercenter.carte.cartedetail.CarteDetailBean;
import com.melsania.buy.youmaimai.ui.usercenter.carte.uploadprivate.UploadPrivateActivity;
import com.melsania.buy.youmaimai.ui.usercenter.carte.uplogo.UploadCarteLogoActivity;
import com.melsania.buy.youmaimai.ui.usercenter.info.CompanyInfoBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PhoneUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.crosswall.lib.coverflow.core.PagerContainer;

public class AddCarteActivity extends BaseActivity {


    @BindView(R.id.pager_container)
    PagerContainer container;
    @BindView(R.id.iv_menu)
    ImageView iv_menu;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_company)
    EditText et_company;
    @BindView(R.id.et_position)
    EditText et_position;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_ems)
    EditText et_ems;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_web)
    EditText et_web;
    @BindView(R.id.rv_phone)
    RecyclerView rv_phone;
    @BindView(R.id.rv_tel)
    RecyclerView rv_tel;
    @BindView(R.id.rv_hot)
    RecyclerView rv_hot;
    @BindView(R.id.ll_add_phone)
    LinearLayout ll_add_phone;
    @BindView(R.id.ll_add_tel)
    LinearLayout ll_add_tel;
    @BindView(R.id.ll_add_hot)
    LinearLayout ll_add_hot;
    @BindView(R.id.ll_private)
    LinearLayout ll_private;
    @BindView(R.id.ll_public)
    LinearLayout ll_public;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.v_public)
    TextView v_public;
    @BindView(R.id.v_private)
    TextView v_private;
    @BindView(R.id.tv_star_name)
    TextView tv_star_name;
    @BindView(R.id.tv_star_company)
    TextView tv_star_company;
    @BindView(R.id.tv_star_position)
    TextView tv_star_position;
    @BindView(R.id.tv_star_address)
    TextView tv_star_address;
    @BindView(R.id.tv_star_ems)
    TextView tv_star_ems;
    @BindView(R.id.tv_star_email)
    TextView tv_star_email;
    @BindView(R.id.tv_star_web)
    TextView tv_star_web;

    /**
     * Holds the card fetched from the server when editing and stays null for a new card;
     * scrollPager reads its template_id to select the saved template.
     */
    CarteDetailBean carteDetailBean;
    /**
     * Required-field flags of the selected template; each getter that returns "1" makes that field
     * mandatory in checkInput and starred in changeInput.
     */
    CarteMouldBean.DatasBean.RequiredBean carteMouldBean;
    /**
     * Each adapter is built over one of the activity's lists, so code edits the list directly and
     * then calls notifyDataSetChanged on the matching adapter.
     */
    CartePhoneAdapter hotAdapter;
    CartePhoneAdapter phoneAdapter;
    CartePhoneAdapter telAdapter;


    /**
     * Index into mouldList of the selected page; upload sends that entry's id as template_id, and
     * initViewPager reselects it after the pager is rebuilt.
     */
    private int mCurrentPosition = 0;

    /**
     * True while a page below index 7 is selected; onPageSelected and the private/public tabs keep
     * it in step with the tab indicators.
     */
    boolean isPublic = true;
    /**
     * Rows shown by phoneAdapter; upload reads these rows, and checkInput checks only the first
     * one.
     */
    private List<CartePhoneBean> phoneList = new ArrayList<>();
    private List<CartePhoneBean> telList = new ArrayList<>();
    private List<CartePhoneBean> hotList = new ArrayList<>();

    /**
     * Card id from the launching intent; an empty or null value means a new card is being created.
     */
    String id = "";
    /**
     * Job titles picked by the saved "station" value minus one, e.g. "3" gives index 2; initData
     * treats 0 as the same title as the last entry.
     */
    private String[] station = {"司机", "厨师", "采购"
            , "财务", "库管", "小工", "开单员", "销售", "总经理"};

    /**
     * Set by checkEdit and cleared in onPageSelected when the chosen template cannot be saved; the
     * save menu uploads only while it is true.
     */
    boolean edit = false;

    /**
     * Rebuilt by getCarteMould: public templates first, then private ones flagged private, then
     * one blank private entry at the end.
     */
    List<CarteMouldBean.DatasBean> mouldList = new ArrayList<>();
    MyPagerAdapter adapter;
    /**
     * Full head-image URL built in setData; handed to the adapter at once if it exists, otherwise
     * when initViewPager creates it.
     */
    private String headUrl = "";

    @Override
    protected void initListener() {
        super.setStatusColor(R.color.white);
        // The id is read here so that initData can choose between loading an existing card and
        // pre-filling a new one.
        id = mIntent.getStringExtra("id");
        iv_menu.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_customer_service));
        tv_menu.setTextColor(ContextCompat.getColor(this, R.color.gray_9B9B9B));
        tv_menu.setText("保存");


        //手机
        rv_phone.setLayoutManager(new LinearLayoutManager(this));
        phoneAdapter = new CartePhoneAdapter(this, phoneList);
        phoneAdapter.setShowStar(true);
        // Every row tap counts as an edit before the row is acted on, which enables saving.
        phoneAdapter.setOnItemClickListener((view, position) -> {
            checkEdit();
            switch (view.getId()) {
                // Swaps the tapped number with the first row's, so the chosen number moves to the
                // top, and marks the first row shown "1". Example: [A, B, C] with a tap on
                // position 2 gives [C, B, A]; only the numbers move, not the other row fields.
                case R.id.ll_content:
                    if (phoneList != null) {
                        String temp = phoneList.get(position).getTel();
                        phoneList.get(position).setTel(phoneList.get(0).getTel());
                        phoneList.get(0).setTel(temp);
                        phoneList.get(0).setShow("1");
                        phoneAdapter.notifyDataSetChanged();
                    }
                    break;
                // The size check keeps a position from an outdated view from removing a row that
                // no longer exists.
                case R.id.iv_minus:
                    if (phoneList != null && phoneList.size() > position) {
                        phoneList.remove(position);
                        phoneAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        });
        rv_phone.setAdapter(phoneAdapter);
        phoneAdapter.setName("手机");


        //固定电话
        rv_tel.setLayoutManager(new LinearLayoutManager(this));
        telAdapter = new CartePhoneAdapter(this, telList);
        telAdapter.setOnItemClickListener((view, position) -> {
            checkEdit();
            switch (view.getId()) {
                // Same swap-to-first as the mobile list, so the first fixed-line number is the one
                // checkInput looks at.
                case R.id.ll_content:
                    if (telList != null) {
                        String temp = telList.get(position).getTel();
                        telList.get(position).setTel(telList.get(0).getTel());
                        telList.get(0).setTel(temp);
                        telList.get(0).setShow("1");
                        telAdapter.notifyDataSetChanged();
                    }

                    break;
                case R.id.iv_minus:
                    if (telList != null && telList.size() > position) {
                        telList.remove(position);
                        telAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        });
        rv_tel.setAdapter(telAdapter);
        telAdapter.setName("固定电话");


        //热线
        rv_hot.setLayoutManager(new LinearLayoutManager(this));
        hotAdapter = new CartePhoneAdapter(this, hotList);
        hotAdapter.setOnItemClickListener((view, position) -> {
            checkEdit();
            switch (view.getId()) {
                // Hotline rows swap numbers the same way but leave the first row's show flag
                // unchanged.
                case R.id.ll_content:
                    if (hotList != null) {
                        String temp = hotList.get(position).getTel();
                        hotList.get(position).setTel(hotList.get(0).getTel());
                        hotList.get(0).setTel(temp);
                        hotAdapter.notifyDataSetChanged();
                    }

                    break;
                case R.id.iv_minus:
                    if (hotList != null && hotList.size() > position) {
                        hotList.remove(position);
                        hotAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        });
        rv_hot.setAdapter(hotAdapter);
        hotAdapter.setName("热线电话");

        // Merely focusing a text field counts as an edit, even with no typing, so saving is
        // enabled as soon as the user enters any field.
        et_company.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                checkEdit();
            }
        });
        et_name.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                checkEdit();
            }
        });
        et_position.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                checkEdit();
            }
        });

        et_address.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                checkEdit();
            }
        });

        et_ems.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                checkEdit();
            }
        });

        et_email.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                checkEdit();
            }
        });
        et_web.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                checkEdit();
            }
        });
    }


    @OnClick({R.id.iv_menu, R.id.ll_add_phone, R.id.ll_add_tel, R.id.ll_add_hot, R.id.tv_menu, R.id.ll_private, R.id.ll_public})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_menu:
                callPhone();
                break;
            // Adds an empty row; upload skips rows whose number is still empty, so unused rows are
            // never sent.
            case R.id.ll_add_phone:
                phoneList.add(new CartePhoneBean());
                phoneAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_add_tel:
                telList.add(new CartePhoneBean());
                telAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_add_hot:
                hotList.add(new CartePhoneBean());
                hotAdapter.notifyDataSetChanged();
                break;
            // The private tab jumps to page 7, the first index that onPageSelected treats as
            // private; before templates load, pager is null and the tap does nothing.
            case R.id.ll_private:
                if (isPublic && pager != null) {
                    isPublic = !isPublic;
                    v_public.setVisibility(View.INVISIBLE);
                    v_private.setVisibility(View.VISIBLE);
                    pager.setCurrentItem(7);
                    iv_menu.setVisibility(View.VISIBLE);
                }
                break;
            // The public tab returns to page 0 and hides the call icon that only private pages
            // show.
            case R.id.ll_public:
                if (!isPublic) {
                    isPublic = !isPublic;
                    v_public.setVisibility(View.VISIBLE);
                    v_private.setVisibility(View.INVISIBLE);
                    pager.setCurrentItem(0);
                    iv_menu.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_menu:
                // Saving is ignored until something has set edit, so tapping the menu on an
                // untouched card does nothing.
                if (edit) {
                    upload();
                }
                break;
        }
    }


    /**
     * Offers to open the logo upload screen. It is started without a request code, so any template
     * refresh afterwards comes from onResume.
     */
    private void showUpLogo() {
        CustomBaseDialog dialog = new CustomBaseDialog(this, "您现在尚未上传LOGO,现在马上去上传", "确定", "取消", "此模板LOGO为必填项");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                startActivity(new Intent(mContext, UploadCarteLogoActivity.class));
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Marks the card edited and recolors the save text; the flag is cleared only by
     * onPageSelected.
     */
    public void checkEdit() {
        edit = true;
        if (edit) {
            tv_menu.setTextColor(ContextCompat.getColor(this, R.color.colorTheme));
        }
    }

    private void callPhone() {
        PhoneUtils.callPhone(mContext, "055512340000");
    }

    /**
     * Checks the template flags in a fixed order and stops at the first required field that is
     * empty, showing a toast and returning false. It also returns false, without a toast, when no
     * template is selected. For the phone lists only the first row counts: for example, a mobile
     * list of ["", "1380…"] fails because row 0 is empty.
     */
    private boolean checkInput() {
        if (carteMouldBean != null) {

            if (TextUtils.equals(carteMouldBean.getAddress(), "1")) {
                if (TextUtils.isEmpty(StringUtils.getText(et_address))) {
                    NToast.shortToast(this, "当前模板地址为必填项");
                    return false;
                }
            }
            if (TextUtils.equals(carteMouldBean.getCompany_name(), "1")) {
                if (TextUtils.isEmpty(StringUtils.getText(et_company))) {
                    NToast.shortToast(this, "当前模板公司名称为必填项");
                    return false;
                }
            }
            if (TextUtils.equals(carteMouldBean.getUser_name(), "1")) {
                if (TextUtils.isEmpty(StringUtils.getText(et_name))) {
                    NToast.shortToast(this, "当前模板姓名为必填项");
                    return false;
                }
            }

            if (TextUtils.equals(carteMouldBean.getStation_name(), "1")) {
                if (TextUtils.isEmpty(StringUtils.getText(et_position))) {
                    NToast.shortToast(this, "当前模板职位为必填项");
                    return false;
                }
            }
            if (TextUtils.equals(carteMouldBean.getEmail(), "1")) {
                if (TextUtils.isEmpty(StringUtils.getText(et_email))) {
                    NToast.shortToast(this, "当前模板电子邮箱为必填项");
                    return false;
                }
            }
            if (TextUtils.equals(carteMouldBean.getPostcode(), "1")) {
                if (TextUtils.isEmpty(StringUtils.getText(et_ems))) {
                    NToast.shortToast(this, "当前模板邮编为必填项");
                    return false;
                }
            }
            if (TextUtils.equals(carteMouldBean.getWebsite_link(), "1")) {
                if (TextUtils.isEmpty(StringUtils.getText(et_web))) {
                    NToast.shortToast(this, "当前模板网址为必填项");
                    return false;
                }
            }
            // The empty-row padding done in initData and setData means a list is normally
            // non-empty, so this test mostly comes down to whether the first number is blank.
            if (TextUtils.equals(carteMouldBean.getTelephone(), "1")) {
                if (phoneAdapter.getData() == null || phoneAdapter.getData().size() == 0 || TextUtils.isEmpty(phoneAdapter.getData().get(0).getTel())) {
                    NToast.shortToast(this, "当前模板手机为必填项");
                    return false;
                }
            }
            if (TextUtils.equals(carteMouldBean.getBusiness_hotline(), "1")) {
                if (hotAdapter.getData() == null || hotAdapter.getData().size() == 0 || TextUtils.isEmpty(hotAdapter.getData().get(0).getTel())) {
                    NToast.shortToast(this, "当前模板热线电话为必填项");
                    return false;
                }
            }
            if (TextUtils.equals(carteMouldBean.getFixedLine(), "1")) {
                if (telAdapter.getData() == null || telAdapter.getData().size() == 0 || TextUtils.isEmpty(telAdapter.getData().get(0).getTel())) {
                    NToast.shortToast(this, "当前模板固定电话为必填项");
                    return false;
                }
            }
            return true;
        }
        return false;
    }


    /**
     * Mirrors checkInput's flags as visual markers. INVISIBLE keeps each star's space in the
     * layout, so fields do not shift when templates change.
     */
    private void changeInput() {
        if (carteMouldBean != null) {
            if (TextUtils.equals(carteMouldBean.getAddress(), "1")) {
                tv_star_address.setVisibility(View.VISIBLE);
            } else {
                tv_star_address.setVisibility(View.INVISIBLE);
            }
            if (TextUtils.equals(carteMouldBean.getCompany_name(), "1")) {
                tv_star_company.setVisibility(View.VISIBLE);
            } else {
                tv_star_company.setVisibility(View.INVISIBLE);
            }
            if (TextUtils.equals(carteMouldBean.getUser_name(), "1")) {
                tv_star_name.setVisibility(View.VISIBLE);
            } else {
                tv_star_name.setVisibility(View.INVISIBLE);
            }
            if (TextUtils.equals(carteMouldBean.getStation_name(), "1")) {
                tv_star_position.setVisibility(View.VISIBLE);
            } else {
                tv_star_position.setVisibility(View.INVISIBLE);
            }
            if (TextUtils.equals(carteMouldBean.getEmail(), "1")) {
                tv_star_email.setVisibility(View.VISIBLE);
            } else {
                tv_star_email.setVisibility(View.INVISIBLE);
            }
            if (TextUtils.equals(carteMouldBean.getPostcode(), "1")) {
                tv_star_ems.setVisibility(View.VISIBLE);
            } else {
                tv_star_ems.setVisibility(View.INVISIBLE);
            }
            if (TextUtils.equals(carteMouldBean.getWebsite_link(), "1")) {
                tv_star_web.setVisibility(View.VISIBLE);
            } else {
                tv_star_web.setVisibility(View.INVISIBLE);
            }
            if (TextUtils.equals(carteMouldBean.getTelephone(), "1")) {
                phoneAdapter.setShowStar(true);
            } else {
                phoneAdapter.setShowStar(false);
            }
            if (TextUtils.equals(carteMouldBean.getBusiness_hotline(), "1")) {
                hotAdapter.setShowStar(true);
            } else {
                hotAdapter.setShowStar(false);
            }
            if (TextUtils.equals(carteMouldBean.getFixedLine(), "1")) {
                telAdapter.setShowStar(true);
            } else {
                telAdapter.setShowStar(false);
            }
            // A template that needs a logo prompts an upload when the selected page has no
            // sign_url yet.
            if (TextUtils.equals("1", carteMouldBean.getIs_logo())) {
                if (TextUtils.isEmpty(mouldList.get(mCurrentPosition).getSign_url())) {
                    showUpLogo();
                }
            }
        }
    }

    @Override
    protected void initData() {
        // When editing, fields are filled by getData's callback, and templates load only after
        // that so the saved template can be matched.
        if (!TextUtils.isEmpty(id)) {
            getData();
            setTitle("我的名片");
        } else {
            setTitle("创建名片");
            // A new card starts with one row in each list; the mobile row holds the saved account
            // with show "1", and the others are empty.
            if (phoneList != null && phoneList.size() == 0) {
                phoneList.add(new CartePhoneBean(SpUtil.getString(this, "account", ""), "1"));
                phoneAdapter.notifyDataSetChanged();
            }
            if (hotList != null && hotList.size() == 0) {
                hotList.add(new CartePhoneBean("", "1"));
                hotAdapter.notifyDataSetChanged();
            }
            if (telList != null && telList.size() == 0) {
                telList.add(new CartePhoneBean("", "1"));
                telAdapter.notifyDataSetChanged();
            }
            et_name.setText(SpUtil.getString(this, "person_name"));
            String mStation = SpUtil.getString(mContext, "station");
            // Converts the stored station value to an index; 0 sets the general-manager title
            // directly, and n from 1 to 9 picks station[n - 1].
            int int2Station = StringUtils.str2Int(mStation);
            if (int2Station == 0) {
                et_position.setText("总经理");
            } else {
                et_position.setText(station[int2Station - 1]);
            }
            et_company.setText(SpUtil.getString(this, "company_name"));
            // The company address and the template list are requested one after the other without
            // waiting, so their callbacks may arrive in either order.
            getCompany();
            getCarteMould();
        }
    }

    // Reload the templates when coming back once the pager has been set up
    @Override
    protected void onResume() {
        super.onResume();
        // scoll stays false until scrollPager has run with an adapter, so the first resume after
        // creation does not fetch a second time on top of initData's request.
        if (scoll) {
            getCarteMould();
        }
    }

    /**
     * Posts an empty parameter map. On code "200" it rebuilds mouldList and the pager; any other
     * code is ignored without a message.
     */
    private void getCarteMould() {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getCardTemplate ",
                params,
                new ResponseCallback<ResultData<CarteMouldBean>>(this) {

                    @Override
                    public void ok(ResultData<CarteMouldBean> data) throws Exception {
                        if (data.getHead().getCode().equals("200")) {
                            mouldList.clear();
                            mouldList.addAll(data.getData().getDatas());
                            for(CarteMouldBean.DatasBean bean:data.getData().getPrivateX()){
                                bean.setPrivate(true);
                            }
                            mouldList.addAll(data.getData().getPrivateX());
                            // Appends a blank private entry with no make_status. instantiateItem
                            // therefore shows it as an unpaid private page with the pay button.
                            // Example: 7 public and 2 private templates give 10 pages, with the
                            // blank one at index 9.
                            CarteMouldBean.DatasBean bean = new CarteMouldBean.DatasBean();
                            bean.setPrivate(true);
                            mouldList.add(bean);
                            setMould();
                        }
                    }
                });
    }

    /**
     * The pager is recreated on each load, and scrollPager then restores the template selection
     * and the required-field stars.
     */
    private void setMould() {
        initViewPager(mouldList);
        scrollPager();
    }


    private void upload() {
        if (checkInput()) {
            Map<String, Object> params = new HashMap<>();
            // card_id is sent only when editing; without it the same endpoint creates a new card.
            if (!TextUtils.isEmpty(id)) {
                params.put("card_id", id);
            }
            params.put("company_name", StringUtils.getText(et_company));
            params.put("user_name", StringUtils.getText(et_name));
            params.put("station_name", StringUtils.getText(et_position));
            params.put("address", StringUtils.getText(et_address));
            params.put("postcode", StringUtils.getText(et_ems));
            params.put("email", StringUtils.getText(et_email));
            params.put("website_link", StringUtils.getText(et_web));
            if (mouldList != null) {
                // The template id comes from the page selected now, not from the card's saved
                // template.
                params.put("template_id", mouldList.get(mCurrentPosition).getId());
            }
            List<Object> telephoneList = new ArrayList<>();
            List<Object> fixedList = new ArrayList<>();
            List<Object> hotlineList = new ArrayList<>();

            // Empty mobile rows are dropped, but any non-empty number that fails isPhonenum aborts
            // the whole save with a toast. Fixed-line and hotline numbers are not format-checked.
            for (CartePhoneBean phoneBean : phoneList) {
                Map<String, String> param = new HashMap<>();
                if (!TextUtils.isEmpty(phoneBean.getTel())) {
                    if (StringUtils.isPhonenum(phoneBean.getTel())) {
                        param.put("tel", phoneBean.getTel());
                        param.put("show", phoneBean.getShow());
                        telephoneList.add(param);
                    } else {
                        NToast.shortToast(this, "请输入正确的手机号");
                        return;
                    }

                }
            }

            for (CartePhoneBean phoneBean : telList) {
                Map<String, String> param = new HashMap<>();
                if (!TextUtils.isEmpty(phoneBean.getTel())) {
                    param.put("tel", phoneBean.getTel());
                    param.put("show", phoneBean.getShow());
                    fixedList.add(param);
                }
            }

            for (CartePhoneBean phoneBean : hotList) {
                Map<String, String> param = new HashMap<>();
                if (!TextUtils.isEmpty(phoneBean.getTel())) {
                    param.put("tel", phoneBean.getTel());
                    param.put("show", phoneBean.getShow());
                    hotlineList.add(param);
                }
            }

            // Each list is a list of tel/show maps posted as one parameter; how they are encoded
            // is up to OkManager.
            params.put("telephone", telephoneList);
            params.put("fixedLine", fixedList);
            params.put("business_hotline", hotlineList);

            OkManager.getInstance().doPost(this, "https://shop.example/api.php/andOrEditCard",
                    params,
                    new ResponseCallback<ResultData<CarteDetailBean>>(this) {

                        @Override
                        public void ok(ResultData<CarteDetailBean> data) throws Exception {
                            // The server message is always shown, and only code "200" closes the
                            // screen.
                            NToast.shortToast(mContext, data.getHead().getMsg());
                            if (data.getHead().getCode().equals("200")) {
                                finish();
                            }
                        }
                    });
        }
    }


    /**
     * Loads the card by id. On success, setData fills the form before getCarteMould, so
     * scrollPager can match the saved template once the list arrives.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("card_id", id);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getCardInfo",
                params,
                new ResponseCallback<ResultData<CarteDetailBean>>(this) {
                    @Override
                    public void ok(ResultData<CarteDetailBean> data) throws Exception {
                        if (data.getHead().getCode().equals("200")) {
                            carteDetailBean = data.getData();
                            setData();
                            getCarteMould();

                        }
                    }
                });
    }

    private void setData() {
        if (carteDetailBean != null) {
            // The menu text changes for an existing card, and the fields are overwritten with the
            // server values.
            tv_menu.setText("完成");
            et_name.setText(carteDetailBean.getUser_name());
            et_company.setText(carteDetailBean.getCompany_name());
            et_position.setText(carteDetailBean.getStation_name());
            et_address.setText(carteDetailBean.getAddress());
            et_ems.setText(carteDetailBean.getPostcode());
            et_email.setText(carteDetailBean.getEmail());
            et_web.setText(carteDetailBean.getWebsite_link());
            // Server rows are appended to the current lists, and each list is padded to one empty
            // row if still empty, so adapters always have a row 0 for swaps and required checks.
            phoneList.addAll(carteDetailBean.getTelephone());
            telList.addAll(carteDetailBean.getFixedLine());
            hotList.addAll(carteDetailBean.getBusiness_hotline());
            if (phoneList != null && phoneList.size() == 0) {
                phoneList.add(new CartePhoneBean("", "1"));
            }
            if (hotList != null && hotList.size() == 0) {
                hotList.add(new CartePhoneBean("", "1"));
            }
            if (telList != null && telList.size() == 0) {
                telList.add(new CartePhoneBean("", "1"));
            }
            phoneAdapter.notifyDataSetChanged();
            telAdapter.notifyDataSetChanged();
            hotAdapter.notifyDataSetChanged();
            if (!TextUtils.isEmpty(carteDetailBean.getHead_url())) {
                // The server gives a relative head path, which is prefixed with the host. If the
                // pager is not built yet, initViewPager picks up headUrl later.
                headUrl = "https://shop.example/" + carteDetailBean.getHead_url();
                if (adapter != null) {
                    adapter.setUrl(headUrl);
                }
            }
            // This call only takes effect if templates are already loaded; otherwise the
            // getCarteMould call that follows setData does it.
            scrollPager();
        }

    }

    /**
     * Looks up the company for the saved userId and overwrites the address field with province,
     * city and street joined without separators whenever the response arrives.
     */
    private void getCompany() {
        String userId = SpUtil.getString(this, "userId");
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", userId);
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getSubownerInfo",
                params,
                new ResponseCallback<ResultData<CompanyInfoBean>>(this) {

                    @Override
                    public void ok(ResultData<CompanyInfoBean> data) throws Exception {
                        if (data.getHead().getCode().equals("200")) {
                            CompanyInfoBean.DatasBean datasBean = data.getData().getDatas();
                            if (datasBean != null) {
                                String address = "";
                                address = datasBean.getProvince() + datasBean.getCity() + datasBean.getAddr();
                                et_address.setText(address);
                            }
                        } else {
                            NToast.shortToast(mContext, data.getHead().getMsg());
                        }
                    }
                });
    }

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Indices 0 to 6 count as public and 7 and above as private, the same split the
            // private tab uses when it jumps to 7.
            mCurrentPosition = i;
            if (i > 6) {
                isPublic = false;
                v_public.setVisibility(View.INVISIBLE);
                v_private.setVisibility(View.VISIBLE);
                iv_menu.setVisibility(View.VISIBLE);
            }
            if (i < 7) {
                isPublic = true;
                v_public.setVisibility(View.VISIBLE);
                v_private.setVisibility(View.INVISIBLE);
                iv_menu.setVisibility(View.GONE);
            }
            // The selected template's flags replace carteMouldBean before changeInput refreshes
            // the stars and the logo prompt.
            carteMouldBean = mouldList.get(i).getRequired();
            changeInput();
            // && binds tighter than ||, so saving is disabled either when a private page (index 7
            // or more) has make_status other than "2", or when the template needs a logo and the
            // page has no sign_url. Example: page 8 with status "1" disables saving whatever the
            // logo state.
            if (mCurrentPosition > 6 && !TextUtils.equals("2", mouldList.get(i).getMake_status())
                    || TextUtils.equals("1", carteMouldBean.getIs_logo())
                    && TextUtils.isEmpty(mouldList.get(i).getSign_url())) {
                edit = false;
                tv_menu.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
            // Settling only counts as an edit once scoll is set, and scrollPager sets that only
            // after the adapter exists.
            if (scoll && i == ViewPager.SCROLL_STATE_SETTLING) {
                LogUtils.d("滑动切换");
                checkEdit();
            }
        }
    };

    /**
     * Becomes true the first time scrollPager finds an adapter; it gates both swipe-as-edit and
     * the reload in onResume.
     */
    private boolean scoll = false;

    private void scrollPager() {
        // When editing, looks for the template whose id equals the card's template_id, selects
        // that page and takes its flags; if several match, the last one wins.
        if (carteDetailBean != null && !TextUtils.isEmpty(carteDetailBean.getTemplate_id()) && pager != null && mouldList != null) {
            for (int i = 0; i < mouldList.size(); i++) {
                if (TextUtils.equals(carteDetailBean.getTemplate_id(), mouldList.get(i).getId())) {
                    pager.setCurrentItem(i);
                    carteMouldBean = mouldList.get(i).getRequired();
                }
            }
        }
        // Falls back to the first template's flags only when none are selected yet; an earlier
        // selection is kept otherwise.
        if (mouldList != null && mouldList.size() > 0) {
            if (carteMouldBean == null)
                carteMouldBean = mouldList.get(0).getRequired();
            changeInput();
        }
        // The adapter exists only after initViewPager, so a scrollPager call from setData before
        // templates arrive leaves scoll false.
        if (adapter != null) {
            LogUtils.d("执行次数");
            scoll = true;
        }
    }

    /**
     * Null until the first template load; the private tab and scrollPager check it before use.
     */
    private CustomViewPager pager;

    /**
     * Builds a new adapter over mBeans on each call and attaches the page listener, so each
     * template reload rebuilds every page.
     */
    private void initViewPager(List<CarteMouldBean.DatasBean> mBeans) {
        pager = (CustomViewPager) container.getViewPager();
        pager.setIsCanScroll(true);
        pager.setOnPageChangeListener(pageChangeListener);
        adapter = new MyPagerAdapter();
        adapter.setData(mBeans);
        adapter.setUrl(headUrl);
        pager.setAdapter(adapter);
        // Reselects the last chosen index without animation, so a reload after payment or upload
        // stays on the same template.
        pager.setCurrentItem(mCurrentPosition, false);
        // Turning off child clipping lets neighbouring pages show beside the centered one inside
        // the PagerContainer.
        pager.setClipChildren(false);
        // Keeps up to 15 pages on each side alive, so pages are not destroyed and re-inflated
        // while swiping through a typical template list.
        pager.setOffscreenPageLimit(15);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 999 is returned from payment and 998 from the private upload screen; either OK result
        // reloads templates so the page reflects the new make_status.
        if ((requestCode == 999 || requestCode == 998) && resultCode == RESULT_OK) {
            getCarteMould();
        }
        // Request 101 with result code 4 carries a picked address in the "detail_addrss" extra;
        // that request is started from outside the code shown.
        if (resultCode == 4 && requestCode == 101) {
            if (data != null) {
                String address = data.getStringExtra("detail_addrss");
                et_address.setText(address);
            }
        }
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_carte_edit;
    }


    /**
     * Builds one pager page per template according to its private flag and make_status. setData is
     * given mouldList itself, so getCount, which reads mouldList, matches data. Both setters call
     * notifyDataSetChanged, and getItemPosition returning POSITION_NONE makes every page rebuild.
     */
    private class MyPagerAdapter extends PagerAdapter {


        public List<CarteMouldBean.DatasBean> getData() {
            return data;
        }

        public void setData(List<CarteMouldBean.DatasBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
            notifyDataSetChanged();
        }

        List<CarteMouldBean.DatasBean> data;
        String url = "";
        private int mChildCount = 0;


        @Override
        public int getCount() {
            return mouldList == null ? 0 : mouldList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        /**
         * Chooses one of three layouts: a private page whose make_status is "1" shows the
         * in-progress layout; other private pages that are not "2" show the paid or pay layout;
         * public pages and finished private pages ("2") show the template image.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = null;
            CarteMouldBean.DatasBean bean = data.get(position);
            if (bean.isPrivate() && !TextUtils.equals("2", bean.getMake_status())) {
                if (TextUtils.equals("1", bean.getMake_status())) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_add_carte_building, null);
                    view.findViewById(R.id.iv_phone).setOnClickListener(v -> {
                        callPhone();
                    });
                    view.findViewById(R.id.ll_content).setOnClickListener(v -> {
                        // Opens the private upload screen with the template path of the currently
                        // selected page, without a request code.
                        startActivity(new Intent(mContext, UploadPrivateActivity.class).putExtra("carte_url",mouldList.get(mCurrentPosition).getTemplate_path()));
                    });
                } else {
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_add_carte_private, null);
                    ImageView ivCarte = view.findViewById(R.id.iv_carte);
                    TextView tvPay = view.findViewById(R.id.tv_pay);
                    // Status "0" means paid: the pay button is greyed and only shows a toast, and
                    // tapping the card opens the upload screen with request 998.
                    if (TextUtils.equals("0", bean.getMake_status())) {
                        tvPay.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9B9B9B));
                        tvPay.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_gray_circle_corner_10));
                        tvPay.setText("已支付");
                        tvPay.setOnClickListener(v -> {
                            NToast.shortToast(mContext, "您已付款，如果想提交多个模板，请左滑选择新的模板后再次支付即可");
                        });
                        view.findViewById(R.id.tv_tips).setVisibility(View.VISIBLE);
                        ivCarte.setOnClickListener(v -> {
                            startActivityForResult(new Intent(mContext, UploadPrivateActivity.class)
                                    .putExtra("id", bean.getId()).putExtra("sign_url",mouldList.get(mCurrentPosition).getSign_url()), 998);
                        });
                    } else {
                        tvPay.setOnClickListener(v -> {
                            // Unpaid pages, including the blank placeholder, start PayActivity
                            // with type and amount extras under request 999, which
                            // onActivityResult answers by reloading templates.
                            startActivityForResult(new Intent(mContext, PayActivity.class).putExtra("type", "1").putExtra("money", "30000"), 999);
                        });
                    }
                }
            } else {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_add_carte, null);
                ImageView ivCarte = view.findViewById(R.id.iv_carte);
                // The image URL is the host followed by template_path_real, loaded fit-center into
                // the card image.
                GlideUtils.loadImageViewfitCenter(mContext, "https://shop.example/" + data.get(position).getTemplate_path_real(), ivCarte);
            }

            // The page is inflated without a parent, added to the container here, and returned as
            // its own key, which is why isViewFromObject compares identity.
            container.addView(view);
            return view;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void notifyDataSetChanged() {
            // Records the current count before the base class is told the data changed.
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notify drop and recreate all pages, so a new head URL or a
            // template reload shows up on pages that are already built.
            return POSITION_NONE;
        }
    }
}
