package com.melsania.buy.youmaimai.utils;

import android.content.Context;

/** Same as views.LayoutManager.FullyLinearLayoutManager (lists sized to all their rows). */
public class FullyLinearLayoutManager extends com.melsania.buy.youmaimai.views.LayoutManager.FullyLinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
