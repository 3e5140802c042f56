/*
 * Binds GoodsUnitDialog for ButterKnife. It looks up recyclerView and attaches debounced click
 * listeners to cancel_btn and create_btn, both calling onViewClick, which switches on the view id.
 * unbind clears the field and both listeners, and throws if called twice.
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

public class GoodsUnitDialog_ViewBinding implements Unbinder {
  private GoodsUnitDialog target;

  private View view2131296580;

  private View view2131296857;

  @UiThread
  public GoodsUnitDialog_ViewBinding(GoodsUnitDialog target) {
    // Searches the decor view, so it must run after setContentView, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsUnitDialog_ViewBinding(final GoodsUnitDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A required lookup: if the layout lacks this id, binding fails with an exception that names
    // onViewClick.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_btn, "method 'onViewClick'");
    view2131296857 = view;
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
    GoodsUnitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as released for the check above.
    this.target = null;

    target.recyclerView = null;

    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296857.setOnClickListener(null);
    view2131296857 = null;
  }
}
