/*
 * Shows a server-rendered image of one order as a preview and lets the user print it over
 * Bluetooth, save it or share it. initView reads the Intent extras once, and they pick the order
 * and the endpoint. Every onResume requests type 0 again. On a "200" reply the full image address
 * is stored in image and loaded into iv_image. Save, share and Bluetooth printing all read that
 * same field, so they act on the last successful load.
 */
package com.melsania.buy.youmaimai.ui.order.print;

import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.print.PrintHelper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.printer.BasePrintActivity;
import com.melsania.buy.youmaimai.model.AppUtils;
import com.melsania.buy.youmaimai.ui.order.bean.PrintPreViewBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.ShareUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;
import com.melsania.buy.youmaimai.utils.statusColor.StatusColorUtils;
import com.melsania.buy.youmaimai.views.ScaleImageView;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * connectPrint and the onConnected method overridden below both come from the BasePrintActivity
 * hierarchy.
 */
public class OrderPrintPreViewActivity extends BasePrintActivity {
    @BindView(R.id.iv_image)
    ScaleImageView iv_image;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_print)
    TextView tv_print;
    @BindView(R.id.ll_print_style)
    LinearLayout ll_print_style;
    @BindView(R.id.tv_remark)
    TextView tv_remark;

    /**
     * Full address of the preview image; it keeps its initial value until a load succeeds and is
     * replaced on each later successful load.
     */
    private String image = "";
    String orderId;
    /**
     * Comes from the "order_type" extra with default 0, so a caller that omits it gets the sale
     * endpoint with only order_id and type.
     */
    private int order_type;
    private String type_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // it, and initView must run after bind because it writes to tv_title.
        setContentView(R.layout.activity_print_preview);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        initView();
    }

    protected void initView() {
        tv_title.setText("打印预览");
        // The shared layout's style picker and remark button are hidden, so this screen only ever
        // shows type 0.
        ll_print_style.setVisibility(View.GONE);
        tv_remark.setVisibility(View.GONE);
        orderId = getIntent().getStringExtra("orderId");
        order_type = getIntent().getIntExtra("order_type", 0);
        // getStringExtra returns null when the extra is absent, which replaces the empty initial
        // value; type_id is only sent when order_type is non-zero.
        type_id = getIntent().getStringExtra("type_id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the foreground, so the image is fetched again every time, always
        // with type 0.
        initData(0);
    }

    /**
     * Builds the POST body, picks the endpoint from order_type and loads the returned image. For
     * example, order_type 1 with type 0 sends order_id, type 0, the stored owner_id as s_owner_id,
     * and type_id to the friends endpoint.
     */
    protected void initData(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("type", type);
        String url = "";
        if (order_type == 0) {
            url = "https://shop.example/api.php/salefriendsOrderPurImg";
        } else {
            params.put("s_owner_id", SpUtil.getString(this, "owner_id"));
            params.put("type_id", type_id);
            url = "https://shop.example/api.php/friendsOrderPurImg";
        }
        OkManager.getInstance().doPost(this, url, params, new ResponseCallback<PrintPreViewBean>(this) {
            @Override
            public void ok(PrintPreViewBean bean) throws Exception {
                // The head code is compared as a string. Any other value shows the server message
                // and leaves both image and the displayed picture unchanged.
                if (bean.getHead().getCode().equals("200")) {
                    // The body's url is appended to the fixed host prefix to form the full address
                    // used by Glide, saving, sharing and printing.
                    image = "https://shop.example/" + bean.getBody().getUrl();
                    GlideUtils.loadImageViewError(OrderPrintPreViewActivity.this, image, iv_image, R.drawable.ic_load_error);
                } else {
                    NToast.shortToast(OrderPrintPreViewActivity.this, bean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Sends a bitmap to the system print framework through PrintHelper, scaled to fit the page,
     * under a fixed job name.
     */
    private void doPrintPictures(Bitmap image) {
        PrintHelper photoPrinter = new PrintHelper(this);
        photoPrinter.setScaleMode(PrintHelper.SCALE_MODE_FIT);
        photoPrinter.printBitmap("droids.jpg - test print", image);
    }

    @OnClick({R.id.iv_back, R.id.tv_back, R.id.tv_print, R.id.tv_save_image, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both back controls fall through to the same handler, so they share the RESULT_OK
            // return.
            case R.id.iv_back:
            case R.id.tv_back:
                onBackPressed();
                break;
            case R.id.tv_print:
                connectPrint();
                break;
            case R.id.tv_save_image:
                // Asks for confirmation first. Saving and the success toast happen only when
                // AppUtils reports storage permissions, and the dialog is dismissed either way.
                CustomBaseDialog saveDialog = new CustomBaseDialog(this, "是否保存图片", "确认", "取消", "提示");
                saveDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        saveDialog.dismiss();
                    }

                    @Override
                    public void ok() {
                        if (AppUtils.hasStoragePermissions(OrderPrintPreViewActivity.this)) {
                            GlideUtils.saveImage(image, OrderPrintPreViewActivity.this);
                            NToast.shortToast(OrderPrintPreViewActivity.this, "图片保存成功");
                        }
                        saveDialog.dismiss();
                    }
                });
                saveDialog.show();
                break;
            case R.id.tv_share:
                ShareUtils.shareImage(this, image);

                break;
        }
    }


    @Override
    public void onConnected(BluetoothSocket socket, int whichIndex) {
        // Prints only for connection index 2. printImage is given the image address rather than a
        // bitmap, and printClose follows straight after it.
        if (whichIndex == 2) {
            LogUtils.d("ymm", "onConnected===========image: " + image);
            PrintUtilTest.printImage(image,socket);
            PrintUtilTest.printClose();
        }
    }

    /**
     * Copies the bitmap with createBitmap, reads its pixels into an array of width times height
     * entries, passes the copy to SpUtil.draw2PxPoint, and returns true.
     */
    private boolean printBitmap(Bitmap mBitmap){
        Bitmap bitmap = Bitmap.createBitmap(mBitmap);
        int mWidth = bitmap.getWidth();
        int mHeight = bitmap.getHeight();

        int[] pixels = new int[mWidth * mHeight];
        // 通过位图的大小获取像素点数组
        bitmap.getPixels(pixels, 0, mWidth, 0, 0, mWidth, mHeight);
        SpUtil.draw2PxPoint(bitmap);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour, so a caller that started this screen for a result
        // always receives RESULT_OK with an empty Intent.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

}
