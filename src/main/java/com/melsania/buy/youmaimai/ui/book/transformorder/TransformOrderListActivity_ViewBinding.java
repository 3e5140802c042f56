/*
 * Binds TransformOrderListActivity to its layout. It looks up the order list, its container, the
 * search box and the pull-to-refresh layout into the activity's fields, and unbind() nulls them
 * again. There are no click bindings, so no views are kept and no listeners are removed.
 */
package com.melsania.buy.youmaimai.ui.book.transformorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransformOrderListActivity_ViewBinding implements Unbinder {
  private TransformOrderListActivity target;

  @UiThread
  public TransformOrderListActivity_ViewBinding(TransformOrderListActivity target) {
    // The window decor view serves as the root when only the activity is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransformOrderListActivity_ViewBinding(TransformOrderListActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", RelativeLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransformOrderListActivity target = this.target;
    // A second unbind() throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.layoutContainer = null;
    target.et_search = null;
    target.sr_refresh = null;
  }
}
