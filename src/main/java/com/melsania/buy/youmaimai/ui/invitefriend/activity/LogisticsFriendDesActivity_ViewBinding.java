/*
 * Links LogisticsFriendDesActivity's customText to the TextView with that id, searching the decor
 * view by default, and sets it back to null on unbind.
 */
package com.melsania.buy.youmaimai.ui.invitefriend.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class LogisticsFriendDesActivity_ViewBinding implements Unbinder {
  private LogisticsFriendDesActivity target;

  @UiThread
  public LogisticsFriendDesActivity_ViewBinding(LogisticsFriendDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsFriendDesActivity_ViewBinding(LogisticsFriendDesActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view found is not a TextView.
    target.customText = Utils.findRequiredViewAsType(source, R.id.customText, "field 'customText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsFriendDesActivity target = this.target;
    // target is cleared after this check, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customText = null;
  }
}
