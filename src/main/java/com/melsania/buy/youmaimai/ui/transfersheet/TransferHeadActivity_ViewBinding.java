/*
 * Links TransferHeadActivity's three labels to its layout and sends taps on the list time label to
 * onViewClick. The list time view is both a field and a click target, so it is looked up once,
 * cast, and kept for unbind. unbind may run only once; it clears the fields, removes the listener
 * and throws on a repeat call.
 */
package com.melsania.buy.youmaimai.ui.transfersheet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class TransferHeadActivity_ViewBinding implements Unbinder {
  private TransferHeadActivity target;

  /**
   * List time label, held so unbind can detach its click listener.
   */
  private View view2131298079;

  @UiThread
  public TransferHeadActivity_ViewBinding(TransferHeadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferHeadActivity_ViewBinding(final TransferHeadActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and the error text names both for a
    // missing view.
    view = Utils.findRequiredView(source, R.id.list_time_tv, "field 'list_time_tv' and method 'onViewClick'");
    target.list_time_tv = Utils.castView(view, R.id.list_time_tv, "field 'list_time_tv'", TextView.class);
    view2131298079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.add_time_tv = Utils.findRequiredViewAsType(source, R.id.add_time_tv, "field 'add_time_tv'", TextView.class);
    target.person_name_tv = Utils.findRequiredViewAsType(source, R.id.person_name_tv, "field 'person_name_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferHeadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_time_tv = null;
    target.add_time_tv = null;
    target.person_name_tv = null;

    view2131298079.setOnClickListener(null);
    view2131298079 = null;
  }
}
