/*
 * Binds the title bar, search box, search container and list onto a ChangeCostTypeActivity, and
 * nulls them on unbind. With only the activity given, lookups start from its window's decor view.
 * All four ids are required, so a layout missing one, or a view of the wrong type, fails in the
 * constructor. Unbind may run once; a second call throws because target has already been cleared.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.views.AppTitle;

public class ChangeCostTypeActivity_ViewBinding implements Unbinder {
  private ChangeCostTypeActivity target;

  @UiThread
  public ChangeCostTypeActivity_ViewBinding(ChangeCostTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeCostTypeActivity_ViewBinding(ChangeCostTypeActivity target, View source) {
    this.target = target;

    // No listeners are set here; the activity wires its own in initListener, which relies on these
    // fields being non-null.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.appTitle, "field 'appTitle'", AppTitle.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.costTypeRecycler = Utils.findRequiredViewAsType(source, R.id.costTypeRecycler, "field 'costTypeRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeCostTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.searchLayout = null;
    target.etSearch = null;
    target.costTypeRecycler = null;
  }
}
