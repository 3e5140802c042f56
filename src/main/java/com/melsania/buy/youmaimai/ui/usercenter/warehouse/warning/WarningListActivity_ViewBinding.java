package com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.DragFloatImageView;
import android.widget.EditText;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link WarningListActivity} (written by tools/genbindings.py). */
public class WarningListActivity_ViewBinding implements Unbinder {
  private WarningListActivity target;

  private View view_tv_menu;

  private View view_empty_tv;

  private View view_bt_new;

  private View view_ll_min;

  private View view_ll_max;

  private View view_tv_left;

  private View view_tv_right;

  @UiThread
  public WarningListActivity_ViewBinding(final WarningListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view_tv_menu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_max = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tv_max'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'click'");
    target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
    view_tv_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'click'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view_tv_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.empty_tv, "field 'empty_tv' and method 'click'");
    target.empty_tv = Utils.castView(view, R.id.empty_tv, "field 'empty_tv'", TextView.class);
    view_empty_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_new, "field 'bt_new' and method 'click'");
    target.bt_new = Utils.castView(view, R.id.bt_new, "field 'bt_new'", DragFloatImageView.class);
    view_bt_new = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_min, "method 'click'");
    view_ll_min = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_max, "method 'click'");
    view_ll_max = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WarningListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_menu = null;
    target.rv_list = null;
    target.sr_refresh = null;
    target.tv_min = null;
    target.tv_max = null;
    target.et_search = null;
    target.tv_left = null;
    target.tv_right = null;
    target.empty_tv = null;
    target.rl_empty = null;
    target.bt_new = null;

    view_tv_menu.setOnClickListener(null);
    view_tv_menu = null;

    view_empty_tv.setOnClickListener(null);
    view_empty_tv = null;

    view_bt_new.setOnClickListener(null);
    view_bt_new = null;

    view_ll_min.setOnClickListener(null);
    view_ll_min = null;

    view_ll_max.setOnClickListener(null);
    view_ll_max = null;

    view_tv_left.setOnClickListener(null);
    view_tv_left = null;

    view_tv_right.setOnClickListener(null);
    view_tv_right = null;
  }
}
