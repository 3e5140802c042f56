/*
 * Connects QuotationActivity's view fields and click handling to its layout. The constructor finds
 * each id in the source view and assigns it to the matching activity field. It gives tv_small,
 * tv_big and iv_back click listeners that all forward to onViewClicked, which then switches on the
 * view id. unbind undoes all of this once and clears the references.
 */
package com.melsania.buy.youmaimai.ui.book.salesplatform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class QuotationActivity_ViewBinding implements Unbinder {
  private QuotationActivity target;

  /**
   * These are kept so that unbind can detach the listeners; iv_back has no activity field, so this
   * reference is the only handle to it.
   */
  private View tvSmallView;
  private View tvBigView;
  private View ivBackView;

  @UiThread
  public QuotationActivity_ViewBinding(QuotationActivity target) {
    // Searches the window's decor view, so it only finds the ids after the activity's layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuotationActivity_ViewBinding(final QuotationActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has a different type; the
    // message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ll_two = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'll_two'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_small, "field 'tv_small' and method 'onViewClicked'");
    target.tv_small = Utils.castView(view, R.id.tv_small, "field 'tv_small'", TextView.class);
    tvSmallView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap does not switch the tab twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_big, "field 'tv_big' and method 'onViewClicked'");
    target.tv_big = Utils.castView(view, R.id.tv_big, "field 'tv_big'", TextView.class);
    tvBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    QuotationActivity target = this.target;
    // A second unbind throws; target is cleared before the fields, so this binding can never write
    // to the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ll_two = null;
    target.tv_small = null;
    target.tv_big = null;
    target.tvName = null;
    target.tvPrice1 = null;
    target.tvPrice2 = null;
    target.recyclerView = null;

    tvSmallView.setOnClickListener(null);
    tvSmallView = null;
    tvBigView.setOnClickListener(null);
    tvBigView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
