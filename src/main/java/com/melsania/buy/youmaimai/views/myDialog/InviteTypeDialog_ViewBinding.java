/*
 * Attaches debouncing click listeners to the cancel view and the two option views of an
 * InviteTypeDialog, finding each one by id under the given root view. All three listeners forward
 * to the same onViewClick, which tells the clicks apart by view id. No dialog fields are assigned.
 * The views are held only so that unbind can detach their listeners, and unbind throws if it is
 * called again.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class InviteTypeDialog_ViewBinding implements Unbinder {
  private InviteTypeDialog target;

  private View cancelBtn;

  private View tvSelect1;

  private View tvSelect2;

  @UiThread
  public InviteTypeDialog_ViewBinding(InviteTypeDialog target) {
    // Searching from the decor view requires the dialog's layout to be set already, because
    // findRequiredView fails when an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteTypeDialog_ViewBinding(final InviteTypeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    cancelBtn = view;
    // The debouncing listener drops rapid repeat clicks, so one tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_1, "method 'onViewClick'");
    tvSelect1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_2, "method 'onViewClick'");
    tvSelect2 = view;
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
    InviteTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views are released means a second unbind fails at the null check.
    this.target = null;

    cancelBtn.setOnClickListener(null);
    cancelBtn = null;
    tvSelect1.setOnClickListener(null);
    tvSelect1 = null;
    tvSelect2.setOnClickListener(null);
    tvSelect2 = null;
  }
}
