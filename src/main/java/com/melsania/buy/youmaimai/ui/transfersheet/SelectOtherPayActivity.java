/*
 * Lets the user pick one saved account of a given pay kind ("ali", "wx" or "cash") and sends the
 * choice back over EventBus. The caller passes the kind through start. initListener maps the kind
 * to a server type code and a display name, and hooks the pager's page listener. initData then
 * posts the code to the server. A non-empty account list builds the adapter and the cover-flow
 * pager and fills the name and code labels, while an empty list shows a dialog that offers the
 * account screen. Submit posts a PickerPayData for the item at mAliwxCurrentPosition and closes
 * the screen.
 */
package com.melsania.buy.youmaimai.ui.transfersheet;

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
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.myDialog.CustomViewPager;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.crosswall.lib.coverflow.CoverFlow;
import me.crosswall.lib.coverflow.core.PagerContainer;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择其它支付方式  例如 支付宝 微信 账户
 */
public class SelectOtherPayActivity extends BaseActivity {
    /**
     * Intent extra key for the pay kind; start writes it and initListener reads it back.
     */
    public static final String PAY_TYPE = "payType";
    @BindView(R.id.pager_container)
    PagerContainer container;

    /**
     * Taken from the container in initListener; it receives an adapter only after a load that
     * returns accounts.
     */
    private CustomViewPager aliwx_pager;
    /**
     * Stays null until loadData gets a non-empty list, which is why the submit handler checks it
     * before use.
     */
    private AliWxPagerAdapter aliWxPagerAdapter;
    /**
     * Raw pay kind from the intent, also read by the adapter to choose each card's look; the empty
     * default matches none of the three kinds.
     */
    private String payType = "";
    public static final String NEED_PAY = "needPay";
    /**
     * Sent as the "type" request parameter: "5" for ali, "4" for wx, "3" for cash, and left empty
     * for any other kind.
     */
    private String payTypeCode = "";
    /**
     * Display label for the kind, posted inside PickerPayData on submit.
     */
    private String payTypeName = "";

    @BindView(R.id.account_name_tv)
    TextView accountNameTv;
    @BindView(R.id.account_code_tv)
    TextView accountCodeTv;

    /**
     * Index of the selected page, updated by onPageSelected and read after a load and on submit;
     * starting at 0 makes the first account the default pick.
     */
    private int mAliwxCurrentPosition = 0;

    /**
     * Opens the picker with the pay kind stored under PAY_TYPE; only "ali", "wx" or "cash" yield a
     * type code and a card style.
     */
    public static void start(Context context, String payType) {
        Intent intent = new Intent(context, SelectOtherPayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(PAY_TYPE, payType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // loadData sends the payTypeCode chosen here, so this mapping has to run before the
        // request goes out; an unknown kind leaves both the code and the name empty.
        payType = getStringExtras(PAY_TYPE, "");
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

        // The pager sits inside the cover-flow container, and the cast expects the layout to place
        // a CustomViewPager there.
        aliwx_pager = (CustomViewPager) container.getViewPager();
        aliwx_pager.setIsCanScroll(true);
        aliwx_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Stores the new index and refreshes both labels so they describe the card just
            // selected; pages can only change after an adapter is set, so aliWxPagerAdapter is
            // present here.
            @Override
            public void onPageSelected(int position) {
                mAliwxCurrentPosition = position;
                AliWxListBean.BodyBean.DatasBean item = aliWxPagerAdapter.getItem(position);
                String repayment_img = item.getRepayment_img();
                String account_name = item.getAccount_name();
                String account_code = item.getAccount_code();
                String id = item.getId();
                accountNameTv.setText(account_name);
                accountCodeTv.setText(account_code);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * Posts the type code, parses the reply into AliWxListBean and, on head code "200", either
     * builds the pager or prompts for a new account; other codes show the server message. A parse
     * IOException is only printed.
     */
    public void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", payTypeCode);
        OkManager.getInstance().doPost("https://mall.example/api.php/getUserAliWeixinList", params, new GetCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("--", "---response:" + result);
                try {
                    AliWxListBean bean = JsonUtils.fromJson(result, AliWxListBean.class);
                    // A null parse result is dropped with no message to the user.
                    if (bean != null) {
                        if ("200".equals(bean.getHead().getCode())) {
                            if (bean.getBody().getDatas().size() > 0) {
                                List<AliWxListBean.BodyBean.DatasBean> datas = bean.getBody().getDatas();
                                // A new adapter is made on each successful load and keeps the
                                // bean's list object directly.
                                aliWxPagerAdapter = new AliWxPagerAdapter(mContext, datas);
                                aliwx_pager.setAdapter(aliWxPagerAdapter);
                                aliwx_pager.setClipChildren(false);
                                // Keeps up to 15 pages on each side of the current one alive, so
                                // neighbouring cards stay drawn in the cover flow without being
                                // rebuilt.
                                aliwx_pager.setOffscreenPageLimit(15);
                                // Passes a 0.3 scale, the pager_margin dimension and zero extra
                                // space to the cover-flow library for the side-card layout.
                                new CoverFlow.Builder()
                                        .with(aliwx_pager)
                                        .scale(0.3f)
                                        .pagerMargin(getResources().getDimensionPixelSize(R.dimen.pager_margin))
                                        .spaceSize(0f)
                                        .build();

                                // Fills the labels for the current position right after the
                                // adapter is set, so they are not blank before the first swipe; on
                                // a first load the position is 0.
                                AliWxListBean.BodyBean.DatasBean item = aliWxPagerAdapter.getItem(mAliwxCurrentPosition);
                                String repayment_img = item.getRepayment_img();
                                String account_name = item.getAccount_name();
                                String account_code = item.getAccount_code();
                                String id = item.getId();
                                accountNameTv.setText(account_name);
                                accountCodeTv.setText(account_code);
                            } else {
                                // 弹窗提示用户去 添加   账户信息
                                HintDialog hintDialog = new HintDialog(mContext, "尚未创建账户", "", "下次再说", "立即新建");
                                // Empty list: the left button only closes this screen, while the
                                // right button opens the account screen and closes this one.
                                hintDialog.show();
                                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                    @Override
                                    public void clickRight() {
                                        hintDialog.dismiss();
                                        // Finishing here keeps the empty picker off the back stack
                                        // once the account screen opens.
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
                            // Non-200 head code: the server message is shown, and the pager stays
                            // without an adapter.
                            NToast.shortToast(mContext, bean.getHead().getMsg());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {
                // Failure is only logged; the screen stays empty and submit does nothing, because
                // the adapter is still null.
                LogUtils.d("ymm", "onFailure: " + result);
            }
        });

    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // This layout must hold pager_container, account_name_tv, account_code_tv and submit_btn,
        // which the bindings look up.
        return R.layout.activity_select_other_pay;
    }

    /**
     * Builds one card view per account; the card's look comes from the outer payType field, not
     * from the data.
     */
    private class AliWxPagerAdapter extends PagerAdapter {

        private Context context;
        private List<AliWxListBean.BodyBean.DatasBean> dataList;

        public AliWxPagerAdapter(Context context, List<AliWxListBean.BodyBean.DatasBean> list) {
            this.context = context;
            this.dataList = list;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent and added to the container by hand below; destroyItem
            // removes it again.
            View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_ali_wx, null);
            LinearLayout ll_bg = (LinearLayout) rootView.findViewById(R.id.ll_bg);
            ImageView ivLogo = (ImageView) rootView.findViewById(R.id.iv_logo);
            ImageView rightLogo = (ImageView) rootView.findViewById(R.id.iv_right_logo);
            TextView tvType = (TextView) rootView.findViewById(R.id.tv_type);
            TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);

            LinearLayout llNoImg = (LinearLayout) rootView.findViewById(R.id.ll_no_image);
            TextView cashnameTV = (TextView) rootView.findViewById(R.id.tv_cashname);
            // For each kind, an empty account name shows the unnamed label and an empty code falls
            // back to the kind's label. Otherwise the code gets a prefix, so code "A1" is shown as
            // "账户编码:A1".
            if (payType.equals("ali")) {
                if (dataList.size() > 0) {
                    AliWxListBean.BodyBean.DatasBean datasBean = dataList.get(position);
                    ll_bg.setBackgroundResource(R.drawable.blue_ali_normal_15);
                    ivLogo.setImageResource(R.mipmap.ic_ali_pager);
                    tvName.setText("".equals(datasBean.getAccount_name()) ? "未命名" : datasBean.getAccount_name());
                    tvType.setText("".equals(datasBean.getAccount_code()) ? "支付宝" : "账户编码:" + datasBean.getAccount_code());

                    // A null or empty repayment image shows the no-image block; any other value is
                    // loaded into the right-hand image.
                    if (datasBean.getRepayment_img() == null || "".equals(datasBean.getRepayment_img())) {
                        llNoImg.setVisibility(View.VISIBLE);
                        rightLogo.setVisibility(View.GONE);
                    } else {
                        llNoImg.setVisibility(View.GONE);
                        rightLogo.setVisibility(View.VISIBLE);
                        GlideUtils.loadImg(context, datasBean.getRepayment_img(), rightLogo);
                    }
                }

            } else if (payType.equals("wx")) {
                if (dataList.size() > 0) {
                    AliWxListBean.BodyBean.DatasBean datasBean = dataList.get(position);
                    ll_bg.setBackgroundResource(R.drawable.green_wx_normal_15);
                    ivLogo.setImageResource(R.mipmap.ic_wxzf);
                    tvType.setText("微信");
                    tvName.setText("".equals(datasBean.getAccount_name()) ? "未命名" : datasBean.getAccount_name());
                    tvType.setText("".equals(datasBean.getAccount_code()) ? "微信支付" : "账户编码:" + datasBean.getAccount_code());
                    if (datasBean.getRepayment_img() == null || "".equals(datasBean.getRepayment_img())) {
                        llNoImg.setVisibility(View.VISIBLE);
                        rightLogo.setVisibility(View.GONE);
                    } else {
                        llNoImg.setVisibility(View.GONE);
                        rightLogo.setVisibility(View.VISIBLE);
                        GlideUtils.loadImg(context, datasBean.getRepayment_img(), rightLogo);
                    }
                }


            } else if (payType.equals("cash")) {
                if (dataList.size() > 0) {
                    AliWxListBean.BodyBean.DatasBean datasBean = dataList.get(position);

                    // Cash cards use a fixed picture and a caption in place of the logo and ignore
                    // the repayment image.
                    ll_bg.setBackgroundResource(R.drawable.yellow_account_cash_normal);
                    ivLogo.setVisibility(View.GONE);
                    cashnameTV.setVisibility(View.VISIBLE);
                    llNoImg.setVisibility(View.GONE);
                    rightLogo.setVisibility(View.VISIBLE);
                    cashnameTV.setText("账户名称");
                    tvName.setText("".equals(datasBean.getAccount_name()) ? "未命名" : datasBean.getAccount_name());
                    tvType.setText("".equals(datasBean.getAccount_code()) ? "现金" : "账户编码:" + datasBean.getAccount_code());
                    rightLogo.setImageResource(R.mipmap.ic_account_bigxianjin);
                }

            }
            // The inflated view doubles as the page key, which isViewFromObject compares by
            // identity.
            container.addView(rootView);
            return rootView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();

        }

        public void setNewData(List<AliWxListBean.BodyBean.DatasBean> data) {
            dataList.clear();
            dataList.addAll(data);
            notifyDataSetChanged();
        }

        /**
         * Throws IndexOutOfBoundsException for a position outside the loaded list.
         */
        public AliWxListBean.BodyBean.DatasBean getItem(int position) {

            return dataList.get(position);
        }

        /**
         * POSITION_NONE makes the pager rebuild every page on each notifyDataSetChanged, so
         * changed data is redrawn.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }


    /**
     * Posts the chosen account's name, code and id plus the kind's display name as a PickerPayData
     * to EventBus subscribers, then closes; the empty strings fill the remaining slots.
     */
    @OnClick({R.id.submit_btn})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.submit_btn:
                // no accounts loaded yet (request failed or returned an error)
                if (aliWxPagerAdapter == null) {
                    break;
                }
                AliWxListBean.BodyBean.DatasBean item = aliWxPagerAdapter.getItem(mAliwxCurrentPosition);
                String accountNamestr = item.getAccount_name();
                String accountCodestr = item.getAccount_code();
                String id = item.getId();
                EventBus.getDefault().post(new PickerPayData(accountNamestr, accountCodestr, "", payTypeName, "", "", id));
                finish();
                break;
        }
    }
}
