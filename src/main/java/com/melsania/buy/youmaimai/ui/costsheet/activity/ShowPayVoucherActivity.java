/*
 * Shows the images of one payment voucher as swipeable pages, and on long press lets the user save
 * a page to the gallery or delete it on the server. initListener splits the comma-separated imgUrl
 * extra into picList. That has to happen before initData builds one page view per entry into
 * viewArray, installs ImgAdapter and keeps BottomLineLayout on the selected page. picList and
 * viewArray must stay index-aligned, because the adapter counts from one and serves views from the
 * other. A successful delete removes the entry and reruns initData to rebuild both.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.ui.talk.circle.BottomLineLayout;
import com.melsania.buy.youmaimai.ui.usercenter.taskmanage.TaskManageBean;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.ypx.imagepicker.widget.cropimage.CropImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowPayVoucherActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.bottomLineLayout)
    BottomLineLayout bottomLineLayout;

    /**
     * One inflated page per entry of picList, at the same index; rebuilt whenever picList changes,
     * because ImgAdapter hands these views out by position.
     */
    private View[] viewArray;
    /**
     * Image paths from the imgUrl extra, either full http URLs or server-relative paths; its size
     * is the page count.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Voucher owner id, sent under voucherIdKey() when an image is deleted.
     */
    private String orderId;
    ImgAdapter imgAdapter;
    private String imgUrl;
    private int showChange = 0;

    public static void start(Context context, String id, String urls, int selectFull) {
        Intent intent = new Intent(context, ShowPayVoucherActivity.class);
        Bundle data = new Bundle();
        data.putString("orderId", id);
        data.putString("imgUrl", urls);
        data.putInt("showChange", selectFull);
        intent.putExtras(data);
        context.startActivity(intent);
    }

    @Override
    protected int initView(Bundle savedInstanceState) {
        return R.layout.activity_show_pay_voucher;
    }

    @Override
    protected void initListener() {
        orderId = getStringExtras("orderId", "");
        imgUrl = getStringExtras("imgUrl", "");
        // Splits the path list on commas, so "a.jpg,b.jpg" yields two pages; picList is cleared
        // first so a second call does not append duplicates.
        List<String> list = Arrays.asList(imgUrl.split(","));
        picList.clear();
        picList.addAll(list);
    }

    @Override
    protected void initData() {
        viewArray = getViewPagerData();
        if (imgAdapter == null)
            imgAdapter = new ImgAdapter();
        // The indicator gets one mark per image, counted from picList through the adapter.
        bottomLineLayout.initViews(imgAdapter.getCount(), 24, 16);
        viewPager.setAdapter(imgAdapter);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // Moves the indicator mark to the page the user settled on.
                bottomLineLayout.changePosition(arg0);
            }
        });
    }


    private View[] getViewPagerData() {

        LogUtils.d("--", "--------------------getViewPagerData-------picList.size():" + picList.size());
        viewArray = new View[picList.size()];

        for (int i = 0; i < viewArray.length; i++) {
            View view = getLayoutInflater().inflate(R.layout.circle_detail, null);
            RelativeLayout layout = view.findViewById(R.id.rl_parent);
            CropImageView imageView = view.findViewById(R.id.iv_image);
            LinearLayout ll_goods = view.findViewById(R.id.ll_goods);
            String imgUrls = picList.get(i);
            int position = i;
            imageView.enable();
            imageView.setVisibility(View.VISIBLE);
            ll_goods.setVisibility(View.GONE);
            // long press offers saving or deleting the image
            imageView.setOnLongClickListener(v -> {
                setDelDialog(position, imageView);
                return false;
            });

            LogUtils.d("--", "--------------------11111111111-------IMAGE_HOST_URL:https://app-server.example//" + imgUrls);

            // Full http URLs load as given; any other path is appended to the server host, so
            // "a.jpg" is fetched from the host under that path. The same image shows while loading
            // and on failure.
            if (imgUrls.startsWith("http")) {
                Glide.with(mContext).load(imgUrls)
                        .placeholder(R.mipmap.image_loading_error)
                        .error(R.mipmap.image_loading_error)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
            } else {
                Glide.with(mContext).load("https://app-server.example//" + imgUrls)
                        .placeholder(R.mipmap.image_loading_error)
                        .error(R.mipmap.image_loading_error)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
            }

            viewArray[i] = view;
        }
        return viewArray;
    }

    /**
     * Asks the user what to do with the image at del_position: the cancel callback deletes it on
     * the server, and the ok callback saves the image currently shown in view.
     */
    private void setDelDialog(int del_position, CropImageView view) {
        CustomBaseDialog dialog = new CustomBaseDialog(this, "确定要操作该图片吗", "保存", "删除", "提示");
        dialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
                delPhoto(del_position);
            }

            @SuppressLint("CheckResult")
            @Override
            public void ok() {
                dialog.dismiss();
                // Saving happens only with storage permission; without it, or if the gallery save
                // fails, the user sees nothing.
                if (AppUtils.hasStoragePermissions(ShowPayVoucherActivity.this)) {
                    Drawable drawable = view.getDrawable();
                    Bitmap drawableBitmap = getBitmap(drawable);
                    long l = System.currentTimeMillis();

                    if (FileUtilcll.saveImageToGallery(mContext, drawableBitmap, l + ".png")) {
                        toast("保存成功");
                    }

                }
            }
        });
        dialog.show();
    }

    /**
     * Asks the server to delete the image at del_position of this voucher. The list and pages
     * change only after the server answers with code "200"; any other code just shows the server's
     * message.
     */
    private void delPhoto(int del_position) {
        Map<String, Object> map = new HashMap<>();
        map.put(voucherIdKey(), orderId);
        // The server index is one-based: the first page, position 0, is sent as 1.
        map.put("site_index", del_position + 1);
        OkManager.getInstance().doPost(mContext, delVoucherUrl(), map, new ResponseCallback<ResultData<TaskManageBean>>(mContext) {

            @Override
            public void ok(ResultData<TaskManageBean> data) throws Exception {
                if (data.getHead().getCode().equals("200")) {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                    imgAdapter.removeItem(del_position);
                    // The page views must be rebuilt after the removal, because viewArray still
                    // holds the old pages at the old indexes.
                    initData();
                } else {


                    NToast.shortToast(mContext, data.getHead().getMsg());
                }
            }
        });
    }


    /** Delete endpoint and id key of the voucher owner; OtherIncomeShowPayVoucherActivity overrides them. */
    protected String delVoucherUrl() {
        return "https://app-server.example/api.php/delPaymentVoucher";
    }

    protected String voucherIdKey() {
        return "expense_id";
    }

    /**
     * Renders the drawable into a new bitmap of its intrinsic size: RGB_565 (no alpha) when it is
     * opaque, ARGB_8888 otherwise so transparency survives.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // draw() paints within the drawable's bounds, so they are set to cover the whole bitmap.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Serves prebuilt pages from viewArray while counting from picList, so the two must have the
     * same length.
     */
    class ImgAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return picList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            LogUtils.d("--", "--------------------instantiateItem-------position:" + position);
            // No view is created here; position must be a valid index into viewArray.
            View view = viewArray[position];

            container.addView(view);
            return view;
        }

        /**
         * Drops the path only; callers must rebuild viewArray afterwards, as delPhoto does through
         * initData.
         */
        public void removeItem(int position) {
            picList.remove(position);
            notifyDataSetChanged();
        }


    }
}
