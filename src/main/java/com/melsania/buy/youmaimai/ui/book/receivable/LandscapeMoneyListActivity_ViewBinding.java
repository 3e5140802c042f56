/*
 * Connects the views of LandscapeMoneyListActivity's layout to the activity's fields and sends
 * their clicks to the activity. The constructor looks up each view by id under a root view, checks
 * its type and stores it in the matching target field. For the seven clickable views it also keeps
 * a private reference and installs a debouncing listener that calls target.onViewClicked with the
 * clicked view. unbind undoes both steps, and it may run only once per binding.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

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

public class LandscapeMoneyListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind, so a null value marks a binding that
   * has already been released.
   */
  private LandscapeMoneyListActivity target;

  /**
   * Each view field like this one keeps a clickable view so unbind can remove its listener; views
   * without a click handler get no such field.
   */
  private View view2131297550;

  private View view2131297886;

  private View view2131298003;

  private View view2131302180;

  private View view2131297783;

  private View view2131301797;

  private View view2131301795;

  @UiThread
  public LandscapeMoneyListActivity_ViewBinding(LandscapeMoneyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandscapeMoneyListActivity_ViewBinding(final LandscapeMoneyListActivity target,
                                                View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // absent, and castView throws when the view is not the expected type, so a layout mismatch
    // fails here rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297550 = view;
    // All seven listeners forward to the same onViewClicked, so the activity must tell the source
    // apart from the view passed in; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that need no click handler are found and type-checked in one call and kept only in the
    // target.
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
    target.prGoodsmform = Utils.findRequiredViewAsType(source, R.id.pr_goodsmform, "field 'prGoodsmform'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LandscapeMoneyListActivity target = this.target;
    // Checking and clearing target before anything else makes a second unbind throw instead of
    // touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even while the activity object lives
    // on.
    target.ivBack = null;
    target.rl_parent = null;
    target.bettom_view_layout = null;
    target.zhe = null;
    target.botton_layout = null;
    target.iv_save = null;
    target.v_registerorder_list = null;
    target.iv_zdfp = null;
    target.tv_zdfp = null;
    target.tv_hjje_title = null;
    target.tv_hjje = null;
    target.iv_moreorder = null;
    target.tv_skje_title = null;
    target.tv_skje = null;
    target.prGoodsmform = null;

    // Each anonymous listener holds target, so leaving it on the view would keep the activity
    // reachable through the view.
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
  }
}
