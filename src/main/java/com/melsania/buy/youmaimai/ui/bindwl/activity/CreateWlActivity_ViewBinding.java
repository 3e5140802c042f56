/*
 * Connects CreateWlActivity to its layout. The constructor looks up the recycler and three edit
 * texts by id, stores them in the activity's fields and wires the submit button to onViewClick;
 * unbind reverses all of this.
 */
package com.melsania.buy.youmaimai.ui.bindwl.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CreateWlActivity_ViewBinding implements Unbinder {
  private CreateWlActivity target;

  private View submitBtnView;

  @UiThread
  public CreateWlActivity_ViewBinding(CreateWlActivity target) {
    // With no explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateWlActivity_ViewBinding(final CreateWlActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.depRecycler, "field 'recyclerView'", RecyclerView.class);
    target.wlNameEdit = Utils.findRequiredViewAsType(source, R.id.wl_name_edit, "field 'wlNameEdit'", EditText.class);
    target.wlContactEdit = Utils.findRequiredViewAsType(source, R.id.wl_contact_edit, "field 'wlContactEdit'", EditText.class);
    target.wlPhoneEdit = Utils.findRequiredViewAsType(source, R.id.wl_phone_edit, "field 'wlPhoneEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
    submitBtnView = view;
    // Debouncing ignores rapid repeat taps, so one burst of taps reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateWlActivity target = this.target;
    // A second call throws because target is nulled on the first; the fields and the click
    // listener are then cleared so the activity is no longer referenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.wlNameEdit = null;
    target.wlContactEdit = null;
    target.wlPhoneEdit = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
