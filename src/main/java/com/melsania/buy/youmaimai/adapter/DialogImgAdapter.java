/*
 * Shows a list of image paths or URLs as zoomable CropImageViews and reports taps and long presses
 * through one ItemListener. convert loads each item with GlideUtils and wires the two handlers. A
 * long press renders the currently displayed drawable into a new Bitmap through getBitmap and
 * hands that over; a tap hands over the row position. setItemListener must be called before the
 * user touches an image, because both handlers call the listener directly.
 */
package com.melsania.buy.youmaimai.adapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.ypx.imagepicker.widget.cropimage.CropImageView;

import java.util.List;

public class DialogImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private ItemListener itemListener;

    public DialogImgAdapter(@Nullable List<String> data) {
        super(R.layout.item_dialog_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtils.loadImg(mContext, item, (ImageView) helper.getView(R.id.iv_image));
        CropImageView cropImageView = helper.getView(R.id.iv_image);
        // The picker library's view is configured before the handlers are attached, with its touch
        // guide lines switched off.
        cropImageView.enable();
        cropImageView.setCanShowTouchLine(false);
        cropImageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Nothing is handed over until something has loaded, because getBitmap needs a
                // drawable with a positive intrinsic size.
                Drawable drawable = cropImageView.getDrawable();
                if (drawable == null || drawable.getIntrinsicWidth() <= 0
                        || drawable.getIntrinsicHeight() <= 0) {
                    return true;
                }
                Bitmap bitmap = getBitmap(drawable);
                itemListener.onLongClick(bitmap);
                // Returning true consumes the long press, so the click handler does not fire after
                // it.
                return true;
            }
        });
        cropImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read at tap time, so the reported position follows any
                // later shifts in the list.
                itemListener.onClick(helper.getLayoutPosition());
            }
        });
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * The bitmap matches the drawable's intrinsic size; for example, a 300x200 drawable yields a
     * 300x200 bitmap. ARGB_8888 keeps transparency for drawables that are not opaque, and RGB_565
     * is used for opaque ones.
     */
    private Bitmap getBitmap(Drawable drawable) {
        //创建和drawable一样大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        //创建画布,将创建好的bitmap放到新建的画布上
        Canvas canvas = new Canvas(bitmap);
        //设置绘制区域
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        //执行绘制
        drawable.draw(canvas);
        return bitmap;
    }

    public interface ItemListener {
        void onLongClick(Bitmap bitmap);
        void onClick(int position);
    }
}
