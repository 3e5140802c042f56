package com.melsania.buy.youmaimai.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.melsania.buy.youmaimai.wheelview.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel showing visibleItems rows of a WheelViewAdapter around the current item (in the
 * middle). Dragging moves it one item per row height; a tap on the middle row is a click.
 */
public class WheelView extends LinearLayout {
    private WheelViewAdapter adapter;
    private int currentItem;
    private int visibleItems = 5;
    private final List<OnWheelChangedListener> changedListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickedListeners = new ArrayList<>();
    private float downY, lastY;
    private boolean scrolling;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        rebuild();
    }

    public WheelViewAdapter getViewAdapter() {
        return adapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        index = Math.max(0, Math.min(adapter.getItemsCount() - 1, index));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            rebuild();
            for (OnWheelChangedListener l : changedListeners) {
                l.onChanged(this, old, index);
            }
        }
    }

    public void addChangingListener(OnWheelChangedListener l) {
        changedListeners.add(l);
    }

    public void removeChangingListener(OnWheelChangedListener l) {
        changedListeners.remove(l);
    }

    public void addScrollingListener(OnWheelScrollListener l) {
        scrollListeners.add(l);
    }

    public void removeScrollingListener(OnWheelScrollListener l) {
        scrollListeners.remove(l);
    }

    public void addClickingListener(OnWheelClickedListener l) {
        clickedListeners.add(l);
    }

    public void removeClickingListener(OnWheelClickedListener l) {
        clickedListeners.remove(l);
    }

    private void rebuild() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        currentItem = Math.max(0, Math.min(adapter.getItemsCount() - 1, currentItem));
        int half = visibleItems / 2;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            View v = i >= 0 && i < adapter.getItemsCount() ? adapter.getItem(i, null, this) : adapter.getEmptyItem(null, this);
            if (v == null) {
                v = new View(getContext());
            }
            if (v.getParent() == null) {
                addView(v);
            }
            v.setAlpha(i == currentItem ? 1f : 0.4f);
        }
    }

    private int rowHeight() {
        return getChildCount() == 0 ? 1 : Math.max(1, getHeight() / getChildCount());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                if (!scrolling && Math.abs(event.getY() - downY) > rowHeight() / 2f) {
                    scrolling = true;
                    for (OnWheelScrollListener l : scrollListeners) {
                        l.onScrollingStarted(this);
                    }
                }
                if (Math.abs(dy) >= rowHeight()) {
                    setCurrentItem(currentItem - (int) (dy / rowHeight()));
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener l : scrollListeners) {
                        l.onScrollingFinished(this);
                    }
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    int row = (int) (event.getY() / rowHeight());
                    int index = currentItem - visibleItems / 2 + row;
                    if (index >= 0 && index < adapter.getItemsCount()) {
                        for (OnWheelClickedListener l : clickedListeners) {
                            l.onItemClicked(this, index);
                        }
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
