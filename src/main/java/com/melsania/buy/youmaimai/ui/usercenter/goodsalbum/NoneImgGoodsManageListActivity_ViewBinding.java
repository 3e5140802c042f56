/*
 * Connects twenty-three view fields of NoneImgGoodsManageListActivity to views in its layout, with
 * no click listeners. The constructor looks up each id under the source view, checks the view's
 * class against the stated type and assigns it to the activity. unbind clears the same
 * twenty-three fields once and throws on any later call. Any field added to the activity with a
 * binding needs both a lookup here and a matching clear in unbind.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoneImgGoodsManageListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; afterwards it marks the bindings as cleared.
   */
  private NoneImgGoodsManageListActivity target;

  @UiThread
  public NoneImgGoodsManageListActivity_ViewBinding(NoneImgGoodsManageListActivity target) {
    // Searching from the decor view means the ids may sit anywhere in the window, including inside
    // the drawer.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoneImgGoodsManageListActivity_ViewBinding(NoneImgGoodsManageListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. A
    // layout change to a view's element type must therefore be matched here.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    // Several field names drop the _persongoodslist suffix of their ids. Renaming an id in the
    // layout means editing the R.id reference, not the field name.
    target.relt_searchbrand = Utils.findRequiredViewAsType(source, R.id.relt_searchbrand_persongoodslist, "field 'relt_searchbrand'", RelativeLayout.class);
    target.relt_searchassortment = Utils.findRequiredViewAsType(source, R.id.relt_searchassortment_persongoodslist, "field 'relt_searchassortment'", RelativeLayout.class);
    target.et_assortment = Utils.findRequiredViewAsType(source, R.id.et_assortment_persongoodslist, "field 'et_assortment'", EditText.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand_persongoodslist, "field 'tv_brand'", TextView.class);
    target.tv_assortment = Utils.findRequiredViewAsType(source, R.id.tv_assortment_persongoodslist, "field 'tv_assortment'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ll_search is cast to RelativeLayout. The class given here must be whatever element the
    // layout uses for that id, whatever the prefix suggests.
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", RelativeLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.ivClearText = Utils.findRequiredViewAsType(source, R.id.ivClearText, "field 'ivClearText'", ImageView.class);
    target.rlGoodslistform = Utils.findRequiredViewAsType(source, R.id.rl_goodslistform, "field 'rlGoodslistform'", RecyclerView.class);
    // The refresh container comes from the SmartRefreshLayout library, so the layout must use that
    // class for pr_goodsmform.
    target.prGoodsmform = Utils.findRequiredViewAsType(source, R.id.pr_goodsmform, "field 'prGoodsmform'", SmartRefreshLayout.class);
    target.rlBrandPersongoodslist = Utils.findRequiredViewAsType(source, R.id.rl_brand_persongoodslist, "field 'rlBrandPersongoodslist'", RecyclerView.class);
    target.rlClassificationPersongoodslist = Utils.findRequiredViewAsType(source, R.id.rl_classification_persongoodslist, "field 'rlClassificationPersongoodslist'", RecyclerView.class);
    target.prPrsongoodslistactivity = Utils.findRequiredViewAsType(source, R.id.pr_prsongoodslistactivity, "field 'prPrsongoodslistactivity'", NavigationView.class);
    target.dlGoodslistperson = Utils.findRequiredViewAsType(source, R.id.dl_goodslistperson, "field 'dlGoodslistperson'", DrawerLayout.class);
    target.Searchpp = Utils.findRequiredViewAsType(source, R.id.Searchpp, "field 'Searchpp'", EditText.class);
    target.resetting = Utils.findRequiredViewAsType(source, R.id.resetting, "field 'resetting'", TextView.class);
    target.relt_addgoods = Utils.findRequiredViewAsType(source, R.id.relt_addgoods_persongoodslist, "field 'relt_addgoods'", RelativeLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_bottom2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom2, "field 'll_bottom2'", LinearLayout.class);
    target.tv_sum_wtsp = Utils.findRequiredViewAsType(source, R.id.tv_sum_wtsp, "field 'tv_sum_wtsp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoneImgGoodsManageListActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared, because this binding set no listeners to detach.
    target.ivBack = null;
    target.ivMenu = null;
    target.relt_searchbrand = null;
    target.relt_searchassortment = null;
    target.et_assortment = null;
    target.tv_brand = null;
    target.tv_assortment = null;
    target.tvTitle = null;
    target.ll_search = null;
    target.et_search = null;
    target.ivClearText = null;
    target.rlGoodslistform = null;
    target.prGoodsmform = null;
    target.rlBrandPersongoodslist = null;
    target.rlClassificationPersongoodslist = null;
    target.prPrsongoodslistactivity = null;
    target.dlGoodslistperson = null;
    target.Searchpp = null;
    target.resetting = null;
    target.relt_addgoods = null;
    target.ll_bottom = null;
    target.ll_bottom2 = null;
    target.tv_sum_wtsp = null;
  }
}
