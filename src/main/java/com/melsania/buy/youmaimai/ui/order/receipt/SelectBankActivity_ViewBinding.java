/*
 * Looks up 28 views of SelectBankActivity's layout into its fields and wires seven of them to send
 * clicks to the activity's onViewClicked. These seven are the back icon, the menu text, the bottom
 * confirm text, the info row, a second back icon and two customer texts. Each clickable view is
 * also stored in one of the seven View fields of this binding, because unbind first sets every
 * activity field back to null and then needs those stored references to remove the listeners. Any
 * id missing from the layout, or of the wrong view class, makes the constructor throw. A second
 * unbind throws because target is cleared on the first.
 */
package com.melsania.buy.youmaimai.ui.order.receipt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.myDialog.InputMethodLayout;

import me.crosswall.lib.coverflow.core.PagerContainer;

public class SelectBankActivity_ViewBinding implements Unbinder {
  private SelectBankActivity target;

  /**
   * One field per clickable view. unbind detaches and nulls each of them, so each must be set in
   * the constructor or unbind fails.
   */
  private View view2131296787;

  private View view2131298249;

  private View view2131297395;

  private View view2131297954;

  private View view2131298605;

  private View view2131298661;

  private View view2131298662;

  @UiThread
  public SelectBankActivity_ViewBinding(SelectBankActivity target) {
    // This form searches from the window's decor view, so it needs the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectBankActivity_ViewBinding(final SelectBankActivity target, View source) {
    this.target = target;

    View view;
    // The lookup casts to InputMethodLayout, so the view at rl_parent must be that class or a
    // subclass, or binding throws.
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", InputMethodLayout.class);
    target.iv_alipay_wechat = Utils.findRequiredViewAsType(source, R.id.iv_alipay_wechat, "field 'iv_alipay_wechat'", ImageView.class);
    // findRequiredView is used where a listener follows, because the plain View is needed both for
    // the cast and for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view2131298249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // PagerContainer comes from the coverflow library, and the cast requires the layout to declare
    // that class at pager_container.
    target.container = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'container'", PagerContainer.class);
    target.tvZhaoling = Utils.findRequiredViewAsType(source, R.id.tv_zhaoling, "field 'tvZhaoling'", TextView.class);
    target.tvShouxianjin = Utils.findRequiredViewAsType(source, R.id.tv_shouxianjin, "field 'tvShouxianjin'", TextView.class);
    target.llCash = Utils.findRequiredViewAsType(source, R.id.ll_cash, "field 'llCash'", LinearLayout.class);
    target.tv_account_code = Utils.findRequiredViewAsType(source, R.id.tv_account_code, "field 'tv_account_code'", TextView.class);
    target.tv_account_name = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tv_account_name'", TextView.class);
    target.tv_the_bank = Utils.findRequiredViewAsType(source, R.id.tv_the_bank, "field 'tv_the_bank'", TextView.class);
    target.tv_khh = Utils.findRequiredViewAsType(source, R.id.tv_khh, "field 'tv_khh'", TextView.class);
    // The confirm text joins the others in routing to onViewClicked, so that single method handles
    // all seven sources by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_bottom_confirm, "field 'tv_bottom_confirm' and method 'onViewClicked'");
    target.tv_bottom_confirm = Utils.castView(view, R.id.tv_bottom_confirm, "field 'tv_bottom_confirm'", TextView.class);
    view2131298605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_log = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'tv_log'", TextView.class);
    target.recyclerView_log = Utils.findRequiredViewAsType(source, R.id.recyclerView_log, "field 'recyclerView_log'", RecyclerView.class);
    // A RelativeLayout row is clickable here. The listener is on the whole row, so taps on any of
    // its children that do not consume clicks reach onViewClicked with rl_info.
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'rl_info' and method 'onViewClicked'");
    target.rl_info = Utils.castView(view, R.id.rl_info, "field 'rl_info'", RelativeLayout.class);
    view2131297395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_title_bank = Utils.findRequiredViewAsType(source, R.id.rl_title_bank, "field 'rl_title_bank'", RelativeLayout.class);
    target.rl_title_else = Utils.findRequiredViewAsType(source, R.id.rl_title_else, "field 'rl_title_else'", RelativeLayout.class);
    // A second back icon, separate from iv_back, with its own listener and its own kept View
    // field.
    view = Utils.findRequiredView(source, R.id.iv_back_bank, "field 'iv_back_bank' and method 'onViewClicked'");
    target.iv_back_bank = Utils.castView(view, R.id.iv_back_bank, "field 'iv_back_bank'", ImageView.class);
    view2131297954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_bank, "field 'tv_customer_bank' and method 'onViewClicked'");
    target.tv_customer_bank = Utils.castView(view, R.id.tv_customer_bank, "field 'tv_customer_bank'", TextView.class);
    view2131298661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is named tv_Customerservice while the id is tv_customerservice_bank. The
    // description strings use the field name, so a lookup failure names the field, not the id.
    view = Utils.findRequiredView(source, R.id.tv_customerservice_bank, "field 'tv_Customerservice' and method 'onViewClicked'");
    target.tv_Customerservice = Utils.castView(view, R.id.tv_customerservice_bank, "field 'tv_Customerservice'", TextView.class);
    view2131298662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last six lookups take no clicks and are only stored, so unbind has nothing to detach for
    // them.
    target.ll_details_fk = Utils.findRequiredViewAsType(source, R.id.ll_details_fk, "field 'll_details_fk'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_orderprice = Utils.findRequiredViewAsType(source, R.id.tv_orderprice, "field 'tv_orderprice'", TextView.class);
    target.tv_prefer = Utils.findRequiredViewAsType(source, R.id.tv_prefer, "field 'tv_prefer'", TextView.class);
    target.tv_shifuprice = Utils.findRequiredViewAsType(source, R.id.tv_shifuprice, "field 'tv_shifuprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns any later unbind into the IllegalStateException above.
    this.target = null;

    // Every one of the 28 fields set in the constructor is nulled here, so the activity must not
    // use them after unbinding.
    target.rl_parent = null;
    target.iv_alipay_wechat = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tv_menu = null;
    target.container = null;
    target.tvZhaoling = null;
    target.tvShouxianjin = null;
    target.llCash = null;
    target.tv_account_code = null;
    target.tv_account_name = null;
    target.tv_the_bank = null;
    target.tv_khh = null;
    target.tv_bottom_confirm = null;
    target.tv_log = null;
    target.recyclerView_log = null;
    target.rl_info = null;
    target.rl_title_bank = null;
    target.rl_title_else = null;
    target.iv_back_bank = null;
    target.tv_customer_bank = null;
    target.tv_Customerservice = null;
    target.ll_details_fk = null;
    target.tv_name = null;
    target.tv_num = null;
    target.tv_orderprice = null;
    target.tv_prefer = null;
    target.tv_shifuprice = null;

    // Listeners are removed in a different order than they were added, but each of the seven kept
    // views is detached and nulled exactly once.
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131298249.setOnClickListener(null);
    view2131298249 = null;
    view2131298605.setOnClickListener(null);
    view2131298605 = null;
    view2131297395.setOnClickListener(null);
    view2131297395 = null;
    view2131297954.setOnClickListener(null);
    view2131297954 = null;
    view2131298661.setOnClickListener(null);
    view2131298661 = null;
    view2131298662.setOnClickListener(null);
    view2131298662 = null;
  }
}
