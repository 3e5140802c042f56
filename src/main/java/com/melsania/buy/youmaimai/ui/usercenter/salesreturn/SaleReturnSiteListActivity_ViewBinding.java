package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link SaleReturnSiteListActivity} (written by tools/genbindings.py). */
public class SaleReturnSiteListActivity_ViewBinding implements Unbinder {
  private SaleReturnSiteListActivity target;

  @UiThread
  public SaleReturnSiteListActivity_ViewBinding(final SaleReturnSiteListActivity target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleReturnSiteListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.tv_name = null;
  }
}
