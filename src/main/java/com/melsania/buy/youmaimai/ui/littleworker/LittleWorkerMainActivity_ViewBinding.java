/*
 * Looks up the views of LittleWorkerMainActivity by id, stores them in the activity's fields, and
 * routes clicks on four of them to the activity's click method. Every lookup is required, so the
 * constructors must run after the layout is set and fail if any id is missing. unbind reverses
 * this work: it clears the activity's fields and detaches the click listeners, and it may run only
 * once per binding.
 */
package com.melsania.buy.youmaimai.ui.littleworker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LittleWorkerMainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that is how a second unbind is detected.
   */
  private LittleWorkerMainActivity target;

  /**
   * Kept only so that unbind can remove the click listeners attached in the constructor.
   */
  private View tvMenuId;
  private View tvTimeId;
  private View ivHeadportraitId;
  private View tvLittleworkMoneyId;

  @UiThread
  public LittleWorkerMainActivity_ViewBinding(LittleWorkerMainActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LittleWorkerMainActivity_ViewBinding(final LittleWorkerMainActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what ButterKnife puts in its error message when the id is not
    // found.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuId = view;
    // The debouncing listener stops a rapid double tap from reaching click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'click'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    tvTimeId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // The field names do not follow the ids here: iv_headportrait is bound to
    // iv_littlework_touxiang, and tv_Person below is bound to tv_littlework_name.
    view = Utils.findRequiredView(source, R.id.iv_littlework_touxiang, "field 'iv_headportrait' and method 'click'");
    target.iv_headportrait = Utils.castView(view, R.id.iv_littlework_touxiang, "field 'iv_headportrait'", ImageView.class);
    ivHeadportraitId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_Person = Utils.findRequiredViewAsType(source, R.id.tv_littlework_name, "field 'tv_Person'", TextView.class);
    target.tv_littlework_count = Utils.findRequiredViewAsType(source, R.id.tv_littlework_count, "field 'tv_littlework_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_littlework_money, "field 'tv_littlework_money' and method 'click'");
    target.tv_littlework_money = Utils.castView(view, R.id.tv_littlework_money, "field 'tv_littlework_money'", TextView.class);
    tvLittleworkMoneyId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The views from here on get no click handling; only the four views stored in fields get
    // listeners.
    target.btTask = Utils.findRequiredViewAsType(source, R.id.bt_ordertask_task, "field 'btTask'", Button.class);
    target.rl_task = Utils.findRequiredViewAsType(source, R.id.rl_ordertask_task, "field 'rl_task'", RelativeLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rl_data = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rl_data'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LittleWorkerMainActivity target = this.target;
    // Clearing target first makes any later call fail with this exception instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_menu = null;
    target.iv_back = null;
    target.tv_back = null;
    target.rv_list = null;
    target.sr_refresh = null;
    target.tv_time = null;
    target.et_search = null;
    target.iv_headportrait = null;
    target.tv_Person = null;
    target.tv_littlework_count = null;
    target.tv_littlework_money = null;
    target.btTask = null;
    target.rl_task = null;
    target.ll_empty = null;
    target.rl_data = null;

    // The stored views still reference the clickable views, so their listeners can be removed even
    // though the activity's fields are already null.
    tvMenuId.setOnClickListener(null);
    tvMenuId = null;
    tvTimeId.setOnClickListener(null);
    tvTimeId = null;
    ivHeadportraitId.setOnClickListener(null);
    ivHeadportraitId = null;
    tvLittleworkMoneyId.setOnClickListener(null);
    tvLittleworkMoneyId = null;
  }
}
