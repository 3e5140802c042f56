/*
 * Binds a collect activity's view fields to views found by resource id under a root view, and
 * sends clicks on three views to the activity's onViewClicked. Each lookup is required, so a
 * missing id or a view of the wrong type fails at bind time with a message built from the quoted
 * description. The clickable views are kept in fields so unbind can detach their listeners. unbind
 * nulls every bound activity field and may run only once.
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

public class GoodsMallCollectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null here to detect a second call.
   */
  private GoodsMallCollectActivity target;

  /**
   * The three View fields exist only so unbind can detach the click listeners set on these views.
   */
  private View tvEmptyHintView;

  private View btCartOkView;

  private View ivCartView;

  @UiThread
  public GoodsMallCollectActivity_ViewBinding(GoodsMallCollectActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsMallCollectActivity_ViewBinding(final GoodsMallCollectActivity target, View source) {
    this.target = target;

    View view;
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", XCRecyclerView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", SmartRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    // tv_empty_hint is both a field and a click target, so it is found as a plain View, cast for
    // the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_empty_hint, "field 'tv_empty_hint' and method 'onViewClicked'");
    target.tv_empty_hint = Utils.castView(view, R.id.tv_empty_hint, "field 'tv_empty_hint'", TextView.class);
    tvEmptyHintView = view;
    // The debouncing listener ignores a click that arrives before the previous click's posted
    // re-enable has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    // The field name ll_content differs from the resource id it is bound to.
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
    target.tv_cart_sum = Utils.findRequiredViewAsType(source, R.id.tv_cart_sum, "field 'tv_cart_sum'", TextView.class);
    target.tv_cart_price = Utils.findRequiredViewAsType(source, R.id.tv_cart_price, "field 'tv_cart_price'", TextView.class);
    target.ll_goodsalbum_shopChange = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_shopChange, "field 'll_goodsalbum_shopChange'", LinearLayout.class);
    // bt_cart_ok and iv_cart get no field, only a listener. All three click targets call the same
    // onViewClicked, which must tell them apart by the view it receives.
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
    GoodsMallCollectActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity must not use them after
    // unbind.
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
    target.ll_goodsalbum_shopChange = null;

    // Detaching the listeners drops the references their anonymous classes hold to the activity.
    tvEmptyHintView.setOnClickListener(null);
    tvEmptyHintView = null;
    btCartOkView.setOnClickListener(null);
    btCartOkView = null;
    ivCartView.setOnClickListener(null);
    ivCartView = null;
  }
}
