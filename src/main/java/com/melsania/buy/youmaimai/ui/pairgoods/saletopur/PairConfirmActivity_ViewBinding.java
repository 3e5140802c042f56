/*
 * Binds PairConfirmActivity's views into its fields and sends clicks on the submit area and the
 * pair-type image to the activity's onViewClick. The constructor looks up twenty-seven views:
 * TextViews in og and mg groups, unit labels, an EditText and two LinearLayouts. The submit
 * RelativeLayout and the pair-type ImageView each serve as both an activity field and a click
 * source. Each clickable view is also kept here so unbind can remove its listener after clearing
 * every activity field.
 */
package com.melsania.buy.youmaimai.ui.pairgoods.saletopur;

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

public class PairConfirmActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; it is null after unbind, and a further unbind throws.
   */
  private PairConfirmActivity target;

  /**
   * The rl_submit view, kept so unbind can detach its listener even after the activity's rl_submit
   * field is cleared.
   */
  private View view2131299614;

  /**
   * The pair_type_img view, kept for the same reason.
   */
  private View view2131298953;

  @UiThread
  public PairConfirmActivity_ViewBinding(PairConfirmActivity target) {
    // Uses the decor view as the root, so this must run after the content view is set, or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PairConfirmActivity_ViewBinding(final PairConfirmActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the quoted field when the id is
    // missing or the view has the wrong type. This binding therefore either fills every field or
    // fails.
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
    // The ids are crossed over from the field names: m_unit_tv feeds rightUnitTv and o_unit_tv
    // feeds leftUnitTv. Renaming either the ids or the fields must keep this pairing.
    target.rightUnitTv = Utils.findRequiredViewAsType(source, R.id.m_unit_tv, "field 'rightUnitTv'", TextView.class);
    target.leftUnitTv = Utils.findRequiredViewAsType(source, R.id.o_unit_tv, "field 'leftUnitTv'", TextView.class);
    target.changeEdit = Utils.findRequiredViewAsType(source, R.id.change_edit, "field 'changeEdit'", EditText.class);
    // A single lookup serves two purposes. The view becomes the rl_submit field after castView
    // checks it is a RelativeLayout, and it also gets the click listener.
    view = Utils.findRequiredView(source, R.id.rl_submit, "field 'rl_submit' and method 'onViewClick'");
    target.rl_submit = Utils.castView(view, R.id.rl_submit, "field 'rl_submit'", RelativeLayout.class);
    view2131299614 = view;
    // Debounced, so repeated taps on submit while a click is pending call onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.transferTitleTv = Utils.findRequiredViewAsType(source, R.id.transfer_title_tv, "field 'transferTitleTv'", TextView.class);
    target.llTransfer = Utils.findRequiredViewAsType(source, R.id.ll_transfer, "field 'llTransfer'", LinearLayout.class);
    // Same dual use as rl_submit. castView throws if pair_type_img is not an ImageView.
    view = Utils.findRequiredView(source, R.id.pair_type_img, "field 'pair_type_img' and method 'onViewClick'");
    target.pair_type_img = Utils.castView(view, R.id.pair_type_img, "field 'pair_type_img'", ImageView.class);
    view2131298953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.transfer_text_tv = Utils.findRequiredViewAsType(source, R.id.transfer_text_tv, "field 'transfer_text_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PairConfirmActivity target = this.target;
    // Reading target into a local first lets the fields be cleared after this.target is nulled. A
    // second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, including the two dual-use views, so the
    // activity keeps no view from the released layout.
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

    // The listeners are removed through the kept views, because the activity fields holding
    // rl_submit and pair_type_img were already nulled above.
    view2131299614.setOnClickListener(null);
    view2131299614 = null;
    view2131298953.setOnClickListener(null);
    view2131298953 = null;
  }
}
