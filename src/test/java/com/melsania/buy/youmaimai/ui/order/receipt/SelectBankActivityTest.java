package com.melsania.buy.youmaimai.ui.order.receipt;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.activity.CashReceiptActivity_FK;
import com.ypx.imagepicker.data.MediaSource;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing the supplier's bank account for a payment, opened by the bank payment screen. */
@RunWith(RobolectricTestRunner.class)
public class SelectBankActivityTest extends TestSupport {
    @ClassRule
    public static final ExternalResource OSS = ossServer();

    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
        ApiServer.answer("getSupAliWeixinList", OK + "\"body\":{\"datas\":[{\"type\":\"1\",\"account_name\":\"李四\","
                + "\"account_code\":\"c1\",\"account_num\":\"6222\",\"the_bank\":\"招商银行\",\"account_bank\":\"济南支行\"}]}}");
    }

    /** As a quick purchase's bank payment opens it: CashReceiptActivity_FK with toPay 1 forwards here. */
    private SelectBankActivity openFromBankPayment() {
        Intent cash = new Intent(app, CashReceiptActivity_FK.class).putExtra("type", 0).putExtra("totalPrice", "10")
                .putExtra("shifuPrice", "10").putExtra("order_id", "PO1").putExtra("id", "PO1").putExtra("sellerId", "s1")
                .putExtra("order_type", 1).putExtra("toPay", 1);
        Activity from = Robolectric.buildActivity(CashReceiptActivity_FK.class, cash).setup().get();
        SelectBankActivity bank = Robolectric.buildActivity(SelectBankActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        await(() -> ApiServer.last("getSupAliWeixinList") != null && ApiServer.last("getSTS") != null);
        return bank;
    }

    /** Picks a voucher photo from the album through the screen's upload menu. */
    private static void pickVoucherFromTheAlbum(SelectBankActivity bank) throws Exception {
        shadowOf(bank.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        System.setProperty(MediaSource.PROPERTY, picture("voucher.jpg", Color.BLUE).getPath());
        enableButterKnifeClicks();
        bank.findViewById(R.id.tv_menu).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment menu = (DialogFragment) bank.getSupportFragmentManager().findFragmentByTag("tag");
        ((View) find(menu.getDialog().getWindow().getDecorView(), TextView.class, "我的相册").getParent()).performClick();
    }

    @Test
    public void vouchersPickedAfterTheUploadCredentialsFailedAskToRetryInsteadOfCrashing() throws Exception {
        ApiServer.answer("getSTS", "{\"head\":{\"code\":\"500\",\"msg\":\"busy\"}}");
        SelectBankActivity bank = openFromBankPayment();
        pickVoucherFromTheAlbum(bank);
        ShadowLooper.idleMainLooper();

        assertEquals("上传信息获取中，请稍后重试", ShadowToast.getTextOfLatestToast());
        await(() -> ApiServer.sent().stream().filter(r -> r.name.equals("getSTS")).count() == 2);
        assertEquals(2, ApiServer.sent().stream().filter(r -> r.name.equals("getSTS")).count());
        assertFalse(bank.isFinishing());
    }

    @Test
    public void aVoucherConfirmedWhileItStillUploadsIsSentOnceUploaded() throws Exception {
        ApiServer.answer("getSTS", OK + "\"body\":{\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\","
                + "\"securityToken\":\"t\",\"bucket\":\"ymm-pic\",\"endpoint\":\"oss-cn-beijing.aliyuncs.com\"}}");
        SelectBankActivity bank = openFromBankPayment();
        pickVoucherFromTheAlbum(bank);
        String sent = confirmTheVoucherWhileItUploads();
        assertTrue(sent, sent.contains("\"payment_voucher\":\"http"));
    }
}
