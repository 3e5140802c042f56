/*
 * Binds a CustomerServiceFragment's views to its fields once its layout exists, and releases them
 * again. The constructor finds a required Button and RecyclerView in the source view and stores
 * them on the target. It also routes the button's clicks to onViewClicked. unbind must run only
 * once; it nulls the fields and detaches the click listener.
 */
package com.melsania.buy.youmaimai.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CustomerServiceFragment_ViewBinding implements Unbinder {
  private CustomerServiceFragment target;

  /**
   * Kept apart from the target's field so unbind can still detach the listener after that field is
   * nulled.
   */
  private View btNewclassifydimensionView;

  @UiThread
  public CustomerServiceFragment_ViewBinding(final CustomerServiceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_newclassifydimension_customerservicefragment, "field 'bt_Newclassifydimension' and method 'onViewClicked'");
    target.bt_Newclassifydimension = Utils.castView(view, R.id.bt_newclassifydimension_customerservicefragment, "field 'bt_Newclassifydimension'", Button.class);
    btNewclassifydimensionView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding one to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_customerservicefragment = Utils.findRequiredViewAsType(source, R.id.rl_customerservicefragment, "field 'rl_customerservicefragment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceFragment target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_Newclassifydimension = null;
    target.rl_customerservicefragment = null;

    btNewclassifydimensionView.setOnClickListener(null);
    btNewclassifydimensionView = null;
  }
}
