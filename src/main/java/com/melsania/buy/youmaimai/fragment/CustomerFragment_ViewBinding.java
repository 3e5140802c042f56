/*
 * Connects the views of the inflated customer layout to CustomerFragment's fields and sends
 * confirm-button clicks to onViewClicked. The clicks go through a debouncing listener, so quick
 * repeat taps are dropped. unbind clears those fields and the listener again, and it may run only
 * once.
 */
package com.melsania.buy.youmaimai.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class CustomerFragment_ViewBinding implements Unbinder {
  private CustomerFragment target;

  private View viewConfirm;

  @UiThread
  public CustomerFragment_ViewBinding(final CustomerFragment target, View source) {
    this.target = target;

    View view;
    target.rl_Customerfragment = Utils.findRequiredViewAsType(source, R.id.rl_customerfragment, "field 'rl_Customerfragment'", RecyclerView.class);
    target.indexbar_Customerfragment = Utils.findRequiredViewAsType(source, R.id.indexbar_customerfragment, "field 'indexbar_Customerfragment'", IndexBar.class);
    target.tv_Sidebarhint_Customerfragment = Utils.findRequiredViewAsType(source, R.id.tv_sidebarhint_customerfragment, "field 'tv_Sidebarhint_Customerfragment'", TextView.class);
    // The confirm button is kept in viewConfirm so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.bt_confirm_customerfragment, "field 'bt_confirm' and method 'onViewClicked'");
    target.bt_confirm = Utils.castView(view, R.id.bt_confirm_customerfragment, "field 'bt_confirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerFragment target = this.target;
    // A second call to unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_Customerfragment = null;
    target.indexbar_Customerfragment = null;
    target.tv_Sidebarhint_Customerfragment = null;
    target.bt_confirm = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
