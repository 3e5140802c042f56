/*
 * Connects MarryDetailActivity's seven text views and routes clicks on tv_menu to its click
 * method. unbind clears the fields and the listener again.
 */
package com.melsania.buy.youmaimai.ui.book.transformorder.marrydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class MarryDetailActivity_ViewBinding implements Unbinder {
  private MarryDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener after the target's fields are nulled.
   */
  private View tvMenuView;

  @UiThread
  public MarryDetailActivity_ViewBinding(MarryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarryDetailActivity_ViewBinding(final MarryDetailActivity target, View source) {
    this.target = target;

    View view;
    // tv_menu is looked up as a plain view and then cast, because the same view is needed both for
    // the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a fast double tap does not
    // open two confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Each lookup throws if its id is missing from the layout or is not a TextView.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    target.tv_my_name = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tv_my_name'", TextView.class);
    target.tv_my_spec = Utils.findRequiredViewAsType(source, R.id.tv_my_spec, "field 'tv_my_spec'", TextView.class);
    target.tv_my_brand = Utils.findRequiredViewAsType(source, R.id.tv_my_brand, "field 'tv_my_brand'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarryDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_menu = null;
    target.tv_name = null;
    target.tv_spec = null;
    target.tv_brand = null;
    target.tv_my_name = null;
    target.tv_my_spec = null;
    target.tv_my_brand = null;

    // Removing the listener stops a later tap from calling click on an unbound activity.
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
  }
}
