/*
 * Binds the views of the bank scan-code screen to fields on BankScancodeActivity and sends clicks
 * on the back icon and on the cancel text to the activity's onViewClicked handler. The constructor
 * looks up each required id under a source view, casts the view to the field's type and stores it
 * on the target. unbind reverses this: it nulls those fields and detaches the two click listeners.
 * A second unbind throws.
 */
package com.melsania.buy.youmaimai.ui.order.receipt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class BankScancodeActivity_ViewBinding implements Unbinder {
  private BankScancodeActivity target;

  /**
   * Kept apart from target.ivBack so that unbind can still reach the view to remove its listener
   * after the target fields have been nulled.
   */
  private View viewIvBack;

  private View viewTvCancel;

  @UiThread
  public BankScancodeActivity_ViewBinding(BankScancodeActivity target) {
    // The window's decor view is the lookup root, so every bound id must exist somewhere in the
    // activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankScancodeActivity_ViewBinding(final BankScancodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
    target.iv_bank_sign = Utils.findRequiredViewAsType(source, R.id.iv_bank_sign, "field 'iv_bank_sign'", ImageView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.iv_bank_sign2 = Utils.findRequiredViewAsType(source, R.id.iv_bank_sign2, "field 'iv_bank_sign2'", ImageView.class);
    target.tv_bank_name2 = Utils.findRequiredViewAsType(source, R.id.tv_bank_name2, "field 'tv_bank_name2'", TextView.class);
    target.tv_bank_bigname = Utils.findRequiredViewAsType(source, R.id.tv_bank_bigname, "field 'tv_bank_bigname'", TextView.class);
    // The ids and field names differ here: zoomImage fills mclick and person_image fills
    // mSupimage, so renaming either side means changing this mapping too.
    target.mclick = Utils.findRequiredViewAsType(source, R.id.zoomImage, "field 'mclick'", LinearLayout.class);
    target.mSupimage = Utils.findRequiredViewAsType(source, R.id.person_image, "field 'mSupimage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankScancodeActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind fails here instead of touching
    // views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvCash = null;
    target.iv_bank_sign = null;
    target.tv_bank_name = null;
    target.iv_bank_sign2 = null;
    target.tv_bank_name2 = null;
    target.tv_bank_bigname = null;
    target.mclick = null;
    target.mSupimage = null;
    target.tv_cancel = null;

    // The listeners are removed through the kept view references, because the matching target
    // fields were already set to null above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
