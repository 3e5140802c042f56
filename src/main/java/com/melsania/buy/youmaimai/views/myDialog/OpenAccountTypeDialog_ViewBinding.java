/*
 * Connects OpenAccountTypeDialog's annotated fields and its click method to the views in its
 * layout, and undoes that link on unbind. The one-argument constructor searches the dialog's
 * window decor view, while the two-argument one searches the given root. Lookup assigns five
 * TextViews to the dialog's fields and gives the cancel button and both item rows a debouncing
 * click listener that forwards to onViewClick. Those three clickable views are kept here so that
 * unbind can detach their listeners.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class OpenAccountTypeDialog_ViewBinding implements Unbinder {
  private OpenAccountTypeDialog target;

  private View cancelBtnView;
  private View llItem1View;
  private View llItem2View;

  @UiThread
  public OpenAccountTypeDialog_ViewBinding(OpenAccountTypeDialog target) {
    // The content view must already be set, otherwise the required lookups below throw because the
    // views are missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenAccountTypeDialog_ViewBinding(final OpenAccountTypeDialog target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.item1TitleTv = Utils.findRequiredViewAsType(source, R.id.item1_title_tv, "field 'item1TitleTv'", TextView.class);
    target.item2TitleTv = Utils.findRequiredViewAsType(source, R.id.item2_title_tv, "field 'item2TitleTv'", TextView.class);
    target.item1DesTv = Utils.findRequiredViewAsType(source, R.id.item1_des_tv, "field 'item1DesTv'", TextView.class);
    target.item2DesTv = Utils.findRequiredViewAsType(source, R.id.item2_des_tv, "field 'item2DesTv'", TextView.class);
    // The cancel button and item rows are not dialog fields, so these local references are the
    // only handles unbind has to them.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    cancelBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a fast double tap
    // reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item1, "method 'onViewClick'");
    llItem1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item2, "method 'onViewClick'");
    llItem2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Can be called only once. The target is cleared first, so a second call throws. Afterwards the
   * dialog's bound TextViews are null and the three clickable views no longer call back into it.
   */
  @Override
  @CallSuper
  public void unbind() {
    OpenAccountTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.item1TitleTv = null;
    target.item2TitleTv = null;
    target.item1DesTv = null;
    target.item2DesTv = null;

    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    llItem1View.setOnClickListener(null);
    llItem1View = null;
    llItem2View.setOnClickListener(null);
    llItem2View = null;
  }
}
