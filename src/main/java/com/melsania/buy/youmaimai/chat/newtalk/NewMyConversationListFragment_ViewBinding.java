/*
 * Binds NewMyConversationListFragment to its view tree by finding each needed view by id under the
 * given root and storing it in a fragment field. Twenty-two views also get a debounced click
 * listener that passes the tapped view to the fragment's onViewClicked. Twelve of these clickable
 * views are also fragment fields, while ten are only clickable, so this class keeps its own
 * reference to every clickable view for later cleanup. All binding happens in the constructor.
 * unbind then clears the fragment's fields and the listeners, and it may run only once.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class NewMyConversationListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; a null value marks the bindings as already
   * cleared.
   */
  private NewMyConversationListFragment target;

  /**
   * Each ...View field below keeps the exact view that received a click listener, so unbind can
   * detach it even where the fragment has no field for that view.
   */
  private View rlInfoView;

  private View ivAddView;

  private View rlAddNewfrendView;

  private View llDisConnectView;

  private View tvBossAuthView;

  private View llWorkReminderView;

  private View llImFriendCenterView;

  private View llImQuickBroadcastView;

  private View llImQuickShopView;

  private View llHintPopView;

  private View llHintPop2View;

  private View llHintPop3View;

  private View ivTipsView;

  private View ivSearchView;

  private View llPendOrderView;

  private View llSystemMessageView;

  private View llLogisticsMessageView;

  private View llImCircleView;

  private View llImNewsView;

  private View ivHintDelView;

  private View ivHintDel2View;

  private View ivHintDel3View;

  /**
   * source must be the root of the fragment's inflated layout. Any id missing under it, or present
   * with a different view type, makes the constructor throw with an error that names the field or
   * method from the description string.
   */
  @UiThread
  public NewMyConversationListFragment_ViewBinding(final NewMyConversationListFragment target,
      View source) {
    this.target = target;

    View view;
    // A view that is both a field and clickable is looked up once with findRequiredView and then
    // cast for the field, so the fragment field and the stored listener view are the same object.
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'rl_info' and method 'onViewClicked'");
    target.rl_info = Utils.castView(view, R.id.rl_info, "field 'rl_info'", RelativeLayout.class);
    // Kept separately from target.rl_info because unbind nulls the fragment field before it
    // detaches this listener.
    rlInfoView = view;
    // The debounced handler ignores a second tap that lands right after the first. All 22 handlers
    // pass on only the clicked view, so onViewClicked has to branch on that view to tell the
    // sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no click handling use findRequiredViewAsType, which finds and type-checks in
    // one call.
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ivClearText = Utils.findRequiredViewAsType(source, R.id.ivClearText, "field 'ivClearText'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onViewClicked'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv_list is only bound here; no adapter or layout manager is set on it in this class.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_newfrend, "field 'rl_add_newfrend' and method 'onViewClicked'");
    target.rl_add_newfrend = Utils.castView(view, R.id.rl_add_newfrend, "field 'rl_add_newfrend'", RelativeLayout.class);
    rlAddNewfrendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.tv_empty_2 = Utils.findRequiredViewAsType(source, R.id.tv_empty_2, "field 'tv_empty_2'", TextView.class);
    target.tv_pend_order_message = Utils.findRequiredViewAsType(source, R.id.tv_pend_order_message, "field 'tv_pend_order_message'", TextView.class);
    target.tv_pend_order_message_hint = Utils.findRequiredViewAsType(source, R.id.tv_pend_order_message_hint, "field 'tv_pend_order_message_hint'", TextView.class);
    target.tv_pend_order_time = Utils.findRequiredViewAsType(source, R.id.tv_pend_order_time, "field 'tv_pend_order_time'", TextView.class);
    target.iv_pend_order_client_talk = Utils.findRequiredViewAsType(source, R.id.iv_pend_order_client_talk, "field 'iv_pend_order_client_talk'", ImageView.class);
    target.tv_pending_shop_num = Utils.findRequiredViewAsType(source, R.id.tv_pending_shop_num, "field 'tv_pending_shop_num'", TextView.class);
    // ll_dis_connect is both clickable and kept as a field, so the fragment can react to taps on
    // it and also change it, while tv_dis_connect is a field only.
    view = Utils.findRequiredView(source, R.id.ll_dis_connect, "field 'll_dis_connect' and method 'onViewClicked'");
    target.ll_dis_connect = Utils.castView(view, R.id.ll_dis_connect, "field 'll_dis_connect'", LinearLayout.class);
    llDisConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_dis_connect = Utils.findRequiredViewAsType(source, R.id.tv_dis_connect, "field 'tv_dis_connect'", TextView.class);
    target.tv_work_reminder_message = Utils.findRequiredViewAsType(source, R.id.tv_work_reminder_message, "field 'tv_work_reminder_message'", TextView.class);
    target.tv_system_message_message = Utils.findRequiredViewAsType(source, R.id.tv_system_message_message, "field 'tv_system_message_message'", TextView.class);
    target.tv_newfriend_message = Utils.findRequiredViewAsType(source, R.id.tv_newfriend_message, "field 'tv_newfriend_message'", TextView.class);
    target.tv_system_message_num = Utils.findRequiredViewAsType(source, R.id.tv_system_message_num, "field 'tv_system_message_num'", TextView.class);
    // tv_boss_auth is bound as a TextView; if the layout declares another type there, castView
    // throws during construction.
    view = Utils.findRequiredView(source, R.id.tv_boss_auth, "field 'tv_boss_auth' and method 'onViewClicked'");
    target.tv_boss_auth = Utils.castView(view, R.id.tv_boss_auth, "field 'tv_boss_auth'", TextView.class);
    tvBossAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_work_reminder is cast to RelativeLayout, so the layout must declare that type for this
    // id, or binding fails here.
    view = Utils.findRequiredView(source, R.id.ll_work_reminder, "field 'll_work_reminder' and method 'onViewClicked'");
    target.ll_work_reminder = Utils.castView(view, R.id.ll_work_reminder, "field 'll_work_reminder'", RelativeLayout.class);
    llWorkReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The friend center, quick broadcast and quick shop rows follow the same pattern: each row is
    // clickable and kept as a field, and the text view bound after it is a field only.
    view = Utils.findRequiredView(source, R.id.ll_im_friend_center, "field 'll_im_friend_center' and method 'onViewClicked'");
    target.ll_im_friend_center = Utils.castView(view, R.id.ll_im_friend_center, "field 'll_im_friend_center'", LinearLayout.class);
    llImFriendCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_im_friend_center = Utils.findRequiredViewAsType(source, R.id.tv_im_friend_center, "field 'tv_im_friend_center'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_im_quick_broadcast, "field 'll_im_quick_broadcast' and method 'onViewClicked'");
    target.ll_im_quick_broadcast = Utils.castView(view, R.id.ll_im_quick_broadcast, "field 'll_im_quick_broadcast'", LinearLayout.class);
    llImQuickBroadcastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_im_quick_broadcast = Utils.findRequiredViewAsType(source, R.id.tv_im_quick_broadcast, "field 'tv_im_quick_broadcast'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_im_quick_shop, "field 'll_im_quick_shop' and method 'onViewClicked'");
    target.ll_im_quick_shop = Utils.castView(view, R.id.ll_im_quick_shop, "field 'll_im_quick_shop'", LinearLayout.class);
    llImQuickShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_im_quick_shop = Utils.findRequiredViewAsType(source, R.id.tv_im_quick_shop, "field 'tv_im_quick_shop'", TextView.class);
    target.tv_im_c_time = Utils.findRequiredViewAsType(source, R.id.tv_im_c_time, "field 'tv_im_c_time'", TextView.class);
    target.tv_im_n_time = Utils.findRequiredViewAsType(source, R.id.tv_im_n_time, "field 'tv_im_n_time'", TextView.class);
    // The three hint pop-up rows are bound alike, each as a LinearLayout field with its own
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_hint_pop, "field 'll_hint_pop' and method 'onViewClicked'");
    target.ll_hint_pop = Utils.castView(view, R.id.ll_hint_pop, "field 'll_hint_pop'", LinearLayout.class);
    llHintPopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hint_pop2, "field 'll_hint_pop2' and method 'onViewClicked'");
    target.ll_hint_pop2 = Utils.castView(view, R.id.ll_hint_pop2, "field 'll_hint_pop2'", LinearLayout.class);
    llHintPop2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hint_pop3, "field 'll_hint_pop3' and method 'onViewClicked'");
    target.ll_hint_pop3 = Utils.castView(view, R.id.ll_hint_pop3, "field 'll_hint_pop3'", LinearLayout.class);
    llHintPop3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are clickable only. The fragment gets no field for them and reaches
    // them only through the p0 passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_tips, "method 'onViewClicked'");
    ivTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_pend_order, ll_system_message, ll_logistics_message, ll_im_circle and ll_im_news are
    // handled purely through onViewClicked, so the fragment cannot change these rows through a
    // field.
    view = Utils.findRequiredView(source, R.id.ll_pend_order, "method 'onViewClicked'");
    llPendOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_system_message, "method 'onViewClicked'");
    llSystemMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logistics_message, "method 'onViewClicked'");
    llLogisticsMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_im_circle, "method 'onViewClicked'");
    llImCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_im_news, "method 'onViewClicked'");
    llImNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three iv_hint_del icons share onViewClicked with the ll_hint_pop rows, so the id of p0
    // is the only way to tell a delete tap from a row tap.
    view = Utils.findRequiredView(source, R.id.iv_hint_del, "method 'onViewClicked'");
    ivHintDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hint_del2, "method 'onViewClicked'");
    ivHintDel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last binding. Once the constructor returns, every fragment field assigned above
    // is non-null, because findRequiredView throws instead of returning null.
    view = Utils.findRequiredView(source, R.id.iv_hint_del3, "method 'onViewClicked'");
    ivHintDel3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Detaches this binding from both the fragment and its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before anything else, so a second
    // call fails at this check rather than working on fields that are already null.
    NewMyConversationListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each fragment view field set in the constructor, 35 in all, goes back to null, so any
    // fragment code that runs after this must cope with null views.
    target.rl_info = null;
    target.rl_search = null;
    target.et_search = null;
    target.tv_title = null;
    target.ivClearText = null;
    target.iv_add = null;
    target.rv_list = null;
    target.rl_add_newfrend = null;
    target.ll_empty = null;
    target.tv_empty = null;
    target.tv_empty_2 = null;
    target.tv_pend_order_message = null;
    target.tv_pend_order_message_hint = null;
    target.tv_pend_order_time = null;
    target.iv_pend_order_client_talk = null;
    target.tv_pending_shop_num = null;
    target.ll_dis_connect = null;
    target.tv_dis_connect = null;
    target.tv_work_reminder_message = null;
    target.tv_system_message_message = null;
    target.tv_newfriend_message = null;
    target.tv_system_message_num = null;
    target.tv_boss_auth = null;
    target.ll_work_reminder = null;
    target.ll_im_friend_center = null;
    target.tv_im_friend_center = null;
    target.ll_im_quick_broadcast = null;
    target.tv_im_quick_broadcast = null;
    target.ll_im_quick_shop = null;
    target.tv_im_quick_shop = null;
    target.tv_im_c_time = null;
    target.tv_im_n_time = null;
    target.ll_hint_pop = null;
    target.ll_hint_pop2 = null;
    target.ll_hint_pop3 = null;

    // Listeners are removed through the stored views, not through the fragment's fields, which are
    // null by now; this is why both sets of references were kept.
    rlInfoView.setOnClickListener(null);
    rlInfoView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    rlAddNewfrendView.setOnClickListener(null);
    rlAddNewfrendView = null;
    llDisConnectView.setOnClickListener(null);
    llDisConnectView = null;
    tvBossAuthView.setOnClickListener(null);
    tvBossAuthView = null;
    llWorkReminderView.setOnClickListener(null);
    llWorkReminderView = null;
    llImFriendCenterView.setOnClickListener(null);
    llImFriendCenterView = null;
    llImQuickBroadcastView.setOnClickListener(null);
    llImQuickBroadcastView = null;
    llImQuickShopView.setOnClickListener(null);
    llImQuickShopView = null;
    llHintPopView.setOnClickListener(null);
    llHintPopView = null;
    llHintPop2View.setOnClickListener(null);
    llHintPop2View = null;
    llHintPop3View.setOnClickListener(null);
    llHintPop3View = null;
    // From ivTipsView onward the views are the click-only ones. Without these stored references,
    // their listeners, and the fragment those listeners point to, would stay attached to the
    // layout.
    ivTipsView.setOnClickListener(null);
    ivTipsView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    llPendOrderView.setOnClickListener(null);
    llPendOrderView = null;
    llSystemMessageView.setOnClickListener(null);
    llSystemMessageView = null;
    llLogisticsMessageView.setOnClickListener(null);
    llLogisticsMessageView = null;
    llImCircleView.setOnClickListener(null);
    llImCircleView = null;
    llImNewsView.setOnClickListener(null);
    llImNewsView = null;
    ivHintDelView.setOnClickListener(null);
    ivHintDelView = null;
    ivHintDel2View.setOnClickListener(null);
    ivHintDel2View = null;
    // Every stored view ends up null, so this object no longer refers to the fragment or its
    // layout.
    ivHintDel3View.setOnClickListener(null);
    ivHintDel3View = null;
  }
}
