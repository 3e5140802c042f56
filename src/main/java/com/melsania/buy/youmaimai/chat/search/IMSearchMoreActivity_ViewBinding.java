/*
 * Attaches an IMSearchMoreActivity's search box, delete icon, result list, section title and
 * layout to its fields, and routes back-button clicks to onViewClicked. Each lookup fails if the
 * view is missing or of another type. unbind clears those fields and the back listener, and may
 * run only once per binding.
 */
package com.melsania.buy.youmaimai.chat.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class IMSearchMoreActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses the null value to refuse a second call.
   */
  private IMSearchMoreActivity target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View view2131297550;

  @UiThread
  public IMSearchMoreActivity_ViewBinding(IMSearchMoreActivity target) {
    // Searching from the decor view requires the activity's layout to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMSearchMoreActivity_ViewBinding(final IMSearchMoreActivity target, View source) {
    this.target = target;

    View view;
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    // The recyclerView field is bound to the rv_list_search view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_search, "field 'recyclerView'", RecyclerView.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IMSearchMoreActivity target = this.target;
    // Clearing target first makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_layout = null;
    target.etSearch = null;
    target.iv_delete = null;
    target.recyclerView = null;
    target.tv_person = null;

    view2131297550.setOnClickListener(null);
    view2131297550 = null;
  }
}
