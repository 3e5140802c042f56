/*
 * Connects HintInviteLogisticsDialog's again_tv field to its TextView and sends taps on again_tv,
 * left_tv and right_tv to onViewClick. left_tv and right_tv get listeners only and are not stored
 * in the dialog. unbind clears the one field and all three listeners and may be called once.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class HintInviteLogisticsDialog_ViewBinding implements Unbinder {
  private HintInviteLogisticsDialog target;

  private View againTvView;
  private View leftTvView;
  private View rightTvView;

  @UiThread
  public HintInviteLogisticsDialog_ViewBinding(HintInviteLogisticsDialog target) {
    // Looks views up under the decor view, which holds them only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HintInviteLogisticsDialog_ViewBinding(final HintInviteLogisticsDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.again_tv, "field 'again_tv' and method 'onViewClick'");
    // Throws if the again_tv view is not a TextView.
    target.again_tv = Utils.castView(view, R.id.again_tv, "field 'again_tv'", TextView.class);
    againTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Only a listener is attached; the dialog keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClick'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClick'");
    rightTvView = view;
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
    HintInviteLogisticsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // again_tv is the only dialog field assigned, so it is the only one cleared.
    target.again_tv = null;

    againTvView.setOnClickListener(null);
    againTvView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
