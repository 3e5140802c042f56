/*
 * Wires the views of a DelFastActivity layout into that activity's fields and sends taps on seven
 * of those views to its one onViewClick handler, then undoes this on unbind. The constructor looks
 * each view up by resource id under a given root and casts it to the field's type where it assigns
 * a field. Each of the seven clickable views gets its own debouncing listener and is also kept in
 * a private field here. unbind clears the activity's eleven view fields and the seven listeners,
 * and it can run only once per binding.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DelFastActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a non-null value marks the bindings as still
   * live.
   */
  private DelFastActivity target;

  /**
   * The seven click-bound views are held here so that unbind can detach their listeners; five of
   * them have no field on the activity.
   */
  private View saleBtnView;

  private View prBtnView;

  private View realtimeLayoutView;

  private View weekLayoutView;

  private View monthLayoutView;

  private View weekmonthBackView;

  private View leftTopView;

  @UiThread
  public DelFastActivity_ViewBinding(DelFastActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelFastActivity_ViewBinding(final DelFastActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the description string says
    // which field or method needed that view.
    view = Utils.findRequiredView(source, R.id.sale_btn, "field 'saleBtn' and method 'onViewClick'");
    target.saleBtn = Utils.castView(view, R.id.sale_btn, "field 'saleBtn'", TextView.class);
    saleBtnView = view;
    // The anonymous listener captures target, which is why the constructor parameter is final; the
    // debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method with the tapped view, so onViewClick must
        // branch on that view's id to tell the sources apart.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pr_btn, "field 'prBtn' and method 'onViewClick'");
    target.prBtn = Utils.castView(view, R.id.pr_btn, "field 'prBtn'", TextView.class);
    prBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvRealtime = Utils.findRequiredViewAsType(source, R.id.tv_realtime, "field 'tvRealtime'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'timeLayout'", LinearLayout.class);
    target.weekLayout = Utils.findRequiredViewAsType(source, R.id.rl_weekmonth, "field 'weekLayout'", RelativeLayout.class);
    target.tv_weekmonth_date = Utils.findRequiredViewAsType(source, R.id.tv_weekmonth_date, "field 'tv_weekmonth_date'", TextView.class);
    target.tv_weekmonth = Utils.findRequiredViewAsType(source, R.id.tv_weekmonth, "field 'tv_weekmonth'", TextView.class);
    // From here on the views only get a listener; none is assigned to an activity field.
    view = Utils.findRequiredView(source, R.id.ll_realtime, "method 'onViewClick'");
    realtimeLayoutView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_lefttop, "method 'onViewClick'");
    leftTopView = view;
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
    DelFastActivity target = this.target;
    // A second unbind fails loudly instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saleBtn = null;
    target.prBtn = null;
    target.tvRealtime = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.searchLayout = null;
    target.searchEdit = null;
    target.timeLayout = null;
    target.weekLayout = null;
    target.tv_weekmonth_date = null;
    target.tv_weekmonth = null;

    // Removing each listener drops the listener's captured reference to the activity, so these
    // views no longer hold it.
    saleBtnView.setOnClickListener(null);
    saleBtnView = null;
    prBtnView.setOnClickListener(null);
    prBtnView = null;
    realtimeLayoutView.setOnClickListener(null);
    realtimeLayoutView = null;
    weekLayoutView.setOnClickListener(null);
    weekLayoutView = null;
    monthLayoutView.setOnClickListener(null);
    monthLayoutView = null;
    weekmonthBackView.setOnClickListener(null);
    weekmonthBackView = null;
    leftTopView.setOnClickListener(null);
    leftTopView = null;
  }
}
