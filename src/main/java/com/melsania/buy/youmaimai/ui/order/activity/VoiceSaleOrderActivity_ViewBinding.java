/*
 * Binds the voice sale order screen's views into fields of a VoiceSaleOrderActivity and sends
 * clicks from four views to its single onViewClick handler. It matches the VoiceOrderActivity
 * binding, except that submit_btn is neither bound nor clickable here. All lookups run once in the
 * constructor. unbind reverses them by nulling the ten activity fields and detaching each click
 * listener, and a second call throws.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.customHorizontalScrollView.CustomHorizontalScrollView;

public class VoiceSaleOrderActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field; a null value marks the binding as already released.
   */
  private VoiceSaleOrderActivity target;

  /**
   * Kept only so unbind can reach the views that received listeners.
   */
  private View titleLeftImgView;
  private View voiceSubmitBtnView;
  private View rlAgainView;
  private View rlRightView;

  @UiThread
  public VoiceSaleOrderActivity_ViewBinding(VoiceSaleOrderActivity target) {
    // Passes the decor view as the search root, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceSaleOrderActivity_ViewBinding(final VoiceSaleOrderActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws at once, with the quoted field name in the
    // message, so a field is never left null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.goodsTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_goods_title, "field 'goodsTitleLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'scrollView'", CustomHorizontalScrollView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_normal, "field 'mSeekBar'", SeekBar.class);
    target.in_price_tv = Utils.findRequiredViewAsType(source, R.id.in_price_tv, "field 'in_price_tv'", TextView.class);
    target.in_count_tv = Utils.findRequiredViewAsType(source, R.id.in_count_tv, "field 'in_count_tv'", TextView.class);
    target.ll_voice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'll_voice'", LinearLayout.class);
    target.title_right_img = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'title_right_img'", ImageView.class);
    target.title_center_text = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'title_center_text'", TextView.class);
    target.in_num_tv = Utils.findRequiredViewAsType(source, R.id.in_num_tv, "field 'in_num_tv'", TextView.class);
    // Click-only views are looked up for their listener and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClick'");
    titleLeftImgView = view;
    // All four listeners pass the clicked view to the same onViewClick, and debouncing drops a
    // rapid repeat tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_submit_btn, "method 'onViewClick'");
    voiceSubmitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_again, "method 'onViewClick'");
    rlAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'onViewClick'");
    rlRightView = view;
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
    VoiceSaleOrderActivity target = this.target;
    // Rejects a second unbind, because the listener fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the view tree.
    target.recyclerView = null;
    target.goodsTitleLayout = null;
    target.scrollView = null;
    target.mSeekBar = null;
    target.in_price_tv = null;
    target.in_count_tv = null;
    target.ll_voice = null;
    target.title_right_img = null;
    target.title_center_text = null;
    target.in_num_tv = null;

    // Detaching each listener releases the activity held by that anonymous listener.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    voiceSubmitBtnView.setOnClickListener(null);
    voiceSubmitBtnView = null;
    rlAgainView.setOnClickListener(null);
    rlAgainView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
  }
}
