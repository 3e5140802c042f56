/*
 * Sets only horizontal insets, choosing them by adapter position modulo 5: the first column has no
 * left gap, the last has no right gap, and the three middle columns get 8 dp left and 10 dp right.
 * No vertical insets are set.
 */
package com.melsania.buy.youmaimai.utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceFourColumnDecoration extends RecyclerView.ItemDecoration {

    private Context context;

    public SpaceFourColumnDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The gap between neighbouring items is always the left item's right inset plus the next
        // item's left inset, so 10 + 8 = 18 dp.
        if (parent.getChildAdapterPosition(view) % 5 == 0) {
            outRect.left = 0;
            outRect.right = DisplayUtil.dp2px(context, 10);
        } else if (parent.getChildAdapterPosition(view) % 5 == 1) {
            outRect.left = DisplayUtil.dp2px(context, 8);
            outRect.right = DisplayUtil.dp2px(context, 10);
        } else if (parent.getChildAdapterPosition(view) % 5 == 2) {
            outRect.left = DisplayUtil.dp2px(context, 8);
            outRect.right = DisplayUtil.dp2px(context, 10);
        } else if (parent.getChildAdapterPosition(view) % 5 == 3) {
            outRect.left = DisplayUtil.dp2px(context, 8);
            outRect.right = DisplayUtil.dp2px(context, 10);
        } else if (parent.getChildAdapterPosition(view) % 5 == 4) {
            // The last column keeps its 8 dp left inset but sits flush on the right, mirroring
            // column 0 on the left.
            outRect.left = DisplayUtil.dp2px(context, 8);
            outRect.right = 0;
        }
    }
}
