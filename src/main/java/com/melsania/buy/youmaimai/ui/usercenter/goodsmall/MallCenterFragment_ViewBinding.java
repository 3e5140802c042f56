/*
 * Wires the mall-centre fragment's view fields to views found in an inflated layout and routes
 * clicks on twelve of those views to the fragment's single onViewClicked(View) handler. The
 * constructor does all lookups and listener setup in one pass, writing straight into the
 * fragment's fields. Each clickable view is also remembered in a private field here, so that
 * unbind() can later detach its listener. unbind() then clears both the fragment's fields and
 * those private references, and may run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind() sets it to null, and that null doubles as
   * the "already unbound" marker.
   */
  private MallCenterFragment target;

  /**
   * This field and the eleven like it below hold each view that got a click listener, only so
   * unbind() can reach it again to remove that listener.
   */
  private View ivBackView;

  private View tvMenuView;

  private View rlBzjMallcenterView;

  private View rlSpflMallcenterView;

  private View rlZltjMallcenterView;

  private View rlSytjspMallcenterView;

  private View tvApplyCertificationView;

  private View tvLookmoreView;

  /**
   * This view and the next three get a click listener but no fragment field, so this private
   * reference is the only handle unbind() has on them.
   */
  private View rlSjxqMallcenterView;

  private View rlKsdhMallcenterView;

  private View rlGwjlMallcenterView;

  private View rlYhqMallcenterView;

  /**
   * Must run on the main thread, after the fragment's layout is inflated, because source must
   * already contain every id looked up below.
   */
  @UiThread
  public MallCenterFragment_ViewBinding(final MallCenterFragment target, View source) {
    this.target = target;

    // The quoted description only feeds the error message: if the id is absent from source, or the
    // view is not a TextView, the lookup throws and names the field, so binding fails at once
    // rather than leaving a null field.
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    View view;
    // One lookup serves both the field and the click binding; the same view object is then cast
    // for the field, kept in ivBackView and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener forwards a click only if no other debounced click is still
    // pending, so a fast double tap on one or several of these views reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same fragment method, so the fragment has
        // to tell the sources apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    tvMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_headportrait = Utils.findRequiredViewAsType(source, R.id.iv_headportrait_mallcenter, "field 'iv_headportrait'", ImageView.class);
    target.tv_Username = Utils.findRequiredViewAsType(source, R.id.tv_username_mallcenter, "field 'tv_Username'", TextView.class);
    target.tv_Person = Utils.findRequiredViewAsType(source, R.id.tv_person_mallcenter, "field 'tv_Person'", TextView.class);
    target.tv_Telphone = Utils.findRequiredViewAsType(source, R.id.tv_telphone_mallcenter, "field 'tv_Telphone'", TextView.class);
    target.ll_ghs_mallcenter = Utils.findRequiredViewAsType(source, R.id.ll_ghs_mallcenter, "field 'll_ghs_mallcenter'", LinearLayout.class);
    target.tv_ghs = Utils.findRequiredViewAsType(source, R.id.tv_ghs, "field 'tv_ghs'", TextView.class);
    target.iv_ghs = Utils.findRequiredViewAsType(source, R.id.iv_ghs, "field 'iv_ghs'", ImageView.class);
    // Same field-plus-click pattern as iv_back: the view must be a RelativeLayout or castView
    // throws.
    view = Utils.findRequiredView(source, R.id.rl_bzj_mallcenter, "field 'rl_bzj_mallcenter' and method 'onViewClicked'");
    target.rl_bzj_mallcenter = Utils.castView(view, R.id.rl_bzj_mallcenter, "field 'rl_bzj_mallcenter'", RelativeLayout.class);
    rlBzjMallcenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_bzj_right = Utils.findRequiredViewAsType(source, R.id.tv_bzj_right, "field 'tv_bzj_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_spfl_mallcenter, "field 'rl_spfl_mallcenter' and method 'onViewClicked'");
    target.rl_spfl_mallcenter = Utils.castView(view, R.id.rl_spfl_mallcenter, "field 'rl_spfl_mallcenter'", RelativeLayout.class);
    rlSpflMallcenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_spfl_right = Utils.findRequiredViewAsType(source, R.id.tv_spfl_right, "field 'tv_spfl_right'", TextView.class);
    // Bound as a plain View with no type check, so any widget with this id is accepted.
    target.v_mallcenter_1 = Utils.findRequiredView(source, R.id.v_mallcenter_1, "field 'v_mallcenter_1'");
    view = Utils.findRequiredView(source, R.id.rl_zltj_mallcenter, "field 'rl_zltj_mallcenter' and method 'onViewClicked'");
    target.rl_zltj_mallcenter = Utils.castView(view, R.id.rl_zltj_mallcenter, "field 'rl_zltj_mallcenter'", RelativeLayout.class);
    rlZltjMallcenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_zltj_right = Utils.findRequiredViewAsType(source, R.id.tv_zltj_right, "field 'tv_zltj_right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sytjsp_mallcenter, "field 'rl_sytjsp_mallcenter' and method 'onViewClicked'");
    target.rl_sytjsp_mallcenter = Utils.castView(view, R.id.rl_sytjsp_mallcenter, "field 'rl_sytjsp_mallcenter'", RelativeLayout.class);
    rlSytjspMallcenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_sytjsp_right = Utils.findRequiredViewAsType(source, R.id.tv_sytjsp_right, "field 'tv_sytjsp_right'", TextView.class);
    target.v_mallcenter_2 = Utils.findRequiredView(source, R.id.v_mallcenter_2, "field 'v_mallcenter_2'");
    // Clicks on the certification text go to the same shared handler as the rows above.
    view = Utils.findRequiredView(source, R.id.tv_apply_certification, "field 'tv_apply_certification' and method 'onViewClicked'");
    target.tv_apply_certification = Utils.castView(view, R.id.tv_apply_certification, "field 'tv_apply_certification'", TextView.class);
    tvApplyCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The refresh container and both lists are bound as fields only; any listeners on them are set
    // up by the fragment, not here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.oftenRecyclerView = Utils.findRequiredViewAsType(source, R.id.oftenRecyclerView, "field 'oftenRecyclerView'", RecyclerView.class);
    target.moreRecyclerView = Utils.findRequiredViewAsType(source, R.id.moreRecyclerView, "field 'moreRecyclerView'", RecyclerView.class);
    target.rlOften = Utils.findRequiredViewAsType(source, R.id.rl_often, "field 'rlOften'", RelativeLayout.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_lookmore, "field 'tv_lookmore' and method 'onViewClicked'");
    target.tv_lookmore = Utils.castView(view, R.id.tv_lookmore, "field 'tv_lookmore'", TextView.class);
    tvLookmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a field is bound here; this RelativeLayout gets no click listener from this class.
    target.rl_gys_mallcenter = Utils.findRequiredViewAsType(source, R.id.rl_gys_mallcenter, "field 'rl_gys_mallcenter'", RelativeLayout.class);
    target.ll_horizontal_mallcenter = Utils.findRequiredViewAsType(source, R.id.ll_horizontal_mallcenter, "field 'll_horizontal_mallcenter'", LinearLayout.class);
    // From here to the end, the layout ids are bound only to the click handler; the fragment keeps
    // no field for them.
    view = Utils.findRequiredView(source, R.id.rl_sjxq_mallcenter, "method 'onViewClicked'");
    rlSjxqMallcenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ksdh_mallcenter, "method 'onViewClicked'");
    rlKsdhMallcenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gwjl_mallcenter, "method 'onViewClicked'");
    rlGwjlMallcenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yhq_mallcenter, "method 'onViewClicked'");
    rlYhqMallcenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Tears down everything the constructor set up. Subclasses that override it must call it, as the
   * CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    MallCenterFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so even if a later step throws, this
    // binding already counts as unbound.
    this.target = null;

    // Nulls every field the constructor filled, so the fragment stops holding views from a layout
    // that is being destroyed.
    target.tv_Title = null;
    target.iv_Back = null;
    target.tv_back = null;
    target.ivMenu = null;
    target.tvMenu = null;
    target.iv_headportrait = null;
    target.tv_Username = null;
    target.tv_Person = null;
    target.tv_Telphone = null;
    target.ll_ghs_mallcenter = null;
    target.tv_ghs = null;
    target.iv_ghs = null;
    target.rl_bzj_mallcenter = null;
    target.tv_bzj_right = null;
    target.rl_spfl_mallcenter = null;
    target.tv_spfl_right = null;
    target.v_mallcenter_1 = null;
    target.rl_zltj_mallcenter = null;
    target.tv_zltj_right = null;
    target.rl_sytjsp_mallcenter = null;
    target.tv_sytjsp_right = null;
    target.v_mallcenter_2 = null;
    target.tv_apply_certification = null;
    target.refreshLayout = null;
    target.oftenRecyclerView = null;
    target.moreRecyclerView = null;
    target.rlOften = null;
    target.rlMore = null;
    target.tv_lookmore = null;
    target.rl_gys_mallcenter = null;
    target.ll_horizontal_mallcenter = null;

    // Each listener captures the fragment, so removing it stops a surviving view from keeping the
    // fragment reachable. The private reference is then dropped too.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    rlBzjMallcenterView.setOnClickListener(null);
    rlBzjMallcenterView = null;
    rlSpflMallcenterView.setOnClickListener(null);
    rlSpflMallcenterView = null;
    rlZltjMallcenterView.setOnClickListener(null);
    rlZltjMallcenterView = null;
    rlSytjspMallcenterView.setOnClickListener(null);
    rlSytjspMallcenterView = null;
    tvApplyCertificationView.setOnClickListener(null);
    tvApplyCertificationView = null;
    tvLookmoreView.setOnClickListener(null);
    tvLookmoreView = null;
    // These four views have no fragment field, so they are reached only through the references
    // saved in the constructor.
    rlSjxqMallcenterView.setOnClickListener(null);
    rlSjxqMallcenterView = null;
    rlKsdhMallcenterView.setOnClickListener(null);
    rlKsdhMallcenterView = null;
    rlGwjlMallcenterView.setOnClickListener(null);
    rlGwjlMallcenterView = null;
    rlYhqMallcenterView.setOnClickListener(null);
    rlYhqMallcenterView = null;
  }
}
