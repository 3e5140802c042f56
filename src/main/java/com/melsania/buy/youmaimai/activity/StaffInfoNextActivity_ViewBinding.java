/*
 * Connects StaffInfoNextActivity's seven annotated views to its view tree and later undoes that.
 * The constructor looks up each required id under the source view, casts it to the field's type,
 * stores it in the activity and in a local field, and gives it a debouncing click listener that
 * forwards to onViewClicked. unbind reverses this by nulling the activity fields, removing every
 * listener and dropping its own references; a second call throws because target is already null.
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

public class StaffInfoNextActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as released.
   */
  private StaffInfoNextActivity target;

  /**
   * Held separately from the activity fields so unbind can still detach listeners after those
   * fields are nulled.
   */
  private View staffSexView;
  private View staffBirthView;
  private View staffAddressView;
  private View staffIdentView;
  private View positiveIdView;
  private View otherSideView;
  private View confirmBtnView;

  @UiThread
  public StaffInfoNextActivity_ViewBinding(StaffInfoNextActivity target) {
    // The window's decor view is the search root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffInfoNextActivity_ViewBinding(final StaffInfoNextActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and castView fails if the view is not the
    // declared type; the description strings name the field and method for those errors.
    view = Utils.findRequiredView(source, R.id.staff_sex, "field 'staffSex' and method 'onViewClicked'");
    target.staffSex = Utils.castView(view, R.id.staff_sex, "field 'staffSex'", TextView.class);
    staffSexView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.staff_birth, "field 'staffBirth' and method 'onViewClicked'");
    target.staffBirth = Utils.castView(view, R.id.staff_birth, "field 'staffBirth'", TextView.class);
    staffBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The address and ID fields also get click listeners, but onViewClicked has no case for them,
    // so those clicks do nothing.
    view = Utils.findRequiredView(source, R.id.staff_address, "field 'staffAddress' and method 'onViewClicked'");
    target.staffAddress = Utils.castView(view, R.id.staff_address, "field 'staffAddress'", EditText.class);
    staffAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.staff_ident, "field 'staffIdent' and method 'onViewClicked'");
    target.staffIdent = Utils.castView(view, R.id.staff_ident, "field 'staffIdent'", EditText.class);
    staffIdentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.positive_id, "field 'positiveId' and method 'onViewClicked'");
    target.positiveId = Utils.castView(view, R.id.positive_id, "field 'positiveId'", ImageView.class);
    positiveIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_side, "field 'otherSide' and method 'onViewClicked'");
    target.otherSide = Utils.castView(view, R.id.other_side, "field 'otherSide'", ImageView.class);
    otherSideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffInfoNextActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.staffSex = null;
    target.staffBirth = null;
    target.staffAddress = null;
    target.staffIdent = null;
    target.positiveId = null;
    target.otherSide = null;
    target.confirmBtn = null;

    // Removing the listeners ends the views' references to the activity held through the anonymous
    // listeners.
    staffSexView.setOnClickListener(null);
    staffSexView = null;
    staffBirthView.setOnClickListener(null);
    staffBirthView = null;
    staffAddressView.setOnClickListener(null);
    staffAddressView = null;
    staffIdentView.setOnClickListener(null);
    staffIdentView = null;
    positiveIdView.setOnClickListener(null);
    positiveIdView = null;
    otherSideView.setOnClickListener(null);
    otherSideView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
