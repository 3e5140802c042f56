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

/** The ButterKnife binding of {@link AddCarContactsActivity} (written by tools/genbindings.py). */
public class AddCarContactsActivity_ViewBinding implements Unbinder {
  private AddCarContactsActivity target;

  private View view_tv_menu;

  private View view_iv_back;

  @UiThread
  public AddCarContactsActivity_ViewBinding(final AddCarContactsActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view_tv_menu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xm = Utils.findRequiredViewAsType(source, R.id.xm, "field 'xm'", EditText.class);
    target.sj = Utils.findRequiredViewAsType(source, R.id.sj, "field 'sj'", EditText.class);
    target.zw = Utils.findRequiredViewAsType(source, R.id.zw, "field 'zw'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCarContactsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tv_menu = null;
    target.xm = null;
    target.sj = null;
    target.zw = null;

    view_tv_menu.setOnClickListener(null);
    view_tv_menu = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
  }
}
