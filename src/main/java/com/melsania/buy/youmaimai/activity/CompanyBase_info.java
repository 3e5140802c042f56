/*
 * Shows and edits a merchant's basic profile: company name and type, address, contacts, invoice
 * details, logo and two price switches. onCreate reads stored ids, reloadData fetches the profile,
 * and setSupInfo fills every view and keeps the record in datas. confirmPutData later builds the
 * save request from the views plus fields copied unchanged from datas, so saving depends on that
 * load having finished. Editing controls get click handlers only when the stored station is "9" or
 * personId is "-1". Sub-screens started for a result report back through onActivityResult, and a
 * picked logo is uploaded and its path kept in mSignpath for the next save.
 */
package com.melsania.buy.youmaimai.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.OnItemViewClickListener;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.javabean.CompanyMarkBean;
import com.melsania.buy.youmaimai.model.javabean.GetSupInfoBean;
import com.melsania.buy.youmaimai.ui.book.receipt.ReceiptListActivity;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionActivity;
import com.melsania.buy.youmaimai.ui.other.introduction.IntroductionData;
import com.melsania.buy.youmaimai.ui.usercenter.userinfo.CompanyNameAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.userinfo.UserInfoContactListActivity;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MoneyTextWatcher;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseInfoTypeDialog;
import com.melsania.buy.youmaimai.views.popupwindow.BaseInfoSupTypeWindow;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Clicks arrive two ways: ButterKnife routes the ids listed on onViewClick there, and the views
 * registered in initView send theirs to onClick.
 */
public class CompanyBase_info extends BaseHistoryActivity implements View.OnClickListener {

    @BindView(R.id.is_open_price)
    Switch misOpenPrice;       //是否开启标准价
    @BindView(R.id.bt_confirm_personcompanyinfo)
    Button bt_confirm;
    private ImageView mAddr;
    private ImageView mPointedit;
    private EditText maddress;
    /**
     * Province, city and district come from setSupInfo or from the city picker in onClick, and
     * confirmPutData sends them as separate fields.
     */
    private String mProvince;
    private String mCity;
    private String mDistrict;
    private TextView mCityaddrinfo;
    @BindView(R.id.link_man)
    TextView mlinkMan;
    @BindView(R.id.man_telphone)
    EditText manTelphone;
    @BindView(R.id.company_info)
    TextView companyInfo;
    @BindView(R.id.company_type)
    TextView editcompanyType;
    @BindView(R.id.company_shortname)
    EditText mcompanyShortname;
    @BindView(R.id.set_companyLogo)
    ImageButton setCompanyLogo;
    private CompanyBase_info mContext;
    @BindView(R.id.sel_companytype)
    ImageView mselCompanytype;
    @BindView(R.id.company_linsencenum)
    EditText mcompanyLinsencenum;
    @BindView(R.id.company_internet)
    EditText mcompanyInternet;
    private Button mcompanycamphoto;
    @BindView(R.id.company_name)
    TextView mcompanyName;
    @BindView(R.id.et_contactnumber_companyinfo)
    TextView et_contactnumber;
    @BindView(R.id.tv_comtomerstandard_personcompanyinfo)
    TextView tv_comtomerstandard;
    private LinearLayout lint_sellercertification;
    /**
     * Holds the server's certification state. "0", "1" and "2" select the status label in
     * setSupInfo and the args extra for the certification screen; any other value matches neither.
     */
    private String plat_open;
    private LinearLayout lint_contacts;
    private LinearLayout lint_merchanttype;
    @BindView(R.id.tv_merchanttype_personcompanyinfo)
    TextView tv_merchanttype;
    @BindView(R.id.tv_isstandardprice_personcompanyinfo)
    TextView tv_isstandardprice;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private String signUrl;
    /**
     * Stays empty until a logo upload succeeds, then holds the path the upload callback returned.
     * confirmPutData sends it as sign_url, or an empty string when it is still empty.
     */
    private String mSignpath = "";
    /**
     * Mirrors the company description so the description editor can be opened with the current
     * text; it is updated from both the loaded profile and the editor's result.
     */
    private String mCominfo = "";
    @BindView(R.id.com_infolayout)
    RelativeLayout comInfolayout;
    /**
     * Request codes for the certification screen and the contact picker; onActivityResult switches
     * on them next to the literal codes 101, 102, 1024 and 2048.
     */
    private static final int AUTHENTICATION = 200;                   //请求码
    private static final int CONTACTSCODE = 100;
    private String ower_id = "";
    private String personId = "";
    @BindView(R.id.tv_authentication_personcompanyinfo)
    TextView tv_authentication;
    @BindView(R.id.tv_attest)
    TextView tv_attest;
    /**
     * Both flags are 0 until setSupInfo has applied the server values and 1 afterwards. While a
     * flag is 0, its switch listener re-checks the switch if the server value is "1".
     */
    private int openPrice = 0;
    private int openCustomPrice = 0;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.et_cube)
    EditText et_cube;
    private LoadingDialog mDialog;
    @BindView(R.id.is_open_custom_price)
    Switch isOpenCustomPrice;//是否启用自定义价格
    @BindView(R.id.tv_buy_hot_phone)
    TextView tv_buy_hot_phone;
    @BindView(R.id.tv_buy_contact_name)
    TextView tv_buy_contact_name;
    @BindView(R.id.tv_buy_contact_mobile)
    TextView tv_buy_contact_mobile;
    @BindView(R.id.tv_sale_hot_phone)
    TextView tv_sale_hot_phone;
    @BindView(R.id.tv_sale_contact_name)
    TextView tv_sale_contact_name;
    @BindView(R.id.tv_sale_contact_mobile)
    TextView tv_sale_contact_mobile;
    @BindView(R.id.tv_receipt_name)
    TextView tv_receipt_name;
    @BindView(R.id.tv_receipt_phone)
    TextView tv_receipt_phone;
    @BindView(R.id.tv_re_pro)
    TextView tv_re_pro;
    @BindView(R.id.tv_re_city)
    TextView tv_re_city;
    @BindView(R.id.tv_re_dis)
    TextView tv_re_dis;
    @BindView(R.id.tv_re_address)
    TextView tv_re_address;
    @BindView(R.id.et_tax_name)
    EditText et_tax_name;
    @BindView(R.id.et_tax_num)
    EditText et_tax_num;
    @BindView(R.id.et_tax_bank)
    EditText et_tax_bank;
    @BindView(R.id.et_tax_bank_name)
    EditText et_tax_bank_name;
    @BindView(R.id.et_tax_phone)
    EditText et_tax_phone;
    @BindView(R.id.et_tax_address)
    EditText et_tax_address;
    @BindView(R.id.tv_web)
    TextView tv_web;
    /**
     * Company name as last loaded; the save step compares it with the edited name to decide
     * whether to send the extra group-name request.
     */
    private String userName;
    /**
     * Set by the SpannableStringBuilder overload of setHintInformation; the clickable span in the
     * standard-price text and the hint dialog's button dismiss whatever dialog it refers to.
     */
    AlertDialog dialog;
    /**
     * Parsed response of the last load or save request; onViewClick reads its con_id for the
     * default-address screen.
     */
    private GetSupInfoBean supInfo;
    private BaseInfoSupTypeWindow ymmUnifiedList;
    private LoadingDialog loadingDialog;
    @BindView(R.id.company_introduction)
    TextView company_introduction;
    private static final int ALBUM_REQUEST_CODE = 1;
    private static final int CAMERA_REQUEST_CODE = 2;
    private static final int CROP_REQUEST_CODE = 3;
    /**
     * Profile record from the last successful load. confirmPutData copies many fields from it
     * unchanged, and the certification and price-switch code read it too.
     */
    private GetSupInfoBean.BodyBean.DatasBean datas;
    private File tempFile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the annotated
        // views up in it.
        setContentView(R.layout.person_company_binfo);
        mContext = this;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        tv_title.setText("基本信息");
        // The loading dialog is created here but shown only by reloadData, which dismisses it in
        // both callbacks.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.cancel();
        // personId is read before setData and initView because setLayout, initView and both switch
        // listeners branch on whether it equals "-1".
        ower_id = SpUtil.getString(this, "ower_id");
        personId = SpUtil.getString(this, "person_id");
        setData();
        // initView first runs setLayout, which resolves the views not bound by ButterKnife that
        // setSupInfo and onClick write to.
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * Initial load goes through the same request as the reloads triggered by returning
     * sub-screens.
     */
    private void setData() {
        reloadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are told apart by request code. The certification, contact and 102 cases also
        // check what came back, while 1024 and 2048 reload the whole profile whatever the result.
        switch (requestCode) {
            case AUTHENTICATION:
                if (resultCode == RESULT_OK) {
                    tv_authentication.setText("认证中");
                }
                break;
            case CONTACTSCODE:
                // The contact screen must finish with result code 100 (CONTACTSCODE), not
                // RESULT_OK, for its name and phone to be applied.
                if (resultCode == CONTACTSCODE) {
                    String contactsName = data.getStringExtra("contactsName");
                    String contactsTel = data.getStringExtra("contactsTel");
                    mlinkMan.setText(contactsName);
                    et_contactnumber.setText(contactsTel);
                }

                break;
            // Only a non-null result is used; its "detail_addrss" extra replaces the detail
            // address, whatever the result code.
            case 101:
                if (data != null) {
                    String result = data.getStringExtra("detail_addrss");
                    LogUtils.d("ymm", "---地图选择--------------------result-----: " + result);
                    maddress.setText(result);
                }
                break;
            case 102:
                // The description editor returns the new text under "comInfo"; keeping it in
                // mCominfo lets the next editor launch start from this text.
                if (data != null) {
                    mCominfo = data.getStringExtra("comInfo");
                    companyInfo.setText(mCominfo);
                }
                break;
            // Address, contact and receipt lists edit data on the server, so the page reloads
            // everything instead of reading a result.
            case 1024:
            case 2048:
                reloadData();
                break;
        }

    }


    private void initView() {
        // setLayout has to run first, since the listeners below are attached to views it looks up.
        setLayout();
        lint_merchanttype.setOnClickListener(this);
        tv_web.setOnClickListener(this);
        tv_attest.setOnClickListener(this);
        tv_merchanttype.setOnClickListener(this);
        tv_isstandardprice.setOnClickListener(this);
        tv_comtomerstandard.setOnClickListener(this);
        mcompanycamphoto.setOnClickListener(this);
        bt_confirm.setOnClickListener(this);

        // Without this branch the address, type, contact, certification and logo controls get no
        // listener and the menu item stays without text, leaving the page read-only apart from the
        // switches and the hint links.
        if (TextUtils.equals("9", SpUtil.getString(this, "station")) || personId.equals("-1")) {
            mselCompanytype.setOnClickListener(this);
            comInfolayout.setOnClickListener(this);
            mPointedit.setOnClickListener(this);
            mAddr.setOnClickListener(this);
            lint_contacts.setOnClickListener(this);
            lint_sellercertification.setOnClickListener(this);
            setCompanyLogo.setOnClickListener(this);
            tv_menu.setText("保存");
            tv_menu.setOnClickListener(this);
        }

        // Standard-price switch. Before load completes, a server price_on of "1" keeps it on.
        // Turning it off also turns off the custom-price switch. For users whose personId is not
        // "-1", each toggle is set straight back (checking sets false, unchecking sets true), so
        // the switch keeps its state.
        misOpenPrice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            private String price_on;

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Trace: setSupInfo calls setChecked(true) while openPrice is still 0; with
                // price_on "1" this branch re-checks the already checked switch and returns before
                // the other rules run.
                if (openPrice == 0 && datas != null) {
                    price_on = TextUtils.isEmpty(datas.getPrice_on()) ? "" : (datas.getPrice_on().trim());
                    if (price_on.equals("1")) {
                        misOpenPrice.setChecked(true);
                        return;
                    }
                }

                if (!misOpenPrice.isChecked()) {
                    isOpenCustomPrice.setChecked(false);
                }
                if (!personId.equals("-1")) {
                    if (isChecked) {
                        misOpenPrice.setChecked(false);
                        isOpenCustomPrice.setChecked(false);
                    } else {
                        misOpenPrice.setChecked(true);
                    }
                }


            }
        });
        // Custom-price switch. Before load completes, a server price_open of "1" keeps it on. For
        // editors it is forced off with a toast whenever the standard-price switch is off, since
        // custom prices depend on it.
        isOpenCustomPrice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            private String price_open;

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (openCustomPrice == 0) {
                    if (datas != null) {
                        price_open = TextUtils.isEmpty(datas.getPrice_open()) ? "" : (datas.getPrice_open().trim());
                        if (price_open.equals("1")) {
                            isOpenCustomPrice.setChecked(true);
                            return;
                        }
                    }

                }

                if ((personId.equals("-1") || TextUtils.equals("9", SpUtil.getString(CompanyBase_info.this, "station")))) {
                    if (!misOpenPrice.isChecked()) {
                        isOpenCustomPrice.setChecked(false);
                        NToast.shortToast(CompanyBase_info.this, "标准价没有开启");
                    }
                }
                // For users whose personId is not "-1", the switch is set to the value it just
                // changed to.
                if (!personId.equals("-1")) {
                    if (!isChecked) {
                        isOpenCustomPrice.setChecked(false);
                    } else {
                        isOpenCustomPrice.setChecked(true);
                    }
                }

            }
        });


    }

    private void setLayout() {
        lint_sellercertification = findViewById(R.id.lint_sellercertification_personcompany);
        lint_contacts = findViewById(R.id.lint_contacts_personcompany);
        lint_merchanttype = findViewById(R.id.lint_merchanttype_personcompany);
        mPointedit = findViewById(R.id.city_edit);
        mAddr = findViewById(R.id.address_location);
        mCityaddrinfo = findViewById(R.id.city_addr_info);
        mcompanycamphoto = findViewById(R.id.companycamphoto);
        maddress = findViewById(R.id.detail_address);
        // Users whose personId is not "-1" get these fields made non-focusable, so their text can
        // be shown but not typed into.
        if (!personId.equals("-1")) {
            mcompanyName.setFocusable(false);
            mcompanyShortname.setFocusable(false);
            manTelphone.setFocusable(false);
            et_contactnumber.setFocusable(false);
            mcompanyInternet.setFocusable(false);
            maddress.setFocusable(false);
        }
        // The standard-ton field gets a MoneyTextWatcher; its text is loaded from standard_ton and
        // sent back under the same key.
        et_cube.addTextChangedListener(new MoneyTextWatcher(et_cube));
    }


    /**
     * Time of the last back press that only showed the warning; shared by the back icon and the
     * hardware back key.
     */
    long time = 0;

    @OnClick({R.id.ll_default_address, R.id.company_name, R.id.ll_buy_contact_more, R.id.ll_sale_contact_more, R.id.ll_receipt_more, R.id.tv_ton, R.id.company_introduction, R.id.iv_back})
    public void onViewClick(View view) {
        // This intent is used only by the company_introduction case, which opens the introduction
        // screen with type 2.
        Intent intent = new Intent(this, IntroductionActivity.class);

        switch (view.getId()) {
            case R.id.ll_default_address:
                Intent adrList = new Intent(CompanyBase_info.this, EditAddressActivity.class);
                // con_id is passed only when a profile has been loaded; otherwise the address
                // screen starts without an id.
                if (supInfo != null) {
                    adrList.putExtra("id", supInfo.getBody().getDatas().getCon_id());
                }
                startActivityForResult(adrList, 1024);
                break;
            case R.id.company_name:
                getCompaytName();
                break;
            case R.id.iv_back:
                // Two presses within 2000 ms close the page. Trace: time starts at 0, so the first
                // press only warns and sets time to t; a press at t+1500 finishes, a press at
                // t+2500 warns again and resets time.
                if (System.currentTimeMillis() - time < 2000) {
                    finish();
                } else {
                    time = System.currentTimeMillis();
                    NToast.shortToast(this, "信息未保存退出的话，数据会丢失，再按一次退出本页面");
                }
                break;
            case R.id.ll_buy_contact_more:
                Intent list = new Intent(this, UserInfoContactListActivity.class);
                // Buying contacts use type 0 and selling contacts type 1; both return with code
                // 1024, which triggers a reload.
                list.putExtra("type", 0);
                startActivityForResult(list, 1024);

                break;
            case R.id.ll_sale_contact_more:
                Intent lists = new Intent(this, UserInfoContactListActivity.class);
                lists.putExtra("type", 1);
                startActivityForResult(lists, 1024);

                break;
            case R.id.ll_receipt_more:
                Intent content = new Intent(this, ReceiptListActivity.class);
                content.putExtra("bid", SpUtil.getString(this, "bid"));
                startActivityForResult(content, 2048);
                break;
            case R.id.company_introduction:
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.tv_ton:
                setHintInformation("标准吨说明", IntroductionData.getInstance().getText(this, 1100));
                break;
        }
    }

    /**
     * Fetches the list of company-name suggestions (the request has no parameters) and opens the
     * picker dialog only when the response head code is "200"; other codes show nothing.
     */
    private void getCompaytName() {
        HashMap<String, Object> map = new HashMap<>();

        OkManager.getInstance().doPost(this, "https://shop.example/api.php/getMarkName", map, new ResponseCallback<ResultData<List<CompanyMarkBean>>>(this) {
            @Override
            public void ok(ResultData<List<CompanyMarkBean>> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    List<CompanyMarkBean> data1 = data.getData();
                    // A null list is replaced with an empty one so the dialog still opens, leaving
                    // only free text entry.
                    if (data1 == null) data1 = new ArrayList<>();
                    showMark(data1);

                }
            }
        });
    }

    /**
     * Bottom dialog for choosing a company name. Tapping a suggestion only fills the dialog's text
     * field; the confirm button copies that text into the name view and closes the dialog, and it
     * does nothing while the field is empty.
     */
    private void showMark(List<CompanyMarkBean> list) {
        final Dialog bottomDialog = new Dialog(this);
        bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LinearLayout.inflate(this, R.layout.dialog_mark_name, null);
        TextView editText = contentView.findViewById(R.id.et_name);
        Button btn_confirm = contentView.findViewById(R.id.btn_confirm);
        RecyclerView rv = contentView.findViewById(R.id.rv_list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        btn_confirm.setOnClickListener(view -> {

            String text = StringUtils.getText(editText);
            if (!TextUtils.isEmpty(text)) {
                mcompanyName.setText(text);
                bottomDialog.dismiss();
            }
        });
        CompanyNameAdapter adapter = new CompanyNameAdapter(this, list, R.layout.item_company_name);
        adapter.setOnPickListener(s -> {
            if (!TextUtils.isEmpty(s)) {
                editText.setText(s);
            }
        });
        rv.setAdapter(adapter);
        bottomDialog.setContentView(contentView);
        bottomDialog.show();
        // Width and gravity are set after show(), making the dialog span the full display width
        // and sit at the bottom.
        Display display = getWindowManager().getDefaultDisplay();
        Window dialogWindow = bottomDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = display.getWidth();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
    }


    /**
     * Loads the profile for the stored userId. On head code "200" it stores the body in datas and
     * fills the form through setSupInfo; any other code shows the raw response text as a toast.
     * Failures only dismiss the loading dialog and log the error.
     */
    private void reloadData() {
        loadingDialog.show();
        loadingDialog.setVisibility();
        String sIdKey = SpUtil.getString(this, "userId");

        HashMap<String, Object> map = new HashMap<>();
        map.put("id", sIdKey);

        OkManager.getInstance().doPost("https://shop.example/api.php/getSubownerInfo", map, new GetCallBack() {

            @Override
            public void onSuccess(String json) {
                loadingDialog.dismiss();
                try {
                    supInfo = JsonUtils.fromJson(json, GetSupInfoBean.class);
                } catch (IOException e) {
                    loadingDialog.dismiss();
                    e.printStackTrace();
                }

                if (supInfo != null) {
                    if (supInfo.getHead().getCode().equals("200")) {

                        GetSupInfoBean.BodyBean body = supInfo.getBody();
                        datas = body.getDatas();
                        setSupInfo(datas);
                    } else {
                        NToast.shortToast(mContext, json);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                loadingDialog.dismiss();
                LogUtils.d("ymm", error);
            }
        });
    }


    /**
     * Copies every profile field into its view, sets the certification label, applies the two
     * price switches and loads the logo. It ends by setting openPrice and openCustomPrice to 1,
     * after which the switch listeners stop pinning the switches to the server values.
     */
    private void setSupInfo(GetSupInfoBean.BodyBean.DatasBean datas) {
        mProvince = datas.getProvince();
        mCity = datas.getCity();
        mDistrict = datas.getDistrict();
        // et_contactnumber is filled from person_tel and later sent as telphone, while the
        // fixed-line field sends fixedLine.
        et_contactnumber.setText(datas.getPerson_tel());
        userName = datas.getUser_name();
        mcompanyName.setText(userName);
        mCityaddrinfo.setText(datas.getProvince() + datas.getCity() + datas.getDistrict());
        // The detail address is shown in full.
        maddress.setText(datas.getAddr());
        mlinkMan.setText(datas.getPerson());
        manTelphone.setText(datas.getFixedLine());
        mcompanyShortname.setText(datas.getUser_shortname());
        mcompanyInternet.setText(datas.getDomain());
        mcompanyLinsencenum.setText(datas.getYyzz());
        mCominfo = datas.getAbstractX();
        companyInfo.setText(mCominfo);
        editcompanyType.setText(datas.getType());
        et_cube.setText(datas.getStandard_ton());
        tv_buy_hot_phone.setText(datas.getPurchase_contract_telphone());
        tv_buy_contact_name.setText(datas.getPurchase_contract_name());
        tv_buy_contact_mobile.setText(datas.getPurchase_contract_mobile());
        tv_sale_hot_phone.setText(datas.getContract_telphone());
        tv_sale_contact_name.setText(datas.getContract_name());
        tv_sale_contact_mobile.setText(datas.getContract_mobile());
        tv_receipt_name.setText(datas.getCon_name());
        tv_receipt_phone.setText(datas.getCon_telphone());
        tv_re_pro.setText(datas.getCon_province());
        tv_re_city.setText(datas.getCon_city());
        tv_re_dis.setText(datas.getCon_district());
        tv_re_address.setText(datas.getCon_address());
        et_tax_name.setText(datas.getInvoice_company_name());
        et_tax_num.setText(datas.getTaxpayer_code());
        et_tax_bank.setText(datas.getBilling_account());
        et_tax_bank_name.setText(datas.getBilling_bank());
        et_tax_phone.setText(datas.getBilling_tel());
        et_tax_address.setText(datas.getBilling_address());

        plat_open = datas.getPlat_open();
        if (plat_open.equals("0")) {
            tv_authentication.setText("未认证");
        }
        if (plat_open.equals("1")) {
            tv_authentication.setText("已认证");
        }
        if (plat_open.equals("2")) {
            tv_authentication.setText("认证中");
        }
        // An empty price_on leaves the switch as it is; 1 checks it and any other number unchecks
        // it. Trace: " 1 " trims to "1", parses to 1 and checks the switch.
        if (!("".equals(datas.getPrice_on().trim()))) {
            if (Integer.parseInt((datas.getPrice_on().trim())) == 1) {
                misOpenPrice.setChecked(true);
            } else {
                misOpenPrice.setChecked(false);
            }
        }
        // price_open is compared without trimming, so only exactly "1" checks the switch; empty or
        // any other value unchecks it.
        if (!TextUtils.isEmpty(datas.getPrice_open()) && "1".equals(datas.getPrice_open())) {
            isOpenCustomPrice.setChecked(true);
        } else {
            isOpenCustomPrice.setChecked(false);
        }
        openPrice = 1;
        openCustomPrice = 1;
        LogUtils.d("GGG", "--------------22-----------------getSign_url-----" + datas.getSign_url());
        // The logo is loaded only for a non-empty sign_url, which is joined to the server base
        // before loading. mSignpath is not set here, so the save sends an empty sign_url unless a
        // new logo was uploaded in this session.
        if (!"".equals(datas.getSign_url())) {
            signUrl = "https://shop.example/" + datas.getSign_url();
            LogUtils.d("GGG", "--------------22-----------------getSign_url-----" + datas.getSign_url());
            LogUtils.d("GGG", "--------------22-----------------str-----" + signUrl);

            GlideUtils.loadImageView(this, signUrl, setCompanyLogo);

        }
    }

    /**
     * Builds the save request. It returns null after a toast when the company name or the merchant
     * type is empty, and callers must stop in that case. It reads datas directly, so it needs a
     * completed load.
     */
    private HashMap<String, Object> confirmPutData() {

        String sIdKey = SpUtil.getString(this, "userId");
        HashMap<String, Object> map = new HashMap<>();

        // isAccount is always "2" and id is the stored userId, as in the load request.
        map.put("isAccount", "2");
        map.put("id", sIdKey);
        map.put("user_shortname", mcompanyShortname.getText().toString());
        String companyName = mcompanyName.getText().toString();
        if (TextUtils.isEmpty(companyName)) {
            NToast.shortToast(this, "公司名称不能为空");
            return null;
        }
        map.put("user_name", companyName);
        map.put("abstract", companyInfo.getText().toString());
        map.put("person", mlinkMan.getText().toString());
        map.put("telphone", et_contactnumber.getText().toString());
        map.put("province", mProvince);
        map.put("city", mCity);
        map.put("district", mDistrict);
        // maddress was filled with the full address in setSupInfo. Unless the user edits it,
        // that text is what gets sent.
        map.put("addr", maddress.getText().toString());
        map.put("standard_ton", StringUtils.getText(et_cube));
        // Payment, time, license and staff fields are not editable here; they are copied from the
        // loaded record so the edit request sends them back with their loaded values.
        map.put("wechat_name", datas.getWechat_name());
        map.put("wechat_No", datas.getWechat_No());
        map.put("wechat_key", datas.getWechat_key());
        map.put("ali_name", datas.getAli_name());
        map.put("ali_No", datas.getAli_No());
        map.put("ali_key", datas.getAli_key());
        map.put("add_time", datas.getAdd_time());
        map.put("valid_time", datas.getValid_time());
        map.put("domain", mcompanyInternet.getText().toString());
        map.put("ask_on", datas.getAsk_on());
        map.put("yyzz", datas.getYyzz());
        String company = editcompanyType.getText().toString();
        if (TextUtils.isEmpty(company)) {
            NToast.shortToast(this, "商户类型不能为空");
            return null;
        }
        map.put("type", company);
        map.put("order_mobile", datas.getOrder_mobile());
        map.put("shop_person", datas.getShop_person());
        map.put("purchase_person", datas.getPurchase_person());
        map.put("principal", datas.getPrincipal());
        map.put("fixedLine", manTelphone.getText().toString());
        map.put("invoice_company_name", et_tax_name.getText().toString().trim());
        map.put("taxpayer_code", et_tax_num.getText().toString().trim());
        map.put("billing_account", et_tax_bank.getText().toString().trim());
        map.put("billing_bank", et_tax_bank_name.getText().toString().trim());
        map.put("billing_tel", et_tax_phone.getText().toString().trim());
        map.put("billing_address", et_tax_address.getText().toString().trim());
        // Both switches are sent as integers 1 or 0, while the server sends them as strings that
        // setSupInfo trims and parses.
        if (misOpenPrice.isChecked()) {
            map.put("price_on", 1);
        } else {
            map.put("price_on", 0);
        }
        if (isOpenCustomPrice.isChecked()) {
            map.put("price_open", 1);
        } else {
            map.put("price_open", 0);
        }
        if (!TextUtils.isEmpty(mSignpath)) {
            map.put("sign_url", mSignpath);
        } else {
            map.put("sign_url", "");
        }
        return map;
    }


    /**
     * Hardware back follows the same two-press rule as the back icon and consumes the key, so the
     * default back handling never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - time < 2000) {
                finish();
            } else {
                time = System.currentTimeMillis();
                NToast.shortToast(this, "信息未保存退出的话，数据会丢失，再按一次退出本页面");
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before any action so popups and dialogs are not covered by it.
        AppKeyBoardMgr.hideInputMethod(this);
        Intent intent = new Intent(this, IntroductionActivity.class);

        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            //地址
            case R.id.city_edit:
                ChangeAddressPopwindow instance = new ChangeAddressPopwindow(this);
                // The picker always opens preset to a fixed province, city and district, not to
                // the loaded values. A selection updates the three fields and the city label.
                instance.setAddress("广东", "深圳", "福田区");
                instance.showAtLocation(this.mPointedit, Gravity.BOTTOM, 0, 0);
                instance.setAddresskListener(new ChangeAddressPopwindow.OnAddressCListener() {
                    @Override
                    public void onClick(String province, String city, String area) {
                        mProvince = province;
                        mCity = city;
                        mDistrict = area;
                        mCityaddrinfo.setText(province + city + area);
                    }
                });

                break;

            //公司简介

            case R.id.com_infolayout:  //公司简介
                // Both the description layout and the description text open the same editor with
                // the current text and the same request code 102.
                Intent companyInfo = new Intent(CompanyBase_info.this, FillInCompanyInfoActivity.class);
                companyInfo.putExtra("com_info", mCominfo);
                startActivityForResult(companyInfo, 102);
                break;

            case R.id.company_info:  //公司简介
                Intent companyInfo2 = new Intent(CompanyBase_info.this, FillInCompanyInfoActivity.class);
                companyInfo2.putExtra("com_info", mCominfo);
                startActivityForResult(companyInfo2, 102);
                break;

            //联系人
            case R.id.lint_contacts_personcompany:
                Intent contacts = new Intent(CompanyBase_info.this, ContactsListActivity.class);
                contacts.putExtra("args", "3");
                startActivityForResult(contacts, CONTACTSCODE);
                break;
            //商家认证
            case R.id.lint_sellercertification_personcompany:
                // Reads the loaded certification details from datas and passes them to the
                // certification screen, with args chosen from plat_open: "0" gives "1", "1" gives
                // "3", "2" gives "4". A RESULT_OK return sets the label to pending.
                String user_completename = datas.getUser_completename();
                String yyzz = datas.getYyzz();
                String permit_img = datas.getPermit_img();
                String licence_img = datas.getLicence_img();
                String shop_img = datas.getShop_img();
                Intent sellercertification = new Intent(CompanyBase_info.this, SellerCertificationActivity.class);
                if (plat_open.equals("0")) {
                    sellercertification.putExtra("args", "1");
                }
                if (plat_open.equals("1")) {
                    sellercertification.putExtra("args", "3");
                }
                if (plat_open.equals("2")) {
                    sellercertification.putExtra("args", "4");
                }
                sellercertification.putExtra("usercompletename", user_completename);
                sellercertification.putExtra("yyzz", yyzz);
                sellercertification.putExtra("permitimg", permit_img);
                sellercertification.putExtra("licenceimg", licence_img);
                sellercertification.putExtra("shopimg", shop_img);
                startActivityForResult(sellercertification, AUTHENTICATION);
                break;

            case R.id.tv_merchanttype_personcompanyinfo:
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.tv_isstandardprice_personcompanyinfo:
                // The clickable part runs from 15 characters before the end to 3 before it; for a
                // text of 100 characters that is indices 85 to 97. Tapping it closes the current
                // hint and opens the customer-display explanation.
                SpannableStringBuilder spannableStringBuilder = IntroductionData.getInstance().getText(this, 3);
                spannableStringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (null != dialog && dialog.isShowing()) {
                            dialog.dismiss();
                            tv_comtomerstandard.performClick();
                        }

                    }
                }, spannableStringBuilder.length() - 15, spannableStringBuilder.length() - 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                setHintInformation("标准价说明", spannableStringBuilder);
                break;

            case R.id.tv_comtomerstandard_personcompanyinfo:
                SpannableStringBuilder spannableStringBuilder2 = IntroductionData.getInstance().getText(this, 4);
                // This span covers the last 7 characters and its click does nothing.
                spannableStringBuilder2.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {

                    }
                }, spannableStringBuilder2.length() - 7, spannableStringBuilder2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                setHintInformation("对客户展示标准价说明", spannableStringBuilder2);
                break;


            case R.id.tv_web:
                intent.putExtra("type", 9);
                startActivity(intent);
                break;
            case R.id.tv_attest:
                setHintInformation("卖家认证说明", IntroductionData.getInstance().getText(this, 2));
                break;
            //公司类型
            case R.id.sel_companytype:
                // The merchant type comes from this fixed list of four entries; a choice is
                // written only after the confirmation dialog in showTips.
                List MerchanTypeList = new ArrayList();
                MerchanTypeList.add("餐厅");
                MerchanTypeList.add("零售商");
                MerchanTypeList.add("批发商");
                MerchanTypeList.add("生产商");
                ymmUnifiedList = new BaseInfoSupTypeWindow(this, MerchanTypeList, new OnItemViewClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        final String type = (String) MerchanTypeList.get(position);
                        showTips(type);


                        ymmUnifiedList.dismiss();
                    }
                });
                ymmUnifiedList.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            //公司logo
            case R.id.companycamphoto:
                setImage(v);
                break;
            //完成
            case R.id.tv_menu:
                // The name and city checks run before confirmPutData, which checks the name again
                // and also the merchant type.
                if (!personId.equals("-1")) {
                    finish();
                }
                String companyName = mcompanyName.getText().toString();
                String shortname = mcompanyShortname.getText().toString();
                String addr = mCityaddrinfo.getText().toString();
                String s = maddress.getText().toString();

                if (TextUtils.isEmpty(companyName)) {
                    NToast.shortToast(mContext, "公司名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(addr)) {
                    NToast.shortToast(mContext, "所在城市不能为空");
                    return;
                }


                HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                HashMap<String, Object> stringObjectHashMap1 = confirmPutData();
                if (null ==stringObjectHashMap1){
                    return;
                }

                mDialog = new LoadingDialog(this);
                mDialog.show();
                mDialog.setVisibility();
                // On head code "200" the server's message is shown and the page closes; on other
                // codes only the message is shown. A response that cannot be parsed ends silently.
                OkManager.getInstance().doPost("https://shop.example/api.php/editSubownerInfo", stringObjectHashMap1, new GetCallBack() {
                    @Override
                    public void onFailure(String e) {
                        LogUtils.d("ymm", e);
                        mDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(String data) {
                        LogUtils.d("ymm", "onSuccess: " + data);
                        mDialog.dismiss();
                        try {
                            supInfo = JsonUtils.fromJson(data, GetSupInfoBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        if (supInfo != null) {
                            if (supInfo.getHead().getCode().equals("200")) {
                                NToast.shortToast(mContext, supInfo.getHead().getMsg());
                                finish();
                            } else {
                                NToast.shortToast(mContext, supInfo.getHead().getMsg());
                            }
                        }
                    }
                });


                // The group-name request is sent as soon as the edit request has been issued,
                // without waiting for its result, and both of its callbacks are empty.
                if (!userName.equals(companyName)) {
                    OkManager.getInstance().doPost("https://shop.example/api.php/updateGroupName", new HashMap<>(), new GetCallBack() {
                        @Override
                        public void onFailure(String e) {

                        }

                        @Override
                        public void onSuccess(String data) {

                        }
                    });
                }
                break;

            case R.id.set_companyLogo:
                setImage(v);
                break;


        }
    }

    /**
     * Shows a confirm dialog for the chosen type; only the confirm action writes it into the
     * merchant type field, and cancel leaves it unchanged.
     */
    private void showTips(String type) {
        CustomBaseInfoTypeDialog dialog = new CustomBaseInfoTypeDialog(CompanyBase_info.this, type, "确定", "取消", "商户类型确定");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setListener(new CustomBaseInfoTypeDialog.OnClickButtonListener() {
            @Override
            public void ok() {
                editcompanyType.setText(type);
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show();
    }


    /**
     * Shows a plain-text hint in the shared hint layout with a visible dismiss button; it can be
     * cancelled by back or by touching outside.
     */
    private void setHintInformation(String key, String value) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogLayout = View.inflate(this, R.layout.dialog_hintinformation, null);
        builder.setView(dialogLayout);
        builder.setCancelable(true);
        TextView title = dialogLayout.findViewById(R.id.tv_title_hintinformationdialog);
        TextView content = dialogLayout.findViewById(R.id.tv_massage_hintinformationdialog);
        Button cancel = dialogLayout.findViewById(R.id.btn_know);
        cancel.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        title.setText(key);
        content.setText(value);
        // LinkMovementMethod is set so that clickable spans in the text receive taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        cancel.setVisibility(View.VISIBLE);
    }

    /**
     * Same hint dialog for styled text. The created dialog is stored in the dialog field, so the
     * dismiss button and the clickable spans built in onClick act on this dialog.
     */
    private void setHintInformation(String key, SpannableStringBuilder value) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogLayout = View.inflate(this, R.layout.dialog_hintinformation, null);
        builder.setView(dialogLayout);
        builder.setCancelable(true);
        TextView title = dialogLayout.findViewById(R.id.tv_title_hintinformationdialog);
        TextView content = dialogLayout.findViewById(R.id.tv_massage_hintinformationdialog);
        Button cancel = dialogLayout.findViewById(R.id.btn_know);
        cancel.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        title.setText(key);
        content.setText(value);
        content.setMovementMethod(LinkMovementMethod.getInstance());
        dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);

        cancel.setVisibility(View.VISIBLE);
    }

    /**
     * Opens a bottom menu built from the camra_array1 resource, with items 2 and 4 tinted red. An
     * empty item is ignored, "相机" starts the camera with cropping, and any other item opens the
     * gallery with cropping.
     */
    private void setImage(View v) {
        new BottomPopUpDialog.Builder().setDialogData(getResources().getStringArray(R.array.camra_array1))
                .setItemTextColor(2, R.color.red_FF4081)
                .setItemTextColor(4, R.color.red_FF4081)
                .setCallBackDismiss(true)
                .setItemLineColor(R.color.gray_E0E0E0)
                .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                    @Override
                    public void onDialogClick(String text) {
                        if (text.length() == 0) {
                            return;
                        } else if (text.toString().trim().equals("相机")) {
                            newPickerCamera();
                        } else {
                            newPickerPhoto();
                        }
                    }
                })
                .show(getSupportFragmentManager(), "tag");
    }


    /**
     * Only the first selected image is used; its cropped file path goes to the credential request
     * and upload.
     */
    private void newPickerCamera() {
        PickerPhotoHelper.newCameraWithCrop(this, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> selecteds) {
                ImageItem bean = selecteds.get(0);
                getUploadInfo(bean.getCropUrl());
            }
        });
    }

    /**
     * Gallery path of the logo change; like the camera path, it uploads the crop of the first
     * selected image.
     */
    private void newPickerPhoto() {

        PickerPhotoHelper.newPhotoWithCrop(this, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> selecteds) {
                ImageItem bean = selecteds.get(0);
                getUploadInfo(bean.getCropUrl());

            }
        });
    }

    /**
     * Requests temporary upload credentials and, on success, starts the upload with them; error
     * and failure callbacks are empty, so a failed request changes nothing.
     */
    private void getUploadInfo(String cropUrl) {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getSTS", map, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String result) {
                AliUploadBean res = JsonDataUtil.stringToObject(result, AliUploadBean.class);
                uploadImg(cropUrl, res);
            }

            @Override
            public void onError(int errorCode, String message) {

            }

            @Override
            public void onFail(String msg) {

            }
        });

    }

    /**
     * Category passed to the upload helper for every image picked on this page.
     */
    private String imageType = "logo";

    /**
     * Uploads the cropped file with the bucket, endpoint and temporary keys from the credential
     * response. On success the returned path is kept for the next save and shown in the logo
     * button; a failed upload changes nothing.
     */
    private void uploadImg(String cropUrl, AliUploadBean res) {
        AliyunUpload.getInstance().upLoadFile(mContext, imageType,
                res.getAccessKeyId(),
                res.getAccessKeySecret(),
                res.getSecurityToken(),
                res.getBucket(),
                res.getEndpoint(),
                cropUrl, new UploadCallBack() {
                    @Override
                    public void onSuccess(String signPath) {
                        mSignpath = signPath;
                        Glide.with(CompanyBase_info.this).load(signPath).into(setCompanyLogo);
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The final state of the standard-price switch is stored as "1" or "0" under
        // isStandardPrice when the page is destroyed, whether or not the profile was saved.
        boolean checked = misOpenPrice.isChecked();
        if (checked) {
            SpUtil.putString(this, "isStandardPrice", "1");
        }
        if (!checked) {
            SpUtil.putString(this, "isStandardPrice", "0");
        }
    }
}
