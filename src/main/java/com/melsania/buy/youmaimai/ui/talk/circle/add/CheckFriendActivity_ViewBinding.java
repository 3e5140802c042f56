/*
 * Finds the views of a CheckFriendActivity inside a root view and stores them in the activity's
 * fields. It also attaches debounced click listeners to six views, and each of them calls the
 * activity's single onViewClicked method, which must tell the clicks apart by the view it is
 * passed. The views that carry a listener are also kept in this object's own fields so that unbind
 * can detach the listeners later. The binding must be built after the activity's layout is set,
 * and unbind may run only once: it clears every field it set and throws on a second call.
 */
package com.melsania.buy.youmaimai.ui.talk.circle.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class CheckFriendActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null also marks the
   * binding as already cleared.
   */
  private CheckFriendActivity target;

  /**
   * Each of the six view fields below keeps one clickable view so that unbind can remove its
   * listener.
   */
  private View view7f0909cc;

  private View view7f091263;

  private View view7f001370;

  private View view7f091370;

  private View view7f0908fc;

  private View view7f090932;

  @UiThread
  public CheckFriendActivity_ViewBinding(CheckFriendActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call raises an exception that names the quoted field or method when its
   * id is absent, so every listed id must exist in the layout.
   */
  @UiThread
  public CheckFriendActivity_ViewBinding(CheckFriendActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The view is fetched once, then cast for the field and given the listener, so the field and
    // the click source are the same object.
    view = Utils.findRequiredView(source, R.id.iv_all, "field 'iv_all' and method 'onViewClicked'");
    target.iv_all = Utils.castView(view, R.id.iv_all, "field 'iv_all'", ImageView.class);
    view7f0909cc = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view7f091263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get fields but no listener. The clickable ll_kehu, ll_wuliu and ll_gys views are
    // bound further down.
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    target.tvKehu = Utils.findRequiredViewAsType(source, R.id.tv_kehu, "field 'tvKehu'", TextView.class);
    target.viewKehu = Utils.findRequiredView(source, R.id.view_kehu, "field 'viewKehu'");
    target.tvWuliu = Utils.findRequiredViewAsType(source, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
    target.viewWuliu = Utils.findRequiredView(source, R.id.view_wuliu, "field 'viewWuliu'");
    target.tvGys = Utils.findRequiredViewAsType(source, R.id.tv_gys, "field 'tvGys'", TextView.class);
    target.viewGys = Utils.findRequiredView(source, R.id.view_gys, "field 'viewGys'");
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    // iv_back and the three ll_ views only need a listener, so the activity gets no field for
    // them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f001370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kehu, "method 'onViewClicked'");
    view7f091370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wuliu, "method 'onViewClicked'");
    view7f0908fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gys, "method 'onViewClicked'");
    view7f090932 = view;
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
    CheckFriendActivity target = this.target;
    // A second call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.etSearch = null;
    target.recyclerView = null;
    target.iv_all = null;
    target.btnConfirm = null;
    target.indexBar = null;
    target.tvSideBarHint = null;
    target.tvKehu = null;
    target.viewKehu = null;
    target.tvWuliu = null;
    target.viewWuliu = null;
    target.tvGys = null;
    target.viewGys = null;
    target.ll_tab = null;

    // The listeners capture the activity, so clearing them stops these views from calling into an
    // unbound activity.
    view7f0909cc.setOnClickListener(null);
    view7f0909cc = null;
    view7f091263.setOnClickListener(null);
    view7f091263 = null;
    view7f001370.setOnClickListener(null);
    view7f001370 = null;
    view7f091370.setOnClickListener(null);
    view7f091370 = null;
    view7f0908fc.setOnClickListener(null);
    view7f0908fc = null;
    view7f090932.setOnClickListener(null);
    view7f090932 = null;
  }
}
