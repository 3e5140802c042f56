/*
 * Connects TransferSheetListActivity's twelve annotated view fields to views found under a source
 * view. Clicks from five views go to its onViewClick, each through a DebouncingOnClickListener.
 * unbind nulls those twelve fields, detaches the five listeners and can run only once. The
 * one-argument constructor binds against the activity window's decor view.
 */
package com.melsania.buy.youmaimai.ui.transfersheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.DragFloatImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransferSheetListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind, which throws if it finds it already
   * null.
   */
  private TransferSheetListActivity target;

  /**
   * These five fields hold the views that carry click listeners so unbind can detach them. Four of
   * them, ll_realtime, ll_week, ll_month and iv_weekmonth_back, exist only here and have no field
   * in the activity.
   */
  private View view2131296503;

  private View view2131298478;

  private View view2131298652;

  private View view2131298375;

  private View view2131297991;

  /**
   * Uses the decor view so every id in the activity's content can be found.
   */
  @UiThread
  public TransferSheetListActivity_ViewBinding(TransferSheetListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferSheetListActivity_ViewBinding(final TransferSheetListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup needs the id to be present and its view to be of the given class, including the
    // SmartRefreshLayout and DragFloatImageView types. Otherwise binding fails with the quoted
    // field name.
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
    // bt_new is both a field and a click source, so it is found once and cast to
    // DragFloatImageView.
    view = Utils.findRequiredView(source, R.id.bt_new, "field 'bt_new' and method 'onViewClick'");
    target.bt_new = Utils.castView(view, R.id.bt_new, "field 'bt_new'", DragFloatImageView.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.typeRecycler = Utils.findRequiredViewAsType(source, R.id.typeRecycler, "field 'typeRecycler'", RecyclerView.class);
    // The real-time, week, month and week/month back views are bound only for clicks, and every
    // one of them goes to the same onViewClick.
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

  /**
   * Nulls every bound field in the activity, then removes and drops each stored click view's
   * listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    TransferSheetListActivity target = this.target;
    // A second call stops here, before touching the click views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.typeRecycler = null;

    // Removing the listeners means the click views no longer refer back to the target activity.
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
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
