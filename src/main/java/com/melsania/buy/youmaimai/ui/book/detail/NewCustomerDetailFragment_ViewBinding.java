/*
 * Connects the views of a customer-detail fragment layout to that fragment's fields and sends taps
 * on many of them to one handler, using ButterKnife's binding contract. The constructor looks up
 * each view by resource id inside the given root, casts it to the field's declared type and stores
 * it on the fragment. Views that also take taps get a debouncing click listener that forwards to
 * the fragment's click method, and their raw view is kept here. unbind reverses this: it nulls the
 * fragment's view fields, detaches every listener it attached, and can run only once. The
 * constructor must run before unbind, and both run on the UI thread.
 */
package com.melsania.buy.youmaimai.ui.book.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder so the owner can hold this object and call unbind when its view hierarchy
 * goes away. The object itself holds only the fragment and the views that carry listeners.
 */
public class NewCustomerDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set in the constructor and cleared in unbind,
   * where a null value marks that unbinding already happened.
   */
  private NewCustomerDetailFragment target;

  /**
   * Views given a click listener, kept here only so unbind can remove those listeners again.
   * Several are also stored on the fragment, but the rest, such as iv_cust_phone and the "more"
   * views, have no fragment field, so this is the only reference unbind has to them.
   */
  private View tv_receipt_phone_click_view;
  private View tv_contact_hot_mobile_click_view;
  private View tv_position_click_view;
  private View sw_whitelist_click_view;
  private View tv_info_click_view;
  private View tv_address_click_view;
  private View tv_contact_click_view;
  private View tv_bank_click_view;
  private View ll_contact_click_view;
  private View ll_address_click_view;
  private View ll_public_click_view;
  private View ll_private_click_view;
  private View ll_city_click_view;
  private View tv_shop_city_click_view;
  private View tv_shop_bank_click_view;
  private View tv_alipay_click_view;
  private View tv_wechat_click_view;
  private View tv_tax_info_click_view;
  private View iv_hot_mobile_click_view;
  private View ll_customer_friends_click_view;
  private View et_binding_friends_name_click_view;
  private View iv_cust_phone_click_view;
  private View tv_contact_more_click_view;
  private View monthOrder_click_view;
  private View monthBillOrder_click_view;
  private View rl_talk_click_view;
  private View rl_shop_click_view;
  private View tv_address_more_click_view;
  private View tv_bank_more_click_view;
  private View ll_more_address_click_view;
  private View ll_more_contact_click_view;
  private View tv_white_cust_click_view;

  /**
   * Takes the fragment and the root view of its inflated layout. Every id is searched inside
   * source, so source must be a root that contains all of them. Runs on the UI thread because it
   * reads views and sets their listeners.
   */
  @UiThread
  public NewCustomerDetailFragment_ViewBinding(final NewCustomerDetailFragment target,
      View source) {
    // Stored first so unbind can later reach the fragment. If any later lookup throws, the
    // constructor exits with the fields and listeners up to that point already set on the fragment
    // and no binding object returned to undo them.
    this.target = target;

    // Scratch holder reused for each view that is both a field and a click source, so one
    // looked-up instance gets the cast, the stored reference and the listener.
    View view;
    // In ButterKnife, findRequiredViewAsType finds the view by id under source and casts it. It
    // throws IllegalStateException when the id is absent or the view is not of the requested
    // class, quoting the description string, so a layout missing any of these ids fails here
    // rather than later with a null field.
    target.refreshLyaout = Utils.findRequiredViewAsType(source, R.id.refreshLyaout, "field 'refreshLyaout'", SmartRefreshLayout.class);
    target.rl_mid = Utils.findRequiredViewAsType(source, R.id.rl_mid, "field 'rl_mid'", RecyclerView.class);
    target.tv_month_order_money = Utils.findRequiredViewAsType(source, R.id.tv_month_order_money, "field 'tv_month_order_money'", TextView.class);
    target.tv_month_order_num = Utils.findRequiredViewAsType(source, R.id.tv_month_order_num, "field 'tv_month_order_num'", TextView.class);
    target.tv_hang_money = Utils.findRequiredViewAsType(source, R.id.tv_hang_money, "field 'tv_hang_money'", TextView.class);
    target.tv_hang_num = Utils.findRequiredViewAsType(source, R.id.tv_hang_num, "field 'tv_hang_num'", TextView.class);
    // Only TextView is required for this field, so the layout may hold a TextView or any subclass
    // of it, EditText included. The fragment sees it as a TextView either way.
    target.et_cust_name = Utils.findRequiredViewAsType(source, R.id.et_cust_name, "field 'et_cust_name'", TextView.class);
    target.et_cust_remark = Utils.findRequiredViewAsType(source, R.id.et_cust_remark, "field 'et_cust_remark'", EditText.class);
    target.et_cust_phone = Utils.findRequiredViewAsType(source, R.id.et_cust_phone, "field 'et_cust_phone'", EditText.class);
    target.tv_cust_type = Utils.findRequiredViewAsType(source, R.id.tv_cust_type, "field 'tv_cust_type'", TextView.class);
    target.tv_cust_province = Utils.findRequiredViewAsType(source, R.id.tv_cust_province, "field 'tv_cust_province'", TextView.class);
    target.tv_cust_city = Utils.findRequiredViewAsType(source, R.id.tv_cust_city, "field 'tv_cust_city'", TextView.class);
    target.tv_cust_district = Utils.findRequiredViewAsType(source, R.id.tv_cust_district, "field 'tv_cust_district'", TextView.class);
    target.et_cust_address = Utils.findRequiredViewAsType(source, R.id.et_cust_address, "field 'et_cust_address'", EditText.class);
    target.tv_info_name = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'tv_info_name'", TextView.class);
    target.tv_contact_name = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tv_contact_name'", TextView.class);
    target.tv_phone_name = Utils.findRequiredViewAsType(source, R.id.tv_phone_name, "field 'tv_phone_name'", TextView.class);
    target.tv_contacter_name = Utils.findRequiredViewAsType(source, R.id.tv_contacter_name, "field 'tv_contacter_name'", TextView.class);
    target.tv_address_name = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tv_address_name'", TextView.class);
    target.tv_address_name2 = Utils.findRequiredViewAsType(source, R.id.tv_address_name2, "field 'tv_address_name2'", TextView.class);
    target.tv_goods_contact = Utils.findRequiredViewAsType(source, R.id.tv_goods_contact, "field 'tv_goods_contact'", TextView.class);
    target.tv_goods_address = Utils.findRequiredViewAsType(source, R.id.tv_goods_address, "field 'tv_goods_address'", TextView.class);
    target.ll_invoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'll_invoice'", LinearLayout.class);
    target.ll_receipt_bottom = Utils.findRequiredViewAsType(source, R.id.ll_receipt_bottom, "field 'll_receipt_bottom'", LinearLayout.class);
    target.ll_receipt_top = Utils.findRequiredViewAsType(source, R.id.ll_receipt_top, "field 'll_receipt_top'", LinearLayout.class);
    target.iv_info_name = Utils.findRequiredViewAsType(source, R.id.iv_info_name, "field 'iv_info_name'", ImageView.class);
    target.iv_contact_name = Utils.findRequiredViewAsType(source, R.id.iv_contact_name, "field 'iv_contact_name'", ImageView.class);
    // A view that is both a field and a click target is looked up once as a plain View. The
    // description names both uses, so an error for a missing id says that the field and the click
    // method both lost their view.
    view = Utils.findRequiredView(source, R.id.tv_receipt_phone, "field 'tv_receipt_phone' and method 'click'");
    // castView checks this same instance against the field's type, so the stored field and the
    // view that gets the listener are one object.
    target.tv_receipt_phone = Utils.castView(view, R.id.tv_receipt_phone, "field 'tv_receipt_phone'", TextView.class);
    // Kept as a plain View because unbind only needs it to remove the listener.
    tv_receipt_phone_click_view = view;
    // In ButterKnife, DebouncingOnClickListener drops a click that arrives while an earlier click
    // is still pending, and re-enables clicks from a task posted to the main thread. Its enabled
    // flag is shared by all such listeners, so two different views tapped before that task runs
    // give only one call to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same click method and passes only the
        // tapped view, so that method has to tell the sources apart from the view it receives, for
        // instance by its id. The anonymous listener captures target, which is why unbind detaches
        // it.
        target.click(p0);
      }
    });
    target.tv_receipt_name = Utils.findRequiredViewAsType(source, R.id.tv_receipt_name, "field 'tv_receipt_name'", TextView.class);
    target.tv_re_address = Utils.findRequiredViewAsType(source, R.id.tv_re_address, "field 'tv_re_address'", TextView.class);
    target.tv_re_pro = Utils.findRequiredViewAsType(source, R.id.tv_re_pro, "field 'tv_re_pro'", TextView.class);
    target.tv_re_city = Utils.findRequiredViewAsType(source, R.id.tv_re_city, "field 'tv_re_city'", TextView.class);
    target.tv_re_dis = Utils.findRequiredViewAsType(source, R.id.tv_re_dis, "field 'tv_re_dis'", TextView.class);
    target.ll_bank_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bank_bottom, "field 'll_bank_bottom'", LinearLayout.class);
    target.ll_bank_top = Utils.findRequiredViewAsType(source, R.id.ll_bank_top, "field 'll_bank_top'", LinearLayout.class);
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    target.tv_contact_work = Utils.findRequiredViewAsType(source, R.id.tv_contact_work, "field 'tv_contact_work'", TextView.class);
    target.tv_contact_hot_name = Utils.findRequiredViewAsType(source, R.id.tv_contact_hot_name, "field 'tv_contact_hot_name'", TextView.class);
    target.tv_contact_hot_phone = Utils.findRequiredViewAsType(source, R.id.tv_contact_hot_phone, "field 'tv_contact_hot_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_contact_hot_mobile, "field 'tv_contact_hot_mobile' and method 'click'");
    target.tv_contact_hot_mobile = Utils.castView(view, R.id.tv_contact_hot_mobile, "field 'tv_contact_hot_mobile'", TextView.class);
    tv_contact_hot_mobile_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_bank_user = Utils.findRequiredViewAsType(source, R.id.tv_bank_user, "field 'tv_bank_user'", TextView.class);
    target.tv_bank_num = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tv_bank_num'", TextView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.tv_classify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tv_classify'", TextView.class);
    target.tv_classify_type = Utils.findRequiredViewAsType(source, R.id.tv_classify_type, "field 'tv_classify_type'", TextView.class);
    target.ll_classify = Utils.findRequiredViewAsType(source, R.id.ll_classify, "field 'll_classify'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tv_position' and method 'click'");
    target.tv_position = Utils.castView(view, R.id.tv_position, "field 'tv_position'", TextView.class);
    tv_position_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_position = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'll_position'", LinearLayout.class);
    target.rl_whitelist = Utils.findRequiredViewAsType(source, R.id.rl_whitelist, "field 'rl_whitelist'", RelativeLayout.class);
    // The switch gets a click listener, not a checked-change listener, so click runs for user taps
    // only. On Android the switch has already toggled its checked state when the click listener
    // runs, so isChecked then shows the new value. Calls to setChecked from code never reach
    // click.
    view = Utils.findRequiredView(source, R.id.sw_whitelist, "field 'sw_whitelist' and method 'click'");
    target.sw_whitelist = Utils.castView(view, R.id.sw_whitelist, "field 'sw_whitelist'", Switch.class);
    sw_whitelist_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tv_info' and method 'click'");
    target.tv_info = Utils.castView(view, R.id.tv_info, "field 'tv_info'", TextView.class);
    tv_info_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'click'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    tv_address_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tv_contact' and method 'click'");
    target.tv_contact = Utils.castView(view, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    tv_contact_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank, "field 'tv_bank' and method 'click'");
    target.tv_bank = Utils.castView(view, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    tv_bank_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_contact, "field 'll_contact' and method 'click'");
    target.ll_contact = Utils.castView(view, R.id.ll_contact, "field 'll_contact'", LinearLayout.class);
    ll_contact_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'll_address' and method 'click'");
    target.ll_address = Utils.castView(view, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    ll_address_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_bank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'll_bank'", LinearLayout.class);
    target.gzorderprice_text = Utils.findRequiredViewAsType(source, R.id.gzorderprice_text, "field 'gzorderprice_text'", TextView.class);
    target.yzorderprice_text = Utils.findRequiredViewAsType(source, R.id.yzorderprice_text, "field 'yzorderprice_text'", TextView.class);
    target.tv_board = Utils.findRequiredViewAsType(source, R.id.tv_board, "field 'tv_board'", TextView.class);
    // ll_public and ll_private both report to click, which therefore receives two different
    // LinearLayout views and must separate them by identity or id.
    view = Utils.findRequiredView(source, R.id.ll_public, "field 'll_public' and method 'click'");
    target.ll_public = Utils.castView(view, R.id.ll_public, "field 'll_public'", LinearLayout.class);
    ll_public_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_private, "field 'll_private' and method 'click'");
    target.ll_private = Utils.castView(view, R.id.ll_private, "field 'll_private'", LinearLayout.class);
    ll_private_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // iv_private and iv_public are fields without listeners. On Android, a tap on a view that is
    // not clickable passes on to a clickable ancestor, if the layout has one, rather than reaching
    // click directly.
    target.iv_private = Utils.findRequiredViewAsType(source, R.id.iv_private, "field 'iv_private'", ImageView.class);
    target.iv_public = Utils.findRequiredViewAsType(source, R.id.iv_public, "field 'iv_public'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'll_city' and method 'click'");
    target.ll_city = Utils.castView(view, R.id.ll_city, "field 'll_city'", LinearLayout.class);
    ll_city_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_type = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    target.tv_plc = Utils.findRequiredViewAsType(source, R.id.tv_plc, "field 'tv_plc'", TextView.class);
    target.tv_my = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tv_my'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_city, "field 'tv_shop_city' and method 'click'");
    target.tv_shop_city = Utils.castView(view, R.id.tv_shop_city, "field 'tv_shop_city'", TextView.class);
    tv_shop_city_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_bank, "field 'tv_shop_bank' and method 'click'");
    target.tv_shop_bank = Utils.castView(view, R.id.tv_shop_bank, "field 'tv_shop_bank'", TextView.class);
    tv_shop_bank_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'tv_alipay' and method 'click'");
    target.tv_alipay = Utils.castView(view, R.id.tv_alipay, "field 'tv_alipay'", TextView.class);
    tv_alipay_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tv_wechat' and method 'click'");
    target.tv_wechat = Utils.castView(view, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    tv_wechat_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_change = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'll_change'", LinearLayout.class);
    target.ll_tax = Utils.findRequiredViewAsType(source, R.id.ll_tax, "field 'll_tax'", LinearLayout.class);
    target.et_private_address = Utils.findRequiredViewAsType(source, R.id.et_private_address, "field 'et_private_address'", EditText.class);
    target.ll_public_address = Utils.findRequiredViewAsType(source, R.id.ll_public_address, "field 'll_public_address'", LinearLayout.class);
    target.ll_private_address = Utils.findRequiredViewAsType(source, R.id.ll_private_address, "field 'll_private_address'", LinearLayout.class);
    target.tv_door = Utils.findRequiredViewAsType(source, R.id.tv_door, "field 'tv_door'", TextView.class);
    target.ll_private_door = Utils.findRequiredViewAsType(source, R.id.ll_private_door, "field 'll_private_door'", LinearLayout.class);
    target.tv_my_mark = Utils.findRequiredViewAsType(source, R.id.tv_my_mark, "field 'tv_my_mark'", TextView.class);
    target.ll_door = Utils.findRequiredViewAsType(source, R.id.ll_door, "field 'll_door'", LinearLayout.class);
    target.et_door = Utils.findRequiredViewAsType(source, R.id.et_door, "field 'et_door'", EditText.class);
    // Bound with findRequiredView and no cast, so only the view's existence is checked and any
    // view class in the layout is accepted.
    target.v_white_list = Utils.findRequiredView(source, R.id.v_white_list, "field 'v_white_list'");
    view = Utils.findRequiredView(source, R.id.tv_tax_info, "field 'tv_tax_info' and method 'click'");
    target.tv_tax_info = Utils.castView(view, R.id.tv_tax_info, "field 'tv_tax_info'", TextView.class);
    tv_tax_info_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.v_info_door_line = Utils.findRequiredView(source, R.id.v_info_door_line, "field 'v_info_door_line'");
    target.v_receipt_door_line = Utils.findRequiredView(source, R.id.v_receipt_door_line, "field 'v_receipt_door_line'");
    view = Utils.findRequiredView(source, R.id.iv_hot_mobile, "field 'iv_hot_mobile' and method 'click'");
    target.iv_hot_mobile = Utils.castView(view, R.id.iv_hot_mobile, "field 'iv_hot_mobile'", ImageView.class);
    iv_hot_mobile_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer_friends, "field 'll_customer_friends' and method 'click'");
    target.ll_customer_friends = Utils.castView(view, R.id.ll_customer_friends, "field 'll_customer_friends'", LinearLayout.class);
    ll_customer_friends_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Bound as a TextView field and also as a click source, so a tap on it reaches click like the
    // other listened views.
    view = Utils.findRequiredView(source, R.id.et_binding_friends_name, "field 'et_binding_friends_name' and method 'click'");
    target.et_binding_friends_name = Utils.castView(view, R.id.et_binding_friends_name, "field 'et_binding_friends_name'", TextView.class);
    et_binding_friends_name_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    // From here on, views are looked up only to receive a click listener and have no fragment
    // field. The description mentions only the method, and the view is kept only in this class's
    // own field.
    view = Utils.findRequiredView(source, R.id.iv_cust_phone, "method 'click'");
    iv_cust_phone_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // tv_contact_more, tv_address_more and tv_bank_more, like ll_more_address and ll_more_contact
    // further down, are click-only views. Only this class holds a reference to them.
    view = Utils.findRequiredView(source, R.id.tv_contact_more, "method 'click'");
    tv_contact_more_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // monthOrder and monthBillOrder use the same single handler as the rest. No extra data is
    // passed, so any state that click needs for them must come from the fragment itself.
    view = Utils.findRequiredView(source, R.id.monthOrder, "method 'click'");
    monthOrder_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.monthBillOrder, "method 'click'");
    monthBillOrder_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_talk, "method 'click'");
    rl_talk_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop, "method 'click'");
    rl_shop_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_more, "method 'click'");
    tv_address_more_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_more, "method 'click'");
    tv_bank_more_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_address, "method 'click'");
    ll_more_address_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_contact, "method 'click'");
    ll_more_contact_click_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Last binding. Once the constructor returns, the fragment's fields are usable and all
    // listeners are live, so the owner keeps this object to call unbind later.
    view = Utils.findRequiredView(source, R.id.tv_white_cust, "method 'click'");
    tv_white_cust_click_view = view;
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
    // Read into a local before the field is cleared, so the rest of the method still reaches the
    // fragment after this.target is null.
    NewCustomerDetailFragment target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once per binding.
    // For example, unbinding when the fragment's view is torn down and again at final destroy
    // would throw on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step threw, another call would report the
    // bindings as cleared instead of repeating the work.
    this.target = null;

    // Dropping these references lets the old view tree be garbage-collected while the fragment
    // object lives on, such as between its view being destroyed and recreated. Code that reads
    // these fields after unbind gets null.
    target.refreshLyaout = null;
    target.rl_mid = null;
    target.tv_month_order_money = null;
    target.tv_month_order_num = null;
    target.tv_hang_money = null;
    target.tv_hang_num = null;
    target.et_cust_name = null;
    target.et_cust_remark = null;
    target.et_cust_phone = null;
    target.tv_cust_type = null;
    target.tv_cust_province = null;
    target.tv_cust_city = null;
    target.tv_cust_district = null;
    target.et_cust_address = null;
    target.tv_info_name = null;
    target.tv_contact_name = null;
    target.tv_phone_name = null;
    target.tv_contacter_name = null;
    target.tv_address_name = null;
    target.tv_address_name2 = null;
    target.tv_goods_contact = null;
    target.tv_goods_address = null;
    target.ll_invoice = null;
    target.ll_receipt_bottom = null;
    target.ll_receipt_top = null;
    target.iv_info_name = null;
    target.iv_contact_name = null;
    target.tv_receipt_phone = null;
    target.tv_receipt_name = null;
    target.tv_re_address = null;
    target.tv_re_pro = null;
    target.tv_re_city = null;
    target.tv_re_dis = null;
    target.ll_bank_bottom = null;
    target.ll_bank_top = null;
    target.tv_shop = null;
    target.tv_contact_work = null;
    target.tv_contact_hot_name = null;
    target.tv_contact_hot_phone = null;
    target.tv_contact_hot_mobile = null;
    target.tv_bank_user = null;
    target.tv_bank_num = null;
    target.tv_bank_name = null;
    target.tv_classify = null;
    target.tv_classify_type = null;
    target.ll_classify = null;
    target.tv_position = null;
    target.ll_position = null;
    target.rl_whitelist = null;
    target.sw_whitelist = null;
    target.tv_info = null;
    target.tv_address = null;
    target.tv_contact = null;
    target.tv_bank = null;
    target.ll_info = null;
    target.ll_contact = null;
    target.ll_address = null;
    target.ll_bank = null;
    target.gzorderprice_text = null;
    target.yzorderprice_text = null;
    target.tv_board = null;
    target.ll_public = null;
    target.ll_private = null;
    target.iv_private = null;
    target.iv_public = null;
    target.ll_city = null;
    target.ll_type = null;
    target.tv_plc = null;
    target.tv_my = null;
    target.tv_shop_city = null;
    target.tv_shop_bank = null;
    target.tv_alipay = null;
    target.tv_wechat = null;
    target.ll_change = null;
    target.ll_tax = null;
    target.et_private_address = null;
    target.ll_public_address = null;
    target.ll_private_address = null;
    target.tv_door = null;
    target.ll_private_door = null;
    target.tv_my_mark = null;
    target.ll_door = null;
    target.et_door = null;
    target.v_white_list = null;
    target.tv_tax_info = null;
    target.v_info_door_line = null;
    target.v_receipt_door_line = null;
    target.iv_hot_mobile = null;
    target.ll_customer_friends = null;
    target.et_binding_friends_name = null;
    target.ll_phone = null;

    // Each listener is removed before its view reference is dropped. The listeners hold target, so
    // a view that outlived the binding would otherwise keep calling click on a fragment whose view
    // fields are now null.
    tv_receipt_phone_click_view.setOnClickListener(null);
    tv_receipt_phone_click_view = null;
    tv_contact_hot_mobile_click_view.setOnClickListener(null);
    tv_contact_hot_mobile_click_view = null;
    tv_position_click_view.setOnClickListener(null);
    tv_position_click_view = null;
    sw_whitelist_click_view.setOnClickListener(null);
    sw_whitelist_click_view = null;
    tv_info_click_view.setOnClickListener(null);
    tv_info_click_view = null;
    tv_address_click_view.setOnClickListener(null);
    tv_address_click_view = null;
    tv_contact_click_view.setOnClickListener(null);
    tv_contact_click_view = null;
    tv_bank_click_view.setOnClickListener(null);
    tv_bank_click_view = null;
    ll_contact_click_view.setOnClickListener(null);
    ll_contact_click_view = null;
    ll_address_click_view.setOnClickListener(null);
    ll_address_click_view = null;
    ll_public_click_view.setOnClickListener(null);
    ll_public_click_view = null;
    ll_private_click_view.setOnClickListener(null);
    ll_private_click_view = null;
    ll_city_click_view.setOnClickListener(null);
    ll_city_click_view = null;
    tv_shop_city_click_view.setOnClickListener(null);
    tv_shop_city_click_view = null;
    tv_shop_bank_click_view.setOnClickListener(null);
    tv_shop_bank_click_view = null;
    tv_alipay_click_view.setOnClickListener(null);
    tv_alipay_click_view = null;
    tv_wechat_click_view.setOnClickListener(null);
    tv_wechat_click_view = null;
    tv_tax_info_click_view.setOnClickListener(null);
    tv_tax_info_click_view = null;
    iv_hot_mobile_click_view.setOnClickListener(null);
    iv_hot_mobile_click_view = null;
    ll_customer_friends_click_view.setOnClickListener(null);
    ll_customer_friends_click_view = null;
    et_binding_friends_name_click_view.setOnClickListener(null);
    et_binding_friends_name_click_view = null;
    iv_cust_phone_click_view.setOnClickListener(null);
    iv_cust_phone_click_view = null;
    tv_contact_more_click_view.setOnClickListener(null);
    tv_contact_more_click_view = null;
    monthOrder_click_view.setOnClickListener(null);
    monthOrder_click_view = null;
    monthBillOrder_click_view.setOnClickListener(null);
    monthBillOrder_click_view = null;
    rl_talk_click_view.setOnClickListener(null);
    rl_talk_click_view = null;
    rl_shop_click_view.setOnClickListener(null);
    rl_shop_click_view = null;
    tv_address_more_click_view.setOnClickListener(null);
    tv_address_more_click_view = null;
    tv_bank_more_click_view.setOnClickListener(null);
    tv_bank_more_click_view = null;
    ll_more_address_click_view.setOnClickListener(null);
    ll_more_address_click_view = null;
    ll_more_contact_click_view.setOnClickListener(null);
    ll_more_contact_click_view = null;
    // Cleared in the same order the views were bound. The order carries no meaning, since each
    // pair touches only its own view.
    tv_white_cust_click_view.setOnClickListener(null);
    tv_white_cust_click_view = null;
  }
}
