/*
 * Looks up the views for NewCustomerDetailActivity's appTitle and tablayout fields on
 * construction, and clears both references on unbind.
 */
package com.melsania.buy.youmaimai.ui.book.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class NewCustomerDetailActivity_ViewBinding implements Unbinder {
  private NewCustomerDetailActivity target;

  @UiThread
  public NewCustomerDetailActivity_ViewBinding(NewCustomerDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCustomerDetailActivity_ViewBinding(NewCustomerDetailActivity target, View source) {
    this.target = target;

    // Throws if a view with this id is missing or is not of the expected type.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCustomerDetailActivity target = this.target;
    // A second unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.tablayout = null;
  }
}
