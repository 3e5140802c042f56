/*
 * Connects CustomGroupManageActivity to its layout: it looks up the rename switch and wires the
 * transfer and dissolve views to the activity's onViewClick. It keeps the clickable views in
 * fields so unbind can detach their listeners and drop every reference to the activity.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CustomGroupManageActivity_ViewBinding implements Unbinder{
  private CustomGroupManageActivity target;

  private View view2131298286;

  private View view2131297395;

  /**
   * Uses the window's decor view as the root, so every id must be somewhere in the activity's
   * content.
   */
  @UiThread
  public CustomGroupManageActivity_ViewBinding(CustomGroupManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomGroupManageActivity_ViewBinding(final CustomGroupManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given field description if the id is missing or has a
    // different type, rather than leaving sw_name null.
    target.sw_name = Utils.findRequiredViewAsType(source, R.id.sw_name, "field 'sw_name'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ll_group_transfer, "method 'onViewClick'");
    view2131298286 = view;
    // DebouncingOnClickListener ignores a second click arriving immediately after the first, so a
    // quick double tap on transfer or dissolve calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_close, "method 'onViewClick'");
    view2131297395 = view;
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
    CustomGroupManageActivity target = this.target;
    // Bindings may be released only once; the target is cleared before the views are so that a
    // repeat call is caught by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sw_name = null;

    view2131298286.setOnClickListener(null);
    view2131298286 = null;
    view2131297395.setOnClickListener(null);
    view2131297395 = null;
  }
}
