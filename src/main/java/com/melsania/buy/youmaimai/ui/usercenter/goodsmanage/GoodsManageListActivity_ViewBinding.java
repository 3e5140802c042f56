/*
 * Connects the view fields of GoodsManageListActivity to the views of its layout, and later lets
 * go of them. The constructor looks up each view by id under a source view, checks its class, and
 * stores it directly in the activity's field. unbind sets the same fields back to null and drops
 * the activity reference. An instance must be created after the activity's content view exists,
 * and each instance can be unbound only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmanage;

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

/**
 * Implements Unbinder, so whoever keeps the returned object can release every bound view with a
 * single call.
 */
public class GoodsManageListActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; set to null by unbind, which is how a second unbind is
     * detected.
     */
    private GoodsManageListActivity target;

    /**
     * UiThread marks that the view lookups must run on the main thread.
     */
    @UiThread
    public GoodsManageListActivity_ViewBinding(GoodsManageListActivity target) {
        // Uses the window's decor view as the search root, so each id is looked up across the
        // whole window; called before the layout is set, the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsManageListActivity_ViewBinding(GoodsManageListActivity target, View source) {
        // Stored before any lookup so that unbind can later reach the same activity.
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is not found under
        // source or the view is not of the given class. The quoted field text only names the field
        // in that error message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.relt_searchbrand = Utils.findRequiredViewAsType(source, R.id.relt_searchbrand_persongoodslist, "field 'relt_searchbrand'", RelativeLayout.class);
        target.relt_searchassortment = Utils.findRequiredViewAsType(source, R.id.relt_searchassortment_persongoodslist, "field 'relt_searchassortment'", RelativeLayout.class);
        target.et_assortment = Utils.findRequiredViewAsType(source, R.id.et_assortment_persongoodslist, "field 'et_assortment'", EditText.class);
        target.tv_brand = Utils.findRequiredViewAsType(source, R.id.tv_brand_persongoodslist, "field 'tv_brand'", TextView.class);
        target.tv_assortment = Utils.findRequiredViewAsType(source, R.id.tv_assortment_persongoodslist, "field 'tv_assortment'", TextView.class);
        target.iv_Menus = Utils.findRequiredViewAsType(source, R.id.iv_menus, "field 'iv_Menus'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        // ll_search is bound as a RelativeLayout despite its prefix; the class passed here must
        // match the real element in the layout, or binding stops at this line.
        target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", RelativeLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.ivClearText = Utils.findRequiredViewAsType(source, R.id.ivClearText, "field 'ivClearText'", ImageView.class);
        // This list and the two rl_*_persongoodslist fields below are RecyclerViews, whatever
        // their prefix suggests.
        target.rlGoodslistform = Utils.findRequiredViewAsType(source, R.id.rl_goodslistform, "field 'rlGoodslistform'", RecyclerView.class);
        // SmartRefreshLayout is the pull-to-refresh container from the smartrefresh library
        // wrapping the goods list.
        target.prGoodsmform = Utils.findRequiredViewAsType(source, R.id.pr_goodsmform, "field 'prGoodsmform'", SmartRefreshLayout.class);
        target.bt_addgoods = Utils.findRequiredViewAsType(source, R.id.bt_addgoods, "field 'bt_addgoods'", Button.class);
        target.tv_hide_show = Utils.findRequiredViewAsType(source, R.id.tv_hide_show, "field 'tv_hide_show'", TextView.class);
        target.tv_circle_ok = Utils.findRequiredViewAsType(source, R.id.tv_circle_ok, "field 'tv_circle_ok'", TextView.class);
        target.rlBrandPersongoodslist = Utils.findRequiredViewAsType(source, R.id.rl_brand_persongoodslist, "field 'rlBrandPersongoodslist'", RecyclerView.class);
        target.rlClassificationPersongoodslist = Utils.findRequiredViewAsType(source, R.id.rl_classification_persongoodslist, "field 'rlClassificationPersongoodslist'", RecyclerView.class);
        // The side panel with the brand and classification lists is a NavigationView, and the
        // DrawerLayout below hosts it.
        target.prPrsongoodslistactivity = Utils.findRequiredViewAsType(source, R.id.pr_prsongoodslistactivity, "field 'prPrsongoodslistactivity'", NavigationView.class);
        target.dlGoodslistperson = Utils.findRequiredViewAsType(source, R.id.dl_goodslistperson, "field 'dlGoodslistperson'", DrawerLayout.class);
        target.goodsDown = Utils.findRequiredViewAsType(source, R.id.goods_down, "field 'goodsDown'", Button.class);
        target.goodsUp = Utils.findRequiredViewAsType(source, R.id.goods_up, "field 'goodsUp'", Button.class);
        target.Searchpp = Utils.findRequiredViewAsType(source, R.id.Searchpp, "field 'Searchpp'", EditText.class);
        target.resetting = Utils.findRequiredViewAsType(source, R.id.resetting, "field 'resetting'", TextView.class);
        target.relt_shelftype = Utils.findRequiredViewAsType(source, R.id.relt_shelftype_persongoodslist, "field 'relt_shelftype'", RelativeLayout.class);
        target.relt_addgoods = Utils.findRequiredViewAsType(source, R.id.relt_addgoods_persongoodslist, "field 'relt_addgoods'", RelativeLayout.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.tv_stop = Utils.findRequiredViewAsType(source, R.id.tv_stop, "field 'tv_stop'", TextView.class);
        target.tv_online = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tv_online'", TextView.class);
        target.ll_online = Utils.findRequiredViewAsType(source, R.id.ll_online, "field 'll_online'", LinearLayout.class);
        target.ll_stop = Utils.findRequiredViewAsType(source, R.id.ll_stop, "field 'll_stop'", LinearLayout.class);
        target.ll_count = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'll_count'", LinearLayout.class);
        // These three views are fetched without a class check, so any view type with these ids is
        // accepted; only a missing id makes the binding fail.
        target.view_online = Utils.findRequiredView(source, R.id.view_online, "field 'view_online'");
        target.view_stop = Utils.findRequiredView(source, R.id.view_stop, "field 'view_stop'");
        target.view_count = Utils.findRequiredView(source, R.id.view_count, "field 'view_count'");
        // ll_hint_pop is bound as a RelativeLayout even though its prefix matches the LinearLayout
        // fields around it.
        target.ll_hint_pop = Utils.findRequiredViewAsType(source, R.id.ll_hint_pop, "field 'll_hint_pop'", RelativeLayout.class);
        target.iv_hint_del = Utils.findRequiredViewAsType(source, R.id.iv_hint_del, "field 'iv_hint_del'", ImageView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.ll_bottom2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom2, "field 'll_bottom2'", LinearLayout.class);
    }

    /**
     * CallSuper requires any override of unbind to call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        GoodsManageListActivity target = this.target;
        // A repeated unbind finds target null and throws, instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so after this call the binding no longer refers to the
        // activity.
        this.target = null;

        // Every field set in the constructor is nulled here in the same order, so the activity
        // stops referring to views of its torn-down layout. Code that reads these fields after
        // unbind gets null, and any new binding needs a matching line both here and in the
        // constructor.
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
        target.bt_addgoods = null;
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
        target.relt_shelftype = null;
        target.relt_addgoods = null;
        target.tv_count = null;
        target.tv_stop = null;
        target.tv_online = null;
        target.ll_online = null;
        target.ll_stop = null;
        target.ll_count = null;
        target.view_online = null;
        target.view_stop = null;
        target.view_count = null;
        target.ll_hint_pop = null;
        target.iv_hint_del = null;
        target.ll_bottom = null;
        target.ll_bottom2 = null;
    }
}
