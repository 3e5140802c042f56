/*
 * Connects WaybillBindWLInfoActivity's annotated fields to views found by id, and routes tv_no and
 * tv_ok clicks to onViewClicked through debouncing listeners. The constructor fills every field
 * and keeps the two clickable views. unbind() nulls those fields and removes both listeners. It
 * works once, because a second call finds target already cleared and throws.
 */
package com.melsania.buy.youmaimai.chat.buddywaybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class WaybillBindWLInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private WaybillBindWLInfoActivity target;

    @UiThread
    public WaybillBindWLInfoActivity_ViewBinding(WaybillBindWLInfoActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaybillBindWLInfoActivity_ViewBinding(final WaybillBindWLInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, and the quoted text names the field in that error.
        target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // The clickable views are looked up as plain View first, so the same reference can be cast
        // for the field and kept for removing the listener later.
        view = Utils.findRequiredView(source, R.id.tv_no, "field 'tv_no' and method 'onViewClicked'");
        target.tv_no = Utils.castView(view, R.id.tv_no, "field 'tv_no'", TextView.class);
        tvNoView = view;
        // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so
        // a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
        target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_bindwl_name = Utils.findRequiredViewAsType(source, R.id.tv_bindwl_name, "field 'tv_bindwl_name'", TextView.class);
        target.tv_bindwl_num = Utils.findRequiredViewAsType(source, R.id.tv_bindwl_num, "field 'tv_bindwl_num'", TextView.class);
        target.tv_bindwl_date = Utils.findRequiredViewAsType(source, R.id.tv_bindwl_date, "field 'tv_bindwl_date'", TextView.class);
        target.tv_bindwl_friend_name = Utils.findRequiredViewAsType(source, R.id.tv_bindwl_friend_name, "field 'tv_bindwl_friend_name'", TextView.class);
        target.tv_bindwl_sign_people = Utils.findRequiredViewAsType(source, R.id.tv_bindwl_sign_people, "field 'tv_bindwl_sign_people'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaybillBindWLInfoActivity target = this.target;
        // target is read into a local first, so the instance field can be cleared before the
        // activity's fields are reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_parent = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tv_no = null;
        target.tv_ok = null;
        target.tv_bindwl_name = null;
        target.tv_bindwl_num = null;
        target.tv_bindwl_date = null;
        target.tv_bindwl_friend_name = null;
        target.tv_bindwl_sign_people = null;

        // Removing the listeners drops the anonymous listeners' references to the activity before
        // the saved views are released.
        tvNoView.setOnClickListener(null);
        tvNoView = null;
        tvOkView.setOnClickListener(null);
        tvOkView = null;
    }

    /**
     * Kept from the constructor so that unbind can detach their click listeners.
     */
    private View tvNoView;
    private View tvOkView;
}
