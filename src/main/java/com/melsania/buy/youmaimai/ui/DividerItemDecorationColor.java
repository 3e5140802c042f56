package com.melsania.buy.youmaimai.ui;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.RecyclerViewDivider;

/** One-pixel divider under each list row, in line_color or in the given color resource. */
public class DividerItemDecorationColor extends RecyclerViewDivider {

    public DividerItemDecorationColor(Context context) {
        this(context, LinearLayoutManager.VERTICAL, R.color.line_color);
    }

    public DividerItemDecorationColor(Context context, int orientation, int colorRes) {
        super(orientation, 1, ContextCompat.getColor(context, colorRes), 0);
    }
}
