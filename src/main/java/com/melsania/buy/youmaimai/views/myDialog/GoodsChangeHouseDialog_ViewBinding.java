/*
 * Connects GoodsChangeHouseDialog's annotated fields and click handler to its layout through
 * ButterKnife. The constructor finds the title, list, goods name and error views by id and wires
 * left_tv and right_tv to onViewClick through debouncing listeners; unbind releases them again.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class GoodsChangeHouseDialog_ViewBinding implements Unbinder {
  private GoodsChangeHouseDialog target;

  private View view2131298042;

  private View view2131299268;

  @UiThread
  public GoodsChangeHouseDialog_ViewBinding(GoodsChangeHouseDialog target) {
    // Searches from the dialog's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsChangeHouseDialog_ViewBinding(final GoodsChangeHouseDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field when the id is missing or the
    // view has another type.
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsNameTv'", TextView.class);
    target.storeErrorTv = Utils.findRequiredViewAsType(source, R.id.store_error_tv, "field 'storeErrorTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClick'");
    view2131298042 = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread has handled the first,
    // so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClick'");
    view2131299268 = view;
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
    GoodsChangeHouseDialog target = this.target;
    // A second call throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitleTv = null;
    target.recyclerView = null;
    target.goodsNameTv = null;
    target.storeErrorTv = null;

    // Removing the listeners drops their references to the dialog before the stored views are
    // released.
    view2131298042.setOnClickListener(null);
    view2131298042 = null;
    view2131299268.setOnClickListener(null);
    view2131299268 = null;
  }
}
