/*
 * Connects HidePersonGridActivity's annotated fields to its layout views and sends clicks on the
 * back and menu views to onViewClicked. Views are found under a root view. The two clickable views
 * are kept so unbind can remove their listeners, and unbind clears each bound field so the
 * activity no longer refers to its views.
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

public class HidePersonGridActivity_ViewBinding implements Unbinder {
  private HidePersonGridActivity target;

  private View ivBackClickView;

  private View tvMenuClickView;

  @UiThread
  public HidePersonGridActivity_ViewBinding(HidePersonGridActivity target) {
    // The search root defaults to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HidePersonGridActivity_ViewBinding(final HidePersonGridActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_Menu' and method 'onViewClicked'");
    target.tv_Menu = Utils.castView(view, R.id.tv_menu, "field 'tv_Menu'", TextView.class);
    tvMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Throws an exception naming the field if the view is missing or is not a DemoGridView.
    target.gv_client_worker = Utils.findRequiredViewAsType(source, R.id.gv_client_worker, "field 'gv_client_worker'", DemoGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HidePersonGridActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_Menu = null;
    target.gv_client_worker = null;

    // Detaches the debounced click listeners, which hold a reference to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvMenuClickView.setOnClickListener(null);
    tvMenuClickView = null;
  }
}
