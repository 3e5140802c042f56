/*
 * Wires a WaybillSignInfoActivity to its layout. The constructor looks up 23 views from a source
 * view and assigns them to the activity's fields. It also attaches click listeners to 14 of them,
 * all forwarding to the activity's single onViewClicked method. Each of those 14 views is also
 * kept in a field of this object so unbind can later detach its listener. unbind may run only
 * once; afterwards the activity's view fields are null and this binding no longer refers to the
 * activity.
 */
package com.melsania.buy.youmaimai.chat.buddywaybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class WaybillSignInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor and cleared by unbind; unbind's null check on it is
   * how a repeated call is detected.
   */
  private WaybillSignInfoActivity target;

  /**
   * Each view field below holds one clickable view found in the constructor, kept only so unbind
   * can remove its listener and drop the reference.
   */
  private View view7f0916fc;

  private View view7f0916fd;

  private View view7f0916f6;

  private View view7f0916f7;

  private View view7f0916ff;

  private View view7f0916fe;

  private View view7f0916f4;

  private View view7f0916f5;

  private View view7f0916f3;

  private View view7f090283;

  private View view7f090309;

  private View view7f090497;

  private View view7f090321;

  private View view7f090322;

  @UiThread
  public WaybillSignInfoActivity_ViewBinding(WaybillSignInfoActivity target) {
    // Activity form: it searches from the window's decor view, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaybillSignInfoActivity_ViewBinding(final WaybillSignInfoActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, holding the raw lookup result between the
    // find, the cast and the listener attachment.
    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text only names the field in that error.
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable views are looked up untyped first, so the same View can be cast into the activity
    // field and also stored here for unbind. The description also names onViewClicked because the
    // listener depends on this view.
    view = Utils.findRequiredView(source, R.id.tv_add_friend, "field 'tv_add_friend' and method 'onViewClicked'");
    target.tv_add_friend = Utils.castView(view, R.id.tv_add_friend, "field 'tv_add_friend'", TextView.class);
    view7f0916fc = view;
    // The debouncing listener suppresses rapid repeated clicks. Every listener in this constructor
    // passes the clicked view itself to target.onViewClicked, so that one method receives clicks
    // from all 14 views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_friend_orange, "field 'tv_add_friend_orange' and method 'onViewClicked'");
    target.tv_add_friend_orange = Utils.castView(view, R.id.tv_add_friend_orange, "field 'tv_add_friend_orange'", TextView.class);
    view7f0916fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_bind, "field 'tv_go_bind' and method 'onViewClicked'");
    target.tv_go_bind = Utils.castView(view, R.id.tv_go_bind, "field 'tv_go_bind'", TextView.class);
    view7f0916f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_bind_orange, "field 'tv_go_bind_orange' and method 'onViewClicked'");
    target.tv_go_bind_orange = Utils.castView(view, R.id.tv_go_bind_orange, "field 'tv_go_bind_orange'", TextView.class);
    view7f0916f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_order, "field 'tv_get_order' and method 'onViewClicked'");
    target.tv_get_order = Utils.castView(view, R.id.tv_get_order, "field 'tv_get_order'", TextView.class);
    view7f0916ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_order_orange, "field 'tv_get_order_orange' and method 'onViewClicked'");
    target.tv_get_order_orange = Utils.castView(view, R.id.tv_get_order_orange, "field 'tv_get_order_orange'", TextView.class);
    view7f0916fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_consigner, "field 'tv_sign_consigner' and method 'onViewClicked'");
    target.tv_sign_consigner = Utils.castView(view, R.id.tv_sign_consigner, "field 'tv_sign_consigner'", TextView.class);
    view7f0916f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_logistics, "field 'tv_sign_logistics' and method 'onViewClicked'");
    target.tv_sign_logistics = Utils.castView(view, R.id.tv_sign_logistics, "field 'tv_sign_logistics'", TextView.class);
    view7f0916f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_addlogistics, "field 'tv_sign_addlogistics' and method 'onViewClicked'");
    target.tv_sign_addlogistics = Utils.castView(view, R.id.tv_sign_addlogistics, "field 'tv_sign_addlogistics'", TextView.class);
    view7f0916f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler take the one-step typed lookup and get no listener field here.
    target.tv_sign_warn = Utils.findRequiredViewAsType(source, R.id.tv_sign_warn, "field 'tv_sign_warn'", TextView.class);
    target.tv_sign_logistics_im = Utils.findRequiredViewAsType(source, R.id.tv_sign_logistics_im, "field 'tv_sign_logistics_im'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok_add, "field 'tv_ok_add' and method 'onViewClicked'");
    target.tv_ok_add = Utils.castView(view, R.id.tv_ok_add, "field 'tv_ok_add'", TextView.class);
    view7f090283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok_noadd, "field 'tv_ok_noadd' and method 'onViewClicked'");
    target.tv_ok_noadd = Utils.castView(view, R.id.tv_ok_noadd, "field 'tv_ok_noadd'", TextView.class);
    view7f090309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tv_no' and method 'onViewClicked'");
    target.tv_no = Utils.castView(view, R.id.tv_no, "field 'tv_no'", TextView.class);
    view7f090497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // In this group, rl_sign_selected, tv_sign_selected, tv_sign_selected_hint and
    // ll_sign_selected_three are display-only, while iv_sign_selected and iv_sign_revocation
    // forward clicks.
    target.rl_sign_selected = Utils.findRequiredViewAsType(source, R.id.rl_sign_selected, "field 'rl_sign_selected'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_sign_selected, "field 'iv_sign_selected' and method 'onViewClicked'");
    target.iv_sign_selected = Utils.castView(view, R.id.iv_sign_selected, "field 'iv_sign_selected'", ImageView.class);
    view7f090321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_sign_selected = Utils.findRequiredViewAsType(source, R.id.tv_sign_selected, "field 'tv_sign_selected'", TextView.class);
    target.tv_sign_selected_hint = Utils.findRequiredViewAsType(source, R.id.tv_sign_selected_hint, "field 'tv_sign_selected_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sign_revocation, "field 'iv_sign_revocation' and method 'onViewClicked'");
    target.iv_sign_revocation = Utils.castView(view, R.id.iv_sign_revocation, "field 'iv_sign_revocation'", ImageView.class);
    view7f090322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_sign_selected_three = Utils.findRequiredViewAsType(source, R.id.ll_sign_selected_three, "field 'll_sign_selected_three'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillSignInfoActivity target = this.target;
    // A second unbind call finds target already null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means the binding object no longer holds the activity, even if
    // the binding itself stays reachable.
    this.target = null;

    // Nulls every view field the constructor assigned, so code in the activity must not use these
    // views after unbinding.
    target.rl_parent = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tv_add_friend = null;
    target.tv_add_friend_orange = null;
    target.tv_go_bind = null;
    target.tv_go_bind_orange = null;
    target.tv_get_order = null;
    target.tv_get_order_orange = null;
    target.tv_sign_consigner = null;
    target.tv_sign_logistics = null;
    target.tv_sign_addlogistics = null;
    target.tv_sign_warn = null;
    target.tv_sign_logistics_im = null;
    target.tv_ok_add = null;
    target.tv_ok_noadd = null;
    target.tv_no = null;
    target.rl_sign_selected = null;
    target.iv_sign_selected = null;
    target.tv_sign_selected = null;
    target.tv_sign_selected_hint = null;
    target.iv_sign_revocation = null;
    target.ll_sign_selected_three = null;

    // Each stored view first has its listener removed, because the anonymous listener captures the
    // activity and would keep it reachable from the view; then the field is dropped.
    view7f0916fc.setOnClickListener(null);
    view7f0916fc = null;
    view7f0916fd.setOnClickListener(null);
    view7f0916fd = null;
    view7f0916f6.setOnClickListener(null);
    view7f0916f6 = null;
    view7f0916f7.setOnClickListener(null);
    view7f0916f7 = null;
    view7f0916ff.setOnClickListener(null);
    view7f0916ff = null;
    view7f0916fe.setOnClickListener(null);
    view7f0916fe = null;
    view7f0916f4.setOnClickListener(null);
    view7f0916f4 = null;
    view7f0916f5.setOnClickListener(null);
    view7f0916f5 = null;
    view7f0916f3.setOnClickListener(null);
    view7f0916f3 = null;
    view7f090283.setOnClickListener(null);
    view7f090283 = null;
    view7f090309.setOnClickListener(null);
    view7f090309 = null;
    view7f090497.setOnClickListener(null);
    view7f090497 = null;
    view7f090321.setOnClickListener(null);
    view7f090321 = null;
    view7f090322.setOnClickListener(null);
    view7f090322 = null;
  }
}
