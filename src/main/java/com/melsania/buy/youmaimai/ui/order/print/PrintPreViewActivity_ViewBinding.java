package com.melsania.buy.youmaimai.ui.order.print;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.LinearLayout;
import com.melsania.buy.youmaimai.views.ScaleImageView;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link PrintPreViewActivity} (written by tools/genbindings.py). */
public class PrintPreViewActivity_ViewBinding implements Unbinder {
  private PrintPreViewActivity target;

  private View view_iv_back;

  private View view_tv_back;

  private View view_tv_print;

  private View view_ll_print_style_1;

  private View view_ll_print_style_2;

  private View view_ll_print_style_3;

  private View view_tv_remark;

  private View view_tv_save_image;

  private View view_tv_share;

  @UiThread
  public PrintPreViewActivity_ViewBinding(final PrintPreViewActivity target, View source) {
    this.target = target;

    View view;
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ScaleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    view_tv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_print, "field 'tv_print' and method 'onViewClicked'");
    target.tv_print = Utils.castView(view, R.id.tv_print, "field 'tv_print'", TextView.class);
    view_tv_print = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_print_style_1 = Utils.findRequiredViewAsType(source, R.id.tv_print_style_1, "field 'tv_print_style_1'", TextView.class);
    target.tv_print_style_2 = Utils.findRequiredViewAsType(source, R.id.tv_print_style_2, "field 'tv_print_style_2'", TextView.class);
    target.tv_print_style_3 = Utils.findRequiredViewAsType(source, R.id.tv_print_style_3, "field 'tv_print_style_3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_print_style_1, "field 'll_print_style_1' and method 'onViewClicked'");
    target.ll_print_style_1 = Utils.castView(view, R.id.ll_print_style_1, "field 'll_print_style_1'", LinearLayout.class);
    view_ll_print_style_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_print_style_2, "field 'll_print_style_2' and method 'onViewClicked'");
    target.ll_print_style_2 = Utils.castView(view, R.id.ll_print_style_2, "field 'll_print_style_2'", LinearLayout.class);
    view_ll_print_style_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_print_style_3, "field 'll_print_style_3' and method 'onViewClicked'");
    target.ll_print_style_3 = Utils.castView(view, R.id.ll_print_style_3, "field 'll_print_style_3'", LinearLayout.class);
    view_ll_print_style_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_print_style_1 = Utils.findRequiredViewAsType(source, R.id.view_print_style_1, "field 'view_print_style_1'", View.class);
    target.view_print_style_2 = Utils.findRequiredViewAsType(source, R.id.view_print_style_2, "field 'view_print_style_2'", View.class);
    target.view_print_style_3 = Utils.findRequiredViewAsType(source, R.id.view_print_style_3, "field 'view_print_style_3'", View.class);
    view = Utils.findRequiredView(source, R.id.tv_remark, "field 'tv_remark' and method 'onViewClicked'");
    target.tv_remark = Utils.castView(view, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    view_tv_remark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_image, "method 'onViewClicked'");
    view_tv_save_image = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    view_tv_share = view;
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
    PrintPreViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_back = null;
    target.tv_title = null;
    target.tv_print = null;
    target.tv_print_style_1 = null;
    target.tv_print_style_2 = null;
    target.tv_print_style_3 = null;
    target.ll_print_style_1 = null;
    target.ll_print_style_2 = null;
    target.ll_print_style_3 = null;
    target.view_print_style_1 = null;
    target.view_print_style_2 = null;
    target.view_print_style_3 = null;
    target.tv_remark = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_tv_back.setOnClickListener(null);
    view_tv_back = null;

    view_tv_print.setOnClickListener(null);
    view_tv_print = null;

    view_ll_print_style_1.setOnClickListener(null);
    view_ll_print_style_1 = null;

    view_ll_print_style_2.setOnClickListener(null);
    view_ll_print_style_2 = null;

    view_ll_print_style_3.setOnClickListener(null);
    view_ll_print_style_3 = null;

    view_tv_remark.setOnClickListener(null);
    view_tv_remark = null;

    view_tv_save_image.setOnClickListener(null);
    view_tv_save_image = null;

    view_tv_share.setOnClickListener(null);
    view_tv_share = null;
  }
}
