/*
 * Shows the user's accounts as a cover-flow carousel, lets the user switch between two account
 * groups, and posts the chosen account back through EventBus. initData fetches the account list.
 * The response is filtered by bankSign into either type "2" accounts or all other accounts,
 * wrapped in a new MyPagerAdapter and set on the pager taken from the PagerContainer. Paging
 * updates mCurrentPosition and the two summary TextViews, and the submit button reads the adapter
 * item at that position. Tapping either tab sets bankSign and fetches again, which replaces the
 * adapter and starts again at page 0.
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

public class SelectBankActivity extends BaseActivity {

    @BindView(R.id.iv_back_bank)
    ImageView iv_back_bank;
    @BindView(R.id.tv_customer_bank)
    TextView tv_customer_bank;
    @BindView(R.id.tv_customerservice_bank)
    TextView tv_Customerservice;
    @BindView(R.id.pager_container)
    PagerContainer container;
    @BindView(R.id.account_name_tv)
    TextView accountNameTv;
    @BindView(R.id.account_code_tv)
    TextView accountCodeTv;

    /**
     * Assigned in initListener from the container's pager and used in the response callback, so
     * the callback relies on initListener having run first; the cast assumes the container holds a
     * CustomViewPager.
     */
    private CustomViewPager bank_pager;

    /**
     * Null until the first successful response and replaced on every fetch, which is why submit
     * checks it for null.
     */
    private MyPagerAdapter myPagerAdapter;
    /**
     * Chooses the filter in initBankList: "YHK" keeps every account whose type is not "2", and any
     * other value keeps only type "2" accounts. The two tabs set it to "YHK" or "SKM".
     */
    private String bankSign = "YHK";
    /**
     * Index of the page on screen. onPageSelected keeps it in step, and it is reset to 0 whenever
     * a new adapter is installed; submit reads the adapter item at this index.
     */
    private int mCurrentPosition = 0;
    private String yhsign = "";
    /**
     * Sent as the pay type name in the posted PickerPayData; nothing here changes it, so both tabs
     * post the same value.
     */
    private String payTypeName = "银行卡";

    /**
     * Starts this screen with an empty extras Bundle, so it needs no input from the caller.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, SelectBankActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_select_bank;
    }

    @Override
    protected void initListener() {
        // Turns on swiping for the pager that the container owns; the listener below keeps the
        // name and code fields matched to the visible card.
        bank_pager = (CustomViewPager) container.getViewPager();
        bank_pager.setIsCanScroll(true);
        bank_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                // Reads from whatever adapter is current, so after a tab switch the summary
                // follows the new list.
                BankInfoListBean.BodyBean.DatasBean.AccountBean item = myPagerAdapter.getItem(mCurrentPosition);
                String accountName = item.getAccount_name();
                String accountCode = item.getAccount_code();
                item.getId();
                accountNameTv.setText(accountName);
                accountCodeTv.setText(accountCode);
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

    private void initBankList(){
        HashMap<String, Object> params = new HashMap<>();
        // Posts with an empty parameter map; all filtering by bankSign happens in the callback
        // once the full account list arrives.
        OkManager.getInstance().doPost("https://shop.example/api.php/client/UserController/getUserInfo", params, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                try {
                    BankInfoListBean bankInfoListBean = JsonUtils.fromJson(json, BankInfoListBean.class);
                    if (bankInfoListBean != null) {
                        // Only a head code of "200" counts as success; any other code, or a null
                        // parse result, shows a toast and closes the screen.
                        if ("200".equals(bankInfoListBean.getHead().getCode())) {
                            List<BankInfoListBean.BodyBean.DatasBean.AccountBean> bankList = new ArrayList<>();
                            //银行账户筛选
                            if(bankSign.equals("YHK")){
                                // Keeps the response order. Example: accounts typed "1", "2", "3"
                                // give ["1", "3"] when bankSign is "YHK", and ["2"] otherwise.
                                for(int i=0;i<bankInfoListBean.getBody().getDatas().getAccount().size();i++){
                                    if(!bankInfoListBean.getBody().getDatas().getAccount().get(i).getType().equals("2")){
                                        bankList.add(bankInfoListBean.getBody().getDatas().getAccount().get(i));
                                    }
                                }
                            }else{
                                for(int i=0;i<bankInfoListBean.getBody().getDatas().getAccount().size();i++){
                                    if(bankInfoListBean.getBody().getDatas().getAccount().get(i).getType().equals("2")){
                                        bankList.add(bankInfoListBean.getBody().getDatas().getAccount().get(i));
                                    }
                                }
                            }
                            // A new adapter is built for each response instead of updating the old
                            // one, so switching tabs discards the previous list entirely.
                            myPagerAdapter = new MyPagerAdapter(mContext,bankList);
                            bank_pager.setAdapter(myPagerAdapter);
                            //新的adapter从第一页开始
                            mCurrentPosition = 0;
                            // Turning off child clipping and keeping up to 15 pages alive on each
                            // side lets the neighbouring cards stay drawn beside the current one
                            // in the carousel.
                            bank_pager.setClipChildren(false);
                            bank_pager.setOffscreenPageLimit(15);
                            // Applies the cover-flow effect to the pager: side pages use a 0.3
                            // scale factor, the margin comes from the pager_margin dimension, and
                            // no extra space is added.
                            new CoverFlow.Builder()
                                    .with(bank_pager)
                                    .scale(0.3f)
                                    .pagerMargin(getResources().getDimensionPixelSize(R.dimen.pager_margin))
                                    .spaceSize(0f)
                                    .build();
                            // Page 0 appears without any page change, so its name and code are
                            // filled in here directly rather than through onPageSelected.
                            if(myPagerAdapter.getCount()>0){
                                BankInfoListBean.BodyBean.DatasBean.AccountBean item = myPagerAdapter.getItem(mCurrentPosition);
                                String accountName = item.getAccount_name();
                                String accountCode = item.getAccount_code();
                                item.getId();
                                accountNameTv.setText(accountName);
                                accountCodeTv.setText(accountCode);
                            }else{
                                //弹框提示无账户,去创建
                                final HintDialog hintDialog = new HintDialog(mContext,"尚未创建账户","","下次再说","立即新建");
                                // With no matching accounts the dialog offers to create one. The
                                // right button opens AccountInfoMainActivity and the left one only
                                // closes; both dismiss the dialog and finish this screen.
                                hintDialog.show();
                                hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                                    @Override
                                    public void clickRight() {
                                        hintDialog.dismiss();
                                        startActivity(new Intent(mContext,AccountInfoMainActivity.class));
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
                            NToast.shortToast(mContext, "获取供应商账户失败");
                            finish();
                        }
                    } else {
                        NToast.shortToast(mContext, "获取供应商账户失败,请稍后");
                        finish();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String e) {

                // A network failure is only logged; the screen stays open with whatever adapter it
                // already had.
                LogUtils.d("ymm","onFailure: "+e);
            }
        });
    }

    /**
     * Pager adapter over a fixed list of accounts. Each page is an inflated card whose colours and
     * logos are picked by the account's bank name.
     */
    private class MyPagerAdapter extends PagerAdapter {
        private Context context;
        private List<BankInfoListBean.BodyBean.DatasBean.AccountBean> dataList;

        public MyPagerAdapter(Context context, List<BankInfoListBean.BodyBean.DatasBean.AccountBean> bankList) {
            this.context = context;
            this.dataList = bankList;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with no parent and added to the container by hand below, which pairs with
            // the removeView in destroyItem.
            View view = LayoutInflater.from(context).inflate(R.layout.item_cover, null);
            RelativeLayout rl_bg = (RelativeLayout)view.findViewById(R.id.rl_bg);
            ImageView iv_rightlogo = (ImageView)view.findViewById(R.id.iv_right_logo);
            ImageView iv_logo = (ImageView)view.findViewById(R.id.iv_logo);
            TextView tv_bank = (TextView)view.findViewById(R.id.tv_bank);
            TextView tv_cardname = (TextView)view.findViewById(R.id.tv_card_name);
            TextView tv_cardno = (TextView)view.findViewById(R.id.tv_card_no);
            TextView tv_kaihuhang = (TextView)view.findViewById(R.id.tv_kaihuhang);
            if(dataList.size()>0){//如果list有数据,就设置数据,设置view背景并重新设置银行图标
                BankInfoListBean.BodyBean.DatasBean.AccountBean bean = dataList.get(position);
                tv_bank.setText(bean.getThe_bank());
                tv_cardname.setText(bean.getAccount_name());
                tv_cardno.setText(bean.getAccount_num());
                tv_kaihuhang.setText(bean.getAccount_bank());
                // Styling depends on an exact match of the bank name. A name not listed here keeps
                // the layout's default background and images. "其他银行" sets its own background and
                // hides the left logo but leaves the right image as laid out.
                switch (bean.getThe_bank()){
                    case "中国农业银行":
                        rl_bg.setBackgroundResource(R.drawable.lightgreen_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_ny_logo);
                        iv_rightlogo.setImageResource(R.mipmap.ic_ny_bg);
                        break;
                    case "中国建设银行":
                        rl_bg.setBackgroundResource(R.drawable.lightblue_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_js_logo);
                        iv_rightlogo.setImageResource(R.mipmap.ic_js_bg);
                        break;
                    case "中国工商银行":
                        rl_bg.setBackgroundResource(R.drawable.red_normal_4);
                        iv_logo.setImageResource(R.mipmap.ic_gs_logo);
                        iv_rightlogo.setImageResource(R.mipmap.ic_gs_bg);
                        break;
                    case "中国邮政储蓄银行":
                        rl_bg.setBackgroundResource(R.drawable.green_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_cx_logo);
                        iv_rightlogo.setImageResource(R.mipmap.ic_cx_bg);
                        break;
                    case "交通银行":
                        rl_bg.setBackgroundResource(R.drawable.blue_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_jt_logo);
                        iv_rightlogo.setImageResource(R.mipmap.ic_jt_bg);
                        break;
                    case "招商银行":
                        rl_bg.setBackgroundResource(R.drawable.red_round4_bg);
                        iv_logo.setImageResource(R.mipmap.ic_zs_logo);
                        iv_rightlogo.setImageResource(R.mipmap.ic_zs_bg);
                        break;
                    case "其他银行":
                        rl_bg.setBackgroundResource(R.drawable.lightblue2_round4_bg);
                        iv_logo.setVisibility(View.INVISIBLE);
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
            return dataList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page key returned by instantiateItem is the view itself, so an identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }
        /**
         * Plain list index with no bounds check; the submit handler compares the position with
         * getCount before it calls this.
         */
        public BankInfoListBean.BodyBean.DatasBean.AccountBean getItem(int position){
            return dataList.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every page as stale on notifyDataSetChanged, so the ViewPager
            // recreates all pages instead of reusing any of them.
            return POSITION_NONE;
        }
    }

    /**
     * One handler serves four views. Back closes the screen, the two tabs restyle themselves as a
     * selected and unselected pair and then fetch again with their sign, and submit posts the
     * chosen account.
     */
    @OnClick({R.id.iv_back_bank,R.id.tv_customer_bank, R.id.tv_customerservice_bank,R.id.submit_btn})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_bank:
                finish();
                break;
            case R.id.tv_customer_bank:
                tv_customer_bank.setTextColor(getResources().getColor(R.color.book_black));
                tv_Customerservice.setTextColor(getResources().getColor(R.color.white));
                tv_customer_bank.setBackgroundResource(R.drawable.tab_left_selected);
                tv_Customerservice.setBackgroundResource(R.drawable.tab_right_unselected);
                // bankSign must be set before initBankList, because the response callback reads it
                // when it filters the list.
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
                //选中支付账户
                if (myPagerAdapter == null || mCurrentPosition >= myPagerAdapter.getCount()) {
                    // Nothing can be submitted before the first list loads, or when the list is
                    // empty, since an mCurrentPosition of 0 equals a count of 0.
                    break;
                }
                // Posts the name, code, an empty third field, payTypeName, number, bank and id of
                // the current account, then closes this screen.
                BankInfoListBean.BodyBean.DatasBean.AccountBean item = myPagerAdapter.getItem(mCurrentPosition);
                String accountName = item.getAccount_name();
                String accountCode = item.getAccount_code();
                EventBus.getDefault().post(new PickerPayData(accountName,
                        accountCode, "", payTypeName, item.getAccount_num(), item.getAccount_bank(), item.getId()));
                finish();
                break;

        }
    }

}
