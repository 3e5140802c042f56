/*
 * Connects OrderFileActivity's six view fields and its voice_tv click handler to views found under
 * a given root, and releases them again in unbind. The one-argument constructor uses the activity
 * window's decor view as that root. Every lookup is required, so a layout lacking any of these ids
 * fails when binding instead of leaving a field null.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class OrderFileActivity_ViewBinding implements Unbinder {
  private OrderFileActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the voice_tv view.
   */
  private View view2131302347;

  @UiThread
  public OrderFileActivity_ViewBinding(OrderFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderFileActivity_ViewBinding(final OrderFileActivity target, View source) {
    this.target = target;

    View view;
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
    target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
    target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
    target.imgFour = Utils.findRequiredViewAsType(source, R.id.img_four, "field 'imgFour'", ImageView.class);
    target.top_imgs_title = Utils.findRequiredViewAsType(source, R.id.top_imgs_title, "field 'top_imgs_title'", TextView.class);
    target.bottom_imgs_title = Utils.findRequiredViewAsType(source, R.id.bottom_imgs_title, "field 'bottom_imgs_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.voice_tv, "method 'onViewClick'");
    view2131302347 = view;
    // The debouncing listener drops a repeated tap that arrives before the first one has been
    // handled, and then forwards the view to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  /**
   * Can run only once: target is set to null first, so a second call throws. Setting the fields to
   * null and removing the listener drops the references between the activity and its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgOne = null;
    target.imgTwo = null;
    target.imgThree = null;
    target.imgFour = null;
    target.top_imgs_title = null;
    target.bottom_imgs_title = null;

    view2131302347.setOnClickListener(null);
    view2131302347 = null;
  }
}
