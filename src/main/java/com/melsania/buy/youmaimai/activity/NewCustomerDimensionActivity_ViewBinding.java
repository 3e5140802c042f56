/*
 * Connects the view fields of NewCustomerDimensionActivity to views under a root view, and sends
 * clicks on six of those views to the activity's onViewClicked. The constructor looks up each view
 * by id, casts it to the field's type and stores it on the target. Views that get a click listener
 * are also kept in this object's own fields, so that unbind can detach their listeners later.
 * unbind clears the target's fields and the listeners, and it may run only once.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class NewCustomerDimensionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value here means the bindings are already cleared.
   */
  private NewCustomerDimensionActivity target;

  /**
   * Each clickable view is held here only so unbind can remove its listener after the target's
   * fields have been nulled.
   */
  private View view2131297550;

  private View view2131301151;

  private View view2131296465;

  private View view2131299159;

  private View view2131299187;

  private View view2131299191;

  @UiThread
  public NewCustomerDimensionActivity_ViewBinding(NewCustomerDimensionActivity target) {
    // Lookups start at the window's decor view, so the activity must already have set its content
    // view. If it has not, findRequiredView cannot find the ids and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCustomerDimensionActivity_ViewBinding(final NewCustomerDimensionActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, so a layout without this id fails
    // with a message that points at both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_Back' and method 'onViewClicked'");
    target.iv_Back = Utils.castView(view, R.id.iv_back, "field 'iv_Back'", ImageView.class);
    view2131297550 = view;
    // The debouncing listener drops repeated clicks that arrive too close together, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no click handler, so it is looked up and cast in one step and is not kept for
    // unbind.
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'onViewClicked'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view2131301151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_dimensionname = Utils.findRequiredViewAsType(source, R.id.et_dimensionname_newcustomerdimension, "field 'et_dimensionname'", EditText.class);
    target.et_addclassificationnames = Utils.findRequiredViewAsType(source, R.id.et_addclassificationnames_newcustomerdimension, "field 'et_addclassificationnames'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_add_newcustomerdimension, "field 'bt_add' and method 'onViewClicked'");
    target.bt_add = Utils.castView(view, R.id.bt_add_newcustomerdimension, "field 'bt_add'", Button.class);
    view2131296465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_addcustomer_newcustomerdimenslon, "field 'reltAddcustomer' and method 'onViewClicked'");
    target.reltAddcustomer = Utils.castView(view, R.id.relt_addcustomer_newcustomerdimenslon, "field 'reltAddcustomer'", RelativeLayout.class);
    view2131299159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView is only bound, with no listener, so it needs no cleanup beyond nulling the
    // field.
    target.rl_newcustomerdimension = Utils.findRequiredViewAsType(source, R.id.rl_newcustomerdimension, "field 'rl_newcustomerdimension'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.relt_designateadministrator_newcustomerdimension, "field 'relt_designateadministrator' and method 'onViewClicked'");
    target.relt_designateadministrator = Utils.castView(view, R.id.relt_designateadministrator_newcustomerdimension, "field 'relt_designateadministrator'", RelativeLayout.class);
    view2131299187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relt_designatedstaff_newcustomerdimenslon, "field 'relt_designatedstaff' and method 'onViewClicked'");
    target.relt_designatedstaff = Utils.castView(view, R.id.relt_designatedstaff_newcustomerdimenslon, "field 'relt_designatedstaff'", RelativeLayout.class);
    view2131299191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCustomerDimensionActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops the activity's references to these views.
    target.iv_Back = null;
    target.tv_Title = null;
    target.tv_menu = null;
    target.et_dimensionname = null;
    target.et_addclassificationnames = null;
    target.bt_add = null;
    target.reltAddcustomer = null;
    target.rl_newcustomerdimension = null;
    target.relt_designateadministrator = null;
    target.relt_designatedstaff = null;

    // Removing the listeners breaks the link from each view back to the target, because each
    // anonymous listener captures the target.
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131301151.setOnClickListener(null);
    view2131301151 = null;
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
    view2131299159.setOnClickListener(null);
    view2131299159 = null;
    view2131299187.setOnClickListener(null);
    view2131299187 = null;
    view2131299191.setOnClickListener(null);
    view2131299191 = null;
  }
}
