/*
 * Shows a logistics provider's details as a three-tab screen. The info, contact and car fragments
 * share the fl_bottom container, and only one is visible at a time. initData takes the id from the
 * intent and opens the info tab. Every onResume posts that id to the server, stores the returned
 * bean and refreshes the order count and amount, then runs onResume again on any fragment already
 * created.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.book.logistic.car.LogisticCarFragment;
import com.melsania.buy.youmaimai.ui.book.logistic.contact.LogisticContactFragment;
import com.melsania.buy.youmaimai.ui.book.logistic.info.LogisticInfoFragment;
import com.melsania.buy.youmaimai.ui.book.logistic.transportorder.TransportOrderActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 物流详情
 */
public class LogisticDetailActivity extends BaseActivity {

    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.tv_car)
    TextView tv_car;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_order_money)
    TextView tv_order_money;

    /**
     * Each fragment reference stays null until its tab is first shown, or until initListener finds
     * the fragment among the manager's existing ones.
     */
    FragmentManager fragmentManager;
    LogisticInfoFragment logisticInfoFragment;
    LogisticContactFragment logisticContactFragment;
    LogisticCarFragment logisticCarFragment;
    /**
     * Provider id from the intent; the empty default holds only until initData replaces it.
     */
    String id = "";
    /**
     * Null until the first successful response, and replaced by each later one.
     */
    public LogisticDetailBean bean;

    public LogisticDetailBean getBean() {
        return bean;
    }

    public void setBean(LogisticDetailBean bean) {
        this.bean = bean;
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_logistic_detail;
    }

    @Override
    protected void initListener() {
        setTitle("物流详情");
        fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the manager may still hold fragments from before.
        // Picking them up here stops showFragMent from adding a second copy of a tab on top of the
        // old one.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof LogisticInfoFragment) {
                logisticInfoFragment = (LogisticInfoFragment) fragment;
            } else if (fragment instanceof LogisticContactFragment) {
                logisticContactFragment = (LogisticContactFragment) fragment;
            } else if (fragment instanceof LogisticCarFragment) {
                logisticCarFragment = (LogisticCarFragment) fragment;
            }
        }
    }

    @OnClick({R.id.tv_info, R.id.tv_contact, R.id.tv_car, R.id.ll_order})
    public void click(View view) {
        switch (view.getId()) {
            // The order row opens the transport-order list for the same provider id.
            case R.id.ll_order:
                startActivity(new Intent(LogisticDetailActivity.this, TransportOrderActivity.class)
                        .putExtra("id",id));
                break;
            case R.id.tv_info:
                // Each tab first resets all three headers to the unselected style. It then marks
                // itself with text_color and its own left, middle or right background, and shows
                // fragment 0, 1 or 2.
                hideBottom();
                tv_info.setTextColor(ContextCompat.getColor(this, R.color.text_color));
                tv_info.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_t_left));
                showFragMent(0);
                break;
            case R.id.tv_contact:
                hideBottom();
                tv_contact.setTextColor(ContextCompat.getColor(this, R.color.text_color));
                tv_contact.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_t_mid));
                showFragMent(1);
                break;
            case R.id.tv_car:
                hideBottom();
                tv_car.setTextColor(ContextCompat.getColor(this, R.color.text_color));
                tv_car.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_t_right));
                showFragMent(2);
                break;

        }
    }

    /**
     * Example: switching from info to contact hides the info fragment, then adds a new contact
     * fragment on first use or shows the existing one later, all in one transaction.
     */
    private void showFragMent(int type) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);
        switch (type) {
            case 0:
                if (null == logisticInfoFragment) {
                    logisticInfoFragment = new LogisticInfoFragment();
                    transaction.add(R.id.fl_bottom, logisticInfoFragment);
                } else {
                    transaction.show(logisticInfoFragment);
                }
                break;

            case 1:
                if (null == logisticContactFragment) {
                    logisticContactFragment = new LogisticContactFragment();
                    transaction.add(R.id.fl_bottom, logisticContactFragment);
                } else {
                    transaction.show(logisticContactFragment);
                }
                break;
            case 2:
                if (null == logisticCarFragment) {
                    logisticCarFragment = new LogisticCarFragment();
                    transaction.add(R.id.fl_bottom, logisticCarFragment);
                } else {
                    transaction.show(logisticCarFragment);
                }
                break;
        }
        // Commits even after state has been saved, so a tab switch at that moment is not rejected,
        // but the change may be lost on a later restore.
        transaction.commitAllowingStateLoss();
    }


    /**
     * Hides every fragment created so far and skips the ones still unset.
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (null != logisticInfoFragment) {
            fragmentTransaction.hide(logisticInfoFragment);
        }
        if (null != logisticContactFragment) {
            fragmentTransaction.hide(logisticContactFragment);
        }
        if (null != logisticCarFragment) {
            fragmentTransaction.hide(logisticCarFragment);
        }
    }

    private void hideBottom() {
        tv_info.setBackgroundColor(ContextCompat.getColor(this, R.color.transParent));
        tv_contact.setBackgroundColor(ContextCompat.getColor(this, R.color.transParent));
        tv_car.setBackgroundColor(ContextCompat.getColor(this, R.color.transParent));
        tv_info.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv_contact.setTextColor(ContextCompat.getColor(this, R.color.white));
        tv_car.setTextColor(ContextCompat.getColor(this, R.color.white));

    }

    @Override
    protected void initData() {
        // If the intent has no id extra, the concatenation gives the text "null" rather than a
        // null reference.
        id  =""+mIntent.getStringExtra("id");
        showFragMent(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so the numbers are fetched again each time the
        // screen comes back to the front.
        getData();
    }

    private void setData(){
        tv_order_num.setText(bean.getList_num());
        tv_order_money.setText(bean.getList_price());
    }

    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        OkManager.getInstance().doPost(mContext, "https://api.backend.example/api.php/getCustomerTruckInfo", params, new ResponseCallback<ResultData<LogisticDetailBean>>(mContext) {
            @Override
            public void ok(ResultData<LogisticDetailBean> data) throws Exception {
                // Success means the string code "200" in the response head. Any other code shows
                // the head's message as a toast and leaves bean unchanged.
                if (TextUtils.equals("200", data.getHead().getCode())) {
                    bean = data.getData();
                    if (null != bean) {
                        setData();
                        // Only fragments that already exist have onResume called again here; the
                        // others wait until their tab is shown.
                        if (null != logisticInfoFragment) {
                            logisticInfoFragment.onResume();
                        }
                        if (null != logisticContactFragment) {
                            logisticContactFragment.onResume();
                        }
                        if (null != logisticCarFragment) {
                           logisticCarFragment.onResume();
                        }

                    }
                } else {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                }
            }
        });
    }
}
