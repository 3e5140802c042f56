/*
 * Binds MallSettingActivity's views: it looks each one up by id in a root view, stores it in the
 * activity's fields, and sends clicks from seven views to onViewClick. unbind undoes all of this.
 * Because every lookup is required, construction has to happen after the activity's layout is in
 * place. The binding can be cleared only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class MallSettingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings have already been cleared.
   */
  private MallSettingActivity target;

  /**
   * These references keep the seven click sources so that unbind can detach their listeners,
   * including the five with no matching field in the activity.
   */
  private View viewShopName;
  private View viewTypeShow;
  private View viewPriceSet;
  private View viewCoverSpecial;
  private View viewRecommend;
  private View viewShopModel;
  private View viewDeliveryMethod;

  @UiThread
  public MallSettingActivity_ViewBinding(MallSettingActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallSettingActivity_ViewBinding(final MallSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and the
    // description string names the field in that message.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    // shop_name_tv is both a field and a click source, so it is looked up once, cast for the
    // field, then given a listener.
    view = Utils.findRequiredView(source, R.id.shop_name_tv, "field 'shop_name_tv' and method 'onViewClick'");
    target.shop_name_tv = Utils.castView(view, R.id.shop_name_tv, "field 'shop_name_tv'", TextView.class);
    viewShopName = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the view to
    // onViewClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_show_tv, "field 'type_show_tv' and method 'onViewClick'");
    target.type_show_tv = Utils.castView(view, R.id.type_show_tv, "field 'type_show_tv'", TextView.class);
    viewTypeShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.no_price_tv = Utils.findRequiredViewAsType(source, R.id.no_price_tv, "field 'no_price_tv'", TextView.class);
    target.recommend_goods_tv = Utils.findRequiredViewAsType(source, R.id.recommend_goods_tv, "field 'recommend_goods_tv'", TextView.class);
    target.recommend_status_tv = Utils.findRequiredViewAsType(source, R.id.recommend_status_tv, "field 'recommend_status_tv'", TextView.class);
    target.delivery_method_tv = Utils.findRequiredViewAsType(source, R.id.delivery_method_tv, "field 'delivery_method_tv'", TextView.class);
    // Click-only views are found without a cast, and only the listener reference is kept.
    view = Utils.findRequiredView(source, R.id.rl_price_set, "method 'onViewClick'");
    viewPriceSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cover_special, "method 'onViewClick'");
    viewCoverSpecial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recommend, "method 'onViewClick'");
    viewRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_model_tv, "method 'onViewClick'");
    viewShopModel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delivery_method, "method 'onViewClick'");
    viewDeliveryMethod = view;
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
    MallSettingActivity target = this.target;
    // Calling unbind a second time fails here instead of clearing fields on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that this guard trips on any later call.
    this.target = null;

    target.appTitle = null;
    target.shop_name_tv = null;
    target.type_show_tv = null;
    target.no_price_tv = null;
    target.recommend_goods_tv = null;
    target.recommend_status_tv = null;
    target.delivery_method_tv = null;

    // Removing the listeners means the views stop holding the anonymous listeners that point back
    // at the activity.
    viewShopName.setOnClickListener(null);
    viewShopName = null;
    viewTypeShow.setOnClickListener(null);
    viewTypeShow = null;
    viewPriceSet.setOnClickListener(null);
    viewPriceSet = null;
    viewCoverSpecial.setOnClickListener(null);
    viewCoverSpecial = null;
    viewRecommend.setOnClickListener(null);
    viewRecommend = null;
    viewShopModel.setOnClickListener(null);
    viewShopModel = null;
    viewDeliveryMethod.setOnClickListener(null);
    viewDeliveryMethod = null;
  }
}
