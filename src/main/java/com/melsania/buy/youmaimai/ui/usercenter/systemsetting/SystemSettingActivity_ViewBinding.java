/*
 * Looks up the settings screen's widgets inside a root view and stores them in the activity's
 * fields, then routes clicks from ten views to the activity's single click method. The constructor
 * finds every view, checks its type and assigns it, and it attaches a debouncing listener wherever
 * a click is wanted. The views that get listeners are also kept in this object's fields so that
 * unbind can detach those listeners later. Unbind must run only once: it clears the activity's
 * fields and then removes every listener it attached.
 */
package com.melsania.buy.youmaimai.ui.usercenter.systemsetting;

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
import com.melsania.buy.youmaimai.views.MySwitch;

public class SystemSettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; unbind sets it to null, and a second unbind call
   * detects that null and throws.
   */
  private SystemSettingActivity target;

  /**
   * Each of these fields keeps a view that received a click listener, so unbind can detach it.
   * Some of them, from ll_open_set onward, are not stored on the activity at all, so this object
   * holds the only reference used to clean them up.
   */
  private View tvFastView;
  private View llCostModelView;
  private View llReceiveSettingView;
  private View llOpenSetView;
  private View tvThrowView;
  private View llShareOrderStyleView;
  private View llReceiptOrderStyleView;
  private View llClearCacheView;
  private View tvBuyView;
  private View icBuyView;

  @UiThread
  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    // Searches from the window's decor view, so the activity must already have set its content
    // view; otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from the layout or
    // the view is not of the given class. The quoted description is used in that error message.
    target.et_tun = Utils.findRequiredViewAsType(source, R.id.et_tun, "field 'et_tun'", EditText.class);
    // The lookup and the cast are separate steps here because this one view both fills a field and
    // receives a click listener. The raw view is needed for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tv_fast, "field 'tv_fast' and method 'click'");
    target.tv_fast = Utils.castView(view, R.id.tv_fast, "field 'tv_fast'", TextView.class);
    tvFastView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before a posted reset has
    // re-enabled clicks, so a quick double tap dispatches once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten clickable views share this one handler, which receives only the tapped view. The
        // activity therefore has to tell the sources apart itself.
        target.click(v);
      }
    });
    target.sw_fast = Utils.findRequiredViewAsType(source, R.id.sw_fast, "field 'sw_fast'", Switch.class);
    target.sw_speak = Utils.findRequiredViewAsType(source, R.id.sw_speak, "field 'sw_speak'", Switch.class);
    target.ll_department = Utils.findRequiredViewAsType(source, R.id.ll_department, "field 'll_department'", LinearLayout.class);
    target.sw_show_my_department = Utils.findRequiredViewAsType(source, R.id.sw_show_my_department, "field 'sw_show_my_department'", Switch.class);
    target.sw_open_round_off_price = Utils.findRequiredViewAsType(source, R.id.sw_open_round_off_price, "field 'sw_open_round_off_price'", Switch.class);
    target.ll_open_round_off_price = Utils.findRequiredViewAsType(source, R.id.ll_open_round_off_price, "field 'll_open_round_off_price'", LinearLayout.class);
    target.orderImgText = Utils.findRequiredViewAsType(source, R.id.order_img_text, "field 'orderImgText'", TextView.class);
    target.receiptOrderText = Utils.findRequiredViewAsType(source, R.id.receipt_order_text, "field 'receiptOrderText'", TextView.class);
    target.sw_open_arrival_price = Utils.findRequiredViewAsType(source, R.id.sw_open_arrival_price, "field 'sw_open_arrival_price'", Switch.class);
    target.ll_open_batch_cost_algorithm = Utils.findRequiredViewAsType(source, R.id.ll_open_batch_cost_algorithm, "field 'll_open_batch_cost_algorithm'", LinearLayout.class);
    target.sw_open_batch_cost_algorithm = Utils.findRequiredViewAsType(source, R.id.sw_open_batch_cost_algorithm, "field 'sw_open_batch_cost_algorithm'", Switch.class);
    target.tv_clear_cache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tv_clear_cache'", TextView.class);
    target.ll_nogoodsps = Utils.findRequiredViewAsType(source, R.id.ll_nogoodsps, "field 'll_nogoodsps'", LinearLayout.class);
    // This field is cast to MySwitch while most other toggles are Switch. The activity's field
    // type and the layout's widget class must agree, or the cast check throws.
    target.sw_buy = Utils.findRequiredViewAsType(source, R.id.sw_buy, "field 'sw_buy'", MySwitch.class);
    target.sw_site = Utils.findRequiredViewAsType(source, R.id.sw_site, "field 'sw_site'", Switch.class);
    target.ll_look_site = Utils.findRequiredViewAsType(source, R.id.ll_look_site, "field 'll_look_site'", LinearLayout.class);
    target.tv_cost_model = Utils.findRequiredViewAsType(source, R.id.tv_cost_model, "field 'tv_cost_model'", TextView.class);
    target.tv_cost_model_hint = Utils.findRequiredViewAsType(source, R.id.tv_cost_model_hint, "field 'tv_cost_model_hint'", TextView.class);
    target.sw_change_price = Utils.findRequiredViewAsType(source, R.id.sw_change_price, "field 'sw_change_price'", MySwitch.class);
    target.sw_now_price = Utils.findRequiredViewAsType(source, R.id.sw_now_price, "field 'sw_now_price'", MySwitch.class);
    view = Utils.findRequiredView(source, R.id.ll_cost_model, "field 'll_cost_model' and method 'click'");
    target.ll_cost_model = Utils.castView(view, R.id.ll_cost_model, "field 'll_cost_model'", LinearLayout.class);
    llCostModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ll_arrival_price = Utils.findRequiredViewAsType(source, R.id.ll_arrival_price, "field 'll_arrival_price'", LinearLayout.class);
    target.ll_quick_add = Utils.findRequiredViewAsType(source, R.id.ll_quick_add, "field 'll_quick_add'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_receive_setting, "field 'll_receive_setting' and method 'click'");
    target.ll_receive_setting = Utils.castView(view, R.id.ll_receive_setting, "field 'll_receive_setting'", LinearLayout.class);
    llReceiveSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // This view is looked up only to receive a listener; its description mentions no field because
    // the activity stores no reference to it.
    view = Utils.findRequiredView(source, R.id.ll_open_set, "method 'click'");
    llOpenSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_throw, "method 'click'");
    tvThrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_order_style, "method 'click'");
    llShareOrderStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receipt_order_style, "method 'click'");
    llReceiptOrderStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'click'");
    llClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'click'");
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // This is the last listener attached. tv_buy and ic_buy both route to the same click method,
    // so a tap on either reaches the activity the same way.
    view = Utils.findRequiredView(source, R.id.ic_buy, "method 'click'");
    icBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and this field is cleared before any other work, so a
    // repeated unbind call fails at the null check instead of running twice.
    SystemSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's fields to null means any later use of these widgets fails with a
    // NullPointerException rather than touching views of a torn-down screen.
    target.et_tun = null;
    target.tv_fast = null;
    target.sw_fast = null;
    target.sw_speak = null;
    target.ll_department = null;
    target.sw_show_my_department = null;
    target.sw_open_round_off_price = null;
    target.ll_open_round_off_price = null;
    target.orderImgText = null;
    target.receiptOrderText = null;
    target.sw_open_arrival_price = null;
    target.ll_open_batch_cost_algorithm = null;
    target.sw_open_batch_cost_algorithm = null;
    target.tv_clear_cache = null;
    target.ll_nogoodsps = null;
    target.sw_buy = null;
    target.sw_site = null;
    target.ll_look_site = null;
    target.tv_cost_model = null;
    target.tv_cost_model_hint = null;
    target.sw_change_price = null;
    target.sw_now_price = null;
    target.ll_cost_model = null;
    target.ll_arrival_price = null;
    target.ll_quick_add = null;
    target.ll_receive_setting = null;

    // Each anonymous listener captured the activity, so detaching it stops clicks from reaching
    // the activity after unbind and drops that reference. Every saved view is then set to null.
    tvFastView.setOnClickListener(null);
    tvFastView = null;
    llCostModelView.setOnClickListener(null);
    llCostModelView = null;
    llReceiveSettingView.setOnClickListener(null);
    llReceiveSettingView = null;
    llOpenSetView.setOnClickListener(null);
    llOpenSetView = null;
    tvThrowView.setOnClickListener(null);
    tvThrowView = null;
    llShareOrderStyleView.setOnClickListener(null);
    llShareOrderStyleView = null;
    llReceiptOrderStyleView.setOnClickListener(null);
    llReceiptOrderStyleView = null;
    llClearCacheView.setOnClickListener(null);
    llClearCacheView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    icBuyView.setOnClickListener(null);
    icBuyView = null;
  }
}
