/*
 * Binds the views of PairInfoSaleActivity's layout, including its AppTitle bar, to the activity's
 * fields and sends clicks on six views to its onViewClick method. The constructor looks up every
 * view by id under a root view, assigns typed fields, and for each clickable view attaches a
 * debouncing listener while keeping the view here. unbind must run once after construction: it
 * nulls every target field and removes each stored listener, and a second call throws
 * IllegalStateException.
 */
package com.melsania.buy.youmaimai.ui.pairgoods.purtosale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.melsania.buy.youmaimai.views.AppTitle;

public class PairInfoSaleActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as cleared.
   */
  private PairInfoSaleActivity target;

  /**
   * Each of these fields keeps a clickable view only so unbind can detach its listener.
   */
  private View llEditView;

  private View rlCancelPairView;

  private View pairTypeImgView;

  /**
   * cancel_btn, submit_btn and ll_left have no fields on the activity, so these are their only
   * references.
   */
  private View cancelBtnView;

  private View submitBtnView;

  private View llLeftView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before this constructor runs.
   */
  @UiThread
  public PairInfoSaleActivity_ViewBinding(PairInfoSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PairInfoSaleActivity_ViewBinding(final PairInfoSaleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing under source or the
    // view has another class; a layout that drops or retypes any of these views fails at bind
    // time.
    target.pairLeftTv = Utils.findRequiredViewAsType(source, R.id.pair_left_tv, "field 'pairLeftTv'", TextView.class);
    target.pairRightTv = Utils.findRequiredViewAsType(source, R.id.pair_right_tv, "field 'pairRightTv'", TextView.class);
    // appTitle is cast to the app's AppTitle view, so the layout must use that class for the
    // appTitle id.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.ogNameTv = Utils.findRequiredViewAsType(source, R.id.og_name_tv, "field 'ogNameTv'", TextView.class);
    target.ogSpecTv = Utils.findRequiredViewAsType(source, R.id.og_spec_tv, "field 'ogSpecTv'", TextView.class);
    target.ogTemperatureTv = Utils.findRequiredViewAsType(source, R.id.og_temperature_tv, "field 'ogTemperatureTv'", TextView.class);
    target.ogSmallUnitTv = Utils.findRequiredViewAsType(source, R.id.og_small_unit_tv, "field 'ogSmallUnitTv'", TextView.class);
    target.ogBigUnitTv = Utils.findRequiredViewAsType(source, R.id.og_big_unit_tv, "field 'ogBigUnitTv'", TextView.class);
    target.ogTransitionTv = Utils.findRequiredViewAsType(source, R.id.og_transition_tv, "field 'ogTransitionTv'", TextView.class);
    target.mgNameTv = Utils.findRequiredViewAsType(source, R.id.mg_name_tv, "field 'mgNameTv'", TextView.class);
    target.mgSpecTv = Utils.findRequiredViewAsType(source, R.id.mg_spec_tv, "field 'mgSpecTv'", TextView.class);
    target.mgTemperatureTv = Utils.findRequiredViewAsType(source, R.id.mg_temperature_tv, "field 'mgTemperatureTv'", TextView.class);
    target.mgSmallUnitTv = Utils.findRequiredViewAsType(source, R.id.mg_small_unit_tv, "field 'mgSmallUnitTv'", TextView.class);
    target.mgBigUnitTv = Utils.findRequiredViewAsType(source, R.id.mg_big_unit_tv, "field 'mgBigUnitTv'", TextView.class);
    target.mgTransitionTv = Utils.findRequiredViewAsType(source, R.id.mg_transition_tv, "field 'mgTransitionTv'", TextView.class);
    // As in the layout ids, m_unit_tv goes to rightUnitTv and o_unit_tv to leftUnitTv; keep this
    // crossed pairing when renaming.
    target.rightUnitTv = Utils.findRequiredViewAsType(source, R.id.m_unit_tv, "field 'rightUnitTv'", TextView.class);
    target.leftUnitTv = Utils.findRequiredViewAsType(source, R.id.o_unit_tv, "field 'leftUnitTv'", TextView.class);
    // Found untyped first and then cast, so one reference serves both the typed field and the
    // stored click view.
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'llEdit' and method 'onViewClick'");
    target.llEdit = Utils.castView(view, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    llEditView = view;
    // The debouncing listener drops a click that follows another in quick succession and passes
    // the clicked view on; all six clickable views share onViewClick, so the activity must tell
    // them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.changeEdit = Utils.findRequiredViewAsType(source, R.id.change_edit, "field 'changeEdit'", EditText.class);
    target.llPairEdit = Utils.findRequiredViewAsType(source, R.id.ll_pair_edit, "field 'llPairEdit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_cancel_pair, "field 'rl_cancel_pair' and method 'onViewClick'");
    target.rl_cancel_pair = Utils.castView(view, R.id.rl_cancel_pair, "field 'rl_cancel_pair'", RelativeLayout.class);
    rlCancelPairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Unlike the confirm screen, this activity's field is named ll_transfer, so the field name
    // string here must match it.
    target.ll_transfer = Utils.findRequiredViewAsType(source, R.id.ll_transfer, "field 'll_transfer'", LinearLayout.class);
    target.ogTitleTv = Utils.findRequiredViewAsType(source, R.id.og_title_tv, "field 'ogTitleTv'", TextView.class);
    target.ogUnitTitleTv = Utils.findRequiredViewAsType(source, R.id.og_unit_title_tv, "field 'ogUnitTitleTv'", TextView.class);
    target.mgTitleTv = Utils.findRequiredViewAsType(source, R.id.mg_title_tv, "field 'mgTitleTv'", TextView.class);
    target.mgUnitTitleTv = Utils.findRequiredViewAsType(source, R.id.mg_unit_title_tv, "field 'mgUnitTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pair_type_img, "field 'pair_type_img' and method 'onViewClick'");
    target.pair_type_img = Utils.castView(view, R.id.pair_type_img, "field 'pair_type_img'", ImageView.class);
    pairTypeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // cancel_pair_btn is bound only as a field; clicks for cancelling go through rl_cancel_pair
    // and cancel_btn instead.
    target.cancel_pair_btn = Utils.findRequiredViewAsType(source, R.id.cancel_pair_btn, "field 'cancel_pair_btn'", TextView.class);
    // Bound for clicks only; nothing is written to the target.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClick'");
    llLeftView = view;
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
    // Copies the target and then nulls the field, so a second unbind throws instead of clearing
    // fields again.
    PairInfoSaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pairLeftTv = null;
    target.pairRightTv = null;
    target.appTitle = null;
    target.ogNameTv = null;
    target.ogSpecTv = null;
    target.ogTemperatureTv = null;
    target.ogSmallUnitTv = null;
    target.ogBigUnitTv = null;
    target.ogTransitionTv = null;
    target.mgNameTv = null;
    target.mgSpecTv = null;
    target.mgTemperatureTv = null;
    target.mgSmallUnitTv = null;
    target.mgBigUnitTv = null;
    target.mgTransitionTv = null;
    target.rightUnitTv = null;
    target.leftUnitTv = null;
    target.llEdit = null;
    target.changeEdit = null;
    target.llPairEdit = null;
    target.rl_cancel_pair = null;
    target.ll_transfer = null;
    target.ogTitleTv = null;
    target.ogUnitTitleTv = null;
    target.mgTitleTv = null;
    target.mgUnitTitleTv = null;
    target.pair_type_img = null;
    target.cancel_pair_btn = null;

    // Detaching the listeners releases the anonymous classes that captured the target, so the
    // views no longer hold the activity through them.
    llEditView.setOnClickListener(null);
    llEditView = null;
    rlCancelPairView.setOnClickListener(null);
    rlCancelPairView = null;
    pairTypeImgView.setOnClickListener(null);
    pairTypeImgView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
