/*
 * Binds KnowHintDialog's title and hint TextViews into its fields. It routes clicks on the hint,
 * left and right views to onViewClick through debouncing listeners. The three clickable views are
 * kept so that unbind can detach their listeners and null the dialog's fields. unbind works once,
 * and calling it again throws.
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

public class KnowHintDialog_ViewBinding implements Unbinder {
  private KnowHintDialog target;

  private View hintTvView;

  private View leftTv;

  private View rightTv;

  @UiThread
  public KnowHintDialog_ViewBinding(KnowHintDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowHintDialog_ViewBinding(final KnowHintDialog target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'textView'", TextView.class);
    View view;
    // The hint view is both a field and a click target, so it is looked up once, cast to TextView
    // for the field, and also kept as hintTvView for unbinding.
    view = Utils.findRequiredView(source, R.id.hint_tv, "field 'hintTv' and method 'onViewClick'");
    target.hintTv = Utils.castView(view, R.id.hint_tv, "field 'hintTv'", TextView.class);
    hintTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The left and right views only have click handlers, so they are found without a type cast.
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClick'");
    leftTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClick'");
    rightTv = view;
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
    KnowHintDialog target = this.target;
    // Nulling target first turns a repeated unbind into an immediate IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.hintTv = null;

    hintTvView.setOnClickListener(null);
    hintTvView = null;
    leftTv.setOnClickListener(null);
    leftTv = null;
    rightTv.setOnClickListener(null);
    rightTv = null;
  }
}
