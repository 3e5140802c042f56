/*
 * Connects a SelectGoodsTypeDialog to its layout by assigning its recycler view field and routing
 * clicks on the cancel button to the dialog's onViewClick. The cancel view is kept so that unbind
 * can remove its listener. unbind also clears the dialog's recycler view field and throws if it
 * runs twice.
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

public class SelectGoodsTypeDialog_ViewBinding implements Unbinder {
  private SelectGoodsTypeDialog target;

  private View cancelBtnView;

  @UiThread
  public SelectGoodsTypeDialog_ViewBinding(SelectGoodsTypeDialog target) {
    // Looks views up from the window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGoodsTypeDialog_ViewBinding(final SelectGoodsTypeDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    cancelBtnView = view;
    // Debounced listener: a second tap that arrives before the first click's reset has run is
    // ignored.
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
    SelectGoodsTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
