/*
 * Lets the user pick one account from a cover-flow pager and enter an amount, then posts the
 * account, amount and pay type on the EventBus and closes. Two tabs switch bankSign between "YHK"
 * and "SKM". Each switch refetches the accounts returned by the user-info request: "SKM" keeps
 * those of type "2", and "YHK" keeps all others. mCurrentPosition follows the pager's selection
 * and is reset to 0 on each load; submit reads the adapter item at that index. An optional needPay
 * extra is shown when present and caps the amount. An empty filtered list brings up a dialog that
 * leads to account setup or leaves the screen.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.event.PickerPayData;
import com.melsania.buy.youmaimai.ui.usercenter.account.AccountInfoMainActivity;
import com.melsania.buy.youmaimai.ui.usercenter.account.bean.BankInfoListBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.myDialog.CustomViewPager;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.crosswall.lib.coverflow.CoverFlow;
import me.crosswall.lib.coverflow.core.PagerContainer;

import org.greenrobot.eventbus.EventBus;

public class BankPayActivity extends BaseActivity {

    @BindView(R.id.pager_container)
    PagerContainer container;
    @BindView(R.id.iv_back_bank)
    ImageView iv_back_bank;
    @BindView(R.id.tv_customer_bank)
    TextView tv_customer_bank;
    @BindView(R.id.tv_customerservice_bank)
    TextView tv_Customerservice;
    @BindView(R.id.account_name_tv)
    TextView accountNameTv;
    @BindView(R.id.account_code_tv)
    TextView accountCodeTv;
    @BindView(R.id.account_price_edit)
    TextView accountPriceEdit;
    @BindView(R.id.ll_need_pay)
    LinearLayout needPayLayout;
    @BindView(R.id.need_pay_price)
    TextView needPayTv;

    /**
     * Extras key for the amount due; an empty value hides the row and removes the upper limit on
     * the entered amount.
     */
    public static final String NEED_PAY = "needPay";

    /**
     * Selects which accounts initBankList keeps; the default matches the tab that is styled as
     * selected first.
     */
    private String bankSign = "YHK";
    private String needPay;
    private MyPagerAdapter myPagerAdapter;
    /**
     * Taken from the PagerContainer in initListener, and initBankList sets its adapter, so it must
     * be assigned before a response arrives.
     */
    private CustomViewPager bank_pager;
    /**
     * Index into the current adapter's list; it is kept by onPageSelected and reset to 0 whenever
     * a new list is loaded.
     */
    private int mCurrentPosition = 0;
    private String yhsign = "";
    /**
     * Sent as the pay type in every PickerPayData; nothing in this class changes it.
     */
    private String payTypeName = "银行卡";

    public static void start(Context context, String needPay) {
        Intent intent = new Intent(context, BankPayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(NEED_PAY, needPay);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    @Override
    protected void initListener() {
        // A missing extra falls back to "", so it behaves the same as an empty amount due.
        needPay = getStringExtras(NEED_PAY, "");
        if (needPay.isEmpty()){
            needPayLayout.setVisibility(View.GONE);
        }else{
            needPayLayout.setVisibility(View.VISIBLE);
            needPayTv.setText(needPay);
        }
        // The cast requires the layout to place a CustomViewPager inside the PagerContainer; any
        // other pager type throws ClassCastException here.
        bank_pager = (CustomViewPager) container.getViewPager();
        bank_pager.setIsCanScroll(true);
        bank_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                BankInfoListBean.BodyBean.DatasBean.AccountBean item = myPagerAdapter.getItem(mCurrentPosition);
                String name = item.getAccount_name();
                String account= item.getAccount_code();
                item.getId();
                accountNameTv.setText(name);
                accountCodeTv.setText(account);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {
        initBankList();
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_bank_pay;
    }

    @OnClick({R.id.iv_back_bank, R.id.submit_btn, R.id.tv_customer_bank, R.id.tv_customerservice_bank})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_bank:
                finish();
                break;
            case R.id.tv_customer_bank:
                // Swaps text colours and backgrounds so the tapped tab looks selected, then sets
                // the filter and refetches; the other tab below mirrors this.
                tv_customer_bank.setTextColor(getResources().getColor(R.color.book_black));
                tv_Customerservice.setTextColor(getResources().getColor(R.color.white));
                tv_customer_bank.setBackgroundResource(R.drawable.tab_left_selected);
                tv_Customerservice.setBackgroundResource(R.drawable.tab_right_unselected);
                bankSign = "YHK";
                initBankList();
                break;
            case R.id.tv_customerservice_bank:
                tv_customer_bank.setTextColor(getResources().getColor(R.color.white));
                tv_Customerservice.setTextColor(getResources().getColor(R.color.book_black));
                tv_customer_bank.setBackgroundResource(R.drawable.tab_left_unselected);
                tv_Customerservice.setBackgroundResource(R.drawable.tab_right_selected);
                bankSign = "SKM";
                initBankList();
                break;
            case R.id.submit_btn:
                //点击提交
                if (myPagerAdapter == null || mCurrentPosition >= myPagerAdapter.getCount()) {
                    return;
                }
                BankInfoListBean.BodyBean.DatasBean.AccountBean item = myPagerAdapter.getItem(mCurrentPosition);
                String name = item.getAccount_name();
                String account= item.getAccount_code();
                // The amount is checked in order for empty text, a non-number and zero, then
                // against needPay. All of the first three show the same prompt.
                String priceStr = accountPriceEdit.getText().toString().trim();
                if (priceStr.isEmpty()){
                    toast("请输入付款金额");
                    return;
                }

                double price;
                try {
                    price = Double.parseDouble(priceStr);
                } catch (NumberFormatException e) {
                    toast("请输入付款金额");
                    return;
                }

                if (price != 0) {

                    // Only applies when an amount due was passed in. With needPay "100", a price
                    // of 120 makes MathUtils.sub(120, 100) positive and is refused, while 100
                    // passes.
                    if (!needPay.isEmpty() && MathUtils.sub(price, Double.parseDouble(needPay)) > 0) {
                        toast("付款金额不能大于应付金额");
                        return;
                    }
                } else {
                    toast("请输入付款金额");
                    return;
                }
                // The trimmed text priceStr is sent rather than the parsed double, so an entry
                // like "50.0" arrives exactly as typed.
                EventBus.getDefault().post(new PickerPayData(name, account, priceStr, payTypeName, item.getAccount_num(), item.getAccount_bank()));
                finish();
                break;
        }

    }


    /**
     * Posts an empty map to the user-info endpoint and rebuilds the pager from the accounts that
     * match bankSign. A null bean or a head code other than "200" shows a toast and closes the
     * screen. An IOException is only printed, and onFailure only logs, so the previous list stays
     * visible in both cases.
     */
    private void initBankList() {
        HashMap<String, Object> map = new HashMap<>();
        OkManager.getInstance().doPost("https://shop-api.example/api.php/client/UserController/getUserInfo", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    BankInfoListBean jsonbean = JsonUtils.fromJson(result, BankInfoListBean.class);
                    if (jsonbean != null) {
                        if ("200".equals(jsonbean.getHead().getCode())) {
                            List<BankInfoListBean.BodyBean.DatasBean.AccountBean> dataList = new ArrayList<>();
                            // Each account lands under exactly one tab: type "2" under "SKM" and
                            // any other type under "YHK".
                            if (bankSign.equals("YHK")) {
                                for (int i = 0; i < jsonbean.getBody().getDatas().getAccount().size(); i++) {
                                    if (!jsonbean.getBody().getDatas().getAccount().get(i).getType().equals("2")) {
                                        dataList.add(jsonbean.getBody().getDatas().getAccount().get(i));
                                    }
                                }
                            } else {
                                for (int i = 0; i < jsonbean.getBody().getDatas().getAccount().size(); i++) {
                                    if (jsonbean.getBody().getDatas().getAccount().get(i).getType().equals("2")) {
                                        dataList.add(jsonbean.getBody().getDatas().getAccount().get(i));
                                    }
                                }
                            }
                            // A fresh adapter is built on every load, and the position goes back
                            // to 0 because the new list may be shorter than the old one.
                            myPagerAdapter = new MyPagerAdapter(BankPayActivity.this, dataList);
                            bank_pager.setAdapter(myPagerAdapter);
                            mCurrentPosition = 0;
                            // Not clipping children lets neighbouring cards draw beyond the page
                            // bounds. The offscreen limit keeps up to 15 pages on each side of the
                            // current one alive for the cover-flow look.
                            bank_pager.setClipChildren(false);
                            bank_pager.setOffscreenPageLimit(15);
                            // Applies the cover-flow transform with a scale of 0.3, the
                            // pager_margin dimension as the page margin, and no extra space.
                            new CoverFlow.Builder()
                                    .with(bank_pager)
                                    .scale(0.3f)
                                    .pagerMargin(getResources().getDimensionPixelSize(R.dimen.pager_margin))
                                    .spaceSize(0f)
                                    .build();

                            // ViewPager does not call onPageSelected for the initial page 0 after
                            // setAdapter, so the first account's labels are filled here by hand.
                            if (myPagerAdapter.getCount() > 0) {
                                BankInfoListBean.BodyBean.DatasBean.AccountBean item = myPagerAdapter.getItem(mCurrentPosition);
                                String name = item.getAccount_name();
                                String account= item.getAccount_code();
                                item.getId();
                                accountNameTv.setText(name);
                                accountCodeTv.setText(account);
                            } else {
                                // With no matching accounts, the right button opens account setup
                                // and the left button only closes. Both buttons dismiss the dialog
                                // and finish this screen.
                                HintDialog hintDialog = new HintDialog(mContext, "尚未创建账户", "", "下次再说", "立即新建");
                                hintDialog.show();
                                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                    @Override
                                    public void clickRight() {
                                        hintDialog.dismiss();
                                        startActivity(new Intent(mContext, AccountInfoMainActivity.class));
                                        finish();
                                    }
                                });

                                hintDialog.setDialogLeftClick(new HintDialog.DialogLeftClick() {
                                    @Override
                                    public void clickLeft() {
                                        hintDialog.dismiss();
                                        finish();
                                    }
                                });
                            }
                        } else {
                            NToast.shortToast(BankPayActivity.this, "获取供应商账户失败");
                            finish();
                        }
                    } else {
                        NToast.shortToast(BankPayActivity.this, "获取供应商账户失败,请稍后");
                        finish();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.d("ymm", "onFailure: " + error);

            }
        });
    }

    /**
     * Supplies one inflated card per account. instantiateItem adds the view to the container and
     * returns the view itself as the page key, and destroyItem removes it again.
     */
    private class MyPagerAdapter extends PagerAdapter {

        private Context context;
        private List<BankInfoListBean.BodyBean.DatasBean.AccountBean> dataList;


        public MyPagerAdapter(Context c, List<BankInfoListBean.BodyBean.DatasBean.AccountBean> dataList) {
            context = c;
            this.dataList = dataList;

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_cover, null);
            RelativeLayout bg_rl = (RelativeLayout) view.findViewById(R.id.rl_bg);
            ImageView rightIv = view.findViewById(R.id.iv_right_logo);
            ImageView logo_ss = view.findViewById(R.id.iv_logo);
            TextView bankTv = (TextView) view.findViewById(R.id.tv_bank);
            TextView nameTv = (TextView) view.findViewById(R.id.tv_card_name);
            TextView numTv = (TextView) view.findViewById(R.id.tv_card_no);
            TextView bankNameTv = view.findViewById(R.id.tv_kaihuhang);
            // Card text is filled only when the list has rows; otherwise the inflated layout is
            // added unchanged.
            if (dataList.size() > 0) {
                BankInfoListBean.BodyBean.DatasBean.AccountBean bean = dataList.get(position);
                bankTv.setText(bean.getThe_bank());
                nameTv.setText(bean.getAccount_name());
                numTv.setText(bean.getAccount_num());
                bankNameTv.setText(bean.getAccount_bank());
                //设置背景头像
                switch (bean.getThe_bank()) {
                    case "招商银行":
                        bg_rl.setBackgroundResource(R.drawable.red_round4_bg);
                        logo_ss.setImageResource(R.mipmap.ic_zs_logo);
                        rightIv.setImageResource(R.mipmap.ic_zs_bg);
                        break;
                    case "中国农业银行":
                        bg_rl.setBackgroundResource(R.drawable.lightgreen_round4_bg);
                        logo_ss.setImageResource(R.mipmap.ic_ny_logo);
                        rightIv.setImageResource(R.mipmap.ic_ny_bg);
                        break;
                    case "中国工商银行":
                        bg_rl.setBackgroundResource(R.drawable.red_normal_4);
                        logo_ss.setImageResource(R.mipmap.ic_gs_logo);
                        rightIv.setImageResource(R.mipmap.ic_gs_bg);
                        break;
                    case "中国建设银行":
                        bg_rl.setBackgroundResource(R.drawable.lightblue_round4_bg);
                        logo_ss.setImageResource(R.mipmap.ic_js_logo);
                        rightIv.setImageResource(R.mipmap.ic_js_bg);
                        break;
                    case "交通银行":
                        bg_rl.setBackgroundResource(R.drawable.blue_round4_bg);
                        logo_ss.setImageResource(R.mipmap.ic_jt_logo);
                        rightIv.setImageResource(R.mipmap.ic_jt_bg);
                        break;
                    case "中国邮政储蓄银行":
                        bg_rl.setBackgroundResource(R.drawable.green_round4_bg);
                        logo_ss.setImageResource(R.mipmap.ic_cx_logo);
                        rightIv.setImageResource(R.mipmap.ic_cx_bg);
                        break;
                    case "其他银行":
                        bg_rl.setBackgroundResource(R.drawable.lightblue2_round4_bg);
                        logo_ss.setVisibility(View.INVISIBLE);
                        break;
                }

            }
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {

            // The pager's page count, and also the bound the submit handler checks before reading
            // an item.
            return dataList.size();
        }

        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }


        /**
         * Returning POSITION_NONE makes the pager treat every page as gone on
         * notifyDataSetChanged, so all cards are rebuilt.
         */
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }


        public BankInfoListBean.BodyBean.DatasBean.AccountBean getItem(int position) {
            // Throws IndexOutOfBoundsException for a position outside the list; callers rely on
            // mCurrentPosition staying within getCount.
            return dataList.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // the key object.
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

}
