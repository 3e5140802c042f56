/*
 * Binds the views of an OrderNewTaskListActivity, found under a root view, into the activity's
 * fields. Click listeners go on the back icon and the two bottom text actions, the reject and
 * confirm texts, and each forwards to the activity's single click method, which tells them apart
 * by the view passed in. The remaining views, such as the list, refresh layout, price row and task
 * button, are only looked up and assigned. The constructor requires every id to exist, and unbind
 * reverses the binding once, nulling each field and detaching each listener.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderNewTaskListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; that null is the guard against unbinding twice.
   */
  private OrderNewTaskListActivity target;

  /**
   * Only the three clickable views are retained, because unbind needs them to clear their
   * listeners after the activity fields are nulled.
   */
  private View ivBackView;

  private View tvNoView;

  private View tvOkView;

  @UiThread
  public OrderNewTaskListActivity_ViewBinding(OrderNewTaskListActivity target) {
    // Searches the whole window from its decor view, so this overload works only after the
    // activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderNewTaskListActivity_ViewBinding(final OrderNewTaskListActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws with this description if iv_back is missing, naming both the field and the
    // click method that depended on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing suppresses a second click delivered before the first finishes, preventing a back
    // action from being handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    // Ids and field names differ: tv_order reads tv_task_order, tv_price reads tv_task_price, and
    // btTask reads bt_ordertask_task.
    target.rvSaleList = Utils.findRequiredViewAsType(source, R.id.rv_ordertask_goods, "field 'rvSaleList'", RecyclerView.class);
    target.refresh_goods = Utils.findRequiredViewAsType(source, R.id.refresh_ordertask_goods, "field 'refresh_goods'", SmartRefreshLayout.class);
    target.rl_count_price = Utils.findRequiredViewAsType(source, R.id.rl_count_price, "field 'rl_count_price'", RelativeLayout.class);
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_task_order, "field 'tv_order'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_task_price, "field 'tv_price'", TextView.class);
    target.ll_task_bot = Utils.findRequiredViewAsType(source, R.id.ll_task_bot, "field 'll_task_bot'", LinearLayout.class);
    // Both tv_no and tv_ok share one click handler, so the activity's click method must branch on
    // the view id to act differently.
    view = Utils.findRequiredView(source, R.id.tv_task_no, "field 'tv_no' and method 'click'");
    target.tv_no = Utils.castView(view, R.id.tv_task_no, "field 'tv_no'", TextView.class);
    tvNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task_ok, "field 'tv_ok' and method 'click'");
    target.tv_ok = Utils.castView(view, R.id.tv_task_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // btTask is bound without a listener here, so any click handling for it has to be set by the
    // activity itself.
    target.btTask = Utils.findRequiredViewAsType(source, R.id.bt_ordertask_task, "field 'btTask'", Button.class);
    target.rl_task = Utils.findRequiredViewAsType(source, R.id.rl_ordertask_task, "field 'rl_task'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderNewTaskListActivity target = this.target;
    // Throws if called after a previous unbind, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.rvSaleList = null;
    target.refresh_goods = null;
    target.rl_count_price = null;
    target.tv_order = null;
    target.tv_price = null;
    target.ll_task_bot = null;
    target.tv_no = null;
    target.tv_ok = null;
    target.btTask = null;
    target.rl_task = null;

    // Listeners are removed last, using the retained views, so the views stop holding the activity
    // through their anonymous listeners.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNoView.setOnClickListener(null);
    tvNoView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
