/*
 * Connects ExceptionSettingActivity's views to its fields and click handler. The constructor finds
 * each required view by id inside the source view and stores it in the target's fields. It also
 * gives iv_back, ll_open and the two rows debouncing click listeners that forward to
 * onViewClicked. unbind undoes this, clearing the fields and detaching the listeners, and can run
 * only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.customermanage.designatedaccount;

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

/**
 * Keeps the target and the four clickable views so unbind can reach them after binding.
 */
public class ExceptionSettingActivity_ViewBinding implements Unbinder {
  private ExceptionSettingActivity target;

  private View ivBackView;

  private View llOpenView;

  private View rlExceptionNameView;

  private View rlExceptionSkmView;

  @UiThread
  public ExceptionSettingActivity_ViewBinding(ExceptionSettingActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExceptionSettingActivity_ViewBinding(final ExceptionSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description names the field and method in the error raised when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_exception_skm = Utils.findRequiredViewAsType(source, R.id.tv_exception_skm, "field 'tv_exception_skm'", TextView.class);
    target.tv_exception_skm_hint = Utils.findRequiredViewAsType(source, R.id.tv_exception_skm_hint, "field 'tv_exception_skm_hint'", TextView.class);
    target.tv_exception_skm_num = Utils.findRequiredViewAsType(source, R.id.tv_exception_skm_num, "field 'tv_exception_skm_num'", TextView.class);
    target.tv_exception_name = Utils.findRequiredViewAsType(source, R.id.tv_exception_name, "field 'tv_exception_name'", TextView.class);
    target.tv_exception_name_hint = Utils.findRequiredViewAsType(source, R.id.tv_exception_name_hint, "field 'tv_exception_name_hint'", TextView.class);
    target.tv_exception_name_num = Utils.findRequiredViewAsType(source, R.id.tv_exception_name_num, "field 'tv_exception_name_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_open, "field 'll_open' and method 'onViewClicked'");
    target.ll_open = Utils.castView(view, R.id.ll_open, "field 'll_open'", LinearLayout.class);
    llOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    // The rows have no field in the activity, so only the View is kept, for detaching its listener
    // in unbind.
    view = Utils.findRequiredView(source, R.id.rl_exception_name, "method 'onViewClicked'");
    rlExceptionNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exception_skm, "method 'onViewClicked'");
    rlExceptionSkmView = view;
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
    ExceptionSettingActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_exception_skm = null;
    target.tv_exception_skm_hint = null;
    target.tv_exception_skm_num = null;
    target.tv_exception_name = null;
    target.tv_exception_name_hint = null;
    target.tv_exception_name_num = null;
    target.ll_open = null;
    target.tv_open = null;

    // Removing the listeners drops the anonymous classes that reference the activity, so the views
    // no longer keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llOpenView.setOnClickListener(null);
    llOpenView = null;
    rlExceptionNameView.setOnClickListener(null);
    rlExceptionNameView = null;
    rlExceptionSkmView.setOnClickListener(null);
    rlExceptionSkmView = null;
  }
}
