/*
 * Connects CheckBankAccountInfoActivity's annotated fields to views in its layout and routes
 * clicks on the back, menu and second menu views to onViewClicked. The constructor must run after
 * the activity's content view exists, because each lookup through Utils fails when an id is
 * missing. unbind reverses all of this once: it clears the activity's view fields and detaches the
 * three click listeners, and a second call throws.
 */
package com.melsania.buy.youmaimai.ui.usercenter.customermanage.designatedaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CheckBankAccountInfoActivity_ViewBinding implements Unbinder {
  private CheckBankAccountInfoActivity target;

  /**
   * Clickable views are kept so that unbind can remove their listeners later.
   */
  private View ivBackView;
  private View tvMenuView;
  private View tvMenu2View;

  @UiThread
  public CheckBankAccountInfoActivity_ViewBinding(CheckBankAccountInfoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckBankAccountInfoActivity_ViewBinding(final CheckBankAccountInfoActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives right after an accepted one, so a quick
    // double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in a single step.
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_Menu' and method 'onViewClicked'");
    target.tv_Menu = Utils.castView(view, R.id.tv_menu, "field 'tv_Menu'", TextView.class);
    tvMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu2, "field 'tv_Menu2' and method 'onViewClicked'");
    target.tv_Menu2 = Utils.castView(view, R.id.tv_menu2, "field 'tv_Menu2'", TextView.class);
    tvMenu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_skm = Utils.findRequiredViewAsType(source, R.id.ll_skm, "field 'll_skm'", LinearLayout.class);
    target.iv_Icon = Utils.findRequiredViewAsType(source, R.id.iv_icon_checkbankaccountinfo, "field 'iv_Icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckBankAccountInfoActivity target = this.target;
    // Clearing target first makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_Menu = null;
    target.tv_Menu2 = null;
    target.ll_skm = null;
    target.iv_Icon = null;
    target.tv_name = null;
    target.ll_empty = null;
    target.tv_empty = null;

    // Detaching the listeners drops the anonymous listeners, which hold references back to the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    tvMenu2View.setOnClickListener(null);
    tvMenu2View = null;
  }
}
