/*
 * Connects StaffmemberCustomerListActivity's back button, title, menu text and list fields to the
 * views found under a root view. It sends clicks on both the back button and the menu to the
 * activity's onViewClicked through DebouncingOnClickListener, which ignores repeated clicks in
 * quick succession. unbind undoes this: it nulls the fields, detaches both listeners and drops the
 * target, and it cannot be called twice.
 */
package com.melsania.buy.youmaimai.activity;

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

public class StaffmemberCustomerListActivity_ViewBinding implements Unbinder {
  private StaffmemberCustomerListActivity target;

  /**
   * Kept so that unbind can remove the back button's click listener.
   */
  private View view2131297550;

  /**
   * Kept so that unbind can remove the menu view's click listener.
   */
  private View view2131301151;

  @UiThread
  public StaffmemberCustomerListActivity_ViewBinding(StaffmemberCustomerListActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffmemberCustomerListActivity_ViewBinding(final StaffmemberCustomerListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_Menu' and method 'onViewClicked'");
    target.tv_Menu = Utils.castView(view, R.id.tv_menu, "field 'tv_Menu'", TextView.class);
    view2131301151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_Staffmembercustomerlist = Utils.findRequiredViewAsType(source, R.id.rl_staffmembercustomerlist, "field 'rl_Staffmembercustomerlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffmemberCustomerListActivity target = this.target;
    // A second unbind throws because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_Menu = null;
    target.rl_Staffmembercustomerlist = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131301151.setOnClickListener(null);
    view2131301151 = null;
  }
}
