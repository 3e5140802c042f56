/*
 * Butter Knife view binding for BuySiteListActivity. The constructor finds the list and the two
 * text views by id in the given root, the window decor view by default, and assigns them to the
 * activity's fields; it fails if a view is missing or of the wrong type. unbind clears those
 * fields and the stored target.
 */
package com.melsania.buy.youmaimai.ui.book.supplier.confirmsite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class BuySiteListActivity_ViewBinding implements Unbinder {
  private BuySiteListActivity target;

  @UiThread
  public BuySiteListActivity_ViewBinding(BuySiteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuySiteListActivity_ViewBinding(BuySiteListActivity target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_site_type = Utils.findRequiredViewAsType(source, R.id.tv_site_type, "field 'tv_site_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuySiteListActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.tv_name = null;
    target.tv_site_type = null;
  }
}
