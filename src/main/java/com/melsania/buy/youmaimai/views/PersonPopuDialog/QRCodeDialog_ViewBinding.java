/*
 * Connects QRCodeDialog's close icon to its click method, and later removes that connection. The
 * constructor finds the required view under the given root, keeps it in view2131297613 and routes
 * taps through a DebouncingOnClickListener. unbind then clears the target and the listener.
 */
package com.melsania.buy.youmaimai.views.PersonPopuDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class QRCodeDialog_ViewBinding implements Unbinder {
  private QRCodeDialog target;

  private View view2131297613;

  @UiThread
  public QRCodeDialog_ViewBinding(QRCodeDialog target) {
    // The window's decor view is used as the root, so the lookup covers the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeDialog_ViewBinding(final QRCodeDialog target, View source) {
    this.target = target;

    View view;
    // The description string is what ButterKnife puts in its error if the view is absent.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'click'");
    view2131297613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297613.setOnClickListener(null);
    view2131297613 = null;
  }
}
