/*
 * Lets the user view and edit their Alipay or WeChat receiving accounts, chosen by the "aliwx"
 * intent extra, with a personal tab and a business tab. The personal tab shows a carousel of
 * accounts; the business tab shows one form with name, merchant number, key and code.
 * initAliwxList loads mAliwxData, which feeds both the pager adapter and the input fields;
 * mAliwxCurrentPosition marks the entry being edited. Saves and deletes go through updateAliWx,
 * which sends only that entry and reloads the list on success. Receipt-code images come from the
 * photo picker or from a screenshot taken after jumping to the payment app; both paths fetch STS
 * credentials, upload to Aliyun, and keep the returned URL in alipayImg or wechatImg.
 */
package com.melsania.buy.youmaimai.ui.usercenter.account;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.Person_SKMImage;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.model.javabean.AliWxListBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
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
import com.flyco.animation.BaseAnimatorSet;
import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.animation.ZoomExit.ZoomOutExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.NormalDialog;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.crosswall.lib.coverflow.CoverFlow;
import me.crosswall.lib.coverflow.core.PagerContainer;

/**
 * Implements three callback interfaces. CustomBaseDialog's ok and cancel confirm or abort a
 * delete. CustomImgDialog's go accepts a detected receipt code. CommonPopupWindow's getChildView
 * wires the verification-code popup that leads to confirm.
 */
public class AccountAliWxActivity extends BaseActivity implements CustomImgDialog.OnClickButtonListener, CustomBaseDialog.OnClickButtonListener, CommonPopupWindow.ViewInterface {

    @BindView(R.id.iv_back_accountinfo)
    ImageView iv_back_accountinfo;
    @BindView(R.id.tv_accountinfo_sjzh)
    TextView tvAccountinfo_sjzh;
    @BindView(R.id.tv_accountinfo_skm)
    TextView tvAccountinfo_skm;
    @BindView(R.id.tv_alipay_account)
    TextView tvAlipayAccount;
    @BindView(R.id.ll_ali_busi)
    LinearLayout llAliBusi;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.ll_add)
    LinearLayout ll_add;
    @BindView(R.id.ll_alipay_person)
    LinearLayout llAlipayPerson;
    @BindView(R.id.tv_alipay_reminder)
    TextView tv_alipay_reminder;
    @BindView(R.id.tv_intelligence_alipay_code)
    TextView tv_intelligence_alipay_code;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.et_alipay_account)
    EditText etAlipayAccount;
    @BindView(R.id.et_alipay_num)
    EditText etAlipayNum;
    @BindView(R.id.et_alipay_busi_account_key)
    EditText etAlipayBusiAccountKey;
    @BindView(R.id.et_ali_busi_account_code)
    EditText etAlipayBusiAccountCode;
    @BindView(R.id.et_ali_busi_account_name)
    EditText etAliBusiAccountName;
    @BindView(R.id.et_ali_busi_account_num)
    EditText etAliBusiAccountNum;
    @BindView(R.id.tv_account_del)
    TextView tvDel;
    @BindView(R.id.tv_account_save)
    TextView tvSave;
    @BindView(R.id.iv_alipay_receipt_code)
    ImageView ivAlipayReceiptCode;
    @BindView(R.id.iv_upload_alipay)
    ImageView ivUploadAlipay;
    @BindView(R.id.iv_question)
    ImageView ivQuestion;
    /**
     * Holds the CustomViewPager used as the personal carousel. Its visibility is switched off for
     * the business tab and when the list comes back empty or fails.
     */
    @BindView(R.id.pager_ali)
    PagerContainer pager_aliwx;
    /**
     * Root layout that is made focusable and given focus after a save or delete, which takes focus
     * away from the input fields.
     */
    @BindView(R.id.rl_parent)
    LinearLayout rl_parent;

    private static int ADD_TYPE = 1;
    private static int ALIWX_ADD_TYPE = 1;
    Unbinder unbinder;
    private View view;
    private CommonPopupWindow popupWindow;
    private CustomBaseDialog dialog;
    private int addNew;

    /**
     * These flags are static, so they survive a recreation of the activity while the user is in
     * the payment app. onRestart clears the flag before acting on it, so the image check runs once
     * per jump.
     */
    private static boolean JUMPED_ALIPAY;
    private static boolean JUMPED_WECHAT;
    /**
     * Set to 1 for an Alipay jump and 2 for a WeChat jump. go() reads it to choose which detected
     * image and which dialog it handles.
     */
    private static int JUMP_TYPE;

    private boolean isAliwxPersonal = true;//是否为个人账户 否为商家账户
    private CustomViewPager aliwx_pager;
    private AliWxPagerAdapter aliwx_adapter;
    /**
     * The order matters: the action sheet reports position 0 for the camera and 1 for the album,
     * and the click handler maps them that way.
     */
    private String[] stringItems = {"相机", "我的相册"};
    private int mCurrentPosition = 0;
    /**
     * Index into mAliwxData of the entry that the inputs, save, confirm, delete and uploads act
     * on. onPageSelected updates it on the personal tab, and the business branch of initAliwxList
     * resets it to 0.
     */
    private int mAliwxCurrentPosition = 0;
    private static int hasNoBanked;
    /**
     * Single backing list for the pager pages and the edit fields. Each load clears it and refills
     * it, and a blank entry is added whenever it would otherwise be empty.
     */
    private List<AliWxListBean.BodyBean.DatasBean> mAliwxData = new ArrayList<>();
    /**
     * Holds "ali" for Alipay mode. Any other value, including a missing extra, selects the WeChat
     * texts, images, request types and package.
     */
    private String aliwx = "";
    private String stationName = "";
    private String personid;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_aliwx;
    }

    @Override
    protected void initListener() {
        // initData reads aliwx, so this assignment has to happen before initData builds the
        // screen.
        if (getIntent().getStringExtra("aliwx") != null) {
            aliwx = getIntent().getStringExtra("aliwx");
        }

        // A tap on either personal input shows the save button labelled 保存, even when the field
        // already has focus and the focus listener below does not fire.
        etAlipayAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSave.setVisibility(View.VISIBLE);
                tvSave.setText("保存");
            }
        });

        etAlipayNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSave.setVisibility(View.VISIBLE);
                tvSave.setText("保存");
            }
        });

        // Gaining focus also reveals the save button. This is why later code moves focus to
        // rl_parent: a field must lose focus before a tap on it can fire this listener again.
        etAlipayAccount.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ALIWX_ADD_TYPE = 1;
                tvSave.setVisibility(View.VISIBLE);
                tvSave.setText("保存");
            }
        });

        etAlipayNum.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                ALIWX_ADD_TYPE = 1;
                tvSave.setVisibility(View.VISIBLE);
                tvSave.setText("保存");
            }
        });

        // The delete confirmation dialog is created once and reused. Its ok and cancel buttons
        // call back into this activity.
        if (dialog == null) {
            dialog = new CustomBaseDialog(this, "您确定删除此账户吗？");
            dialog.setListener(this);
        }
        stationName = SpUtil.getString(AccountAliWxActivity.this, "station");
        personid = SpUtil.getString(MyApplication.getInstance(), "person_id");
        // Editing stays enabled only when person_id parses to -1 (as "-1" or "-1.0") or when
        // station is "9". For any other value, every input is made non-focusable and the add,
        // save, delete, confirm and upload views are made non-clickable. A person_id that does not
        // parse as a number throws here.
        if (Double.parseDouble(personid) == -1 || "9".equals(stationName)) {
            return;
        } else {
            tv_sure.setClickable(false);
            etAlipayAccount.setFocusable(false);
            etAlipayNum.setFocusable(false);
            etAliBusiAccountName.setFocusable(false);
            etAliBusiAccountNum.setFocusable(false);
            etAlipayBusiAccountCode.setFocusable(false);
            etAlipayBusiAccountKey.setFocusable(false);
            tv_intelligence_alipay_code.setClickable(false);
            ivUploadAlipay.setClickable(false);
            tvDel.setClickable(false);
            tvSave.setClickable(false);
            ll_add.setClickable(false);
        }

    }

    @Override
    protected void initData() {
        // Sets the labels, the hint text and the placeholder receipt image for the mode, then
        // loads the personal list. loadInfo runs in parallel and fills the business fields from
        // the profile.
        if (aliwx.equals("ali")) {
            tvAlipay.setText("支付宝账户");
            ivAlipay.setImageResource(R.mipmap.alipay);
            tv_intelligence_alipay_code.setText("智能获取支付宝收款码");
            tv_alipay_reminder.setText("如何查找支付宝账号？支付宝>我的>头像右上侧即为您的支付宝账号");
            ivAlipayReceiptCode.setImageResource(R.mipmap.ic_alipay);
            initAliwxList();
        } else {
            tvAlipay.setText("微信账户");
            ivAlipay.setImageResource(R.mipmap.wechat);
            tv_intelligence_alipay_code.setText("智能获取微信收款码");
            tv_alipay_reminder.setText("如何查找微信名？微信>我的>头像右上侧即为您的微信名");
            ivAlipayReceiptCode.setImageResource(R.mipmap.ic_wechat);
            initAliwxList();
        }
        loadInfo();
    }

    /**
     * Latest receipt-code image for each mode, either a server path or a full URL. Page selection,
     * list loads, uploads and automatic uploads all overwrite it. The receipt click, go() and
     * confirm read it.
     */
    private String alipayImg = "";
    private String wechatImg = "";
    private String account_id = "";

    /**
     * Clears the visible save button, picks the request type for the current tab and mode, and
     * posts the list request. On a code-200 reply it refills mAliwxData, copies the current entry
     * into the inputs, and rebuilds the adapter and the cover-flow pager. It also runs after a
     * successful save and after a result from the image viewer.
     */
    private void initAliwxList() {
        tvSave.setVisibility(View.GONE);
        HashMap<String, Object> map = new HashMap<>();
        if (isAliwxPersonal) {
            // The pager and its page listener are set up only in the personal branch. Because the
            // first load runs with isAliwxPersonal true, aliwx_pager is already set when a
            // business reload reaches setAdapter below.
            aliwx_pager = (CustomViewPager) pager_aliwx.getViewPager();
            aliwx_pager.setIsCanScroll(true);
            aliwx_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Moving to a page makes that entry current and copies its name, code and
                    // image into the inputs and the receipt view. That entry is then the one that
                    // save, delete and uploads change.
                    mAliwxCurrentPosition = position;
                    AliWxListBean.BodyBean.DatasBean aliBean = mAliwxData.get(mAliwxCurrentPosition);
                    etAlipayAccount.setText(aliBean.getAccount_name());
                    etAlipayNum.setText(aliBean.getAccount_code());

                    if (aliwx.equals("ali")) {
                        // A repayment_img that contains "http" is loaded as it is. Otherwise it is
                        // treated as a server path, so "upload/qr.png" is loaded as the server
                        // base address followed by "upload/qr.png". If loading fails, the mode's
                        // placeholder is shown.
                        if (aliBean.getRepayment_img().contains("http")) {
                            Glide.with(AccountAliWxActivity.this).load(aliBean.getRepayment_img()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.ic_alipay).into(ivAlipayReceiptCode);
                        } else {
                            Glide.with(AccountAliWxActivity.this).load("https://api.shop.example/" + (aliBean.getRepayment_img())).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.ic_alipay).into(ivAlipayReceiptCode);
                        }
                        alipayImg = aliBean.getRepayment_img();
                    } else {
                        if (aliBean.getRepayment_img().contains("http")) {
                            Glide.with(AccountAliWxActivity.this).load(aliBean.getRepayment_img()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.ic_wechat).into(ivAlipayReceiptCode);
                        } else {
                            Glide.with(AccountAliWxActivity.this).load("https://api.shop.example/" + (aliBean.getRepayment_img())).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.ic_wechat).into(ivAlipayReceiptCode);
                        }
                        wechatImg = aliBean.getRepayment_img();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Request type by tab and mode: personal Alipay sends 5, personal WeChat 4, business
            // Alipay 0, business WeChat 1.
            if (aliwx.equals("ali")) {
                map.put("type", 5);
            } else {
                map.put("type", 4);
            }
        } else {//商家
            mAliwxCurrentPosition = 0;
            if (aliwx.equals("ali")) {
                map.put("type", 0);
            } else {
                map.put("type", 1);
            }
        }
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getUserAliWeixinList", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    AliWxListBean aliWxListBean = JsonUtils.fromJson(result, AliWxListBean.class);
                    if (aliWxListBean != null) {
                        if ("200".equals(aliWxListBean.getHead().getCode())) {
                            mAliwxData.clear();
                            // An empty or missing list hides the carousel and adds one blank
                            // entry. This keeps the list non-empty when the current entry is read
                            // below. On the business tab it also hides delete and save, since
                            // there is nothing stored to act on.
                            if (aliWxListBean.getBody().getDatas() == null || aliWxListBean.getBody().getDatas().size() < 1) {
                                pager_aliwx.setVisibility(View.GONE);
                                ALIWX_ADD_TYPE = 1;
                                AliWxListBean.BodyBean.DatasBean datasBean = new AliWxListBean.BodyBean.DatasBean();
                                if (isAliwxPersonal) {
                                    datasBean.setAccount_name("");
                                    datasBean.setAccount_code("");
                                    datasBean.setRepayment_img("");
                                    mAliwxData.add(datasBean);
                                } else {
                                    datasBean.setAccount_name("");
                                    datasBean.setAccount_num("");
                                    datasBean.setAccount_key("");
                                    mAliwxData.add(datasBean);
                                    tvDel.setVisibility(View.GONE);
                                    tvSave.setVisibility(View.GONE);
                                }
                            } else {
                                // With server data on the personal tab, the carousel is shown, the
                                // delete button reads 删除, and save stays hidden until the user
                                // edits something.
                                if (isAliwxPersonal) {
                                    pager_aliwx.setVisibility(View.VISIBLE);
                                    mAliwxData.addAll(aliWxListBean.getBody().getDatas());
                                    if (mAliwxData.size() > 0) {
                                        tvDel.setText("删除");
                                        tvSave.setVisibility(View.GONE);
                                        ALIWX_ADD_TYPE = 0;
                                    } else {
                                        tvDel.setText("取消");
                                        tvSave.setVisibility(View.VISIBLE);
                                        tvSave.setText("保存");
                                        ALIWX_ADD_TYPE = 1;
                                    }
                                } else {
                                    pager_aliwx.setVisibility(View.GONE);
                                    mAliwxData.addAll(aliWxListBean.getBody().getDatas());
                                    if (mAliwxData.size() > 0) {
                                        ALIWX_ADD_TYPE = 0;
                                    } else {
                                        ALIWX_ADD_TYPE = 1;
                                    }
                                }
                            }
                            // Reads the entry at mAliwxCurrentPosition, which is 0 on the business
                            // tab. On the personal tab it is whatever page was last selected, and
                            // that index must still exist in the new list.
                            AliWxListBean.BodyBean.DatasBean aliwxBean = mAliwxData.get(mAliwxCurrentPosition);
                            if (isAliwxPersonal) {
                                etAlipayAccount.setText(aliwxBean.getAccount_name());
                                etAlipayNum.setText(aliwxBean.getAccount_code());

                                if (aliwx.equals("ali")) {
                                    if (aliwxBean.getRepayment_img().contains("http")) {
                                        Glide.with(AccountAliWxActivity.this).load(aliwxBean.getRepayment_img()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.ic_alipay).into(ivAlipayReceiptCode);
                                    } else {
                                        Glide.with(AccountAliWxActivity.this).load("https://api.shop.example/" + (aliwxBean.getRepayment_img())).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.ic_alipay).into(ivAlipayReceiptCode);
                                    }
                                    alipayImg = aliwxBean.getRepayment_img();
                                } else {
                                    if (aliwxBean.getRepayment_img().contains("http")) {
                                        Glide.with(AccountAliWxActivity.this).load(aliwxBean.getRepayment_img()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.ic_wechat).into(ivAlipayReceiptCode);
                                    } else {
                                        Glide.with(AccountAliWxActivity.this).load("https://api.shop.example/" + (aliwxBean.getRepayment_img())).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.ic_wechat).into(ivAlipayReceiptCode);
                                    }
                                    wechatImg = aliwxBean.getRepayment_img();
                                }
                            } else {
                                etAliBusiAccountName.setText(aliwxBean.getAccount_name());
                                etAliBusiAccountNum.setText(aliwxBean.getAccount_num());
                                etAlipayBusiAccountKey.setText(aliwxBean.getAccount_key());
                                etAlipayBusiAccountCode.setText(aliwxBean.getAccount_code());
                            }
                            // A new adapter is built on every successful load, so the pager starts
                            // again from its first page with fresh views.
                            aliwx_adapter = new AliWxPagerAdapter();
                            aliwx_pager.setAdapter(aliwx_adapter);
                            aliwx_pager.setClipChildren(false);
                            // Keeping up to 15 pages on each side alive, and not clipping
                            // children, lets neighbouring cards stay drawn beside the current one
                            // for the cover-flow effect.
                            aliwx_pager.setOffscreenPageLimit(15);
                            // Applies the cover-flow page transform to the pager with scale 0.3
                            // and no extra space. The margin comes from the pager_margin
                            // dimension.
                            new CoverFlow.Builder()
                                    .with(aliwx_pager)
                                    .scale(0.3f)
                                    .pagerMargin(getResources().getDimensionPixelSize(R.dimen.pager_margin))
                                    .spaceSize(0f)
                                    .build();
                        } else {
                            // For a non-200 code the server message is shown and the carousel is
                            // hidden. mAliwxData keeps whatever it held before this reply.
                            NToast.shortToast(AccountAliWxActivity.this, aliWxListBean.getHead().getMsg());
                            pager_aliwx.setVisibility(View.GONE);
                        }
                    } else {
                        // An unparsable or null reply hides the carousel and shows a mode-specific
                        // failure toast. A network failure only shows a toast and leaves the view
                        // unchanged.
                        if (aliwx.equals("ali")) {
                            NToast.shortToast(AccountAliWxActivity.this, "获取商家支付宝账户失败,请稍后");
                        } else {
                            NToast.shortToast(AccountAliWxActivity.this, "获取商家微信账户失败,请稍后");
                        }
                        pager_aliwx.setVisibility(View.GONE);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String s) {
                Toast.makeText(AccountAliWxActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private UserInfo.BodyBean body;

    /**
     * Fetches the profile for the stored userId into body. getMap, confirm and the verification
     * popup read body later, so they work only after this request has succeeded.
     */
    private void loadInfo() {
        final HashMap<String, Object> map = new HashMap<>();
        map.put("id", SpUtil.getString(this, "userId"));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getSubownerInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("---info---", "onSuccess: " + result);
                try {
                    UserInfo userInfo = JsonUtils.fromJson(result, UserInfo.class);
                    body = userInfo.getBody();
                    // Fills the business inputs from the profile. Both the merchant number and the
                    // code field take the same *_No value. This request runs alongside the list
                    // request, and a later business-tab load overwrites these fields from the list
                    // entry.
                    if (aliwx.equals("ali")) {
                        etAliBusiAccountName.setText(body.getDatas().getAli_name());
                        etAliBusiAccountNum.setText(body.getDatas().getAli_No());
                        etAlipayBusiAccountKey.setText(body.getDatas().getAli_key());
                        etAlipayBusiAccountCode.setText(body.getDatas().getAli_No());
                    } else {
                        etAliBusiAccountName.setText(body.getDatas().getWechat_name());
                        etAliBusiAccountNum.setText(body.getDatas().getWechat_No());
                        etAlipayBusiAccountKey.setText(body.getDatas().getWechat_key());
                        etAlipayBusiAccountCode.setText(body.getDatas().getWechat_No());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                LogUtils.d("ymm", "onFailure: " + s);
                Toast.makeText(AccountAliWxActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * ButterKnife routes clicks from eleven views to this one handler, which then branches on the
     * view id.
     */
    @OnClick({R.id.iv_back_accountinfo, R.id.tv_accountinfo_sjzh, R.id.tv_accountinfo_skm, R.id.tv_account_save,
            R.id.tv_intelligence_alipay_code, R.id.iv_upload_alipay, R.id.tv_account_del, R.id.iv_question, R.id.iv_alipay_receipt_code, R.id.tv_sure, R.id.ll_add})
    void click(View v) {
        switch (v.getId()) {
            case R.id.iv_back_accountinfo:
                finish();
                break;
            // Hides the add button, shows confirm, and appends a blank entry. An adapter is
            // created here when no list load has built one yet.
            case R.id.ll_add://添加
                ll_add.setVisibility(View.GONE);
                tv_sure.setVisibility(View.VISIBLE);
                AliWxListBean.BodyBean.DatasBean datasBean = new AliWxListBean.BodyBean.DatasBean();
                datasBean.setAccount_name("");
                datasBean.setAccount_code("");
                datasBean.setRepayment_img("");
                mAliwxData.add(datasBean);
                if (aliwx_adapter == null) {
                    aliwx_adapter = new AliWxPagerAdapter();
                    aliwx_pager.setAdapter(aliwx_adapter);
                }
                aliwx_adapter.notifyDataSetChanged();
                // Moving to the last index selects the new card. For example, with 3 entries the
                // list grows to 4 and item 3 is shown; onPageSelected then points
                // mAliwxCurrentPosition at it and clears the inputs.
                aliwx_pager.setCurrentItem(mAliwxData.size() - 1);
                ALIWX_ADD_TYPE = 1;
                // Scrolling stays locked so the user cannot leave the unsaved card. Save and
                // confirm turn scrolling back on.
                aliwx_pager.setIsCanScroll(false);
                break;
            // Opens an action sheet anchored to the upload icon with the camera and album choices.
            // The chosen picker's result goes through getUploadInfo and uploadImg.
            case R.id.iv_upload_alipay: {
                final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this, stringItems, ivUploadAlipay);
                actionSheetDialog.isTitleShow(false).show();
                actionSheetDialog.setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            newPickerCamera();
                        } else if (position == 1) {
                            newPickerPhoto();
                        }
                        actionSheetDialog.dismiss();
                    }
                });
                break;
            }
            // Shows a help dialog. Its text depends on both the mode and the personal or business
            // tab.
            case R.id.iv_question:
                if (aliwx.equals("ali")) {//支付宝
                    if (isAliwxPersonal) {//个人
                        showExplainDialog("1.输入昵称：买家填写,方便卖家看到您的付款信息，大幅提升卖家的收款效率。\n" +
                                "2.上传收款码:款直接进入您的支付宝个人账户。此方式没有手续费，但需要人工确认收款或付款。", "个人账户说明", "取消");
                    } else {//企业
                        showExplainDialog("采用商家收款需要您申请成为支付宝商家，然后填写以下信息，订单将会自动实现收付款（同淘宝），" +
                                "钱直接打到您的商家账户。但是采用次收款方式支付会收取您0.6%-1.5%的手续费用。", "商家账户说明", "取消");
                    }
                } else {
                    if (isAliwxPersonal) {//个人
                        showExplainDialog("1.输入微信名：买家填写，方便卖家看到您的付款信息，大幅提升卖家的收款效率。\n" +
                                "2.上传收款码:款直接进入您的微信个人账户。此方式没有手续费，但需要人工确认收款或付款。", "个人账户说明", "取消");
                    } else {//企业
                        showExplainDialog("采用商家收款需要您申请成为微信商家，然后填写以下信息，订单将会自动实现收付款（同淘宝），" +
                                "钱直接打到您的商家账户。但是采用次收款方式支付会收取您0.6%-1.5%的手续费用。", "商家账户说明", "取消");
                    }
                }
                break;
            // Only opens the confirmation dialog, and only when there is an entry. The removal
            // itself happens in ok().
            case R.id.tv_account_del://删除
                if (mAliwxData != null && mAliwxData.size() > 0) {
                    dialog.show();
                }
                break;
            case R.id.tv_account_save://保存
                // After a failed list request the list is empty; a blank entry takes the typed
                // values, as after an empty reply.
                if (mAliwxData.isEmpty()) {
                    AliWxListBean.BodyBean.DatasBean blankBean = new AliWxListBean.BodyBean.DatasBean();
                    blankBean.setAccount_name("");
                    blankBean.setAccount_code("");
                    blankBean.setRepayment_img("");
                    mAliwxData.add(blankBean);
                }
                // Both fields must be non-empty. Whitespace counts as filled, because the check
                // compares against "" without trimming.
                if (aliwx.equals("ali")) {
                    if ("".equals(etAlipayAccount.getText().toString())) {
                        NToast.shortToast(this, "请填写支付宝名称");
                        return;
                    }
                    if ("".equals(etAlipayNum.getText().toString())) {
                        NToast.shortToast(this, "请填写账户编号");
                        return;
                    }
                    // The typed values must be written into the current entry before updateAliWx
                    // reads that entry to build the request.
                    if (mAliwxData != null && mAliwxData.size() > 0) {
                        mAliwxData.get(mAliwxCurrentPosition).setAccount_name(etAlipayAccount.getText().toString());
                        mAliwxData.get(mAliwxCurrentPosition).setAccount_code(etAlipayNum.getText().toString());
                    }
                    updateAliWx(0);
                } else {
                    if ("".equals(etAlipayAccount.getText().toString())) {
                        NToast.shortToast(this, "请填写微信名称");
                        return;
                    }
                    if ("".equals(etAlipayNum.getText().toString())) {
                        NToast.shortToast(this, "请填写账户编号");
                        return;
                    }
                    mAliwxData.get(mAliwxCurrentPosition).setAccount_name(etAlipayAccount.getText().toString());
                    mAliwxData.get(mAliwxCurrentPosition).setAccount_code(etAlipayNum.getText().toString());
                    updateAliWx(1);
                }
                // These steps run right after the request is sent, not after its reply. Scrolling
                // is unlocked, pages are rebuilt and the pager goes back to page 0. The list
                // itself is reloaded only when the save succeeds.
                aliwx_pager.setIsCanScroll(true);
                if (aliwx_adapter != null) {
                    aliwx_adapter.notifyDataSetChanged();
                }
                aliwx_pager.setCurrentItem(0);
                ALIWX_ADD_TYPE = 0;
                if (AppKeyBoardMgr.isKeybord(etAlipayAccount)) {
                    AppKeyBoardMgr.hideInputMethod(this);
                }
                if (AppKeyBoardMgr.isKeybord(etAlipayNum)) {
                    AppKeyBoardMgr.hideInputMethod(this);
                }
                break;
            // Switches to the business tab. It hides add, delete, save and the carousel, shows
            // confirm, and swaps the tab colours and backgrounds. The flag is cleared before
            // reloading so initAliwxList requests type 0 or 1.
            case R.id.tv_accountinfo_sjzh://商家账号
                ll_add.setVisibility(View.GONE);
                tvDel.setVisibility(View.GONE);
                tvSave.setVisibility(View.GONE);
                tv_sure.setVisibility(View.VISIBLE);
                pager_aliwx.setVisibility(View.GONE);
                tvAccountinfo_skm.setTextColor(getResources().getColor(R.color.white));
                tvAccountinfo_sjzh.setTextColor(getResources().getColor(R.color.book_black));
                tvAccountinfo_skm.setBackgroundResource(R.drawable.tab_left_unselected);
                tvAccountinfo_sjzh.setBackgroundResource(R.drawable.tab_right_selected);
                tvAlipayAccount.setText("商家账户");
                llAlipayPerson.setVisibility(View.GONE);
                llAliBusi.setVisibility(View.VISIBLE);
                isAliwxPersonal = false;
                initAliwxList();
                break;
            // Switches back to the personal tab. It restores add and delete, hides confirm, shows
            // the carousel, and sets the flag before reloading with type 5 or 4.
            case R.id.tv_accountinfo_skm:
                ll_add.setVisibility(View.VISIBLE);
                tvDel.setVisibility(View.VISIBLE);
                tv_sure.setVisibility(View.GONE);
                tvAccountinfo_skm.setTextColor(getResources().getColor(R.color.book_black));
                tvAccountinfo_sjzh.setTextColor(getResources().getColor(R.color.white));
                tvAccountinfo_skm.setBackgroundResource(R.drawable.tab_left_selected);
                tvAccountinfo_sjzh.setBackgroundResource(R.drawable.tab_right_unselected);
                tvAlipayAccount.setText("个人账户");
                llAlipayPerson.setVisibility(View.VISIBLE);
                llAliBusi.setVisibility(View.GONE);
                isAliwxPersonal = true;
                pager_aliwx.setVisibility(View.VISIBLE);
                initAliwxList();
                break;
            // Works only when the payment app's package is installed; otherwise a long toast is
            // shown. The dialog explains the screenshot steps, and its button starts the jump.
            case R.id.tv_intelligence_alipay_code://智能获取收款码
                if (aliwx.equals("ali")) {
                    if (StringUtils.isAppAvilible(AccountAliWxActivity.this, "com.eg.android.AlipayGphone")) {
                        final NormalDialog dialog2 = new NormalDialog(AccountAliWxActivity.this);
                        try {
                            dialog2.content("点击下方文字 > 跳转到支付宝 > 首页点击收钱 > 截屏 > 返回有买卖 > 系统自动监测您保存的收款码 > 确定")
                                    .style(NormalDialog.STYLE_TWO)
                                    .btnNum(1)
                                    .titleTextColor(R.color.black)
                                    .contentTextSize(14)
                                    .cornerRadius(4)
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
                        dialog2.setOnBtnClickL(new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                dialog2.dismiss();
                                // The flags are set before leaving, so that onRestart, on the way
                                // back, knows to read the newest photo and which mode it belongs
                                // to.
                                JUMPED_ALIPAY = true;
                                JUMP_TYPE = 1;
                                Intent intent = new Intent();
                                // Starts the app's launcher activity by explicit component in a
                                // new task. This activity stops meanwhile, and onRestart runs when
                                // the user returns.
                                ComponentName cmp = new ComponentName("com.eg.android.AlipayGphone", "com.eg.android.AlipayGphone.AlipayLogin");
                                intent.setAction(Intent.ACTION_MAIN);
                                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setComponent(cmp);
                                startActivity(intent);
                            }
                        });
                    } else {
                        Toast.makeText(this, "未安装支付宝", Toast.LENGTH_LONG).show();
                    }
                } else {
                    if (StringUtils.isAppAvilible(AccountAliWxActivity.this, "com.tencent.mm")) {
                        final NormalDialog dialog2 = new NormalDialog(AccountAliWxActivity.this);
                        try {
                            dialog2.content("点击下方文字 > 跳转到微信 > 首页顶端点击‘+’ > 收付款 > 二维码收款 > 截屏保存收款码 > 返回有买卖 > 系统自动监测您保存的收款码 > 确定")
                                    .style(NormalDialog.STYLE_TWO)
                                    .btnNum(1)
                                    .titleTextColor(R.color.black)
                                    .contentTextSize(14)
                                    .cornerRadius(4)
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
                        dialog2.setOnBtnClickL(new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                dialog2.dismiss();
                                JUMPED_WECHAT = true;
                                JUMP_TYPE = 2;
                                Intent intent = new Intent();
                                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                                intent.setAction(Intent.ACTION_MAIN);
                                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setComponent(cmp);
                                startActivity(intent);
                            }
                        });
                    } else {
                        Toast.makeText(this, "未安装微信", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            // Confirms the card or form. The personal tab checks two fields; the business tab
            // checks name, merchant number, key and code, in that order. The first empty one stops
            // with a toast. The values go into the current entry, and updateAliWx is called with 0
            // for Alipay or 1 for WeChat.
            case R.id.tv_sure://确定
                if (aliwx.equals("ali")) {//支付宝
                    if (isAliwxPersonal) {//个人
                        if ("".equals(etAlipayAccount.getText().toString())) {
                            NToast.shortToast(this, "请填写支付宝名称");
                            return;
                        }
                        if ("".equals(etAlipayNum.getText().toString())) {
                            NToast.shortToast(this, "请填写账户编号");
                            return;
                        }
                        mAliwxData.get(mAliwxCurrentPosition).setAccount_name(etAlipayAccount.getText().toString());
                        mAliwxData.get(mAliwxCurrentPosition).setAccount_code(etAlipayNum.getText().toString());
                    } else {//企业
                        if ("".equals(etAliBusiAccountName.getText().toString())) {
                            NToast.shortToast(this, "请填写账户名称");
                            return;
                        }
                        if ("".equals(etAliBusiAccountNum.getText().toString())) {
                            NToast.shortToast(this, "请填写商户号");
                            return;
                        }
                        if ("".equals(etAlipayBusiAccountKey.getText().toString())) {
                            NToast.shortToast(this, "请填写KEY");
                            return;
                        }
                        if ("".equals(etAlipayBusiAccountCode.getText().toString())) {
                            NToast.shortToast(this, "请填写账户编码");
                            return;
                        }
                        mAliwxData.get(mAliwxCurrentPosition).setAccount_name(etAliBusiAccountName.getText().toString());
                        mAliwxData.get(mAliwxCurrentPosition).setAccount_num(etAliBusiAccountNum.getText().toString());
                        mAliwxData.get(mAliwxCurrentPosition).setAccount_key(etAlipayBusiAccountKey.getText().toString());
                        mAliwxData.get(mAliwxCurrentPosition).setAccount_code(etAlipayBusiAccountCode.getText().toString());
                    }
                    updateAliWx(0);
                } else {//微信
                    if (isAliwxPersonal) {//个人
                        if ("".equals(etAlipayAccount.getText().toString())) {
                            NToast.shortToast(this, "请填写微信名称");
                            return;
                        }
                        if ("".equals(etAlipayNum.getText().toString())) {
                            NToast.shortToast(this, "请填写账户编号");
                            return;
                        }
                        mAliwxData.get(mAliwxCurrentPosition).setAccount_name(etAlipayAccount.getText().toString());
                        mAliwxData.get(mAliwxCurrentPosition).setAccount_code(etAlipayNum.getText().toString());
                    } else {//企业
                        if ("".equals(etAliBusiAccountName.getText().toString())) {
                            NToast.shortToast(this, "请填写账户名称");
                            return;
                        }
                        if ("".equals(etAliBusiAccountNum.getText().toString())) {
                            NToast.shortToast(this, "请填写商户号");
                            return;
                        }
                        if ("".equals(etAlipayBusiAccountKey.getText().toString())) {
                            NToast.shortToast(this, "请填写KEY");
                            return;
                        }
                        if ("".equals(etAlipayBusiAccountCode.getText().toString())) {
                            NToast.shortToast(this, "请填写账户编码");
                            return;
                        }
                        mAliwxData.get(mAliwxCurrentPosition).setAccount_name(etAliBusiAccountName.getText().toString());
                        mAliwxData.get(mAliwxCurrentPosition).setAccount_num(etAliBusiAccountNum.getText().toString());
                        mAliwxData.get(mAliwxCurrentPosition).setAccount_key(etAlipayBusiAccountKey.getText().toString());
                        mAliwxData.get(mAliwxCurrentPosition).setAccount_code(etAlipayBusiAccountCode.getText().toString());
                    }
                    updateAliWx(1);
                }
                // Like save, this unlocks the pager and rebuilds it at page 0 right away.
                // aliwx_adapter must already exist, which requires that a list load succeeded or
                // that add was pressed.
                ALIWX_ADD_TYPE = 0;
                aliwx_pager.setIsCanScroll(true);
                aliwx_adapter.notifyDataSetChanged();
                aliwx_pager.setCurrentItem(0);
                if (isAliwxPersonal) {//个人
                    aliwx_adapter.notifyDataSetChanged();
                    if (AppKeyBoardMgr.isKeybord(etAlipayAccount)) {
                        AppKeyBoardMgr.hideInputMethod(this);
                    }
                    if (AppKeyBoardMgr.isKeybord(etAlipayNum)) {
                        AppKeyBoardMgr.hideInputMethod(this);
                    }
                } else {//商家
                    if (AppKeyBoardMgr.isKeybord(etAliBusiAccountName)) {
                        AppKeyBoardMgr.hideInputMethod(this);
                    }
                    if (AppKeyBoardMgr.isKeybord(etAliBusiAccountNum)) {
                        AppKeyBoardMgr.hideInputMethod(this);
                    }
                    if (AppKeyBoardMgr.isKeybord(etAlipayBusiAccountKey)) {
                        AppKeyBoardMgr.hideInputMethod(this);
                    }
                    if (AppKeyBoardMgr.isKeybord(etAlipayBusiAccountCode)) {
                        AppKeyBoardMgr.hideInputMethod(this);
                    }
                }
                break;
            // Opens the image viewer only when the current mode's image is non-empty. Request code
            // 101 makes onActivityResult reload the list when the viewer returns RESULT_OK.
            case R.id.iv_alipay_receipt_code:
                if (!TextUtils.isEmpty(aliwx.equals("ali") ? alipayImg : wechatImg)) {
                    if (aliwx.equals("ali")) {
                        Intent intent = new Intent(AccountAliWxActivity.this, Person_SKMImage.class);
                        intent.putExtra("account_type", "1");
                        intent.putExtra("account_id", account_id);
                        // imageUrl carries the value unchanged in both branches. isGuD=1 is added
                        // only when the value does not start with "http", such as a server path.
                        if (alipayImg.startsWith("http")) {
                            intent.putExtra("imageUrl", alipayImg);
                        } else {
                            intent.putExtra("imageUrl", alipayImg);
                            intent.putExtra("isGuD", 1);
                        }
                        startActivityForResult(intent, 101);
                    } else {
                        Intent intent = new Intent(AccountAliWxActivity.this, Person_SKMImage.class);
                        intent.putExtra("account_type", "1");
                        intent.putExtra("account_id", account_id);
                        if (wechatImg.startsWith("http")) {
                            intent.putExtra("imageUrl", wechatImg);
                        } else {
                            intent.putExtra("imageUrl", wechatImg);
                            intent.putExtra("isGuD", 1);
                        }
                        startActivityForResult(intent, 101);
                    }
                }
                break;
        }
    }

    /**
     * Opens the camera with cropping. The first picked item's crop path is uploaded; any further
     * items are ignored.
     */
    private void newPickerCamera() {
        PickerPhotoHelper.newCameraWithCrop(this, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> list) {
                ImageItem imageItem = list.get(0);
                getUploadInfo(imageItem.getCropUrl());
            }
        });
    }

    private void newPickerPhoto() {
        PickerPhotoHelper.newPhotoWithCrop(this, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> list) {
                ImageItem imageItem = list.get(0);
                getUploadInfo(imageItem.getCropUrl());
            }
        });
    }

    private LoadingDialog mDialog;

    /**
     * Sends only the current entry, with a non-cancellable loading dialog shown until the reply.
     * type 0 means Alipay and 1 means WeChat, matching the callers.
     */
    private void updateAliWx(int type) {
        mDialog = new LoadingDialog(AccountAliWxActivity.this, "资源加载中...");
        mDialog.setCancelable(false);
        mDialog.show();
        AliWxListBean.BodyBean.DatasBean datasBean = null;
        HashMap<String, Object> map = new HashMap<>();
        // account_type by mode and tab: personal Alipay "6", business Alipay "5", personal WeChat
        // "4", business WeChat "3".
        if (type == 0) {//支付宝
            datasBean = mAliwxData.get(mAliwxCurrentPosition);
            if (isAliwxPersonal) {//个人
                map.put("account_type", "6");
            } else {//商户
                map.put("account_type", "5");
            }
        } else if (type == 1) {//微信
            datasBean = mAliwxData.get(mAliwxCurrentPosition);
            if (isAliwxPersonal) {//个人
                map.put("account_type", "4");
            } else {//商户
                map.put("account_type", "3");
            }
        }
        StringBuilder aliwxInfo = new StringBuilder("");
        if (datasBean != null) {
            // 3 删除，1 更新已有账户，2 新增
            String isUpdate = "";
            // An entry marked by ok() has bank_flag 3 and keeps its id. A card created by add has
            // no id and gets "2". Any stored entry that is being edited gets "1".
            if (datasBean.getBank_flag() == 3) {
                isUpdate = "3";
            } else {
                if (datasBean.getId() == null || "".equals(datasBean.getId())) {
                    isUpdate = "2";
                } else {
                    isUpdate = "1";
                }
            }
            // Personal fields are joined with commas in the order id, name, image, flag, code. For
            // example, id 12, name Tom, image qr.png, flag 1 and code A1 give
            // "12,Tom,qr.png,1,A1;". A null id leaves the first field empty.
            if (isAliwxPersonal) {
                aliwxInfo.append(datasBean.getId() == null ? "" : datasBean.getId()).append(",")
                        .append(datasBean.getAccount_name()).append(",")
                        .append(datasBean.getRepayment_img()).append(",")
                        .append(isUpdate).append(",")
                        .append(datasBean.getAccount_code())
                        .append(";");
            } else {
                // Business entries add the merchant number and key after the name: id, name,
                // number, key, image, flag, code.
                aliwxInfo.append(datasBean.getId() == null ? "" : datasBean.getId()).append(",")
                        .append(datasBean.getAccount_name()).append(",")
                        .append(datasBean.getAccount_num()).append(",")
                        .append(datasBean.getAccount_key()).append(",")
                        .append(datasBean.getRepayment_img()).append(",")
                        .append(isUpdate).append(",")
                        .append(datasBean.getAccount_code())
                        .append(";");
            }
            // Removes the trailing ";" so the value becomes "12,Tom,qr.png,1,A1". The key then
            // depends on mode and tab: alipay_account_code, alipay_account, weixinpay_account_code
            // or weixinpay_account.
            if (aliwxInfo.length() > 0) {
                aliwxInfo = aliwxInfo.deleteCharAt(aliwxInfo.length() - 1);
                if (type == 0) {
                    if (isAliwxPersonal) {
                        map.put("alipay_account_code", aliwxInfo);
                    } else {
                        map.put("alipay_account", aliwxInfo);
                    }
                } else if (type == 1) {
                    if (isAliwxPersonal) {
                        map.put("weixinpay_account_code", aliwxInfo);
                    } else {
                        map.put("weixinpay_account", aliwxInfo);
                    }
                }
            }
        }
        OkManager.getInstance().doPost("https://api.shop.example/api.php/editSubownerAccount", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                mDialog.dismiss();
                try {
                    Response response = JsonUtils.fromJson(result, Response.class);
                    if (response != null) {
                        if ("200".equals(response.getHead().getCode())) {
                            NToast.shortToast(AccountAliWxActivity.this, "修改成功");
                            // Moving focus to the root takes it off the inputs, so a later tap on
                            // them fires the focus listeners and shows save again.
                            rl_parent.setFocusable(true);
                            rl_parent.setFocusableInTouchMode(true);
                            rl_parent.requestFocus();
                            if (isAliwxPersonal) {
                                tv_sure.setVisibility(View.GONE);
                                ll_add.setVisibility(View.VISIBLE);
                            } else {
                                tv_sure.setVisibility(View.VISIBLE);
                                ll_add.setVisibility(View.GONE);
                                tvDel.setVisibility(View.GONE);
                                tvSave.setVisibility(View.GONE);
                            }

                            // Reloading after success refreshes mAliwxData and the pages from the
                            // server, so later saves and deletes act on the server's current
                            // entries.
                            initAliwxList();
                        } else {
                            NToast.shortToast(AccountAliWxActivity.this, response.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(AccountAliWxActivity.this, "修改失败,请稍后");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                mDialog.dismiss();
                Toast.makeText(AccountAliWxActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Copies the six stored profile values from body, replacing null with "". This lets confirm
     * send the values it does not overwrite unchanged. body must already have been loaded by
     * loadInfo.
     */
    public Map<String, String> getMap() {
        UserInfo.BodyBean.DatasBean datas = body.getDatas();
        Map<String, String> map = new HashMap<>();
        map.put("wechat_name", datas.getWechat_name() == null ? "" : datas.getWechat_name());
        map.put("wechat_No", datas.getWechat_No() == null ? "" : datas.getWechat_No());
        map.put("wechat_key", datas.getWechat_key() == null ? "" : datas.getWechat_key());
        map.put("ali_name", datas.getAli_name() == null ? "" : datas.getAli_name());
        map.put("ali_No", datas.getAli_No() == null ? "" : datas.getAli_No());
        map.put("ali_key", datas.getAli_key() == null ? "" : datas.getAli_key());
        return map;
    }

    /**
     * Posts the profile edit. It starts from getMap, adds userId, and overlays the values typed
     * for the current mode and tab. On code 200 the server message is shown and the activity
     * finishes.
     */
    private void confirm() {
        mDialog = new LoadingDialog(AccountAliWxActivity.this, "资源加载中...");
        mDialog.setCancelable(false);
        mDialog.show();
        HashMap<String, Object> params = new HashMap<>();
        params.putAll(getMap());
        params.put("id", SpUtil.getString(this, "userId"));
        if (aliwx.equals("ali")) {
            if (isAliwxPersonal) {//个人
                params.put("ali_name", etAlipayAccount.getText().toString());
            } else {
                params.put("ali_name", etAliBusiAccountName.getText().toString());
                params.put("ali_No", etAliBusiAccountNum.getText().toString());
                params.put("ali_key", etAlipayBusiAccountKey.getText().toString());
            }
            // The image, phone number and verification code are sent only for a non-empty image
            // that does not start with "http". For example, "oss/qr.png" is sent, while a value
            // starting with "https" is left out together with phone and code.
            if (alipayImg != null && !TextUtils.isEmpty(alipayImg) && !alipayImg.startsWith("http")) {
                params.put("ali_url", alipayImg);
                params.put("userTelphoneCmd", body.getDatas().getTelphone());
                params.put("verify", code);
            }
        } else {
            if (isAliwxPersonal) {//个人
                params.put("wechat_name", etAliBusiAccountName.getText().toString());
                params.put("wechat_No", etAliBusiAccountNum.getText().toString());
                params.put("wechat_key", etAlipayBusiAccountKey.getText().toString());
            } else {
                params.put("wechat_name", etAliBusiAccountName.getText().toString());
                params.put("wechat_No", etAliBusiAccountNum.getText().toString());
                params.put("wechat_key", etAlipayBusiAccountKey.getText().toString());
            }
            if (wechatImg != null && !TextUtils.isEmpty(wechatImg) && !wechatImg.startsWith("http")) {
                params.put("wx_url", wechatImg);
                params.put("userTelphoneCmd", body.getDatas().getTelphone());
                params.put("verify", code);
            }
        }
        OkManager.getInstance().doPost("https://api.shop.example/api.php/editSubownerInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                mDialog.dismiss();
                try {
                    Response response = JsonUtils.fromJson(result, Response.class);
                    if (response != null) {
                        NToast.shortToast(AccountAliWxActivity.this, response.getHead().getMsg());
                        if ("200".equals(response.getHead().getCode())) {
                            finish();
                        }
                    } else {
                        NToast.shortToast(AccountAliWxActivity.this, "修改失败,请稍后");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                mDialog.dismiss();
                Toast.makeText(AccountAliWxActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Runs when the user comes back from the payment app. Each flag is cleared first, so a later
     * return does not trigger a second check.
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

    private int READ_EXTERNAL = 1;

    private void requestStoragePermissions() {
        if (AppUtils.hasStoragePermissions(this)) {
            if (JUMP_TYPE == 1) {
                getAliImg();
            } else if (JUMP_TYPE == 2) {
                getWechatImg();
            }
        }
    }

    private CustomImgDialog imgDialog;
    private CustomImgDialog imgDialog2;

    /**
     * Takes the newest photo on the device, expected to be the receipt-code screenshot. It starts
     * a background upload and shows a confirmation dialog with the local image. Nothing happens
     * when there is no photo.
     */
    private void getAliImg() {
        String path = ImageUtils.getLastPhotoByPath(this);
        if (path != null) {
            getAutoUploadInfo(path, "ali");
            imgDialog = new CustomImgDialog(this, "检测到您的支付宝收款二维码", path);
            imgDialog.setListener(this);
            imgDialog.show();
        }
    }

    /**
     * Same as getAliImg for WeChat. The upload sets wechatImg, and the dialog's confirm reaches
     * go() with JUMP_TYPE 2.
     */
    private void getWechatImg() {
        String path = ImageUtils.getLastPhotoByPath(this);
        if (path != null) {
            getAutoUploadInfo(path, "wechat");
            imgDialog2 = new CustomImgDialog(this, "检测到您的微信收款二维码", path);
            imgDialog2.setListener(this);
            imgDialog2.show();
        }
    }

    /**
     * A 60-second countdown that ticks each second, shared by every code request. The label shows
     * whole seconds left; with 42,700 ms remaining it reads 42秒后重新获取. btn_get_code is assigned in
     * getChildView, which runs before the timer can be started.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            btn_get_code.setText(l / 1000 + "秒后重新获取");
            btn_get_code.setEnabled(false);
        }

        @Override
        public void onFinish() {
            btn_get_code.setEnabled(true);
            btn_get_code.setText("重新获取验证码");
        }
    };
    private TextView btn_get_code;
    private String code = "";

    /**
     * Closes the delete confirmation without changing any entry.
     */
    @Override
    public void cancel() {
        dialog.dismiss();
    }

    /**
     * Carries out a confirmed delete of the current entry. Nothing happens to the list when it is
     * empty.
     */
    @Override
    public void ok() {
        if (mAliwxData.size() > 0) {
            // An entry with a null id exists only on the device and is removed from the list. An
            // entry with an id stays, marked with bank_flag 3, and is sent through updateAliWx so
            // the server deletes it.
            boolean isNeedUpdate = mAliwxData.get(mAliwxCurrentPosition).getId() != null;
            if (!isNeedUpdate) {
                mAliwxData.remove(mAliwxCurrentPosition);
            } else {
                mAliwxData.get(mAliwxCurrentPosition).setBank_flag(3);
            }
            // When the removal empties the list, the inputs are cleared, the Alipay placeholder is
            // shown, scrolling is locked, and a blank entry at index 0 is added back so later
            // reads of the current entry still find one.
            if (mAliwxData.size() == 0) {
                etAlipayAccount.setText("");
                etAlipayNum.setText("");
                ivAlipayReceiptCode.setImageResource(R.mipmap.ic_alipay);
                ALIWX_ADD_TYPE = 1;
                aliwx_pager.setIsCanScroll(false);
                AliWxListBean.BodyBean.DatasBean blankBean = new AliWxListBean.BodyBean.DatasBean();
                blankBean.setAccount_name("");
                blankBean.setAccount_code("");
                blankBean.setRepayment_img("");
                mAliwxData.add(blankBean);
                mAliwxCurrentPosition = 0;
            } else {
                // When entries remain, save and confirm are hidden, add is shown, focus goes to
                // the root, and scrolling is unlocked.
                tvSave.setVisibility(View.GONE);
                tv_sure.setVisibility(View.GONE);
                ll_add.setVisibility(View.VISIBLE);
                rl_parent.setFocusable(true);
                rl_parent.setFocusableInTouchMode(true);
                rl_parent.requestFocus();
                ALIWX_ADD_TYPE = 0;
                aliwx_pager.setIsCanScroll(true);
            }
            if (isNeedUpdate) {//从后台删除  或单纯删除本地数据
                updateAliWx(aliwx.equals("ali") ? 0 : 1);
            }
            // The pages are rebuilt, and page 0 is shown whether or not a request was sent.
            aliwx_adapter.notifyDataSetChanged();
            aliwx_pager.setCurrentItem(0);
        }
        dialog.dismiss();
    }

    /**
     * Confirms the detected screenshot. It shows the image URL held at this moment, which
     * autoUploadImg sets when its upload succeeds, and bypasses both caches. The URL is stored
     * into the current entry, and save is shown so the user must still press it to send the
     * change.
     */
    @Override
    public void go() {
        if (JUMP_TYPE == 1) {
            if (alipayImg != null && !"".equals(alipayImg)) {
                Glide.with(this).load(alipayImg).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivAlipayReceiptCode);
            }
            imgDialog.dismiss();
            if (mAliwxData.size() > 0) {
                mAliwxData.get(mAliwxCurrentPosition).setRepayment_img(alipayImg);
            }
            ALIWX_ADD_TYPE = 1;
            tvSave.setVisibility(View.VISIBLE);
            tvSave.setText("保存");
        } else if (JUMP_TYPE == 2) {
            if (wechatImg != null && !"".equals(wechatImg)) {
                Glide.with(this).load(wechatImg).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivAlipayReceiptCode);
            }
            imgDialog2.dismiss();
            if (mAliwxData.size() > 0) {
                mAliwxData.get(mAliwxCurrentPosition).setRepayment_img(wechatImg);
            }
            ALIWX_ADD_TYPE = 1;
            tvSave.setVisibility(View.VISIBLE);
            tvSave.setText("保存");
        }
    }

    /**
     * Builds a one-button dialog with a bounce-in and zoom-out animation created by reflection. If
     * creating an animation throws, show() is never reached and the dialog stays hidden. The
     * button only dismisses the dialog.
     */
    public void showExplainDialog(String content, String title, String btnText) {
        final NormalDialog dialog = new NormalDialog(this);
        try {
            dialog.content(content)
                    .style(NormalDialog.STYLE_TWO)
                    .btnNum(1)
                    .titleTextColor(R.color.black)
                    .contentTextSize(14)
                    .cornerRadius(4)
                    .btnTextColor(R.color.blue_3f99f6)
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
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Wires the verification popup's views. Close dismisses popupWindow when it is set. The phone
     * label comes from body. The get-code button posts that phone number and starts the countdown
     * on code 200. The left button submits the code through confirm.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        final TextView tv_phone = (TextView) view.findViewById(R.id.tv_phone);
        btn_get_code = (TextView) view.findViewById(R.id.btn_get_code);
        TextView btnLeft = (TextView) view.findViewById(R.id.btn_left);
        final EditText et_code = (EditText) view.findViewById(R.id.et_code);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        tv_phone.setText(body.getDatas().getTelphone());
        btn_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("telphone", tv_phone.getText().toString());
                OkManager.getInstance().doPost("https://api.shop.example/api.php/sendCmd", params, new GetCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            Response response = JsonUtils.fromJson(result, Response.class);
                            if (response != null) {
                                if ("200".equals(response.getHead().getCode())) {
                                    NToast.shortToast(AccountAliWxActivity.this, "发送验证码成功");
                                    timer.start();
                                } else {
                                    NToast.shortToast(AccountAliWxActivity.this, "发送验证码失败");
                                }
                            } else {
                                NToast.shortToast(AccountAliWxActivity.this, "网络错误，请稍候重试");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        Toast.makeText(AccountAliWxActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                        LogUtils.d("ymm", "onFailure: " + s);
                    }
                });
            }
        });
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code must be exactly 5 characters. For example, "12345" goes on to confirm,
                // while "1234" or "123456" shows the toast.
                if (et_code.getText().toString().length() == 5) {
                    code = et_code.getText().toString();
                    confirm();
                } else {
                    NToast.shortToast(AccountAliWxActivity.this, "请输入正确的验证码");
                }
            }
        });
    }

    private String imageType = "else";

    /**
     * Requests temporary STS upload credentials with an empty parameter map and passes the crop
     * path to uploadImg. An error or failure ends the flow without any message.
     */
    private void getUploadInfo(final String cropUrl) {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getSTS", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String objString) {
                AliUploadBean uploadBean = JsonDataUtil.stringToObject(objString, AliUploadBean.class);
                uploadImg(cropUrl, uploadBean);
            }

            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Uploads the local file with the STS key, secret, token, bucket and endpoint. The returned
     * URL replaces the mode's image field, is shown as the receipt code, and is written into the
     * current entry when one exists. The save button appears so that updateAliWx can send it.
     */
    private void uploadImg(String imgUrl, AliUploadBean bean) {
        AliyunUpload.getInstance().upLoadFile(mContext, imageType, bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getSecurityToken(), bean.getBucket(), bean.getEndpoint(), imgUrl,
                new UploadCallBack() {
                    @Override
                    public void onSuccess(String imgUrl) {
                        if (aliwx.equals("ali")) {
                            alipayImg = imgUrl;
                            Glide.with(AccountAliWxActivity.this).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.ic_alipay).into(ivAlipayReceiptCode);
                            if (mAliwxData.size() > 0) {
                                mAliwxData.get(mAliwxCurrentPosition).setRepayment_img(alipayImg);
                            }
                            ALIWX_ADD_TYPE = 1;
                            tvSave.setVisibility(View.VISIBLE);
                            tvSave.setText("保存");
                        } else {
                            wechatImg = imgUrl;
                            Glide.with(AccountAliWxActivity.this).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.ic_wechat).into(ivAlipayReceiptCode);
                            if (mAliwxData.size() > 0) {
                                mAliwxData.get(mAliwxCurrentPosition).setRepayment_img(wechatImg);
                            }
                            ALIWX_ADD_TYPE = 1;
                            tvSave.setVisibility(View.VISIBLE);
                            tvSave.setText("保存");
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    /**
     * Same credential request as getUploadInfo, but for the screenshot path. It also passes on
     * which mode the image belongs to.
     */
    private void getAutoUploadInfo(final String cropUrl, final String type) {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(mContext, "https://api.shop.example/api.php/getSTS", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String objString) {
                AliUploadBean uploadBean = JsonDataUtil.stringToObject(objString, AliUploadBean.class);
                autoUploadImg(cropUrl, type, uploadBean);
            }

            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Only records the uploaded URL and changes no views. go() displays and stores it once the
     * user confirms the dialog.
     */
    private void autoUploadImg(String imgUrl, String type, AliUploadBean bean) {
        AliyunUpload.getInstance().upLoadFile(mContext, imageType, bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getSecurityToken(), bean.getBucket(), bean.getEndpoint(), imgUrl,
                new UploadCallBack() {
                    @Override
                    public void onSuccess(String url) {
                        if (type.equals("ali")) {
                            alipayImg = url;
                        } else {
                            wechatImg = url;
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    /**
     * Builds one card per entry in mAliwxData. Cards are Alipay blue or WeChat green depending on
     * the mode.
     */
    private class AliWxPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            if (aliwx.equals("ali")) {
                return mAliwxData != null ? mAliwxData.size() : 0;
            } else {
                return mAliwxData != null ? mAliwxData.size() : 0;
            }
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes every notifyDataSetChanged destroy and recreate all
            // pages. Entries are edited in place, so without this the cards would keep showing
            // stale names and images.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        /**
         * Inflates a card without a parent and adds it to the container itself. destroyItem
         * removes the same view, and isViewFromObject matches on that view.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(AccountAliWxActivity.this).inflate(R.layout.item_ali_wx, null);
            LinearLayout llBg = view.findViewById(R.id.ll_bg);
            ImageView ivLogo = view.findViewById(R.id.iv_logo);
            ImageView ivRightLogo = view.findViewById(R.id.iv_right_logo);
            TextView tvType = view.findViewById(R.id.tv_type);
            TextView tvName = view.findViewById(R.id.tv_name);
            LinearLayout llNoImage = view.findViewById(R.id.ll_no_image);
            if (aliwx.equals("ali")) {
                if (mAliwxData != null && mAliwxData.size() > 0) {
                    AliWxListBean.BodyBean.DatasBean aliBean = mAliwxData.get(position);
                    llBg.setBackgroundResource(R.drawable.blue_ali_normal_15);
                    ivLogo.setImageResource(R.mipmap.ic_ali_pager);
                    // A blank name shows 未命名. A blank code shows 支付宝; otherwise the code is
                    // prefixed, so "A1" reads 账户编码:A1. Without an image the no-image hint is shown
                    // in place of the thumbnail.
                    tvName.setText("".equals(aliBean.getAccount_name()) ? "未命名" : aliBean.getAccount_name());
                    tvType.setText("".equals(aliBean.getAccount_code()) ? "支付宝" : "账户编码:" + aliBean.getAccount_code());
                    if (aliBean.getRepayment_img() == null || "".equals(aliBean.getRepayment_img())) {
                        llNoImage.setVisibility(View.VISIBLE);
                        ivRightLogo.setVisibility(View.GONE);
                    } else {
                        llNoImage.setVisibility(View.GONE);
                        ivRightLogo.setVisibility(View.VISIBLE);
                        if (aliBean.getRepayment_img().contains("http")) {
                            Glide.with(AccountAliWxActivity.this).load(aliBean.getRepayment_img()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivRightLogo);
                        } else {
                            Glide.with(AccountAliWxActivity.this).load("https://api.shop.example/" + (aliBean.getRepayment_img())).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivRightLogo);
                        }
                    }
                    // Tapping the thumbnail opens the viewer with this card's id but the
                    // activity-wide alipayImg. It does nothing while alipayImg is empty.
                    ivRightLogo.setOnClickListener(v -> {
                        if (!TextUtils.isEmpty(alipayImg)) {
                            Intent intent = new Intent(AccountAliWxActivity.this, Person_SKMImage.class);
                            intent.putExtra("account_type", "1");
                            intent.putExtra("account_id", aliBean.getId());
                            if (alipayImg.startsWith("http")) {
                                intent.putExtra("imageUrl", alipayImg);
                            } else {
                                intent.putExtra("imageUrl", alipayImg);
                                intent.putExtra("isGuD", 1);
                            }
                            startActivityForResult(intent, 101);
                        }
                    });
                }
            } else {
                if (mAliwxData != null && mAliwxData.size() > 0) {
                    AliWxListBean.BodyBean.DatasBean aliBean = mAliwxData.get(position);
                    llBg.setBackgroundResource(R.drawable.green_wx_normal_15);
                    ivLogo.setImageResource(R.mipmap.ic_wxzf);
                    tvType.setText("微信");
                    LogUtils.d("-账户信息-", "-账户编码------------:" + aliBean.getAccount_code());
                    tvName.setText("".equals(aliBean.getAccount_name()) ? "未命名" : aliBean.getAccount_name());
                    tvType.setText("".equals(aliBean.getAccount_code()) ? "微信支付" : "账户编码:" + aliBean.getAccount_code());
                    if (aliBean.getRepayment_img() == null || "".equals(aliBean.getRepayment_img())) {
                        llNoImage.setVisibility(View.VISIBLE);
                        ivRightLogo.setVisibility(View.GONE);
                    } else {
                        llNoImage.setVisibility(View.GONE);
                        ivRightLogo.setVisibility(View.VISIBLE);
                        if (aliBean.getRepayment_img().contains("http")) {
                            Glide.with(AccountAliWxActivity.this).load(aliBean.getRepayment_img()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivRightLogo);
                        } else {
                            Glide.with(AccountAliWxActivity.this).load("https://api.shop.example/" + (aliBean.getRepayment_img())).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivRightLogo);
                        }
                    }
                    // Same as the Alipay card, but using wechatImg.
                    ivRightLogo.setOnClickListener(v -> {
                        if (!TextUtils.isEmpty(wechatImg)) {
                            Intent intent = new Intent(AccountAliWxActivity.this, Person_SKMImage.class);
                            intent.putExtra("account_type", "1");
                            intent.putExtra("account_id", aliBean.getId());
                            if (wechatImg.startsWith("http")) {
                                intent.putExtra("imageUrl", wechatImg);
                            } else {
                                intent.putExtra("imageUrl", wechatImg);
                                intent.putExtra("isGuD", 1);
                            }
                            startActivityForResult(intent, 101);
                        }
                    });
                }
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Request code 101 comes from the viewer launches. A RESULT_OK return reloads the list for the
     * current tab; other results leave the screen as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            initAliwxList();
        }
    }
}
