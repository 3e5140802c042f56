/*
 * Insets each item of a six-column grid by its adapter position modulo 6. Every item gets 9 dp
 * above and below, the outer columns get an 18 dp outer edge, and every column uses 8 dp left and
 * 10 dp right wherever it meets a neighbour.
 */
package com.melsania.buy.youmaimai.utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceSixColumnDecoration extends RecyclerView.ItemDecoration {

    private Context context;

    public SpaceSixColumnDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Rows are stacked with 9 + 9 = 18 dp between them, the same as the horizontal gap between
        // neighbours and the outer side margins.
        outRect.top = DisplayUtil.dp2px(context, 9);
        outRect.bottom = DisplayUtil.dp2px(context, 9);

        // Neighbouring columns are spaced 10 + 8 = 18 dp apart. Total horizontal inset differs by
        // column: 28 dp for column 0, 18 dp for the middle columns, and 26 dp for column 5.
        if (parent.getChildAdapterPosition(view) % 6 == 0) {
            outRect.left = DisplayUtil.dp2px(context, 18);
            outRect.right = DisplayUtil.dp2px(context, 10);
        } else if (parent.getChildAdapterPosition(view) % 6 == 1) {
            outRect.left = DisplayUtil.dp2px(context, 8);
            outRect.right = DisplayUtil.dp2px(context, 10);
        } else if (parent.getChildAdapterPosition(view) % 6 == 2) {
            outRect.left = DisplayUtil.dp2px(context, 8);
            outRect.right = DisplayUtil.dp2px(context, 10);
        } else if (parent.getChildAdapterPosition(view) % 6 == 3) {
            outRect.left = DisplayUtil.dp2px(context, 8);
            outRect.right = DisplayUtil.dp2px(context, 10);
        } else if (parent.getChildAdapterPosition(view) % 6 == 4) {
            outRect.left = DisplayUtil.dp2px(context, 8);
            outRect.right = DisplayUtil.dp2px(context, 10);
        }
        else if (parent.getChildAdapterPosition(view) % 6 == 5) {
            // The last column mirrors the first with an 18 dp outer right edge, while keeping the
            // 8 dp left inset used by the middle columns.
            outRect.left = DisplayUtil.dp2px(context, 8);
            outRect.right = DisplayUtil.dp2px(context, 18);
        }
    }
}
