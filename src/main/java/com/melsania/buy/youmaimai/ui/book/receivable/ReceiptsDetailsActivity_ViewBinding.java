/*
 * Binds ReceiptsDetailsActivity's views from a layout root into the activity's fields and sends
 * the clicks of eleven views to its onViewClick method. The constructor looks up each view by
 * resource id, checks its type and stores it on the target. For clickable views it also adds a
 * DebouncingOnClickListener and keeps the view in a private field. unbind reverses this: it nulls
 * the target's fields, then uses the kept views to detach every listener the constructor added.
 * The constructor must run on the UI thread after the layout is in place, and unbind may run only
 * once.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.ScrollView.myTopScrollView;

public class ReceiptsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and relies on that null to
   * detect a second call.
   */
  private ReceiptsDetailsActivity target;

  /**
   * Holds the iv_menu view so unbind can remove its click listener; the other private View fields
   * that the constructor assigns follow the same pattern.
   */
  private View view7f09106d;

  private View view7f0903d0;

  private View view7f090431;

  private View view7f09042a;

  private View view7f090374;

  private View view7f090506;

  private View view7f090267;

  private View view7f09050f;

  private View view7f090dc9;

  private View view7f090c7e;

  private View view7f090bd9;

  private View view7f090614;

  @UiThread
  public ReceiptsDetailsActivity_ViewBinding(ReceiptsDetailsActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity window;
    // the content view must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptsDetailsActivity_ViewBinding(final ReceiptsDetailsActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a target field and a click listener,
    // or only a listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // absent under source, and the type check fails the same way for a view of another class. No
    // binding here is optional, so one missing view stops the whole bind.
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view is fetched untyped first so the same instance can be cast into the field, stored
    // for unbind and given a listener; the quoted string only feeds the error message.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClick'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    view7f09106d = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread has
    // run, so a quick double tap reaches onViewClick once. The anonymous class captures target,
    // which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_receive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tv_receive'", TextView.class);
    target.tv_ssje_title = Utils.findRequiredViewAsType(source, R.id.tv_ssje_title, "field 'tv_ssje_title'", TextView.class);
    target.tv_ssje_unit = Utils.findRequiredViewAsType(source, R.id.tv_ssje_unit, "field 'tv_ssje_unit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_ssje, "field 'et_ssje' and method 'onViewClick'");
    // The cast checks only against TextView, so any TextView subclass such as EditText passes, and
    // the field receives it typed as TextView.
    target.et_ssje = Utils.castView(view, R.id.et_ssje, "field 'et_ssje'", TextView.class);
    view7f0903d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_yhje_title = Utils.findRequiredViewAsType(source, R.id.tv_yhje_title, "field 'tv_yhje_title'", TextView.class);
    target.tv_yhje_unit = Utils.findRequiredViewAsType(source, R.id.tv_yhje_unit, "field 'tv_yhje_unit'", TextView.class);
    // The layout id et_yhje feeds the field yhje; lookups go by id, so the field name need not
    // match it.
    view = Utils.findRequiredView(source, R.id.et_yhje, "field 'yhje' and method 'onViewClick'");
    target.yhje = Utils.castView(view, R.id.et_yhje, "field 'yhje'", TextView.class);
    view7f090431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.djbh = Utils.findRequiredViewAsType(source, R.id.djbh, "field 'djbh'", TextView.class);
    target.skxx = Utils.findRequiredViewAsType(source, R.id.skxx, "field 'skxx'", TextView.class);
    target.djrq = Utils.findRequiredViewAsType(source, R.id.djrq, "field 'djrq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wldw, "field 'wldw' and method 'onViewClick'");
    target.wldw = Utils.castView(view, R.id.wldw, "field 'wldw'", TextView.class);
    view7f09042a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.et_car_no = Utils.findRequiredViewAsType(source, R.id.et_car_no, "field 'et_car_no'", EditText.class);
    // Typed as the app's own myTopScrollView, so the view under this id must be that class or a
    // subclass for the type check to pass.
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.MyScrollView, "field 'myScrollView'", myTopScrollView.class);
    // The field title_xian takes the view whose id is xuanfu.
    target.title_xian = Utils.findRequiredViewAsType(source, R.id.xuanfu, "field 'title_xian'", LinearLayout.class);
    target.djbh_layout = Utils.findRequiredViewAsType(source, R.id.djbh_layout, "field 'djbh_layout'", RelativeLayout.class);
    target.tv_money_info = Utils.findRequiredViewAsType(source, R.id.tv_money_info, "field 'tv_money_info'", TextView.class);
    target.tv_money_time = Utils.findRequiredViewAsType(source, R.id.tv_money_time, "field 'tv_money_time'", TextView.class);
    target.tv_adjs_title = Utils.findRequiredViewAsType(source, R.id.tv_adjs_title, "field 'tv_adjs_title'", TextView.class);
    target.tv_adjs = Utils.findRequiredViewAsType(source, R.id.tv_adjs, "field 'tv_adjs'", TextView.class);
    target.tv_adjs_title2 = Utils.findRequiredViewAsType(source, R.id.tv_adjs_title2, "field 'tv_adjs_title2'", TextView.class);
    target.tv_money_people = Utils.findRequiredViewAsType(source, R.id.tv_money_people, "field 'tv_money_people'", TextView.class);
    target.skr = Utils.findRequiredViewAsType(source, R.id.skr, "field 'skr'", TextView.class);
    target.tv_skxx_title = Utils.findRequiredViewAsType(source, R.id.tv_skxx_title, "field 'tv_skxx_title'", TextView.class);
    target.rl_skje = Utils.findRequiredViewAsType(source, R.id.rl_skje, "field 'rl_skje'", RelativeLayout.class);
    target.tv_skje_title = Utils.findRequiredViewAsType(source, R.id.tv_skje_title, "field 'tv_skje_title'", TextView.class);
    target.tv_name_title = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tv_name_title'", TextView.class);
    target.skje = Utils.findRequiredViewAsType(source, R.id.skje, "field 'skje'", TextView.class);
    target.ll_details_new = Utils.findRequiredViewAsType(source, R.id.ll_details_new, "field 'll_details_new'", LinearLayout.class);
    target.ll_details = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'll_details'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_posting, "field 'tv_posting' and method 'onViewClick'");
    target.tv_posting = Utils.castView(view, R.id.tv_posting, "field 'tv_posting'", TextView.class);
    view7f090506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tv_invite' and method 'onViewClick'");
    target.tv_invite = Utils.castView(view, R.id.tv_invite, "field 'tv_invite'", TextView.class);
    view7f090267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rv_client_talk_detail = Utils.findRequiredViewAsType(source, R.id.rv_client_talk_detail, "field 'rv_client_talk_detail'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_client_talk_detail, "field 'bt_client_talk_detail' and method 'onViewClick'");
    target.bt_client_talk_detail = Utils.castView(view, R.id.bt_client_talk_detail, "field 'bt_client_talk_detail'", Button.class);
    view7f09050f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_account_title = Utils.findRequiredViewAsType(source, R.id.tv_account_title, "field 'tv_account_title'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_show_share, "field 'iv_show_share' and method 'onViewClick'");
    target.iv_show_share = Utils.castView(view, R.id.iv_show_share, "field 'iv_show_share'", ImageView.class);
    view7f090dc9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // bt_del_state gets a field but no listener, so this binding sends none of its clicks to
    // onViewClick.
    target.bt_del_state = Utils.findRequiredViewAsType(source, R.id.bt_del_state, "field 'bt_del_state'", Button.class);
    // From here on the views get a listener but no target field; the private View field is the
    // only reference kept, and only unbind uses it.
    view = Utils.findRequiredView(source, R.id.rl_djrq, "method 'onViewClick'");
    view7f090c7e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_adjs, "method 'onViewClick'");
    view7f090bd9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // onViewClick receives the clicked view as p0, so this one method serves all eleven clickable
    // views.
    view = Utils.findRequiredView(source, R.id.iv_order_im, "method 'onViewClick'");
    view7f090614 = view;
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
    // The target is read into a local and the field is cleared before any other work, so a second
    // unbind throws instead of clearing twice.
    ReceiptsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views; activity code that reads
    // these fields after unbind sees null.
    target.rl_parent = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.iv_menu = null;
    target.tv_receive = null;
    target.tv_ssje_title = null;
    target.tv_ssje_unit = null;
    target.et_ssje = null;
    target.tv_yhje_title = null;
    target.tv_yhje_unit = null;
    target.yhje = null;
    target.djbh = null;
    target.skxx = null;
    target.djrq = null;
    target.wldw = null;
    target.et_car_no = null;
    target.myScrollView = null;
    target.title_xian = null;
    target.djbh_layout = null;
    target.tv_money_info = null;
    target.tv_money_time = null;
    target.tv_adjs_title = null;
    target.tv_adjs = null;
    target.tv_adjs_title2 = null;
    target.tv_money_people = null;
    target.skr = null;
    target.tv_skxx_title = null;
    target.rl_skje = null;
    target.tv_skje_title = null;
    target.tv_name_title = null;
    target.skje = null;
    target.ll_details_new = null;
    target.ll_details = null;
    target.tv_posting = null;
    target.tv_invite = null;
    target.rv_client_talk_detail = null;
    target.bt_client_talk_detail = null;
    target.tv_account_title = null;
    target.tv_account = null;
    target.iv_show_share = null;
    target.bt_del_state = null;

    // Listeners are removed through the kept views because three of them have no target field and
    // the rest were just nulled. Each anonymous listener holds target, so leaving one attached
    // would keep the activity reachable from its view.
    view7f09106d.setOnClickListener(null);
    view7f09106d = null;
    view7f0903d0.setOnClickListener(null);
    view7f0903d0 = null;
    view7f090431.setOnClickListener(null);
    view7f090431 = null;
    view7f09042a.setOnClickListener(null);
    view7f09042a = null;
    view7f090506.setOnClickListener(null);
    view7f090506 = null;
    view7f090267.setOnClickListener(null);
    view7f090267 = null;
    view7f09050f.setOnClickListener(null);
    view7f09050f = null;
    view7f090dc9.setOnClickListener(null);
    view7f090dc9 = null;
    view7f090c7e.setOnClickListener(null);
    view7f090c7e = null;
    view7f090bd9.setOnClickListener(null);
    view7f090bd9 = null;
    view7f090614.setOnClickListener(null);
    view7f090614 = null;
  }
}
