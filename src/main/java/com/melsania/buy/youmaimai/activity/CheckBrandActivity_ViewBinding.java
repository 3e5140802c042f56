package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link CheckBrandActivity} (written by tools/genbindings.py). */
public class CheckBrandActivity_ViewBinding implements Unbinder {
  private CheckBrandActivity target;

  private View view_iv_back;

  private View view_bfyy;

  private View view_all_go;

  @UiThread
  public CheckBrandActivity_ViewBinding(final CheckBrandActivity target, View source) {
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
    target.mFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowlayout'", TagFlowLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_go, "field 'all_go' and method 'onViewClicked'");
    target.all_go = Utils.castView(view, R.id.all_go, "field 'all_go'", TextView.class);
    view_all_go = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bfyy, "field 'bfyy' and method 'onViewClicked'");
    target.bfyy = Utils.castView(view, R.id.bfyy, "field 'bfyy'", TextView.class);
    view_bfyy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pr_imager_form = Utils.findRequiredViewAsType(source, R.id.pr_imager_form, "field 'pr_imager_form'", SmartRefreshLayout.class);
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckBrandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.mFlowlayout = null;
    target.tv_title = null;
    target.all_go = null;
    target.bfyy = null;
    target.pr_imager_form = null;
    target.bottom_layout = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_bfyy.setOnClickListener(null);
    view_bfyy = null;

    view_all_go.setOnClickListener(null);
    view_all_go = null;
  }
}
