/*
 * Connects an IMStoreExpansionActivity to the views under a root view. The constructor fills all
 * eighteen view fields and gives iv_back, tv_menu and ll_bottom debouncing listeners that call
 * onViewClicked. That method picks the action from the view's id. These three views are also kept
 * in this class's own fields, so unbind can detach their listeners after clearing the activity's
 * fields. Calling unbind a second time throws.
 */
package com.melsania.buy.youmaimai.chat.systemsettings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class IMStoreExpansionActivity_ViewBinding implements Unbinder {
  private IMStoreExpansionActivity target;

  /**
   * view2131297550, view2131301151 and view2131298152 hold the three clickable views so their
   * listeners can be removed in unbind.
   */
  private View view2131297550;

  private View view2131301151;

  private View view2131298152;

  @UiThread
  public IMStoreExpansionActivity_ViewBinding(IMStoreExpansionActivity target) {
    // Searches from the decor view, so setContentView must already have run. A missing id makes
    // findRequiredView throw with the field description in the message.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMStoreExpansionActivity_ViewBinding(final IMStoreExpansionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    view2131297550 = view;
    // The debouncing listener ignores clicks that come before the previous one is handled. A
    // double tap on back therefore calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    // tv_menu still gets a listener even though the activity hides it and its switch has no case
    // for it.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_Menu' and method 'onViewClicked'");
    target.tv_Menu = Utils.castView(view, R.id.tv_menu, "field 'tv_Menu'", TextView.class);
    view2131301151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These rows and labels are only stored, not clicked, so unbind just nulls them.
    target.rl_name = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rl_name'", RelativeLayout.class);
    target.tv_name_title = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tv_name_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rl_goods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rl_goods'", RelativeLayout.class);
    target.tv_goods_title = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tv_goods_title'", TextView.class);
    target.tv_goods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tv_goods'", TextView.class);
    target.rl_in = Utils.findRequiredViewAsType(source, R.id.rl_in, "field 'rl_in'", RelativeLayout.class);
    target.tv_in_title = Utils.findRequiredViewAsType(source, R.id.tv_in_title, "field 'tv_in_title'", TextView.class);
    target.tv_in = Utils.findRequiredViewAsType(source, R.id.tv_in, "field 'tv_in'", TextView.class);
    target.rl_share_person = Utils.findRequiredViewAsType(source, R.id.rl_share_person, "field 'rl_share_person'", RelativeLayout.class);
    target.tv_share_person_title = Utils.findRequiredViewAsType(source, R.id.tv_share_person_title, "field 'tv_share_person_title'", TextView.class);
    target.tv_share_person = Utils.findRequiredViewAsType(source, R.id.tv_share_person, "field 'tv_share_person'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    // The whole ll_bottom layout is the click target, so a tap anywhere on it, including on
    // tv_bottom, reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom' and method 'onViewClicked'");
    target.ll_bottom = Utils.castView(view, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view2131298152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMStoreExpansionActivity target = this.target;
    // target is cleared right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_Menu = null;
    target.rl_name = null;
    target.tv_name_title = null;
    target.tv_name = null;
    target.rl_goods = null;
    target.tv_goods_title = null;
    target.tv_goods = null;
    target.rl_in = null;
    target.tv_in_title = null;
    target.tv_in = null;
    target.rl_share_person = null;
    target.tv_share_person_title = null;
    target.tv_share_person = null;
    target.tv_hint = null;
    target.ll_bottom = null;
    target.tv_bottom = null;

    // Detaching each listener drops the anonymous class's reference to the activity. Each field is
    // then nulled so the binding holds no views.
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131301151.setOnClickListener(null);
    view2131301151 = null;
    view2131298152.setOnClickListener(null);
    view2131298152 = null;
  }
}
