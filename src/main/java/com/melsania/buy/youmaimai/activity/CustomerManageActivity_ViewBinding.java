package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link CustomerManageActivity} (written by tools/genbindings.py). */
public class CustomerManageActivity_ViewBinding implements Unbinder {
  private CustomerManageActivity target;

  private View view_iv_back_customermanage;

  private View view_tv_customer_customermanage;

  private View view_tv_customerservice_customermanage;

  private View view_tv_addfrinds_customermanage;

  @UiThread
  public CustomerManageActivity_ViewBinding(final CustomerManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_customermanage, "field 'iv_Back_Customermanage' and method 'onViewClicked'");
    target.iv_Back_Customermanage = Utils.castView(view, R.id.iv_back_customermanage, "field 'iv_Back_Customermanage'", ImageView.class);
    view_iv_back_customermanage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_customermanage, "field 'tv_Customer' and method 'onViewClicked'");
    target.tv_Customer = Utils.castView(view, R.id.tv_customer_customermanage, "field 'tv_Customer'", TextView.class);
    view_tv_customer_customermanage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customerservice_customermanage, "field 'tv_Customerservice' and method 'onViewClicked'");
    target.tv_Customerservice = Utils.castView(view, R.id.tv_customerservice_customermanage, "field 'tv_Customerservice'", TextView.class);
    view_tv_customerservice_customermanage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addfrinds_customermanage, "field 'tv_Addfrinds' and method 'onViewClicked'");
    target.tv_Addfrinds = Utils.castView(view, R.id.tv_addfrinds_customermanage, "field 'tv_Addfrinds'", TextView.class);
    view_tv_addfrinds_customermanage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fl_Customermanage = Utils.findRequiredViewAsType(source, R.id.fl_customermanage, "field 'fl_Customermanage'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_Back_Customermanage = null;
    target.tv_Customer = null;
    target.tv_Customerservice = null;
    target.tv_Addfrinds = null;
    target.fl_Customermanage = null;

    view_iv_back_customermanage.setOnClickListener(null);
    view_iv_back_customermanage = null;

    view_tv_customer_customermanage.setOnClickListener(null);
    view_tv_customer_customermanage = null;

    view_tv_customerservice_customermanage.setOnClickListener(null);
    view_tv_customerservice_customermanage = null;

    view_tv_addfrinds_customermanage.setOnClickListener(null);
    view_tv_addfrinds_customermanage = null;
  }
}
