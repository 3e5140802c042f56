/*
 * Binds the activity's eleven TextView fields to views found by id, and clears them again. One
 * constructor uses the window's decor view as the search root; the other takes any root, stores
 * the target and assigns each field. unbind can succeed only once per binding.
 */
package com.melsania.buy.youmaimai.chat.manyouteam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class FirstStartWithActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private FirstStartWithActivity target;

  @UiThread
  public FirstStartWithActivity_ViewBinding(FirstStartWithActivity target) {
    // Searches the whole window, so the activity's layout must be set first or the required
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstStartWithActivity_ViewBinding(FirstStartWithActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, and the message
    // names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_text1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tv_text1'", TextView.class);
    target.tv_text1_1 = Utils.findRequiredViewAsType(source, R.id.tv_text1_1, "field 'tv_text1_1'", TextView.class);
    target.tv_text1_2 = Utils.findRequiredViewAsType(source, R.id.tv_text1_2, "field 'tv_text1_2'", TextView.class);
    target.tv_text1_3 = Utils.findRequiredViewAsType(source, R.id.tv_text1_3, "field 'tv_text1_3'", TextView.class);
    target.tv_text1_4 = Utils.findRequiredViewAsType(source, R.id.tv_text1_4, "field 'tv_text1_4'", TextView.class);
    target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
    target.tv_text2_1 = Utils.findRequiredViewAsType(source, R.id.tv_text2_1, "field 'tv_text2_1'", TextView.class);
    target.tv_text2_2 = Utils.findRequiredViewAsType(source, R.id.tv_text2_2, "field 'tv_text2_2'", TextView.class);
    target.tv_text2_3 = Utils.findRequiredViewAsType(source, R.id.tv_text2_3, "field 'tv_text2_3'", TextView.class);
    target.tv_text2_4 = Utils.findRequiredViewAsType(source, R.id.tv_text2_4, "field 'tv_text2_4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is cleared before the fields, so a repeated call fails at the null check.
    FirstStartWithActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the activity no longer holds the destroyed layout.
    target.tvTitle = null;
    target.tv_text1 = null;
    target.tv_text1_1 = null;
    target.tv_text1_2 = null;
    target.tv_text1_3 = null;
    target.tv_text1_4 = null;
    target.tv_text2 = null;
    target.tv_text2_1 = null;
    target.tv_text2_2 = null;
    target.tv_text2_3 = null;
    target.tv_text2_4 = null;
  }
}
