/*
 * Binds GroupCodeActivity's five view fields from its layout and routes clicks on the save and
 * share buttons to the same onViewClick, which tells them apart by view id. unbind releases the
 * fields and both listeners so the activity is no longer referenced from its views.
 */
package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class GroupCodeActivity_ViewBinding implements Unbinder {
  private GroupCodeActivity target;

  /**
   * The save and share buttons are held only so unbind can remove their listeners; neither is set
   * as a field on the activity.
   */
  private View view2131299782;

  private View view2131299864;

  @UiThread
  public GroupCodeActivity_ViewBinding(GroupCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupCodeActivity_ViewBinding(final GroupCodeActivity target, View source) {
    this.target = target;

    View view;
    target.codeImg = Utils.findRequiredViewAsType(source, R.id.group_code_img, "field 'codeImg'", ImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.codeDesTv = Utils.findRequiredViewAsType(source, R.id.code_des_tv, "field 'codeDesTv'", TextView.class);
    target.groupNameTv = Utils.findRequiredViewAsType(source, R.id.group_name_tv, "field 'groupNameTv'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'linearLayout'", FrameLayout.class);
    // These lookups are required, so a layout without save_image or share_btn fails here rather
    // than quietly losing a handler. Debouncing drops quick repeat taps.
    view = Utils.findRequiredView(source, R.id.save_image, "method 'onViewClick'");
    view2131299782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "method 'onViewClick'");
    view2131299864 = view;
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
    GroupCodeActivity target = this.target;
    // Guards against a second unbind: target is cleared on the first call, so calling again
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeImg = null;
    target.nestedScrollView = null;
    target.codeDesTv = null;
    target.groupNameTv = null;
    target.linearLayout = null;

    // Listeners are detached before the references are dropped, so neither button can call back
    // into the released activity.
    view2131299782.setOnClickListener(null);
    view2131299782 = null;
    view2131299864.setOnClickListener(null);
    view2131299864 = null;
  }
}
