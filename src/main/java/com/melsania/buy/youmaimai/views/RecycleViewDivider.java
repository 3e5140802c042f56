package com.melsania.buy.youmaimai.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;

import com.melsania.buy.youmaimai.R;

/** Light grey line of the given height (px) under each row of a vertical list. */
public class RecycleViewDivider extends RecyclerViewDivider {

    public RecycleViewDivider(Context context, int height) {
        super(LinearLayoutManager.VERTICAL, height, ContextCompat.getColor(context, R.color.line_color), 0);
    }
}
