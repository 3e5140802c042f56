/*
 * Binds ContactMainFragment's two tab buttons, tab bar and menu icon, and routes clicks on the
 * three clickable ones to onViewClick. Each click goes through DebouncingOnClickListener, which
 * ignores rapid repeat clicks. The clickable views are also kept in fields of their own so unbind
 * can detach their listeners after clearing the fragment's fields. A second unbind throws because
 * the target is already null.
 */
package com.melsania.buy.youmaimai.fragment;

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

public class ContactMainFragment_ViewBinding implements Unbinder {
  private ContactMainFragment target;

  private View saleBtnView;

  private View prBtnView;

  private View ivMenuView;

  @UiThread
  public ContactMainFragment_ViewBinding(final ContactMainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fetches the view once so the same object can both fill the field and
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.sale_btn, "field 'saleBtn' and method 'onViewClick'");
    target.saleBtn = Utils.castView(view, R.id.sale_btn, "field 'saleBtn'", TextView.class);
    saleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pr_btn, "field 'prBtn' and method 'onViewClick'");
    target.prBtn = Utils.castView(view, R.id.pr_btn, "field 'prBtn'", TextView.class);
    prBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClick'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saleBtn = null;
    target.prBtn = null;
    target.llTab = null;
    target.iv_menu = null;

    // Removing the listeners drops their references to the fragment, which would otherwise keep
    // the fragment reachable from its views.
    saleBtnView.setOnClickListener(null);
    saleBtnView = null;
    prBtnView.setOnClickListener(null);
    prBtnView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
  }
}
