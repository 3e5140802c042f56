/*
 * Binds the views of a receiving-account list screen to fields on its activity and sends their
 * clicks to the activity's click method, following ButterKnife's Unbinder contract. The
 * constructor looks up each view by id under a root view, casting it where a typed field needs
 * one, and attaches a debouncing listener to seven clickable views, keeping a reference to each.
 * unbind clears the activity's fields and detaches those listeners; it works once per binding
 * instance, and a second call throws.
 */
package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectReceivingAccountListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null here means the bindings have already
   * been cleared.
   */
  private SelectReceivingAccountListActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener; iv_back and tv_menu have
   * no field on the activity, so these fields are the only place the binding holds them.
   */
  private View tvBackView;

  private View llScreen2View;

  private View llScreen3View;

  private View llScreen4View;

  private View llScreen5View;

  private View ivBackView;

  private View tvMenuView;

  @UiThread
  public SelectReceivingAccountListActivity_ViewBinding(SelectReceivingAccountListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectReceivingAccountListActivity_ViewBinding(final SelectReceivingAccountListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is only used to build the error message if the view with this id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'click'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    // Each listener forwards to the same click method, which must tell the views apart by the View
    // argument, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Views that need no listener are found and cast in one call, without the view kept here.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_screen_2, "field 'll_screen_2' and method 'click'");
    target.ll_screen_2 = Utils.castView(view, R.id.ll_screen_2, "field 'll_screen_2'", LinearLayout.class);
    llScreen2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_screen_2 = Utils.findRequiredViewAsType(source, R.id.tv_screen_2, "field 'tv_screen_2'", TextView.class);
    // Stored as a plain View with no cast, so the layout may use any view type for this id.
    target.view_screen_2 = Utils.findRequiredView(source, R.id.view_screen_2, "field 'view_screen_2'");
    view = Utils.findRequiredView(source, R.id.ll_screen_3, "field 'll_screen_3' and method 'click'");
    target.ll_screen_3 = Utils.castView(view, R.id.ll_screen_3, "field 'll_screen_3'", LinearLayout.class);
    llScreen3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_screen_3 = Utils.findRequiredViewAsType(source, R.id.tv_screen_3, "field 'tv_screen_3'", TextView.class);
    target.view_screen_3 = Utils.findRequiredView(source, R.id.view_screen_3, "field 'view_screen_3'");
    view = Utils.findRequiredView(source, R.id.ll_screen_4, "field 'll_screen_4' and method 'click'");
    target.ll_screen_4 = Utils.castView(view, R.id.ll_screen_4, "field 'll_screen_4'", LinearLayout.class);
    llScreen4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_screen_4 = Utils.findRequiredViewAsType(source, R.id.tv_screen_4, "field 'tv_screen_4'", TextView.class);
    target.view_screen_4 = Utils.findRequiredView(source, R.id.view_screen_4, "field 'view_screen_4'");
    view = Utils.findRequiredView(source, R.id.ll_screen_5, "field 'll_screen_5' and method 'click'");
    target.ll_screen_5 = Utils.castView(view, R.id.ll_screen_5, "field 'll_screen_5'", LinearLayout.class);
    llScreen5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_screen_5 = Utils.findRequiredViewAsType(source, R.id.tv_screen_5, "field 'tv_screen_5'", TextView.class);
    target.view_screen_5 = Utils.findRequiredView(source, R.id.view_screen_5, "field 'view_screen_5'");
    // Only the click handler is wired for this id and tv_menu, which is why no activity field is
    // assigned and the description names only the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu, "method 'click'");
    tvMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectReceivingAccountListActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled listener
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used before any other cleanup runs.
    this.target = null;

    // Nulls every activity field the constructor assigned, so no view is reached through the
    // activity after unbind.
    target.tv_back = null;
    target.tv_title = null;
    target.et_search = null;
    target.rl_refresh = null;
    target.rv_list = null;
    target.ll_screen_2 = null;
    target.tv_screen_2 = null;
    target.view_screen_2 = null;
    target.ll_screen_3 = null;
    target.tv_screen_3 = null;
    target.view_screen_3 = null;
    target.ll_screen_4 = null;
    target.tv_screen_4 = null;
    target.view_screen_4 = null;
    target.ll_screen_5 = null;
    target.tv_screen_5 = null;
    target.view_screen_5 = null;

    // Removing each listener drops the anonymous listener objects, which capture the activity, so
    // the views no longer reference it.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    llScreen2View.setOnClickListener(null);
    llScreen2View = null;
    llScreen3View.setOnClickListener(null);
    llScreen3View = null;
    llScreen4View.setOnClickListener(null);
    llScreen4View = null;
    llScreen5View.setOnClickListener(null);
    llScreen5View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
  }
}
