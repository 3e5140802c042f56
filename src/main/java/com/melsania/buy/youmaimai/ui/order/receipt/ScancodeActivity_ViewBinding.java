/*
 * Looks up ScancodeActivity's layout views into its fields and sends clicks on the back icon and
 * the cancel text to the activity's onViewClicked. The lookups match the ScancodeActivity_FK
 * binding, except that there is no menu or OK view and the cancel text is clickable. unbind nulls
 * the six fields and then uses the two kept View references to remove the listeners. A second
 * unbind throws IllegalStateException.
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

public class ScancodeActivity_ViewBinding implements Unbinder {
  private ScancodeActivity target;

  private View view2131296787;

  private View view2131298227;

  @UiThread
  public ScancodeActivity_ViewBinding(ScancodeActivity target) {
    // The decor view is the lookup root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScancodeActivity_ViewBinding(final ScancodeActivity target, View source) {
    this.target = target;

    View view;
    // A missing iv_back makes findRequiredView throw at once, with this description naming the
    // field and method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks use findRequiredViewAsType, which finds and casts in one step. It
    // throws if the id is missing or the view is not of the given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
    target.mclick = Utils.findRequiredViewAsType(source, R.id.zoomImage, "field 'mclick'", LinearLayout.class);
    target.mSupimage = Utils.findRequiredViewAsType(source, R.id.person_image, "field 'mSupimage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view2131298227 = view;
    // The debouncing listener drops rapid repeat taps before onViewClicked is called with the
    // cancel view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScancodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind fails the check above instead of touching
    // already-cleared views.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvCash = null;
    target.mclick = null;
    target.mSupimage = null;
    target.tv_cancel = null;

    // The activity's fields are already null at this point, so listeners are detached through the
    // two views kept by this binding.
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131298227.setOnClickListener(null);
    view2131298227 = null;
  }
}
