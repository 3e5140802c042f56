/*
 * Binds ContactsListActivity's views and clicks to its layout. The constructor looks up each view
 * by id, stores it in the activity's fields, and routes clicks on the back icon, menu text and add
 * button to onViewClicked. unbind reverses this and may run only once.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ContactsListActivity_ViewBinding implements Unbinder {
  private ContactsListActivity target;

  private View view2131297550;

  private View view2131301151;

  private View view2131300313;

  @UiThread
  public ContactsListActivity_ViewBinding(ContactsListActivity target) {
    // The window's decor view is the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactsListActivity_ViewBinding(final ContactsListActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is missing from the layout or the view has the wrong
    // type, so a layout that drops one of these ids fails at bind time.
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    target.lv_Contacts = Utils.findRequiredViewAsType(source, R.id.rl_contactslist, "field 'lv_Contacts'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    view2131297550 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view2131301151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add button is wired only for clicks; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view2131300313 = view;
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
    ContactsListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title = null;
    target.lv_Contacts = null;
    target.iv_Back = null;
    target.tv_menu = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131301151.setOnClickListener(null);
    view2131301151 = null;
    view2131300313.setOnClickListener(null);
    view2131300313 = null;
  }
}
