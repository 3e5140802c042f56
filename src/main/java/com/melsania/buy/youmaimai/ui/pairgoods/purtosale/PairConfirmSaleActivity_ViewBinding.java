/*
 * Binds the views of PairConfirmSaleActivity's layout to that activity's fields and sends clicks
 * on four of them to its onViewClick method. The constructor looks up each view by id under a root
 * view and assigns it to the target. For each clickable view it installs a debouncing listener and
 * keeps the view in a field of this class. unbind must follow the constructor exactly once: it
 * clears every target field and detaches each stored listener, and a second call throws.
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

/**
 * Holds the target only between construction and unbind; a null target means the bindings are
 * already cleared.
 */
public class PairConfirmSaleActivity_ViewBinding implements Unbinder {
  private PairConfirmSaleActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners later.
   */
  private View rlSubmitView;

  private View llEditView;

  private View pairTypeImgView;

  /**
   * ll_left has no field on the activity, so this is the only reference through which its listener
   * can be removed.
   */
  private View llLeftView;

  /**
   * Uses the window's decor view as the lookup root, so any id in the activity's content view can
   * be found; the content must already be set when this runs.
   */
  @UiThread
  public PairConfirmSaleActivity_ViewBinding(PairConfirmSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PairConfirmSaleActivity_ViewBinding(final PairConfirmSaleActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException naming the field if the id is
    // absent under source or the view is not of the given class, so a layout change that drops or
    // retypes a view fails here rather than later.
    target.pairLeftTv = Utils.findRequiredViewAsType(source, R.id.pair_left_tv, "field 'pairLeftTv'", TextView.class);
    target.pairRightTv = Utils.findRequiredViewAsType(source, R.id.pair_right_tv, "field 'pairRightTv'", TextView.class);
    target.ogNameTv = Utils.findRequiredViewAsType(source, R.id.og_name_tv, "field 'ogNameTv'", TextView.class);
    target.ogSpecTv = Utils.findRequiredViewAsType(source, R.id.og_spec_tv, "field 'ogSpecTv'", TextView.class);
    target.ogTemperatureTv = Utils.findRequiredViewAsType(source, R.id.og_temperature_tv, "field 'ogTemperatureTv'", TextView.class);
    target.ogSmallUnitTv = Utils.findRequiredViewAsType(source, R.id.og_small_unit_tv, "field 'ogSmallUnitTv'", TextView.class);
    target.ogBigUnitTv = Utils.findRequiredViewAsType(source, R.id.og_big_unit_tv, "field 'ogBigUnitTv'", TextView.class);
    target.ogTransitionTv = Utils.findRequiredViewAsType(source, R.id.og_transition_tv, "field 'ogTransitionTv'", TextView.class);
    target.ogTitleTv = Utils.findRequiredViewAsType(source, R.id.og_title_tv, "field 'ogTitleTv'", TextView.class);
    target.ogUnitTitleTv = Utils.findRequiredViewAsType(source, R.id.og_unit_title_tv, "field 'ogUnitTitleTv'", TextView.class);
    target.mgNameTv = Utils.findRequiredViewAsType(source, R.id.mg_name_tv, "field 'mgNameTv'", TextView.class);
    target.mgSpecTv = Utils.findRequiredViewAsType(source, R.id.mg_spec_tv, "field 'mgSpecTv'", TextView.class);
    target.mgTemperatureTv = Utils.findRequiredViewAsType(source, R.id.mg_temperature_tv, "field 'mgTemperatureTv'", TextView.class);
    target.mgSmallUnitTv = Utils.findRequiredViewAsType(source, R.id.mg_small_unit_tv, "field 'mgSmallUnitTv'", TextView.class);
    target.mgBigUnitTv = Utils.findRequiredViewAsType(source, R.id.mg_big_unit_tv, "field 'mgBigUnitTv'", TextView.class);
    target.mgTransitionTv = Utils.findRequiredViewAsType(source, R.id.mg_transition_tv, "field 'mgTransitionTv'", TextView.class);
    target.mgTitleTv = Utils.findRequiredViewAsType(source, R.id.mg_title_tv, "field 'mgTitleTv'", TextView.class);
    target.mgUnitTitleTv = Utils.findRequiredViewAsType(source, R.id.mg_unit_title_tv, "field 'mgUnitTitleTv'", TextView.class);
    // The ids and field names are crossed: m_unit_tv feeds rightUnitTv and o_unit_tv feeds
    // leftUnitTv, so renaming either side must keep this pairing.
    target.rightUnitTv = Utils.findRequiredViewAsType(source, R.id.m_unit_tv, "field 'rightUnitTv'", TextView.class);
    target.leftUnitTv = Utils.findRequiredViewAsType(source, R.id.o_unit_tv, "field 'leftUnitTv'", TextView.class);
    target.changeEdit = Utils.findRequiredViewAsType(source, R.id.change_edit, "field 'changeEdit'", EditText.class);
    // A view that is both a field and a click target is first found untyped and then cast, so the
    // same reference can be stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_submit, "field 'rl_submit' and method 'onViewClick'");
    target.rl_submit = Utils.castView(view, R.id.rl_submit, "field 'rl_submit'", RelativeLayout.class);
    rlSubmitView = view;
    // The listener ignores a click that comes in quick succession after another, then forwards the
    // clicked view to onViewClick; all four clickable views call the same method, so the activity
    // must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'llEdit' and method 'onViewClick'");
    target.llEdit = Utils.castView(view, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    llEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.transferTitleTv = Utils.findRequiredViewAsType(source, R.id.transfer_title_tv, "field 'transferTitleTv'", TextView.class);
    target.llTransfer = Utils.findRequiredViewAsType(source, R.id.ll_transfer, "field 'llTransfer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pair_type_img, "field 'pair_type_img' and method 'onViewClick'");
    target.pair_type_img = Utils.castView(view, R.id.pair_type_img, "field 'pair_type_img'", ImageView.class);
    pairTypeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.transfer_text_tv = Utils.findRequiredViewAsType(source, R.id.transfer_text_tv, "field 'transfer_text_tv'", TextView.class);
    // ll_left is looked up only to receive clicks; nothing is assigned on the target.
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
    // Swaps the target to null before clearing, so a repeated unbind fails fast instead of running
    // twice; the local copy is what the rest of the method clears.
    PairConfirmSaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pairLeftTv = null;
    target.pairRightTv = null;
    target.ogNameTv = null;
    target.ogSpecTv = null;
    target.ogTemperatureTv = null;
    target.ogSmallUnitTv = null;
    target.ogBigUnitTv = null;
    target.ogTransitionTv = null;
    target.ogTitleTv = null;
    target.ogUnitTitleTv = null;
    target.mgNameTv = null;
    target.mgSpecTv = null;
    target.mgTemperatureTv = null;
    target.mgSmallUnitTv = null;
    target.mgBigUnitTv = null;
    target.mgTransitionTv = null;
    target.mgTitleTv = null;
    target.mgUnitTitleTv = null;
    target.rightUnitTv = null;
    target.leftUnitTv = null;
    target.changeEdit = null;
    target.rl_submit = null;
    target.llEdit = null;
    target.transferTitleTv = null;
    target.llTransfer = null;
    target.pair_type_img = null;
    target.transfer_text_tv = null;

    // Removing the listeners drops the anonymous classes that captured the target, so these views
    // no longer keep the activity reachable through them.
    rlSubmitView.setOnClickListener(null);
    rlSubmitView = null;
    llEditView.setOnClickListener(null);
    llEditView = null;
    pairTypeImgView.setOnClickListener(null);
    pairTypeImgView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
