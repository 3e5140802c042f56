package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link ActivityTypeDialog} (written by tools/genbindings.py). */
public class ActivityTypeDialog_ViewBinding implements Unbinder {
  private ActivityTypeDialog target;

  private View view_cancel_btn;

  private View view_ll_link;

  private View view_ll_code;

  private View view_ll_friend;

  @UiThread
  public ActivityTypeDialog_ViewBinding(final ActivityTypeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    view_cancel_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_link, "method 'onViewClick'");
    view_ll_link = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_code, "method 'onViewClick'");
    view_ll_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_friend, "method 'onViewClick'");
    view_ll_friend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view_cancel_btn.setOnClickListener(null);
    view_cancel_btn = null;

    view_ll_link.setOnClickListener(null);
    view_ll_link = null;

    view_ll_code.setOnClickListener(null);
    view_ll_code = null;

    view_ll_friend.setOnClickListener(null);
    view_ll_friend = null;
  }
}
