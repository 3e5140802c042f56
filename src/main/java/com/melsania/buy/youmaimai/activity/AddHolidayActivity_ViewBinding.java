/*
 * Binds the views of AddHolidayActivity's layout to the activity's fields and sends clicks from
 * seven views to the activity's shared onViewClicked(View) handler. The constructor looks up every
 * view and throws if an id is missing or the view has the wrong type. Each click view is also kept
 * here, so that unbind can detach its listener. Calling unbind clears the fields and listeners,
 * and a second call throws.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.widget.MultiCalendarView;

public class AddHolidayActivity_ViewBinding implements Unbinder {
  /**
   * The activity is held until unbind; null here means the bindings were already cleared.
   */
  private AddHolidayActivity target;

  /**
   * These view references exist only so unbind can detach the click listeners. Three of them
   * (iv_back, ll_start_time, ll_end_time) have no matching field on the activity.
   */
  private View tvLastView;

  private View tvNextView;

  private View btnOkView;

  private View btnDeleteView;

  private View ivBackView;

  private View llStartTimeView;

  private View llEndTimeView;

  @UiThread
  public AddHolidayActivity_ViewBinding(AddHolidayActivity target) {
    // The search root is the window's decor view, so the activity's content view must already be
    // set when this runs, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHolidayActivity_ViewBinding(final AddHolidayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text only labels that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Lookup and cast are two steps here because the same view both fills a field and receives a
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_last, "field 'tv_last' and method 'onViewClicked'");
    target.tv_last = Utils.castView(view, R.id.tv_last, "field 'tv_last'", TextView.class);
    tvLastView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, which stops rapid double taps from acting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler with itself as the argument, so the activity
        // must tell them apart by view id.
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
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", MultiCalendarView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_current_day, "field 'tvCurrentDay'", TextView.class);
    target.switchSelect = Utils.findRequiredViewAsType(source, R.id.switch_select, "field 'switchSelect'", Switch.class);
    target.switchBan = Utils.findRequiredViewAsType(source, R.id.switch_ban, "field 'switchBan'", Switch.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    // iv_back is bound only for its click, so the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onViewClicked'");
    llStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onViewClicked'");
    llEndTimeView = view;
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
    AddHolidayActivity target = this.target;
    // Taking the target and nulling it first makes a repeated unbind fail instead of touching
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.tv_last = null;
    target.tv_next = null;
    target.mCalendarView = null;
    target.etName = null;
    target.tvCurrentDay = null;
    target.switchSelect = null;
    target.switchBan = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.btnOk = null;
    target.btnDelete = null;
    target.llSelect = null;

    // Each listener is removed before its reference is dropped; otherwise the view would keep a
    // path back to the activity.
    tvLastView.setOnClickListener(null);
    tvLastView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llStartTimeView.setOnClickListener(null);
    llStartTimeView = null;
    llEndTimeView.setOnClickListener(null);
    llEndTimeView = null;
  }
}
