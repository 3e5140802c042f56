/*
 * Previews a server-rendered image of an order in one of three styles and lets the user print it
 * over Bluetooth, save it, share it or open a remark screen. Tapping a style tab shows only that
 * tab's indicator and calls initData with 0, 1 or 2. initData records the type in print_type
 * before posting, and onResume repeats the request with that type. A "200" reply sets image, which
 * the print, save and share actions read. Back always finishes with RESULT_OK.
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
 * connectPrint is inherited, and onConnected overrides a method from the BasePrintActivity
 * hierarchy.
 */
public class PrintPreViewActivity extends BasePrintActivity {
    @BindView(R.id.iv_image)
    ScaleImageView iv_image;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_print)
    TextView tv_print;
    @BindView(R.id.tv_print_style_1)
    TextView tv_print_style_1;
    @BindView(R.id.tv_print_style_2)
    TextView tv_print_style_2;
    @BindView(R.id.tv_print_style_3)
    TextView tv_print_style_3;
    @BindView(R.id.ll_print_style_1)
    LinearLayout ll_print_style_1;
    @BindView(R.id.ll_print_style_2)
    LinearLayout ll_print_style_2;
    @BindView(R.id.ll_print_style_3)
    LinearLayout ll_print_style_3;
    /**
     * Indicators under the three style tabs; each tab tap makes exactly one of them visible and
     * hides the other two.
     */
    @BindView(R.id.view_print_style_1)
    View view_print_style_1;
    @BindView(R.id.view_print_style_2)
    View view_print_style_2;
    @BindView(R.id.view_print_style_3)
    View view_print_style_3;
    @BindView(R.id.tv_remark)
    TextView tv_remark;

    /**
     * Full address of the last successfully loaded image; until a load succeeds it keeps its
     * initial value.
     */
    private String image = "";
    String orderId;
    private int order_type;
    private String type_id = "";
    /**
     * Type of the last request, 0 to 2 from the tabs; it starts at 0, so the first onResume asks
     * for type 0.
     */
    private int print_type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind finds the annotated views, and initView
        // must follow bind because it writes to tv_title.
        setContentView(R.layout.activity_print_preview);
        ButterKnife.bind(this);
        StatusColorUtils.changeBlackColor(this);
        initView();
    }

    /**
     * Nothing is hidden here, so the style tabs and remark button keep the layout's own
     * visibility.
     */
    protected void initView() {
        tv_title.setText("打印预览");

        orderId = getIntent().getStringExtra("orderId");
        order_type = getIntent().getIntExtra("order_type", 0);
        // A missing "type_id" extra yields null, and that null is then sent as type_id on every
        // request.
        type_id = getIntent().getStringExtra("type_id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the type of the style tab last tapped. The style indicators are not changed
        // here.
        initData(print_type);
    }

    /**
     * Owner and type_id are sent to both endpoints; order_type only chooses the address, with 0
     * meaning the sale endpoint.
     */
    protected void initData(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("type", type);
        // Stored before the request is sent, so even a failed load changes what onResume asks for
        // next. Example: tapping the third tab calls initData(2) and print_type becomes 2;
        // returning from the remark screen then posts type 2 again.
        print_type = type;
        params.put("s_owner_id", SpUtil.getString(this,"owner_id"));
        params.put("type_id",type_id);
        String url = (order_type == 0 ? "https://shop.example/api.php/salefriendsOrderPurImg" : "https://shop.example/api.php/friendsOrderPurImg");
        OkManager.getInstance().doPost(this, url, params, new ResponseCallback<PrintPreViewBean>(this) {
            @Override
            public void ok(PrintPreViewBean bean) throws Exception {
                // The head code is compared as a string. Any other value shows the server message
                // and keeps the previous image.
                if (bean.getHead().getCode().equals("200")) {
                    // The body's url is appended to the fixed host prefix, and this full address
                    // is what printing, saving and sharing use.
                    image = "https://shop.example/" + bean.getBody().getUrl();
                    GlideUtils.loadImageViewError(PrintPreViewActivity.this, image, iv_image,R.drawable.ic_load_error);
                } else {
                    NToast.shortToast(PrintPreViewActivity.this, bean.getHead().getMsg());
                }
            }
        });
    }

    /**
     * Hands a bitmap to the system print framework through PrintHelper, scaled to fit the page,
     * under a fixed job name.
     */
    private void doPrintPictures(Bitmap image) {
        PrintHelper photoPrinter = new PrintHelper(this);
        photoPrinter.setScaleMode(PrintHelper.SCALE_MODE_FIT);
        photoPrinter.printBitmap("droids.jpg - test print", image);
    }

    @OnClick({R.id.iv_back, R.id.tv_back, R.id.tv_print, R.id.ll_print_style_1,
            R.id.ll_print_style_2, R.id.ll_print_style_3,R.id.tv_remark,
            R.id.tv_save_image, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both back controls fall through to the shared handler that returns RESULT_OK.
            case R.id.iv_back:
            case R.id.tv_back:
                onBackPressed();
                break;
            // Each tab shows its own indicator, hides the other two and reloads with its type: tab
            // 1 sends 0, tab 2 sends 1, tab 3 sends 2.
            case R.id.ll_print_style_1:
                view_print_style_1.setVisibility(View.VISIBLE);
                view_print_style_2.setVisibility(View.INVISIBLE);
                view_print_style_3.setVisibility(View.INVISIBLE);
                initData(0);
                break;
            case R.id.ll_print_style_2:
                view_print_style_1.setVisibility(View.INVISIBLE);
                view_print_style_2.setVisibility(View.VISIBLE);
                view_print_style_3.setVisibility(View.INVISIBLE);
                initData(1);
                break;
            case R.id.ll_print_style_3:
                view_print_style_1.setVisibility(View.INVISIBLE);
                view_print_style_2.setVisibility(View.INVISIBLE);
                view_print_style_3.setVisibility(View.VISIBLE);
                initData(2);
                break;
            // Only starts the inherited connection step; the image is written to the printer in
            // onConnected, and only for index 2.
            case R.id.tv_print:
                connectPrint();
                break;
            case R.id.tv_remark:
                // Only orderId is passed. Coming back from the remark screen triggers onResume,
                // which reloads with the last requested type.
                Intent intent = new Intent(this, PrintRemarkActivity.class);
                intent.putExtra("orderId",orderId);
                startActivity(intent);
                break;
            case R.id.tv_save_image:
                // Asks for confirmation first. Saving and the success toast need AppUtils to
                // report storage permissions, and the dialog is dismissed either way.
                CustomBaseDialog saveDialog = new CustomBaseDialog(this,"是否保存图片","确认","取消","提示");
                saveDialog.setListener(new CustomBaseDialog.OnClickButtonListener() {
                    @Override
                    public void cancel() {
                        saveDialog.dismiss();
                    }

                    @Override
                    public void ok() {
                        if (AppUtils.hasStoragePermissions(PrintPreViewActivity.this)){
                            GlideUtils.saveImage(image, PrintPreViewActivity.this);
                            NToast.shortToast(PrintPreViewActivity.this, "图片保存成功");
                        }
                        saveDialog.dismiss();
                    }
                });
                saveDialog.show();
                break;
            case R.id.tv_share:
                // Shares the current image address as set by the last successful load.
                ShareUtils.shareImage(this, image);
                break;
        }
    }


    @Override
    public void onConnected(BluetoothSocket socket, int whichIndex) {
        // Only index 2 leads to printing. printImage gets the image address and the socket, and
        // printClose is called right after.
        if (whichIndex == 2) {
            LogUtils.d("ymm", "onConnected===========image: " + image);
            PrintUtilTest.printImage(image,socket);
            PrintUtilTest.printClose();
        }
    }

    /**
     * Copies the bitmap, reads its pixels into an array of width times height entries, passes the
     * copy to SpUtil.draw2PxPoint, and returns true.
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
        // Overrides default back handling, so a caller waiting for a result always gets RESULT_OK
        // with an empty Intent.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }
}
