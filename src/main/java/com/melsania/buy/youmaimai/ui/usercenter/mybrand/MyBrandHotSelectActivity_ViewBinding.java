/*
 * Looks up the activity's views by id, stores them in its fields, and routes clicks on the menu,
 * add-goods and both back views to onViewClicked. The four clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners. unbind then clears every field it
 * set, and a second call throws.
 */
package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBrandHotSelectActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private MyBrandHotSelectActivity target;

    /**
     * Views that carry click listeners, kept only so unbind can remove those listeners.
     */
    private View view2131301151;
    private View view2131300329;
    private View view2131297550;
    private View view2131300427;

    /**
     * Uses the window's decor view as the search root, so every id must be inside the activity's
     * own content.
     */
    @UiThread
    public MyBrandHotSelectActivity_ViewBinding(MyBrandHotSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyBrandHotSelectActivity_ViewBinding(final MyBrandHotSelectActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails when the id is absent or has the wrong type, and the error names the
        // field or method given in the description string.
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_stafflist, "field 'rv_list'", RecyclerView.class);
        target.refresh_staff = Utils.findRequiredViewAsType(source, R.id.refresh_staff, "field 'refresh_staff'", SmartRefreshLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        // tv_menu is both a bound field and a click source, so it is fetched as a plain View, kept
        // for unbind, and then cast for the field.
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
        target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
        view2131301151 = view;
        // DebouncingOnClickListener drops a click that arrives right after another one, so a fast
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_addgoods, "field 'tv_addgoods' and method 'onViewClicked'");
        target.tv_addgoods = Utils.castView(view, R.id.tv_addgoods, "field 'tv_addgoods'", TextView.class);
        view2131300329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
        // The two back views only trigger a click handler, so they get no activity field and are
        // kept here solely for unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131297550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        view2131300427 = view;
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
        MyBrandHotSelectActivity target = this.target;
        // Clearing target first makes any later unbind throw instead of touching views that are
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
        target.refresh_staff = null;
        target.et_search = null;
        target.tv_menu = null;
        target.iv_menu = null;
        target.ll_empty = null;
        target.tv_empty = null;
        target.tv_addgoods = null;
        target.ll_data = null;

        // Removing the listeners drops their references to the activity as well as the view
        // references.
        view2131301151.setOnClickListener(null);
        view2131301151 = null;
        view2131300329.setOnClickListener(null);
        view2131300329 = null;
        view2131297550.setOnClickListener(null);
        view2131297550 = null;
        view2131300427.setOnClickListener(null);
        view2131300427 = null;
    }
}
