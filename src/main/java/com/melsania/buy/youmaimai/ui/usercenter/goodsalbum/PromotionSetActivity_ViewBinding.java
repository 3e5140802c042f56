/*
 * Binds PromotionSetActivity's thirteen annotated fields, text views, an image, a list, input
 * fields and a layout, by id from a root view, the window's decor view by default. It also
 * attaches debounced click listeners to the promotion type text and the create layout, both
 * calling onViewClick, which tells them apart by view id. unbind nulls every field, removes both
 * listeners and throws if the binding was already cleared.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class PromotionSetActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which clears it first so that a repeated call is detected.
   */
  private PromotionSetActivity target;

  /**
   * Holds the clicked views only so unbind can remove their listeners.
   */
  private View view2131299075;

  private View view2131298206;

  @UiThread
  public PromotionSetActivity_ViewBinding(PromotionSetActivity target) {
    // The default root is the decor view, so every id here must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionSetActivity_ViewBinding(final PromotionSetActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is of another type, so renaming an id or
    // changing a view's class in the layout breaks binding at startup.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_erp = Utils.findRequiredViewAsType(source, R.id.tv_erp, "field 'tv_erp'", TextView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.et_price_threshold = Utils.findRequiredViewAsType(source, R.id.et_price_threshold, "field 'et_price_threshold'", EditText.class);
    target.tv_price_threshold_unit = Utils.findRequiredViewAsType(source, R.id.tv_price_threshold_unit, "field 'tv_price_threshold_unit'", TextView.class);
    // promotion_type_tv is both a bound field and a click source, so the lookup reports both uses
    // if it fails.
    view = Utils.findRequiredView(source, R.id.promotion_type_tv, "field 'promotion_type_tv' and method 'onViewClick'");
    target.promotion_type_tv = Utils.castView(view, R.id.promotion_type_tv, "field 'promotion_type_tv'", TextView.class);
    view2131299075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_ms = Utils.findRequiredViewAsType(source, R.id.ll_ms, "field 'll_ms'", LinearLayout.class);
    target.yh_unit_tv = Utils.findRequiredViewAsType(source, R.id.yh_unit_tv, "field 'yh_unit_tv'", TextView.class);
    target.ms_unit_tv = Utils.findRequiredViewAsType(source, R.id.ms_unit_tv, "field 'ms_unit_tv'", TextView.class);
    target.yh_edit = Utils.findRequiredViewAsType(source, R.id.yh_edit, "field 'yh_edit'", EditText.class);
    target.ms_edit = Utils.findRequiredViewAsType(source, R.id.ms_edit, "field 'ms_edit'", EditText.class);
    // ll_create is bound only for its click and gets no field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_create, "method 'onViewClick'");
    view2131298206 = view;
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
    PromotionSetActivity target = this.target;
    // A second call throws rather than running on references that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_erp = null;
    target.tv_spec = null;
    target.iv_head = null;
    target.recyclerView = null;
    target.et_price_threshold = null;
    target.tv_price_threshold_unit = null;
    target.promotion_type_tv = null;
    target.ll_ms = null;
    target.yh_unit_tv = null;
    target.ms_unit_tv = null;
    target.yh_edit = null;
    target.ms_edit = null;

    // Detaching the listeners drops their references to the activity, which the cleared fields
    // alone would not do.
    view2131299075.setOnClickListener(null);
    view2131299075 = null;
    view2131298206.setOnClickListener(null);
    view2131298206 = null;
  }
}
