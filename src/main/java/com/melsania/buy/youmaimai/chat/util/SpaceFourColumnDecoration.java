/*
 * Gives a four-column RecyclerView grid equal gaps between columns and a top gap before each row
 * after the first, with the gap given in dp and converted to pixels.
 */
package com.melsania.buy.youmaimai.chat.util;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melsania.buy.youmaimai.utils.DisplayUtil;

public class SpaceFourColumnDecoration extends RecyclerView.ItemDecoration {

    private int spaceTop1;
    private Context context;

    public SpaceFourColumnDecoration(Context context, int spaceTop1) {
        this.context = context;
        this.spaceTop1 = spaceTop1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        final int spanCount = 4;
        int column = position % spanCount;

        // Each item gives up the same total width, three quarters of the gap. With an 8 px gap,
        // columns 0 to 3 get left/right of 0/6, 2/4, 4/2 and 6/0, so each adjacent pair sums to 8.
        outRect.left = DisplayUtil.dp2px(context, spaceTop1) * column / spanCount;
        outRect.right = DisplayUtil.dp2px(context, spaceTop1) - (column + 1) * DisplayUtil.dp2px(context, spaceTop1) / spanCount;

        if (position >= spanCount) {
            outRect.top = DisplayUtil.dp2px(context, spaceTop1);
        }
    }
}
