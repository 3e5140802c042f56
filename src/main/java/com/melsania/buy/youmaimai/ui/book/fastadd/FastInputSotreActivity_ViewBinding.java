/*
 * Connects FastInputSotreActivity's fields to the views in its layout and sends clicks on tv_site,
 * tv_menu and tv_unit to the activity's click method. Each clickable view is kept in a field so
 * that unbind can remove its listener later. unbind clears the target and every field, and a
 * second call throws.
 */
package com.melsania.buy.youmaimai.ui.book.fastadd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class FastInputSotreActivity_ViewBinding implements Unbinder {
  private FastInputSotreActivity target;

  /**
   * The three View fields hold the clicked views only so that unbind can detach their listeners.
   */
  private View view2131301783;

  private View view2131301151;

  private View view2131302031;

  @UiThread
  public FastInputSotreActivity_ViewBinding(FastInputSotreActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastInputSotreActivity_ViewBinding(final FastInputSotreActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is missing from
    // the layout or has the wrong type.
    target.rv_site = Utils.findRequiredViewAsType(source, R.id.rv_site, "field 'rv_site'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_site, "field 'tv_site' and method 'click'");
    target.tv_site = Utils.castView(view, R.id.tv_site, "field 'tv_site'", TextView.class);
    view2131301783 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so one tap
    // cannot open two dialogs or popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view2131301151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tv_unit' and method 'click'");
    target.tv_unit = Utils.castView(view, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    view2131302031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastInputSotreActivity target = this.target;
    // Guards against a second unbind, because the target is already cleared by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_site = null;
    target.tv_site = null;
    target.tv_menu = null;
    target.tv_unit = null;
    target.et_number = null;

    // Removing the listeners drops their references to the activity after unbinding.
    view2131301783.setOnClickListener(null);
    view2131301783 = null;
    view2131301151.setOnClickListener(null);
    view2131301151 = null;
    view2131302031.setOnClickListener(null);
    view2131302031 = null;
  }
}
