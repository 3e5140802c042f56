/*
 * Wires ConfirmOrderActivity's views to its fields by looking up each id in a source view and
 * casting it. Clicks on the address text, the logistics name text and the submit button all go to
 * the activity's single onViewClick handler. The constructor does every lookup at once. unbind
 * later nulls the same fields and detaches the three click listeners, so it must run once, after
 * construction, when the views are no longer needed.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private ConfirmOrderActivity target;

  /**
   * Kept only so unbind can detach the click listener set on the address text.
   */
  private View addressTvView;

  private View logisticNameTvView;

  /**
   * The submit button has no field in the activity, so this is its only reference, used to detach
   * its listener in unbind.
   */
  private View submitBtnView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id can be anywhere in the
    // activity's whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a layout change fails here and not later as a null.
    target.saleNameTv = Utils.findRequiredViewAsType(source, R.id.sale_name_tv, "field 'saleNameTv'", TextView.class);
    target.goodsTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_goods_title, "field 'goodsTitleLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'scrollView'", CustomHorizontalScrollView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'createTimeTv'", TextView.class);
    // A clickable view is found once, cast for the field and kept in a local, so the same instance
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.address_tv, "field 'addressTv' and method 'onViewClick'");
    target.addressTv = Utils.castView(view, R.id.address_tv, "field 'addressTv'", TextView.class);
    addressTvView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'remarkEdit'", EditText.class);
    target.goodsPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_price_tv, "field 'goodsPriceTv'", TextView.class);
    target.goodsCountTv = Utils.findRequiredViewAsType(source, R.id.goods_count_tv, "field 'goodsCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logistic_name_tv, "field 'logisticNameTv' and method 'onViewClick'");
    target.logisticNameTv = Utils.castView(view, R.id.logistic_name_tv, "field 'logisticNameTv'", TextView.class);
    logisticNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
    submitBtnView = view;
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
    ConfirmOrderActivity target = this.target;
    // Target is checked and cleared first, so a repeated unbind fails at once and never touches
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saleNameTv = null;
    target.goodsTitleLayout = null;
    target.scrollView = null;
    target.mSeekBar = null;
    target.recyclerView = null;
    target.createTimeTv = null;
    target.addressTv = null;
    target.remarkEdit = null;
    target.goodsPriceTv = null;
    target.goodsCountTv = null;
    target.logisticNameTv = null;

    // Listeners are removed so the detached views stop holding the activity through the anonymous
    // listener classes.
    addressTvView.setOnClickListener(null);
    addressTvView = null;
    logisticNameTvView.setOnClickListener(null);
    logisticNameTvView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
