/*
 * Shows a bill's documents as five swipeable tabs, each backed by a fragment built from the tab's
 * label and the bill_id extra. initListener binds views, registers the activity with the stack
 * manager, builds the fragments and pager, then relabels the tabs. Back, by key or title button,
 * finishes with RESULT_OK and the original intent. The loading dialog is created during setup and
 * dismissed on destroy.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.ui.order.bean.IDPhotoBean;
import com.melsania.buy.youmaimai.ui.order.idphoto.FmPagerAdapter;
import com.melsania.buy.youmaimai.ui.order.idphoto.TabBZFragment;
import com.melsania.buy.youmaimai.ui.order.idphoto.TabFragment;
import com.melsania.buy.youmaimai.ui.order.idphoto.TabXYFragment;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.LoadingDialog;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;

import java.util.ArrayList;

/**
 * 证件详情
 */
public class IDActivity extends BaseActivity {

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FmPagerAdapter pagerAdapter;
    /**
     * Tab labels; their order must match the fragments added in initListener, and their count sets
     * how many pages stay loaded.
     */
    private String[] longTitles = new String[]{"身份证", "驾驶证", "行驶证", "配货协议", "备注"};

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_menu)
    TextView tv_menu;

    LoadingDialog loadingDialog;
    private String identityMainImg;
    private String identityBackImg;
    private String identityIime;
    private String driverMainImg;
    private String driverBackImg;
    private String driverTime;
    private String travelMainImg;
    private String travelBackImg;
    private String travelTime;
    private String disAgreementImg;
    private String disAgreementIime;
    private String logo_img;
    private String waybillId;

    private IDPhotoBean.Body mData;
    private String bill_id = "";

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_certificate;
    }

    @Override
    protected void initListener() {
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        ActivityStackManager.addActivity(IDActivity.this);
        loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setCancelable(false);
        tvTitle.setText("证件");
        tv_menu.setVisibility(View.GONE);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);
        // Null when the extra is absent; each fragment receives it as given.
        bill_id = getIntent().getStringExtra("bill_id");
        // The first three tabs share TabFragment and differ only by label; the agreement and
        // remark tabs use their own fragment types.
        fragments.add(TabFragment.newInstance("身份证", bill_id));
        fragments.add(TabFragment.newInstance("驾驶证", bill_id));
        fragments.add(TabFragment.newInstance("行驶证", bill_id));
        fragments.add(TabXYFragment.newInstance("配货协议", bill_id));
        fragments.add(TabBZFragment.newInstance("备注", bill_id));

        // Keeping all five pages off-screen means each fragment is created once and is not rebuilt
        // while swiping.
        viewPager.setOffscreenPageLimit(longTitles.length);
        tabLayout.setupWithViewPager(viewPager, false);
        pagerAdapter = new FmPagerAdapter(fragments, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // Tabs come from the pager's adapter, so this loop runs after setAdapter and overwrites
        // their titles; it expects at least five tabs, since getTabAt returns null past the end.
        for (int i = 0; i < longTitles.length; i++) {
            tabLayout.getTabAt(i).setText(longTitles[i]);
        }
    }

    private void setScroll() {
        for (int i = 0; i < longTitles.length; i++) {
            fragments.add(new TabFragment());
            tabLayout.addTab(tabLayout.newTab());
        }
        for (int i = 0; i < longTitles.length; i++) {
            tabLayout.getTabAt(i).setText(longTitles[i]);
        }
    }


    @Override
    protected void initData() {
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back key presses go to backEvent, the same path as the title bar's back button, instead
        // of the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            backEvent();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }


    @Override
    protected void onBackClicked() {
        backEvent();
    }


    private void backEvent() {
        // The caller always gets RESULT_OK with the intent this activity was started with,
        // whatever happened on the tabs.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed only if it exists, since it is created in initListener.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
