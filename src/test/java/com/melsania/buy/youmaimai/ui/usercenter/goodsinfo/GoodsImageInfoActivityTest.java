package com.melsania.buy.youmaimai.ui.usercenter.goodsinfo;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.aliyun.AliyunUpload;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;
import com.ypx.imagepicker.data.MediaSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.widget.TextView;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The goods picture and text screen, opened from the goods form. */
@RunWith(RobolectricTestRunner.class)
public class GoodsImageInfoActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
        ApiServer.answer("getBaiduChecktoken", OK + "\"body\":{\"access_token\":\"bd\"}}");
        ApiServer.answer("/rest/2.0/solution/v1/img_censor/v2/user_defined", "{\"conclusionType\":1}");
        ApiServer.answer("getSTS", OK + "\"body\":{\"accessKeyId\":\"STS.id\",\"accessKeySecret\":\"secret\","
                + "\"securityToken\":\"token\",\"bucket\":\"ymm-pic\",\"endpoint\":\"oss-cn-beijing.aliyuncs.com\"}}");
    }

    @After
    public void tearDown() {
        System.clearProperty(MediaSource.PROPERTY);
        System.clearProperty(AliyunUpload.ENDPOINT_PROPERTY);
    }

    /** Picks a picture from the album; the check passes and the upload starts. */
    private GoodsImageInfoActivity pickAPicture() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        System.setProperty(MediaSource.PROPERTY, picture("goods.jpg", Color.RED).getPath());
        GoodsImageInfoActivity activity = Robolectric.buildActivity(GoodsImageInfoActivity.class).setup().get();
        await("token fetched", () -> ApiServer.last("getBaiduChecktoken") != null);

        activity.findViewById(R.id.iv_img).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tag");
        ((View) find(sheet.getDialog().getWindow().getDecorView(), TextView.class, "我的相册").getParent()).performClick();
        await("upload started", () -> ShadowDialog.getLatestDialog() instanceof ProgressHUD);
        return activity;
    }

    private static void awaitTheFailureShown(Dialog progress) {
        await(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        assertFalse(progress.isShowing());
    }

    @Test
    public void aFailedUploadClosesTheProgressAndSaysSo() throws Exception {
        // The storage cannot be reached: nothing listens there.
        System.setProperty(AliyunUpload.ENDPOINT_PROPERTY, "http://127.0.0.1:1");
        GoodsImageInfoActivity activity = pickAPicture();
        awaitTheFailureShown(ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_select).getVisibility());
    }

    @Test
    public void refusedUploadCredentialsCloseTheProgressAndSaySo() throws Exception {
        ApiServer.answer("getSTS", "{\"head\":{\"code\":\"500\",\"msg\":\"busy\"}}");
        pickAPicture();
        awaitTheFailureShown(ShadowDialog.getLatestDialog());
    }
}
