/*
 * Connects SalesReturnPlatformActivity's view fields to the views in its layout, and sends clicks
 * on eleven of them to target.onViewClicked. The constructor finds each view by id through
 * ButterKnife's Utils, which throws if a view is missing or has the wrong type. For each clickable
 * view it keeps the View in a private field and attaches a DebouncingOnClickListener. unbind
 * reverses this: it nulls every target field and removes each stored listener. It can run only
 * once.
 */
package com.melsania.buy.youmaimai.ui.book.salesreturn;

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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SalesReturnPlatformActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and this doubles as the marker that makes a second unbind call throw.
   */
  private SalesReturnPlatformActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The ten fields below follow the
   * same pattern.
   */
  private View view2131297550;

  private View view2131301203;

  private View view2131297764;

  private View view2131301151;

  private View view2131298524;

  private View view2131297166;

  private View view2131297523;

  private View view2131300475;

  private View view2131297609;

  private View view2131297573;

  private View view2131300313;

  /**
   * Searches the activity's window decor view, so it must run after the content layout holding
   * these ids is attached. Otherwise the first required lookup throws.
   */
  @UiThread
  public SalesReturnPlatformActivity_ViewBinding(SalesReturnPlatformActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view can serve as source, as long as every bound id sits inside it. All lookups happen
   * here at once, so one missing or mistyped view stops the rest from binding.
   */
  @UiThread
  public SalesReturnPlatformActivity_ViewBinding(final SalesReturnPlatformActivity target,
      View source) {
    this.target = target;

    View view;
    // Plain lookups like this one use findRequiredViewAsType, which finds the view and checks its
    // type in one step. The quoted description appears in the exception message if that fails.
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    target.bettom_layout = Utils.findRequiredViewAsType(source, R.id.bettom_layout, "field 'bettom_layout'", LinearLayout.class);
    // Clickable views are bound in two steps: findRequiredView returns the raw View so it can be
    // stored and given a listener, and castView then checks the field type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    view2131297550 = view;
    // DebouncingOnClickListener suppresses a second click that arrives before the main thread has
    // handled the first, so a quick double tap calls onViewClicked once. All eleven clickable
    // views share the same onViewClicked, which receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title has no listener, so it is not stored in a view field and unbind only nulls it.
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onViewClicked'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    view2131301203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_Menu' and method 'onViewClicked'");
    target.iv_Menu = Utils.castView(view, R.id.iv_menu, "field 'iv_Menu'", ImageView.class);
    view2131297764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view2131301151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
    // ll_search is cast to RelativeLayout, so the layout's view with that id must be a
    // RelativeLayout or subclass, or castView throws.
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", RelativeLayout.class);
    view2131298524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_search is an editable field with a click listener, so taps on the search input also reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onViewClicked'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    view2131297166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClearText, "field 'ivClearText' and method 'onViewClicked'");
    target.ivClearText = Utils.castView(view, R.id.ivClearText, "field 'ivClearText'", ImageView.class);
    view2131297523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next several views are looked up only and get no listener. They include the list, its
    // refresh layout, the brand and class lists, and the drawer with its navigation view.
    target.rl_Salesplatform = Utils.findRequiredViewAsType(source, R.id.rl_salesplatform, "field 'rl_Salesplatform'", RecyclerView.class);
    target.rf_Salesplatform = Utils.findRequiredViewAsType(source, R.id.rf_salesplatform, "field 'rf_Salesplatform'", SmartRefreshLayout.class);
    target.rl_Brand_Salesplatformactivity = Utils.findRequiredViewAsType(source, R.id.rl_brand_salesplatformactivity, "field 'rl_Brand_Salesplatformactivity'", RecyclerView.class);
    // The field name and the layout id differ here (rl_classification,
    // rl_classification_salesplatformactivity). The description string names the field, so error
    // messages point to the field and not the id.
    target.rl_classification = Utils.findRequiredViewAsType(source, R.id.rl_classification_salesplatformactivity, "field 'rl_classification'", RecyclerView.class);
    target.nv_Salesplatformactivity = Utils.findRequiredViewAsType(source, R.id.nv_salesplatformactivity, "field 'nv_Salesplatformactivity'", NavigationView.class);
    target.dl_Salesplatformactivity = Utils.findRequiredViewAsType(source, R.id.dl_salesplatformactivity, "field 'dl_Salesplatformactivity'", DrawerLayout.class);
    target.tv_Num_Salesplatform = Utils.findRequiredViewAsType(source, R.id.tv_num_salesplatform, "field 'tv_Num_Salesplatform'", TextView.class);
    target.tv_Price_Salesplatform = Utils.findRequiredViewAsType(source, R.id.tv_price_salesplatform, "field 'tv_Price_Salesplatform'", TextView.class);
    // Field tv_Name binds to id tv_name_salesplatform. Renaming either one means changing both
    // this lookup and the unbind line for the field.
    target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tv_name_salesplatform, "field 'tv_Name'", TextView.class);
    target.resetting = Utils.findRequiredViewAsType(source, R.id.resetting, "field 'resetting'", TextView.class);
    // The billing view is the only clickable view between the plain lookups of the bottom bar. Its
    // listener is removed in unbind along with the others.
    view = Utils.findRequiredView(source, R.id.tv_billing_salesplatform, "field 'tv_Billing_Salesplatform' and method 'onViewClicked'");
    target.tv_Billing_Salesplatform = Utils.castView(view, R.id.tv_billing_salesplatform, "field 'tv_Billing_Salesplatform'", TextView.class);
    view2131300475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Searchpp and et_search_class are editable fields bound without listeners, so input there
    // gets no handler from this class.
    target.Searchpp = Utils.findRequiredViewAsType(source, R.id.Searchpp, "field 'Searchpp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_class_hide, "field 'iv_class_hide' and method 'onViewClicked'");
    target.iv_class_hide = Utils.castView(view, R.id.iv_class_hide, "field 'iv_class_hide'", ImageView.class);
    view2131297609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_brand_hide, "field 'iv_brand_hide' and method 'onViewClicked'");
    target.iv_brand_hide = Utils.castView(view, R.id.iv_brand_hide, "field 'iv_brand_hide'", ImageView.class);
    view2131297573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_search_class = Utils.findRequiredViewAsType(source, R.id.et_search_class, "field 'et_search_class'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onViewClicked'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    view2131300313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_count_salesplatform = Utils.findRequiredViewAsType(source, R.id.tv_count_salesplatform, "field 'tv_count_salesplatform'", TextView.class);
    // ll_content binds to the ll_goodsalbum_content id, and the following goods-album views bind
    // to ids matching their field names.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_content, "field 'll_content'", LinearLayout.class);
    target.goodsalbumSpecTv = Utils.findRequiredViewAsType(source, R.id.goodsalbum_spec_tv, "field 'goodsalbumSpecTv'", TextView.class);
    target.goodsalbumImg = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img, "field 'goodsalbumImg'", ImageView.class);
    target.goodsalbumImgSign = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_sign, "field 'goodsalbumImgSign'", ImageView.class);
  }

  /**
   * Subclasses that override unbind must call this version. It throws IllegalStateException when
   * called a second time.
   */
  @Override
  @CallSuper
  public void unbind() {
    SalesReturnPlatformActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset, so a second call hits the null check even
    // if this call fails partway through.
    this.target = null;

    // Every field the constructor set is reset to null, including those without listeners, so the
    // activity no longer holds the views after unbinding.
    target.rl_parent = null;
    target.bettom_layout = null;
    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_more = null;
    target.iv_Menu = null;
    target.tv_menu = null;
    target.ll_search = null;
    target.et_search = null;
    target.ivClearText = null;
    target.rl_Salesplatform = null;
    target.rf_Salesplatform = null;
    target.rl_Brand_Salesplatformactivity = null;
    target.rl_classification = null;
    target.nv_Salesplatformactivity = null;
    target.dl_Salesplatformactivity = null;
    target.tv_Num_Salesplatform = null;
    target.tv_Price_Salesplatform = null;
    target.tv_Name = null;
    target.resetting = null;
    target.tv_Billing_Salesplatform = null;
    target.Searchpp = null;
    target.iv_class_hide = null;
    target.iv_brand_hide = null;
    target.et_search_class = null;
    target.tv_add = null;
    target.tv_count_salesplatform = null;
    target.ll_content = null;
    target.goodsalbumSpecTv = null;
    target.goodsalbumImg = null;
    target.goodsalbumImgSign = null;

    // Each stored clickable view loses its listener and then its reference, which drops the
    // listener's hold on target.
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131301203.setOnClickListener(null);
    view2131301203 = null;
    view2131297764.setOnClickListener(null);
    view2131297764 = null;
    view2131301151.setOnClickListener(null);
    view2131301151 = null;
    view2131298524.setOnClickListener(null);
    view2131298524 = null;
    view2131297166.setOnClickListener(null);
    view2131297166 = null;
    view2131297523.setOnClickListener(null);
    view2131297523 = null;
    view2131300475.setOnClickListener(null);
    view2131300475 = null;
    view2131297609.setOnClickListener(null);
    view2131297609 = null;
    view2131297573.setOnClickListener(null);
    view2131297573 = null;
    view2131300313.setOnClickListener(null);
    view2131300313 = null;
  }
}
