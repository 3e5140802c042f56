package com.melsania.buy.youmaimai.ui.book.transformorder;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.ypx.imagepicker.data.MediaSource;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A shop order's detail, opened as the shop-order list opens it. */
@RunWith(RobolectricTestRunner.class)
public class StoreOrderDetailActivityTest extends TestSupport {
    @ClassRule
    public static final ExternalResource OSS = ossServer();
    private Application app;

    @Before
    public void setUp() {
        setAppStatusNormal();
        app = storeLogin("bid", "b5");
        ApiServer.answer("getshowDimension", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getSTS", OK + "\"body\":{\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\","
                + "\"securityToken\":\"t\",\"bucket\":\"ymm-pic\",\"endpoint\":\"oss-cn-beijing.aliyuncs.com\"}}");
        ApiServer.answer("getShopOrderInfo", OK + "\"body\":{\"shortid\":\"L100\",\"sup_mark\":\"李四批发\",\"act_price\":\"88.5\","
                + "\"ifMyPurType\":\"0\",\"if_receive_b\":\"0\",\"goods\":[]}}");
        ApiServer.answer("upload_payment_voucher", OK + "\"body\":{}}");
    }

    @Test
    public void confirmingTheVoucherSendsEveryPickedPicture() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File one = picture("voucher1.jpg", Color.RED);
        File two = picture("voucher2.jpg", Color.BLUE);
        System.setProperty(MediaSource.PROPERTY, one + File.pathSeparator + two);
        pickFromTheAlbum(open());

        // The user confirms the moment the dialog shows, before the main thread handles anything else.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        while (!(ShadowDialog.getLatestDialog() instanceof CustomBaseDialog) && System.currentTimeMillis() < end) {
            if (main.isIdle()) {
                Thread.sleep(20);
            } else {
                main.runOneTask();
            }
        }
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_ok).performClick();
        await("voucher sent", () -> ApiServer.last("upload_payment_voucher") != null);
        JSONObject sent = JSON.parseObject(ApiServer.last("upload_payment_voucher").body);
        assertEquals("L100", sent.getString("order_id"));
        HashSet<String> got = new HashSet<>();
        for (String key : Arrays.asList("payment_voucher", "payment_voucher1")) {
            assertTrue(sent.toString(), sent.getString(key) != null);
            got.add(served(sent.getString(key)));
        }
        assertEquals(new HashSet<>(Arrays.asList(bytes(one), bytes(two))), got);
    }

    @Test
    public void vouchersPickedAfterTheUploadCredentialsFailedAskToRetryInsteadOfCrashing() throws Exception {
        ApiServer.answer("getSTS", "{\"head\":{\"code\":\"500\",\"msg\":\"busy\"}}");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        System.setProperty(MediaSource.PROPERTY, picture("voucher1.jpg", Color.RED).toString());
        StoreOrderDetailActivity activity = open();
        pickFromTheAlbum(activity);
        ShadowLooper.idleMainLooper();

        assertEquals("上传信息获取中，请稍后重试", ShadowToast.getTextOfLatestToast());
        await("credentials asked again", () -> ApiServer.sent().stream().filter(r -> r.name.equals("getSTS")).count() == 2);
        assertFalse(activity.isFinishing());
    }

    private StoreOrderDetailActivity open() throws Exception {
        StoreOrderDetailActivity activity = Robolectric.buildActivity(StoreOrderDetailActivity.class,
                new Intent(app, StoreOrderDetailActivity.class).putExtra("id", "L100").putExtra("userMark", "")).setup().get();
        await("order and credentials", () -> ApiServer.last("getShopOrderInfo") != null && ApiServer.last("getSTS") != null);
        return activity;
    }

    private void pickFromTheAlbum(StoreOrderDetailActivity activity) {
        activity.findViewById(R.id.iv_menu).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rl_voucher).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tag");
        ((View) find(sheet.getDialog().getWindow().getDecorView(), TextView.class, "我的相册").getParent()).performClick();
    }
}
