/*
 * Binds the views of a group-management screen to fields of a BothGroupManageActivity and sends
 * clicks on nine views to the activity's onViewClicked. The constructor finds each view by id
 * under a root view and assigns the three text fields. It attaches a debouncing click listener to
 * each clickable view and keeps a reference to that view in a private field. unbind reverses this:
 * it clears the activity's fields, removes every listener and drops the stored references, and it
 * can succeed only once per binding.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class BothGroupManageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private BothGroupManageActivity target;

  /**
   * Kept only so unbind can remove this view's listener; each view field below does the same for
   * its own view.
   */
  private View view2131300604;

  private View view2131297550;

  private View view2131299523;

  private View view2131299418;

  private View view2131299611;

  private View view2131299452;

  private View view2131299423;

  private View view2131299360;

  private View view2131300795;

  @UiThread
  public BothGroupManageActivity_ViewBinding(BothGroupManageActivity target) {
    // Searches from the window's decor view, so every id must already be in the activity's layout;
    // call this after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BothGroupManageActivity_ViewBinding(final BothGroupManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // text only names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    // This view is both a field and a click target, so it is looked up once and then cast, not
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_close_group, "field 'tv_close_group' and method 'onViewClicked'");
    target.tv_close_group = Utils.castView(view, R.id.tv_close_group, "field 'tv_close_group'", TextView.class);
    view2131300604 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not run the action
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same method, so the activity must tell the views apart by
        // v's id.
        target.onViewClicked(v);
      }
    });
    // The activity has no field for the back view; it is held here only for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_permissions, "method 'onViewClicked'");
    view2131299523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_forward_permissions, "method 'onViewClicked'");
    view2131299418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_stealth_permissions, "method 'onViewClicked'");
    view2131299611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hidden_permissions, "method 'onViewClicked'");
    view2131299452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_friend_permissions, "method 'onViewClicked'");
    view2131299423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact_permissions, "method 'onViewClicked'");
    view2131299360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dissolve_group, "method 'onViewClicked'");
    view2131300795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BothGroupManageActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_menu = null;
    target.tv_close_group = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so views
    // that outlive it do not keep it reachable.
    view2131300604.setOnClickListener(null);
    view2131300604 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131299523.setOnClickListener(null);
    view2131299523 = null;
    view2131299418.setOnClickListener(null);
    view2131299418 = null;
    view2131299611.setOnClickListener(null);
    view2131299611 = null;
    view2131299452.setOnClickListener(null);
    view2131299452 = null;
    view2131299423.setOnClickListener(null);
    view2131299423 = null;
    view2131299360.setOnClickListener(null);
    view2131299360 = null;
    view2131300795.setOnClickListener(null);
    view2131300795 = null;
  }
}
