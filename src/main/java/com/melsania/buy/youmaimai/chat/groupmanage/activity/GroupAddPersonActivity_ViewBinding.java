/*
 * Connects GroupAddPersonActivity's annotated fields to views in its layout, wires the submit
 * button's clicks to onViewClick, and undoes all of it in unbind. It must run after the layout is
 * set, because each lookup is required and fails if its id is missing.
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

public class GroupAddPersonActivity_ViewBinding implements Unbinder {
  private GroupAddPersonActivity target;

  private View view2131300056;

  @UiThread
  public GroupAddPersonActivity_ViewBinding(GroupAddPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupAddPersonActivity_ViewBinding(final GroupAddPersonActivity target, View source) {
    this.target = target;

    View view;
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.bottomAdminRecycler = Utils.findRequiredViewAsType(source, R.id.bottomAdminRecycler, "field 'bottomAdminRecycler'", RecyclerView.class);
    // The submit button is looked up once as a plain View and kept for unbind, then cast to
    // TextView for the field. The debouncing listener drops rapid repeat taps before calling
    // onViewClick.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submit_btn' and method 'onViewClick'");
    target.submit_btn = Utils.castView(view, R.id.submit_btn, "field 'submit_btn'", TextView.class);
    view2131300056 = view;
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
    GroupAddPersonActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.searchLayout = null;
    target.searchEdit = null;
    target.recyclerView = null;
    target.bottomAdminRecycler = null;
    target.submit_btn = null;

    // Clearing the listener stops the held button from calling into the released activity.
    view2131300056.setOnClickListener(null);
    view2131300056 = null;
  }
}
