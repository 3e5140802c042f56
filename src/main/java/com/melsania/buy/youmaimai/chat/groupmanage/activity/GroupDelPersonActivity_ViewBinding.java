/*
 * Connects GroupDelPersonActivity's annotated fields and its click method to views in the layout.
 * The constructor looks up each view by id under the given root, failing if any is missing. It
 * routes clicks on the submit button to onViewClick through a debouncing listener, and unbind
 * undoes all of this exactly once.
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

public class GroupDelPersonActivity_ViewBinding implements Unbinder {
  private GroupDelPersonActivity target;

  /**
   * Kept so that unbind can detach the click listener from the submit button.
   */
  private View view7f070669;

  @UiThread
  public GroupDelPersonActivity_ViewBinding(GroupDelPersonActivity target) {
    // Uses the window's decor view as the root to search under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDelPersonActivity_ViewBinding(final GroupDelPersonActivity target, View source) {
    this.target = target;

    View view;
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.bottomAdminRecycler = Utils.findRequiredViewAsType(source, R.id.bottomAdminRecycler, "field 'bottomAdminRecycler'", RecyclerView.class);
    // Looked up once and used both as the bound field and as the click source.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submit_btn' and method 'onViewClick'");
    target.submit_btn = Utils.castView(view, R.id.submit_btn, "field 'submit_btn'", TextView.class);
    view7f070669 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's reset has
    // run, so a rapid double tap reaches onViewClick once.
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
    GroupDelPersonActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.searchLayout = null;
    target.searchEdit = null;
    target.recyclerView = null;
    target.bottomAdminRecycler = null;
    target.submit_btn = null;

    view7f070669.setOnClickListener(null);
    view7f070669 = null;
  }
}
