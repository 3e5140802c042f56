/*
 * Connects the views of GroupPersonGridActivity's layout to its fields, and sends clicks on the
 * back and menu views to onViewClicked. unbind undoes both, and it may run only once.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.seal.widget.DemoGridView;

public class GroupPersonGridActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks bindings that were already cleared.
   */
  private GroupPersonGridActivity target;

  /**
   * The click-bound views are kept so unbind can detach their listeners.
   */
  private View ivBackView;

  private View tvMenuView;

  @UiThread
  public GroupPersonGridActivity_ViewBinding(GroupPersonGridActivity target) {
    // With no view given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupPersonGridActivity_ViewBinding(final GroupPersonGridActivity target, View source) {
    this.target = target;

    View view;
    // A missing required view fails here, with a message naming the field and method it was meant
    // for.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a quick repeat click, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_Menu' and method 'onViewClicked'");
    target.tv_Menu = Utils.castView(view, R.id.tv_menu, "field 'tv_Menu'", TextView.class);
    tvMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.gv_client_worker = Utils.findRequiredViewAsType(source, R.id.gv_client_worker, "field 'gv_client_worker'", DemoGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupPersonGridActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_Menu = null;
    target.gv_client_worker = null;

    // Listeners are removed so the views no longer hold callbacks that reference the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
  }
}
