/*
 * Looks up each view of the MySalePlatFormActivity screen by its resource id, stores it in the
 * matching field of the activity, and clears those fields again on unbind. The one-argument
 * constructor passes the window's decor view to the two-argument one as the root to search, so the
 * activity's content view must already be set when it runs. The binding holds the activity in
 * target between the two steps, and unbind may be called only once.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.MarqueeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MySalePlatFormActivity_ViewBinding implements Unbinder {
  private MySalePlatFormActivity target;

  /**
   * Searches from the whole window's decor view, so each id below may sit anywhere in the
   * activity's current layout.
   */
  @UiThread
  public MySalePlatFormActivity_ViewBinding(MySalePlatFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySalePlatFormActivity_ViewBinding(MySalePlatFormActivity target, View source) {
    // Kept only so unbind can reach the activity again; unbind sets it to null, and that is how a
    // second unbind is detected.
    this.target = target;

    // Each lookup throws if the id is missing from the source tree or the view is not of the given
    // class; the quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", RelativeLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.ivClearText = Utils.findRequiredViewAsType(source, R.id.ivClearText, "field 'ivClearText'", ImageView.class);
    target.rlGoodslistform = Utils.findRequiredViewAsType(source, R.id.rl_goodslistform, "field 'rlGoodslistform'", RecyclerView.class);
    target.prGoodsmform = Utils.findRequiredViewAsType(source, R.id.pr_goodsmform, "field 'prGoodsmform'", SmartRefreshLayout.class);
    target.prPrsongoodslistactivity = Utils.findRequiredViewAsType(source, R.id.pr_prsongoodslistactivity, "field 'prPrsongoodslistactivity'", NavigationView.class);
    target.dlGoodslistperson = Utils.findRequiredViewAsType(source, R.id.dl_goodslistperson, "field 'dlGoodslistperson'", DrawerLayout.class);
    target.Searchpp = Utils.findRequiredViewAsType(source, R.id.Searchpp, "field 'Searchpp'", EditText.class);
    target.resetting = Utils.findRequiredViewAsType(source, R.id.resetting, "field 'resetting'", TextView.class);
    target.iv_class_hide = Utils.findRequiredViewAsType(source, R.id.iv_class_hide, "field 'iv_class_hide'", ImageView.class);
    target.iv_brand_hide = Utils.findRequiredViewAsType(source, R.id.iv_brand_hide, "field 'iv_brand_hide'", ImageView.class);
    target.et_search_class = Utils.findRequiredViewAsType(source, R.id.et_search_class, "field 'et_search_class'", EditText.class);
    target.rl_Brand_Salesplatformactivity = Utils.findRequiredViewAsType(source, R.id.rl_brand_salesplatformactivity, "field 'rl_Brand_Salesplatformactivity'", RecyclerView.class);
    // The field name differs from the resource id here, so a search for one name will not find the
    // other.
    target.rl_classification = Utils.findRequiredViewAsType(source, R.id.rl_classification_salesplatformactivity, "field 'rl_classification'", RecyclerView.class);
    target.tv_menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    // Typed as the app's MarqueeTextView, so the layout must declare that class for this id.
    target.tv_placard = Utils.findRequiredViewAsType(source, R.id.tv_placard, "field 'tv_placard'", MarqueeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySalePlatFormActivity target = this.target;
    // Detects a second call, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the activity object no longer holds its views.
    target.ivBack = null;
    target.tvTitle = null;
    target.iv_menu = null;
    target.ll_search = null;
    target.et_search = null;
    target.ivClearText = null;
    target.rlGoodslistform = null;
    target.prGoodsmform = null;
    target.prPrsongoodslistactivity = null;
    target.dlGoodslistperson = null;
    target.Searchpp = null;
    target.resetting = null;
    target.iv_class_hide = null;
    target.iv_brand_hide = null;
    target.et_search_class = null;
    target.rl_Brand_Salesplatformactivity = null;
    target.rl_classification = null;
    target.tv_menu = null;
    target.tv_placard = null;
  }
}
