/*
 * Binds GoodsCopyActivity's views into its fields and sends clicks on the name-edit image and the
 * submit button to the activity's onViewClick. The constructor fills sixteen TextView fields,
 * eight with the og prefix and eight with the mg prefix. It gives each of the two clickable views
 * its own debouncing listener and keeps that view here so unbind can detach it. unbind clears the
 * activity's fields and both listeners, and a second call fails.
 */
package com.melsania.buy.youmaimai.ui.pairgoods.saletopur;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class GoodsCopyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private GoodsCopyActivity target;

  /**
   * Holds the edit_name_img view only so unbind can remove its click listener; the activity has no
   * field for it.
   */
  private View view2131297008;

  private View view2131300056;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   * Otherwise every required lookup below fails.
   */
  @UiThread
  public GoodsCopyActivity_ViewBinding(GoodsCopyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsCopyActivity_ViewBinding(final GoodsCopyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing from source or the
    // view is not a TextView. The error names the quoted field, so a layout without any of these
    // ids fails here instead of leaving a null field.
    target.ogNameTv = Utils.findRequiredViewAsType(source, R.id.og_name_tv, "field 'ogNameTv'", TextView.class);
    target.ogSpecTv = Utils.findRequiredViewAsType(source, R.id.og_spec_tv, "field 'ogSpecTv'", TextView.class);
    target.ogTemperatureTv = Utils.findRequiredViewAsType(source, R.id.og_temperature_tv, "field 'ogTemperatureTv'", TextView.class);
    target.ogSmallUnitTv = Utils.findRequiredViewAsType(source, R.id.og_small_unit_tv, "field 'ogSmallUnitTv'", TextView.class);
    target.ogBigUnitTv = Utils.findRequiredViewAsType(source, R.id.og_big_unit_tv, "field 'ogBigUnitTv'", TextView.class);
    target.ogTransitionTv = Utils.findRequiredViewAsType(source, R.id.og_transition_tv, "field 'ogTransitionTv'", TextView.class);
    target.ogTitleTv = Utils.findRequiredViewAsType(source, R.id.og_title_tv, "field 'ogTitleTv'", TextView.class);
    target.ogUnitTitleTv = Utils.findRequiredViewAsType(source, R.id.og_unit_title_tv, "field 'ogUnitTitleTv'", TextView.class);
    target.mgNameTv = Utils.findRequiredViewAsType(source, R.id.mg_name_tv, "field 'mgNameTv'", TextView.class);
    target.mgSpecTv = Utils.findRequiredViewAsType(source, R.id.mg_spec_tv, "field 'mgSpecTv'", TextView.class);
    target.mgTemperatureTv = Utils.findRequiredViewAsType(source, R.id.mg_temperature_tv, "field 'mgTemperatureTv'", TextView.class);
    target.mgSmallUnitTv = Utils.findRequiredViewAsType(source, R.id.mg_small_unit_tv, "field 'mgSmallUnitTv'", TextView.class);
    target.mgBigUnitTv = Utils.findRequiredViewAsType(source, R.id.mg_big_unit_tv, "field 'mgBigUnitTv'", TextView.class);
    target.mgTransitionTv = Utils.findRequiredViewAsType(source, R.id.mg_transition_tv, "field 'mgTransitionTv'", TextView.class);
    target.mgTitleTv = Utils.findRequiredViewAsType(source, R.id.mg_title_tv, "field 'mgTitleTv'", TextView.class);
    target.mgUnitTitleTv = Utils.findRequiredViewAsType(source, R.id.mg_unit_title_tv, "field 'mgUnitTitleTv'", TextView.class);
    // The quoted text is used only in the error raised when edit_name_img is absent.
    view = Utils.findRequiredView(source, R.id.edit_name_img, "method 'onViewClick'");
    view2131297008 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a fast double tap reaches onViewClick once. The activity tells the two clickable views
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
    view2131300056 = view;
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
    // Copies the target into a local before clearing the field. This lets the fields below still
    // be nulled, and a second unbind sees null and throws.
    GoodsCopyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to views from the layout being released.
    target.ogNameTv = null;
    target.ogSpecTv = null;
    target.ogTemperatureTv = null;
    target.ogSmallUnitTv = null;
    target.ogBigUnitTv = null;
    target.ogTransitionTv = null;
    target.ogTitleTv = null;
    target.ogUnitTitleTv = null;
    target.mgNameTv = null;
    target.mgSpecTv = null;
    target.mgTemperatureTv = null;
    target.mgSmallUnitTv = null;
    target.mgBigUnitTv = null;
    target.mgTransitionTv = null;
    target.mgTitleTv = null;
    target.mgUnitTitleTv = null;

    // Detaches the listeners, which each hold the activity. Neither view field can be null here,
    // because the constructor required both.
    view2131297008.setOnClickListener(null);
    view2131297008 = null;
    view2131300056.setOnClickListener(null);
    view2131300056 = null;
  }
}
