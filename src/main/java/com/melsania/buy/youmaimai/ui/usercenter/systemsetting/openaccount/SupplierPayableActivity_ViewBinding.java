/*
 * Copies the views of a SupplierPayableActivity layout into the activity's fields, wires one click
 * handler, and clears both again in unbind. The one-argument constructor only picks the window's
 * decor view as the search root. The two-argument constructor does the lookups, and each required
 * lookup throws if the id is absent or the view has the wrong type. unbind may run only once: it
 * nulls every bound field and detaches the click listener, and a second call throws.
 */
package com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount;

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
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SupplierPayableActivity_ViewBinding implements Unbinder {
  private SupplierPayableActivity target;

  /**
   * Keeps the change_device_tv view that received the click listener, so unbind can still detach
   * it after the activity's fields are cleared.
   */
  private View view7f09017b;

  @UiThread
  public SupplierPayableActivity_ViewBinding(SupplierPayableActivity target) {
    // Searches from the decor view, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierPayableActivity_ViewBinding(final SupplierPayableActivity target, View source) {
    this.target = target;

    View view;
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    target.classifyRecycler = Utils.findRequiredViewAsType(source, R.id.classifyRecycler, "field 'classifyRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The supplierRecycler field is found by the customerRcycler id, so renaming that id in the
    // layout breaks this lookup.
    target.supplierRecycler = Utils.findRequiredViewAsType(source, R.id.customerRcycler, "field 'supplierRecycler'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    target.showDeviceTv = Utils.findRequiredViewAsType(source, R.id.show_device_tv, "field 'showDeviceTv'", TextView.class);
    // Looked up untyped first because the same view both fills changeDeviceTv and receives the
    // click handler; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.change_device_tv, "field 'changeDeviceTv' and method 'onViewClick'");
    target.changeDeviceTv = Utils.castView(view, R.id.change_device_tv, "field 'changeDeviceTv'", TextView.class);
    view7f09017b = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierPayableActivity target = this.target;
    // The target doubles as the "still bound" flag; a null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.searchLayout = null;
    target.searchEdit = null;
    target.classifyRecycler = null;
    target.refreshLayout = null;
    target.supplierRecycler = null;
    target.indexBar = null;
    target.tvSideBarHint = null;
    target.showDeviceTv = null;
    target.changeDeviceTv = null;
    target.bottomLayout = null;

    // Detached here so the view no longer calls back into the released activity.
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
  }
}
