/*
 * Connects CustomerListsActivity's view fields and click handler to its layout, in the ButterKnife
 * form. The constructor finds each required view, casts it into the activity's field, and gives
 * the back button, the confirm button and the menu listeners that call onViewClicked. Those three
 * views are kept so that unbind can remove their listeners after clearing the fields.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class CustomerListsActivity_ViewBinding implements Unbinder {
  private CustomerListsActivity target;

  private View ivBackView;
  private View btComfirmView;
  private View tvMenuView;

  @UiThread
  public CustomerListsActivity_ViewBinding(CustomerListsActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerListsActivity_ViewBinding(final CustomerListsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops taps that arrive right after an earlier one, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_comfirm_customerlist, "field 'bt_comfirm' and method 'onViewClicked'");
    target.bt_comfirm = Utils.castView(view, R.id.bt_comfirm_customerlist, "field 'bt_comfirm'", Button.class);
    btComfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one call.
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    target.rl_Customerlist = Utils.findRequiredViewAsType(source, R.id.rl_customerlist, "field 'rl_Customerlist'", RecyclerView.class);
    target.indexBar_Customerlist = Utils.findRequiredViewAsType(source, R.id.indexBar_customerlist, "field 'indexBar_Customerlist'", IndexBar.class);
    target.tvSideBarHint_Customerlist = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint_customerlist, "field 'tvSideBarHint_Customerlist'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuView = view;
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
    CustomerListsActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the check above detects any later call.
    this.target = null;

    target.iv_Back = null;
    target.bt_comfirm = null;
    target.tv_Title = null;
    target.rl_Customerlist = null;
    target.indexBar_Customerlist = null;
    target.tvSideBarHint_Customerlist = null;
    target.tv_menu = null;

    // Listeners are removed so the views no longer call back into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btComfirmView.setOnClickListener(null);
    btComfirmView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
  }
}
