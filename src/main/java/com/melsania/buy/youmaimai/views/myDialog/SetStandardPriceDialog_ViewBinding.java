/*
 * Connects SetStandardPriceDialog's four annotated views and its click handler to the dialog's
 * layout. The constructor finds each required view under the source view and stores the title,
 * edit, unit and goods-name views in the dialog's fields. It also attaches a debouncing listener
 * that forwards to onViewClick on the unit label and on the left, right and clear views. unbind
 * releases all of this, once.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class SetStandardPriceDialog_ViewBinding implements Unbinder {
  private SetStandardPriceDialog target;

  private View unitTv;

  private View leftTv;

  private View rightTv;

  private View ivClear;

  @UiThread
  public SetStandardPriceDialog_ViewBinding(SetStandardPriceDialog target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetStandardPriceDialog_ViewBinding(final SetStandardPriceDialog target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.content_edit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'content_edit'", EditText.class);
    // The unit label is both a bound field and a click source. It is looked up once as a plain
    // View, cast for the field and kept in unitTv for unbinding.
    view = Utils.findRequiredView(source, R.id.unit_tv, "field 'unit_tv' and method 'onViewClick'");
    target.unit_tv = Utils.castView(view, R.id.unit_tv, "field 'unit_tv'", TextView.class);
    unitTv = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.goods_name_tv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goods_name_tv'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClick'");
    ivClear = view;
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
    SetStandardPriceDialog target = this.target;
    // Calling unbind twice throws instead of clearing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.content_edit = null;
    target.unit_tv = null;
    target.goods_name_tv = null;

    // Each listener is detached before its reference is dropped, so the views no longer call into
    // the dialog.
    unitTv.setOnClickListener(null);
    unitTv = null;
    leftTv.setOnClickListener(null);
    leftTv = null;
    rightTv.setOnClickListener(null);
    rightTv = null;
    ivClear.setOnClickListener(null);
    ivClear = null;
  }
}
