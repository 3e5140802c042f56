/*
 * Connects TransitDialog's annotated fields and click handler to views in its window. The
 * constructor looks up each id under the source view, checks its type and stores it in the dialog,
 * then attaches debounced click listeners to both buttons that forward to onViewClick. unbind
 * nulls those fields and detaches the listeners, and it may run only once.
 */
package com.melsania.buy.youmaimai.chat.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.RoundImageView;

public class TransitDialog_ViewBinding implements Unbinder {
  private TransitDialog target;

  /**
   * Kept only so unbind can remove the left button's listener.
   */
  private View view7f0902d1;

  /**
   * Kept only so unbind can remove the right button's listener.
   */
  private View view7f0902d4;

  @UiThread
  public TransitDialog_ViewBinding(TransitDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the content view must already be
    // set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransitDialog_ViewBinding(final TransitDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type, so the layout must
    // contain all nine views.
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitleTv'", TextView.class);
    target.dialog_head = Utils.findRequiredViewAsType(source, R.id.dialog_head, "field 'dialog_head'", ImageView.class);
    target.dialog_name = Utils.findRequiredViewAsType(source, R.id.dialog_name, "field 'dialog_name'", TextView.class);
    target.dialog_details = Utils.findRequiredViewAsType(source, R.id.dialog_details, "field 'dialog_details'", TextView.class);
    target.dialog_image = Utils.findRequiredViewAsType(source, R.id.dialog_image, "field 'dialog_image'", RoundImageView.class);
    target.dialog_edit = Utils.findRequiredViewAsType(source, R.id.dialog_edit, "field 'dialog_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_left, "field 'dialog_left' and method 'onViewClick'");
    target.dialog_left = Utils.castView(view, R.id.dialog_left, "field 'dialog_left'", TextView.class);
    view7f0902d1 = view;
    // Debouncing drops a rapid repeat tap instead of calling onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_right, "field 'dialog_right' and method 'onViewClick'");
    target.dialog_right = Utils.castView(view, R.id.dialog_right, "field 'dialog_right'", TextView.class);
    view7f0902d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ll_dialog = Utils.findRequiredViewAsType(source, R.id.ll_dialog, "field 'll_dialog'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransitDialog target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitleTv = null;
    target.dialog_head = null;
    target.dialog_name = null;
    target.dialog_details = null;
    target.dialog_image = null;
    target.dialog_edit = null;
    target.dialog_left = null;
    target.dialog_right = null;
    target.ll_dialog = null;

    // Detaching the listeners stops the buttons from calling back into the dialog once it is
    // unbound.
    view7f0902d1.setOnClickListener(null);
    view7f0902d1 = null;
    view7f0902d4.setOnClickListener(null);
    view7f0902d4 = null;
  }
}
