/*
 * Looks up the activity's views by resource id under one root view and stores each in a field of
 * the target activity. Three views (back icon, menu text, create text) also get click listeners
 * that send every click to the same target.onViewClicked method, so that method must tell the
 * views apart by the View it receives. The binding has to be built after the activity's layout is
 * in place, and unbind then clears every field and listener in one pass.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectReceiveBillsListActivity_ViewBinding implements Unbinder {
  private SelectReceiveBillsListActivity target;

  /**
   * These three views are kept only so that unbind can detach their listeners; the fields on the
   * target are nulled separately.
   */
  private View ivBackClickable;
  private View tvMenuClickable;
  private View tvCreateClickable;

  /**
   * Uses the window's decor view as the search root, so any id in the whole window can be found;
   * this only works once the content view has been set.
   */
  @UiThread
  public SelectReceiveBillsListActivity_ViewBinding(SelectReceiveBillsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectReceiveBillsListActivity_ViewBinding(final SelectReceiveBillsListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that includes the quoted field and method
    // description if the id is not in the layout, so a layout change shows up at bind time rather
    // than later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickable = view;
    // Butter Knife's debouncing listener ignores repeat clicks that arrive too quickly. The
    // anonymous listener captures the final target parameter, which is why unbind has to remove
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call and throws if the id is
    // missing or the view is not of the given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.sum_tv = Utils.findRequiredViewAsType(source, R.id.sum_tv, "field 'sum_tv'", TextView.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    target.bettom_view_layout = Utils.findRequiredViewAsType(source, R.id.bettom_view_layout, "field 'bettom_view_layout'", RelativeLayout.class);
    target.zhe = Utils.findRequiredViewAsType(source, R.id.zhe, "field 'zhe'", LinearLayout.class);
    target.ll_create = Utils.findRequiredViewAsType(source, R.id.ll_create, "field 'll_create'", LinearLayout.class);
    target.je_tv = Utils.findRequiredViewAsType(source, R.id.je_tv, "field 'je_tv'", TextView.class);
    target.botton_layout = Utils.findRequiredViewAsType(source, R.id.botton_layout, "field 'botton_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.upload = Utils.findRequiredViewAsType(source, R.id.upload, "field 'upload'", TextView.class);
    target.v_registerorder_list = Utils.findRequiredViewAsType(source, R.id.v_registerorder_list, "field 'v_registerorder_list'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.checkall = Utils.findRequiredViewAsType(source, R.id.checkall, "field 'checkall'", CheckBox.class);
    target.tv_order_wjs = Utils.findRequiredViewAsType(source, R.id.tv_order_wjs, "field 'tv_order_wjs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tv_create' and method 'onViewClicked'");
    target.tv_create = Utils.castView(view, R.id.tv_create, "field 'tv_create'", TextView.class);
    tvCreateClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_order_list_money = Utils.findRequiredViewAsType(source, R.id.ll_order_list_money, "field 'll_order_list_money'", LinearLayout.class);
    // The field name and the layout id differ here: refreshReceive is filled from pr_goodsmform.
    // Renaming either one means changing this line.
    target.refreshReceive = Utils.findRequiredViewAsType(source, R.id.pr_goodsmform, "field 'refreshReceive'", SmartRefreshLayout.class);
  }

  /**
   * A second call throws, because the first call sets target to null before anything else; the
   * local copy is used to clear the fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelectReceiveBillsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views, so the activity keeps no references to its layout
    // after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.sum_tv = null;
    target.rl_parent = null;
    target.bettom_view_layout = null;
    target.zhe = null;
    target.ll_create = null;
    target.je_tv = null;
    target.botton_layout = null;
    target.tv_menu = null;
    target.upload = null;
    target.v_registerorder_list = null;
    target.ll_empty = null;
    target.checkall = null;
    target.tv_order_wjs = null;
    target.tv_create = null;
    target.ll_order_list_money = null;
    target.refreshReceive = null;

    // Removing the listeners breaks the link from each view back to the activity, which the
    // anonymous listeners held through the captured target.
    ivBackClickable.setOnClickListener(null);
    ivBackClickable = null;
    tvMenuClickable.setOnClickListener(null);
    tvMenuClickable = null;
    tvCreateClickable.setOnClickListener(null);
    tvCreateClickable = null;
  }
}
