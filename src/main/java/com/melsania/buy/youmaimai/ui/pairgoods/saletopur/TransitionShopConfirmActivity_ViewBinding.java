/*
 * Binds the views of a TransitionShopConfirmActivity layout to the activity's fields and sends
 * clicks on six of them to its onViewClick method. The constructor looks up each view by id under
 * a source view and stores the typed result in the activity field. For clickable views it also
 * keeps the plain View in a private field, so unbind can later remove the listener. unbind runs
 * once: it nulls every bound field and strips the listeners, and a second call throws
 * IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.pairgoods.saletopur;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class TransitionShopConfirmActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private TransitionShopConfirmActivity target;

  /**
   * This and the other View fields below are kept only so unbind can remove the click listeners
   * attached in the constructor.
   */
  private View orderDateTvView;

  private View orderContactTvView;

  private View siteTvView;

  private View addressTvView;

  private View contactsTvView;

  private View transferOrderBtnView;

  @UiThread
  public TransitionShopConfirmActivity_ViewBinding(
      TransitionShopConfirmActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransitionShopConfirmActivity_ViewBinding(
      final TransitionShopConfirmActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has the wrong class; the
    // quoted text names the field in that error.
    target.order_customer_tv = Utils.findRequiredViewAsType(source, R.id.order_customer_tv, "field 'order_customer_tv'", TextView.class);
    View view;
    // Clickable views are looked up once as a plain View and then cast into the typed field, so
    // the same object carries both the field value and the listener.
    view = Utils.findRequiredView(source, R.id.order_date_tv, "field 'order_date_tv' and method 'onViewClick'");
    target.order_date_tv = Utils.castView(view, R.id.order_date_tv, "field 'order_date_tv'", TextView.class);
    orderDateTvView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClick once. All six views share that handler, which has to
    // tell them apart by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_contact_tv, "field 'order_contact_tv' and method 'onViewClick'");
    target.order_contact_tv = Utils.castView(view, R.id.order_contact_tv, "field 'order_contact_tv'", TextView.class);
    orderContactTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_tv, "field 'site_tv' and method 'onViewClick'");
    target.site_tv = Utils.castView(view, R.id.site_tv, "field 'site_tv'", TextView.class);
    siteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_tv, "field 'address_tv' and method 'onViewClick'");
    target.address_tv = Utils.castView(view, R.id.address_tv, "field 'address_tv'", TextView.class);
    addressTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Field names do not always match ids: hor_scrollview fills scrollView here, and contacts_tv
    // fills consigneeContactTv below.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'scrollView'", HorizontalScrollView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
    target.all_count_tv = Utils.findRequiredViewAsType(source, R.id.all_count_tv, "field 'all_count_tv'", TextView.class);
    target.all_price_tv = Utils.findRequiredViewAsType(source, R.id.all_price_tv, "field 'all_price_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contacts_tv, "field 'consigneeContactTv' and method 'onViewClick'");
    target.consigneeContactTv = Utils.castView(view, R.id.contacts_tv, "field 'consigneeContactTv'", TextView.class);
    contactsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.gift_tv = Utils.findRequiredViewAsType(source, R.id.gift_tv, "field 'gift_tv'", TextView.class);
    // transfer_order_btn gets a click handler but no activity field, so transferOrderBtnView is
    // its only reference.
    view = Utils.findRequiredView(source, R.id.transfer_order_btn, "method 'onViewClick'");
    transferOrderBtnView = view;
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
    TransitionShopConfirmActivity target = this.target;
    // target is read and cleared before any field is touched, so a second unbind always fails this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_customer_tv = null;
    target.order_date_tv = null;
    target.order_contact_tv = null;
    target.site_tv = null;
    target.address_tv = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.mSeekBar = null;
    target.all_count_tv = null;
    target.all_price_tv = null;
    target.consigneeContactTv = null;
    target.et_remark = null;
    target.gift_tv = null;

    // Each listener reaches the activity through target, so clearing them drops the views' hold on
    // the activity.
    orderDateTvView.setOnClickListener(null);
    orderDateTvView = null;
    orderContactTvView.setOnClickListener(null);
    orderContactTvView = null;
    siteTvView.setOnClickListener(null);
    siteTvView = null;
    addressTvView.setOnClickListener(null);
    addressTvView = null;
    contactsTvView.setOnClickListener(null);
    contactsTvView = null;
    transferOrderBtnView.setOnClickListener(null);
    transferOrderBtnView = null;
  }
}
