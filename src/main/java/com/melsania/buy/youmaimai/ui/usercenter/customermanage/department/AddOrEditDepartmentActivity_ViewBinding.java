/*
 * Finds the views of AddOrEditDepartmentActivity under a root view, stores them in the activity's
 * fields, and sends taps on the clickable ones to the activity's click method. The constructor
 * does all lookups at once. A required id that is missing makes the lookup throw, so binding must
 * happen after the layout is inflated. Each clickable view is also kept in a field of its own so
 * that unbind can later remove its listener. unbind undoes the binding and may be called only
 * once; a second call throws.
 */
package com.melsania.buy.youmaimai.ui.usercenter.customermanage.department;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

/**
 * Each instance serves one activity, from construction until unbind.
 */
public class AddOrEditDepartmentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind sets it to null and then checks it on entry,
   * which is how a repeated unbind is caught.
   */
  private AddOrEditDepartmentActivity target;

  /**
   * This and the eight fields after it each hold one view that gets a click listener below. unbind
   * uses them to detach those listeners after the activity's own fields are cleared.
   */
  private View view2131301128;

  private View view2131302133;

  private View view2131300705;

  private View view2131300431;

  private View view2131301465;

  private View view2131301783;

  private View view2131301151;

  private View view2131300286;

  private View view2131298357;

  @UiThread
  public AddOrEditDepartmentActivity_ViewBinding(AddOrEditDepartmentActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditDepartmentActivity_ViewBinding(final AddOrEditDepartmentActivity target,
      View source) {
    this.target = target;

    View view;
    // Finds and casts in one call. The quoted text names the field in the exception thrown if the
    // id is absent or has the wrong type.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    // For clickable views, finding and casting are split so the raw View can be stored and given a
    // listener. The message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_manager, "field 'tv_manager' and method 'click'");
    target.tv_manager = Utils.castView(view, R.id.tv_manager, "field 'tv_manager'", TextView.class);
    view2131301128 = view;
    // The debouncing listener collapses rapid repeat taps, so a quick double tap normally reaches
    // click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine clickable views call the same click method, which must tell them apart by the
        // id of the view passed in.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_worker, "field 'tv_worker' and method 'click'");
    target.tv_worker = Utils.castView(view, R.id.tv_worker, "field 'tv_worker'", TextView.class);
    view2131302133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tv_customer' and method 'click'");
    target.tv_customer = Utils.castView(view, R.id.tv_customer, "field 'tv_customer'", TextView.class);
    view2131300705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank, "field 'tv_bank' and method 'click'");
    target.tv_bank = Utils.castView(view, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    view2131300431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'click'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view2131301465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_site, "field 'tv_site' and method 'click'");
    target.tv_site = Utils.castView(view, R.id.tv_site, "field 'tv_site'", TextView.class);
    view2131301783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The two switches and the views bound with findRequiredViewAsType get no listener, so no
    // extra field keeps them.
    target.sw_default = Utils.findRequiredViewAsType(source, R.id.sw_default, "field 'sw_default'", Switch.class);
    target.sw_talk = Utils.findRequiredViewAsType(source, R.id.sw_talk, "field 'sw_talk'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tv_menu' and method 'click'");
    target.tv_menu = Utils.castView(view, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    view2131301151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_department_person = Utils.findRequiredViewAsType(source, R.id.tv_department_person, "field 'tv_department_person'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_abstract, "field 'tv_abstract' and method 'click'");
    target.tv_abstract = Utils.castView(view, R.id.tv_abstract, "field 'tv_abstract'", TextView.class);
    view2131300286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // ll_look_type is a LinearLayout rather than a TextView, but it gets the same click routing as
    // the text views.
    view = Utils.findRequiredView(source, R.id.ll_look_type, "field 'll_look_type' and method 'click'");
    target.ll_look_type = Utils.castView(view, R.id.ll_look_type, "field 'll_look_type'", LinearLayout.class);
    view2131298357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_look_type = Utils.findRequiredViewAsType(source, R.id.tv_look_type, "field 'tv_look_type'", TextView.class);
    target.ll_abstract = Utils.findRequiredViewAsType(source, R.id.ll_abstract, "field 'll_abstract'", LinearLayout.class);
    target.ll_manager = Utils.findRequiredViewAsType(source, R.id.ll_manager, "field 'll_manager'", LinearLayout.class);
    target.ll_worker = Utils.findRequiredViewAsType(source, R.id.ll_worker, "field 'll_worker'", LinearLayout.class);
    target.ll_customer = Utils.findRequiredViewAsType(source, R.id.ll_customer, "field 'll_customer'", LinearLayout.class);
    target.ll_bank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'll_bank'", LinearLayout.class);
    target.ll_talk = Utils.findRequiredViewAsType(source, R.id.ll_talk, "field 'll_talk'", LinearLayout.class);
    target.ll_default = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'll_default'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrEditDepartmentActivity target = this.target;
    // A second unbind fails here because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later call stops at the check above.
    this.target = null;

    target.et_name = null;
    target.tv_manager = null;
    target.tv_worker = null;
    target.tv_customer = null;
    target.tv_bank = null;
    target.tv_phone = null;
    target.tv_site = null;
    target.sw_default = null;
    target.sw_talk = null;
    target.tv_menu = null;
    target.tv_department_person = null;
    target.tv_abstract = null;
    target.ll_look_type = null;
    target.tv_look_type = null;
    target.ll_abstract = null;
    target.ll_manager = null;
    target.ll_worker = null;
    target.ll_customer = null;
    target.ll_bank = null;
    target.ll_talk = null;
    target.ll_default = null;

    // Each listener is removed before its holding field is nulled. Reversing the order would throw
    // a NullPointerException.
    view2131301128.setOnClickListener(null);
    view2131301128 = null;
    view2131302133.setOnClickListener(null);
    view2131302133 = null;
    view2131300705.setOnClickListener(null);
    view2131300705 = null;
    view2131300431.setOnClickListener(null);
    view2131300431 = null;
    view2131301465.setOnClickListener(null);
    view2131301465 = null;
    view2131301783.setOnClickListener(null);
    view2131301783 = null;
    view2131301151.setOnClickListener(null);
    view2131301151 = null;
    view2131300286.setOnClickListener(null);
    view2131300286 = null;
    view2131298357.setOnClickListener(null);
    view2131298357 = null;
  }
}
