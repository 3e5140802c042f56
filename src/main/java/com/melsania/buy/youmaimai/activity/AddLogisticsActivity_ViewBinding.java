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
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link AddLogisticsActivity} (written by tools/genbindings.py). */
public class AddLogisticsActivity_ViewBinding implements Unbinder {
  private AddLogisticsActivity target;

  private View view_iv_back;

  private View view_tv_menu;

  @UiThread
  public AddLogisticsActivity_ViewBinding(final AddLogisticsActivity target, View source) {
    this.target = target;

    View view;
    target.clhm = Utils.findRequiredViewAsType(source, R.id.clhm, "field 'clhm'", EditText.class);
    target.wlgsmc = Utils.findRequiredViewAsType(source, R.id.wlgsmc, "field 'wlgsmc'", EditText.class);
    target.fzrxm = Utils.findRequiredViewAsType(source, R.id.fzrxm, "field 'fzrxm'", EditText.class);
    target.fzrsj = Utils.findRequiredViewAsType(source, R.id.fzrsj, "field 'fzrsj'", EditText.class);
    target.scdh = Utils.findRequiredViewAsType(source, R.id.scdh, "field 'scdh'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clhm = null;
    target.wlgsmc = null;
    target.fzrxm = null;
    target.fzrsj = null;
    target.scdh = null;
    target.tvTitle = null;
    target.tv_menu = null;
    target.ivBack = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_tv_menu.setOnClickListener(null);
    view_tv_menu = null;
  }
}
