/*
 * Binds the views of ShareCustomerGoodActivity's layout into the activity's twelve fields and
 * routes clicks on submit and tv_create to its onViewClick handler. Unlike the other views, the
 * two clickable ones are not stored on the activity, so this binding keeps its own references to
 * them only so unbind can remove their listeners. Every lookup happens in the constructor and
 * throws if its id is absent. unbind may be called only once.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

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
import com.melsania.buy.youmaimai.views.AppTitle;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShareCustomerGoodActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null here means the bindings are already cleared.
   */
  private ShareCustomerGoodActivity target;

  private View viewSubmit;

  private View viewTvCreate;

  @UiThread
  public ShareCustomerGoodActivity_ViewBinding(ShareCustomerGoodActivity target) {
    // Uses the decor view as the lookup root, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareCustomerGoodActivity_ViewBinding(final ShareCustomerGoodActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted field description if the id is
    // missing. It also throws if the view's type differs, for example a non-SmartRefreshLayout
    // found at refreshLayout.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.customerRecycler = Utils.findRequiredViewAsType(source, R.id.customerRcycler, "field 'customerRecycler'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
    target.classifyRecycler = Utils.findRequiredViewAsType(source, R.id.classifyRecycler, "field 'classifyRecycler'", RecyclerView.class);
    // The field name and id differ: ll_content comes from R.id.ll_goodsalbum_content, so renaming
    // that id means editing this lookup.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_goodsalbum_content, "field 'll_content'", LinearLayout.class);
    target.goodsalbumSpecTv = Utils.findRequiredViewAsType(source, R.id.goodsalbum_spec_tv, "field 'goodsalbumSpecTv'", TextView.class);
    target.goodsalbumImg = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img, "field 'goodsalbumImg'", ImageView.class);
    target.goodsalbumImgSign = Utils.findRequiredViewAsType(source, R.id.goodsalbum_img_sign, "field 'goodsalbumImgSign'", ImageView.class);
    // Only the method appears in the description because no activity field receives this view.
    // viewSubmit is its only reference held here.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClick'");
    viewSubmit = view;
    // A rapid second tap that arrives before the first is handled is dropped. onViewClick tells
    // submit from tv_create by p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'onViewClick'");
    viewTvCreate = view;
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
    ShareCustomerGoodActivity target = this.target;
    // Taking target and then nulling it makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls only the twelve activity fields. submit and tv_create were never stored on the
    // activity, so they are handled below through this object's own references.
    target.appTitle = null;
    target.searchLayout = null;
    target.searchEdit = null;
    target.refreshLayout = null;
    target.customerRecycler = null;
    target.indexBar = null;
    target.tvSideBarHint = null;
    target.classifyRecycler = null;
    target.ll_content = null;
    target.goodsalbumSpecTv = null;
    target.goodsalbumImg = null;
    target.goodsalbumImgSign = null;

    // Detaching the listeners removes the link from these views back to the activity that the
    // listeners captured.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewTvCreate.setOnClickListener(null);
    viewTvCreate = null;
  }
}
