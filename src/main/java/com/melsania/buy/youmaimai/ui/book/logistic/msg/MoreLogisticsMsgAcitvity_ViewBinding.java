/*
 * Connects MoreLogisticsMsgAcitvity to its layout by looking up its four views by id, and clears
 * those fields in unbind. No click handlers are attached, since the shown activity declares none.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.msg;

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

public class MoreLogisticsMsgAcitvity_ViewBinding implements Unbinder {
  private MoreLogisticsMsgAcitvity target;

  @UiThread
  public MoreLogisticsMsgAcitvity_ViewBinding(MoreLogisticsMsgAcitvity target) {
    // With no explicit root, views are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreLogisticsMsgAcitvity_ViewBinding(MoreLogisticsMsgAcitvity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is absent or has another type.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.editLayout, "field 'editLayout'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.logistic_msg_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreLogisticsMsgAcitvity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.editLayout = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
