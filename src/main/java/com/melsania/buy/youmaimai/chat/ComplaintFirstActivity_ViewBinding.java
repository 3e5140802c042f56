/*
 * Binds ComplaintFirstActivity's recyclerView and type_name fields to the views with matching ids,
 * and clears those fields again in unbind.
 */
package com.melsania.buy.youmaimai.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ComplaintFirstActivity_ViewBinding implements Unbinder {
  private ComplaintFirstActivity target;

  @UiThread
  public ComplaintFirstActivity_ViewBinding(ComplaintFirstActivity target) {
    // The one-argument form searches the activity's decor view, so the layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintFirstActivity_ViewBinding(ComplaintFirstActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.type_name = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'type_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintFirstActivity target = this.target;
    // unbind works once; target is nulled right after, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.type_name = null;
  }
}
