/*
 * Looks up every view of the coupon-setting screen under a given root view and stores each one in
 * the matching field of a SetCouponActivity. Clicks on eleven of those views go to the activity's
 * single onViewClicked handler. Each lookup is required and throws if the id is missing, so the
 * constructor must run on the UI thread after the activity's layout is in place. The eleven
 * clickable views are also kept in fields here, so that unbind can clear both the activity's
 * fields and those listeners; unbind may run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class SetCouponActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private SetCouponActivity target;

  /**
   * Holds the iv_back view so unbind can still reach it to remove its listener after the
   * activity's own field is nulled.
   */
  private View view2131297550;

  /**
   * Like the field above, each of the following view fields keeps one clickable view alive only
   * until unbind clears its listener.
   */
  private View view2131297629;

  private View view2131300682;

  private View view2131300681;

  private View view2131297630;

  private View view2131300684;

  private View view2131300683;

  private View view2131297631;

  private View view2131300686;

  private View view2131300685;

  private View view2131298206;

  /**
   * The one-argument form searches from the window's decor view, so it needs the activity's
   * content view already set or the required lookups fail.
   */
  @UiThread
  public SetCouponActivity_ViewBinding(SetCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetCouponActivity_ViewBinding(final SetCouponActivity target, View source) {
    // Stored before any lookup so unbind later clears exactly this activity.
    this.target = target;

    View view;
    // The plain View is fetched first because the listener needs it; the description string names
    // both the field and the method so a missing id produces a clear exception message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    // castView checks the type and throws with the given description if the view is not an
    // ImageView.
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131297550 = view;
    // The debouncing listener ignores further debounced clicks until the main thread runs the
    // re-enable posted after the first one, so a fast double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same handler with the clicked view, so the activity must tell
        // the buttons apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and type-checked in one call and get no holding field,
    // since unbind only has to null the activity field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Coupon rows 1 to 3 repeat one pattern: a container, a clickable add image, pay and give edit
    // texts, and a clickable unit label after each edit text.
    target.rl_coupon1 = Utils.findRequiredViewAsType(source, R.id.rl_coupon1, "field 'rl_coupon1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_coupon1_add, "field 'iv_coupon1_add' and method 'onViewClicked'");
    target.iv_coupon1_add = Utils.castView(view, R.id.iv_coupon1_add, "field 'iv_coupon1_add'", ImageView.class);
    view2131297629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_coupon1_pay = Utils.findRequiredViewAsType(source, R.id.et_coupon1_pay, "field 'et_coupon1_pay'", EditText.class);
    // The unit label has both a field and a click listener, so it also gets a holding field here.
    view = Utils.findRequiredView(source, R.id.tv_coupon1_pay_unit, "field 'tv_coupon1_pay_unit' and method 'onViewClicked'");
    target.tv_coupon1_pay_unit = Utils.castView(view, R.id.tv_coupon1_pay_unit, "field 'tv_coupon1_pay_unit'", TextView.class);
    view2131300682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_coupon1_give = Utils.findRequiredViewAsType(source, R.id.et_coupon1_give, "field 'et_coupon1_give'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon1_give_unit, "field 'tv_coupon1_give_unit' and method 'onViewClicked'");
    target.tv_coupon1_give_unit = Utils.castView(view, R.id.tv_coupon1_give_unit, "field 'tv_coupon1_give_unit'", TextView.class);
    view2131300681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second coupon row; its holding fields must pair with the matching setOnClickListener(null)
    // calls in unbind.
    target.rl_coupon2 = Utils.findRequiredViewAsType(source, R.id.rl_coupon2, "field 'rl_coupon2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_coupon2_add, "field 'iv_coupon2_add' and method 'onViewClicked'");
    target.iv_coupon2_add = Utils.castView(view, R.id.iv_coupon2_add, "field 'iv_coupon2_add'", ImageView.class);
    view2131297630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_coupon2_pay = Utils.findRequiredViewAsType(source, R.id.et_coupon2_pay, "field 'et_coupon2_pay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon2_pay_unit, "field 'tv_coupon2_pay_unit' and method 'onViewClicked'");
    target.tv_coupon2_pay_unit = Utils.castView(view, R.id.tv_coupon2_pay_unit, "field 'tv_coupon2_pay_unit'", TextView.class);
    view2131300684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_coupon2_give = Utils.findRequiredViewAsType(source, R.id.et_coupon2_give, "field 'et_coupon2_give'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon2_give_unit, "field 'tv_coupon2_give_unit' and method 'onViewClicked'");
    target.tv_coupon2_give_unit = Utils.castView(view, R.id.tv_coupon2_give_unit, "field 'tv_coupon2_give_unit'", TextView.class);
    view2131300683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Third coupon row, bound in the same order as the first two.
    target.rl_coupon3 = Utils.findRequiredViewAsType(source, R.id.rl_coupon3, "field 'rl_coupon3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_coupon3_add, "field 'iv_coupon3_add' and method 'onViewClicked'");
    target.iv_coupon3_add = Utils.castView(view, R.id.iv_coupon3_add, "field 'iv_coupon3_add'", ImageView.class);
    view2131297631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_coupon3_pay = Utils.findRequiredViewAsType(source, R.id.et_coupon3_pay, "field 'et_coupon3_pay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon3_pay_unit, "field 'tv_coupon3_pay_unit' and method 'onViewClicked'");
    target.tv_coupon3_pay_unit = Utils.castView(view, R.id.tv_coupon3_pay_unit, "field 'tv_coupon3_pay_unit'", TextView.class);
    view2131300686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_coupon3_give = Utils.findRequiredViewAsType(source, R.id.et_coupon3_give, "field 'et_coupon3_give'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon3_give_unit, "field 'tv_coupon3_give_unit' and method 'onViewClicked'");
    target.tv_coupon3_give_unit = Utils.castView(view, R.id.tv_coupon3_give_unit, "field 'tv_coupon3_give_unit'", TextView.class);
    view2131300685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The threshold row views are display and input only, so none of them is kept in a holding
    // field.
    target.rl_price_threshold = Utils.findRequiredViewAsType(source, R.id.rl_price_threshold, "field 'rl_price_threshold'", RelativeLayout.class);
    target.et_price_threshold = Utils.findRequiredViewAsType(source, R.id.et_price_threshold, "field 'et_price_threshold'", EditText.class);
    target.tv_price_threshold_unit = Utils.findRequiredViewAsType(source, R.id.tv_price_threshold_unit, "field 'tv_price_threshold_unit'", TextView.class);
    // ll_create is the last clickable view, bound like the image buttons but cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_create, "field 'll_create' and method 'onViewClicked'");
    target.ll_create = Utils.castView(view, R.id.ll_create, "field 'll_create'", LinearLayout.class);
    view2131298206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining product name, erp, spec and head image views carry no listeners.
    target.tv_create = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tv_create'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_erp = Utils.findRequiredViewAsType(source, R.id.tv_erp, "field 'tv_erp'", TextView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_head_sign = Utils.findRequiredViewAsType(source, R.id.iv_head_sign, "field 'iv_head_sign'", ImageView.class);
  }

  /**
   * Subclasses overriding unbind must call it, or these fields and listeners stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be cleared before the activity's fields are nulled through it.
    SetCouponActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the destroyed view tree; any later use
    // of these fields in the activity will hit null.
    target.iv_back = null;
    target.tv_title = null;
    target.rl_coupon1 = null;
    target.iv_coupon1_add = null;
    target.et_coupon1_pay = null;
    target.tv_coupon1_pay_unit = null;
    target.et_coupon1_give = null;
    target.tv_coupon1_give_unit = null;
    target.rl_coupon2 = null;
    target.iv_coupon2_add = null;
    target.et_coupon2_pay = null;
    target.tv_coupon2_pay_unit = null;
    target.et_coupon2_give = null;
    target.tv_coupon2_give_unit = null;
    target.rl_coupon3 = null;
    target.iv_coupon3_add = null;
    target.et_coupon3_pay = null;
    target.tv_coupon3_pay_unit = null;
    target.et_coupon3_give = null;
    target.tv_coupon3_give_unit = null;
    target.rl_price_threshold = null;
    target.et_price_threshold = null;
    target.tv_price_threshold_unit = null;
    target.ll_create = null;
    target.tv_create = null;
    target.tv_name = null;
    target.tv_erp = null;
    target.tv_spec = null;
    target.iv_head = null;
    target.iv_head_sign = null;

    // Each listener is removed before its holding field is nulled, because that field is this
    // object's only reference to the view; the anonymous listeners capture target, so leaving them
    // would keep the activity reachable from the views.
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131297629.setOnClickListener(null);
    view2131297629 = null;
    view2131300682.setOnClickListener(null);
    view2131300682 = null;
    view2131300681.setOnClickListener(null);
    view2131300681 = null;
    view2131297630.setOnClickListener(null);
    view2131297630 = null;
    view2131300684.setOnClickListener(null);
    view2131300684 = null;
    view2131300683.setOnClickListener(null);
    view2131300683 = null;
    view2131297631.setOnClickListener(null);
    view2131297631 = null;
    view2131300686.setOnClickListener(null);
    view2131300686 = null;
    view2131300685.setOnClickListener(null);
    view2131300685 = null;
    view2131298206.setOnClickListener(null);
    view2131298206 = null;
  }
}
