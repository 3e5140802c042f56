/*
 * Binds the seven views of a ChangeGoodsPriceDialog window to its fields and routes clicks on
 * submit_btn and ll_outside to the dialog's onViewClick. The dialog has no fields for those two
 * views, so this class keeps them itself so unbind can remove their listeners. unbind also nulls
 * the dialog's fields, and it may run only once.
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

public class ChangeGoodsPriceDialog_ViewBinding implements Unbinder {
  private ChangeGoodsPriceDialog target;

  private View submitBtnView;

  private View llOutsideView;

  @UiThread
  public ChangeGoodsPriceDialog_ViewBinding(ChangeGoodsPriceDialog target) {
    // Uses the dialog window's decor view as the lookup root, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeGoodsPriceDialog_ViewBinding(final ChangeGoodsPriceDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, with the
    // quoted text naming the field or method in the error.
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
    target.goodsSLayout = Utils.findRequiredViewAsType(source, R.id.goods_s_ll, "field 'goodsSLayout'", LinearLayout.class);
    target.goodsSpriceEdit = Utils.findRequiredViewAsType(source, R.id.goods_sprice_edit, "field 'goodsSpriceEdit'", EditText.class);
    target.goodsSunitTv = Utils.findRequiredViewAsType(source, R.id.goods_sunit_tv, "field 'goodsSunitTv'", TextView.class);
    target.goodsBLayout = Utils.findRequiredViewAsType(source, R.id.goods_b_ll, "field 'goodsBLayout'", LinearLayout.class);
    target.goodsBpriceEdit = Utils.findRequiredViewAsType(source, R.id.goods_bprice_edit, "field 'goodsBpriceEdit'", EditText.class);
    target.goodsBunitTv = Utils.findRequiredViewAsType(source, R.id.goods_bunit_tv, "field 'goodsBunitTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
    submitBtnView = view;
    // The debouncing listener ignores a click that comes within the same frame as a previous one,
    // so a quick double tap submits once.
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
    ChangeGoodsPriceDialog target = this.target;
    // A repeated unbind fails here; because target is nulled right after, this check catches every
    // later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsNameTv = null;
    target.goodsSLayout = null;
    target.goodsSpriceEdit = null;
    target.goodsSunitTv = null;
    target.goodsBLayout = null;
    target.goodsBpriceEdit = null;
    target.goodsBunitTv = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // target.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    llOutsideView.setOnClickListener(null);
    llOutsideView = null;
  }
}
