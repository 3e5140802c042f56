/*
 * Binds a MallConfirmOrderActivity to its views by id, storing typed references in the activity's
 * fields. Three views, the address text, the logistics name text and the submit button, get
 * debounced listeners that all call the activity's onViewClick with the clicked view. unbind then
 * nulls the fields, detaches those listeners and marks the binding as cleared.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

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
import com.melsania.buy.youmaimai.views.AppTitle;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;

public class MallConfirmOrderActivity_ViewBinding implements Unbinder {
  private MallConfirmOrderActivity target;

  /**
   * This field and the two below keep the clickable views whose listeners unbind must remove. The
   * submit button has no activity field, so this binding holds the only reference to it.
   */
  private View view2131296349;

  private View view2131298693;

  private View view2131300056;

  @UiThread
  public MallConfirmOrderActivity_ViewBinding(MallConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallConfirmOrderActivity_ViewBinding(final MallConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.saleNameTv = Utils.findRequiredViewAsType(source, R.id.sale_name_tv, "field 'saleNameTv'", TextView.class);
    target.goodsTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_goods_title, "field 'goodsTitleLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'scrollView'", CustomHorizontalScrollView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'createTimeTv'", TextView.class);
    // The address text is both a field and a click target. The single View found here is cast for
    // the field and also given the listener.
    view = Utils.findRequiredView(source, R.id.address_tv, "field 'addressTv' and method 'onViewClick'");
    target.addressTv = Utils.castView(view, R.id.address_tv, "field 'addressTv'", TextView.class);
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three click paths share onViewClick, so the activity must branch on the id of v to
        // tell the address, logistics and submit clicks apart.
        target.onViewClick(v);
      }
    });
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'remarkEdit'", EditText.class);
    target.goodsPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_price_tv, "field 'goodsPriceTv'", TextView.class);
    target.goodsCountTv = Utils.findRequiredViewAsType(source, R.id.goods_count_tv, "field 'goodsCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logistic_name_tv, "field 'logisticNameTv' and method 'onViewClick'");
    target.logisticNameTv = Utils.castView(view, R.id.logistic_name_tv, "field 'logisticNameTv'", TextView.class);
    view2131298693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The submit button is only a click target. Its description names the method alone.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
    view2131300056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken and the field is nulled first, so calling unbind twice throws rather
    // than clearing twice.
    MallConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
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

    // Listeners are detached before each reference is dropped, so the views stop forwarding clicks
    // to the activity.
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131298693.setOnClickListener(null);
    view2131298693 = null;
    view2131300056.setOnClickListener(null);
    view2131300056 = null;
  }
}
