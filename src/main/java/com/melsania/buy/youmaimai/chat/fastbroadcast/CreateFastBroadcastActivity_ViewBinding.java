/*
 * Connects the views of the broadcast-creation screen to fields of CreateFastBroadcastActivity and
 * sends clicks on seven of those views to the activity's one onViewClicked method. The
 * two-argument constructor looks up each view by id under a source view and casts it to the
 * field's type. For each clickable view it also keeps the view in a view… field and installs a
 * DebouncingOnClickListener. unbind must run once after construction; it nulls the activity fields
 * and detaches every listener, and a second call throws.
 */
package com.melsania.buy.youmaimai.chat.fastbroadcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CreateFastBroadcastActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private CreateFastBroadcastActivity target;

  /**
   * Each view… field holds one clicked view so that unbind can later remove the listener from that
   * exact instance.
   */
  private View view2131301151;

  private View view2131300509;

  private View view2131300518;

  private View view2131297574;

  private View view2131300515;

  private View view2131300516;

  private View view2131297550;

  @UiThread
  public CreateFastBroadcastActivity_ViewBinding(CreateFastBroadcastActivity target) {
    // Uses the whole window's decor view as the lookup root, so it only works after the activity
    // has set its content view; before that the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateFastBroadcastActivity_ViewBinding(final CreateFastBroadcastActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field text when the id is missing or the view
    // has another type, so a layout change fails at binding time rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A clickable view is found once, cast into the activity field and stored in a view field, so
    // the same instance that gets the listener is the one unbind clears.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    view2131301151 = view;
    // DebouncingOnClickListener ignores clicks that follow one another in quick succession, so a
    // double tap does not call onViewClicked twice. The activity tells the sources apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_broadcast_car, "field 'tv_broadcast_car' and method 'onViewClicked'");
    target.tv_broadcast_car = Utils.castView(view, R.id.tv_broadcast_car, "field 'tv_broadcast_car'", TextView.class);
    view2131300509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_broadcast_worker, "field 'tv_broadcast_worker' and method 'onViewClicked'");
    target.tv_broadcast_worker = Utils.castView(view, R.id.tv_broadcast_worker, "field 'tv_broadcast_worker'", TextView.class);
    view2131300518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The content EditText gets no click listener, so it needs no view field and nothing to undo
    // in unbind.
    target.et_broadcast_content = Utils.findRequiredViewAsType(source, R.id.et_broadcast_content, "field 'et_broadcast_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_broadcast_clear, "field 'iv_broadcast_clear' and method 'onViewClicked'");
    target.iv_broadcast_clear = Utils.castView(view, R.id.iv_broadcast_clear, "field 'iv_broadcast_clear'", ImageView.class);
    view2131297574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_broadcast_send, "field 'tv_broadcast_send' and method 'onViewClicked'");
    target.tv_broadcast_send = Utils.castView(view, R.id.tv_broadcast_send, "field 'tv_broadcast_send'", TextView.class);
    view2131300515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The hint layout is bound as a field only, with no listener.
    target.rl_broadcast_hint = Utils.findRequiredViewAsType(source, R.id.rl_broadcast_hint, "field 'rl_broadcast_hint'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_broadcast_template, "field 'tv_broadcast_template' and method 'onViewClicked'");
    target.tv_broadcast_template = Utils.castView(view, R.id.tv_broadcast_template, "field 'tv_broadcast_template'", TextView.class);
    view2131300516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back has no activity field. It is bound only for its click, so view2131297550 is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateFastBroadcastActivity target = this.target;
    // target doubles as the bound flag: it is cleared before anything else, so a second unbind
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tvTitle = null;
    target.tvMenu = null;
    target.tv_broadcast_car = null;
    target.tv_broadcast_worker = null;
    target.et_broadcast_content = null;
    target.iv_broadcast_clear = null;
    target.tv_broadcast_send = null;
    target.rl_broadcast_hint = null;
    target.tv_broadcast_template = null;

    // The anonymous listeners capture target, so removing them stops the views from holding on to
    // the activity.
    view2131301151.setOnClickListener(null);
    view2131301151 = null;
    view2131300509.setOnClickListener(null);
    view2131300509 = null;
    view2131300518.setOnClickListener(null);
    view2131300518 = null;
    view2131297574.setOnClickListener(null);
    view2131297574 = null;
    view2131300515.setOnClickListener(null);
    view2131300515 = null;
    view2131300516.setOnClickListener(null);
    view2131300516 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
  }
}
