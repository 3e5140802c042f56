/*
 * Binds the purchase-confirm screen's widgets to fields of a TransitionPurConfirmActivity and
 * sends clicks on six of them to its onViewClick, then undoes all of it in unbind. The
 * two-argument constructor looks up each view by resource id under the given root and casts it
 * before assigning the activity field. For clickable views it also keeps the view in a private
 * field and attaches a debouncing listener. unbind is meant to run once after construction: it
 * clears the activity's fields and detaches listeners through those stored views, and a second
 * call throws.
 */
package com.melsania.buy.youmaimai.ui.pairgoods.saletopur;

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

public class TransitionPurConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the marker that bindings were already cleared.
   */
  private TransitionPurConfirmActivity target;

  /**
   * The six View fields below keep the clickable views, including the transfer button that has no
   * activity field, so unbind can remove their listeners.
   */
  private View view2131298890;

  private View view2131298886;

  private View view2131299929;

  private View view2131296349;

  private View view2131296813;

  private View view2131300257;

  @UiThread
  public TransitionPurConfirmActivity_ViewBinding(TransitionPurConfirmActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransitionPurConfirmActivity_ViewBinding(TransitionPurConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is not found under source or the view is not a TextView; the quoted
    // description appears in that error message.
    target.order_customer_tv = Utils.findRequiredViewAsType(source, R.id.order_customer_tv, "field 'order_customer_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_date_tv, "field 'order_date_tv' and method 'onViewClick'");
    target.order_date_tv = Utils.castView(view, R.id.order_date_tv, "field 'order_date_tv'", TextView.class);
    view2131298890 = view;
    // Each anonymous listener captures target, and the debouncing base class suppresses rapid
    // repeated taps so onViewClick is not run twice for one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_contact_tv, "field 'order_contact_tv' and method 'onViewClick'");
    target.order_contact_tv = Utils.castView(view, R.id.order_contact_tv, "field 'order_contact_tv'", TextView.class);
    view2131298886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_tv, "field 'site_tv' and method 'onViewClick'");
    target.site_tv = Utils.castView(view, R.id.site_tv, "field 'site_tv'", TextView.class);
    view2131299929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_tv, "field 'address_tv' and method 'onViewClick'");
    target.address_tv = Utils.castView(view, R.id.address_tv, "field 'address_tv'", TextView.class);
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'scrollView'", HorizontalScrollView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
    target.all_count_tv = Utils.findRequiredViewAsType(source, R.id.all_count_tv, "field 'all_count_tv'", TextView.class);
    target.all_price_tv = Utils.findRequiredViewAsType(source, R.id.all_price_tv, "field 'all_price_tv'", TextView.class);
    // The layout id contacts_tv is bound to the differently named field consigneeContactTv.
    view = Utils.findRequiredView(source, R.id.contacts_tv, "field 'consigneeContactTv' and method 'onViewClick'");
    target.consigneeContactTv = Utils.castView(view, R.id.contacts_tv, "field 'consigneeContactTv'", TextView.class);
    view2131296813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.gift_tv = Utils.findRequiredViewAsType(source, R.id.gift_tv, "field 'gift_tv'", TextView.class);
    // Only a click handler is bound here, with no activity field, so onViewClick has to tell this
    // button apart from the others by v.getId().
    view = Utils.findRequiredView(source, R.id.transfer_order_btn, "method 'onViewClick'");
    view2131300257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransitionPurConfirmActivity target = this.target;
    // A second unbind finds target null and fails fast instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer points at the activity even while the remaining
    // fields are being reset.
    this.target = null;

    target.order_customer_tv = null;
    target.order_date_tv = null;
    target.order_contact_tv = null;
    target.site_tv = null;
    target.address_tv = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.mSeekBar = null;
    target.all_count_tv = null;
    target.all_price_tv = null;
    target.consigneeContactTv = null;
    target.et_remark = null;
    target.gift_tv = null;

    // Listeners are removed because each one captures the activity; leaving them attached would
    // keep it reachable from the views.
    view2131298890.setOnClickListener(null);
    view2131298890 = null;
    view2131298886.setOnClickListener(null);
    view2131298886 = null;
    view2131299929.setOnClickListener(null);
    view2131299929 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
    view2131300257.setOnClickListener(null);
    view2131300257 = null;
  }
}
