/*
 * Lets the user choose one saved account of a given pay type (Alipay, WeChat or cash), enter an
 * amount, and hand the choice back over EventBus. start() passes the pay type and an optional
 * amount due. initListener maps the pay type to a type code and display name, shows the amount
 * due, and hooks page changes. loadData fetches the accounts for that type code and fills a
 * cover-flow pager; if there are none, it offers to open the account screen instead.
 * mAliwxCurrentPosition links the pager, its listener and the submit handler, so submit always
 * uses the card on screen. On submit the amount is checked against the amount due, a PickerPayData
 * event is posted and the screen closes.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.event.PickerPayData;
import com.melsania.buy.youmaimai.model.javabean.AliWxListBean;
import com.melsania.buy.youmaimai.ui.usercenter.account.AccountInfoMainActivity;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.MathUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.myDialog.CustomViewPager;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import me.crosswall.lib.coverflow.CoverFlow;
import me.crosswall.lib.coverflow.core.PagerContainer;

import org.greenrobot.eventbus.EventBus;

public class OtherPayActivity extends BaseActivity {

    /**
     * Intent key for the pay type. Its value is expected to be "ali", "wx" or "cash"; any other
     * value leaves payTypeCode empty and the pager cards with their layout defaults.
     */
    public static final String PAY_TYPE = "payType";
    @BindView(R.id.pager_container)
    PagerContainer container;
    @BindView(R.id.account_name_tv)
    TextView accountNameTv;
    @BindView(R.id.account_code_tv)
    TextView accountCodeTv;
    @BindView(R.id.account_price_edit)
    TextView accountPriceEdit;
    /**
     * The ViewPager inside the PagerContainer, fetched in initListener. loadData sets its adapter,
     * so it must be assigned before loadData runs.
     */
    private CustomViewPager aliwx_pager;
    private AliWxPagerAdapter aliWxPagerAdapter;
    /**
     * Index into the adapter's list of the account on screen. It starts at 0 so the first account
     * fills the labels after loading, is updated by onPageSelected, and is read by submit.
     */
    private int mAliwxCurrentPosition = 0;
    private String payType = "";  //ali  wx  cash
    private String payTypeName = "";
    /**
     * Sent as "type" in loadData to filter accounts on the server.
     */
    private String payTypeCode = "";
    public static final String NEED_PAY = "needPay";
    /**
     * Amount due as a string. Empty means no upper limit, and the amount-due row is hidden.
     */
    private String needPay;
    @BindView(R.id.ll_need_pay)
    LinearLayout needPayLayout;
    @BindView(R.id.need_pay_price)
    TextView needPayTv;

    /**
     * Both extras are plain strings. Pass "" as needPay when there is no amount due to cap the
     * entered payment.
     */
    public static void start(Context context, String payType, String needPay) {
        Intent starter = new Intent(context, OtherPayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(PAY_TYPE, payType);
        bundle.putString(NEED_PAY, needPay);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_other_pay;
    }

    @Override
    protected void initListener() {

        payType = getStringExtras(PAY_TYPE, "");
        needPay = getStringExtras(NEED_PAY, "");
        // The amount due is shown exactly as passed, without any formatting.
        if (needPay.isEmpty()) {
            needPayLayout.setVisibility(View.GONE);
        } else {
            needPayLayout.setVisibility(View.VISIBLE);
            needPayTv.setText(needPay);
        }
        // Maps the pay type to its request code and display name; for example, "wx" gives code "4"
        // and name 微信. The name later travels in PickerPayData.
        if (payType.equals("ali")) {
            payTypeCode = "5";
            payTypeName = "支付宝";
        } else if (payType.equals("wx")) {
            payTypeCode = "4";
            payTypeName = "微信";
        } else if (payType.equals("cash")) {
            payTypeCode = "3";
            payTypeName = "现金";
        }

        // The cast assumes the container's pager is a CustomViewPager; setIsCanScroll(true) lets
        // the user swipe between accounts.
        aliwx_pager = (CustomViewPager) container.getViewPager();
        aliwx_pager.setIsCanScroll(true);
        // Only onPageSelected does work: it records the new position and copies that account's
        // name and code into the labels below the pager.
        aliwx_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored so the submit handler reads the same account the user is looking at.
                mAliwxCurrentPosition = position;
                AliWxListBean.BodyBean.DatasBean item = aliWxPagerAdapter.getItem(position);
                String imgUrl = item.getRepayment_img();
                String name = item.getAccount_name();
                String code = item.getAccount_code();
                String id = item.getId();
                accountNameTv.setText(name);
                accountCodeTv.setText(code);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void initData() {
        // Runs the request with payTypeCode, which is set in initListener, so that method must
        // have run first.
        loadData();
    }

    /**
     * Posts the type code and, on a parsed response, either builds the pager or prompts to create
     * an account. A response counts as success only when its head code is "200".
     */
    public void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", payTypeCode);
        OkManager.getInstance().doPost("https://shop.example/api.php/getUserAliWeixinList", map, new GetCallBack() {
            @Override
            public void onSuccess(String result) {

                LogUtils.d("--", "---response:" + result);
                AliWxListBean aliWxListBean = null;
                try {
                    // JsonUtils.fromJson may throw IOException, which is caught at the end. A null
                    // result is silently ignored.
                    aliWxListBean = JsonUtils.fromJson(result, AliWxListBean.class);
                    if (aliWxListBean != null) {
                        if ("200".equals(aliWxListBean.getHead().getCode())) {
                            if (aliWxListBean.getBody().getDatas().size() > 0) {
                                List<AliWxListBean.BodyBean.DatasBean> datas = aliWxListBean.getBody().getDatas();
                                // The adapter keeps the datas list it is given; later setNewData
                                // calls clear and refill that same list.
                                aliWxPagerAdapter = new AliWxPagerAdapter(OtherPayActivity.this, datas);
                                aliwx_pager.setAdapter(aliWxPagerAdapter);
                                // Turning off child clipping lets neighbouring cards draw outside
                                // the pager's bounds. The next lines keep 15 pages offscreen and
                                // attach CoverFlow with scale 0.3f and the pager_margin dimension.
                                aliwx_pager.setClipChildren(false);

                                //预加载的个数
                                aliwx_pager.setOffscreenPageLimit(15);
                                //设置pageTransformer
                                new CoverFlow.Builder()
                                        .with(aliwx_pager)
                                        .scale(0.3f)
                                        .pagerMargin(getResources().getDimensionPixelSize(R.dimen.pager_margin))
                                        .spaceSize(0f)
                                        .build();

                                //初始化数据
                                AliWxListBean.BodyBean.DatasBean item = aliWxPagerAdapter.getItem(mAliwxCurrentPosition);
                                // The labels are filled by hand here because ViewPager does not
                                // call onPageSelected for the page shown first after setAdapter.
                                // On the first load mAliwxCurrentPosition is 0, so the first
                                // account is shown.
                                String imgUrl = item.getRepayment_img();
                                String name = item.getAccount_name();
                                String code = item.getAccount_code();
                                String id = item.getId();
                                accountNameTv.setText(name);
                                accountCodeTv.setText(code);
                            } else {   // 提示不存在
                                // With no accounts the dialog closes this screen either way. The
                                // right button first opens AccountInfoMainActivity; the left
                                // button only finishes.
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
                            // A non-200 head code shows the server's message and leaves the pager
                            // without an adapter, so submit stays inert.
                            NToast.shortToast(OtherPayActivity.this, aliWxListBean.getHead().getMsg());
                        }

                    }

                } catch (IOException e) {
                    // A parse failure is only logged; the adapter stays null and submit returns
                    // early.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                // A network failure is only logged, with the same result: no adapter and an inert
                // submit button.
                LogUtils.d("ymm", "onFailure: " + msg);
            }
        });
    }

    @OnClick(R.id.submit_btn)
    public void onViewClick(View view) {


        switch (view.getId()) {
            case R.id.submit_btn: {
                // Submit does nothing until loadData has set the adapter with at least one account;
                // mAliwxCurrentPosition is within that list.
                if (aliWxPagerAdapter == null) {
                    return;
                }
                AliWxListBean.BodyBean.DatasBean item = aliWxPagerAdapter.getItem(mAliwxCurrentPosition);
                String name = item.getAccount_name();
                String code = item.getAccount_code();
                // The amount must be non-empty, numeric and non-zero, and each failure shows the
                // same prompt. For example, "abc" fails parsing and "0.00" parses to 0, so both
                // are rejected.
                String price = accountPriceEdit.getText().toString().trim();
                if (price.isEmpty()) {
                    toast("请输入付款金额");
                    return;
                }
                double priceValue;
                try {
                    priceValue = Double.parseDouble(price);
                } catch (NumberFormatException e) {
                    toast("请输入付款金额");
                    return;
                }
                if (priceValue == 0) {
                    toast("请输入付款金额");
                    return;
                }
                // The cap applies only when an amount due was passed. With needPay "100", an entry
                // of "120.5" gives 20.5 > 0 and is rejected, while "100" gives 0 and passes.
                if (!needPay.isEmpty()) {
                    double sub = MathUtils.sub(Double.parseDouble(price), Double.parseDouble(needPay));
                    if (sub > 0) {
                        toast("付款金额不能大于应付金额");
                        return;
                    }
                }

                // The event carries the account name and code, the trimmed price string as typed,
                // and the pay type name, followed by two empty strings. Subscribers receive it
                // once this screen has finished.
                EventBus.getDefault().post(new PickerPayData(name, code, price, payTypeName, "", ""));
                finish();
            }
            break;
        }


    }


    /***********************************************
     * 支付宝适配器
     *
     */
    private class AliWxPagerAdapter extends PagerAdapter {

        private Context context;
        //用于存储自己的实体对象
        private List<AliWxListBean.BodyBean.DatasBean> dataList;

        /**
         * Pages one account card per list entry, styled by the enclosing activity's payType; it
         * holds the given list directly.
         */
        public AliWxPagerAdapter(Context context, List<AliWxListBean.BodyBean.DatasBean> dataList) {
            this.context = context;
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            // The page count follows the list size, so an empty list shows no cards.
            return dataList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        /**
         * Replaces the contents in place. Because getItemPosition returns POSITION_NONE, every
         * page is rebuilt afterwards.
         */
        public void setNewData(List<AliWxListBean.BodyBean.DatasBean> datas) {
            dataList.clear();
            dataList.addAll(datas);
            notifyDataSetChanged();
        }

        public AliWxListBean.BodyBean.DatasBean getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes ViewPager destroy and re-create every page on
            // notifyDataSetChanged, so cards never show stale accounts.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The card is inflated without a parent and added to the container by hand at the end.
            // That pairing is what destroyItem undoes.
            View view = LayoutInflater.from(OtherPayActivity.this).inflate(R.layout.item_ali_wx, null);
            LinearLayout bgLayout = view.findViewById(R.id.ll_bg);
            ImageView leftLogo = view.findViewById(R.id.iv_logo);
            ImageView rightLogo = view.findViewById(R.id.iv_right_logo);
            TextView type = view.findViewById(R.id.tv_type);
            TextView name = view.findViewById(R.id.tv_name);
            LinearLayout noLogoLayout = view.findViewById(R.id.ll_no_image);
            TextView cash_name = view.findViewById(R.id.tv_cashname);

            // For Alipay, an empty account name shows 未命名 and an empty code shows 支付宝. Otherwise
            // the label reads 账户编码: followed by the code, for example 账户编码:A01.
            if (payType.equals("ali")) {
                if (dataList.size() > 0) {

                    AliWxListBean.BodyBean.DatasBean datasBean = dataList.get(position);

                    bgLayout.setBackgroundResource(R.drawable.blue_ali_normal_15);

                    leftLogo.setImageResource(R.mipmap.ic_ali_pager);
                    name.setText("".equals(datasBean.getAccount_name()) ? "未命名" : datasBean.getAccount_name());
                    type.setText("".equals(datasBean.getAccount_code()) ? "支付宝" : "账户编码:" + datasBean.getAccount_code());
                    //如果没有图片，用默认背景代替
                    if (datasBean.getRepayment_img() == null || "".equals(datasBean.getRepayment_img())) {
                        // A null or empty image URL shows the placeholder layout; any other value
                        // is loaded into the right logo with Glide.
                        noLogoLayout.setVisibility(View.VISIBLE);
                        rightLogo.setVisibility(View.GONE);
                    } else {
                        noLogoLayout.setVisibility(View.GONE);
                        rightLogo.setVisibility(View.VISIBLE);
                        GlideUtils.loadImg(context, datasBean.getRepayment_img(), rightLogo);

                    }

                }

            } else if (payType.equals("wx")) {
                // The WeChat card follows the same pattern as Alipay, with a green background and
                // its own logo.
                if (dataList.size() > 0) {

                    AliWxListBean.BodyBean.DatasBean datasBean = dataList.get(position);
                    //进行背景的位置识别
                    bgLayout.setBackgroundResource(R.drawable.green_wx_normal_15);
                    //左边logo
                    leftLogo.setImageResource(R.mipmap.ic_wxzf);
                    //账户类型
                    type.setText("微信");
                    //账户具体账户，从接口中获取到的账户名

                    name.setText("".equals(datasBean.getAccount_name()) ? "未命名" : datasBean.getAccount_name());
                    // This replaces the label set a few lines up, so the card shows either 微信支付 or
                    // the account code.
                    type.setText("".equals(datasBean.getAccount_code()) ? "微信支付" : "账户编码:" + datasBean.getAccount_code());

                    //如果没有图片，用默认背景代替
                    if (datasBean.getRepayment_img() == null || "".equals(datasBean.getRepayment_img())) {
                        noLogoLayout.setVisibility(View.VISIBLE);
                        rightLogo.setVisibility(View.GONE);
                    } else {
                        noLogoLayout.setVisibility(View.GONE);
                        rightLogo.setVisibility(View.VISIBLE);
                        GlideUtils.loadImg(context, datasBean.getRepayment_img(), rightLogo);

                    }
                }
            } else if (payType.equals("cash")) {
                // The cash card hides the left logo and shows the cash caption instead. It always
                // uses the fixed cash image on the right and ignores the account's image URL.
                if (dataList.size() > 0) {

                    AliWxListBean.BodyBean.DatasBean datasBean = dataList.get(position);
                    //进行背景的位置识别
                    bgLayout.setBackgroundResource(R.drawable.yellow_account_cash_normal);
                    //左边logo
                    leftLogo.setVisibility(View.GONE);
                    cash_name.setVisibility(View.VISIBLE);

                    noLogoLayout.setVisibility(View.GONE);
                    rightLogo.setVisibility(View.VISIBLE);

                    cash_name.setText("账户名称");

                    name.setText("".equals(datasBean.getAccount_name()) ? "未命名" : datasBean.getAccount_name());
                    type.setText("".equals(datasBean.getAccount_code()) ? "现金" : "账户编码:" + datasBean.getAccount_code());
                    rightLogo.setImageResource(R.mipmap.ic_account_bigxianjin);

                }
            }

            // Adding the view and returning it as the key keeps isViewFromObject and destroyItem
            // consistent.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view that instantiateItem added for this page.
            container.removeView((View) object);
        }

    }

}
