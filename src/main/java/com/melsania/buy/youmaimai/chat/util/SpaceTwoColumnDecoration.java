/*
 * Spaces a two-column grid with half the gap on the inner side of each column and a full gap above
 * every item, the first row included.
 */
package com.melsania.buy.youmaimai.chat.util;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melsania.buy.youmaimai.utils.DisplayUtil;

public class SpaceTwoColumnDecoration extends RecyclerView.ItemDecoration {

    private int spaceTop1;
    private Context context;

    public SpaceTwoColumnDecoration(Context context, int spaceTop1) {
        this.context = context;
        this.spaceTop1 = spaceTop1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % 2;

        // With a 10 px gap, column 0 gets left 0 and right 5, and column 1 gets left 5 and right
        // 0, so the inner gap totals 10.
        outRect.left = DisplayUtil.dp2px(context,spaceTop1) * column / 2;
        outRect.right = DisplayUtil.dp2px(context,spaceTop1) - (column + 1) * DisplayUtil.dp2px(context,spaceTop1) / 2;
        outRect.top =  DisplayUtil.dp2px(context,spaceTop1);

    }
}
