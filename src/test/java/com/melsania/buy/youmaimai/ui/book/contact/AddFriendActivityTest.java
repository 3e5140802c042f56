package com.melsania.buy.youmaimai.ui.book.contact;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.activity.CreateClientByHandActivity;
import com.melsania.buy.youmaimai.views.zxing.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Add a trading partner, opened with the extras the "more" menu passes. */
@RunWith(RobolectricTestRunner.class)
public class AddFriendActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeStrings("token", "tok", "userId", "u1", "bid", "b9");
        setAppStatusNormal();
    }

    @After
    public void idle() {
        // Lets DebouncingOnClickListener enable clicks again for the next test.
        ShadowLooper.idleMainLooper();
    }

    private AddFriendActivity open(int type) {
        return Robolectric.buildActivity(AddFriendActivity.class, new Intent(app, AddFriendActivity.class)
                .putExtra("type", type).putExtra("typeId", "0")).setup().get();
    }

    @Test
    public void supplierSideNamesSuppliersAndAddsByHandAsType161() {
        AddFriendActivity activity = open(1);
        assertEquals("添加供应商", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("手动添加供应商", ((TextView) activity.findViewById(R.id.tv_11)).getText().toString());

        activity.findViewById(R.id.ll_shoudong).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateClientByHandActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(161, next.getIntExtra("type", 0));
        assertEquals("0", next.getStringExtra("typeId"));
    }

    @Test
    public void scannedPurchaseCodeAddsTheSupplierByPhone() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        AddFriendActivity activity = open(0);
        assertEquals("添加客户", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        activity.findViewById(R.id.ll_sao).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        ApiServer.answer("beSupplier", "{\"head\":{\"code\":\"200\",\"msg\":\"添加成功\"}}");
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "telphone=13800001111&type=KHLB"));
        await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        String sent = ApiServer.last("beSupplier").body;
        assertTrue(sent, sent.contains("\"bid\":\"b9\"") && sent.contains("\"personList\":[{\"telphone\":\"13800001111\"}]"));
        assertNull(ApiServer.last("beRegister"));
    }

    @Test
    public void scanWithoutAPhoneSendsNothing() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        AddFriendActivity activity = open(0);
        activity.findViewById(R.id.ll_sao).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "https://example.org/x"));
        ShadowLooper.idleMainLooper();
        assertNull(ApiServer.last("beSupplier"));
        assertNull(ApiServer.last("beRegister"));
    }
}
