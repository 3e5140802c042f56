/*
 * Looks up each view the activity needs under a root view, stores it in the activity's fields, and
 * connects the empty-state content text to the activity's onViewClick handler; unbind reverses all
 * of this. The one-argument constructor uses the window's decor view as the root, so the content
 * view must already be set when it runs. A lookup throws at once if an id is missing or has the
 * wrong view type, and unbind may run only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class TagGoodsActivity_ViewBinding implements Unbinder {
  private TagGoodsActivity target;

  /**
   * Keeps the same view that is stored in empty_content_tv, so unbind can remove the click
   * listener attached here.
   */
  private View view2131297020;

  @UiThread
  public TagGoodsActivity_ViewBinding(TagGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagGoodsActivity_ViewBinding(final TagGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.empty_title_tv = Utils.findRequiredViewAsType(source, R.id.empty_title_tv, "field 'empty_title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.empty_content_tv, "field 'empty_content_tv' and method 'onViewClick'");
    target.empty_content_tv = Utils.castView(view, R.id.empty_content_tv, "field 'empty_content_tv'", TextView.class);
    view2131297020 = view;
    // The debouncing listener ignores rapid repeat taps, then passes the clicked view to
    // onViewClick, which can use its id to tell where the click came from.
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
    TagGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call hit the check above and
    // throw.
    this.target = null;

    target.appTitle = null;
    target.recyclerView = null;
    target.searchLayout = null;
    target.searchEdit = null;
    target.ll_empty = null;
    target.empty_title_tv = null;
    target.empty_content_tv = null;

    view2131297020.setOnClickListener(null);
    view2131297020 = null;
  }
}
