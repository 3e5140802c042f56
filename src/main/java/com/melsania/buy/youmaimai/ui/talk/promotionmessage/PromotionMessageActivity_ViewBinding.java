/*
 * Connects PromotionMessageActivity to its layout. It looks up rl_list and sr_refresh in the given
 * root view, stores them in the activity's fields, and sends taps on iv_menu and iv_menu_right to
 * the activity's click method. unbind undoes this once, clearing those fields and removing both
 * listeners, and a second call throws IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.talk.promotionmessage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PromotionMessageActivity_ViewBinding implements Unbinder {
  private PromotionMessageActivity target;

  private View view2131297764;

  private View view2131297771;

  @UiThread
  public PromotionMessageActivity_ViewBinding(PromotionMessageActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionMessageActivity_ViewBinding(final PromotionMessageActivity target,
      View source) {
    this.target = target;

    View view;
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "method 'click'");
    view2131297764 = view;
    // Taps pass through ButterKnife's debouncing listener before reaching click, which filters out
    // rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_right, "method 'click'");
    view2131297771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionMessageActivity target = this.target;
    // target also serves as the bound flag, where null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list = null;
    target.sr_refresh = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    view2131297764.setOnClickListener(null);
    view2131297764 = null;
    view2131297771.setOnClickListener(null);
    view2131297771 = null;
  }
}
