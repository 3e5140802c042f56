/*
 * Connects a NoGoodsShareActivity to the views of its layout, and later releases them. The
 * two-argument constructor looks up each required view under source by resource id and stores it
 * directly in a field of the activity. It also routes clicks on the share_img_btn view to the
 * activity's onViewClick through a debouncing listener. The one-argument form uses the window's
 * decor view as source. unbind may run only once; afterwards the activity's view fields are null
 * and the button no longer forwards clicks.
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

public class NoGoodsShareActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is what marks the bindings as
   * cleared, so a second unbind throws.
   */
  private NoGoodsShareActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity gets no field for this button.
   */
  private View shareImgBtn;

  @UiThread
  public NoGoodsShareActivity_ViewBinding(NoGoodsShareActivity target) {
    // Searching the decor view means the activity's content view must already be set, or every
    // required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoGoodsShareActivity_ViewBinding(final NoGoodsShareActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException naming the field if the id is
    // missing under source or the view is not of the given class, so a layout change that drops or
    // retypes a view fails here instead of as a later null.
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
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
    target.imgTitleTv = Utils.findRequiredViewAsType(source, R.id.img_title_tv, "field 'imgTitleTv'", TextView.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'tableLayout'", TableLayout.class);
    // The description names the method rather than a field, because this view is bound only for
    // its click.
    view = Utils.findRequiredView(source, R.id.share_img_btn, "method 'onViewClick'");
    shareImgBtn = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread has run, so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, here always the share button.
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field nulled before anything else, so a repeated call
    // hits the exception instead of clearing twice.
    NoGoodsShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no references into the view tree, and its code must not touch
    // these fields once unbind has run.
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
    target.hintTv = null;
    target.imgTitleTv = null;
    target.tableLayout = null;

    // Clearing the listener cuts the button's link to the anonymous listener, which captured
    // target as final and would otherwise keep the activity reachable through the view.
    shareImgBtn.setOnClickListener(null);
    shareImgBtn = null;
  }
}
