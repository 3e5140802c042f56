package com.melsania.buy.youmaimai.ui.usercenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;


import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.ui.talk.circle.BottomLineLayout;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.ypx.imagepicker.widget.cropimage.CropImageView;

import java.util.ArrayList;
import java.util.List;

/** Full-screen pager over a JSON list of image urls, opened at the given page; a tap closes it. */
public class BigImgsActiivty extends BaseActivity {

    ViewPager viewPager;
    BottomLineLayout bottomLineLayout;

    private List<String> urls = new ArrayList<>();

    public static void start(Context context, String urlsJson) {
        start(context, urlsJson, 0);
    }

    public static void start(Context context, String urlsJson, int position) {
        Intent intent = new Intent(context, BigImgsActiivty.class);
        intent.putExtra("urls", urlsJson);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.dialog_imgs;
    }

    @Override
    protected void initListener() {
        viewPager = findViewById(R.id.viewpager);
        bottomLineLayout = findViewById(R.id.bottomLineLayout);
        List<String> list = JsonDataUtil.stringToList(getStringExtras("urls", "[]"), String.class);
        if (list != null) {
            urls.addAll(list);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                bottomLineLayout.changePosition(position);
            }
        });
    }

    @Override
    protected void initData() {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = getLayoutInflater().inflate(R.layout.item_imgs, container, false);
                CropImageView imageView = page.findViewById(R.id.iv_image);
                imageView.enable();
                imageView.setOnClickListener(v -> finish());
                GlideUtils.loadImg(BigImgsActiivty.this, urls.get(position), imageView);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        bottomLineLayout.initViews(urls.size(), 24, 16);
        int position = getIntExtras("position", 0);
        viewPager.setCurrentItem(position);
        bottomLineLayout.changePosition(position);
    }
}
