/*
 * Connects the annotated fields of OtherIncomeStatisticActivity to views in the layout and routes
 * clicks on five views to onViewClick; unbind reverses this. Each clickable view is kept in its
 * own field so unbind can remove its listener. target is cleared first, so a second unbind call
 * throws IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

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

public class OtherIncomeStatisticActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and serves as the guard against unbinding twice.
   */
  private OtherIncomeStatisticActivity target;

  /**
   * Each of these fields holds one clickable view so its listener can be detached later.
   */
  private View view2131297764;

  private View view2131297767;

  private View view2131296408;

  private View view2131297550;

  private View view2131300427;

  @UiThread
  public OtherIncomeStatisticActivity_ViewBinding(OtherIncomeStatisticActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherIncomeStatisticActivity_ViewBinding(final OtherIncomeStatisticActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // findRequiredView throws when the id is missing from the layout; the message names the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClick'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    view2131297764 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so rapid taps call onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_form, "field 'iv_menu_form' and method 'onViewClick'");
    target.iv_menu_form = Utils.castView(view, R.id.iv_menu_form, "field 'iv_menu_form'", ImageView.class);
    view2131297767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.belong_select_tv, "field 'belong_select_tv' and method 'onViewClick'");
    target.belong_select_tv = Utils.castView(view, R.id.belong_select_tv, "field 'belong_select_tv'", TextView.class);
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.all_price_tv = Utils.findRequiredViewAsType(source, R.id.all_price_tv, "field 'all_price_tv'", TextView.class);
    // iv_back and tv_back only receive a listener; the activity has no field for either.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClick'");
    view2131300427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherIncomeStatisticActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tv_title = null;
    target.iv_menu = null;
    target.iv_menu_form = null;
    target.recyclerView = null;
    target.belong_select_tv = null;
    target.all_price_tv = null;

    // Removing each listener stops clicks from reaching the unbound activity.
    view2131297764.setOnClickListener(null);
    view2131297764 = null;
    view2131297767.setOnClickListener(null);
    view2131297767 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131300427.setOnClickListener(null);
    view2131300427 = null;
  }
}
