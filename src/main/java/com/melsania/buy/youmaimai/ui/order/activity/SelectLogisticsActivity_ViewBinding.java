/*
 * Binds SelectLogisticsActivity's twelve view fields to its layout and routes clicks from nine
 * views to the single onViewClick method. Five clickable views are also activity fields, while
 * ll_more, tv_ok, ll_select_logistics and ll_select_logistics2 only carry a click handler. All
 * nine are held in private fields so unbind can detach their listeners. unbind nulls the activity
 * fields, clears the listeners and references, and throws if called again.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class SelectLogisticsActivity_ViewBinding implements Unbinder {
  private SelectLogisticsActivity target;

  /**
   * One private View per clicked view, in the order the constructor wires them; unbind clears them
   * in the same order. A new click target needs a field here, a listener in the constructor and a
   * clear in unbind.
   */
  private View view2131300313;

  private View view2131301031;

  private View view2131299169;

  private View view2131298591;

  private View view2131298592;

  private View view2131298376;

  private View view2131301297;

  private View view2131298532;

  private View view2131298533;

  @UiThread
  public SelectLogisticsActivity_ViewBinding(SelectLogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLogisticsActivity_ViewBinding(final SelectLogisticsActivity target, View source) {
    this.target = target;

    View view;
    // The field named appTitle is bound to R.id.tv_title as a TextView; because the name and ID
    // differ, trace the layout by ID.
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'appTitle'", TextView.class);
    // findRequiredView fetches the view untyped so it can act as a click source, then castView
    // casts it for the field. castView throws if the layout's view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onViewClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    view2131300313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tv_invite' and method 'onViewClick'");
    target.tv_invite = Utils.castView(view, R.id.tv_invite, "field 'tv_invite'", TextView.class);
    view2131301031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.et_Search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_Search'", EditText.class);
    // rv_list is bound to R.id.addressRecycler, another case where the field name and ID differ.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.addressRecycler, "field 'rv_list'", RecyclerView.class);
    // The classification IDs carry a _salesorderfragment suffix that the field names drop. The row
    // itself is clickable, and its TextView, plain View and RecyclerView are bound separately
    // below.
    view = Utils.findRequiredView(source, R.id.relt_allcustomerclassfication_salesorderfragment, "field 'relt_allcustomerclassfication' and method 'onViewClick'");
    target.relt_allcustomerclassfication = Utils.castView(view, R.id.relt_allcustomerclassfication_salesorderfragment, "field 'relt_allcustomerclassfication'", RelativeLayout.class);
    view2131299169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_allcustomerclassfication = Utils.findRequiredViewAsType(source, R.id.tv_allcustomerclassfication_salesorderfragment, "field 'tv_allcustomerclassfication'", TextView.class);
    // Bound with findRequiredView and no type, so any View subclass in the layout is accepted for
    // this field.
    target.view_allcustomerclassfication = Utils.findRequiredView(source, R.id.view_allcustomerclassfication_salesorderfragment, "field 'view_allcustomerclassfication'");
    target.rl_customerclassification = Utils.findRequiredViewAsType(source, R.id.rl_customerclassification_salesorderfragment, "field 'rl_customerclassification'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'll_submit' and method 'onViewClick'");
    // ll_submit is cast to TextView while ll_submit2 is cast to LinearLayout, despite the shared
    // prefix. The layout must match each type or binding throws.
    target.ll_submit = Utils.castView(view, R.id.ll_submit, "field 'll_submit'", TextView.class);
    view2131298591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_submit2, "field 'll_submit2' and method 'onViewClick'");
    target.ll_submit2 = Utils.castView(view, R.id.ll_submit2, "field 'll_submit2'", LinearLayout.class);
    view2131298592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rl_dialog_more = Utils.findRequiredViewAsType(source, R.id.rl_dialog_more, "field 'rl_dialog_more'", RelativeLayout.class);
    // The remaining four click targets have no activity field, so their lookup descriptions
    // mention only the method.
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'onViewClick'");
    view2131298376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClick'");
    view2131301297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_logistics, "method 'onViewClick'");
    view2131298532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_logistics2, "method 'onViewClick'");
    view2131298533 = view;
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
    SelectLogisticsActivity target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appTitle = null;
    target.tv_add = null;
    target.tv_invite = null;
    target.et_Search = null;
    target.rv_list = null;
    target.relt_allcustomerclassfication = null;
    target.tv_allcustomerclassfication = null;
    target.view_allcustomerclassfication = null;
    target.rl_customerclassification = null;
    target.ll_submit = null;
    target.ll_submit2 = null;
    target.rl_dialog_more = null;

    // Each stored view has its listener set to null before its reference is dropped. The anonymous
    // listeners capture target, so this stops the views from pointing back to the activity.
    view2131300313.setOnClickListener(null);
    view2131300313 = null;
    view2131301031.setOnClickListener(null);
    view2131301031 = null;
    view2131299169.setOnClickListener(null);
    view2131299169 = null;
    view2131298591.setOnClickListener(null);
    view2131298591 = null;
    view2131298592.setOnClickListener(null);
    view2131298592 = null;
    view2131298376.setOnClickListener(null);
    view2131298376 = null;
    view2131301297.setOnClickListener(null);
    view2131301297 = null;
    view2131298532.setOnClickListener(null);
    view2131298532 = null;
    view2131298533.setOnClickListener(null);
    view2131298533 = null;
  }
}
