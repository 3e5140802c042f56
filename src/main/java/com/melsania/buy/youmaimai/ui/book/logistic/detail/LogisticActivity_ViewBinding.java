/*
 * Connects LogisticActivity to its layout. Seven text views are looked up and stored in the
 * activity's fields. The group, waybill and accounts-payable rows each get a listener that
 * forwards the tap to onViewClick, which tells them apart by view id. unbind clears those fields
 * and detaches the three listeners.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class LogisticActivity_ViewBinding implements Unbinder {
  private LogisticActivity target;

  /**
   * The three row views are kept only here, because the activity has no fields for them; unbind
   * needs them to remove the listeners.
   */
  private View rlGroupView;
  private View rlWaybillView;
  private View rlAccountsPayableView;

  @UiThread
  public LogisticActivity_ViewBinding(LogisticActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticActivity_ViewBinding(final LogisticActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the layout lacks that id or the view is not a
    // TextView, and the error message names the quoted field.
    target.headTextTv = Utils.findRequiredViewAsType(source, R.id.detail_head_text, "field 'headTextTv'", TextView.class);
    target.friendNameTv = Utils.findRequiredViewAsType(source, R.id.detail_friend_name, "field 'friendNameTv'", TextView.class);
    target.friendAddressTv = Utils.findRequiredViewAsType(source, R.id.friend_address, "field 'friendAddressTv'", TextView.class);
    target.friendIntroTv = Utils.findRequiredViewAsType(source, R.id.detail_friend_intro, "field 'friendIntroTv'", TextView.class);
    target.businessAddressTv = Utils.findRequiredViewAsType(source, R.id.detail_business_address, "field 'businessAddressTv'", TextView.class);
    target.groupNumTv = Utils.findRequiredViewAsType(source, R.id.friend_group_num, "field 'groupNumTv'", TextView.class);
    target.tvAccountsPayable = Utils.findRequiredViewAsType(source, R.id.tv_accounts_payable, "field 'tvAccountsPayable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_group, "method 'onViewClick'");
    rlGroupView = view;
    // The debouncing listener drops taps that follow too quickly, so a double tap does not open
    // the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_waybill, "method 'onViewClick'");
    rlWaybillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_accounts_payable, "method 'onViewClick'");
    rlAccountsPayableView = view;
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
    LogisticActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headTextTv = null;
    target.friendNameTv = null;
    target.friendAddressTv = null;
    target.friendIntroTv = null;
    target.businessAddressTv = null;
    target.groupNumTv = null;
    target.tvAccountsPayable = null;

    rlGroupView.setOnClickListener(null);
    rlGroupView = null;
    rlWaybillView.setOnClickListener(null);
    rlWaybillView = null;
    rlAccountsPayableView.setOnClickListener(null);
    rlAccountsPayableView = null;
  }
}
