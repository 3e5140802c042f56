package com.melsania.buy.youmaimai.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/** Horizontal RecyclerView that pages one item at a time, like a ViewPager, and reports the page. */
public class VpRecyView extends RecyclerView {

    public interface OnPageChangeListener {
        void onPagerChange(int position);
    }

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnPageChangeListener listener;
    private int current = -1;

    public VpRecyView(Context context) {
        this(context, null);
    }

    public VpRecyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VpRecyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
    }

    public void setOnPagerChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            View snap = snapHelper.findSnapView(getLayoutManager());
            int position = snap == null ? NO_POSITION : getChildAdapterPosition(snap);
            if (position != NO_POSITION && position != current) {
                current = position;
                if (listener != null) {
                    listener.onPagerChange(position);
                }
            }
        }
    }
}
