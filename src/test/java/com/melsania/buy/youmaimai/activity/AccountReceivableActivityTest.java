package com.melsania.buy.youmaimai.activity;

import android.app.Application;
import android.content.Intent;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;

/** Account receipt (cash), opened as the receipt detail's cash option opens it. */
@RunWith(RobolectricTestRunner.class)
public class AccountReceivableActivityTest extends TestSupport {

    private static long addReceiveAccountCalls() {
        return ApiServer.sent().stream().filter(s -> "addReceiveAccount".equals(s.name)).count();
    }

    @Test
    public void aConfirmAfterARefusedOneSendsTheAccountOnce() throws Exception {
        Application app = storeLogin("userId", "u1");
        setAppStatusNormal();
        ApiServer.answer("getUserAliWeixinList", OK + "\"body\":{\"datas\":["
                + "{\"id\":\"a7\",\"account_name\":\"门店现金\",\"account_code\":\"C01\",\"repayment_img\":\"img/c.png\",\"type\":\"3\"}]}}");
        ApiServer.answer("addReceiveAccount", "{\"head\":{\"code\":\"500\",\"msg\":\"稍后再试\"}}");
        Intent intent = new Intent(app, AccountReceivableActivity.class).putExtra("type", 1).putExtra("youhui", "0")
                .putExtra("totalPrice", "100").putExtra("shishou", "100");
        AccountReceivableActivity a = Robolectric.buildActivity(AccountReceivableActivity.class, intent).setup().get();
        await(() -> ApiServer.last("getUserAliWeixinList") != null);

        a.findViewById(R.id.tv_bottom_confirm).performClick();
        await(() -> addReceiveAccountCalls() == 1);
        ShadowLooper.idleMainLooper();
        Thread.sleep(600); // the screen ignores a second tap within 500 ms
        a.findViewById(R.id.tv_bottom_confirm).performClick();
        await(() -> addReceiveAccountCalls() == 2);

        String sent = ApiServer.last("addReceiveAccount").body;
        assertEquals(sent, 1, sent.split("\"account_id\"", -1).length - 1);
        assertEquals(sent, 1, sent.split("\"a7\"", -1).length - 1);
    }
}
