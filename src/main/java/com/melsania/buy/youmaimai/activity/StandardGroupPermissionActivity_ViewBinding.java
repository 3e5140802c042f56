/*
 * Connects StandardGroupPermissionActivity's annotated fields and click handler to the views in
 * its layout, using ButterKnife's helpers. The constructor looks up seven switches, the confirm
 * button, the back arrow and the title, and Utils fails if any required view is missing or has the
 * wrong type. Clicks on the last three views are routed to onViewClicked. unbind reverses all of
 * this: it clears the activity fields and detaches the three listeners, and it can succeed only
 * once.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class StandardGroupPermissionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, so a null value marks the bindings as already released.
   */
  private StandardGroupPermissionActivity target;

  /**
   * Confirm button, kept so unbind can remove its click listener.
   */
  private View view2131296490;

  /**
   * Back arrow, kept so unbind can remove its click listener.
   */
  private View view2131297550;

  /**
   * Title view, kept so unbind can remove its click listener.
   */
  private View view2131301999;

  @UiThread
  public StandardGroupPermissionActivity_ViewBinding(StandardGroupPermissionActivity target) {
    // Searches from the window's decor view, so the content view must already be set. The
    // activity's onCreate calls ButterKnife.bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StandardGroupPermissionActivity_ViewBinding(final StandardGroupPermissionActivity target,
      View source) {
    this.target = target;

    View view;
    target.st_Invisible = Utils.findRequiredViewAsType(source, R.id.st_invisible_standardgrouppermissions, "field 'st_Invisible'", Switch.class);
    target.st_Closeprivatechat = Utils.findRequiredViewAsType(source, R.id.st_closeprivatechat_standardgrouppermissions, "field 'st_Closeprivatechat'", Switch.class);
    target.st_Headinfo = Utils.findRequiredViewAsType(source, R.id.st_headinfo_standardgrouppermissions, "field 'st_Headinfo'", Switch.class);
    target.st_Lookorder = Utils.findRequiredViewAsType(source, R.id.st_lookorder_standardgrouppermissions, "field 'st_Lookorder'", Switch.class);
    target.st_Paymentorder = Utils.findRequiredViewAsType(source, R.id.st_paymentorder_standardgrouppermissions, "field 'st_Paymentorder'", Switch.class);
    target.st_orderprice = Utils.findRequiredViewAsType(source, R.id.st_orderprice_standardgrouppermissions, "field 'st_orderprice'", Switch.class);
    target.st_Receivablesorder = Utils.findRequiredViewAsType(source, R.id.st_receivablesorder_standardgrouppermissions, "field 'st_Receivablesorder'", Switch.class);
    // The failure message names both the field and the method, because this view feeds the
    // bt_Confirm field and also the click handler.
    view = Utils.findRequiredView(source, R.id.bt_confirm_standardgrouppermissions, "field 'bt_Confirm' and method 'onViewClicked'");
    target.bt_Confirm = Utils.castView(view, R.id.bt_confirm_standardgrouppermissions, "field 'bt_Confirm'", Button.class);
    view2131296490 = view;
    // The debouncing listener passes the clicked view to onViewClicked, which switches on its id
    // to choose the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_Title' and method 'onViewClicked'");
    target.tv_Title = Utils.castView(view, R.id.tv_title, "field 'tv_Title'", TextView.class);
    view2131301999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StandardGroupPermissionActivity target = this.target;
    // A second call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.st_Invisible = null;
    target.st_Closeprivatechat = null;
    target.st_Headinfo = null;
    target.st_Lookorder = null;
    target.st_Paymentorder = null;
    target.st_orderprice = null;
    target.st_Receivablesorder = null;
    target.bt_Confirm = null;
    target.iv_Back = null;
    target.tv_Title = null;

    // Detaching the listeners drops their references to the target activity after unbinding.
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131301999.setOnClickListener(null);
    view2131301999 = null;
  }
}
