/*
 * Looks up the views of ScancodeActivity_FK's layout, stores them in the activity's fields, and
 * sends clicks on the back icon, the menu text and the OK text to the activity's onViewClicked.
 * The two-argument constructor does all lookups against a given root view, and the one-argument
 * form passes the window's decor view. unbind clears the activity's fields and then detaches the
 * three click listeners through the View fields this binding kept. A second unbind throws, because
 * target is already null.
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

/**
 * The three View fields hold the clickable views so their listeners can still be removed after the
 * activity's fields are nulled.
 */
public class ScancodeActivity_FK_ViewBinding implements Unbinder {
  private ScancodeActivity_FK target;

  private View view2131296787;

  private View view2131298249;

  private View view2131298320;

  @UiThread
  public ScancodeActivity_FK_ViewBinding(ScancodeActivity_FK target) {
    // The decor view is the lookup root, so this must run after the activity's content view is
    // set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScancodeActivity_FK_ViewBinding(final ScancodeActivity_FK target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // absent, so a layout without iv_back fails here at bind time rather than later on a null
    // field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296787 = view;
    // All three clickable views call the same onViewClicked with the tapped view as argument, so
    // that method must tell the sources apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view2131298249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
    target.mclick = Utils.findRequiredViewAsType(source, R.id.zoomImage, "field 'mclick'", LinearLayout.class);
    target.mSupimage = Utils.findRequiredViewAsType(source, R.id.person_image, "field 'mSupimage'", ImageView.class);
    // tv_cancel is bound only as a field here and gets no click listener.
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    view2131298320 = view;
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
    ScancodeActivity_FK target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest is what makes a repeated unbind hit the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tv_menu = null;
    target.tvCash = null;
    target.mclick = null;
    target.mSupimage = null;
    target.tv_cancel = null;
    target.tv_ok = null;

    // Listeners are removed through the kept views because the target's own references were nulled
    // just above.
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131298249.setOnClickListener(null);
    view2131298249 = null;
    view2131298320.setOnClickListener(null);
    view2131298320 = null;
  }
}
