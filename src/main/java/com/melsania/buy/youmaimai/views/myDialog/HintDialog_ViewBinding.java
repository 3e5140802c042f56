/*
 * Connects HintDialog's title_tv, hint_tv, left_tv and right_tv fields to TextViews under a root
 * view, and sends taps on hint_tv, left_tv and right_tv to onViewClick through debounced
 * listeners. title_tv is bound but gets no listener. The one-argument constructor looks views up
 * under the dialog's decor view, so the content view must already be set. unbind clears all four
 * fields and all three listeners, and a second call throws.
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

public class HintDialog_ViewBinding implements Unbinder {
  private HintDialog target;

  private View hintTvView;
  private View leftTvView;
  private View rightTvView;

  @UiThread
  public HintDialog_ViewBinding(HintDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HintDialog_ViewBinding(final HintDialog target, View source) {
    this.target = target;

    View view;
    // Throws if title_tv is missing or is not a TextView, so every layout used with HintDialog
    // must contain it.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hint_tv, "field 'hint_tv' and method 'onViewClick'");
    target.hint_tv = Utils.castView(view, R.id.hint_tv, "field 'hint_tv'", TextView.class);
    // Kept separately so unbind can still detach the listener after hint_tv is nulled in the
    // dialog.
    hintTvView = view;
    // Taps repeated before the main loop runs again are dropped, so a quick double tap does not
    // call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv, "field 'left_tv' and method 'onViewClick'");
    target.left_tv = Utils.castView(view, R.id.left_tv, "field 'left_tv'", TextView.class);
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'onViewClick'");
    target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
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
    HintDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views means a repeated call fails at the check rather than part
    // way through.
    this.target = null;

    target.title_tv = null;
    target.hint_tv = null;
    target.left_tv = null;
    target.right_tv = null;

    hintTvView.setOnClickListener(null);
    hintTvView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
