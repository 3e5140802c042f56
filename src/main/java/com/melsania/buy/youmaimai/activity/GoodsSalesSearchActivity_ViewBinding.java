/*
 * Binds GoodsSalesSearchActivity's search views to its fields and routes clicks on the delete and
 * back icons to the activity's onViewClick. The constructor resolves views under a root and keeps
 * the two clickable views in its own fields, because unbind() needs them to detach the listeners
 * after the activity's fields are nulled. unbind() works once and throws on a repeat call.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class GoodsSalesSearchActivity_ViewBinding implements Unbinder {
  private GoodsSalesSearchActivity target;

  private View ivDeleteView;

  private View ivBackView;

  @UiThread
  public GoodsSalesSearchActivity_ViewBinding(GoodsSalesSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSalesSearchActivity_ViewBinding(final GoodsSalesSearchActivity target, View source) {
    this.target = target;

    View view;
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // One lookup serves both the iv_delete field and its click handler, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onViewClick'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    ivDeleteView = view;
    // The listener passes the clicked view on, so onViewClick can tell the two icons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", RelativeLayout.class);
    // The back icon has no field in the activity; only this binding keeps a reference, used to
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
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
    GoodsSalesSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDetail = null;
    target.etSearch = null;
    target.iv_delete = null;
    target.search_layout = null;

    // Removing the listeners drops the anonymous listener objects, which hold the activity through
    // the captured target.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
