/*
 * Binds CommissionSettingActivity's et_cube field, and routes taps on tv_setting to its onClick
 * through a debounced listener. unbind may run only once. It nulls the field and detaches the
 * listener.
 */
package com.melsania.buy.youmaimai.ui.usercenter.commission.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CommissionSettingActivity_ViewBinding implements Unbinder {
  private CommissionSettingActivity target;

  private View view7f0909fa;

  @UiThread
  public CommissionSettingActivity_ViewBinding(CommissionSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionSettingActivity_ViewBinding(final CommissionSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not an EditText, so a
    // layout mismatch shows up when binding.
    target.et_cube = Utils.findRequiredViewAsType(source, R.id.et_cube, "field 'et_cube'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
    view7f0909fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the guard field can be cleared while the activity's fields are still
    // reachable.
    CommissionSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_cube = null;

    view7f0909fa.setOnClickListener(null);
    view7f0909fa = null;
  }
}
