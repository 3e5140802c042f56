// Stand-in for SuspensionIndexBar (not served on Maven Central): RecyclerView decoration that draws a group title above each group's first row and keeps the current group's title floating at the top.
package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private List<?> mDatas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int titleHeight;
    private final int textPadding;
    private int colorTitleBg = 0xFFEEEEEE;
    private int colorTitleFont = Color.DKGRAY;

    /** Rows that are not ISuspensionInterface (callers may start with an empty list of anything) get no title. */
    public SuspensionDecoration(Context context, List<?> datas) {
        mDatas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        titleHeight = (int) (30 * density);
        textPadding = (int) (10 * density);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int color) {
        colorTitleBg = color;
        return this;
    }

    public SuspensionDecoration setColorTitleFont(int color) {
        colorTitleFont = color;
        return this;
    }

    private ISuspensionInterface item(int position) {
        Object o = mDatas != null && position >= 0 && position < mDatas.size() ? mDatas.get(position) : null;
        return o instanceof ISuspensionInterface ? (ISuspensionInterface) o : null;
    }

    /** The row at position starts a group: it shows a title and its tag differs from the previous row's. */
    private boolean startsGroup(int position) {
        ISuspensionInterface cur = item(position);
        if (cur == null || !cur.isShowSuspension() || cur.getSuspensionTag() == null) return false;
        ISuspensionInterface prev = item(position - 1);
        return prev == null || !cur.getSuspensionTag().equals(prev.getSuspensionTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(0, startsGroup(position) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = lp.getViewLayoutPosition();
            if (startsGroup(position)) {
                int bottom = child.getTop() - lp.topMargin;
                drawTitle(c, left, bottom - titleHeight, right, bottom, item(position).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        View first = parent.getChildAt(0);
        int position = ((RecyclerView.LayoutParams) first.getLayoutParams()).getViewLayoutPosition();
        ISuspensionInterface cur = item(position);
        if (cur == null || !cur.isShowSuspension() || cur.getSuspensionTag() == null) return;
        int top = parent.getPaddingTop();
        // the next group's title pushes this one up
        ISuspensionInterface next = item(position + 1);
        if (next != null && next.getSuspensionTag() != null && !cur.getSuspensionTag().equals(next.getSuspensionTag())
                && first.getBottom() < top + titleHeight) {
            top = first.getBottom() - titleHeight;
        }
        drawTitle(c, parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + titleHeight, cur.getSuspensionTag());
    }

    private void drawTitle(Canvas c, int left, int top, int right, int bottom, String tag) {
        paint.setColor(colorTitleBg);
        c.drawRect(left, top, right, bottom, paint);
        paint.setColor(colorTitleFont);
        Paint.FontMetrics fm = paint.getFontMetrics();
        c.drawText(tag, left + textPadding, top + (titleHeight - fm.bottom - fm.top) / 2, paint);
    }
}
