/*
 * Looks up the remark list screen's views inside a root view, by default the activity's decor
 * view, and stores them in the activity's fields. Clicks on the back and add buttons go through
 * debounced listeners to the activity's click method. The constructor must run before those fields
 * are used, and unbind must be called at most once, because it nulls the fields, detaches both
 * listeners and throws if called again.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReceivableRemarkListActivity_ViewBinding implements Unbinder {
  private ReceivableRemarkListActivity target;

  private View viewIvBack;

  private View viewIvAdd;

  @UiThread
  public ReceivableRemarkListActivity_ViewBinding(ReceivableRemarkListActivity target) {
    // With no explicit root, the whole window's decor view is searched, so every id below must
    // exist somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivableRemarkListActivity_ViewBinding(final ReceivableRemarkListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error that Butterknife raises when
    // the id is not found.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'click'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is kept so that unbind can remove its listener after the activity field has been
    // cleared.
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rv_receivableremark_list = Utils.findRequiredViewAsType(source, R.id.rv_receivableremark_list, "field 'rv_receivableremark_list'", RecyclerView.class);
    target.rl_receivableremark = Utils.findRequiredViewAsType(source, R.id.rl_receivableremark, "field 'rl_receivableremark'", SmartRefreshLayout.class);
    // The add button gets only a click handler and no activity field, so viewIvAdd is the one
    // reference used to detach it.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'click'");
    viewIvAdd = view;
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
    ReceivableRemarkListActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.et_search = null;
    target.rv_receivableremark_list = null;
    target.rl_receivableremark = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
  }
}
