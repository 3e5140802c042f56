package com.melsania.buy.youmaimai.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My QR codes: the codes come from createCMD; the purchase and staff tabs. */
@RunWith(RobolectricTestRunner.class)
public class MyQrCodeActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        enableButterKnifeClicks();
        // The boss account: station 9, person_id -1.
        app = storeLogin("person_id", "-1", "sid", "s1", "station", "9");
        setAppStatusNormal();
    }

    private static String codes(String ifShow) {
        return "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"datas\":{\"if_show\":\"" + ifShow + "\","
                + "\"watimage\":\"qr/w1.png\",\"personimage\":\"qr/p1.png\",\"endPath_purchase\":\"qr/c1.png\","
                + "\"supQrCodeUrl\":\"qr/s1.png\",\"purchaseQrCodeUrl\":\"qr/pq1.png\"}}}";
    }

    @Test
    public void thePurchaseLinkOpensOnThePurchaseTabAndTheStaffTabCannotBeShared() {
        ApiServer.answer("createCMD", codes("1"));
        // IntroductionData's purchase link passes type 1.
        MyQrCodeActivity a = Robolectric.buildActivity(MyQrCodeActivity.class,
                new Intent(app, MyQrCodeActivity.class).putExtra("type", 1)).setup().get();
        assertEquals("将采购小程序码分享给供应商", text(a, R.id.tv_todo));
        await(() -> ApiServer.last("createCMD") != null);
        String sent = ApiServer.last("createCMD").body;
        assertTrue(sent, sent.contains("o1") && sent.contains("s1"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.staff_code).getVisibility());

        a.findViewById(R.id.staff_code).performClick();
        assertEquals("让员工扫码成为操作员", text(a, R.id.tv_todo));
        assertEquals(View.GONE, a.findViewById(R.id.share_image).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.assign_staff).getVisibility());
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.staff_code2).performClick();
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.share_image2).performClick();
        assertEquals("职员码不能分享", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ifShowZeroHidesTheStaffCodeAndAnErrorShowsTheMessage() {
        ApiServer.answer("createCMD", codes("0"));
        MyQrCodeActivity a = Robolectric.buildActivity(MyQrCodeActivity.class).setup().get();
        await(() -> a.findViewById(R.id.staff_code).getVisibility() == View.GONE);
        assertEquals(View.GONE, a.findViewById(R.id.staff_code).getVisibility());

        ApiServer.answer("createCMD", "{\"head\":{\"code\":\"500\",\"msg\":\"二维码生成失败\"}}");
        Robolectric.buildActivity(MyQrCodeActivity.class).setup();
        await(() -> "二维码生成失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("二维码生成失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savingTheSecondPanelsStaffCodeStartsTheSave() {
        ApiServer.answer("createCMD", codes("1"));
        MyQrCodeActivity a = Robolectric.buildActivity(MyQrCodeActivity.class).setup().get();
        await(() -> ApiServer.last("createCMD") != null);
        a.findViewById(R.id.tv_switch1).performClick();
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.staff_code2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, a.findViewById(R.id.save_image2).getVisibility());
        a.findViewById(R.id.save_image2).performClick();
        // The storage permission is given.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, null);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.showedToast("开始保存图片,请稍候..."));
    }
}
