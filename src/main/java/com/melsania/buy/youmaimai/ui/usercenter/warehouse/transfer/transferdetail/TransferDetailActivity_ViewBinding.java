/*
 * Binds the transfer-detail screen's views into TransferDetailActivity fields and sends clicks
 * from seven views to the activity's click(View) method. On this screen tv_warehouse_out,
 * tv_warehouse_in and tv_person are bound for display only, while tv_menu, ll_with_out_in,
 * iv_paint and tv_print take clicks. The constructor does all lookups, unbind() reverses them, and
 * the private view fields connect the two steps. The clickable views iv_paint and tv_print have no
 * activity field, so the private fields are the only references unbind() can use to detach their
 * listeners.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferdetail;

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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;

public class TransferDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind(); a null value means the bindings
   * were already cleared.
   */
  private TransferDetailActivity target;

  /**
   * Each of these seven fields keeps a clickable view so its listener can be removed in unbind(),
   * including the two views the activity does not store.
   */
  private View view2131301987;

  private View view2131298656;

  private View view2131301151;

  private View view2131300633;

  private View view2131298349;

  private View view2131297833;

  private View view2131301510;

  /**
   * Uses the decor view as the search root, so setContentView must already have run or the first
   * required lookup throws.
   */
  @UiThread
  public TransferDetailActivity_ViewBinding(TransferDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferDetailActivity_ViewBinding(final TransferDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails fast with IllegalStateException naming the field if
    // the id is absent or has another type, so layout and field types must stay in step.
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_warehouse_out = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_out, "field 'tv_warehouse_out'", TextView.class);
    target.tv_warehouse_in = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_in, "field 'tv_warehouse_in'", TextView.class);
    // Finds tv_time first and then casts it, so the same instance gets both the typed field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'click'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    view2131301987 = view;
    // Every listener in this constructor forwards to target.click, so that method must branch on
    // the clicked view's id; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_logistics_type = Utils.findRequiredViewAsType(source, R.id.tv_logistics_type, "field 'tv_logistics_type'", TextView.class);
    target.tv_logistics_car = Utils.findRequiredViewAsType(source, R.id.tv_logistics_car, "field 'tv_logistics_car'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    // ll_with_out_in is a container bound as both a field and a click source, so a tap anywhere
    // inside it reaches click unless a child handles it.
    view = Utils.findRequiredView(source, R.id.ll_with_out_in, "field 'll_with_out_in' and method 'click'");
    target.ll_with_out_in = Utils.castView(view, R.id.ll_with_out_in, "field 'll_with_out_in'", LinearLayout.class);
    view2131298656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view2131301151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rl_sign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rl_sign'", RelativeLayout.class);
    target.iv_sale = Utils.findRequiredViewAsType(source, R.id.iv_sale, "field 'iv_sale'", ImageView.class);
    // tv_confirm, ll_logistics and tv_time are also clickable on the confirm screen, but here they
    // go to this activity's own click method.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'click'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view2131300633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_logistics, "field 'll_logistics' and method 'click'");
    target.ll_logistics = Utils.castView(view, R.id.ll_logistics, "field 'll_logistics'", LinearLayout.class);
    view2131298349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_logistics_car = Utils.findRequiredViewAsType(source, R.id.ll_logistics_car, "field 'll_logistics_car'", LinearLayout.class);
    target.tv_site_out = Utils.findRequiredViewAsType(source, R.id.tv_site_out, "field 'tv_site_out'", TextView.class);
    target.tv_site_in = Utils.findRequiredViewAsType(source, R.id.tv_site_in, "field 'tv_site_in'", TextView.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    target.sb_normal = Utils.findRequiredViewAsType(source, R.id.sb_normal, "field 'sb_normal'", SeekBar.class);
    target.tv_all_price = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tv_all_price'", TextView.class);
    // The view with this id must be a CustomHorizontalScrollView in the layout, or the typed
    // lookup throws.
    target.hor_scrollview = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'hor_scrollview'", CustomHorizontalScrollView.class);
    target.ll_goods_title = Utils.findRequiredViewAsType(source, R.id.ll_goods_title, "field 'll_goods_title'", LinearLayout.class);
    target.ll_scroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'll_scroll'", LinearLayout.class);
    // iv_paint and tv_print are bound only as click sources, and no activity field receives them.
    view = Utils.findRequiredView(source, R.id.iv_paint, "method 'click'");
    view2131297833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_print, "method 'click'");
    view2131301510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Sets this.target to null first, so any later call fails at the null check instead of touching
   * cleared fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    TransferDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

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

    // Removes each listener because every one captures target, and a listener left attached would
    // keep the activity reachable through its views.
    view2131301987.setOnClickListener(null);
    view2131301987 = null;
    view2131298656.setOnClickListener(null);
    view2131298656 = null;
    view2131301151.setOnClickListener(null);
    view2131301151 = null;
    view2131300633.setOnClickListener(null);
    view2131300633 = null;
    view2131298349.setOnClickListener(null);
    view2131298349 = null;
    view2131297833.setOnClickListener(null);
    view2131297833 = null;
    view2131301510.setOnClickListener(null);
    view2131301510 = null;
  }
}
