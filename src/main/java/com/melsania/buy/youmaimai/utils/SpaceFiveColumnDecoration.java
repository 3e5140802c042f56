/*
 * Spaces a five-column grid evenly: each item's left and right insets depend on its column, so
 * every item gives up the same total width, and every row after the first gets a top gap of
 * spaceTop1 dp.
 */
package com.melsania.buy.youmaimai.utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceFiveColumnDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    private int spaceTop1;

    public SpaceFiveColumnDecoration(Context context,int spaceTop1) {
        this.context = context;
        this.spaceTop1=spaceTop1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int spanCount = 5;
        // Example with spaceTop1 converting to 10 px: column 0 gets left 0 and right 8, column 2
        // gets 4 and 4, and column 4 gets 8 and 0. Each item loses 8 px, and neighbours sit 10 px
        // apart.
        int column = childAdapterPosition % spanCount;
        //包含左右间隔
        outRect.left = DisplayUtil.dp2px(context, spaceTop1) * column / spanCount;
        outRect.right = DisplayUtil.dp2px(context, spaceTop1) - (column + 1) * DisplayUtil.dp2px(context, spaceTop1) / spanCount;
        // Positions 0 to 4 form the first row, so they get no top gap.
        if (childAdapterPosition >= spanCount) {
            outRect.top = DisplayUtil.dp2px(context, spaceTop1);//上间距
        }
    }
}
