/*
 * Lets the user maintain payout accounts: a list of bank cards, lists of Alipay and WeChat
 * personal accounts with receipt-code images, and the merchant-account fields of both services.
 * onCreate starts four asynchronous server requests whose callbacks fill mBankData, mAliData and
 * mWxData, build a cover-flow pager for each list, and copy the selected entry into the edit
 * fields; text watchers and onPageSelected keep those fields in step with the list index. Buttons
 * move each list between a browse state and an add/confirm state through static mode flags, and
 * confirming or deleting posts the change and then reloads the list. Receipt codes come either
 * from a screenshot detected after jumping to the payment app, or from a picked photo uploaded
 * with credentials fetched from getSTS. An image held as a local path rather than an http address
 * makes tv_sure ask for an SMS code before confirm posts everything and closes the screen.
 */
package com.melsania.buy.youmaimai.ui.usercenter.account;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.ChooseBankActivity;
import com.melsania.buy.youmaimai.activity.Person_zoomImage;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.javabean.AliWxListBean;
import com.melsania.buy.youmaimai.model.javabean.BankListBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BankNo;
import com.melsania.buy.youmaimai.utils.ImageUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomImgDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomViewPager;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.animation.ZoomExit.ZoomOutExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.NormalDialog;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.crosswall.lib.coverflow.CoverFlow;
import me.crosswall.lib.coverflow.core.PagerContainer;

/**
 * The activity is its own listener for the bank delete dialog, the detected-image dialogs and the
 * SMS-code popup, so the ok, cancel, go and getChildView callbacks further down run on this
 * instance and read and change its fields directly.
 */
public class AccountInfoActivity extends AppCompatActivity implements CustomImgDialog.OnClickButtonListener, CustomBaseDialog.OnClickButtonListener, CommonPopupWindow.ViewInterface {
    @BindView(R.id.ll_alipay_person)
    LinearLayout llAlipayPerson;
    @BindView(R.id.et_alipay_account)
    EditText etAlipayAccount;
    @BindView(R.id.ll_ali_busi)
    LinearLayout llAliBusi;
    @BindView(R.id.et_ali_busi_account_name)
    EditText etAliBusiAccountName;
    @BindView(R.id.et_ali_busi_account_num)
    EditText etAliBusiAccountNum;
    @BindView(R.id.et_alipay_busi_account_key)
    EditText etAlipayBusiAccountKey;
    @BindView(R.id.ll_wx_person)
    LinearLayout llWxPerson;
    @BindView(R.id.et_wx_account)
    EditText etWxAccount;
    @BindView(R.id.ll_wx_busi)
    LinearLayout llWxBusi;
    @BindView(R.id.et_wx_busi_account_name)
    EditText etWxBusiAccountName;
    @BindView(R.id.et_wx_busi_account_num)
    EditText etWxBusiAccountNum;
    @BindView(R.id.et_wx_busi_account_key)
    EditText etWxBusiAccountKey;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.tv_alipay_swich)
    TextView tvAlipaySwich;
    @BindView(R.id.tv_wx_swich)
    TextView tvWxSwich;
    @BindView(R.id.tv_alipay_account)
    TextView tvAlipayAccount;
    @BindView(R.id.tv_wx_account)
    TextView tvWxAccount;
    /**
     * Which Alipay panel is showing: true for the personal panel with pager and receipt code,
     * false for the merchant name/number/key panel. The tv_alipay_swich case flips it, iv_question
     * picks its help text from it, and confirm reads it to decide whether only ali_name or all
     * three merchant fields replace the stored values. isWxPersonal plays the same role for
     * WeChat.
     */
    private boolean isAliPersonal = true;
    private boolean isWxPersonal = true;
    @BindView(R.id.tv_modify)
    TextView tvModify;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.pager_container)
    PagerContainer container;
    /**
     * The ViewPager inside container, cast to CustomViewPager so setIsCanScroll can lock swiping
     * while a new card is being drafted; adapter is rebuilt on every successful bank-list load.
     */
    private CustomViewPager pager;
    private MyPagerAdapter adapter;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.iv_bank_bg)
    ImageView iv_bank_bg;
    @BindView(R.id.iv_bank_logo)
    ImageView iv_bank_logo;
    @BindView(R.id.tv_bank_name2)
    TextView tv_bank_name2;
    @BindView(R.id.rl_bank_bg)
    RelativeLayout rl_bank_bg;
    @BindView(R.id.ll_bank_info)
    LinearLayout llBankInfo;
    /**
     * Mode of the bank add button: 0 means saved cards are shown and a tap appends a blank draft,
     * 1 means a draft is open and a tap validates and saves it. ALI_ADD_TYPE and WX_ADD_TYPE drive
     * the right-hand Alipay and WeChat buttons the same way. All three are static, so they are
     * shared by every instance of this activity, and each successful list load sets them again
     * from the server data.
     */
    private static int ADD_TYPE = 1;//添加银行卡状态
    private static int ALI_ADD_TYPE = 1;//添加支付宝状态
    private static int WX_ADD_TYPE = 1;//添加微信状态
    private int addNew;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_suoshu)
    TextView tv_suoshu;
    @BindView(R.id.et_bank_num)
    EditText etBankNum;
    @BindView(R.id.et_account_name)
    EditText etAccountName;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.iv_upload_alipay)
    ImageView ivUploadAlipay;
    @BindView(R.id.iv_upload_wx)
    ImageView ivUploadWx;
    @BindView(R.id.iv_alipay_receipt_code)
    ImageView iv_alipay_receipt_code;
    @BindView(R.id.iv_wx_receipt_code)
    ImageView iv_wx_receipt_code;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_intelligence_alipay_code)
    TextView tv_intelligence_alipay_code;
    @BindView(R.id.tv_intelligence_wx_code)
    TextView tv_intelligence_wx_code;
    @BindView(R.id.iv_company_account)
    ImageView ivCompanyAccount;
    /**
     * Action-sheet entries for both upload buttons; the click handlers map position 0 to
     * newPickerCamera and position 1 to newPickerPhoto, so the order here must match those cases.
     */
    private String[] stringItems = {"相机", "我的相册"};
    /**
     * Set by the button of the Alipay how-to dialog just before the Alipay app is launched, then
     * read and cleared in onRestart. Being static, it outlives this instance if the activity is
     * recreated while the other app is in front. JUMPED_WECHAT is the WeChat counterpart.
     */
    private static boolean JUMPED_ALIPAY; // 点击了检测支付宝二维码后跳转支付宝标志
    private static boolean JUMPED_WECHAT; // 点击了检测微信二维码后跳转微信标志
    /**
     * Records which app was opened last; go() uses it to decide whether the confirmed screenshot
     * becomes the Alipay or the WeChat receipt code.
     */
    private static int JUMP_TYPE; // 跳转类型：1 支付宝，2 微信
    /**
     * Receipt-code image currently shown for Alipay. It holds either an http address (server
     * prefix plus repayment_img, or an address returned by uploadImg) or a local file path from a
     * detected screenshot; the startsWith("http") tests in click and confirm use that difference
     * to choose between the SMS popup, the isGuD viewer extra and sending ali_url. wechatImg is
     * the WeChat counterpart.
     */
    private String alipayImg;
    private String wechatImg;
    /**
     * Sub-owner record saved by the loadInfo callback. getMap, confirm and getChildView
     * dereference it, so they depend on that request having finished successfully first.
     */
    private UserInfo.BodyBean body;
    /**
     * Delete-confirmation dialog for the current bank card, created once in onCreate; its buttons
     * lead to ok() and cancel().
     */
    private CustomBaseDialog dialog;
    private CustomImgDialog imgDialog;
    private CustomImgDialog imgDialog2;
    private CustomViewPager ali_pager;
    private AliWxPagerAdapter ali_adapter;
    private CustomViewPager wx_pager;
    private AliWxPagerAdapter wx_adapter;
    /**
     * Loading dialog replaced by each save request and dismissed in that request's success or
     * failure callback; it is made non-cancellable, so it stays up until the server answers.
     */
    private LoadingDialog mDialog;
    private String stationName = "";
    private String personid;
    @BindView(R.id.pager_ali)
    PagerContainer pager_ali;
    @BindView(R.id.pager_wx)
    PagerContainer pager_wx;
    @BindView(R.id.tv_ali_left)
    TextView tv_ali_left;
    @BindView(R.id.tv_ali_right)
    TextView tv_ali_right;
    @BindView(R.id.tv_wx_left)
    TextView tv_wx_left;
    @BindView(R.id.tv_wx_right)
    TextView tv_wx_right;
    private CommonPopupWindow popupWindow;

    /**
     * Index of the card shown in the bank pager, set by onPageSelected. The three bank text
     * watchers, onActivityResult and ok() all write to mBankData at this index, so it has to point
     * at the entry being edited.
     */
    private int mCurrentPosition = 0; // 当前正在显示的银行卡位置
    private int mAliCurrentPosition = 0; // 当前正在显示的支付宝账户位置
    private int mWxCurrentPosition = 0; // 当前正在显示的微信账户位置
    /**
     * Bank cards as shown in the pager. After a successful load it is never empty, because an
     * empty server list leaves one blank placeholder. New drafts are appended at the end, which is
     * why tv_add, updateBank and confirm look at the last element. A deleted saved card stays in
     * the list with bank_flag 3 until the list is loaded again.
     */
    private List<BankListBean.BodyBean.DatasBean> mBankData = new ArrayList<>();
    /**
     * Alipay accounts, kept the same way as mBankData: a blank placeholder when the server has
     * none, drafts appended at the end, and saved entries flagged 3 when deleted. mWxData below
     * holds the WeChat accounts under the same rules.
     */
    private List<AliWxListBean.BodyBean.DatasBean> mAliData = new ArrayList<>();
    private List<AliWxListBean.BodyBean.DatasBean> mWxData = new ArrayList<>();
    /**
     * Set to 1 by the Alipay upload button and 2 by the WeChat one before the picker opens; the
     * upload callback in uploadImg reads it later to decide which receipt code receives the
     * uploaded address.
     */
    private static int AliOrWechat; // 阿里支付宝或者微信
    /**
     * Set to 1 when the bank list comes back empty and a placeholder card is inserted.
     */
    private static int hasNoBanked; // 是否从无到有
    /**
     * Passed as the first path argument of AliyunUpload.upLoadFile for every picked receipt image.
     */
    private String imageType = "else";  //上传文件路径
    private int READ_EXTERNAL = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_info);
        // Views have to be bound before anything below touches them; binding also attaches click()
        // to every view id listed on it.
        ButterKnife.bind(this);
        tv_title.setText("完善您的信息");
        // These loads and loadInfo below are asynchronous, so their callbacks normally run after
        // the listeners below are attached; when a callback puts text into the bank fields, the
        // watchers copy the same values back into the current entry.
        initViewPager();
        initAliList();
        initWxList();
        // On losing focus the card number goes through BankNo.luhmCheck, which returns the string
        // "true" for a valid number and a message otherwise. The message is shown and the field
        // cleared, and through the watcher the current entry's number is cleared too.
        etBankNum.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (!"true".equals(BankNo.luhmCheck(etBankNum.getText().toString()))) {
                    NToast.shortToast(this, BankNo.luhmCheck(etBankNum.getText().toString()));
                    etBankNum.setText("");
                }
            }
        });
        // Copies the card number into the entry at mCurrentPosition after every edit. The size
        // check matters because the field can change before the bank list has loaded, when there
        // is no entry to write into.
        etBankNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mBankData.size() > 0) {
                    mBankData.get(mCurrentPosition).setAccount_num(editable.toString());
                }
            }
        });
        // Same write-back for the account holder name.
        etAccountName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mBankData.size() > 0) {
                    mBankData.get(mCurrentPosition).setAccount_name(editable.toString());
                }
            }
        });
        // Same write-back for the opening branch, the last field that checkInput requires.
        etBank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mBankData.size() > 0) {
                    mBankData.get(mCurrentPosition).setAccount_bank(editable.toString());
                }
            }
        });
        // Focusing the personal Alipay name puts the right button into confirm mode, so the next
        // tap saves the edited name into the selected account instead of appending another blank
        // one.
        etAlipayAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ALI_ADD_TYPE = 1;
                    tv_ali_right.setText("确定");
                }
            }
        });
        // WeChat counterpart of the listener above, switching tv_wx_right to confirm mode.
        etWxAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    WX_ADD_TYPE = 1;
                    tv_wx_right.setText("确定");
                }
            }
        });
        // Fetches the merchant fields and the stored body that confirm, getMap and the SMS popup
        // read later.
        loadInfo();
        // Created once and reused for every bank deletion.
        if (dialog == null) {
            dialog = new CustomBaseDialog(this, "您确定删除此账户吗？");
            dialog.setListener(this);
        }
        stationName = SpUtil.getString(AccountInfoActivity.this, "station");
        personid = SpUtil.getString(MyApplication.getInstance(), "person_id");

        // Read-only mode: when person_id parses to anything other than -1 and station is not "9",
        // every editing control is disabled, while back navigation and the image viewers still
        // work. person_id has to be a numeric string here, since Double.parseDouble throws on
        // anything else. This block comes after ButterKnife.bind because setting a click listener
        // makes a view clickable again and would undo setClickable(false).
        if (Double.parseDouble(personid) != -1 && !"9".equals(stationName)) {
            tvModify.setClickable(false);
            tv_sure.setClickable(false);
            tvAdd.setClickable(false);
            tv_suoshu.setClickable(false);
            etBankNum.setFocusable(false);
            etAccountName.setFocusable(false);
            etBank.setFocusable(false);
            etAlipayAccount.setFocusable(false);
            etAliBusiAccountName.setFocusable(false);
            etAliBusiAccountNum.setFocusable(false);
            etAlipayBusiAccountKey.setFocusable(false);
            tv_intelligence_alipay_code.setClickable(false);
            ivUploadAlipay.setClickable(false);
            etWxAccount.setFocusable(false);
            tv_intelligence_wx_code.setClickable(false);
            ivUploadWx.setClickable(false);
            tv_ali_left.setClickable(false);
            tv_ali_right.setClickable(false);
            tv_wx_left.setClickable(false);
            tv_wx_right.setClickable(false);
            etWxBusiAccountName.setFocusable(false);
            etWxBusiAccountNum.setFocusable(false);
            etWxBusiAccountKey.setFocusable(false);
        }
    }

    /**
     * Sets the Alipay pager's page listener and loads the user's Alipay accounts (type "0") into
     * mAliData. updateAliWx calls it again after each successful save, which replaces the listener
     * and rebuilds the adapter.
     */
    private void initAliList() {
        ali_pager = (CustomViewPager) pager_ali.getViewPager();
        ali_pager.setIsCanScroll(true);
        ali_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Each swipe puts the selected account's name into etAlipayAccount and its image into
            // the receipt-code view. alipayImg is rebuilt as server prefix plus repayment_img, so
            // it starts with http and tv_sure does not ask for an SMS code because of it.
            @Override
            public void onPageSelected(int i) {
                mAliCurrentPosition = i;
                AliWxListBean.BodyBean.DatasBean datasBean = mAliData.get(mAliCurrentPosition);
                etAlipayAccount.setText(datasBean.getAccount_name());
                Glide.with(AccountInfoActivity.this).load("https://mall.example/" + datasBean.getRepayment_img())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.ic_alipay).into(iv_alipay_receipt_code);
                alipayImg = "https://mall.example/" + datasBean.getRepayment_img();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        Map<String, Object> params = new HashMap<>();
        params.put("type", "0");
        OkManager.getInstance().doPost("https://mall.example/api.php/getUserAliWeixinList", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    AliWxListBean listBean = JsonUtils.fromJson(result, AliWxListBean.class);
                    if (listBean != null) {
                        // Only head code "200" counts as success; any other code shows the server
                        // message and hides the pager.
                        if ("200".equals(listBean.getHead().getCode())) {
                            // Cleared before refilling so a reload after a save replaces the old
                            // entries rather than adding to them.
                            mAliData.clear();
                            if (listBean.getBody().getDatas() != null && listBean.getBody().getDatas().size() >= 1) {
                                pager_ali.setVisibility(View.VISIBLE);
                                mAliData.addAll(listBean.getBody().getDatas());
                                // With saved accounts the left button deletes and the right one
                                // appends, i.e. browse mode with ALI_ADD_TYPE 0.
                                if (mAliData.size() > 0) {
                                    tv_ali_left.setText("删除");
                                    tv_ali_right.setText("再添一个");
                                    ALI_ADD_TYPE = 0;
                                } else {
                                    tv_ali_left.setText("取消");
                                    tv_ali_right.setText("确定");
                                    ALI_ADD_TYPE = 1;

                                }
                            } else {
                                // No saved accounts: the pager is hidden and one blank entry is
                                // added, so mAliData holds at least one element for the get below;
                                // both buttons switch to cancel/confirm labels.
                                pager_ali.setVisibility(View.GONE);
                                ALI_ADD_TYPE = 1;
                                AliWxListBean.BodyBean.DatasBean datasBean = new AliWxListBean.BodyBean.DatasBean();
                                datasBean.setAccount_name("");
                                datasBean.setRepayment_img("");
                                mAliData.add(datasBean);
                                tv_ali_left.setText("取消");
                                tv_ali_right.setText("确定");
                            }
                            // Fills the edit area from the entry at mAliCurrentPosition, which
                            // keeps whatever index was last selected; the Alipay icon is shown
                            // when the image load fails.
                            AliWxListBean.BodyBean.DatasBean aliBean = mAliData.get(mAliCurrentPosition);
                            etAlipayAccount.setText(aliBean.getAccount_name());
                            Glide.with(AccountInfoActivity.this)
                                    .load("https://mall.example/" + aliBean.getRepayment_img()
                                    )
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.mipmap.ic_alipay).into(iv_alipay_receipt_code);
                            alipayImg = "https://mall.example/" + aliBean.getRepayment_img();
                            // A new adapter is built on every load. clipChildren off lets pages
                            // draw beyond their own bounds, and an offscreen limit of 15 keeps up
                            // to 15 pages on each side alive so covers are not rebuilt while
                            // swiping; CoverFlow is then applied with scale 0.3, the pager_margin
                            // dimension and no extra space.
                            ali_adapter = new AliWxPagerAdapter(0);
                            ali_pager.setAdapter(ali_adapter);
                            ali_pager.setClipChildren(false);
                            ali_pager.setOffscreenPageLimit(15);
                            new CoverFlow.Builder()
                                    .with(ali_pager)
                                    .scale(0.3f)
                                    .pagerMargin(getResources().getDimensionPixelSize(R.dimen.pager_margin))
                                    .spaceSize(0f)
                                    .build();
                        } else {
                            NToast.shortToast(AccountInfoActivity.this, listBean.getHead().getMsg());
                            pager_ali.setVisibility(View.GONE);
                        }

                    } else {
                        NToast.shortToast(AccountInfoActivity.this, "获取商家支付宝账户失败,请稍后");
                        pager_ali.setVisibility(View.GONE);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // A network failure only shows a toast; mAliData and the button modes are left as they
            // were.
            @Override
            public void onFailure(String result) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * WeChat twin of initAliList: request type "1", results in mWxData, name in etWxAccount, image
     * in iv_wx_receipt_code with the WeChat icon as fallback, and wechatImg built from the server
     * prefix.
     */
    private void initWxList() {
        wx_pager = (CustomViewPager) pager_wx.getViewPager();
        wx_pager.setIsCanScroll(true);
        wx_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps mWxCurrentPosition and wechatImg in step with the visible WeChat account,
                // exactly as the Alipay listener does.
                mWxCurrentPosition = i;
                AliWxListBean.BodyBean.DatasBean datasBean = mWxData.get(mWxCurrentPosition);
                etWxAccount.setText(datasBean.getAccount_name());
                Glide.with(AccountInfoActivity.this).load("https://mall.example/" + datasBean.getRepayment_img())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.ic_wechat).into(iv_wx_receipt_code);
                wechatImg = "https://mall.example/" + datasBean.getRepayment_img();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        Map<String, Object> params = new HashMap<>();
        params.put("type", "1");
        OkManager.getInstance().doPost("https://mall.example/api.php/getUserAliWeixinList", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    AliWxListBean listBean = JsonUtils.fromJson(result, AliWxListBean.class);
                    if (listBean != null) {
                        if ("200".equals(listBean.getHead().getCode())) {
                            mWxData.clear();
                            if (listBean.getBody().getDatas() != null && listBean.getBody().getDatas().size() >= 1) {
                                pager_wx.setVisibility(View.VISIBLE);
                                mWxData.addAll(listBean.getBody().getDatas());
                                if (mWxData.size() > 0) {
                                    tv_wx_left.setText("删除");
                                    tv_wx_right.setText("再添一个");
                                    WX_ADD_TYPE = 0;
                                } else {
                                    tv_wx_left.setText("取消");
                                    tv_wx_right.setText("确定");
                                    WX_ADD_TYPE = 1;
                                }
                            } else {
                                // Empty WeChat list: pager hidden, one blank placeholder added,
                                // cancel/confirm labels and WX_ADD_TYPE 1.
                                pager_wx.setVisibility(View.GONE);
                                WX_ADD_TYPE = 1;
                                AliWxListBean.BodyBean.DatasBean datasBean = new AliWxListBean.BodyBean.DatasBean();
                                datasBean.setAccount_name("");
                                datasBean.setRepayment_img("");
                                mWxData.add(datasBean);
                                tv_wx_left.setText("取消");
                                tv_wx_right.setText("确定");
                            }
                            AliWxListBean.BodyBean.DatasBean wxBean = mWxData.get(mWxCurrentPosition);
                            etWxAccount.setText(wxBean.getAccount_name());
                            Glide.with(AccountInfoActivity.this)
                                    .load("https://mall.example/" + wxBean.getRepayment_img()
                                    )
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.mipmap.ic_wechat).into(iv_wx_receipt_code);
                            wechatImg = "https://mall.example/" + wxBean.getRepayment_img();
                            // Adapter type 1 makes AliWxPagerAdapter read mWxData and use the
                            // WeChat styling.
                            wx_adapter = new AliWxPagerAdapter(1);
                            wx_pager.setAdapter(wx_adapter);
                            wx_pager.setClipChildren(false);
                            wx_pager.setOffscreenPageLimit(15);
                            new CoverFlow.Builder()
                                    .with(wx_pager)
                                    .scale(0.3f)
                                    .pagerMargin(getResources().getDimensionPixelSize(R.dimen.pager_margin))
                                    .spaceSize(0f)
                                    .build();
                        } else {
                            // A non-200 head shows a fixed message here rather than the server's
                            // own message.
                            NToast.shortToast(AccountInfoActivity.this, "获取商家微信账户失败");
                            pager_wx.setVisibility(View.GONE);
                        }

                    } else {
                        NToast.shortToast(AccountInfoActivity.this, "获取商家微信账户失败,请稍后");
                        pager_wx.setVisibility(View.GONE);

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts the saved userId as id to getSubownerInfo and copies the six merchant fields of the
     * reply into the merchant panels of both services.
     */
    private void loadInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", SpUtil.getString(AccountInfoActivity.this, "userId"));
        OkManager.getInstance().doPost("https://mall.example/api.php/getSubownerInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("---info---", "onSuccess: " + result);
                try {
                    UserInfo userInfo = JsonUtils.fromJson(result, UserInfo.class);
                    // Kept for later: getMap sends these stored values back, and confirm and the
                    // SMS popup read the telephone number from it.
                    body = userInfo.getBody();
                    etAliBusiAccountName.setText(body.getDatas().getAli_name());
                    etAliBusiAccountNum.setText(body.getDatas().getAli_No());
                    etAlipayBusiAccountKey.setText(body.getDatas().getAli_key());
                    etWxBusiAccountName.setText(body.getDatas().getWechat_name());
                    etWxBusiAccountNum.setText(body.getDatas().getWechat_No());
                    etWxBusiAccountKey.setText(body.getDatas().getWechat_key());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                LogUtils.d("ymm", "onFailure: " + result);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sets the bank pager's page listener and loads the card list for the saved userId, sent as
     * sup_id; updateBank calls it again after each successful save.
     */
    private void initViewPager() {
        pager = (CustomViewPager) container.getViewPager();
        pager.setIsCanScroll(true);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // mCurrentPosition is updated first so that the text watchers, which fire on each
            // setText below, write into the newly selected card rather than the previous one; they
            // write back the same values just shown.
            @Override
            public void onPageSelected(int i) {
                mCurrentPosition = i;
                BankListBean.BodyBean.DatasBean datasBean = mBankData.get(mCurrentPosition);
                tvBankName.setText(datasBean.getThe_bank());
                etBankNum.setText(datasBean.getAccount_num());
                etAccountName.setText(datasBean.getAccount_name());
                etBank.setText(datasBean.getAccount_bank());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        Map<String, Object> params = new HashMap<>();
        params.put("sup_id", SpUtil.getString(AccountInfoActivity.this, "userId"));
        OkManager.getInstance().doPost("https://mall.example/api.php/getSupBankList", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    BankListBean bankListBean = JsonUtils.fromJson(result, BankListBean.class);
                    if (bankListBean != null) {
                        if ("200".equals(bankListBean.getHead().getCode())) {
                            mBankData.clear();
                            // Saved cards exist: browse mode with the "再添一个" (add another) label,
                            // and the bank chooser hidden.
                            if (bankListBean.getBody().getDatas() != null && bankListBean.getBody().getDatas().size() >= 1) {
                                rl_bank_bg.setVisibility(View.GONE);
                                container.setVisibility(View.VISIBLE);
                                tv_suoshu.setVisibility(View.GONE);
                                tvAdd.setText("再添一个");
                                ADD_TYPE = 0;
                            } else {
                                // No saved cards: a blank draft is inserted and the button stays
                                // in confirm mode, so the first card can be filled in at once.
                                // Both branches hide the preview card rl_bank_bg and show the
                                // pager.
                                rl_bank_bg.setVisibility(View.GONE);
                                container.setVisibility(View.VISIBLE);
                                ADD_TYPE = 1;
                                BankListBean.BodyBean.DatasBean datasBean = new BankListBean.BodyBean.DatasBean();
                                datasBean.setThe_bank("");
                                datasBean.setAccount_name("");
                                datasBean.setAccount_num("");
                                datasBean.setAccount_bank("");
                                mBankData.add(datasBean);
                                hasNoBanked = 1;
                            }
                            // Appends the server cards after the optional placeholder; e.g. two
                            // saved cards give [A, B], while none gives [blank].
                            if (bankListBean.getBody().getDatas() != null) {
                                mBankData.addAll(bankListBean.getBody().getDatas());
                            }
                            // Fills the edit fields from the entry at mCurrentPosition, which this
                            // callback does not reset.
                            BankListBean.BodyBean.DatasBean datasBean = mBankData.get(mCurrentPosition);
                            tvBankName.setText(datasBean.getThe_bank());
                            etBankNum.setText(datasBean.getAccount_num());
                            etAccountName.setText(datasBean.getAccount_name());
                            etBank.setText(datasBean.getAccount_bank());
                            adapter = new MyPagerAdapter();
                            pager.setAdapter(adapter);
                            pager.setClipChildren(false);
                            pager.setOffscreenPageLimit(15);
                            new CoverFlow.Builder()
                                    .with(pager)
                                    .scale(0.3f)
                                    .pagerMargin(getResources().getDimensionPixelSize(R.dimen.pager_margin))
                                    .spaceSize(0f)
                                    .build();
                        } else {
                            // On a non-200 head or an unparsable body the preview card is shown
                            // instead of the pager.
                            NToast.shortToast(AccountInfoActivity.this, "获取供应商账户失败");
                            rl_bank_bg.setVisibility(View.VISIBLE);
                            container.setVisibility(View.GONE);
                        }

                    } else {
                        NToast.shortToast(AccountInfoActivity.this, "获取供应商账户失败,请稍后");
                        rl_bank_bg.setVisibility(View.VISIBLE);
                        container.setVisibility(View.GONE);

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * One ButterKnife handler for every listed view; an id with no matching case below does
     * nothing.
     */
    @OnClick({R.id.tv_suoshu, R.id.tv_sure, R.id.tv_modify, R.id.tv_add,
            R.id.tv_alipay_swich, R.id.tv_intelligence_alipay_code,
            R.id.tv_wx_swich, R.id.tv_intelligence_wx_code, R.id.iv_alipay_receipt_code, R.id.iv_wx_receipt_code,
            R.id.tv_ali_right, R.id.iv_question, R.id.iv_wx_question, R.id.iv_recognize,
            R.id.tv_ali_left, R.id.tv_wx_left, R.id.tv_wx_right, R.id.iv_back, R.id.iv_upload_alipay, R.id.iv_upload_wx,
            R.id.id_2131299347})
    void click(View view) {
        // Shared by the cases below that start another activity.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_upload_alipay:
                // Records the target before the picker opens, because the upload finishes later in
                // uploadImg, which reads AliOrWechat to decide where the new image goes.
                AliOrWechat = 1;
                final ActionSheetDialog dialog1 = new ActionSheetDialog(AccountInfoActivity.this, stringItems, ivUploadAlipay);
                dialog1.isTitleShow(false).show();
                // Position 0 opens the camera and 1 the album, both with cropping; the sheet is
                // dismissed after any choice.
                dialog1.setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                newPickerCamera();
                                break;
                            case 1:
                                newPickerPhoto();

                                break;
                            default:
                                break;
                        }
                        dialog1.dismiss();
                    }
                });
                break;
            case R.id.iv_upload_wx:
                // Same flow with target 2, so the upload result lands in the WeChat receipt code.
                AliOrWechat = 2;
                final ActionSheetDialog dialog2 = new ActionSheetDialog(AccountInfoActivity.this, stringItems, ivUploadAlipay);
                dialog2.isTitleShow(false).show();
                dialog2.setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                newPickerCamera();

                                break;
                            case 1:
                                newPickerPhoto();


                                break;
                            default:
                                break;
                        }
                        dialog2.dismiss();
                    }
                });
                break;
            // The help text follows the panel currently shown: personal-account text while
            // isAliPersonal is true, merchant-account text otherwise.
            case R.id.iv_question:
                if (isAliPersonal) {
                    showExplainDialog("1.输入昵称：买家填写,方便卖家看到您的付款信息，大幅提升卖家的收款效率。\n" +
                            "2.上传收款码:款直接进入您的支付宝个人账户。此方式没有手续费，但需要人工确认收款或付款。", "个人账户说明", "取消");
                } else {
                    showExplainDialog("采用商家收款需要您申请成为支付宝商家，然后填写以下信息，订单将会自动实现收付款（同淘宝），钱直接打到您的商家账户。但是采用次收款方式支付会收取您0.6%-1.5%的手续费用。", "商家账户说明", "取消");
                }
                break;
            // WeChat help, chosen by isWxPersonal the same way.
            case R.id.iv_wx_question:
                if (isWxPersonal) {
                    showExplainDialog("1.输入微信名：买家填写，方便卖家看到您的付款信息，大幅提升卖家的收款效率。\n" +
                            "2.上传收款码:款直接进入您的微信个人账户。此方式没有手续费，但需要人工确认收款或付款。", "个人账户说明", "取消");
                } else {
                    showExplainDialog("采用商家收款需要您申请成为微信商家，然后填写以下信息，订单将会自动实现收付款（同淘宝），钱直接打到您的商家账户。但是采用次收款方式支付会收取您0.6%-1.5%的手续费用。", "商家账户说明", "取消");
                }
                break;
            case R.id.iv_recognize:
                Toast.makeText(AccountInfoActivity.this, "暂未开放此功能，敬请期待", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_alipay_swich:
                // Switches between the personal panel (pager, name and receipt code) and the
                // merchant panel. After each tap the switch label names the other panel, and the
                // flag flips so confirm sends the fields of the panel now visible.
                if (isAliPersonal) {
                    tvAlipaySwich.setText("个人账户");
                    tvAlipayAccount.setText("商家账户");
                    llAlipayPerson.setVisibility(View.GONE);
                    llAliBusi.setVisibility(View.VISIBLE);
                    isAliPersonal = false;
                    pager_ali.setVisibility(View.GONE);
                } else {
                    tvAlipaySwich.setText("商家账户");
                    tvAlipayAccount.setText("个人账户");
                    llAlipayPerson.setVisibility(View.VISIBLE);
                    llAliBusi.setVisibility(View.GONE);
                    isAliPersonal = true;
                    pager_ali.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_wx_swich:
                if (isWxPersonal) {
                    tvWxSwich.setText("个人账户");
                    tvWxAccount.setText("商家账户");
                    llWxPerson.setVisibility(View.GONE);
                    llWxBusi.setVisibility(View.VISIBLE);
                    isWxPersonal = false;
                    pager_wx.setVisibility(View.GONE);
                } else {
                    tvWxSwich.setText("商家账户");
                    tvWxAccount.setText("个人账户");
                    llWxPerson.setVisibility(View.VISIBLE);
                    llWxBusi.setVisibility(View.GONE);
                    isWxPersonal = true;
                    pager_wx.setVisibility(View.VISIBLE);
                }
                break;
            // Two-step add. In mode 0 a blank card is appended and shown, swiping is locked so
            // mCurrentPosition stays on the draft and the watchers fill it, and the bank chooser
            // appears. In mode 1 the draft is validated, given the chosen bank name and flag 2,
            // swiping is unlocked, the pager returns to the first card and updateBank posts the
            // list. Example: with [A, B] the first tap adds C at index 2; the second tap writes
            // into index 2, the last element.
            case R.id.tv_add:
                if (ADD_TYPE == 0) {
                    BankListBean.BodyBean.DatasBean datasBean = new BankListBean.BodyBean.DatasBean();
                    datasBean.setThe_bank("");
                    datasBean.setAccount_name("");
                    datasBean.setAccount_num("");
                    datasBean.setAccount_bank("");
                    mBankData.add(datasBean);
                    adapter.notifyDataSetChanged();
                    pager.setCurrentItem(mBankData.size() - 1);
                    tvAdd.setText("确认添加");
                    ADD_TYPE = 1;
                    tv_suoshu.setVisibility(View.VISIBLE);
                    pager.setIsCanScroll(false);
                } else if (ADD_TYPE == 1) {
                    if (checkInput()) {
                        // The draft is the last element because new cards are appended at the end
                        // and swiping was locked on it.
                        mBankData.get(mBankData.size() - 1).setThe_bank(tvBankName.getText().toString());
                        mBankData.get(mBankData.size() - 1).setBank_flag(2);
                        tv_suoshu.setVisibility(View.GONE);
                        pager.setIsCanScroll(true);
                        adapter.notifyDataSetChanged();
                        pager.setCurrentItem(0);
                        tvAdd.setText("再添一个");
                        ADD_TYPE = 0;
                        // Hides the keyboard only when it is showing for the account name field.
                        if (AppKeyBoardMgr.isKeybord(etAccountName)) {
                            AppKeyBoardMgr.hideInputMethod(this);
                        }
                        updateBank();
                    }
                }
                break;
            // Opens the bank chooser with request code 0; the choice arrives in onActivityResult
            // and is written into the current entry.
            case R.id.tv_suoshu:
                intent = new Intent(AccountInfoActivity.this, ChooseBankActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_intelligence_alipay_code://跳转至支付宝首页
                // Checks that the Alipay app is installed before offering the jump; otherwise only
                // a toast appears.
                boolean isAlipayExit = StringUtils.isAppAvilible(AccountInfoActivity.this, "com.eg.android.AlipayGphone");
                if (isAlipayExit) {
                    final NormalDialog aliDialog = new NormalDialog(AccountInfoActivity.this);
                    // The enter and exit animations are created by reflection; if that throws, the
                    // exception is only printed and show() is never reached, though the button
                    // listener below is still attached.
                    try {
                        aliDialog.content("点击下方文字 > 跳转到支付宝 > 首页点击收钱 > 截屏 > 返回有买卖 > 系统自动监测您保存的收款码 > 确定")
                                .style(NormalDialog.STYLE_TWO)
                                .btnNum(1)
                                .titleTextColor(R.color.black)
                                .contentTextSize(14)
                                .cornerRadius(4f)
                                .btnTextColor(R.color.blue_3f99f6)
                                .contentGravity(Gravity.CENTER_VERTICAL)
                                .title("如何上传支付宝收款码")
                                .btnText("去支付宝")
                                .showAnim(BounceEnter.class.newInstance())
                                .dismissAnim(ZoomOutExit.class.newInstance())
                                .show();
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    aliDialog.setOnBtnClickL(new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            // Sets the flags before launching, so onRestart knows on return that
                            // it should look for the newest photo and treat it as the Alipay
                            // receipt code. The explicit component starts the named Alipay
                            // activity as a launcher intent in a new task.
                            aliDialog.dismiss();
                            JUMPED_ALIPAY = true;
                            JUMP_TYPE = 1;
                            Intent intent = new Intent();
                            ComponentName cn = new ComponentName("com.eg.android.AlipayGphone", "com.eg.android.AlipayGphone.AlipayLogin");
                            intent.setAction(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cn);
                            startActivity(intent);
                        }
                    });
                } else {
                    Toast.makeText(AccountInfoActivity.this, "未安装支付宝", Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.tv_intelligence_wx_code:
                // WeChat version of the jump: checks the app is installed, shows the how-to
                // dialog, and its button sets JUMPED_WECHAT and JUMP_TYPE 2 before starting the
                // WeChat launcher component.
                boolean isWeChatExit = StringUtils.isAppAvilible(AccountInfoActivity.this, "com.tencent.mm");
                if (isWeChatExit) {
                    final NormalDialog wxDialog = new NormalDialog(AccountInfoActivity.this);
                    try {
                        wxDialog.content("点击下方文字 > 跳转到微信 > 首页顶端点击‘+’ > 收付款 > 二维码收款 > 截屏保存收款码 > 返回有买卖 > 系统自动监测您保存的收款码 > 确定")
                                .style(NormalDialog.STYLE_TWO)
                                .btnNum(1)
                                .titleTextColor(R.color.black)
                                .contentTextSize(14)
                                .cornerRadius(4f)
                                .btnTextColor(R.color.blue_3f99f6)
                                .contentGravity(Gravity.CENTER_VERTICAL)
                                .title("如何上传微信收款码")
                                .btnText("去微信")
                                .showAnim(BounceEnter.class.newInstance())
                                .dismissAnim(ZoomOutExit.class.newInstance())
                                .show();
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    wxDialog.setOnBtnClickL(new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            wxDialog.dismiss();
                            JUMPED_WECHAT = true;
                            JUMP_TYPE = 2;
                            Intent intent = new Intent();
                            ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.setAction(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cn);
                            startActivity(intent);
                        }
                    });
                } else {
                    Toast.makeText(AccountInfoActivity.this, "未安装微信", Toast.LENGTH_LONG).show();
                }
                break;
            // Opens the delete confirmation only when there is a card; the deletion itself happens
            // in ok().
            case R.id.tv_modify:
                if (mBankData != null && mBankData.size() > 0) {
                    dialog.show();
                }
                break;
            // The SMS popup opens only when alipayImg is set and either it, or a non-null
            // wechatImg, does not start with http. Traces: alipayImg an http address and wechatImg
            // null go straight to confirm; alipayImg a local screenshot path opens the popup;
            // alipayImg null goes straight to confirm whatever wechatImg holds.
            case R.id.tv_sure:
                // 只有本地选取的新收款码需要短信验证
                if (alipayImg == null || (alipayImg.startsWith("http") && (wechatImg == null || wechatImg.startsWith("http")))) {
                    confirm();
                } else {
                    // The popup is built from the get_code layout, and getChildView wires its
                    // views; its submit button later calls confirm with the typed code. The
                    // separately inflated contentView is only measured, and the popup is then
                    // sized to wrap its content and centred on rl_parent.
                    View contentView = LayoutInflater.from(this).inflate(R.layout.get_code, null);
                    CommonPopupWindow.measureWidthAndHeight(contentView);
                    popupWindow = new CommonPopupWindow.Builder(AccountInfoActivity.this)
                    .setView(R.layout.get_code)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .setBackGroundLevel(0.5f)
                    .setAnimationStyle(R.style.AnimBottom)
                    .setViewOnclickListener(this)
                    .create();
                    popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    popupWindow.showAtLocation(rl_parent, Gravity.CENTER, 0, 0);
                }
                break;
            // Opens the zoom viewer on the Alipay code; a local file path also carries isGuD 1,
            // while an http address is passed alone. A null alipayImg does nothing.
            case R.id.iv_alipay_receipt_code:
                if (alipayImg == null) {
                    break;
                }
                intent = new Intent(this, Person_zoomImage.class);
                if (alipayImg.startsWith("http")) {
                    intent.putExtra("imageUrl", alipayImg);
                } else {
                    intent.putExtra("imageUrl", alipayImg);
                    intent.putExtra("isGuD", 1);
                }
                startActivity(intent);
                break;
            // Same viewer logic for the WeChat code.
            case R.id.iv_wx_receipt_code:
                if (wechatImg == null) {
                    break;
                }
                intent = new Intent(this, Person_zoomImage.class);
                if (wechatImg.startsWith("http")) {
                    intent.putExtra("imageUrl", wechatImg);
                } else {
                    intent.putExtra("imageUrl", wechatImg);
                    intent.putExtra("isGuD", 1);
                }
                startActivity(intent);
                break;
            // Alipay counterpart of tv_add. Mode 0 appends a blank account, selects it and locks
            // swiping; mode 1 requires a non-empty name, saves it into the selected entry and
            // posts that entry with updateAliWx(0), whose success reloads the list.
            case R.id.tv_ali_right:
                if (ALI_ADD_TYPE == 0) {
                    AliWxListBean.BodyBean.DatasBean datasBean = new AliWxListBean.BodyBean.DatasBean();
                    datasBean.setAccount_name("");
                    datasBean.setRepayment_img("");
                    mAliData.add(datasBean);
                    ali_adapter.notifyDataSetChanged();
                    ali_pager.setCurrentItem(mAliData.size() - 1);
                    tv_ali_right.setText("确定");
                    ALI_ADD_TYPE = 1;
                    ali_pager.setIsCanScroll(false);
                } else if (ALI_ADD_TYPE == 1) {
                    if (!"".equals(etAlipayAccount.getText().toString())) {
                        mAliData.get(mAliCurrentPosition).setAccount_name(etAlipayAccount.getText().toString());
                        // updateAliWx reads mAliCurrentPosition while building its request, before
                        // returning, so it must run before setCurrentItem(0) moves the selection
                        // away from the edited entry.
                        updateAliWx(0);
                        ali_pager.setIsCanScroll(true);
                        ali_adapter.notifyDataSetChanged();
                        ali_pager.setCurrentItem(0);
                        tv_ali_right.setText("再添一个");
                        ALI_ADD_TYPE = 0;
                        if (AppKeyBoardMgr.isKeybord(etAlipayAccount)) {
                            AppKeyBoardMgr.hideInputMethod(this);
                        }
                    } else {
                        NToast.shortToast(AccountInfoActivity.this, "请填写支付宝名称");
                    }

                }
                break;
            case R.id.tv_wx_right:
                // WeChat counterpart: the same two modes on mWxData, posting with updateAliWx(1).
                if (WX_ADD_TYPE == 0) {
                    AliWxListBean.BodyBean.DatasBean datasBean = new AliWxListBean.BodyBean.DatasBean();
                    datasBean.setAccount_name("");
                    datasBean.setRepayment_img("");
                    mWxData.add(datasBean);
                    wx_adapter.notifyDataSetChanged();
                    wx_pager.setCurrentItem(mWxData.size() - 1);
                    tv_wx_right.setText("确定");
                    WX_ADD_TYPE = 1;
                    wx_pager.setIsCanScroll(false);
                } else if (WX_ADD_TYPE == 1) {
                    if (!"".equals(etWxAccount.getText().toString())) {
                        mWxData.get(mWxCurrentPosition).setAccount_name(etWxAccount.getText().toString());
                        updateAliWx(1);
                        wx_pager.setIsCanScroll(true);
                        wx_adapter.notifyDataSetChanged();
                        wx_pager.setCurrentItem(0);
                        tv_wx_right.setText("再添一个");
                        WX_ADD_TYPE = 0;
                        if (AppKeyBoardMgr.isKeybord(etWxAccount)) {
                            AppKeyBoardMgr.hideInputMethod(this);
                        }
                    } else {
                        NToast.shortToast(AccountInfoActivity.this, "请填写微信名称");
                    }

                }
                break;
            case R.id.tv_ali_left:
                // Deletes the selected Alipay account. An entry without an id was never saved, so
                // it is removed and nothing is sent; a saved one stays flagged 3 and is posted,
                // and because it stays, mAliCurrentPosition still points at it when updateAliWx
                // reads it. Traces: [draft] → removed, size 0 → placeholder, confirm mode, no
                // request; [saved X] → X flagged, size 1, "再添一个" label, request sent with status
                // 3.
                if (mAliData.size() > 0) {
                    int status = 0;
                    if (mAliData.get(mAliCurrentPosition).getId() == null) {
                        mAliData.remove(mAliCurrentPosition);
                        status = 0;
                    } else {
                        mAliData.get(mAliCurrentPosition).setBank_flag(3); //删除
                        status = 1;
                    }
                    if (mAliData.size() == 0) {
                        etAlipayAccount.setText("");
                        iv_alipay_receipt_code.setImageResource(R.mipmap.ic_alipay);
                        tv_ali_right.setText("确认添加");
                        ALI_ADD_TYPE = 1;
                        ali_pager.setIsCanScroll(false);
                        AliWxListBean.BodyBean.DatasBean datasBean = new AliWxListBean.BodyBean.DatasBean();
                        datasBean.setAccount_name("");
                        datasBean.setRepayment_img("");
                        mAliData.add(datasBean);
                    } else {
                        tv_ali_right.setText("再添一个");
                        ALI_ADD_TYPE = 0;
                        ali_pager.setIsCanScroll(true);
                    }
                    if (status != 0) {
                        updateAliWx(0);
                    }
                    ali_adapter.notifyDataSetChanged();
                    ali_pager.setCurrentItem(0);
                }

                break;
            case R.id.tv_wx_left:
                // WeChat counterpart of the delete above, posting with updateAliWx(1) only for
                // saved entries.
                if (mWxData.size() > 0) {
                    int status = 0;
                    if (mWxData.get(mWxCurrentPosition).getId() == null) {
                        mWxData.remove(mWxCurrentPosition);
                        status = 0;
                    } else {
                        mWxData.get(mWxCurrentPosition).setBank_flag(3); //删除
                        status = 1;
                    }
                    if (mWxData.size() == 0) {
                        etWxAccount.setText("");
                        iv_wx_receipt_code.setImageResource(R.mipmap.ic_wechat);
                        tv_wx_right.setText("确认添加");
                        WX_ADD_TYPE = 1;
                        wx_pager.setIsCanScroll(false);
                        AliWxListBean.BodyBean.DatasBean datasBean = new AliWxListBean.BodyBean.DatasBean();
                        datasBean.setAccount_name("");
                        datasBean.setRepayment_img("");
                        mWxData.add(datasBean);
                    } else {
                        tv_wx_right.setText("再添一个");
                        WX_ADD_TYPE = 0;
                        wx_pager.setIsCanScroll(true);
                    }
                    if (status != 0) {
                        updateAliWx(1);
                    }
                    wx_adapter.notifyDataSetChanged();
                    wx_pager.setCurrentItem(0);
                }
                break;
        }
    }

    /**
     * Posts the selected Alipay (type 0) or WeChat (type 1) entry to editSubownerAccount and
     * reloads that list on success. The record is id, name, two empty fields, image path and
     * status joined by commas; status is 3 for an entry flagged deleted, 2 for one without an id
     * and 1 otherwise. E.g. an unsaved entry named ali1 with image a/b.png becomes
     * ",ali1,,,a/b.png,2".
     */
    private void updateAliWx(int type) {
        mDialog = new LoadingDialog(AccountInfoActivity.this, "资源加载中...");
        mDialog.setCancelable(false);
        mDialog.show();
        Map<String, Object> params = new HashMap<>();
        AliWxListBean.BodyBean.DatasBean datasBean = null;
        // Any other type leaves datasBean null, and the request then goes out with no account
        // parameter.
        if (type == 0) {
            datasBean = mAliData.get(mAliCurrentPosition);
        } else if (type == 1) {
            datasBean = mWxData.get(mWxCurrentPosition);
        }

        if (datasBean != null) {
            StringBuilder stringBuilder = new StringBuilder("");
            String bankStatus = "";
            if (datasBean.getBank_flag() == 3) { //删除
                bankStatus = "3";
            } else {
                if (datasBean.getId() == null || "".equals(datasBean.getId())) {
                    bankStatus = "2";
                } else {
                    bankStatus = "1";
                }
            }
            stringBuilder.append((datasBean.getId() == null ? "" : datasBean.getId()) + ","
                    + datasBean.getAccount_name() + ","
                    + "" + ","
                    + "" + ","
                    + datasBean.getRepayment_img() + ","
                    + bankStatus);
            // The separator appended here is removed again just below, since the builder is never
            // empty at that point; the parameter therefore carries a single record with no
            // trailing semicolon.
            stringBuilder.append(";");
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length()-1);
                if (type == 0) {
                    params.put("alipay_account", stringBuilder);
                } else if (type == 1) {
                    params.put("weixinpay_account", stringBuilder);
                }
            }
        }
        OkManager.getInstance().doPost("https://mall.example/api.php/editSubownerAccount", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                mDialog.dismiss();
                try {
                    Response response = JsonUtils.fromJson(result, Response.class);
                    if (response != null) {
                        if ("200".equals(response.getHead().getCode())) {
                            NToast.shortToast(AccountInfoActivity.this, "修改成功");
                            // The root is made focusable first because requestFocus does nothing
                            // on a view that cannot take focus. Moving focus there takes it off
                            // the name fields, so the next tap on one fires its focus listener
                            // again and returns the right button to confirm mode.
                            rl_parent.setFocusable(true);
                            rl_parent.setFocusableInTouchMode(true);
                            rl_parent.requestFocus();
                            // Reloading replaces the local list with the server's state, dropping
                            // placeholders and entries flagged for deletion.
                            if (type == 0) {
                                initAliList();
                            } else if (type == 1) {
                                initWxList();
                            }
                        } else {
                            NToast.shortToast(AccountInfoActivity.this, response.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(AccountInfoActivity.this, "修改失败,请稍后");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                mDialog.dismiss();
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts the whole bank list to editSubownerInfo and reloads it with initViewPager on success.
     * The last card is dropped first when any of its four fields is empty, so an untouched
     * placeholder or unfinished draft is not sent. Each remaining card becomes
     * "id,holder,branch,,number,status,bank", joined with semicolons; status is 2 for flag 2 or a
     * missing id, 3 for flag 3, and 1 otherwise. E.g. saved card 5 plus a new card give
     * "5,…,1,…;,…,2,…".
     */
    private void updateBank() {
        mDialog = new LoadingDialog(AccountInfoActivity.this, "资源加载中...");
        mDialog.setCancelable(false);
        mDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("id", SpUtil.getString(AccountInfoActivity.this, "userId"));
        if (mBankData.size() > 0) {
            BankListBean.BodyBean.DatasBean datasBean = mBankData.get(mBankData.size() - 1);
            // Only the last element is checked; earlier cards are sent whatever their fields hold.
            if (TextUtils.isEmpty(datasBean.getThe_bank()) || TextUtils.isEmpty(datasBean.getAccount_num())
                    || TextUtils.isEmpty(datasBean.getAccount_name()) || TextUtils.isEmpty(datasBean.getAccount_bank())) {
                mBankData.remove(mBankData.size() - 1);
            }
            StringBuilder stringBuilder = new StringBuilder("");
            for (BankListBean.BodyBean.DatasBean bean : mBankData) {
                String bankStatus = "";
                if (bean.getBank_flag() == 2) {   // 添加
                    bankStatus = "2";
                } else if (bean.getBank_flag() == 3) { //删除
                    bankStatus = "3";
                } else {
                    if (bean.getId() == null || "".equals(bean.getId())) {
                        bankStatus = "2";
                    } else {
                        bankStatus = "1";
                    }
                }
                stringBuilder.append((bean.getId() == null ? "" : bean.getId()) + ","
                        + bean.getAccount_name() + ","
                        + bean.getAccount_bank() + ","
                        + "" + ","
                        + bean.getAccount_num() + ","
                        + bankStatus + ","
                        + bean.getThe_bank());
                stringBuilder.append(";");
            }
            // An empty builder means the drop above emptied the list; the request then carries an
            // empty account value together with isAccount "1".
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length()-1);
                params.put("account", stringBuilder);
            } else {
                params.put("account", "");
                params.put("isAccount", "1"); // 清空账户标志
            }
        } else {
            params.put("account", "");
            params.put("isAccount", "1"); // 清空账户标志
        }
        OkManager.getInstance().doPost("https://mall.example/api.php/editSubownerInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                mDialog.dismiss();
                try {
                    Response response = JsonUtils.fromJson(result, Response.class);
                    if (response != null) {
                        if ("200".equals(response.getHead().getCode())) {
                            NToast.shortToast(AccountInfoActivity.this, "修改成功");
                            // Reloads so local flags and placeholders are replaced by the server's
                            // list.
                            initViewPager();
                        } else {
                            NToast.shortToast(AccountInfoActivity.this, response.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(AccountInfoActivity.this, "修改失败,请稍后");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                mDialog.dismiss();
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns the six stored merchant values from body with null turned into "", so confirm can
     * post the current stored value for any field the user did not edit. body must already be set
     * by loadInfo.
     */
    public Map<String, String> getMap() {
        UserInfo.BodyBean.DatasBean datasBean = body.getDatas();
        Map<String, String> params = new HashMap<>();
        params.put("wechat_name", datasBean.getWechat_name() == null ? "" : datasBean.getWechat_name());
        params.put("wechat_No", datasBean.getWechat_No() == null ? "" : datasBean.getWechat_No());
        params.put("wechat_key", datasBean.getWechat_key() == null ? "" : datasBean.getWechat_key());
        params.put("ali_name", datasBean.getAli_name() == null ? "" : datasBean.getAli_name());
        params.put("ali_No", datasBean.getAli_No() == null ? "" : datasBean.getAli_No());
        params.put("ali_key", datasBean.getAli_key() == null ? "" : datasBean.getAli_key());
        return params;
    }

    /**
     * Final save: posts the payment fields, the whole bank list and any local receipt images to
     * editSubownerInfo in one request, and closes the screen on success.
     */
    private void confirm() {
        mDialog = new LoadingDialog(AccountInfoActivity.this, "资源加载中...");
        mDialog.setCancelable(false);
        mDialog.show();
        Map<String, Object> params = new HashMap<>();
        //先放入原来存储的支付宝、微信信息
        params.putAll(getMap());
        params.put("id", SpUtil.getString(AccountInfoActivity.this, "userId"));
        // Each service overwrites only what its visible panel edits: the personal panel replaces
        // just the name and keeps the stored number and key from getMap, while the merchant panel
        // replaces all three. E.g. with isWxPersonal true, wechat_No and wechat_key go out exactly
        // as loadInfo received them.
        if (isWxPersonal) {
            params.put("wechat_name", etWxAccount.getText().toString());
        } else {
            params.put("wechat_name", etWxBusiAccountName.getText().toString());
            params.put("wechat_No", etWxBusiAccountNum.getText().toString());
            params.put("wechat_key", etWxBusiAccountKey.getText().toString());
        }
        if (isAliPersonal) {
            params.put("ali_name", etAlipayAccount.getText().toString());
        } else {
            params.put("ali_name", etAliBusiAccountName.getText().toString());
            params.put("ali_No", etAliBusiAccountNum.getText().toString());
            params.put("ali_key", etAlipayBusiAccountKey.getText().toString());
        }
        // Same bank serialisation as updateBank except that there is no branch for flag 3, so a
        // card flagged for deletion gets status 1 if it has an id and 2 if it does not.
        if (mBankData.size() > 0) {
            BankListBean.BodyBean.DatasBean datasBean = mBankData.get(mBankData.size() - 1);
            if (TextUtils.isEmpty(datasBean.getThe_bank()) || TextUtils.isEmpty(datasBean.getAccount_num())
                    || TextUtils.isEmpty(datasBean.getAccount_name()) || TextUtils.isEmpty(datasBean.getAccount_bank())) {
                mBankData.remove(mBankData.size() - 1);
            }
            StringBuilder stringBuilder = new StringBuilder("");
            for (BankListBean.BodyBean.DatasBean bean : mBankData) {
                String bankStatus = "";
                if (bean.getBank_flag() == 2) {   // 添加
                    bankStatus = "2";
                } else {
                    if (bean.getId() == null || "".equals(bean.getId())) {
                        bankStatus = "2";
                    } else {
                        bankStatus = "1";
                    }
                }
                stringBuilder.append((bean.getId() == null ? "" : bean.getId()) + ","
                        + bean.getAccount_name() + ","
                        + bean.getAccount_bank() + ","
                        + "" + ","
                        + bean.getAccount_num() + ","
                        + bankStatus + ","
                        + bean.getThe_bank()
                );
                stringBuilder.append(";");
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length()-1);
                params.put("account", stringBuilder);
            } else {
                params.put("account", "");
                params.put("isAccount", "1"); // 清空账户标志
            }
        } else {
            params.put("account", "");
            params.put("isAccount", "1"); // 清空账户标志
        }
        // Only a non-empty image value that does not start with http is sent as ali_url, together
        // with the phone number from body and the code typed in the popup; an http address is left
        // out of the request.
        if (alipayImg != null) {
            if (!TextUtils.isEmpty(alipayImg) && !alipayImg.startsWith("http")) {
                params.put("ali_url", alipayImg);
                params.put("userTelphoneCmd", body.getDatas().getTelphone());
                params.put("verify", code);
            }
        }

        // The WeChat image goes in wx_url; when both images are local, both set the same
        // userTelphoneCmd and verify values, so one code covers both.
        if (wechatImg != null) {
            if (!TextUtils.isEmpty(wechatImg) && !wechatImg.startsWith("http")) {
                params.put("wx_url", wechatImg);
                params.put("userTelphoneCmd", body.getDatas().getTelphone());
                params.put("verify", code);
            }
        }
        OkManager.getInstance().doPost("https://mall.example/api.php/editSubownerInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                mDialog.dismiss();
                try {
                    Response response = JsonUtils.fromJson(result, Response.class);
                    if (response != null) {
                        if ("200".equals(response.getHead().getCode())) {
                            NToast.shortToast(AccountInfoActivity.this, "修改成功");
                            AccountInfoActivity.this.finish();
                        } else {
                            NToast.shortToast(AccountInfoActivity.this, response.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(AccountInfoActivity.this, "修改失败,请稍后");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                mDialog.dismiss();
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Bank cover adapter reading mBankData directly; every page is inflated fresh, and its
     * background and logos depend on the card's bank name.
     */
    private class MyPagerAdapter extends PagerAdapter {
        private int mChildCount = 0;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(AccountInfoActivity.this).inflate(
                    R.layout.item_cover, null);
            RelativeLayout rl_bg = view.findViewById(R.id.rl_bg);
            ImageView imageView = view.findViewById(R.id.iv_right_logo);
            ImageView iv_logo = view.findViewById(R.id.iv_logo);
            TextView tv_bank = view.findViewById(R.id.tv_bank);
            TextView tv_card_name = view.findViewById(R.id.tv_card_name);
            TextView tv_card_no = view.findViewById(R.id.tv_card_no);
            TextView tv_kaihuhang = view.findViewById(R.id.tv_kaihuhang);
            if (mBankData != null && mBankData.size() > 0) {
                BankListBean.BodyBean.DatasBean datasBean = mBankData.get(position);
                tv_bank.setText(datasBean.getThe_bank());
                tv_card_name.setText(datasBean.getAccount_name());
                tv_card_no.setText(datasBean.getAccount_num());
                tv_kaihuhang.setText(datasBean.getAccount_bank());
                // The bank name picks the card background and logos. "其他银行" (other bank) hides the
                // logo but keeps its space, the empty name of a placeholder removes it, and a name
                // matching no case keeps the layout defaults. A null bank name makes this string
                // switch throw NullPointerException.
                switch (datasBean.getThe_bank()) {
                    case "中国工商银行":
                        rl_bg.setBackgroundResource(R.drawable.red_normal_4);
                        iv_logo.setImageResource(R.mipmap.ic_gs_logo);
                        imageView.setImageResource(R.mipmap.ic_gs_bg);
                        break;
                    case "中国农业银行":
                        rl_bg.setBackgroundResource(R.drawable.lightgreen_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_ny_logo);
                        imageView.setImageResource(R.mipmap.ic_ny_bg);
                        break;
                    case "中国建设银行":
                        rl_bg.setBackgroundResource(R.drawable.lightblue_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_js_logo);
                        imageView.setImageResource(R.mipmap.ic_js_bg);
                        break;
                    case "中国邮政储蓄银行":
                        rl_bg.setBackgroundResource(R.drawable.green_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_cx_logo);
                        imageView.setImageResource(R.mipmap.ic_cx_bg);
                        break;
                    case "交通银行":
                        rl_bg.setBackgroundResource(R.drawable.blue_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_jt_logo);
                        imageView.setImageResource(R.mipmap.ic_jt_bg);
                        break;
                    case "招商银行":
                        rl_bg.setBackgroundResource(R.drawable.red_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_zs_logo);
                        imageView.setImageResource(R.mipmap.ic_zs_bg);
                        break;
                    case "其他银行":
                        rl_bg.setBackgroundResource(R.drawable.lightblue2_round4_bg);
                        iv_logo.setVisibility(View.INVISIBLE);
                        break;
                    case "":
                        rl_bg.setBackgroundResource(R.drawable.lightblue2_round4_bg);
                        iv_logo.setVisibility(View.GONE);
                        break;
                }
            }


            // The page view is added to the container and also returned as its key, which
            // isViewFromObject matches by identity.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return mBankData == null ? 0 : mBankData.size();
        }

        @Override
        public void notifyDataSetChanged() {
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged destroy and recreate all pages, so an
            // added, edited or deleted card is redrawn from mBankData.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    /**
     * Cover adapter shared by both payment pagers; type 0 reads mAliData with Alipay styling, type
     * 1 reads mWxData with WeChat styling.
     */
    private class AliWxPagerAdapter extends PagerAdapter {
        private int type; // 支付宝 0 微信 1

        public AliWxPagerAdapter(int type) {
            this.type = type;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(AccountInfoActivity.this).inflate(
                    R.layout.item_ali_wx, null);
            LinearLayout llBg = view.findViewById(R.id.ll_bg);
            ImageView iv_logo = view.findViewById(R.id.iv_logo);
            ImageView ivRightLogo = view.findViewById(R.id.iv_right_logo);
            TextView tvType = view.findViewById(R.id.tv_type);
            TextView tvName = view.findViewById(R.id.tv_name);
            LinearLayout llNoImage = view.findViewById(R.id.ll_no_image);
            if (type == 0) {
                if (mAliData != null && mAliData.size() > 0) {
                    AliWxListBean.BodyBean.DatasBean datasBean = mAliData.get(position);
                    llBg.setBackgroundResource(R.drawable.blue_ali_normal_15);
                    iv_logo.setImageResource(R.mipmap.ic_ali_pager);
                    tvType.setText("支付宝");
                    // An empty name is shown as "未命名" (unnamed); a non-empty repayment_img is
                    // loaded from the server prefix, otherwise the no-image panel replaces the
                    // thumbnail.
                    tvName.setText("".equals(datasBean.getAccount_name()) ? "未命名" : datasBean.getAccount_name());
                    if (datasBean.getRepayment_img() != null && !"".equals(datasBean.getRepayment_img())) {
                        llNoImage.setVisibility(View.GONE);
                        ivRightLogo.setVisibility(View.VISIBLE);
                        Glide.with(AccountInfoActivity.this).load("https://mall.example/" + datasBean.getRepayment_img())
                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivRightLogo);
                    } else {
                        llNoImage.setVisibility(View.VISIBLE);
                        ivRightLogo.setVisibility(View.GONE);
                    }
                }
            } else if (type == 1) {
                if (mWxData != null && mWxData.size() > 0) {
                    AliWxListBean.BodyBean.DatasBean datasBean = mWxData.get(position);
                    llBg.setBackgroundResource(R.drawable.green_wx_normal_15);
                    iv_logo.setImageResource(R.mipmap.ic_wxzf);
                    tvType.setText("微信");
                    tvName.setText("".equals(datasBean.getAccount_name()) ? "未命名" : datasBean.getAccount_name());
                    if (datasBean.getRepayment_img() != null && !"".equals(datasBean.getRepayment_img())) {
                        llNoImage.setVisibility(View.GONE);
                        ivRightLogo.setVisibility(View.VISIBLE);
                        Glide.with(AccountInfoActivity.this).load("https://mall.example/" + datasBean.getRepayment_img())
                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivRightLogo);
                    } else {
                        llNoImage.setVisibility(View.VISIBLE);
                        ivRightLogo.setVisibility(View.GONE);
                    }

                }
            }


            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Type 0 counts mAliData; any other type counts mWxData.
            if (type == 0){
                return mAliData != null ? mAliData.size() : 0;
            }else {
                return mWxData != null ? mWxData.size() : 0;
            }
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // As in MyPagerAdapter, POSITION_NONE makes every page rebuild after an add or delete.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    /**
     * Validates the bank edit area in order and stops at the first problem with a toast: bank
     * chosen, number present, number passing luhmCheck (whose own message is shown on failure),
     * holder name, branch. The bank name is taken from tvBankName, which page selection, the
     * chooser result and deletion set.
     */
    private boolean checkInput() {
        if ("".equals(tvBankName.getText().toString())) {
            NToast.shortToast(AccountInfoActivity.this, "请选择所属银行");
            return false;
        } else if ("".equals(etBankNum.getText().toString())) {
            NToast.shortToast(AccountInfoActivity.this, "请填写银行卡号");
            return false;
        } else if (!"true".equals(BankNo.luhmCheck(etBankNum.getText().toString()))) {
            NToast.shortToast(AccountInfoActivity.this, BankNo.luhmCheck(etBankNum.getText().toString()));
            return false;
        } else if ("".equals(etAccountName.getText().toString())) {
            NToast.shortToast(AccountInfoActivity.this, "请填写账户名称");
            return false;
        } else if ("".equals(etBank.getText().toString())) {
            NToast.shortToast(AccountInfoActivity.this, "请填写开户行");
            return false;
        } else {
            return true;
        }
    }


    /**
     * Runs when the user returns from the payment app. Each flag is cleared before the image
     * lookup, so a later return without a new jump does not detect a photo again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (JUMPED_ALIPAY) {
            JUMPED_ALIPAY = false;
            getAliImg();
        }
        if (JUMPED_WECHAT) {
            JUMPED_WECHAT = false;
            getWechatImg();
        }
    }

    /**
     * Takes the newest photo path from ImageUtils.getLastPhotoByPath as the Alipay receipt code
     * and asks for confirmation in a dialog whose button calls go(). alipayImg holds the local
     * path from this point on, before that button is pressed; a null result leaves everything
     * unchanged.
     */
    private void getAliImg() {
        String img = ImageUtils.getLastPhotoByPath(this);
        if (img != null) {
            LogUtils.d("-------", img);
            alipayImg = img;
            imgDialog = new CustomImgDialog(this, "检测到您的支付宝收款二维码", img);
            imgDialog.setListener(this);
            imgDialog.show();
        }
    }

    /**
     * WeChat counterpart, storing the path in wechatImg and using imgDialog2.
     */
    private void getWechatImg() {
        String img = ImageUtils.getLastPhotoByPath(this);
        if (img != null) {
            LogUtils.d("-------", img);
            wechatImg = img;
            imgDialog2 = new CustomImgDialog(this, "检测到您的微信收款二维码", img);
            imgDialog2.setListener(this);
            imgDialog2.show();
        }
    }

    /**
     * Sixty-second countdown for the resend button, ticking once a second; with 42 500 ms left the
     * label starts with 42, since the division truncates. The button stays disabled until onFinish
     * re-enables it. It refers to btn_get_code, which getChildView assigns before the send button
     * can start the timer.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            btn_get_code.setText(millisUntilFinished / 1000 + "秒后重新获取");
            btn_get_code.setEnabled(false);
        }

        @Override
        public void onFinish() {
            btn_get_code.setEnabled(true);
            btn_get_code.setText("重新获取验证码");
        }
    };
    private TextView btn_get_code;
    /**
     * Verification code typed in the popup; getChildView sets it just before calling confirm, and
     * it stays "" when confirm is reached straight from tv_sure.
     */
    private String code = "";

    /**
     * Dismisses the delete-confirmation dialog without changing any card.
     */
    @Override
    public void cancel() {
        dialog.dismiss();
    }

    /**
     * Deletes the card shown in the pager after confirmation. A card without an id is removed and
     * nothing is posted; a saved card stays flagged 3 and updateBank sends it with status 3. If
     * the list empties, the edit fields are cleared, a blank draft is inserted, the bank chooser
     * appears and the button goes to confirm mode with swiping locked.
     */
    @Override
    public void ok() {
        if (mBankData.size() > 0) {
            int status = 0;
            if (mBankData.get(mCurrentPosition).getId() == null) {
                mBankData.remove(mCurrentPosition);
                status = 0;
            } else {
                mBankData.get(mCurrentPosition).setBank_flag(3); //删除
                status = 1;
            }
            dialog.dismiss();
            if (mBankData.size() == 0) {
                tvBankName.setText("");
                etBankNum.setText("");
                etAccountName.setText("");
                etBank.setText("");
                tv_suoshu.setVisibility(View.VISIBLE);
                tvAdd.setText("确认添加");
                ADD_TYPE = 1;
                pager.setIsCanScroll(false);
                BankListBean.BodyBean.DatasBean datasBean = new BankListBean.BodyBean.DatasBean();
                datasBean.setThe_bank("");
                datasBean.setAccount_name("");
                datasBean.setAccount_num("");
                datasBean.setAccount_bank("");
                mBankData.add(datasBean);
            } else {
                tvAdd.setText("再添一个");
                ADD_TYPE = 0;
                pager.setIsCanScroll(true);
            }
            // Pages are rebuilt and the pager returns to the first card before updateBank runs;
            // updateBank serialises the whole list, so the new selection does not change what it
            // sends.
            adapter.notifyDataSetChanged();
            pager.setCurrentItem(0);
            if (status != 0) {
                updateBank();
            }
        }
    }

    /**
     * Button of the detected-image dialog. JUMP_TYPE picks the service: the screenshot file is
     * displayed with memory and disk caching off so it is read from the file itself, its path is
     * stored in the selected entry's repayment_img, and the right button goes into confirm mode so
     * the next tap posts that entry.
     */
    @Override
    public void go() {
        if (JUMP_TYPE == 1) {
            if (alipayImg != null && !"".equals(alipayImg)) {
                Glide.with(AccountInfoActivity.this).load(new File(alipayImg))
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(iv_alipay_receipt_code);
            }
            imgDialog.dismiss();
            if (mAliData.size() > 0) {
                mAliData.get(mAliCurrentPosition).setRepayment_img(alipayImg);
            }
            ALI_ADD_TYPE = 1;
            tv_ali_right.setText("确定");
        } else if (JUMP_TYPE == 2) {
            if (wechatImg != null && !"".equals(wechatImg)) {
                Glide.with(AccountInfoActivity.this).load(new File(wechatImg))
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(iv_wx_receipt_code);
            }
            imgDialog2.dismiss();
            if (mWxData.size() > 0) {
                mWxData.get(mWxCurrentPosition).setRepayment_img(wechatImg);
            }
            WX_ADD_TYPE = 1;
            tv_wx_right.setText("确定");
        }
    }

    /**
     * Shows a one-button dialog with the given title and text; serviceTxt is the button label, and
     * the button only dismisses the dialog. If creating an animation by reflection throws, the
     * dialog is not shown.
     */
    public void showExplainDialog(String msg, String title, String serviceTxt) {
        final NormalDialog centerDialog = new NormalDialog(AccountInfoActivity.this);
        try {
            centerDialog.content(msg)
                    .style(NormalDialog.STYLE_TWO)
                    .btnNum(1)
                    .titleTextColor(R.color.black)
                    .contentTextSize(14).cornerRadius(4f)
                    .btnTextColor(R.color.blue_3f99f6)
                    .contentGravity(Gravity.CENTER_VERTICAL)
                    .title(title)
                    .btnText(serviceTxt)
                    .showAnim(BounceEnter.class.newInstance())
                    .dismissAnim(ZoomOutExit.class.newInstance())
                    .show();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        centerDialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                centerDialog.dismiss();
            }
        });
    }

    /**
     * Handles the bank chooser started by tv_suoshu with request code 0. Only result code 200 is
     * accepted; a "bank" extra from 1 to 7 selects one of seven fixed names, updates both bank
     * labels and the preview card, and writes the name into the entry at mCurrentPosition, which
     * is the locked draft while adding. A missing extra reads as 0 and changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode != 200) {
                return;
            }
            int backBank = data.getIntExtra("bank", 0);
            if (backBank == 1) {
                tvBankName.setText("中国工商银行");
                tv_bank_name2.setText("中国工商银行");
                rl_bank_bg.setBackground(ContextCompat.getDrawable(this, R.drawable.red_normal_4));
                iv_bank_logo.setVisibility(View.VISIBLE);
                iv_bank_logo.setImageResource(R.mipmap.ic_gs_logo);
                iv_bank_bg.setVisibility(View.VISIBLE);
                iv_bank_bg.setImageResource(R.mipmap.ic_gs_bg);
                mBankData.get(mCurrentPosition).setThe_bank(tvBankName.getText().toString());
            } else if (backBank == 2) {
                tvBankName.setText("中国农业银行");
                tv_bank_name2.setText("中国农业银行");
                rl_bank_bg.setBackground(ContextCompat.getDrawable(this, R.drawable.lightgreen_round4_bg));
                iv_bank_logo.setVisibility(View.VISIBLE);
                iv_bank_logo.setImageResource(R.mipmap.ic_ny_logo);
                iv_bank_bg.setVisibility(View.VISIBLE);
                iv_bank_bg.setImageResource(R.mipmap.ic_ny_bg);
                mBankData.get(mCurrentPosition).setThe_bank(tvBankName.getText().toString());
            } else if (backBank == 3) {
                tvBankName.setText("中国建设银行");
                tv_bank_name2.setText("中国建设银行");
                rl_bank_bg.setBackground(ContextCompat.getDrawable(this, R.drawable.lightblue_round4_bg));
                iv_bank_logo.setVisibility(View.VISIBLE);
                iv_bank_logo.setImageResource(R.mipmap.ic_js_logo);
                iv_bank_bg.setVisibility(View.VISIBLE);
                iv_bank_bg.setImageResource(R.mipmap.ic_js_bg);
                mBankData.get(mCurrentPosition).setThe_bank(tvBankName.getText().toString());
            } else if (backBank == 4) {
                tvBankName.setText("中国邮政储蓄银行");
                tv_bank_name2.setText("中国邮政储蓄银行");
                rl_bank_bg.setBackground(ContextCompat.getDrawable(this, R.drawable.green_round4_bg));
                iv_bank_logo.setVisibility(View.VISIBLE);
                iv_bank_logo.setImageResource(R.mipmap.ic_cx_logo);
                iv_bank_bg.setVisibility(View.VISIBLE);
                iv_bank_bg.setImageResource(R.mipmap.ic_cx_bg);
                mBankData.get(mCurrentPosition).setThe_bank(tvBankName.getText().toString());
            } else if (backBank == 5) {
                tvBankName.setText("交通银行");
                tv_bank_name2.setText("交通银行");
                rl_bank_bg.setBackground(ContextCompat.getDrawable(this, R.drawable.blue_round4_bg));
                iv_bank_logo.setVisibility(View.VISIBLE);
                iv_bank_logo.setImageResource(R.mipmap.ic_jt_logo);
                iv_bank_bg.setVisibility(View.VISIBLE);
                iv_bank_bg.setImageResource(R.mipmap.ic_jt_bg);
                mBankData.get(mCurrentPosition).setThe_bank(tvBankName.getText().toString());
            } else if (backBank == 6) {
                tvBankName.setText("招商银行");
                tv_bank_name2.setText("招商银行");
                rl_bank_bg.setBackground(ContextCompat.getDrawable(this, R.drawable.red_round4_bg));
                iv_bank_logo.setVisibility(View.VISIBLE);
                iv_bank_logo.setImageResource(R.mipmap.ic_zs_logo);
                iv_bank_bg.setVisibility(View.VISIBLE);
                iv_bank_bg.setImageResource(R.mipmap.ic_zs_bg);
                mBankData.get(mCurrentPosition).setThe_bank(tvBankName.getText().toString());
            } else if (backBank == 7) {
                tvBankName.setText("其他银行");
                tv_bank_name2.setText("其他银行");
                rl_bank_bg.setBackground(ContextCompat.getDrawable(this, R.drawable.lightblue2_round4_bg));
                iv_bank_logo.setVisibility(View.GONE);
                iv_bank_bg.setVisibility(View.GONE);
                mBankData.get(mCurrentPosition).setThe_bank(tvBankName.getText().toString());
            }
        }
    }

    /**
     * 获取布局View
     *
     * @param view
     * @param layoutResId
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        // Wires the SMS popup each time it is built: the close icon dismisses it, the phone number
        // comes from body, the code button requests an SMS and the left button submits.
        // btn_get_code is kept in a field so the countdown timer can update it.
        ImageView iv_close = view.findViewById(R.id.iv_close);
        final TextView tv_phone = view.findViewById(R.id.tv_phone);
        btn_get_code = view.findViewById(R.id.btn_get_code);
        TextView btn_left = view.findViewById(R.id.btn_left);
        final EditText et_code = view.findViewById(R.id.et_code);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        tv_phone.setText(body.getDatas().getTelphone());
        // Posts the displayed phone number to sendCmd; only a 200 head starts the countdown, so
        // after a failed send the button stays as it was.
        btn_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<>();
                params.put("telphone", tv_phone.getText().toString());
                // Logs each request parameter before sending.
                for (String key : params.keySet()) {
                    LogUtils.d("---","---key:" + key + "---value:" + params.get(key));
                }
                OkManager.getInstance().doPost("https://mall.example/api.php/sendCmd", params, new GetCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        LogUtils.d("--", "---response:" + result);
                        Response response = null;
                        try {
                            response = JsonUtils.fromJson(result, Response.class);
                            if (response != null) {
                                if ("200".equals(response.getHead().getCode())) {
                                    NToast.shortToast(AccountInfoActivity.this, "发送验证码成功");
                                    timer.start();
                                } else {
                                    NToast.shortToast(AccountInfoActivity.this, "发送验证码失败");
                                }
                            } else {
                                NToast.shortToast(AccountInfoActivity.this, "网络错误，请稍候重试");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String result) {
                        Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                        LogUtils.d("ymm", "onFailure: " + result);
                    }
                });
            }
        });
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Accepts only a code of exactly five characters; e.g. "1234" or "123456" is
                // refused with a toast. The popup is not dismissed here; a successful confirm
                // finishes the activity instead.
                if (et_code.getText().toString().length() == 5) {
                    code = et_code.getText().toString();
                    confirm();
                } else {
                    NToast.shortToast(AccountInfoActivity.this, "请输入正确的验证码");
                }
            }
        });
    }

    /**
     * 自定义相机拍照
     */
    private void newPickerCamera() {

        // Camera capture with cropping; the first returned item's cropped file goes to
        // getUploadInfo, so the callback expects at least one item.
        PickerPhotoHelper.newCameraWithCrop(this, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> itemList) {
                ImageItem imageItem = itemList.get(0);

                getUploadInfo(imageItem.getCropUrl());

            }
        });

    }

    /**
     * 自定义我的相册
     */

    private void newPickerPhoto() {

        // Same as the camera path but choosing from the album.
        PickerPhotoHelper.newPhotoWithCrop(this, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> itemList) {
                ImageItem imageItem = itemList.get(0);
                getUploadInfo(imageItem.getCropUrl());
            }
        });

    }

    /**
     * Requests upload credentials from getSTS with an empty parameter map, parses the reply into
     * AliUploadBean and starts uploadImg with the cropped file. onError and onFail are empty, so a
     * failed request gives no feedback and the receipt code stays unchanged.
     */
    private void getUploadInfo(final String url) {
        Map<String, Object> params = new HashMap<>();

        OkManager.getInstance().doPost(this, "https://mall.example/api.php/getSTS", params, new ResultCallBack() {
            @Override
            public void onSuccess(int type, String json) {
                AliUploadBean data = JsonDataUtil.stringToObject(json, AliUploadBean.class);
                uploadImg(url, data);
            }

            @Override
            public void onError(int type, String json) {
            }

            @Override
            public void onFail(String result) {
            }


        });

    }

    /**
     * Uploads the cropped file with the key id, secret, security token, bucket and endpoint from
     * getSTS. On success the returned address replaces alipayImg or wechatImg according to
     * AliOrWechat, is displayed, is stored in the selected entry, and puts the right button into
     * confirm mode. If that address starts with http, tv_sure treats it like a server image and
     * confirm leaves it out of ali_url and wx_url.
     */
    private void uploadImg(String url, AliUploadBean data) {

        AliyunUpload.getInstance().upLoadFile(this, imageType, data.getAccessKeyId(), data.getAccessKeySecret(),
                data.getSecurityToken(), data.getBucket(), data.getEndpoint(), url, new UploadCallBack() {
                    @Override
                    public void onSuccess(String url) {
                        if (AliOrWechat == 1){
                            alipayImg = url;
                            Glide.with(AccountInfoActivity.this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.mipmap.ic_alipay).into(iv_alipay_receipt_code);
                            if (mAliData.size() > 0) {
                                mAliData.get(mAliCurrentPosition).setRepayment_img(alipayImg);
                            }
                            ALI_ADD_TYPE = 1;
                            tv_ali_right.setText("确定");
                        }else if (AliOrWechat == 2){
                            wechatImg = url;
                            Glide.with(AccountInfoActivity.this).load(wechatImg).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.mipmap.ic_wechat).into(iv_wx_receipt_code);
                            if (mWxData.size() > 0) {
                                mWxData.get(mWxCurrentPosition).setRepayment_img(wechatImg);
                            }
                            WX_ADD_TYPE = 1;
                            tv_wx_right.setText("确定");
                        }
                    }

                    @Override
                    public void onFail() {
                        // A failed upload is only logged; images and entries stay unchanged.
                        Log.e("INFO","FAIL");
                    }
                });

    }

}
