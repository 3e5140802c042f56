/*
 * Connects the activity's annotated fields and its click handler to views in its layout. The
 * constructor looks up each required view by id and casts it to the field's type. For clickable
 * views it also installs a debouncing listener that forwards to onViewClicked, and keeps that view
 * in a field of its own. unbind clears the activity's fields and detaches those listeners, and it
 * works only once per binding.
 */
package com.melsania.buy.youmaimai.chat.buddywaybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.widget.CalendarView;

public class BuddyChoiceDateActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks this binding as used up.
   */
  private BuddyChoiceDateActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners later.
   */
  private View rlDocumentsView;

  private View tvMenuView;

  private View tvLastView;

  private View tvNextView;

  private View rlWaybillView;

  private View ivBackView;

  /**
   * Uses the window's decor view as the root for lookups, so the content view must already be set;
   * onCreate calls setContentView before it binds.
   */
  @UiThread
  public BuddyChoiceDateActivity_ViewBinding(BuddyChoiceDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuddyChoiceDateActivity_ViewBinding(final BuddyChoiceDateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, and the description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.rl_documents, "field 'rl_documents' and method 'onViewClicked'");
    target.rl_documents = Utils.castView(view, R.id.rl_documents, "field 'rl_documents'", RelativeLayout.class);
    rlDocumentsView = view;
    // The debouncing listener filters rapid repeated clicks before it calls the shared handler in
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are found and cast in a single step, and no reference to them
    // is kept here.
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
    target.tv_xiadan_time_title = Utils.findRequiredViewAsType(source, R.id.tv_xiadan_time_title, "field 'tv_xiadan_time_title'", TextView.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    target.tv_truck = Utils.findRequiredViewAsType(source, R.id.tv_truck, "field 'tv_truck'", TextView.class);
    target.tv_truck_title = Utils.findRequiredViewAsType(source, R.id.tv_truck_title, "field 'tv_truck_title'", TextView.class);
    target.tv_waybill = Utils.findRequiredViewAsType(source, R.id.tv_waybill, "field 'tv_waybill'", TextView.class);
    target.tv_waybill_title = Utils.findRequiredViewAsType(source, R.id.tv_waybill_title, "field 'tv_waybill_title'", TextView.class);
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
    // The calendar is bound by type as CalendarView, so the layout element with this id must be
    // that widget or the cast fails.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.rl_delete_data = Utils.findRequiredViewAsType(source, R.id.rl_delete_data, "field 'rl_delete_data'", RelativeLayout.class);
    target.tv_delete_data = Utils.findRequiredViewAsType(source, R.id.tv_delete_data, "field 'tv_delete_data'", TextView.class);
    target.rl_push_money = Utils.findRequiredViewAsType(source, R.id.rl_push_money, "field 'rl_push_money'", RelativeLayout.class);
    target.sw_push_money = Utils.findRequiredViewAsType(source, R.id.sw_push_money, "field 'sw_push_money'", Switch.class);
    view = Utils.findRequiredView(source, R.id.rl_waybill, "field 'rl_waybill' and method 'onViewClicked'");
    target.rl_waybill = Utils.castView(view, R.id.rl_waybill, "field 'rl_waybill'", RelativeLayout.class);
    rlWaybillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back has no field in the activity, so only its listener is installed and the view is
    // tracked for unbinding.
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
    BuddyChoiceDateActivity target = this.target;
    // A second call finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer points at views of a layout that has
    // been unbound.
    target.rl_documents = null;
    target.ll_select = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.tv_list_time = null;
    target.tv_xiadan_time = null;
    target.tv_xiadan_time_title = null;
    target.tv_person = null;
    target.tv_truck = null;
    target.tv_truck_title = null;
    target.tv_waybill = null;
    target.tv_waybill_title = null;
    target.tv_date = null;
    target.tv_last = null;
    target.tv_next = null;
    target.mCalendarView = null;
    target.rl_delete_data = null;
    target.tv_delete_data = null;
    target.rl_push_money = null;
    target.sw_push_money = null;
    target.rl_waybill = null;

    // Removing the listeners stops the views holding the anonymous classes, each of which refers
    // to the activity.
    rlDocumentsView.setOnClickListener(null);
    rlDocumentsView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    tvLastView.setOnClickListener(null);
    tvLastView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    rlWaybillView.setOnClickListener(null);
    rlWaybillView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
