/*
 * Binds a CustomerDetailsFragment's view fields to views inside a layout root and sends clicks on
 * eleven of those views to the fragment's single onViewClicked method. The constructor finds each
 * view by id and casts it to the field's type. For each clickable view it also keeps the view in a
 * private field of this class and attaches a debouncing listener. unbind undoes both steps: it
 * nulls every fragment field, detaches each listener and drops the kept views. It works once per
 * instance, and a second call throws.
 */
package com.melsania.buy.youmaimai.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

/**
 *客户详情的fragment的ButterKnife
 */

public class CustomerDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private CustomerDetailsFragment target;

  /**
   * source must contain every id looked up here. ButterKnife's Utils throws IllegalStateException
   * when a required view is missing, and castView throws when the view is not of the requested
   * type. The quoted strings only appear in those error messages.
   */
  @UiThread
  public CustomerDetailsFragment_ViewBinding(CustomerDetailsFragment target, View source) {
    this.target = target;

    target.tv_ordernum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum_customerdetails, "field 'tv_ordernum'", TextView.class);
    target.tv_ordermoney = Utils.findRequiredViewAsType(source, R.id.tv_ordermoney_customerdetails, "field 'tv_ordermoney'", TextView.class);
    target.et_memoname = Utils.findRequiredViewAsType(source, R.id.et_memoname_customerdetails, "field 'et_memoname'", EditText.class);
    target.tv_detailedaddress = Utils.findRequiredViewAsType(source, R.id.tv_detailedaddress_customerdetails, "field 'tv_detailedaddress'", TextView.class);
    target.tv_Contacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts_customerdetails, "field 'tv_Contacts'", TextView.class);
    target.tv_Fixedtel = Utils.findRequiredViewAsType(source, R.id.tv_fixedtel_customerdetails, "field 'tv_Fixedtel'", TextView.class);
    target.tv_Customertype = Utils.findRequiredViewAsType(source, R.id.tv_customertype_customerdetails, "field 'tv_Customertype'", TextView.class);
    target.tv_Openingbank = Utils.findRequiredViewAsType(source, R.id.tv_openingbank_customerdetails, "field 'tv_Openingbank'", TextView.class);
    target.tv_Bankaccount = Utils.findRequiredViewAsType(source, R.id.tv_bankaccount_customerdetails, "field 'tv_Bankaccount'", TextView.class);
    // One local is reused for every clickable view. Each view is found once, cast into the
    // fragment field, stored in its ...ClickView field, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.gkhkd, "field 'gkhkd' and method 'onViewClicked'");
    target.gkhkd = Utils.castView(view, R.id.gkhkd, "field 'gkhkd'", TextView.class);
    // The view is kept here and not read back from target, so unbind can still remove the listener
    // after it has nulled the fragment's fields.
    gkhkdClickView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the clicked view, so onViewClicked has to tell
        // the sources apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jrsjdp, "field 'jrsjdp' and method 'onViewClicked'");
    target.jrsjdp = Utils.castView(view, R.id.jrsjdp, "field 'jrsjdp'", TextView.class);
    jrsjdpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The call icon is an ImageView, and the two month entries below are LinearLayouts. Each
    // castView must match the declared type of the fragment's field.
    view = Utils.findRequiredView(source, R.id.iv_call_customerdetails, "field 'iv_call' and method 'onViewClicked'");
    target.iv_call = Utils.castView(view, R.id.iv_call_customerdetails, "field 'iv_call'", ImageView.class);
    ivCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.Owelist_num = Utils.findRequiredViewAsType(source, R.id.Owelist_num, "field 'Owelist_num'", TextView.class);
    target.Owelist_price = Utils.findRequiredViewAsType(source, R.id.Owelist_price, "field 'Owelist_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.monthOrder, "field 'monthOrder' and method 'onViewClicked'");
    target.monthOrder = Utils.castView(view, R.id.monthOrder, "field 'monthOrder'", LinearLayout.class);
    monthOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.monthBillOrder, "field 'monthBillOrder' and method 'onViewClicked'");
    target.monthBillOrder = Utils.castView(view, R.id.monthBillOrder, "field 'monthBillOrder'", LinearLayout.class);
    monthBillOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_receive, "field 'rl_receive' and method 'onViewClicked'");
    target.rl_receive = Utils.castView(view, R.id.rl_receive, "field 'rl_receive'", RelativeLayout.class);
    rlReceiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_price_info, "field 'rl_change_price_info' and method 'onViewClicked'");
    target.rl_change_price_info = Utils.castView(view, R.id.rl_change_price_info, "field 'rl_change_price_info'", RelativeLayout.class);
    rlChangePriceInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only read or written and never clicked are bound directly with
    // findRequiredViewAsType and get no stored ...ClickView entry.
    target.ordersum_text = Utils.findRequiredViewAsType(source, R.id.ordersum_text, "field 'ordersum_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_conversation, "field 'rl_conversation' and method 'onViewClicked'");
    target.rl_conversation = Utils.castView(view, R.id.rl_conversation, "field 'rl_conversation'", RelativeLayout.class);
    rlConversationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_conversation = Utils.findRequiredViewAsType(source, R.id.tv_conversation, "field 'tv_conversation'", TextView.class);
    target.orderprice_text = Utils.findRequiredViewAsType(source, R.id.orderprice_text, "field 'orderprice_text'", TextView.class);
    target.gzordernum_text = Utils.findRequiredViewAsType(source, R.id.gzordernum_text, "field 'gzordernum_text'", TextView.class);
    target.gzorderprice_text = Utils.findRequiredViewAsType(source, R.id.gzorderprice_text, "field 'gzorderprice_text'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_money_order = Utils.findRequiredViewAsType(source, R.id.tv_money_order, "field 'tv_money_order'", TextView.class);
      view = Utils.findRequiredView(source, R.id.rl_businessqualification_customerdetailsfragment, "field 'rl_businessqualification_customerdetailsfragment' and method 'onViewClicked'");
      target.rl_businessqualification_customerdetailsfragment = Utils.castView(view, R.id.rl_businessqualification_customerdetailsfragment, "field 'rl_businessqualification_customerdetailsfragment'", RelativeLayout.class);
      rlBusinessqualificationClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
      // The client profile row and the bank account info row below get a listener only. The
      // fragment has no field for either of them, so these stored views are the only references
      // held to them.
      view = Utils.findRequiredView(source, R.id.rl_clientprofile_customerdetailsfragment, "method 'onViewClicked'");
      rlClientprofileClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
      view = Utils.findRequiredView(source, R.id.rl_bankaccountinfo_customerdetailsfragment, "method 'onViewClicked'");
      rlBankaccountinfoClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
  }

  /**
   * Clears the bindings on the fragment. It must run at most once. It must not run before the
   * constructor has finished, because every stored click view is dereferenced without a null
   * check.
   */
  @Override
  @CallSuper
  public void unbind() {
    CustomerDetailsFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so the rest of the method works on the local copy and any later
    // call is rejected.
    this.target = null;

    // Nulling the fragment's fields means the fragment no longer holds views from the inflated
    // layout after unbinding.
    target.tv_ordernum = null;
    target.tv_ordermoney = null;
    target.et_memoname = null;
    target.tv_detailedaddress = null;
    target.tv_Contacts = null;
    target.tv_Fixedtel = null;
    target.tv_Customertype = null;
    target.tv_Openingbank = null;
    target.tv_Bankaccount = null;
    target.gkhkd = null;
    target.jrsjdp = null;
    target.iv_call = null;
    target.Owelist_num = null;
    target.Owelist_price = null;
    target.monthOrder = null;
    target.monthBillOrder = null;
    target.rl_receive = null;
    target.rl_change_price_info = null;
    target.ordersum_text = null;
    target.rl_conversation = null;
    target.tv_conversation = null;
    target.orderprice_text = null;
    target.gzordernum_text = null;
    target.gzorderprice_text = null;
    target.tv_name = null;
    target.tv_money_order = null;
    target.rl_businessqualification_customerdetailsfragment = null;

    // Each stored view loses its listener before the reference is dropped. Otherwise the view
    // would keep calling onViewClicked on the fragment.
    gkhkdClickView.setOnClickListener(null);
    gkhkdClickView = null;
    jrsjdpClickView.setOnClickListener(null);
    jrsjdpClickView = null;
    ivCallClickView.setOnClickListener(null);
    ivCallClickView = null;
    monthOrderClickView.setOnClickListener(null);
    monthOrderClickView = null;
    monthBillOrderClickView.setOnClickListener(null);
    monthBillOrderClickView = null;
    rlReceiveClickView.setOnClickListener(null);
    rlReceiveClickView = null;
    rlChangePriceInfoClickView.setOnClickListener(null);
    rlChangePriceInfoClickView = null;
    rlConversationClickView.setOnClickListener(null);
    rlConversationClickView = null;
    rlBusinessqualificationClickView.setOnClickListener(null);
    rlBusinessqualificationClickView = null;
    rlClientprofileClickView.setOnClickListener(null);
    rlClientprofileClickView = null;
      rlBankaccountinfoClickView.setOnClickListener(null);
      rlBankaccountinfoClickView = null;
  }
    /**
     * Clickable views kept from the constructor. They are used only by unbind to detach listeners,
     * and each is null after unbinding.
     */
    private View gkhkdClickView;
    private View jrsjdpClickView;
    private View ivCallClickView;
    private View monthOrderClickView;
    private View monthBillOrderClickView;
    private View rlReceiveClickView;
    private View rlChangePriceInfoClickView;
    private View rlConversationClickView;
    private View rlBusinessqualificationClickView;
    private View rlClientprofileClickView;
    private View rlBankaccountinfoClickView;

}
