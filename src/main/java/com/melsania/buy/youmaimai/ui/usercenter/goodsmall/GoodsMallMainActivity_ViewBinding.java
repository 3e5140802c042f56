/*
 * Binds GoodsMallMainActivity's three view fields and sends clicks on its four tab buttons to
 * onViewClicked, keeping each button so unbind can detach it. The one-argument constructor
 * searches the window's decor view; the two-argument one looks up every id under source and throws
 * if a required view is missing. unbind clears the fields and listeners and may run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

/**
 * @Desc 描述：主页面
 */
public class GoodsMallMainActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a second unbind call throws on that null.
     */
    private GoodsMallMainActivity target;
    /**
     * The four button references are kept only so unbind can remove their click listeners.
     */
    private View rbSessionView;
    private View rbSalesorderMainView;
    private View rbMyclientMainView;
    private View rbPersonalcenterMainView;

    @UiThread
    public GoodsMallMainActivity_ViewBinding(GoodsMallMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsMallMainActivity_ViewBinding(final GoodsMallMainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.fl_main = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'fl_main'", FrameLayout.class);
        target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
        target.rg_main = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rg_main'", RadioGroup.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rb_session, "method 'onViewClicked'");
        rbSessionView = view;
        // DebouncingOnClickListener filters out rapid repeated clicks, then passes the clicked
        // view to onViewClicked, which picks the tab by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_salesorder_main, "method 'onViewClicked'");
        rbSalesorderMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_myclient_main, "method 'onViewClicked'");
        rbMyclientMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_personalcenter_main, "method 'onViewClicked'");
        rbPersonalcenterMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsMallMainActivity target = this.target;
        // Clearing target first marks the binding as released before the fields and listeners are
        // reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fl_main = null;
        target.ll_main = null;
        target.rg_main = null;

        // Listeners are removed before the references are dropped so the buttons no longer call
        // into the released activity.
        rbSessionView.setOnClickListener(null);
        rbSessionView = null;
        rbSalesorderMainView.setOnClickListener(null);
        rbSalesorderMainView = null;
        rbMyclientMainView.setOnClickListener(null);
        rbMyclientMainView = null;
        rbPersonalcenterMainView.setOnClickListener(null);
        rbPersonalcenterMainView = null;
    }
}
