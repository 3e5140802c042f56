package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link ChooseBankActivity} (written by tools/genbindings.py). */
public class ChooseBankActivity_ViewBinding implements Unbinder {
  private ChooseBankActivity target;

  private View view_iv_back;

  private View view_rl_gs;

  private View view_rl_ny;

  private View view_rl_js;

  private View view_rl_zs;

  private View view_rl_jt;

  private View view_rl_cx;

  private View view_rl_other;

  @UiThread
  public ChooseBankActivity_ViewBinding(final ChooseBankActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gs, "method 'onClick'");
    view_rl_gs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ny, "method 'onClick'");
    view_rl_ny = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_js, "method 'onClick'");
    view_rl_js = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zs, "method 'onClick'");
    view_rl_zs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jt, "method 'onClick'");
    view_rl_jt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cx, "method 'onClick'");
    view_rl_cx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_other, "method 'onClick'");
    view_rl_other = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_rl_gs.setOnClickListener(null);
    view_rl_gs = null;

    view_rl_ny.setOnClickListener(null);
    view_rl_ny = null;

    view_rl_js.setOnClickListener(null);
    view_rl_js = null;

    view_rl_zs.setOnClickListener(null);
    view_rl_zs = null;

    view_rl_jt.setOnClickListener(null);
    view_rl_jt = null;

    view_rl_cx.setOnClickListener(null);
    view_rl_cx = null;

    view_rl_other.setOnClickListener(null);
    view_rl_other = null;
  }
}
