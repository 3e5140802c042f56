/*
 * Looks up VirtualGoodsDialog's list and two text views in its layout and stores them in the
 * dialog's fields. Taps on right_tv go to the dialog's onViewClick through a debounced listener.
 * Only right_tv is kept here, because it is the one view whose listener unbind must remove; unbind
 * also nulls the three fields and throws if the binding was already cleared.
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

public class VirtualGoodsDialog_ViewBinding implements Unbinder {
  private VirtualGoodsDialog target;

  private View rightTvView;

  @UiThread
  public VirtualGoodsDialog_ViewBinding(VirtualGoodsDialog target) {
    // Searches the window's decor view, which holds the layout only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VirtualGoodsDialog_ViewBinding(final VirtualGoodsDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.real_goods_tv = Utils.findRequiredViewAsType(source, R.id.real_goods_tv, "field 'real_goods_tv'", TextView.class);
    target.virtual_num_tv = Utils.findRequiredViewAsType(source, R.id.virtual_num_tv, "field 'virtual_num_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClick'");
    rightTvView = view;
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
    VirtualGoodsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.real_goods_tv = null;
    target.virtual_num_tv = null;

    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
