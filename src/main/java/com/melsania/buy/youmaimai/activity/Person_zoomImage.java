/*
 * Shows one image full screen, closing when the user taps its container. The image comes from the
 * imageUrl intent extra. Two keyword values map to bundled pictures; any other value goes to
 * Glide, with the site host prefixed when "http" is absent. When isShow is "100", a second load
 * with an error placeholder replaces the first.
 */
package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;

public class Person_zoomImage extends BaseHistoryActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_zoomimage);
        LinearLayout zoomImage = (LinearLayout) findViewById(R.id.zoomImage);
        // The listener is on the outer container, so a tap anywhere in it finishes the screen.
        zoomImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Person_zoomImage.this.finish();
            }
        });
        // imageUrl is required, because equals is called on it directly. isShow may be missing,
        // since the comparison below is written null-safe.
        String imageUrl = getIntent().getStringExtra("imageUrl");
        String isShow = getIntent().getStringExtra("isShow");
        int person_isGuD = getIntent().getIntExtra("isGuD",-1);
        ImageView person_image = (ImageView) findViewById(R.id.person_image);

        // These two values are names rather than addresses. They display local mipmaps and skip
        // every network load.
        if (imageUrl.equals("businesslicense")) {
            person_image.setImageResource(R.mipmap.mjrz_qyyyzz);
            return;
        } else if (imageUrl.equals("upqualificationphoto")) {
            person_image.setImageResource(R.mipmap.mjrz_spjyxkz);
            return;
        }
        if (person_isGuD == 1) {
            if (imageUrl.contains("http")) {
                Glide.with(this)
                        .load(imageUrl)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(person_image);
            } else {
                Glide.with(this)
                        .load("https://shop.example/" + imageUrl)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(person_image);
            }
        } else {
            if (imageUrl.contains("http")) {
                Glide.with(this)
                        .load(imageUrl)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(person_image);
            } else {
                Glide.with(this)
                        .load("https://shop.example/" + imageUrl)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(person_image);
            }
        }
        // A second load on the same view replaces the first. It uses imageUrl without the host
        // prefix and shows R.mipmap.head if loading fails.
        if ("100".equals(isShow)) {
            Glide.with(this)
                    .load(imageUrl)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .fitCenter()
                    .error(R.mipmap.head)
                    .into(person_image);
        }

    }

}
