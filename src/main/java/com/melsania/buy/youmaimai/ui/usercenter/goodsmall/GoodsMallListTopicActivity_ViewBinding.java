/*
 * Binds the views of a topic goods list screen into fields of the given activity and routes three
 * clickable views to its one click handler, in the manner of ButterKnife bindings. The constructor
 * resolves every view by id under a root, then attaches debouncing listeners. It keeps the
 * activity and the clickable views for later. unbind must be called at most once: it nulls each
 * bound field on the activity and detaches the listeners, so the views stop referring back to it.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsMallListTopicActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses a null here to detect that it already
   * ran.
   */
  private GoodsMallListTopicActivity target;

  /**
   * Kept so unbind can remove each listener. bt_cart_ok and iv_cart are reachable only through
   * these fields, because the activity has no fields for them.
   */
  private View emptyHintView;

  private View btCartOkView;

  private View ivCartView;

  /**
   * Uses the window's decor view as the search root, so this must run after the activity has set
   * its content view, or the required lookups throw.
   */
  @UiThread
  public GoodsMallListTopicActivity_ViewBinding(GoodsMallListTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Declared final so the anonymous click listeners can capture target and call its onViewClicked.
   */
  @UiThread
  public GoodsMallListTopicActivity_ViewBinding(final GoodsMallListTopicActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, with the field name in the message, when
    // the id is missing under source or the view has another type.
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", XCRecyclerView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", SmartRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    // The untyped lookup lets one View object serve both as the cast tv_empty_hint field and as
    // the stored emptyHintView.
    View view = Utils.findRequiredView(source, R.id.tv_empty_hint, "field 'tv_empty_hint' and method 'onViewClicked'");
    target.tv_empty_hint = Utils.castView(view, R.id.tv_empty_hint, "field 'tv_empty_hint'", TextView.class);
    emptyHintView= view;
    // Every listener in this binding calls the same onViewClicked, so the activity distinguishes
    // sources by view id. The debouncing base ignores clicks until its re-enable runs on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);

    // The resource id here is ll_goodsalbum_content while the field is ll_content, so the two must
    // be renamed separately.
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
    // Requires a RoundedImageView (or subclass) at iv_banner; a plain ImageView there makes the
    // cast check throw during binding.
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", RoundedImageView.class);
    //切换店铺布局
    target.ll_goodsalbum_shopChange = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_shopChange, "field 'll_goodsalbum_shopChange'", LinearLayout.class);

    // Click-only bindings: neither bt_cart_ok nor iv_cart is assigned to an activity field.
    view = Utils.findRequiredView(source, R.id.bt_cart_ok, "method 'onViewClicked'");
    btCartOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cart, "method 'onViewClicked'");
    ivCartView= view;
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
    GoodsMallListTopicActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise act on an already-cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first leaves the binding holding no activity once unbind starts.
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

    // The listeners capture the activity, so detaching them lets it be released even if these
    // views stay referenced elsewhere.
    emptyHintView.setOnClickListener(null);
    emptyHintView = null;
    btCartOkView.setOnClickListener(null);
    btCartOkView = null;
    ivCartView.setOnClickListener(null);
    ivCartView = null;
  }
}
