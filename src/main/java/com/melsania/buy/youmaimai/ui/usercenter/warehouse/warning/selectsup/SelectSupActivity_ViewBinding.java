/*
 * Connects SelectSupActivity's annotated fields to the views in its layout and sends taps on the
 * confirm button to its click method. The constructors do all the lookups against one root view,
 * and unbind undoes both the fields and the listener. unbind may run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.selectsup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectSupActivity_ViewBinding implements Unbinder {
    private SelectSupActivity target;
    /**
     * Kept so that unbind can remove the listener installed on the confirm button.
     */
    private View view7f091119;

    @UiThread
    public SelectSupActivity_ViewBinding(SelectSupActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectSupActivity_ViewBinding(final SelectSupActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has a different type, so a layout
        // change fails at bind time.
        target.rv_sort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rv_sort'", RecyclerView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
        target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
        view7f091119 = view;
        // The debouncing listener ignores a click that comes too soon after the previous one, so a
        // fast double tap does not call toSend twice.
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
        SelectSupActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_sort = null;
        target.et_search = null;
        target.sr_refresh = null;
        target.rv_list = null;
        target.indexBar = null;
        target.tvSideBarHint = null;

        view7f091119.setOnClickListener(null);
        view7f091119 = null;
    }
}
