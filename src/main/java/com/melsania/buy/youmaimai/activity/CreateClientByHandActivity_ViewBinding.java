package com.melsania.buy.youmaimai.activity;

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
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link CreateClientByHandActivity} (written by tools/genbindings.py). */
public class CreateClientByHandActivity_ViewBinding implements Unbinder {
  private CreateClientByHandActivity target;

  private View view_iv_back;

  private View view_tv_menu;

  private View view_city_addr_info;

  private View view_tv_class;

  @UiThread
  public CreateClientByHandActivity_ViewBinding(final CreateClientByHandActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.lxr = Utils.findRequiredViewAsType(source, R.id.lxr, "field 'lxr'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view_tv_menu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", Switch.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.ll_tongbu = Utils.findRequiredViewAsType(source, R.id.ll_tongbu, "field 'll_tongbu'", LinearLayout.class);
    target.ll_lxr = Utils.findRequiredViewAsType(source, R.id.ll_lxr, "field 'll_lxr'", LinearLayout.class);
    target.ll_class = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'll_class'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.city_addr_info, "field 'city_addr_info' and method 'onViewClicked'");
    target.city_addr_info = Utils.castView(view, R.id.city_addr_info, "field 'city_addr_info'", TextView.class);
    view_city_addr_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_city = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'll_city'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'tv_class' and method 'onViewClicked'");
    target.tv_class = Utils.castView(view, R.id.tv_class, "field 'tv_class'", TextView.class);
    view_tv_class = view;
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
    CreateClientByHandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.name = null;
    target.lxr = null;
    target.phone = null;
    target.tv_menu = null;
    target.ivBack = null;
    target.switch1 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.ll_tongbu = null;
    target.ll_lxr = null;
    target.ll_class = null;
    target.city_addr_info = null;
    target.ll_city = null;
    target.tv_class = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_tv_menu.setOnClickListener(null);
    view_tv_menu = null;

    view_city_addr_info.setOnClickListener(null);
    view_city_addr_info = null;

    view_tv_class.setOnClickListener(null);
    view_tv_class = null;
  }
}
