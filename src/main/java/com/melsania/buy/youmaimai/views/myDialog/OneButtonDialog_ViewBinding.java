/*
 * Links OneButtonDialog's title, content and centre-button fields to views under the dialog's
 * decor view. Clicks on the centre button go to onViewClick through a debouncing listener. unbind
 * nulls the fields and removes that listener.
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

public class OneButtonDialog_ViewBinding implements Unbinder {
  private OneButtonDialog target;

  private View view2131296967;

  @UiThread
  public OneButtonDialog_ViewBinding(OneButtonDialog target) {
    // The decor view is searched, so binding must follow setContentView, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneButtonDialog_ViewBinding(final OneButtonDialog target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'contentTv'", TextView.class);
    // The centre button is both a field and a click source, so it is found once, cast and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.dialog_center_btn, "field 'centerBtn' and method 'onViewClick'");
    target.centerBtn = Utils.castView(view, R.id.dialog_center_btn, "field 'centerBtn'", TextView.class);
    view2131296967 = view;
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
    OneButtonDialog target = this.target;
    // target is nulled on the first call, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
    target.centerBtn = null;

    // Removing the listener drops its anonymous class's reference to the dialog.
    view2131296967.setOnClickListener(null);
    view2131296967 = null;
  }
}
