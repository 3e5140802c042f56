/*
 * Wires UploadPrivateActivity to its layout: it fills all nine view fields, routes clicks on the
 * four image views and the confirm view to the activity's click method, and reverses both steps in
 * unbind. A view that is both a field and a click source is looked up once and cast, so the field
 * and the listener refer to the same view. The one-argument constructor binds against the window
 * decor view, so it must run after the content view is set.
 */
package com.melsania.buy.youmaimai.ui.usercenter.carte.uploadprivate;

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

public class UploadPrivateActivity_ViewBinding implements Unbinder {
  private UploadPrivateActivity target;

  /**
   * Each stored view is kept only so unbind can detach its click listener; the five fields match
   * the five views given listeners below.
   */
  private View view2131297590;

  private View view2131297591;

  private View view2131297752;

  private View view2131297753;

  private View view2131300633;

  @UiThread
  public UploadPrivateActivity_ViewBinding(UploadPrivateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadPrivateActivity_ViewBinding(final UploadPrivateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so a layout that drops one
    // of these views makes binding fail as the screen opens.
    view = Utils.findRequiredView(source, R.id.iv_carte, "field 'iv_carte' and method 'click'");
    target.iv_carte = Utils.castView(view, R.id.iv_carte, "field 'iv_carte'", ImageView.class);
    view2131297590 = view;
    // Debouncing drops a tap that arrives while an earlier click is still being handled, so a
    // quick double tap opens only one chooser dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'iv_logo' and method 'click'");
    target.iv_logo = Utils.castView(view, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    view2131297752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_carte = Utils.findRequiredViewAsType(source, R.id.tv_carte, "field 'tv_carte'", TextView.class);
    target.tv_logo1 = Utils.findRequiredViewAsType(source, R.id.tv_logo1, "field 'tv_logo1'", TextView.class);
    target.tv_logo2 = Utils.findRequiredViewAsType(source, R.id.tv_logo2, "field 'tv_logo2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_carte_big, "field 'iv_carte_big' and method 'click'");
    target.iv_carte_big = Utils.castView(view, R.id.iv_carte_big, "field 'iv_carte_big'", ImageView.class);
    view2131297591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logo_big, "field 'iv_logo_big' and method 'click'");
    target.iv_logo_big = Utils.castView(view, R.id.iv_logo_big, "field 'iv_logo_big'", ImageView.class);
    view2131297753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rl_logo = Utils.findRequiredViewAsType(source, R.id.rl_logo, "field 'rl_logo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'click'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view2131300633 = view;
    // For confirm, the same debounce keeps a quick double tap from starting two submissions.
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
    UploadPrivateActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before listeners are detached; after this, every view field of the
    // activity is null.
    target.iv_carte = null;
    target.iv_logo = null;
    target.tv_carte = null;
    target.tv_logo1 = null;
    target.tv_logo2 = null;
    target.iv_carte_big = null;
    target.iv_logo_big = null;
    target.rl_logo = null;
    target.tv_confirm = null;

    view2131297590.setOnClickListener(null);
    view2131297590 = null;
    view2131297752.setOnClickListener(null);
    view2131297752 = null;
    view2131297591.setOnClickListener(null);
    view2131297591 = null;
    view2131297753.setOnClickListener(null);
    view2131297753 = null;
    view2131300633.setOnClickListener(null);
    view2131300633 = null;
  }
}
