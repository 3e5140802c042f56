/*
 * Connects WorkTogetherActivity's annotated fields to views in its layout and routes clicks on the
 * two group headers and the OK and cancel buttons to onViewClick. The one-argument constructor
 * binds against the window's decor view. The two-argument constructor does the lookups and fails
 * if a required view is missing or has the wrong type. Each clickable view is kept in a field so
 * that unbind can detach its listener. unbind nulls every bound field and listener and may run
 * only once, because a second call throws.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class WorkTogetherActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private WorkTogetherActivity target;

  /**
   * Kept only so unbind can remove the click listener from the sale header.
   */
  private View view7f090597;

  private View view7f090612;

  private View view7f090320;

  private View view7f09033a;

  @UiThread
  public WorkTogetherActivity_ViewBinding(WorkTogetherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkTogetherActivity_ViewBinding(final WorkTogetherActivity target, View source) {
    this.target = target;

    View view;
    target.subjectNameTv = Utils.findRequiredViewAsType(source, R.id.subject_name, "field 'subjectNameTv'", TextView.class);
    target.logisticNameTv = Utils.findRequiredViewAsType(source, R.id.logistic_name, "field 'logisticNameTv'", TextView.class);
    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.saleRecycler = Utils.findRequiredViewAsType(source, R.id.sale_recycler, "field 'saleRecycler'", RecyclerView.class);
    target.purchaseRecycler = Utils.findRequiredViewAsType(source, R.id.purchase_recycler, "field 'purchaseRecycler'", RecyclerView.class);
    target.imgSale = Utils.findRequiredViewAsType(source, R.id.img_sale, "field 'imgSale'", ImageView.class);
    target.imgPurchase = Utils.findRequiredViewAsType(source, R.id.img_purchase, "field 'imgPurchase'", ImageView.class);
    // The sale header is both a bound field and a click source, so it is looked up once, cast to
    // LinearLayout and then given a listener.
    view = Utils.findRequiredView(source, R.id.ll_sale, "field 'saleLayout' and method 'onViewClick'");
    target.saleLayout = Utils.castView(view, R.id.ll_sale, "field 'saleLayout'", LinearLayout.class);
    view7f090597 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first has been
    // handled, then passes the view to onViewClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_purchase, "field 'purchaseLayout' and method 'onViewClick'");
    target.purchaseLayout = Utils.castView(view, R.id.ll_purchase, "field 'purchaseLayout'", LinearLayout.class);
    view7f090612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // OK and cancel are not bound to fields; they are looked up only so listeners can be attached.
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onViewClick'");
    view7f090320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    view7f09033a = view;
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
    WorkTogetherActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectNameTv = null;
    target.logisticNameTv = null;
    target.tv_head = null;
    target.saleRecycler = null;
    target.purchaseRecycler = null;
    target.imgSale = null;
    target.imgPurchase = null;
    target.saleLayout = null;
    target.purchaseLayout = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the released activity.
    view7f090597.setOnClickListener(null);
    view7f090597 = null;
    view7f090612.setOnClickListener(null);
    view7f090612 = null;
    view7f090320.setOnClickListener(null);
    view7f090320 = null;
    view7f09033a.setOnClickListener(null);
    view7f09033a = null;
  }
}
