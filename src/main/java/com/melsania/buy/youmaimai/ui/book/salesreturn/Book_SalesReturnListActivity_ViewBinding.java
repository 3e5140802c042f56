/*
 * Connects a sales-return list activity's fields to views in its layout and routes clicks on four
 * views to the activity's single click handler. The constructor looks up each view by id, casts it
 * to the field's type and assigns it. Clickable views are also kept in private fields here so that
 * unbind can detach their listeners. After unbind the activity's view fields are null and the
 * binding can't be reused; calling unbind twice throws.
 */
package com.melsania.buy.youmaimai.ui.book.salesreturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 销售退货单
 */
public class Book_SalesReturnListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which also marks that the bindings were already
   * cleared.
   */
  private Book_SalesReturnListActivity target;

  /**
   * Searches the activity's whole window through its decor view, so it can only be used once the
   * content view is set.
   */
  @UiThread
  public Book_SalesReturnListActivity_ViewBinding(Book_SalesReturnListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Book_SalesReturnListActivity_ViewBinding(Book_SalesReturnListActivity target,
      View source) {
    this.target = target;

    // Each required lookup fails with an error that includes the quoted description if the id is
    // absent from the layout or the view has another type. A layout change that drops one of these
    // ids therefore breaks the activity at bind time rather than later.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Looked up as a plain View first because the same view is both assigned to a field and given
    // a click listener.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'click'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops extra taps that arrive before the previous one is handled and
    // forwards to target.click, which must tell the four views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'click'");
    target.iv_menu = Utils.castView(view2, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    ivMenuView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.focus = Utils.findRequiredViewAsType(source, R.id.focus, "field 'focus'", RelativeLayout.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    target.bettom_view_layout = Utils.findRequiredViewAsType(source, R.id.bettom_view_layout, "field 'bettom_view_layout'", RelativeLayout.class);
    // Field names don't match ids here: rv_list comes from v_registerorder_list and sr_refresh
    // from pr_goodsmform, so search the layout by these ids.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.v_registerorder_list, "field 'rv_list'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.pr_goodsmform, "field 'sr_refresh'", SmartRefreshLayout.class);
    target.ll_create = Utils.findRequiredViewAsType(source, R.id.ll_create, "field 'll_create'", LinearLayout.class);
    View view3 = Utils.findRequiredView(source, R.id.tv_create, "field 'tv_create' and method 'click'");
    target.tv_create = Utils.castView(view3, R.id.tv_create, "field 'tv_create'", TextView.class);
    tvCreateView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rl_tou = Utils.findRequiredViewAsType(source, R.id.rl_tou, "field 'rl_tou'", RelativeLayout.class);
    target.rl_tou2 = Utils.findRequiredViewAsType(source, R.id.rl_tou2, "field 'rl_tou2'", RelativeLayout.class);
    target.rv_sort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rv_sort'", RecyclerView.class);
    target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.rl_new = Utils.findRequiredViewAsType(source, R.id.rl_new, "field 'rl_new'", RelativeLayout.class);
    target.rl_count_price = Utils.findRequiredViewAsType(source, R.id.rl_count_price, "field 'rl_count_price'", RelativeLayout.class);
    // This view has no field in the activity; it is bound only for its click, and ivSaoView keeps
    // it so unbind can remove the listener.
    View view4 = Utils.findRequiredView(source, R.id.iv_sao, "method 'click'");
    ivSaoView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Book_SalesReturnListActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind call fail here instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.iv_menu = null;
    target.focus = null;
    target.rl_parent = null;
    target.bettom_view_layout = null;
    target.rv_list = null;
    target.ll_empty = null;
    target.et_search = null;
    target.sr_refresh = null;
    target.ll_create = null;
    target.tv_create = null;
    target.rl_tou = null;
    target.rl_tou2 = null;
    target.rv_sort = null;
    target.ll_sort = null;
    target.ll_time = null;
    target.rl_new = null;
    target.rl_count_price = null;

    // Listeners are removed before the references are dropped, so the views no longer hold a
    // callback into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
    ivSaoView.setOnClickListener(null);
    ivSaoView = null;
  }

  /**
   * Kept only for unbind, because the activity stores no field for every clickable view.
   */
  private View ivBackView;

  private View ivMenuView;

  private View tvCreateView;

  private View ivSaoView;
}
