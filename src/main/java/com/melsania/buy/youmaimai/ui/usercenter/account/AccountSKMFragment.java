/*
 * Lets the user manage bank receipt-code accounts: it loads them from the server into a cover-flow
 * pager, mirrors the selected page into editable header fields, and posts edits, additions,
 * deletions and uploaded images back. initViewPager fills mBankData with the type "2" accounts, or
 * with one blank placeholder, and onPageSelected sets mCurrentPosition and copies that account
 * into the header. The text watchers, the bank chooser result, image uploads and deletion all
 * write into mBankData at mCurrentPosition. Saving goes through checkInput and updateBank, which
 * sends only the current account and, on success, reloads everything through initViewPager. Unless
 * the stored person id is -1 or the station is "9", the editing controls are made non-clickable or
 * non-focusable after setup.
 */
package com.melsania.buy.youmaimai.ui.usercenter.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.ChooseBankActivity;
import com.melsania.buy.youmaimai.activity.Person_SKMImage;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.ui.usercenter.account.bean.BankInfoListBean;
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
import java.util.Set;

import me.crosswall.lib.coverflow.CoverFlow;
import me.crosswall.lib.coverflow.core.PagerContainer;

/**
 * Description: 我的收款码
 */
public class AccountSKMFragment extends Fragment implements CustomImgDialog.OnClickButtonListener, CustomBaseDialog.OnClickButtonListener, CommonPopupWindow.ViewInterface {
    /**
     * Views injected by ButterKnife in onCreateView; they stay valid until onDestroyView unbinds
     * them, so anything touching them must run between those two calls.
     */
    @BindView(R.id.tv_topname)
    TextView tvTopName;
    @BindView(R.id.tv_account_del)
    TextView tvDel;
    @BindView(R.id.ll_bank_info)
    LinearLayout llBankInfo;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    @BindView(R.id.tv_bank_reminder)
    TextView tv_bank_reminder;
    @BindView(R.id.iv_company_account)
    ImageView ivCompanyAccount;
    @BindView(R.id.tv_recognize)
    TextView tvRecognize;
    @BindView(R.id.iv_bank_receipt_code)
    ImageView ivBankReceiptCode;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.ll_bank_num)
    LinearLayout llBankNum;
    @BindView(R.id.iv_bank_logo)
    ImageView iv_bank_logo;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;//账户名称
    @BindView(R.id.et_account_name)
    EditText etAccountName;//可编辑的账户名称
    /**
     * Holds the account code (account_code), not a bank card number; its watcher writes each edit
     * into the current entry of mBankData.
     */
    @BindView(R.id.et_account_num)
    EditText etAccountNum;//账号/可编辑的账号
    @BindView(R.id.et_bank_num)
    EditText etBankNum;//银行卡号
    @BindView(R.id.tv_account_save)
    TextView tvSave;//保存
    /**
     * Shown in place of the pager when the account request fails; onActivityResult also recolors
     * it for the chosen bank.
     */
    @BindView(R.id.rl_bank_bg)
    RelativeLayout rl_bank_bg;//银行的背景图
    @BindView(R.id.iv_bank_bg)
    ImageView iv_bank_bg;//银行背景图标
    @BindView(R.id.tv_bank_name2)
    TextView tv_bank_name2;
    @BindView(R.id.ll_bank_upload)
    LinearLayout llBankUpload;
    @BindView(R.id.rl_bank_upload)
    RelativeLayout rlBankUpload;
    /**
     * Wraps the CustomViewPager that shows one page per entry of mBankData.
     */
    @BindView(R.id.pager_container)
    PagerContainer container;
    /**
     * Confirms a newly added account; the ll_add click shows it, and a successful save or a
     * deletion hides it again.
     */
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    /**
     * Opens the bank chooser with request code 0; it is visible while a new or blank account still
     * needs a bank.
     */
    @BindView(R.id.tv_suoshu)
    TextView tv_suoshu;
    /**
     * Appends a blank account page; it stays hidden while that page is being filled in.
     */
    @BindView(R.id.ll_add)
    LinearLayout ll_add;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.iv_upload_bank)
    ImageView ivUploadBank;
    /**
     * Receives focus after a save or deletion so that neither edit field keeps focus.
     */
    @BindView(R.id.ll_parent)
    LinearLayout rl_parent;
    @BindView(R.id.tv_intelligence_bank_code)
    TextView tv_intelligence_bank_code;//智能识别银行收款码

    /**
     * Root view inflated in onCreateView and used as the ButterKnife binding target.
     */
    private View view;
    /**
     * Created by getAliImg; go() dismisses it, so go() relies on getAliImg having run first.
     */
    private CustomImgDialog imgDialog;
    /**
     * Delete-confirmation dialog, created once in initListener; ok() performs the deletion and
     * cancel() closes it.
     */
    private CustomBaseDialog dialog;
    /**
     * Action-sheet entries: index 0 starts the camera picker and index 1 the album picker in the
     * iv_upload_bank handler.
     */
    private String[] stringItems = {"相机", "我的相册"};
    private LoadingDialog mDialog;//加载
    private static int ADD_TYPE = 1;
    private static int JUMP_TYPE;
    /**
     * Taken from container in initViewPager. Scrolling is locked while a new or blank account is
     * being filled in, so the page being edited stays at mCurrentPosition.
     */
    private CustomViewPager pager;
    /**
     * Index into mBankData of the page being edited. onPageSelected sets it and every reload
     * resets it to 0; every write-back uses it, so it must stay below mBankData.size().
     */
    private int mCurrentPosition = 0;
    /**
     * Replaced on each reload; the click handlers call notifyDataSetChanged on it, so they need a
     * completed load.
     */
    private MyPagerAdapter adapter;

    private int addNew;
    /**
     * Order matches the pager positions; holds only accounts whose type is "2", plus locally added
     * blank entries not yet saved.
     */
    private List<BankInfoListBean.BodyBean.DatasBean.AccountBean> mBankData = new ArrayList<>(); //主数据
    private CommonPopupWindow popupWindow;//弹窗
    /**
     * Filled asynchronously by loadInfo; getMap, confirm and getChildView dereference it, so they
     * rely on that request having succeeded.
     */
    private UserInfo.BodyBean body;//联系人信息
    private String stationName = "";//岗位名
    /**
     * The current receipt-code image: a full http URL, a server-relative path that gets the site
     * base prepended, or a local file path. It follows the selected page and the latest upload.
     */
    private String alipayImg = "";//收款码图片
    private String  account_id="";//账户id
    /**
     * Read from preferences in initListener and parsed as a number there to decide whether editing
     * is allowed.
     */
    private String personid;//人员id

    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.activity_account_zh, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Setup runs here rather than in onCreateView because it needs getActivity() for
        // preferences, toasts and requests.
        initListener();
    }

    /**
     * 初始化
     */
    protected void initListener() {
        // Puts the shared account layout into receipt-code mode: bank number rows hidden, titles
        // and the placeholder image set, upload area shown.
        llBankNum.setVisibility(View.GONE);
        llBank.setVisibility(View.GONE);
        tvAccountName.setText("账户名称");
        tvTopName.setText("收款码信息");
        tvRecognize.setText("上传银行收款码");
        tv_intelligence_bank_code.setText("获取银行卡收款码");
        ivBankReceiptCode.setImageResource(R.mipmap.company_account);
        rlBankUpload.setVisibility(View.VISIBLE);
        llBankUpload.setVisibility(View.GONE);

        // Hides Save and starts the account request; the pager is filled only when that request
        // returns.
        initViewPager(); //加载左右滑动数据
        // Focusing either edit field reveals Save so that the edit can be stored.
        etAccountName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                tvSave.setVisibility(View.VISIBLE);
                tvSave.setText("保存");
            }
        });//监听账户名称获取焦点
        etAccountNum.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                tvSave.setVisibility(View.VISIBLE);
                tvSave.setText("保存");
            }
        });//监听账户编号获取焦点


        // Writes each edit into the current entry, because saving reads mBankData rather than the
        // fields. setText from onPageSelected also triggers this and writes the same value back.
        // The size check avoids an index error before the first load fills the list.
        etAccountName.addTextChangedListener(new TextWatcher() {
                                                 @Override
                                                 public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                 }

                                                 @Override
                                                 public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                 }

                                                 @Override
                                                 public void afterTextChanged(Editable s) {
                                                     if (mBankData.size() > 0)
                                                         mBankData.get(mCurrentPosition).setAccount_name(s.toString());
                                                 }
                                             }
        );//账户名称监听
        // Same write-back as the name watcher, but for the account code.
        etAccountNum.addTextChangedListener(new TextWatcher() {
                                                @Override
                                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                }

                                                @Override
                                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                }

                                                @Override
                                                public void afterTextChanged(Editable s) {
                                                    if (mBankData.size() > 0)
                                                        mBankData.get(mCurrentPosition).setAccount_code(s.toString());
                                                }
                                            }
        );//账号编码监听


        // Fills body, which getMap and the verification popup need later.
        loadInfo();//请求联系人信息接口
        // Created only once, so running setup again does not build a second dialog.
        if (dialog == null) {
            dialog = new CustomBaseDialog(getActivity(), "您确定删除此账户吗？");
            dialog.setListener(this);
        }

        // Both values come from preferences and drive the permission check below.
        stationName = SpUtil.getString(getActivity(), "station");//岗位
        personid = SpUtil.getString(MyApplication.getInstance(), "person_id");//个人id

        // Editing stays enabled only when the person id is -1 or the station is "9". Example: id
        // "-1" keeps editing on; id "15" with station "9" keeps it on; id "15" with station "3"
        // makes delete, confirm, save, bank choice, image upload and the edit fields inert. These
        // calls run after ButterKnife has bound the click listeners, so the non-clickable state is
        // not undone by that binding.
        if (Double.parseDouble(personid) != -1 && !"9".equals(stationName)) {
            tvDel.setClickable(false);
            tv_sure.setClickable(false);
            tvSave.setClickable(false);
            tv_suoshu.setClickable(false);
            etAccountName.setFocusable(false);
            etAccountNum.setFocusable(false);
            tv_intelligence_bank_code.setClickable(false);
            ivUploadBank.setClickable(false);
        }
    }

    /**
     * Sends the stored userId and keeps the parsed body. On a failure or a parse error, body stays
     * unchanged and only a toast or a log results.
     */
    private void loadInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", SpUtil.getString(getActivity(), "userId"));
        OkManager.getInstance().doPost("https://buy.example/api.php/getSubownerInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("---info---", "onSuccess: " + response);
                try {
                    UserInfo userInfo = JsonUtils.fromJson(response, UserInfo.class);
                    // Stored for later use by getMap, confirm and the popup's phone field.
                    body = userInfo.getBody();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                LogUtils.d("ymm", "onFailure: " + response);
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Called at start-up, after every successful updateBank and on return from the image viewer
     * (request 101). Each call rebuilds mBankData from the server, which discards local entries
     * that were not saved.
     */
    private void initViewPager() {
        tvSave.setVisibility(View.GONE);
        pager = (CustomViewPager) container.getViewPager();
        // Unlocks scrolling, which the add and empty-list states lock.
        pager.setIsCanScroll(true);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Makes the selected page the one being edited. mCurrentPosition moves first, so the
            // watchers fired by the setText calls write into the new entry, not the old one.
            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                BankInfoListBean.BodyBean.DatasBean.AccountBean account = mBankData.get(mCurrentPosition);
                tvBankName.setText(account.getThe_bank());
                etAccountName.setText(account.getAccount_name());
                etAccountNum.setText(account.getAccount_code());
                alipayImg = account.getAccount_img();
                // A value containing "http" is loaded as it is; anything else is treated as a path
                // on the site and prefixed with its base. Example: "upload/a.png" becomes the base
                // followed by "upload/a.png". Load failures show the placeholder image.
                if (alipayImg.contains("http")) {
                    Glide.with(getActivity()).load(account.getAccount_img()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.company_account)
                            .into(ivBankReceiptCode);//设置收款码图片
                } else {
                    Glide.with(getActivity()).load("https://buy.example/" + account.getAccount_img()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.company_account)
                            .into(ivBankReceiptCode);//设置收款码图片
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //加载供应商账户信息等
        HashMap<String, Object> params = new HashMap<>();
        // Sends an empty parameter map.
        OkManager.getInstance().doPost("https://buy.example/api.php/client/UserController/getUserInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    BankInfoListBean bankInfoListBean = JsonUtils.fromJson(response, BankInfoListBean.class);
                    if (bankInfoListBean != null) {
                        // Any head code other than "200" is treated as a failure and shows
                        // rl_bank_bg instead of the pager.
                        if ("200".equals(bankInfoListBean.getHead().getCode())) {

                            // Keeps only accounts of type "2", in server order. Example: types
                            // "1","2","2" keep the last two, at pager positions 0 and 1.
                            mBankData.clear();
                            for (int i = 0; i < bankInfoListBean.getBody().getDatas().getAccount().size(); i++) {
                                if (bankInfoListBean.getBody().getDatas().getAccount().get(i).getType().equals(
                                        "2")) {
                                    mBankData.add(bankInfoListBean.getBody().getDatas().getAccount().get(i));
                                }
                            }

                            // When no type "2" account exists, one blank entry is added, so the
                            // pager always has a page to fill in and position 0 is valid.
                            if (bankInfoListBean.getBody().getDatas() != null && bankInfoListBean.getBody().getDatas().getAccount().size() >= 1
                                    && mBankData.size() > 0) {
                                //显示收款账户list界面
                                rl_bank_bg.setVisibility(View.GONE);
                                container.setVisibility(View.VISIBLE);
                                tv_suoshu.setVisibility(View.GONE);
                                tvSave.setText("保存");
                            } else {
                                rl_bank_bg.setVisibility(View.GONE);
                                container.setVisibility(View.VISIBLE);
                                ADD_TYPE = 1;
                                //初始化一个空数据
                                BankInfoListBean.BodyBean.DatasBean.AccountBean data = new BankInfoListBean.BodyBean.DatasBean.AccountBean();
                                // Fields are set to empty strings so that the header copy and the
                                // contains check below see text rather than null.
                                data.setThe_bank("");
                                data.setAccount_name("");
                                data.setAccount_code("");
                                data.setAccount_img("");
                                mBankData.add(data);
                                hasNoBanked = 1;
                            }

                            // mCurrentPosition is reset to 0 here, because setAdapter below shows
                            // the first page. The placeholder above guarantees the list holds at
                            // least one entry.
                            mCurrentPosition = 0;
                            // Same header copy as onPageSelected, done here by hand for the first
                            // page.
                            BankInfoListBean.BodyBean.DatasBean.AccountBean account = mBankData.get(mCurrentPosition);
                            tvBankName.setText(account.getThe_bank());
                            etAccountName.setText(account.getAccount_name());
                            etAccountNum.setText(account.getAccount_code());
                            alipayImg = account.getAccount_img();
                            if (alipayImg.contains("http")) {
                                Glide.with(getActivity()).load(account.getAccount_img()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.company_account)
                                        .into(ivBankReceiptCode);//设置收款码图片
                            } else {
                                Glide.with(getActivity()).load("https://buy.example/" + account.getAccount_img()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.company_account)
                                        .into(ivBankReceiptCode);//设置收款码图片
                            }

                            // A fresh adapter on each reload; with POSITION_NONE every page is
                            // rebuilt from mBankData anyway.
                            adapter = new MyPagerAdapter();
                            pager.setAdapter(adapter);
                            pager.setClipChildren(false);
                            // Keeps up to 15 pages on each side alive so the cover-flow neighbours
                            // stay drawn.
                            pager.setOffscreenPageLimit(15);
                            //设置叠加效果
                            new CoverFlow.Builder()
                                    .with(pager)
                                    .scale(0.3f)
                                    .pagerMargin(getResources().getDimensionPixelSize(R.dimen.pager_margin))
                                    .spaceSize(0f)
                                    .build();

                        } else {
                            NToast.shortToast(getActivity(), "获取供应商账户失败");
                            rl_bank_bg.setVisibility(View.VISIBLE);
                            container.setVisibility(View.GONE);

                        }
                    } else {
                        NToast.shortToast(getActivity(), "获取供应商账户失败,请稍后");
                        rl_bank_bg.setVisibility(View.VISIBLE);
                        container.setVisibility(View.GONE);

                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String response) {
                // A network failure leaves mBankData and the pager unchanged.
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @OnClick({R.id.tv_account_del, R.id.tv_sure, R.id.tv_account_save, R.id.tv_suoshu, R.id.ll_add, R.id.iv_bank_receipt_code, R.id.iv_recognize, R.id.iv_upload_bank})
    void click(View view) {
        switch (view.getId()) {
            case R.id.iv_bank_receipt_code://查看收款码
                LogUtils.d("-账户信息-","--alipayImg:"+alipayImg);

                // Opens the viewer only when an image exists and passes the current account's id.
                // Its return, request 101, reloads the accounts through onActivityResult.
                if (!TextUtils.isEmpty(alipayImg)) {
                    LogUtils.d("-账户信息-","--alipayImg22222222222:"+alipayImg);
                    Intent intent = new Intent(getActivity(), Person_SKMImage.class);
                    intent.putExtra("account_type","0");
                    intent.putExtra("account_id",mBankData.get(mCurrentPosition).getId());
                    // Both branches send the same URL; a non-http value is also flagged with
                    // isGuD=1.
                    if (alipayImg.startsWith("http")) {
                        intent.putExtra("imageUrl", alipayImg);
                    } else {
                        intent.putExtra("imageUrl", alipayImg);
                        intent.putExtra("isGuD", 1);
                    }
                    startActivityForResult(intent, 101);

                }
                break;
            case R.id.iv_recognize://自动识别
                Toast.makeText(getActivity(), "暂未开放此功能，敬请期待", Toast.LENGTH_SHORT).show();
                break;

            case R.id.tv_account_del://删除账户
                // Only asks for confirmation; ok() does the actual removal.
                if (mBankData != null && mBankData.size() > 0) dialog.show();
                break;

            case R.id.tv_suoshu://设置所属银行
                // Request code 0; onActivityResult expects result code 200 and an int extra
                // "bank".
                startActivityForResult(new Intent(getActivity(), ChooseBankActivity.class), 0);
                break;

            case R.id.tv_sure://保存新增账户
                if (checkInput()) {
                    // The add click moved the pager to the new last entry and locked it, so the
                    // last entry is normally also mCurrentPosition. Flag 2 makes updateBank send
                    // it as a new account.
                    mBankData.get(mBankData.size() - 1).setThe_bank(tvBankName.getText().toString());
                    mBankData.get(mBankData.size() - 1).setBank_flag(
                            2);
                    tv_suoshu.setVisibility(View.GONE);
                    // updateBank builds its parameters before returning, so moving back to page 0
                    // afterwards does not change what is sent.
                    updateBank();
                    etBank.setText("");
                    pager.setIsCanScroll(true);
                    adapter.notifyDataSetChanged();
                    pager.setCurrentItem(0);//回到第一个
                    if (AppKeyBoardMgr.isKeybord(etAccountName))
                        AppKeyBoardMgr.hideInputMethod(getActivity());
                    if (AppKeyBoardMgr.isKeybord(etAccountNum))
                        AppKeyBoardMgr.hideInputMethod(getActivity());
                }
                break;
            case R.id.ll_add://添加账户的点击事件
                // Appends a blank entry, shows it as the last page and locks scrolling, so every
                // edit goes into that entry until tv_sure saves it.
                ll_add.setVisibility(View.GONE);
                tv_sure.setVisibility(View.VISIBLE);

                BankInfoListBean.BodyBean.DatasBean.AccountBean data = new BankInfoListBean.BodyBean.DatasBean.AccountBean();
                data.setThe_bank("");
                data.setAccount_name("");
                data.setAccount_num("");
                data.setAccount_bank("");
                data.setAccount_img("");
                mBankData.add(data);
                adapter.notifyDataSetChanged();
                pager.setCurrentItem(mBankData.size() - 1);
                ADD_TYPE = 1;
                tv_suoshu.setVisibility(View.VISIBLE);
                pager.setIsCanScroll(false);

                break;

            case R.id.tv_account_save://保存账户信息

                if (checkInput()) {
                    // Flag 1 marks an edit to an existing account. updateBank still sends "2" for
                    // an entry without an id, so a blank placeholder saved here is sent as new.
                    mBankData.get(mCurrentPosition).setThe_bank(tvBankName.getText().toString());
                    mBankData.get(mCurrentPosition).setBank_flag(1);
                    tv_suoshu.setVisibility(View.GONE);
                    // updateBank reads the current entry immediately, before setCurrentItem(0)
                    // changes mCurrentPosition.
                    updateBank();
                    pager.setIsCanScroll(true);
                    adapter.notifyDataSetChanged();
                    pager.setCurrentItem(0);//回到第一个
                    if (AppKeyBoardMgr.isKeybord(etAccountName))
                        AppKeyBoardMgr.hideInputMethod(getActivity());
                    if (AppKeyBoardMgr.isKeybord(etAccountNum))
                        AppKeyBoardMgr.hideInputMethod(getActivity());
                }

                break;

            case R.id.iv_upload_bank://上传收款码
                // This local dialog shadows the delete-dialog field; the positions follow
                // stringItems.
                ActionSheetDialog dialog = new ActionSheetDialog(getActivity(), stringItems, ivUploadBank);
                dialog.isTitleShow(false).show();
                dialog.setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            newPickerCamera();
                        } else if (position == 1) {
                            newPickerPhoto();
                        }
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    private void updateBank() {

        mDialog = new LoadingDialog(getActivity(), "资源加载中...");
        mDialog.setCancelable(false);
        mDialog.show();
        HashMap<String, Object> params = new HashMap<>();
        params.put("account_type", 2 + "");
        if (mBankData.size() > 0) {
            BankInfoListBean.BodyBean.DatasBean.AccountBean account = mBankData.get(mCurrentPosition);
            //格式：id,账户名称,所属银行,收款码图片,标记,账户编码
            StringBuilder csv = new StringBuilder("");
            if (account != null) {
                // The flag is chosen in order. bank_flag 2 gives "2" (new) and 3 gives "3"
                // (delete); otherwise a null or empty id gives "2" and any other id gives "1"
                // (update). Example: id "17", name "A", bank "B", image "p.png", flag 1, code "C9"
                // give "17,A,B,p.png,1,C9".
                String flag = account.getBank_flag() == 2 ? "2" : account.getBank_flag() == 3 ? "3" : account.getId() == null ? "2" : "".equals(account.getId()) ? "2" : "1";
                csv.append(account.getId() == null ? "" : account.getId()).append(",")
                        .append(account.getAccount_name()).append(",").append(account.getThe_bank()).append(",")
                        .append(account.getAccount_img()).append(",").append(flag).append(",").append(account.getAccount_code()).append(";");
            }


            // When an account exists, the record always ends in ";", so removing the last
            // character leaves just the record; otherwise an empty string is sent.
            if (csv.length() > 0)
                params.put("account_receipt_code", csv.deleteCharAt(csv.length() - 1));
            else {
                params.put("account_receipt_code", "");
            }
        } else {
            params.put("account_receipt_code", "");
        }

        OkManager.getInstance().doPost("https://buy.example/api.php/editSubownerAccount", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                mDialog.dismiss();
                try {
                    Response res = JsonUtils.fromJson(response, Response.class);
                    if (res != null) {
                        if ("200".equals(res.getHead().getCode())) {
                            // Shows the server message, moves focus off the edit fields, swaps the
                            // confirm button for the add button and reloads from the server.
                            NToast.shortToast(getActivity(), res.getHead().getMsg());
                            //隐藏确定，显示添加
                            rl_parent.setFocusable(true);
                            rl_parent.setFocusableInTouchMode(true);
                            rl_parent.requestFocus();
                            tv_sure.setVisibility(View.GONE);
                            ll_add.setVisibility(View.VISIBLE);
                            //刷新页面
                            initViewPager();

                        } else {
                            // A non-200 code only shows the server message; local edits stay in
                            // mBankData.
                            NToast.shortToast(getActivity(), res.getHead().getMsg());

                        }
                    } else {
                        NToast.shortToast(getActivity(), "修改失败,请稍后");

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                mDialog.dismiss();
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取user_info
     */
    public Map<String, String> getMap() {
        UserInfo.BodyBean.DatasBean infoBody = body.getDatas();
        Map<String, String> params = new HashMap<>();
        params.put("wechat_name", infoBody.getWechat_name() == null ? "" : infoBody.getWechat_name());
        params.put("wechat_No", infoBody.getWechat_No() == null ? "" : infoBody.getWechat_No());
        params.put("wechat_key", infoBody.getWechat_key() == null ? "" : infoBody.getWechat_key());
        params.put("ali_name", infoBody.getAli_name() == null ? "" : infoBody.getAli_name());
        params.put("ali_No", infoBody.getAli_No() == null ? "" : infoBody.getAli_No());
        params.put("ali_key", infoBody.getAli_key() == null ? "" : infoBody.getAli_key());
        return params;
    }

    /**
     * 保存信息
     */
    private void confirm() {

        mDialog = new LoadingDialog(getActivity(), "资源加载中...");
        mDialog.setCancelable(false);
        mDialog.show();
        HashMap<String, Object> params = new HashMap<>();
        params.putAll(getMap());


        params.put("id", SpUtil.getString(getActivity(), "userId"));
        if (mBankData.size() > 0) {
            BankInfoListBean.BodyBean.DatasBean.AccountBean account = mBankData.get(mBankData.size() - 1);
            if (TextUtils.isEmpty(account.getThe_bank()) ||
                    TextUtils.isEmpty(account.getAccount_num()) ||
                    TextUtils.isEmpty(account.getAccount_name()) ||
                    TextUtils.isEmpty(account.getAccount_bank())) {
                // Only the last entry is checked, and an incomplete one is removed from mBankData
                // itself, not just from the request.
                mBankData.remove(mBankData.size() - 1);
            }
            //格式：id,账户名称,开户行,,账号,标记,所属银行
            StringBuilder csv = new StringBuilder("");
            for (BankInfoListBean.BodyBean.DatasBean.AccountBean accountBean : mBankData) {
                // Same flag rule as updateBank, except that bank_flag 3 gets no special value
                // here. Example: empty id with flag 0 gives "2".
                String flag = accountBean.getBank_flag() == 2 ? "2" : accountBean.getId() == null ? "2" : "".equals(accountBean.getId()) ? "2" : "1";
                csv.append(accountBean.getId() == null ? "" : accountBean.getId()).append(",")
                        .append(accountBean.getAccount_name()).append(",").append(accountBean.getAccount_bank()).append(",").append(",")
                        .append(accountBean.getAccount_num()).append(",").append(flag).append(",").append(accountBean.getThe_bank()).append(";");
            }

            // Example: (id "5", A, X, N1, the_bank B) and (no id, C, Y, N2, the_bank D) give
            // "5,A,X,,N1,1,B;,C,Y,,N2,2,D" once the trailing ";" is removed.
            if (csv.length() > 0)
                params.put("account", csv.deleteCharAt(csv.length() - 1));
            else {
                params.put("account", "");
                params.put("isAccount", "1");
            }
        } else {
            params.put("account", "");
            params.put("isAccount", "1");
        }

        // An image that is not an http URL is treated as new and sent with the phone number from
        // body and the verification code.
        if (alipayImg != null && !TextUtils.isEmpty(alipayImg) && !alipayImg.startsWith("http")) {
            params.put("ali_url", alipayImg);
            params.put("userTelphoneCmd", body.getDatas().getTelphone());
            params.put("verify", code);
        }

        OkManager.getInstance().doPost("https://buy.example/api.php/editSubownerInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String response) {
                mDialog.dismiss();
                try {
                    Response res = JsonUtils.fromJson(response, Response.class);
                    if (res != null) {
                        if ("200".equals(res.getHead().getCode())) {
                            NToast.shortToast(getActivity(), "修改成功");
                            // Success closes the whole host activity, not just this fragment.
                            getActivity().finish();

                        } else {
                            NToast.shortToast(getActivity(), res.getHead().getMsg());

                        }
                    } else {
                        NToast.shortToast(getActivity(), "修改失败,请稍后");

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {
                mDialog.dismiss();
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    //输入验证
    private boolean checkInput() {
        // Checks the bank, then the name, then the code, and toasts only the first missing one.
        // Example: a chosen bank with an empty name gives the name prompt and returns false
        // without checking the code. The on-screen fields it reads are the ones the watchers keep
        // in step with mBankData.
        if ("".equals(tvBankName.getText().toString())) {
            NToast.shortToast(getActivity(), "请选择所属银行");
            return false;
        } else if ("".equals(etAccountName.getText().toString())) {
            NToast.shortToast(getActivity(), "请填写账户名称");
            return false;
        } else if ("".equals(etAccountNum.getText().toString())) {
            NToast.shortToast(getActivity(), "请填写账户编号");
            return false;
        } else {
            return true;
        }

    }




    //自动识别收款码
    private void getAliImg() {
        // Takes the newest photo path from ImageUtils, stores it in alipayImg at once and asks the
        // user to confirm it in imgDialog; go() applies it. A null path changes nothing.
        String imagePath = ImageUtils.getLastPhotoByPath(getActivity());
        if (imagePath != null) {
            LogUtils.d("-------", imagePath);
            alipayImg = imagePath;
            imgDialog = new CustomImgDialog(getActivity(), "检测到您的支付宝收款二维码", imagePath);
            imgDialog.setListener(this);
            imgDialog.show();
        }
    }

    @Override
    public void cancel() {
        dialog.dismiss();
    }

    @Override
    public void ok() {
        // Deletes the current account. An entry without an id exists only locally and is removed
        // outright; a saved one stays in the list with flag 3 and is sent as a deletion. Example:
        // for [A id "5", B no id], position 1 removes B without a request, while position 0 marks
        // A, sends "5,...,3,..." and reloads.
        if (mBankData.size() > 0) {
            boolean isOk = false;
            if (mBankData.get(mCurrentPosition).getId() == null) {
                mBankData.remove(mCurrentPosition);
            } else {
                mBankData.get(mCurrentPosition).setBank_flag(3);
                isOk = true;
            }

            // Shows alipayImg as a local file and skips the caches, so a replaced file is read
            // fresh.
            if (alipayImg != null && !"".equals(alipayImg))
                Glide.with(this).load(new File(alipayImg)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.company_account).into(ivBankReceiptCode);
            dialog.dismiss();
            // If the list is now empty, a blank entry carrying the current image is added,
            // scrolling is locked and Save and the bank chooser are shown. Otherwise the add
            // button returns.
            if (mBankData.size() == 0) {
                tvBankName.setText("");
                etAccountName.setText("");
                etAccountNum.setText("");
                tv_suoshu.setVisibility(View.VISIBLE);
                tvSave.setVisibility(View.VISIBLE);
                tvSave.setText("保存");
                ADD_TYPE = 1;
                pager.setIsCanScroll(false);
                BankInfoListBean.BodyBean.DatasBean.AccountBean data = new BankInfoListBean.BodyBean.DatasBean.AccountBean();
                data.setThe_bank("");
                data.setAccount_name("");
                data.setAccount_num("");
                data.setAccount_bank("");
                data.setAccount_img(alipayImg);
                mBankData.add(data);
            } else {
                tvSave.setVisibility(View.GONE);
                tv_sure.setVisibility(View.GONE);
                ll_add.setVisibility(View.VISIBLE);
                rl_parent.setFocusable(true);
                rl_parent.setFocusableInTouchMode(true);
                rl_parent.requestFocus();
                ADD_TYPE = 0;
                pager.setIsCanScroll(true);
            }

            // Runs before setCurrentItem(0), so mCurrentPosition still points at the flagged entry
            // when updateBank builds its record.
            if (isOk)
                updateBank();
            adapter.notifyDataSetChanged();
            pager.setCurrentItem(0);//回到第一个
        }
        dialog.dismiss();
    }

    @Override
    public void go() {
        // Confirms the image from getAliImg: shows it, stores it in the current entry and reveals
        // Save so that it can be sent.
        if (alipayImg != null && !"".equals(alipayImg))
            Glide.with(this).load(new File(alipayImg)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.company_account).into(ivBankReceiptCode);
        imgDialog.dismiss();
        if (mBankData.size() > 0)
            mBankData.get(mCurrentPosition).setAccount_img(alipayImg);

        tvSave.setVisibility(View.VISIBLE);
        tvSave.setText("保存");
    }
    public void showExplainDialog(String str, String titles, String btn) {


        // One-button dialog with the given title, message and button text. The animations are
        // created by reflection, so their checked exceptions are caught and only logged.
        final NormalDialog dialog = new NormalDialog(getActivity());
        try {
            dialog.content(str)//
                    .style(NormalDialog.STYLE_TWO)//
                    .btnNum(1)
                    .titleTextColor(R.color.black)
                    .contentTextSize(14)
                    .cornerRadius(4)
                    .btnTextColor(R.color.blue_3f99f6)
                    .contentGravity(Gravity.CENTER_VERTICAL)
                    .title(titles)
                    .btnText(btn)
                    .showAnim(BounceEnter.class.newInstance())
                    .dismissAnim(ZoomOutExit.class.newInstance())
                    .show();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // The single button only dismisses the dialog.
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 0 comes from the bank chooser and needs result code 200. Bank values 1 to 7 set
        // the bank name in both labels, recolor the card and its logos and store the name in the
        // current entry; any other value changes nothing. Example: 7 sets the "other bank" name
        // and hides both logo images.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 0:
                // Only 200 counts as success here, not Activity.RESULT_OK.
                if (resultCode != 200) return;
                int bank = data.getIntExtra("bank", 0);
                if (bank == 1) {
                    tvBankName.setText("中国工商银行");
                    tv_bank_name2.setText("中国工商银行");
                    rl_bank_bg.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.red_normal_4));
                    iv_bank_logo.setVisibility(View.VISIBLE);
                    iv_bank_logo.setImageResource(R.mipmap.ic_gs_logo);
                    iv_bank_bg.setVisibility(View.VISIBLE);
                    iv_bank_bg.setImageResource(R.mipmap.ic_gs_bg);
                    // Stores the chosen name in the current entry, so the page and the next save
                    // use it even before checkInput runs.
                    mBankData.get(mCurrentPosition).setThe_bank(tvBankName.getText().toString());
                } else if (bank == 2) {
                    tvBankName.setText("中国农业银行");
                    tv_bank_name2.setText("中国农业银行");
                    rl_bank_bg.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.lightgreen_round4_bg));
                    iv_bank_logo.setVisibility(View.VISIBLE);
                    iv_bank_logo.setImageResource(R.mipmap.ic_ny_logo);
                    iv_bank_bg.setVisibility(View.VISIBLE);
                    iv_bank_bg.setImageResource(R.mipmap.ic_ny_bg);
                    mBankData.get(mCurrentPosition).setThe_bank(tvBankName.getText().toString());
                } else if (bank == 3) {
                    tvBankName.setText("中国建设银行");
                    tv_bank_name2.setText("中国建设银行");
                    rl_bank_bg.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.lightblue_round4_bg));
                    iv_bank_logo.setVisibility(View.VISIBLE);
                    iv_bank_logo.setImageResource(R.mipmap.ic_js_logo);
                    iv_bank_bg.setVisibility(View.VISIBLE);
                    iv_bank_bg.setImageResource(R.mipmap.ic_js_bg);
                    mBankData.get(mCurrentPosition).setThe_bank(tvBankName.getText().toString());
                } else if (bank == 4) {
                    tvBankName.setText("中国邮政储蓄银行");
                    tv_bank_name2.setText("中国邮政储蓄银行");
                    rl_bank_bg.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.green_round4_bg));
                    iv_bank_logo.setVisibility(View.VISIBLE);
                    iv_bank_logo.setImageResource(R.mipmap.ic_cx_logo);
                    iv_bank_bg.setVisibility(View.VISIBLE);
                    iv_bank_bg.setImageResource(R.mipmap.ic_cx_bg);
                    mBankData.get(mCurrentPosition).setThe_bank(tvBankName.getText().toString());
                } else if (bank == 5) {
                    tvBankName.setText("交通银行");
                    tv_bank_name2.setText("交通银行");
                    rl_bank_bg.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.blue_round4_bg));
                    iv_bank_logo.setVisibility(View.VISIBLE);
                    iv_bank_logo.setImageResource(R.mipmap.ic_jt_logo);
                    iv_bank_bg.setVisibility(View.VISIBLE);
                    iv_bank_bg.setImageResource(R.mipmap.ic_jt_bg);
                    mBankData.get(mCurrentPosition).setThe_bank(tvBankName.getText().toString());
                } else if (bank == 6) {
                    tvBankName.setText("招商银行");
                    tv_bank_name2.setText("招商银行");
                    rl_bank_bg.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.red_round4_bg));
                    iv_bank_logo.setVisibility(View.VISIBLE);
                    iv_bank_logo.setImageResource(R.mipmap.ic_zs_logo);
                    iv_bank_bg.setVisibility(View.VISIBLE);
                    iv_bank_bg.setImageResource(R.mipmap.ic_zs_bg);
                    mBankData.get(mCurrentPosition).setThe_bank(tvBankName.getText().toString());
                } else if (bank == 7) {
                    tvBankName.setText("其他银行");
                    tv_bank_name2.setText("其他银行");
                    rl_bank_bg.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.lightblue2_round4_bg));
                    iv_bank_logo.setVisibility(View.GONE);
                    iv_bank_bg.setVisibility(View.GONE);
                    mBankData.get(mCurrentPosition).setThe_bank(tvBankName.getText().toString());
                }
                break;
            // Return from the image viewer; the accounts are reloaded from the server.
            case 101:
                initViewPager();
                break;
        }

    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Wires the verification popup's content: close, the phone number from body, send-code and
        // confirm.
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        TextView tv_phone = (TextView) view.findViewById(R.id.tv_phone);
        // Kept in a field because the countdown timer updates this button.
        btn_get_code = (TextView) view.findViewById(R.id.btn_get_code);
        TextView btnLeft = (TextView) view.findViewById(R.id.btn_left);
        EditText et_code = (EditText) view.findViewById(R.id.et_code);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });


        tv_phone.setText(body.getDatas().getTelphone());
        // Posts the phone number to sendCmd and starts the 60-second countdown only on a "200"
        // reply.
        btn_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("telphone", tv_phone.getText().toString());
                // Logs each parameter before sending.
                Set<String> set = params.keySet();
                for (String key : set) {
                    LogUtils.d("---", "---key:" + key + "---value:" + params.get(key));
                }
                OkManager.getInstance().doPost("https://buy.example/api.php/sendCmd", params, new GetCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("--", "---response:" + response);
                        try {
                            Response res = JsonUtils.fromJson(response, Response.class);
                            if (res != null) {
                                if ("200".equals(res.getHead().getCode())) {
                                    NToast.shortToast(getActivity(), "发送验证码成功");
                                    timer.start();

                                } else {
                                    NToast.shortToast(getActivity(), "发送验证码失败");

                                }
                            } else {
                                NToast.shortToast(getActivity(), "网络错误，请稍候重试");

                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String response) {
                        Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                        LogUtils.d("ymm", "onFailure: " + response);
                    }
                });
            }
        });


        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exactly 5 characters are required; the code is stored in the code field so that
                // confirm sends it as verify.
                if (et_code.getText().toString().length() == 5) {//验证码为5位
                    code = et_code.getText().toString();
                    confirm();

                } else {
                    NToast.shortToast(getActivity(), "请输入正确的验证码");

                }
            }
        });


    }

    //拍照
    private void newPickerCamera() {
        // Takes a photo with cropping and uploads the first result's cropped file.
        PickerPhotoHelper.newCameraWithCrop(getActivity(), new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> imageItems) {
                ImageItem imageItem = imageItems.get(0);
                //切图后的地址
                getAutoUploadInfo(imageItem.getCropUrl());

            }
        });
    }

    //图库
    private void newPickerPhoto() {
        // Picks an album photo with cropping and uploads the first result's cropped file.
        PickerPhotoHelper.newPhotoWithCrop(getActivity(), new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> imageItems) {
                ImageItem imageItem = imageItems.get(0);
                //切图后的地址
                getAutoUploadInfo(imageItem.getCropUrl());
            }
        });
    }

    /**
     * Builds one card per entry of mBankData and reads the list live on each call, so every change
     * to the list must be followed by notifyDataSetChanged.
     */
    private class MyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Page count equals the entry count; a null list gives no pages.
            return mBankData == null ? 0 : mBankData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged.
            // Add and delete need this because entries move without their positions being tracked.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent and added to the container below; the returned view is
            // itself the page key that isViewFromObject checks.
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_ali_wx, null);
            LinearLayout llBg = (LinearLayout) v.findViewById(R.id.ll_bg);
            ImageView ivLogo = (ImageView) v.findViewById(R.id.iv_logo);
            ImageView ivRightLogo = (ImageView) v.findViewById(R.id.iv_right_logo);
            TextView tvType = v.findViewById(R.id.tv_type);
            TextView tvName = v.findViewById(R.id.tv_name);
            LinearLayout llNoImage = v.findViewById(R.id.ll_no_image);


            if (mBankData != null && mBankData.size() > 0) {
                BankInfoListBean.BodyBean.DatasBean.AccountBean bean = mBankData.get(position);

                // Default background, replaced below for known bank names.
                llBg.setBackgroundResource(R.drawable.blue_ali_normal_15);

                // An empty name shows "unnamed" and an empty code shows a bank-card label;
                // otherwise the code is shown after its label.
                tvName.setText("".equals(bean.getAccount_name()) ? "未命名" : bean.getAccount_name());
                tvType.setText("".equals(bean.getAccount_code()) ? "银行卡" : "账户编码:" + bean.getAccount_code());
                // Overwritten by whichever page was built last.
                account_id=bean.getId();

                String image_url = bean.getAccount_img();
                // With no image, a placeholder block is shown; otherwise the image loads as a URL
                // or as a site-relative path, as in the header.
                if (image_url == null || "".equals(bean.getAccount_img())) {
                    llNoImage.setVisibility(View.VISIBLE);
                    ivRightLogo.setVisibility(View.GONE);
                } else {
                    llNoImage.setVisibility(View.GONE);
                    ivRightLogo.setVisibility(View.VISIBLE);
                    if (bean.getAccount_img().contains("http")) {
                        Glide.with(getActivity()).load(bean.getAccount_img()).diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(ivRightLogo);
                    } else {
                        Glide.with(getActivity()).load("https://buy.example/" + bean.getAccount_img()).diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(ivRightLogo);
                    }
                }

                // Opens the viewer with this page's id but with alipayImg, which follows the
                // selected page; it does nothing while alipayImg is empty.
                ivRightLogo.setOnClickListener(v1 -> {
                    if (!TextUtils.isEmpty(alipayImg)) {
                        Intent intent = new Intent(getActivity(), Person_SKMImage.class);
                        intent.putExtra("account_type","0");
                        intent.putExtra("account_id",bean.getId());
                        if (alipayImg.startsWith("http")) {
                            intent.putExtra("imageUrl", alipayImg);
                        } else {
                            intent.putExtra("imageUrl", alipayImg);
                            intent.putExtra("isGuD", 1);
                        }
                        startActivityForResult(intent, 101);

                    }
                });//查看银行账户图片

                int bankType = -1;
                // Maps the bank name to an index from 0 to 7. An empty name gives 7, and an
                // unknown name leaves -1, which keeps the default styling.
                switch (bean.getThe_bank()) {
                    case "中国工商银行":
                        bankType = 0;
                        break;
                    case "中国农业银行":
                        bankType = 1;
                        break;
                    case "中国建设银行":
                        bankType = 2;
                        break;
                    case "中国邮政储蓄银行":
                        bankType = 3;
                        break;
                    case "交通银行":
                        bankType = 4;
                        break;
                    case "招商银行":
                        bankType = 5;
                        break;
                    case "其他银行":
                        bankType = 6;
                        break;
                    case "":
                        bankType = 7;
                        break;
                }

                // Indices 0 to 5 set the background, logo and right image for the bank. Index 6
                // hides the logo but keeps its space; index 7 removes it.
                switch (bankType) {
                    case 0:
                        llBg.setBackgroundResource(R.drawable.red_normal_4);
                        ivLogo.setImageResource(R.mipmap.ic_gs_logo);
                        ivLogo.setBackgroundResource(R.drawable.round_white_bg);
                        ivRightLogo.setImageResource(R.mipmap.ic_gs_bg);
                        break;
                    case 1:
                        llBg.setBackgroundResource(R.drawable.lightgreen_round4_bg);
                        ivLogo.setImageResource(R.mipmap.ic_ny_logo);
                        ivLogo.setBackgroundResource(R.drawable.round_white_bg);
                        ivRightLogo.setImageResource(R.mipmap.ic_ny_bg);
                        break;
                    case 2:
                        llBg.setBackgroundResource(R.drawable.lightblue_round4_bg);
                        ivLogo.setImageResource(R.mipmap.ic_js_logo);
                        ivLogo.setBackgroundResource(R.drawable.round_white_bg);
                        ivRightLogo.setImageResource(R.mipmap.ic_js_bg);
                        break;
                    case 3:
                        llBg.setBackgroundResource(R.drawable.green_round4_bg);
                        ivLogo.setImageResource(R.mipmap.ic_cx_logo);
                        ivLogo.setBackgroundResource(R.drawable.round_white_bg);
                        ivRightLogo.setImageResource(R.mipmap.ic_cx_bg);
                        break;
                    case 4:
                        llBg.setBackgroundResource(R.drawable.blue_round4_bg);
                        ivLogo.setImageResource(R.mipmap.ic_jt_logo);
                        ivLogo.setBackgroundResource(R.drawable.round_white_bg);
                        ivRightLogo.setImageResource(R.mipmap.ic_jt_bg);
                        break;
                    case 5:
                        llBg.setBackgroundResource(R.drawable.red_round4_bg);
                        ivLogo.setImageResource(R.mipmap.ic_zs_logo);
                        ivLogo.setBackgroundResource(R.drawable.round_white_bg);
                        ivRightLogo.setImageResource(R.mipmap.ic_zs_bg);
                        break;
                    case 6:
                        llBg.setBackgroundResource(R.drawable.lightblue2_round4_bg);
                        ivLogo.setVisibility(View.INVISIBLE);
                        break;
                    case 7:
                        llBg.setBackgroundResource(R.drawable.lightblue2_round4_bg);
                        ivLogo.setVisibility(View.GONE);
                        break;
                }
            }

            // Adds and returns the same view, matching the identity check in isViewFromObject.
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned for this page.
            container.removeView((View) object);
        }
    }


    private static int hasNoBanked;
    /**
     * Set by getChildView; the countdown timer writes to it.
     */
    private TextView btn_get_code;
    /**
     * Counts down 60 seconds in 1-second ticks, showing the remaining seconds with the button
     * disabled; onFinish re-enables it. Example: 42,300 ms left shows 42, because of integer
     * division.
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
     * Set from the popup once 5 characters are entered; confirm sends it as verify.
     */
    private String code = "";


    //阿里云相关的
    private static int ALI_ADD_TYPE = 1;
    private static int AliOrWechat;

    /**
     * Requests temporary upload credentials from getSTS and passes them to autoUploadImg with the
     * image path. The error and failure callbacks do nothing, so in those cases the image is not
     * uploaded and no message appears.
     */
    private void getAutoUploadInfo(String path) {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(getActivity(), "https://buy.example/api.php/getSTS", params, new ResultCallBack() {
            @Override
            public void onSuccess(int requestCode, String msg) {
                AliUploadBean aliUploadBean = JsonDataUtil.stringToObject(msg, AliUploadBean.class);
                autoUploadImg(path, aliUploadBean);
            }

            @Override
            public void onError(int requestCode, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


    /**
     * Uploads the file with the credentials, bucket and endpoint from the response, under "else".
     * On success the returned URL becomes alipayImg and the current entry's image, the header
     * shows it and Save appears. Nothing reaches the server until Save runs updateBank; a failed
     * upload is ignored.
     */
    private void autoUploadImg(String path, AliUploadBean aliUploadBean) {
        AliyunUpload.getInstance().upLoadFile(getActivity(), "else",
                aliUploadBean.getAccessKeyId(), aliUploadBean.getAccessKeySecret(),
                aliUploadBean.getSecurityToken(), aliUploadBean.getBucket(),
                aliUploadBean.getEndpoint(),
                path, new UploadCallBack() {
                    @Override
                    public void onSuccess(String imgUrl) {
                        alipayImg = imgUrl;
                        Glide.with(getActivity()).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.company_account)
                                .into(ivBankReceiptCode);
                        if (mBankData.size() > 0)
                            mBankData.get(mCurrentPosition).setAccount_img(alipayImg);

                        tvSave.setVisibility(View.VISIBLE);
                        tvSave.setText("保存");
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
