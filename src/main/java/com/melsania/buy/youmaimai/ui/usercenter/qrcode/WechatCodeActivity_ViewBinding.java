/*
 * Connects WechatCodeActivity's annotated fields and click handler to views in the inflated
 * layout, in the form ButterKnife's binder uses. The constructor looks up every required view and
 * stores it in the activity's field. For each clickable id it also attaches a debouncing listener
 * that forwards to target.click, and keeps that view in its own field. unbind reverses this by
 * nulling the activity fields and detaching every listener, and it can succeed only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.qrcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class WechatCodeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the binding is live; unbind clears it and uses null to detect a second call.
     */
    private WechatCodeActivity target;

    /**
     * Each clickable view is kept so unbind can remove its listener. This includes tv_save_image
     * and iv_back, which have no activity field.
     */
    private View shareImageClick;
    private View leftClick;
    private View rightClick;
    private View menuClick;
    private View buyWorldClick;
    private View logisticClick;
    private View supplierClick;
    private View customerClick;
    private View saveImageClick;
    private View backClick;

    @UiThread
    public WechatCodeActivity_ViewBinding(WechatCodeActivity target) {
        // Binds against the window's decor view, so the content view must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WechatCodeActivity_ViewBinding(final WechatCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description if the id is absent,
        // and castView throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_share_image, "field 'tv_share_image' and method 'click'");
        target.tv_share_image = Utils.castView(view, R.id.tv_share_image, "field 'tv_share_image'", TextView.class);
        shareImageClick = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before its re-enable runs on
        // the main thread, and this applies across all such listeners. doClick passes the clicked
        // view on, so click can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Views without a click binding are only looked up and cast.
        target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'iv_code'", ImageView.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'click'");
        target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
        leftClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'click'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        rightClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        menuClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy_world, "field 'tv_buy_world' and method 'click'");
        target.tv_buy_world = Utils.castView(view, R.id.tv_buy_world, "field 'tv_buy_world'", TextView.class);
        buyWorldClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.line_customer = Utils.findRequiredViewAsType(source, R.id.line_customer, "field 'line_customer'", TextView.class);
        target.line_supplier = Utils.findRequiredViewAsType(source, R.id.line_supplier, "field 'line_supplier'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tv_desc_bottom = Utils.findRequiredViewAsType(source, R.id.tv_desc_bottom, "field 'tv_desc_bottom'", TextView.class);
        target.tv_yellow = Utils.findRequiredViewAsType(source, R.id.tv_yellow, "field 'tv_yellow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_logistic, "field 'll_logistic' and method 'click'");
        target.ll_logistic = Utils.castView(view, R.id.ll_logistic, "field 'll_logistic'", LinearLayout.class);
        logisticClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // line_logistic is declared as a plain View in the activity, so no cast is needed.
        target.line_logistic = Utils.findRequiredView(source, R.id.line_logistic, "field 'line_logistic'");
        view = Utils.findRequiredView(source, R.id.ll_supplier, "field 'll_supplier' and method 'click'");
        target.ll_supplier = Utils.castView(view, R.id.ll_supplier, "field 'll_supplier'", LinearLayout.class);
        supplierClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_customer, "field 'll_customer' and method 'click'");
        target.ll_customer = Utils.castView(view, R.id.ll_customer, "field 'll_customer'", LinearLayout.class);
        customerClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // This view is bound only for the click; the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.tv_save_image, "method 'click'");
        saveImageClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        backClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * After this runs, the activity's view fields are null, so any later activity code that
     * touches them would throw NullPointerException.
     */
    @Override
    @CallSuper
    public void unbind() {
        WechatCodeActivity target = this.target;
        // A second call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_share_image = null;
        target.iv_code = null;
        target.rl_title = null;
        target.tv_left = null;
        target.tv_right = null;
        target.tv_menu = null;
        target.tv_buy_world = null;
        target.line_customer = null;
        target.line_supplier = null;
        target.tv_desc = null;
        target.tv_desc_bottom = null;
        target.tv_yellow = null;
        target.ll_logistic = null;
        target.line_logistic = null;
        target.ll_supplier = null;
        target.ll_customer = null;

        // Each anonymous listener captures target, so detaching them stops these views from
        // referencing the activity.
        shareImageClick.setOnClickListener(null);
        shareImageClick = null;
        leftClick.setOnClickListener(null);
        leftClick = null;
        rightClick.setOnClickListener(null);
        rightClick = null;
        menuClick.setOnClickListener(null);
        menuClick = null;
        buyWorldClick.setOnClickListener(null);
        buyWorldClick = null;
        logisticClick.setOnClickListener(null);
        logisticClick = null;
        supplierClick.setOnClickListener(null);
        supplierClick = null;
        customerClick.setOnClickListener(null);
        customerClick = null;
        saveImageClick.setOnClickListener(null);
        saveImageClick = null;
        backClick.setOnClickListener(null);
        backClick = null;
    }
}
