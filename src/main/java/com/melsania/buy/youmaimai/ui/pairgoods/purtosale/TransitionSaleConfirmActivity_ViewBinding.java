/*
 * Binds the views of TransitionSaleConfirmActivity's layout onto the activity's fields and sends
 * clicks on six of them to the activity's onViewClick. The constructor looks up each required view
 * under a root view, casts it to the field's type, and fails with the given description if the
 * view is missing or of the wrong type. Views that get a click listener are also kept in this
 * object's own fields. unbind uses them to remove the listeners after it clears the activity's
 * fields. unbind must run exactly once, because a second call throws IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.pairgoods.purtosale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class TransitionSaleConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private TransitionSaleConfirmActivity target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners; each one is assigned
   * once in the constructor.
   */
  private View view2131298890;

  private View view2131298886;

  private View view2131299929;

  private View view2131296349;

  private View view2131296813;

  private View view2131300257;

  @UiThread
  public TransitionSaleConfirmActivity_ViewBinding(TransitionSaleConfirmActivity target) {
    // Uses the window's decor view as the search root so lookups cover the whole window, so the
    // activity's content view must already be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransitionSaleConfirmActivity_ViewBinding(final TransitionSaleConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    target.order_customer_tv = Utils.findRequiredViewAsType(source, R.id.order_customer_tv, "field 'order_customer_tv'", TextView.class);
    // The view is fetched once and then cast, because the same instance is both stored in a field
    // and given a listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.order_date_tv, "field 'order_date_tv' and method 'onViewClick'");
    target.order_date_tv = Utils.castView(view, R.id.order_date_tv, "field 'order_date_tv'", TextView.class);
    view2131298890 = view;
    // A debouncing listener, so a rapid double tap reaches onViewClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_contact_tv, "field 'order_contact_tv' and method 'onViewClick'");
    target.order_contact_tv = Utils.castView(view, R.id.order_contact_tv, "field 'order_contact_tv'", TextView.class);
    view2131298886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_tv, "field 'site_tv' and method 'onViewClick'");
    target.site_tv = Utils.castView(view, R.id.site_tv, "field 'site_tv'", TextView.class);
    view2131299929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_tv, "field 'address_tv' and method 'onViewClick'");
    target.address_tv = Utils.castView(view, R.id.address_tv, "field 'address_tv'", TextView.class);
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'scrollView'", HorizontalScrollView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
    target.all_count_tv = Utils.findRequiredViewAsType(source, R.id.all_count_tv, "field 'all_count_tv'", TextView.class);
    target.all_price_tv = Utils.findRequiredViewAsType(source, R.id.all_price_tv, "field 'all_price_tv'", TextView.class);
    // The resource id contacts_tv is bound to the field consigneeContactTv, so the id and the
    // field name differ here.
    view = Utils.findRequiredView(source, R.id.contacts_tv, "field 'consigneeContactTv' and method 'onViewClick'");
    target.consigneeContactTv = Utils.castView(view, R.id.contacts_tv, "field 'consigneeContactTv'", TextView.class);
    view2131296813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.gift_tv = Utils.findRequiredViewAsType(source, R.id.gift_tv, "field 'gift_tv'", TextView.class);
    // The transfer button gets only a listener and no activity field; this reference exists only
    // so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.transfer_order_btn, "method 'onViewClick'");
    view2131300257 = view;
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
    // The target is copied to a local and the field is nulled first, so a second call hits the
    // null check and throws.
    TransitionSaleConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.order_customer_tv = null;
    target.order_date_tv = null;
    target.order_contact_tv = null;
    target.site_tv = null;
    target.address_tv = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.mSeekBar = null;
    target.all_count_tv = null;
    target.all_price_tv = null;
    target.consigneeContactTv = null;
    target.et_remark = null;
    target.gift_tv = null;

    // Detaching the listeners matters because each anonymous listener captures target and would
    // otherwise keep the activity reachable through its view.
    view2131298890.setOnClickListener(null);
    view2131298890 = null;
    view2131298886.setOnClickListener(null);
    view2131298886 = null;
    view2131299929.setOnClickListener(null);
    view2131299929 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
    view2131300257.setOnClickListener(null);
    view2131300257 = null;
  }
}
