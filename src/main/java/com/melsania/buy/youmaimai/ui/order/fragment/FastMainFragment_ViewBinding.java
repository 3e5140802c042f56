/*
 * Connects a FastMainFragment to the views of its inflated layout and sends their clicks to the
 * fragment's single onViewClick handler. The constructor looks up each view by id under source and
 * stores nine of them in the fragment's fields. It gives ten views a click listener; five of those
 * are also stored on the fragment, and the other five (iv_lefttop, iv_menu and the three
 * iv_hint_del ids) are only listened to. Because of that, this class keeps its own reference to
 * every clickable view. unbind undoes all of it exactly once: it clears the fragment's fields,
 * detaches every listener and drops its own references.
 */
package com.melsania.buy.youmaimai.ui.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class FastMainFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. The constructor sets it, and unbind sets it back to null; unbind also
   * uses that null to detect a repeated call.
   */
  private FastMainFragment target;

  /**
   * One reference per view that gets a click listener, held only so unbind can remove the
   * listeners later.
   */
  private View saleBtnClickView;
  private View prBtnClickView;
  private View llHintPopClickView;
  private View llHintPop2ClickView;
  private View llHintPop3ClickView;
  private View ivLefttopClickView;
  private View ivMenuClickView;
  private View ivHintDelClickView;
  private View ivHintDel2ClickView;
  private View ivHintDel3ClickView;

  /**
   * Must run on the main thread before the fragment reads any bound field. Each required lookup
   * throws if source has no view with that id. castView also throws if the view is not the
   * expected widget class. So a layout missing any of these ids fails here instead of leaving a
   * null field, and the quoted strings only feed those error messages.
   */
  @UiThread
  public FastMainFragment_ViewBinding(final FastMainFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the found view is cast into the fragment field, remembered
    // for unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.sale_btn, "field 'saleBtn' and method 'onViewClick'");
    target.saleBtn = Utils.castView(view, R.id.sale_btn, "field 'saleBtn'", TextView.class);
    saleBtnClickView = view;
    // The debouncing listener drops a click that follows another too quickly. It passes the
    // clicked view on, so onViewClick can branch on that view's id; every clickable view here
    // shares that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pr_btn, "field 'prBtn' and method 'onViewClick'");
    target.prBtn = Utils.castView(view, R.id.pr_btn, "field 'prBtn'", TextView.class);
    prBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // These two are stored without a listener, so this class keeps no reference to them.
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.purchaseTv = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'purchaseTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hint_pop, "field 'll_hint_pop' and method 'onViewClick'");
    target.ll_hint_pop = Utils.castView(view, R.id.ll_hint_pop, "field 'll_hint_pop'", LinearLayout.class);
    llHintPopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.tv_hint_pop = Utils.findRequiredViewAsType(source, R.id.tv_hint_pop, "field 'tv_hint_pop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hint_pop2, "field 'll_hint_pop2' and method 'onViewClick'");
    target.ll_hint_pop2 = Utils.castView(view, R.id.ll_hint_pop2, "field 'll_hint_pop2'", LinearLayout.class);
    llHintPop2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.tv_hint_pop2 = Utils.findRequiredViewAsType(source, R.id.tv_hint_pop2, "field 'tv_hint_pop2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_hint_pop3, "field 'll_hint_pop3' and method 'onViewClick'");
    target.ll_hint_pop3 = Utils.castView(view, R.id.ll_hint_pop3, "field 'll_hint_pop3'", LinearLayout.class);
    llHintPop3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // From here on, views are only made clickable and no fragment field receives them. The
    // ClickView field is the only reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_lefttop, "method 'onViewClick'");
    ivLefttopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "method 'onViewClick'");
    ivMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hint_del, "method 'onViewClick'");
    ivHintDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hint_del2, "method 'onViewClick'");
    ivHintDel2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hint_del3, "method 'onViewClick'");
    ivHintDel3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  /**
   * Clears the bindings exactly once. target is set to null before any other step, so a second
   * call throws instead of touching views already released.
   */
  @Override
  @CallSuper
  public void unbind() {
    FastMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fragment's fields to null lets the views be reclaimed while the fragment
    // instance lives on. Any later use of one of them then fails as a null access rather than
    // touching a detached view.
    target.saleBtn = null;
    target.prBtn = null;
    target.llTab = null;
    target.purchaseTv = null;
    target.ll_hint_pop = null;
    target.tv_hint_pop = null;
    target.ll_hint_pop2 = null;
    target.tv_hint_pop2 = null;
    target.ll_hint_pop3 = null;

    // Removing each listener breaks the link from view back to fragment through the anonymous
    // listener that captured target. None of these references can be null here, because the
    // constructor assigns all ten or throws before this object exists.
    saleBtnClickView.setOnClickListener(null);
    saleBtnClickView = null;
    prBtnClickView.setOnClickListener(null);
    prBtnClickView = null;
    llHintPopClickView.setOnClickListener(null);
    llHintPopClickView = null;
    llHintPop2ClickView.setOnClickListener(null);
    llHintPop2ClickView = null;
    llHintPop3ClickView.setOnClickListener(null);
    llHintPop3ClickView = null;
    ivLefttopClickView.setOnClickListener(null);
    ivLefttopClickView = null;
    ivMenuClickView.setOnClickListener(null);
    ivMenuClickView = null;
    ivHintDelClickView.setOnClickListener(null);
    ivHintDelClickView = null;
    ivHintDel2ClickView.setOnClickListener(null);
    ivHintDel2ClickView = null;
    ivHintDel3ClickView.setOnClickListener(null);
    ivHintDel3ClickView = null;
  }
}
