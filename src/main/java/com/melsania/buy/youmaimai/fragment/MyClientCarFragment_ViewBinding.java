/*
 * Binds a MyClientCarFragment's layout views to its fields and routes five views' clicks to its
 * onViewClick method. The constructor looks each view up under the given root and stores it in the
 * fragment. It keeps the five clickable views in private fields so that unbind() can remove their
 * listeners. unbind() nulls every bound field and detaches those listeners, and it throws if
 * called a second time.
 */
package com.melsania.buy.youmaimai.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyClientCarFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. Its being null tells unbind() that the bindings were already
   * cleared.
   */
  private MyClientCarFragment target;

  /**
   * This and the four fields below keep the views given click listeners. They are needed only so
   * unbind() can detach those listeners.
   */
  private View view2131297524;

  private View view2131301151;

  private View view2131298113;

  private View view2131298507;

  private View view2131298473;

  /**
   * Must run on the UI thread. If any id is absent under source or has an unexpected type,
   * ButterKnife's Utils throws, and the views assigned earlier are left in place.
   */
  @UiThread
  public MyClientCarFragment_ViewBinding(final MyClientCarFragment target, View source) {
    this.target = target;

    View view;
    // ivState is looked up once as a View, then cast for the field, so the listener and the field
    // refer to the same instance.
    view = Utils.findRequiredView(source, R.id.ivState, "field 'ivState' and method 'onViewClick'");
    target.ivState = Utils.castView(view, R.id.ivState, "field 'ivState'", ImageView.class);
    view2131297524 = view;
    // All five listeners forward to the single onViewClick with the clicked view, which is the
    // only way the fragment can tell them apart. The debouncing base class ignores further clicks
    // until its posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The field name differs in case from the id it is bound to, et_search. The error string uses
    // the field's spelling.
    target.et_Search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_Search'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClick'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view2131301151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", LinearLayout.class);
    target.page1 = Utils.findRequiredViewAsType(source, R.id.page1, "field 'page1'", TextView.class);
    target.page2 = Utils.findRequiredViewAsType(source, R.id.page2, "field 'page2'", TextView.class);
    target.page3 = Utils.findRequiredViewAsType(source, R.id.page3, "field 'page3'", TextView.class);
    target.sr_refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'sr_refresh'", SmartRefreshLayout.class);
    // The three title layouts are bound under ids whose names differ from their field names. The
    // ids are ll_all, ll_sale and ll_purchase.
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'titleAllLayout' and method 'onViewClick'");
    target.titleAllLayout = Utils.castView(view, R.id.ll_all, "field 'titleAllLayout'", LinearLayout.class);
    view2131298113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sale, "field 'titleSaleLayout' and method 'onViewClick'");
    target.titleSaleLayout = Utils.castView(view, R.id.ll_sale, "field 'titleSaleLayout'", LinearLayout.class);
    view2131298507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_purchase, "field 'titlePurchaseLayout' and method 'onViewClick'");
    target.titlePurchaseLayout = Utils.castView(view, R.id.ll_purchase, "field 'titlePurchaseLayout'", LinearLayout.class);
    view2131298473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.titleAllTv = Utils.findRequiredViewAsType(source, R.id.title_all, "field 'titleAllTv'", TextView.class);
    target.titleSaleTv = Utils.findRequiredViewAsType(source, R.id.title_sale, "field 'titleSaleTv'", TextView.class);
    target.titlePurchaseTv = Utils.findRequiredViewAsType(source, R.id.title_purchase, "field 'titlePurchaseTv'", TextView.class);
    // The three background views are bound as plain View, so any view type for these ids is
    // accepted.
    target.allBg = Utils.findRequiredView(source, R.id.bg_all, "field 'allBg'");
    target.saleBg = Utils.findRequiredView(source, R.id.bg_sale, "field 'saleBg'");
    target.purchaseBg = Utils.findRequiredView(source, R.id.bg_purchase, "field 'purchaseBg'");
    target.logisticDepRecycler = Utils.findRequiredViewAsType(source, R.id.logistic_dep_recycler, "field 'logisticDepRecycler'", RecyclerView.class);
    target.zhTypeOneLayout = Utils.findRequiredViewAsType(source, R.id.ll_zhtype_one, "field 'zhTypeOneLayout'", LinearLayout.class);
    target.zhTypeTwoLayout = Utils.findRequiredViewAsType(source, R.id.ll_zhtype_two, "field 'zhTypeTwoLayout'", LinearLayout.class);
    target.inviteAuthLayout = Utils.findRequiredViewAsType(source, R.id.invite_auth_layout, "field 'inviteAuthLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClientCarFragment target = this.target;
    // A repeated call finds the target already cleared and fails before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field bound by the constructor is nulled, so fragment code running after
    // unbind() cannot use these views.
    target.ivState = null;
    target.et_Search = null;
    target.rv = null;
    target.indexBar = null;
    target.tvSideBarHint = null;
    target.menu = null;
    target.tv_menu = null;
    target.search_layout = null;
    target.page1 = null;
    target.page2 = null;
    target.page3 = null;
    target.sr_refresh = null;
    target.titleAllLayout = null;
    target.titleSaleLayout = null;
    target.titlePurchaseLayout = null;
    target.titleAllTv = null;
    target.titleSaleTv = null;
    target.titlePurchaseTv = null;
    target.allBg = null;
    target.saleBg = null;
    target.purchaseBg = null;
    target.logisticDepRecycler = null;
    target.zhTypeOneLayout = null;
    target.zhTypeTwoLayout = null;
    target.inviteAuthLayout = null;

    // Removing each listener drops the view's reference to the fragment held inside the anonymous
    // listener. The saved fields are non-null here because the constructor set all five.
    view2131297524.setOnClickListener(null);
    view2131297524 = null;
    view2131301151.setOnClickListener(null);
    view2131301151 = null;
    view2131298113.setOnClickListener(null);
    view2131298113 = null;
    view2131298507.setOnClickListener(null);
    view2131298507 = null;
    view2131298473.setOnClickListener(null);
    view2131298473 = null;
  }
}
