/*
 * Binds the views of the PersonSettingActivity layout to that activity's fields, and clears those
 * fields again. The one-argument constructor hands the activity's window decor view to the
 * two-argument one, which does every lookup through Utils.findRequiredViewAsType. That call throws
 * if an id is missing or the view is not of the named class, so the layout and these fields must
 * agree. unbind may run only once after construction; it nulls every field the constructor set.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class PersonSettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Null afterwards, which is how a second unbind call is
   * detected.
   */
  private PersonSettingActivity target;

  @UiThread
  public PersonSettingActivity_ViewBinding(PersonSettingActivity target) {
    // The decor view is the root of the whole window, so the search finds any id in the content.
    // The activity must already have called setContentView, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonSettingActivity_ViewBinding(PersonSettingActivity target, View source) {
    // Stored before the lookups so that unbind can reach the same activity later.
    this.target = target;

    // The quoted string is used only in the exception message, to name the field whose view could
    // not be found or cast.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", Button.class);
    target.printNumBzms = Utils.findRequiredViewAsType(source, R.id.print_num_bzms, "field 'printNumBzms'", EditText.class);
    target.printNumSave = Utils.findRequiredViewAsType(source, R.id.print_num_save, "field 'printNumSave'", EditText.class);
    target.printNumCustomer = Utils.findRequiredViewAsType(source, R.id.print_num_customer, "field 'printNumCustomer'", EditText.class);
    target.printmodeOne = Utils.findRequiredViewAsType(source, R.id.printmode_one, "field 'printmodeOne'", ImageView.class);
    target.printmodeTwo = Utils.findRequiredViewAsType(source, R.id.printmode_two, "field 'printmodeTwo'", ImageView.class);
    target.printerName = Utils.findRequiredViewAsType(source, R.id.printer_name, "field 'printerName'", TextView.class);
    target.printBtn = Utils.findRequiredViewAsType(source, R.id.print_btn, "field 'printBtn'", Button.class);
    target.printBody = Utils.findRequiredViewAsType(source, R.id.print_body, "field 'printBody'", LinearLayout.class);
    // These lookups check the view's class against the one passed here. Changing a view's class in
    // the layout, for example from Switch to CheckBox, means changing this class argument and the
    // field type together.
    target.autoSwitch = Utils.findRequiredViewAsType(source, R.id.auto_switch, "field 'autoSwitch'", Switch.class);
    target.printautoOne = Utils.findRequiredViewAsType(source, R.id.printauto_one, "field 'printautoOne'", ImageView.class);
    target.autoSetOne = Utils.findRequiredViewAsType(source, R.id.auto_set_one, "field 'autoSetOne'", LinearLayout.class);
    target.printautoTwo = Utils.findRequiredViewAsType(source, R.id.printauto_two, "field 'printautoTwo'", ImageView.class);
    target.autoSetTwo = Utils.findRequiredViewAsType(source, R.id.auto_set_two, "field 'autoSetTwo'", LinearLayout.class);
    target.jjms_img = Utils.findRequiredViewAsType(source, R.id.jjms_img, "field 'jjms_img'", ImageView.class);
    target.bzms_img = Utils.findRequiredViewAsType(source, R.id.bzms_img, "field 'bzms_img'", ImageView.class);
    target.ll_two = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'll_two'", LinearLayout.class);
    target.cb_save = Utils.findRequiredViewAsType(source, R.id.cb_save, "field 'cb_save'", CheckBox.class);
    target.cb_customer = Utils.findRequiredViewAsType(source, R.id.cb_customer, "field 'cb_customer'", CheckBox.class);
    // The four Switch fields below share this pattern. Each id must exist exactly under that name
    // in the inflated layout.
    target.sw_text_size = Utils.findRequiredViewAsType(source, R.id.sw_text_size, "field 'sw_text_size'", Switch.class);
    target.sw_tips = Utils.findRequiredViewAsType(source, R.id.sw_tips, "field 'sw_tips'", Switch.class);
    target.sw_code = Utils.findRequiredViewAsType(source, R.id.sw_code, "field 'sw_code'", Switch.class);
    target.tv_menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    target.sw_size = Utils.findRequiredViewAsType(source, R.id.sw_size, "field 'sw_size'", Switch.class);
    target.sw_show_warehouse = Utils.findRequiredViewAsType(source, R.id.sw_show_warehouse, "field 'sw_show_warehouse'", Switch.class);
    target.sw_show_spec = Utils.findRequiredViewAsType(source, R.id.sw_show_spec, "field 'sw_show_spec'", Switch.class);
    target.print_moshi = Utils.findRequiredViewAsType(source, R.id.print_moshi, "field 'print_moshi'", LinearLayout.class);
    target.print_set = Utils.findRequiredViewAsType(source, R.id.print_set, "field 'print_set'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference to a local so the field can be cleared first and the views still nulled
    // through the copy.
    PersonSettingActivity target = this.target;
    // A second call finds the field already null and throws IllegalStateException rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must mirror the constructor's assignments. A field that is bound but left out here
    // keeps its view referenced from the activity.
    target.backButton = null;
    target.printNumBzms = null;
    target.printNumSave = null;
    target.printNumCustomer = null;
    target.printmodeOne = null;
    target.printmodeTwo = null;
    target.printerName = null;
    target.printBtn = null;
    target.printBody = null;
    target.autoSwitch = null;
    target.printautoOne = null;
    target.autoSetOne = null;
    target.printautoTwo = null;
    target.autoSetTwo = null;
    target.jjms_img = null;
    target.bzms_img = null;
    target.ll_two = null;
    target.cb_save = null;
    target.cb_customer = null;
    target.sw_text_size = null;
    target.sw_tips = null;
    target.sw_code = null;
    target.tv_menu = null;
    target.sw_size = null;
    target.sw_show_warehouse = null;
    target.sw_show_spec = null;
    target.print_moshi = null;
    target.print_set = null;
  }
}
