/*
 * Connects a ReceivableListActivity to its layout: each required view is looked up by resource id,
 * stored in a field of the activity, and for nine views given a click listener that forwards to
 * the activity's click method. The constructor does every lookup in one pass against a single root
 * view, by default the window's decor view. unbind undoes this by clearing the activity's fields
 * and detaching the listeners, and it may run only once. The private view fields exist only so
 * unbind can reach the views whose listeners it must detach.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReceivableListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind and then acts as the marker that bindings
   * are already cleared.
   */
  private ReceivableListActivity target;

  /**
   * Each of these fields keeps one view that received a click listener, paired with the listener
   * installed in the constructor, so unbind can detach it later.
   */
  private View view2131297550;

  private View view2131297995;

  private View view2131297782;

  private View view2131296503;

  private View view2131301841;

  private View view2131300819;

  private View view2131297921;

  private View view2131299864;

  private View view2131296584;

  /**
   * Binds against the whole window, so the activity's layout must already be inflated into it, or
   * the required lookups below fail.
   */
  @UiThread
  public ReceivableListActivity_ViewBinding(ReceivableListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivableListActivity_ViewBinding(final ReceivableListActivity target, View source) {
    this.target = target;

    View view;
    // The description string only names the field and method that need this view, and is used in
    // the error raised when the id is missing from the source view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    // castView checks that the found view really is an ImageView before it is assigned to the
    // activity's field.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297550 = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap reaches
    // target.click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.bettom_view_layout = Utils.findRequiredViewAsType(source, R.id.bettom_view_layout, "field 'bettom_view_layout'", RelativeLayout.class);
    // top_xian is bound as a plain View with no cast, so any view type under that id is accepted.
    target.top_xian = Utils.findRequiredView(source, R.id.top_xian, "field 'top_xian'");
    target.top_view_layout = Utils.findRequiredViewAsType(source, R.id.top_view_layout, "field 'top_view_layout'", LinearLayout.class);
    target.share_view_layout = Utils.findRequiredViewAsType(source, R.id.share_view_layout, "field 'share_view_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_wjs, "field 'iv_wjs' and method 'click'");
    target.iv_wjs = Utils.castView(view, R.id.iv_wjs, "field 'iv_wjs'", ImageView.class);
    view2131297995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'click'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    view2131297782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_now_surplus_all = Utils.findRequiredViewAsType(source, R.id.tv_now_surplus_all, "field 'tv_now_surplus_all'", TextView.class);
    target.tv_now_surplus_all_title = Utils.findRequiredViewAsType(source, R.id.tv_now_surplus_all_title, "field 'tv_now_surplus_all_title'", TextView.class);
    // The field rv_list is bound to the id v_registerorder_list; the field name and the id name
    // differ.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.v_registerorder_list, "field 'rv_list'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_new, "field 'bt_new' and method 'click'");
    target.bt_new = Utils.castView(view, R.id.bt_new, "field 'bt_new'", Button.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rl_new = Utils.findRequiredViewAsType(source, R.id.rl_new, "field 'rl_new'", RelativeLayout.class);
    target.ll_select_time = Utils.findRequiredViewAsType(source, R.id.ll_select_time, "field 'll_select_time'", LinearLayout.class);
    // The start and end time views are clickable, and all the clickable views share the single
    // click handler, which must tell them apart by the view passed to it.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'click'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    view2131301841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'click'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    view2131300819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_share, "field 'iv_show_share' and method 'click'");
    target.iv_show_share = Utils.castView(view, R.id.iv_show_share, "field 'iv_show_share'", ImageView.class);
    view2131297921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'share_btn' and method 'click'");
    target.share_btn = Utils.castView(view, R.id.share_btn, "field 'share_btn'", TextView.class);
    view2131299864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.customer_name_tv = Utils.findRequiredViewAsType(source, R.id.customer_name_tv, "field 'customer_name_tv'", TextView.class);
    // sr_refresh is bound to the id pr_goodsmform.
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.pr_goodsmform, "field 'sr_refresh'", SmartRefreshLayout.class);
    // cancel_share_btn only gets a click listener; the activity has no field for it, so this
    // private field is the only reference to it.
    view = Utils.findRequiredView(source, R.id.cancel_share_btn, "method 'click'");
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call super, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReceivableListActivity target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that any later call trips the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.bettom_view_layout = null;
    target.top_xian = null;
    target.top_view_layout = null;
    target.share_view_layout = null;
    target.iv_wjs = null;
    target.iv_more = null;
    target.tv_now_surplus_all = null;
    target.tv_now_surplus_all_title = null;
    target.rv_list = null;
    target.ll_empty = null;
    target.et_search = null;
    target.bt_new = null;
    target.rl_new = null;
    target.ll_select_time = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.iv_show_share = null;
    target.share_btn = null;
    target.customer_name_tv = null;
    target.sr_refresh = null;

    // The anonymous listeners capture the activity, so detaching them stops these views from
    // holding the activity after unbinding.
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131297995.setOnClickListener(null);
    view2131297995 = null;
    view2131297782.setOnClickListener(null);
    view2131297782 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131301841.setOnClickListener(null);
    view2131301841 = null;
    view2131300819.setOnClickListener(null);
    view2131300819 = null;
    view2131297921.setOnClickListener(null);
    view2131297921 = null;
    view2131299864.setOnClickListener(null);
    view2131299864 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
  }
}
