/*
 * Connects ChangeDepActivity's annotated fields and click handler to views. The constructor looks
 * up each required view under the source view and assigns it to the activity, then wires the
 * submit view to onViewClick through a debouncing listener. unbind clears those fields and
 * detaches the listener; it can run only once.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ChangeDepActivity_ViewBinding implements Unbinder {
  private ChangeDepActivity target;

  private View view7f09029b;

  @UiThread
  public ChangeDepActivity_ViewBinding(ChangeDepActivity target) {
    // Looks up views under the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeDepActivity_ViewBinding(final ChangeDepActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the view is absent or has another type, and the quoted text
    // names the field in that error.
    target.noClassifyTv = Utils.findRequiredViewAsType(source, R.id.no_classify_text, "field 'noClassifyTv'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameTv'", TextView.class);
    target.headTv = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'headTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dep_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dep_submit, "method 'onViewClick'");
    // Kept so that unbind can remove the click listener later.
    view7f09029b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeDepActivity target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noClassifyTv = null;
    target.userNameTv = null;
    target.headTv = null;
    target.recyclerView = null;

    view7f09029b.setOnClickListener(null);
    view7f09029b = null;
  }
}
