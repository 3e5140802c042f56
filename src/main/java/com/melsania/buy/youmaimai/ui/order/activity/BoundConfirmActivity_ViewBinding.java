/*
 * Wires a BoundConfirmActivity's views into its fields and sends taps on three of them to its
 * onViewClick method. A constructor looks each view up by id under a source view, stores the typed
 * reference in the activity and keeps its own reference to every clickable view. Unbind then nulls
 * the activity fields and detaches the listeners. Construction belongs on the UI thread after the
 * layout exists, and unbind may run once per binding.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class BoundConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private BoundConfirmActivity target;

  /**
   * The submit, date and process views are held here only so unbind can detach their listeners.
   */
  private View view2131298034;

  private View view2131298069;

  private View view2131298397;

  @UiThread
  public BoundConfirmActivity_ViewBinding(BoundConfirmActivity target) {
    // Searches the window's decor view, so the content view must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoundConfirmActivity_ViewBinding(final BoundConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field if the id is absent or the view has
    // another type, so a layout mismatch shows up at bind time.
    target.outRecycler = Utils.findRequiredViewAsType(source, R.id.outRecycler, "field 'outRecycler'", RecyclerView.class);
    target.inRecycler = Utils.findRequiredViewAsType(source, R.id.inRecycler, "field 'inRecycler'", RecyclerView.class);
    target.outCountTv = Utils.findRequiredViewAsType(source, R.id.out_count_tv, "field 'outCountTv'", TextView.class);
    target.outPriceTv = Utils.findRequiredViewAsType(source, R.id.out_price_tv, "field 'outPriceTv'", TextView.class);
    target.inCountTv = Utils.findRequiredViewAsType(source, R.id.in_count_tv, "field 'inCountTv'", TextView.class);
    target.inPriceTv = Utils.findRequiredViewAsType(source, R.id.in_price_tv, "field 'inPriceTv'", TextView.class);
    target.note_edt = Utils.findRequiredViewAsType(source, R.id.note_edt, "field 'note_edt'", EditText.class);
    target.supNameTv = Utils.findRequiredViewAsType(source, R.id.sup_name_tv, "field 'supNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_date_tv, "field 'orderDateTv' and method 'onViewClick'");
    target.orderDateTv = Utils.castView(view, R.id.order_date_tv, "field 'orderDateTv'", TextView.class);
    view2131298069 = view;
    // Debounced listener; the date, process and submit views all call the same onViewClick, so its
    // view argument is what tells the taps apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.sb_normal = Utils.findRequiredViewAsType(source, R.id.sb_normal, "field 'sb_normal'", SeekBar.class);
    target.outScroll = Utils.findRequiredViewAsType(source, R.id.out_scroll, "field 'outScroll'", HorizontalScrollView.class);
    target.inScroll = Utils.findRequiredViewAsType(source, R.id.in_scroll, "field 'inScroll'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.select_process, "field 'textView' and method 'onViewClick'");
    target.textView = Utils.castView(view, R.id.select_process, "field 'textView'", TextView.class);
    view2131298397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClick'");
    view2131298034 = view;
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
    BoundConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails at the check above.
    this.target = null;

    target.outRecycler = null;
    target.inRecycler = null;
    target.outCountTv = null;
    target.outPriceTv = null;
    target.inCountTv = null;
    target.inPriceTv = null;
    target.note_edt = null;
    target.supNameTv = null;
    target.orderDateTv = null;
    target.sb_normal = null;
    target.outScroll = null;
    target.inScroll = null;
    target.textView = null;

    // Detaching each listener drops the anonymous class that captures the activity, so the views
    // stop referencing it.
    view2131298069.setOnClickListener(null);
    view2131298069 = null;
    view2131298397.setOnClickListener(null);
    view2131298397 = null;
    view2131298034.setOnClickListener(null);
    view2131298034 = null;
  }
}
