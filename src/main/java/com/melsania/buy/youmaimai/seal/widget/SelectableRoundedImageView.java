package com.melsania.buy.youmaimai.seal.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.melsania.buy.youmaimai.views.RoundImageView;

/** Rounded-corner image (the same drawing as views.RoundImageView). */
public class SelectableRoundedImageView extends RoundImageView {

    public SelectableRoundedImageView(Context context) {
        super(context);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
