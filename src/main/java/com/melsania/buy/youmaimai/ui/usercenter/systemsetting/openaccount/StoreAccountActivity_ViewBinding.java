/*
 * Binds the store account screen: it finds the title bar, a refresh layout, two recycler lists, a
 * site label with its divider line, a search box and a bottom bar with a count label. It stores
 * each one in the activity. The site label and the change-device label both forward debounced
 * clicks to onViewClick, and both are kept here so unbind can detach them. Unbind clears the
 * fields and then the two listeners, and throws if called again.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreAccountActivity_ViewBinding implements Unbinder {
  /**
   * When this field is null, unbind has already run.
   */
  private StoreAccountActivity target;

  /**
   * These two views are the only ones given listeners in this binding, and they are kept so unbind
   * can clear those listeners.
   */
  private View siteTvView;
  private View changeDeviceTvView;

  @UiThread
  public StoreAccountActivity_ViewBinding(StoreAccountActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreAccountActivity_ViewBinding(final StoreAccountActivity target, View source) {
    this.target = target;

    View view;
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The site label is fetched untyped first because the same view is cast into siteTv and also
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_site, "field 'siteTv' and method 'onViewClick'");
    target.siteTv = Utils.castView(view, R.id.tv_site, "field 'siteTv'", TextView.class);
    siteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // findRequiredView without a type is used because siteLineView is a plain View field; it still
    // throws if the id is missing.
    target.siteLineView = Utils.findRequiredView(source, R.id.v_site_line, "field 'siteLineView'");
    target.storeRecycler = Utils.findRequiredViewAsType(source, R.id.rv_store, "field 'storeRecycler'", RecyclerView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    target.showDeviceTv = Utils.findRequiredViewAsType(source, R.id.show_device_tv, "field 'showDeviceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_device_tv, "field 'changeDeviceTv' and method 'onViewClick'");
    target.changeDeviceTv = Utils.castView(view, R.id.change_device_tv, "field 'changeDeviceTv'", TextView.class);
    changeDeviceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views call the same onViewClick, so the activity must use the passed view
        // to tell the site label from the change-device label.
        target.onViewClick(v);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.staticsNumTv = Utils.findRequiredViewAsType(source, R.id.statics_num_tv, "field 'staticsNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAccountActivity target = this.target;
    // A repeated unbind throws here rather than trying to clear an already-cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.siteTv = null;
    target.siteLineView = null;
    target.storeRecycler = null;
    target.searchLayout = null;
    target.searchEdit = null;
    target.showDeviceTv = null;
    target.changeDeviceTv = null;
    target.bottomLayout = null;
    target.staticsNumTv = null;

    // Removing both listeners stops clicks from reaching the activity after unbind, and then the
    // saved view references are dropped.
    siteTvView.setOnClickListener(null);
    siteTvView = null;
    changeDeviceTvView.setOnClickListener(null);
    changeDeviceTvView = null;
  }
}
