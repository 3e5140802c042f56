/*
 * Connects the layout of DeleteTransferActivity to that activity's fields and routes taps to its
 * click method. The constructor looks up each required view by id in the given root. Where the
 * field has a specific type, it casts the view. Each clickable view gets a debouncing listener
 * that passes the tapped view to target.click. The clickable views are also kept in private fields
 * so unbind can later remove their listeners. unbind may run only once after construction: it
 * clears the target's view fields and the listeners, and a second call throws
 * IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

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

/**
 * Holds the bound activity plus one reference per view that received a click listener. Views bound
 * only as fields, such as rv_site or ll_bottom, need no reference here, because unbind just nulls
 * the activity field for them.
 */
public class DeleteTransferActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here marks the bindings as already
   * cleared.
   */
  private DeleteTransferActivity target;

  private View viewTvSite;

  private View viewTvMenu;

  private View viewTvLeft;

  private View viewTvRight;

  private View viewTvAddTransfer;

  private View viewIvCount;

  private View viewIvCountScreen;

  private View viewLlRealTime;

  private View viewLlDay;

  private View viewLlWeek;

  private View viewLlMonth;

  private View viewIvTimeBack;

  @UiThread
  public DeleteTransferActivity_ViewBinding(DeleteTransferActivity target) {
    // Uses the window's decor view as the search root, so every id below must be present somewhere
    // in the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is missing or has the wrong view type, Utils throws with
   * the quoted description. The layout and these ids must therefore change together.
   */
  @UiThread
  public DeleteTransferActivity_ViewBinding(final DeleteTransferActivity target, View source) {
    this.target = target;

    // Reused temporary for each clickable view, which is looked up once, cast into the activity
    // field, stored for unbind and then given its listener.
    View view;
    target.rv_site = Utils.findRequiredViewAsType(source, R.id.rv_site, "field 'rv_site'", RecyclerView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_site, "field 'tv_site' and method 'click'");
    target.tv_site = Utils.castView(view, R.id.tv_site, "field 'tv_site'", TextView.class);
    viewTvSite = view;
    // DebouncingOnClickListener drops rapid repeat taps. Every clickable view calls the same
    // target.click(v), so that method must tell the views apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    viewTvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_real_time = Utils.findRequiredViewAsType(source, R.id.tv_real_time, "field 'tv_real_time'", TextView.class);
    target.tv_start_end_time = Utils.findRequiredViewAsType(source, R.id.tv_start_end_time, "field 'tv_start_end_time'", TextView.class);
    target.ll_show_time_screen = Utils.findRequiredViewAsType(source, R.id.ll_show_time_screen, "field 'll_show_time_screen'", LinearLayout.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    // v_site_line is bound as a plain View with no cast, so any view type in the layout satisfies
    // it.
    target.v_site_line = Utils.findRequiredView(source, R.id.v_site_line, "field 'v_site_line'");
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'click'");
    target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
    viewTvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'click'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_transfer, "field 'tv_add_transfer' and method 'click'");
    target.tv_add_transfer = Utils.castView(view, R.id.tv_add_transfer, "field 'tv_add_transfer'", TextView.class);
    viewTvAddTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_count, "field 'iv_count' and method 'click'");
    target.iv_count = Utils.castView(view, R.id.iv_count, "field 'iv_count'", ImageView.class);
    viewIvCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_count_screen, "field 'iv_count_screen' and method 'click'");
    target.iv_count_screen = Utils.castView(view, R.id.iv_count_screen, "field 'iv_count_screen'", ImageView.class);
    viewIvCountScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // The four ll_ views and iv_time_back have no activity field, so they are looked up only to
    // attach the listener, and the description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_real_time, "method 'click'");
    viewLlRealTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_day, "method 'click'");
    viewLlDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_week, "method 'click'");
    viewLlWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_month, "method 'click'");
    viewLlMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_time_back, "method 'click'");
    viewIvTimeBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local and clears the field before any view work, so a repeated call
    // hits the exception instead of running twice.
    DeleteTransferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops its references into the view tree once the bindings are
    // cleared.
    target.rv_site = null;
    target.rv_list = null;
    target.sr_refresh = null;
    target.tv_site = null;
    target.tv_menu = null;
    target.tv_real_time = null;
    target.tv_start_end_time = null;
    target.ll_show_time_screen = null;
    target.ll_time = null;
    target.v_site_line = null;
    target.tv_left = null;
    target.tv_right = null;
    target.tv_title = null;
    target.tv_add_transfer = null;
    target.iv_count = null;
    target.iv_count_screen = null;
    target.ll_bottom = null;

    // Each listener captures the final target, so removing it from its view also cuts the view's
    // path back to the activity. The cached field is then nulled.
    viewTvSite.setOnClickListener(null);
    viewTvSite = null;
    viewTvMenu.setOnClickListener(null);
    viewTvMenu = null;
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvAddTransfer.setOnClickListener(null);
    viewTvAddTransfer = null;
    viewIvCount.setOnClickListener(null);
    viewIvCount = null;
    viewIvCountScreen.setOnClickListener(null);
    viewIvCountScreen = null;
    viewLlRealTime.setOnClickListener(null);
    viewLlRealTime = null;
    viewLlDay.setOnClickListener(null);
    viewLlDay = null;
    viewLlWeek.setOnClickListener(null);
    viewLlWeek = null;
    viewLlMonth.setOnClickListener(null);
    viewLlMonth = null;
    viewIvTimeBack.setOnClickListener(null);
    viewIvTimeBack = null;
  }
}
