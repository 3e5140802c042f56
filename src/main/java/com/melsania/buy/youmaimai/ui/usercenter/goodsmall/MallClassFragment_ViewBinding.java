/*
 * Wires a MallClassFragment to views found under the given root. The constructor looks up each
 * required view by id and stores a typed reference in the fragment's matching field. It also gives
 * every clickable view a debounced click listener, and all of those listeners forward to the
 * fragment's single onViewClicked method. The clickable views are kept in private fields so that
 * unbind can later detach their listeners. unbind nulls the fragment's view fields and drops those
 * references, and it may run only once per instance, after construction.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class MallClassFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs. A null value marks the bindings as cleared, so a
   * second unbind call fails instead of silently doing nothing.
   */
  private MallClassFragment target;

  /**
   * Each View field below keeps one clickable view so that unbind can remove its listener. Views
   * such as iv_back, rl_search and the iv_mall_* icons get no fragment field, so these fields are
   * the binding's only hold on them.
   */
  private View view2131300427;

  private View view2131297166;

  private View view2131296478;

  private View view2131297550;

  private View view2131299577;

  private View view2131297523;

  private View view2131297758;

  private View view2131297759;

  private View view2131297760;

  private View view2131297757;

  private View view2131297589;

  @UiThread
  public MallClassFragment_ViewBinding(final MallClassFragment target, View source) {
    this.target = target;

    // Scratch reference reused by each clickable lookup. Its value is copied into a field before
    // the next lookup overwrites it.
    View view;
    target.shl = Utils.findRequiredViewAsType(source, R.id.shl, "field 'shl'", StickyListHeadersListView.class);
    target.rv_list_head = Utils.findRequiredViewAsType(source, R.id.rv_list_head, "field 'rv_list_head'", RecyclerView.class);
    // tv_back is both a field and a click target. It is looked up once as a plain View and then
    // cast, so the fragment field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    view2131300427 = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through unchanged, which lets onViewClicked tell the many
        // sources apart by the id of v.
        target.onViewClicked(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onViewClicked'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", TextView.class);
    view2131297166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    // The field ll_content is bound from the id ll_goodsalbum_content, so the binding follows the
    // id, not the field name.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_content, "field 'll_content'", LinearLayout.class);
    target.goodsalbumImg = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img, "field 'goodsalbumImg'", ImageView.class);
    target.goodsalbumImg1 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_1, "field 'goodsalbumImg1'", ImageView.class);
    target.goodsalbumImg2 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_2, "field 'goodsalbumImg2'", ImageView.class);
    target.goodsalbumImg3 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_3, "field 'goodsalbumImg3'", ImageView.class);
    target.goodsalbumImg4 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_4, "field 'goodsalbumImg4'", ImageView.class);
    target.goodsalbumImg5 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_5, "field 'goodsalbumImg5'", ImageView.class);
    target.goodsalbumImg6 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_6, "field 'goodsalbumImg6'", ImageView.class);
    target.llgoodsalbumImg1 = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_img_1, "field 'llgoodsalbumImg1'", LinearLayout.class);
    target.llgoodsalbumImg2 = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_img_2, "field 'llgoodsalbumImg2'", LinearLayout.class);
    target.ll_refresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'll_refresh'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.tv_cart_sum = Utils.findRequiredViewAsType(source, R.id.tv_cart_sum, "field 'tv_cart_sum'", TextView.class);
    target.tv_cart_price = Utils.findRequiredViewAsType(source, R.id.tv_cart_price, "field 'tv_cart_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_cart_ok, "field 'bt_cart_ok' and method 'onViewClicked'");
    target.bt_cart_ok = Utils.castView(view, R.id.bt_cart_ok, "field 'bt_cart_ok'", Button.class);
    view2131296478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_goodsalbum_shopChange = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_shopChange, "field 'll_goodsalbum_shopChange'", LinearLayout.class);
    // iv_back only receives a listener. The description names just the method because no fragment
    // field is set for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    view2131299577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClearText, "method 'onViewClicked'");
    view2131297523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mall_company, "method 'onViewClicked'");
    view2131297758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mall_coupon, "method 'onViewClicked'");
    view2131297759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mall_share, "method 'onViewClicked'");
    view2131297760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mall_collect, "method 'onViewClicked'");
    view2131297757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last of the eleven clickable views. Each listener set here has a matching
    // removal in unbind.
    view = Utils.findRequiredView(source, R.id.iv_cart, "method 'onViewClicked'");
    view2131297589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is read into a local and this.target is nulled before any field is cleared. A
    // repeat call therefore sees null and throws.
    MallClassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be released once the binding is done.
    // After this, the fragment must not touch these fields until a new binding sets them again.
    target.shl = null;
    target.rv_list_head = null;
    target.tv_back = null;
    target.tv_title = null;
    target.et_search = null;
    target.rl_bottom = null;
    target.ll_content = null;
    target.goodsalbumImg = null;
    target.goodsalbumImg1 = null;
    target.goodsalbumImg2 = null;
    target.goodsalbumImg3 = null;
    target.goodsalbumImg4 = null;
    target.goodsalbumImg5 = null;
    target.goodsalbumImg6 = null;
    target.llgoodsalbumImg1 = null;
    target.llgoodsalbumImg2 = null;
    target.ll_refresh = null;
    target.ll_empty = null;
    target.tv_empty = null;
    target.tv_cart_sum = null;
    target.tv_cart_price = null;
    target.bt_cart_ok = null;
    target.ll_goodsalbum_shopChange = null;

    // Each listener is removed before its view reference is dropped. Removing it stops the view
    // from calling into the fragment through the anonymous listener, which holds the fragment as a
    // captured variable.
    view2131300427.setOnClickListener(null);
    view2131300427 = null;
    view2131297166.setOnClickListener(null);
    view2131297166 = null;
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131299577.setOnClickListener(null);
    view2131299577 = null;
    view2131297523.setOnClickListener(null);
    view2131297523 = null;
    view2131297758.setOnClickListener(null);
    view2131297758 = null;
    view2131297759.setOnClickListener(null);
    view2131297759 = null;
    view2131297760.setOnClickListener(null);
    view2131297760 = null;
    view2131297757.setOnClickListener(null);
    view2131297757 = null;
    view2131297589.setOnClickListener(null);
    view2131297589 = null;
  }
}
