/*
 * Links SelectGroupDepDialog's annotated fields and button clicks to the views of its inflated
 * layout, and unbind undoes the links. The one-argument constructor searches the dialog window's
 * decor view, so it only works after the content view has been set. Both buttons forward to the
 * dialog's onViewClick, which branches on the view id. unbind clears the fields and detaches the
 * listeners, and a second call throws.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class SelectGroupDepDialog_ViewBinding implements Unbinder {
  private SelectGroupDepDialog target;

  /**
   * The two button views are kept so that unbind can remove their click listeners.
   */
  private View view2131296978;

  private View view2131296981;

  @UiThread
  public SelectGroupDepDialog_ViewBinding(SelectGroupDepDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGroupDepDialog_ViewBinding(final SelectGroupDepDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type. The quoted
    // text names the member in that error.
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialog_left_btn, "method 'onViewClick'");
    view2131296978 = view;
    // A debouncing listener drops rapid repeat clicks, so a double tap on either button reaches
    // onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_right_btn, "method 'onViewClick'");
    view2131296981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGroupDepDialog target = this.target;
    // A null target marks the bindings as already cleared, which makes unbind usable only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitleTv = null;
    target.recyclerView = null;

    view2131296978.setOnClickListener(null);
    view2131296978 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
  }
}
