/*
 * Binds the views of the PersonFriendListActivity layout into that activity's fields, and later
 * releases them. The constructor finds each view by resource id under the source view and casts it
 * to the field's type through Utils. It also points the four print-style rows at the activity's
 * single click method. The four clickable rows are kept in this object's own fields, so unbind can
 * detach their listeners after it has cleared the target's fields. A binding can be released only
 * once: unbind nulls target and refuses a second call.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonFriendListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, and that null value is what marks the
     * bindings as already cleared.
     */
    private PersonFriendListActivity target;

    /**
     * Held here only so unbind can reach the four rows and remove their click listeners after the
     * target's own fields have been nulled.
     */
    private View viewPrintStyle1;
    private View viewPrintStyle2;
    private View viewPrintStyle3;
    private View viewPrintStyle4;

    @UiThread
    public PersonFriendListActivity_ViewBinding(PersonFriendListActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the whole activity
        // window. The activity's content view must already be set, or the required views are not
        // found and the lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonFriendListActivity_ViewBinding(final PersonFriendListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // The quoted text names the field in that error.
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
        target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
        // The description names both the field and the click method, because this one view serves
        // both; a missing view reports both uses.
        view = Utils.findRequiredView(source, R.id.ll_print_style_1, "field 'll_print_style_1' and method 'click'");
        // castView reuses the view found just above and only checks its type as LinearLayout,
        // rather than searching the tree a second time.
        target.ll_print_style_1 = Utils.castView(view, R.id.ll_print_style_1, "field 'll_print_style_1'", LinearLayout.class);
        viewPrintStyle1 = view;
        // A debounced listener ignores a second tap that arrives before the first has been
        // handled, so a quick double tap on a row calls click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four rows call the same click method, so the activity has to tell them apart
                // by the id of v.
                target.click(v);
            }
        });
        target.tv_print_style_1 = Utils.findRequiredViewAsType(source, R.id.tv_print_style_1, "field 'tv_print_style_1'", TextView.class);
        // Bound as a plain View with no type check, so any view type at this id is accepted.
        target.view_print_style_1 = Utils.findRequiredView(source, R.id.view_print_style_1, "field 'view_print_style_1'");
        view = Utils.findRequiredView(source, R.id.ll_print_style_2, "field 'll_print_style_2' and method 'click'");
        target.ll_print_style_2 = Utils.castView(view, R.id.ll_print_style_2, "field 'll_print_style_2'", LinearLayout.class);
        viewPrintStyle2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tv_print_style_2 = Utils.findRequiredViewAsType(source, R.id.tv_print_style_2, "field 'tv_print_style_2'", TextView.class);
        target.view_print_style_2 = Utils.findRequiredView(source, R.id.view_print_style_2, "field 'view_print_style_2'");
        view = Utils.findRequiredView(source, R.id.ll_print_style_3, "field 'll_print_style_3' and method 'click'");
        target.ll_print_style_3 = Utils.castView(view, R.id.ll_print_style_3, "field 'll_print_style_3'", LinearLayout.class);
        viewPrintStyle3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tv_print_style_3 = Utils.findRequiredViewAsType(source, R.id.tv_print_style_3, "field 'tv_print_style_3'", TextView.class);
        target.view_print_style_3 = Utils.findRequiredView(source, R.id.view_print_style_3, "field 'view_print_style_3'");
        view = Utils.findRequiredView(source, R.id.ll_print_style_4, "field 'll_print_style_4' and method 'click'");
        target.ll_print_style_4 = Utils.castView(view, R.id.ll_print_style_4, "field 'll_print_style_4'", LinearLayout.class);
        viewPrintStyle4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tv_print_style_4 = Utils.findRequiredViewAsType(source, R.id.tv_print_style_4, "field 'tv_print_style_4'", TextView.class);
        target.view_print_style_4 = Utils.findRequiredView(source, R.id.view_print_style_4, "field 'view_print_style_4'");
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonFriendListActivity target = this.target;
        // A second unbind, or one after the target was released, throws here before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the guard above trips on any later call even if a step below fails.
        this.target = null;

        target.searchLayout = null;
        target.searchEdit = null;
        target.appTitle = null;
        target.ll_print_style_1 = null;
        target.tv_print_style_1 = null;
        target.view_print_style_1 = null;
        target.ll_print_style_2 = null;
        target.tv_print_style_2 = null;
        target.view_print_style_2 = null;
        target.ll_print_style_3 = null;
        target.tv_print_style_3 = null;
        target.view_print_style_3 = null;
        target.ll_print_style_4 = null;
        target.tv_print_style_4 = null;
        target.view_print_style_4 = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.ll_empty = null;
        target.tv_empty = null;

        // Removing the listener drops the anonymous class that holds the activity. Without this,
        // the row views would keep the activity reachable after unbinding.
        viewPrintStyle1.setOnClickListener(null);
        viewPrintStyle1 = null;
        viewPrintStyle2.setOnClickListener(null);
        viewPrintStyle2 = null;
        viewPrintStyle3.setOnClickListener(null);
        viewPrintStyle3 = null;
        viewPrintStyle4.setOnClickListener(null);
        viewPrintStyle4 = null;
    }
}
