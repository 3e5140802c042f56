/*
 * Attaches an OrderMarginDetailsActivity to its layout. One constructor searches the window's
 * decor view and the other searches any given root. Each looks up required views by id and stores
 * them in the activity's fields. Clicks on three views, tv_order_margin_from, tv_num and iv_ddml2,
 * all go to the single onViewClicked handler, which has to tell them apart by view id. unbind
 * clears every assigned field and listener and throws if it is called a second time.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.ScrollView.myTopScrollView;

public class OrderMarginDetailsActivity_ViewBinding implements Unbinder {
  private OrderMarginDetailsActivity target;

  /**
   * The three views given click listeners are held here only so unbind can detach them; iv_ddml2
   * has no field on the activity, so this is the only reference to it.
   */
  private View tvOrderMarginFromView;

  private View tvNumView;

  private View ivDdml2View;

  @UiThread
  public OrderMarginDetailsActivity_ViewBinding(OrderMarginDetailsActivity target) {
    // The decor view is the lookup root, so setContentView must have run before this constructor;
    // otherwise the first missing id throws an IllegalStateException that names the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderMarginDetailsActivity_ViewBinding(final OrderMarginDetailsActivity target, View source) {
    this.target = target;

    // Reassigned before each block that needs both a typed field and a click listener on the same
    // view.
    View view;
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This typed lookup fails if the view with this id is not a myTopScrollView, so the layout and
    // the field type have to agree.
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.MyScrollView, "field 'myScrollView'", myTopScrollView.class);
    // Fetched as a plain View and then cast, so the same object can be stored and also given the
    // listener; the quoted description is what appears in the exception if the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_order_margin_from, "field 'tv_order_margin_from' and method 'onViewClicked'");
    target.tv_order_margin_from = Utils.castView(view, R.id.tv_order_margin_from, "field 'tv_order_margin_from'", TextView.class);
    tvOrderMarginFromView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable runs on the main
    // thread, so a fast double tap reaches onViewClicked once, even when the taps hit different
    // bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_arrive_title = Utils.findRequiredViewAsType(source, R.id.rl_arrive_title, "field 'rl_arrive_title'", RelativeLayout.class);
    target.rl_arriveprice_title = Utils.findRequiredViewAsType(source, R.id.rl_arriveprice_title, "field 'rl_arriveprice_title'", RelativeLayout.class);
    target.tv_arrive_title = Utils.findRequiredViewAsType(source, R.id.tv_arrive_title, "field 'tv_arrive_title'", TextView.class);
    target.tv_arriveprice_title = Utils.findRequiredViewAsType(source, R.id.tv_arriveprice_title, "field 'tv_arriveprice_title'", TextView.class);
    target.tv_arriveprice = Utils.findRequiredViewAsType(source, R.id.tv_arriveprice, "field 'tv_arriveprice'", TextView.class);
    target.tv_arriveprice_cost = Utils.findRequiredViewAsType(source, R.id.tv_arriveprice_cost, "field 'tv_arriveprice_cost'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tv_num' and method 'onViewClicked'");
    target.tv_num = Utils.castView(view, R.id.tv_num, "field 'tv_num'", TextView.class);
    tvNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_cgcb = Utils.findRequiredViewAsType(source, R.id.tv_cgcb, "field 'tv_cgcb'", TextView.class);
    target.tv_sj = Utils.findRequiredViewAsType(source, R.id.tv_sj, "field 'tv_sj'", TextView.class);
    target.tv_ml = Utils.findRequiredViewAsType(source, R.id.tv_ml, "field 'tv_ml'", TextView.class);
    target.tv_mll = Utils.findRequiredViewAsType(source, R.id.tv_mll, "field 'tv_mll'", TextView.class);
    target.tv_xl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'tv_xl'", TextView.class);
    target.tv_ddml = Utils.findRequiredViewAsType(source, R.id.tv_ddml, "field 'tv_ddml'", TextView.class);
    target.tv_ddml2 = Utils.findRequiredViewAsType(source, R.id.tv_ddml2, "field 'tv_ddml2'", TextView.class);
    target.tv_site_title = Utils.findRequiredViewAsType(source, R.id.tv_site_title, "field 'tv_site_title'", TextView.class);
    target.tv_site = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tv_site'", TextView.class);
    // There is no cast here: the view is only wired for clicks and is never stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_ddml2, "method 'onViewClicked'");
    ivDdml2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMarginDetailsActivity target = this.target;
    // this.target is cleared before the fields are reset, so a repeated unbind fails at the null
    // check instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_parent = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.myScrollView = null;
    target.tv_order_margin_from = null;
    target.rl_arrive_title = null;
    target.rl_arriveprice_title = null;
    target.tv_arrive_title = null;
    target.tv_arriveprice_title = null;
    target.tv_arriveprice = null;
    target.tv_arriveprice_cost = null;
    target.tv_name = null;
    target.tv_num = null;
    target.tv_time = null;
    target.tv_goods_name = null;
    target.tv_cgcb = null;
    target.tv_sj = null;
    target.tv_ml = null;
    target.tv_mll = null;
    target.tv_xl = null;
    target.tv_ddml = null;
    target.tv_ddml2 = null;
    target.tv_site_title = null;
    target.tv_site = null;

    // Detaching each listener releases the captured activity reference held by its anonymous
    // class.
    tvOrderMarginFromView.setOnClickListener(null);
    tvOrderMarginFromView = null;
    tvNumView.setOnClickListener(null);
    tvNumView = null;
    ivDdml2View.setOnClickListener(null);
    ivDdml2View = null;
  }
}
