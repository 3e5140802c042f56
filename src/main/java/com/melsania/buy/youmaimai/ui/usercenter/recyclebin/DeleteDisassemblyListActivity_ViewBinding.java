/*
 * Binds DeleteDisassemblyListActivity's view fields to views under a root view and routes clicks
 * on five of those views to the activity's onViewClick. The constructor does all lookups and
 * listener wiring in one pass, so the layout must already be in place when it runs. unbind
 * reverses the constructor: it nulls the activity fields and detaches each listener it attached.
 * The view fields exist only so unbind can reach the clickable views again after the constructor
 * returns.
 */
package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.DragFloatImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeleteDisassemblyListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind, so a null value means the bindings
   * were already cleared.
   */
  private DeleteDisassemblyListActivity target;

  /**
   * Each of these view fields keeps one clickable view so unbind can remove its listener. It is
   * never read for anything else.
   */
  private View view2131297764;

  private View view2131298478;

  private View view2131298652;

  private View view2131298375;

  private View view2131297991;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window. The
   * content view must be set before this runs, or the required lookups fail.
   */
  @UiThread
  public DeleteDisassemblyListActivity_ViewBinding(DeleteDisassemblyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteDisassemblyListActivity_ViewBinding(final DeleteDisassemblyListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type. The quoted text names the field in that error message.
    target.tvRealtime = Utils.findRequiredViewAsType(source, R.id.tv_realtime, "field 'tvRealtime'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'timeLayout'", LinearLayout.class);
    target.weekLayout = Utils.findRequiredViewAsType(source, R.id.rl_weekmonth, "field 'weekLayout'", RelativeLayout.class);
    target.tv_weekmonth_date = Utils.findRequiredViewAsType(source, R.id.tv_weekmonth_date, "field 'tv_weekmonth_date'", TextView.class);
    target.tv_weekmonth = Utils.findRequiredViewAsType(source, R.id.tv_weekmonth, "field 'tv_weekmonth'", TextView.class);
    target.rl_recycler = Utils.findRequiredViewAsType(source, R.id.rl_recycler, "field 'rl_recycler'", RelativeLayout.class);
    target.bt_new = Utils.findRequiredViewAsType(source, R.id.bt_new, "field 'bt_new'", DragFloatImageView.class);
    target.num_ll = Utils.findRequiredViewAsType(source, R.id.num_ll, "field 'num_ll'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // iv_menu is the only view here that is both stored in a field and given a click listener. It
    // is looked up once untyped, then cast for the ivMenu field.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu2' and method 'onViewClick'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu2'", ImageView.class);
    view2131297764 = view;
    // The debouncing listener ignores a repeat click that arrives before its reset runs on the
    // main thread, so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // ll_realtime, ll_week, ll_month and iv_weekmonth_back have no field on the activity. They
    // only get the shared click handler, and the handler tells them apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.ll_realtime, "method 'onViewClick'");
    view2131298478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_week, "method 'onViewClick'");
    view2131298652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_month, "method 'onViewClick'");
    view2131298375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weekmonth_back, "method 'onViewClick'");
    view2131297991 = view;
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
    // Copies target to a local before nulling the field, so a second call sees null and throws
    // instead of clearing twice.
    DeleteDisassemblyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to views after unbinding.
    target.tvRealtime = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.searchLayout = null;
    target.searchEdit = null;
    target.timeLayout = null;
    target.weekLayout = null;
    target.tv_weekmonth_date = null;
    target.tv_weekmonth = null;
    target.rl_recycler = null;
    target.bt_new = null;
    target.num_ll = null;
    target.tv_title = null;
    target.ivMenu = null;
    target.ll_empty = null;

    // Detaching each listener breaks the link from the view back to the activity through the
    // anonymous listener.
    view2131297764.setOnClickListener(null);
    view2131297764 = null;
    view2131298478.setOnClickListener(null);
    view2131298478 = null;
    view2131298652.setOnClickListener(null);
    view2131298652 = null;
    view2131298375.setOnClickListener(null);
    view2131298375 = null;
    view2131297991.setOnClickListener(null);
    view2131297991 = null;
  }
}
