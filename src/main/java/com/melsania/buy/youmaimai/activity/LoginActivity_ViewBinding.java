package com.melsania.buy.youmaimai.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsania.buy.youmaimai.R;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;
import java.lang.IllegalStateException;
import java.lang.Override;

/** The ButterKnife binding of {@link LoginActivity} (written by tools/genbindings.py). */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view_protocol_text;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.loginForm1 = Utils.findRequiredViewAsType(source, R.id.login_form1, "field 'loginForm1'", LinearLayout.class);
    target.loginForm2 = Utils.findRequiredViewAsType(source, R.id.login_form2, "field 'loginForm2'", LinearLayout.class);
    target.accountLogin = Utils.findRequiredViewAsType(source, R.id.account_Login, "field 'accountLogin'", AutoCompleteTextView.class);
    target.phoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phoneCode'", EditText.class);
    target.sendCode = Utils.findRequiredViewAsType(source, R.id.send_code, "field 'sendCode'", Button.class);
    target.phoneConfirm = Utils.findRequiredViewAsType(source, R.id.phone_confirm, "field 'phoneConfirm'", TextView.class);
    target.loginForm = Utils.findRequiredViewAsType(source, R.id.login_form, "field 'loginForm'", LinearLayout.class);
    target.protocolCb = Utils.findRequiredViewAsType(source, R.id.protocol_checkbox, "field 'protocolCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.protocol_text, "field 'protocolTv' and method 'onViewClick'");
    target.protocolTv = Utils.castView(view, R.id.protocol_text, "field 'protocolTv'", TextView.class);
    view_protocol_text = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.findPassword = Utils.findRequiredViewAsType(source, R.id.find_password, "field 'findPassword'", TextView.class);
    target.regeistBtn = Utils.findRequiredViewAsType(source, R.id.regeist_btn, "field 'regeistBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.loginForm1 = null;
    target.loginForm2 = null;
    target.accountLogin = null;
    target.phoneCode = null;
    target.sendCode = null;
    target.phoneConfirm = null;
    target.loginForm = null;
    target.protocolCb = null;
    target.protocolTv = null;
    target.findPassword = null;
    target.regeistBtn = null;

    view_protocol_text.setOnClickListener(null);
    view_protocol_text = null;
  }
}
