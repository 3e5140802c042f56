/*
 * Binds the activity's three view fields and routes submit-button clicks to onViewClick, looking
 * each view up in the given source view (the window's decor view when only the activity is
 * passed). The button is kept in a field so that unbind can detach its listener. unbind clears
 * every bound field and the target, so a second call throws.
 */
package com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class SelectContactActivity_ViewBinding implements Unbinder {
  private SelectContactActivity target;

  private View view2131300056;

  @UiThread
  public SelectContactActivity_ViewBinding(SelectContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectContactActivity_ViewBinding(final SelectContactActivity target, View source) {
    this.target = target;

    View view;
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchEdit'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClick'");
    view2131300056 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClick.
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
    SelectContactActivity target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchLayout = null;
    target.searchEdit = null;
    target.recyclerView = null;

    view2131300056.setOnClickListener(null);
    view2131300056 = null;
  }
}
