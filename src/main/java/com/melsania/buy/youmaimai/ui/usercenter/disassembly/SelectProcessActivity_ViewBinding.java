/*
 * Connects SelectProcessActivity's annotated fields to views found in a source view. Clicks on
 * empty_content_tv are routed to onViewClick through a DebouncingOnClickListener. The one-argument
 * constructor uses the activity window's decor view as the source, so the content layout must
 * already be set. unbind clears every field and the click listener, then throws on any second
 * call.
 */
package com.melsania.buy.youmaimai.ui.usercenter.disassembly;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class SelectProcessActivity_ViewBinding implements Unbinder {
  private SelectProcessActivity target;

  private View view2131297020;

  @UiThread
  public SelectProcessActivity_ViewBinding(SelectProcessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectProcessActivity_ViewBinding(final SelectProcessActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field when the id is missing or the view
    // has another type.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.empty_title_tv = Utils.findRequiredViewAsType(source, R.id.empty_title_tv, "field 'empty_title_tv'", TextView.class);
    // empty_content_tv is looked up once to serve both the field and the click method. The view is
    // kept in a field so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.empty_content_tv, "field 'empty_content_tv' and method 'onViewClick'");
    target.empty_content_tv = Utils.castView(view, R.id.empty_content_tv, "field 'empty_content_tv'", TextView.class);
    view2131297020 = view;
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
    SelectProcessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.recyclerView = null;
    target.ll_empty = null;
    target.empty_title_tv = null;
    target.empty_content_tv = null;

    view2131297020.setOnClickListener(null);
    view2131297020 = null;
  }
}
