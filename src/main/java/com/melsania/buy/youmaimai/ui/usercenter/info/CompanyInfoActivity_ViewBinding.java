/*
 * Connects CompanyInfoActivity to its layout with ButterKnife. The two-argument constructor looks
 * up each view by id in a source view and stores it in a field of the activity. Many of these
 * views also get a debouncing click listener, and each listener forwards the tapped view to the
 * activity's single click(View) method, which must then tell the views apart by id. This class
 * keeps its own reference to every clickable view so that unbind can later detach the listeners.
 * unbind also nulls the activity's view fields, and it may be called only once per binding.
 */
package com.melsania.buy.youmaimai.ui.usercenter.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

/**
 * One instance serves one activity. It is built after the content view is set, and unbind is
 * called once when the views are no longer needed.
 */
public class CompanyInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled in unbind, and a null value
   * marks the binding as already cleared.
   */
  private CompanyInfoActivity target;

  /**
   * Each of these View fields holds a clickable view only so that unbind can remove its listener,
   * including the views that have no matching field on the activity.
   */
  private View ivHeadView;

  private View tvCompanyFullNameView;

  private View tvShopTypeView;

  private View etIntroductionView;

  private View tvCityView;

  private View tvAddressView;

  private View tvContactView;

  private View tvLicenseView;

  private View tvSaleHotView;

  private View tvBuyHotView;

  private View tvReceiptAddressView;

  private View tvTicketView;

  private View tvSaveView;

  private View tvMenuView;

  private View llHintPopView;

  private View tvTypeDescView;

  private View tvIntroductionView;

  private View tvWebView;

  private View tvLicenseDescView;

  private View ivHintDelView;

  @UiThread
  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must already have called
    // setContentView or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyInfoActivity_ViewBinding(final CompanyInfoActivity target, View source) {
    // The target parameter is final because every anonymous click listener below captures it to
    // call target.click.
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the description
    // string names the field and the method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'click'");
    // castView checks the view against the given class, so a layout change that swaps the widget
    // type at this id fails here at bind time rather than later in the activity.
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
    ivHeadView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps before calling doClick, so a double
    // tap on a control such as save reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Display-only views like this one are found and cast in one step and get no listener, so no
    // reference to them is kept in this class.
    target.tv_company_full_name_big = Utils.findRequiredViewAsType(source, R.id.tv_company_full_name_big, "field 'tv_company_full_name_big'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_company_full_name, "field 'tv_company_full_name' and method 'click'");
    target.tv_company_full_name = Utils.castView(view, R.id.tv_company_full_name, "field 'tv_company_full_name'", TextView.class);
    tvCompanyFullNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_type, "field 'tv_shop_type' and method 'click'");
    target.tv_shop_type = Utils.castView(view, R.id.tv_shop_type, "field 'tv_shop_type'", TextView.class);
    tvShopTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_introduction, "field 'et_introduction' and method 'click'");
    // The view at et_introduction is bound as a TextView, so the layout may hold any TextView
    // subclass there.
    target.et_introduction = Utils.castView(view, R.id.et_introduction, "field 'et_introduction'", TextView.class);
    etIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'click'");
    target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'click'");
    // The view at tv_address must be an EditText; a plain TextView at this id makes castView
    // throw.
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", EditText.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tv_contact' and method 'click'");
    target.tv_contact = Utils.castView(view, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The telephone and web fields are bound as EditText inputs without click handling, so the
    // activity reads their text directly.
    target.et_telephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'et_telephone'", EditText.class);
    target.et_web = Utils.findRequiredViewAsType(source, R.id.et_web, "field 'et_web'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_license, "field 'tv_license' and method 'click'");
    target.tv_license = Utils.castView(view, R.id.tv_license, "field 'tv_license'", TextView.class);
    tvLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_hot, "field 'tv_sale_hot' and method 'click'");
    target.tv_sale_hot = Utils.castView(view, R.id.tv_sale_hot, "field 'tv_sale_hot'", TextView.class);
    tvSaleHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_hot, "field 'tv_buy_hot' and method 'click'");
    target.tv_buy_hot = Utils.castView(view, R.id.tv_buy_hot, "field 'tv_buy_hot'", TextView.class);
    tvBuyHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receipt_address, "field 'tv_receipt_address' and method 'click'");
    target.tv_receipt_address = Utils.castView(view, R.id.tv_receipt_address, "field 'tv_receipt_address'", TextView.class);
    tvReceiptAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ticket, "field 'tv_ticket' and method 'click'");
    target.tv_ticket = Utils.castView(view, R.id.tv_ticket, "field 'tv_ticket'", TextView.class);
    tvTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'click'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.et_door = Utils.findRequiredViewAsType(source, R.id.et_door, "field 'et_door'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hint_pop, "field 'll_hint_pop' and method 'click'");
    target.ll_hint_pop = Utils.castView(view, R.id.ll_hint_pop, "field 'll_hint_pop'", LinearLayout.class);
    llHintPopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The two title views are only read or written by the activity and take no clicks.
    target.full_title_tv = Utils.findRequiredViewAsType(source, R.id.full_title_tv, "field 'full_title_tv'", TextView.class);
    target.short_title_tv = Utils.findRequiredViewAsType(source, R.id.short_title_tv, "field 'short_title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type_desc, "field 'tv_type_desc' and method 'click'");
    target.tv_type_desc = Utils.castView(view, R.id.tv_type_desc, "field 'tv_type_desc'", TextView.class);
    tvTypeDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_introduction, "field 'tv_introduction' and method 'click'");
    target.tv_introduction = Utils.castView(view, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
    tvIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These three views are clickable but are not stored on the activity, so the activity can see
    // them only as the argument of click and must compare ids to handle them.
    view = Utils.findRequiredView(source, R.id.tv_web, "method 'click'");
    tvWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_license_desc, "method 'click'");
    tvLicenseDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hint_del, "method 'click'");
    ivHintDelView = view;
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
    // Copies the target to a local first, because the field is cleared before the activity's view
    // fields are released.
    CompanyInfoActivity target = this.target;
    // A second unbind call finds the target already null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops the activity from keeping views reachable after
    // unbind; any later access to these fields in the activity gets null.
    target.iv_head = null;
    target.tv_company_full_name_big = null;
    target.tv_company_full_name = null;
    target.et_company_name = null;
    target.tv_shop_type = null;
    target.et_introduction = null;
    target.tv_city = null;
    target.tv_address = null;
    target.tv_contact = null;
    target.et_telephone = null;
    target.et_web = null;
    target.tv_license = null;
    target.tv_sale_hot = null;
    target.tv_buy_hot = null;
    target.tv_receipt_address = null;
    target.tv_ticket = null;
    target.tv_save = null;
    target.et_door = null;
    target.tv_menu = null;
    target.ll_hint_pop = null;
    target.full_title_tv = null;
    target.short_title_tv = null;
    target.tv_type_desc = null;
    target.tv_introduction = null;

    // Each listener captures the activity, so removing it stops the view from keeping the activity
    // reachable. Each stored view reference is then dropped as well.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvCompanyFullNameView.setOnClickListener(null);
    tvCompanyFullNameView = null;
    tvShopTypeView.setOnClickListener(null);
    tvShopTypeView = null;
    etIntroductionView.setOnClickListener(null);
    etIntroductionView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
    tvLicenseView.setOnClickListener(null);
    tvLicenseView = null;
    tvSaleHotView.setOnClickListener(null);
    tvSaleHotView = null;
    tvBuyHotView.setOnClickListener(null);
    tvBuyHotView = null;
    tvReceiptAddressView.setOnClickListener(null);
    tvReceiptAddressView = null;
    tvTicketView.setOnClickListener(null);
    tvTicketView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    llHintPopView.setOnClickListener(null);
    llHintPopView = null;
    tvTypeDescView.setOnClickListener(null);
    tvTypeDescView = null;
    tvIntroductionView.setOnClickListener(null);
    tvIntroductionView = null;
    tvWebView.setOnClickListener(null);
    tvWebView = null;
    tvLicenseDescView.setOnClickListener(null);
    tvLicenseDescView = null;
    ivHintDelView.setOnClickListener(null);
    ivHintDelView = null;
  }
}
