/*
 * Connects PhoneMsgActivity to its layout. The constructor finds each required view under a root,
 * stores it in the activity's fields, and attaches debouncing click listeners that forward to
 * onViewClicked; unbind reverses all of that. The four private view fields keep the clicked views
 * so that unbind can detach their listeners. target is the state both methods share, so unbind
 * must follow construction and may run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.phonemsg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class PhoneMsgActivity_ViewBinding implements Unbinder {
    private PhoneMsgActivity target;

    private View view2131300945;
    private View view2131297550;
    private View view2131300400;
    private View view2131300946;

    @UiThread
    public PhoneMsgActivity_ViewBinding(PhoneMsgActivity target) {
        // With no explicit root, the window's decor view is searched, which covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhoneMsgActivity_ViewBinding(final PhoneMsgActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error naming the quoted field or method when the id is absent
        // or the view has another type, so the layout must provide all of them.
        target.sw_inform =  Utils.findRequiredViewAsType(source, R.id.sw_inform, "field 'sw_inform'", Switch.class);
        target.sw_appshow =  Utils.findRequiredViewAsType(source, R.id.sw_appshow, "field 'sw_appshow'", Switch.class);
        target.sw_ordercenter_red =  Utils.findRequiredViewAsType(source, R.id.sw_ordercenter_red, "field 'sw_ordercenter_red'", Switch.class);
        target.ll_appshow =  Utils.findRequiredViewAsType(source, R.id.ll_appshow, "field 'll_appshow'", LinearLayout.class);
        // tv_gosetting is both a field and a click target, so it is found once and then cast, and
        // that same view gets the listener.
        view =  Utils.findRequiredView(source, R.id.tv_gosetting, "field 'tv_gosetting' and method 'onViewClicked'");
        target.tv_gosetting =  Utils.castView(view, R.id.tv_gosetting, "field 'tv_gosetting'", TextView.class);
        view2131300945 = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a fast double
        // tap is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rl_voice =  Utils.findRequiredViewAsType(source, R.id.rl_voice, "field 'rl_voice'", RelativeLayout.class);
        // The remaining click ids are not activity fields, so only the view reference and its
        // listener are kept here.
        view =  Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131297550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view =  Utils.findRequiredView(source, R.id.tv_always_run, "method 'onViewClicked'");
        view2131300400 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view =  Utils.findRequiredView(source, R.id.tv_gosetting_voice, "method 'onViewClicked'");
        view2131300946 = view;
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
        // target is cleared before the fields, so a second unbind throws instead of running
        // against a released activity.
        PhoneMsgActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sw_inform = null;
        target.sw_appshow = null;
        target.sw_ordercenter_red = null;
        target.ll_appshow = null;
        target.tv_gosetting = null;
        target.rl_voice = null;

        // Removing the listeners drops the references they hold to the activity through target.
        view2131300945.setOnClickListener(null);
        view2131300945 = null;
        view2131297550.setOnClickListener(null);
        view2131297550 = null;
        view2131300400.setOnClickListener(null);
        view2131300400 = null;
        view2131300946.setOnClickListener(null);
        view2131300946 = null;
    }
}
