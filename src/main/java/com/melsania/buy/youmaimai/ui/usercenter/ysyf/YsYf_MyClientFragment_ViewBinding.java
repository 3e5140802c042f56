/*
 * Binds the client-list fragment's layout views into the fragment's fields and sends clicks on
 * four of them to the fragment's click(View) method. The constructor looks up every view by id
 * under the given root view and fails at once if an id is missing or the view has the wrong type.
 * It also keeps each clickable view in its own field so that unbind() can detach the listeners.
 * unbind() may run only once: it clears the target's view fields and removes the four click
 * listeners, and a second call throws IllegalStateException.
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

public class YsYf_MyClientFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind(); unbind() sets it to null, and the null
     * value is how a repeated unbind() is detected.
     */
    private YsYf_MyClientFragment target;

    /**
     * These four fields hold the clickable views only so that unbind() can take their listeners
     * off again; the back-button view is kept nowhere else.
     */
    private View view7f0906e5;
    private View view7f09072c;
    private View view7f09071e;
    private View view7f0903da;

    @UiThread
    public YsYf_MyClientFragment_ViewBinding(final YsYf_MyClientFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
        // absent or the view is another class, so a layout change shows up when binding instead of
        // as a later NullPointerException.
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", FrameLayout.class);
        target.et_Search = Utils.findRequiredViewAsType(source, R.id.et_search_myclientfragment, "field 'et_Search'", EditText.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
        target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
        target.page2 = Utils.findRequiredViewAsType(source, R.id.page2, "field 'page2'", TextView.class);
        target.page1 = Utils.findRequiredViewAsType(source, R.id.page1, "field 'page1'", TextView.class);
        target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", RelativeLayout.class);
        target.rv_sort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rv_sort'", RecyclerView.class);
        // Views that are both a field and a click target are looked up once without a type and
        // then cast, so the stored instance is the one that gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        view7f0906e5 = view;
        // The listener ignores a click that arrives while an earlier one is still being handled.
        // All four listeners call the same click(View), so the fragment must tell the views apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_hint_pop, "field 'll_hint_pop' and method 'click'");
        target.ll_hint_pop = Utils.castView(view, R.id.ll_hint_pop, "field 'll_hint_pop'", LinearLayout.class);
        view7f09072c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_hint_del, "field 'iv_hint_del' and method 'click'");
        target.iv_hint_del = Utils.castView(view, R.id.iv_hint_del, "field 'iv_hint_del'", ImageView.class);
        view7f09071e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The back button has no field on the fragment; it only takes part in clicks, so it is
        // bound with findRequiredView alone.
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
        YsYf_MyClientFragment target = this.target;
        // Guards against a double unbind, which would otherwise dereference the already-nulled
        // view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parent = null;
        target.et_Search = null;
        target.rv = null;
        target.indexBar = null;
        target.tvSideBarHint = null;
        target.page2 = null;
        target.page1 = null;
        target.focus = null;
        target.rv_sort = null;
        target.tv_menu = null;
        target.sr_refresh = null;
        target.ll_hint_pop = null;
        target.iv_hint_del = null;

        // Removing the listeners drops the anonymous objects that hold the fragment, so views that
        // outlive the fragment no longer keep it reachable.
        view7f0906e5.setOnClickListener(null);
        view7f0906e5 = null;
        view7f09072c.setOnClickListener(null);
        view7f09072c = null;
        view7f09071e.setOnClickListener(null);
        view7f09071e = null;
        view7f0903da.setOnClickListener(null);
        view7f0903da = null;
    }
}
