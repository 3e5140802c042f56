/*
 * Wires the standard-price dialog's widgets and its two click targets to the dialog. Both
 * constructors end in the two-argument one. Passing only the dialog binds against its window's
 * decor view. That constructor stores the seven widget fields on the dialog and routes taps on the
 * submit button and the ll_outside area to onViewClick. unbind() reverses this and may run only
 * once.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ChangeStandardPriceDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(), so a null here means the bindings were already
   * released.
   */
  private ChangeStandardPriceDialog target;

  /**
   * Kept only so unbind() can detach the click listener; the dialog has no field for this view.
   */
  private View submitBtnView;

  private View llOutsideView;

  @UiThread
  public ChangeStandardPriceDialog_ViewBinding(ChangeStandardPriceDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeStandardPriceDialog_ViewBinding(final ChangeStandardPriceDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class, so a layout change surfaces as an exception at bind time.
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
    target.goodsSLayout = Utils.findRequiredViewAsType(source, R.id.goods_s_ll, "field 'goodsSLayout'", LinearLayout.class);
    target.goodsSpriceEdit = Utils.findRequiredViewAsType(source, R.id.goods_sprice_edit, "field 'goodsSpriceEdit'", EditText.class);
    target.goodsSunitTv = Utils.findRequiredViewAsType(source, R.id.goods_sunit_tv, "field 'goodsSunitTv'", TextView.class);
    target.goodsBLayout = Utils.findRequiredViewAsType(source, R.id.goods_b_ll, "field 'goodsBLayout'", LinearLayout.class);
    target.goodsBpriceEdit = Utils.findRequiredViewAsType(source, R.id.goods_bprice_edit, "field 'goodsBpriceEdit'", EditText.class);
    target.goodsBunitTv = Utils.findRequiredViewAsType(source, R.id.goods_bunit_tv, "field 'goodsBunitTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
    submitBtnView = view;
    // DebouncingOnClickListener collapses rapid repeat taps, so a double tap does not submit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_outside, "method 'onViewClick'");
    llOutsideView = view;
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
    ChangeStandardPriceDialog target = this.target;
    // Calling unbind() a second time fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsNameTv = null;
    target.goodsSLayout = null;
    target.goodsSpriceEdit = null;
    target.goodsSunitTv = null;
    target.goodsBLayout = null;
    target.goodsBpriceEdit = null;
    target.goodsBunitTv = null;

    // Clearing listeners drops the anonymous classes' reference to the dialog, so the views no
    // longer hold it.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    llOutsideView.setOnClickListener(null);
    llOutsideView = null;
  }
}
