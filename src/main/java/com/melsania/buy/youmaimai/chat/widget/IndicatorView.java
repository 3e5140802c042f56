package com.melsania.buy.youmaimai.chat.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of page dots under a pager; the dot of the current page is dark.
 */
public class IndicatorView extends LinearLayout {

    private static final int SELECTED = Color.parseColor("#666666");
    private static final int NORMAL = Color.parseColor("#CCCCCC");

    public IndicatorView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** One dot per page, the first selected; a single page shows none. */
    public void initIndicator(int count) {
        removeAllViews();
        if (count <= 1) {
            return;
        }
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dot.setLayoutParams(params);
            dot.setBackground(dot(i == 0));
            addView(dot);
        }
    }

    /** Moves the selection from the dot at start to the dot at next. */
    public void playByStartPointToNext(int start, int next) {
        if (start >= 0 && start < getChildCount()) {
            getChildAt(start).setBackground(dot(false));
        }
        if (next >= 0 && next < getChildCount()) {
            getChildAt(next).setBackground(dot(true));
        }
    }

    private static GradientDrawable dot(boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(selected ? SELECTED : NORMAL);
        return drawable;
    }
}
