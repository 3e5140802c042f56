/*
 * Binds the views of a ChangePriceActivity to its fields and sends clicks on six of them to its
 * onViewClicked(View); unbind undoes all of it. The constructor finds each view by id under source
 * and casts it to the field's type. For each clickable view it also keeps the view in a field of
 * its own, so unbind can detach the listener after the activity's fields are cleared. unbind must
 * run once after binding; a second call throws, because target is already null.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChangePriceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ChangePriceActivity target;

  /**
   * Each of the six view fields holds one view that was given a click listener. They are read only
   * in unbind, to remove that listener.
   */
  private View view2131297550;

  private View view2131298524;

  private View view2131297764;

  private View view2131297166;

  private View view2131297609;

  private View view2131297573;

  @UiThread
  public ChangePriceActivity_ViewBinding(ChangePriceActivity target) {
    // Searches from the window's decor view, so every id is looked up across the whole activity
    // layout. The content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePriceActivity_ViewBinding(final ChangePriceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view has another type.
    // The quoted text names the field in that error.
    target.rl_Changeprice = Utils.findRequiredViewAsType(source, R.id.rl_changeprice, "field 'rl_Changeprice'", RecyclerView.class);
    // A view that also takes clicks is first found as a plain View and then cast. The same
    // instance can then be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    view2131297550 = view;
    // DebouncingOnClickListener ignores a further click that comes before the previous one has
    // been fully handled, so a quick double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked, which tells them apart by the view passed
        // in.
        target.onViewClicked(p0);
      }
    });
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name_changepriceactivity, "field 'tv_name'", TextView.class);
    target.rf_Changeprice = Utils.findRequiredViewAsType(source, R.id.rf_changeprice, "field 'rf_Changeprice'", SmartRefreshLayout.class);
    target.rl_classification = Utils.findRequiredViewAsType(source, R.id.rl_classification_salesplatformactivity, "field 'rl_classification'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", RelativeLayout.class);
    view2131298524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_Brand_Salesplatformactivity = Utils.findRequiredViewAsType(source, R.id.rl_brand_salesplatformactivity, "field 'rl_Brand_Salesplatformactivity'", RecyclerView.class);
    target.dl_Salesplatformactivity = Utils.findRequiredViewAsType(source, R.id.dl_salesplatformactivity, "field 'dl_Salesplatformactivity'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_Menu' and method 'onViewClicked'");
    target.iv_Menu = Utils.castView(view, R.id.iv_menu, "field 'iv_Menu'", ImageView.class);
    view2131297764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_search is an EditText, yet it is wired to the click handler like the image buttons.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onViewClicked'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    view2131297166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Searchpp gets no listener, so unbind only clears its field.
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
    // et_search_class is bound without a listener, like Searchpp.
    target.et_search_class = Utils.findRequiredViewAsType(source, R.id.et_search_class, "field 'et_search_class'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePriceActivity target = this.target;
    // A second call fails here, because target is set to null just below, before anything else is
    // done.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the activity holding no view references after unbinding.
    target.rl_Changeprice = null;
    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_name = null;
    target.rf_Changeprice = null;
    target.rl_classification = null;
    target.ll_search = null;
    target.rl_Brand_Salesplatformactivity = null;
    target.dl_Salesplatformactivity = null;
    target.iv_Menu = null;
    target.et_search = null;
    target.Searchpp = null;
    target.iv_class_hide = null;
    target.iv_brand_hide = null;
    target.et_search_class = null;

    // Removes the listeners from the stored views, then drops those references. This relies on the
    // constructor having set all six.
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131298524.setOnClickListener(null);
    view2131298524 = null;
    view2131297764.setOnClickListener(null);
    view2131297764 = null;
    view2131297166.setOnClickListener(null);
    view2131297166 = null;
    view2131297609.setOnClickListener(null);
    view2131297609 = null;
    view2131297573.setOnClickListener(null);
    view2131297573 = null;
  }
}
