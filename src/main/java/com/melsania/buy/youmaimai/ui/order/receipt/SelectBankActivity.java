/*
 * Lets a buyer pick one of a supplier's receiving accounts for an order, then either record the
 * payment or upload payment vouchers for it. initView reads the order amounts, buyer account
 * details and mode flags from intent extras. initBankList loads the supplier's accounts into
 * mBankData, which backs a cover-flow pager; the selected page fills accountName, accountCode,
 * account_num and the_bank, which upDatePay and ok() later send on. In payment mode (fromSign 1)
 * confirming may hand off to a bank app, and onRestart then asks whether the payment was finished;
 * in voucher mode (fromSign 2) it calls upDatePay directly. Voucher uploads need the credentials
 * fetched by getUploadInfo, and allCount keeps the voucher submit waiting until every picked
 * image's upload has answered.
 */
package com.melsania.buy.youmaimai.ui.order.receipt;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.AliUploadBean;
import com.melsania.buy.youmaimai.model.event.RefreshStoreOrder;
import com.melsania.buy.youmaimai.model.javabean.AliWxListBean;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.ClipUtils;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.PickerPhotoHelper;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.utils.aliyun.UploadCallBack;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.PersonPopuDialog.BottomPopUpDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.CustomViewPager;
import com.melsania.buy.youmaimai.views.myDialog.InputMethodLayout;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.crosswall.lib.coverflow.CoverFlow;
import me.crosswall.lib.coverflow.core.PagerContainer;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity itself listens to the "was the payment completed" dialog held in the dialog field:
 * ok() opens ConfirmPayActivity with the collected values, and cancel() closes this screen.
 */
public class SelectBankActivity extends BaseHistoryActivity implements CustomBaseDialog.OnClickButtonListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.tv_account_name)
    TextView tv_account_name;
    @BindView(R.id.tv_account_code)
    TextView tv_account_code;
    @BindView(R.id.tv_the_bank)
    TextView tv_the_bank;
    @BindView(R.id.tv_log)
    TextView tv_log;
    @BindView(R.id.tv_customer_bank)
    TextView tv_customer_bank;
    @BindView(R.id.tv_khh)
    TextView tv_khh;
    @BindView(R.id.iv_back_bank)
    ImageView iv_back_bank;
    @BindView(R.id.iv_alipay_wechat)
    ImageView iv_alipay_wechat;
    @BindView(R.id.recyclerView_log)
    RecyclerView recyclerView_log;
    @BindView(R.id.rl_title_bank)
    RelativeLayout rl_title_bank;
    @BindView(R.id.tv_customerservice_bank)
    TextView tv_Customerservice;
    @BindView(R.id.pager_container)
    PagerContainer container;
    @BindView(R.id.ll_cash)
    LinearLayout llCash;
    @BindView(R.id.tv_shouxianjin)
    TextView tvShouxianjin;
    @BindView(R.id.tv_zhaoling)
    TextView tvZhaoling;
    @BindView(R.id.rl_parent)
    InputMethodLayout rl_parent;
    @BindView(R.id.rl_title_else)
    RelativeLayout rl_title_else;
    @BindView(R.id.rl_info)
    RelativeLayout rl_info;
    @BindView(R.id.tv_bottom_confirm)
    TextView tv_bottom_confirm;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_orderprice)
    TextView tv_orderprice;
    @BindView(R.id.tv_shifuprice)
    TextView tv_shifuprice;
    @BindView(R.id.tv_prefer)
    TextView tv_prefer;
    @BindView(R.id.ll_details_fk)
    LinearLayout ll_details_fk;
    private CustomViewPager bank_pager;
    private PagerAdapter bankzh_adapter;

    /**
     * Payment channel from the "type" extra, or -1 when absent. 0 enables the bank-app jump in
     * goSkipHintDialog, while 2 and 3 make upDatePay send pay_type for those channels; any other
     * value sends the bank-card pay_type.
     */
    private int type;//跳转app的类型
    /**
     * Index into mBankData of the account currently shown; kept in step with the pager by
     * onPageSelected.
     */
    private int mCurrentPosition = 0;
    /**
     * Set only when skipApp launches a bank app, so that onRestart asks once whether the payment
     * was completed when the user comes back.
     */
    private boolean jump = false;
    /**
     * Status code from the caller; upDatePay sends if_receive 2 only for the values "0", "3", "5"
     * and "6".
     */
    private String PayFlag = "";
    /**
     * Created once in initView with this activity as its listener; shown again from onRestart
     * after a bank-app jump.
     */
    private CustomBaseDialog dialog;
    private CustomBaseDialog dialog_add;
    /**
     * Supplier accounts left after initBankList drops entries whose type is "2"; this list is the
     * pager adapter's only data source.
     */
    private List<BankSKMBean.BodyBean.DatasBean> mBankData = new ArrayList<>();
    private boolean isTrade = false;
    private String totalPrice = "";
    private String shifuPrice = "";
    private String prefer = "";
    private String id = "";
    private String orderId = "";
    private String b_account_code = "";
    private String receive_remark = "";
    /**
     * Set to "2" when the supplier has no usable account; noAccount() shows its dialog only for
     * that value.
     */
    private String noAccount = "";
    private String noAccount_bank = "";
    private String accountName = "";
    private String accountCode = "";
    private String the_bank = "";
    private String account_num = "";
    private String account_bank = "";
    private String bAccountName = "";
    private String bAccountNum = "";
    private String bAccountBank = "";
    private List<AliWxListBean.BodyBean.DatasBean> datasBean = new ArrayList<>();
    private String shifuStr = "";
    private String shifu = "";
    private String guazhang = "";
    private String qian = "";
    private String account_id = "";
    private String sellerId;
    private int fromSign;
    int toPay = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectbank_fk);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(this);
        // id is read here and again in initView, which overwrites it only when the extra is
        // non-null.
        id = getIntent().getStringExtra("id");
        initView();
    }

    private void initView() {
        if (dialog == null) {
            dialog = new CustomBaseDialog(this, "", "是，已付款完成", "否，本次未付款", "是否已完成付款", "");
            dialog.setListener(this);
        }
        // Every extra read below keeps the field's default ("" for strings, -1 or 0 for ints) when
        // missing, so later string checks such as isEmpty do not meet a null; sellerId is the
        // exception and stays null when absent.
        type = getIntent().getIntExtra("type", -1);
        fromSign = getIntent().getIntExtra("fromSign" , -1);
        if (getIntent().getStringExtra("shifuStr") != null) {
            shifuStr = getIntent().getStringExtra("shifuStr");
        }
        if (getIntent().getStringExtra("shifu") != null) {
            shifu = getIntent().getStringExtra("shifu");
        }
        if (getIntent().getStringExtra("guazhang") != null) {
            guazhang = getIntent().getStringExtra("guazhang");
        }
        if (getIntent().getStringExtra("qian") != null) {
            qian = getIntent().getStringExtra("qian");
        }
        if (getIntent().getStringExtra("totalPrice") != null) {
            totalPrice = getIntent().getStringExtra("totalPrice");
        }
        if (getIntent().getStringExtra("shifuPrice") != null) {
            shifuPrice = getIntent().getStringExtra("shifuPrice");
        }
        if (getIntent().getStringExtra("prefer") != null) {
            prefer = getIntent().getStringExtra("prefer");
        }
        if (getIntent().getStringExtra("receive_remark") != null) {
            receive_remark = getIntent().getStringExtra("receive_remark");
        }
        if (getIntent().getStringExtra("id") != null) {
            id = getIntent().getStringExtra("id");
        }
        if (getIntent().getStringExtra("orderId") != null) {
            orderId = getIntent().getStringExtra("orderId");
        }
        fromSign = getIntent().getIntExtra("fromSign", -1);
        if (getIntent().getStringExtra("b_account_code") != null) {
            b_account_code = getIntent().getStringExtra("b_account_code");
        }
        if (getIntent().getStringExtra("bAccountName") != null) {
            bAccountName = getIntent().getStringExtra("bAccountName");
        }
        if (getIntent().getStringExtra("bAccountNum") != null) {
            bAccountNum = getIntent().getStringExtra("bAccountNum");
        }
        if (getIntent().getStringExtra("bAccountBank") != null) {
            bAccountBank = getIntent().getStringExtra("bAccountBank");
        }
        if (getIntent().getStringExtra("PayFlag") != null) {
            PayFlag = getIntent().getStringExtra("PayFlag");
        }

        if (getIntent().getStringExtra("account_id") != null) {
            account_id = getIntent().getStringExtra("account_id");
        }
        if (getIntent().getStringExtra("sellerId") != null) {
            sellerId = getIntent().getStringExtra("sellerId");
        }
        // Only the exact string "1" counts as true; a missing extra gives false.
        isTrade = TextUtils.equals(getIntent().getStringExtra("isTrade"), "1");
        toPay = getIntent().getIntExtra("toPay", 0);

        // The last assignment wins, so the bank title bar ends up hidden and the generic title bar
        // shown.
        rl_title_bank.setVisibility(View.VISIBLE);
        rl_title_else.setVisibility(View.GONE);
        rl_title_bank.setVisibility(View.GONE);
        rl_title_else.setVisibility(View.VISIBLE);
        tvTitle.setText("选择供应商的收款账户");
        container.setVisibility(View.VISIBLE);
        rl_info.setVisibility(View.GONE);
        tv_bottom_confirm.setVisibility(View.VISIBLE);
        tv_bottom_confirm.setText("确 定");
        // fromSign picks the mode: 1 shows the buyer's account and the amount breakdown and hides
        // the upload menu; 2 shows the upload-voucher menu and hides the breakdown. Any other
        // value leaves both as the layout declares them.
        if (fromSign == 1){//付款
            tv_menu.setVisibility(View.GONE);
            ll_details_fk.setVisibility(View.VISIBLE);
            tv_name.setText("户名: " + bAccountName);
            tv_num.setText("账户: " + bAccountNum);
            tv_orderprice.setText("订单金额: " + shifuPrice + "元");
            tv_prefer.setText("优惠金额: " + prefer + "元");
            tv_shifuprice.setText("实付金额: " + shifu + "元");
        }else if (fromSign == 2){//上传凭证
            tv_menu.setVisibility(View.VISIBLE);
            tv_menu.setText("上传凭证");
            ll_details_fk.setVisibility(View.GONE);
        }
        // Both requests start here and answer asynchronously; setShowImg copes with upload
        // credentials that have not arrived yet by fetching them again.
        initBankList();

        getUploadInfo();
    }


    /**
     * 初始化银行列表
     */
    private void initBankList() {
        // The pager comes from the cover-flow container and is cast to the project's
        // CustomViewPager so scrolling can be switched on.
        bank_pager = (CustomViewPager) container.getViewPager();
        bank_pager.setIsCanScroll(true);
        bank_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Copies the newly centred account into the fields that upDatePay and ok() send, and
            // into the detail text views, so what is shown always matches what will be submitted.
            @Override
            public void onPageSelected(int i) {
                //其中i表示当前页面
                mCurrentPosition = i;
                // i always comes from the adapter built on mBankData, so it stays within the
                // list's range.
                BankSKMBean.BodyBean.DatasBean datasBean = mBankData.get(mCurrentPosition);
                accountName = datasBean.getAccount_name();
                accountCode = datasBean.getAccount_code();
                the_bank = datasBean.getThe_bank();
                account_num = datasBean.getAccount_num();
                account_bank = datasBean.getAccount_bank();
                tv_account_code.setText(datasBean.getAccount_num());
                tv_account_name.setText(datasBean.getAccount_name());
                tv_khh.setText(datasBean.getAccount_bank());
                tv_the_bank.setText(datasBean.getThe_bank());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // sid is taken from the sellerId extra and is null when the caller did not pass one;
        // order_id is added only when an id is known.
        Map<String, String> params = new HashMap<>();
        params.put("sid", sellerId);

        params.put("type", "7");
        if (!TextUtils.isEmpty(id)) {
            params.put("order_id", id);
        }

        for (String key : params.keySet()) {
            LogUtils.d("---", "---key:" + key + "---value:" + params.get(key));
        }

        OkManager.getInstance().doPost("https://api.shop.example/api.php/getSupAliWeixinList", params, new GetCallBack() {

            @Override
            public void onSuccess(String result) {
                LogUtils.d("--", "---response:" + result);
                try {
                    BankSKMBean skmBean = JsonUtils.fromJson(result, BankSKMBean.class);
                    if (skmBean != null) {
                        // A head code of "200" is the only success; any other code, or a body that
                        // does not parse, shows a toast and closes the screen.
                        if ("200".equals(skmBean.getHead().getCode())) {
                            // The list is cleared before refilling, so a repeat call cannot leave
                            // duplicate pages behind.
                            mBankData.clear();
                            if(skmBean.getBody().getDatas() != null && skmBean.getBody().getDatas().size() > 0){
                                for (int i = 0; i < skmBean.getBody().getDatas().size(); i++) {
                                    // Entries whose type equals "2" are dropped. For example, with
                                    // types ["1", "2", "3"] only the first and third reach the
                                    // pager.
                                    if (!skmBean.getBody().getDatas().get(i).getType().equals("2")) {
                                        mBankData.add(skmBean.getBody().getDatas().get(i));
                                    }
                                }

                                // 过滤后没有可用账户时按无账户处理
                                if (mBankData.isEmpty()) {
                                    noAccount = "2";
                                    noAccount();
                                    return;
                                }

                                // mCurrentPosition is still 0 on the first load, so the first kept
                                // account is selected before any swipe; onPageSelected takes over
                                // after that.
                                BankSKMBean.BodyBean.DatasBean datasBean = mBankData.get(mCurrentPosition);
                                accountName = datasBean.getAccount_name();
                                accountCode = datasBean.getAccount_code();
                                the_bank = datasBean.getThe_bank();
                                account_num = datasBean.getAccount_num();
                                account_bank = datasBean.getAccount_bank();
                                tv_account_code.setText(datasBean.getAccount_num());
                                tv_account_name.setText(datasBean.getAccount_name());
                                tv_khh.setText(datasBean.getAccount_bank());
                                tv_the_bank.setText(datasBean.getThe_bank());


                                // The adapter is created only after mBankData is filled, because
                                // getCount reads the list size straight from it.
                                bankzh_adapter = new MyPagerAdapter();
                                bank_pager.setAdapter(bankzh_adapter);
                                bank_pager.setClipChildren(false);
                                // With an offscreen limit of 15 the pager keeps pages alive
                                // instead of rebuilding them while swiping; clipChildren false
                                // lets the side cards show around the centred one.
                                bank_pager.setOffscreenPageLimit(15);
                                // Neighbouring cards are drawn scaled and spaced using the
                                // pager_margin dimension, giving the cover-flow look.
                                new CoverFlow.Builder()
                                        .with(bank_pager)
                                        .scale(0.3f)
                                        .pagerMargin(getResources().getDimensionPixelSize(R.dimen.pager_margin))
                                        .spaceSize(0f)
                                        .build();
                            }else{
                                noAccount = "2";
                                noAccount();
                            }

                        } else {
                            NToast.shortToast(SelectBankActivity.this, "获取供应商账户失败");
                            finish();
                        }
                    } else {
                        NToast.shortToast(SelectBankActivity.this, "获取供应商账户失败,请稍后");
                        finish();
                    }
                } catch (IOException e) {
                    e.printStackTrace();

                }

            }

            @Override
            public void onFailure(String msg) {
                LogUtils.d("ymm", "onFailure: " + msg);
            }
        });

    }

    /**
     * Offers to record the payment with no supplier account. Confirming calls upDatePay(1), whose
     * success result tells the caller that no account was used.
     */
    private void noAccount() {
        if ("2".equals(noAccount)) {
            // A fresh dialog is created on each call and stored in dialog_add, so the listener
            // below dismisses the instance just shown.
            dialog_add = new CustomBaseDialog(this, "对方暂未添加相关账户信息，是否确认付款？", "确认付款", "下次再说");
            dialog_add.setListener(new CustomBaseDialog.OnClickButtonListener() {
                @Override
                public void cancel() {
                    dialog_add.dismiss();
                }

                @Override
                public void ok() {
                    upDatePay(1);
                    dialog_add.dismiss();

                }
            });
            dialog_add.show();
        }
    }


    @OnClick({R.id.iv_back, R.id.iv_back_bank, R.id.tv_bottom_confirm,R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                // Opens the photo source sheet. Array items 2 and 4 are tinted red, and the chosen
                // item's text decides whether the camera or the gallery picker runs.
                new BottomPopUpDialog.Builder()
                        .setDialogData(getResources().getStringArray(R.array.camra_array1))
                        .setItemTextColor(2, R.color.red_FF4081)
                        .setItemTextColor(4, R.color.red_FF4081)
                        .setCallBackDismiss(true)
                        .setItemLineColor(R.color.gray_E0E0E0)
                        .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                            @Override
                            public void onDialogClick(String content) {
                                // An empty selection does nothing; the camera item's exact text
                                // opens the camera, and any other non-empty item opens the gallery
                                // picker.
                                if (content.length() == 0) {
                                    return;
                                }
                                String item = content.toString().trim();
                                if (item.equals("相机")) {
                                    newPickerCamera();
                                } else {
                                    newPickerPhoto();
                                }
                            }

                        })
                        .show(getSupportFragmentManager(), "tag");

                break;
            case R.id.iv_back_bank:
                finish();
                break;
            case R.id.tv_bottom_confirm:
                // The amounts are checked before either mode goes on. For example, shifu "120"
                // with totalPrice "100" is refused, and "0" or an empty shifu is refused too; only
                // 0 < shifu <= totalPrice passes.
                if (TextUtils.isEmpty(shifu) || TextUtils.isEmpty(totalPrice) || Double.parseDouble(shifu) <= 0) {
                    NToast.shortToast(this, "请输入大于0的实付金额");
                    return;
                }
                if (Double.parseDouble(shifu) > Double.parseDouble(totalPrice)) {
                    NToast.shortToast(this, "实付金额不能大于订单金额");
                    return;
                }
                // Payment mode goes through the bank-app hint first; voucher mode asks once and
                // then posts the payment directly with flag 2.
                if (fromSign == 1) {//付款
                    goSkipHintDialog();
                }else if (fromSign == 2){//上传凭证
                    PayResultDialog dialog = new PayResultDialog(SelectBankActivity.this, "是否确认付款?", "", true, "取消", "确认");
                    dialog.setListener(new PayResultDialog.OnClickButtonListener() {
                        @Override
                        public void onClickLeftBtn() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onClickRightBtn() {
                            upDatePay(2);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                break;
        }

    }



    /**
     * Builds one card per account in mBankData; the bank-name string picks the card's colours and
     * logos.
     */
    private class MyPagerAdapter extends PagerAdapter {
        private int mChildCount = 0;

        @Override
        public int getCount() {
            // The page count follows mBankData directly, so the list must not change without the
            // pager being told.
            return mBankData == null ? 0 : mBankData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each page is inflated fresh and added to the container by hand; isViewFromObject
            // relies on the returned key being this same view.
            View view = LayoutInflater.from(SelectBankActivity.this).inflate(R.layout.item_cover, null);
            RelativeLayout rl_bg = view.findViewById(R.id.rl_bg);
            ImageView ivRightLogo = view.findViewById(R.id.iv_right_logo);
            ImageView ivLogo = view.findViewById(R.id.iv_logo);
            TextView tvBank = view.findViewById(R.id.tv_bank);
            TextView tvCardName = view.findViewById(R.id.tv_card_name);
            TextView tvCardNo = view.findViewById(R.id.tv_card_no);
            TextView tv_kaihuhang = view.findViewById(R.id.tv_kaihuhang);

            if (mBankData != null && mBankData.size() > 0) {
                BankSKMBean.BodyBean.DatasBean datasBean = mBankData.get(position);
                tvBank.setText(datasBean.getThe_bank());
                tvCardName.setText(datasBean.getAccount_name());
                tvCardNo.setText(datasBean.getAccount_num());
                tv_kaihuhang.setText(datasBean.getAccount_bank());

                // The match is on the exact bank-name text. A name with no case keeps the layout's
                // default background and logos, and the catch-all case hides only the left logo.
                switch (datasBean.getThe_bank()) {
                    case "中国农业银行":

                        rl_bg.setBackgroundResource(R.drawable.lightgreen_round4_bg);
                        ivLogo.setImageResource(R.mipmap.ic_ny_logo);
                        ivRightLogo.setImageResource(R.mipmap.ic_ny_bg);
                        break;
                    case "交通银行":

                        rl_bg.setBackgroundResource(R.drawable.blue_round4_bg);
                        ivLogo.setImageResource(R.mipmap.ic_jt_logo);
                        ivRightLogo.setImageResource(R.mipmap.ic_jt_bg);
                        break;
                    case "中国建设银行":
                        rl_bg.setBackgroundResource(R.drawable.lightblue_round4_bg);
                        ivLogo.setImageResource(R.mipmap.ic_js_logo);
                        ivRightLogo.setImageResource(R.mipmap.ic_js_bg);
                        break;
                    case "招商银行":
                        rl_bg.setBackgroundResource(R.drawable.red_round4_bg);
                        ivLogo.setImageResource(R.mipmap.ic_zs_logo);
                        ivRightLogo.setImageResource(R.mipmap.ic_zs_bg);
                        break;
                    case "中国邮政储蓄银行":
                        rl_bg.setBackgroundResource(R.drawable.green_round4_bg);
                        ivLogo.setImageResource(R.mipmap.ic_cx_logo);
                        ivRightLogo.setImageResource(R.mipmap.ic_cx_bg);
                        break;
                    case "中国工商银行":
                        rl_bg.setBackgroundResource(R.drawable.red_normal_4);
                        ivLogo.setImageResource(R.mipmap.ic_gs_logo);
                        ivRightLogo.setImageResource(R.mipmap.ic_gs_bg);
                        break;
                    case "其他银行":
                        rl_bg.setBackgroundResource(R.drawable.lightblue2_round4_bg);
                        ivLogo.setVisibility(View.INVISIBLE);

                        break;
                }

            }

            container.addView(view);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view returned by instantiateItem, which is possible because that
            // view is also the page key.
            container.removeView((View) object);
        }

        @Override
        public void notifyDataSetChanged() {
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }

        /**
         * Returning POSITION_NONE makes the pager drop and rebuild every page whenever the data
         * set changes, so cards never show stale account data.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * 跳转APP
     */
    private void goSkipHintDialog() {
        // With type 0 the dialog offers the jump to a bank app; for any other type the confirm
        // text and title stay empty.
        String okText = "";
        String hintText = "";
        if (type != 0) {
            okText = "";
            hintText = "";

        } else {
            okText = "跳转APP";
            hintText = "即将跳转银行APP";
        }
        CustomBaseDialog dialog = new CustomBaseDialog(this, "已将“付款金额”复制到剪切板，在给好友转账时可快捷粘贴。", okText, "取消", hintText, "");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                // The target app is chosen from the buyer's bank name (bAccountBank), not from the
                // selected supplier account. A bank with no case, or a type other than 0, just
                // closes the dialog.
                if (type == 0) {
                    switch (bAccountBank) {
                        case "中国工商银行"://com.icbc
                            skipApp("com.icbc" , "中国工商银行");
                            break;
                        case "招商银行"://cmb.pb
                            skipApp("cmb.pb" , "招商银行");
                            break;
                        case "中国农业银行"://com.android.bankabc
                            skipApp("com.android.bankabc" , "中国农业银行");
                            break;
                        case "中国建设银行"://com.chinamworld.main
                            skipApp("com.chinamworld.main" , "中国建设银行");
                            break;
                        case "交通银行"://com.bankcomm.Bankcomm
                            skipApp("com.bankcomm.Bankcomm" , "交通银行");
                            break;
                        case "齐鲁银行"://com.iss.qilubank
                            skipApp("com.iss.qilubank" , "齐鲁银行");
                            break;
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //跳转APP
   private void skipApp(String appPackageName, String anApp) {
        // The paid amount is copied to the clipboard before anything else, so it is there whether
        // or not the bank app opens.
        ClipUtils.copyText(SelectBankActivity.this, shifu, "本次付款金额已复制");
        if (StringUtils.isAppAvilible(this, appPackageName)) {
            // jump is set before launching so that onRestart shows the completion question when
            // the user comes back from the bank app.
            jump = true;
            Intent intent = getApplicationContext().getPackageManager().getLaunchIntentForPackage(appPackageName);
            startActivity(intent);
        } else {
            // Both buttons of this notice only dismiss it; the user stays on this screen and can
            // pick another route.
            CustomBaseDialog settingDialog = new CustomBaseDialog(this, "未发现" + anApp + "app或打开银行APP失败。", "确认", "取消", "打开银行APP失败", "");
            settingDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                @Override
                public void cancel() {
                    settingDialog.dismiss();
                }

                @Override
                public void ok() {
                    settingDialog.dismiss();

                }
            });
            settingDialog.show();

        }
    }


    /**
     * 完成付款
     */
    private void upDatePay(int flag) {
        // flag is 1 from the no-account dialog and 2 from the voucher-mode confirm; it only
        // changes the activity result on success.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        // act_pay and prefer are stored here, before the empty-to-"0" defaults below, so the
        // request carries the values exactly as received.
        params.put("act_pay", shifu);
        params.put("active_pay", totalPrice);
        params.put("prefer", prefer);
        params.put("order_type", 1);
        if (type == 2) {//支付宝
            params.put("pay_type", "支付宝");
            params.put("b_account_code", b_account_code);
        }
        if (type == 3) {//微信
            params.put("pay_type", "微信");
            params.put("b_account_code", b_account_code);
        }

        // Empty amounts become "0" so the Double parsing below cannot fail on an empty string.
        if (shifu.isEmpty()) {
            shifu = "0";
        }
        if (prefer.isEmpty()) {
            prefer = "0";
        }
        if (shifuPrice.isEmpty()) {
            shifuPrice = "0";
        }
        // When actual payment plus discount is below the order amount, the rest is sent as debt
        // with if_receive 5. For example, shifuPrice 100, shifu 80, prefer 5: 85 < 100, so
        // debt_pay and should_pay are both "15.0" or whatever text DoubleUtil.sub yields for 15.
        if (Double.parseDouble(DoubleUtil.add(shifu, prefer)) < Double.parseDouble(shifuPrice)) {
            params.put("if_receive", 5);

            String debtStr = DoubleUtil.sub(Double.parseDouble(shifuPrice), Double.parseDouble(DoubleUtil.add(shifu, prefer))) + "";

            params.put("debt_pay", debtStr);
            params.put("should_pay", debtStr);
        } else {
            // A full payment sends if_receive 2 only for these PayFlag values; for any other
            // PayFlag the key is left out of the request.
            if ("0".equals(PayFlag) || "6".equals(PayFlag) || "5".equals(PayFlag) || "3".equals(PayFlag)) {
                params.put("if_receive", 2);
            }

            params.put("debt_pay", "");
            params.put("should_pay", "");
        }

        // The s* fields describe the supplier account selected in the pager, and the b* fields the
        // buyer's account taken from the extras.
        params.put("sAccountName", accountName);
        params.put("sAccountNum", account_num);
        params.put("sAccountBank", the_bank);
        params.put("bAccountName", bAccountName);
        params.put("bAccountNum", bAccountNum);
        params.put("bAccountBank", bAccountBank);
        params.put("receive_remark", receive_remark);
        // Alipay (2) and WeChat (3) keep the pay_type put above.
        if (type != 2 && type != 3) {
            params.put("pay_type", "银行卡");
        }
        params.put("buyer_mark", "");

        params.put("account_code", accountCode);
        // b_account_code is put again for every channel, so it is sent even when the type-2 and
        // type-3 branches above did not run.
        params.put("b_account_code", b_account_code);
        params.put("b_account_id", account_id);
        LogUtils.d("--------", JsonUtils.mapToJSON(params));

        String URL = "";
        // toPay 1 posts to the shop payment endpoint; any other value posts to the update
        // endpoint.
        if (toPay == 1) {
            URL = "https://api.shop.example/api.php/shopPayInfo";
        } else {
            URL = "https://api.shop.example/api.php/updataPayInfo";
        }

        OkManager.getInstance().doPost(URL, params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("--", "---response:" + result);
                try {
                    Response refundResponse = JsonUtils.fromJson(result, Response.class);
                    if (refundResponse != null) {
                        if ("200".equals(refundResponse.getHead().getCode())) {
                            NToast.shortToast(SelectBankActivity.this, "支付成功");
                            // Only the no-account path reports back to the caller, through the
                            // noAccount "1" result extra.
                            if (1 == flag) {
                                Intent intent = new Intent();
                                intent.putExtra("noAccount", "1");
                                setResult(RESULT_OK, intent);
                            }

                            // Other screens listening on EventBus are told to refresh their store
                            // orders before the activity stack manager closes this one.
                            EventBus.getDefault().post(new RefreshStoreOrder("1"));
                            ActivityStackManager.finishActivity();
                        } else {
                            NToast.shortToast(SelectBankActivity.this, refundResponse.getHead().getMsg());
                        }
                    } else {
                        NToast.shortToast(SelectBankActivity.this, "请求失败,请稍后");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Network failures show a toast and leave the screen open, so the user can confirm
                // again.
                Toast.makeText(getApplication(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
                LogUtils.d("ymm", "onFailure: " + msg);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from request 101 with RESULT_OK and a "data" value other than -1 is looked
        // at.
        if (requestCode == 101 && resultCode == RESULT_OK && data.getDoubleExtra("data", -1) != -1) {
            data.getDoubleExtra("data", -1);
            Double.parseDouble(shifu);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs each time the activity comes back to the front; the completion question appears
        // only after skipApp launched a bank app, and resetting jump keeps it from showing again
        // on a later return.
        if (jump) {

            dialog.show();
            jump = false;
        }
    }

    /**
     * Moves focus to the root layout and takes a new actual-payment amount, which the confirm
     * checks, upDatePay and the intent extras use from then on.
     */
    public void setFocusParent(String shifu) {
        rl_parent.setFocusable(true);
        rl_parent.setFocusableInTouchMode(true);
        rl_parent.requestFocus();
        this.shifu = shifu;
    }


    /**
     * Answering "not paid" closes this screen as well as the dialog.
     */
    @Override
    public void cancel() {
        dialog.dismiss();
        finish();

    }

    /**
     * Answering "paid" passes the amounts and both account sets on to ConfirmPayActivity; this
     * screen stays in the stack.
     */
    @Override
    public void ok() {
        dialog.dismiss();
        Intent intent = new Intent(this, ConfirmPayActivity.class);
        // toPay is read again from the launching intent rather than from the field; both come from
        // the same extra.
        intent.putExtra("toPay", getIntent().getIntExtra("toPay", 0));
        intent.putExtra("shifuStr", shifuStr);
        intent.putExtra("shifu", shifu);
        intent.putExtra("guazhang", guazhang);
        intent.putExtra("qian", qian);
        intent.putExtra("type", type);
        intent.putExtra("totalPrice", totalPrice);
        intent.putExtra("prefer", prefer);
        intent.putExtra("receive_remark", receive_remark);
        intent.putExtra("shifuPrice", shifuPrice);
        intent.putExtra("orderId", orderId);
        intent.putExtra("account_code", accountCode);
        intent.putExtra("b_account_code", b_account_code);
        intent.putExtra("PayFlag", PayFlag);

        intent.putExtra("sAccountName", accountName);
        intent.putExtra("sAccountNum", account_num);
        intent.putExtra("sAccountBank", the_bank);
        intent.putExtra("bAccountName", bAccountName);
        intent.putExtra("bAccountNum", bAccountNum);
        intent.putExtra("bAccountBank", bAccountBank);
        startActivity(intent);
    }

    /**
     * Remote names returned by successful uploads, in the order the uploads finish; cleared at the
     * start of each new pick.
     */
    private List<String> uploadImgs = new ArrayList<>();
    /** Picked images whose upload has not answered yet. */
    private int allCount;
    /**
     * Each uploaded image gets its own key: the first goes under payment_voucher and later ones
     * add their index, so three images give payment_voucher, payment_voucher1 and
     * payment_voucher2.
     */
    private void upload_payment_voucher() {
        Map<String , String> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("type" , "2");

        // With no successful upload the request still goes out, carrying only order_id and type.
        if (uploadImgs.size() > 0) {
            for (int i = 0; i < uploadImgs.size(); i++) {
                if (i == 0) {
                    map.put("payment_voucher", uploadImgs.get(0));
                } else {
                    map.put("payment_voucher" + i , uploadImgs.get(i));
                }
            }
        }

        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/upload_payment_voucher", map, new ResponseCallback<ResultData<SiteListBean>>(this) {
            @Override
            public void ok(ResultData<SiteListBean> data) throws Exception {
                // The server's head message is shown whatever it says; this callback does nothing
                // else.
                NToast.shortToast(SelectBankActivity.this , data.getHead().getMsg());
            }
        });
    }

    private void goUnloadVoucher() {
        CustomBaseDialog dialog = new CustomBaseDialog(this, "确认上传付款凭证吗? ", "确认","取消",  "提示", "");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                // Confirming waits until every picked image's upload has answered.
                if (allCount > 0) {
                    NToast.shortToast(SelectBankActivity.this, "凭证上传中，请稍后");
                    return;
                }
                upload_payment_voucher();
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    private void newPickerCamera() {
        PickerPhotoHelper.newCamera(this, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> selectImageList) {
                setShowImg(selectImageList);
            }
        });
    }

    private void newPickerPhoto() {
        PickerPhotoHelper.newPhoto(this, 5, new PickerPhotoHelper.PickerCallback() {
            @Override
            public void pickComplete(ArrayList<ImageItem> selectImageList) {
                setShowImg(selectImageList);
            }
        });
    }

    /**
     * Needs upload credentials first. Without them the picked images are dropped, the credentials
     * are requested again, and the user has to pick again.
     */
    private void setShowImg(List<ImageItem> items) {
        if (aliUploadBean == null) {
            NToast.shortToast(SelectBankActivity.this, "上传信息获取中，请稍后重试");
            getUploadInfo();
            return;
        }
        // The previous names are cleared and allCount is set before any upload starts, so each
        // callback counts against this batch only.
        uploadImgs.clear();
        allCount = items.size();
        for (ImageItem item : items) {
            uploadImg(item.getPath(), aliUploadBean);

        }
        // The confirm dialog opens right away while the uploads are still running; its ok button
        // checks allCount before submitting.
        goUnloadVoucher();
    }

/***************************************上传图片到阿里云 start***************************************/

    private AliUploadBean aliUploadBean;
    /**
     * Passed as the first string argument of every upload in uploadImg.
     */
    private String imageType = "pay";

    /**
     * Fetches temporary upload credentials with an empty request. On error or failure
     * aliUploadBean stays as it was, so setShowImg keeps asking for it again.
     */
    private void getUploadInfo() {
        HashMap<String, Object> params = new HashMap<>();
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getSTS", params, new ResultCallBack() {
            @Override
            public void onSuccess(int code, String data) {
                aliUploadBean = JsonDataUtil.stringToObject(data, AliUploadBean.class);
            }

            @Override
            public void onError(int code, String data) {

            }

            @Override
            public void onFail(String err) {

            }
        });
    }

    /**
     * Each upload reports exactly once: success adds the returned name and lowers allCount, and
     * failure only lowers allCount.
     */
    private void uploadImg(String filePath, AliUploadBean aliUploadBean) {
        AliyunUpload.getInstance().upLoadFile(this, imageType,
                aliUploadBean.getAccessKeyId(),
                aliUploadBean.getAccessKeySecret(),
                aliUploadBean.getSecurityToken(),
                aliUploadBean.getBucket(),
                aliUploadBean.getEndpoint(),
                filePath,
                new UploadCallBack() {
                    @Override
                    public void onSuccess(String s) {
                        allCount--;
                        uploadImgs.add(s);
                    }

                    @Override
                    public void onFail() {
                        // A failed image still lowers the count, so the voucher submit can go
                        // ahead with fewer names than images picked.
                        allCount--;
                    }
                });
    }

}
