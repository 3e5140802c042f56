/*
 * Fills the view fields of a TabFragment from an inflated layout and sends clicks on the delete
 * icon to its onViewClicked. unbind clears all of this again. The constructor resolves each id
 * under source and throws, naming the field, if a required view is missing or has the wrong type.
 * The clicked view is kept so unbind can detach its listener, and unbind may run only once for
 * each binding.
 */
package com.melsania.buy.youmaimai.ui.order.idphoto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class TabFragment_ViewBinding implements Unbinder {
  private TabFragment target;

  /**
   * Holds the delete icon whose listener was set in the constructor, so unbind can remove that
   * listener even after the fragment's own field has been nulled.
   */
  private View view2131297720;

  @UiThread
  public TabFragment_ViewBinding(final TabFragment target, View source) {
    this.target = target;

    View view;
    target.rl_idphoto_photo1 = Utils.findRequiredViewAsType(source, R.id.rl_idphoto_photo1, "field 'rl_idphoto_photo1'", RelativeLayout.class);
    target.rl_idphoto_photo2 = Utils.findRequiredViewAsType(source, R.id.rl_idphoto_photo2, "field 'rl_idphoto_photo2'", RelativeLayout.class);
    target.rl_idphoto_photo3 = Utils.findRequiredViewAsType(source, R.id.rl_idphoto_photo3, "field 'rl_idphoto_photo3'", RelativeLayout.class);
    target.iv_idphoto_photo1 = Utils.findRequiredViewAsType(source, R.id.iv_idphoto_photo1, "field 'iv_idphoto_photo1'", ImageView.class);
    target.iv_idphoto_photo2 = Utils.findRequiredViewAsType(source, R.id.iv_idphoto_photo2, "field 'iv_idphoto_photo2'", ImageView.class);
    target.iv_idphoto_photo3 = Utils.findRequiredViewAsType(source, R.id.iv_idphoto_photo3, "field 'iv_idphoto_photo3'", ImageView.class);
    // One lookup serves both the field and the click listener, so the error text names both if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.iv_idphoto_del, "field 'iv_idphoto_del' and method 'onViewClicked'");
    target.iv_idphoto_del = Utils.castView(view, R.id.iv_idphoto_del, "field 'iv_idphoto_del'", ImageView.class);
    view2131297720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_idphoto_del = Utils.findRequiredViewAsType(source, R.id.tv_idphoto_del, "field 'tv_idphoto_del'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_idphoto_photo1 = null;
    target.rl_idphoto_photo2 = null;
    target.rl_idphoto_photo3 = null;
    target.iv_idphoto_photo1 = null;
    target.iv_idphoto_photo2 = null;
    target.iv_idphoto_photo3 = null;
    target.iv_idphoto_del = null;
    target.tv_idphoto_del = null;

    // Detaching the listener stops a late click from calling into a fragment whose fields are now
    // null.
    view2131297720.setOnClickListener(null);
    view2131297720 = null;
  }
}
