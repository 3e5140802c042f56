/*
 * Shows a label-print preview of an album code image fetched from the server and prints it on a
 * paired Bluetooth printer. On creation the texts are set, and getData posts to the photo-setting
 * endpoint, makes the image container square and loads the returned URL into iv_album_code.
 * Tapping print turns the displayed drawable into a 350 by 350 bitmap kept in newBitmap, saves the
 * unscaled bitmap to external storage and calls connectPrint, which looks for the saved printer
 * name among the paired devices. When a connection reports back, onConnected prints newBitmap as
 * many times as the entered count and deletes the saved file.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.PersonSettingActivity;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.PhotoSettingBean;
import com.melsania.buy.youmaimai.utils.BitmapUtils;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.FileUtilcll;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.bluetooth.BluetoothUtil;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.HashMap;
import java.util.Set;

public class PrintAlbumCodeActivity extends BasePrintActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_menu)
    TextView tv_menu;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_img)
    LinearLayout ll_img;
    @BindView(R.id.iv_album_code)
    ImageView iv_album_code;
    @BindView(R.id.tv_album_hint)
    TextView tv_album_hint;
    @BindView(R.id.tv_album_name)
    TextView tv_album_name;
    @BindView(R.id.tv_print)
    TextView tv_print;
    @BindView(R.id.refresh_btn)
    TextView refresh_btn;
    @BindView(R.id.view_line)
    View lineView;
    @BindView(R.id.et_print_num)
    EditText et_print_num;

    private IWXAPI iwxapi;
    private String manageType = "0";
    /**
     * Holds the image URL from the last successful getPhotoSetting response; it stays empty until
     * one arrives.
     */
    private String photo_img_url = "";

    public String getManageType() {
        return manageType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_album_print);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        initView();
        initData();
    }

    protected void initView() {
        tvTitle.setText("标签纸打印预览");
        refresh_btn.setVisibility(View.GONE);
        lineView.setVisibility(View.GONE);
        tv_album_hint.setText("提示：请使用75mm*75mm的标签纸打印\n可贴在您的货物上传播");
        // The SDK handle created here is used by shareImg to send an image message.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // The album name is the saved company short name followed by the product manual suffix.
        tv_album_name.setText(SpUtil.getString(context, "company_short_name") + "产品手册");
    }

    protected void initData() {
        // The progress shown here is hidden inside getData's callback once a parsed response
        // arrives.
        showProgress(true);
        getData();
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        // The request is posted with an empty parameter map, and ok runs with the parsed
        // PhotoSettingBean.
        OkManager.getInstance().doPost(this, "https://api.shop.example/api.php/getPhotoSetting", map, new ResponseCallback<PhotoSettingBean>(this) {
            @Override
            public void ok(PhotoSettingBean photoSettingBean) throws Exception {
                // Progress is hidden before the code check, so it also disappears when the code is
                // not "200".
                showProgress(false);
                if (photoSettingBean.getHead().getCode().equals("200")) {
                    if (photoSettingBean.getBody() != null) {
                        photoSettingBean.getBody().getPhoto_is_pay();
                        photo_img_url = photoSettingBean.getBody().getPhoto_img_url();
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_img.getLayoutParams();
                        // The side of the square box is the screen width minus 120dp. For example,
                        // on a 1080-pixel-wide screen where 120dp is 360 pixels, the box is 720 by
                        // 720.
                        int layoutW = getScreenWidth(context) - DisplayUtil.dp2px(context, 120);
                        // The same value is used for the height so the box stays square.
                        int layoutH = getScreenWidth(context) - DisplayUtil.dp2px(context, 120);
                        layoutParams.width = layoutW;
                        layoutParams.height = layoutH;
                        ll_img.setLayoutParams(layoutParams);
                        if (photo_img_url.startsWith("http")) {
                            GlideUtils.loadImg(context, photo_img_url, iv_album_code);
                        } else {
                            GlideUtils.loadImg(context, "http://" + photo_img_url, iv_album_code);
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_print, R.id.tv_menu,R.id.refresh_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.refresh_btn:
                // Asks the server to regenerate the cloud photo and, on success, reloads the image
                // through getData.
                uploadCloudPhoto();
                break;
            case R.id.tv_menu:
                break;
            case R.id.tv_print: {
                Drawable drawable = iv_album_code.getDrawable();
                // Requires the image to be loaded already, because getBitmap reads the drawable's
                // intrinsic size.
                Bitmap bitmap = getBitmap(drawable);
                // This 350 by 350 copy is the bitmap that onConnected sends to the printer.
                newBitmap = BitmapUtils.zoomImage(bitmap, 350, 350);
                LogUtils.d("ymm", "onConnected===========newBitmap: " + newBitmap);
                // Without storage permission nothing is saved and no printer connection is
                // started.
                if (AppUtils.hasStoragePermissions(this)) {
                    long timeMillis = System.currentTimeMillis();
                    // The unscaled bitmap, not newBitmap, is saved under the Ymm folder with the
                    // current millis as its name. The returned path goes into image so onConnected
                    // can delete the file after printing.
                    String filname = FileUtilcll.saveFile(this.context, Environment.getExternalStorageDirectory()
                            + "/Ymm/", timeMillis + ".png", bitmap);
                    Log.e("filname-------",filname);
                    image = filname;
                    connectPrint();
                }
            }
            break;
        }
    }

    /**
     * 将drawable转化为bitmap
     */
    private Bitmap getBitmap(Drawable drawable) {
        // A non-opaque drawable gets ARGB_8888 so its transparency survives. An opaque one gets
        // RGB_565, which uses 2 bytes per pixel instead of 4.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Setting the bounds is needed because draw paints into the drawable's bounds; without it
        // the canvas could stay blank.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Shared between the print click, which sets it, and onConnected, which prints it.
     */
    Bitmap newBitmap;

    @SuppressLint("MissingPermission")
    @Override
    public void connectPrint() {
        // When Bluetooth is off, this only asks to turn it on and does not connect in this call.
        if (BluetoothUtil.isBluetoothOn()) {
            //尝试连接
            if (TextUtils.isEmpty(SpUtil.getString(this, "blueToothName"))) {
                // With no saved printer name, the settings screen is opened with request code 123
                // instead of connecting.
                Intent intent = new Intent(this, PersonSettingActivity.class);
                startActivityForResult(intent, 123);
            } else {
                Iterable<BluetoothDevice> bluetoothDeviceSet = BluetoothUtil.getPairedDevices();
                // Every paired device whose name equals the saved name gets connectDevice with
                // type 2, the type onConnected checks. If no device matches, nothing happens.
                for (BluetoothDevice device : bluetoothDeviceSet) {
                    if (SpUtil.getString(this, "blueToothName").equals(device.getName())) {
                        connectDevice(device, 2);
                    }
                }
            }
        } else {
            BluetoothUtil.openBluetooth(this);
        }
    }

    /**
     * Path of the PNG saved by the print click; it is empty until then and is deleted after
     * printing.
     */
    private String image = "";

    /**
     * 收到连接成功的回调
     *
     * @param socket
     * @param type   连接类型，2 时打印图片
     */
    @Override
    public void onConnected(BluetoothSocket socket, int type) {
        // Connections of any other type are ignored here.
        if (type == 2) {
            // For example, "3" prints three copies. Empty or non-numeric input gives 0, so the
            // loop is skipped but the close and the file deletion still run.
            int printNum = getPrintNum();
            for (int i = 0; i < printNum; i++) {
                //按输入的份数打印图片
                PrintUtilTest.printImage(newBitmap, socket);
            }
            LogUtils.d("ymm", "onConnected===========image: " + image);
            // The printer is closed only after all copies are sent, and then the temporary PNG is
            // removed.
            PrintUtilTest.printClose();
            File file = new File(image);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    private int getPrintNum() {
        try {
            // Trimming lets " 2 " parse as 2. A negative number is returned as is and also skips
            // the print loop.
            return Integer.parseInt(et_print_num.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void shareImg(Bitmap bitmap, String fileName) {
        // Records the file so onDestroy can delete it when the screen closes.
        locFileName = fileName;
        WXImageObject imgObj = new WXImageObject();
        imgObj.imagePath = AppUtils.getWxFileUri(PrintAlbumCodeActivity.this, iwxapi, new File(fileName));
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The thumbnail is one tenth of each side, so 700 by 700 gives 70 by 70. The source bitmap
        // is recycled right after, so callers must not use it again.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 10, bitmap.getHeight() / 10, true);
        bitmap.recycle();
        msg.thumbData = BitmapUtils.bitmapToByteArray(thumb, true);

        //定义Message
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        // WXSceneSession targets a chat conversation.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.userOpenId = "YOUR_WX_APP_ID";
        iwxapi.sendReq(req);
    }

    private String locFileName = "";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The file is deleted only when shareImg has stored a name, because the field starts
        // empty.
        if (!locFileName.isEmpty()) {
            File file = new File(locFileName);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * 描述：生成微信请求的 transaction 标识
     */
    private String buildTransaction(final String type) {
        // A null type yields only the current millis; otherwise the type is prefixed, as in "img"
        // followed by the digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public int getScreenWidth(Context context) {
        // Returns 0 for a null context, before any system service is looked up.
        if (context == null)
            return 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        return displayMetrics.widthPixels;
    }

    private void uploadCloudPhoto() {
        showProgress(true);
        HashMap<String, Object> map = new HashMap<>();
        // Posts with empty parameters. A "200" code reloads the image through getData; any other
        // code shows the server's message in a toast.
        OkManager.getInstance().doPost(context, "https://api.shop.example/api.php/uploadCloudPhoto", map, new ResponseCallback<ResultData>(context) {
            @Override
            public void ok(ResultData resultData) throws Exception {
                if (resultData.getHead().getCode().equals("200")) {
                    getData();
                } else {
                    toast(resultData.getHead().getMsg());
                }
            }
        });
    }

}
