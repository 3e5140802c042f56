/*
 * Binds the views of a MultipleAccountsActivity to its fields and routes taps on three of them
 * (back, add account, confirm) to the activity's onViewClicked. The constructor looks up every
 * required id under a root view, casts each one to its field's type, and attaches a debounced
 * click listener to the three clickable views. Those three views are also kept in their own
 * fields, so that unbind can later remove their listeners. unbind nulls every field it set and
 * detaches those listeners. It may run only once: a second call throws.
 */
package com.melsania.buy.youmaimai.ui.order.receipt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class MultipleAccountsActivity_ViewBinding implements Unbinder {
  private MultipleAccountsActivity target;

  private View view2131297550;

  private View view2131297530;

  private View view2131300633;

  @UiThread
  public MultipleAccountsActivity_ViewBinding(MultipleAccountsActivity target) {
    // Uses the window's decor view as the search root, so every required id must exist somewhere
    // in the activity's content; ButterKnife throws if a required view is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultipleAccountsActivity_ViewBinding(final MultipleAccountsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView returns the raw view so it can also be kept in a field for unbind; castView
    // then checks that it really is an ImageView before it is assigned.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297550 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
    // dispatched, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in one step, and nothing else keeps a
    // reference to them.
    target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_order_money = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tv_order_money'", TextView.class);
    target.tv_perfer_money = Utils.findRequiredViewAsType(source, R.id.tv_perfer_money, "field 'tv_perfer_money'", TextView.class);
    target.tv_receivable_money = Utils.findRequiredViewAsType(source, R.id.tv_receivable_money, "field 'tv_receivable_money'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_account, "field 'iv_add_account' and method 'onViewClicked'");
    target.iv_add_account = Utils.castView(view, R.id.iv_add_account, "field 'iv_add_account'", ImageView.class);
    view2131297530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_multiple_account = Utils.findRequiredViewAsType(source, R.id.rl_multiple_account, "field 'rl_multiple_account'", RecyclerView.class);
    target.tv_all_money_title = Utils.findRequiredViewAsType(source, R.id.tv_all_money_title, "field 'tv_all_money_title'", TextView.class);
    target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
    // The confirm view must be a Button here, unlike the back and add-account views, which are
    // ImageViews.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onViewClicked'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", Button.class);
    view2131300633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.et_perfer_money = Utils.findRequiredViewAsType(source, R.id.et_perfer_money, "field 'et_perfer_money'", EditText.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleAccountsActivity target = this.target;
    // target is cleared just below, so a second unbind finds null here and fails instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.iv_menu = null;
    target.tvTitle = null;
    target.tv_order_money = null;
    target.tv_perfer_money = null;
    target.tv_receivable_money = null;
    target.tv_account = null;
    target.iv_add_account = null;
    target.rl_multiple_account = null;
    target.tv_all_money_title = null;
    target.tv_all_money = null;
    target.tv_confirm = null;
    target.et_perfer_money = null;
    target.rl_parent = null;

    // The anonymous listeners capture target, so removing them from the stored views stops those
    // views from keeping the activity reachable after unbind.
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131297530.setOnClickListener(null);
    view2131297530 = null;
    view2131300633.setOnClickListener(null);
    view2131300633 = null;
  }
}
