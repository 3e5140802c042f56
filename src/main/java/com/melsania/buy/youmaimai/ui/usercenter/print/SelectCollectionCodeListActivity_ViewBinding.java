/*
 * Connects the payment-code list activity to its layout. The back button and the menu text are
 * found, cast into the activity's fields and routed to its onViewClicked. The title and the list
 * are bound as fields only. Lookups use the window's decor view unless a root is given, so the
 * content view must already be set. unbind clears everything once and throws if called again.
 */
package com.melsania.buy.youmaimai.ui.usercenter.print;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class SelectCollectionCodeListActivity_ViewBinding implements Unbinder {
  private SelectCollectionCodeListActivity target;

  /**
   * Kept so unbind can remove the listeners from these two views.
   */
  private View ivBackView;

  private View tvMenuView;

  @UiThread
  public SelectCollectionCodeListActivity_ViewBinding(SelectCollectionCodeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCollectionCodeListActivity_ViewBinding(final SelectCollectionCodeListActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws an exception naming iv_Back if the layout lacks this id or the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    ivBackView = view;
    // Debounced, so rapid taps produce a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_Menu' and method 'onViewClicked'");
    target.tv_Menu = Utils.castView(view, R.id.tv_menu, "field 'tv_Menu'", TextView.class);
    tvMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_Accountpaymentlist = Utils.findRequiredViewAsType(source, R.id.rl_accountpaymentlist, "field 'rl_Accountpaymentlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCollectionCodeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_Menu = null;
    target.rl_Accountpaymentlist = null;

    // Removing the listeners drops their references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
  }
}
