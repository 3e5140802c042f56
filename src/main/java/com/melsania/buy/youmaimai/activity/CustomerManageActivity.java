/*
 * Hosts a two-tab screen that swaps fragments inside one frame layout, for either customers or
 * suppliers depending on the "type" intent extra. onCreate reads that extra, recovers any
 * fragments the fragment manager restored by tag, then setLayout labels the tabs and shows the
 * first tab. Each tab click restyles the two tab views through setType and calls showFragment.
 * showFragment hides every fragment created so far and then shows or lazily adds the one for the
 * chosen tab, all in a single transaction. "0" picks the new customer and classify fragments, and
 * any other value picks the customer and customer-service fragments.
 */
package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.fragment.CustomerFragment;
import com.melsania.buy.youmaimai.fragment.CustomerServiceFragment;
import com.melsania.buy.youmaimai.ui.usercenter.customermanage.NewCustomerFragment;
import com.melsania.buy.youmaimai.ui.usercenter.customermanage.classify.NewCustomerClassifyFragment;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

public class CustomerManageActivity extends BaseHistoryActivity {
    @BindView(R.id.iv_back_customermanage)
    ImageView iv_Back_Customermanage;
    @BindView(R.id.tv_customer_customermanage)
    TextView tv_Customer;
    @BindView(R.id.tv_customerservice_customermanage)
    TextView tv_Customerservice;
    @BindView(R.id.tv_addfrinds_customermanage)
    TextView tv_Addfrinds;
    @BindView(R.id.fl_customermanage)
    FrameLayout fl_Customermanage;

    /**
     * Support fragment manager, fetched once in onCreate before any transaction is built.
     */
    private FragmentManager fm;
    /**
     * Raw "type" extra, compared with equals() throughout, so it must be non-null; "0" selects the
     * customer set and every other value the other set in showFragment.
     */
    private String manageType;
    /**
     * Each fragment field stays null until its tab is first shown; once set, later tab switches
     * show and hide the same instance instead of creating a new one.
     */
    private CustomerFragment customerFragment;
    private CustomerServiceFragment customerServiceFragment;
    private NewCustomerFragment newCustomerFragment;
    private NewCustomerClassifyFragment newCustomerClassifyFragment;

    /**
     * Tags given on add, so a recreated activity can find the restored fragments again with
     * findFragmentByTag.
     */
    private static final String TAG_NEW_CUSTOMER = "newCustomerFragment";
    private static final String TAG_CUSTOMER = "customerFragment";
    private static final String TAG_NEW_CLASSIFY = "newCustomerClassifyFragment";
    private static final String TAG_CUSTOMER_SERVICE = "customerServiceFragment";

    public String getManageType() {
        return manageType;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customermanage);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        manageType = getIntent().getStringExtra("type");
        fm = getSupportFragmentManager();
        // After recreation the manager already holds the old fragments; re-binding them by tag
        // keeps showFragment from adding a second copy on top of them in the frame layout.
        if (savedInstanceState != null) {
            newCustomerFragment = (NewCustomerFragment) fm.findFragmentByTag(TAG_NEW_CUSTOMER);
            customerFragment = (CustomerFragment) fm.findFragmentByTag(TAG_CUSTOMER);
            newCustomerClassifyFragment = (NewCustomerClassifyFragment) fm.findFragmentByTag(TAG_NEW_CLASSIFY);
            customerServiceFragment = (CustomerServiceFragment) fm.findFragmentByTag(TAG_CUSTOMER_SERVICE);
        }
        // Must run after the fragment fields are recovered, since it ends in showFragment(0).
        setLayout();
    }

    private void setLayout() {
        // Only "0" and "1" relabel the tabs; other values keep the layout's text.
        if (manageType.equals("0")) {
            tv_Customer.setText("客户");
            tv_Customerservice.setText("客户分类");
        }
        if (manageType.equals("1")) {
            tv_Customer.setText("供应商");
            tv_Customerservice.setText("供应商分类");
        }
        showFragment(0);
    }

    /**
     * Position 0 is the left tab and 1 the right tab; any other value only hides everything.
     */
    private void showFragment(int position) {
        FragmentTransaction transaction = fm.beginTransaction();
        // Hiding first in the same transaction leaves only the chosen fragment visible, e.g.
        // switching from tab 0 to 1 hides the tab-0 fragment and shows or adds the tab-1 one.
        hideFragment(transaction);
        switch (position) {
            case 0:
                if (manageType.equals("0")) {
                    if (newCustomerFragment != null) {
                        transaction.show(newCustomerFragment);
                    } else {
                        newCustomerFragment = new NewCustomerFragment();
                        transaction.add(R.id.fl_customermanage, newCustomerFragment, TAG_NEW_CUSTOMER);
                    }
                } else {
                    if (customerFragment != null) {
                        transaction.show(customerFragment);
                    } else {
                        customerFragment = new CustomerFragment();
                        transaction.add(R.id.fl_customermanage, customerFragment, TAG_CUSTOMER);
                    }
                }
                break;
            case 1:
                if (manageType.equals("0")) {
                    if (newCustomerClassifyFragment != null) {
                        transaction.show(newCustomerClassifyFragment);
                    } else {
                        newCustomerClassifyFragment = new NewCustomerClassifyFragment();
                        transaction.add(R.id.fl_customermanage, newCustomerClassifyFragment, TAG_NEW_CLASSIFY);
                    }
                } else {
                    if (customerServiceFragment != null) {
                        transaction.show(customerServiceFragment);
                    } else {
                        customerServiceFragment = new CustomerServiceFragment();
                        transaction.add(R.id.fl_customermanage, customerServiceFragment, TAG_CUSTOMER_SERVICE);
                    }
                }
                break;
        }
        // Allows the commit after state has been saved, such as a tab click while the activity is
        // stopping; that change may then be lost on restore instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (newCustomerFragment != null) {
            transaction.hide(newCustomerFragment);
        }
        if (customerFragment != null) {
            transaction.hide(customerFragment);
        }
        if (customerServiceFragment != null) {
            transaction.hide(customerServiceFragment);
        }
        if (newCustomerClassifyFragment != null) {
            transaction.hide(newCustomerClassifyFragment);
        }
    }

    @OnClick({R.id.iv_back_customermanage, R.id.tv_customer_customermanage, R.id.tv_customerservice_customermanage, R.id.tv_addfrinds_customermanage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_customermanage:
                finish();
                break;
            case R.id.tv_customer_customermanage:
                // Styling and fragment switch use the same index so the highlighted tab matches
                // the visible fragment.
                setType(0);
                showFragment(0);
                break;
            case R.id.tv_customerservice_customermanage:
                setType(1);
                showFragment(1);
                break;
        }
    }

    /**
     * Swaps text colour and background between the two tabs; 0 highlights the left tab, 1 the
     * right, and other values change nothing.
     */
    private void setType(int position) {
        if (position == 0) {
            tv_Customer.setTextColor(getResources().getColor(R.color.book_black));
            tv_Customerservice.setTextColor(getResources().getColor(R.color.white));
            tv_Customer.setBackgroundResource(R.drawable.tab_left_selected);
            tv_Customerservice.setBackgroundResource(R.drawable.tab_right_unselected);
        }
        if (position == 1) {
            tv_Customer.setTextColor(getResources().getColor(R.color.white));
            tv_Customerservice.setTextColor(getResources().getColor(R.color.book_black));
            tv_Customer.setBackgroundResource(R.drawable.tab_left_unselected);
            tv_Customerservice.setBackgroundResource(R.drawable.tab_right_selected);
        }
    }
}
