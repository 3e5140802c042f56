/*
 * Connects a PersonalStaffActivity's view fields to the views with matching ids under a root view,
 * and sends clicks on three views (add-friend, cellphone and chat-records) to the activity's
 * onViewClick, which are the ids in its @OnClick list. The constructor does all lookups and
 * listener wiring in one pass. unbind clears the ten fields and detaches the three listeners.
 * Create it once after the layout exists and unbind it at most once, because a second call throws
 * IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.friend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.RoundImageView;
import com.melsania.buy.youmaimai.views.VpRecyView;

public class PersonalStaffActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses a null value here to reject a second call.
   */
  private PersonalStaffActivity target;

  /**
   * Each clicked view is kept here and in the two fields below so unbind can detach its listener.
   */
  private View view2131296933;

  private View view2131299334;

  private View view2131296701;

  @UiThread
  public PersonalStaffActivity_ViewBinding(PersonalStaffActivity target) {
    // Uses the window decor view as the root, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalStaffActivity_ViewBinding(final PersonalStaffActivity target, View source) {
    this.target = target;

    View view;
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", RoundImageView.class);
    target.friendNameTv = Utils.findRequiredViewAsType(source, R.id.detail_friend_name, "field 'friendNameTv'", TextView.class);
    target.friendStationTv = Utils.findRequiredViewAsType(source, R.id.detail_friend_station, "field 'friendStationTv'", TextView.class);
    target.friendMsgTv = Utils.findRequiredViewAsType(source, R.id.detail_friend_msg, "field 'friendMsgTv'", TextView.class);
    target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.indicatorLayout, "field 'indicatorLayout'", LinearLayout.class);
    target.vpRecyView = Utils.findRequiredViewAsType(source, R.id.enterpriseRecycler, "field 'vpRecyView'", VpRecyView.class);
    view = Utils.findRequiredView(source, R.id.detail_add_friend, "field 'addFriendLayout' and method 'onViewClick'");
    target.addFriendLayout = Utils.castView(view, R.id.detail_add_friend, "field 'addFriendLayout'", RelativeLayout.class);
    view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.btnTextTv = Utils.findRequiredViewAsType(source, R.id.btn_text, "field 'btnTextTv'", TextView.class);
    // onViewClick reads this text for the cellphone row, so the field must be bound together with
    // that row's listener.
    target.tv_cellphone = Utils.findRequiredViewAsType(source, R.id.tv_cellphone, "field 'tv_cellphone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cellphone, "field 'rl_cellphone' and method 'onViewClick'");
    target.rl_cellphone = Utils.castView(view, R.id.rl_cellphone, "field 'rl_cellphone'", RelativeLayout.class);
    view2131299334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Bound only for its click; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.chat_records_rl, "method 'onViewClick'");
    view2131296701 = view;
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
    PersonalStaffActivity target = this.target;
    // Fails before changing anything if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.friendNameTv = null;
    target.friendStationTv = null;
    target.friendMsgTv = null;
    target.indicatorLayout = null;
    target.vpRecyView = null;
    target.addFriendLayout = null;
    target.btnTextTv = null;
    target.tv_cellphone = null;
    target.rl_cellphone = null;

    // Detaching the listeners drops the anonymous listeners' hold on the activity along with the
    // cleared fields.
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131299334.setOnClickListener(null);
    view2131299334 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
  }
}
