/*
 * Binds the second client-list fragment's views into its fields and sends clicks on only two
 * views, the menu text and the back button, to its click(View) method. Unlike the other
 * client-list binding, the hint popup and its delete icon are bound here as plain fields with no
 * listener. The constructor fails at once on a missing or wrongly typed view. unbind() clears
 * every field it set and detaches both listeners, and it throws if called a second time.
 */
package com.melsania.buy.youmaimai.ui.usercenter.ysyf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YsYf_MyClientTooFragment_ViewBinding implements Unbinder {
    private YsYf_MyClientTooFragment target;

    /**
     * Only these two clickable views are stored, so unbind() has exactly two listeners to remove.
     */
    private View view7f0906e5;
    private View view7f0903da;

    @UiThread
    public YsYf_MyClientTooFragment_ViewBinding(final YsYf_MyClientTooFragment target, View source) {
        this.target = target;

        View view;
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", FrameLayout.class);
        target.et_Search = Utils.findRequiredViewAsType(source, R.id.et_search_myclientfragment, "field 'et_Search'", EditText.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
        target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
        target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", RelativeLayout.class);
        target.page1 = Utils.findRequiredViewAsType(source, R.id.page1, "field 'page1'", TextView.class);
        target.page2 = Utils.findRequiredViewAsType(source, R.id.page2, "field 'page2'", TextView.class);
        target.rv_sort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rv_sort'", RecyclerView.class);
        target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
        // Bound for display only; taps on these two views reach click(View) only if the fragment
        // registers its own listener, because this class sets none.
        target.ll_hint_pop = Utils.findRequiredViewAsType(source, R.id.ll_hint_pop, "field 'll_hint_pop'", LinearLayout.class);
        target.iv_hint_del = Utils.findRequiredViewAsType(source, R.id.iv_hint_del, "field 'iv_hint_del'", ImageView.class);
        // The view is fetched once without a type so that the same instance is cast into tv_menu
        // and also given the listener.
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        view7f0906e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The back button is only a click target with no field on the fragment, so it is looked up
        // without a cast.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
        view7f0903da = view;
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
        YsYf_MyClientTooFragment target = this.target;
        // After the first unbind() target is null, so a repeated call fails here instead of
        // failing on the nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parent = null;
        target.et_Search = null;
        target.rv = null;
        target.indexBar = null;
        target.tvSideBarHint = null;
        target.focus = null;
        target.page1 = null;
        target.page2 = null;
        target.rv_sort = null;
        target.sr_refresh = null;
        target.ll_hint_pop = null;
        target.iv_hint_del = null;
        target.tv_menu = null;

        // Detaching the listeners releases their hold on the fragment while the views themselves
        // may still exist.
        view7f0906e5.setOnClickListener(null);
        view7f0906e5 = null;
        view7f0903da.setOnClickListener(null);
        view7f0903da = null;
    }
}
