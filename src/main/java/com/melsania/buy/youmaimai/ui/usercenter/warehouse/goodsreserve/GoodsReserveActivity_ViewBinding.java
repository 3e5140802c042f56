/*
 * Connects GoodsReserveActivity's view fields and click handling to a view tree, and later undoes
 * that connection. The constructor looks up each required view by id, casts it to the field's
 * type, and stores it on the activity. It also attaches a debouncing listener that forwards taps
 * on ten views to the activity's click(View) method. unbind clears those fields and listeners
 * exactly once. The fields are only usable between construction and unbind. Nothing here checks
 * which view was tapped, so click must tell the ids apart itself.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsReserveActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private GoodsReserveActivity target;

  /**
   * References to the ten clickable views are kept here, apart from the activity's fields. Four of
   * them (iv_back, tv_back, ll_bottom, print_img) have no field, and unbind needs every one to
   * remove its listener.
   */
  private View tvSiteView;
  private View tvMenuView;
  private View tvConfirmView;
  private View ivMenuView;
  private View tvPriceView;
  private View showItemImgView;
  private View ivBackView;
  private View tvBackView;
  private View llBottomView;
  private View printImgView;

  /**
   * Binds against the activity window's whole decor view, so the ids may sit anywhere in the
   * activity's content; must run on the main thread.
   */
  @UiThread
  public GoodsReserveActivity_ViewBinding(GoodsReserveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsReserveActivity_ViewBinding(final GoodsReserveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent from
    // source, so a layout missing any of these ids fails here rather than later with a null field.
    target.v_site_line = Utils.findRequiredView(source, R.id.v_site_line, "field 'v_site_line'");
    target.rv_site = Utils.findRequiredViewAsType(source, R.id.rv_site, "field 'rv_site'", RecyclerView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // Each clickable view is looked up once and then used both for the typed field, through
    // castView, which throws if it is not a TextView, and for the listener.
    view = Utils.findRequiredView(source, R.id.tv_site, "field 'tv_site' and method 'click'");
    target.tv_site = Utils.castView(view, R.id.tv_site, "field 'tv_site'", TextView.class);
    tvSiteView = view;
    // DebouncingOnClickListener drops taps that arrive before the main thread re-enables handling
    // after an earlier debounced tap, which guards click against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'click'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'click'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tv_price' and method 'click'");
    target.tv_price = Utils.castView(view, R.id.tv_price, "field 'tv_price'", TextView.class);
    tvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_item_img, "field 'showItemImg' and method 'click'");
    target.showItemImg = Utils.castView(view, R.id.show_item_img, "field 'showItemImg'", ImageView.class);
    showItemImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    // Bound for its click only; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'click'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom, "method 'click'");
    llBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print_img, "method 'click'");
    printImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call it. Afterwards the activity's bound fields are null,
   * so code running later must not touch them.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsReserveActivity target = this.target;
    // A second call throws instead of passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_site_line = null;
    target.rv_site = null;
    target.rv_list = null;
    target.et_search = null;
    target.tv_site = null;
    target.sr_refresh = null;
    target.tv_menu = null;
    target.tv_confirm = null;
    target.iv_menu = null;
    target.tv_number = null;
    target.tv_price = null;
    target.tv_left = null;
    target.tv_right = null;
    target.tv_weight = null;
    target.showItemImg = null;
    target.titleTv = null;

    // Detaching each listener drops the listener's reference to the activity, and nulling the view
    // keeps this binding from holding the old view tree.
    tvSiteView.setOnClickListener(null);
    tvSiteView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    showItemImgView.setOnClickListener(null);
    showItemImgView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    llBottomView.setOnClickListener(null);
    llBottomView = null;
    printImgView.setOnClickListener(null);
    printImgView = null;
  }
}
