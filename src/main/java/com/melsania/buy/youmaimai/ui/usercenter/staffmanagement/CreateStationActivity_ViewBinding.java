/*
 * Binds the six view fields of CreateStationActivity by id. It wires three views (the menu text,
 * the description text and the back icon) to the activity's onViewClicked, each through a
 * debouncing click listener. The clickable views are also held here so unbind can remove their
 * listeners; the back icon is held only here, since the activity has no field for it. unbind
 * clears the activity's fields and these references, and throws if called twice.
 */
package com.melsania.buy.youmaimai.ui.usercenter.staffmanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CreateStationActivity_ViewBinding implements Unbinder {
  private CreateStationActivity target;

  /**
   * Views kept only so unbind can detach their click listeners.
   */
  private View view2131297550;
  private View view2131301151;
  private View view2131301845;

  @UiThread
  public CreateStationActivity_ViewBinding(CreateStationActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateStationActivity_ViewBinding(final CreateStationActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws, with the field and method named in the message, if the id is missing or the view is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    view2131301151 = view;
    // The listener forwards to onViewClicked, which tells the views apart by id. A rapid second
    // tap is ignored, so saveStation is not posted twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_station_name = Utils.findRequiredViewAsType(source, R.id.et_station_name, "field 'et_station_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_station_des, "field 'tv_station_des' and method 'onViewClicked'");
    target.tv_station_des = Utils.castView(view, R.id.tv_station_des, "field 'tv_station_des'", TextView.class);
    view2131301845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_station_property = Utils.findRequiredViewAsType(source, R.id.et_station_property, "field 'et_station_property'", TextView.class);
    target.et_station_permission = Utils.findRequiredViewAsType(source, R.id.et_station_permission, "field 'et_station_permission'", TextView.class);
    // The back icon only needs a listener, so it is found but never cast or stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297550 = view;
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
    CreateStationActivity target = this.target;
    // Repeat unbind throws here, because the listener fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to its views.
    target.tvTitle = null;
    target.tvMenu = null;
    target.et_station_name = null;
    target.tv_station_des = null;
    target.et_station_property = null;
    target.et_station_permission = null;

    // Removes each anonymous listener, since each one holds the activity.
    view2131301151.setOnClickListener(null);
    view2131301151 = null;
    view2131301845.setOnClickListener(null);
    view2131301845 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
  }
}
