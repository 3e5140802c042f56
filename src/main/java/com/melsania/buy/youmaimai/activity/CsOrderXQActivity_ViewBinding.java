package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.ImageView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link CsOrderXQActivity} (written by tools/genbindings.py). */
public class CsOrderXQActivity_ViewBinding implements Unbinder {
  private CsOrderXQActivity target;

  private View view_iv_back;

  private View view_scxqd;

  private View view_lint_address_salesbilling;

  @UiThread
  public CsOrderXQActivity_ViewBinding(final CsOrderXQActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scxqd, "field 'scxqd' and method 'onViewClicked'");
    target.scxqd = Utils.castView(view, R.id.scxqd, "field 'scxqd'", TextView.class);
    view_scxqd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.tjsj = Utils.findRequiredViewAsType(source, R.id.tjsj, "field 'tjsj'", TextView.class);
    target.xqdh = Utils.findRequiredViewAsType(source, R.id.xqdh, "field 'xqdh'", TextView.class);
    target.tv_Address = Utils.findRequiredViewAsType(source, R.id.tv_address_salesbillingActivity, "field 'tv_Address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lint_address_salesbilling, "method 'onViewClicked'");
    view_lint_address_salesbilling = view;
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
    CsOrderXQActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.scxqd = null;
    target.list = null;
    target.tjsj = null;
    target.xqdh = null;
    target.tv_Address = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_scxqd.setOnClickListener(null);
    view_scxqd = null;

    view_lint_address_salesbilling.setOnClickListener(null);
    view_lint_address_salesbilling = null;
  }
}
