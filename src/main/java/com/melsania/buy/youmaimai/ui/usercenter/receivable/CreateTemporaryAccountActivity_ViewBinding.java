/*
 * Looks up the activity's views by resource id, stores them in the activity's fields, and sends
 * clicks on five views to the activity's single onViewClicked handler. The handler receives the
 * clicked view so it can tell them apart. The two-argument constructor does all the work, and the
 * one-argument form searches the activity's whole window decor. The views that have listeners are
 * also kept in this object's own fields, so that unbind can detach those listeners and clear both
 * sets of fields; unbind may run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.ScrollView.myTopScrollView;

public class CreateTemporaryAccountActivity_ViewBinding implements Unbinder {
  private CreateTemporaryAccountActivity target;

  /**
   * These five fields exist only so unbind can remove each view's click listener; views with no
   * activity field are reachable only through them.
   */
  private View ivMenuView;

  private View tvReceiveView;

  private View ivBackView;

  private View tvBackView;

  private View rlDateView;

  @UiThread
  public CreateTemporaryAccountActivity_ViewBinding(CreateTemporaryAccountActivity target) {
    // Searching from the decor view covers the whole window, so setContentView must already have
    // run, otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateTemporaryAccountActivity_ViewBinding(final CreateTemporaryAccountActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This view is both a field and a click source, so it is fetched once untyped, then cast for
    // the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    ivMenuView = view;
    // The debouncing listener drops further clicks that arrive before the reset posted after the
    // first click has run, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_skje_title = Utils.findRequiredViewAsType(source, R.id.tv_skje_title, "field 'tv_skje_title'", TextView.class);
    target.tv_skje_unit = Utils.findRequiredViewAsType(source, R.id.tv_skje_unit, "field 'tv_skje_unit'", TextView.class);
    target.et_skje = Utils.findRequiredViewAsType(source, R.id.et_skje, "field 'et_skje'", EditText.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.et_car_no = Utils.findRequiredViewAsType(source, R.id.et_car_no, "field 'et_car_no'", EditText.class);
    target.tv_skzh_name = Utils.findRequiredViewAsType(source, R.id.tv_skzh_name, "field 'tv_skzh_name'", TextView.class);
    target.tv_skzh_code = Utils.findRequiredViewAsType(source, R.id.tv_skzh_code, "field 'tv_skzh_code'", TextView.class);
    target.tv_skzh_message = Utils.findRequiredViewAsType(source, R.id.tv_skzh_message, "field 'tv_skzh_message'", TextView.class);
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.MyScrollView, "field 'myScrollView'", myTopScrollView.class);
    target.tv_money_people = Utils.findRequiredViewAsType(source, R.id.tv_money_people, "field 'tv_money_people'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'tv_receive' and method 'onViewClicked'");
    target.tv_receive = Utils.castView(view, R.id.tv_receive, "field 'tv_receive'", TextView.class);
    tvReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_details = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'll_details'", LinearLayout.class);
    // For iv_back, tv_back and rl_date only a click handler is bound, with no activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_date, "method 'onViewClicked'");
    rlDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateTemporaryAccountActivity target = this.target;
    // Because target is nulled right after this check, a second unbind finds null and throws
    // instead of touching already cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these releases the activity's references to the old view hierarchy, so any later use
    // of them in the activity sees null.
    target.rl_parent = null;
    target.tvTitle = null;
    target.iv_menu = null;
    target.tv_skje_title = null;
    target.tv_skje_unit = null;
    target.et_skje = null;
    target.tv_code = null;
    target.tv_date = null;
    target.tv_people = null;
    target.tv_create_time = null;
    target.et_car_no = null;
    target.tv_skzh_name = null;
    target.tv_skzh_code = null;
    target.tv_skzh_message = null;
    target.myScrollView = null;
    target.tv_money_people = null;
    target.tv_receive = null;
    target.ll_details = null;

    // The listeners capture the activity, so they are removed to stop the views from keeping it
    // reachable after unbind.
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    tvReceiveView.setOnClickListener(null);
    tvReceiveView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    rlDateView.setOnClickListener(null);
    rlDateView = null;
  }
}
