/*
 * Shows one image full screen with a delete button, and deletes that image on the server after the
 * user confirms. Tapping the outer container closes the screen. onCreate reads imageUrl, isShow
 * and isGuD from the intent. Two keyword values show bundled pictures; any other value is loaded
 * with Glide, with the site host prefixed when the value lacks "http". Confirming the dialog calls
 * delAccountImg, which posts account_type and account_id from the same intent. On success code
 * "200" it returns RESULT_OK to the caller.
 */
package com.melsania.buy.youmaimai.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseHistoryActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.javabean.CheckPowerBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.myDialog.NoTitleDialog;

import java.util.HashMap;

public class Person_SKMImage extends BaseHistoryActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_zoomimage);
        LinearLayout zoomImage = (LinearLayout) findViewById(R.id.zoomImage);
        Button btnDelete = (Button) findViewById(R.id.btn_delete);
        // The layout is shared with Person_zoomImage; only this screen sets the delete button
        // visible.
        btnDelete.setVisibility(View.VISIBLE);
        zoomImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Person_SKMImage.this.finish();
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the right-hand button's handler is set here. That handler dismisses the
                // dialog and then starts the delete request.
                final NoTitleDialog noTitleDialog = new NoTitleDialog(Person_SKMImage.this, "确认删除吗？", "否", "确定");
                noTitleDialog.show();
                noTitleDialog.setDialogClick(new NoTitleDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        noTitleDialog.dismiss();
                        // 删除图片请求
                        delAccountImg();
                    }

                });

            }
        });
        // The imageUrl extra must be present: it is dereferenced below without a null check.
        String imageUrl = getIntent().getStringExtra("imageUrl");
        String isShow = getIntent().getStringExtra("isShow");
        // If isGuD is absent it defaults to -1, which takes the else branch.
        int person_isGuD = getIntent().getIntExtra("isGuD",-1);
        ImageView person_image = (ImageView) findViewById(R.id.person_image);

        // Both keyword values return early, so isShow is never consulted for them.
        if (imageUrl.equals("businesslicense")) {
            person_image.setImageResource(R.mipmap.mjrz_qyyyzz);
            return;
        } else if (imageUrl.equals("upqualificationphoto")) {
            person_image.setImageResource(R.mipmap.mjrz_spjyxkz);
            return;
        }
        if (person_isGuD == 1) {
            if (imageUrl.contains("http")) {
                // Memory and disk caching are both turned off, so each opening fetches the image
                // again and a file replaced under the same URL shows its new content.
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
        // With isShow "100", a second request on the same view replaces the earlier one. It uses
        // the raw imageUrl with no host prefix, fits the image inside the view, and falls back to
        // the head placeholder on error.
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

    /**
     * Deletes the image the caller identified. The intent's account_type is sent under the key
     * "type", and account_id under its own name.
     */
    private void delAccountImg() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("type", getIntent().getStringExtra("account_type"));
        stringObjectHashMap.put("account_id", getIntent().getStringExtra("account_id"));
        OkManager.getInstance().doPost(this, "https://shop.example/api.php/delAccountImg", stringObjectHashMap, new ResponseCallback<ResultData<CheckPowerBean>>(this) {

            @Override
            public void ok(final ResultData<CheckPowerBean> stringResultData) throws Exception {

                // The server's message is shown whatever the result code.
                NToast.showToast(Person_SKMImage.this, stringResultData.getHead().getMsg(), Toast.LENGTH_SHORT);
                // Only code "200" returns RESULT_OK and closes. On any other code the screen
                // stays open.
                if (stringResultData.getHead().getCode().equals("200")) {
                    // The result is set before finish so the calling screen receives RESULT_OK
                    // when it resumes.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }
}
