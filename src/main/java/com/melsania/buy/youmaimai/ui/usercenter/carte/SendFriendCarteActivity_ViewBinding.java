/*
 * Binds SendFriendCarteActivity's iv_carte and iv_menu fields and sends clicks on iv_carte and
 * ll_talk2 to its click(View) method through ButterKnife's Utils helpers. Both clicked views are
 * kept privately so that unbind() can detach their listeners. unbind() may run only once, because
 * it clears target first.
 */
package com.melsania.buy.youmaimai.ui.usercenter.carte;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class SendFriendCarteActivity_ViewBinding implements Unbinder {
  private SendFriendCarteActivity target;

  private View ivCarteView;

  private View llTalk2View;

  @UiThread
  public SendFriendCarteActivity_ViewBinding(SendFriendCarteActivity target) {
    // The decor view is the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendFriendCarteActivity_ViewBinding(final SendFriendCarteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_carte, "field 'iv_carte' and method 'click'");
    target.iv_carte = Utils.castView(view, R.id.iv_carte, "field 'iv_carte'", ImageView.class);
    ivCarteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    // ll_talk2 has no activity field, so it is only found and remembered for removing its listener
    // later.
    view = Utils.findRequiredView(source, R.id.ll_talk2, "method 'click'");
    llTalk2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendFriendCarteActivity target = this.target;
    // A second unbind() throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_carte = null;
    target.iv_menu = null;

    // Removing the listeners drops the views' references to the activity captured by the anonymous
    // listeners.
    ivCarteView.setOnClickListener(null);
    ivCarteView = null;
    llTalk2View.setOnClickListener(null);
    llTalk2View = null;
  }
}
