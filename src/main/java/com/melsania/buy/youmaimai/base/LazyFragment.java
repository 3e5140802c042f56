package com.melsania.buy.youmaimai.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Fragment that builds its content only when it first becomes visible to the user (pages of a
 * ViewPager), and at once otherwise. Subclasses build in onCreateViewLazy with setContentView and
 * release in onDestroyLazy.
 */
public class LazyFragment extends Fragment {
    private FrameLayout container;
    private View contentView;
    private LayoutInflater inflater;
    private Bundle savedState;
    private boolean created;
    /** The host context, set when the view is created (subclasses and their callbacks read it). */
    public Context context;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        context = getContext();
        this.savedState = savedInstanceState;
        container = new FrameLayout(inflater.getContext());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (getUserVisibleHint()) {
            createLazy();
        }
        return container;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && container != null) {
            createLazy();
        }
    }

    private void createLazy() {
        if (!created) {
            created = true;
            onCreateViewLazy(savedState);
        }
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    protected void onDestroyLazy() {
    }

    protected void setContentView(int layoutResId) {
        setContentView(inflater.inflate(layoutResId, container, false));
    }

    protected void setContentView(View view) {
        container.removeAllViews();
        contentView = view;
        container.addView(view);
    }

    /** The content set by setContentView (the container until then). */
    public View getRealRootView() {
        return contentView != null ? contentView : container;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (created) {
            onDestroyLazy();
        }
        created = false;
        contentView = null;
        container = null;
    }
}
