/*
 * Connects the views of a detail screen to fields and click handling on its activity, and undoes
 * that link later. The constructor looks up every view by resource id, stores most of them on the
 * activity, and routes all seven clickable views to the activity's single onViewClicked method.
 * unbind must run at most once, after the activity no longer needs its views. It clears those
 * fields, detaches each click listener, and drops the activity reference.
 */
package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.ScrollView.myTopScrollView;

public class TemporaryAccountDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills. unbind sets it to null, and that null is also the
   * marker that unbinding has already happened.
   */
  private TemporaryAccountDetailsActivity target;

  /**
   * Each of these seven view fields exists only so unbind can remove the listener attached to that
   * view.
   */
  private View tvTitleView;

  private View ivMenuView;

  private View ivBackView;

  private View tvBackView;

  private View rlDateView;

  private View tvDeleteView;

  private View tvSelectView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public TemporaryAccountDetailsActivity_ViewBinding(TemporaryAccountDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id or a view of the wrong class throws at bind time,
   * and the quoted text names the field or method in the error message.
   */
  @UiThread
  public TemporaryAccountDetailsActivity_ViewBinding(final TemporaryAccountDetailsActivity target,
      View source) {
    this.target = target;

    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    View view;
    // tv_title is both stored on the activity and made clickable, so a single lookup serves the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    // Every listener in this class calls the same onViewClicked, which has to tell the buttons
    // apart by the clicked view's id. The debouncing base class ignores a repeat click that
    // arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    // The back icon, back text, date row, delete and select views are click targets only, and
    // nothing is stored on the activity for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_date, "method 'onViewClicked'");
    rlDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "method 'onViewClicked'");
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Calling this a second time throws, because target is already null. The reference is cleared
   * before anything else, so that check works even if a later step fails.
   */
  @Override
  @CallSuper
  public void unbind() {
    TemporaryAccountDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases its references into the view tree.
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

    // The anonymous listeners capture target, so removing them keeps these views from holding on
    // to the activity.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    rlDateView.setOnClickListener(null);
    rlDateView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
  }
}
