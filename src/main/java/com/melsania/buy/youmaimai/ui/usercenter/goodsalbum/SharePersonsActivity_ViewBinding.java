/*
 * Connects SharePersonsActivity's annotated fields to views found by id under a source view, and
 * routes clicks on group_quit to onViewClick. The one-argument constructor uses the activity's
 * window decor view as that source. Each lookup is required, so a missing id or a view of another
 * type fails during binding rather than later. unbind undoes everything: it clears every bound
 * field, detaches the click listener and drops the activity, and a second call is rejected.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class SharePersonsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as already cleared.
   */
  private SharePersonsActivity target;

  /**
   * Kept only so unbind can remove the listener it attached.
   */
  private View viewGroupQuit;

  @UiThread
  public SharePersonsActivity_ViewBinding(SharePersonsActivity target) {
    // The decor view contains the whole content layout, so every id bound below is searched for
    // there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharePersonsActivity_ViewBinding(final SharePersonsActivity target, View source) {
    this.target = target;

    View view;
    // The field names given here are used in the error message when a lookup fails, so they should
    // match the activity's fields.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.depNameTv = Utils.findRequiredViewAsType(source, R.id.dep_name, "field 'depNameTv'", TextView.class);
    target.groupHintTv = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_title, "field 'groupHintTv'", TextView.class);
    target.switchSend = Utils.findRequiredViewAsType(source, R.id.switch_send, "field 'switchSend'", Switch.class);
    target.userRecycler = Utils.findRequiredViewAsType(source, R.id.userRecycler, "field 'userRecycler'", RecyclerView.class);
    target.hintDetailTv = Utils.findRequiredViewAsType(source, R.id.tv_group_hint_details, "field 'hintDetailTv'", TextView.class);
    target.hint_type_group = Utils.findRequiredViewAsType(source, R.id.hint_type_group, "field 'hint_type_group'", LinearLayout.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.tv_send_hint = Utils.findRequiredViewAsType(source, R.id.tv_send_hint, "field 'tv_send_hint'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.goodsalbumSpecTv = Utils.findRequiredViewAsType(source, R.id.goodsalbum_spec_tv, "field 'goodsalbumSpecTv'", TextView.class);
    target.goodsalbumImg = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img, "field 'goodsalbumImg'", ImageView.class);
    target.goodsalbumImg1 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_1, "field 'goodsalbumImg1'", ImageView.class);
    target.goodsalbumImg2 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_2, "field 'goodsalbumImg2'", ImageView.class);
    target.goodsalbumImg3 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_3, "field 'goodsalbumImg3'", ImageView.class);
    target.goodsalbumImg4 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_4, "field 'goodsalbumImg4'", ImageView.class);
    target.goodsalbumImg5 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_5, "field 'goodsalbumImg5'", ImageView.class);
    target.goodsalbumImg6 = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_6, "field 'goodsalbumImg6'", ImageView.class);
    target.llgoodsalbumImg1 = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_img_1, "field 'llgoodsalbumImg1'", LinearLayout.class);
    target.llgoodsalbumImg2 = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_img_2, "field 'llgoodsalbumImg2'", LinearLayout.class);
    // Only this view gets a listener; the remaining views are assigned to fields without one.
    view = Utils.findRequiredView(source, R.id.group_quit, "method 'onViewClick'");
    viewGroupQuit = view;
    // The debouncing listener drops a click that arrives while an earlier click is still pending,
    // so one tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the activity into a local before clearing the field, so the nulling below can still
    // reach it.
    SharePersonsActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.depNameTv = null;
    target.groupHintTv = null;
    target.switchSend = null;
    target.userRecycler = null;
    target.hintDetailTv = null;
    target.hint_type_group = null;
    target.tv_send = null;
    target.tv_send_hint = null;
    target.ll_content = null;
    target.goodsalbumSpecTv = null;
    target.goodsalbumImg = null;
    target.goodsalbumImg1 = null;
    target.goodsalbumImg2 = null;
    target.goodsalbumImg3 = null;
    target.goodsalbumImg4 = null;
    target.goodsalbumImg5 = null;
    target.goodsalbumImg6 = null;
    target.llgoodsalbumImg1 = null;
    target.llgoodsalbumImg2 = null;

    // Removing the listener stops the view from calling back into a dismissed activity.
    viewGroupQuit.setOnClickListener(null);
    viewGroupQuit = null;
  }
}
