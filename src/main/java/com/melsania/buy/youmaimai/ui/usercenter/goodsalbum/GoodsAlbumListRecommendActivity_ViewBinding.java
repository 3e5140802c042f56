/*
 * Binds a GoodsAlbumListRecommendActivity to its layout by finding each id under a root view and
 * casting it into the activity's fields. That includes a refresh container, a banner and a grid of
 * up to six album images. Only tv_back and iv_back get click listeners. Both forward through a
 * debouncing listener to the activity's onViewClicked. unbind() clears the fields once and
 * detaches both listeners, and it throws if called again.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsAlbumListRecommendActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); a null value means the bindings are already cleared.
   */
  private GoodsAlbumListRecommendActivity target;

  /**
   * Kept only so unbind() can remove their listeners. iv_back is not stored on the activity, so
   * this is its only reference.
   */
  private View tvBackView;

  private View ivBackView;

  /**
   * Searches the whole window from the decor view, so it needs the content view already set.
   */
  @UiThread
  public GoodsAlbumListRecommendActivity_ViewBinding(GoodsAlbumListRecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsAlbumListRecommendActivity_ViewBinding(final GoodsAlbumListRecommendActivity target,
      View source) {
    this.target = target;

    View view;
    // tv_back and iv_back share one handler, which receives the tapped view as its argument.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_menu_right = Utils.findRequiredViewAsType(source, R.id.ll_menu_right, "field 'll_menu_right'", LinearLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // Here the list is bound as a plain RecyclerView, so any RecyclerView subclass at this id
    // passes the cast.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // The layout must place a SmartRefreshLayout at rl_refresh, or the cast throws.
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", SmartRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.rl_task = Utils.findRequiredViewAsType(source, R.id.rl_task, "field 'rl_task'", RelativeLayout.class);
    // Stored without a click listener, so taps on it are not forwarded to onViewClicked.
    target.iv_sync_big = Utils.findRequiredViewAsType(source, R.id.iv_sync_big, "field 'iv_sync_big'", ImageView.class);
    // The field and the id differ (ll_content versus ll_goodsalbum_content); the lookup uses the
    // id.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_content, "field 'll_content'", LinearLayout.class);
    target.goodsalbumSpecTv = Utils.findRequiredViewAsType(source, R.id.goodsalbum_spec_tv, "field 'goodsalbumSpecTv'", TextView.class);
    target.goodsalbumImg = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img, "field 'goodsalbumImg'", ImageView.class);
    target.goodsalbumImg1 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_1, "field 'goodsalbumImg1'", ImageView.class);
    target.goodsalbumImg2 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_2, "field 'goodsalbumImg2'", ImageView.class);
    target.goodsalbumImg3 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_3, "field 'goodsalbumImg3'", ImageView.class);
    target.goodsalbumImg4 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_4, "field 'goodsalbumImg4'", ImageView.class);
    target.goodsalbumImg5 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_5, "field 'goodsalbumImg5'", ImageView.class);
    target.goodsalbumImg6 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_6, "field 'goodsalbumImg6'", ImageView.class);
    target.llgoodsalbumImg1 = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_img_1, "field 'llgoodsalbumImg1'", LinearLayout.class);
    target.llgoodsalbumImg2 = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_img_2, "field 'llgoodsalbumImg2'", LinearLayout.class);
    target.ll_banner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'll_banner'", LinearLayout.class);
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
    // Listener-only binding: the activity gets no field, so ivBackView alone keeps the view for
    // later cleanup.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    GoodsAlbumListRecommendActivity target = this.target;
    // A repeated unbind() fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.tv_title = null;
    target.ll_menu_right = null;
    target.et_search = null;
    target.rv_list = null;
    target.rl_refresh = null;
    target.ll_empty = null;
    target.tv_empty = null;
    target.ll_bottom = null;
    target.rl_task = null;
    target.iv_sync_big = null;
    target.ll_content = null;
    target.goodsalbumSpecTv = null;
    target.goodsalbumImg = null;
    target.goodsalbumImg1 = null;
    target.goodsalbumImg2 = null;
    target.goodsalbumImg3 = null;
    target.goodsalbumImg4 = null;
    target.goodsalbumImg5 = null;
    target.goodsalbumImg6 = null;
    target.llgoodsalbumImg1 = null;
    target.llgoodsalbumImg2 = null;
    target.ll_banner = null;
    target.iv_banner = null;

    // Listeners are removed after the fields are cleared. A click arriving between the two steps
    // would still reach onViewClicked while the activity's view fields are null.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
