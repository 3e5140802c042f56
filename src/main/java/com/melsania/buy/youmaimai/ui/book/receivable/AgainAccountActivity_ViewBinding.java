/*
 * Fills AgainAccountActivity's view fields from its layout and sends clicks on the back icon, menu
 * text and upload text to the activity's onViewClicked. The clicked view is passed along, so the
 * handler tells the three apart by id. The constructor does every lookup at once and fails if a
 * required id is absent. unbind then drops the activity, nulls each bound field and removes the
 * three listeners. unbind may run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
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

public class AgainAccountActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields are filled. It is nulled in unbind, and that is how a second
   * unbind is detected.
   */
  private AgainAccountActivity target;

  /**
   * The clickable views are kept here as well as in the activity, so unbind can still reach them
   * after the activity's fields have been nulled.
   */
  private View ivBackView;

  private View tvMenuView;

  private View uploadView;

  @UiThread
  public AgainAccountActivity_ViewBinding(AgainAccountActivity target) {
    // This form searches the whole window's decor view, so the activity's content view must
    // already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgainAccountActivity_ViewBinding(final AgainAccountActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A debouncing listener ignores a rapid second tap, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.sum_tv = Utils.findRequiredViewAsType(source, R.id.sum_tv, "field 'sum_tv'", TextView.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    target.bettom_view_layout = Utils.findRequiredViewAsType(source, R.id.bettom_view_layout, "field 'bettom_view_layout'", RelativeLayout.class);
    target.zhe = Utils.findRequiredViewAsType(source, R.id.zhe, "field 'zhe'", LinearLayout.class);
    target.je_tv = Utils.findRequiredViewAsType(source, R.id.je_tv, "field 'je_tv'", TextView.class);
    // top_xian is bound as a plain View with no cast, so its layout element may be any view type.
    target.top_xian = Utils.findRequiredView(source, R.id.top_xian, "field 'top_xian'");
    target.botton_layout = Utils.findRequiredViewAsType(source, R.id.botton_layout, "field 'botton_layout'", RelativeLayout.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    // All three clickable views share onViewClicked. Adding a clickable view means adding its id
    // to that handler as well.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload, "field 'upload' and method 'onViewClicked'");
    target.upload = Utils.castView(view, R.id.upload, "field 'upload'", TextView.class);
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.v_registerorder_list = Utils.findRequiredViewAsType(source, R.id.v_registerorder_list, "field 'v_registerorder_list'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.checkall = Utils.findRequiredViewAsType(source, R.id.checkall, "field 'checkall'", CheckBox.class);
    // et_search is only bound here. No listener is attached, so any text handling belongs to the
    // activity.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.prGoodsmform = Utils.findRequiredViewAsType(source, R.id.pr_goodsmform, "field 'prGoodsmform'", SmartRefreshLayout.class);
    target.time_pw = Utils.findRequiredViewAsType(source, R.id.time_pw, "field 'time_pw'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgainAccountActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes a repeated call hit the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.sum_tv = null;
    target.rl_parent = null;
    target.bettom_view_layout = null;
    target.zhe = null;
    target.je_tv = null;
    target.top_xian = null;
    target.botton_layout = null;
    target.end_time = null;
    target.start_time = null;
    target.tv_menu = null;
    target.upload = null;
    target.v_registerorder_list = null;
    target.ll_empty = null;
    target.checkall = null;
    target.et_search = null;
    target.prGoodsmform = null;
    target.time_pw = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}
