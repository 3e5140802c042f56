/*
 * Shows the paid-plan screen for uploading the cloud goods album and drives payment or a free
 * trial for it. getData posts to getPhotoSetting and rearranges the screen from the returned
 * photo_status, photo_status_name and use_date_status, keeping the prices and discount flag in
 * fields. Taps on the one-year, two-year or trial option set selectPay, and the pay button either
 * opens PayActivity with the price or starts the trial chain openPhotoTry → getUserAllSetting →
 * uploadCloudPhoto. getData runs again after each successful step, on onRestart and on return from
 * payment, so the screen always reflects the server state.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.pay.PayActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.KeFuActivity;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PhotoSettingBean;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.UserAllSettingBean;
import com.melsania.buy.youmaimai.utils.ActivityStackManager;
import com.melsania.buy.youmaimai.utils.DoubleUtil;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Layout, listener setup and data loading are split across BaseActivity's initView, initListener
 * and initData hooks; the views below are bound by ButterKnife before initListener runs.
 */
public class UpgradePayAlbumActivity extends BaseActivity {
	private static final String TAG = "UpgradePayAlbumActivity";
	@BindView(R.id.iv_back)
	ImageView iv_Back;
	@BindView(R.id.tv_title)
	TextView tv_Title;
	@BindView(R.id.tv_menu)
	TextView tv_Menu;
	@BindView(R.id.iv_menu)
	ImageView iv_menu;
	@BindView(R.id.tv_two_year_discounts)
	TextView tv_two_year_discounts;
	@BindView(R.id.tv_one_year_discounts)
	TextView tv_one_year_discounts;
	@BindView(R.id.ll_try_text)
	LinearLayout ll_try_text;
	@BindView(R.id.is_try_text)
	TextView is_try_text;
	@BindView(R.id.rl_service_life)
	RelativeLayout rl_service_life;
	@BindView(R.id.ll_year_text)
	LinearLayout ll_year_text;
	@BindView(R.id.tv_two_year_text)
	TextView tv_two_year_text;
	@BindView(R.id.tv_one_year_text)
	TextView tv_one_year_text;
	@BindView(R.id.tv_service_life)
	TextView tv_service_life;
	@BindView(R.id.tv_go_pay)
	TextView tv_go_pay;


	/**
	 * Set to this in initListener and used as the Context inside the network callbacks and dialog
	 * lambdas.
	 */
	UpgradePayAlbumActivity mContext;
	/**
	 * The fields below are filled by getData on each successful response and read later by
	 * onViewClicked and tryText, so they hold the last server values.
	 */
	private String photo_status;
	private String key;
	private String one_year_price;
	private String two_year_price;
	private String photo_status_name;
	private String photo_is_discounts;

	@Override
	protected void initListener() {
		// Registered with ActivityStackManager so the activity can be closed together with others
		// from elsewhere in the app.
		ActivityStackManager.addActivity(this);
		mContext = this;
		tv_Title.setText("上传云商品手册");
		iv_menu.setVisibility(View.VISIBLE);
		tv_Menu.setVisibility(View.GONE);
		// The top-right menu shows only an icon, which opens the customer-service screen in
		// onViewClicked.
		iv_menu.setBackground(ContextCompat.getDrawable(this, R.mipmap.ic_payment_kefu));

	}

	@Override
	protected int initView(Bundle savedInstanceState) {
		return R.layout.activity_goodsalbum_upgradepay;
	}

	@Override
	protected void initData() {
		getData();
	}

	/**
	 * Posts with no parameters; the response is handled only when the head code is "200" and the
	 * body is present, otherwise the screen keeps its previous state.
	 */
	final void getData() {

		Map<String, Object> addParams = new HashMap<>();

		OkManager.getInstance().doPost(this, "https://shop.example/api.php/getPhotoSetting", addParams, new ResponseCallback<PhotoSettingBean>(this) {
			@Override
			public void ok(PhotoSettingBean bean) throws Exception {
				showProgress(false);
				LogUtils.d("2222", "---GETGROUPINFOBYIDS-------------SessionGroupActivity------response----: " + bean);
				if (bean.getHead().getCode().equals("200") && bean.getBody() != null) {

					// Only share_type "1" turns the photo-code flag on; any other value stores
					// false.
					if (bean.getBody().getShare_type().equals("1")) {
						SpUtil.putBoolean(mContext, "show_goodsalbum_photocode", true);
					} else {
						SpUtil.putBoolean(mContext, "show_goodsalbum_photocode", false);
					}

					//是否已支付  1:是  0：否
					String photo_is_pay = bean.getBody().getPhoto_is_pay();
					photo_status = bean.getBody().getPhoto_status();
					photo_status_name = bean.getBody().getPhoto_status_name();
					// Stored in preferences so other screens can read the upload status name
					// without refetching.
					SpUtil.putString(mContext, "upload_cloud_photo_status", photo_status_name);
					//一年期优惠
					String one_year_discounts = bean.getBody().getOne_year_discounts();
					//两年期优惠
					String two_year_discounts = bean.getBody().getTwo_year_discounts();
					//一年期金额
					one_year_price = bean.getBody().getOne_year_price();
					//两年期金额
					two_year_price = bean.getBody().getTwo_year_price();
					//服务时长
					String photo_time = bean.getBody().getPhoto_time();
					//到期时间
					String use_date = bean.getBody().getUse_date();
					//是否领取过优惠	1:是  0：否
					photo_is_discounts = bean.getBody().getPhoto_is_discounts();
					//是否显示到期时间	1：显示  0：不显示
					String use_date_status = bean.getBody().getUse_date_status();

					// Status "0" shows the plan options and trial text with the whole trial text
					// in black.
					if ("0".equals(photo_status)) {
						rl_service_life.setVisibility(View.GONE);
						ll_year_text.setVisibility(View.VISIBLE);
						ll_try_text.setVisibility(View.VISIBLE);
						tv_go_pay.setVisibility(View.VISIBLE);
						is_try_text.setText(bean.getBody().getIs_try_text());
						is_try_text.setTextColor(ContextCompat.getColor(mContext, R.color.black));
					} else if ("1".equals(photo_status)) {
						if ("未上传".equals(photo_status_name)) {
							rl_service_life.setVisibility(View.GONE);
							ll_year_text.setVisibility(View.VISIBLE);
							ll_try_text.setVisibility(View.VISIBLE);
							tv_go_pay.setVisibility(View.VISIBLE);
							SpannableStringBuilder spannableString = new SpannableStringBuilder(bean.getBody().getIs_try_text());
							// Colors only the first five characters black; the trial text must be
							// at least five characters long, since setSpan rejects an end past the
							// text length.
							spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							is_try_text.setText(spannableString);
						} else {
							rl_service_life.setVisibility(View.GONE);
							ll_year_text.setVisibility(View.VISIBLE);
							ll_try_text.setVisibility(View.VISIBLE);
							tv_go_pay.setVisibility(View.VISIBLE);
							// When uploaded, the pay button is pre-styled as the active blue "支付"
							// button even before an option is chosen.
							tv_go_pay.setBackgroundResource(R.drawable.bg_blue_round_6dp);
							tv_go_pay.setTextColor(ContextCompat.getColor(mContext, R.color.white));
							tv_go_pay.setText("支付");
							SpannableStringBuilder spannableString = new SpannableStringBuilder("金额：" + bean.getBody().getTwo_year_text());
							// Span 0 to 3 covers exactly the three-character "金额：" prefix, so only
							// the label turns black and the amount keeps the view's own color.
							spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							tv_two_year_text.setText(spannableString);
							SpannableStringBuilder spannableString2 = new SpannableStringBuilder(bean.getBody().getIs_try_text());
							spannableString2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							is_try_text.setText(spannableString2);
						}
					} else if ("2".equals(photo_status)) {
						// With status "2" and nothing uploaded, only the service-life row shows
						// and the pay button is hidden; otherwise the button becomes the outlined
						// "续费" button.
						if ("未上传".equals(photo_status_name)) {
							rl_service_life.setVisibility(View.VISIBLE);
							ll_year_text.setVisibility(View.GONE);
							ll_try_text.setVisibility(View.GONE);
							tv_go_pay.setVisibility(View.GONE);
						} else {
							rl_service_life.setVisibility(View.VISIBLE);
							ll_year_text.setVisibility(View.GONE);
							ll_try_text.setVisibility(View.GONE);
							tv_go_pay.setVisibility(View.VISIBLE);
							tv_go_pay.setBackgroundResource(R.drawable.bg_cancel);
							tv_go_pay.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
							tv_go_pay.setText("续费");
						}
					} else if ("3".equals(photo_status)) {
						rl_service_life.setVisibility(View.VISIBLE);
						ll_year_text.setVisibility(View.GONE);
						ll_try_text.setVisibility(View.GONE);
						tv_go_pay.setVisibility(View.VISIBLE);
						tv_go_pay.setBackgroundResource(R.drawable.bg_cancel);
						tv_go_pay.setTextColor(ContextCompat.getColor(mContext, R.color.blue_348EF2));
						tv_go_pay.setText("续费");
					}
					//是否显示到期时间	1：显示  0：不显示
					if ("1".equals(use_date_status)) {
						rl_service_life.setVisibility(View.VISIBLE);
					} else {
						rl_service_life.setVisibility(View.GONE);
					}
					tv_service_life.setText(use_date);
					// Both amount labels are rebuilt for every status, so the two-year label set
					// in the status-"1" branch is replaced with the same text here.
					SpannableStringBuilder spannableString = new SpannableStringBuilder("金额：" + bean.getBody().getOne_year_text());
					spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					tv_one_year_text.setText(spannableString);
					SpannableStringBuilder spannableString_other = new SpannableStringBuilder("金额：" + bean.getBody().getTwo_year_text());
					spannableString_other.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					tv_two_year_text.setText(spannableString_other);
					tv_one_year_discounts.setText(one_year_discounts);
					tv_two_year_discounts.setText(two_year_discounts);
				}
			}
		});
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Refreshes the state whenever the user comes back to this screen, for example after
		// another screen changed the plan.
		getData();
	}

	/**
	 * Selected option: 0 none, 1 one-year, 2 two-year, 3 free trial; reset to 0 in
	 * onActivityResult.
	 */
	int selectPay = 0;

	@OnClick({R.id.iv_back, R.id.iv_menu, R.id.tv_go_pay, R.id.tv_two_year_text, R.id.tv_one_year_text, R.id.rl_version_rights,
			R.id.is_try_text})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.iv_menu:
				mContext.startActivity(new Intent(mContext, KeFuActivity.class));
				break;
			case R.id.rl_version_rights://版本权益
				mContext.startActivity(new Intent(mContext, GoodsAlbumVersionRightsActivity.class));
				break;
			case R.id.tv_one_year_text:
				selectPay = 1;
				// gray_ee_15 marks the chosen option and gray_ee_17 the unchosen ones; each case
				// sets all three so exactly one looks selected.
				tv_one_year_text.setBackgroundResource(R.drawable.gray_ee_15);
				tv_two_year_text.setBackgroundResource(R.drawable.gray_ee_17);
				is_try_text.setBackgroundResource(R.drawable.gray_ee_17);
				tv_go_pay.setBackgroundResource(R.drawable.bg_blue_round_6dp);
				tv_go_pay.setTextColor(ContextCompat.getColor(mContext, R.color.white));
				tv_go_pay.setText("支付");
				break;
			case R.id.tv_two_year_text:
				selectPay = 2;
				tv_one_year_text.setBackgroundResource(R.drawable.gray_ee_17);
				tv_two_year_text.setBackgroundResource(R.drawable.gray_ee_15);
				is_try_text.setBackgroundResource(R.drawable.gray_ee_17);
				tv_go_pay.setBackgroundResource(R.drawable.bg_blue_round_6dp);
				tv_go_pay.setTextColor(ContextCompat.getColor(mContext, R.color.white));
				tv_go_pay.setText("支付");
				break;
			case R.id.is_try_text:
				selectPay = 3;
				tv_one_year_text.setBackgroundResource(R.drawable.gray_ee_17);
				tv_two_year_text.setBackgroundResource(R.drawable.gray_ee_17);
				is_try_text.setBackgroundResource(R.drawable.gray_ee_15);
				// Choosing the trial changes only the button text, leaving the background and text
				// color from the earlier state.
				tv_go_pay.setText("提交试用");
				break;
			case R.id.tv_go_pay:
				// Pressing "续费" reveals the year options and hides the trial row; with selectPay
				// still 0, this first tap only reveals them and shows no toast.
				if ("续费".equals(tv_go_pay.getText())) {
					ll_year_text.setVisibility(View.VISIBLE);
					ll_try_text.setVisibility(View.GONE);
				}
				if (selectPay == 0) {//未选择付费选项
					if (!"续费".equals(tv_go_pay.getText())) {
						NToast.showToast(mContext, "未选中付费选项", Toast.LENGTH_SHORT);
					}
				}

				// The trial path never reaches PayActivity; any other value goes to the price
				// branch, which starts payment only for 1 or 2.
				if (selectPay == 3) {// 免费试用
					tryText();
				} else {

					String money = "";
					if (selectPay == 1) {
						// The price string is multiplied by 100 before being sent, so a price of
						// 98.5 is passed as a money value of 9850.
						money = DoubleUtil.multiply(one_year_price, "100");
					} else if (selectPay == 2) {
						money = DoubleUtil.multiply(two_year_price, "100");
					}
					if (selectPay == 1 || selectPay == 2) {
						// type "5" and year_num "1" or "2" describe the purchase to PayActivity;
						// request code 999 is what onActivityResult matches to reset the
						// selection.
						mContext.startActivityForResult(new Intent(mContext, PayActivity.class).putExtra("type", "5")
								.putExtra("year_num", selectPay + "").putExtra("money", money), 999);
					}
				}
				break;
		}
	}

	//免费试用
	private void tryText() {
		// A trial is refused if the server reports the discount was already claimed; the flag
		// comes from the last getData response.
		if ("1".equals(photo_is_discounts)) {
			NToast.showToast(mContext, "您已领取过优惠", Toast.LENGTH_SHORT);
			return;
		}
		HintDialog hintDialog = new HintDialog(mContext, "提交试⽤：如试⽤结束，您放弃付费，所有升级权限将取消，请知晓",
				"", "取消", "确定");
		hintDialog.show();
		// Only the confirm button continues to openPhotoTry; cancelling leaves the selection and
		// screen unchanged.
		hintDialog.setOnDialogClick(() -> {
			hintDialog.dismiss();
			openPhotoTry();
		});
	}

	private void openPhotoTry() {
		Map<String, Object> addParams = new HashMap<>();
		// The server message is toasted whatever the result, and the follow-up dialog appears only
		// for head code "200".
		OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/openPhotoTry", addParams, new ResponseCallback<ResultData>(mContext) {
			@Override
			public void ok(ResultData bean) throws Exception {
				NToast.shortToast(mContext, bean.getHead().getMsg());
				if (bean.getHead().getCode().equals("200")) {
					HintDialog hintDialog = new HintDialog(mContext, "提交试⽤成功，立即上传云手册", "",
							"取消", "确定");
					hintDialog.show();
					hintDialog.setOnDialogClick(() -> {
						hintDialog.dismiss();
						// Confirming moves straight on to the upload flow, while the left button
						// just refreshes the screen through getData.
						getUserAllSetting();
					});
					hintDialog.setDialogLeftClick(() -> {
						getData();
					});
				}
			}
		});
	}

	/**
	 * Reads owner_id from preferences, stores photo_is_uploading, then asks the user to confirm
	 * the upload.
	 */
	final void getUserAllSetting() {
		Map<String, Object> addParams = new HashMap<>();
		addParams.put("owner_id", SpUtil.getString(mContext, "owner_id"));
		OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/getUserAllSetting", addParams, new ResponseCallback<UserAllSettingBean>(mContext) {
			@Override
			public void ok(UserAllSettingBean bean) throws Exception {
				if (bean.getHead().getCode().equals("200")) {
					// This local photo_status shadows the field and is the value the dialog
					// checks; status "0" means the album is not enabled and no upload is made.
					String photo_status = bean.getBody().getPhoto_status();
					SpUtil.putString(mContext, "photo_is_uploading", bean.getBody().getPhoto_is_uploading());
					HintDialog hintDialog = new HintDialog(mContext, "上传云手册", "", "取消", "确定");
					hintDialog.show();
					hintDialog.setOnDialogClick(() -> {
						hintDialog.dismiss();
						if (!"0".equals(photo_status)) {
							uploadCloudPhoto();
						} else {
							NToast.showToast(mContext, "云商品手册未开启", Toast.LENGTH_SHORT);
						}
					});
				}
			}
		});
	}

	/**
	 * Posts an empty map; on head code "200" the stored status name is set to "已上传" before getData
	 * reloads the screen from the server.
	 */
	final void uploadCloudPhoto() {
		HashMap<String, Object> map = new HashMap<>();
		OkManager.getInstance().doPost(mContext, "https://shop.example/api.php/uploadCloudPhoto", map, new ResponseCallback<ResultData>(mContext) {

			@Override
			public void ok(ResultData bean) throws Exception {
				NToast.shortToast(mContext, bean.getHead().getMsg());
				if (bean.getHead().getCode().equals("200")) {
					SpUtil.putString(mContext, "upload_cloud_photo_status", "已上传");
					getData();
				}
			}
		});

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		LogUtils.d("2222", "---GETGROUPINFOBYIDS-------------requestCode----: " + requestCode);
		LogUtils.d("2222", "---GETGROUPINFOBYIDS-------------resultCode----: " + resultCode);
		LogUtils.d("2222", "---GETGROUPINFOBYIDS-------------RESULT_OK----: " + RESULT_OK);

		// Request codes 999 and 998 are handled alike and without checking resultCode, so a
		// cancelled payment also clears the selection, resets all option backgrounds and reloads
		// the data.
		if (requestCode == 999 || requestCode == 998) {
			selectPay = 0;
			tv_one_year_text.setBackgroundResource(R.drawable.gray_ee_17);
			tv_two_year_text.setBackgroundResource(R.drawable.gray_ee_17);
			is_try_text.setBackgroundResource(R.drawable.gray_ee_17);
			getData();
		}
	}
}
