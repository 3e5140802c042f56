/*
 * Connects an AddGoodsFromChefActivity to its layout and later disconnects it. The constructors
 * look up each required view by resource id under a source view and store it in the matching field
 * of the activity. unbind() nulls those same fields, so the activity no longer holds the views.
 * unbind() can run only once per binding, and a second call throws.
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

public class AddGoodsFromChefActivity_ViewBinding implements Unbinder {
  private AddGoodsFromChefActivity target;

  @UiThread
  public AddGoodsFromChefActivity_ViewBinding(AddGoodsFromChefActivity target) {
    // When no source view is given, the lookups search the activity window's decor view, which
    // holds the whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGoodsFromChefActivity_ViewBinding(AddGoodsFromChefActivity target, View source) {
    // The target is kept so that unbind() can clear the same fields later. A null target is what
    // marks the binding as already cleared.
    this.target = target;

    // Each lookup is "required": if the id is missing under source, or the view is not of the
    // given class, the lookup fails. The quoted field name is only used in that error message.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", Button.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.goodsSearch = Utils.findRequiredViewAsType(source, R.id.goods_search, "field 'goodsSearch'", ImageView.class);
    // top_xian is fetched as a plain View with no type cast, so any view class with that id is
    // accepted.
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
    AddGoodsFromChefActivity target = this.target;
    // Dropping the target reference before clearing the fields makes any later unbind() call reach
    // this check and throw.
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
