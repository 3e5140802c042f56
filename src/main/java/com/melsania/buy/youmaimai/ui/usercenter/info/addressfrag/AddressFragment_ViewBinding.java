/*
 * Connects AddressFragment's seven view fields to its layout and sends clicks on tv_person,
 * tv_address, tv_city and ll_add to its click method. The constructor must run before the fragment
 * reads any of these fields, and findRequiredView throws if the layout lacks one of the ids.
 * unbind reverses the binding: it nulls every field, detaches the four click listeners and throws
 * if it is called a second time.
 */
package com.melsania.buy.youmaimai.ui.usercenter.info.addressfrag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class AddressFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private AddressFragment target;

  /**
   * Each of the four stored views is kept only so that unbind can remove its click listener.
   */
  private View view2131301455;

  private View view2131300342;

  private View view2131300593;

  private View view2131298092;

  @UiThread
  public AddressFragment_ViewBinding(final AddressFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_person, "field 'tv_person' and method 'click'");
    target.tv_person = Utils.castView(view, R.id.tv_person, "field 'tv_person'", TextView.class);
    view2131301455 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap runs
    // click once, for example starting the contact picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'click'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", EditText.class);
    view2131300342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'click'");
    target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    view2131300593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These three views get no click listener, so no reference to them is kept and unbind only has
    // to null their fields.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.et_door = Utils.findRequiredViewAsType(source, R.id.et_door, "field 'et_door'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'll_add' and method 'click'");
    target.ll_add = Utils.castView(view, R.id.ll_add, "field 'll_add'", LinearLayout.class);
    view2131298092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_person = null;
    target.tv_address = null;
    target.tv_city = null;
    target.rv_list = null;
    target.iv_add = null;
    target.et_door = null;
    target.ll_add = null;

    // Removing each listener drops the reference to the fragment that the anonymous listener class
    // holds.
    view2131301455.setOnClickListener(null);
    view2131301455 = null;
    view2131300342.setOnClickListener(null);
    view2131300342 = null;
    view2131300593.setOnClickListener(null);
    view2131300593 = null;
    view2131298092.setOnClickListener(null);
    view2131298092 = null;
  }
}
