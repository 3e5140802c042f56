/*
 * Binds the sale-payment share screen's views, including two tables and several text fields, to
 * fields of the activity. It routes the two share buttons to the activity's onViewClick. Every
 * binding is made in the constructor, and unbind reverses it exactly once.
 */
package com.melsania.buy.youmaimai.ui.order.activity.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class ShareSalePayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind uses a null value to detect that it was
   * already called.
   */
  private ShareSalePayActivity target;

  /**
   * Held so that unbind can detach the listener set on this button.
   */
  private View view7f091557;

  private View view7f091559;

  @UiThread
  public ShareSalePayActivity_ViewBinding(ShareSalePayActivity target) {
    // Uses the decor view as the lookup root, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareSalePayActivity_ViewBinding(final ShareSalePayActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws here, and the quoted field name appears in
    // the message.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'storeNameTv'", TextView.class);
    target.typeNameTv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'typeNameTv'", TextView.class);
    target.receiveCustomerTv = Utils.findRequiredViewAsType(source, R.id.receive_customer_tv, "field 'receiveCustomerTv'", TextView.class);
    target.receivePhoneTv = Utils.findRequiredViewAsType(source, R.id.receive_phone_tv, "field 'receivePhoneTv'", TextView.class);
    target.receiveDateTv = Utils.findRequiredViewAsType(source, R.id.receive_date_tv, "field 'receiveDateTv'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tableAccountLayout = Utils.findRequiredViewAsType(source, R.id.tableAccountLayout, "field 'tableAccountLayout'", TableLayout.class);
    target.tableOrderLayout = Utils.findRequiredViewAsType(source, R.id.tableOrderLayout, "field 'tableOrderLayout'", TableLayout.class);
    target.goodsInfoTv = Utils.findRequiredViewAsType(source, R.id.goods_info_tv, "field 'goodsInfoTv'", TextView.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share_image, "method 'onViewClick'");
    view7f091559 = view;
    // Both buttons share one handler, which has to branch on the clicked view. Rapid repeat taps
    // are swallowed while a click is still pending.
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
    ShareSalePayActivity target = this.target;
    // Throws on a second unbind; nulling this.target first is what makes that detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.storeNameTv = null;
    target.typeNameTv = null;
    target.receiveCustomerTv = null;
    target.receivePhoneTv = null;
    target.receiveDateTv = null;
    target.nestedScrollView = null;
    target.tableAccountLayout = null;
    target.tableOrderLayout = null;
    target.goodsInfoTv = null;
    target.hintTv = null;

    // Removing the listeners releases the activity they captured, so the views no longer keep it
    // reachable.
    view7f091559.setOnClickListener(null);
    view7f091559 = null;
    view7f091557.setOnClickListener(null);
    view7f091557 = null;
  }
}
