/*
 * Binds CarteActivity's views to its fields and sends clicks from eleven views to its single
 * click(View) method, using ButterKnife's Utils helpers. The constructor looks up each view under
 * the given root and casts the typed ones. It keeps a private reference to every clickable view so
 * that unbind() can later detach that view's listener. Binding must run on the UI thread after the
 * layout exists. unbind() may run only once, because it clears target and a second call throws.
 */
package com.melsania.buy.youmaimai.ui.usercenter.carte;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarteActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind() can null the activity's fields. A null value marks the bindings as
   * already cleared.
   */
  private CarteActivity target;

  /**
   * Each of these View fields keeps one clickable view, including views the activity has no field
   * for, so that unbind() can remove the listener that captures target.
   */
  private View ivCarteView;

  private View ivMenuView;

  private View llWorkerCarteView;

  private View llFriendCarteView;

  private View llHintPopView;

  private View llTalkView;

  private View llWechatView;

  private View llSavePhotoView;

  private View llTalk2View;

  private View llSelectTemplateView;

  private View ivHintDelView;

  @UiThread
  public CarteActivity_ViewBinding(CarteActivity target) {
    // The window's decor view is the search root, so every lookup below covers the whole window.
    // The activity's content must therefore already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarteActivity_ViewBinding(final CarteActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type makes the lookup fail, and the description
    // string names the field in the resulting error.
    target.tv_menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    target.tv_side = Utils.findRequiredViewAsType(source, R.id.tv_side, "field 'tv_side'", TextView.class);
    target.ib_abc = Utils.findRequiredViewAsType(source, R.id.ib_abc, "field 'ib_abc'", IndexBar.class);
    // The view is looked up once into a local so that the same instance is cast into the field,
    // remembered for unbind() and given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_carte, "field 'iv_carte' and method 'click'");
    target.iv_carte = Utils.castView(view, R.id.iv_carte, "field 'iv_carte'", ImageView.class);
    ivCarteView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to click(View),
    // which must tell the views apart by id because all eleven share it.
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
    target.ll_horizontal_bar = Utils.findRequiredViewAsType(source, R.id.ll_horizontal_bar, "field 'll_horizontal_bar'", LinearLayout.class);
    target.ll_horizontal_bar_im = Utils.findRequiredViewAsType(source, R.id.ll_horizontal_bar_im, "field 'll_horizontal_bar_im'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_worker_carte, "field 'll_worker_carte' and method 'click'");
    target.ll_worker_carte = Utils.castView(view, R.id.ll_worker_carte, "field 'll_worker_carte'", LinearLayout.class);
    llWorkerCarteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_friend_carte, "field 'll_friend_carte' and method 'click'");
    target.ll_friend_carte = Utils.castView(view, R.id.ll_friend_carte, "field 'll_friend_carte'", LinearLayout.class);
    llFriendCarteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hint_pop, "field 'll_hint_pop' and method 'click'");
    target.ll_hint_pop = Utils.castView(view, R.id.ll_hint_pop, "field 'll_hint_pop'", LinearLayout.class);
    llHintPopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These views have no activity field, so they are only found, remembered and given the
    // listener, with no cast.
    view = Utils.findRequiredView(source, R.id.ll_talk, "method 'click'");
    llTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'click'");
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save_photo, "method 'click'");
    llSavePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_talk2, "method 'click'");
    llTalk2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_template, "method 'click'");
    llSelectTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hint_del, "method 'click'");
    ivHintDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarteActivity target = this.target;
    // Guards against a second unbind(), which would otherwise null fields that may belong to a
    // later binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind() call hits the guard above.
    this.target = null;

    target.tv_menu = null;
    target.rv_list = null;
    target.sr_refresh = null;
    target.tv_side = null;
    target.ib_abc = null;
    target.iv_carte = null;
    target.iv_menu = null;
    target.ll_horizontal_bar = null;
    target.ll_horizontal_bar_im = null;
    target.ll_worker_carte = null;
    target.ll_friend_carte = null;
    target.ll_hint_pop = null;

    // Each listener is removed because the anonymous listener holds the activity. Leaving it on a
    // view that outlives the activity would keep the activity reachable.
    ivCarteView.setOnClickListener(null);
    ivCarteView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    llWorkerCarteView.setOnClickListener(null);
    llWorkerCarteView = null;
    llFriendCarteView.setOnClickListener(null);
    llFriendCarteView = null;
    llHintPopView.setOnClickListener(null);
    llHintPopView = null;
    llTalkView.setOnClickListener(null);
    llTalkView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    llSavePhotoView.setOnClickListener(null);
    llSavePhotoView = null;
    llTalk2View.setOnClickListener(null);
    llTalk2View = null;
    llSelectTemplateView.setOnClickListener(null);
    llSelectTemplateView = null;
    ivHintDelView.setOnClickListener(null);
    ivHintDelView = null;
  }
}
