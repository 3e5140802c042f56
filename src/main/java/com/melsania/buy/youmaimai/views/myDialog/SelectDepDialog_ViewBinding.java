/*
 * Connects a SelectDepDialog to its layout. It assigns the title text view and the recycler view
 * into the dialog's fields and sends clicks on the left and right buttons to the dialog's
 * onViewClick, which tells them apart by view id. The button views are held so that unbind can
 * remove their listeners and clear the dialog's fields; a second unbind throws.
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

public class SelectDepDialog_ViewBinding implements Unbinder {
  private SelectDepDialog target;

  private View leftBtnView;

  private View rightBtnView;

  @UiThread
  public SelectDepDialog_ViewBinding(SelectDepDialog target) {
    // Searching from the decor view requires the dialog's content to be set first, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDepDialog_ViewBinding(final SelectDepDialog target, View source) {
    this.target = target;

    View view;
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialog_left_btn, "method 'onViewClick'");
    leftBtnView = view;
    // Both buttons share one handler; the debouncing listener ignores a repeat click that arrives
    // before the previous click's reset has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_right_btn, "method 'onViewClick'");
    rightBtnView = view;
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
    SelectDepDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitleTv = null;
    target.recyclerView = null;

    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
