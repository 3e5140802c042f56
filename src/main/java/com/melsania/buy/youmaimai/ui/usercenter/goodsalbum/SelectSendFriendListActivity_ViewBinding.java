/*
 * Assigns the activity's bound fields from views looked up by id in a source view. Clicks on
 * appTitle and rl_bottom are forwarded to the activity's click(View) through
 * DebouncingOnClickListener. Those two clickable views are kept in fields so unbind can detach
 * their listeners. unbind then nulls every bound field and can run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectSendFriendListActivity_ViewBinding implements Unbinder {
  private SelectSendFriendListActivity target;

  /**
   * Holds the appTitle view so unbind can remove its click listener.
   */
  private View view2131296367;

  /**
   * Holds the rl_bottom view for the same reason.
   */
  private View view2131299310;

  @UiThread
  public SelectSendFriendListActivity_ViewBinding(SelectSendFriendListActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be inflated
    // when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSendFriendListActivity_ViewBinding(final SelectSendFriendListActivity target,
      View source) {
    this.target = target;

    View view;
    // The Required lookups throw when the id is missing from the layout or the view has a
    // different type; the quoted description names the field in that error.
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    // The description names both the field and the click method, because this view serves both.
    view = Utils.findRequiredView(source, R.id.appTitle, "field 'appTitle' and method 'click'");
    target.appTitle = Utils.castView(view, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.tv_sale_credit = Utils.findRequiredViewAsType(source, R.id.tv_sale_credit, "field 'tv_sale_credit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rl_bottom' and method 'click'");
    target.rl_bottom = Utils.castView(view, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    view2131299310 = view;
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
    SelectSendFriendListActivity target = this.target;
    // A second unbind fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.searchEdit = null;
    target.appTitle = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.ll_empty = null;
    target.tv_empty = null;
    target.tv_sale_credit = null;
    target.rl_bottom = null;

    // Detaching the listeners stops later clicks from reaching a released activity.
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131299310.setOnClickListener(null);
    view2131299310 = null;
  }
}
