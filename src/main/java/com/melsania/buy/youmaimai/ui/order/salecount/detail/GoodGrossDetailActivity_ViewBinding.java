/*
 * Binds the views of GoodGrossDetailActivity's layout to its fields, routes clicks on the menu
 * text view to the activity's click method, and clears all of those references again in unbind.
 * The one-argument constructor searches under the window's decor view, while the two-argument one
 * searches any root it is given. An instance is meant to be built once and unbound once, because
 * unbind nulls target and a second call then throws.
 */
package com.melsania.buy.youmaimai.ui.order.salecount.detail;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodGrossDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind, then becomes null; unbind uses that null to
   * detect a repeated call.
   */
  private GoodGrossDetailActivity target;

  /**
   * Kept apart from target.tv_menu so unbind can still detach the click listener after it has
   * cleared the activity's fields.
   */
  private View tvMenuView;

  @UiThread
  public GoodGrossDetailActivity_ViewBinding(GoodGrossDetailActivity target) {
    // The decor view is used as the root so any id in the activity's window can be found; the
    // content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodGrossDetailActivity_ViewBinding(final GoodGrossDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error; tv_end_name is looked up under the id tv_name.
    target.tv_end_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_end_name'", TextView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
    target.iv_end = Utils.findRequiredViewAsType(source, R.id.iv_end, "field 'iv_end'", ImageView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the listener, and the description names both, so a
    // missing view reports both uses at once.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables them in a task posted
    // to the main thread, so rapid double taps reach click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // refreshReceive is filled from the view with id pr_imager_form and must be a
    // SmartRefreshLayout.
    target.refreshReceive = Utils.findRequiredViewAsType(source, R.id.pr_imager_form, "field 'refreshReceive'", SmartRefreshLayout.class);
    target.rv_site = Utils.findRequiredViewAsType(source, R.id.rv_site, "field 'rv_site'", RecyclerView.class);
    target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodGrossDetailActivity target = this.target;
    // A second unbind fails at once instead of running on the already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_end_name = null;
    target.tv_end = null;
    target.iv_end = null;
    target.rv_list = null;
    target.tv_menu = null;
    target.refreshReceive = null;
    target.rv_site = null;
    target.ll_sort = null;

    // Removing the listener drops the anonymous class's hold on the activity, so the view no
    // longer keeps it reachable.
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
  }
}
