/*
 * Looks up each annotated view of SelectSpecialGoodsActivity in a root view, assigns it to the
 * matching field and wires the submit button and the title icon to onViewClick through debouncing
 * click listeners. unbind reverses this: it nulls the fields and detaches both listeners, and a
 * second call throws.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectSpecialGoodsActivity_ViewBinding implements Unbinder {
  private SelectSpecialGoodsActivity target;

  /**
   * Keeps the submit button view so unbind can detach its listener.
   */
  private View view2131300056;

  /**
   * Keeps the title icon view so unbind can detach its listener.
   */
  private View view2131300209;

  @UiThread
  public SelectSpecialGoodsActivity_ViewBinding(SelectSpecialGoodsActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSpecialGoodsActivity_ViewBinding(final SelectSpecialGoodsActivity target,
      View source) {
    this.target = target;

    View view;
    target.prGoodsmform = Utils.findRequiredViewAsType(source, R.id.pr_goodsmform, "field 'prGoodsmform'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the textView field and the click handler for submit_btn.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'textView' and method 'onViewClick'");
    target.textView = Utils.castView(view, R.id.submit_btn, "field 'textView'", TextView.class);
    view2131300056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClick'");
    view2131300209 = view;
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
    SelectSpecialGoodsActivity target = this.target;
    // A null target marks bindings already cleared, so a repeated unbind fails fast instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prGoodsmform = null;
    target.recyclerView = null;
    target.textView = null;
    target.searchLayout = null;
    target.searchEdit = null;

    view2131300056.setOnClickListener(null);
    view2131300056 = null;
    view2131300209.setOnClickListener(null);
    view2131300209 = null;
  }
}
