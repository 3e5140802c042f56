/*
 * Connects a ForwardMapDialog to its layout through ButterKnife's Unbinder contract. The
 * constructor looks up the title text, the divider line and the list under the given root view and
 * writes them into the dialog's fields. It then gives four clickable views a debounced listener,
 * and every one of those listeners calls the dialog's onViewClick. unbind reverses both steps
 * exactly once, dropping the field references and detaching the listeners. The View fields kept
 * here exist only so that unbind can reach those clickable views again.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ForwardMapDialog_ViewBinding implements Unbinder {
  private ForwardMapDialog target;

  private View view2131296580;

  private View view2131296828;

  private View view2131297263;

  private View view2131298435;

  @UiThread
  public ForwardMapDialog_ViewBinding(ForwardMapDialog target) {
    // Searches from the dialog window's decor view, so the dialog's content must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForwardMapDialog_ViewBinding(final ForwardMapDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent under the root, and the quoted description
    // names the field or method in the message.
    target.forwardTitleTv = Utils.findRequiredViewAsType(source, R.id.forward_title_tv, "field 'forwardTitleTv'", TextView.class);
    target.forwardLineView = Utils.findRequiredView(source, R.id.forward_line_view, "field 'forwardLineView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The cancel button, outside area, copy-address row and forward-other row all share
    // onViewClick, which has to branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    view2131296580 = view;
    // The debouncing listener drops a click that arrives before the previous one is handled, so a
    // quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_outside, "method 'onViewClick'");
    view2131298435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_address_ll, "method 'onViewClick'");
    view2131296828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forward_other_ll, "method 'onViewClick'");
    view2131297263 = view;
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
    ForwardMapDialog target = this.target;
    // target is cleared before anything else, so a second unbind call fails here instead of
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forwardTitleTv = null;
    target.forwardLineView = null;
    target.recyclerView = null;

    // Detaching each listener releases the anonymous class's reference to the dialog along with
    // the view.
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131298435.setOnClickListener(null);
    view2131298435 = null;
    view2131296828.setOnClickListener(null);
    view2131296828 = null;
    view2131297263.setOnClickListener(null);
    view2131297263 = null;
  }
}
