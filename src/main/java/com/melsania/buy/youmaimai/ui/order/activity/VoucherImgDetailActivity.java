/*
 * Shows an order's payment voucher images in a swipeable pager with a position indicator. A long
 * press on an image lets the user save it to the gallery or delete it on the server. Intent extras
 * supply the order type, the order id and the image paths, and initData builds one page view per
 * path up front for ImgAdapter to add and remove. A successful delete removes the path from
 * picList and reruns initData, so the pages, the indicator and the adapter count all follow the
 * shortened list.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.annotation.SuppressLint;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoucherImgDetailActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.bottomLineLayout)
    BottomLineLayout bottomLineLayout;


    /**
     * Prebuilt page views, indexed like picList. instantiateItem reads from this array, so it has
     * to be rebuilt whenever picList changes.
     */
    private View[] viewArray;

    /**
     * Created once and then reused each time the pages are rebuilt.
     */
    ImgAdapter imgAdapter;


    /**
     * Read from the intent and mapped to the delete request's type; it is 0 when the extra is
     * absent.
     */
    private int order_type;
    private String order_id;
    /**
     * Image paths, each either a full http URL or a path relative to the image host; the intent
     * extra replaces this list in initListener.
     */
    private List<String> picList = new ArrayList<>();

    /**
     * 初始化监听
     */
    @Override
    protected void initListener() {
        // initData reads picList, so these extras must be in place before it runs; otherwise it
        // builds pages from the initial empty list.
        order_type = getIntent().getIntExtra("order_type", 0);
        order_id = getIntent().getStringExtra("id");
        picList = (List<String>) getIntent().getSerializableExtra("data");
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // Rebuilds every page view from picList. On a rerun after a delete, this replaces the
        // array that the adapter reads.
        viewArray = getViewPagerData();
        if (imgAdapter == null) {
            imgAdapter = new ImgAdapter();
        }
        // The indicator gets one mark per image; 24 and 16 are passed to BottomLineLayout as they
        // are.
        bottomLineLayout.initViews(imgAdapter.getCount(), 24, 16);
        viewPager.setAdapter(imgAdapter);
        // Always starts at the first image, including after a delete.
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator in step with the page the user swipes to.
                bottomLineLayout.changePosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private View[] getViewPagerData() {
        LogUtils.d("--", "--------------------getViewPagerData-------picList.size():" + picList.size());
        // The array is sized to the list, so an empty list gives no pages and a count of zero.
        viewArray = new View[picList.size()];
        for (int i = 0; i < viewArray.length; i++) {
            View view = getLayoutInflater().inflate(R.layout.circle_detail, null);
            RelativeLayout rl_parent = view.findViewById(R.id.rl_parent);
            CropImageView imageView = view.findViewById(R.id.iv_image);
            LinearLayout ll_goods = view.findViewById(R.id.ll_goods);
            String pic = picList.get(i);
            // Copied into a final local so the long-press lambda keeps this page's index.
            final int del_position = i;
            imageView.enable();
            imageView.setVisibility(View.VISIBLE);
            ll_goods.setVisibility(View.GONE);
            // Returning false leaves the long press unconsumed after the dialog opens.
            imageView.setOnLongClickListener(v -> {
                setDelDialog(del_position, imageView);
                return false;
            });
            LogUtils.d("--", "--------------------11111111111-------IMAGE_HOST_URL:https://shop.example//" + pic);
            // Absolute URLs load as given, and anything else is appended to the host prefix, so
            // "a/b.png" becomes that prefix followed by "a/b.png". Both branches show the same
            // mipmap while loading and on error, and cache all forms on disk.
            if (pic.startsWith("http")) {
                Glide.with(mContext)
                        .load(pic)
                        .placeholder(R.mipmap.image_loading_error)
                        .error(R.mipmap.image_loading_error)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);

            } else {
                Glide.with(mContext)
                        .load("https://shop.example//" + pic)
                        .placeholder(R.mipmap.image_loading_error)
                        .error(R.mipmap.image_loading_error)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
            }
            viewArray[i] = view;
        }
        return viewArray;

    }


    private void setDelDialog(int del_position, CropImageView view) {
        // The dialog's cancel callback deletes the image on the server, and its ok callback saves
        // the image locally.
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
                // Without storage permission the save is skipped and nothing is shown, since the
                // dialog is already closed.
                if (AppUtils.hasStoragePermissions(VoucherImgDetailActivity.this)) {
                    Drawable drawable = view.getDrawable();
                    Bitmap bitmap = getBitmap(drawable);
                    // The current time in milliseconds, with ".png" appended, becomes the file
                    // name, so two saves get distinct names unless they happen in the same
                    // millisecond.
                    long dateTaken = System.currentTimeMillis();
                    // Only a successful save shows a toast; a failed save shows nothing.
                    if (FileUtilcll.saveImageToGallery(mContext, bitmap, dateTaken + ".png")) {
                        toast("保存成功");
                    }
                }
            }
        });
        dialog.show();
    }


    private void delPhoto(int del_position) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        // Order type 0 sends type 1 and order type 1 sends type 2; any other value sends no type
        // key.
        if (order_type == 0) {
            map.put("type", 1);
        } else if (order_type == 1) {
            map.put("type", 2);
        }
        // The server index is 1-based, so the third page, at position 2, sends site_index 3.
        map.put("site_index", del_position + 1);
        OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/del_payment_voucher", map, new ResponseCallback<ResultData<TaskManageBean>>(mContext) {

            @Override
            public void ok(ResultData<TaskManageBean> data) throws Exception {
                // Only code "200" removes the page locally; any other code just shows the server's
                // message.
                if (data.getHead().getCode().equals("200")) {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                    picList.remove(del_position);
                    // After the removal, initData rebuilds the pages and the indicator from the
                    // shorter list.
                    initData();
                } else {
                    NToast.shortToast(mContext, data.getHead().getMsg());
                }
            }
        });
    }


    private Bitmap getBitmap(Drawable vectorDrawable) {
        // Renders the drawable at its intrinsic size into a new bitmap. Translucent drawables get
        // ARGB_8888 so alpha is kept, and opaque ones get the smaller RGB_565.
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), vectorDrawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // The bounds are set to the bitmap's size so the drawing fills the canvas exactly.
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }


    @Override
    protected int initView(Bundle savedInstanceState) {
        // Supplies the layout resource for this screen.
        return R.layout.activity_circle_img_detail;
    }


    /**
     * Serves the prebuilt pages in viewArray rather than inflating new ones. Its count comes from
     * picList, so the two must have the same length.
     */
    class ImgAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return picList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in viewArray and is added again when the pager
            // comes back to that position.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LogUtils.d("--", "--------------------instantiateItem-------position:" + position);
            View view = viewArray[position];// 必须得添加，viewpager才会显示view
            container.addView(view);
            // The view itself is returned as the page key, and isViewFromObject matches it by
            // identity.
            return view;

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
