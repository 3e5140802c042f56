/*
 * Connects SelectStoreDialog's annotated members to its inflated layout. It finds the RecyclerView
 * and the cancel button under the source view and routes cancel clicks to onViewClick through a
 * debouncing listener. unbind undoes this once, clearing the dialog's field and the button's
 * listener.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class SelectStoreDialog_ViewBinding implements Unbinder {
  private SelectStoreDialog target;

  private View view2131296580;

  @UiThread
  public SelectStoreDialog_ViewBinding(SelectStoreDialog target) {
    // The one-argument form searches from the dialog window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectStoreDialog_ViewBinding(final SelectStoreDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectStoreDialog target = this.target;
    // A second unbind call throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view2131296580.setOnClickListener(null);
    view2131296580 = null;
  }
}
