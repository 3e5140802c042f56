/*
 * Hosts two account-management fragments in one FrameLayout and switches between them with two
 * tab-style TextViews. initListener recovers any fragment the FragmentManager already holds by
 * tag, then shows the first one. Each tab click restyles both tabs through setType and then calls
 * showFragment. showFragment hides whichever fragments exist and shows or adds the requested one
 * in a single transaction. The fragment fields act as a cache: null means the fragment has not
 * been found or added yet.
 */
package com.melsania.buy.youmaimai.ui.usercenter.account;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;

public class AccountActivity extends BaseActivity {


    @BindView(R.id.iv_back_accountinfo)
    ImageView iv_Back_accountinfo;
    @BindView(R.id.tv_customer_accountinfo)
    TextView tv_Customer;
    @BindView(R.id.tv_customerservice_accountinfo)
    TextView tv_Customerservice;
    @BindView(R.id.fl_accountinfo)
    FrameLayout fl_accountinfo;

    /**
     * Assigned in initListener; showFragment dereferences it, so no fragment switch can happen
     * before initListener has run.
     */
    private FragmentManager fm;
    /**
     * Stays null until it is found by tag in initListener or created in showFragment; once
     * non-null it is treated as already attached to fl_accountinfo.
     */
    private AccountZHFragment accountZHFragment;
    private AccountSKMFragment accountSKMFragment;
    private String manageType = "0";

    public String getManageType(){
        return manageType;
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        // Returns a layout resource id rather than a view; fl_accountinfo and both tab ids bound
        // through ButterKnife must exist in that layout.
        return R.layout.activity_account;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        fm = getSupportFragmentManager();
        // The lookups use the same tags that showFragment adds under. After the activity is
        // recreated, fragments the FragmentManager restored are reused instead of a second copy
        // being stacked in fl_accountinfo.
        accountZHFragment = (AccountZHFragment) fm.findFragmentByTag("accountZH");
        accountSKMFragment = (AccountSKMFragment) fm.findFragmentByTag("accountSKM");
        showFragment(0);
    }




    /**
     * 展示Fragment
     *
     * @param tag 要显示的Fragment序号
     */
    private void showFragment(int tag) {

        FragmentTransaction transaction = fm.beginTransaction();

        // Hiding both first keeps at most one fragment visible. For example, switching from 1 to 0
        // hides the SKM fragment and shows the ZH fragment in the same transaction.
        hideFragment(transaction); // 隐藏所有fragment


        switch (tag) {


            case 0://收款账号管理
                if (accountZHFragment != null) {
                    transaction.show(accountZHFragment);
                } else {
                    accountZHFragment = new AccountZHFragment();
                    // This tag must match the lookup in initListener, or a recreated activity
                    // would add a duplicate.
                    transaction.add(R.id.fl_accountinfo, accountZHFragment, "accountZH");
                }
                break;

            case 1://收款码管理
                if (accountSKMFragment != null) {
                    transaction.show(accountSKMFragment);
                } else {
                    accountSKMFragment = new AccountSKMFragment();
                    transaction.add(R.id.fl_accountinfo, accountSKMFragment, "accountSKM");
                }
                break;

            // Any other index only hides both fragments, leaving the container blank after commit.
            default:
                break;
        }
        // Lets the switch go ahead even after the activity state was saved; the trade-off is that
        // such a change may not survive state restoration.
        transaction.commitAllowingStateLoss();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (accountZHFragment != null) {
            transaction.hide(accountZHFragment);
        }
        if (accountSKMFragment != null) {
            transaction.hide(accountSKMFragment);
        }
    }

    @OnClick({R.id.iv_back_accountinfo, R.id.tv_customer_accountinfo, R.id.tv_customerservice_accountinfo})
    public void onViewClicked(View view) {
        // There is no default branch, so clicks from any other id are ignored.
        switch (view.getId()) {
            case R.id.iv_back_accountinfo:
                finish();
                break;
            case R.id.tv_customer_accountinfo://账号管理
                // The index passed to setType and to showFragment must agree, or the highlighted
                // tab and the visible fragment drift apart.
                setType(0);
                showFragment(0);

                break;
            case R.id.tv_customerservice_accountinfo:
                setType(1);
                showFragment(1);
                break;
        }
    }

    /**
     * Only 0 and 1 change anything; other values leave the tabs as they are. The selected tab gets
     * book_black text and its selected drawable, while the other tab gets white text and its
     * unselected drawable.
     */
    private void setType(int type) {
        if (type == 0) {
            tv_Customer.setTextColor(getResources().getColor(R.color.book_black));
            tv_Customerservice.setTextColor(getResources().getColor(R.color.white));
            tv_Customer.setBackgroundResource(R.drawable.tab_left_selected);
            tv_Customerservice.setBackgroundResource(R.drawable.tab_right_unselected);
        }
        if (type == 1) {
            tv_Customer.setTextColor(getResources().getColor(R.color.white));
            tv_Customerservice.setTextColor(getResources().getColor(R.color.book_black));
            tv_Customer.setBackgroundResource(R.drawable.tab_left_unselected);
            tv_Customerservice.setBackgroundResource(R.drawable.tab_right_selected);
        }
    }
}
