/*
 * ButterKnife binding for AdministratorListActivity. The constructor finds each annotated view in
 * the source view and casts it into the activity's fields. It also gives the back arrow and the
 * menu text debouncing click listeners that both forward to onViewClicked. unbind nulls those
 * fields, detaches the listeners and may run only once.
 */
package com.melsania.buy.youmaimai.activity;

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

public class AdministratorListActivity_ViewBinding implements Unbinder {
  private AdministratorListActivity target;

  private View ivBackView;
  private View tvMenuView;

  @UiThread
  public AdministratorListActivity_ViewBinding(AdministratorListActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministratorListActivity_ViewBinding(final AdministratorListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the layout; the description string is used in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    // Kept so unbind can remove the listener later.
    ivBackView = view;
    // The debouncing listener ignores further clicks that arrive while one is being handled, so a
    // double tap does not finish the activity or open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relt_admin = Utils.findRequiredViewAsType(source, R.id.relt_admin_administratorlist, "field 'relt_admin'", RelativeLayout.class);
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
    target.iv_Headportrait = Utils.findRequiredViewAsType(source, R.id.iv_headportrait_administratorlist, "field 'iv_Headportrait'", ImageView.class);
    target.tv_Adminname = Utils.findRequiredViewAsType(source, R.id.tv_adminname_administratorlist, "field 'tv_Adminname'", TextView.class);
    target.tv_Adminposition = Utils.findRequiredViewAsType(source, R.id.tv_adminposition_administratorlist, "field 'tv_Adminposition'", TextView.class);
    target.tv_Admintel = Utils.findRequiredViewAsType(source, R.id.tv_admintel_administratorlist, "field 'tv_Admintel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdministratorListActivity target = this.target;
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Back = null;
    target.relt_admin = null;
    target.tv_Title = null;
    target.tv_Menu = null;
    target.iv_Headportrait = null;
    target.tv_Adminname = null;
    target.tv_Adminposition = null;
    target.tv_Admintel = null;

    // Detaching the listeners stops the views from keeping references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
  }
}
