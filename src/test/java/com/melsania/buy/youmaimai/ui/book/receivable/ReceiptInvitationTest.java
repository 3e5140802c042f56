package com.melsania.buy.youmaimai.ui.book.receivable;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The receipt invitation (action 3) shares a WeChat link with its title and description. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.mm.opensdk.openapi.WXApiImplComm", shadows = ReceiptInvitationTest.WeChatSignature.class)
public class ReceiptInvitationTest extends TestSupport {

    /** The WeChat SDK's check of the WeChat client's signing key: the client installed here passes it. */
    @Implements(className = "com.tencent.mm.opensdk.openapi.WXApiImplComm", isInAndroidSdk = false)
    public static class WeChatSignature {
        @Implementation
        protected static boolean validateAppSignature(Context context, Signature[] signatures, boolean check) {
            return true;
        }
    }

    @Test
    public void theSaleSideInvitationSharesItsTitleAndDescription() {
        Application app = storeStrings("token", "tok", "person_id", "p1", "station", "9");
        setAppStatusNormal();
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
