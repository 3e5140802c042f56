/*
 * Connects an OrderMarginListDialog to its layout by looking up the title text view and the list
 * by id and assigning them to the dialog's fields. It also routes clicks on the left and right
 * buttons to the dialog's onViewClick. The button views are kept in fields so that unbind can
 * detach their listeners. unbind clears everything and may run only once.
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

public class OrderMarginListDialog_ViewBinding implements Unbinder {
  private OrderMarginListDialog target;

  private View view2131296978;

  private View view2131296981;

  @UiThread
  public OrderMarginListDialog_ViewBinding(OrderMarginListDialog target) {
    // Views are looked up from the window's decor view, so the dialog's content view must already
    // be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderMarginListDialog_ViewBinding(final OrderMarginListDialog target, View source) {
    this.target = target;

    View view;
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // If the layout lacks this id, findRequiredView throws and includes the quoted description, so
    // the layout must contain both buttons.
    view = Utils.findRequiredView(source, R.id.dialog_left_btn, "method 'onViewClick'");
    view2131296978 = view;
    // Debouncing listeners ignore rapid repeat clicks, so a quick double tap reaches onViewClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_right_btn, "method 'onViewClick'");
    view2131296981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMarginListDialog target = this.target;
    // The first unbind clears target, so a second call fails here instead of nulling fields twice.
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
