package com.melsania.buy.youmaimai.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link NewPersonCenterFragment} (written by tools/genbindings.py). */
public class NewPersonCenterFragment_ViewBinding implements Unbinder {
  private NewPersonCenterFragment target;

  private View view_tiaojia;

  private View view_iv_back;

  private View view_cs_sck;

  private View view_relt_personalinfo_newpersoncenter;

  private View view_relt_accountinfo_newpersoncenter;

  private View view_relt_businessstatistics_newpersoncenter;

  private View view_relt_mystores_newpersoncenter;

  private View view_tv_cancel;

  private View view_relt_commoditymanagement_newpersoncenter;

  private View view_relt_deletefriends_newpersoncenter;

  private View view_relt_marketingpush_newpersoncenter;

  private View view_relt_recyclebin_newpersoncenter;

  private View view_relt_change_pwd;

  private View view_relt_generalizationcode_newpersoncenter;

  private View view_relt_addressmanagement_newpersoncenterframent;

  private View view_relt_reset_pwd;

  private View view_relt_salesreturn_newpersoncenterframent;

  private View view_relt_vehiclemanagement_newpersoncenter;

  private View view_relt_dygl;

  private View view_relt_ysyf_newpersoncenterframent;

  private View view_relt_account_manage;

  private View view_relt_corporate_design;

  private View view_relt_carte_manage;

  private View view_relt_private_store;

  private View view_relt_zsdp;

  private View view_relt_spssc;

  private View view_relt_code_newpersoncenterfragment;

  private View view_relt_bhgl;

  private View view_relt_mpgl;

  private View view_relt_printmanagement_newpersoncenter;

  private View view_tv_signout;

  private View view_relt_mystores_warning;

  private View view_iv_menu;

  private View view_relt_mystores_site;

  private View view_relt_marketingpush_site;

  private View view_relt_accountmodification_newpersoncenter;

  private View view_iv_headportrait_newpersoncenter;

  private View view_relt_good_album;

  private View view_rl_chain_management;

  private View view_rl_db_center;

  private View view_ll_department;

  private View view_relt_essentialinfo_newpersoncenter;

  private View view_rl_hint;

  private View view_tv_work_sign;

  private View view_ll_hint_pop;

  private View view_iv_hint_del;

  private View view_ll_hint_pop2;

  private View view_ll_friends;

  private View view_rl_album;

  private View view_iv_hint_del2;

  private View view_rl_hint_pop3;

  private View view_iv_hint_del3;

  private View view_ll_hint_pop3;

  private View view_rl_yxts;

  private View view_rl_yszc;

  private View view_rl_version;

  private View view_iv_gnpayment;

  private View view_rl_phonemsg;

  private View view_rl_task;

  private View view_rl_commission;

  private View view_rl_my_brand;

  private View view_rl_mypoints;

  private View view_rl_myinvite;

  private View view_rl_change_im_name;

  @UiThread
  public NewPersonCenterFragment_ViewBinding(final NewPersonCenterFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_work_sign, "field 'tv_work_sign' and method 'onViewClicked'");
    target.tv_work_sign = Utils.castView(view, R.id.tv_work_sign, "field 'tv_work_sign'", TextView.class);
    view_tv_work_sign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.design_title_tv = Utils.findRequiredViewAsType(source, R.id.design_title_tv, "field 'design_title_tv'", TextView.class);
    target.ll_second = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'll_second'", LinearLayout.class);
    target.ll_three = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'll_three'", LinearLayout.class);
    target.ll_four = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'll_four'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.relt_good_album, "field 'relt_good_album' and method 'onViewClicked'");
    target.relt_good_album = Utils.castView(view, R.id.relt_good_album, "field 'relt_good_album'", RelativeLayout.class);
    view_relt_good_album = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_private_store, "field 'relt_private_store' and method 'onViewClicked'");
    target.relt_private_store = Utils.castView(view, R.id.relt_private_store, "field 'relt_private_store'", RelativeLayout.class);
    view_relt_private_store = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_change_pwd, "field 'relt_change_pwd' and method 'onViewClicked'");
    target.relt_change_pwd = Utils.castView(view, R.id.relt_change_pwd, "field 'relt_change_pwd'", RelativeLayout.class);
    view_relt_change_pwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    view_iv_menu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    target.tv_personalmessge = Utils.findRequiredViewAsType(source, R.id.tv_personalmessge_newpersoncenter, "field 'tv_personalmessge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relt_accountinfo_newpersoncenter, "field 'relt_Accountinfo' and method 'onViewClicked'");
    target.relt_Accountinfo = Utils.castView(view, R.id.relt_accountinfo_newpersoncenter, "field 'relt_Accountinfo'", RelativeLayout.class);
    view_relt_accountinfo_newpersoncenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_businessstatistics_newpersoncenter, "field 'relt_Businessstatistics' and method 'onViewClicked'");
    target.relt_Businessstatistics = Utils.castView(view, R.id.relt_businessstatistics_newpersoncenter, "field 'relt_Businessstatistics'", RelativeLayout.class);
    view_relt_businessstatistics_newpersoncenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_personalinfo_newpersoncenter, "field 'relt_Personalinfo' and method 'onViewClicked'");
    target.relt_Personalinfo = Utils.castView(view, R.id.relt_personalinfo_newpersoncenter, "field 'relt_Personalinfo'", RelativeLayout.class);
    view_relt_personalinfo_newpersoncenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_essentialinfo_newpersoncenter, "field 'relt_Essentialinfo' and method 'onViewClicked'");
    target.relt_Essentialinfo = Utils.castView(view, R.id.relt_essentialinfo_newpersoncenter, "field 'relt_Essentialinfo'", RelativeLayout.class);
    view_relt_essentialinfo_newpersoncenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_mystores_newpersoncenter, "field 'relt_Mystores' and method 'onViewClicked'");
    target.relt_Mystores = Utils.castView(view, R.id.relt_mystores_newpersoncenter, "field 'relt_Mystores'", RelativeLayout.class);
    view_relt_mystores_newpersoncenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_commoditymanagement_newpersoncenter, "field 'relt_Commoditymanagement' and method 'onViewClicked'");
    target.relt_Commoditymanagement = Utils.castView(view, R.id.relt_commoditymanagement_newpersoncenter, "field 'relt_Commoditymanagement'", RelativeLayout.class);
    view_relt_commoditymanagement_newpersoncenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_reset_pwd, "field 'relt_Privilegemanagement' and method 'onViewClicked'");
    target.relt_Privilegemanagement = Utils.castView(view, R.id.relt_reset_pwd, "field 'relt_Privilegemanagement'", RelativeLayout.class);
    view_relt_reset_pwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_accountmodification_newpersoncenter, "field 'reltAccountmodificationNewpersoncenter' and method 'onViewClicked'");
    target.reltAccountmodificationNewpersoncenter = Utils.castView(view, R.id.relt_accountmodification_newpersoncenter, "field 'reltAccountmodificationNewpersoncenter'", RelativeLayout.class);
    view_relt_accountmodification_newpersoncenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_printmanagement_newpersoncenter, "field 'reltPrintmanagementNewpersoncenter' and method 'onViewClicked'");
    target.reltPrintmanagementNewpersoncenter = Utils.castView(view, R.id.relt_printmanagement_newpersoncenter, "field 'reltPrintmanagementNewpersoncenter'", RelativeLayout.class);
    view_relt_printmanagement_newpersoncenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Person = Utils.findRequiredViewAsType(source, R.id.tv_person_newpersoncenter, "field 'tv_Person'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relt_marketingpush_newpersoncenter, "field 'relt_Marketingpush' and method 'onViewClicked'");
    target.relt_Marketingpush = Utils.castView(view, R.id.relt_marketingpush_newpersoncenter, "field 'relt_Marketingpush'", RelativeLayout.class);
    view_relt_marketingpush_newpersoncenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_addressmanagement_newpersoncenterframent, "field 'relt_addressmanagement' and method 'onViewClicked'");
    target.relt_addressmanagement = Utils.castView(view, R.id.relt_addressmanagement_newpersoncenterframent, "field 'relt_addressmanagement'", RelativeLayout.class);
    view_relt_addressmanagement_newpersoncenterframent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_salesreturn_newpersoncenterframent, "field 'relt_salesreturn' and method 'onViewClicked'");
    target.relt_salesreturn = Utils.castView(view, R.id.relt_salesreturn_newpersoncenterframent, "field 'relt_salesreturn'", RelativeLayout.class);
    view_relt_salesreturn_newpersoncenterframent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_sck, "field 'cs_sck' and method 'onViewClicked'");
    target.cs_sck = Utils.castView(view, R.id.cs_sck, "field 'cs_sck'", RelativeLayout.class);
    view_cs_sck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_bhgl, "field 'relt_bhgl' and method 'onViewClicked'");
    target.relt_bhgl = Utils.castView(view, R.id.relt_bhgl, "field 'relt_bhgl'", RelativeLayout.class);
    view_relt_bhgl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_code_newpersoncenterfragment, "field 'relt_code' and method 'onViewClicked'");
    target.relt_code = Utils.castView(view, R.id.relt_code_newpersoncenterfragment, "field 'relt_code'", RelativeLayout.class);
    view_relt_code_newpersoncenterfragment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_headportrait_newpersoncenter, "field 'iv_headportrait' and method 'onViewClicked'");
    target.iv_headportrait = Utils.castView(view, R.id.iv_headportrait_newpersoncenter, "field 'iv_headportrait'", ImageView.class);
    view_iv_headportrait_newpersoncenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code_newpersoncenterfragment, "field 'iv_code'", ImageView.class);
    target.tv_codename = Utils.findRequiredViewAsType(source, R.id.tv_codename_newpersoncenterfragment, "field 'tv_codename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_gnpayment, "field 'iv_gnpayment' and method 'onViewClicked'");
    target.iv_gnpayment = Utils.castView(view, R.id.iv_gnpayment, "field 'iv_gnpayment'", ImageView.class);
    view_iv_gnpayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRestaurant = Utils.findRequiredViewAsType(source, R.id.ll_restaurant, "field 'llRestaurant'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_chain_management, "field 'rl_chain_management' and method 'onViewClicked'");
    target.rl_chain_management = Utils.castView(view, R.id.rl_chain_management, "field 'rl_chain_management'", RelativeLayout.class);
    view_rl_chain_management = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_db_center, "field 'rl_db_center' and method 'onViewClicked'");
    target.rl_db_center = Utils.castView(view, R.id.rl_db_center, "field 'rl_db_center'", RelativeLayout.class);
    view_rl_db_center = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_my_shop = Utils.findRequiredViewAsType(source, R.id.tv_my_shop, "field 'tv_my_shop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_department, "field 'll_department' and method 'onViewClicked'");
    target.ll_department = Utils.castView(view, R.id.ll_department, "field 'll_department'", LinearLayout.class);
    view_ll_department = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hint, "field 'rl_hint' and method 'onViewClicked'");
    target.rl_hint = Utils.castView(view, R.id.rl_hint, "field 'rl_hint'", RelativeLayout.class);
    view_rl_hint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hint_pop, "field 'll_hint_pop' and method 'onViewClicked'");
    target.ll_hint_pop = Utils.castView(view, R.id.ll_hint_pop, "field 'll_hint_pop'", LinearLayout.class);
    view_ll_hint_pop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_hint_pop = Utils.findRequiredViewAsType(source, R.id.tv_hint_pop, "field 'tv_hint_pop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hint_pop2, "field 'll_hint_pop2' and method 'onViewClicked'");
    target.ll_hint_pop2 = Utils.castView(view, R.id.ll_hint_pop2, "field 'll_hint_pop2'", LinearLayout.class);
    view_ll_hint_pop2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hint_pop3, "field 'll_hint_pop3' and method 'onViewClicked'");
    target.ll_hint_pop3 = Utils.castView(view, R.id.ll_hint_pop3, "field 'll_hint_pop3'", LinearLayout.class);
    view_ll_hint_pop3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_card_management = Utils.findRequiredViewAsType(source, R.id.rl_card_management, "field 'rl_card_management'", RelativeLayout.class);
    target.tv_mypoints = Utils.findRequiredViewAsType(source, R.id.tv_mypoints, "field 'tv_mypoints'", TextView.class);
    target.tv_myinvite = Utils.findRequiredViewAsType(source, R.id.tv_myinvite, "field 'tv_myinvite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_im_name, "field 'rl_change_im_name' and method 'onViewClicked'");
    target.rl_change_im_name = Utils.castView(view, R.id.rl_change_im_name, "field 'rl_change_im_name'", RelativeLayout.class);
    view_rl_change_im_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_work_sign = Utils.findRequiredViewAsType(source, R.id.img_work_sign, "field 'img_work_sign'", ImageView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.goods_album_tv = Utils.findRequiredViewAsType(source, R.id.goods_album_tv, "field 'goods_album_tv'", TextView.class);
    target.dws1 = Utils.findRequiredViewAsType(source, R.id.dws1, "field 'dws1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_brand, "field 'rl_my_brand' and method 'onViewClicked'");
    target.rl_my_brand = Utils.castView(view, R.id.rl_my_brand, "field 'rl_my_brand'", RelativeLayout.class);
    view_rl_my_brand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiaojia, "field 'tiaojia' and method 'onViewClicked'");
    target.tiaojia = Utils.castView(view, R.id.tiaojia, "field 'tiaojia'", RelativeLayout.class);
    view_tiaojia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view_tv_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_deletefriends_newpersoncenter, "method 'onViewClicked'");
    view_relt_deletefriends_newpersoncenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_recyclebin_newpersoncenter, "method 'onViewClicked'");
    view_relt_recyclebin_newpersoncenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_generalizationcode_newpersoncenter, "method 'onViewClicked'");
    view_relt_generalizationcode_newpersoncenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_vehiclemanagement_newpersoncenter, "method 'onViewClicked'");
    view_relt_vehiclemanagement_newpersoncenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_dygl, "method 'onViewClicked'");
    view_relt_dygl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_ysyf_newpersoncenterframent, "method 'onViewClicked'");
    view_relt_ysyf_newpersoncenterframent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_account_manage, "method 'onViewClicked'");
    view_relt_account_manage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_corporate_design, "method 'onViewClicked'");
    view_relt_corporate_design = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_carte_manage, "method 'onViewClicked'");
    view_relt_carte_manage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_zsdp, "method 'onViewClicked'");
    view_relt_zsdp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_spssc, "method 'onViewClicked'");
    view_relt_spssc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_mpgl, "method 'onViewClicked'");
    view_relt_mpgl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signout, "method 'onViewClicked'");
    view_tv_signout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_mystores_warning, "method 'onViewClicked'");
    view_relt_mystores_warning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_mystores_site, "method 'onViewClicked'");
    view_relt_mystores_site = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_marketingpush_site, "method 'onViewClicked'");
    view_relt_marketingpush_site = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hint_del, "method 'onViewClicked'");
    view_iv_hint_del = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_friends, "method 'onViewClicked'");
    view_ll_friends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_album, "method 'onViewClicked'");
    view_rl_album = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hint_del2, "method 'onViewClicked'");
    view_iv_hint_del2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hint_pop3, "method 'onViewClicked'");
    view_rl_hint_pop3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hint_del3, "method 'onViewClicked'");
    view_iv_hint_del3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yxts, "method 'onViewClicked'");
    view_rl_yxts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yszc, "method 'onViewClicked'");
    view_rl_yszc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version, "method 'onViewClicked'");
    view_rl_version = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phonemsg, "method 'onViewClicked'");
    view_rl_phonemsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_task, "method 'onViewClicked'");
    view_rl_task = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_commission, "method 'onViewClicked'");
    view_rl_commission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mypoints, "method 'onViewClicked'");
    view_rl_mypoints = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myinvite, "method 'onViewClicked'");
    view_rl_myinvite = view;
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
    NewPersonCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_work_sign = null;
    target.design_title_tv = null;
    target.ll_second = null;
    target.ll_three = null;
    target.ll_four = null;
    target.relt_good_album = null;
    target.relt_private_store = null;
    target.relt_change_pwd = null;
    target.iv_menu = null;
    target.tv_back = null;
    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_personalmessge = null;
    target.relt_Accountinfo = null;
    target.relt_Businessstatistics = null;
    target.relt_Personalinfo = null;
    target.relt_Essentialinfo = null;
    target.relt_Mystores = null;
    target.relt_Commoditymanagement = null;
    target.relt_Privilegemanagement = null;
    target.reltAccountmodificationNewpersoncenter = null;
    target.reltPrintmanagementNewpersoncenter = null;
    target.tv_Person = null;
    target.relt_Marketingpush = null;
    target.relt_addressmanagement = null;
    target.relt_salesreturn = null;
    target.cs_sck = null;
    target.relt_bhgl = null;
    target.relt_code = null;
    target.tvMenu = null;
    target.iv_headportrait = null;
    target.tv_company_name = null;
    target.iv_code = null;
    target.tv_codename = null;
    target.iv_gnpayment = null;
    target.llRestaurant = null;
    target.rl_chain_management = null;
    target.rl_db_center = null;
    target.tv_my_shop = null;
    target.ll_department = null;
    target.rl_hint = null;
    target.tv_hint = null;
    target.ll_hint_pop = null;
    target.tv_hint_pop = null;
    target.ll_hint_pop2 = null;
    target.ll_hint_pop3 = null;
    target.rl_card_management = null;
    target.tv_mypoints = null;
    target.tv_myinvite = null;
    target.rl_change_im_name = null;
    target.img_work_sign = null;
    target.tv_version = null;
    target.goods_album_tv = null;
    target.dws1 = null;
    target.rl_my_brand = null;
    target.tiaojia = null;

    view_tiaojia.setOnClickListener(null);
    view_tiaojia = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_cs_sck.setOnClickListener(null);
    view_cs_sck = null;

    view_relt_personalinfo_newpersoncenter.setOnClickListener(null);
    view_relt_personalinfo_newpersoncenter = null;

    view_relt_accountinfo_newpersoncenter.setOnClickListener(null);
    view_relt_accountinfo_newpersoncenter = null;

    view_relt_businessstatistics_newpersoncenter.setOnClickListener(null);
    view_relt_businessstatistics_newpersoncenter = null;

    view_relt_mystores_newpersoncenter.setOnClickListener(null);
    view_relt_mystores_newpersoncenter = null;

    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;

    view_relt_commoditymanagement_newpersoncenter.setOnClickListener(null);
    view_relt_commoditymanagement_newpersoncenter = null;

    view_relt_deletefriends_newpersoncenter.setOnClickListener(null);
    view_relt_deletefriends_newpersoncenter = null;

    view_relt_marketingpush_newpersoncenter.setOnClickListener(null);
    view_relt_marketingpush_newpersoncenter = null;

    view_relt_recyclebin_newpersoncenter.setOnClickListener(null);
    view_relt_recyclebin_newpersoncenter = null;

    view_relt_change_pwd.setOnClickListener(null);
    view_relt_change_pwd = null;

    view_relt_generalizationcode_newpersoncenter.setOnClickListener(null);
    view_relt_generalizationcode_newpersoncenter = null;

    view_relt_addressmanagement_newpersoncenterframent.setOnClickListener(null);
    view_relt_addressmanagement_newpersoncenterframent = null;

    view_relt_reset_pwd.setOnClickListener(null);
    view_relt_reset_pwd = null;

    view_relt_salesreturn_newpersoncenterframent.setOnClickListener(null);
    view_relt_salesreturn_newpersoncenterframent = null;

    view_relt_vehiclemanagement_newpersoncenter.setOnClickListener(null);
    view_relt_vehiclemanagement_newpersoncenter = null;

    view_relt_dygl.setOnClickListener(null);
    view_relt_dygl = null;

    view_relt_ysyf_newpersoncenterframent.setOnClickListener(null);
    view_relt_ysyf_newpersoncenterframent = null;

    view_relt_account_manage.setOnClickListener(null);
    view_relt_account_manage = null;

    view_relt_corporate_design.setOnClickListener(null);
    view_relt_corporate_design = null;

    view_relt_carte_manage.setOnClickListener(null);
    view_relt_carte_manage = null;

    view_relt_private_store.setOnClickListener(null);
    view_relt_private_store = null;

    view_relt_zsdp.setOnClickListener(null);
    view_relt_zsdp = null;

    view_relt_spssc.setOnClickListener(null);
    view_relt_spssc = null;

    view_relt_code_newpersoncenterfragment.setOnClickListener(null);
    view_relt_code_newpersoncenterfragment = null;

    view_relt_bhgl.setOnClickListener(null);
    view_relt_bhgl = null;

    view_relt_mpgl.setOnClickListener(null);
    view_relt_mpgl = null;

    view_relt_printmanagement_newpersoncenter.setOnClickListener(null);
    view_relt_printmanagement_newpersoncenter = null;

    view_tv_signout.setOnClickListener(null);
    view_tv_signout = null;

    view_relt_mystores_warning.setOnClickListener(null);
    view_relt_mystores_warning = null;

    view_iv_menu.setOnClickListener(null);
    view_iv_menu = null;

    view_relt_mystores_site.setOnClickListener(null);
    view_relt_mystores_site = null;

    view_relt_marketingpush_site.setOnClickListener(null);
    view_relt_marketingpush_site = null;

    view_relt_accountmodification_newpersoncenter.setOnClickListener(null);
    view_relt_accountmodification_newpersoncenter = null;

    view_iv_headportrait_newpersoncenter.setOnClickListener(null);
    view_iv_headportrait_newpersoncenter = null;

    view_relt_good_album.setOnClickListener(null);
    view_relt_good_album = null;

    view_rl_chain_management.setOnClickListener(null);
    view_rl_chain_management = null;

    view_rl_db_center.setOnClickListener(null);
    view_rl_db_center = null;

    view_ll_department.setOnClickListener(null);
    view_ll_department = null;

    view_relt_essentialinfo_newpersoncenter.setOnClickListener(null);
    view_relt_essentialinfo_newpersoncenter = null;

    view_rl_hint.setOnClickListener(null);
    view_rl_hint = null;

    view_tv_work_sign.setOnClickListener(null);
    view_tv_work_sign = null;

    view_ll_hint_pop.setOnClickListener(null);
    view_ll_hint_pop = null;

    view_iv_hint_del.setOnClickListener(null);
    view_iv_hint_del = null;

    view_ll_hint_pop2.setOnClickListener(null);
    view_ll_hint_pop2 = null;

    view_ll_friends.setOnClickListener(null);
    view_ll_friends = null;

    view_rl_album.setOnClickListener(null);
    view_rl_album = null;

    view_iv_hint_del2.setOnClickListener(null);
    view_iv_hint_del2 = null;

    view_rl_hint_pop3.setOnClickListener(null);
    view_rl_hint_pop3 = null;

    view_iv_hint_del3.setOnClickListener(null);
    view_iv_hint_del3 = null;

    view_ll_hint_pop3.setOnClickListener(null);
    view_ll_hint_pop3 = null;

    view_rl_yxts.setOnClickListener(null);
    view_rl_yxts = null;

    view_rl_yszc.setOnClickListener(null);
    view_rl_yszc = null;

    view_rl_version.setOnClickListener(null);
    view_rl_version = null;

    view_iv_gnpayment.setOnClickListener(null);
    view_iv_gnpayment = null;

    view_rl_phonemsg.setOnClickListener(null);
    view_rl_phonemsg = null;

    view_rl_task.setOnClickListener(null);
    view_rl_task = null;

    view_rl_commission.setOnClickListener(null);
    view_rl_commission = null;

    view_rl_my_brand.setOnClickListener(null);
    view_rl_my_brand = null;

    view_rl_mypoints.setOnClickListener(null);
    view_rl_mypoints = null;

    view_rl_myinvite.setOnClickListener(null);
    view_rl_myinvite = null;

    view_rl_change_im_name.setOnClickListener(null);
    view_rl_change_im_name = null;
  }
}
