package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.support.v4.widget.DrawerLayout;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link ChangePriceRecordActivity} (written by tools/genbindings.py). */
public class ChangePriceRecordActivity_ViewBinding implements Unbinder {
  private ChangePriceRecordActivity target;

  private View view_iv_back;

  private View view_iv_filter;

  @UiThread
  public ChangePriceRecordActivity_ViewBinding(final ChangePriceRecordActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onViewClicked'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    view_iv_filter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshL = Utils.findRequiredViewAsType(source, R.id.refresh_l, "field 'refreshL'", SmartRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.dlGoodslistperson = Utils.findRequiredViewAsType(source, R.id.dl_goodslistperson, "field 'dlGoodslistperson'", DrawerLayout.class);
    target.prPrsongoodslistactivity = Utils.findRequiredViewAsType(source, R.id.pr_prsongoodslistactivity, "field 'prPrsongoodslistactivity'", NavigationView.class);
    target.resetting = Utils.findRequiredViewAsType(source, R.id.resetting, "field 'resetting'", TextView.class);
    target.Searchpp = Utils.findRequiredViewAsType(source, R.id.Searchpp, "field 'Searchpp'", EditText.class);
    target.rlBrandPersongoodslist = Utils.findRequiredViewAsType(source, R.id.rl_brand_persongoodslist, "field 'rlBrandPersongoodslist'", RecyclerView.class);
    target.rlClassificationPersongoodslist = Utils.findRequiredViewAsType(source, R.id.rl_classification_persongoodslist, "field 'rlClassificationPersongoodslist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePriceRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivFilter = null;
    target.recyclerView = null;
    target.refreshL = null;
    target.ll_empty = null;
    target.dlGoodslistperson = null;
    target.prPrsongoodslistactivity = null;
    target.resetting = null;
    target.Searchpp = null;
    target.rlBrandPersongoodslist = null;
    target.rlClassificationPersongoodslist = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_iv_filter.setOnClickListener(null);
    view_iv_filter = null;
  }
}
