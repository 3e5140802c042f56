/*
 * Wires the four clickable views of a ForwardSetDialog to its onViewClick under ButterKnife's
 * Unbinder contract. The constructor finds each required view under the given root, keeps it in a
 * field and attaches a debounced listener that forwards the click. unbind later detaches those
 * listeners and clears the fields. Nothing is written into the dialog's own fields, since
 * ForwardSetDialog binds only click handlers.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ForwardSetDialog_ViewBinding implements Unbinder {
  private ForwardSetDialog target;

  private View view2131296580;

  private View view2131297259;

  private View view2131297261;

  private View view2131297264;

  @UiThread
  public ForwardSetDialog_ViewBinding(ForwardSetDialog target) {
    // Searches from the dialog window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForwardSetDialog_ViewBinding(final ForwardSetDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the row is absent from the layout, and the message names onViewClick.
    view = Utils.findRequiredView(source, R.id.forward_all_ll, "method 'onViewClick'");
    view2131297259 = view;
    // Debounced, so a rapid second tap is dropped rather than firing the dialog's callback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forward_colleagues_ll, "method 'onViewClick'");
    view2131297261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forward_prohibitive_ll, "method 'onViewClick'");
    view2131297264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The cancel button goes to the same onViewClick, which dismisses instead of calling the
    // callback.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForwardSetDialog target = this.target;
    // target is nulled first, so a repeated unbind throws here instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching each listener releases the anonymous class's hold on the dialog.
    view2131297259.setOnClickListener(null);
    view2131297259 = null;
    view2131297261.setOnClickListener(null);
    view2131297261 = null;
    view2131297264.setOnClickListener(null);
    view2131297264 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
  }
}
