/*
 * Generated ButterKnife binder for HintDissGroupDialog. It fills one text field, found by id under
 * the dialog window's decor view. unbind nulls that field and throws if called a second time.
 */
package com.melsania.buy.youmaimai.chat.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class HintDissGroupDialog_ViewBinding implements Unbinder {
  private HintDissGroupDialog target;

  @UiThread
  public HintDissGroupDialog_ViewBinding(HintDissGroupDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HintDissGroupDialog_ViewBinding(HintDissGroupDialog target, View source) {
    this.target = target;

    // There are no click bindings here, so unbind has no listeners to detach and only clears this
    // field.
    target.tv_groupmember_exithint = Utils.findRequiredViewAsType(source, R.id.tv_groupmember_exithint, "field 'tv_groupmember_exithint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HintDissGroupDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_groupmember_exithint = null;
  }
}
