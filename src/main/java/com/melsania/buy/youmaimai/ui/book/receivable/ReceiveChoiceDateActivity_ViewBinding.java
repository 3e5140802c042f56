/*
 * Connects ReceiveChoiceDateActivity's @BindView fields to views in its layout, routes clicks on
 * five views to onViewClicked, and undoes both in unbind. The one-argument constructor searches
 * the activity window's decor view, and the two-argument one searches any given root. Clickable
 * views are kept in private fields so that unbind can detach their listeners after clearing the
 * target's fields.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.widget.CalendarView;

public class ReceiveChoiceDateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings were already cleared.
   */
  private ReceiveChoiceDateActivity target;

  private View rlDocumentsView;

  private View tvMenuView;

  private View tvLastView;

  private View tvNextView;

  /**
   * iv_back has no field on the activity, so this reference is the only way unbind can reach its
   * listener.
   */
  private View ivBackView;

  @UiThread
  public ReceiveChoiceDateActivity_ViewBinding(ReceiveChoiceDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveChoiceDateActivity_ViewBinding(final ReceiveChoiceDateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing, with a message naming
    // the field and method, so a layout without any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.rl_documents, "field 'rl_documents' and method 'onViewClicked'");
    target.rl_documents = Utils.castView(view, R.id.rl_documents, "field 'rl_documents'", RelativeLayout.class);
    rlDocumentsView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before its reset runs,
    // so a fast double tap is dispatched once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finds and casts in one step, and throws if the view is missing or of another type.
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    tvMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_list_time = Utils.findRequiredViewAsType(source, R.id.tv_list_time, "field 'tv_list_time'", TextView.class);
    target.tv_xiadan_time = Utils.findRequiredViewAsType(source, R.id.tv_xiadan_time, "field 'tv_xiadan_time'", TextView.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    target.tv_truck = Utils.findRequiredViewAsType(source, R.id.tv_truck, "field 'tv_truck'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_last, "field 'tv_last' and method 'onViewClicked'");
    target.tv_last = Utils.castView(view, R.id.tv_last, "field 'tv_last'", TextView.class);
    tvLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.rl_truck = Utils.findRequiredViewAsType(source, R.id.rl_truck, "field 'rl_truck'", RelativeLayout.class);
    target.rl_waybill = Utils.findRequiredViewAsType(source, R.id.rl_waybill, "field 'rl_waybill'", RelativeLayout.class);
    // Bound only for its click; nothing is assigned on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    // Reads the target and clears it before anything else, so a second unbind call throws instead
    // of running twice.
    ReceiveChoiceDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_documents = null;
    target.ll_select = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.tv_list_time = null;
    target.tv_xiadan_time = null;
    target.tv_person = null;
    target.tv_truck = null;
    target.tv_date = null;
    target.tv_last = null;
    target.tv_next = null;
    target.mCalendarView = null;
    target.rl_truck = null;
    target.rl_waybill = null;

    // Detaching the listeners drops the views' references to the activity, since each listener
    // holds target.
    rlDocumentsView.setOnClickListener(null);
    rlDocumentsView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    tvLastView.setOnClickListener(null);
    tvLastView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
