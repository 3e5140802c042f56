package com.melsania.buy.youmaimai.ui.order.activity.share;

import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Turning a sale shared in a group chat into a fast purchase order of the group's supplier. */
@RunWith(RobolectricTestRunner.class)
public class ChatSaleToFastActivityTest extends TestSupport {

    @Before
    public void setUp() {
        storeLogin("bid", "b9");
        setAppStatusNormal();
        enableButterKnifeClicks();
        ApiServer.answer("getSaleInfo", OK + "\"body\":{\"shortid\":\"SO3001\",\"customer_mark\":\"张三饭店\",\"person\":\"王五\","
                + "\"com_name\":\"李记批发\",\"notes\":\"\",\"goods\":[],\"list_goods_num\":\"0\",\"act_totalprice\":\"0\",\"totalprice\":\"0\",\"account_pay\":\"upload/pay/q1.png\"}}");
        ApiServer.answer("getSiteList", OK + "\"body\":{\"datas\":[]}}");
    }

    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void withoutTheGroupsSupplierNextAsksForItAgainInsteadOfGoingOn() {
        ApiServer.answer("getFriendInfoByGroupId", "{\"head\":{\"code\":500,\"msg\":\"服务器错误\"}}");
        ChatSaleToFastActivity a = openStartedBy(ChatSaleToFastActivity.class, c -> ChatSaleToFastActivity.start(c, "SO3001", "g7"));
        TextView no = a.findViewById(R.id.order_no_tv);
        await(() -> "订单编号：SO3001".contentEquals(no.getText()) && ApiServer.last("getFriendInfoByGroupId") != null);
        long until = System.currentTimeMillis() + 500; // the friend-info error is handled
        await(() -> System.currentTimeMillis() > until);

        a.findViewById(R.id.rl_next).performClick();
        await(() -> friendInfoRequests() == 2);
        assertEquals(2, friendInfoRequests());
        assertNull(ApiServer.last("getSiteList"));
    }

    private static long friendInfoRequests() {
        return ApiServer.sent().stream().filter(s -> s.name.equals("getFriendInfoByGroupId")).count();
    }
}
