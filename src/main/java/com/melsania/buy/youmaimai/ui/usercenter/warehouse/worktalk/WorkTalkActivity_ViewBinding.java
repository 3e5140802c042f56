/*
 * Wires the activity's confirm button, list and search field from the layout, and clears them
 * again on unbind. The constructor looks up each view by id, assigns it to the matching field and
 * routes confirm-button clicks to click(). unbind nulls those fields and removes the click
 * listener. It is meant to be unbound once per instance.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.worktalk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class WorkTalkActivity_ViewBinding implements Unbinder {
  private WorkTalkActivity target;

  private View tvConfirmView;

  @UiThread
  public WorkTalkActivity_ViewBinding(WorkTalkActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkTalkActivity_ViewBinding(final WorkTalkActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, so the layout must contain all three views.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'click'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener drops clicks that arrive in quick succession before forwarding to
    // click().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkTalkActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_confirm = null;
    target.rv_list = null;
    target.et_search = null;

    // The button is kept in tvConfirmView so its listener can still be detached here after the
    // field has been cleared.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
