/*
 * Connects a SelectDeliveryMethodDialog to its layout. The constructor looks up three text views
 * and three linear layouts by id and stores them in the dialog's fields. It also routes clicks on
 * the three layouts and on the cancel button to the dialog's onViewClick. The four clickable views
 * are kept here so that unbind can detach their listeners later. Binding must happen after the
 * dialog's content view is set, and unbind may run only once.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class SelectDeliveryMethodDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; it is set to null in unbind, which is how a second unbind is detected.
   */
  private SelectDeliveryMethodDialog target;

  private View llSelect1View;

  private View llSelect2View;

  private View llSelect3View;

  private View cancelBtnView;

  @UiThread
  public SelectDeliveryMethodDialog_ViewBinding(SelectDeliveryMethodDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDeliveryMethodDialog_ViewBinding(final SelectDeliveryMethodDialog target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not the
    // expected type; the quoted text names the field in that error.
    target.tv_select_1 = Utils.findRequiredViewAsType(source, R.id.tv_select_1, "field 'tv_select_1'", TextView.class);
    target.tv_select_2 = Utils.findRequiredViewAsType(source, R.id.tv_select_2, "field 'tv_select_2'", TextView.class);
    target.tv_select_3 = Utils.findRequiredViewAsType(source, R.id.tv_select_3, "field 'tv_select_3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_1, "field 'll_select_1' and method 'onViewClick'");
    target.ll_select_1 = Utils.castView(view, R.id.ll_select_1, "field 'll_select_1'", LinearLayout.class);
    llSelect1View = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the reset
    // posted by the first click has run, so a fast double tap does not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_2, "field 'll_select_2' and method 'onViewClick'");
    target.ll_select_2 = Utils.castView(view, R.id.ll_select_2, "field 'll_select_2'", LinearLayout.class);
    llSelect2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_3, "field 'll_select_3' and method 'onViewClick'");
    target.ll_select_3 = Utils.castView(view, R.id.ll_select_3, "field 'll_select_3'", LinearLayout.class);
    llSelect3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The cancel button has no field in the dialog; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    cancelBtnView = view;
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
    SelectDeliveryMethodDialog target = this.target;
    // A second call to unbind fails here instead of touching view references that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_select_1 = null;
    target.tv_select_2 = null;
    target.tv_select_3 = null;
    target.ll_select_1 = null;
    target.ll_select_2 = null;
    target.ll_select_3 = null;

    // Clearing the listeners drops the anonymous handlers' references to the dialog, so these
    // views no longer hold it.
    llSelect1View.setOnClickListener(null);
    llSelect1View = null;
    llSelect2View.setOnClickListener(null);
    llSelect2View = null;
    llSelect3View.setOnClickListener(null);
    llSelect3View = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
