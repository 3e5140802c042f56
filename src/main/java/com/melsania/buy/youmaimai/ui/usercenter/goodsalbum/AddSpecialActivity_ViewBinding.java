/*
 * Connects AddSpecialActivity to its layout. The constructor looks up three required views by id
 * and assigns them to the activity's fields. It then attaches debounced click listeners to the two
 * picker rows and the submit button, each forwarding to onViewClick. The clickable views are kept
 * in fields so unbind can detach their listeners, and unbind throws if it is called a second time.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class AddSpecialActivity_ViewBinding implements Unbinder {
  private AddSpecialActivity target;

  private View rlPickerImgView;

  private View submitView;

  private View rlPickerGoodsView;

  @UiThread
  public AddSpecialActivity_ViewBinding(AddSpecialActivity target) {
    // The one-argument form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSpecialActivity_ViewBinding(final AddSpecialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in its message.
    target.special_img = Utils.findRequiredViewAsType(source, R.id.special_img, "field 'special_img'", ImageView.class);
    target.recommend_name_edit = Utils.findRequiredViewAsType(source, R.id.recommend_name_edit, "field 'recommend_name_edit'", EditText.class);
    target.goods_count_tv = Utils.findRequiredViewAsType(source, R.id.goods_count_tv, "field 'goods_count_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_picker_img, "method 'onViewClick'");
    rlPickerImgView = view;
    // DebouncingOnClickListener ignores a second click that arrives before its reset runs, so a
    // fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_picker_goods, "method 'onViewClick'");
    rlPickerGoodsView = view;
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
    AddSpecialActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind hit this check instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.special_img = null;
    target.recommend_name_edit = null;
    target.goods_count_tv = null;

    // Each listener is removed before its view reference is dropped, so the views no longer point
    // back to the activity through the anonymous listeners.
    rlPickerImgView.setOnClickListener(null);
    rlPickerImgView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    rlPickerGoodsView.setOnClickListener(null);
    rlPickerGoodsView = null;
  }
}
