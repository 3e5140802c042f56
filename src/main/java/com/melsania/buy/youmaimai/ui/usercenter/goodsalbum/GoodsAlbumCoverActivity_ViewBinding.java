/*
 * Connects GoodsAlbumCoverActivity to its layout: the constructor looks up each annotated view by
 * id in the source view and assigns it to the activity's fields. It also attaches debouncing click
 * listeners to submit_btn and picker_tv that both forward to onViewClick. The two clickable views
 * are kept in fields so unbind can detach their listeners; unbind then nulls every bound field and
 * may run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class GoodsAlbumCoverActivity_ViewBinding implements Unbinder {
  private GoodsAlbumCoverActivity target;

  private View submitBtnView;
  private View pickerTvView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  @UiThread
  public GoodsAlbumCoverActivity_ViewBinding(GoodsAlbumCoverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view has another type, so a layout
   * change that drops one of these ids fails here at bind time.
   */
  @UiThread
  public GoodsAlbumCoverActivity_ViewBinding(final GoodsAlbumCoverActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.normal_recycler, "field 'recyclerView'", RecyclerView.class);
    target.rl_custom_bg = Utils.findRequiredViewAsType(source, R.id.rl_custom_bg, "field 'rl_custom_bg'", RelativeLayout.class);
    target.custom_recycler = Utils.findRequiredViewAsType(source, R.id.custom_recycler, "field 'custom_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submit_btn' and method 'onViewClick'");
    target.submit_btn = Utils.castView(view, R.id.submit_btn, "field 'submit_btn'", TextView.class);
    submitBtnView = view;
    // The debouncing listener drops a click that follows too closely on the previous one, so a
    // quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.normal_title_tv = Utils.findRequiredViewAsType(source, R.id.normal_title_tv, "field 'normal_title_tv'", TextView.class);
    target.normal_count_tv = Utils.findRequiredViewAsType(source, R.id.normal_count_tv, "field 'normal_count_tv'", TextView.class);
    target.custom_title_tv = Utils.findRequiredViewAsType(source, R.id.custom_title_tv, "field 'custom_title_tv'", TextView.class);
    target.custom_count_tv = Utils.findRequiredViewAsType(source, R.id.custom_count_tv, "field 'custom_count_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.picker_tv, "method 'onViewClick'");
    pickerTvView = view;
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
    GoodsAlbumCoverActivity target = this.target;
    // A second unbind call fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rl_custom_bg = null;
    target.custom_recycler = null;
    target.submit_btn = null;
    target.normal_title_tv = null;
    target.normal_count_tv = null;
    target.custom_title_tv = null;
    target.custom_count_tv = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    pickerTvView.setOnClickListener(null);
    pickerTvView = null;
  }
}
