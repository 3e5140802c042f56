/*
 * Connects the six annotated fields of NewDimensionActivity to views under a root view, and sends
 * clicks on the back icon, the menu text and the append button to onViewClicked. Those three views
 * are also held here so unbind can remove their listeners after nulling the target's fields.
 * Because target is already null after the first unbind, a second call throws.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class NewDimensionActivity_ViewBinding implements Unbinder {
  private NewDimensionActivity target;

  private View view2131297550;

  private View view2131301151;

  private View view2131296470;

  @UiThread
  public NewDimensionActivity_ViewBinding(NewDimensionActivity target) {
    // Lookups start from the decor view, so the layout must be set first; NewDimensionActivity
    // calls ButterKnife.bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDimensionActivity_ViewBinding(final NewDimensionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_Menu' and method 'onViewClicked'");
    target.tv_Menu = Utils.castView(view, R.id.tv_menu, "field 'tv_Menu'", TextView.class);
    view2131301151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_Dimensionname = Utils.findRequiredViewAsType(source, R.id.et_dimensionname_newdimension, "field 'et_Dimensionname'", TextView.class);
    target.rl_Dimensionlist = Utils.findRequiredViewAsType(source, R.id.rl_dimensionlist_newdimension, "field 'rl_Dimensionlist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_append_newdimension, "field 'bt_Append' and method 'onViewClicked'");
    target.bt_Append = Utils.castView(view, R.id.bt_append_newdimension, "field 'bt_Append'", Button.class);
    view2131296470 = view;
    // The simulated append click in onCreate also passes through this listener on its way to
    // onViewClicked.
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
    NewDimensionActivity target = this.target;
    // Stops a repeated unbind from running against bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_Menu = null;
    target.et_Dimensionname = null;
    target.rl_Dimensionlist = null;
    target.bt_Append = null;

    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131301151.setOnClickListener(null);
    view2131301151 = null;
    view2131296470.setOnClickListener(null);
    view2131296470 = null;
  }
}
