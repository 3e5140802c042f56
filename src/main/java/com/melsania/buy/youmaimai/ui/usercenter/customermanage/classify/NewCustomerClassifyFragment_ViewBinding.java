/*
 * Butterknife binding: the constructor looks up rl_list and bt_add in the source view, stores
 * rl_list on the fragment and routes bt_add clicks through a debouncing listener to onClick.
 * unbind reverses both steps.
 */
package com.melsania.buy.youmaimai.ui.usercenter.customermanage.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class NewCustomerClassifyFragment_ViewBinding implements Unbinder {
  private NewCustomerClassifyFragment target;

  /**
   * Kept so unbind can detach the click listener from bt_add.
   */
  private View view7f0900cf;

  @UiThread
  public NewCustomerClassifyFragment_ViewBinding(final NewCustomerClassifyFragment target,
      View source) {
    this.target = target;

    View view;
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_add, "method 'onClick'");
    view7f0900cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCustomerClassifyFragment target = this.target;
    // The target is cleared just below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list = null;

    view7f0900cf.setOnClickListener(null);
    view7f0900cf = null;
  }
}
