/*
 * Connects the print-settings activity to its layout. The constructor looks up each required view
 * by id and casts it into the activity's fields. It also routes clicks from four views to the
 * activity's single onViewClicked handler. The activity's content view must already be set,
 * because lookups search its window's decor view or the given root. unbind undoes this work
 * exactly once: it clears the fields and click listeners and drops the target, so a second call
 * throws.
 */
package com.melsania.buy.youmaimai.ui.usercenter.print;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.MySwitch;

public class PrintSettingMoreActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, which is how a repeated
   * unbind is detected.
   */
  private PrintSettingMoreActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can detach their
   * listeners. Two of them have no matching field in the activity.
   */
  private View specTypeTvView;

  private View llOrderPhoneView;

  private View rlSelectCodeView;

  private View llShowCodeView;

  @UiThread
  public PrintSettingMoreActivity_ViewBinding(PrintSettingMoreActivity target) {
    // Uses the decor view as the search root, so any id in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrintSettingMoreActivity_ViewBinding(final PrintSettingMoreActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws an exception naming the field if the id is missing or has
    // a different view type. The layout and the field types must therefore stay in step.
    target.sw_text_size = Utils.findRequiredViewAsType(source, R.id.sw_text_size, "field 'sw_text_size'", Switch.class);
    target.sw_tips = Utils.findRequiredViewAsType(source, R.id.sw_tips, "field 'sw_tips'", Switch.class);
    target.sw_code = Utils.findRequiredViewAsType(source, R.id.sw_code, "field 'sw_code'", Switch.class);
    target.sw_saler = Utils.findRequiredViewAsType(source, R.id.sw_saler, "field 'sw_saler'", Switch.class);
    target.sw_show_count_money = Utils.findRequiredViewAsType(source, R.id.sw_show_count_money, "field 'sw_show_count_money'", Switch.class);
    target.tv_order_phone = Utils.findRequiredViewAsType(source, R.id.tv_order_phone, "field 'tv_order_phone'", TextView.class);
    target.sw_show_warehouse = Utils.findRequiredViewAsType(source, R.id.sw_show_warehouse, "field 'sw_show_warehouse'", Switch.class);
    target.sw_show_pay = Utils.findRequiredViewAsType(source, R.id.sw_show_pay, "field 'sw_show_pay'", Switch.class);
    target.sw_receiving_code = Utils.findRequiredViewAsType(source, R.id.sw_receiving_code, "field 'sw_receiving_code'", Switch.class);
    target.sw_show_linefeed = Utils.findRequiredViewAsType(source, R.id.sw_show_linefeed, "field 'sw_show_linefeed'", Switch.class);
    target.tv_select_code_name = Utils.findRequiredViewAsType(source, R.id.tv_select_code_name, "field 'tv_select_code_name'", TextView.class);
    target.sw_print_head = Utils.findRequiredViewAsType(source, R.id.sw_print_head, "field 'sw_print_head'", Switch.class);
    target.ll_print_head = Utils.findRequiredViewAsType(source, R.id.ll_print_head, "field 'll_print_head'", LinearLayout.class);
    target.sw_order_no = Utils.findRequiredViewAsType(source, R.id.sw_order_no, "field 'sw_order_no'", Switch.class);
    // This view is both a field and a click target. It is found and cast in two steps so the
    // untyped view can be kept for the listener.
    view = Utils.findRequiredView(source, R.id.spec_type_tv, "field 'spec_type_tv' and method 'onViewClicked'");
    target.spec_type_tv = Utils.castView(view, R.id.spec_type_tv, "field 'spec_type_tv'", TextView.class);
    specTypeTvView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // handled, so a quick double tap calls onViewClicked once. The handler must tell the four
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed as the app's MySwitch rather than Switch, so the layout must use that class for this
    // id.
    target.sw_print_phone = Utils.findRequiredViewAsType(source, R.id.sw_print_phone, "field 'sw_print_phone'", MySwitch.class);
    // Bound only for its click; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.ll_order_phone, "method 'onViewClicked'");
    llOrderPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_code, "method 'onViewClicked'");
    rlSelectCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show_code, "method 'onViewClicked'");
    llShowCodeView = view;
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
    PrintSettingMoreActivity target = this.target;
    // Reading and then clearing target first makes unbind usable only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sw_text_size = null;
    target.sw_tips = null;
    target.sw_code = null;
    target.sw_saler = null;
    target.sw_show_count_money = null;
    target.tv_order_phone = null;
    target.sw_show_warehouse = null;
    target.sw_show_pay = null;
    target.sw_receiving_code = null;
    target.sw_show_linefeed = null;
    target.tv_select_code_name = null;
    target.sw_print_head = null;
    target.ll_print_head = null;
    target.sw_order_no = null;
    target.spec_type_tv = null;
    target.sw_print_phone = null;

    // Detaching the listeners stops the anonymous listeners, which capture the activity, from
    // keeping it reachable through the views.
    specTypeTvView.setOnClickListener(null);
    specTypeTvView = null;
    llOrderPhoneView.setOnClickListener(null);
    llOrderPhoneView = null;
    rlSelectCodeView.setOnClickListener(null);
    rlSelectCodeView = null;
    llShowCodeView.setOnClickListener(null);
    llShowCodeView = null;
  }
}
