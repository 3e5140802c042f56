/*
 * Binds UserInfoContactListActivity's views by id. It looks up tv_menu, ll_empty and rl_receipt in
 * the source view and stores them in the activity's fields, and it routes tv_menu clicks through a
 * debouncing listener to the activity's click method. unbind clears those fields and the listener,
 * and it can succeed only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.userinfo;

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

public class UserInfoContactListActivity_ViewBinding implements Unbinder {
  private UserInfoContactListActivity target;

  /**
   * Kept so that unbind can detach the click listener from tv_menu.
   */
  private View view2131301151;

  @UiThread
  public UserInfoContactListActivity_ViewBinding(UserInfoContactListActivity target) {
    // Searches the window's decor view, which contains the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoContactListActivity_ViewBinding(final UserInfoContactListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view2131301151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rl_receipt = Utils.findRequiredViewAsType(source, R.id.rl_receipt, "field 'rl_receipt'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoContactListActivity target = this.target;
    // Because target is nulled just below, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_menu = null;
    target.ll_empty = null;
    target.rl_receipt = null;

    view2131301151.setOnClickListener(null);
    view2131301151 = null;
  }
}
