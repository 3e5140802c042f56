package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.widget.TextView;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link ConfirmInternetGoodsListActivity} (written by tools/genbindings.py). */
public class ConfirmInternetGoodsListActivity_ViewBinding implements Unbinder {
  private ConfirmInternetGoodsListActivity target;

  @UiThread
  public ConfirmInternetGoodsListActivity_ViewBinding(final ConfirmInternetGoodsListActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.prGoodsmform = Utils.findRequiredViewAsType(source, R.id.pr_goodsmform, "field 'prGoodsmform'", SmartRefreshLayout.class);
    target.vInternetGoodsList = Utils.findRequiredViewAsType(source, R.id.v_internet_goods_list, "field 'vInternetGoodsList'", ExpandableListView.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmInternetGoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_back = null;
    target.prGoodsmform = null;
    target.vInternetGoodsList = null;
    target.confirmBtn = null;
  }
}
