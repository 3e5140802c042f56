/*
 * Binds the views of SelectIncomeCustomerActivity's layout into its fields through ButterKnife.
 * Taps on the back icon, the back text and the confirm button are routed to the activity's
 * onViewClicked. The two-argument constructor does all lookups and listener wiring, while the
 * one-argument form only supplies the window's decor view as the search root. The three clickable
 * views are also kept here, so that unbind can detach their listeners after it has nulled every
 * field it filled; unbind may run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.otherincome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectIncomeCustomerActivity_ViewBinding implements Unbinder {
  private SelectIncomeCustomerActivity target;

  /**
   * Holds the same view that is assigned to target.ivBack. It is kept separately so that unbind
   * can still remove its listener after the activity field has been nulled.
   */
  private View ivBackView;

  private View tvBackView;

  private View btOkView;

  @UiThread
  public SelectIncomeCustomerActivity_ViewBinding(SelectIncomeCustomerActivity target) {
    // Searching from the decor view covers the whole window, so every required id must be
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectIncomeCustomerActivity_ViewBinding(final SelectIncomeCustomerActivity target,
                                                  View source) {
    this.target = target;

    View view;
    // Each of the three clickable views is fetched once, cast into the field, remembered, and then
    // given a listener. The description string names both the field and the method, so the error
    // raised for a missing id says which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each listener captures the final target and passes the tapped view through, so one
    // onViewClicked method receives taps from all three views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.refreshReceive = Utils.findRequiredViewAsType(source, R.id.refresh_receive, "field 'refreshReceive'", SmartRefreshLayout.class);
    target.tv_big_text = Utils.findRequiredViewAsType(source, R.id.tv_big_text, "field 'tv_big_text'", TextView.class);
    target.ib_index = Utils.findRequiredViewAsType(source, R.id.ib_index, "field 'ib_index'", IndexBar.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'bt_ok' and method 'onViewClicked'");
    target.bt_ok = Utils.castView(view, R.id.bt_ok, "field 'bt_ok'", TextView.class);
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.top_view_layout = Utils.findRequiredViewAsType(source, R.id.top_view_layout, "field 'top_view_layout'", LinearLayout.class);
    target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectIncomeCustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching the fields means any repeated unbind hits the check above
    // instead of nulling everything again.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tv_back = null;
    target.rv_list = null;
    target.refreshReceive = null;
    target.tv_big_text = null;
    target.ib_index = null;
    target.et_search = null;
    target.bt_ok = null;
    target.top_view_layout = null;
    target.iv_menu = null;

    // Removing the listeners breaks the reference that runs from each view's anonymous listener
    // back to the activity captured as target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}
