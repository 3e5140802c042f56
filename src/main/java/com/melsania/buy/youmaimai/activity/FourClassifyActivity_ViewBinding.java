/*
 * Binds the FourClassifyActivity layout's views into the activity's fields and sends clicks on
 * four views to onViewClicked, then reverses this on unbind. Display-only views are found and cast
 * in one call. Clickable views are also kept in private fields so their listeners can be removed.
 * iv_back and tv_confirm are wired for clicks without an activity field. Every id must exist under
 * the source view, and unbind must be called only once.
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

public class FourClassifyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is cleared by unbind, and a null value marks the binding as already
   * spent.
   */
  private FourClassifyActivity target;

  private View tvOneClickedView;

  private View tvTwoClickedView;

  private View ivBackClickedView;

  private View tvConfirmClickedView;

  @UiThread
  public FourClassifyActivity_ViewBinding(FourClassifyActivity target) {
    // The lookup root is the window's decor view, so this should run only after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FourClassifyActivity_ViewBinding(final FourClassifyActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    tvOneClickedView = view;
    // Each listener forwards the tapped view to onViewClicked, so one handler covers all four
    // clickable views and must branch on the view.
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
    // tvThree, like ivThree, is bound for display only; among the text views, only tvOne and tvTwo
    // forward clicks.
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTabLayout'", TabLayout.class);
    // The field name differs from the id pager_container; the view must be a PagerContainer or the
    // cast check throws.
    target.container = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'container'", PagerContainer.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_confirm is kept only in tvConfirmClickedView, since no activity field receives it.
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
    FourClassifyActivity target = this.target;
    // Guards against a second unbind: after the first call target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvOne = null;
    target.ivTwo = null;
    target.tvTwo = null;
    target.ivThree = null;
    target.tvThree = null;
    target.llLevel = null;
    target.mTabLayout = null;
    target.container = null;

    // Clearing each listener releases the activity captured by its click callback, and nulling the
    // field drops the view reference held here.
    tvOneClickedView.setOnClickListener(null);
    tvOneClickedView = null;
    tvTwoClickedView.setOnClickListener(null);
    tvTwoClickedView = null;
    ivBackClickedView.setOnClickListener(null);
    ivBackClickedView = null;
    tvConfirmClickedView.setOnClickListener(null);
    tvConfirmClickedView = null;
  }
}
