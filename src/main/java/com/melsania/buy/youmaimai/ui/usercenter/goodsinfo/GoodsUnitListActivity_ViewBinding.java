/*
 * Binds GoodsUnitListActivity's five view fields by id and wires the add, confirm and back-arrow
 * views to its click method through debouncing listeners. unbind clears those fields and
 * listeners, and it throws if called twice.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsinfo;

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

public class GoodsUnitListActivity_ViewBinding implements Unbinder {
  private GoodsUnitListActivity target;

  /**
   * Only the clicked views are held here, since the activity has no fields for them, so unbind can
   * detach their listeners.
   */
  private View view2131300633;

  private View view2131300209;

  private View view2131300313;

  @UiThread
  public GoodsUnitListActivity_ViewBinding(GoodsUnitListActivity target) {
    // Binds against the activity's decor view, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsUnitListActivity_ViewBinding(final GoodsUnitListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the layout lacks that id or the view is of
    // another type.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.ll_confirm = Utils.findRequiredViewAsType(source, R.id.ll_confirm, "field 'll_confirm'", LinearLayout.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.title_center_text = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'title_center_text'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // tv_add, tv_confirm and title_left_img are click targets only and are never stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'click'");
    view2131300313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
    view2131300633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'click'");
    view2131300209 = view;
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
    GoodsUnitListActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.ll_confirm = null;
    target.ll_search = null;
    target.title_center_text = null;
    target.et_search = null;

    // Removing the listeners drops the references they keep to the activity.
    view2131300313.setOnClickListener(null);
    view2131300313 = null;
    view2131300633.setOnClickListener(null);
    view2131300633 = null;
    view2131300209.setOnClickListener(null);
    view2131300209 = null;
  }
}
