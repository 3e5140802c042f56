/*
 * Binds the voice order screen's views into fields of a VoiceOrderActivity and sends clicks from
 * five views to its onViewClick method. The two-argument constructor does every lookup against one
 * root view, and the one-argument form uses the activity window's decor view as that root.
 * Clickable views are also kept in fields here so that unbind can detach their listeners later.
 * unbind may run only once; a second call throws.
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

public class VoiceOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind sets it to null, and that null also marks the
   * binding as released.
   */
  private VoiceOrderActivity target;

  /**
   * These hold the views that were given a click listener, and exist only so unbind can remove
   * those listeners.
   */
  private View submitBtnView;
  private View titleLeftImgView;
  private View voiceSubmitBtnView;
  private View rlAgainView;
  private View rlRightView;

  @UiThread
  public VoiceOrderActivity_ViewBinding(VoiceOrderActivity target) {
    // Searching from the decor view reaches every id in the window, so the activity must have set
    // its content view before this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceOrderActivity_ViewBinding(final VoiceOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.goodsTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_goods_title, "field 'goodsTitleLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'scrollView'", CustomHorizontalScrollView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_normal, "field 'mSeekBar'", SeekBar.class);
    target.in_price_tv = Utils.findRequiredViewAsType(source, R.id.in_price_tv, "field 'in_price_tv'", TextView.class);
    target.in_count_tv = Utils.findRequiredViewAsType(source, R.id.in_count_tv, "field 'in_count_tv'", TextView.class);
    target.ll_voice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'll_voice'", LinearLayout.class);
    // submit_btn is both stored in a field and given a click handler, so it is looked up once as a
    // plain view and then cast.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submit_btn' and method 'onViewClick'");
    target.submit_btn = Utils.castView(view, R.id.submit_btn, "field 'submit_btn'", TextView.class);
    submitBtnView = view;
    // The debouncing listener ignores further debounced clicks until a reset posted to the main
    // thread runs, so a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.title_right_img = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'title_right_img'", ImageView.class);
    target.title_center_text = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'title_center_text'", TextView.class);
    target.in_num_tv = Utils.findRequiredViewAsType(source, R.id.in_num_tv, "field 'in_num_tv'", TextView.class);
    // These four views are wired only for clicks and get no field on the activity. All five
    // listeners call the same onViewClick, passing along the clicked view.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClick'");
    titleLeftImgView = view;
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
    VoiceOrderActivity target = this.target;
    // A repeat call stops here, before it can reach the listener fields that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the activity drop its references to the view tree after teardown.
    target.recyclerView = null;
    target.goodsTitleLayout = null;
    target.scrollView = null;
    target.mSeekBar = null;
    target.in_price_tv = null;
    target.in_count_tv = null;
    target.ll_voice = null;
    target.submit_btn = null;
    target.title_right_img = null;
    target.title_center_text = null;
    target.in_num_tv = null;

    // Removing each listener releases the anonymous listener, which holds the activity through
    // target.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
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
