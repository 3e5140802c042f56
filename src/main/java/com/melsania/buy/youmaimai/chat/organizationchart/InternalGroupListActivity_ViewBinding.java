/*
 * Connects InternalGroupListActivity's annotated fields to views found by id in a source view, and
 * routes back-button taps to its onViewClicked. Every lookup is required, so a missing or wrongly
 * typed view fails during construction with the quoted field description. unbind reverses this by
 * nulling the fields and removing the back button's listener, and it may run only once.
 */
package com.melsania.buy.youmaimai.chat.organizationchart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class InternalGroupListActivity_ViewBinding implements Unbinder {
  private InternalGroupListActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View ivBackView;

  @UiThread
  public InternalGroupListActivity_ViewBinding(InternalGroupListActivity target) {
    // With no source view given, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InternalGroupListActivity_ViewBinding(final InternalGroupListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    ivBackView = view;
    // Taps pass through ButterKnife's debouncing wrapper before they reach the activity's
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    target.tv_Menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_Menu'", TextView.class);
    target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    target.rl_Staffmemberlist = Utils.findRequiredViewAsType(source, R.id.rl_staffmemberlist, "field 'rl_Staffmemberlist'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InternalGroupListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, which marks the binding as used before the fields are released.
    this.target = null;

    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_Menu = null;
    target.iv_menu = null;
    target.rl_Staffmemberlist = null;
    target.et_search = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
