/*
 * Links SelectHouseDialog's three annotated views and its two text buttons to the dialog's layout,
 * and removes those links again in unbind. The one-argument constructor searches the window's
 * decor view, so the content view must already be set when it runs. Both buttons forward to
 * onViewClick, which tells them apart by view id. unbind can run only once.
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

public class SelectHouseDialog_ViewBinding implements Unbinder {
  private SelectHouseDialog target;

  /**
   * The left and right button views are kept so that unbind can detach their listeners.
   */
  private View view2131298042;

  private View view2131299268;

  @UiThread
  public SelectHouseDialog_ViewBinding(SelectHouseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectHouseDialog_ViewBinding(final SelectHouseDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view type does not match, and the quoted
    // text names the member in the error.
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClick'");
    view2131298042 = view;
    // The debouncing listener ignores quick repeat taps, so one confirm reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClick'");
    view2131299268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectHouseDialog target = this.target;
    // A null target means the bindings are already cleared; calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitleTv = null;
    target.recyclerView = null;
    target.goodsNameTv = null;

    view2131298042.setOnClickListener(null);
    view2131298042 = null;
    view2131299268.setOnClickListener(null);
    view2131299268 = null;
  }
}
