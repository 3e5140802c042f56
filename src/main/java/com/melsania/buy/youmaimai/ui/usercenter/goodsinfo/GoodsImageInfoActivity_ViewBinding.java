/*
 * Connects GoodsImageInfoActivity to its layout by finding each required view by id and assigning
 * it to the activity's field. Clicks on the image and the two buttons are routed to the activity's
 * click method through debouncing listeners. unbind reverses this by clearing the fields and
 * listeners, and it may run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class GoodsImageInfoActivity_ViewBinding implements Unbinder {
  private GoodsImageInfoActivity target;

  /**
   * The three clicked views are kept so unbind can remove their listeners later.
   */
  private View view2131297726;

  private View view2131299359;

  private View view2131299328;

  @UiThread
  public GoodsImageInfoActivity_ViewBinding(GoodsImageInfoActivity target) {
    // The single-argument form searches the whole window through the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsImageInfoActivity_ViewBinding(final GoodsImageInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'iv_img' and method 'click'");
    target.iv_img = Utils.castView(view, R.id.iv_img, "field 'iv_img'", ImageView.class);
    view2131297726 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so one quick double tap on confirm
    // does not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_confirm, "field 'rl_confirm' and method 'click'");
    target.rl_confirm = Utils.castView(view, R.id.rl_confirm, "field 'rl_confirm'", RelativeLayout.class);
    view2131299359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cancel, "field 'rl_cancel' and method 'click'");
    target.rl_cancel = Utils.castView(view, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
    view2131299328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsImageInfoActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.rl_confirm = null;
    target.rl_cancel = null;
    target.et_desc = null;
    target.tv_num = null;
    target.tv_select = null;

    // Clearing the listeners drops the references they hold to the activity through the captured
    // target.
    view2131297726.setOnClickListener(null);
    view2131297726 = null;
    view2131299359.setOnClickListener(null);
    view2131299359 = null;
    view2131299328.setOnClickListener(null);
    view2131299328 = null;
  }
}
