/*
 * Shows an order number as text and as a barcode image in a full-width activity styled as a
 * dialog, and closes when the close icon is tapped. onCreate reads the "id" extra, writes it into
 * the label and draws the barcode only when the extra is present. ButterKnife.bind connects the
 * close icon to click.
 */
package com.melsania.buy.youmaimai.views.PersonPopuDialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.QrCodeUtils;

public class QRCodeDialog extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qr_code_dialog);
        ButterKnife.bind(this);
        //去掉边距，按布局尺寸显示
        Window dialogWindow = getWindow();
        // Clearing the decor padding and using MATCH_PARENT width lets the layout fill the whole
        // screen width, while its height still wraps the content.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度
        dialogWindow.setAttributes(lp);

        String orderNum = getIntent().getStringExtra("id");
        ImageView ivQrCode = findViewById(R.id.iv_qr_code);
        TextView tvOrderNumm = findViewById(R.id.tv_id);

        // With no "id" extra, string concatenation turns the missing value into the text "null"
        // after the prefix.
        String id = "订单号：" + orderNum;
        tvOrderNumm.setText(id);
        if (orderNum != null) {
            // The barcode bitmap is requested at 1800 by 800 pixels; with a null order number the
            // image view keeps whatever the layout gives it.
            ivQrCode.setImageBitmap(QrCodeUtils.creatBarcode(getApplicationContext(),orderNum,1800,800,false));
        }

    }

    @OnClick(R.id.iv_close)
    void click(View view) {
        // Only iv_close is bound to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
        }
    }

}
