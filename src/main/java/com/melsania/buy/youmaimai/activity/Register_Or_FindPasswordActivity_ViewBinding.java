/*
 * Binds the views of a Register_Or_FindPasswordActivity layout to that activity's fields, and
 * later releases them. The constructor looks up each id under a source view, which is the window's
 * decor view by default, and stores the result on the activity. The protocol text view also gets a
 * debounced click listener that forwards to the activity's onViewClick. unbind must follow
 * construction exactly once: it nulls the fields and detaches that listener, and a second call
 * throws.
 */
package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class Register_Or_FindPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private Register_Or_FindPasswordActivity target;

  /**
   * Kept so unbind can remove the click listener from the protocol text view, the only view this
   * binding attaches a listener to.
   */
  private View protocolTextClickTarget;

  @UiThread
  public Register_Or_FindPasswordActivity_ViewBinding(Register_Or_FindPasswordActivity target) {
    // Searches the whole window, so the activity's content view must already be set; each required
    // lookup throws if its id is missing from the hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Register_Or_FindPasswordActivity_ViewBinding(final Register_Or_FindPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.loginBack = Utils.findRequiredViewAsType(source, R.id.login_back, "field 'loginBack'", TextView.class);
    target.mtitle = Utils.findRequiredViewAsType(source, R.id.title_log, "field 'mtitle'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", EditText.class);
    target.sendCode = Utils.findRequiredViewAsType(source, R.id.send_code, "field 'sendCode'", Button.class);
    target.phoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phoneCode'", EditText.class);
    target.emailSignInButton = Utils.findRequiredViewAsType(source, R.id.email_sign_in_button, "field 'emailSignInButton'", Button.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", EditText.class);
    target.newPhone = Utils.findRequiredViewAsType(source, R.id.new_phone, "field 'newPhone'", EditText.class);
    target.newconfirmpassword = Utils.findRequiredViewAsType(source, R.id.new_confirmpassword, "field 'newconfirmpassword'", EditText.class);
    target.protocolLayout = Utils.findRequiredViewAsType(source, R.id.protocol_layout, "field 'protocolLayout'", RelativeLayout.class);
    // This view is both a field and a click target, so it is found once untyped and then cast
    // separately; the description string names both so a failure says which binding broke.
    view = Utils.findRequiredView(source, R.id.protocol_text, "field 'protocolTv' and method 'onViewClick'");
    target.protocolTv = Utils.castView(view, R.id.protocol_text, "field 'protocolTv'", TextView.class);
    protocolTextClickTarget = view;
    // The debouncing listener drops a repeat click that arrives right after one it has already
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.protocolCb = Utils.findRequiredViewAsType(source, R.id.protocol_checkbox, "field 'protocolCb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Register_Or_FindPasswordActivity target = this.target;
    // Guards against unbinding twice, since the fields and listener were already cleared the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginBack = null;
    target.mtitle = null;
    target.phoneNumber = null;
    target.sendCode = null;
    target.phoneCode = null;
    target.emailSignInButton = null;
    target.newPassword = null;
    target.newPhone = null;
    target.newconfirmpassword = null;
    target.protocolLayout = null;
    target.protocolTv = null;
    target.protocolCb = null;

    // Removing the listener drops the anonymous class's captured reference to the activity, so the
    // view no longer keeps it reachable.
    protocolTextClickTarget.setOnClickListener(null);
    protocolTextClickTarget = null;
  }
}
