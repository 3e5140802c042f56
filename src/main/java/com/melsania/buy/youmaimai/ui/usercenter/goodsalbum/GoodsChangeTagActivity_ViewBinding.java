package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.support.v7.widget.RecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link GoodsChangeTagActivity} (written by tools/genbindings.py). */
public class GoodsChangeTagActivity_ViewBinding implements Unbinder {
  private GoodsChangeTagActivity target;

  @UiThread
  public GoodsChangeTagActivity_ViewBinding(final GoodsChangeTagActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsChangeTagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
