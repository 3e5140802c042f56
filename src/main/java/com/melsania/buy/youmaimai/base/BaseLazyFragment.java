/*
 * Lazy fragment base that, when its view is lazily created, sets the layout from initView, binds
 * it with ButterKnife and caches context, activity and intent. It then calls initListener before
 * initData. Views are unbound when the lazy view is destroyed.
 */
package com.melsania.buy.youmaimai.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseLazyFragment extends LazyFragment {

    private Unbinder unbinder;
    public Intent mIntent;
    public Activity mActivity;
    public Context mContext;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        int contentView = initView(savedInstanceState);
        // Only a positive layout id is used; 0 or a negative value skips the layout and binding.
        if (contentView > 0) {
            setContentView(contentView);
            bindUI(getRealRootView());
        }
        mContext = getContext();
        mActivity = getActivity();
        mIntent = mActivity.getIntent();
        initListener();
        initData(savedInstanceState);
    }

    public void bindUI(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    protected void onDestroyLazy() {
        super.onDestroyLazy();
        // EMPTY means nothing was bound, so there is nothing to release.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
    }

    /**
     * 初始化参数
     *
     * @param savedInstanceState
     * @return returns 0 就不调用 setContentView();
     */
    protected abstract int initView(Bundle savedInstanceState);

    protected abstract void initListener();

    protected abstract void initData(Bundle savedInstanceState);
}
