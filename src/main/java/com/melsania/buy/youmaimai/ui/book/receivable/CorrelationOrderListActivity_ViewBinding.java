/*
 * Fills CorrelationOrderListActivity's view fields from its layout and forwards clicks on the back
 * icon and menu text to the activity's onViewClicked. Every lookup is required, so a missing id
 * fails construction. unbind clears the activity reference, each field and both listeners, and
 * throws if called again.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CorrelationOrderListActivity_ViewBinding implements Unbinder {
  private CorrelationOrderListActivity target;

  private View ivBackView;

  private View tvMenuView;

  @UiThread
  public CorrelationOrderListActivity_ViewBinding(CorrelationOrderListActivity target) {
    // Searching the decor view means the content view must be set before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CorrelationOrderListActivity_ViewBinding(final CorrelationOrderListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing means a rapid double tap on back reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Several fields take ids whose names differ from theirs. botton_layout reads
    // ll_correlationorder_list_money and v_registerorder_list reads rv_correlationorder_list.
    // Renaming a layout id means editing the id here, not the field.
    target.botton_layout = Utils.findRequiredViewAsType(source, R.id.ll_correlationorder_list_money, "field 'botton_layout'", LinearLayout.class);
    target.v_registerorder_list = Utils.findRequiredViewAsType(source, R.id.rv_correlationorder_list, "field 'v_registerorder_list'", RecyclerView.class);
    // tv_hjje is bound to the tv_correlationorder_jsje id.
    target.tv_hjje = Utils.findRequiredViewAsType(source, R.id.tv_correlationorder_jsje, "field 'tv_hjje'", TextView.class);
    target.tv_skje_title = Utils.findRequiredViewAsType(source, R.id.tv_correlationorder_skje_title, "field 'tv_skje_title'", TextView.class);
    target.tv_skje = Utils.findRequiredViewAsType(source, R.id.tv_correlationorder_skje, "field 'tv_skje'", TextView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CorrelationOrderListActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.tv_menu = null;
    target.botton_layout = null;
    target.v_registerorder_list = null;
    target.tv_hjje = null;
    target.tv_skje_title = null;
    target.tv_skje = null;
    target.rl_empty = null;

    // The listeners are cleared through the kept views, because the activity's own fields are
    // already null at this point.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
  }
}
