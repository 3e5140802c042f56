package com.melsania.buy.youmaimai.views.ScrollView;

import android.view.View;

/**
 * For a scroll view with a collapsing header: the header scrolls away first, and only when the
 * inner list is at its top may it come back. A page gives its inner list as a ScrollableContainer.
 */
public class HeaderScrollHelper {

    public interface ScrollableContainer {
        View getScrollableView();
    }

    private ScrollableContainer container;

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        this.container = container;
    }

    /** True when the inner list can't scroll further up (or there is none). */
    public boolean isTop() {
        View v = container == null ? null : container.getScrollableView();
        return v == null || !v.canScrollVertically(-1);
    }
}
