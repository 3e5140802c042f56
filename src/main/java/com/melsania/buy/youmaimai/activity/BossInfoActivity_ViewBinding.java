/*
 * Connects BossInfoActivity's fields to the views in its layout and routes clicks on the back
 * button, the header-change image and the confirm button to the activity's clickView method;
 * unbind undoes both.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class BossInfoActivity_ViewBinding implements Unbinder {
  private BossInfoActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener later.
   */
  private View view2131296386;

  private View view2131297594;

  private View view2131296790;

  @UiThread
  public BossInfoActivity_ViewBinding(BossInfoActivity target) {
    // Looks views up from the window's decor view, so the activity's layout must already be in
    // place; a missing required view makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossInfoActivity_ViewBinding(final BossInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'clickView'");
    target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", Button.class);
    view2131296386 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap calls clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_change_header, "field 'iv_change_header' and method 'clickView'");
    target.iv_change_header = Utils.castView(view, R.id.iv_change_header, "field 'iv_change_header'", ImageView.class);
    view2131297594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirm_btn' and method 'clickView'");
    target.confirm_btn = Utils.castView(view, R.id.confirm_btn, "field 'confirm_btn'", Button.class);
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossInfoActivity target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled and listeners removed so the views no longer hold click listeners that
    // reference the activity.
    target.backButton = null;
    target.et_name = null;
    target.iv_header = null;
    target.iv_change_header = null;
    target.confirm_btn = null;
    target.tv_tel = null;

    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131297594.setOnClickListener(null);
    view2131297594 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
  }
}
