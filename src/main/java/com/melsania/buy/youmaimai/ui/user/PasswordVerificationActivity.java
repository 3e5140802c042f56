/*
 * Lets the user set a new password by typing it twice. Text watchers on both fields recolor the
 * submit button, and the click handler checks that both entries are filled and equal.
 * changePassword then posts the salted, double-hashed value together with the stored owner and
 * person ids, and the screen closes on success.
 */
package com.melsania.buy.youmaimai.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

public class PasswordVerificationActivity extends BaseActivity {
	@BindView(R.id.pwd_edit)
	EditText pwdEdit;
	@BindView(R.id.pwd_again_edit)
	EditText pwdAgainEdit;
	@BindView(R.id.submit_btn)
	TextView submitBtn;

	public static void start(Context context) {
		Intent intent = new Intent(context, PasswordVerificationActivity.class);
		Bundle bundle = new Bundle();
		intent.putExtras(bundle);
		context.startActivity(intent);
	}



	@Override
	protected void initListener() {
		// Both watchers run the same check, so the button reflects the pair whichever field
		// changes. The color is only a cue, since the click handler repeats the checks.
		pwdEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				if (pwdEdit.getText().toString().trim().isEmpty() || pwdAgainEdit.getText().toString().trim().isEmpty()){
					submitBtn.setBackgroundResource(R.drawable.bg_gray1_round_6dp);
				}else {
					submitBtn.setBackgroundResource(R.drawable.bg_blue_round_6dp);
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {
			}
		});
		pwdAgainEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				if (pwdEdit.getText().toString().trim().isEmpty() || pwdAgainEdit.getText().toString().trim().isEmpty()){
					submitBtn.setBackgroundResource(R.drawable.bg_gray1_round_6dp);
				}else {
					submitBtn.setBackgroundResource(R.drawable.bg_blue_round_6dp);
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {
			}
		});
	}

	@OnClick({R.id.submit_btn})
	public void onViewClick(View view) {
		switch (view.getId()) {
			case R.id.submit_btn:
				AppKeyBoardMgr.hideInputMethod(this);
				String newPwd = pwdEdit.getText().toString().trim();
				String newPwdAgain = pwdAgainEdit.getText().toString().trim();
				// An empty field returns without a message, so the gray button is the only
				// feedback.
				if (newPwd.isEmpty() || newPwdAgain.isEmpty()){
					return;
				}else {
					if(!newPwd.equals(newPwdAgain)){
						toast("两次密码不一致");
						return;
					}else{
						// The trimmed entry gets the fixed suffix appended and is hashed twice,
						// with the inner hex string hashed again. This digest goes out as the
						// password, while the second argument is the unhashed repeat entry.
						changePassword(md5(md5(newPwd+".*.-")), newPwdAgain);
					}
				}
				break;
		}
	}

	/**
	 * The first argument is sent as the password field. The second is used only after the server
	 * accepts the change.
	 */
	private void changePassword(String oldPwd, String newPwd) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("owner_id", SpUtil.getString(mContext, "owner_id"));
		map.put("person_id", SpUtil.getString(mContext, "person_id"));
		map.put("password", oldPwd);
		OkManager.getInstance().doPost(this, "https://api.example/api.php/firstLoginChangePsd", map, new ResultCallBack() {
			@Override
			public void onSuccess(int resultCode, String response) {
				SpUtil.putString(mContext, "password", newPwd);
				toast("修改成功");
				finish();
			}

			@Override
			public void onError(int resultCode, String message) {
				toast(message);
			}

			@Override
			public void onFail(String message) {
			}
		});
	}

	/**
	 * md5加密，返回小写十六进制字符串
	 */
	public static String md5(String string) {
		// Null or empty input returns an empty string instead of a digest, and so does a missing
		// MD5 provider.
		if (TextUtils.isEmpty(string)) {
			return "";
		}
		MessageDigest md5 = null;
		try {
			md5 = MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset, so the digest of non-ASCII text depends
			// on that charset.
			byte[] bytes = md5.digest(string.getBytes());
			String result = "";
			for (byte b : bytes) {
				// Masking with 0xff stops sign extension, so byte -1 becomes 255 and prints "ff"
				// rather than "ffffffff". A byte like 10 prints "a" and is padded to "0a", which
				// keeps the result at 32 characters.
				String temp = Integer.toHexString(b & 0xff);
				if (temp.length() == 1) {
					temp = "0" + temp;
				}
				result += temp;
			}
			return result;
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return "";
	}


	@Override
	protected void initData() {
	}

	@Override
	protected int initView(Bundle savedInstanceState) {
		return R.layout.activity_password_verification;
	}
}
