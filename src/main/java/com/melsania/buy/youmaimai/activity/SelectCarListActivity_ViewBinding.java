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
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link SelectCarListActivity} (written by tools/genbindings.py). */
public class SelectCarListActivity_ViewBinding implements Unbinder {
  private SelectCarListActivity target;

  private View view_iv_back;

  private View view_tk_select;

  private View view_tkselect_help;

  @UiThread
  public SelectCarListActivity_ViewBinding(final SelectCarListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tk_select, "field 'tk_select' and method 'onViewClicked'");
    target.tk_select = Utils.castView(view, R.id.tk_select, "field 'tk_select'", TextView.class);
    view_tk_select = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tkselect_help, "field 'tkselect_help' and method 'onViewClicked'");
    target.tkselect_help = Utils.castView(view, R.id.tkselect_help, "field 'tkselect_help'", ImageView.class);
    view_tkselect_help = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.botton_layout = Utils.findRequiredViewAsType(source, R.id.botton_layout, "field 'botton_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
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
    SelectCarListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.iv_menu = null;
    target.recyclerView = null;
    target.tk_select = null;
    target.tkselect_help = null;
    target.botton_layout = null;

    view_iv_back.setOnClickListener(null);
    view_iv_back = null;

    view_tk_select.setOnClickListener(null);
    view_tk_select = null;

    view_tkselect_help.setOnClickListener(null);
    view_tkselect_help = null;
  }
}
