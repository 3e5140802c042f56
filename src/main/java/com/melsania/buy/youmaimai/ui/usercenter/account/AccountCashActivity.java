/*
 * Shows a merchant's cash accounts as a cover-flow pager and lets the user add, edit and delete
 * them, sending each change to the server. On start, initListener reuses the shared account layout
 * for the cash case, fetches the account list with initAliwxList and the merchant profile with
 * loadInfo. The pager, the two edit fields and every save or delete request share mAliwxData and
 * mAliwxCurrentPosition: the page on screen is the entry being edited. updateAliWx posts the
 * current entry and, on success, reloads the list. Receipt images come from the picker, or from
 * the last-photo prompt after onRestart, into alipayImg. confirm submits the profile with a code
 * typed into the popup built by getChildView, so body must already be loaded by loadInfo.
 */
package com.melsania.buy.youmaimai.ui.usercenter.account;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.AliWxListBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.ImageUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomImgDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomViewPager;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.animation.ZoomExit.ZoomOutExit;
import com.flyco.dialog.listener.OnBtnClickL;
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
 * 商家现金账户
 */
public class AccountCashActivity extends BaseActivity implements CustomImgDialog.OnClickButtonListener,
        CustomBaseDialog.OnClickButtonListener, CommonPopupWindow.ViewInterface {

    /**
     * Static, so these flags outlive any one instance; onRestart checks and clears each one, so a
     * flag set to true leads to exactly one last-photo prompt on the next return to this screen.
     */
    private static boolean JUMPED_ALIPAY = false;
    private static boolean JUMPED_WECHAT = false;

    Unbinder unbinder;

    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.iv_back_accountinfo_cash)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_account_save)
    TextView tvSave;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.tv_alipay_account)
    TextView tvAlipayAccount;
    @BindView(R.id.tv_alipay_reminder)
    TextView tv_alipay_reminder;
    @BindView(R.id.iv_alipay_receipt_code)
    ImageView ivAlipayReceiptCode;
    @BindView(R.id.tv_intelligence_alipay_code)
    TextView tv_intelligence_alipay_code;
    @BindView(R.id.iv_upload_alipay)
    ImageView ivUploadAlipay;
    @BindView(R.id.ll_ali_busi)
    LinearLayout llAliBusi;
    @BindView(R.id.ll_alipay_person)
    LinearLayout llAlipayPerson;
    @BindView(R.id.et_alipay_num)
    EditText etAlipayNum;
    @BindView(R.id.iv_question)
    ImageView ivQuestion;
    @BindView(R.id.tv_accountinfo_sjzh)
    TextView tvAccountinfo_sjzh;
    @BindView(R.id.tv_accountinfo_skm)
    TextView tvAccountinfo_skm;
    @BindView(R.id.et_alipay_account)
    EditText etAlipayAccount;
    @BindView(R.id.ll_add)
    LinearLayout ll_add;
    @BindView(R.id.iv_back_accountinfo)
    ImageView iv_back_accountinfo;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.pager_ali)
    PagerContainer pager_aliwx;
    @BindView(R.id.tv_account_del)
    TextView tvDel;
    @BindView(R.id.rl_parent)
    LinearLayout rl_parent;

    private View view;
    private String[] stringItems = {"相机", "我的相册"};
    private CustomImgDialog imgDialog;
    private CustomImgDialog imgDialog2;
    private CustomBaseDialog dialog;
    private CustomViewPager pager;
    private CustomViewPager aliwx_pager;
    private static int ADD_TYPE = 1;
    /**
     * Static and shared by every instance. Focusing an edit field or changing an image sets it to
     * 1. Loading a non-empty list or saving sets it to 0.
     */
    private static int ALIWX_ADD_TYPE = 1;//1 未完善 0完善
    private int mCurrentPosition = 0;
    /**
     * Index into mAliwxData of the page now on screen; only onPageSelected changes it. Save,
     * delete and image changes all act on the entry at this index.
     */
    private int mAliwxCurrentPosition = 0;
    /**
     * Backing list for AliWxPagerAdapter. It can hold blank placeholder entries (empty name, code
     * and image) for accounts not yet saved.
     */
    private List<AliWxListBean.BodyBean.DatasBean> mAliwxData = new ArrayList<>();
    private AliWxPagerAdapter aliwx_adapter;
    private String stationName = "";
    /**
     * Holds either the remote image URL, built from the API host plus repayment_img when a page is
     * shown, or a local file path from the picker or the last-photo prompt. confirm tells these
     * apart by the "http" prefix.
     */
    private String alipayImg = "";
    private String wechatImg = "";
    private String personid;

    private LoadingDialog mDialog;
    private TextView btn_get_code;
    /**
     * Merchant profile body, set asynchronously by loadInfo and null until that response arrives;
     * getMap, confirm and getChildView read it.
     */
    private UserInfo.BodyBean body;
    private CommonPopupWindow popupWindow;
    private int READ_EXTERNAL = 1;
    private String urlpath;
    /**
     * go() acts only when this is 1 or 2; at its initial 0, go() does nothing.
     */
    private static int JUMP_TYPE = 0;//1 支付宝 2 微信
    private static int hasNoBanked;
    private int addNew;
    /**
     * Sixty-second countdown with a one-second tick that disables btn_get_code and shows the
     * seconds left, e.g. 45,300 ms left gives "45秒后重新获取". It is started only after a code is sent
     * from the popup, by which point getChildView has already assigned btn_get_code.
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
    /**
     * Verification code copied from the popup only when it has exactly 5 characters; confirm sends
     * it.
     */
    private String code = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_aliwx;
    }

    @Override
    protected void initListener() {
        // Hides the generic header and shows the titled bar, so the shared layout reads as "现金账户"
        // (cash account).
        head.setVisibility(View.GONE);
        rl_title.setVisibility(View.VISIBLE);
        tv_title.setText("现金账户");
        tvSave.setVisibility(View.GONE);

        // The layout also serves payment-app accounts; these receipt-code, upload and help widgets
        // have no role for cash accounts, so they stay hidden.
        tvAlipayAccount.setVisibility(View.GONE);
        tv_alipay_reminder.setVisibility(View.GONE);
        ivAlipayReceiptCode.setVisibility(View.GONE);
        tv_intelligence_alipay_code.setVisibility(View.GONE);
        ivUploadAlipay.setVisibility(View.GONE);
        llAliBusi.setVisibility(View.GONE);
        ivQuestion.setVisibility(View.GONE);

        tvAlipay.setText("现金账户");
        ivAlipay.setImageResource(R.mipmap.ic_account_xianjin);

        // Starts the list request before the listeners below are attached; the response fills the
        // edit fields later, whenever it arrives.
        initAliwxList();
        // A tap on either field reveals the save button even when the field already has focus,
        // where the focus listener below would not fire again.
        etAlipayAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSave.setVisibility(View.VISIBLE);
                tvSave.setText("保存");
            }
        });
        etAlipayNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSave.setVisibility(View.VISIBLE);
                tvSave.setText("保存");
            }
        });
        // Gaining focus marks the account as incomplete (1), so edits are treated as unsaved until
        // a save succeeds.
        etAlipayAccount.setOnFocusChangeListener((view, b) -> {
            if (b) {
                ALIWX_ADD_TYPE = 1;
                tvSave.setVisibility(View.VISIBLE);
                tvSave.setText("保存");
            }
        });
        etAlipayNum.setOnFocusChangeListener((view, b) -> {
            if (b) {
                ALIWX_ADD_TYPE = 1;
                tvSave.setVisibility(View.VISIBLE);
                tvSave.setText("保存");
            }
        });

        loadInfo();

        // Created once. Its confirm and cancel buttons call this activity's ok() and cancel().
        if (dialog == null) {
            dialog = new CustomBaseDialog(this, "您确定删除此账户吗？");
            dialog.setListener(this);
        }

        stationName = SpUtil.getString(this, "station");
        personid = SpUtil.getString(MyApplication.getInstance(), "person_id");
        // The screen becomes read-only when person_id is not -1 and the station is not "9". For
        // example, person_id "12" with station "3" locks the add, save, confirm and delete
        // controls and the fields; person_id "-1" leaves everything editable.
        if (Double.parseDouble(personid) != -1 && !"9".equals(stationName)) {
            tv_sure.setClickable(false);
            etAlipayAccount.setFocusable(false);
            etAlipayNum.setFocusable(false);
            tvDel.setClickable(false);
            tvSave.setClickable(false);
            ll_add.setClickable(false);
        }
    }

    @Override
    protected void initData() {


    }

    /**
     * Sets up the pager's page listener, then requests the account list and rebuilds mAliwxData,
     * the edit fields and the adapter from the response.
     */
    private void initAliwxList() {
        tvSave.setVisibility(View.GONE);
        Map<String, Object> map = new HashMap<>();

        aliwx_pager = (CustomViewPager) pager_aliwx.getViewPager();
        aliwx_pager.setIsCanScroll(true);
        aliwx_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Copies the selected entry into both edit fields and the receipt image. It also
                // points alipayImg at the remote image, so a later confirm will not treat it as a
                // new upload.
                mAliwxCurrentPosition = i;
                AliWxListBean.BodyBean.DatasBean datasBean = mAliwxData.get(mAliwxCurrentPosition);
                etAlipayAccount.setText(datasBean.getAccount_name());
                etAlipayNum.setText(datasBean.getAccount_code());
                // A missing or unloadable image falls back to the cash-account icon through
                // error().
                Glide.with(AccountCashActivity.this)
                        .load("https://app.mall.example/" + datasBean.getRepayment_img())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.ic_account_xianjin)
                        .into(ivAlipayReceiptCode);
                alipayImg = "https://app.mall.example/" + datasBean.getRepayment_img();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Requests the list with type 3; the response's datas list feeds the pager.
        map.put("type", 3);
        OkManager.getInstance().doPost("https://app.mall.example/api.php/getUserAliWeixinList", map, new GetCallBack() {
            @Override
            public void onSuccess(String s) {
                try {
                    AliWxListBean aliWxListBean = JsonUtils.fromJson(s, AliWxListBean.class);

                    if (aliWxListBean != null) {
                        // Only a head code of "200" counts as success; any other code shows the
                        // failure toast and hides the pager.
                        if ("200".equals(aliWxListBean.getHead().getCode())) {
                            // Clearing before refilling makes the reload after a save replace the
                            // list instead of appending to it.
                            mAliwxData.clear();
                            if (aliWxListBean.getBody().getDatas() != null && aliWxListBean.getBody().getDatas().size() >= 1) {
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
                                // With no accounts, one blank placeholder is added so the edit
                                // fields and the current index still have an entry to act on; the
                                // pager itself is hidden.
                                pager_aliwx.setVisibility(View.GONE);
                                //账户为空显示未完善
                                ALIWX_ADD_TYPE = 1;
                                AliWxListBean.BodyBean.DatasBean datasBean = new AliWxListBean.BodyBean.DatasBean();
                                datasBean.setAccount_name("");
                                datasBean.setAccount_code("");
                                datasBean.setRepayment_img("");
                                mAliwxData.add(datasBean);
                                tvDel.setText("取消");
                                tvSave.setVisibility(View.VISIBLE);
                                tvSave.setText("保存");
                            }
                            // Fills the edit fields from the entry at the current index, which
                            // this reload does not reset.
                            AliWxListBean.BodyBean.DatasBean datasBean = mAliwxData.get(mAliwxCurrentPosition);
                            etAlipayAccount.setText(datasBean.getAccount_name());
                            etAlipayNum.setText(datasBean.getAccount_code());
                            Glide.with(AccountCashActivity.this)
                                    .load("https://app.mall.example/" + datasBean.getRepayment_img())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(R.mipmap.ic_account_xianjin)
                                    .into(ivAlipayReceiptCode);
                            alipayImg = "https://app.mall.example/" + datasBean.getRepayment_img();
                            // A new adapter is made on every successful load; pages are rebuilt
                            // from mAliwxData.
                            aliwx_adapter = new AliWxPagerAdapter();
                            aliwx_pager.setAdapter(aliwx_adapter);
                            aliwx_pager.setClipChildren(false);
                            // Keeps up to 15 pages alive on each side of the current one; together
                            // with setClipChildren(false), this lets neighbouring cards stay drawn
                            // beside the current one.
                            aliwx_pager.setOffscreenPageLimit(15);
                            //设置动画效果
                            new CoverFlow.Builder()
                                    .with(aliwx_pager)
                                    .scale(0.3f)
                                    .pagerMargin(getResources().getDimensionPixelSize(R.dimen.pager_margin))
                                    .spaceSize(0f)
                                    .build();
                        } else {
                            NToast.shortToast(AccountCashActivity.this, "获取商家现金账户失败");
                            pager_aliwx.setVisibility(View.GONE);
                        }
                    } else {
                        NToast.shortToast(AccountCashActivity.this, "获取商家现金账户失败,请稍后");
                        pager_aliwx.setVisibility(View.GONE);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                Toast.makeText(AccountCashActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Posts the stored userId and keeps the response body in body for the profile fields, the
     * phone number and the confirm request.
     */
    private void loadInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", SpUtil.getString(this, "userId"));
        OkManager.getInstance().doPost("https://app.mall.example/api.php/getSubownerInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String s) {
                LogUtils.d("---info---", "onSuccess: " + s);
                try {
                    UserInfo userInfo = JsonUtils.fromJson(s, UserInfo.class);
                    body = userInfo.getBody();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                LogUtils.d("ymm", "onFailure: " + s);
                Toast.makeText(AccountCashActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.iv_back_accountinfo_cash, R.id.tv_sure, R.id.ll_add, R.id.tv_account_save, R.id.tv_account_del})
    void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back_accountinfo_cash:
                finish();
                break;
            // Adds a blank entry and jumps to it. For example, with 2 accounts the list grows to 3
            // and the pager moves to index 2, where onPageSelected clears the fields. Scrolling is
            // locked so the new entry must be confirmed with tv_sure before the user can move to
            // another page.
            case R.id.ll_add:
                ll_add.setVisibility(View.GONE);
                tv_sure.setVisibility(View.VISIBLE);
                AliWxListBean.BodyBean.DatasBean datasBean = new AliWxListBean.BodyBean.DatasBean();
                datasBean.setAccount_name("");
                datasBean.setAccount_code("");
                datasBean.setRepayment_img("");
                mAliwxData.add(datasBean);
                // The adapter is still null if the list request failed, so one is made here before
                // it is notified.
                if (aliwx_adapter == null) {
                    aliwx_adapter = new AliWxPagerAdapter();
                    aliwx_pager.setAdapter(aliwx_adapter);
                }
                aliwx_adapter.notifyDataSetChanged();
                aliwx_pager.setCurrentItem(mAliwxData.size() - 1);
                ALIWX_ADD_TYPE = 1;
                aliwx_pager.setIsCanScroll(false);
                break;
            // Only opens the confirmation; the deletion itself happens in ok().
            case R.id.tv_account_del:
                if (mAliwxData != null && mAliwxData.size() > 0) {
                    dialog.show();
                }
                break;
            // Both fields must be non-empty; an empty name is checked first, so its toast wins
            // when both are empty.
            case R.id.tv_account_save:
                if ("".equals(etAlipayAccount.getText().toString())) {
                    NToast.shortToast(this, "请填写账户名称");
                    return;
                } else if ("".equals(etAlipayNum.getText().toString())) {
                    NToast.shortToast(this, "请填写账户编号");
                    return;
                }
                // Guarantees an entry at the current index when the list request never filled the
                // list.
                if (mAliwxData.isEmpty()) {
                    mAliwxData.add(new AliWxListBean.BodyBean.DatasBean());
                }
                // Writes the edits into the current entry before updateAliWx serialises that same
                // entry.
                mAliwxData.get(mAliwxCurrentPosition).setAccount_name(etAlipayAccount.getText().toString());
                mAliwxData.get(mAliwxCurrentPosition).setAccount_code(etAlipayNum.getText().toString());
                updateAliWx();
                aliwx_pager.setIsCanScroll(true);
                // After a failed list request no adapter exists yet; the reload after the save
                // sets one.
                if (aliwx_adapter != null) {
                    aliwx_adapter.notifyDataSetChanged();
                }
                // These local updates happen right away, while the request is still pending; a
                // successful response then reloads the whole list from the server.
                aliwx_pager.setCurrentItem(0);
                ALIWX_ADD_TYPE = 0;
                if (AppKeyBoardMgr.isKeybord(etAlipayAccount)) {
                    AppKeyBoardMgr.hideInputMethod(this);
                }
                if (AppKeyBoardMgr.isKeybord(etAlipayNum)) {
                    AppKeyBoardMgr.hideInputMethod(this);
                }
                break;
            // Confirms a new entry from the add flow using the same checks and request as save.
            // Unlike save, it notifies the adapter without a null check, relying on the ll_add
            // branch having created one.
            case R.id.tv_sure:
                if ("".equals(etAlipayAccount.getText().toString())) {
                    NToast.shortToast(this, "请填写现金账户名称");
                    return;
                } else if ("".equals(etAlipayNum.getText().toString())) {
                    NToast.shortToast(this, "请填写账户编号");
                    return;
                }
                mAliwxData.get(mAliwxCurrentPosition).setAccount_name(etAlipayAccount.getText().toString());
                mAliwxData.get(mAliwxCurrentPosition).setAccount_code(etAlipayNum.getText().toString());
                updateAliWx();
                ALIWX_ADD_TYPE = 0;
                aliwx_pager.setIsCanScroll(true);
                aliwx_adapter.notifyDataSetChanged();
                aliwx_pager.setCurrentItem(0);
                if (AppKeyBoardMgr.isKeybord(etAlipayAccount)) {
                    AppKeyBoardMgr.hideInputMethod(this);
                }
                if (AppKeyBoardMgr.isKeybord(etAlipayNum)) {
                    AppKeyBoardMgr.hideInputMethod(this);
                }
                break;
        }

    }


    /**
     * Sends only the entry at the current index as cash_account, formatted "id,name,flag,code".
     * The flag is "3" for an entry marked for deletion by ok(), "1" for an existing entry with an
     * id, and "2" for a new one. For example, id "15", name "门店" and code "A01" give
     * "15,门店,1,A01;"; the trailing ';' is then removed. A new entry gives ",门店,2,A01".
     */
    private void updateAliWx() {
        // The dialog cannot be cancelled, which blocks further taps until a callback dismisses it;
        // both callbacks dismiss it before handling the result.
        mDialog = new LoadingDialog(this, "资源加载中...");
        mDialog.setCancelable(false);
        mDialog.show();
        Map<String, Object> map = new HashMap<>();
        AliWxListBean.BodyBean.DatasBean datasBean = mAliwxData.get(mAliwxCurrentPosition);
        map.put("account_type", "7");
        StringBuilder sb = new StringBuilder("");
        if (datasBean != null) {
            String cash_bank_flag;
            if (datasBean.getBank_flag() == 3) {
                cash_bank_flag = "3";
            } else if (datasBean.getId() != null && !"".equals(datasBean.getId())) {
                cash_bank_flag = "1";
            } else {
                cash_bank_flag = "2";
            }
            sb.append(datasBean.getId() == null ? "" : datasBean.getId()).append(",")
                    .append(datasBean.getAccount_name()).append(",")
                    .append(cash_bank_flag).append(",")
                    .append(datasBean.getAccount_code()).append(";");
            if (sb.length() > 0) {
                map.put("cash_account", sb.deleteCharAt(sb.length() - 1));
            }
        }
        OkManager.getInstance().doPost("https://app.mall.example/api.php/editSubownerAccount", map, new GetCallBack() {
            @Override
            public void onSuccess(String s) {
                mDialog.dismiss();
                try {
                    Response response = JsonUtils.fromJson(s, Response.class);
                    if (response != null) {
                        if ("200".equals(response.getHead().getCode())) {
                            NToast.shortToast(AccountCashActivity.this, response.getHead().getMsg());
                            // Moves focus to the parent layout so the edit fields lose focus;
                            // tapping them again then fires their focus listeners and marks the
                            // account as incomplete.
                            rl_parent.setFocusable(true);
                            rl_parent.setFocusableInTouchMode(true);
                            rl_parent.requestFocus();
                            tv_sure.setVisibility(View.GONE);
                            ll_add.setVisibility(View.VISIBLE);
                            // Reloads the list so ids given to new entries by the server are
                            // picked up; without them a second save would send the flag "2" again.
                            initAliwxList();
                        } else {
                            NToast.shortToast(AccountCashActivity.this, response.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(AccountCashActivity.this, "网络错误，请稍候重试");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                mDialog.dismiss();
                Toast.makeText(AccountCashActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Copies the profile's wechat and ali fields from body, turning null into "", so confirm
     * resends the values already on file. body must already be set by loadInfo.
     */
    public Map<String, String> getMap() {
        UserInfo.BodyBean.DatasBean bean = body.getDatas();
        Map<String, String> map = new HashMap<>();
        map.put("wechat_name", bean.getWechat_name() == null ? "" : bean.getWechat_name());
        map.put("wechat_No", bean.getWechat_No() == null ? "" : bean.getWechat_No());
        map.put("wechat_key", bean.getWechat_key() == null ? "" : bean.getWechat_key());
        map.put("ali_name", bean.getAli_name() == null ? "" : bean.getAli_name());
        map.put("ali_No", bean.getAli_No() == null ? "" : bean.getAli_No());
        map.put("ali_key", bean.getAli_key() == null ? "" : bean.getAli_key());
        return map;
    }

    /**
     * Posts the merged profile map with ali_name taken from the first edit field, then closes the
     * screen on success.
     */
    private void confirm() {
        mDialog = new LoadingDialog(this, "资源加载中...");
        mDialog.setCancelable(false);
        mDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.putAll(getMap());
        map.put("id", SpUtil.getString(this, "userId"));
        map.put("ali_name", etAlipayAccount.getText().toString());

        // 仅本地新选的图片才随验证码一起提交
        if (alipayImg != null && !TextUtils.isEmpty(alipayImg) && !alipayImg.startsWith("http")) {
            map.put("ali_url", alipayImg);
            map.put("userTelphoneCmd", body.getDatas().getTelphone());
            map.put("verify", code);
        }
        OkManager.getInstance().doPost("https://app.mall.example/api.php/editSubownerInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String s) {
                mDialog.dismiss();
                try {
                    Response response = JsonUtils.fromJson(s, Response.class);
                    if (response != null) {
                        if ("200".equals(response.getHead().getCode())) {
                            NToast.shortToast(AccountCashActivity.this, response.getHead().getMsg());
                            finish();
                        } else {
                            NToast.shortToast(AccountCashActivity.this, response.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(AccountCashActivity.this, "网络错误，请稍候重试");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {
                mDialog.dismiss();
                Toast.makeText(AccountCashActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Each flag is cleared before its prompt is shown, so the prompt runs once per flag set.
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
     * Takes the path returned by ImageUtils.getLastPhotoByPath and, if it is non-null, stores it
     * and asks the user to confirm it as the receipt code; go() applies it.
     */
    private void getAliImg() {
        String imagePath = ImageUtils.getLastPhotoByPath(this);
        if (imagePath != null) {
            alipayImg = imagePath;
            imgDialog = new CustomImgDialog(this, "检测到您的现金账户收款二维码", imagePath);
            imgDialog.setListener(this);
            imgDialog.show();
        }
    }

    /**
     * Same flow as getAliImg, but the path goes to wechatImg and the prompt is shown in
     * imgDialog2.
     */
    private void getWechatImg() {
        String imagePath = ImageUtils.getLastPhotoByPath(this);
        if (imagePath != null) {
            wechatImg = imagePath;
            imgDialog2 = new CustomImgDialog(this, "检测到您的微信收款二维码", imagePath);
            imgDialog2.setListener(this);
            imgDialog2.show();
        }
    }


    /**
     * Closes the delete confirmation without touching the list.
     */
    @Override
    public void cancel() {
        dialog.dismiss();
    }

    /**
     * An entry with no id has never been saved, so it is only removed locally and no request is
     * sent. A saved entry stays in the list with bank_flag 3, and updateAliWx then sends it with
     * the flag "3". For example, deleting an unsaved blank at index 2 shrinks a list of 3 to 2.
     */
    @Override
    public void ok() {
        if (mAliwxData.size() > 0) {
            boolean isUpdate = false;
            // The entry is read before any removal, so the current index still points at the entry
            // the user chose.
            if (mAliwxData.get(mAliwxCurrentPosition).getId() == null) {
                isUpdate = false;
                mAliwxData.remove(mAliwxCurrentPosition);
            } else {
                isUpdate = true;
                mAliwxData.get(mAliwxCurrentPosition).setBank_flag(3);
            }

            // When the last entry is gone, the fields and image are reset and scrolling is locked,
            // leaving an empty pager.
            if (mAliwxData.size() == 0) {
                etAlipayAccount.setText("");
                etAlipayNum.setText("");
                ivAlipayReceiptCode.setImageResource(R.mipmap.ic_account_xianjin);
                ALIWX_ADD_TYPE = 1;
                aliwx_pager.setIsCanScroll(false);
            } else {
                tvSave.setVisibility(View.GONE);
                tv_sure.setVisibility(View.GONE);
                ll_add.setVisibility(View.VISIBLE);
                rl_parent.setFocusable(true);
                rl_parent.setFocusableInTouchMode(true);
                rl_parent.requestFocus();
                ALIWX_ADD_TYPE = 0;
                aliwx_pager.setIsCanScroll(true);
            }
            // The request runs before the pager is reset to index 0, because updateAliWx reads the
            // entry at the current index.
            if (isUpdate) {
                updateAliWx();
            }
            aliwx_adapter.notifyDataSetChanged();
            aliwx_pager.setCurrentItem(0);
        }
        dialog.dismiss();
    }

    /**
     * Applies the image confirmed in the last-photo prompt. The file is loaded with memory and
     * disk caching turned off, so a photo replaced under the same path still shows its new
     * content.
     */
    @Override
    public void go() {
        if (JUMP_TYPE == 1) {
            if (alipayImg != null && !"".equals(alipayImg)) {
                Glide.with(this)
                        .load(new File(alipayImg))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(ivAlipayReceiptCode);
            }
            imgDialog.dismiss();
            if (mAliwxData.size() > 0) {
                // Records the local path on the current entry and marks it as incomplete, so the
                // save button appears.
                mAliwxData.get(mAliwxCurrentPosition).setRepayment_img(alipayImg);
            }
            ALIWX_ADD_TYPE = 1;
            tvSave.setVisibility(View.VISIBLE);
            tvSave.setText("保存");
        } else if (JUMP_TYPE == 2) {
            if (wechatImg != null && !"".equals(wechatImg)) {
                Glide.with(this)
                        .load(new File(wechatImg))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(ivAlipayReceiptCode);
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
     * Pages for mAliwxData, each showing one account card.
     */
    private class AliWxPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mAliwxData == null ? 0 : mAliwxData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        /**
         * Returning POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so
         * removed or renamed entries show at once.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        /**
         * Inflates one card and adds it to the container; the view itself is the page key,
         * matching isViewFromObject.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            View view = LayoutInflater.from(AccountCashActivity.this).inflate(R.layout.item_ali_wx, null);
            LinearLayout ll_bg = (LinearLayout) view.findViewById(R.id.ll_bg);
            ImageView iv_logo = (ImageView) view.findViewById(R.id.iv_logo);
            ImageView iv_right_logo = (ImageView) view.findViewById(R.id.iv_right_logo);
            TextView tv_type = (TextView) view.findViewById(R.id.tv_type);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            LinearLayout ll_no_image = (LinearLayout) view.findViewById(R.id.ll_no_image);
            TextView tv_cashname = (TextView) view.findViewById(R.id.tv_cashname);

            if (mAliwxData != null && mAliwxData.size() > 0) {
                AliWxListBean.BodyBean.DatasBean datasBean = mAliwxData.get(position);
                ll_bg.setBackgroundResource(R.drawable.yellow_account_cash_normal);
                iv_logo.setVisibility(View.GONE);
                tv_cashname.setVisibility(View.VISIBLE);
                ll_no_image.setVisibility(View.GONE);
                iv_right_logo.setVisibility(View.VISIBLE);
                tv_cashname.setText("账户名称");
                // A blank name shows "未命名" (unnamed). A blank code shows "现金" (cash); otherwise
                // the code is prefixed, e.g. "A01" becomes "账户编码:A01".
                tv_name.setText("".equals(datasBean.getAccount_name()) ? "未命名" : datasBean.getAccount_name());
                tv_type.setText("".equals(datasBean.getAccount_code()) ? "现金" : "账户编码:" + datasBean.getAccount_code());
                iv_right_logo.setImageResource(R.mipmap.ic_account_bigxianjin);
            }

            container.addView(view);
            return view;
        }

        /**
         * Removes the page view that instantiateItem added.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }


    /**
     * Shows a one-button dialog with bounce-in and zoom-out animations created by reflection. If
     * creating them fails, the exception is only printed and the button listener is still
     * attached.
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
     * Binds the verification popup: close button, the profile phone number, the code-sending
     * button and the submit button. It needs body to be loaded, since it reads the phone number
     * from it.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        TextView tv_phone = (TextView) view.findViewById(R.id.tv_phone);
        btn_get_code = (TextView) view.findViewById(R.id.btn_get_code);
        TextView btn_left = (TextView) view.findViewById(R.id.btn_left);
        EditText et_code = (EditText) view.findViewById(R.id.et_code);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        tv_phone.setText(body.getDatas().getTelphone());
        // Sends the displayed phone number to request a code; the 60-second countdown starts only
        // on a "200" reply.
        btn_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> map = new HashMap<>();
                map.put("telphone", tv_phone.getText().toString());
                // Logs each request parameter before sending.
                for (String key : map.keySet()) {
                    LogUtils.d("---", "---key:" + key + "---value:" + map.get(key));
                }
                OkManager.getInstance().doPost("https://app.mall.example/api.php/sendCmd", map, new GetCallBack() {
                    @Override
                    public void onSuccess(String s) {
                        LogUtils.d("--", "---response:" + s);
                        try {
                            Response response = JsonUtils.fromJson(s, Response.class);
                            if (response != null) {
                                if ("200".equals(response.getHead().getCode())) {
                                    NToast.shortToast(AccountCashActivity.this, "发送验证码成功");
                                    timer.start();
                                } else {
                                    NToast.shortToast(AccountCashActivity.this, "发送验证码失败");
                                }
                            } else {
                                NToast.shortToast(AccountCashActivity.this, "网络错误，请稍候重试");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        Toast.makeText(AccountCashActivity.this, "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                        LogUtils.d("ymm", "onFailure: " + s);
                    }
                });
            }
        });

        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a code of exactly 5 characters is accepted: "12345" submits through
                // confirm, while "1234" shows the error toast.
                if (et_code.getText().toString().length() == 5) {
                    code = et_code.getText().toString();
                    confirm();
                } else {
                    NToast.shortToast(AccountCashActivity.this, "请输入正确的验证码");
                }
            }
        });
    }


    /**
     * Uses the crop URL of the first picked item as the new receipt image.
     */
    private void newPickerCamera() {
        PickerPhotoHelper.newCameraWithCrop(AccountCashActivity.this, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> itemList) {
                ImageItem imageItem = itemList.get(0);
                setShowImg(imageItem.getCropUrl());
            }
        });
    }


    /**
     * Same as newPickerCamera, but picks from the photo album.
     */
    private void newPickerPhoto() {
        PickerPhotoHelper.newPhotoWithCrop(AccountCashActivity.this, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> itemList) {
                ImageItem imageItem = itemList.get(0);
                setShowImg(imageItem.getCropUrl());
            }
        });
    }

    /**
     * Stores the picked path in urlpath and alipayImg, shows it, writes it into the current entry,
     * and marks the account as incomplete so the user saves it.
     */
    private void setShowImg(String urlpath) {
        this.urlpath = urlpath;
        alipayImg = this.urlpath;
        Glide.with(AccountCashActivity.this)
                .load(this.urlpath)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.ic_account_xianjin)
                .into(ivAlipayReceiptCode);
        if (mAliwxData.size() > 0) {
            mAliwxData.get(mAliwxCurrentPosition).setRepayment_img(alipayImg);
        }
        ALIWX_ADD_TYPE = 1;
        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText("保存");
    }


}
