/*
 * Shows one image per row in a CropImageView. Each string is loaded through GlideUtils, and the
 * crop frame, touch lines, image outline and bounce effect are switched off. A long press on the
 * image reports the row's position to the listener set with setOnListener.
 */
package com.melsania.buy.youmaimai.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.ypx.imagepicker.widget.cropimage.CropImageView;

import java.util.List;

public class ImgsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private OnListener onListener;

    public ImgsAdapter(@Nullable List<String> data) {
        super(R.layout.item_imgs, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtils.loadImg(mContext, item, (ImageView) helper.getView(R.id.iv_image));
        // The same view loaded above is configured again on every bind, because recycled rows are
        // reused.
        CropImageView cropImageView = helper.getView(R.id.iv_image);
        cropImageView.enable();
        cropImageView.setCanShowTouchLine(false);
        cropImageView.setShowCropRect(false);
        cropImageView.setShowImageRectLine(false);
        cropImageView.setBounceEnable(false);
        helper.getView(R.id.iv_image).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The position is read when the press happens, not when the row was bound, so the
                // reported index follows the row's current place. setOnListener must have been
                // called before a long press.
                onListener.onLongClick(helper.getLayoutPosition());
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
    }

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    public interface OnListener {
        void onLongClick(int position);
    }
}
