/*
 * Binds the views of ChangeMallGoodsCountDialog into its fields and connects eight clickable views
 * to its onViewClick method, using ButterKnife's Unbinder contract. By default the views are found
 * under the dialog window's decor view. Three of the clickable views (the small unit, big unit and
 * cm count labels) are also stored in fields. The other five (submit, the minus and plus areas,
 * the add-activity row and the outside area) only get listeners. Every clickable view is kept in a
 * private field so unbind can remove its listener. unbind nulls the target first, so it can run
 * only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ChangeMallGoodsCountDialog_ViewBinding implements Unbinder {
  /**
   * The dialog that receives the views. It becomes null after unbind.
   */
  private ChangeMallGoodsCountDialog target;

  private View view2131299947;

  private View view2131296427;

  private View view2131296741;

  private View view2131298093;

  private View view2131300060;

  private View view2131299367;

  private View view2131299366;

  private View view2131298435;

  @UiThread
  public ChangeMallGoodsCountDialog_ViewBinding(ChangeMallGoodsCountDialog target) {
    // Because the decor view is searched, the dialog's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMallGoodsCountDialog_ViewBinding(final ChangeMallGoodsCountDialog target,
      View source) {
    this.target = target;

    View view;
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
    // One untyped lookup is used both for the cast into smallUnitTv and for registering the
    // listener, so the field and the clickable view are the same object.
    view = Utils.findRequiredView(source, R.id.small_unit_tv, "field 'smallUnitTv' and method 'onViewClick'");
    target.smallUnitTv = Utils.castView(view, R.id.small_unit_tv, "field 'smallUnitTv'", TextView.class);
    view2131299947 = view;
    // Every listener here forwards to onViewClick, which has to tell the unit labels, count label
    // and other views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.big_unit_tv, "field 'bigUnitTv' and method 'onViewClick'");
    target.bigUnitTv = Utils.castView(view, R.id.big_unit_tv, "field 'bigUnitTv'", TextView.class);
    view2131296427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // countEdit gets no listener here; only its reference is stored.
    target.countEdit = Utils.findRequiredViewAsType(source, R.id.count_edit, "field 'countEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cm_count_tv, "field 'cmCountTv' and method 'onViewClick'");
    target.cmCountTv = Utils.castView(view, R.id.cm_count_tv, "field 'cmCountTv'", TextView.class);
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These price and activity rows are bound for display only. None of them gets a click
    // listener, so their fields are the only references kept.
    target.rl_activity_price = Utils.findRequiredViewAsType(source, R.id.rl_activity_price, "field 'rl_activity_price'", RelativeLayout.class);
    target.iv_activity_price = Utils.findRequiredViewAsType(source, R.id.iv_activity_price, "field 'iv_activity_price'", TextView.class);
    target.tv_activity_price = Utils.findRequiredViewAsType(source, R.id.tv_activity_price, "field 'tv_activity_price'", TextView.class);
    target.rl_add_activity = Utils.findRequiredViewAsType(source, R.id.rl_add_activity, "field 'rl_add_activity'", RelativeLayout.class);
    target.iv_add_activity = Utils.findRequiredViewAsType(source, R.id.iv_add_activity, "field 'iv_add_activity'", ImageView.class);
    target.tv_add_activity = Utils.findRequiredViewAsType(source, R.id.tv_add_activity, "field 'tv_add_activity'", TextView.class);
    target.tv_period_time = Utils.findRequiredViewAsType(source, R.id.tv_period_time, "field 'tv_period_time'", TextView.class);
    target.rl_goods_price = Utils.findRequiredViewAsType(source, R.id.rl_goods_price, "field 'rl_goods_price'", RelativeLayout.class);
    target.tv_zsj_title = Utils.findRequiredViewAsType(source, R.id.tv_zsj_title, "field 'tv_zsj_title'", TextView.class);
    target.tv_zsj_price = Utils.findRequiredViewAsType(source, R.id.tv_zsj_price, "field 'tv_zsj_price'", TextView.class);
    target.tv_yj_title = Utils.findRequiredViewAsType(source, R.id.tv_yj_title, "field 'tv_yj_title'", TextView.class);
    target.tv_yj_price = Utils.findRequiredViewAsType(source, R.id.tv_yj_price, "field 'tv_yj_price'", TextView.class);
    // ll_add_activity is clickable, while rl_add_activity and its children above are bound only as
    // fields.
    view = Utils.findRequiredView(source, R.id.ll_add_activity, "method 'onViewClick'");
    view2131298093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sumbit_btn, "method 'onViewClick'");
    view2131300060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The minus and plus areas get listeners but no fields, so the dialog reaches them only
    // through the view passed to onViewClick.
    view = Utils.findRequiredView(source, R.id.rl_count_jian, "method 'onViewClick'");
    view2131299367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_count_jia, "method 'onViewClick'");
    view2131299366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_outside, "method 'onViewClick'");
    view2131298435 = view;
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
    ChangeMallGoodsCountDialog target = this.target;
    // A second call throws here because target is already null; the stored view fields would be
    // null as well.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen view fields are cleared so the dialog no longer holds the views after
    // unbinding.
    target.goodsNameTv = null;
    target.smallUnitTv = null;
    target.bigUnitTv = null;
    target.countEdit = null;
    target.cmCountTv = null;
    target.rl_activity_price = null;
    target.iv_activity_price = null;
    target.tv_activity_price = null;
    target.rl_add_activity = null;
    target.iv_add_activity = null;
    target.tv_add_activity = null;
    target.tv_period_time = null;
    target.rl_goods_price = null;
    target.tv_zsj_title = null;
    target.tv_zsj_price = null;
    target.tv_yj_title = null;
    target.tv_yj_price = null;

    // Each of the eight stored clickable views has its listener removed and its reference dropped,
    // in the same order the constructor registered them.
    view2131299947.setOnClickListener(null);
    view2131299947 = null;
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131298093.setOnClickListener(null);
    view2131298093 = null;
    view2131300060.setOnClickListener(null);
    view2131300060 = null;
    view2131299367.setOnClickListener(null);
    view2131299367 = null;
    view2131299366.setOnClickListener(null);
    view2131299366 = null;
    view2131298435.setOnClickListener(null);
    view2131298435 = null;
  }
}
