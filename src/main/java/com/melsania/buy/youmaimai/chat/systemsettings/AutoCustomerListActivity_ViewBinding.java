/*
 * Butter Knife binding for AutoCustomerListActivity. The constructor finds each required view
 * under the given root, casts it and assigns it to the matching activity field. Clicks on iv_back,
 * iv_menu and iv_cancle are routed to onViewClicked through debouncing listeners. unbind nulls the
 * fields, detaches those listeners and may be called only once.
 */
package com.melsania.buy.youmaimai.chat.systemsettings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AutoCustomerListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings were already released.
   */
  private AutoCustomerListActivity target;

  /**
   * The click-bound views are kept so unbind can detach their listeners.
   */
  private View view2131297550;

  private View view2131297764;

  private View view2131297582;

  @UiThread
  public AutoCustomerListActivity_ViewBinding(AutoCustomerListActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoCustomerListActivity_ViewBinding(final AutoCustomerListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail with an error that quotes this description of the field
    // and method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    view2131297550 = view;
    // The debouncing listener drops repeated taps that arrive before the previous one has been
    // handled, then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    target.tv_Menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_Menu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    view2131297764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", SmartRefreshLayout.class);
    target.rl_work_sign = Utils.findRequiredViewAsType(source, R.id.rl_work_sign, "field 'rl_work_sign'", RelativeLayout.class);
    target.tv_sum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tv_sum'", TextView.class);
    target.rv_sort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rv_sort'", RecyclerView.class);
    target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    // iv_cancle is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_cancle, "method 'onViewClicked'");
    view2131297582 = view;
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
    AutoCustomerListActivity target = this.target;
    // A second unbind throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_Menu = null;
    target.iv_menu = null;
    target.rv_goods = null;
    target.rl_refresh = null;
    target.rl_work_sign = null;
    target.tv_sum = null;
    target.rv_sort = null;
    target.ll_sort = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it.
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131297764.setOnClickListener(null);
    view2131297764 = null;
    view2131297582.setOnClickListener(null);
    view2131297582 = null;
  }
}
