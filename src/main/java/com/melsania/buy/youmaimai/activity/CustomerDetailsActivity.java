/*
 * Shows one customer's or supplier's details as one or two tabbed pages of
 * CustomerDetailsFragment, chosen from the launching intent's extras, and reports the visit to the
 * server. onCreate reads the extras and the stored user id, then setLayout builds the parallel
 * title and fragment lists that MyAdapter pages through. After that come two posts whose replies
 * are only logged. The menu button shares through ShareUtils once SEND_SMS is granted, either at
 * once or from the permission callback. A later intent carrying "to_skd" opens
 * ReceiveBillListActivity and does not rebuild this screen.
 */
package com.melsania.buy.youmaimai.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.fragment.CustomerDetailsFragment;
import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerInfoBean;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiveBillListActivity;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomerDetailsActivity extends BaseHistoryActivity {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Parallel to fragments: entry n is the tab title for fragment n, and its size is the
     * adapter's page count, so both lists must grow together and in the same order.
     */
    private List<String> title_datas = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private MyAdapter adapter;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_Title;

    private String customerId;
    private String customerName;
    private String userId;
    private String is_double = "0"; // 是否双身份
    /**
     * Intent extra "Type", defaulting to 0. A value of 0 selects the sales view and triggers the
     * heat post; for a dual-identity party it is also the index of the tab opened first.
     */
    private int Type = 0;
    /**
     * Static, so one value is shared by every instance of this activity; both share calls pass it
     * to ShareUtils as the phone argument.
     */
    public static String phone = "";
    int twoId = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customerdetails);
        // Must run before setLayout, which writes to the bound tv_menu, tv_Title, viewPager and
        // tablayout fields.
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(CustomerDetailsActivity.this);
        customerId = getIntent().getStringExtra("customerId");
        customerName = getIntent().getStringExtra("customerName");
        // Read before setLayout, which compares it with "1" to decide how many tabs to build.
        is_double = getIntent().getStringExtra("is_double");
        Type = getIntent().getIntExtra("Type", 0);
        userId = SpUtil.getString(CustomerDetailsActivity.this, "userId");
        setLayout();
        // Posted on every creation, while the heat post below runs only when Type is 0.
        changeCustomerState();
        if (Type == 0) {
            addCustomerHeat();
        }
    }


    /**
     * A single-entry array, so per[0] can be checked and the whole array passed to
     * requestPermissions.
     */
    final String[] per = new String[]{Manifest.permission.SEND_SMS};

    /**
     * If SEND_SMS is already granted the share happens immediately. Otherwise a request is made
     * with code 200, and the share waits for onRequestPermissionsResult.
     */
    private void initPer() {
        if (ContextCompat.checkSelfPermission(this, per[0]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, per, 200);
        } else {

            ShareUtils.share(this, "http://www.baidu.com", phone, "1", "1");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code is not checked, so any result whose first entry is granted triggers the
        // share. An empty or denied result shows the failure toast instead.
        if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            ShareUtils.share(this, "http://www.baidu.com", phone, "1", "1");
        } else {
            NToast.shortToast(this, "短信权限获取失败！");
        }
    }

    /**
     * Posts sid (current user), bid (this customer) and heat "1". Success and failure are only
     * logged, so the screen does not depend on the reply.
     */
    private void addCustomerHeat() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sid", userId);
        map.put("bid", customerId);
        map.put("heat", "1");
        OkManager.getInstance().doPost("https://shop.example/api.php/addCustomerHeat", map, new GetCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.d("YMM", "onSuccess: " + json);
            }

            @Override
            public void onFailure(String e) {
                LogUtils.d("YMM", "onFailure: " + e);
            }
        });
    }


    private void setLayout() {
        // A missing "be_regist" extra also shows the invite button, because only the exact string
        // "0" hides it.
        if (!"0".equals(getIntent().getStringExtra("be_regist"))) {//被邀请注册的，右上角显示邀请好友；
            tv_menu.setText("邀请");
        } else {
            tv_menu.setVisibility(View.GONE);
        }
        tv_Title.setText("客户/供应商详情");
        // A dual-identity party gets the sales tab, plus the purchase tab when "sup_id" is
        // present. Otherwise Type 0 gives the sales tab only, and any other Type gives the
        // purchase tab only when "sup_id" is present, else no tabs. Example: is_double "0", Type 1
        // and sup_id set give one tab, purchase.
        if (is_double.equals("1")) {
            title_datas.add("销售数据");
            fragments.add(new CustomerDetailsFragment(0));
            if (getIntent().getStringExtra("sup_id") != null) {
                title_datas.add("采购数据");
                fragments.add(new CustomerDetailsFragment(1));
            }
        } else if (Type == 0) {
            title_datas.add("销售数据");
            fragments.add(new CustomerDetailsFragment(0));
        } else {
            if (getIntent().getStringExtra("sup_id") != null) {
                title_datas.add("采购数据");
                fragments.add(new CustomerDetailsFragment(1));
            }
        }

        adapter = new MyAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Passes the selected page index to that page's fragment as its order type, so index 0
            // gives 0 and index 1 gives 1.
            @Override
            public void onPageSelected(int i) {
                ((CustomerDetailsFragment) fragments.get(i)).setOrder_type(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Called after the adapter is set, so the tabs take their labels from getPageTitle.
        tablayout.setupWithViewPager(viewPager);
        // Type chooses the opening tab only for dual identity. Example: Type 1 with both tabs
        // opens purchase; with only the sales tab, ViewPager clamps the index to page 0.
        if (is_double.equals("1")) {
            viewPager.setCurrentItem(Type);
        }
    }

    /**
     * Returns the index of the visible page, not a title.
     */
    public int getTitles() {
        return viewPager.getCurrentItem();
    }

    /**
     * 变更客户属性
     */
    private void changeCustomerState() {
        // Sends id (current user) and restaurant_id (this customer); replies, including failures,
        // are only logged.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", userId);
        map.put("restaurant_id", customerId);
        OkManager.getInstance().doPost("https://shop.example/api.php/changeCustomerState", map, new GetCallBack() {
            private GetCustomerInfoBean customerInfo;

            @Override
            public void onSuccess(String json) {
                LogUtils.d("YMM", "onSuccess: " + json);
            }

            @Override
            public void onFailure(String e) {
                LogUtils.d("YMM", "onFailure: " + e);
            }
        });
    }

    /**
     * Hands out the fragments already built in setLayout rather than creating new ones, and takes
     * its count and titles from title_datas.
     */
    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            CustomerDetailsFragment fragment = (CustomerDetailsFragment) fragments.get(i);
            // Before returning the fragment, stores its page index under the key "postion" as its
            // arguments.
            Bundle bundle = new Bundle();
            bundle.putInt("postion", i);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return title_datas.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title_datas.get(position);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_menu:
                // Reached only while setLayout has left the menu button visible.
                initPer();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent without "to_skd" yields -1 and is ignored. Example: to_skd 1 opens the bill
        // list with order_type 1 for the passed customer_id. setIntent is not called, so getIntent
        // still returns the launching intent.
        if (intent.getIntExtra("to_skd", -1) != -1) {
            Intent i = new Intent(this, ReceiveBillListActivity.class);
            i.putExtra("customer_id", intent.getStringExtra("customer_id"));
            i.putExtra("order_type", intent.getIntExtra("to_skd", -1));
            startActivity(i);
        }
    }
}
