package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.ViewPagerAdatper;
import com.melsania.buy.youmaimai.base.AppStatusConstant;
import com.melsania.buy.youmaimai.base.AppStatusManager;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.ui.cooperators.activity.PartnerMainActivity;
import com.melsania.buy.youmaimai.ui.littleworker.LittleWorkerMainActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start. A stored login goes straight to its home screen (the little-worker home for station
 * "6", the partner home when work_type is set, else MainActivity). Without one, the first start
 * shows the welcome pages, whose last page opens LoginActivity; later starts open LoginActivity.
 */
public class LauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppStatusManager.getInstance().setAppStatus(AppStatusConstant.APP_NORMAL);
        if (!TextUtils.isEmpty(SpUtil.getString(this, "token"))) {
            IMUtils.connectIMSDK(this);
            if (!TextUtils.isEmpty(SpUtil.getString(this, "work_type"))) {
                PartnerMainActivity.start(this);
            } else if ("6".equals(SpUtil.getString(this, "station"))) {
                startActivity(new Intent(this, LittleWorkerMainActivity.class));
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
            return;
        }
        if (!(Boolean) SpUtil.getBoolean(this, "isFirstStart", true)) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        SpUtil.putBoolean(this, "isFirstStart", false);
        setContentView(R.layout.activity_launcher);
        List<Integer> images = Arrays.asList(R.mipmap.welcome_page1, R.mipmap.welcome_page2,
                R.mipmap.welcome_page3, R.mipmap.welcome_page4, R.mipmap.welcome_page5);
        List<View> pages = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            pages.add(LayoutInflater.from(this).inflate(R.layout.item_welcome_page, null));
        }
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new ViewPagerAdatper(this, pages, images));
    }
}
