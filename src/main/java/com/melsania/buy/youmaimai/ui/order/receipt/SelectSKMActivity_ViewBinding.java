/*
 * Looks up 15 views of SelectSKMActivity's layout into its fields and sends clicks on the back
 * icon and the bottom confirm text to the activity's onViewClicked. The layout holds two
 * PagerContainer views, pager_container and pager_container_bank, each paired with its own hint
 * and type text. The remaining views are only stored. Each clickable view is also kept in one of
 * two View fields, because unbind nulls the activity's fields first and then needs those
 * references to remove the listeners. A missing id or wrong view class makes the constructor
 * throw. A second unbind throws because target was cleared on the first.
 */
package com.melsania.buy.youmaimai.ui.order.receipt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.myDialog.InputMethodLayout;

import me.crosswall.lib.coverflow.core.PagerContainer;

public class SelectSKMActivity_ViewBinding implements Unbinder {
  private SelectSKMActivity target;

  /**
   * The two clickable views are kept here only so unbind can detach their listeners.
   */
  private View view2131296787;

  private View view2131298605;

  @UiThread
  public SelectSKMActivity_ViewBinding(SelectSKMActivity target) {
    // Lookups start at the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSKMActivity_ViewBinding(final SelectSKMActivity target, View source) {
    this.target = target;

    View view;
    // The view at rl_parent must be an InputMethodLayout or a subclass, or the cast inside this
    // lookup throws.
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", InputMethodLayout.class);
    target.iv_alipay_wechat = Utils.findRequiredViewAsType(source, R.id.iv_alipay_wechat, "field 'iv_alipay_wechat'", ImageView.class);
    // The back icon is the first clickable view. Its debouncing listener forwards the tapped view
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_menu is bound as a plain field here with no click listener, so taps on it never reach
    // onViewClicked.
    target.tv_menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'container'", PagerContainer.class);
    // Each of the two PagerContainer lookups casts to that coverflow class, so both ids must use
    // it in the layout.
    target.container_bank = Utils.findRequiredViewAsType(source, R.id.pager_container_bank, "field 'container_bank'", PagerContainer.class);
    target.tv_tishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
    // rl_info is only stored here and gets no listener.
    target.rl_info = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rl_info'", RelativeLayout.class);
    target.rl_title_else = Utils.findRequiredViewAsType(source, R.id.rl_title_else, "field 'rl_title_else'", RelativeLayout.class);
    target.tv_typehint = Utils.findRequiredViewAsType(source, R.id.tv_typehint, "field 'tv_typehint'", TextView.class);
    target.tv_typehint_bank = Utils.findRequiredViewAsType(source, R.id.tv_typehint_bank, "field 'tv_typehint_bank'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_type_bank = Utils.findRequiredViewAsType(source, R.id.tv_type_bank, "field 'tv_type_bank'", TextView.class);
    // The confirm text is the second and last view wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_bottom_confirm, "field 'tv_bottom_confirm' and method 'onViewClicked'");
    target.tv_bottom_confirm = Utils.castView(view, R.id.tv_bottom_confirm, "field 'tv_bottom_confirm'", TextView.class);
    view2131298605 = view;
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
    SelectSKMActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the null check instead of reusing cleared
    // views.
    this.target = null;

    // All 15 fields bound in the constructor are set back to null, so the activity must not touch
    // them after unbinding.
    target.rl_parent = null;
    target.iv_alipay_wechat = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tv_menu = null;
    target.container = null;
    target.container_bank = null;
    target.tv_tishi = null;
    target.rl_info = null;
    target.rl_title_else = null;
    target.tv_typehint = null;
    target.tv_typehint_bank = null;
    target.tv_type = null;
    target.tv_type_bank = null;
    target.tv_bottom_confirm = null;

    // Only the two views that got listeners need detaching. The other 13 views were never given
    // one.
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131298605.setOnClickListener(null);
    view2131298605 = null;
  }
}
