/*
 * Connects ShopCodeActivity's annotated views and click handler to the inflated layout, and tears
 * that link down again. The constructor fills the two view fields and gives tv_share_image,
 * tv_save_image, tv_see_poster and tv_menu each a debouncing listener that forwards to click. Each
 * of those four views is kept in a field so that unbind can remove its listener. unbind nulls the
 * activity's view fields and all four listeners, and it throws if called twice.
 */
package com.melsania.buy.youmaimai.ui.usercenter.qrcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ShopCodeActivity_ViewBinding implements Unbinder {
    private ShopCodeActivity target;

    private View view2131301721;
    private View view2131301659;
    private View view2131301667;
    private View view2131301151;

    @UiThread
    public ShopCodeActivity_ViewBinding(ShopCodeActivity target) {
        // Searches from the decor view, so every id below must be present in the activity's
        // content or findRequiredView throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopCodeActivity_ViewBinding(final ShopCodeActivity target, View source) {
        this.target = target;

        View view;
        // tv_share_image is both a field and a click source, so one lookup is cast to TextView for
        // the field and also kept for its listener.
        view = Utils.findRequiredView(source, R.id.tv_share_image, "field 'tv_share_image' and method 'click'");
        target.tv_share_image = Utils.castView(view, R.id.tv_share_image, "field 'tv_share_image'", TextView.class);
        view2131301721 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // iv_code only fills a field; it gets no listener and therefore has no view field here.
        target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'iv_code'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_save_image, "method 'click'");
        view2131301659 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_see_poster, "method 'click'");
        view2131301667 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menu, "method 'click'");
        view2131301151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is nulled, so the activity's view
        // fields can still be cleared afterwards.
        ShopCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_share_image = null;
        target.iv_code = null;

        // Listeners are removed as well as references dropped, because each anonymous listener
        // holds the activity.
        view2131301721.setOnClickListener(null);
        view2131301721 = null;
        view2131301659.setOnClickListener(null);
        view2131301659 = null;
        view2131301667.setOnClickListener(null);
        view2131301667 = null;
        view2131301151.setOnClickListener(null);
        view2131301151 = null;
    }
}
