/*
 * Binds the voice sale confirmation screen's views into fields of a VoiceSaleConfirmActivity and
 * sends clicks on the add-goods and submit views to its onViewClick. The constructor finds ten
 * required views by id and casts each one to its field type, failing at once if any is missing.
 * unbind clears those fields and detaches both listeners, and it may run only once.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;

public class VoiceSaleConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and unbind uses that null to reject a repeat call.
   */
  private VoiceSaleConfirmActivity target;

  private View addGoodsTvView;
  private View submitBtnView;

  @UiThread
  public VoiceSaleConfirmActivity_ViewBinding(VoiceSaleConfirmActivity target) {
    // Lookups start from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceSaleConfirmActivity_ViewBinding(final VoiceSaleConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another class, and the message names
    // the field.
    target.goodsTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_goods_title, "field 'goodsTitleLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'scrollView'", CustomHorizontalScrollView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_normal, "field 'mSeekBar'", SeekBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.customer_name_tv = Utils.findRequiredViewAsType(source, R.id.customer_name_tv, "field 'customer_name_tv'", TextView.class);
    target.order_date_tv = Utils.findRequiredViewAsType(source, R.id.order_date_tv, "field 'order_date_tv'", TextView.class);
    target.total_count_tv = Utils.findRequiredViewAsType(source, R.id.total_count_tv, "field 'total_count_tv'", TextView.class);
    target.total_price_tv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'total_price_tv'", TextView.class);
    target.site_name_tv = Utils.findRequiredViewAsType(source, R.id.site_name_tv, "field 'site_name_tv'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    // add_goods_tv and submit_btn get no activity field. Their views are kept here only so unbind
    // can clear the listeners.
    view = Utils.findRequiredView(source, R.id.add_goods_tv, "method 'onViewClick'");
    addGoodsTvView = view;
    // Debouncing stops a rapid second tap from calling onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
    submitBtnView = view;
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
    VoiceSaleConfirmActivity target = this.target;
    // A second unbind throws here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsTitleLayout = null;
    target.scrollView = null;
    target.mSeekBar = null;
    target.recyclerView = null;
    target.customer_name_tv = null;
    target.order_date_tv = null;
    target.total_count_tv = null;
    target.total_price_tv = null;
    target.site_name_tv = null;
    target.et_remark = null;

    // The listeners reach the activity through target, so they are removed before the view
    // references are dropped.
    addGoodsTvView.setOnClickListener(null);
    addGoodsTvView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
