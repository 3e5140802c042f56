package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.ImageView;
import android.support.v4.widget.SwipeRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import android.widget.TextView;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link ImageTypeConditionActivity} (written by tools/genbindings.py). */
public class ImageTypeConditionActivity_ViewBinding implements Unbinder {
  private ImageTypeConditionActivity target;

  @UiThread
  public ImageTypeConditionActivity_ViewBinding(final ImageTypeConditionActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    target.mFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowlayout'", TagFlowLayout.class);
    target.pr_imager_form = Utils.findRequiredViewAsType(source, R.id.pr_imager_form, "field 'pr_imager_form'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageTypeConditionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvMenu = null;
    target.mFlowlayout = null;
    target.pr_imager_form = null;
  }
}
