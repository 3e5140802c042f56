package com.melsania.buy.youmaimai.ui.book.receivable;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.AppStatusConstant;
import com.melsania.buy.youmaimai.base.AppStatusManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The receipt invitation (action 3) shares a WeChat link with its title and description. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.mm.opensdk.openapi.WXApiImplComm", shadows = ReceiptInvitationTest.WeChatSignature.class)
public class ReceiptInvitationTest {
    private static final String OK = "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},";

    /** The WeChat SDK's check of the WeChat client's signing key: the client installed here passes it. */
    @Implements(className = "com.tencent.mm.opensdk.openapi.WXApiImplComm", isInAndroidSdk = false)
    public static class WeChatSignature {
        @Implementation
        protected static boolean validateAppSignature(Context context, Signature[] signatures, boolean check) {
            return true;
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theSaleSideInvitationSharesItsTitleAndDescription() {
        Application app = RuntimeEnvironment.getApplication();
        AppStatusManager.getInstance().setAppStatus(AppStatusConstant.APP_NORMAL);
        SpUtil.putString(app, "token", "tok");
        SpUtil.putString(app, "person_id", "p1");
        SpUtil.putString(app, "station", "9");
        // WeChat is installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
        ApiServer.answer("getReceiveInfo", OK + "\"body\":{\"id\":\"SK1\",\"customer_name\":\"老王水果店\",\"receive_pay\":\"10\","
                + "\"prefer\":\"0\",\"state\":\"1\",\"orders\":[]}}");
        ApiServer.answer("checkErpAndPlatPower", OK + "\"body\":{}}");
        ReceiptsDetailsActivity a = Robolectric.buildActivity(ReceiptsDetailsActivity.class, new Intent(app, ReceiptsDetailsActivity.class)
                .putExtra("receive_id", "SK1").putExtra("order_type", 0)).setup().get();
        await(() -> ApiServer.last("getReceiveInfo") != null);
        a.findViewById(R.id.tv_invite).performClick();
        await(() -> ApiServer.last("checkErpAndPlatPower") != null);
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        SendMessageToWX.Req req = new SendMessageToWX.Req(sent.getExtras());
        assertEquals(a.getString(R.string.invite_title), req.message.title);
        assertEquals("收款，在移动收款中查看。详情请点击>>", req.message.description);
        assertEquals("http://app.example/guide.php?p=3", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        // No share screen, share count or link delete for an invitation.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNull(ApiServer.last("updateOrderPrintNum"));
        assertNull(ApiServer.last("delLink"));
    }
}
