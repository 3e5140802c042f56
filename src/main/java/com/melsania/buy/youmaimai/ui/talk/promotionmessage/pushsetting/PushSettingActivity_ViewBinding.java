/*
 * Wires a PushSettingActivity to its layout. It looks up four required LinearLayout rows and two
 * TextViews under a root view, stores them in the activity's fields, and sends clicks on all four
 * rows to the activity's single onClick method. The row views are also kept here so that unbind
 * can detach their listeners after the activity's fields are cleared. unbind may be called only
 * once; a second call throws.
 */
package com.melsania.buy.youmaimai.ui.talk.promotionmessage.pushsetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class PushSettingActivity_ViewBinding implements Unbinder {
  private PushSettingActivity target;

  /**
   * Kept apart from the activity's fields because unbind nulls those first and still needs these
   * references to remove the click listeners.
   */
  private View llSubscribeView;

  private View llSubscribeNumView;

  private View llStopProductView;

  private View llStopSupView;

  @UiThread
  public PushSettingActivity_ViewBinding(PushSettingActivity target) {
    // Uses the window's decor view as the search root, so every bound ID must exist somewhere in
    // the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushSettingActivity_ViewBinding(final PushSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent, naming the field and method in its message. The
    // debouncing listener below drops rapid repeat clicks before forwarding to onClick.
    view = Utils.findRequiredView(source, R.id.ll_subscribe, "field 'll_subscribe' and method 'onClick'");
    target.ll_subscribe = Utils.castView(view, R.id.ll_subscribe, "field 'll_subscribe'", LinearLayout.class);
    llSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_subscribe_num, "field 'll_subscribe_num' and method 'onClick'");
    target.ll_subscribe_num = Utils.castView(view, R.id.ll_subscribe_num, "field 'll_subscribe_num'", LinearLayout.class);
    llSubscribeNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stop_product, "field 'll_stop_product' and method 'onClick'");
    target.ll_stop_product = Utils.castView(view, R.id.ll_stop_product, "field 'll_stop_product'", LinearLayout.class);
    llStopProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stop_sup, "field 'll_stop_sup' and method 'onClick'");
    target.ll_stop_sup = Utils.castView(view, R.id.ll_stop_sup, "field 'll_stop_sup'", LinearLayout.class);
    llStopSupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two TextViews get no click handling, so no View reference is kept for them.
    target.tv_subscribe_num = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_num, "field 'tv_subscribe_num'", TextView.class);
    target.tv_subscribe = Utils.findRequiredViewAsType(source, R.id.tv_subscribe, "field 'tv_subscribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushSettingActivity target = this.target;
    // Because target is cleared just below, this guard catches a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_subscribe = null;
    target.ll_subscribe_num = null;
    target.ll_stop_product = null;
    target.ll_stop_sup = null;
    target.tv_subscribe_num = null;
    target.tv_subscribe = null;

    llSubscribeView.setOnClickListener(null);
    llSubscribeView = null;
    llSubscribeNumView.setOnClickListener(null);
    llSubscribeNumView = null;
    llStopProductView.setOnClickListener(null);
    llStopProductView = null;
    llStopSupView.setOnClickListener(null);
    llStopSupView = null;
  }
}
