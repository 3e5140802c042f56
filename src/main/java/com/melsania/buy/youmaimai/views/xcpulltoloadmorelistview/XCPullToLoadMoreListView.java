package com.melsania.buy.youmaimai.views.xcpulltoloadmorelistview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Chat history list: a RecyclerView (getListView) that loads older messages when pulled down.
 * The refresh listener (SwipeRefreshLayout's) loads; onRefreshComplete ends the spinner.
 */
public class XCPullToLoadMoreListView extends SwipeRefreshLayout {

    private final RecyclerView listView;

    public XCPullToLoadMoreListView(Context context) {
        this(context, null);
    }

    public XCPullToLoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new RecyclerView(context);
        addView(listView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getListView() {
        return listView;
    }

    public void onRefreshComplete() {
        setRefreshing(false);
    }
}
