/*
 * Looks up PoinsRoleActivity's title, icon and copy views, and routes clicks on tv_copy and
 * iv_back to onViewClicked. unbind reverses this, once. iv_back is tracked only so its listener
 * can be removed, because the activity has no field for it.
 */
package com.melsania.buy.youmaimai.ui.usercenter.points;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class PoinsRoleActivity_ViewBinding implements Unbinder {
  private PoinsRoleActivity target;

  private View view2131300660;

  private View view2131297550;

  @UiThread
  public PoinsRoleActivity_ViewBinding(PoinsRoleActivity target) {
    // Searches the whole decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoinsRoleActivity_ViewBinding(final PoinsRoleActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_icon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tv_icon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tv_copy' and method 'onViewClicked'");
    target.tv_copy = Utils.castView(view, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    view2131300660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup for the method alone: a missing iv_back still throws, but no field is set.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297550 = view;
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
    PoinsRoleActivity target = this.target;
    // Calling unbind a second time stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_icon = null;
    target.tv_copy = null;

    // Removing both listeners releases their reference to target.
    view2131300660.setOnClickListener(null);
    view2131300660 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
  }
}
