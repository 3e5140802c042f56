package com.melsania.buy.youmaimai.ui.quickbuy.buy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link QuickBuyActivity} (written by tools/genbindings.py). */
public class QuickBuyActivity_ViewBinding implements Unbinder {
  private QuickBuyActivity target;

  private View view_title_left_img;

  private View view_title_right_img;

  private View view_jump_tv;

  private View view_submit_btn;

  private View view_ll_notify;

  private View view_notify_img;

  @UiThread
  public QuickBuyActivity_ViewBinding(final QuickBuyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg' and method 'onViewClick'");
    target.titleRightImg = Utils.castView(view, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    view_title_right_img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.titleCenterText = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'titleCenterText'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.notify_img, "field 'notifyImg' and method 'onViewClick'");
    target.notifyImg = Utils.castView(view, R.id.notify_img, "field 'notifyImg'", ImageView.class);
    view_notify_img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.notify_tv = Utils.findRequiredViewAsType(source, R.id.notify_tv, "field 'notify_tv'", TextView.class);
    target.goodsCountTv = Utils.findRequiredViewAsType(source, R.id.goods_count_tv, "field 'goodsCountTv'", TextView.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'totalPriceTv'", TextView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    target.noAccreditLayout = Utils.findRequiredViewAsType(source, R.id.no_accredit_layout, "field 'noAccreditLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_notify, "field 'llNotify' and method 'onViewClick'");
    target.llNotify = Utils.castView(view, R.id.ll_notify, "field 'llNotify'", LinearLayout.class);
    view_ll_notify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClick'");
    view_title_left_img = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jump_tv, "method 'onViewClick'");
    view_jump_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
    view_submit_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRightImg = null;
    target.titleCenterText = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.notifyImg = null;
    target.notify_tv = null;
    target.goodsCountTv = null;
    target.totalPriceTv = null;
    target.noDataLayout = null;
    target.noAccreditLayout = null;
    target.llNotify = null;
    target.rl_bottom = null;

    view_title_left_img.setOnClickListener(null);
    view_title_left_img = null;

    view_title_right_img.setOnClickListener(null);
    view_title_right_img = null;

    view_jump_tv.setOnClickListener(null);
    view_jump_tv = null;

    view_submit_btn.setOnClickListener(null);
    view_submit_btn = null;

    view_ll_notify.setOnClickListener(null);
    view_ll_notify = null;

    view_notify_img.setOnClickListener(null);
    view_notify_img = null;
  }
}
