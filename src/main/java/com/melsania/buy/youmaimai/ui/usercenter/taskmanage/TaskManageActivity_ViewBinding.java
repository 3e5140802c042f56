/*
 * Wires TaskManageActivity's views with ButterKnife. The constructor finds each required view by
 * id, stores it in the activity, and gives tv_menu and tv_time debouncing click listeners that
 * forward to target.click. unbind reverses this exactly once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.taskmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskManageActivity_ViewBinding implements Unbinder {
  private TaskManageActivity target;

  /**
   * Kept so that unbind can remove the tv_menu click listener; view2131301987 does the same for
   * tv_time.
   */
  private View view2131301151;

  private View view2131301987;

  @UiThread
  public TaskManageActivity_ViewBinding(TaskManageActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskManageActivity_ViewBinding(final TaskManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field in
    // the message.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view2131301151 = view;
    // The debouncing listener drops rapid repeated taps, so a burst of clicks reaches click only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'click'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    view2131301987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.ct_menu = Utils.findRequiredViewAsType(source, R.id.ct_menu, "field 'ct_menu'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskManageActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_menu = null;
    target.rv_list = null;
    target.sr_refresh = null;
    target.tv_time = null;
    target.et_search = null;
    target.ct_menu = null;

    // Removing the listeners stops the anonymous classes from holding the activity after
    // unbinding.
    view2131301151.setOnClickListener(null);
    view2131301151 = null;
    view2131301987.setOnClickListener(null);
    view2131301987 = null;
  }
}
