/*
 * Binds the rule screen's views from a root view into the activity's fields and sends clicks on
 * two views, the promotion type text and the create row, to the same onViewClick method. Every
 * lookup throws if its id is absent or has the wrong type, so a layout change must keep all of
 * these ids. unbind nulls every bound field and detaches both listeners, and it may be called only
 * once per binding.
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

public class TopicGoodsRuleActivity_ViewBinding implements Unbinder {
  private TopicGoodsRuleActivity target;

  /**
   * Holds the promotion type view so unbind can detach the listener set on it.
   */
  private View view2131299075;

  /**
   * Holds the create row, which is bound only for its click and has no field on the activity.
   */
  private View view2131298206;

  @UiThread
  public TopicGoodsRuleActivity_ViewBinding(TopicGoodsRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicGoodsRuleActivity_ViewBinding(final TopicGoodsRuleActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so each value is copied into
    // its holder field before the variable is reassigned.
    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_erp = Utils.findRequiredViewAsType(source, R.id.tv_erp, "field 'tv_erp'", TextView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.et_price_threshold = Utils.findRequiredViewAsType(source, R.id.et_price_threshold, "field 'et_price_threshold'", EditText.class);
    target.tv_price_threshold_unit = Utils.findRequiredViewAsType(source, R.id.tv_price_threshold_unit, "field 'tv_price_threshold_unit'", TextView.class);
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
    // Only a listener is needed here, so the view is looked up untyped and is neither cast nor
    // stored on the target.
    view = Utils.findRequiredView(source, R.id.ll_create, "method 'onViewClick'");
    view2131298206 = view;
    // Both listeners call onViewClick with the clicked view, so that handler must branch on the
    // view id to tell the promotion type from create.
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
    TopicGoodsRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any repeat unbind into the exception above.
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

    view2131299075.setOnClickListener(null);
    view2131299075 = null;
    view2131298206.setOnClickListener(null);
    view2131298206 = null;
  }
}
