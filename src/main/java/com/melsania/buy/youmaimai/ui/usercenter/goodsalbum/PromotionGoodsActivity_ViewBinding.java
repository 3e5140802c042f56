/*
 * Binds PromotionGoodsActivity's views by id from a root view, the window's decor view by default.
 * It also wires debounced clicks on the submit button and the title back image, both forwarding to
 * onViewClick. unbind clears the fields and detaches both listeners, so it must run at most once
 * per binding.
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

public class PromotionGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private PromotionGoodsActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View view2131300209;

  private View view2131300056;

  @UiThread
  public PromotionGoodsActivity_ViewBinding(PromotionGoodsActivity target) {
    // Binds against the whole window, so every id must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionGoodsActivity_ViewBinding(final PromotionGoodsActivity target, View source) {
    this.target = target;

    View view;
    // The Butter Knife findRequired lookups throw if an id is missing or the view has another
    // type, so layout changes must keep these ids and types.
    target.prGoodsmform = Utils.findRequiredViewAsType(source, R.id.pr_goodsmform, "field 'prGoodsmform'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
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
    PromotionGoodsActivity target = this.target;
    // A second unbind throws instead of failing on the cleared view fields.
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
