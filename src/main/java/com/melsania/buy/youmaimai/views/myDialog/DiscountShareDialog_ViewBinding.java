/*
 * Binds a DiscountShareDialog to its layout through ButterKnife. The constructor fills the
 * dialog's four view fields from a root view and routes clicks on left_tv and right_tv to
 * onViewClick. unbind undoes every assignment and may run once. Lookups run against the window's
 * decor view, so binding has to happen after the dialog's content view is set.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class DiscountShareDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind is detected.
   */
  private DiscountShareDialog target;

  /**
   * Held so unbind can detach the left_tv listener; view2131299268 does the same for right_tv.
   */
  private View view2131298042;

  private View view2131299268;

  @UiThread
  public DiscountShareDialog_ViewBinding(DiscountShareDialog target) {
    // Using the decor view as the root means the dialog must already have a window with its
    // content set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountShareDialog_ViewBinding(final DiscountShareDialog target, View source) {
    this.target = target;

    View view;
    // If an id is missing or a view has the wrong type, the lookup throws, and the quoted text
    // names the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.normal_recycler, "field 'recyclerView'", RecyclerView.class);
    target.normal_count_tv = Utils.findRequiredViewAsType(source, R.id.normal_count_tv, "field 'normal_count_tv'", TextView.class);
    target.normal_title_tv = Utils.findRequiredViewAsType(source, R.id.normal_title_tv, "field 'normal_title_tv'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClick'");
    view2131298042 = view;
    // The debouncing listener drops further clicks until the main thread runs its posted
    // re-enable, so a fast double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClick'");
    view2131299268 = view;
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
    DiscountShareDialog target = this.target;
    // A repeat unbind fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.normal_count_tv = null;
    target.normal_title_tv = null;
    target.ll_content = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the dialog.
    view2131298042.setOnClickListener(null);
    view2131298042 = null;
    view2131299268.setOnClickListener(null);
    view2131299268 = null;
  }
}
