/*
 * Binds PersonGoodsListActivity's layout views into its fields through ButterKnife. The
 * constructor looks up 29 required views, casts each to its field's type and stores it on the
 * activity; no listener is attached here, so unbind only has to clear those fields. unbind may run
 * once, after binding.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonGoodsListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind, which uses its null state to refuse a second call.
   */
  private PersonGoodsListActivity target;

  /**
   * Searches the window's decor view, so the activity must have set its content view before
   * binding.
   */
  @UiThread
  public PersonGoodsListActivity_ViewBinding(PersonGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of another type throws at once, with the
   * quoted field name in the message.
   */
  @UiThread
  public PersonGoodsListActivity_ViewBinding(PersonGoodsListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Several ids carry a _persongoodslist suffix that the field names drop, so a layout rename
    // must update the id here while the field name stays.
    target.relt_searchbrand = Utils.findRequiredViewAsType(source, R.id.relt_searchbrand_persongoodslist, "field 'relt_searchbrand'", RelativeLayout.class);
    target.relt_searchassortment = Utils.findRequiredViewAsType(source, R.id.relt_searchassortment_persongoodslist, "field 'relt_searchassortment'", RelativeLayout.class);
    target.et_assortment = Utils.findRequiredViewAsType(source, R.id.et_assortment_persongoodslist, "field 'et_assortment'", EditText.class);
    target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand_persongoodslist, "field 'tv_brand'", TextView.class);
    target.tv_assortment = Utils.findRequiredViewAsType(source, R.id.tv_assortment_persongoodslist, "field 'tv_assortment'", TextView.class);
    target.iv_Menus = Utils.findRequiredViewAsType(source, R.id.iv_menus, "field 'iv_Menus'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    // ll_search is bound as a RelativeLayout despite its ll prefix; the view in the layout must be
    // a RelativeLayout, or the cast fails.
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", RelativeLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.ivClearText = Utils.findRequiredViewAsType(source, R.id.ivClearText, "field 'ivClearText'", ImageView.class);
    target.rlGoodslistform = Utils.findRequiredViewAsType(source, R.id.rl_goodslistform, "field 'rlGoodslistform'", RecyclerView.class);
    // SmartRefreshLayout comes from the scwang library, so its view in the layout must be that
    // class or a subclass.
    target.prGoodsmform = Utils.findRequiredViewAsType(source, R.id.pr_goodsmform, "field 'prGoodsmform'", SmartRefreshLayout.class);
    target.tnAddgoods = Utils.findRequiredViewAsType(source, R.id.tn_addgoods, "field 'tnAddgoods'", TextView.class);
    target.tv_hide_show = Utils.findRequiredViewAsType(source, R.id.tv_hide_show, "field 'tv_hide_show'", TextView.class);
    target.tv_circle_ok = Utils.findRequiredViewAsType(source, R.id.tv_circle_ok, "field 'tv_circle_ok'", TextView.class);
    // The brand and classification lists are two separate RecyclerViews, distinct from the goods
    // list bound as rlGoodslistform.
    target.rlBrandPersongoodslist = Utils.findRequiredViewAsType(source, R.id.rl_brand_persongoodslist, "field 'rlBrandPersongoodslist'", RecyclerView.class);
    target.rlClassificationPersongoodslist = Utils.findRequiredViewAsType(source, R.id.rl_classification_persongoodslist, "field 'rlClassificationPersongoodslist'", RecyclerView.class);
    // A NavigationView and a DrawerLayout are bound together; the layout must hold both types
    // under these ids.
    target.prPrsongoodslistactivity = Utils.findRequiredViewAsType(source, R.id.pr_prsongoodslistactivity, "field 'prPrsongoodslistactivity'", NavigationView.class);
    target.dlGoodslistperson = Utils.findRequiredViewAsType(source, R.id.dl_goodslistperson, "field 'dlGoodslistperson'", DrawerLayout.class);
    // goodsDown and goodsUp are Buttons, unlike the other clickable-looking views here, which are
    // TextViews or layouts.
    target.goodsDown = Utils.findRequiredViewAsType(source, R.id.goods_down, "field 'goodsDown'", Button.class);
    target.goodsUp = Utils.findRequiredViewAsType(source, R.id.goods_up, "field 'goodsUp'", Button.class);
    // The field Searchpp is capitalised to match its id; both names must change together.
    target.Searchpp = Utils.findRequiredViewAsType(source, R.id.Searchpp, "field 'Searchpp'", EditText.class);
    target.resetting = Utils.findRequiredViewAsType(source, R.id.resetting, "field 'resetting'", TextView.class);
    target.tv_authenticatio = Utils.findRequiredViewAsType(source, R.id.tv_authenticatio_persongoodslist, "field 'tv_authenticatio'", TextView.class);
    target.lint_authentication = Utils.findRequiredViewAsType(source, R.id.lint_authentication_persongoodslist, "field 'lint_authentication'", LinearLayout.class);
    target.relt_shelftype = Utils.findRequiredViewAsType(source, R.id.relt_shelftype_persongoodslist, "field 'relt_shelftype'", RelativeLayout.class);
    // relt_addgoods is the last binding; its field is also the last one unbind clears.
    target.relt_addgoods = Utils.findRequiredViewAsType(source, R.id.relt_addgoods_persongoodslist, "field 'relt_addgoods'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonGoodsListActivity target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views; the list matches the
    // bindings above one for one.
    target.ivBack = null;
    target.relt_searchbrand = null;
    target.relt_searchassortment = null;
    target.et_assortment = null;
    target.tv_brand = null;
    target.tv_assortment = null;
    target.iv_Menus = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.ll_search = null;
    target.et_search = null;
    target.ivClearText = null;
    target.rlGoodslistform = null;
    target.prGoodsmform = null;
    target.tnAddgoods = null;
    target.tv_hide_show = null;
    target.tv_circle_ok = null;
    target.rlBrandPersongoodslist = null;
    target.rlClassificationPersongoodslist = null;
    target.prPrsongoodslistactivity = null;
    target.dlGoodslistperson = null;
    target.goodsDown = null;
    target.goodsUp = null;
    target.Searchpp = null;
    target.resetting = null;
    target.tv_authenticatio = null;
    target.lint_authentication = null;
    target.relt_shelftype = null;
    target.relt_addgoods = null;
  }
}
