/*
 * Finds the views of a GoodsCouponListActivity in a root view, assigns them to the activity's
 * fields, and sends clicks from five views to its single onViewClick method. The five are tv_menu,
 * iv_back and three ll_print_style containers. Each container is fetched together with a matching
 * text view and a plain view. Because all five share one handler, onViewClick must tell them apart
 * by the view it receives. unbind clears every field it set, detaches all five listeners, and may
 * run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsCouponListActivity_ViewBinding implements Unbinder {
  private GoodsCouponListActivity target;

  /**
   * The five View fields below hold the clickable views only so unbind can remove their listeners;
   * the last one, for iv_back, has no matching activity field.
   */
  private View view2131301151;

  private View view2131298454;

  private View view2131298455;

  private View view2131298456;

  private View view2131297550;

  @UiThread
  public GoodsCouponListActivity_ViewBinding(GoodsCouponListActivity target) {
    // Uses the decor view as the search root, so the activity must have set its content view
    // first. A missing id throws IllegalStateException, and the message includes the description
    // string passed with the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsCouponListActivity_ViewBinding(final GoodsCouponListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // findRequiredView followed by castView keeps the raw view for the listener and gives the
    // activity a typed TextView; castView throws if the view has a different class.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClick'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view2131301151 = view;
    // Debounced: while the re-enable posted by an earlier click is pending, a click on any
    // debounced view is dropped, so fast taps reach onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_print_style_1, "field 'll_print_style_1' and method 'onViewClick'");
    target.ll_print_style_1 = Utils.castView(view, R.id.ll_print_style_1, "field 'll_print_style_1'", LinearLayout.class);
    view2131298454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_print_style_1 = Utils.findRequiredViewAsType(source, R.id.tv_print_style_1, "field 'tv_print_style_1'", TextView.class);
    // Fetched as a plain View with no type check, unlike the typed lookups around it.
    target.view_print_style_1 = Utils.findRequiredView(source, R.id.view_print_style_1, "field 'view_print_style_1'");
    view = Utils.findRequiredView(source, R.id.ll_print_style_2, "field 'll_print_style_2' and method 'onViewClick'");
    target.ll_print_style_2 = Utils.castView(view, R.id.ll_print_style_2, "field 'll_print_style_2'", LinearLayout.class);
    view2131298455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_print_style_2 = Utils.findRequiredViewAsType(source, R.id.tv_print_style_2, "field 'tv_print_style_2'", TextView.class);
    target.view_print_style_2 = Utils.findRequiredView(source, R.id.view_print_style_2, "field 'view_print_style_2'");
    view = Utils.findRequiredView(source, R.id.ll_print_style_3, "field 'll_print_style_3' and method 'onViewClick'");
    target.ll_print_style_3 = Utils.castView(view, R.id.ll_print_style_3, "field 'll_print_style_3'", LinearLayout.class);
    view2131298456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_print_style_3 = Utils.findRequiredViewAsType(source, R.id.tv_print_style_3, "field 'tv_print_style_3'", TextView.class);
    target.view_print_style_3 = Utils.findRequiredView(source, R.id.view_print_style_3, "field 'view_print_style_3'");
    // Only a listener is attached here; the back view is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131297550 = view;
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
    GoodsCouponListActivity target = this.target;
    // A repeated unbind finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_menu = null;
    target.refreshLayout = null;
    target.rv_list = null;
    target.ll_empty = null;
    target.tv_empty = null;
    target.ll_print_style_1 = null;
    target.tv_print_style_1 = null;
    target.view_print_style_1 = null;
    target.ll_print_style_2 = null;
    target.tv_print_style_2 = null;
    target.view_print_style_2 = null;
    target.ll_print_style_3 = null;
    target.tv_print_style_3 = null;
    target.view_print_style_3 = null;

    // Clearing the listeners drops their captured reference to the activity, and nulling the
    // fields lets the views be released from this binding.
    view2131301151.setOnClickListener(null);
    view2131301151 = null;
    view2131298454.setOnClickListener(null);
    view2131298454 = null;
    view2131298455.setOnClickListener(null);
    view2131298455 = null;
    view2131298456.setOnClickListener(null);
    view2131298456 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
  }
}
