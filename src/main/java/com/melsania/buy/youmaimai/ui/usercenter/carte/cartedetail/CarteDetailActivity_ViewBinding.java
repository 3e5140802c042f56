package com.melsania.buy.youmaimai.ui.usercenter.carte.cartedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link CarteDetailActivity} (written by tools/genbindings.py). */
public class CarteDetailActivity_ViewBinding implements Unbinder {
  private CarteDetailActivity target;

  private View view_tv_phone;

  private View view_ll_call;

  private View view_tv_tel;

  private View view_ll_wechat;

  private View view_ll_talk;

  private View view_tv_menu;

  private View view_ll_add_friends;

  private View view_ll_add_book;

  private View view_ll_positive;

  private View view_ll_behind;

  private View view_ll_save;

  private View view_ll_bottom_add;

  private View view_iv_carte;

  private View view_iv_change;

  @UiThread
  public CarteDetailActivity_ViewBinding(final CarteDetailActivity target, View source) {
    this.target = target;

    View view;
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_carte, "field 'iv_carte' and method 'click'");
    target.iv_carte = Utils.castView(view, R.id.iv_carte, "field 'iv_carte'", ImageView.class);
    view_iv_carte = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.iv_save = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'iv_save'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'click'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view_tv_phone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'll_call' and method 'click'");
    target.ll_call = Utils.castView(view, R.id.ll_call, "field 'll_call'", LinearLayout.class);
    view_ll_call = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tel, "field 'tv_tel' and method 'click'");
    target.tv_tel = Utils.castView(view, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    view_tv_tel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.iv_talk = Utils.findRequiredViewAsType(source, R.id.iv_talk, "field 'iv_talk'", ImageView.class);
    target.iv_wechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'iv_wechat'", ImageView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_change, "field 'iv_change' and method 'click'");
    target.iv_change = Utils.castView(view, R.id.iv_change, "field 'iv_change'", ImageView.class);
    view_iv_change = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_station = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tv_station'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view_tv_menu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_ems = Utils.findRequiredViewAsType(source, R.id.tv_ems, "field 'tv_ems'", TextView.class);
    target.tv_web = Utils.findRequiredViewAsType(source, R.id.tv_web, "field 'tv_web'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.iv_positive = Utils.findRequiredViewAsType(source, R.id.iv_positive, "field 'iv_positive'", ImageView.class);
    target.iv_behind = Utils.findRequiredViewAsType(source, R.id.iv_behind, "field 'iv_behind'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'll_save' and method 'click'");
    target.ll_save = Utils.castView(view, R.id.ll_save, "field 'll_save'", LinearLayout.class);
    view_ll_save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_book, "field 'll_add_book' and method 'click'");
    target.ll_add_book = Utils.castView(view, R.id.ll_add_book, "field 'll_add_book'", LinearLayout.class);
    view_ll_add_book = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_friends, "field 'll_add_friends' and method 'click'");
    target.ll_add_friends = Utils.castView(view, R.id.ll_add_friends, "field 'll_add_friends'", LinearLayout.class);
    view_ll_add_friends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_add, "field 'll_bottom_add' and method 'click'");
    target.ll_bottom_add = Utils.castView(view, R.id.ll_bottom_add, "field 'll_bottom_add'", LinearLayout.class);
    view_ll_bottom_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_mark = Utils.findRequiredViewAsType(source, R.id.ll_mark, "field 'll_mark'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'click'");
    view_ll_wechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_talk, "method 'click'");
    view_ll_talk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_positive, "method 'click'");
    view_ll_positive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_behind, "method 'click'");
    view_ll_behind = view;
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
    CarteDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_remark = null;
    target.iv_carte = null;
    target.iv_save = null;
    target.tv_phone = null;
    target.ll_call = null;
    target.tv_tel = null;
    target.iv_talk = null;
    target.iv_wechat = null;
    target.tv_company = null;
    target.ll_tab = null;
    target.iv_change = null;
    target.ll_detail = null;
    target.tv_name = null;
    target.tv_station = null;
    target.tv_menu = null;
    target.tv_email = null;
    target.tv_ems = null;
    target.tv_web = null;
    target.tv_address = null;
    target.iv_positive = null;
    target.iv_behind = null;
    target.ll_save = null;
    target.ll_add_book = null;
    target.ll_add_friends = null;
    target.ll_bottom_add = null;
    target.ll_mark = null;

    view_tv_phone.setOnClickListener(null);
    view_tv_phone = null;

    view_ll_call.setOnClickListener(null);
    view_ll_call = null;

    view_tv_tel.setOnClickListener(null);
    view_tv_tel = null;

    view_ll_wechat.setOnClickListener(null);
    view_ll_wechat = null;

    view_ll_talk.setOnClickListener(null);
    view_ll_talk = null;

    view_tv_menu.setOnClickListener(null);
    view_tv_menu = null;

    view_ll_add_friends.setOnClickListener(null);
    view_ll_add_friends = null;

    view_ll_add_book.setOnClickListener(null);
    view_ll_add_book = null;

    view_ll_positive.setOnClickListener(null);
    view_ll_positive = null;

    view_ll_behind.setOnClickListener(null);
    view_ll_behind = null;

    view_ll_save.setOnClickListener(null);
    view_ll_save = null;

    view_ll_bottom_add.setOnClickListener(null);
    view_ll_bottom_add = null;

    view_iv_carte.setOnClickListener(null);
    view_iv_carte = null;

    view_iv_change.setOnClickListener(null);
    view_iv_change = null;
  }
}
