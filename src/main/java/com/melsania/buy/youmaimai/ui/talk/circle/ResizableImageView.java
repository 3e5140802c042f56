/*
 * An ImageView whose measured height follows the drawable's aspect ratio at the width the parent
 * offers. It falls back to normal ImageView measuring while no drawable is set.
 */
package com.melsania.buy.youmaimai.ui.talk.circle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ResizableImageView extends ImageView {

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        // The width is taken from the spec size whatever its mode. The height is width × intrinsic
        // height ÷ intrinsic width, rounded up: width 600 with a 400×300 drawable gives 450.
        if(d!=null){
             //获取imageview的宽
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // using the measured width provides by the MeasureSpec
            // use the intrinsic sizes to preserve proportion
            //通过图片的原始尺寸设置imageview的高
            int height = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            // With no drawable there is no ratio to keep, so normal measuring applies.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
