/*
 * Connects views in a SalesPlatform_Cs_Activity layout to that activity's fields, and sends clicks
 * on fourteen of them to its one onViewClicked(View) handler. The constructor does every lookup
 * and sets up every listener in one pass, and unbind later undoes both. Each clickable view is
 * also kept in a private field here, because unbind must reach it to remove its listener, and
 * tv_add has no field on the activity at all. Build this only after the activity's layout is set,
 * and call unbind at most once.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AttachButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SalesPlatform_Cs_Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private SalesPlatform_Cs_Activity target;

  /**
   * This field and the thirteen below each hold one clickable view. In this class they are read
   * only by unbind, to detach the listener.
   */
  private View backViewField;
  private View menuViewField;
  private View tvMenuViewField;
  private View searchLayoutViewField;
  private View searchEditViewField;
  private View clearTextViewField;
  private View billingViewField;
  private View classHideViewField;
  private View brandHideViewField;
  private View leftBtn1ViewField;
  private View leftBtn2ViewField;
  private View voiceViewField;
  private View hintVoiceViewField;
  private View addViewField;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window. The
   * activity's content must already be inflated, or the first required lookup throws.
   */
  @UiThread
  public SalesPlatform_Cs_Activity_ViewBinding(SalesPlatform_Cs_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesPlatform_Cs_Activity_ViewBinding(final SalesPlatform_Cs_Activity target,
      View source) {
    this.target = target;

    // One local is reused for each clickable view: it is found, cast into the target field, stored
    // in a holder and given a listener.
    View view;
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    target.bettom_layout = Utils.findRequiredViewAsType(source, R.id.bettom_layout, "field 'bettom_layout'", LinearLayout.class);
    // The description string goes into ButterKnife's error message if the id is missing. It names
    // both the field and the handler because this view serves both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the given description if
    // the type does not match.
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    backViewField = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before it has re-enabled
    // itself after the previous one, so a quick double tap reaches the handler once. All listeners
    // call the same onViewClicked, which gets the clicked view as p0 to tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'onViewClicked'");
    target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    menuViewField = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    tvMenuViewField = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
    // ll_search is bound as a RelativeLayout. If the layout changes this view to another type, the
    // cast fails at bind time rather than on click.
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", RelativeLayout.class);
    searchLayoutViewField = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_search gets a click listener as well as a field. Taps on the edit text therefore also
    // reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onViewClicked'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    searchEditViewField = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClearText, "field 'ivClearText' and method 'onViewClicked'");
    target.ivClearText = Utils.castView(view, R.id.ivClearText, "field 'ivClearText'", ImageView.class);
    clearTextViewField = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one step and fails in the same ways. No holder is kept for them, because there is no
    // listener to remove.
    target.rl_Salesplatform = Utils.findRequiredViewAsType(source, R.id.rl_salesplatform, "field 'rl_Salesplatform'", RecyclerView.class);
    target.rf_Salesplatform = Utils.findRequiredViewAsType(source, R.id.rf_salesplatform, "field 'rf_Salesplatform'", SmartRefreshLayout.class);
    target.rl_Brand_Salesplatformactivity = Utils.findRequiredViewAsType(source, R.id.rl_brand_salesplatformactivity, "field 'rl_Brand_Salesplatformactivity'", RecyclerView.class);
    target.rl_classification = Utils.findRequiredViewAsType(source, R.id.rl_classification_salesplatformactivity, "field 'rl_classification'", RecyclerView.class);
    target.nv_Salesplatformactivity = Utils.findRequiredViewAsType(source, R.id.nv_salesplatformactivity, "field 'nv_Salesplatformactivity'", NavigationView.class);
    target.dl_Salesplatformactivity = Utils.findRequiredViewAsType(source, R.id.dl_salesplatformactivity, "field 'dl_Salesplatformactivity'", DrawerLayout.class);
    target.tv_Num_Salesplatform = Utils.findRequiredViewAsType(source, R.id.tv_num_salesplatform, "field 'tv_Num_Salesplatform'", TextView.class);
    target.tv_Price_Salesplatform = Utils.findRequiredViewAsType(source, R.id.tv_price_salesplatform, "field 'tv_Price_Salesplatform'", TextView.class);
    target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tv_name_salesplatform, "field 'tv_Name'", TextView.class);
    target.resetting = Utils.findRequiredViewAsType(source, R.id.resetting, "field 'resetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_billing_salesplatform, "field 'tv_Billing_Salesplatform' and method 'onViewClicked'");
    target.tv_Billing_Salesplatform = Utils.castView(view, R.id.tv_billing_salesplatform, "field 'tv_Billing_Salesplatform'", TextView.class);
    billingViewField = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.Searchpp = Utils.findRequiredViewAsType(source, R.id.Searchpp, "field 'Searchpp'", EditText.class);
    target.ly = Utils.findRequiredViewAsType(source, R.id.ly, "field 'ly'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_class_hide, "field 'iv_class_hide' and method 'onViewClicked'");
    target.iv_class_hide = Utils.castView(view, R.id.iv_class_hide, "field 'iv_class_hide'", ImageView.class);
    classHideViewField = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_brand_hide, "field 'iv_brand_hide' and method 'onViewClicked'");
    target.iv_brand_hide = Utils.castView(view, R.id.iv_brand_hide, "field 'iv_brand_hide'", ImageView.class);
    brandHideViewField = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_search_class = Utils.findRequiredViewAsType(source, R.id.et_search_class, "field 'et_search_class'", EditText.class);
    target.tv_placard = Utils.findRequiredViewAsType(source, R.id.tv_placard, "field 'tv_placard'", TextView.class);
    target.ll_note = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'll_note'", LinearLayout.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_btn_1, "field 'left_btn_1' and method 'onViewClicked'");
    // left_btn_1 and left_btn_2 must be AttachButton instances in the layout. A plain button under
    // these ids makes castView throw.
    target.left_btn_1 = Utils.castView(view, R.id.left_btn_1, "field 'left_btn_1'", AttachButton.class);
    leftBtn1ViewField = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_btn_2, "field 'left_btn_2' and method 'onViewClicked'");
    target.left_btn_2 = Utils.castView(view, R.id.left_btn_2, "field 'left_btn_2'", AttachButton.class);
    leftBtn2ViewField = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name voiceImg differs from the id voice_img. Renaming either one means updating
    // both this lookup and the matching line in unbind.
    view = Utils.findRequiredView(source, R.id.voice_img, "field 'voiceImg' and method 'onViewClicked'");
    target.voiceImg = Utils.castView(view, R.id.voice_img, "field 'voiceImg'", ImageView.class);
    voiceViewField = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hint_type_voice, "field 'hint_type_voice' and method 'onViewClicked'");
    target.hint_type_voice = Utils.castView(view, R.id.hint_type_voice, "field 'hint_type_voice'", LinearLayout.class);
    hintVoiceViewField = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_count_salesplatform = Utils.findRequiredViewAsType(source, R.id.tv_count_salesplatform, "field 'tv_count_salesplatform'", TextView.class);
    // tv_add is wired for clicks only, because the activity has no field for it. addViewField is
    // therefore the only reference kept, and the only way unbind can reach this view.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    addViewField = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesPlatform_Cs_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call stops at the null check above instead of
    // touching the views again.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree. Any later access
    // through these fields sees null rather than a stale view.
    target.rl_parent = null;
    target.bettom_layout = null;
    target.iv_Back = null;
    target.tv_Title = null;
    target.iv_menu = null;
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
    target.ly = null;
    target.iv_class_hide = null;
    target.iv_brand_hide = null;
    target.et_search_class = null;
    target.tv_placard = null;
    target.ll_note = null;
    target.tv_note = null;
    target.left_btn_1 = null;
    target.left_btn_2 = null;
    target.voiceImg = null;
    target.hint_type_voice = null;
    target.tv_count_salesplatform = null;

    // Each anonymous listener captured target, so removing it cuts the link from the view back to
    // the activity. The holder is then nulled as well.
    backViewField.setOnClickListener(null);
    backViewField = null;
    menuViewField.setOnClickListener(null);
    menuViewField = null;
    tvMenuViewField.setOnClickListener(null);
    tvMenuViewField = null;
    searchLayoutViewField.setOnClickListener(null);
    searchLayoutViewField = null;
    searchEditViewField.setOnClickListener(null);
    searchEditViewField = null;
    clearTextViewField.setOnClickListener(null);
    clearTextViewField = null;
    billingViewField.setOnClickListener(null);
    billingViewField = null;
    classHideViewField.setOnClickListener(null);
    classHideViewField = null;
    brandHideViewField.setOnClickListener(null);
    brandHideViewField = null;
    leftBtn1ViewField.setOnClickListener(null);
    leftBtn1ViewField = null;
    leftBtn2ViewField.setOnClickListener(null);
    leftBtn2ViewField = null;
    voiceViewField.setOnClickListener(null);
    voiceViewField = null;
    hintVoiceViewField.setOnClickListener(null);
    hintVoiceViewField = null;
    // tv_add's listener can be reached only through this holder, so this step cannot be dropped
    // without leaving that listener attached.
    addViewField.setOnClickListener(null);
    addViewField = null;
  }
}
