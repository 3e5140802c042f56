/*
 * Binds the views of LandscapeMoneyListActivity_posting's layout to that activity's fields and
 * routes their clicks to it, in the same way as the plain list screen. It adds a second list,
 * ll_course, bt_course and bt_again_account. The constructor finds each view by id under a root,
 * checks its type and stores it on the target. Nine views also get a debouncing listener calling
 * target.onViewClicked, and their references are kept here. unbind clears the target fields,
 * removes the nine listeners and throws if run a second time.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LandscapeMoneyListActivity_posting_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a repeated call.
   */
  private LandscapeMoneyListActivity_posting target;

  /**
   * These nine view fields are kept only so unbind can detach click listeners; each is assigned in
   * the constructor right after its lookup.
   */
  private View view2131297550;

  private View view2131297886;

  private View view2131298003;

  private View view2131302180;

  private View view2131297783;

  private View view2131301797;

  private View view2131301795;

  private View view2131296491;

  private View view2131296468;

  @UiThread
  public LandscapeMoneyListActivity_posting_ViewBinding(LandscapeMoneyListActivity_posting target) {
    // Uses the window's decor view as search root, which holds the layout only after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view that contains all the ids below; each id is looked up independently, so
   * the order of the lookups does not matter.
   */
  @UiThread
  public LandscapeMoneyListActivity_posting_ViewBinding(final LandscapeMoneyListActivity_posting target,
                                                        View source) {
    this.target = target;

    View view;
    // If R.id.iv_back is missing the call throws IllegalStateException with this description;
    // castView then rejects a view that is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297550 = view;
    // Each listener captures target and passes the clicked view to the one shared onViewClicked,
    // which must therefore distinguish sources by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    target.bettom_view_layout = Utils.findRequiredViewAsType(source, R.id.bettom_view_layout, "field 'bettom_view_layout'", RelativeLayout.class);
    target.zhe = Utils.findRequiredViewAsType(source, R.id.zhe, "field 'zhe'", LinearLayout.class);
    target.botton_layout = Utils.findRequiredViewAsType(source, R.id.botton_layout, "field 'botton_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'iv_save' and method 'onViewClicked'");
    target.iv_save = Utils.castView(view, R.id.iv_save, "field 'iv_save'", ImageView.class);
    view2131297886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.v_registerorder_list = Utils.findRequiredViewAsType(source, R.id.v_registerorder_list, "field 'v_registerorder_list'", RecyclerView.class);
    // A second RecyclerView, bound only in this posting variant as a required view, so the layout
    // must contain R.id.v_registerorder_list2.
    target.v_registerorder_list2 = Utils.findRequiredViewAsType(source, R.id.v_registerorder_list2, "field 'v_registerorder_list2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_zdfp, "field 'iv_zdfp' and method 'onViewClicked'");
    target.iv_zdfp = Utils.castView(view, R.id.iv_zdfp, "field 'iv_zdfp'", ImageView.class);
    view2131298003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zdfp, "field 'tv_zdfp' and method 'onViewClicked'");
    target.tv_zdfp = Utils.castView(view, R.id.tv_zdfp, "field 'tv_zdfp'", TextView.class);
    view2131302180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_hjje_title = Utils.findRequiredViewAsType(source, R.id.tv_hjje_title, "field 'tv_hjje_title'", TextView.class);
    target.tv_hjje = Utils.findRequiredViewAsType(source, R.id.tv_hjje, "field 'tv_hjje'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_moreorder, "field 'iv_moreorder' and method 'onViewClicked'");
    target.iv_moreorder = Utils.castView(view, R.id.iv_moreorder, "field 'iv_moreorder'", ImageView.class);
    view2131297783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skje_title, "field 'tv_skje_title' and method 'onViewClicked'");
    target.tv_skje_title = Utils.castView(view, R.id.tv_skje_title, "field 'tv_skje_title'", TextView.class);
    view2131301797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skje, "field 'tv_skje' and method 'onViewClicked'");
    target.tv_skje = Utils.castView(view, R.id.tv_skje, "field 'tv_skje'", TextView.class);
    view2131301795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_course and bt_course are required too; bt_course, unlike ll_course, also reports clicks
    // to onViewClicked.
    target.ll_course = Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'll_course'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_course, "field 'bt_course' and method 'onViewClicked'");
    target.bt_course = Utils.castView(view, R.id.bt_course, "field 'bt_course'", Button.class);
    view2131296491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.prGoodsmform = Utils.findRequiredViewAsType(source, R.id.pr_goodsmform, "field 'prGoodsmform'", SmartRefreshLayout.class);
    // bt_again_account is bound for its click only: no target field receives it, so the activity
    // can reach it only through the view passed to onViewClicked, and the description names just
    // the method.
    view = Utils.findRequiredView(source, R.id.bt_again_account, "method 'onViewClicked'");
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LandscapeMoneyListActivity_posting target = this.target;
    // A null target means unbind already ran; clearing it straight after the check makes any later
    // call fail the same way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eighteen view fields, including v_registerorder_list2, ll_course and bt_course
    // that only this variant binds.
    target.ivBack = null;
    target.rl_parent = null;
    target.bettom_view_layout = null;
    target.zhe = null;
    target.botton_layout = null;
    target.iv_save = null;
    target.v_registerorder_list = null;
    target.v_registerorder_list2 = null;
    target.iv_zdfp = null;
    target.tv_zdfp = null;
    target.tv_hjje_title = null;
    target.tv_hjje = null;
    target.iv_moreorder = null;
    target.tv_skje_title = null;
    target.tv_skje = null;
    target.ll_course = null;
    target.bt_course = null;
    target.prGoodsmform = null;

    // Detaching the nine listeners, including the one on bt_again_account that has no target
    // field, stops the views from holding the activity through the captured target.
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131297886.setOnClickListener(null);
    view2131297886 = null;
    view2131298003.setOnClickListener(null);
    view2131298003 = null;
    view2131302180.setOnClickListener(null);
    view2131302180 = null;
    view2131297783.setOnClickListener(null);
    view2131297783 = null;
    view2131301797.setOnClickListener(null);
    view2131301797 = null;
    view2131301795.setOnClickListener(null);
    view2131301795 = null;
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
  }
}
