/*
 * Lets a supplier review and edit payout details: a carousel of bank cards, plus personal or
 * business settings and receipt QR images for Alipay and WeChat, all submitted in one request.
 * onCreate starts two server fetches. One fills the payment fields and image URLs; the other fills
 * mBankData and the pager. Text watchers copy each edit back into the card at mCurrentPosition.
 * Receipt images come from the camera or album through TakePhoto, or from the newest photo found
 * after returning from the payment app. Submitting first asks for an SMS code whenever a local
 * image is about to be uploaded.
 */
package com.melsania.buy.youmaimai.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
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
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.BankListBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.BankNo;
import com.melsania.buy.youmaimai.utils.ImageUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PhotoHelper;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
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
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.crosswall.lib.coverflow.CoverFlow;
import me.crosswall.lib.coverflow.core.PagerContainer;

/**
 * 账户信息
 */
public class AccountInfoActivity extends AppCompatActivity implements CustomImgDialog.OnClickButtonListener, CustomBaseDialog.OnClickButtonListener, TakePhoto.TakeResultListener, InvokeListener, CommonPopupWindow.ViewInterface {

    /**
     * Views bound by ButterKnife.bind in onCreate; every one of these fields is null until that
     * call has run, so no view may be touched before it.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.et_bank_num)
    EditText etBankNum;
    @BindView(R.id.et_account_name)
    EditText etAccountName;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.tv_alipay_account)
    TextView tvAlipayAccount;
    @BindView(R.id.tv_alipay_swich)
    TextView tvAlipaySwich;
    @BindView(R.id.ll_alipay_person)
    LinearLayout llAlipayPerson;
    @BindView(R.id.ll_ali_busi)
    LinearLayout llAliBusi;
    @BindView(R.id.et_alipay_account)
    EditText etAlipayAccount;
    @BindView(R.id.iv_upload_alipay)
    ImageView ivUploadAlipay;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.tv_wx_account)
    TextView tvWxAccount;
    @BindView(R.id.tv_wx_swich)
    TextView tvWxSwich;
    @BindView(R.id.ll_wx_person)
    LinearLayout llWxPerson;
    @BindView(R.id.ll_wx_busi)
    LinearLayout llWxBusi;
    @BindView(R.id.et_wx_account)
    EditText etWxAccount;
    @BindView(R.id.iv_upload_wx)
    ImageView ivUploadWx;
    @BindView(R.id.tv_intelligence_alipay_code)
    TextView tv_intelligence_alipay_code;
    @BindView(R.id.tv_intelligence_wx_code)
    TextView tv_intelligence_wx_code;
    @BindView(R.id.et_ali_busi_account_name)
    EditText etAliBusiAccountName;
    @BindView(R.id.et_ali_busi_account_num)
    EditText etAliBusiAccountNum;
    @BindView(R.id.et_alipay_busi_account_key)
    EditText etAlipayBusiAccountKey;
    @BindView(R.id.et_wx_busi_account_name)
    EditText etWxBusiAccountName;
    @BindView(R.id.et_wx_busi_account_num)
    EditText etWxBusiAccountNum;
    @BindView(R.id.et_wx_busi_account_key)
    EditText etWxBusiAccountKey;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_wx_receipt_code)
    ImageView iv_wx_receipt_code;
    @BindView(R.id.iv_alipay_receipt_code)
    ImageView iv_alipay_receipt_code;
    @BindView(R.id.tv_suoshu)
    TextView tv_suoshu;
    @BindView(R.id.tv_modify)
    TextView tvModify;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.iv_company_account)
    ImageView ivCompanyAccount;
    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.rl_bank_bg)
    RelativeLayout rl_bank_bg;
    @BindView(R.id.ll_bank_info)
    LinearLayout llBankInfo;
    @BindView(R.id.tv_bank_name2)
    TextView tv_bank_name2;
    @BindView(R.id.iv_bank_bg)
    ImageView iv_bank_bg;
    @BindView(R.id.iv_bank_logo)
    ImageView iv_bank_logo;
    /**
     * Wraps the carousel; initViewPager takes its ViewPager through getViewPager() and stores it
     * in pager, which is the instance every later call works on.
     */
    @BindView(R.id.pager_container)
    PagerContainer container;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    /**
     * Assigned only in the successful branch of the bank-list callback in initViewPager; tv_add,
     * ok() and confirm() all call notifyDataSetChanged on it.
     */
    private MyPagerAdapter adapter;
    private CustomViewPager pager;
    /**
     * true shows the personal layout and false the business one; toggled by tv_alipay_swich and
     * read by confirm() to choose which fields override the saved values. isWxPersonal plays the
     * same role for WeChat.
     */
    private boolean isAliPersonal = true;
    private boolean isWxPersonal = true;
    /**
     * The order matters: the action sheet reports position 0 for the camera and 1 for the album,
     * which is what takeAlipayByCamera and takeWechatByCamera test.
     */
    private String[] stringItems = new String[]{"相机", "我的相册"};
    /**
     * Index of the card shown in the pager. The text watchers and the bank chooser write into
     * mBankData at this index, so it must point at a valid entry whenever the list is non-empty.
     */
    private int mCurrentPosition = 0;
    /**
     * One entry per card in the pager. An entry whose four strings are all "" stands for a card
     * being added; confirm() drops it if it is still incomplete when the data is sent.
     */
    private List<BankListBean.BodyBean.DatasBean> mBankData = new ArrayList<>();
    /**
     * Set just before launching the payment app and read and cleared in onRestart. Being static,
     * these flags are shared by all instances of this activity and outlive a recreated instance
     * within the same process.
     */
    private static boolean JUMPED_ALIPAY = false;
    private static boolean JUMPED_WECHAT = false;
    /**
     * Chooses which image getter runs once storage permission is known, and which image view go()
     * fills: 1 for Alipay, 2 for WeChat.
     */
    private static int JUMP_TYPE = 0;// 1是支付宝， 2是微信
    /**
     * Set to 1 by takeAlipayByCamera and to 2 by takeWechatByCamera before TakePhoto starts, so
     * that takeSuccess knows which image the result belongs to.
     */
    private static int AliOrWechat;
    /**
     * Request code for the storage permission; onRequestPermissionsResult handles the grant only
     * when the code matches this value.
     */
    private int READ_EXTERNAL = 1;
    /**
     * Holds either the server URL built in loadInfo, which starts with "http", or a local file
     * path. That prefix is how tv_sure and confirm() decide whether an image must be uploaded with
     * a verification code.
     */
    private String alipayImg;
    private String wechatImg;
    private static int hasNoBanked = 0;
    /**
     * Mode of the tv_add button: 0 appends a blank card, 1 validates and commits the last card.
     * Being static, it is shared across instances like the jump flags.
     */
    private static int ADD_TYPE = 1;
    private TakePhoto takePhoto;
    /**
     * Saved by invoke() while a TakePhoto permission request is pending, so
     * onRequestPermissionsResult can hand it back to PermissionManager.
     */
    private InvokeParam invokeParam;
    private String urlpath;
    private CustomImgDialog imgDialog;
    private CustomImgDialog imgDialog2;
    private CustomBaseDialog dialog;
    private String personid;
    private LoadingDialog mDialog;
    /**
     * Stays null until loadInfo parses a response; getMap, confirm() and getChildView all
     * dereference it, which is why tv_sure checks it first.
     */
    private UserInfo.BodyBean body;
    /**
     * Assigned in getChildView when the verification popup is built; the timer below writes to
     * whichever button was assigned last.
     */
    private TextView btn_get_code;
    /**
     * Counts down 60 seconds in 1-second ticks once a code has been sent, keeping the resend
     * button disabled. For example, a tick at 45999 ms left shows 45 through integer division.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {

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
    private CommonPopupWindow popupWindow;
    /**
     * SMS code typed into the popup, sent as "verify" alongside any uploaded image. It stays ""
     * until the popup's confirm button accepts an input of five characters.
     */
    private String code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_info);
        // Must run before any bound view is used; the title text and the listeners below depend on
        // it.
        ButterKnife.bind(this);
        tv_title.setText("完善您的信息");
        // Installs the page listener and starts the bank-list request; the callback arrives later
        // and fills mBankData and the adapter.
        initViewPager();
        etBankNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // BankNo.luhmCheck returns the string "true" when it accepts the number; any
                    // other result is shown as the message. Clearing the field also clears
                    // account_num of the current card through the watcher below.
                    if (!"true".equals(BankNo.luhmCheck(etBankNum.getText().toString()))) {
                        NToast.shortToast(AccountInfoActivity.this, BankNo.luhmCheck(etBankNum.getText().toString()));
                        etBankNum.setText("");
                    }
                }
            }
        });
        etBankNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher copies its field into the current card. It also fires on
                // programmatic setText calls, such as those in onPageSelected, where it simply
                // writes the same values back. The size check skips writes before the bank list
                // has loaded.
                if (mBankData.size() > 0) {
                    BankListBean.BodyBean.DatasBean datasBean = mBankData.get(mCurrentPosition);
                    datasBean.setAccount_num(s.toString());
                }
            }
        });

        etAccountName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mBankData.size() > 0) {
                    BankListBean.BodyBean.DatasBean datasBean = mBankData.get(mCurrentPosition);
                    datasBean.setAccount_name(s.toString());
                }
            }
        });

        etBank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mBankData.size() > 0) {
                    BankListBean.BodyBean.DatasBean datasBean = mBankData.get(mCurrentPosition);
                    datasBean.setAccount_bank(s.toString());
                }
            }
        });
        // Fetches the saved payment settings and image URLs in parallel with the bank-list
        // request; neither request waits for the other.
        loadInfo();
        // Created once and reused for every delete request; ok() and cancel() on this activity
        // receive its buttons.
        if (dialog == null) {
            dialog = new CustomBaseDialog(this, "您确定删除此账户吗？");
            dialog.setListener(this);
        }
        //判断是否有修改权限
        personid = SpUtil.getString(MyApplication.getInstance(), "person_id");
        // The stored person_id is parsed as a number, and any value other than -1 makes the screen
        // read-only. This runs after ButterKnife.bind because attaching a click listener marks a
        // view clickable, which would undo setClickable(false) if done in the other order.
        if (Double.parseDouble(personid) != -1) {//非-1不可改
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
            etWxBusiAccountName.setFocusable(false);
            etWxBusiAccountNum.setFocusable(false);
            etWxBusiAccountKey.setFocusable(false);
        }
    }

    /**
     * Loads the saved payment settings for the stored userId. The same server values fill both the
     * personal and business fields, so ali_name appears as the personal account and as the
     * business account name, whichever mode is shown later.
     */
    private void loadInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", SpUtil.getString(AccountInfoActivity.this, "userId"));
        OkManager.getInstance().doPost("http://api-host.example/api.php/getSubownerInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                Log.i("---info---", "onSuccess");
                UserInfo supInfo = null;
                try {
                    supInfo = JsonUtils.fromJson(response, UserInfo.class);
                    body = supInfo.getBody();
                    etAlipayAccount.setText(body.getDatas().getAli_name());
                    etAliBusiAccountName.setText(body.getDatas().getAli_name());
                    etAliBusiAccountNum.setText(body.getDatas().getAli_No());
                    etAlipayBusiAccountKey.setText(body.getDatas().getAli_key());
                    // The server returns a relative path, and the host is prefixed to it. The
                    // stored string therefore starts with "http", which marks the image as the
                    // server copy that needs no upload.
                    alipayImg = "http://api-host.example" + body.getDatas().getAli_url();
                    // Glide shows the Alipay icon as the error image when the URL cannot be
                    // loaded, for example when the server path is empty.
                    Glide.with(AccountInfoActivity.this)
                            .load("http://api-host.example" + body.getDatas().getAli_url())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.mipmap.ic_alipay)
                            .into(iv_alipay_receipt_code);
                    etWxAccount.setText(body.getDatas().getWechat_name());
                    etWxBusiAccountName.setText(body.getDatas().getWechat_name());
                    etWxBusiAccountNum.setText(body.getDatas().getWechat_No());
                    etWxBusiAccountKey.setText(body.getDatas().getWechat_key());
                    wechatImg = "http://api-host.example" + body.getDatas().getWx_url();
                    Glide.with(AccountInfoActivity.this)
                            .load("http://api-host.example" + body.getDatas().getWx_url())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.mipmap.ic_wechat)
                            .into(iv_wx_receipt_code);
                } catch (IOException e) {
                    // A parse failure is only printed. On the first load body then stays null, so
                    // tv_sure later reports a network error instead of submitting.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                Log.i("ymm", "onFailure: " + e);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initViewPager() {
        // The pager must allow scrolling here; tv_add and ok() lock it while a card is being added
        // and tv_add unlocks it again.
        pager = (CustomViewPager) container.getViewPager();
        pager.setIsCanScroll(true);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // mCurrentPosition is updated before the setText calls, so the watchers write the
                // new page's values into the newly selected card and not into the one just left.
                mCurrentPosition = position;
                BankListBean.BodyBean.DatasBean datasBean = mBankData.get(mCurrentPosition);
                tvBankName.setText(datasBean.getThe_bank());
                etBankNum.setText(datasBean.getAccount_num());
                etAccountName.setText(datasBean.getAccount_name());
                etBank.setText(datasBean.getAccount_bank());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        HashMap<String, Object> params = new HashMap<>();
        params.put("sup_id", SpUtil.getString(AccountInfoActivity.this, "userId"));
        OkManager.getInstance().doPost("http://api-host.example/api.php/getSupBankList", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                BankListBean bankListBean = null;
                try {
                    bankListBean = JsonUtils.fromJson(response, BankListBean.class);
                    if (bankListBean != null) {
                        // Only head code "200" fills the carousel. Any other code, or an
                        // unparsable null bean, shows a toast, reveals the rl_bank_bg placeholder
                        // and hides the pager.
                        if ("200".equals(bankListBean.getHead().getCode())) {
                            // With no saved cards, one blank card is added and ADD_TYPE becomes 1,
                            // so the first tap on tv_add validates and commits that card.
                            // tv_suoshu stays visible so a bank can be chosen.
                            if (bankListBean.getBody().getDatas() == null || bankListBean.getBody().getDatas().size() < 1) {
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
                            } else {
                                // With saved cards, the bank chooser is hidden and tv_add offers
                                // to append another card.
                                rl_bank_bg.setVisibility(View.GONE);
                                container.setVisibility(View.VISIBLE);
                                tv_suoshu.setVisibility(View.GONE);
                                tvAdd.setText("再添一个");
                                ADD_TYPE = 0;
                            }
                            // The server cards are appended after the optional blank. In the empty
                            // case an empty list adds nothing, so mBankData ends with exactly one
                            // entry.
                            if (bankListBean.getBody().getDatas() != null) {
                                mBankData.addAll(bankListBean.getBody().getDatas());
                            }
                            // mCurrentPosition is still 0 on this first load, so the edit fields
                            // start with the first card.
                            BankListBean.BodyBean.DatasBean datasBean = mBankData.get(mCurrentPosition);
                            tvBankName.setText(datasBean.getThe_bank());
                            etBankNum.setText(datasBean.getAccount_num());
                            etAccountName.setText(datasBean.getAccount_name());
                            etBank.setText(datasBean.getAccount_bank());
                            adapter = new MyPagerAdapter();
                            pager.setAdapter(adapter);
                            pager.setClipChildren(false);
                            // Keeps up to 15 pages alive on each side, and clipChildren false lets
                            // the neighbouring cards draw outside the page bounds for the
                            // cover-flow look.
                            pager.setOffscreenPageLimit(15);
                            // CoverFlow scales the side pages by 0.3 and applies the pager_margin
                            // dimension, with no extra space between pages.
                            new CoverFlow.Builder().with(pager)
                                    .scale(0.3f)
                                    .pagerMargin(getResources().getDimensionPixelSize(R.dimen.pager_margin))
                                    .spaceSize(0f)
                                    .build();
                        } else {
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
            public void onFailure(String e) {
                Log.i("ymm", "onFailure: " + e);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A single handler serves every bound id; an id with no case below does nothing when clicked.
     */
    @OnClick({R.id.iv_question, R.id.iv_back, R.id.tv_add, R.id.iv_upload_alipay, R.id.iv_upload_wx, R.id.tv_sure, R.id.iv_recognize, R.id.tv_wx_swich, R.id.tv_alipay_swich, R.id.tv_intelligence_alipay_code, R.id.tv_intelligence_wx_code, R.id.tv_modify, R.id.iv_alipay_receipt_code, R.id.iv_wx_receipt_code, R.id.iv_wx_question, R.id.tv_suoshu, R.id.id_2131297368})
    void click(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                // Mode 0 appends a blank card and jumps to it, which triggers onPageSelected and
                // clears the fields. Scrolling is locked so the user stays on the new card until
                // it is committed.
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
                    // Mode 1 validates the visible fields, which the watchers have already copied
                    // into the last card. It then stores the chosen bank name and bank_flag 2,
                    // which confirm() sends as flag "2".
                    if (checkInput()) {
                        mBankData.get(mBankData.size() - 1).setThe_bank(tvBankName.getText().toString());
                        mBankData.get(mBankData.size() - 1).setBank_flag(2);
                        tv_suoshu.setVisibility(View.GONE);
                        pager.setIsCanScroll(true);
                        adapter.notifyDataSetChanged();
                        // Returns to the first card and unlocks scrolling. The committed card
                        // stays last in mBankData, where confirm() expects a pending card to be.
                        pager.setCurrentItem(0);
                        tvAdd.setText("再添一个");
                        ADD_TYPE = 0;
                        if (AppKeyBoardMgr.isKeybord(etAccountName)) {
                            AppKeyBoardMgr.hideInputMethod(this);
                        }
                    }
                }
                break;
            case R.id.tv_modify:
                // The delete confirmation appears only when there is a card to remove; its ok()
                // removes the card at mCurrentPosition.
                if (mBankData != null && mBankData.size() > 0) {
                    dialog.show();
                }
                break;
            case R.id.tv_alipay_swich:
                // Swaps the two label texts and the visible layout. The switch button always names
                // the mode that is not showing, and the new mode is stored for confirm() and the
                // help dialogs.
                if (isAliPersonal) {
                    tvAlipaySwich.setText("个人账户");
                    tvAlipayAccount.setText("商家账户");
                    llAlipayPerson.setVisibility(View.GONE);
                    llAliBusi.setVisibility(View.VISIBLE);
                    isAliPersonal = false;
                } else {
                    tvAlipaySwich.setText("商家账户");
                    tvAlipayAccount.setText("个人账户");
                    llAlipayPerson.setVisibility(View.VISIBLE);
                    llAliBusi.setVisibility(View.GONE);
                    isAliPersonal = true;
                }
                break;
            case R.id.tv_wx_swich:
                if (isWxPersonal) {
                    tvWxSwich.setText("个人账户");
                    tvWxAccount.setText("商家账户");
                    llWxPerson.setVisibility(View.GONE);
                    llWxBusi.setVisibility(View.VISIBLE);
                    isWxPersonal = false;
                } else {
                    tvWxSwich.setText("商家账户");
                    tvWxAccount.setText("个人账户");
                    llWxPerson.setVisibility(View.VISIBLE);
                    llWxBusi.setVisibility(View.GONE);
                    isWxPersonal = true;
                }
                break;
            case R.id.tv_intelligence_alipay_code:

                // Runs only when the app is installed. The dialog explains how to save a
                // screenshot of the receipt code; its button sets the jump flags and opens the
                // app's launcher activity. The screenshot is picked up in onRestart on return.
                if (StringUtils.isAppAvilible(this, "com.eg.android.AlipayGphone")) {
                    final NormalDialog dialog = new NormalDialog(this);
                    try {
                        dialog.content("点击下方文字 > 跳转到支付宝 > 首页点击收钱 > 截屏 > 返回有买卖 > 系统自动监测您保存的收款码 > 确定")
                                .style(NormalDialog.STYLE_ONE)
                                .btnNum(1)
                                .titleTextColor(R.color.black)
                                .contentTextSize(14)
                                .cornerRadius(4)
                                .btnTextColor(R.color.blue_normal)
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


                    // If an animation class cannot be instantiated, the chain above stops before
                    // show() and the dialog never appears, but the listener is still attached.
                    dialog.setOnBtnClickL(
                            new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {
                                    dialog.dismiss();
                                    // The flags are set before startActivity so that onRestart,
                                    // which runs when the user comes back, knows it should look
                                    // for a new screenshot.
                                    JUMPED_ALIPAY = true;
                                    JUMP_TYPE = 1;
                                    Intent aliintent = new Intent();
                                    ComponentName cmp =
                                            new ComponentName("com.eg.android.AlipayGphone",
                                                    "com.eg.android.AlipayGphone.AlipayLogin");
                                    aliintent.setAction(Intent.ACTION_MAIN);
                                    aliintent.addCategory(Intent.CATEGORY_LAUNCHER);
                                    // Required when the target is outside this app's task; the
                                    // payment app opens in its own task with its launcher intent.
                                    aliintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    aliintent.setComponent(cmp);
                                    startActivity(aliintent);
                                }
                            }
                    );
                } else {
                    Toast.makeText(this, "未安装支付宝", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.iv_upload_alipay:
                takeAlipayByCamera();
                break;
            case R.id.iv_upload_wx:
                takeWechatByCamera();
                break;
            case R.id.iv_recognize:
                Toast.makeText(this, "暂未开放此功能，敬请期待", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_intelligence_wx_code:
                // Same flow as the Alipay case, with JUMP_TYPE 2 so that the WeChat image getter
                // runs after return.
                if (StringUtils.isAppAvilible(this, "com.tencent.mm")) {
                    final NormalDialog dialog = new NormalDialog(this);
                    try {
                        dialog.content("点击下方文字 > 跳转到微信 > 首页顶端点击‘+’ > 收付款 > 二维码收款 > 截屏保存收款码 > 返回有买卖 > 系统自动监测您保存的收款码 > 确定")
                                .style(NormalDialog.STYLE_ONE)
                                .btnNum(1)
                                .titleTextColor(R.color.black)
                                .contentTextSize(14)
                                .cornerRadius(4)
                                .btnTextColor(R.color.blue_normal)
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
                    dialog.setOnBtnClickL(
                            new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {
                                    dialog.dismiss();
                                    JUMPED_WECHAT = true;
                                    JUMP_TYPE = 2;
                                    Intent aliintent = new Intent();
                                    ComponentName cmp =
                                            new ComponentName("com.tencent.mm",
                                                    "com.tencent.mm.ui.LauncherUI");
                                    aliintent.setAction(Intent.ACTION_MAIN);
                                    aliintent.addCategory(Intent.CATEGORY_LAUNCHER);
                                    aliintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    aliintent.setComponent(cmp);
                                    startActivity(aliintent);
                                }
                            }
                    );
                } else {
                    Toast.makeText(this, "未安装微信", Toast.LENGTH_LONG).show();
                }
                break;
            // Opens the bank chooser with request code 0; the chosen bank arrives in
            // onActivityResult.
            case R.id.tv_suoshu:
                Intent intent = new Intent(this, ChooseBankActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.iv_question:
                // The help text depends on the mode currently shown: personal accounts are
                // explained one way, business accounts another.
                if (isAliPersonal){
                    String content = "1.输入昵称：买家填写,方便卖家看到您的付款信息，大幅提升卖家的收款效率。\n" +
                            "2.上传收款码:款直接进入您的支付宝个人账户。此方式没有手续费，但需要人工确认收款或付款。";
                    String title="个人账户说明";
                    String btnText="取消";
                    showExplainDialog(content,title,btnText);
                }else {
                    String content = "采用商家收款需要您申请成为支付宝商家，然后填写以下信息，订单将会自动实现收付款（同淘宝），钱直接打到您的商家账户。但是采用次收款方式支付会收取您0.6%-1.5%的手续费用。";
                    String title="商家账户说明";
                    String btnText="取消";
                    showExplainDialog(content,title,btnText);
                }
                break;
            case R.id.iv_wx_question:
                if (isWxPersonal){
                    String content = "1.输入微信名：买家填写，方便卖家看到您的付款信息，大幅提升卖家的收款效率。\n" +
                            "2.上传收款码:款直接进入您的微信个人账户。此方式没有手续费，但需要人工确认收款或付款。";
                    String title="个人账户说明";
                    String btnText="取消";
                    showExplainDialog(content,title,btnText);
                }else {
                    String content = "采用商家收款需要您申请成为微信商家，然后填写以下信息，订单将会自动实现收付款（同淘宝），钱直接打到您的商家账户。但是采用次收款方式支付会收取您0.6%-1.5%的手续费用。";
                    String title="商家账户说明";
                    String btnText="取消";
                    showExplainDialog(content,title,btnText);
                }
                break;
            case R.id.tv_sure:
                // Requires loadInfo to have succeeded and both image strings to be set; otherwise
                // a toast is shown and nothing is sent.
                if (body == null || alipayImg == null || wechatImg == null) {
                    NToast.shortToast(this, "网络错误，请稍候重试");
                    break;
                }
                // When both images are still server URLs there is nothing to upload, so confirm()
                // runs without a code. If, say, wechatImg is a local path and alipayImg is a URL,
                // the SMS popup opens instead.
                if (alipayImg.startsWith("http")&&wechatImg.startsWith("http")){
                    confirm();
                    return;
                }

                    View upView = LayoutInflater.from(this).inflate(R.layout.get_code, null);
                    CommonPopupWindow.measureWidthAndHeight(upView);


                    // The popup uses the get_code layout with this activity as its view interface,
                    // so getChildView wires its buttons and confirm() runs from there once a code
                    // is entered.
                    popupWindow = new CommonPopupWindow.Builder(this)
                            .setView(R.layout.get_code)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
                            .setBackGroundLevel(0.5f)
                            .setAnimationStyle(R.style.AnimBottom)
                            .setViewOnclickListener(this)
                            .create();

                    popupWindow.showAtLocation(rl_parent, Gravity.CENTER, 0, 0);
                break;
            case R.id.iv_alipay_receipt_code:
                // Nothing can be zoomed until loadInfo or an image choice has set the string.
                if (alipayImg == null) {
                    break;
                }
                Intent zotent = new Intent(this, Person_zoomImage.class);
                // A server URL is passed as is; a local path also carries the extra isGuD set to
                // 1.
                if (alipayImg.startsWith("http")) {
                    zotent.putExtra("imageUrl", alipayImg);
                } else {
                    zotent.putExtra("imageUrl", alipayImg);
                    zotent.putExtra("isGuD", 1);
                }
                startActivity(zotent);
                break;
            case R.id.iv_wx_receipt_code:
                if (wechatImg == null) {
                    break;
                }
                Intent zotent1 = new Intent(this, Person_zoomImage.class);
                if (wechatImg.startsWith("http")) {
                    zotent1.putExtra("imageUrl", wechatImg);
                } else {
                    zotent1.putExtra("imageUrl", wechatImg);
                    zotent1.putExtra("isGuD", 1);
                }
                startActivity(zotent1);
                break;
        }

    }

    /**
     * Builds the saved payment values from body, with null replaced by "", so any field confirm()
     * does not override is resent unchanged. It requires body to be non-null, which tv_sure checks
     * before confirm() can be reached.
     */
    public Map<String, String> getMap(){
        UserInfo.BodyBean.DatasBean info = body.getDatas();
        Map<String, String> map = new HashMap<>();
        map.put("wechat_name",info.getWechat_name()==null?"":info.getWechat_name());
        map.put("wechat_No",info.getWechat_No()==null?"":info.getWechat_No());
        map.put("wechat_key",info.getWechat_key()==null?"":info.getWechat_key());
        map.put("ali_name",info.getAli_name()==null?"":info.getAli_name());
        map.put("ali_No",info.getAli_No()==null?"":info.getAli_No());
        map.put("ali_key",info.getAli_key()==null?"":info.getAli_key());
        return map;
    }



    /**
     * Sends everything in one request: payment settings, the serialized card list, and any local
     * images with the phone and SMS code. The loading dialog cannot be cancelled and is dismissed
     * in both callbacks.
     */
    private void confirm(){
        mDialog = new LoadingDialog(AccountInfoActivity.this, "资源加载中...");
        mDialog.setCancelable(false);
        mDialog.show();
        HashMap<String, Object> params = new HashMap<>();
        // getMap is applied first so the put calls below override it. In personal mode only the
        // name is replaced, while the No and key values keep whatever the server returned.
        params.putAll(getMap());
        params.put("id", SpUtil.getString(AccountInfoActivity.this, "userId"));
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

        // Only the last card is checked. If any of its four strings is empty it is dropped, which
        // covers a blank card added by tv_add that was never committed.
        if (mBankData.size() > 0) {
            BankListBean.BodyBean.DatasBean datasBean = mBankData.get(mBankData.size() - 1);
            if (TextUtils.isEmpty(datasBean.getThe_bank()) || TextUtils.isEmpty(datasBean.getAccount_num())
                    || TextUtils.isEmpty(datasBean.getAccount_name()) || TextUtils.isEmpty(datasBean.getAccount_bank())) {
                mBankData.remove(mBankData.size() - 1);
                adapter.notifyDataSetChanged();
            }

            StringBuilder account = new StringBuilder("");
            // Each card becomes id,name,bank,,number,flag,bankname followed by ";". For example,
            // an id of null, name "A", account_bank "B", number "6222", flag 2 and bank "X" give
            // ",A,B,,6222,2,X;".
            for (BankListBean.BodyBean.DatasBean bankBean : mBankData) {
                String bank_flag;
                // Flag "2" goes out for a card committed in this screen or one without an id; a
                // card that has a server id and no local flag goes out as "1".
                if (bankBean.getBank_flag() == 2) {
                    bank_flag = "2";
                } else {
                    if (bankBean.getId() == null || "".equals(bankBean.getId())) {
                        bank_flag = "2";
                    } else {
                        bank_flag = "1";
                    }
                }
                account.append(bankBean.getId() == null ? "" : bankBean.getId()).append(",")
                        .append(bankBean.getAccount_name()).append(",")
                        .append(bankBean.getAccount_bank()).append(",")
                        .append("").append(",")
                        .append(bankBean.getAccount_num()).append(",")
                        .append(bank_flag).append(",")
                        .append(bankBean.getThe_bank()).append(";");
            }
            // Drops the trailing ";" so that "a;b;" becomes "a;b". When no cards remain, account
            // is sent as "" together with isAccount "1".
            if (account.length() > 0) {
                account = account.deleteCharAt(account.length() - 1);
                params.put("account", account);
            } else {
                params.put("account", "");
                params.put("isAccount", "1");
            }
        } else {
            params.put("account", "");
            params.put("isAccount", "1");
        }

        // An image is uploaded only when it is a local path, encoded by imgToBase64. Both blocks
        // write the same phone and verify keys, so sending one or both images adds them only once.
        if (alipayImg != null && !TextUtils.isEmpty(alipayImg)&&!alipayImg.startsWith("http")) {
            params.put("ali_url", imgToBase64(alipayImg));
            params.put("userTelphoneCmd", body.getDatas().getTelphone());
            params.put("verify", code);
        }
        if (wechatImg != null && !TextUtils.isEmpty(wechatImg)&& !wechatImg.startsWith("http")) {
            params.put("wx_url", imgToBase64(wechatImg));
            params.put("userTelphoneCmd", body.getDatas().getTelphone());
            params.put("verify", code);
        }
        // Logs only the parameter names, not their values.
        for (String key:params.keySet()){
            Log.e("---","---key:"+key);
        }
        OkManager.getInstance().doPost("http://api-host.example/api.php/editSubownerInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                mDialog.dismiss();
                Log.e("--","---response:"+response);
                Response base=null;
                try{
                    base= JsonUtils.fromJson(response, Response.class);
                    if (base!=null){
                        // On "200" the screen closes after a toast; any other code shows the
                        // server's message. A parse exception is only printed, after the dialog
                        // has already been dismissed.
                        if ("200".equals(base.getHead().getCode())){
                            NToast.shortToast(AccountInfoActivity.this,"修改成功");
                            finish();
                        }else {
                            NToast.shortToast(AccountInfoActivity.this,base.getHead().getMsg());
                        }
                    }else {
                        NToast.shortToast(AccountInfoActivity.this,"修改失败,请稍后");
                    }

                }catch (IOException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                mDialog.dismiss();
                Log.i("ymm", "onFailure: " + e);
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 检查用户输入
     * @return 输入有效为true
     */
    private boolean checkInput()
    {
        // Checks run in a fixed order and the first failure shows its message and returns false:
        // bank, card number, the luhmCheck result, account name, then opening branch.
        if ("".equals(tvBankName.getText().toString()))
        {
            NToast.shortToast(this, "请选择所属银行");
            return false;
        }
        if ("".equals(etBankNum.getText().toString()))
        {
            NToast.shortToast(this, "请填写银行卡号");
            return false;
        }

        if (!"true".equals(BankNo.luhmCheck(etBankNum.getText().toString())))
        {
            NToast.shortToast(this, BankNo.luhmCheck(etBankNum.getText().toString()));
            return false;
        }

        if ("".equals(etAccountName.getText().toString()))
        {
            NToast.shortToast(this, "请填写账户名称");
            return false;
        }

        if ("".equals(etBank.getText().toString()))
        {
            NToast.shortToast(this, "请填写开户行");
            return false;
        }
        return true;
    }
    /**
     * 拍照或从相册选择支付宝收款码
     */
    private void takeAlipayByCamera() {
        // Set before the sheet opens so takeSuccess routes the photo to the Alipay image. Position
        // 0 starts the camera and position 1 the album.
        AliOrWechat = 1;
        final ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, ivUploadAlipay);
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    PhotoHelper.onCameraCliak(view,getTakePhoto(),false,true);
                } else if (position == 1) {
                    PhotoHelper.onPictureClick(view,getTakePhoto(), false, true, 1);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * 拍照或从相册选择微信收款码
     */
    private void takeWechatByCamera() {
        // Same as takeAlipayByCamera, except that AliOrWechat 2 routes the result to the WeChat
        // image.
        AliOrWechat = 2;
        final ActionSheetDialog dialog = new ActionSheetDialog(this, stringItems, ivUploadAlipay);
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    PhotoHelper.onCameraCliak(view,getTakePhoto(),false,true);
                } else if (position == 1) {
                    PhotoHelper.onPictureClick(view,getTakePhoto(), false, true, 1);
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (JUMPED_ALIPAY) {
            JUMPED_ALIPAY = false;
            requestStoragePermissions();
        }
        if (JUMPED_WECHAT) {
            JUMPED_WECHAT = false;
            requestStoragePermissions();
        }
    }

    private void requestStoragePermissions() {
        // From API 23 the storage permission is requested at runtime and the result arrives in
        // onRequestPermissionsResult. If it is already granted, or on older versions, the newest
        // photo is read right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        READ_EXTERNAL);
            } else {
                if (JUMP_TYPE == 1) {
                    getAliImg();
                } else if (JUMP_TYPE == 2) {
                    getWechatImg();
                }
            }
        } else {
            if (JUMP_TYPE == 1) {
                getAliImg();
            } else if (JUMP_TYPE == 2) {
                getWechatImg();
            }
        }

    }

    private void getAliImg() {
        // Takes the newest photo path from ImageUtils and does nothing when it is null. The path
        // is stored at once; the dialog's go() only draws it into the image view.
        String imgPath = ImageUtils.getLastPhotoByPath(AccountInfoActivity.this);
        if (imgPath != null) {
            Log.d("-------", imgPath);
            alipayImg = imgPath;
            imgDialog = new CustomImgDialog(this,
                    "检测到您的支付宝收款二维码",
                    imgPath);

            imgDialog.setListener(this);
            imgDialog.show();
        }
    }


    private void getWechatImg() {
        // Same as getAliImg, but the path goes to wechatImg and imgDialog2 shows it.
        String imgPath = ImageUtils.getLastPhotoByPath(AccountInfoActivity.this);
        if (imgPath != null) {
            Log.d("-------", imgPath);
            wechatImg = imgPath;
            imgDialog2 = new CustomImgDialog(this,
                    "检测到您的微信收款二维码",
                    imgPath);

            imgDialog2.setListener(this);
            imgDialog2.show();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // TakePhoto's permission handling runs first with the saved invokeParam, then the storage
        // request for the screenshot flow is handled.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
        if (requestCode == READ_EXTERNAL) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // JUMP_TYPE set by the jump button decides which getter runs once permission is
                // granted; a refusal only shows a toast.
                if (JUMP_TYPE == 1) {
                    getAliImg();
                } else if (JUMP_TYPE == 2) {
                    getWechatImg();
                }
            } else {// Permission Denied
                Toast.makeText(this, "你拒绝了此应用对读取手机相册权限的申请！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void cancel() {
        // Dismisses the delete-confirmation dialog without changing any card.
        dialog.dismiss();
    }

    @Override
    public void ok() {
        // Removes the card at mCurrentPosition. If that empties the list, the fields are cleared
        // and a blank card is added in add mode with scrolling locked, so mBankData never stays
        // empty. The pager then returns to the first page.
        if (mBankData.size() > 0) {
            mBankData.remove(mCurrentPosition);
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
            }
            adapter.notifyDataSetChanged();
            pager.setCurrentItem(0);
        }
    }

    @Override
    public void go() {
        if (JUMP_TYPE == 1) {
            if (alipayImg != null && !"".equals(alipayImg)) {
                Glide.with(this).load(new File(alipayImg)).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(iv_alipay_receipt_code);
            }
            imgDialog.dismiss();
        } else if (JUMP_TYPE == 2) {
            if (wechatImg != null && !"".equals(wechatImg)) {
                Glide.with(this).load(new File(wechatImg)).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(iv_wx_receipt_code);

            }
            imgDialog2.dismiss();
        }
    }


    /**
     * Builds one card view per mBankData entry. getItemPosition returns POSITION_NONE, so every
     * notifyDataSetChanged recreates all pages and added or removed cards display correctly.
     */
    private class MyPagerAdapter extends PagerAdapter {
        private int mChildCount = 0;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent, then added to the container by hand, as instantiateItem
            // must; destroyItem removes the same view.
            View view = LayoutInflater.from(AccountInfoActivity.this).inflate(R.layout.item_cover, null);
            RelativeLayout rl_bg = view.findViewById(R.id.rl_bg);
            ImageView iv_right_logo = view.findViewById(R.id.iv_right_logo);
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
                // The bank name picks the card colour and logos. "其他银行" makes the logo invisible,
                // "" removes it from the layout, and any other name keeps the layout defaults.
                switch (datasBean.getThe_bank()) {
                    case "中国工商银行":
                        rl_bg.setBackgroundResource(R.drawable.red_normal_4);
                        iv_logo.setImageResource(R.mipmap.ic_gs_logo);
                        iv_right_logo.setImageResource(R.mipmap.ic_gs_bg);
                        break;
                    case "中国农业银行":
                        rl_bg.setBackgroundResource(R.drawable.lightgreen_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_ny_logo);
                        iv_right_logo.setImageResource(R.mipmap.ic_ny_bg);
                        break;
                    case "中国建设银行":
                        rl_bg.setBackgroundResource(R.drawable.lightblue_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_js_logo);
                        iv_right_logo.setImageResource(R.mipmap.ic_js_bg);
                        break;
                    case "中国邮政储蓄银行":
                        rl_bg.setBackgroundResource(R.drawable.green_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_cx_logo);
                        iv_right_logo.setImageResource(R.mipmap.ic_cx_bg);
                        break;
                    case "交通银行":
                        rl_bg.setBackgroundResource(R.drawable.blue_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_jt_logo);
                        iv_right_logo.setImageResource(R.mipmap.ic_jt_bg);
                        break;
                    case "招商银行":
                        rl_bg.setBackgroundResource(R.drawable.red_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_zs_logo);
                        iv_right_logo.setImageResource(R.mipmap.ic_zs_bg);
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
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void notifyDataSetChanged() {
            // Records the count just before the base class is notified.
            mChildCount = getCount();
            super.notifyDataSetChanged();

        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }


    /**
     * Shows a one-button information dialog; the button only dismisses it. If an animation class
     * cannot be instantiated, the chain stops before show() and nothing appears.
     */
    public void showExplainDialog(String content,String title,String btnText) {
        final NormalDialog dialog = new NormalDialog(this);
        try {
            dialog.content(content)
                    .style(NormalDialog.STYLE_ONE)
                    .btnNum(1)
                    .titleTextColor(R.color.black)
                    .contentTextSize(14)
                    .cornerRadius(4)
                    .btnTextColor(R.color.blue_normal)
                    .contentGravity(Gravity.CENTER_VERTICAL)
                    .title(title)
                    .btnText(btnText)
                    .showAnim(BounceEnter.class.newInstance())
                    .dismissAnim(ZoomOutExit.class.newInstance())
                    .show();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                }
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto receives every result first so camera and album results reach it. Request code
        // 0 is the bank chooser started by tv_suoshu.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // Only result code 200 is handled. Its "bank" extra 1 to 7 selects a name and
                // styling; any other value leaves everything unchanged.
                if (resultCode == 200) {
                    int bank = data.getIntExtra("bank", 0);
                    if (bank == 1) {
                        tvBankName.setText("中国工商银行");
                        tv_bank_name2.setText("中国工商银行");
                        rl_bank_bg.setBackground(ContextCompat.getDrawable(this, R.drawable.red_normal_4));
                        iv_bank_logo.setVisibility(View.VISIBLE);
                        iv_bank_logo.setImageResource(R.mipmap.ic_gs_logo);
                        iv_bank_bg.setVisibility(View.VISIBLE);
                        iv_bank_bg.setImageResource(R.mipmap.ic_gs_bg);
                        // The chosen name is written into the current card; in add mode scrolling
                        // is locked, so this is the card being added.
                        BankListBean.BodyBean.DatasBean datasBean = mBankData.get(mCurrentPosition);
                        datasBean.setThe_bank(tvBankName.getText().toString());
                    } else if (bank == 2) {
                        tvBankName.setText("中国农业银行");
                        tv_bank_name2.setText("中国农业银行");
                        rl_bank_bg.setBackground(ContextCompat.getDrawable(this, R.drawable.lightgreen_round4_bg));
                        iv_bank_logo.setVisibility(View.VISIBLE);
                        iv_bank_logo.setImageResource(R.mipmap.ic_ny_logo);
                        iv_bank_bg.setVisibility(View.VISIBLE);
                        iv_bank_bg.setImageResource(R.mipmap.ic_ny_bg);
                        BankListBean.BodyBean.DatasBean datasBean = mBankData.get(mCurrentPosition);
                        datasBean.setThe_bank(tvBankName.getText().toString());
                    } else if (bank == 3) {
                        tvBankName.setText("中国建设银行");
                        tv_bank_name2.setText("中国建设银行");
                        rl_bank_bg.setBackground(ContextCompat.getDrawable(this, R.drawable.lightblue_round4_bg));
                        iv_bank_logo.setVisibility(View.VISIBLE);
                        iv_bank_logo.setImageResource(R.mipmap.ic_js_logo);
                        iv_bank_bg.setVisibility(View.VISIBLE);
                        iv_bank_bg.setImageResource(R.mipmap.ic_js_bg);
                        BankListBean.BodyBean.DatasBean datasBean = mBankData.get(mCurrentPosition);
                        datasBean.setThe_bank(tvBankName.getText().toString());
                    } else if (bank == 4) {
                        tvBankName.setText("中国邮政储蓄银行");
                        tv_bank_name2.setText("中国邮政储蓄银行");
                        rl_bank_bg.setBackground(ContextCompat.getDrawable(this, R.drawable.green_round4_bg));
                        iv_bank_logo.setVisibility(View.VISIBLE);
                        iv_bank_logo.setImageResource(R.mipmap.ic_cx_logo);
                        iv_bank_bg.setVisibility(View.VISIBLE);
                        iv_bank_bg.setImageResource(R.mipmap.ic_cx_bg);
                        BankListBean.BodyBean.DatasBean datasBean = mBankData.get(mCurrentPosition);
                        datasBean.setThe_bank(tvBankName.getText().toString());
                    } else if (bank == 5) {
                        tvBankName.setText("交通银行");
                        tv_bank_name2.setText("交通银行");
                        rl_bank_bg.setBackground(ContextCompat.getDrawable(this, R.drawable.blue_round4_bg));
                        iv_bank_logo.setVisibility(View.VISIBLE);
                        iv_bank_logo.setImageResource(R.mipmap.ic_jt_logo);
                        iv_bank_bg.setVisibility(View.VISIBLE);
                        iv_bank_bg.setImageResource(R.mipmap.ic_jt_bg);
                        BankListBean.BodyBean.DatasBean datasBean = mBankData.get(mCurrentPosition);
                        datasBean.setThe_bank(tvBankName.getText().toString());
                    } else if (bank == 6) {
                        tvBankName.setText("招商银行");
                        tv_bank_name2.setText("招商银行");
                        rl_bank_bg.setBackground(ContextCompat.getDrawable(this, R.drawable.red_round4_bg));
                        iv_bank_logo.setVisibility(View.VISIBLE);
                        iv_bank_logo.setImageResource(R.mipmap.ic_zs_logo);
                        iv_bank_bg.setVisibility(View.VISIBLE);
                        iv_bank_bg.setImageResource(R.mipmap.ic_zs_bg);
                        BankListBean.BodyBean.DatasBean datasBean = mBankData.get(mCurrentPosition);
                        datasBean.setThe_bank(tvBankName.getText().toString());
                    } else if (bank == 7) {
                        tvBankName.setText("其他银行");
                        tv_bank_name2.setText("其他银行");
                        rl_bank_bg.setBackground(ContextCompat.getDrawable(this, R.drawable.lightblue2_round4_bg));
                        iv_bank_logo.setVisibility(View.GONE);
                        iv_bank_bg.setVisibility(View.GONE);
                        BankListBean.BodyBean.DatasBean datasBean = mBankData.get(mCurrentPosition);
                        datasBean.setThe_bank(tvBankName.getText().toString());
                    }
                }
                break;
        }

    }

    @Override
    public void getChildView(View view, int layoutResId) {
        ImageView iv_close = view.findViewById(R.id.iv_close);
        final TextView tv_phone = view.findViewById(R.id.tv_phone);
        btn_get_code = view.findViewById(R.id.btn_get_code);
        TextView btn_left = (TextView) view.findViewById(R.id.btn_left);
        final EditText et_code = (EditText) view.findViewById(R.id.et_code);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow!=null){
                    popupWindow.dismiss();
                }
            }
        });
        tv_phone.setText(body.getDatas().getTelphone());
        // Sends a code to the phone number shown. Only head code "200" starts the timer, which
        // disables this button for 60 seconds.
        btn_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送验证码,
                HashMap<String, Object> params = new HashMap<>();
                params.put("telphone",tv_phone.getText().toString());
                for (String key:params.keySet()){
                    Log.e("---","---key:"+key+"---value:"+params.get(key));
                }
                OkManager.getInstance().doPost("http://api-host.example/api.php/sendCmd", params, new GetCallBack() {
                    @Override
                    public void onSuccess(String response){
                        Log.e("--","---response:"+response);
                        Response base=null;
                        try{
                            base= JsonUtils.fromJson(response, Response.class);
                            if (base!=null){
                                if ("200".equals(base.getHead().getCode())){
                                    NToast.shortToast(AccountInfoActivity.this,"发送验证码成功");
                                    timer.start();
                                }else {
                                    NToast.shortToast(AccountInfoActivity.this,"发送验证码失败");
                                }
                            }else {
                                NToast.shortToast(AccountInfoActivity.this,"网络错误，请稍候重试");
                            }

                        }catch (IOException e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String e) {
                        Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                        Log.i("ymm", "onFailure: " + e);
                    }
                });

            }
        });
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepts exactly five characters; the code is stored in code before confirm()
                // reads it.
                if (et_code.getText().toString().length()==5){
                    code=et_code.getText().toString();
                    confirm();
                }else {
                    NToast.shortToast(AccountInfoActivity.this,"请输入正确的验证码");
                }

            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto keep its pending state if the activity is recreated while the camera or
        // album is open.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uses the first image's original path. Because a local path does not start with "http",
        // tv_sure will ask for a code and confirm() will upload it.
        urlpath = result.getImages().get(0).getOriginalPath();
        if (AliOrWechat == 1) {
            alipayImg = urlpath;
            Glide.with(this).load(urlpath)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.ic_alipay)
                    .into(iv_alipay_receipt_code);
        } else if (AliOrWechat == 2) {

            wechatImg = urlpath;
            Glide.with(this).load(urlpath)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.ic_alipay)
                    .into(iv_wx_receipt_code);

        }
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Created lazily; the proxy from TakePhotoInvocationHandler routes each call through invoke()
     * so that permissions are checked first.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Nullable
    public static String imgToBase64(String imgPath) {
        String imgFile = imgPath;//待处理的图片
        byte[] data = null;
        String encodeBase64File = null;
        Bitmap bitmap = BitmapFactory.decodeFile(imgFile);
        if (bitmap != null) {
            ByteArrayOutputStream byteArrayOutputStream = null;
            try {
                byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                data = byteArrayOutputStream.toByteArray();
                encodeBase64File = Base64.encodeToString(data, Base64.DEFAULT);
            } catch (Exception e) {
                // 出错时返回已得到的结果
            } finally {
                {
                    try {
                        if (byteArrayOutputStream != null) {
                            byteArrayOutputStream.flush();
                            byteArrayOutputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return encodeBase64File;
    }
}
