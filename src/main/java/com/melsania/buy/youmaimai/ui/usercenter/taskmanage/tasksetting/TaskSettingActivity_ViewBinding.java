/*
 * Assigns TaskSettingActivity's three view fields from its layout, looked up under the window's
 * decor view by default, and clears them again on unbind. It attaches no click handlers, because
 * the activity registers the switches' listeners itself.
 */
package com.melsania.buy.youmaimai.ui.usercenter.taskmanage.tasksetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class TaskSettingActivity_ViewBinding implements Unbinder {
  private TaskSettingActivity target;

  @UiThread
  public TaskSettingActivity_ViewBinding(TaskSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskSettingActivity_ViewBinding(TaskSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted description if the id is missing or the view has a
    // different type.
    target.tv_menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    target.sw_quick = Utils.findRequiredViewAsType(source, R.id.sw_quick, "field 'sw_quick'", Switch.class);
    target.sw_task = Utils.findRequiredViewAsType(source, R.id.sw_task, "field 'sw_task'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskSettingActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_menu = null;
    target.sw_quick = null;
    target.sw_task = null;
  }
}
