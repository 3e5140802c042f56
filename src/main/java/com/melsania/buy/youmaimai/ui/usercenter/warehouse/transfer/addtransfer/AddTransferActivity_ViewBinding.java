/*
 * Connects AddTransferActivity to its layout. The one-argument constructor binds against the
 * window's decor view. The two-argument constructor looks up the four RecyclerViews by id, failing
 * if one is missing or has the wrong type, and sends taps on tv_confirm to click. unbind nulls the
 * activity's view fields and detaches the click listener; a second call throws
 * IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.addtransfer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class AddTransferActivity_ViewBinding implements Unbinder {
  private AddTransferActivity target;

  private View tvConfirm;

  @UiThread
  public AddTransferActivity_ViewBinding(AddTransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTransferActivity_ViewBinding(final AddTransferActivity target, View source) {
    this.target = target;

    View view;
    target.rv_site_out = Utils.findRequiredViewAsType(source, R.id.rv_site_out, "field 'rv_site_out'", RecyclerView.class);
    target.rv_warehouse_out = Utils.findRequiredViewAsType(source, R.id.rv_warehouse_out, "field 'rv_warehouse_out'", RecyclerView.class);
    target.rv_site_in = Utils.findRequiredViewAsType(source, R.id.rv_site_in, "field 'rv_site_in'", RecyclerView.class);
    target.rv_warehouse_in = Utils.findRequiredViewAsType(source, R.id.rv_warehouse_in, "field 'rv_warehouse_in'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
    tvConfirm = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat taps before passing the view
    // to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTransferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_site_out = null;
    target.rv_warehouse_out = null;
    target.rv_site_in = null;
    target.rv_warehouse_in = null;

    tvConfirm.setOnClickListener(null);
    tvConfirm = null;
  }
}
