/*
 * Binds PairInfoActivity's views into its fields and sends clicks from six views to the activity's
 * single onViewClick. That handler must tell them apart by the view it receives. Three clickable
 * views (ll_edit, rl_cancel_pair, pair_type_img) are also activity fields. The other three
 * (cancel_btn, submit_btn, ll_left) are kept only here. Every clickable view is kept in a view
 * field so unbind can detach its listener. Binding must follow setting the content view, and
 * unbind may run only once.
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
import com.melsania.buy.youmaimai.views.AppTitle;

public class PairInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; null after unbind, which makes a second unbind throw.
   */
  private PairInfoActivity target;

  /**
   * The ll_edit view, kept here for listener removal.
   */
  private View view2131298241;

  /**
   * The rl_cancel_pair view.
   */
  private View view2131299329;

  /**
   * The pair_type_img view.
   */
  private View view2131298953;

  /**
   * The cancel_btn view. It has no activity field, so this is its only reference.
   */
  private View view2131296580;

  /**
   * The submit_btn view, with no activity field.
   */
  private View view2131300056;

  /**
   * The ll_left view, with no activity field.
   */
  private View view2131298337;

  @UiThread
  public PairInfoActivity_ViewBinding(PairInfoActivity target) {
    // The decor view is used as the lookup root. If the content view is not yet set, the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PairInfoActivity_ViewBinding(final PairInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent or the type differs. For appTitle, the view must be an AppTitle instance.
    target.pairLeftTv = Utils.findRequiredViewAsType(source, R.id.pair_left_tv, "field 'pairLeftTv'", TextView.class);
    target.pairRightTv = Utils.findRequiredViewAsType(source, R.id.pair_right_tv, "field 'pairRightTv'", TextView.class);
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
    // As in the layout ids, m_unit_tv fills rightUnitTv and o_unit_tv fills leftUnitTv.
    target.rightUnitTv = Utils.findRequiredViewAsType(source, R.id.m_unit_tv, "field 'rightUnitTv'", TextView.class);
    target.leftUnitTv = Utils.findRequiredViewAsType(source, R.id.o_unit_tv, "field 'leftUnitTv'", TextView.class);
    // ll_edit is both the llEdit field and a click source. castView checks that it is a
    // LinearLayout before it is assigned.
    view = Utils.findRequiredView(source, R.id.ll_edit, "field 'llEdit' and method 'onViewClick'");
    target.llEdit = Utils.castView(view, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    view2131298241 = view;
    // Debounced, like every listener here: a click that arrives while another is pending is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.changeEdit = Utils.findRequiredViewAsType(source, R.id.change_edit, "field 'changeEdit'", EditText.class);
    target.llPairEdit = Utils.findRequiredViewAsType(source, R.id.ll_pair_edit, "field 'llPairEdit'", LinearLayout.class);
    // rl_cancel_pair is both a RelativeLayout field and a click source.
    view = Utils.findRequiredView(source, R.id.rl_cancel_pair, "field 'rl_cancel_pair' and method 'onViewClick'");
    target.rl_cancel_pair = Utils.castView(view, R.id.rl_cancel_pair, "field 'rl_cancel_pair'", RelativeLayout.class);
    view2131299329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_transfer = Utils.findRequiredViewAsType(source, R.id.ll_transfer, "field 'll_transfer'", LinearLayout.class);
    target.ogTitleTv = Utils.findRequiredViewAsType(source, R.id.og_title_tv, "field 'ogTitleTv'", TextView.class);
    target.ogUnitTitleTv = Utils.findRequiredViewAsType(source, R.id.og_unit_title_tv, "field 'ogUnitTitleTv'", TextView.class);
    target.mgTitleTv = Utils.findRequiredViewAsType(source, R.id.mg_title_tv, "field 'mgTitleTv'", TextView.class);
    target.mgUnitTitleTv = Utils.findRequiredViewAsType(source, R.id.mg_unit_title_tv, "field 'mgUnitTitleTv'", TextView.class);
    // pair_type_img is an ImageView field and also clickable.
    view = Utils.findRequiredView(source, R.id.pair_type_img, "field 'pair_type_img' and method 'onViewClick'");
    target.pair_type_img = Utils.castView(view, R.id.pair_type_img, "field 'pair_type_img'", ImageView.class);
    view2131298953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // cancel_pair_btn is bound only as a TextView field. It gets no listener here, unlike
    // cancel_btn below.
    target.cancel_pair_btn = Utils.findRequiredViewAsType(source, R.id.cancel_pair_btn, "field 'cancel_pair_btn'", TextView.class);
    // cancel_btn, submit_btn and ll_left are found with plain findRequiredView. They are not cast,
    // because only their click listeners are needed.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClick'");
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
    view2131300056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onViewClick'");
    view2131298337 = view;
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
    PairInfoActivity target = this.target;
    // A repeated unbind finds target already null and throws. The local copy lets the clearing
    // below still reach the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so the activity holds no view from the released
    // layout.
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

    // Removes all six listeners through the views kept here. Three of those views have no activity
    // field, and the other three fields were just nulled.
    view2131298241.setOnClickListener(null);
    view2131298241 = null;
    view2131299329.setOnClickListener(null);
    view2131299329 = null;
    view2131298953.setOnClickListener(null);
    view2131298953 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131300056.setOnClickListener(null);
    view2131300056 = null;
    // ll_left is the last of the six. After this the binding holds no view and no reference to the
    // activity.
    view2131298337.setOnClickListener(null);
    view2131298337 = null;
  }
}
