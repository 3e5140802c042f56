package com.melsania.buy.youmaimai.ui.talk.circle;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.melsania.buy.youmaimai.utils.DisplayUtil;

/** Page indicator: one short line per page, the current page's line drawn in white. */
public class BottomLineLayout extends LinearLayout {

    private static final int NORMAL_COLOR = Color.parseColor("#66FFFFFF");

    public BottomLineLayout(Context context) {
        this(context, null);
    }

    public BottomLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Builds count lines, each widthDp wide and spaced spaceDp apart. */
    public void initViews(int count, int widthDp, int spaceDp) {
        removeAllViews();
        int width = DisplayUtil.dp2px(getContext(), widthDp);
        int height = DisplayUtil.dp2px(getContext(), 2);
        int space = DisplayUtil.dp2px(getContext(), spaceDp);
        for (int i = 0; i < count; i++) {
            View line = new View(getContext());
            LayoutParams lp = new LayoutParams(width, height);
            lp.leftMargin = space / 2;
            lp.rightMargin = space / 2;
            line.setBackgroundColor(NORMAL_COLOR);
            addView(line, lp);
        }
        changePosition(0);
    }

    public void changePosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(i == position ? Color.WHITE : NORMAL_COLOR);
        }
    }
}
