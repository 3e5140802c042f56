/*
 * Finds the customer receivable screen's widgets under a root view and assigns them to the
 * activity's fields. The widgets include a title bar, a search box, two recycler lists, a refresh
 * layout, an index bar and a bottom bar. Only the change-device label gets a click listener, and
 * its taps are forwarded to onViewClick. Unbind clears every assigned field and detaches that one
 * listener, and it throws if called a second time.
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

public class CustomerReceivableActivity_ViewBinding implements Unbinder {
  /**
   * This field is set to null on unbind, and that null is what marks the binding as already
   * cleared.
   */
  private CustomerReceivableActivity target;

  private View changeDeviceTvView;

  @UiThread
  public CustomerReceivableActivity_ViewBinding(CustomerReceivableActivity target) {
    // The lookup root is the window's decor view, so this constructor is valid only after the
    // activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerReceivableActivity_ViewBinding(final CustomerReceivableActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field in the message, if the
    // id is missing or the view has a different class.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    target.classifyRecycler = Utils.findRequiredViewAsType(source, R.id.classifyRecycler, "field 'classifyRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.customerRecycler = Utils.findRequiredViewAsType(source, R.id.customerRcycler, "field 'customerRecycler'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    target.showDeviceTv = Utils.findRequiredViewAsType(source, R.id.show_device_tv, "field 'showDeviceTv'", TextView.class);
    // The view is fetched untyped first because it is needed twice: cast for the activity field
    // and kept raw for the listener that unbind removes.
    view = Utils.findRequiredView(source, R.id.change_device_tv, "field 'changeDeviceTv' and method 'onViewClick'");
    target.changeDeviceTv = Utils.castView(view, R.id.change_device_tv, "field 'changeDeviceTv'", TextView.class);
    changeDeviceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Clicks pass through the debouncing listener before reaching onViewClick, so rapid repeat
        // taps produce a single call.
        target.onViewClick(v);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerReceivableActivity target = this.target;
    // A second unbind finds the target already null and throws, so callers must pair each binding
    // with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.searchLayout = null;
    target.searchEdit = null;
    target.classifyRecycler = null;
    target.refreshLayout = null;
    target.customerRecycler = null;
    target.indexBar = null;
    target.tvSideBarHint = null;
    target.showDeviceTv = null;
    target.changeDeviceTv = null;
    target.bottomLayout = null;

    // The listener closes over the activity, so removing it keeps a late click from calling into
    // an unbound screen.
    changeDeviceTvView.setOnClickListener(null);
    changeDeviceTvView = null;
  }
}
