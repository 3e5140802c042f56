/*
 * Connects NewFriendListActivity's annotated fields and its back-button handler to views found by
 * id, and undoes that in unbind. The constructor looks up each required view in the given root, by
 * default the window's decor view, and assigns it to the matching activity field. It also gives
 * the back view a debounced click listener that calls click. unbind clears those fields and
 * removes the listener.
 */
package com.melsania.buy.youmaimai.chat.newfriend;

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

public class NewFriendListActivity_ViewBinding implements Unbinder {
  private NewFriendListActivity target;

  private View tvBackView;

  @UiThread
  public NewFriendListActivity_ViewBinding(NewFriendListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFriendListActivity_ViewBinding(final NewFriendListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rv_list_recently = Utils.findRequiredViewAsType(source, R.id.rv_list_recently, "field 'rv_list_recently'", RecyclerView.class);
    target.rv_list_ago = Utils.findRequiredViewAsType(source, R.id.rv_list_ago, "field 'rv_list_ago'", RecyclerView.class);
    target.ll_selectfriend_recently = Utils.findRequiredViewAsType(source, R.id.ll_selectfriend_recently, "field 'll_selectfriend_recently'", LinearLayout.class);
    target.ll_selectfriend_ago = Utils.findRequiredViewAsType(source, R.id.ll_selectfriend_ago, "field 'll_selectfriend_ago'", LinearLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // The back view is kept in tvBackView so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'click'");
      tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFriendListActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      target.tvTitle = null;
      target.rv_list_recently = null;
      target.rv_list_ago = null;
      target.ll_selectfriend_recently = null;
      target.ll_selectfriend_ago = null;
      target.et_search = null;

      tvBackView.setOnClickListener(null);
      tvBackView = null;
  }
}
