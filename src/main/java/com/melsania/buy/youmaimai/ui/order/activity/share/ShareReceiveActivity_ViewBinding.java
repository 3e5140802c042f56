/*
 * Binds the share-receipt screen's views to the activity's fields and connects two share buttons
 * to its click handler. The constructor looks up every view it binds under one root view and fails
 * at once if any id is missing. It also keeps the two clickable views so that unbind can detach
 * their listeners. unbind undoes the binding once: it clears the activity's fields and both
 * listeners, and a second call throws.
 */
package com.melsania.buy.youmaimai.ui.order.activity.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class ShareReceiveActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind. A null value is how unbind knows it has already
   * run.
   */
  private ShareReceiveActivity target;

  /**
   * Kept only so that unbind can remove the listener the constructor attached.
   */
  private View view7f091557;

  private View view7f091559;

  @UiThread
  public ShareReceiveActivity_ViewBinding(ShareReceiveActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareReceiveActivity_ViewBinding(final ShareReceiveActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type. The quoted text
    // names the field in that error.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'storeNameTv'", TextView.class);
    target.addTimeTv = Utils.findRequiredViewAsType(source, R.id.add_time_tv, "field 'addTimeTv'", TextView.class);
    target.typeNameTv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'typeNameTv'", TextView.class);
    target.customerTv = Utils.findRequiredViewAsType(source, R.id.receive_customer_tv, "field 'customerTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.receive_phone_tv, "field 'phoneTv'", TextView.class);
    target.sSurplusTv = Utils.findRequiredViewAsType(source, R.id.s_surplus_tv, "field 'sSurplusTv'", TextView.class);
    target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'orderTimeTv'", TextView.class);
    target.bSurplusTv = Utils.findRequiredViewAsType(source, R.id.b_surplus_tv, "field 'bSurplusTv'", TextView.class);
    target.payImg = Utils.findRequiredViewAsType(source, R.id.pay_img, "field 'payImg'", ImageView.class);
    target.tableOrderLayout = Utils.findRequiredViewAsType(source, R.id.tableOrderLayout, "field 'tableOrderLayout'", TableLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_share_image, "method 'onViewClick'");
    view7f091559 = view;
    // Both buttons call the same onViewClick, so that method must tell them apart by the view it
    // receives. The debouncing listener drops taps that arrive while an earlier one is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClick'");
    view7f091557 = view;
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
    ShareReceiveActivity target = this.target;
    // Clearing this.target just below makes any repeat call fail here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.storeNameTv = null;
    target.addTimeTv = null;
    target.typeNameTv = null;
    target.customerTv = null;
    target.phoneTv = null;
    target.sSurplusTv = null;
    target.orderTimeTv = null;
    target.bSurplusTv = null;
    target.payImg = null;
    target.tableOrderLayout = null;
    target.nestedScrollView = null;

    // The anonymous listeners hold the activity, so removing them drops the views' references to
    // it.
    view7f091559.setOnClickListener(null);
    view7f091559 = null;
    view7f091557.setOnClickListener(null);
    view7f091557 = null;
  }
}
