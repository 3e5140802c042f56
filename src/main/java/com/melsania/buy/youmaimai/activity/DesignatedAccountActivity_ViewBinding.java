/*
 * Connects DesignatedAccountActivity's annotated fields to views found under a root view, and
 * routes clicks on the back button and the three account rows to its onViewClicked. Each clickable
 * view is also kept in a field here, so unbind can detach its listener after clearing the target's
 * view fields.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class DesignatedAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private DesignatedAccountActivity target;

  /**
   * This and the next three fields keep the clickable views so unbind can remove their listeners.
   */
  private View view2131297450;

  private View view2131297924;

  private View view2131297930;

  private View view2131297939;

  @UiThread
  public DesignatedAccountActivity_ViewBinding(DesignatedAccountActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesignatedAccountActivity_ViewBinding(final DesignatedAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under the root, and the description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131297450 = view;
    // DebouncingOnClickListener ignores further clicks on any view using it until its re-enable
    // task, posted on the first click, has run. The accepted click goes to the activity's single
    // handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_Aipay = Utils.findRequiredViewAsType(source, R.id.tv_aipay_designatedaccount, "field 'tv_Aipay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lint_aipay_designatedaccount, "field 'lint_Aipay' and method 'onViewClicked'");
    target.lint_Aipay = Utils.castView(view, R.id.lint_aipay_designatedaccount, "field 'lint_Aipay'", LinearLayout.class);
    view2131297924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_Wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat_designatedaccount, "field 'tv_Wechat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lint_wechat_designatedaccount, "field 'lint_Wechat' and method 'onViewClicked'");
    target.lint_Wechat = Utils.castView(view, R.id.lint_wechat_designatedaccount, "field 'lint_Wechat'", LinearLayout.class);
    view2131297939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_Banknaccount = Utils.findRequiredViewAsType(source, R.id.tv_banknaccount_designatedaccount, "field 'tv_Banknaccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lint_banknaccount_designatedaccount, "field 'lint_Banknaccount' and method 'onViewClicked'");
    target.lint_Banknaccount = Utils.castView(view, R.id.lint_banknaccount_designatedaccount, "field 'lint_Banknaccount'", LinearLayout.class);
    view2131297930 = view;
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
    DesignatedAccountActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_Aipay = null;
    target.lint_Aipay = null;
    target.tv_Wechat = null;
    target.lint_Wechat = null;
    target.tv_Banknaccount = null;
    target.lint_Banknaccount = null;

    // Detaching the listeners means the views no longer hold the activity through these click
    // handlers.
    view2131297450.setOnClickListener(null);
    view2131297450 = null;
    view2131297924.setOnClickListener(null);
    view2131297924 = null;
    view2131297939.setOnClickListener(null);
    view2131297939 = null;
    view2131297930.setOnClickListener(null);
    view2131297930 = null;
  }
}
