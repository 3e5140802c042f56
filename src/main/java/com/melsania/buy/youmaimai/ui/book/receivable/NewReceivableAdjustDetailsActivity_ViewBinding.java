/*
 * Binds the views of a receivable-adjustment details screen to fields on
 * NewReceivableAdjustDetailsActivity and sends clicks from five views to its single onViewClicked
 * method. The constructor looks up each required view under a root view, casts it to the declared
 * widget type, and stores it on the activity. It also keeps every clicked view in its own field so
 * that unbind can detach the listeners later. unbind is meant to be called once, after the
 * constructor; it clears the activity's fields and the listener views, and a second call throws
 * IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class NewReceivableAdjustDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in here. unbind sets this to null, and that null is how a
     * repeated unbind is detected.
     */
    private NewReceivableAdjustDetailsActivity target;

    /**
     * These views got click listeners. They are kept here because tv_back, rl_djrq and rl_tzfx
     * have no field on the activity, yet unbind still has to remove their listeners.
     */
    private View ivBackView;
    private View tvOkView;
    private View tvBackView;
    private View rlDjrqView;
    private View rlTzfxView;

    @UiThread
    public NewReceivableAdjustDetailsActivity_ViewBinding(NewReceivableAdjustDetailsActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set. Utils.findRequiredView throws IllegalStateException for any id it cannot find under
        // the root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewReceivableAdjustDetailsActivity_ViewBinding(final NewReceivableAdjustDetailsActivity target, View source) {
        this.target = target;

        // The quoted description is used only in the exception message, when the id is missing or
        // the view is not a LinearLayout.
        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread runs the
        // re-enable step posted by the previous click. A fast double tap therefore reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five clickable views call this one handler and pass the clicked view. The
                // activity has to tell them apart by view id.
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_djbh = Utils.findRequiredViewAsType(source, R.id.tv_djbh, "field 'tv_djbh'", TextView.class);
        target.tv_djrq = Utils.findRequiredViewAsType(source, R.id.tv_djrq, "field 'tv_djrq'", TextView.class);
        target.tv_zdr = Utils.findRequiredViewAsType(source, R.id.tv_zdr, "field 'tv_zdr'", TextView.class);
        target.tv_cjsj = Utils.findRequiredViewAsType(source, R.id.tv_cjsj, "field 'tv_cjsj'", TextView.class);
        target.tv_tzfx = Utils.findRequiredViewAsType(source, R.id.tv_tzfx, "field 'tv_tzfx'", TextView.class);
        target.et_car_no = Utils.findRequiredViewAsType(source, R.id.et_car_no, "field 'et_car_no'", EditText.class);
        target.tv_adjustprice_title = Utils.findRequiredViewAsType(source, R.id.tv_adjustprice_title, "field 'tv_adjustprice_title'", TextView.class);
        target.et_adjustprice = Utils.findRequiredViewAsType(source, R.id.et_adjustprice, "field 'et_adjustprice'", EditText.class);
        target.tv_adjustprice_unit = Utils.findRequiredViewAsType(source, R.id.tv_adjustprice_unit, "field 'tv_adjustprice_unit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
        target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Wired for clicks only. Because the activity has no field for it, the only reference is
        // tvBackView.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_djrq, "method 'onViewClicked'");
        rlDjrqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tzfx, "method 'onViewClicked'");
        rlTzfxView = view;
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
        NewReceivableAdjustDetailsActivity target = this.target;
        // Fails fast on a second call instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that even a partly finished unbind counts as done.
        this.target = null;

        target.rl_parent = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tv_djbh = null;
        target.tv_djrq = null;
        target.tv_zdr = null;
        target.tv_cjsj = null;
        target.tv_tzfx = null;
        target.et_car_no = null;
        target.tv_adjustprice_title = null;
        target.et_adjustprice = null;
        target.tv_adjustprice_unit = null;
        target.tv_ok = null;

        // Removing each listener breaks the chain from the view, through the anonymous listener,
        // to the activity. The view references are then dropped as well.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvOkView.setOnClickListener(null);
        tvOkView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        rlDjrqView.setOnClickListener(null);
        rlDjrqView = null;
        rlTzfxView.setOnClickListener(null);
        rlTzfxView = null;
    }
}
