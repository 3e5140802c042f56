/*
 * Shows one product as a shareable card and hands a snapshot of it to a WeChat Moments sharing
 * helper. start packs the product name, id, image URL and code image URL into extras. initListener
 * reads them back, fills in the name and loads both images through Glide. A tap on the submit
 * button renders the bound layout to a bitmap, saves it as a PNG and passes the saved path to the
 * sharing helper. It also sets isShare, so that onRestart treats the next return to this screen as
 * a finished share and closes it.
 */
package com.melsania.buy.youmaimai.ui.order.activity.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.ShareWeixinCircleUtils;

public class ShareGoodsMomentActivity extends BaseActivity {
    /**
     * Set only after a snapshot has been saved and handed to the sharing helper; onRestart reads
     * it.
     */
    private boolean isShare = false;
    private String goodsName;
    private String goodsId;
    private String goodsUrl;
    private String codeUrl;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.goods_name_tv)
    TextView goodsNameTv;
    @BindView(R.id.goods_img)
    ImageView goodsImg;
    @BindView(R.id.code_img)
    ImageView code_img;

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_share_goods_moment;
    }

    /**
     * The four extra keys written here must match the keys initListener reads, which fall back to
     * an empty string default.
     */
    public static void start(Context context, String goodsName, String goodsId, String goodsUrl, String codeUrl) {
        Intent intent = new Intent(context, ShareGoodsMomentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("goodsName", goodsName);
        bundle.putString("goodsId", goodsId);
        bundle.putString("goodsUrl", goodsUrl);
        bundle.putString("codeUrl", codeUrl);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected void initListener() {
        goodsName = getStringExtras("goodsName", "");
        goodsUrl = getStringExtras("goodsUrl", "");
        goodsId = getStringExtras("goodsId", "");
        codeUrl = getStringExtras("codeUrl", "");
        goodsNameTv.setText(goodsName);
        GlideUtils.loadGoodsImg(mContext, goodsUrl, goodsImg);
        GlideUtils.loadImgNoCache(mContext, codeUrl, code_img);
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.submit_btn})
    public void onViewClick(View view) {
        if (view.getId() == R.id.submit_btn) {
            // The snapshot is taken before the permission check, so it is built even when nothing
            // gets saved.
            Bitmap linearLayoutBitmap = BitmapUtils.getBitmapByLin3(linearLayout);
            if (AppUtils.hasStoragePermissions(ShareGoodsMomentActivity.this)) {
                isShare = true;
                long currentTime = System.currentTimeMillis();
                // The file name is the current time in milliseconds, so each tap writes a new PNG
                // under the Ymm folder of external storage instead of overwriting the last one.
                String filname = FileUtilcll.saveFile(mContext, Environment.getExternalStorageDirectory() + "/Ymm" + "/", currentTime + ".png", linearLayoutBitmap);
                Log.e("filname", filname);
                ShareWeixinCircleUtils.shareImageToWXFromLocal(mContext, filname);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Any restart after a share was started counts as success: the toast reports success and
        // the screen closes.
        if (isShare) {
            toast("分享成功");
            finish();
        }
    }
}
