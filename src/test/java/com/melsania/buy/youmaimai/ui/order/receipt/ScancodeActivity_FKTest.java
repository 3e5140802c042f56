package com.melsania.buy.youmaimai.ui.order.receipt;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.ypx.imagepicker.data.MediaSource;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The supplier's Alipay code for a payment, opened from the payment-code picker with the voucher upload. */
@RunWith(RobolectricTestRunner.class)
public class ScancodeActivity_FKTest extends TestSupport {
    @ClassRule
    public static final ExternalResource OSS = ossServer();

    @Test
    public void aVoucherConfirmedWhileItStillUploadsIsSentOnceUploaded() throws Exception {
        Application app = storeLogin();
        setAppStatusNormal();
        ApiServer.answer("getSTS", OK + "\"body\":{\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\","
                + "\"securityToken\":\"t\",\"bucket\":\"ymm-pic\",\"endpoint\":\"oss-cn-beijing.aliyuncs.com\"}}");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        System.setProperty(MediaSource.PROPERTY, picture("voucher.jpg", Color.BLUE).getPath());
        // As SelectSKMActivity opens it for an Alipay code with an absolute image URL.
        Intent intent = new Intent(app, ScancodeActivity_FK.class).putExtra("imageUrl", "https://shop.example/a.png")
                .putExtra("aliwx", "ali").putExtra("fromSign", 2).putExtra("type", 2).putExtra("toPay", 0)
                .putExtra("orderId", "PO1").putExtra("shifu", "10").putExtra("totalPrice", "10").putExtra("shifuPrice", "10");
        ScancodeActivity_FK scan = Robolectric.buildActivity(ScancodeActivity_FK.class, intent).setup().get();
        await(() -> ApiServer.last("getSTS") != null);

        enableButterKnifeClicks();
        scan.findViewById(R.id.tv_menu).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment menu = (DialogFragment) scan.getSupportFragmentManager().findFragmentByTag("tag");
        ((View) find(menu.getDialog().getWindow().getDecorView(), TextView.class, "我的相册").getParent()).performClick();
        String sent = confirmTheVoucherWhileItUploads();
        assertTrue(sent, sent.contains("\"payment_voucher\":\"http"));
    }
}
