/*
 * Wires an IMOtherActivity's views to its fields and sends clicks on nine views to its one
 * onViewClicked handler, then undoes that wiring in unbind. The constructor looks up each view by
 * id under a source view and casts it to the field's type; ButterKnife's Utils throws if a
 * required view is missing or has the wrong type. The nine clickable views are also kept in
 * private fields so unbind can detach their listeners. unbind clears the activity's view fields
 * and the listeners, and a binding can be unbound once.
 */
package com.melsania.buy.youmaimai.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IMOtherActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private IMOtherActivity target;

  /**
   * These hold the clickable views so unbind can remove their listeners; five of them (tv_back,
   * the pending and processed rows, and the two myteam rows) have no matching field on the
   * activity.
   */
  private View ivBackClick;
  private View ivMenuClick;
  private View llDisConnectClick;
  private View llImorderRejectClick;
  private View tvBackClick;
  private View llImorderPendingClick;
  private View llImorderProcessedClick;
  private View llMyteamSyydClick;
  private View llMyteamCcssClick;

  @UiThread
  public IMOtherActivity_ViewBinding(IMOtherActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be in
    // place, or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMOtherActivity_ViewBinding(final IMOtherActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, then copied into that view's own private field
    // before the next lookup overwrites it.
    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.chatList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'chatList'", RecyclerView.class);
    // A view that is both a field and a click source is found once as a plain View and then cast,
    // so the field and the listener share one instance; the description string names both uses so
    // a lookup error can report them.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // The debouncing listener drops a click that arrives too soon after one already being handled,
    // then passes the clicked view on so the shared handler can tell which of the nine views
    // fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    ivMenuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.chat_include_bottom = Utils.findRequiredViewAsType(source, R.id.chat_include_bottom, "field 'chat_include_bottom'", LinearLayout.class);
    target.chat_include_bottom_myteam = Utils.findRequiredViewAsType(source, R.id.chat_include_bottom_myteam, "field 'chat_include_bottom_myteam'", LinearLayout.class);
    target.tv_imorder_num = Utils.findRequiredViewAsType(source, R.id.tv_imorder_num, "field 'tv_imorder_num'", TextView.class);
    target.tv_imorder_num2 = Utils.findRequiredViewAsType(source, R.id.tv_imorder_num2, "field 'tv_imorder_num2'", TextView.class);
    target.tv_imorder_num3 = Utils.findRequiredViewAsType(source, R.id.tv_imorder_num3, "field 'tv_imorder_num3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dis_connect, "field 'll_dis_connect' and method 'onViewClicked'");
    target.ll_dis_connect = Utils.castView(view, R.id.ll_dis_connect, "field 'll_dis_connect'", LinearLayout.class);
    llDisConnectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_dis_connect = Utils.findRequiredViewAsType(source, R.id.tv_dis_connect, "field 'tv_dis_connect'", TextView.class);
    target.tv_imorder_pending = Utils.findRequiredViewAsType(source, R.id.tv_imorder_pending, "field 'tv_imorder_pending'", TextView.class);
    target.tv_imorder_processed = Utils.findRequiredViewAsType(source, R.id.tv_imorder_processed, "field 'tv_imorder_processed'", TextView.class);
    target.tv_imorder_reject = Utils.findRequiredViewAsType(source, R.id.tv_imorder_reject, "field 'tv_imorder_reject'", TextView.class);
    target.iv_imorder_reject = Utils.findRequiredViewAsType(source, R.id.iv_imorder_reject, "field 'iv_imorder_reject'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_imorder_reject, "field 'll_imorder_reject' and method 'onViewClicked'");
    target.ll_imorder_reject = Utils.castView(view, R.id.ll_imorder_reject, "field 'll_imorder_reject'", LinearLayout.class);
    llImorderRejectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.v_imorder_reject = Utils.findRequiredView(source, R.id.v_imorder_reject, "field 'v_imorder_reject'");
    // Bound for its click only: the description names just the method, and no activity field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_imorder_pending, "method 'onViewClicked'");
    llImorderPendingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_imorder_processed, "method 'onViewClicked'");
    llImorderProcessedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myteam_syyd, "method 'onViewClicked'");
    llMyteamSyydClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myteam_ccss, "method 'onViewClicked'");
    llMyteamCcssClick = view;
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
    IMOtherActivity target = this.target;
    // A second unbind on the same binding ends here, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the binding is marked unbound even while the rest of the
    // teardown runs.
    this.target = null;

    // Nulls each view field assigned in the constructor, so after unbind the activity no longer
    // refers to these views.
    target.smartRefreshLayout = null;
    target.chatList = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tv_menu = null;
    target.iv_menu = null;
    target.rootLayout = null;
    target.chat_include_bottom = null;
    target.chat_include_bottom_myteam = null;
    target.tv_imorder_num = null;
    target.tv_imorder_num2 = null;
    target.tv_imorder_num3 = null;
    target.ll_dis_connect = null;
    target.tv_dis_connect = null;
    target.tv_imorder_pending = null;
    target.tv_imorder_processed = null;
    target.tv_imorder_reject = null;
    target.iv_imorder_reject = null;
    target.ll_imorder_reject = null;
    target.v_imorder_reject = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable; every stored view was set in the constructor, so none is null here on a
    // first unbind.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    ivMenuClick.setOnClickListener(null);
    ivMenuClick = null;
    llDisConnectClick.setOnClickListener(null);
    llDisConnectClick = null;
    llImorderRejectClick.setOnClickListener(null);
    llImorderRejectClick = null;
    tvBackClick.setOnClickListener(null);
    tvBackClick = null;
    llImorderPendingClick.setOnClickListener(null);
    llImorderPendingClick = null;
    llImorderProcessedClick.setOnClickListener(null);
    llImorderProcessedClick = null;
    llMyteamSyydClick.setOnClickListener(null);
    llMyteamSyydClick = null;
    llMyteamCcssClick.setOnClickListener(null);
    llMyteamCcssClick = null;
  }
}
