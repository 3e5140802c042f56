package com.melsania.buy.youmaimai.ui.usercenter.systemsetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link OpenStoreSettingActivity} (written by tools/genbindings.py). */
public class OpenStoreSettingActivity_ViewBinding implements Unbinder {
  private OpenStoreSettingActivity target;

  private View view_ll_store;

  private View view_ll_pay;

  private View view_btn_confirm;

  @UiThread
  public OpenStoreSettingActivity_ViewBinding(final OpenStoreSettingActivity target, View source) {
    this.target = target;

    View view;
    target.sw_open = Utils.findRequiredViewAsType(source, R.id.sw_open, "field 'sw_open'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ll_store, "field 'll_store' and method 'click'");
    target.ll_store = Utils.castView(view, R.id.ll_store, "field 'll_store'", LinearLayout.class);
    view_ll_store = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'll_pay' and method 'click'");
    target.ll_pay = Utils.castView(view, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    view_ll_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_store = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'click'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    view_btn_confirm = view;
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
    OpenStoreSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sw_open = null;
    target.ll_store = null;
    target.ll_pay = null;
    target.tv_pay = null;
    target.tv_store = null;
    target.btn_confirm = null;

    view_ll_store.setOnClickListener(null);
    view_ll_store = null;

    view_ll_pay.setOnClickListener(null);
    view_ll_pay = null;

    view_btn_confirm.setOnClickListener(null);
    view_btn_confirm = null;
  }
}
