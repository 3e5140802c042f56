/*
 * Attaches a debounced listener on hint_img that forwards taps to HintGroupTalkDialog.onViewClick,
 * without setting any dialog fields. unbind removes that listener and may be called once.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class HintGroupTalkDialog_ViewBinding implements Unbinder {
  private HintGroupTalkDialog target;

  private View hintImgView;

  @UiThread
  public HintGroupTalkDialog_ViewBinding(HintGroupTalkDialog target) {
    // The root is the window's decor view, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HintGroupTalkDialog_ViewBinding(final HintGroupTalkDialog target, View source) {
    this.target = target;

    View view;
    // Throws if hint_img is absent, since the lookup is required.
    view = Utils.findRequiredView(source, R.id.hint_img, "method 'onViewClick'");
    hintImgView = view;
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
    HintGroupTalkDialog target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    hintImgView.setOnClickListener(null);
    hintImgView = null;
  }
}
