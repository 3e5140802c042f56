/*
 * Wires MyBrandActivity's annotated fields and its single click handler to views found under a
 * root view, and undoes that wiring on unbind. The constructor looks up each required view by
 * resource id, assigns the five field-backed views to the activity, and keeps all seven clickable
 * views in private fields. Each of those seven views gets a debouncing click listener that
 * forwards to onViewClicked. unbind must come after construction and may run only once: it nulls
 * the activity's fields and detaches every stored listener.
 */
package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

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

public class MyBrandActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Null here marks that the bindings are already cleared.
   */
  private MyBrandActivity target;

  private View view2131297787;

  private View view2131297550;

  private View view2131300427;

  private View view2131301240;

  private View view2131301239;

  private View view2131301234;

  private View view2131301233;

  @UiThread
  public MyBrandActivity_ViewBinding(MyBrandActivity target) {
    // Uses the activity window's decor view as the search root, so every bound id must exist
    // somewhere in the activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBrandActivity_ViewBinding(final MyBrandActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if an id is missing or its view has the wrong
    // type. The quoted text names the field in that failure message.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.pr_imager_form = Utils.findRequiredViewAsType(source, R.id.pr_imager_form, "field 'pr_imager_form'", LinearLayout.class);
    target.ll_mybrand_new = Utils.findRequiredViewAsType(source, R.id.ll_mybrand_new, "field 'll_mybrand_new'", LinearLayout.class);
    // This view serves both as a field and as a click source, so it is looked up once, cast for
    // the field, and then kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_my_brand_uploadlogo, "field 'iv_my_brand_uploadlogo' and method 'onViewClicked'");
    target.iv_my_brand_uploadlogo = Utils.castView(view, R.id.iv_my_brand_uploadlogo, "field 'iv_my_brand_uploadlogo'", ImageView.class);
    view2131297787 = view;
    // The debouncing listener passes each click to the activity's switch on view id, the same path
    // used by the other six clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mybrand_name, "field 'tv_mybrand_name' and method 'onViewClicked'");
    target.tv_mybrand_name = Utils.castView(view, R.id.tv_mybrand_name, "field 'tv_mybrand_name'", TextView.class);
    view2131301240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back controls have no field in the activity. They are kept here only so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view2131300427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mybrand_logo, "method 'onViewClicked'");
    view2131301239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mybrand_hot, "method 'onViewClicked'");
    view2131301234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mybrand_code, "method 'onViewClicked'");
    view2131301233 = view;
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
    MyBrandActivity target = this.target;
    // A second unbind fails fast instead of dereferencing view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.pr_imager_form = null;
    target.ll_mybrand_new = null;
    target.iv_my_brand_uploadlogo = null;
    target.tv_mybrand_name = null;

    // Clearing the listeners drops each view's reference back to the activity, and nulling the
    // fields releases the views themselves.
    view2131297787.setOnClickListener(null);
    view2131297787 = null;
    view2131301240.setOnClickListener(null);
    view2131301240 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131300427.setOnClickListener(null);
    view2131300427 = null;
    view2131301239.setOnClickListener(null);
    view2131301239 = null;
    view2131301234.setOnClickListener(null);
    view2131301234 = null;
    view2131301233.setOnClickListener(null);
    view2131301233 = null;
  }
}
