package com.melsania.buy.youmaimai.views.zxing.android;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.ui.book.contact.AddFriendActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;
import cn.bertsir.zbar.QRActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scan a code: the scanner screen reads a code through the zbar scanner and hands it to its caller. */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        enableButterKnifeClicks();
        app = storeLogin("userId", "u1");
        setAppStatusNormal();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void clearScan() {
        System.clearProperty(QRActivity.RESULT_PROPERTY);
    }

    /** Taps "scan" on the add-friend screen and opens the scanner screen it starts. */
    private ActivityController<CaptureActivity> scanFrom(AddFriendActivity add) {
        add.findViewById(R.id.ll_sao).performClick();
        Intent capture = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        return Robolectric.buildActivity(CaptureActivity.class, capture).setup();
    }

    @Test
    public void aScannedCustomerCodeIsAddedByTheAddFriendScreen() {
        System.setProperty(QRActivity.RESULT_PROPERTY, "https://shop.example/reg?telphone=13800001111&type=2");
        AddFriendActivity add = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        ApiServer.answer("beRegister", "{\"head\":{\"code\":\"200\",\"msg\":\"添加成功\"}}");
        CaptureActivity capture = scanFrom(add).get();
        Intent zbar = shadowOf(capture).getNextStartedActivity();
        assertEquals(QRActivity.class.getName(), zbar.getComponent().getClassName());
        Robolectric.buildActivity(QRActivity.class, zbar).setup();

        assertTrue(capture.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        Intent result = shadowOf(capture).getResultIntent();
        assertEquals("https://shop.example/reg?telphone=13800001111&type=2", result.getStringExtra("codedContent"));

        shadowOf(add).receiveResult(new Intent(add, CaptureActivity.class), Activity.RESULT_OK, result);
        long end = System.currentTimeMillis() + 10000;
        while (ApiServer.last("beRegister") == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(ApiServer.last("beRegister"));
        String sent = ApiServer.last("beRegister").body;
        assertTrue(sent, sent.contains("13800001111") && sent.contains("u1"));
    }

    @Test
    public void aScanWithNoCodeComesBackCancelled() {
        AddFriendActivity add = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        ActivityController<CaptureActivity> controller = scanFrom(add);
        Intent zbar = shadowOf(controller.get()).getNextStartedActivity();
        QRActivity scanner = Robolectric.buildActivity(QRActivity.class, zbar).setup().get();
        assertTrue(scanner.isFinishing());
        controller.pause().stop().restart().start().resume();
        assertTrue(controller.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(controller.get()).getResultCode());
        assertNull(shadowOf(controller.get()).getResultIntent());
    }
}
