package com.melsania.buy.youmaimai.chat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The chat input panel's pager (emotions / functions): pages only from code.
 */
public class NoScrollViewPager extends com.melsania.buy.youmaimai.views.myViewPager.NoScrollViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
