/*
 * Wires CarteShareActivity to its layout: it looks up the three image views, sends clicks on the
 * two share rows to click, and undoes all of this in unbind. The one-argument constructor binds
 * against the activity's window decor view, so it must run after the content view is set.
 */
package com.melsania.buy.youmaimai.ui.usercenter.carte.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CarteShareActivity_ViewBinding implements Unbinder {
  private CarteShareActivity target;

  /**
   * Kept so unbind can remove the listener from the image share row.
   */
  private View view2131298314;

  /**
   * Kept so unbind can remove the listener from the link share row.
   */
  private View view2131298638;

  @UiThread
  public CarteShareActivity_ViewBinding(CarteShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarteShareActivity_ViewBinding(final CarteShareActivity target, View source) {
    this.target = target;

    View view;
    target.iv_carte = Utils.findRequiredViewAsType(source, R.id.iv_carte, "field 'iv_carte'", ImageView.class);
    target.iv_tips_url = Utils.findRequiredViewAsType(source, R.id.iv_tips_url, "field 'iv_tips_url'", ImageView.class);
    target.iv_tips_img = Utils.findRequiredViewAsType(source, R.id.iv_tips_img, "field 'iv_tips_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_img, "method 'click'");
    view2131298314 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap starts only one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_url, "method 'click'");
    view2131298638 = view;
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
    CarteShareActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_carte = null;
    target.iv_tips_url = null;
    target.iv_tips_img = null;

    view2131298314.setOnClickListener(null);
    view2131298314 = null;
    view2131298638.setOnClickListener(null);
    view2131298638 = null;
  }
}
