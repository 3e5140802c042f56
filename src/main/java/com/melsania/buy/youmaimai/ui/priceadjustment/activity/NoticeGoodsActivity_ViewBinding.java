/*
 * Binds the views of a goods-notice screen into fields of NoticeGoodsActivity and sends clicks on
 * the submit button and on the title's left image to the activity's one onViewClick handler. The
 * constructor fills the fields and attaches listeners, and unbind later reverses that work. The
 * two clicked views are kept in fields of their own so that unbind can detach their listeners
 * after the activity's fields are cleared.
 */
package com.melsania.buy.youmaimai.ui.priceadjustment.activity;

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

public class NoticeGoodsActivity_ViewBinding implements Unbinder {
  private NoticeGoodsActivity target;

  private View submitClickView;
  private View titleLeftImgView;

  @UiThread
  public NoticeGoodsActivity_ViewBinding(NoticeGoodsActivity target) {
    // Uses the window's decor view as the search root, so every id inside the activity's content
    // layout can be found; the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeGoodsActivity_ViewBinding(final NoticeGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.goodsRecycler = Utils.findRequiredViewAsType(source, R.id.customerRcycler, "field 'goodsRecycler'", RecyclerView.class);
    // Submit is looked up once and used both as the submit field and as a click source, so the
    // description names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitClickView = view;
    // Both listeners forward the clicked view itself, so onViewClick must tell the two views apart
    // by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The left title image gets no field of its own, so this binding keeps the only reference to
    // it, for unbind.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClick'");
    titleLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeGoodsActivity target = this.target;
    // The target is cleared before anything else, so a second unbind call hits this check and
    // throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.searchEdit = null;
    target.refreshLayout = null;
    target.goodsRecycler = null;
    target.submit = null;

    // Detaching the listeners drops the anonymous classes that hold the final target reference, so
    // the views stop pointing back at the activity.
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
  }
}
