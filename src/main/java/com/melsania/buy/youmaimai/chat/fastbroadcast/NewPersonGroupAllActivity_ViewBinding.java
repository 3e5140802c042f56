/*
 * Looks up the views of a NewPersonGroupAllActivity by resource id, stores them in the activity's
 * fields and connects click listeners on three of them to the activity's onViewClicked. The
 * constructor must run after the activity's layout is in place, because each lookup is required
 * and throws if the id is absent. unbind reverses this by clearing every field and listener, and
 * may be called only once per binding.
 */
package com.melsania.buy.youmaimai.chat.fastbroadcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class NewPersonGroupAllActivity_ViewBinding implements Unbinder {
  private NewPersonGroupAllActivity target;
  /**
   * These views are kept only so unbind can detach their listeners. The back button has no
   * activity field, so viewIvBack is the only reference to it.
   */
  private View viewTvMenu;
  private View viewTvNewSuppliergroupAdd;
  private View viewIvBack;

  @UiThread
  public NewPersonGroupAllActivity_ViewBinding(NewPersonGroupAllActivity target) {
    // The window's decor view is used as the search root, so any view in the activity's window can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPersonGroupAllActivity_ViewBinding(NewPersonGroupAllActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description names both the field and the method, so the error for a missing view names
    // both uses.
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    viewTvMenu = view;
    // A debouncing listener stops a rapid second click from calling the handler again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners call the same handler and pass the clicked view, so the activity
        // must tell the controls apart from that argument.
        target.onViewClicked(clicked);
      }
    });
    target.et_new_suppliergroup_name = Utils.findRequiredViewAsType(source, R.id.et_new_suppliergroup_name, "field 'et_new_suppliergroup_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_new_suppliergroup_add, "field 'tv_new_suppliergroup_add' and method 'onViewClicked'");
    target.tv_new_suppliergroup_add = Utils.castView(view, R.id.tv_new_suppliergroup_add, "field 'tv_new_suppliergroup_add'", TextView.class);
    viewTvNewSuppliergroupAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_new_suppliergroup_sum = Utils.findRequiredViewAsType(source, R.id.tv_new_suppliergroup_sum, "field 'tv_new_suppliergroup_sum'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
    target.rl_sum = Utils.findRequiredViewAsType(source, R.id.rl_sum, "field 'rl_sum'", RelativeLayout.class);
    // The back button is looked up and given a listener, but it is not stored on the target.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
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
    NewPersonGroupAllActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMenu = null;
    target.et_new_suppliergroup_name = null;
    target.tv_new_suppliergroup_add = null;
    target.tv_new_suppliergroup_sum = null;
    target.rv_list = null;
    target.rl_add = null;
    target.rl_sum = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the activity.
    viewTvMenu.setOnClickListener(null);
    viewTvMenu = null;
    viewTvNewSuppliergroupAdd.setOnClickListener(null);
    viewTvNewSuppliergroupAdd = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
