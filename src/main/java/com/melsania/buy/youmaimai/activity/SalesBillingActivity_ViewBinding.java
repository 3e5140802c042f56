/*
 * Connects SalesBillingActivity's view fields to views in its layout, and routes clicks from
 * eleven views to the activity's single onViewClicked handler. The constructor resolves every id
 * under a source view, which is the decor view by default, and writes each result into the
 * activity. For each clickable view it also keeps the view in a private field and installs a
 * debounced listener. unbind reverses this: it clears the activity reference first so that a
 * second call throws, nulls every bound field, then removes each listener through the kept views.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;

public class SalesBillingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is what the guard in unbind checks.
   */
  private SalesBillingActivity target;

  /**
   * Clickable views are held here apart from the activity's fields, because unbind nulls those
   * fields before it detaches the listeners.
   */
  private View ivBackClickTarget;

  private View cyxxClickTarget;

  private View tvAddClickTarget;

  private View tvConfirmClickTarget;

  private View cyclClickTarget;

  private View llWarehouseClickTarget;

  private View tvTimeClickTarget;

  private View tvShippingContactClickTarget;

  private View llAddressClickTarget;

  private View consigneeContactTvClickTarget;

  /**
   * This view has no field on the activity; this reference is what lets unbind remove its
   * listener.
   */
  private View lintAddressClickTarget;

  @UiThread
  public SalesBillingActivity_ViewBinding(SalesBillingActivity target) {
    // Uses the decor view as the search root, so setContentView must have run before this, or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesBillingActivity_ViewBinding(final SalesBillingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into its field, remembered as a
    // click target, then given a listener.
    View view;
    // The description string names both the field and the method, so a missing id produces an
    // error that says which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    ivBackClickTarget = view;
    // Each of the eleven listeners calls the same onViewClicked and passes the clicked view, so
    // that view is the handler's only way to tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener need no click-target field and are cleared only by nulling
    // the activity field in unbind.
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cyxx, "field 'cyxx' and method 'onViewClicked'");
    target.cyxx = Utils.castView(view, R.id.cyxx, "field 'cyxx'", TextView.class);
    cyxxClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Intercourseunit = Utils.findRequiredViewAsType(source, R.id.tv_intercourseunit_salesbillingActivity, "field 'tv_Intercourseunit'", TextView.class);
    target.tv_Customername = Utils.findRequiredViewAsType(source, R.id.tv_customername_salesbillingActivity, "field 'tv_Customername'", TextView.class);
    target.tv_Telephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone_salesbillingActivity, "field 'tv_Telephone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_salesbillingActivity, "field 'tv_Add' and method 'onViewClicked'");
    // castView throws if the element under this id is not an ImageView, so changing the layout
    // type here also means changing the field type.
    target.tv_Add = Utils.castView(view, R.id.tv_add_salesbillingActivity, "field 'tv_Add'", ImageView.class);
    tvAddClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_SalesbillingActivity = Utils.findRequiredViewAsType(source, R.id.rl_salesbillingActivity, "field 'rl_SalesbillingActivity'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_salesbillingActivity, "field 'tv_Confirm' and method 'onViewClicked'");
    // Bound as a Button; the same cast rule applies, and its clicks go through the shared handler
    // like the rest.
    target.tv_Confirm = Utils.castView(view, R.id.tv_confirm_salesbillingActivity, "field 'tv_Confirm'", Button.class);
    tvConfirmClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Price = Utils.findRequiredViewAsType(source, R.id.tv_pricesalesbillingactivity, "field 'tv_Price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cycl, "field 'cycl' and method 'onViewClicked'");
    target.cycl = Utils.castView(view, R.id.cycl, "field 'cycl'", TextView.class);
    cyclClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_mark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'et_mark'", EditText.class);
    target.tv_gift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tv_gift'", TextView.class);
    target.ll_mark = Utils.findRequiredViewAsType(source, R.id.ll_mark, "field 'll_mark'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_warehouse, "field 'll_warehouse' and method 'onViewClicked'");
    // A LinearLayout can be a click target too; the listener covers taps anywhere in its area that
    // child views do not consume.
    target.ll_warehouse = Utils.castView(view, R.id.ll_warehouse, "field 'll_warehouse'", LinearLayout.class);
    llWarehouseClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_warehouse_name = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tv_warehouse_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onViewClicked'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    tvTimeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_warehousetitle = Utils.findRequiredViewAsType(source, R.id.tv_warehousetitle, "field 'tv_warehousetitle'", TextView.class);
    // The SeekBar and the custom horizontal scroll view are bound as plain fields; any coupling
    // between them is left to the activity.
    target.sb_normal = Utils.findRequiredViewAsType(source, R.id.sb_normal, "field 'sb_normal'", SeekBar.class);
    target.hor_scrollview = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'hor_scrollview'", CustomHorizontalScrollView.class);
    target.ll_scroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'll_scroll'", LinearLayout.class);
    target.tv_intercourseunit_salesbillingActivity_title = Utils.findRequiredViewAsType(source, R.id.tv_intercourseunit_salesbillingActivity_title, "field 'tv_intercourseunit_salesbillingActivity_title'", TextView.class);
    target.tv_shipping_contact_title = Utils.findRequiredViewAsType(source, R.id.tv_shipping_contact_title, "field 'tv_shipping_contact_title'", TextView.class);
    target.tv_timetitle = Utils.findRequiredViewAsType(source, R.id.tv_timetitle, "field 'tv_timetitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shipping_contact, "field 'tv_shipping_contact' and method 'onViewClicked'");
    target.tv_shipping_contact = Utils.castView(view, R.id.tv_shipping_contact, "field 'tv_shipping_contact'", TextView.class);
    tvShippingContactClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_address_title = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tv_address_title'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'll_address' and method 'onViewClicked'");
    target.ll_address = Utils.castView(view, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    llAddressClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wlxz = Utils.findRequiredViewAsType(source, R.id.wlxz, "field 'wlxz'", LinearLayout.class);
    // These are bound as plain View with no type check, so any view type under these ids is
    // accepted.
    target.v_mark = Utils.findRequiredView(source, R.id.v_mark, "field 'v_mark'");
    target.v_warehouse = Utils.findRequiredView(source, R.id.v_warehouse, "field 'v_warehouse'");
    target.v_address = Utils.findRequiredView(source, R.id.v_address, "field 'v_address'");
    target.v_wlxz = Utils.findRequiredView(source, R.id.v_wlxz, "field 'v_wlxz'");
    target.ll_shipping_contact_title = Utils.findRequiredViewAsType(source, R.id.ll_shipping_contact_title, "field 'll_shipping_contact_title'", LinearLayout.class);
    target.consignee_contact_ll = Utils.findRequiredViewAsType(source, R.id.consignee_contact_ll, "field 'consignee_contact_ll'", LinearLayout.class);
    target.v_consignee_contact_ll = Utils.findRequiredView(source, R.id.v_consignee_contact_ll, "field 'v_consignee_contact_ll'");
    // The field name here is camelCase while its id is snake_case; the binding goes by the id, so
    // renaming either side must keep this pair in step.
    view = Utils.findRequiredView(source, R.id.consignee_contact_tv, "field 'consigneeContactTv' and method 'onViewClicked'");
    target.consigneeContactTv = Utils.castView(view, R.id.consignee_contact_tv, "field 'consigneeContactTv'", TextView.class);
    consigneeContactTvClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_store_title = Utils.findRequiredViewAsType(source, R.id.tv_store_title, "field 'tv_store_title'", TextView.class);
    // The description names only the method, because this view is bound solely for its click and
    // the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.lint_address_salesbilling, "method 'onViewClicked'");
    lintAddressClickTarget = view;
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
    // The target is copied to a local and this.target is cleared before any other work, so a
    // second unbind fails fast at the null check below.
    SalesBillingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding its views after unbinding; every field
    // set in the constructor is cleared here.
    target.iv_Back = null;
    target.tv_Title = null;
    target.cyxx = null;
    target.tv_Intercourseunit = null;
    target.tv_Customername = null;
    target.tv_Telephone = null;
    target.tv_Add = null;
    target.rl_SalesbillingActivity = null;
    target.tv_Confirm = null;
    target.tv_Price = null;
    target.cycl = null;
    target.et_mark = null;
    target.tv_gift = null;
    target.ll_mark = null;
    target.ll_warehouse = null;
    target.tv_warehouse_name = null;
    target.tv_time = null;
    target.tv_warehousetitle = null;
    target.sb_normal = null;
    target.hor_scrollview = null;
    target.ll_scroll = null;
    target.tv_intercourseunit_salesbillingActivity_title = null;
    target.tv_shipping_contact_title = null;
    target.tv_timetitle = null;
    target.tv_shipping_contact = null;
    target.tv_address_title = null;
    target.tv_address = null;
    target.ll_address = null;
    target.wlxz = null;
    target.v_mark = null;
    target.v_warehouse = null;
    target.v_address = null;
    target.v_wlxz = null;
    target.ll_shipping_contact_title = null;
    target.consignee_contact_ll = null;
    target.v_consignee_contact_ll = null;
    target.consigneeContactTv = null;
    target.tv_store_title = null;

    // Listeners are removed through the kept click targets because the matching activity fields
    // were already nulled above; each listener would otherwise keep the activity reachable through
    // its captured target.
    ivBackClickTarget.setOnClickListener(null);
    ivBackClickTarget = null;
    cyxxClickTarget.setOnClickListener(null);
    cyxxClickTarget = null;
    tvAddClickTarget.setOnClickListener(null);
    tvAddClickTarget = null;
    tvConfirmClickTarget.setOnClickListener(null);
    tvConfirmClickTarget = null;
    cyclClickTarget.setOnClickListener(null);
    cyclClickTarget = null;
    llWarehouseClickTarget.setOnClickListener(null);
    llWarehouseClickTarget = null;
    tvTimeClickTarget.setOnClickListener(null);
    tvTimeClickTarget = null;
    tvShippingContactClickTarget.setOnClickListener(null);
    tvShippingContactClickTarget = null;
    llAddressClickTarget.setOnClickListener(null);
    llAddressClickTarget = null;
    consigneeContactTvClickTarget.setOnClickListener(null);
    consigneeContactTvClickTarget = null;
    // The field-less target is cleared last, in the same way as the others, so all eleven
    // listeners are detached.
    lintAddressClickTarget.setOnClickListener(null);
    lintAddressClickTarget = null;
  }
}
