/*
 * Binds ReceivableAdjustDetailsActivity's views from a layout root into its fields and sends the
 * clicks of seven views to its onViewClicked method. Each view is found by resource id and
 * type-checked. Clickable views receive a DebouncingOnClickListener and are kept in private
 * fields, so unbind can detach them after clearing the target's fields. Construction must happen
 * on the UI thread once the layout exists, and unbind may be called only once before it throws.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class ReceivableAdjustDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which checks it for null to detect a repeat
   * call.
   */
  private ReceivableAdjustDetailsActivity target;

  private View view7f090663;

  private View view7f09051a;

  private View view7f09093b;

  private View view7f090224;

  private View view7f090c7e;

  private View view7f0904f0;

  private View view7f0909ff;

  @UiThread
  public ReceivableAdjustDetailsActivity_ViewBinding(ReceivableAdjustDetailsActivity target) {
    // Searches from the window's decor view, so the content view must be set beforehand, or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivableAdjustDetailsActivity_ViewBinding(final ReceivableAdjustDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // rl_parent is typed LinearLayout here; a view of any other class under that id makes the bind
    // fail.
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", LinearLayout.class);
    target.title_center_text = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'title_center_text'", TextView.class);
    target.tv_djbh = Utils.findRequiredViewAsType(source, R.id.tv_djbh, "field 'tv_djbh'", TextView.class);
    target.tv_djrq = Utils.findRequiredViewAsType(source, R.id.tv_djrq, "field 'tv_djrq'", TextView.class);
    target.tv_zdr = Utils.findRequiredViewAsType(source, R.id.tv_zdr, "field 'tv_zdr'", TextView.class);
    target.tv_cjsj = Utils.findRequiredViewAsType(source, R.id.tv_cjsj, "field 'tv_cjsj'", TextView.class);
    target.tv_tzfx = Utils.findRequiredViewAsType(source, R.id.tv_tzfx, "field 'tv_tzfx'", TextView.class);
    target.et_car_no = Utils.findRequiredViewAsType(source, R.id.et_car_no, "field 'et_car_no'", EditText.class);
    target.tv_adjustprice_title = Utils.findRequiredViewAsType(source, R.id.tv_adjustprice_title, "field 'tv_adjustprice_title'", TextView.class);
    target.et_adjustprice = Utils.findRequiredViewAsType(source, R.id.et_adjustprice, "field 'et_adjustprice'", EditText.class);
    target.tv_adjustprice_unit = Utils.findRequiredViewAsType(source, R.id.tv_adjustprice_unit, "field 'tv_adjustprice_unit'", TextView.class);
    target.ll_bottom_record = Utils.findRequiredViewAsType(source, R.id.ll_bottom_record, "field 'll_bottom_record'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.log_record_ll = Utils.findRequiredViewAsType(source, R.id.log_record_ll, "field 'log_record_ll'", LinearLayout.class);
    // log_recycler is only found and stored; this binding sets nothing on it.
    target.log_recycler = Utils.findRequiredViewAsType(source, R.id.log_recycler, "field 'log_recycler'", RecyclerView.class);
    // Fetched untyped so the same instance can become the field, be kept for unbind and take a
    // listener; the quoted text appears only in the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.pz_tv, "field 'pz_tv' and method 'onViewClicked'");
    target.pz_tv = Utils.castView(view, R.id.pz_tv, "field 'pz_tv'", TextView.class);
    view7f090663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id posting_tv feeds the field postingTv; binding goes by id, not by name.
    view = Utils.findRequiredView(source, R.id.posting_tv, "field 'postingTv' and method 'onViewClicked'");
    target.postingTv = Utils.castView(view, R.id.posting_tv, "field 'postingTv'", TextView.class);
    view7f09051a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining five views get only a listener; the private field is the sole reference to
    // each, and unbind uses it to detach the listener.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f09093b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_img, "method 'onViewClicked'");
    view7f090224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_djrq, "method 'onViewClicked'");
    view7f090c7e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jj_tv, "method 'onViewClicked'");
    view7f0904f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All seven listeners pass the clicked view to onViewClicked, so one method serves every
    // clickable view.
    view = Utils.findRequiredView(source, R.id.print_tv, "method 'onViewClicked'");
    view7f0909ff = view;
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
    // Reading and then nulling target first makes a second unbind throw IllegalStateException
    // before it touches any view.
    ReceivableAdjustDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the seventeen field-backed views are cleared here; the five listener-only views were
    // never stored on the activity.
    target.rl_parent = null;
    target.title_center_text = null;
    target.tv_djbh = null;
    target.tv_djrq = null;
    target.tv_zdr = null;
    target.tv_cjsj = null;
    target.tv_tzfx = null;
    target.et_car_no = null;
    target.tv_adjustprice_title = null;
    target.et_adjustprice = null;
    target.tv_adjustprice_unit = null;
    target.ll_bottom_record = null;
    target.ll_bottom = null;
    target.log_record_ll = null;
    target.log_recycler = null;
    target.pz_tv = null;
    target.postingTv = null;

    // Listeners are detached through the kept views because the target fields are already null.
    // Each listener captures target, so removing it stops the view from keeping the activity
    // reachable.
    view7f090663.setOnClickListener(null);
    view7f090663 = null;
    view7f09051a.setOnClickListener(null);
    view7f09051a = null;
    view7f09093b.setOnClickListener(null);
    view7f09093b = null;
    view7f090224.setOnClickListener(null);
    view7f090224 = null;
    view7f090c7e.setOnClickListener(null);
    view7f090c7e = null;
    view7f0904f0.setOnClickListener(null);
    view7f0904f0 = null;
    view7f0909ff.setOnClickListener(null);
    view7f0909ff = null;
  }
}
