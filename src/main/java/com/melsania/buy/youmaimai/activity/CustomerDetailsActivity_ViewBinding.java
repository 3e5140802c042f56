package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.ImageView;
import android.support.design.widget.TabLayout;
import android.widget.TextView;
import android.view.View;
import android.support.v4.view.ViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link CustomerDetailsActivity} (written by tools/genbindings.py). */
public class CustomerDetailsActivity_ViewBinding implements Unbinder {
  private CustomerDetailsActivity target;

  private View view_iv_back;

  private View view_tv_menu;

  @UiThread
  public CustomerDetailsActivity_ViewBinding(final CustomerDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view_tv_menu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
    target.tv_menu = null;
    target.iv_back = null;
    target.tv_Title = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_tv_menu.setOnClickListener(null);
    view_tv_menu = null;
  }
}
