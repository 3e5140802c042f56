/*
 * Looks up the four views of the return-list screen by id under a root view, casts them to their
 * widget types and stores them in the activity's fields. The one-argument constructor uses the
 * window's decor view as the root. unbind sets the same four fields back to null and throws if the
 * bindings were already cleared.
 */
package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class BuySiteReturnListActivity_ViewBinding implements Unbinder {
  private BuySiteReturnListActivity target;

  @UiThread
  public BuySiteReturnListActivity_ViewBinding(BuySiteReturnListActivity target) {
    // Ids found anywhere in the activity's window are reachable from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuySiteReturnListActivity_ViewBinding(BuySiteReturnListActivity target, View source) {
    this.target = target;

    // Construction fails if any of these ids is missing from the layout or has a different view
    // type.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_returnnum = Utils.findRequiredViewAsType(source, R.id.tv_returnnum, "field 'tv_returnnum'", TextView.class);
    target.tv_site_type = Utils.findRequiredViewAsType(source, R.id.tv_site_type, "field 'tv_site_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuySiteReturnListActivity target = this.target;
    // A binding can be cleared only once; a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.tv_name = null;
    target.tv_returnnum = null;
    target.tv_site_type = null;
  }
}
