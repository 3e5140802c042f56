/*
 * Connects DelOrderHint2Dialog's annotated view fields and its onViewClick method to views in a
 * given root. The constructor looks up each required view by id, throwing if one is missing or has
 * the wrong type. It then routes both button clicks through a debouncing listener to onViewClick.
 * unbind reverses this by clearing the target's fields and removing the stored button listeners,
 * and it may run only once.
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

public class DelOrderHint2Dialog_ViewBinding implements Unbinder {
  private DelOrderHint2Dialog target;

  private View view2131296978;

  private View view2131296981;

  @UiThread
  public DelOrderHint2Dialog_ViewBinding(DelOrderHint2Dialog target) {
    // Uses the window's decor view as the root, so it must run after setContentView, as the
    // dialog's onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelOrderHint2Dialog_ViewBinding(final DelOrderHint2Dialog target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'contentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_left_btn, "field 'leftBtn' and method 'onViewClick'");
    target.leftBtn = Utils.castView(view, R.id.dialog_left_btn, "field 'leftBtn'", TextView.class);
    // Kept so unbind can detach this button's listener later.
    view2131296978 = view;
    // The debouncing listener collapses rapid repeated taps into one onViewClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_right_btn, "field 'rightBtn' and method 'onViewClick'");
    target.rightBtn = Utils.castView(view, R.id.dialog_right_btn, "field 'rightBtn'", TextView.class);
    // Kept for the same detach step in unbind.
    view2131296981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelOrderHint2Dialog target = this.target;
    // A second call throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
    target.leftBtn = null;
    target.rightBtn = null;
    target.recyclerView = null;

    // Removing the listeners drops the inner classes that hold the target, so the dialog is no
    // longer reachable through the buttons.
    view2131296978.setOnClickListener(null);
    view2131296978 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
  }
}
