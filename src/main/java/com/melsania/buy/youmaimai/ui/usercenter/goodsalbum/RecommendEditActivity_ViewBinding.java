/*
 * Binds RecommendEditActivity's views and click handlers with Butter Knife. The constructor looks
 * up each required view in the source view and stores the four annotated fields on the activity.
 * It also routes clicks on five views to onViewClick through debouncing listeners. unbind reverses
 * this by clearing the fields and the listeners, and it may run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class RecommendEditActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind call is detected.
     */
    private RecommendEditActivity target;

    /**
     * Each view that received a click listener is kept here so that unbind can remove the listener
     * again.
     */
    private View view2131300056;
    private View view2131296580;
    private View view2131299540;
    private View view2131299541;
    private View view2131296915;

    @UiThread
    public RecommendEditActivity_ViewBinding(RecommendEditActivity target) {
        // With no explicit source, views are searched from the activity window's decor view, so
        // the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecommendEditActivity_ViewBinding(final RecommendEditActivity target, View source) {
        this.target = target;

        View view;
        // submit_btn is both a bound field and a click target, so one lookup serves both; if the
        // view is missing, the lookup throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submit_btn' and method 'onViewClick'");
        target.submit_btn = Utils.castView(view, R.id.submit_btn, "field 'submit_btn'", TextView.class);
        view2131300056 = view;
        // Butter Knife's DebouncingOnClickListener ignores clicks that arrive before it resets, so
        // a fast double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.special_img = Utils.findRequiredViewAsType(source, R.id.special_img, "field 'special_img'", ImageView.class);
        target.recommend_name_edit = Utils.findRequiredViewAsType(source, R.id.recommend_name_edit, "field 'recommend_name_edit'", EditText.class);
        target.goods_count_tv = Utils.findRequiredViewAsType(source, R.id.goods_count_tv, "field 'goods_count_tv'", TextView.class);
        // The remaining four views are looked up only for their clicks and are not stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
        view2131296580 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_picker_goods, "method 'onViewClick'");
        view2131299540 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_picker_img, "method 'onViewClick'");
        view2131299541 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.del_btn, "method 'onViewClick'");
        view2131296915 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendEditActivity target = this.target;
        // A second call throws here instead of trying to clear listeners on views it has already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.submit_btn = null;
        target.special_img = null;
        target.recommend_name_edit = null;
        target.goods_count_tv = null;

        // Removing the listeners means the views no longer hold references to the activity.
        view2131300056.setOnClickListener(null);
        view2131300056 = null;
        view2131296580.setOnClickListener(null);
        view2131296580 = null;
        view2131299540.setOnClickListener(null);
        view2131299540 = null;
        view2131299541.setOnClickListener(null);
        view2131299541 = null;
        view2131296915.setOnClickListener(null);
        view2131296915 = null;
    }
}
