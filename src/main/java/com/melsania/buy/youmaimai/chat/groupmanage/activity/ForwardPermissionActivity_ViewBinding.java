/*
 * Connects ForwardPermissionActivity to its layout by looking up the three section headers and
 * three lists and storing them in the activity's fields. unbind clears those fields again and may
 * be called only once per binding.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ForwardPermissionActivity_ViewBinding implements Unbinder{
  private ForwardPermissionActivity target;

  @UiThread
  public ForwardPermissionActivity_ViewBinding(ForwardPermissionActivity target) {
    // The decor view is the lookup root, so all six ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForwardPermissionActivity_ViewBinding(ForwardPermissionActivity target, View source) {
    this.target = target;

    // Each lookup throws with the named field if the id is absent or has the wrong type, so the
    // activity never gets a null or mistyped view here.
    target.all_tv = Utils.findRequiredViewAsType(source, R.id.all_tv, "field 'all_tv'", TextView.class);
    target.colleagues_tv = Utils.findRequiredViewAsType(source, R.id.colleagues_tv, "field 'colleagues_tv'", TextView.class);
    target.prohibitive_tv = Utils.findRequiredViewAsType(source, R.id.prohibitive_tv, "field 'prohibitive_tv'", TextView.class);
    target.all_recycler = Utils.findRequiredViewAsType(source, R.id.all_recycler, "field 'all_recycler'", RecyclerView.class);
    target.colleagues_recycler = Utils.findRequiredViewAsType(source, R.id.colleagues_recycler, "field 'colleagues_recycler'", RecyclerView.class);
    target.prohibitive_recycler = Utils.findRequiredViewAsType(source, R.id.prohibitive_recycler, "field 'prohibitive_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForwardPermissionActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.all_tv = null;
    target.colleagues_tv = null;
    target.prohibitive_tv = null;
    target.all_recycler = null;
    target.colleagues_recycler = null;
    target.prohibitive_recycler = null;
  }
}
