/*
 * Links OperateAuthorDialog's three TextView fields and its onViewClick method to the dialog's
 * layout, and reverses the link on unbind. Lookups use the window decor view unless a root is
 * given. left_tv and right_tv are both assigned as fields and given click listeners from the same
 * lookup, while the close button only gets a listener. Each listener debounces taps and passes the
 * clicked view to onViewClick, which switches on its id.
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

public class OperateAuthorDialog_ViewBinding implements Unbinder {
  private OperateAuthorDialog target;

  private View leftTvView;
  private View rightTvView;
  private View closeBtnView;

  @UiThread
  public OperateAuthorDialog_ViewBinding(OperateAuthorDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperateAuthorDialog_ViewBinding(final OperateAuthorDialog target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // One lookup serves both the field and the click wiring. castView checks that the found view
    // is a TextView, so a layout mismatch fails here with a message naming the field.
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
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onViewClick'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Throws on a second call because target is cleared first. It then drops the dialog's views and
   * detaches all three listeners so the views stop calling into the dialog.
   */
  @Override
  @CallSuper
  public void unbind() {
    OperateAuthorDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.left_tv = null;
    target.right_tv = null;

    leftTvView.setOnClickListener(null);
    leftTvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
