/*
 * Binds the views of a goods list screen into fields of the given activity and wires three views
 * to its single click handler, in the manner of ButterKnife bindings. Construction looks up each
 * view by resource id under a root view and fails at once if one is missing or of the wrong type.
 * It then attaches debouncing click listeners. The binding keeps the activity and the three
 * clickable views so that unbind can later null every bound field and detach those listeners.
 * unbind may run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.recyclerView.XCRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsMallListRecommendActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and cleared in unbind. A null here marks the binding as already released.
   */
  private GoodsMallListRecommendActivity target;

  /**
   * The clickable views are held here because bt_cart_ok and iv_cart have no field on the
   * activity, and unbind still needs all three to remove their listeners.
   */
  private View emptyHintView;

  private View btCartOkView;

  private View ivCartView;

  /**
   * Searches under the window's decor view, so the activity's content view must already be set.
   * Otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public GoodsMallListRecommendActivity_ViewBinding(GoodsMallListRecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it, so every click calls back
   * into this same activity instance.
   */
  @UiThread
  public GoodsMallListRecommendActivity_ViewBinding(final GoodsMallListRecommendActivity target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException naming the field when the id is
    // absent under source or the view is not of the given class. A layout change therefore breaks
    // binding at startup rather than on first use.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", XCRecyclerView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", SmartRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    // Fetched untyped first, so the same View object can be cast into the field and also kept for
    // listener removal.
    View view = Utils.findRequiredView(source, R.id.tv_empty_hint, "field 'tv_empty_hint' and method 'onViewClicked'");
    target.tv_empty_hint = Utils.castView(view, R.id.tv_empty_hint, "field 'tv_empty_hint'", TextView.class);
    emptyHintView = view;
    // All three listeners forward to the same onViewClicked, so the activity must tell them apart
    // by the clicked view's id. The debouncing base drops further clicks until its re-enable is
    // posted back to the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);

    // The field name differs from its resource id. A rename of ll_goodsalbum_content in the layout
    // must be matched here, not in the field.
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
    target.tv_cart_sum= Utils.findRequiredViewAsType(source, R.id.tv_cart_sum, "field 'tv_cart_sum'", TextView.class);
    target.tv_cart_price= Utils.findRequiredViewAsType(source, R.id.tv_cart_price, "field 'tv_cart_price'", TextView.class);
    //banner
    target.ll_banner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'll_banner'", LinearLayout.class);
    // Cast to ImageView, so the layout may use ImageView or any subclass at this id.
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
    //切换店铺布局
    target.ll_goodsalbum_shopChange = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_shopChange, "field 'll_goodsalbum_shopChange'", LinearLayout.class);

    // Bound for clicks only: the activity gets no field for this view or for iv_cart.
    view = Utils.findRequiredView(source, R.id.bt_cart_ok, "method 'onViewClicked'");
    btCartOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cart, "method 'onViewClicked'");
    ivCartView = view;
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
    GoodsMallListRecommendActivity target = this.target;
    // A second call throws instead of returning quietly, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding drops its reference to the activity first.
    this.target = null;

    target.tv_back = null;
    target.tv_title = null;
    target.et_search = null;
    target.rv_list = null;
    target.rl_refresh = null;
    target.ll_empty = null;
    target.tv_empty = null;
    target.tv_empty_hint = null;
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
    target.tv_cart_sum = null;
    target.tv_cart_price = null;
    target.ll_banner = null;
    target.iv_banner = null;
    target.ll_goodsalbum_shopChange = null;

    // Each anonymous listener captures the activity, so removing them stops these views from
    // keeping it reachable after unbind.
    emptyHintView.setOnClickListener(null);
    emptyHintView = null;
    btCartOkView.setOnClickListener(null);
    btCartOkView = null;
    ivCartView.setOnClickListener(null);
    ivCartView = null;
  }
}
