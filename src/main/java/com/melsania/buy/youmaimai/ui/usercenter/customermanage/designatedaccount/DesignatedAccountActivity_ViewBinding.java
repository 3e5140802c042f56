/*
 * Connects DesignatedAccountActivity's annotated fields to views in its layout and sends clicks on
 * the back button and the three account rows to onViewClicked. Each lookup through Utils fails
 * when an id is absent, so the constructor works only once the layout has been set. The four
 * clickable views are kept in fields, so unbind can detach their listeners after clearing every
 * bound field on the activity. Calling unbind a second time throws.
 */
package com.melsania.buy.youmaimai.ui.usercenter.customermanage.designatedaccount;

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
  private DesignatedAccountActivity target;

  private View ivBackView;
  /**
   * Row views are held so that unbind can remove their click listeners.
   */
  private View lintAipayView;
  private View lintWechatView;
  private View lintBanknaccountView;

  @UiThread
  public DesignatedAccountActivity_ViewBinding(DesignatedAccountActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesignatedAccountActivity_ViewBinding(final DesignatedAccountActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // A click that comes right after an accepted one is dropped, so a quick double tap opens only
    // one detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Count labels have no handler, so they are only found and cast.
    target.tv_Aipay = Utils.findRequiredViewAsType(source, R.id.tv_aipay_designatedaccount, "field 'tv_Aipay'", TextView.class);
    // Each row is bound to a field and also to onViewClicked, which tells the rows apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.lint_aipay_designatedaccount, "field 'lint_Aipay' and method 'onViewClicked'");
    target.lint_Aipay = Utils.castView(view, R.id.lint_aipay_designatedaccount, "field 'lint_Aipay'", LinearLayout.class);
    lintAipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Wechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat_designatedaccount, "field 'tv_Wechat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lint_wechat_designatedaccount, "field 'lint_Wechat' and method 'onViewClicked'");
    target.lint_Wechat = Utils.castView(view, R.id.lint_wechat_designatedaccount, "field 'lint_Wechat'", LinearLayout.class);
    lintWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Banknaccount = Utils.findRequiredViewAsType(source, R.id.tv_banknaccount_designatedaccount, "field 'tv_Banknaccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lint_banknaccount_designatedaccount, "field 'lint_Banknaccount' and method 'onViewClicked'");
    target.lint_Banknaccount = Utils.castView(view, R.id.lint_banknaccount_designatedaccount, "field 'lint_Banknaccount'", LinearLayout.class);
    lintBanknaccountView = view;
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
    DesignatedAccountActivity target = this.target;
    // Setting target to null before the rest of the cleanup means a repeat call fails at this
    // check.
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

    // Removing the listeners drops the anonymous listeners, which reference the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    lintAipayView.setOnClickListener(null);
    lintAipayView = null;
    lintWechatView.setOnClickListener(null);
    lintWechatView = null;
    lintBanknaccountView.setOnClickListener(null);
    lintBanknaccountView = null;
  }
}
