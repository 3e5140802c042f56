/*
 * Binds four views of the site-picking return activity to its fields by id: the list and three
 * text labels. It sets no click listeners; unbind clears the fields and throws if it is called a
 * second time.
 */
package com.melsania.buy.youmaimai.ui.book.salesreturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class BuySiteReturnListActivity2_ViewBinding implements Unbinder {
  private BuySiteReturnListActivity2 target;

  @UiThread
  public BuySiteReturnListActivity2_ViewBinding(BuySiteReturnListActivity2 target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuySiteReturnListActivity2_ViewBinding(BuySiteReturnListActivity2 target, View source) {
    this.target = target;

    // Each lookup fails at bind time with a message naming the field if the id is missing or the
    // view has another type.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_site_type = Utils.findRequiredViewAsType(source, R.id.tv_site_type, "field 'tv_site_type'", TextView.class);
    target.tv_returnnum = Utils.findRequiredViewAsType(source, R.id.tv_returnnum, "field 'tv_returnnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuySiteReturnListActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.tv_name = null;
    target.tv_site_type = null;
    target.tv_returnnum = null;
  }
}
