/*
 * Binds the title bar and list view of OtherIncomeBelongActivity to its fields by resource id and
 * clears them on unbind. No listeners are registered here, since that screen wires its own.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class OtherIncomeBelongActivity_ViewBinding implements Unbinder {
  private OtherIncomeBelongActivity target;

  @UiThread
  public OtherIncomeBelongActivity_ViewBinding(OtherIncomeBelongActivity target) {
    // Binds against the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherIncomeBelongActivity_ViewBinding(OtherIncomeBelongActivity target, View source) {
    this.target = target;

    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.costTypeRecycler = Utils.findRequiredViewAsType(source, R.id.costTypeRecycler, "field 'costTypeRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherIncomeBelongActivity target = this.target;
    // target was nulled by the first unbind, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.costTypeRecycler = null;
  }
}
