/*
 * Connects the views of GoodsAddInternetActivity's layout to that activity's fields, and later
 * clears them. The constructor looks up each required view id under a root view, casts it to the
 * field's type and assigns it, so the activity's fields are usable only after construction.
 * unbind() releases the activity, nulls each of those fields and can succeed only once per binding
 * object.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsAddInternetActivity_ViewBinding implements Unbinder {
  private GoodsAddInternetActivity target;

  @UiThread
  public GoodsAddInternetActivity_ViewBinding(GoodsAddInternetActivity target) {
    // Uses the activity window's decor view as the search root, so ids anywhere in the window's
    // content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsAddInternetActivity_ViewBinding(GoodsAddInternetActivity target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. The quoted
    // text names the field in the error raised if the view is absent or of another type, so a
    // layout missing any of these ids fails here at construction.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", Button.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.goodsSearch = Utils.findRequiredViewAsType(source, R.id.goods_search, "field 'goodsSearch'", ImageView.class);
    target.top_xian = Utils.findRequiredView(source, R.id.top_xian, "field 'top_xian'");
    target.vInternetGoodsList = Utils.findRequiredViewAsType(source, R.id.v_internet_goods_list, "field 'vInternetGoodsList'", RecyclerView.class);
    target.prGoodsmform = Utils.findRequiredViewAsType(source, R.id.pr_goodsmform, "field 'prGoodsmform'", SmartRefreshLayout.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    target.sumTv = Utils.findRequiredViewAsType(source, R.id.sum_tv, "field 'sumTv'", TextView.class);
    target.vConditionList = Utils.findRequiredViewAsType(source, R.id.v_condition_list, "field 'vConditionList'", RecyclerView.class);
    target.conditionLayout = Utils.findRequiredViewAsType(source, R.id.condition_layout, "field 'conditionLayout'", LinearLayout.class);
    target.brandTxt = Utils.findRequiredViewAsType(source, R.id.brand_txt, "field 'brandTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAddInternetActivity target = this.target;
    // Because target is nulled just below, a second call reaches this check and throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.etSearch = null;
    target.goodsSearch = null;
    target.top_xian = null;
    target.vInternetGoodsList = null;
    target.prGoodsmform = null;
    target.confirmBtn = null;
    target.sumTv = null;
    target.vConditionList = null;
    target.conditionLayout = null;
    target.brandTxt = null;
  }
}
