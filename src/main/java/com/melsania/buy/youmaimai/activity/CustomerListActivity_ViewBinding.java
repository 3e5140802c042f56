package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.Button;
import android.widget.ImageView;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link CustomerListActivity} (written by tools/genbindings.py). */
public class CustomerListActivity_ViewBinding implements Unbinder {
  private CustomerListActivity target;

  private View view_iv_back;

  private View view_tv_menu;

  private View view_bt_comfirm_customerlist;

  @UiThread
  public CustomerListActivity_ViewBinding(final CustomerListActivity target, View source) {
    this.target = target;

    View view;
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
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view_tv_menu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_Customerlist = Utils.findRequiredViewAsType(source, R.id.rl_customerlist, "field 'rl_Customerlist'", RecyclerView.class);
    target.indexBar_Customerlist = Utils.findRequiredViewAsType(source, R.id.indexBar_customerlist, "field 'indexBar_Customerlist'", IndexBar.class);
    target.tvSideBarHint_Customerlist = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint_customerlist, "field 'tvSideBarHint_Customerlist'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_comfirm_customerlist, "field 'bt_comfirm_customerlist' and method 'onViewClicked'");
    target.bt_comfirm_customerlist = Utils.castView(view, R.id.bt_comfirm_customerlist, "field 'bt_comfirm_customerlist'", Button.class);
    view_bt_comfirm_customerlist = view;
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
    CustomerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_menu = null;
    target.rl_Customerlist = null;
    target.indexBar_Customerlist = null;
    target.tvSideBarHint_Customerlist = null;
    target.bt_comfirm_customerlist = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_tv_menu.setOnClickListener(null);
    view_tv_menu = null;

    view_bt_comfirm_customerlist.setOnClickListener(null);
    view_bt_comfirm_customerlist = null;
  }
}
