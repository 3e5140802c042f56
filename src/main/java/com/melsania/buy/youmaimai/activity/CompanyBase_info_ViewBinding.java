/*
 * Binds the views of a CompanyBase_info screen to that screen's fields, routes clicks on eight
 * views to its onViewClick method, and undoes both in unbind. The constructor looks up each view
 * by resource id inside a source view, casts it, and stores it in a field of the target. Views
 * that get a click handler are also kept in this class's own fields so unbind can detach their
 * listeners later. The order is construct once on the UI thread, then call unbind at most once; a
 * second unbind throws.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CompanyBase_info_ViewBinding implements Unbinder {
  /**
   * Holds the bound screen until unbind; unbind uses a null value here to detect that the bindings
   * were already cleared.
   */
  private CompanyBase_info target;

  /**
   * This field and the seven View fields below it exist only so unbind can remove their click
   * listeners; the screen itself has no field for some of these views, such as iv_back.
   */
  private View companyNameView;

  private View companyIntroductionView;

  private View ivBackView;

  private View llSaleContactMoreView;

  private View llBuyContactMoreView;

  private View llReceiptMoreView;

  private View tvTonView;

  private View llDefaultAddressView;

  @UiThread
  public CompanyBase_info_ViewBinding(CompanyBase_info target) {
    // Resolves ids against the whole window's decor view, so any id in the activity's layout can
    // be found; setContentView must already have run, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyBase_info_ViewBinding(final CompanyBase_info target, View source) {
    // Stored before any lookup so unbind has a target even for a binding that only partly
    // succeeded elsewhere.
    this.target = target;

    // Reused for each clickable view: it holds the raw view long enough to cast it, attach the
    // listener and remember it for unbind.
    View view;
    // Each findRequiredViewAsType call throws IllegalStateException with the quoted field
    // description when the id is absent or the view has another type. Every id listed here must
    // therefore exist in the layout.
    target.bt_confirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm_personcompanyinfo, "field 'bt_confirm'", Button.class);
    target.companyInfo = Utils.findRequiredViewAsType(source, R.id.company_info, "field 'companyInfo'", TextView.class);
    target.comInfolayout = Utils.findRequiredViewAsType(source, R.id.com_infolayout, "field 'comInfolayout'", RelativeLayout.class);
    target.isOpenCustomPrice = Utils.findRequiredViewAsType(source, R.id.is_open_custom_price, "field 'isOpenCustomPrice'", Switch.class);
    // Looked up uncast first because the same view needs both a typed field and a click listener;
    // the description names both so a missing id reports each use.
    view = Utils.findRequiredView(source, R.id.company_name, "field 'mcompanyName' and method 'onViewClick'");
    target.mcompanyName = Utils.castView(view, R.id.company_name, "field 'mcompanyName'", TextView.class);
    companyNameView = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous one has
    // been released on the main thread, which guards against double taps. All eight listeners call
    // the same onViewClick, so that method must tell them apart by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mlinkMan = Utils.findRequiredViewAsType(source, R.id.link_man, "field 'mlinkMan'", TextView.class);
    target.manTelphone = Utils.findRequiredViewAsType(source, R.id.man_telphone, "field 'manTelphone'", EditText.class);
    target.mcompanyShortname = Utils.findRequiredViewAsType(source, R.id.company_shortname, "field 'mcompanyShortname'", EditText.class);
    target.mcompanyInternet = Utils.findRequiredViewAsType(source, R.id.company_internet, "field 'mcompanyInternet'", EditText.class);
    target.mcompanyLinsencenum = Utils.findRequiredViewAsType(source, R.id.company_linsencenum, "field 'mcompanyLinsencenum'", EditText.class);
    target.misOpenPrice = Utils.findRequiredViewAsType(source, R.id.is_open_price, "field 'misOpenPrice'", Switch.class);
    target.mselCompanytype = Utils.findRequiredViewAsType(source, R.id.sel_companytype, "field 'mselCompanytype'", ImageView.class);
    target.editcompanyType = Utils.findRequiredViewAsType(source, R.id.company_type, "field 'editcompanyType'", TextView.class);
    target.tv_authentication = Utils.findRequiredViewAsType(source, R.id.tv_authentication_personcompanyinfo, "field 'tv_authentication'", TextView.class);
    target.setCompanyLogo = Utils.findRequiredViewAsType(source, R.id.set_companyLogo, "field 'setCompanyLogo'", ImageButton.class);
    target.et_contactnumber = Utils.findRequiredViewAsType(source, R.id.et_contactnumber_companyinfo, "field 'et_contactnumber'", TextView.class);
    target.tv_merchanttype = Utils.findRequiredViewAsType(source, R.id.tv_merchanttype_personcompanyinfo, "field 'tv_merchanttype'", TextView.class);
    target.tv_isstandardprice = Utils.findRequiredViewAsType(source, R.id.tv_isstandardprice_personcompanyinfo, "field 'tv_isstandardprice'", TextView.class);
    target.tv_comtomerstandard = Utils.findRequiredViewAsType(source, R.id.tv_comtomerstandard_personcompanyinfo, "field 'tv_comtomerstandard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.company_introduction, "field 'company_introduction' and method 'onViewClick'");
    target.company_introduction = Utils.castView(view, R.id.company_introduction, "field 'company_introduction'", TextView.class);
    companyIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_attest = Utils.findRequiredViewAsType(source, R.id.tv_attest, "field 'tv_attest'", TextView.class);
    target.tv_web = Utils.findRequiredViewAsType(source, R.id.tv_web, "field 'tv_web'", TextView.class);
    target.et_tax_num = Utils.findRequiredViewAsType(source, R.id.et_tax_num, "field 'et_tax_num'", EditText.class);
    target.et_tax_name = Utils.findRequiredViewAsType(source, R.id.et_tax_name, "field 'et_tax_name'", EditText.class);
    target.et_tax_bank = Utils.findRequiredViewAsType(source, R.id.et_tax_bank, "field 'et_tax_bank'", EditText.class);
    target.et_tax_bank_name = Utils.findRequiredViewAsType(source, R.id.et_tax_bank_name, "field 'et_tax_bank_name'", EditText.class);
    target.et_tax_phone = Utils.findRequiredViewAsType(source, R.id.et_tax_phone, "field 'et_tax_phone'", EditText.class);
    target.et_tax_address = Utils.findRequiredViewAsType(source, R.id.et_tax_address, "field 'et_tax_address'", EditText.class);
    target.tv_menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sale_hot_phone = Utils.findRequiredViewAsType(source, R.id.tv_sale_hot_phone, "field 'tv_sale_hot_phone'", TextView.class);
    target.tv_sale_contact_name = Utils.findRequiredViewAsType(source, R.id.tv_sale_contact_name, "field 'tv_sale_contact_name'", TextView.class);
    target.tv_sale_contact_mobile = Utils.findRequiredViewAsType(source, R.id.tv_sale_contact_mobile, "field 'tv_sale_contact_mobile'", TextView.class);
    target.tv_buy_hot_phone = Utils.findRequiredViewAsType(source, R.id.tv_buy_hot_phone, "field 'tv_buy_hot_phone'", TextView.class);
    target.tv_buy_contact_name = Utils.findRequiredViewAsType(source, R.id.tv_buy_contact_name, "field 'tv_buy_contact_name'", TextView.class);
    target.tv_buy_contact_mobile = Utils.findRequiredViewAsType(source, R.id.tv_buy_contact_mobile, "field 'tv_buy_contact_mobile'", TextView.class);
    target.tv_receipt_name = Utils.findRequiredViewAsType(source, R.id.tv_receipt_name, "field 'tv_receipt_name'", TextView.class);
    target.tv_receipt_phone = Utils.findRequiredViewAsType(source, R.id.tv_receipt_phone, "field 'tv_receipt_phone'", TextView.class);
    target.tv_re_pro = Utils.findRequiredViewAsType(source, R.id.tv_re_pro, "field 'tv_re_pro'", TextView.class);
    target.tv_re_city = Utils.findRequiredViewAsType(source, R.id.tv_re_city, "field 'tv_re_city'", TextView.class);
    target.tv_re_dis = Utils.findRequiredViewAsType(source, R.id.tv_re_dis, "field 'tv_re_dis'", TextView.class);
    target.tv_re_address = Utils.findRequiredViewAsType(source, R.id.tv_re_address, "field 'tv_re_address'", TextView.class);
    target.et_cube = Utils.findRequiredViewAsType(source, R.id.et_cube, "field 'et_cube'", EditText.class);
    // Bound only for its click; no field on the target is assigned, so this class's field is the
    // only reference kept to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The three "more" rows, tv_ton and the default-address row follow the same pattern: a click
    // listener with no target field.
    view = Utils.findRequiredView(source, R.id.ll_sale_contact_more, "method 'onViewClick'");
    llSaleContactMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_contact_more, "method 'onViewClick'");
    llBuyContactMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receipt_more, "method 'onViewClick'");
    llReceiptMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ton, "method 'onViewClick'");
    tvTonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_default_address, "method 'onViewClick'");
    llDefaultAddressView = view;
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
    // Copied to a local so the field can be nulled first, which marks the binding as cleared even
    // if a later step throws.
    CompanyBase_info target = this.target;
    // Guards against calling unbind twice; the second call would otherwise try to clear fields of
    // a screen it no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the screen drop its view references; any code in the screen that
    // reads these fields after unbind sees null.
    target.bt_confirm = null;
    target.companyInfo = null;
    target.comInfolayout = null;
    target.isOpenCustomPrice = null;
    target.mcompanyName = null;
    target.mlinkMan = null;
    target.manTelphone = null;
    target.mcompanyShortname = null;
    target.mcompanyInternet = null;
    target.mcompanyLinsencenum = null;
    target.misOpenPrice = null;
    target.mselCompanytype = null;
    target.editcompanyType = null;
    target.tv_authentication = null;
    target.setCompanyLogo = null;
    target.et_contactnumber = null;
    target.tv_merchanttype = null;
    target.tv_isstandardprice = null;
    target.tv_comtomerstandard = null;
    target.company_introduction = null;
    target.tv_attest = null;
    target.tv_web = null;
    target.et_tax_num = null;
    target.et_tax_name = null;
    target.et_tax_bank = null;
    target.et_tax_bank_name = null;
    target.et_tax_phone = null;
    target.et_tax_address = null;
    target.tv_menu = null;
    target.tv_title = null;
    target.tv_sale_hot_phone = null;
    target.tv_sale_contact_name = null;
    target.tv_sale_contact_mobile = null;
    target.tv_buy_hot_phone = null;
    target.tv_buy_contact_name = null;
    target.tv_buy_contact_mobile = null;
    target.tv_receipt_name = null;
    target.tv_receipt_phone = null;
    target.tv_re_pro = null;
    target.tv_re_city = null;
    target.tv_re_dis = null;
    target.tv_re_address = null;
    target.et_cube = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the screen. These fields are non-null here because the constructor assigns all of them
    // before it returns.
    companyNameView.setOnClickListener(null);
    companyNameView = null;
    companyIntroductionView.setOnClickListener(null);
    companyIntroductionView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSaleContactMoreView.setOnClickListener(null);
    llSaleContactMoreView = null;
    llBuyContactMoreView.setOnClickListener(null);
    llBuyContactMoreView = null;
    llReceiptMoreView.setOnClickListener(null);
    llReceiptMoreView = null;
    tvTonView.setOnClickListener(null);
    tvTonView = null;
    llDefaultAddressView.setOnClickListener(null);
    llDefaultAddressView = null;
  }
}
