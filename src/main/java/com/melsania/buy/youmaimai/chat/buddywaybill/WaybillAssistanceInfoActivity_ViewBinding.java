/*
 * Wires the activity to its layout. Each field is looked up by id in the source view, cast to its
 * declared type and stored on the activity, and the clickable views get a debouncing listener that
 * forwards to onViewClicked. Every view given a listener is also kept in a private field here so
 * that unbind can remove the listener later. The constructor must run after the layout is set,
 * because a missing required view throws. unbind may run only once, and afterwards the activity's
 * view fields are null.
 */
package com.melsania.buy.youmaimai.chat.buddywaybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

/**
 * Binds the activity's views and sends clicks on twelve of them to onViewClicked. unbind reverses
 * both steps.
 */
public class WaybillAssistanceInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind clears it and uses its null value to detect a second call.
   */
  private WaybillAssistanceInfoActivity target;

  /**
   * These fields are kept only to clear listeners in unbind. The activity's own fields are nulled
   * first, so these references are the only way to reach the views afterwards.
   */
  private View tvAddFriendView;
  private View tvAddFriendOrangeView;
  private View tvGoBindView;
  private View tvGoBindOrangeView;
  private View tvGetOrderView;
  private View tvGetOrderOrangeView;
  private View tvAssistanceConsignerView;
  private View tvAssistanceAddConsignerView;
  private View tvAssistanceLogisticsView;
  private View tvAssistanceAddLogisticsView;
  private View tvAssistancePeopleView;
  private View tvAssistanceLogisticsImView;

  @UiThread
  public WaybillAssistanceInfoActivity_ViewBinding(WaybillAssistanceInfoActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaybillAssistanceInfoActivity_ViewBinding(final WaybillAssistanceInfoActivity target,
                                                   View source) {
    this.target = target;

    // Reused for each clickable view. The view is found as a plain View first so that the same
    // instance can be cast into the field, stored and given a listener.
    View view;
    // Views without click handling are found and cast in one step. The quoted text names the field
    // in the error if the lookup fails.
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_friend, "field 'tv_add_friend' and method 'onViewClicked'");
    target.tv_add_friend = Utils.castView(view, R.id.tv_add_friend, "field 'tv_add_friend'", TextView.class);
    tvAddFriendView = view;
    // The debouncing listener ignores further clicks on any such listener until a runnable it
    // posts to the main thread has run. Each listener captures the final target and passes on the
    // clicked view, whose id picks the branch in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_friend_orange, "field 'tv_add_friend_orange' and method 'onViewClicked'");
    target.tv_add_friend_orange = Utils.castView(view, R.id.tv_add_friend_orange, "field 'tv_add_friend_orange'", TextView.class);
    tvAddFriendOrangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_go_bind is the one listener whose click reaches an action before the activity's data has
    // loaded.
    view = Utils.findRequiredView(source, R.id.tv_go_bind, "field 'tv_go_bind' and method 'onViewClicked'");
    target.tv_go_bind = Utils.castView(view, R.id.tv_go_bind, "field 'tv_go_bind'", TextView.class);
    tvGoBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_bind_orange, "field 'tv_go_bind_orange' and method 'onViewClicked'");
    target.tv_go_bind_orange = Utils.castView(view, R.id.tv_go_bind_orange, "field 'tv_go_bind_orange'", TextView.class);
    tvGoBindOrangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_order, "field 'tv_get_order' and method 'onViewClicked'");
    target.tv_get_order = Utils.castView(view, R.id.tv_get_order, "field 'tv_get_order'", TextView.class);
    tvGetOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_order_orange, "field 'tv_get_order_orange' and method 'onViewClicked'");
    target.tv_get_order_orange = Utils.castView(view, R.id.tv_get_order_orange, "field 'tv_get_order_orange'", TextView.class);
    tvGetOrderOrangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The name labels are clickable too and forward to onViewClicked the same way the buttons do.
    view = Utils.findRequiredView(source, R.id.tv_assistance_consigner, "field 'tv_assistance_consigner' and method 'onViewClicked'");
    target.tv_assistance_consigner = Utils.castView(view, R.id.tv_assistance_consigner, "field 'tv_assistance_consigner'", TextView.class);
    tvAssistanceConsignerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_assistance_addconsigner, "field 'tv_assistance_addconsigner' and method 'onViewClicked'");
    target.tv_assistance_addconsigner = Utils.castView(view, R.id.tv_assistance_addconsigner, "field 'tv_assistance_addconsigner'", TextView.class);
    tvAssistanceAddConsignerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_assistance_logistics, "field 'tv_assistance_logistics' and method 'onViewClicked'");
    target.tv_assistance_logistics = Utils.castView(view, R.id.tv_assistance_logistics, "field 'tv_assistance_logistics'", TextView.class);
    tvAssistanceLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_assistance_addlogistics, "field 'tv_assistance_addlogistics' and method 'onViewClicked'");
    target.tv_assistance_addlogistics = Utils.castView(view, R.id.tv_assistance_addlogistics, "field 'tv_assistance_addlogistics'", TextView.class);
    tvAssistanceAddLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_assistance_people, "field 'tv_assistance_people' and method 'onViewClicked'");
    target.tv_assistance_people = Utils.castView(view, R.id.tv_assistance_people, "field 'tv_assistance_people'", TextView.class);
    tvAssistancePeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The consigner icon is bound with no listener, so no field here stores it, and unbind only
    // nulls it on the activity.
    target.tv_assistance_consigner_im = Utils.findRequiredViewAsType(source, R.id.tv_assistance_consigner_im, "field 'tv_assistance_consigner_im'", ImageView.class);
    // The logistics icon, unlike the consigner icon, does get a listener.
    view = Utils.findRequiredView(source, R.id.tv_assistance_logistics_im, "field 'tv_assistance_logistics_im' and method 'onViewClicked'");
    target.tv_assistance_logistics_im = Utils.castView(view, R.id.tv_assistance_logistics_im, "field 'tv_assistance_logistics_im'", ImageView.class);
    tvAssistanceLogisticsImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before clearing the field lets the rest of the method null the
    // activity's fields, while a second call fails at once with IllegalStateException.
    WaybillAssistanceInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields hold no views, which drops its references to the
    // layout.
    target.rl_parent = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tv_add_friend = null;
    target.tv_add_friend_orange = null;
    target.tv_go_bind = null;
    target.tv_go_bind_orange = null;
    target.tv_get_order = null;
    target.tv_get_order_orange = null;
    target.tv_assistance_consigner = null;
    target.tv_assistance_addconsigner = null;
    target.tv_assistance_logistics = null;
    target.tv_assistance_addlogistics = null;
    target.tv_assistance_people = null;
    target.tv_assistance_consigner_im = null;
    target.tv_assistance_logistics_im = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the activity. Each field is then nulled so that this object holds no view either.
    tvAddFriendView.setOnClickListener(null);
    tvAddFriendView = null;
    tvAddFriendOrangeView.setOnClickListener(null);
    tvAddFriendOrangeView = null;
    tvGoBindView.setOnClickListener(null);
    tvGoBindView = null;
    tvGoBindOrangeView.setOnClickListener(null);
    tvGoBindOrangeView = null;
    tvGetOrderView.setOnClickListener(null);
    tvGetOrderView = null;
    tvGetOrderOrangeView.setOnClickListener(null);
    tvGetOrderOrangeView = null;
    tvAssistanceConsignerView.setOnClickListener(null);
    tvAssistanceConsignerView = null;
    tvAssistanceAddConsignerView.setOnClickListener(null);
    tvAssistanceAddConsignerView = null;
    tvAssistanceLogisticsView.setOnClickListener(null);
    tvAssistanceLogisticsView = null;
    tvAssistanceAddLogisticsView.setOnClickListener(null);
    tvAssistanceAddLogisticsView = null;
    tvAssistancePeopleView.setOnClickListener(null);
    tvAssistancePeopleView = null;
    tvAssistanceLogisticsImView.setOnClickListener(null);
    tvAssistanceLogisticsImView = null;
  }
}
