/*
 * Applies the same spacing scheme as the four-column decoration to a three-column grid: gaps
 * between columns and above every row but the first, with the gap given in dp.
 */
package com.melsania.buy.youmaimai.chat.util;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melsania.buy.youmaimai.utils.DisplayUtil;

public class SpaceThirdColumnDecoration extends RecyclerView.ItemDecoration {

    private int spaceTop1;
    private int spaceTop2;
    private Context context;

    public SpaceThirdColumnDecoration(Context context, int spaceTop1, int spaceTop2) {
        this.context = context;
        this.spaceTop1 = spaceTop1;
        this.spaceTop2 = spaceTop2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // 偏移值
        final int spanCount = 3;
        int column = position % spanCount;

        // The column comes from the adapter position, so each item is assumed to take one span.
        // With a 9 px gap, columns 0, 1 and 2 get left/right of 0/6, 3/3 and 6/0.
        outRect.left = DisplayUtil.dp2px(context,spaceTop1) * column / spanCount;
        outRect.right = DisplayUtil.dp2px(context,spaceTop1) - (column + 1) * DisplayUtil.dp2px(context,spaceTop1) / spanCount;

        if (position >= spanCount) {
            outRect.top = DisplayUtil.dp2px(context,spaceTop1);
        }
    }
}
