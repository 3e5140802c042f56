/*
 * Connects a GoodsChangeHouseByDetail2Dialog to its layout. The constructor looks up four views by
 * id and stores them in the dialog's package-visible fields. It then attaches click listeners to
 * left_tv and right_tv, and both forward to the dialog's onViewClick. unbind nulls those fields
 * and detaches the listeners, and can succeed only once per binding.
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

public class GoodsChangeHouseByDetail2Dialog_ViewBinding implements Unbinder {
  private GoodsChangeHouseByDetail2Dialog target;

  /**
   * The button views are kept only so unbind can remove their listeners.
   */
  private View view2131298042;

  private View view2131299268;

  @UiThread
  public GoodsChangeHouseByDetail2Dialog_ViewBinding(GoodsChangeHouseByDetail2Dialog target) {
    // This searches the dialog's decor view, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsChangeHouseByDetail2Dialog_ViewBinding(final GoodsChangeHouseByDetail2Dialog target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails if its id is missing from the layout or the view has a different
    // type.
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsNameTv'", TextView.class);
    target.storeErrorTv = Utils.findRequiredViewAsType(source, R.id.store_error_tv, "field 'storeErrorTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClick'");
    view2131298042 = view;
    // Debouncing drops rapid repeat taps, so a quick double press reaches onViewClick once.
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
    GoodsChangeHouseByDetail2Dialog target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitleTv = null;
    target.recyclerView = null;
    target.goodsNameTv = null;
    target.storeErrorTv = null;

    view2131298042.setOnClickListener(null);
    view2131298042 = null;
    view2131299268.setOnClickListener(null);
    view2131299268 = null;
  }
}
