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

/** The ButterKnife binding of {@link BufenActivity} (written by tools/genbindings.py). */
public class BufenActivity_ViewBinding implements Unbinder {
  private BufenActivity target;

  private View view_iv_back;

  private View view_tv_confirm;

  @UiThread
  public BufenActivity_ViewBinding(final BufenActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view_tv_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_shishou = Utils.findRequiredViewAsType(source, R.id.tv_shishou, "field 'tv_shishou'", TextView.class);
    target.etBenci = Utils.findRequiredViewAsType(source, R.id.et_benci, "field 'etBenci'", EditText.class);
    target.etGuazhang = Utils.findRequiredViewAsType(source, R.id.et_guazhang, "field 'etGuazhang'", EditText.class);
    target.tv_shishou_title = Utils.findRequiredViewAsType(source, R.id.tv_shishou_title, "field 'tv_shishou_title'", TextView.class);
    target.tv_benci_title = Utils.findRequiredViewAsType(source, R.id.tv_benci_title, "field 'tv_benci_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BufenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvConfirm = null;
    target.tv_shishou = null;
    target.etBenci = null;
    target.etGuazhang = null;
    target.tv_shishou_title = null;
    target.tv_benci_title = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_tv_confirm.setOnClickListener(null);
    view_tv_confirm = null;
  }
}
