/*
 * Connects ChoiceDateDialog to its layout. The two-argument constructor looks up the CalendarView
 * and the caption TextView, and it sends clicks from six buttons to onViewClick: previous and next
 * month, submit, cancel, and previous and next year. unbind clears the two fields and all six
 * listeners, and may run only once for each binding.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.widget.CalendarView;

public class ChoiceDateDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. Null means the bindings are already cleared.
   */
  private ChoiceDateDialog target;

  /**
   * Each of the six view fields holds one clicked view so unbind can detach its listener. The
   * declaration order differs from the order in which they are bound.
   */
  private View view2131301070;

  private View view2131301277;

  private View view2131301874;

  private View view2131300552;

  private View view2131301071;

  private View view2131301278;

  /**
   * Searches the dialog window's decor view, so setContentView must already have run.
   */
  @UiThread
  public ChoiceDateDialog_ViewBinding(ChoiceDateDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceDateDialog_ViewBinding(final ChoiceDateDialog target, View source) {
    this.target = target;

    View view;
    // The lookup throws IllegalStateException when the id is missing or the view is not of the
    // expected type. The quoted text appears in the message.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // All six buttons get the same kind of listener, and onViewClick tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_last, "method 'onViewClick'");
    view2131301070 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled. This keeps rapid taps from, for example, moving two months at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClick'");
    view2131301277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClick'");
    view2131301874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    view2131300552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last_year, "method 'onViewClick'");
    view2131301071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_year, "method 'onViewClick'");
    view2131301278 = view;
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
    ChoiceDateDialog target = this.target;
    // Calling unbind again fails here, before any field is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarView = null;
    target.tv_date = null;

    // Each listener is removed before its field is cleared, so none of the views keeps a reference
    // to the dialog.
    view2131301070.setOnClickListener(null);
    view2131301070 = null;
    view2131301277.setOnClickListener(null);
    view2131301277 = null;
    view2131301874.setOnClickListener(null);
    view2131301874 = null;
    view2131300552.setOnClickListener(null);
    view2131300552 = null;
    view2131301071.setOnClickListener(null);
    view2131301071 = null;
    view2131301278.setOnClickListener(null);
    view2131301278 = null;
  }
}
