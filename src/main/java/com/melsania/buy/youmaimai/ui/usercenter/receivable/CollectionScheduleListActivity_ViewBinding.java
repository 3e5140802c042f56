/*
 * Binds the views of CollectionScheduleListActivity's layout into that activity's fields and
 * routes four clickable views to its click(View) method. unbind undoes this. Creating it with only
 * the activity uses the window's decor view as the root for lookups. Each required lookup throws
 * if its id is missing or the view has the wrong type, and the message names the field. unbind can
 * run only once: it nulls every bound field, removes the four listeners, and throws on a second
 * call.
 */
package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class CollectionScheduleListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Setting it to null marks the binding as cleared and makes a
   * later unbind call throw.
   */
  private CollectionScheduleListActivity target;

  /**
   * The four clickable views are kept so that unbind can detach their listeners after the activity
   * fields are nulled.
   */
  private View ivBackClickable;
  private View ivMenuClickable;
  private View ivTemporaryAccountClickable;
  private View btNewClickable;

  @UiThread
  public CollectionScheduleListActivity_ViewBinding(CollectionScheduleListActivity target) {
    // Uses the decor view as the root, so any id inside the activity's content view can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionScheduleListActivity_ViewBinding(final CollectionScheduleListActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps because the same view is needed both for the
    // field and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickable = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks. All four clickable views call
    // the same target.click, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // For views that need no listener, lookup and cast are combined into one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'click'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    ivMenuClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.zhe = Utils.findRequiredViewAsType(source, R.id.zhe, "field 'zhe'", LinearLayout.class);
    target.tv_time_title = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tv_time_title'", TextView.class);
    target.tv_account_title = Utils.findRequiredViewAsType(source, R.id.tv_account_title, "field 'tv_account_title'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    // The rv_list field is bound to the id v_registerorder_list. The field name and the id differ,
    // so renaming that id in the layout breaks this lookup.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.v_registerorder_list, "field 'rv_list'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_temporary_account, "field 'iv_temporary_account' and method 'click'");
    target.iv_temporary_account = Utils.castView(view, R.id.iv_temporary_account, "field 'iv_temporary_account'", ImageView.class);
    ivTemporaryAccountClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_new, "field 'bt_new' and method 'click'");
    target.bt_new = Utils.castView(view, R.id.bt_new, "field 'bt_new'", Button.class);
    btNewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rl_new = Utils.findRequiredViewAsType(source, R.id.rl_new, "field 'rl_new'", RelativeLayout.class);
    target.ll_count_price = Utils.findRequiredViewAsType(source, R.id.ll_count_price, "field 'll_count_price'", LinearLayout.class);
    target.tv_hkkh = Utils.findRequiredViewAsType(source, R.id.tv_hkkh, "field 'tv_hkkh'", TextView.class);
    target.tv_skje = Utils.findRequiredViewAsType(source, R.id.tv_skje, "field 'tv_skje'", TextView.class);
    target.tv_hkkh_title = Utils.findRequiredViewAsType(source, R.id.tv_hkkh_title, "field 'tv_hkkh_title'", TextView.class);
    target.tv_skje_title = Utils.findRequiredViewAsType(source, R.id.tv_skje_title, "field 'tv_skje_title'", TextView.class);
    target.bottom_rl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottom_rl'", RelativeLayout.class);
    target.pay_price_tv = Utils.findRequiredViewAsType(source, R.id.pay_price_tv, "field 'pay_price_tv'", TextView.class);
    target.pay_count_tv = Utils.findRequiredViewAsType(source, R.id.pay_count_tv, "field 'pay_count_tv'", TextView.class);
    target.expense_price_tv = Utils.findRequiredViewAsType(source, R.id.expense_price_tv, "field 'expense_price_tv'", TextView.class);
    target.expense_count_tv = Utils.findRequiredViewAsType(source, R.id.expense_count_tv, "field 'expense_count_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionScheduleListActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the activity is released even
    // though the rest of this method only touches its fields through the local copy.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.iv_menu = null;
    target.zhe = null;
    target.tv_time_title = null;
    target.tv_account_title = null;
    target.tv_account = null;
    target.rv_list = null;
    target.ll_empty = null;
    target.iv_temporary_account = null;
    target.bt_new = null;
    target.rl_new = null;
    target.ll_count_price = null;
    target.tv_hkkh = null;
    target.tv_skje = null;
    target.tv_hkkh_title = null;
    target.tv_skje_title = null;
    target.bottom_rl = null;
    target.pay_price_tv = null;
    target.pay_count_tv = null;
    target.expense_price_tv = null;
    target.expense_count_tv = null;

    // The anonymous listeners capture the activity, so removing them from the views stops those
    // views from keeping the activity reachable after unbind.
    ivBackClickable.setOnClickListener(null);
    ivBackClickable = null;
    ivMenuClickable.setOnClickListener(null);
    ivMenuClickable = null;
    ivTemporaryAccountClickable.setOnClickListener(null);
    ivTemporaryAccountClickable = null;
    btNewClickable.setOnClickListener(null);
    btNewClickable = null;
  }
}
