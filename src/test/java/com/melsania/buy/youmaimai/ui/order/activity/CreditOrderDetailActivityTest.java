package com.melsania.buy.youmaimai.ui.order.activity;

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

/** A credit order's detail, as CreditOrderActivity opens it from its list, with the voucher upload of its menu. */
@RunWith(RobolectricTestRunner.class)
public class CreditOrderDetailActivityTest extends TestSupport {
    @ClassRule
    public static final ExternalResource OSS = ossServer();

    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
        ApiServer.answer("getSaleInfo", OK + "\"body\":"
                + "{\"shortid\":\"SO1001\",\"customer_mark\":\"张三商行\",\"tel\":\"13800000001\",\"goodsModelList\":[],\"goods\":[],\"payment_voucher\":[],"
                + "\"is_posting\":\"0\",\"p_is_posting\":\"0\",\"activity_buy_gift\":\"\",\"activity_buy_sum\":\"\",\"logistics_name\":\"\",\"logistics_state\":\"0\","
                + "\"owner_coupon_id\":\"0\",\"share_num\":\"0\",\"site_id\":\"0\",\"truckNo\":\"\",\"fast_type\":\"0\",\"logistics_type\":\"0\",\"inspection_status\":\"0\"}}");
    }

    /** Opens the detail with the list's extras, then picks a voucher photo through the menu's voucher entry. */
    private CreditOrderDetailActivity openAndPickAVoucher() throws Exception {
        Intent intent = new Intent(app, CreditOrderDetailActivity.class).putExtra("id", "SO1001").putExtra("new", "0")
                .putExtra("note", "张三商行").putExtra("order_type", 0).putExtra("is_obs", "0").putExtra("isok", "1").putExtra("wl_id", "");
        CreditOrderDetailActivity detail = Robolectric.buildActivity(CreditOrderDetailActivity.class, intent).setup().get();
        await(() -> ApiServer.last("getSTS") != null && "SO1001".contentEquals(((TextView) detail.findViewById(R.id.tv_no)).getText()));
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        System.setProperty(MediaSource.PROPERTY, picture("voucher.jpg", Color.BLUE).getPath());
        detail.new OrderDetailsMenuWindow(detail).getContentView().findViewById(R.id.rl_voucher).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment menu = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("tag");
        // On this screen the sheet's first row (position 0) opens the album picker.
        ((View) find(menu.getDialog().getWindow().getDecorView(), TextView.class, "相机").getParent()).performClick();
        return detail;
    }

    @Test
    public void vouchersPickedAfterTheUploadCredentialsFailedAskToRetryInsteadOfCrashing() throws Exception {
        ApiServer.answer("getSTS", "{\"head\":{\"code\":\"500\",\"msg\":\"busy\"}}");
        CreditOrderDetailActivity detail = openAndPickAVoucher();
        ShadowLooper.idleMainLooper();

        assertEquals("网络错误，请稍候重试", ShadowToast.getTextOfLatestToast());
        await(() -> ApiServer.sent().stream().filter(r -> r.name.equals("getSTS")).count() == 2);
        assertEquals(2, ApiServer.sent().stream().filter(r -> r.name.equals("getSTS")).count());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aVoucherConfirmedWhileItStillUploadsIsSentOnceUploaded() throws Exception {
        ApiServer.answer("getSTS", OK + "\"body\":{\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\","
                + "\"securityToken\":\"t\",\"bucket\":\"ymm-pic\",\"endpoint\":\"oss-cn-beijing.aliyuncs.com\"}}");
        openAndPickAVoucher();
        String sent = confirmTheVoucherWhileItUploads();
        assertTrue(sent, sent.contains("\"payment_voucher\":\"http"));
    }
}
