/*
 * Copies the activity's views into its fields by looking up each layout id under a root view and
 * casting it to the field's widget type, including the custom horizontal scroll view. The
 * one-argument constructor uses the activity's window decor view as that root, and the
 * two-argument one accepts any root that contains the ids. Every lookup runs in the constructor,
 * so the fields are filled as soon as the binding exists. unbind reverses this by setting every
 * field back to null, and it may be called once per binding.
 */
package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;

public class DeleteTransferDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the same activity; null here means the bindings were already
   * cleared.
   */
  private DeleteTransferDetailActivity target;

  @UiThread
  public DeleteTransferDetailActivity_ViewBinding(DeleteTransferDetailActivity target) {
    // The decor view is the window's top view, so every id inflated into the activity's content is
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteTransferDetailActivity_ViewBinding(DeleteTransferDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that quotes the description string when the id is
    // not under source or the view is not of the given type, so a layout missing any of these ids
    // stops construction.
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_warehouse_out = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_out, "field 'tv_warehouse_out'", TextView.class);
    target.tv_warehouse_in = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_in, "field 'tv_warehouse_in'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_logistics_type = Utils.findRequiredViewAsType(source, R.id.tv_logistics_type, "field 'tv_logistics_type'", TextView.class);
    target.tv_logistics_car = Utils.findRequiredViewAsType(source, R.id.tv_logistics_car, "field 'tv_logistics_car'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.ll_with_out_in = Utils.findRequiredViewAsType(source, R.id.ll_with_out_in, "field 'll_with_out_in'", LinearLayout.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.tv_menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    target.rl_sign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rl_sign'", RelativeLayout.class);
    target.iv_sale = Utils.findRequiredViewAsType(source, R.id.iv_sale, "field 'iv_sale'", ImageView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.ll_logistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'll_logistics'", LinearLayout.class);
    target.ll_logistics_car = Utils.findRequiredViewAsType(source, R.id.ll_logistics_car, "field 'll_logistics_car'", LinearLayout.class);
    target.tv_site_out = Utils.findRequiredViewAsType(source, R.id.tv_site_out, "field 'tv_site_out'", TextView.class);
    target.tv_site_in = Utils.findRequiredViewAsType(source, R.id.tv_site_in, "field 'tv_site_in'", TextView.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    target.sb_normal = Utils.findRequiredViewAsType(source, R.id.sb_normal, "field 'sb_normal'", SeekBar.class);
    target.tv_all_price = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tv_all_price'", TextView.class);
    // The view is cast to the custom scroll view type, so the layout must declare that exact class
    // or a subclass under this id.
    target.hor_scrollview = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'hor_scrollview'", CustomHorizontalScrollView.class);
    target.ll_goods_title = Utils.findRequiredViewAsType(source, R.id.ll_goods_title, "field 'll_goods_title'", LinearLayout.class);
    target.ll_scroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'll_scroll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteTransferDetailActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first so that any later unbind call hits the check above.
    this.target = null;

    // Each field is set to null so the activity stops referencing views from the layout it was
    // bound to.
    target.tv_order_id = null;
    target.tv_warehouse_out = null;
    target.tv_warehouse_in = null;
    target.tv_time = null;
    target.tv_logistics_type = null;
    target.tv_logistics_car = null;
    target.tv_count = null;
    target.ll_with_out_in = null;
    target.et_remark = null;
    target.tv_menu = null;
    target.rl_sign = null;
    target.iv_sale = null;
    target.tv_confirm = null;
    target.rv_list = null;
    target.ll_logistics = null;
    target.ll_logistics_car = null;
    target.tv_site_out = null;
    target.tv_site_in = null;
    target.tv_person = null;
    target.sb_normal = null;
    target.tv_all_price = null;
    target.hor_scrollview = null;
    target.ll_goods_title = null;
    target.ll_scroll = null;
  }
}
