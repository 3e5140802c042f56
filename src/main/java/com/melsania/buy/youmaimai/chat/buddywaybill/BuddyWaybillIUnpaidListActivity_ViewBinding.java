/*
 * Binds the views of BuddyWaybillIUnpaidListActivity's layout to 21 of the activity's fields and
 * routes clicks from five of those views to the activity's click(View) method. The constructor
 * finds each view by resource id under a root view and stores it on the activity. Where a view
 * needs a listener, it also keeps that view in a field of its own. unbind() must run at most once:
 * it clears the activity's view fields, then detaches and forgets each listener.
 */
package com.melsania.buy.youmaimai.chat.buddywaybill;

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

public class BuddyWaybillIUnpaidListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); a null here means the bindings are already cleared.
   */
  private BuddyWaybillIUnpaidListActivity target;

  /**
   * Kept only so unbind() can remove the listener again, because tv_menu gets both a field and a
   * click handler.
   */
  private View tvMenuClickView;

  private View llPrintStyle1ClickView;

  private View llPrintStyle2ClickView;

  private View llPrintStyle3ClickView;

  private View ivBackClickView;

  @UiThread
  public BuddyWaybillIUnpaidListActivity_ViewBinding(BuddyWaybillIUnpaidListActivity target) {
    // Uses the window's decor view as the root, so every lookup below searches the whole activity
    // layout; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuddyWaybillIUnpaidListActivity_ViewBinding(final BuddyWaybillIUnpaidListActivity target,
      View source) {
    // Stored first so that unbind() can later reach the activity and clear its fields.
    this.target = target;

    // Scratch reference reused for each view that needs both a typed field and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // string only names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Looked up as a plain View and cast afterwards, so the same instance is stored on the
    // activity and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuClickView = view;
    // DebouncingOnClickListener drops further clicks while one is still pending, so a fast double
    // tap calls click once; every handler here goes to the same click(View), which has to tell
    // views apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_title2 = Utils.findRequiredViewAsType(source, R.id.ll_title2, "field 'll_title2'", LinearLayout.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.tv_purchase2 = Utils.findRequiredViewAsType(source, R.id.tv_purchase2, "field 'tv_purchase2'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // Only the three ll_print_style rows take clicks; their tv_ and view_ children are bound as
    // fields with no listener.
    view = Utils.findRequiredView(source, R.id.ll_print_style_1, "field 'll_print_style_1' and method 'click'");
    target.ll_print_style_1 = Utils.castView(view, R.id.ll_print_style_1, "field 'll_print_style_1'", LinearLayout.class);
    llPrintStyle1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_print_style_1 = Utils.findRequiredViewAsType(source, R.id.tv_print_style_1, "field 'tv_print_style_1'", TextView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.view_print_style_1 = Utils.findRequiredView(source, R.id.view_print_style_1, "field 'view_print_style_1'");
    view = Utils.findRequiredView(source, R.id.ll_print_style_2, "field 'll_print_style_2' and method 'click'");
    target.ll_print_style_2 = Utils.castView(view, R.id.ll_print_style_2, "field 'll_print_style_2'", LinearLayout.class);
    llPrintStyle2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_print_style_2 = Utils.findRequiredViewAsType(source, R.id.tv_print_style_2, "field 'tv_print_style_2'", TextView.class);
    target.view_print_style_2 = Utils.findRequiredView(source, R.id.view_print_style_2, "field 'view_print_style_2'");
    view = Utils.findRequiredView(source, R.id.ll_print_style_3, "field 'll_print_style_3' and method 'click'");
    target.ll_print_style_3 = Utils.castView(view, R.id.ll_print_style_3, "field 'll_print_style_3'", LinearLayout.class);
    llPrintStyle3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_print_style_3 = Utils.findRequiredViewAsType(source, R.id.tv_print_style_3, "field 'tv_print_style_3'", TextView.class);
    target.view_print_style_3 = Utils.findRequiredView(source, R.id.view_print_style_3, "field 'view_print_style_3'");
    target.ll_screen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'll_screen'", LinearLayout.class);
    target.ll_count_price = Utils.findRequiredViewAsType(source, R.id.ll_count_price, "field 'll_count_price'", LinearLayout.class);
    target.tv_wfk = Utils.findRequiredViewAsType(source, R.id.tv_wfk, "field 'tv_wfk'", TextView.class);
    target.tv_je = Utils.findRequiredViewAsType(source, R.id.tv_je, "field 'tv_je'", TextView.class);
    // iv_back gets a listener but no activity field, so ivBackClickView is the only reference held
    // to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    ivBackClickView = view;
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
    // Copies the target and nulls the field before any clearing, so a second call reaches the
    // check and throws instead of running twice.
    BuddyWaybillIUnpaidListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so the activity no longer holds these views.
    target.tv_title = null;
    target.tv_menu = null;
    target.ll_title2 = null;
    target.tv_title2 = null;
    target.tv_purchase2 = null;
    target.et_search = null;
    target.rl_refresh = null;
    target.rv_list = null;
    target.ll_print_style_1 = null;
    target.tv_print_style_1 = null;
    target.view_print_style_1 = null;
    target.ll_print_style_2 = null;
    target.tv_print_style_2 = null;
    target.view_print_style_2 = null;
    target.ll_print_style_3 = null;
    target.tv_print_style_3 = null;
    target.view_print_style_3 = null;
    target.ll_screen = null;
    target.ll_count_price = null;
    target.tv_wfk = null;
    target.tv_je = null;

    // Each anonymous listener captures the activity, so removing it from the view drops that
    // reference as well.
    tvMenuClickView.setOnClickListener(null);
    tvMenuClickView = null;
    llPrintStyle1ClickView.setOnClickListener(null);
    llPrintStyle1ClickView = null;
    llPrintStyle2ClickView.setOnClickListener(null);
    llPrintStyle2ClickView = null;
    llPrintStyle3ClickView.setOnClickListener(null);
    llPrintStyle3ClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
