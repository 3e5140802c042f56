/*
 * Connects UploadCarteLogoActivity to its layout: it fills the iv_logo field and makes both the
 * logo image and the confirm view call the activity's click method through debouncing listeners.
 * The two click views are kept in fields so unbind() can detach their listeners and clear the
 * activity's reference.
 */
package com.melsania.buy.youmaimai.ui.usercenter.carte.uplogo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class UploadCarteLogoActivity_ViewBinding implements Unbinder {
  private UploadCarteLogoActivity target;

  private View view7f0905d8;

  private View view7f091119;

  @UiThread
  public UploadCarteLogoActivity_ViewBinding(UploadCarteLogoActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadCarteLogoActivity_ViewBinding(final UploadCarteLogoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming this field and method
    // in the message.
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'iv_logo' and method 'click'");
    target.iv_logo = Utils.castView(view, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    view7f0905d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
    view7f091119 = view;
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
    UploadCarteLogoActivity target = this.target;
    // A second unbind() call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_logo = null;

    // Detaching the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    view7f0905d8.setOnClickListener(null);
    view7f0905d8 = null;
    view7f091119.setOnClickListener(null);
    view7f091119 = null;
  }
}
