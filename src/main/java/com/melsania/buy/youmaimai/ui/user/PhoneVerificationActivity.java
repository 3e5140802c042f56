/*
 * Verifies a phone number by SMS code before reporting it to the rest of the app. The number
 * arrives prefilled from the intent, and sendCode requests a code. On success it starts a
 * 30-second countdown that blocks resending. checkCode submits the number and code, and a verified
 * number is posted as a ChangePhoneEvent with the needChangeBtn value passed in at start before
 * the screen closes.
 */
package com.melsania.buy.youmaimai.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.event.ChangePhoneEvent;
import com.melsania.buy.youmaimai.utils.ActivityTaskManager;
import com.melsania.buy.youmaimai.utils.AppKeyBoardMgr;
import com.melsania.buy.youmaimai.utils.OkManager;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class PhoneVerificationActivity extends BaseActivity {
	@BindView(R.id.phone_edit)
	EditText phoneEdit;
	@BindView(R.id.code_edit)
	EditText codeEdit;
	@BindView(R.id.send_code_btn)
	TextView sendCodeBtn;
	@BindView(R.id.submit_btn)
	TextView submitBtn;
	private CountDownTimer countDownTimer;
	/**
	 * Total countdown length in milliseconds (30 s), ticking once per timeUnit of one second.
	 */
	private long countTime = 30 * 1000;
	private long timeUnit = 1 * 1000;
	/**
	 * Cleared on every countdown tick and set again on finish, and the send button ignores taps
	 * while it is false.
	 */
	private boolean canSend = true;
	private String telPhone;
	private int needChangeBtn;
	private String ACTIVITY_NAME = "PhoneVerificationActivity";


	public static void start(Context context, String telPhone, int needChangeBtn) {
		Intent intent = new Intent(context, PhoneVerificationActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("telPhone", telPhone);
		bundle.putInt("needChangeBtn", needChangeBtn);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}


	@Override
	protected void initListener() {
		// Missing extras fall back to an empty number and a needChangeBtn of 0. The extras are
		// read here so they are set before the prefill below.
		telPhone = getStringExtras("telPhone", "");
		needChangeBtn = getIntExtras("needChangeBtn", 0);
		phoneEdit.setText(telPhone);
		phoneEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// The button turns blue only when both trimmed fields are non-empty. This is a
				// visual cue only, and the click handler checks again.
				if (!phoneEdit.getText().toString().trim().isEmpty() && !codeEdit.getText().toString().trim().isEmpty()){
					submitBtn.setBackgroundResource(R.drawable.bg_blue_round_6dp);
				}else {
					submitBtn.setBackgroundResource(R.drawable.bg_gray1_round_6dp);
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
		codeEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				if (!phoneEdit.getText().toString().trim().isEmpty() && !codeEdit.getText().toString().trim().isEmpty()){
					submitBtn.setBackgroundResource(R.drawable.bg_blue_round_6dp);
				}else {
					submitBtn.setBackgroundResource(R.drawable.bg_gray1_round_6dp);
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
	}

	@OnClick({R.id.submit_btn, R.id.send_code_btn})
	public void onViewClick(View view) {
		switch (view.getId()) {
			case R.id.send_code_btn:
				// While a countdown runs, taps on the send button do nothing and show no message.
				if (canSend){
					AppKeyBoardMgr.hideInputMethod(this);
					String phone = phoneEdit.getText().toString().trim();
					if (phone.isEmpty()){
						toast("请输入手机号");
					}else {
						sendCode(phone);
					}
				}
				break;
			case R.id.submit_btn:
				AppKeyBoardMgr.hideInputMethod(this);
				String phone = phoneEdit.getText().toString().trim();
				String code = codeEdit.getText().toString().trim();
				if (phone.isEmpty() || code.isEmpty()){
					return;
				}else {
					// checkCode rereads both fields itself rather than using the values checked
					// here.
					checkCode();
				}
				break;
		}
	}

	private void checkCode() {
		String phone = phoneEdit.getText().toString().trim();
		String code = codeEdit.getText().toString().trim();
		HashMap<String, Object> map = new HashMap<>();
		map.put("tel", phone);
		map.put("cmd", code);
		OkManager.getInstance().doPost(this, "https://api.example/api.php/checkCMD", map, new ResultCallBack() {
			@Override
			public void onSuccess(int resultCode, String response) {
				// Listeners receive the number as typed and trimmed, plus needChangeBtn unchanged
				// from the caller.
				EventBus.getDefault().post(new ChangePhoneEvent(phone, needChangeBtn));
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

	private void sendCode(String phone) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("telphone", phone);
		OkManager.getInstance().doPost(this, "https://api.example/api.php/sendCmd", map, new ResultCallBack() {
			@Override
			public void onSuccess(int resultCode, String response) {
				// The countdown starts only after the server accepts the request. Errors and
				// failures leave the button ready to send again.
				countDown(countTime);
				toast("验证码发送成功");
			}
			@Override
			public void onError(int resultCode, String message) {
			}
			@Override
			public void onFail(String message) {
			}
		});
	}

	private void countDown(long wholeTime) {
		// Cancelling any old timer first stops two timers from writing the button text and canSend
		// at once.
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
		countDownTimer = new CountDownTimer(wholeTime, timeUnit) {

			@Override
			public void onTick(long millisUntilFinish) {
				// Integer division floors the remainder, so 29,600 ms left shows as 29 seconds.
				long s = millisUntilFinish / 1000;
				sendCodeBtn.setText("还剩" + s + "秒");
				canSend = false;
			}

			@Override
			public void onFinish() {
				sendCodeBtn.setText("发送验证码");
				canSend = true;
			}
		};
		countDownTimer.start();
	}



	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling here stops ticks from touching the views after the screen is gone.
		if (countDownTimer != null){
			countDownTimer.cancel();
			countDownTimer = null;
		}
		// ACTIVITY_NAME is the key under which this screen is removed from ActivityTaskManager.
		ActivityTaskManager.getInstance().removeActivity(ACTIVITY_NAME);
	}

	@Override
	protected void initData() {
	}

	@Override
	protected int initView(Bundle savedInstanceState) {
		return R.layout.activity_phone_verification;
	}
}
