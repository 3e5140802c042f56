/*
 * Connects CreateLogisticsGroupActivity's layout views to its bound fields and sends taps on
 * group_quit to onViewClick. Lookups happen once in the constructor, and unbind clears them in a
 * single permitted call.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CreateLogisticsGroupActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value means the binding is already released.
   */
  private CreateLogisticsGroupActivity target;

  /**
   * Kept only so unbind can detach the click listener from group_quit.
   */
  private View view2131297403;

  @UiThread
  public CreateLogisticsGroupActivity_ViewBinding(CreateLogisticsGroupActivity target) {
    // Searches the decor view, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateLogisticsGroupActivity_ViewBinding(final CreateLogisticsGroupActivity target,
      View source) {
    this.target = target;

    View view;
    // If an id is missing or the view class does not match, the lookup throws an error that names
    // the field.
    target.tvDepName = Utils.findRequiredViewAsType(source, R.id.dep_name, "field 'tvDepName'", TextView.class);
    target.userRecycler = Utils.findRequiredViewAsType(source, R.id.userRecycler, "field 'userRecycler'", RecyclerView.class);
    target.groupHintTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_title, "field 'groupHintTitle'", TextView.class);
    target.groupHintDetail = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_details, "field 'groupHintDetail'", TextView.class);
    target.aSwitch = Utils.findRequiredViewAsType(source, R.id.switch_send, "field 'aSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.group_quit, "method 'onViewClick'");
    view2131297403 = view;
    // Debouncing ignores taps made before the listener re-enables, which keeps a fast double tap
    // from starting two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateLogisticsGroupActivity target = this.target;
    // Calling unbind again throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDepName = null;
    target.userRecycler = null;
    target.groupHintTitle = null;
    target.groupHintDetail = null;
    target.aSwitch = null;

    // Detaching the listener releases the reference the anonymous listener holds to the activity.
    view2131297403.setOnClickListener(null);
    view2131297403 = null;
  }
}
