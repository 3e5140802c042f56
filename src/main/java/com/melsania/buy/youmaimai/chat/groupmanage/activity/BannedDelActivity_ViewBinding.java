/*
 * Binds BannedDelActivity's layout views into the activity's fields and routes taps on the submit
 * button to its onViewClick, then undoes both in unbind. The one-argument constructor searches the
 * window's decor view, while the other searches any given root. Every lookup is required, so a
 * missing id or a view of the wrong type throws during construction. unbind works once: it nulls
 * each bound field and detaches the click listener.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class BannedDelActivity_ViewBinding implements Unbinder {
  private BannedDelActivity target;

  /**
   * Keeps its own reference to the submit button so unbind can still detach the listener after the
   * target's fields are cleared.
   */
  private View view2131300056;

  @UiThread
  public BannedDelActivity_ViewBinding(BannedDelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannedDelActivity_ViewBinding(final BannedDelActivity target, View source) {
    this.target = target;

    View view;
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.bottomAdminRecycler = Utils.findRequiredViewAsType(source, R.id.bottomAdminRecycler, "field 'bottomAdminRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submit_btn' and method 'onViewClick'");
    target.submit_btn = Utils.castView(view, R.id.submit_btn, "field 'submit_btn'", TextView.class);
    view2131300056 = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap on
    // submit does not call onViewClick twice.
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
    BannedDelActivity target = this.target;
    // The target reference doubles as the bound flag, so a second unbind fails here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.searchLayout = null;
    target.searchEdit = null;
    target.recyclerView = null;
    target.bottomAdminRecycler = null;
    target.submit_btn = null;

    view2131300056.setOnClickListener(null);
    view2131300056 = null;
  }
}
