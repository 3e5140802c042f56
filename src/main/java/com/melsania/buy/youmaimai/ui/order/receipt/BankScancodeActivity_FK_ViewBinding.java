/*
 * Wires BankScancodeActivity_FK to its layout. Thirteen views are looked up by id, cast, and
 * stored in the activity's fields. Back, menu and ok get debounced listeners that all forward to
 * the same onViewClicked, which must tell them apart by view id. unbind clears the fields and
 * detaches those three listeners, and may run only once per binding.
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

public class BankScancodeActivity_FK_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind nulls it and uses that to reject a second call.
   */
  private BankScancodeActivity_FK target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners.
   */
  private View ivBackView;

  private View tvMenuView;

  private View tvOkView;

  @UiThread
  public BankScancodeActivity_FK_ViewBinding(BankScancodeActivity_FK target) {
    // Looks views up from the window's decor view, so the content view must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankScancodeActivity_FK_ViewBinding(final BankScancodeActivity_FK target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent from the tree. The text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Drops rapid repeat taps before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The menu view forwards to the same handler as back and ok, so the view id alone decides the
    // action.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only fetched and cast. findRequiredViewAsType throws if an id is missing or
    // the type differs.
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
    target.iv_bank_sign = Utils.findRequiredViewAsType(source, R.id.iv_bank_sign, "field 'iv_bank_sign'", ImageView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.iv_bank_sign2 = Utils.findRequiredViewAsType(source, R.id.iv_bank_sign2, "field 'iv_bank_sign2'", ImageView.class);
    target.tv_bank_name2 = Utils.findRequiredViewAsType(source, R.id.tv_bank_name2, "field 'tv_bank_name2'", TextView.class);
    target.tv_bank_bigname = Utils.findRequiredViewAsType(source, R.id.tv_bank_bigname, "field 'tv_bank_bigname'", TextView.class);
    target.mclick = Utils.findRequiredViewAsType(source, R.id.zoomImage, "field 'mclick'", LinearLayout.class);
    target.mSupimage = Utils.findRequiredViewAsType(source, R.id.person_image, "field 'mSupimage'", ImageView.class);
    // tv_cancel is bound as a field only, with no listener attached here, so any click handling
    // for it must be set up elsewhere.
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    // The ok view is the third and last one wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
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
    BankScancodeActivity_FK target = this.target;
    // A second unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind sees the bindings as already gone.
    this.target = null;

    // Nulling the activity's fields lets the views be released even if the activity object
    // outlives its layout.
    target.ivBack = null;
    target.tvTitle = null;
    target.tv_menu = null;
    target.tvCash = null;
    target.iv_bank_sign = null;
    target.tv_bank_name = null;
    target.iv_bank_sign2 = null;
    target.tv_bank_name2 = null;
    target.tv_bank_bigname = null;
    target.mclick = null;
    target.mSupimage = null;
    target.tv_cancel = null;
    target.tv_ok = null;

    // Listeners are detached through the saved views, which are still held here even though the
    // activity's fields are already null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
