/*
 * Looks up each view the activity needs in a source view tree by resource ID, casts it to its
 * declared type and stores it in the activity's fields. It also wires seven views so that a tap
 * calls the activity's click(View). Views that carry a listener are also kept in this object's own
 * fields, so that unbind can detach the listeners later. unbind undoes both steps exactly once,
 * and a second call throws.
 */
package com.melsania.buy.youmaimai.ui.usercenter.dbcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DbCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private DbCenterActivity target;

  /**
   * Held only so that unbind can clear the listener on iv_menu. The next six fields do the same
   * for ll_sale, ll_return, ll_report_minus, ll_add_report, ll_sold and ll_back, in that order.
   */
  private View view2131297764;

  private View view2131298507;

  private View view2131298500;

  private View view2131298496;

  private View view2131298100;

  private View view2131298576;

  private View view2131298125;

  @UiThread
  public DbCenterActivity_ViewBinding(DbCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DbCenterActivity_ViewBinding(final DbCenterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view long enough to attach a listener and
    // copy it into its field.
    View view;
    // Each required lookup throws if source has no view with this ID or the view is not a
    // TextView. A layout missing any of these IDs therefore fails here at bind time, not later on
    // first use. The quoted text is only used in that error message.
    target.tv_sale_number = Utils.findRequiredViewAsType(source, R.id.tv_sale_number, "field 'tv_sale_number'", TextView.class);
    target.tv_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tv_sale_money'", TextView.class);
    target.tv_back_number = Utils.findRequiredViewAsType(source, R.id.tv_back_number, "field 'tv_back_number'", TextView.class);
    target.tv_back_money = Utils.findRequiredViewAsType(source, R.id.tv_back_money, "field 'tv_back_money'", TextView.class);
    target.tv_sold_number = Utils.findRequiredViewAsType(source, R.id.tv_sold_number, "field 'tv_sold_number'", TextView.class);
    target.tv_sold_small_number = Utils.findRequiredViewAsType(source, R.id.tv_sold_small_number, "field 'tv_sold_small_number'", TextView.class);
    target.tv_sold_money = Utils.findRequiredViewAsType(source, R.id.tv_sold_money, "field 'tv_sold_money'", TextView.class);
    target.tv_report_minus_money = Utils.findRequiredViewAsType(source, R.id.tv_report_minus_money, "field 'tv_report_minus_money'", TextView.class);
    target.tv_return_number = Utils.findRequiredViewAsType(source, R.id.tv_return_number, "field 'tv_return_number'", TextView.class);
    target.tv_return_small_number = Utils.findRequiredViewAsType(source, R.id.tv_return_small_number, "field 'tv_return_small_number'", TextView.class);
    target.tv_return_money = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tv_return_money'", TextView.class);
    target.tv_report_minus_number = Utils.findRequiredViewAsType(source, R.id.tv_report_minus_number, "field 'tv_report_minus_number'", TextView.class);
    target.tv_report_minus_small_number = Utils.findRequiredViewAsType(source, R.id.tv_report_minus_small_number, "field 'tv_report_minus_small_number'", TextView.class);
    target.tv_report_add_number = Utils.findRequiredViewAsType(source, R.id.tv_report_add_number, "field 'tv_report_add_number'", TextView.class);
    target.tv_report_add_small_number = Utils.findRequiredViewAsType(source, R.id.tv_report_add_small_number, "field 'tv_report_add_small_number'", TextView.class);
    target.tv_report_add_money = Utils.findRequiredViewAsType(source, R.id.tv_report_add_money, "field 'tv_report_add_money'", TextView.class);
    target.tv_classify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tv_classify'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // iv_menu is both a field and a click target, so it is found as a plain View, then cast for
    // the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'click'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    view2131297764 = view;
    // The debouncing listener ignores clicks on every debounced view until a re-enable posted to
    // the main thread runs, so a fast double tap gives one click(v). All seven listeners call the
    // same method and pass v, so the source can be told apart by its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_refresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tv_refresh'", TextView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.tv_bottom_tips = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tips, "field 'tv_bottom_tips'", TextView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.tv_report_add_money_kg = Utils.findRequiredViewAsType(source, R.id.tv_report_add_money_kg, "field 'tv_report_add_money_kg'", TextView.class);
    target.tv_report_minus_money_kg = Utils.findRequiredViewAsType(source, R.id.tv_report_minus_money_kg, "field 'tv_report_minus_money_kg'", TextView.class);
    target.tv_return_money_kg = Utils.findRequiredViewAsType(source, R.id.tv_return_money_kg, "field 'tv_return_money_kg'", TextView.class);
    target.tv_sold_money_kg = Utils.findRequiredViewAsType(source, R.id.tv_sold_money_kg, "field 'tv_sold_money_kg'", TextView.class);
    // This layout and the five below are click targets only: no activity field receives them, so
    // the view lives only in this object's field.
    view = Utils.findRequiredView(source, R.id.ll_sale, "method 'click'");
    view2131298507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'click'");
    view2131298500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report_minus, "method 'click'");
    view2131298496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_report, "method 'click'");
    view2131298100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sold, "method 'click'");
    view2131298576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    view2131298125 = view;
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
    DbCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sale_number = null;
    target.tv_sale_money = null;
    target.tv_back_number = null;
    target.tv_back_money = null;
    target.tv_sold_number = null;
    target.tv_sold_small_number = null;
    target.tv_sold_money = null;
    target.tv_report_minus_money = null;
    target.tv_return_number = null;
    target.tv_return_small_number = null;
    target.tv_return_money = null;
    target.tv_report_minus_number = null;
    target.tv_report_minus_small_number = null;
    target.tv_report_add_number = null;
    target.tv_report_add_small_number = null;
    target.tv_report_add_money = null;
    target.tv_classify = null;
    target.tv_time = null;
    target.iv_menu = null;
    target.ll_content = null;
    target.tv_refresh = null;
    target.sr_refresh = null;
    target.iv_left = null;
    target.iv_right = null;
    target.tv_bottom_tips = null;
    target.ll_title = null;
    target.tv_report_add_money_kg = null;
    target.tv_report_minus_money_kg = null;
    target.tv_return_money_kg = null;
    target.tv_sold_money_kg = null;

    // Each anonymous listener captures target. Removing the listeners keeps the views from holding
    // the activity after unbind, and then the view references themselves are dropped.
    view2131297764.setOnClickListener(null);
    view2131297764 = null;
    view2131298507.setOnClickListener(null);
    view2131298507 = null;
    view2131298500.setOnClickListener(null);
    view2131298500 = null;
    view2131298496.setOnClickListener(null);
    view2131298496 = null;
    view2131298100.setOnClickListener(null);
    view2131298100 = null;
    view2131298576.setOnClickListener(null);
    view2131298576 = null;
    view2131298125.setOnClickListener(null);
    view2131298125 = null;
  }
}
