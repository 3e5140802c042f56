/*
 * Binds CreateBroadcastFormworkActivity's five view fields from a source view and routes clicks on
 * the menu, type and back views to its onViewClicked. Those three views are kept here so unbind
 * can detach their listeners. unbind clears the fields and listeners, and throws if called a
 * second time.
 */
package com.melsania.buy.youmaimai.chat.fastbroadcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CreateBroadcastFormworkActivity_ViewBinding implements Unbinder {
  private CreateBroadcastFormworkActivity target;

  private View view7f0916e4;

  private View view7f090576;

  private View view7f090286;

  @UiThread
  public CreateBroadcastFormworkActivity_ViewBinding(CreateBroadcastFormworkActivity target) {
    // Searches from the window's decor view, so the content view must be set before binding, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateBroadcastFormworkActivity_ViewBinding(final CreateBroadcastFormworkActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    view7f0916e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onViewClicked'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    view7f090576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_broadcast_content = Utils.findRequiredViewAsType(source, R.id.et_broadcast_content, "field 'et_broadcast_content'", EditText.class);
    // The back view has a click handler but no field in the activity, so it is found untyped and
    // kept only here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090286 = view;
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
    CreateBroadcastFormworkActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMenu = null;
    target.et_name = null;
    target.tv_type = null;
    target.et_broadcast_content = null;

    // Removing the listeners drops their captured reference to the activity before the view fields
    // are released.
    view7f0916e4.setOnClickListener(null);
    view7f0916e4 = null;
    view7f090576.setOnClickListener(null);
    view7f090576 = null;
    view7f090286.setOnClickListener(null);
    view7f090286 = null;
  }
}
