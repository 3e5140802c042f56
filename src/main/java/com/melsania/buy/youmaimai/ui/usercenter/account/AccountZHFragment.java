/*
 * Shows the user's bank accounts as a swipeable cover-flow of cards backed by mBankData, with one
 * set of form fields that mirrors the card at mCurrentPosition. initViewPager fetches and filters
 * the account list, and text watchers copy every edit back into the current entry. The add, save
 * and delete actions push a single account record through updateBank, which reloads the list when
 * the server answers with code "200". loadInfo fills body in the background, and getMap, the
 * verification popup built by getChildView and confirm all read it, so that response must have
 * arrived first. confirm sends every account, the wechat_* and ali_* values and the entered
 * verification code in one request, and closes the activity on success.
 */
package com.melsania.buy.youmaimai.ui.usercenter.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.util.Base64;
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
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.ChooseBankActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.model.javabean.UserInfo;
import com.melsania.buy.youmaimai.ui.usercenter.account.bean.BankInfoListBean;
import com.melsania.buy.youmaimai.ui.usercenter.account.bean.BankInfoListBean.BodyBean.DatasBean.AccountBean;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomImgDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomViewPager;
import com.melsania.buy.youmaimai.views.popupwindow.CommonPopupWindow;
import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.animation.ZoomExit.ZoomOutExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.crosswall.lib.coverflow.CoverFlow;
import me.crosswall.lib.coverflow.core.PagerContainer;

public class AccountZHFragment extends Fragment implements CustomImgDialog.OnClickButtonListener,
        CustomBaseDialog.OnClickButtonListener, CommonPopupWindow.ViewInterface {
    Unbinder unbinder;
    private View view;
    private static int JUMP_TYPE = 0;
    private static int hasNoBanked = 0;//当前供应商有没有银行账户 0 有  1无
    @BindView(R.id.tv_account_save)
    TextView tvSave;
    @BindView(R.id.tv_account_del)
    TextView tvDel;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.et_bank_num)
    EditText etBankNum;
    @BindView(R.id.et_account_name)
    EditText etAccountName;
    @BindView(R.id.et_account_num)
    EditText etAccountNum;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.iv_bank_logo)
    ImageView iv_bank_logo;
    @BindView(R.id.iv_bank_bg)
    ImageView iv_bank_bg;
    @BindView(R.id.iv_company_account)
    ImageView ivCompanyAccount;
    @BindView(R.id.ll_bank_info)
    LinearLayout llBankInfo;
    @BindView(R.id.ll_bank_upload)
    LinearLayout llBankUpload;
    @BindView(R.id.rl_bank_upload)
    RelativeLayout rlBankUpload;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.ll_parent)
    LinearLayout rl_parent;
    @BindView(R.id.rl_bank_bg)
    RelativeLayout rl_bank_bg;
    @BindView(R.id.ll_add)
    LinearLayout ll_add;
    @BindView(R.id.tv_bank_name2)
    TextView tv_bank_name2;
    @BindView(R.id.tv_suoshu)
    TextView tv_suoshu;
    /**
     * Profile data set by the loadInfo callback; it stays null until that asynchronous request
     * succeeds, and getMap, getChildView and confirm all read it.
     */
    private UserInfo.BodyBean body;

    @BindView(R.id.pager_container)
    PagerContainer container;
    /**
     * The carousel's pager, taken from the PagerContainer in initViewPager. Scrolling is switched
     * off while a newly added or emptied card is being filled in, so the selection cannot move
     * away from that card.
     */
    private CustomViewPager pager;
    private MyPagerAdapter adapter;
    private int addNew;
    private String[] stringItems = {"相机", "我的相册"};
    /**
     * Index into mBankData of the card being edited. The page listener sets it, and every watcher,
     * save, delete and update step reads it.
     */
    private int mCurrentPosition = 0;
    /**
     * Backing list for both the adapter and the form. After a successful load it holds at least
     * one entry, because an empty result is replaced by a blank placeholder.
     */
    private List<AccountBean> mBankData = new ArrayList<>();
    private String stationName = "";
    /**
     * Delete confirmation, created once in initListener with this fragment as listener, so its
     * buttons call ok() and cancel().
     */
    private CustomBaseDialog dialog;
    private String personid;
    private CommonPopupWindow popupWindow;
    /**
     * Send-code button inside the verification popup. It is assigned in getChildView, so the
     * countdown timer may only run after that popup has been built.
     */
    private TextView btn_get_code;
    private CustomImgDialog imgDialog;
    private CustomImgDialog imgDialog2;
    /**
     * Read by confirm: a non-empty value that does not start with "http" is treated as a local
     * file path and uploaded as Base64. An http value is left out of the request.
     */
    private String wechatImg;
    private String alipayImg;
    private String urlpath;
    private int READ_EXTERNAL = 1;
    /**
     * Blocking progress dialog, replaced on each updateBank or confirm call and dismissed in both
     * the success and failure callbacks.
     */
    private LoadingDialog mDialog;
    /**
     * Sixty-second resend countdown that ticks once a second; it is started only after the server
     * accepts a send-code request.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the remaining time, so 59,400 ms remaining shows 59. The
            // button stays disabled for the whole countdown.
            btn_get_code.setText(millisUntilFinished / 1000 + "秒后重新获取");
            btn_get_code.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Re-enables sending once the full 60 seconds have passed.
            btn_get_code.setEnabled(true);
            btn_get_code.setText("重新获取验证码");
        }
    };
    /**
     * Verification code typed into the popup; it is stored just before confirm sends it as
     * "verify".
     */
    private String code = "";

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_account_zh, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initListener();
    }

    /**
     * Wiring order: the account-list request starts first, then focus and text listeners are
     * attached, the profile request is sent, the delete dialog is created, and last the controls
     * are locked depending on two stored values. Both requests are asynchronous, so the listeners
     * are in place before any data arrives.
     */
    protected void initListener() {
        rlBankUpload.setVisibility(View.GONE);
        llBankUpload.setVisibility(View.VISIBLE);
        initViewPager();

        // Focusing any editable field reveals the save button, which initViewPager hides on every
        // reload.
        etAccountName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                tvSave.setVisibility(View.VISIBLE);
                tvSave.setText("保存");
            }
        });
        etAccountNum.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                tvSave.setVisibility(View.VISIBLE);
                tvSave.setText("保存");
            }
        });
        etBank.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                tvSave.setVisibility(View.VISIBLE);
                tvSave.setText("保存");
            }
        });
        tv_suoshu.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                tvSave.setVisibility(View.VISIBLE);
                tvSave.setText("保存");
            }
        });
        etBankNum.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                tvSave.setVisibility(View.VISIBLE);
                tvSave.setText("保存");
            } else {
                // Leaving the card-number field rejects a value shorter than 16 characters. For
                // example, 15 digits shows a format toast and clears the field, and clearing fires
                // the watcher below, which writes an empty number into the current entry.
                if (etBankNum != null && StringUtils.getText(etBankNum).length() < 16) {
                    NToast.shortToast(getActivity(), "银行卡格式不正确");
                    etBankNum.setText("");
                }
            }
        });

        // The four watchers keep mBankData in step with the form by writing each finished edit
        // into the entry at mCurrentPosition. Filling the fields from an entry, on a page change
        // or a reload, fires them too, which writes the same values back. Before any list has
        // loaded, the size guard drops the edits.
        etBankNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mBankData.size() > 0)
                    mBankData.get(mCurrentPosition).setAccount_num(s.toString());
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
                if (mBankData.size() > 0)
                    mBankData.get(mCurrentPosition).setAccount_name(s.toString());
            }
        });

        etAccountNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This field alone feeds account_code, which updateBank sends and confirm does
                // not.
                if (mBankData.size() > 0)
                    mBankData.get(mCurrentPosition).setAccount_code(s.toString());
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
                if (mBankData.size() > 0)
                    mBankData.get(mCurrentPosition).setAccount_bank(s.toString());
            }
        });
        // Fills body for getMap and the verification popup; nothing here waits for the response.
        loadInfo();

        // Created only once, even if initListener runs again.
        if (dialog == null) {
            dialog = new CustomBaseDialog(getActivity(), "您确定删除此账户吗？");
            dialog.setListener(this);
        }
        stationName = SpUtil.getString(getActivity(), "station");
        personid = SpUtil.getString(MyApplication.getInstance(), "person_id");
        // Unless the stored person id parses to -1 or the station value is "9", the delete,
        // confirm, save and bank-choice controls are made non-clickable and the four text fields
        // non-focusable.
        if (Double.parseDouble(personid) != -1 && !"9".equals(stationName)) {
            tvDel.setClickable(false);
            tv_sure.setClickable(false);
            tvSave.setClickable(false);
            tv_suoshu.setClickable(false);
            etBankNum.setFocusable(false);
            etAccountName.setFocusable(false);
            etAccountNum.setFocusable(false);
            etBank.setFocusable(false);
        }
    }

    /**
     * Requests the profile for the stored userId and keeps only its body. On a parse error body
     * keeps its previous value, and on a network failure only a toast is shown.
     */
    private void loadInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", SpUtil.getString(getActivity(), "userId"));
        OkManager.getInstance().doPost("https://api.shop.example/api.php/getSubownerInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String responseString) {
                LogUtils.d("---info---", "onSuccess: " + responseString);
                try {
                    UserInfo data = JsonUtils.fromJson(responseString, UserInfo.class);
                    body = data.getBody();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorString) {
                LogUtils.d("ymm", "onFailure: " + errorString);
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the account list and rebuilds the carousel. It is called from initListener and again
     * after each successful updateBank, so the cards show the server's copy after a change.
     */
    private void initViewPager() {
        // Hidden on each load; focusing a field or emptying the list shows it again.
        tvSave.setVisibility(View.GONE);
        pager = (CustomViewPager) container.getViewPager();
        pager.setIsCanScroll(true);
        // Selecting a page makes that entry current and copies it into the form. Each setText
        // fires the watchers, which write the same value back into the new entry rather than the
        // old one, because mCurrentPosition is updated first.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                AccountBean account = mBankData.get(mCurrentPosition);
                tvBankName.setText(account.getThe_bank());
                etBankNum.setText(account.getAccount_num());
                etAccountName.setText(account.getAccount_name());
                etAccountNum.setText(account.getAccount_code());
                etBank.setText(account.getAccount_bank());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // No parameters are added, so this request is posted with an empty map.
        HashMap<String, Object> map = new HashMap<>();
        LogUtils.d("-账户信息-", "--hashMap:" + map);
        OkManager.getInstance().doPost("https://api.shop.example/api.php/client/UserController/getUserInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String responseString) {
                LogUtils.d("---账户信息---", "onSuccess: " + responseString);
                try {
                    BankInfoListBean bankInfoBean = JsonUtils.fromJson(responseString, BankInfoListBean.class);
                    if (bankInfoBean != null) {
                        // Only head code "200" counts as success. Any other code, or an unparsable
                        // body, shows a toast and swaps the carousel for the background card.
                        if ("200".equals(bankInfoBean.getHead().getCode())) {
                            LogUtils.d("-账户信息-", "--mBankData:" + mBankData);
                            // Cleared before refilling, so a reload replaces the list rather than
                            // appending to it.
                            mBankData.clear();
                            for (int i = 0; bankInfoBean.getBody().getDatas() != null && i < bankInfoBean.getBody().getDatas().getAccount().size(); i++) {//过滤掉类型为2的账户
                                // getType() is dereferenced here, so every returned account needs
                                // a type.
                                if (!bankInfoBean.getBody().getDatas().getAccount().get(i).getType().equals("2")) {
                                    mBankData.add(bankInfoBean.getBody().getDatas().getAccount().get(i));
                                }
                            }
                            if (bankInfoBean.getBody().getDatas() == null || bankInfoBean.getBody().getDatas().getAccount().size() < 1 || mBankData.size() <= 0) {//没有可显示的账户时，添加一个空账户
                                rl_bank_bg.setVisibility(View.GONE);
                                container.setVisibility(View.VISIBLE);
                                AccountBean bank = new AccountBean();
                                bank.setThe_bank("");
                                bank.setAccount_name("");
                                bank.setAccount_num("");
                                bank.setAccount_bank("");
                                bank.setAccount_code("");
                                mBankData.add(bank);
                                // Example: a response of three accounts, all of type "2", leaves
                                // mBankData empty and reaches this branch with a single blank
                                // card.
                                hasNoBanked = 1;
                            } else {//不为空，显示已有的
                                rl_bank_bg.setVisibility(View.GONE);
                                container.setVisibility(View.VISIBLE);
                                // With real accounts, the bank-choice button stays hidden until a
                                // new card is added.
                                tv_suoshu.setVisibility(View.GONE);
                                tvSave.setText("保存");
                            }

                            // Uses mCurrentPosition as it stood before the reload. Save and delete
                            // call setCurrentItem(0) before the reload arrives, which brings it to
                            // 0.
                            AccountBean account = mBankData.get(mCurrentPosition);
                            tvBankName.setText(account.getThe_bank());
                            etBankNum.setText(account.getAccount_num());
                            etAccountName.setText(account.getAccount_name());
                            etAccountNum.setText(account.getAccount_code());
                            etBank.setText(account.getAccount_bank());

                            // A fresh adapter is built on every load. Clipping is disabled so the
                            // neighbouring cards stay visible around the centred one, and up to 15
                            // pages on each side stay instantiated.
                            adapter = new MyPagerAdapter();
                            pager.setAdapter(adapter);
                            pager.setClipChildren(false);
                            pager.setOffscreenPageLimit(15);
                            // CoverFlow applies a 0.3 scale setting to the side cards, with the
                            // dimension resource as the page margin and no extra spacing.
                            new CoverFlow.Builder()
                                    .with(pager)
                                    .scale(0.3f)
                                    .pagerMargin(getResources().getDimensionPixelSize(R.dimen.pager_margin))
                                    .spaceSize(0f)
                                    .build();
                        } else {
                            // Failure paths show the background card instead of the carousel and
                            // leave mBankData unchanged.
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
            public void onFailure(String errorString) {
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Required by CustomImgDialog.OnClickButtonListener; nothing happens here.
     */
    @Override
    public void go() {
    }

    /**
     * All six clickable views route through this switch. Save and tv_sure share their logic and
     * differ only in the bank_flag they set.
     */
    @OnClick({R.id.iv_recognize, R.id.ll_add, R.id.tv_account_del, R.id.tv_account_save, R.id.tv_suoshu, R.id.tv_sure})
    void click(View view) {
        switch (view.getId()) {
            case R.id.iv_recognize:
                Toast.makeText(getActivity(), "暂未开放此功能，敬请期待", Toast.LENGTH_SHORT).show();
                break;
            // Adding appends a blank entry, jumps to it and locks scrolling, so the form edits
            // only the new card until it is saved. The add row is swapped for tv_sure.
            case R.id.ll_add:
                ll_add.setVisibility(View.GONE);
                tv_sure.setVisibility(View.VISIBLE);
                AccountBean bank = new AccountBean();
                bank.setThe_bank("");
                bank.setAccount_name("");
                bank.setAccount_num("");
                bank.setAccount_bank("");
                // Unlike the placeholder in initViewPager, account_code is not set here, so it
                // keeps AccountBean's initial value until the account-code field is edited.
                mBankData.add(bank);
                adapter.notifyDataSetChanged();
                // setCurrentItem fires onPageSelected, which points mCurrentPosition at the new
                // last index and fills the form from the blank entry. For example, with 2 accounts
                // the new card is index 2.
                pager.setCurrentItem(mBankData.size() - 1);
                tv_suoshu.setVisibility(View.VISIBLE);
                // Locking scrolling keeps mCurrentPosition on the new card while its fields are
                // typed in.
                pager.setIsCanScroll(false);
                break;
            case R.id.tv_suoshu:
                startActivityForResult(new Intent(getActivity(), ChooseBankActivity.class), 0);
                break;
            case R.id.tv_account_save:
                // checkInput validates the visible fields, which the watchers have already copied
                // into the current entry, so only the bank name still needs copying here.
                if (checkInput()) {
                    mBankData.get(mCurrentPosition).setThe_bank(tvBankName.getText().toString());
                    // updateBank only tests for 3, so 1 here versus 2 under tv_sure matters only
                    // to confirm, where 2 forces the add code.
                    mBankData.get(mCurrentPosition).setBank_flag(1);
                    tv_suoshu.setVisibility(View.GONE);
                    // Must run before setCurrentItem(0): updateBank reads mCurrentPosition
                    // synchronously while building its record, and the page change would reset it.
                    updateBank();
                    pager.setIsCanScroll(true);
                    //刷新适配器，重新添加以后的item进来
                    adapter.notifyDataSetChanged();
                    // Returns to the first card; initViewPager reloads the list once the server
                    // answers.
                    pager.setCurrentItem(0);
                    // Either field holding the keyboard triggers the same hide call.
                    if (AppKeyBoardMgr.isKeybord(etAccountName)) {
                        AppKeyBoardMgr.hideInputMethod(getActivity());
                    }
                    if (AppKeyBoardMgr.isKeybord(etAccountNum)) {
                        AppKeyBoardMgr.hideInputMethod(getActivity());
                    }
                }
                break;
            // Only opens the confirmation; the removal itself happens in ok().
            case R.id.tv_account_del:
                if (mBankData != null && mBankData.size() > 0)
                    dialog.show();
                break;
            case R.id.tv_sure:
                if (checkInput()) {
                    mBankData.get(mCurrentPosition).setThe_bank(tvBankName.getText().toString());
                    // Flag 2 makes confirm send this entry with the add code whatever its id.
                    mBankData.get(mCurrentPosition).setBank_flag(2);
                    tv_suoshu.setVisibility(View.GONE);
                    updateBank();
                    pager.setIsCanScroll(true);
                    //刷新适配器，重新添加以后的item进来
                    adapter.notifyDataSetChanged();
                    pager.setCurrentItem(0);
                    if (AppKeyBoardMgr.isKeybord(etAccountName)) {
                        AppKeyBoardMgr.hideInputMethod(getActivity());
                    }
                    if (AppKeyBoardMgr.isKeybord(etAccountNum)) {
                        AppKeyBoardMgr.hideInputMethod(getActivity());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends only the current entry, as one comma-separated record under "account", and on success
     * reloads the list through initViewPager. The loading dialog blocks input until a callback
     * dismisses it.
     */
    private void updateBank() {
        mDialog = new LoadingDialog(getActivity(), "资源加载中...");
        mDialog.setCancelable(false);
        mDialog.show();
        HashMap<String, Object> map = new HashMap<>();
        // Fixed type value sent with every single-account update.
        map.put("account_type", "1");
        if (mBankData.size() > 0) {
            AccountBean bank = mBankData.get(mCurrentPosition);
            StringBuilder sb = new StringBuilder("");
            if (bank != null) {
                String bankFlag = "2";//1更新 2新增 3删除
                if (bank.getBank_flag() == 3) {//删除该项
                    bankFlag = "3";
                } else {
                    // A non-empty id gives the update code and a missing or empty id gives the add
                    // code. bank_flag decides only the delete case: bank_flag 1 with id "12" gives
                    // "1", and with id "" it gives "2".
                    if (bank.getId() != null && !"".equals(bank.getId())) {//更新
                        bankFlag = "1";
                    } else {//新增
                        bankFlag = "2";
                    }
                }
                // Eight fields: id, account_name, account_bank, an always-empty fourth field,
                // account_num, flag, the_bank and account_code. Example: id "12", name "A",
                // account_bank "B", number "N", the_bank "K", code "C" gives "12,A,B,,N,1,K,C;". A
                // null id becomes an empty first field, while other null strings are appended as
                // the text "null".
                sb.append(bank.getId() == null ? "" : bank.getId()).append(",")
                        .append(bank.getAccount_name()).append(",")
                        .append(bank.getAccount_bank()).append(",")
                        .append(",")
                        .append(bank.getAccount_num()).append(",")
                        .append(bankFlag).append(",")
                        .append(bank.getThe_bank()).append(",")
                        .append(bank.getAccount_code()).append(";");
            }
            // Drops the trailing semicolon, so "...,K,C;" becomes "...,K,C"; the builder object
            // itself goes into the map.
            if (sb.length() > 0) map.put("account", sb.deleteCharAt(sb.length() - 1));
            else map.put("account", "");
        } else {
            // An empty list still posts, with an empty "account" value.
            map.put("account", "");
        }

        OkManager.getInstance().doPost("https://api.shop.example/api.php/editSubownerAccount", map, new GetCallBack() {
            @Override
            public void onSuccess(String responseString) {
                // Dismissed first in both callbacks, so the dialog closes whatever the parsed
                // result.
                mDialog.dismiss();
                try {
                    Response response = JsonUtils.fromJson(responseString, Response.class);
                    if (response != null) {
                        if ("200".equals(response.getHead().getCode())) {
                            NToast.shortToast(getActivity(), response.getHead().getMsg());
                            // Pulling focus onto the parent takes it off the edit fields, which
                            // runs the card-number length check if that field had focus.
                            rl_parent.setFocusable(true);
                            rl_parent.setFocusableInTouchMode(true);
                            rl_parent.requestFocus();
                            tv_sure.setVisibility(View.GONE);
                            ll_add.setVisibility(View.VISIBLE);
                            // Reloads so the cards show the server's copy after the change.
                            initViewPager();
                        } else {
                            NToast.shortToast(getActivity(), response.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(getActivity(), "修改失败,请稍后");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorString) {
                mDialog.dismiss();
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Collects the six wechat_* and ali_* profile values and turns nulls into empty strings, so
     * every key is present. It needs body loaded, and it calls body.getDatas() directly.
     */
    public Map<String, String> getMap() {
        UserInfo.BodyBean.DatasBean datas = body.getDatas();
        Map<String, String> input = new HashMap<>();
        String weixinname = datas.getWechat_name() == null ? "" : datas.getWechat_name();
        String weixinnum = datas.getWechat_No() == null ? "" : datas.getWechat_No();
        String weixinnumImg = datas.getWechat_key() == null ? "" : datas.getWechat_key();

        String zhifubaoname = datas.getAli_name() == null ? "" : datas.getAli_name();
        String zhifubaonum = datas.getAli_No() == null ? "" : datas.getAli_No();
        String zhifubaoImg = datas.getAli_key() == null ? "" : datas.getAli_key();

        input.put("wechat_name", weixinname);
        input.put("wechat_No", weixinnum);
        input.put("wechat_key", weixinnumImg);
        input.put("ali_name", zhifubaoname);
        input.put("ali_No", zhifubaonum);
        input.put("ali_key", zhifubaoImg);
        return input;
    }

    //银行账户、微信、支付宝全部一起更新
    private void confirm() {
        // Sends everything in one request: the getMap values, the userId, all accounts as
        // semicolon-separated records, and any locally picked payment images together with the
        // phone and verification code. Only the popup's confirm button calls it, after a
        // five-character code has been entered. On success the hosting activity finishes.
        mDialog = new LoadingDialog(getActivity(), "资源加载中...");
        mDialog.setCancelable(false);
        mDialog.show();
        HashMap<String, Object> map = new HashMap<>();
        map.putAll(getMap());
        map.put("id", SpUtil.getString(getActivity(), "userId"));
        if (mBankData.size() > 0) {
            // Only the last entry is checked because add always appends at the end. If any of its
            // four checked fields is empty, it is removed from mBankData itself, not just from the
            // request.
            AccountBean lastBank = mBankData.get(mBankData.size() - 1);
            if (TextUtils.isEmpty(lastBank.getThe_bank()) || TextUtils.isEmpty(lastBank.getAccount_num()) || TextUtils.isEmpty(lastBank.getAccount_name())
                    || TextUtils.isEmpty(lastBank.getAccount_bank())) {//添加了最后一项却不填信息，最后一项为空时则将其移除
                mBankData.remove(mBankData.size() - 1);
            }
            // Records here have seven fields, without the account_code that updateBank appends.
            // bank_flag 2 forces "2"; otherwise a non-empty id gives "1" and no id gives "2", so
            // only the codes 1 and 2 are produced here.
            StringBuffer sb = new StringBuffer();
            for (AccountBean bank : mBankData) {
                String bankFlag = "2";//1更新 2新增 3删除
                if (bank.getBank_flag() == 2) {//新增
                    bankFlag = "2";
                } else if (bank.getId() != null && !"".equals(bank.getId())) {//更新
                    bankFlag = "1";
                } else {//新增
                    bankFlag = "2";
                }
                // Example with two entries, the first with id "5" and the second new:
                // "5,A,B,,N,1,K;,A2,B2,,N2,2,K2;" before the last semicolon is removed.
                sb.append(bank.getId() == null ? "" : bank.getId()).append(",")
                        .append(bank.getAccount_name()).append(",")
                        .append(bank.getAccount_bank()).append(",")
                        .append(",")
                        .append(bank.getAccount_num()).append(",")
                        .append(bankFlag).append(",")
                        .append(bank.getThe_bank()).append(";"
                );
            }
            // The builder is empty only when the single entry was the incomplete one just removed.
            if (sb.length() > 0) map.put("account", sb.deleteCharAt(sb.length() - 1));
            else {//都为空
                map.put("account", "");
                // isAccount "1" is sent only when no account record goes out.
                map.put("isAccount", "1");
            }
        } else {//都为空
            map.put("account", "");
            map.put("isAccount", "1");
        }

        if (alipayImg != null && !TextUtils.isEmpty(alipayImg)) {
            // Values starting with http are skipped. A local path is encoded with imgToBase64,
            // which returns null when the file cannot be decoded.
            if (!alipayImg.startsWith("http")) {//本地图片
                map.put("ali_url", imgToBase64(alipayImg));
                // Phone and code accompany either image; with both images local, the same two keys
                // are written twice with the same values.
                map.put("userTelphoneCmd", body.getDatas().getTelphone());
                map.put("verify", code);
            }
        }

        if (wechatImg != null && !TextUtils.isEmpty(wechatImg)) {
            if (!wechatImg.startsWith("http")) {//本地图片
                map.put("wx_url", imgToBase64(wechatImg));
                map.put("userTelphoneCmd", body.getDatas().getTelphone());
                map.put("verify", code);
            }
        }

        OkManager.getInstance().doPost("https://api.shop.example/api.php/editSubownerInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String responseString) {
                mDialog.dismiss();
                try {
                    Response response = JsonUtils.fromJson(responseString, Response.class);
                    if (response != null) {
                        if ("200".equals(response.getHead().getCode())) {
                            NToast.shortToast(getActivity(), "修改成功");
                            // Closes the whole hosting activity, not only this fragment.
                            getActivity().finish();
                        } else {
                            NToast.shortToast(getActivity(), response.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(getActivity(), "修改失败,请稍后");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorString) {
                mDialog.dismiss();
                Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Checks the five visible fields in a fixed order and stops at the first empty one with its
     * own toast, so only one message shows at a time. Whitespace-only text passes, since only
     * exact emptiness is tested.
     */
    private boolean checkInput() {
        if ("".equals(tvBankName.getText().toString())) {
            NToast.shortToast(getActivity(), "请选择所属银行");
            return false;
        } else if ("".equals(etBankNum.getText().toString())) {
            NToast.shortToast(getActivity(), "请填写银行卡号");
            return false;
        } else if ("".equals(etAccountName.getText().toString())) {
            NToast.shortToast(getActivity(), "请填写账户名称");
            return false;
        } else if ("".equals(etBank.getText().toString())) {
            NToast.shortToast(getActivity(), "请填写开户行");
            return false;
        } else if ("".equals(etAccountNum.getText().toString())) {
            NToast.shortToast(getActivity(), "请填写账户编号");
            return false;
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Negative button of the delete dialog: closes it without changing anything.
     */
    @Override
    public void cancel() {
        dialog.dismiss();
    }

    /**
     * Confirms deletion of the current card. An entry with a null id exists only locally and is
     * simply removed, while an entry with an id is flagged 3 and sent as a deletion by updateBank.
     */
    @Override
    public void ok() {
        //删除后，刷新适配器，重新添加以后的item进去,如果没有资源了，添加最初的空item
        if (mBankData.size() > 0) {
            boolean userChange = false;//是否要修改库里的账户
            if (mBankData.get(mCurrentPosition).getId() == null) {//当删除新添加的账户时,
                mBankData.remove(mCurrentPosition);
            } else {//删除库内账户
                // The entry stays in the list so updateBank can still read it at mCurrentPosition;
                // the reload after success replaces the list.
                mBankData.get(mCurrentPosition).setBank_flag(3);
                userChange = true;
            }
            dialog.dismiss();
            // Only a local removal can empty the list, since a flagged entry stays in it. A blank
            // placeholder is then added back and scrolling locked, so the user fills a new card.
            if (mBankData.size() == 0) {//新账户没有账户了
                tvBankName.setText("");
                etBankNum.setText("");
                etAccountName.setText("");
                etAccountNum.setText("");
                etBank.setText("");
                tv_suoshu.setVisibility(View.VISIBLE);
                tvSave.setVisibility(View.VISIBLE);
                tvSave.setText("保存");
                pager.setIsCanScroll(false);
                AccountBean bank = new AccountBean();
                bank.setThe_bank("");
                bank.setAccount_name("");
                bank.setAccount_num("");
                bank.setAccount_bank("");
                mBankData.add(bank);
            } else {
                // Otherwise the browsing state returns: the add row shows, save and confirm hide,
                // focus leaves the fields and scrolling unlocks.
                tvSave.setVisibility(View.GONE);
                tv_sure.setVisibility(View.GONE);
                ll_add.setVisibility(View.VISIBLE);
                rl_parent.setFocusable(true);
                rl_parent.setFocusableInTouchMode(true);
                rl_parent.requestFocus();
                pager.setIsCanScroll(true);
            }
            // Runs before setCurrentItem(0) below, so the request is built from the flagged entry
            // at the old position.
            if (userChange) {
                updateBank();
            }

            // Because getItemPosition returns POSITION_NONE, this rebuilds every card from the
            // updated list.
            adapter.notifyDataSetChanged();
            pager.setCurrentItem(0);
        }
        // Also reached when the list is empty, so the dialog closes in every case.
        dialog.dismiss();
    }

    /**
     * Shows a one-button message dialog whose enter and exit animations are created by reflection.
     * If either newInstance call throws, the chain stops before show() and only a stack trace is
     * printed.
     */
    public void showExplainDialog(String content, String title, String btnText) {
        NormalDialog dialog = new NormalDialog(getActivity());
        try {
            dialog.content(content)//
                    .style(NormalDialog.STYLE_TWO)//
                    .btnNum(1)
                    .titleTextColor(R.color.black)
                    .contentTextSize(14)//
                    .cornerRadius(4)//
                    .btnTextColor(R.color.blue_3f99f6)//
                    .contentGravity(Gravity.CENTER_VERTICAL)
                    .title(title)//
                    .btnText(btnText)//
                    .showAnim(BounceEnter.class.newInstance())//
                    .dismissAnim(ZoomOutExit.class.newInstance())//
                    .show();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();

        }
        // The single button just dismisses the dialog.
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Handles the bank chooser that tv_suoshu starts with request code 0. Only result code 200 is
     * acted on, and the int extra "bank" selects one of seven fixed labels with matching card
     * colours and images. A missing extra reads as 0 and matches no branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (resultCode == 200) {
                    int type = data.getIntExtra("bank", 0);
                    LogUtils.d("-账户信息-", "--mCurrentPosition:" + mCurrentPosition);
                    // Each label set here must equal a case string in
                    // MyPagerAdapter.instantiateItem exactly, or the redrawn card keeps the item
                    // layout's default look.
                    if (type == 1) {
                        tvBankName.setText("中国工商银行");
                        tv_bank_name2.setText("中国工商银行");
                        rl_bank_bg.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.red_normal_4));
                        iv_bank_logo.setVisibility(View.VISIBLE);
                        iv_bank_logo.setImageResource(R.mipmap.ic_gs_logo);
                        iv_bank_bg.setVisibility(View.VISIBLE);
                        iv_bank_bg.setImageResource(R.mipmap.ic_gs_bg);
                        // The label is copied into the current entry at once, so the card drawn by
                        // the adapter matches after the next refresh.
                        mBankData.get(mCurrentPosition).setThe_bank(tvBankName.getText().toString());
                    } else if (type == 2) {
                        tvBankName.setText("中国农业银行");
                        tv_bank_name2.setText("中国农业银行");
                        rl_bank_bg.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.lightgreen_round4_bg));
                        iv_bank_logo.setVisibility(View.VISIBLE);
                        iv_bank_logo.setImageResource(R.mipmap.ic_ny_logo);
                        iv_bank_bg.setVisibility(View.VISIBLE);
                        iv_bank_bg.setImageResource(R.mipmap.ic_ny_bg);
                        mBankData.get(mCurrentPosition).setThe_bank(tvBankName.getText().toString());
                    } else if (type == 3) {
                        tvBankName.setText("中国建设银行");
                        tv_bank_name2.setText("中国建设银行");
                        rl_bank_bg.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.lightblue_round4_bg));
                        iv_bank_logo.setVisibility(View.VISIBLE);
                        iv_bank_logo.setImageResource(R.mipmap.ic_js_logo);
                        iv_bank_bg.setVisibility(View.VISIBLE);
                        iv_bank_bg.setImageResource(R.mipmap.ic_js_bg);
                        mBankData.get(mCurrentPosition).setThe_bank(tvBankName.getText().toString());
                    } else if (type == 4) {
                        tvBankName.setText("中国邮政储蓄银行");
                        tv_bank_name2.setText("中国邮政储蓄银行");
                        rl_bank_bg.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.green_round4_bg));
                        iv_bank_logo.setVisibility(View.VISIBLE);
                        iv_bank_logo.setImageResource(R.mipmap.ic_cx_logo);
                        iv_bank_bg.setVisibility(View.VISIBLE);
                        iv_bank_bg.setImageResource(R.mipmap.ic_cx_bg);
                        mBankData.get(mCurrentPosition).setThe_bank(tvBankName.getText().toString());
                    } else if (type == 5) {
                        tvBankName.setText("交通银行");
                        tv_bank_name2.setText("交通银行");
                        rl_bank_bg.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.blue_round4_bg));
                        iv_bank_logo.setVisibility(View.VISIBLE);
                        iv_bank_logo.setImageResource(R.mipmap.ic_jt_logo);
                        iv_bank_bg.setVisibility(View.VISIBLE);
                        iv_bank_bg.setImageResource(R.mipmap.ic_jt_bg);
                        mBankData.get(mCurrentPosition).setThe_bank(tvBankName.getText().toString());
                    } else if (type == 6) {
                        tvBankName.setText("招商银行");
                        tv_bank_name2.setText("招商银行");
                        rl_bank_bg.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.red_round4_bg));
                        iv_bank_logo.setVisibility(View.VISIBLE);
                        iv_bank_logo.setImageResource(R.mipmap.ic_zs_logo);
                        iv_bank_bg.setVisibility(View.VISIBLE);
                        iv_bank_bg.setImageResource(R.mipmap.ic_zs_bg);
                        mBankData.get(mCurrentPosition).setThe_bank(tvBankName.getText().toString());
                    } else if (type == 7) {
                        tvBankName.setText("其他银行");
                        tv_bank_name2.setText("其他银行");
                        rl_bank_bg.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.lightblue2_round4_bg));
                        // Choice 7 has neither a logo nor a background image, so both views are
                        // hidden.
                        iv_bank_logo.setVisibility(View.GONE);
                        iv_bank_bg.setVisibility(View.GONE);
                        mBankData.get(mCurrentPosition).setThe_bank(tvBankName.getText().toString());
                    }

                }
                break;
        }
    }

    /**
     * Builds the verification popup's content: a close button, the stored phone, code sending and
     * confirmation. It assigns btn_get_code, which the countdown timer uses.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        ImageView closeView = (ImageView) view.findViewById(R.id.iv_close);
        TextView tv_phone = (TextView) view.findViewById(R.id.tv_phone);
        btn_get_code = (TextView) view.findViewById(R.id.btn_get_code);
        TextView leftButton = (TextView) view.findViewById(R.id.btn_left);
        EditText et_code = (EditText) view.findViewById(R.id.et_code);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        // Needs body loaded, since the phone number comes from the profile.
        tv_phone.setText(body.getDatas().getTelphone());
        btn_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("telphone", tv_phone.getText().toString());
                // Logs each request parameter before sending.
                Set<String> strings = map.keySet();
                for (String key : strings) {
                    LogUtils.d("---", "---key:" + key + "---value:" + map.get(key));
                }
                OkManager.getInstance().doPost("https://api.shop.example/api.php/sendCmd", map, new GetCallBack() {
                    @Override
                    public void onSuccess(String responseString) {
                        LogUtils.d("--", "---response:" + responseString);
                        try {
                            Response response = JsonUtils.fromJson(responseString, Response.class);
                            if (response != null) {
                                if ("200".equals(response.getHead().getCode())) {
                                    NToast.shortToast(getActivity(), "发送验证码成功");
                                    // The countdown starts only when the server accepts, so after
                                    // a failed send the button can be used again at once.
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
                    public void onFailure(String errorString) {
                        Toast.makeText(getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                        LogUtils.d("ymm", "onFailure: " + errorString);
                    }
                });

            }
        });
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exactly five characters are required. For example, "1234" or "123456" is
                // rejected with a toast and confirm is not called.
                if (et_code.getText().toString().length() == 5) {
                    code = et_code.getText().toString();
                    confirm();
                } else {
                    NToast.shortToast(getActivity(), "请输入正确的验证码");
                }
            }
        });
    }

    /**
     * Takes the camera result's first item and stores its cropped path through setShowImg; the
     * picker must return at least one item.
     */
    private void newPickerCamera() {
        PickerPhotoHelper.newCamera(getActivity(), new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> items) {
                ImageItem imageItem = items.get(0);
                String imgUrl = imageItem.getCropUrl();
                setShowImg(imgUrl);
            }
        });
    }

    /**
     * Same as the camera flow, but picking from the album with cropping.
     */
    private void newPickerPhoto() {
        PickerPhotoHelper.newPhotoWithCrop(getActivity(), new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> items) {
                ImageItem imageItem = items.get(0);
                String imgUrl = imageItem.getCropUrl();
                setShowImg(imgUrl);
            }
        });
    }

    /**
     * Only records the path in urlpath; nothing is displayed here.
     */
    private void setShowImg(String imgUrl) {
        urlpath = imgUrl;
    }

    /**
     * Decodes the file, recompresses it as JPEG at quality 100 and returns the bytes
     * Base64-encoded. It returns null when the file cannot be decoded or encoding throws.
     * Base64.DEFAULT wraps lines, so the result contains newlines.
     */
    @Nullable
    public static String imgToBase64(String imgPath) {
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        if (bitmap == null)
            return null;
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            // Because the image is recompressed, the bytes sent differ from the file on disk, even
            // for a JPEG source.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            byte[] imgBytes = out.toByteArray();
            return Base64.encodeToString(imgBytes, Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        } finally {
            // Closing a ByteArrayOutputStream has no effect, so closing it a second time changes
            // nothing.
            try {
                if (out != null) {
                    out.flush();
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds one card view per account in mBankData. Cards are filled only in instantiateItem, so
     * data changes reach them only through notifyDataSetChanged, which rebuilds all of them.
     */
    private class MyPagerAdapter extends PagerAdapter {
        private int mChildCount = 0;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_cover, null);
            RelativeLayout rl_bg = (RelativeLayout) view.findViewById(R.id.rl_bg);
            ImageView iv_right_logo = (ImageView) view.findViewById(R.id.iv_right_logo);
            ImageView iv_logo = (ImageView) view.findViewById(R.id.iv_logo);
            TextView tv_bank = (TextView) view.findViewById(R.id.tv_bank);
            TextView tv_card_name = (TextView) view.findViewById(R.id.tv_card_name);
            TextView tv_card_no = (TextView) view.findViewById(R.id.tv_card_no);
            TextView tv_kaihuhang = (TextView) view.findViewById(R.id.tv_kaihuhang);
            // With an empty list getCount returns 0, so no position is requested.
            if (mBankData != null && mBankData.size() > 0) {
                AccountBean bankItem = mBankData.get(position);
                tv_bank.setText(bankItem.getThe_bank());
                tv_card_name.setText(bankItem.getAccount_name());
                tv_card_no.setText(bankItem.getAccount_num());
                tv_kaihuhang.setText(bankItem.getAccount_bank());
                // Styles the card by its exact bank label, which comes from onActivityResult or
                // the server. A label outside the listed cases keeps the item layout's defaults,
                // and a null label throws, since a string switch dereferences it.
                switch (bankItem.getThe_bank()) {
                    case "中国工商银行":
                        rl_bg.setBackgroundResource(R.drawable.red_normal_4);
                        iv_logo.setImageResource(R.mipmap.ic_gs_logo);
                        iv_logo.setBackgroundResource(R.drawable.round_white_bg);
                        iv_right_logo.setImageResource(R.mipmap.ic_gs_bg);
                        break;
                    case "中国农业银行":
                        rl_bg.setBackgroundResource(R.drawable.lightgreen_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_ny_logo);
                        iv_logo.setBackgroundResource(R.drawable.round_white_bg);
                        iv_right_logo.setImageResource(R.mipmap.ic_ny_bg);
                        break;
                    case "中国建设银行":
                        rl_bg.setBackgroundResource(R.drawable.lightblue_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_js_logo);
                        iv_logo.setBackgroundResource(R.drawable.round_white_bg);
                        iv_right_logo.setImageResource(R.mipmap.ic_js_bg);
                        break;
                    case "中国邮政储蓄银行":
                        rl_bg.setBackgroundResource(R.drawable.green_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_cx_logo);
                        iv_logo.setBackgroundResource(R.drawable.round_white_bg);
                        iv_right_logo.setImageResource(R.mipmap.ic_cx_bg);
                        break;
                    case "交通银行":
                        rl_bg.setBackgroundResource(R.drawable.blue_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_jt_logo);
                        iv_logo.setBackgroundResource(R.drawable.round_white_bg);
                        iv_right_logo.setImageResource(R.mipmap.ic_jt_bg);
                        break;
                    case "招商银行":
                        rl_bg.setBackgroundResource(R.drawable.red_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_zs_logo);
                        iv_logo.setBackgroundResource(R.drawable.round_white_bg);
                        iv_right_logo.setImageResource(R.mipmap.ic_zs_bg);
                        break;
                    // Hides the logo but keeps its space, whereas the empty-label case below
                    // removes it with GONE.
                    case "其他银行": {
                        rl_bg.setBackgroundResource(R.drawable.lightblue2_round4_bg);
                        iv_logo.setVisibility(View.INVISIBLE);
                    }
                    break;
                    // Matches the blank placeholder and newly added cards.
                    case "":
                        rl_bg.setBackgroundResource(R.drawable.lightblue2_round4_bg);
                        iv_logo.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
            // The inflated card is added to the pager and returned as its own page key, which
            // isViewFromObject relies on.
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
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every page as changed, so notifyDataSetChanged destroys and recreates all
            // cards instead of keeping views bound to old data.
            return POSITION_NONE;
        }
    }
}
