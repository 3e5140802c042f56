/*
 * Connects the two rows of PickerAddressType, ll_site and ll_address, to its onViewClick through
 * ButterKnife click listeners, finding them from the dialog window's decor view. Both views are
 * stored only so that unbind can remove their listeners. unbind then clears the target and throws
 * if it is called a second time.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class PickerAddressType_ViewBinding implements Unbinder {
  private PickerAddressType target;

  private View view257;

  private View viewfae;

  @UiThread
  public PickerAddressType_ViewBinding(PickerAddressType target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickerAddressType_ViewBinding(final PickerAddressType target, View source) {
    this.target = target;

    View view;
    // There are no bound fields here, only click targets, so each view is fetched without a cast.
    view = Utils.findRequiredView(source, R.id.ll_site, "method 'onViewClick'");
    view257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClick'");
    viewfae = view;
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
    PickerAddressType target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view257.setOnClickListener(null);
    view257 = null;
    viewfae.setOnClickListener(null);
    viewfae = null;
  }
}
