/*
 * Presents a full-screen pager of images loaded through GlideUtils from a list of strings, opening
 * at a chosen index, with a BottomLineLayout indicator kept in step with the current page. In
 * onCreate the views are bound and one page view per image is inflated up front into viewArray;
 * the adapter hands those same views to the ViewPager instead of inflating on demand. Taps and
 * long presses on an image are forwarded to a DialogInterface set by the caller, the long press
 * with a Bitmap drawn from the image's current drawable.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.talk.circle.BottomLineLayout;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.ypx.imagepicker.widget.cropimage.CropImageView;

import java.util.List;

public class ImgsDialog extends Dialog {
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.bottomLineLayout)
    BottomLineLayout bottomLineLayout;

    private ImgAdapter imgAdapter;
    private View[] viewArray;

    private Context mContext;
    private List<String> picList;
    /**
     * The page to open on, passed to both the pager and the indicator so that they start on the
     * same index.
     */
    private int selectPosition = 0;
    private DialogInterface dialogInterface;


    public ImgsDialog(@NonNull Context context,List<String> picList,int selectPosition) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
        this.picList = picList;
        this.selectPosition = selectPosition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_imgs);
        ButterKnife.bind(this);
        // initView needs the bound viewPager and bottomLineLayout, so it must come after
        // ButterKnife.bind.
        initView();
        setDialog();
    }

    private void initView() {
        // Pages are built before the adapter is used, since instantiateItem reads viewArray by
        // position.
        viewArray = getViewPagerData();
        imgAdapter = new ImgAdapter();
        // The indicator gets one slot per adapter page; 24 and 16 are passed through to
        // BottomLineLayout as given.
        bottomLineLayout.initViews(imgAdapter.getCount(), 24, 16);
        viewPager.setAdapter(imgAdapter);
        // The page listener is added only afterwards, so this jump fires no onPageSelected, and
        // the indicator is moved directly on the next line.
        viewPager.setCurrentItem(selectPosition);
        bottomLineLayout.changePosition(selectPosition);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                bottomLineLayout.changePosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setDialog() {
        Window window = this.getWindow();
        // Uses the AnimationPreview style rather than the no-animation style, so the viewer
        // animates in and out.
        window.setWindowAnimations(R.style.AnimationPreview);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    private View[] getViewPagerData() {
        viewArray = new View[picList.size()];
        for (int i = 0; i < viewArray.length; i++) {
            View view = getLayoutInflater().inflate(R.layout.item_imgs, null);
            CropImageView imageView = (CropImageView) view.findViewById(R.id.iv_image);
            String pic = picList.get(i);
            imageView.enable();
            imageView.setCanShowTouchLine(false);
            // The long press converts whatever drawable the view holds at that moment into a
            // bitmap. dialogInterface is read without a check, so it must be set before the user
            // touches an image.
            imageView.setOnLongClickListener(view1 -> {
                Bitmap bitmap = getBitmap(imageView.getDrawable());
                dialogInterface.longClick(bitmap);
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            });
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogInterface.itemClick();
                }
            });
            GlideUtils.loadImg(mContext, pic, imageView);
            viewArray[i] = view;
        }
        return viewArray;
    }

    private Bitmap getBitmap(Drawable drawable) {
        // Uses ARGB_8888 when the drawable reports any transparency and RGB_565 otherwise; an
        // opaque 1000×800 image then needs 1.6 MB instead of 3.2 MB. createBitmap needs positive
        // sizes, so the drawable must report an intrinsic width and height.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ?
                        Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, or the drawable renders into whatever bounds it had
        // before.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Serves the prebuilt pages. Because the views are reused, destroyItem only detaches a page,
     * and instantiateItem re-adds the same instance when it comes back into range.
     */
    class ImgAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return picList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The page objects are the View instances themselves, so identity comparison is
            // enough.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = viewArray[position];
            container.addView(view);
            return view;
        }
    }

    /**
     * Callbacks for a tap on an image and for a long press, which carries the rendered bitmap.
     */
    public interface DialogInterface {
        void itemClick();
        void longClick(Bitmap bitmap);
    }
}
