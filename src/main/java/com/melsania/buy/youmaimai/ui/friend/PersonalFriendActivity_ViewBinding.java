/*
 * Connects a PersonalFriendActivity's view fields to the views with matching ids under a root
 * view, and sends clicks on five of those views to the activity's onViewClick. The constructor
 * does all lookups and listener wiring in one pass. unbind undoes both: it clears the fields and
 * removes each listener it installed. Construct it once, after the activity's layout is in place,
 * and unbind it at most once, because a second call throws IllegalStateException.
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

public class PersonalFriendActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null is how a second unbind is detected.
   */
  private PersonalFriendActivity target;

  /**
   * Each view that gets a click listener is kept here so unbind can detach the listener later; the
   * same holds for the four fields below.
   */
  private View view2131296933;

  private View view2131298264;

  private View view2131296944;

  private View view2131299358;

  private View view2131296701;

  @UiThread
  public PersonalFriendActivity_ViewBinding(PersonalFriendActivity target) {
    // Searches the whole window decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalFriendActivity_ViewBinding(final PersonalFriendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is missing or the view has another
    // type; the quoted description names the field in that error.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", RoundImageView.class);
    target.friendNameTv = Utils.findRequiredViewAsType(source, R.id.detail_friend_name, "field 'friendNameTv'", TextView.class);
    target.friendStationTv = Utils.findRequiredViewAsType(source, R.id.detail_friend_station, "field 'friendStationTv'", TextView.class);
    target.friendMsgTv = Utils.findRequiredViewAsType(source, R.id.detail_friend_msg, "field 'friendMsgTv'", TextView.class);
    target.friendSideTv = Utils.findRequiredViewAsType(source, R.id.detail_friend_side, "field 'friendSideTv'", TextView.class);
    target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.indicatorLayout, "field 'indicatorLayout'", LinearLayout.class);
    target.vpRecyView = Utils.findRequiredViewAsType(source, R.id.enterpriseRecycler, "field 'vpRecyView'", VpRecyView.class);
    // Looked up as a plain View first because the same view is both stored as a field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.detail_add_friend, "field 'addFriendLayout' and method 'onViewClick'");
    target.addFriendLayout = Utils.castView(view, R.id.detail_add_friend, "field 'addFriendLayout'", RelativeLayout.class);
    view2131296933 = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another debounced
    // click, so a fast double tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.btnTextTv = Utils.findRequiredViewAsType(source, R.id.btn_text, "field 'btnTextTv'", TextView.class);
    target.addMarkLayout = Utils.findRequiredViewAsType(source, R.id.rl_add_mark, "field 'addMarkLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_friend_side, "field 'friendSideLayout' and method 'onViewClick'");
    target.friendSideLayout = Utils.castView(view, R.id.ll_friend_side, "field 'friendSideLayout'", LinearLayout.class);
    view2131298264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_friend_intro, "field 'friendSignTv' and method 'onViewClick'");
    target.friendSignTv = Utils.castView(view, R.id.detail_friend_intro, "field 'friendSignTv'", TextView.class);
    view2131296944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_complaint, "field 'rl_complaint' and method 'onViewClick'");
    target.rl_complaint = Utils.castView(view, R.id.rl_complaint, "field 'rl_complaint'", RelativeLayout.class);
    view2131299358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This view has no field on the activity; it is found only so its click reaches onViewClick,
    // and it is still required to exist.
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
    PersonalFriendActivity target = this.target;
    // Checked before any clearing so the views and listeners are detached only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping references to its views after unbinding.
    target.headImg = null;
    target.friendNameTv = null;
    target.friendStationTv = null;
    target.friendMsgTv = null;
    target.friendSideTv = null;
    target.indicatorLayout = null;
    target.vpRecyView = null;
    target.addFriendLayout = null;
    target.btnTextTv = null;
    target.addMarkLayout = null;
    target.friendSideLayout = null;
    target.friendSignTv = null;
    target.rl_complaint = null;

    // Removing the listeners also drops the anonymous listeners' hold on the target activity.
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131298264.setOnClickListener(null);
    view2131298264 = null;
    view2131296944.setOnClickListener(null);
    view2131296944 = null;
    view2131299358.setOnClickListener(null);
    view2131299358 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
  }
}
