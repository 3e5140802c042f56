/*
 * Binds the FiveClassifyActivity layout's views into the activity's fields and routes clicks on
 * five views to onViewClicked, then reverses this on unbind. Display-only views are looked up and
 * cast in one step. Clickable views are also kept in private fields here so their listeners can be
 * cleared. iv_back and tv_confirm get click handlers but are never stored on the activity. The
 * source tree must contain every id used, and unbind may be called only once.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

import me.crosswall.lib.coverflow.core.PagerContainer;

public class FiveClassifyActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving views and clicks; set to null by unbind to mark the binding as spent.
   */
  private FiveClassifyActivity target;

  private View tvOneClickedView;

  private View tvTwoClickedView;

  private View tvThreeClickedView;

  private View ivBackClickedView;

  private View tvConfirmClickedView;

  @UiThread
  public FiveClassifyActivity_ViewBinding(FiveClassifyActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FiveClassifyActivity_ViewBinding(final FiveClassifyActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws if tv_one is absent, so each id bound here is mandatory in the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    tvOneClickedView = view;
    // Every click listener in this class calls the same onViewClicked with the tapped view, so
    // that method must tell the views apart itself. The debouncing base ignores clicks that follow
    // too quickly after one already passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onViewClicked'");
    target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
    tvTwoClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_three, "field 'tvThree' and method 'onViewClicked'");
    target.tvThree = Utils.castView(view, R.id.tv_three, "field 'tvThree'", TextView.class);
    tvThreeClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFour = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'ivFour'", ImageView.class);
    // tvFour is bound without a click handler, unlike tvOne to tvThree, so taps on it are never
    // passed to onViewClicked by this binding.
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    // The field name differs from the id pager_container, and the view must be a PagerContainer
    // from the coverflow library or the cast check throws.
    target.container = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'container'", PagerContainer.class);
    // Only a listener is attached here; no activity field gets this view, so ivBackClickedView is
    // its sole reference.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmClickedView = view;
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
    FiveClassifyActivity target = this.target;
    // target is null after the first unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvOne = null;
    target.ivTwo = null;
    target.tvTwo = null;
    target.ivThree = null;
    target.tvThree = null;
    target.ivFour = null;
    target.tvFour = null;
    target.llLevel = null;
    target.mTabLayout = null;
    target.container = null;

    // Removing each listener drops the captured activity reference held by the view. Nulling the
    // field then frees this binding's hold on the view.
    tvOneClickedView.setOnClickListener(null);
    tvOneClickedView = null;
    tvTwoClickedView.setOnClickListener(null);
    tvTwoClickedView = null;
    tvThreeClickedView.setOnClickListener(null);
    tvThreeClickedView = null;
    ivBackClickedView.setOnClickListener(null);
    ivBackClickedView = null;
    tvConfirmClickedView.setOnClickListener(null);
    tvConfirmClickedView = null;
  }
}
