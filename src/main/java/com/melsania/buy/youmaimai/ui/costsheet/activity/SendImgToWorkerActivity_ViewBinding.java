/*
 * Connects SendImgToWorkerActivity's view fields and submit click: the constructor looks up three
 * required views in source, assigns them to the activity's fields, and gives the submit view a
 * debouncing listener that forwards to onViewClick. unbind undoes this by clearing those fields
 * and the listener, and throws if called a second time.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class SendImgToWorkerActivity_ViewBinding implements Unbinder {
  private SendImgToWorkerActivity target;

  /**
   * Keeps the submit view so unbind can detach its listener.
   */
  private View view2131300053;

  @UiThread
  public SendImgToWorkerActivity_ViewBinding(SendImgToWorkerActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendImgToWorkerActivity_ViewBinding(final SendImgToWorkerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the id is missing or has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClick'");
    view2131300053 = view;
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
    SendImgToWorkerActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.searchLayout = null;
    target.etSearch = null;

    // Detaching the listener stops later clicks reaching the unbound activity.
    view2131300053.setOnClickListener(null);
    view2131300053 = null;
  }
}
