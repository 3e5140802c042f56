/*
 * Butter Knife binding for MyBrandHotActivity. The constructor finds each required view under the
 * source view, stores it in the matching activity field, and routes clicks on iv_menu, iv_back and
 * tv_back to onViewClicked through debouncing listeners. unbind reverses this by clearing the
 * fields and listeners.
 */
package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBrandHotActivity_ViewBinding implements Unbinder {
  private MyBrandHotActivity target;

  private View ivMenuView;
  private View ivBackView;
  private View tvBackView;

  @UiThread
  public MyBrandHotActivity_ViewBinding(MyBrandHotActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBrandHotActivity_ViewBinding(final MyBrandHotActivity target, View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_stafflist, "field 'rv_list'", RecyclerView.class);
    target.refresh_staff = Utils.findRequiredViewAsType(source, R.id.refresh_staff, "field 'refresh_staff'", SmartRefreshLayout.class);
    target.tv_addgoods = Utils.findRequiredViewAsType(source, R.id.tv_addgoods, "field 'tv_addgoods'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    // iv_menu is first found as a plain View so the click listener can be kept, then cast into the
    // ImageView field.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    ivMenuView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // posted, so double taps do not open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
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
    MyBrandHotActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.refresh_staff = null;
    target.tv_addgoods = null;
    target.et_search = null;
    target.tv_menu = null;
    target.iv_menu = null;
    target.ll_empty = null;
    target.tv_empty = null;
    target.ll_data = null;

    // Listeners are cleared through the saved view references, because the activity's own fields
    // have already been nulled.
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
