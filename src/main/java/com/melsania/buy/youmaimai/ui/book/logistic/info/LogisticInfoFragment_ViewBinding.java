package com.melsania.buy.youmaimai.ui.book.logistic.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.EditText;
import android.widget.ImageView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link LogisticInfoFragment} (written by tools/genbindings.py). */
public class LogisticInfoFragment_ViewBinding implements Unbinder {
  private LogisticInfoFragment target;

  private View view_ll_public;

  private View view_ll_private;

  private View view_tv_city;

  private View view_tv_number;

  @UiThread
  public LogisticInfoFragment_ViewBinding(final LogisticInfoFragment target, View source) {
    this.target = target;

    View view;
    target.tv_my = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tv_my'", TextView.class);
    target.tv_plc = Utils.findRequiredViewAsType(source, R.id.tv_plc, "field 'tv_plc'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'click'");
    target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    view_tv_city = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'tv_number' and method 'click'");
    target.tv_number = Utils.castView(view, R.id.tv_number, "field 'tv_number'", TextView.class);
    view_tv_number = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.iv_public = Utils.findRequiredViewAsType(source, R.id.iv_public, "field 'iv_public'", ImageView.class);
    target.iv_private = Utils.findRequiredViewAsType(source, R.id.iv_private, "field 'iv_private'", ImageView.class);
    target.iv_city = Utils.findRequiredViewAsType(source, R.id.iv_city, "field 'iv_city'", ImageView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_public, "method 'click'");
    view_ll_public = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_private, "method 'click'");
    view_ll_private = view;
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
    LogisticInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_my = null;
    target.tv_plc = null;
    target.tv_name = null;
    target.tv_city = null;
    target.tv_number = null;
    target.iv_public = null;
    target.iv_private = null;
    target.iv_city = null;
    target.rv_list = null;
    target.et_remark = null;

    view_ll_public.setOnClickListener(null);
    view_ll_public = null;

    view_ll_private.setOnClickListener(null);
    view_ll_private = null;

    view_tv_city.setOnClickListener(null);
    view_tv_city = null;

    view_tv_number.setOnClickListener(null);
    view_tv_number = null;
  }
}
