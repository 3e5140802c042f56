/*
 * Wires HintPoinsDialog's annotated fields and click handler to real views. Each required view is
 * looked up by id under the given root, cast to TextView and stored on the dialog, and the three
 * clickable views get debouncing listeners that all call onViewClick. unbind reverses this once,
 * clearing the dialog's fields and detaching the listeners; a second call throws.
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

public class HintPoinsDialog_ViewBinding implements Unbinder {
  private HintPoinsDialog target;

  private View tvXsjfView;
  private View leftTvView;
  private View rightTvView;

  @UiThread
  public HintPoinsDialog_ViewBinding(HintPoinsDialog target) {
    // The one-argument form searches the window's decor view, so it works only after
    // setContentView has installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HintPoinsDialog_ViewBinding(final HintPoinsDialog target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.tv_zfje = Utils.findRequiredViewAsType(source, R.id.tv_zfje, "field 'tv_zfje'", TextView.class);
    target.tv_jfyh = Utils.findRequiredViewAsType(source, R.id.tv_jfyh, "field 'tv_jfyh'", TextView.class);
    // tv_xsjf is both a field and a click target, so its raw view is also kept in tvXsjfView so
    // that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_xsjf, "field 'tv_xsjf' and method 'onViewClick'");
    target.tv_xsjf = Utils.castView(view, R.id.tv_xsjf, "field 'tv_xsjf'", TextView.class);
    tvXsjfView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_sjzf = Utils.findRequiredViewAsType(source, R.id.tv_sjzf, "field 'tv_sjzf'", TextView.class);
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
    HintPoinsDialog target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.tv_zfje = null;
    target.tv_jfyh = null;
    target.tv_xsjf = null;
    target.tv_sjzf = null;
    target.left_tv = null;
    target.right_tv = null;

    // Clearing the listeners stops the views from holding the dialog through the anonymous
    // classes, which capture target.
    tvXsjfView.setOnClickListener(null);
    tvXsjfView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
