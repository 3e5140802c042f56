/*
 * Connects IMSearchMoreMsgActivity's annotated view fields to views in its layout, and sends
 * back-button clicks to onViewClicked. unbind undoes both and may run only once.
 */
package com.melsania.buy.youmaimai.chat.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class IMSearchMoreMsgActivity_ViewBinding implements Unbinder {
  private IMSearchMoreMsgActivity target;

  private View ivBackView;

  @UiThread
  public IMSearchMoreMsgActivity_ViewBinding(IMSearchMoreMsgActivity target) {
    // Binds against the activity's decor view, so every id is looked up in the whole window, after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMSearchMoreMsgActivity_ViewBinding(final IMSearchMoreMsgActivity target, View source) {
    this.target = target;

    // The required lookups throw if an id is absent or its view has another type, naming the field
    // in the message.
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_search, "field 'recyclerView'", RecyclerView.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IMSearchMoreMsgActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_layout = null;
    target.etSearch = null;
    target.iv_delete = null;
    target.recyclerView = null;
    target.tv_person = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
