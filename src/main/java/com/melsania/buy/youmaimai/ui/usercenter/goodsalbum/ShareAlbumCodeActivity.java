/*
 * Shows the company's album QR code image fetched from the server, in a share mode or a "my code"
 * mode chosen by the "type" intent extra, and lets the user save, print, share to WeChat, or ask
 * the server to regenerate the code. initListener sets up the mode-specific views and the WeChat
 * API, and initData then starts getData, which sizes the image box as a square and loads the
 * returned URL. The refresh button posts uploadCloudPhoto and, on success, runs getData again.
 * Sharing renders ll_content to a bitmap, writes it to external storage and remembers the path so
 * onDestroy can delete that file.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.BaseActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PhotoSettingBean;
import com.melsania.buy.youmaimai.ui.usercenter.info.CompanyInfoActivity;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.CenterAlignImageSpan;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.HashMap;

/**
 * 分享相册二维码
 */
public class ShareAlbumCodeActivity extends BaseActivity {

	@BindView(R.id.iv_back) ImageView ivBack;
	@BindView(R.id.tv_title) TextView tvTitle;
	@BindView(R.id.tv_menu) TextView tv_menu;
	@BindView(R.id.tv_menu_print) TextView tv_menu_print;

	@BindView(R.id.tv_album_name) TextView tv_album_name;
	@BindView(R.id.view_line) View lineView;
	@BindView(R.id.tv_hint) TextView tv_hint;
	@BindView(R.id.iv_album_code) ImageView iv_album_code;
	@BindView(R.id.refresh_btn) TextView refresh_btn;
	@BindView(R.id.tv_share) TextView tv_share;
	/**
	 * Rendered to a bitmap for both saving and sharing, so whatever it contains ends up in the
	 * image.
	 */
	@BindView(R.id.ll_content) LinearLayout ll_content;
	/**
	 * Container resized to a square in getData.
	 */
	@BindView(R.id.ll_img)LinearLayout ll_img;
	
	private String manageType = "0";
	/**
	 * Set from the settings response; stays empty until a fetch succeeds.
	 */
	private String photo_img_url = "";
	public String getManageType() {
		return manageType;
	}
	@Override
	protected int initView(Bundle savedInstanceState) {
		return R.layout.activity_share_album_code;
	}
	@Override
	protected void initListener() {
				tv_menu_print.setVisibility(View.VISIBLE);
				// Any "type" other than "share" gives the "my code" mode with refresh button,
				// divider and hint shown; equals is called on the extra, so it must be present.
				if (getIntent().getStringExtra("type").equals("share")) {
					tvTitle.setText("分享至微信");
					refresh_btn.setVisibility(View.GONE);
					lineView.setVisibility(View.GONE);
					tv_hint.setVisibility(View.INVISIBLE);
				} else {
					tvTitle.setText("我的手册码");
					refresh_btn.setVisibility(View.VISIBLE);
					lineView.setVisibility(View.VISIBLE);
					tv_hint.setVisibility(View.VISIBLE);
				}
				tv_menu.setText("保存图片");
				// Created here and later used by shareImg to send the request.
				iwxapi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", false);
				tv_album_name.setText(SpUtil.getString(mContext, "company_short_name"));
	}
	
	@Override
	protected void initData() {
		// The progress shown here is hidden inside getData's callback.
		showProgress(true);
		getData();
	}
	
	/**
	 * 获取相册设置
	 */
	private void getData() {
		HashMap<String, Object> map = new HashMap<>();
		OkManager.getInstance().doPost(ShareAlbumCodeActivity.this, "https://buy.shop.example/api.php/getPhotoSetting", map, new ResponseCallback<PhotoSettingBean>(ShareAlbumCodeActivity.this) {
			@Override
			public void ok(PhotoSettingBean resultData) throws Exception {
				showProgress(false);
				// Only code "200" with a non-null body updates the view; any other reply just
				// leaves the progress hidden.
				if (resultData.getHead().getCode().equals("200")) {
					if (resultData.getBody() != null) {
						resultData.getBody().getPhoto_is_pay();
							photo_img_url = resultData.getBody().getPhoto_img_url();
							LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_img.getLayoutParams();
							// Width and height use the same formula, so the box is square; if
							// dp2px gives 360 on a 1080px wide screen, the box is 720 by 720 px.
							int mImageWidth = getScreenWidth(mContext) - DisplayUtil.dp2px(mContext, 120);
							int mImageHeight = getScreenWidth(mContext) - DisplayUtil.dp2px(mContext, 120);

							layoutParams.width = mImageWidth;
							layoutParams.height = mImageHeight;
							ll_img.setLayoutParams(layoutParams);

							if (photo_img_url.startsWith("http")) {
								GlideUtils.loadImg(mContext, photo_img_url, iv_album_code);
							}else{
								GlideUtils.loadImg(mContext, "http://"+photo_img_url, iv_album_code);
							}
					}
				}
			}
		});

	}
	
	@OnClick({R.id.iv_back, R.id.tv_menu, R.id.refresh_btn,R.id.tv_share,R.id.tv_menu_print,R.id.tv_hint})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_hint:
				// In share mode a tap on the hint does nothing.
				if (getIntent().getStringExtra("type").equals("share")) {
					return;
				}
				SpannableStringBuilder builder = new SpannableStringBuilder();
				builder.append("需要在经营信息处“ 图标 ”上传您的LOGO");
				Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_gooddetail_jjxx);
				// An image span draws using the drawable's bounds, so they are set to its minimum
				// size first.
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				CenterAlignImageSpan imageSpan2 = new CenterAlignImageSpan(drawable);
				// Indexes 10 up to but excluding 13 are the two characters between the quotes and
				// the space after them, so the icon takes their place.
				builder.setSpan(imageSpan2,10,13, 1);//第10~13个字替换为图标
				HintDialog hintDialog = new HintDialog(mContext, builder, "", "取消", "去上传");
				hintDialog.show();
				hintDialog.setOnDialogClick(new HintDialog.OnDialogClick() {
					@Override
					public void clickRight() {
						hintDialog.dismiss();
						Intent intent = new Intent(getApplication(), CompanyInfoActivity.class);
						intent.putExtra("fromSign","ShareAlbumCodeActivity");
						startActivity(intent);
					}
				});
				break;
				
			case R.id.iv_back:
				finish();
				break;

				case R.id.tv_menu_print: //打印二维码
					// Print always opens with type "share", whichever mode this screen is in.
					Intent intent = new Intent(getApplication(), PrintAlbumCodeActivity.class);
					intent.putExtra("type","share");
					startActivity(intent);
					break;
			case R.id.tv_menu:
				// Saving happens only if storage permission is already held; otherwise the tap
				// does nothing.
				if ( AppUtils.hasStoragePermissions(mContext)){
					Bitmap bitmap = BitmapUtils.getBitmapByLinearLayout(ll_content);
					if (FileUtilcll.saveBitmap(mContext, bitmap)) {
						toast("保存成功");
					}
				}
				break;
				
			case R.id.tv_share:
				Bitmap pbitmap = BitmapUtils.getBitmapByLinearLayout(ll_content);
				if ( AppUtils.hasStoragePermissions(this)){
					long currentTimeMillis = System.currentTimeMillis();
					// The file name is the current millisecond count, so repeated shares write
					// separate files.
					String fileName= FileUtilcll.saveFile(mContext,Environment.getExternalStorageDirectory()+"/Ymm/",currentTimeMillis+".png", pbitmap);
					Log.e("filname--",fileName);
					shareImg(pbitmap, fileName);
				}
				break;
			case R.id.refresh_btn:
				uploadCloudPhoto();
				break;
				
		}
	}
	private String locFileName = "";
	/**
	 * Only the most recent path is kept, so onDestroy deletes just that one file.
	 */
	private void shareImg(Bitmap pbitmap,String locPath){
		locFileName = locPath;
		//初始化一个WXImageObject对象
		WXImageObject imageObject = new WXImageObject();
		imageObject.imagePath = AppUtils.getWxFileUri(this,iwxapi,new File(locPath));
		//初始化一个WXMediaMessage对象
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = imageObject;
		//设置缩略图
		Bitmap b = Bitmap.createScaledBitmap(pbitmap, pbitmap.getWidth() / 10, pbitmap.getHeight() / 10, true);
		pbitmap.recycle();
		msg.thumbData = BitmapUtils.bitmapToByteArray(b, true);
		//构造一个Req
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("img");//transaction字段用于唯一标识一个请求
		req.message = msg;
		// Sends to a WeChat chat rather than to moments or favorites.
		req.scene = SendMessageToWX.Req.WXSceneSession; //发送到会话
		req.userOpenId = "WECHAT_APP_ID";
		//调用api接口，发送数据到微信
		iwxapi.sendReq(req);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the last shared image file when the screen closes.
		if (!locFileName.isEmpty()) {//如果有保存图片删除掉
			File fdelete = new File(locFileName);
			if (fdelete.exists()) {
				fdelete.delete();
			}
		}
	}


	//微信自身的
	private IWXAPI iwxapi;
	private String buildTransaction(final String type) {
		// A null type gives just the millisecond count; "img" gives "img" followed by it.
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}

	/**
	 * 获取屏幕的宽度px
	 *
	 */
	public int getScreenWidth(Context context) {
		// A null context yields a width of 0.
		if (context == null) {
			return 0;
		}
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(metrics);
		return metrics.widthPixels; // 屏幕宽度（px）
	}

	/**
	 * 刷新二维码
	 *
	 */
	private void uploadCloudPhoto() {
		showProgress(true);
		HashMap<String, Object> map = new HashMap<>();
		OkManager.getInstance().doPost(mContext, "https://buy.shop.example/api.php/uploadCloudPhoto", map, new ResponseCallback<ResultData>(mContext) {
			@Override
			public void ok(ResultData resultData) throws Exception {
				// On success the progress stays on until the rerun getData hides it; on failure it
				// is hidden here and the server message is shown.
				if (resultData.getHead().getCode().equals("200")) {
					getData();
				}else{
					showProgress(false);
					toast(resultData.getHead().getMsg());
				}
			}
		});
	}
	
}
