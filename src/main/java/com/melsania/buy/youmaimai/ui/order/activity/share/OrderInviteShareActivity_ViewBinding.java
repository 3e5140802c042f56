/*
 * Wires an OrderInviteShareActivity to the views in its layout and later unwires them. The
 * two-argument constructor finds each required view under source by resource id and writes it into
 * the activity's matching field. It also hooks two views, share_img_btn and share_order_btn, to
 * the activity's single onViewClick through debouncing listeners. The one-argument form takes the
 * window's decor view as source. unbind is allowed once: it nulls every field the constructor set
 * and removes both click listeners.
 */
package com.melsania.buy.youmaimai.ui.order.activity.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class OrderInviteShareActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here means the bindings were already cleared.
   */
  private OrderInviteShareActivity target;

  /**
   * The two button views are kept only for unbind, which needs them to detach their listeners; the
   * activity receives no field for either.
   */
  private View shareImgBtn;

  private View shareOrderBtn;

  @UiThread
  public OrderInviteShareActivity_ViewBinding(OrderInviteShareActivity target) {
    // Lookups go through the decor view, so the activity's layout must already be set when this
    // runs, or the first required view is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInviteShareActivity_ViewBinding(final OrderInviteShareActivity target, View source) {
    this.target = target;

    View view;
    // Every findRequiredViewAsType call throws IllegalStateException naming the field when the id
    // is missing under source or the view has another class, so a field such as voice_img or
    // code_img dropped from the layout stops construction here.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.com_name_tv = Utils.findRequiredViewAsType(source, R.id.com_name_tv, "field 'com_name_tv'", TextView.class);
    target.order_id_tv = Utils.findRequiredViewAsType(source, R.id.order_id_tv, "field 'order_id_tv'", TextView.class);
    target.order_date_tv = Utils.findRequiredViewAsType(source, R.id.order_date_tv, "field 'order_date_tv'", TextView.class);
    target.customer_name_tv = Utils.findRequiredViewAsType(source, R.id.customer_name_tv, "field 'customer_name_tv'", TextView.class);
    target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    target.print_date_tv = Utils.findRequiredViewAsType(source, R.id.print_date_tv, "field 'print_date_tv'", TextView.class);
    target.total_num_tv = Utils.findRequiredViewAsType(source, R.id.total_num_tv, "field 'total_num_tv'", TextView.class);
    target.total_price_tv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'total_price_tv'", TextView.class);
    target.contact_name_tv = Utils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'contact_name_tv'", TextView.class);
    target.address_detail_tv = Utils.findRequiredViewAsType(source, R.id.address_detail_tv, "field 'address_detail_tv'", TextView.class);
    target.note_tv = Utils.findRequiredViewAsType(source, R.id.note_tv, "field 'note_tv'", TextView.class);
    target.com_introduction_tv = Utils.findRequiredViewAsType(source, R.id.com_introduction_tv, "field 'com_introduction_tv'", TextView.class);
    target.order_type_tv = Utils.findRequiredViewAsType(source, R.id.order_type_tv, "field 'order_type_tv'", TextView.class);
    target.rlImg1 = Utils.findRequiredViewAsType(source, R.id.rl_img1, "field 'rlImg1'", RelativeLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
    target.rlImg2 = Utils.findRequiredViewAsType(source, R.id.rl_img2, "field 'rlImg2'", RelativeLayout.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", ImageView.class);
    target.imgll = Utils.findRequiredViewAsType(source, R.id.img_ll, "field 'imgll'", LinearLayout.class);
    target.imgTitleTv = Utils.findRequiredViewAsType(source, R.id.img_title_tv, "field 'imgTitleTv'", TextView.class);
    target.note_big_tv = Utils.findRequiredViewAsType(source, R.id.note_big_tv, "field 'note_big_tv'", TextView.class);
    target.note_info_tv = Utils.findRequiredViewAsType(source, R.id.note_info_tv, "field 'note_info_tv'", TextView.class);
    target.note_info_ll = Utils.findRequiredViewAsType(source, R.id.note_info_ll, "field 'note_info_ll'", LinearLayout.class);
    target.voice_img = Utils.findRequiredViewAsType(source, R.id.voice_img, "field 'voice_img'", ImageView.class);
    target.code_img = Utils.findRequiredViewAsType(source, R.id.code_img, "field 'code_img'", ImageView.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'tableLayout'", TableLayout.class);
    // This lookup's description names onViewClick because the view is wanted only for its click,
    // not stored on the activity.
    view = Utils.findRequiredView(source, R.id.share_img_btn, "method 'onViewClick'");
    shareImgBtn = view;
    // A DebouncingOnClickListener discards clicks until a re-enable it posts to the main thread
    // has run, so repeated taps within that window trigger onViewClick just once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through unchanged; with two buttons sharing onViewClick, the
        // activity must branch on which view p0 is.
        target.onViewClick(p0);
      }
    });
    // view is reassigned for the second button only after the first has been stored in
    // shareImgBtn, so both remain reachable for unbind.
    view = Utils.findRequiredView(source, R.id.share_order_btn, "method 'onViewClick'");
    shareOrderBtn = view;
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
    // The local copy lets the field be nulled straight after the check, so a second unbind throws
    // IllegalStateException instead of running again.
    OrderInviteShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field the constructor filled is reset to null, leaving the activity with no
    // references into its view tree; activity code that runs after this sees nulls.
    target.appTitle = null;
    target.nestedScrollView = null;
    target.com_name_tv = null;
    target.order_id_tv = null;
    target.order_date_tv = null;
    target.customer_name_tv = null;
    target.phone_tv = null;
    target.print_date_tv = null;
    target.total_num_tv = null;
    target.total_price_tv = null;
    target.contact_name_tv = null;
    target.address_detail_tv = null;
    target.note_tv = null;
    target.com_introduction_tv = null;
    target.order_type_tv = null;
    target.rlImg1 = null;
    target.img1 = null;
    target.rlImg2 = null;
    target.img2 = null;
    target.imgll = null;
    target.imgTitleTv = null;
    target.note_big_tv = null;
    target.note_info_tv = null;
    target.note_info_ll = null;
    target.voice_img = null;
    target.code_img = null;
    target.tableLayout = null;

    // The listeners are removed because each anonymous listener captured target as final, and the
    // buttons would otherwise keep the activity reachable after unbind.
    shareImgBtn.setOnClickListener(null);
    shareImgBtn = null;
    shareOrderBtn.setOnClickListener(null);
    shareOrderBtn = null;
  }
}
