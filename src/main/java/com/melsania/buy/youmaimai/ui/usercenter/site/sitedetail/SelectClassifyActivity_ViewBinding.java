/*
 * Binds SelectClassifyActivity's views. It looks up the RecyclerView into the rv_list field and
 * routes taps on the confirm button to click through a debouncing listener. It keeps the button so
 * that unbind can detach the listener and drop the references.
 */
package com.melsania.buy.youmaimai.ui.usercenter.site.sitedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class SelectClassifyActivity_ViewBinding implements Unbinder {
  private SelectClassifyActivity target;

  private View view7f080278;

  @UiThread
  public SelectClassifyActivity_ViewBinding(SelectClassifyActivity target) {
    // With no source view given, the window's decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectClassifyActivity_ViewBinding(final SelectClassifyActivity target, View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'click'");
    view7f080278 = view;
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
    SelectClassifyActivity target = this.target;
    // A second unbind throws. The first one clears the target, the bound field and the button
    // listener so that none of them keeps the activity reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;

    view7f080278.setOnClickListener(null);
    view7f080278 = null;
  }
}
