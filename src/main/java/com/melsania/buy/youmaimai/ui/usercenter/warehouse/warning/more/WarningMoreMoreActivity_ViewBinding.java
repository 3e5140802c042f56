/*
 * Connects the activity's annotated fields to views in its layout and routes clicks on tv_confirm
 * and tv_menu to its click method. The one-argument constructor searches the window's decor view,
 * and the two-argument one takes any root view. Both clicked views are kept so unbind can detach
 * their listeners. unbind nulls the activity's view fields and may run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WarningMoreMoreActivity_ViewBinding implements Unbinder {
  private WarningMoreMoreActivity target;

  private View tvMenuView;
  private View tvConfirmView;

  @UiThread
  public WarningMoreMoreActivity_ViewBinding(WarningMoreMoreActivity target) {
    // The whole window's decor view serves as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarningMoreMoreActivity_ViewBinding(WarningMoreMoreActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, so the
    // layout must contain each bound id.
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    View view;
    // One lookup serves both the tv_confirm field and its click listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'click'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener drops rapid repeat taps, so one press does not finish the screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    // tv_menu gets only a click listener and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_menu, "method 'click'");
    tvMenuView = view;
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
    WarningMoreMoreActivity target = this.target;
    // A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_search = null;
    target.rv_list = null;
    target.et_search = null;
    target.tv_confirm = null;
    target.sr_refresh = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
  }
}
