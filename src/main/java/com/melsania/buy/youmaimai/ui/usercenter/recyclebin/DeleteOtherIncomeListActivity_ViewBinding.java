/*
 * Looks up the views of DeleteOtherIncomeListActivity's layout, stores them in that activity's
 * fields, and sends clicks on five of them to its onViewClick method. unbind reverses both steps.
 * The one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any root view. Each clickable view is kept in a private field so that unbind can remove
 * its listener later. unbind may run only once; after it, the activity's bound fields are null.
 */
package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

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

public class DeleteOtherIncomeListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null; that null is how a second unbind
   * is detected.
   */
  private DeleteOtherIncomeListActivity target;

  /**
   * This field and the four after it hold the views that have click listeners. They are not
   * exposed to the activity; unbind uses them to detach those listeners.
   */
  private View realtimeLayoutView;

  private View weekLayoutView;

  private View monthLayoutView;

  private View weekmonthBackView;

  private View titleLeftImgView;

  @UiThread
  public DeleteOtherIncomeListActivity_ViewBinding(DeleteOtherIncomeListActivity target) {
    // The search starts at the decor view, so the layout must already be set as the activity's
    // content, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteOtherIncomeListActivity_ViewBinding(final DeleteOtherIncomeListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException that names the quoted field if the id
    // is absent under source or the view is not of the given class.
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
    target.allNumTv = Utils.findRequiredViewAsType(source, R.id.sheet_all_num, "field 'allNumTv'", TextView.class);
    target.allPriceTv = Utils.findRequiredViewAsType(source, R.id.sheet_all_price, "field 'allPriceTv'", TextView.class);
    target.typeRecycler = Utils.findRequiredViewAsType(source, R.id.typeRecycler, "field 'typeRecycler'", RecyclerView.class);
    target.num_ll = Utils.findRequiredViewAsType(source, R.id.num_ll, "field 'num_ll'", LinearLayout.class);
    // This view is not stored on the activity; the quoted method name appears only in the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_realtime, "method 'onViewClick'");
    realtimeLayoutView = view;
    // The listener captures target, so the view holds a reference to the activity until unbind
    // clears it. Passing the clicked view lets one onViewClick method serve all five sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_week, "method 'onViewClick'");
    weekLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_month, "method 'onViewClick'");
    monthLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weekmonth_back, "method 'onViewClick'");
    weekmonthBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClick'");
    titleLeftImgView = view;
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
    DeleteOtherIncomeListActivity target = this.target;
    // A second call throws instead of passing silently, because the target was already set to null
    // by the first call.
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
    target.allNumTv = null;
    target.allPriceTv = null;
    target.typeRecycler = null;
    target.num_ll = null;

    // Removing each listener drops the captured reference to the activity before the view field
    // itself is cleared.
    realtimeLayoutView.setOnClickListener(null);
    realtimeLayoutView = null;
    weekLayoutView.setOnClickListener(null);
    weekLayoutView = null;
    monthLayoutView.setOnClickListener(null);
    monthLayoutView = null;
    weekmonthBackView.setOnClickListener(null);
    weekmonthBackView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
  }
}
