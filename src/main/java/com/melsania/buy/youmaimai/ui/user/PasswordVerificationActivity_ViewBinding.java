/*
 * Wires PasswordVerificationActivity to its layout. The constructor looks up the two password
 * fields and the submit button, assigns them to the activity, and routes submit clicks through a
 * debouncing listener to onViewClick. unbind reverses this and may run only once.
 */
package com.melsania.buy.youmaimai.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsania.buy.youmaimai.R;

public class PasswordVerificationActivity_ViewBinding implements Unbinder {
	private PasswordVerificationActivity target;

	private View view2131300056;

	@UiThread
	public PasswordVerificationActivity_ViewBinding(PasswordVerificationActivity target) {
		// Uses the window's decor view as the root in which the views are searched for.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public PasswordVerificationActivity_ViewBinding(final PasswordVerificationActivity target, View source) {
		this.target = target;

		View view;
		// Each lookup throws an exception naming the field if the view is missing or of the wrong
		// type.
		target.pwdEdit = Utils.findRequiredViewAsType(source, R.id.pwd_edit, "field 'pwdEdit'", EditText.class);
		target.pwdAgainEdit = Utils.findRequiredViewAsType(source, R.id.pwd_again_edit, "field 'pwdAgainEdit'", EditText.class);
		view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClick'");
		target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
		// view2131300056 keeps the button so that unbind can still detach its listener after the
		// activity's fields are cleared.
		view2131300056 = view;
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
		PasswordVerificationActivity target = this.target;
		// A second unbind throws, because target is set to null on the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.pwdEdit = null;
		target.pwdAgainEdit = null;
		target.submitBtn = null;

		view2131300056.setOnClickListener(null);
		view2131300056 = null;
	}
}
