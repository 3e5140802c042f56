/*
 * Binds SelectClientActivity's eleven view fields by id and sends clicks on bt_ok to
 * onViewClicked. unbind reverses this. Each findRequired call fails, naming the quoted field, if
 * the id is missing or the view has another type, so the layout must contain every one of these
 * views.
 */
package com.melsania.buy.youmaimai.ui.book.salesreturn;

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

public class SelectClientActivity_ViewBinding implements Unbinder {
  private SelectClientActivity target;

  /**
   * Kept separately so that unbind can still remove the click listener after the bt_ok field has
   * been nulled.
   */
  private View btOkView;

  @UiThread
  public SelectClientActivity_ViewBinding(SelectClientActivity target) {
    // Searches the window's decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectClientActivity_ViewBinding(final SelectClientActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.refreshReceive = Utils.findRequiredViewAsType(source, R.id.refresh_receive, "field 'refreshReceive'", SmartRefreshLayout.class);
    target.tv_big_text = Utils.findRequiredViewAsType(source, R.id.tv_big_text, "field 'tv_big_text'", TextView.class);
    target.ib_index = Utils.findRequiredViewAsType(source, R.id.ib_index, "field 'ib_index'", IndexBar.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'bt_ok' and method 'onViewClicked'");
    target.bt_ok = Utils.castView(view, R.id.bt_ok, "field 'bt_ok'", TextView.class);
    btOkView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. A quick double tap therefore calls setResult and finish only once.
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
    SelectClientActivity target = this.target;
    // A second unbind throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listener stops the click handler from keeping the activity reachable after
    // unbinding.
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}
