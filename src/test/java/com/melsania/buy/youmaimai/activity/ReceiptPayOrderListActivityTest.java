package com.melsania.buy.youmaimai.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertTrue;

/** The receipt and payment slips of a chat group, to pick one and send it to the group. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptPayOrderListActivityTest extends TestSupport {

    /** The list has no next page, so a group with more than ten slips needs them all in the one answer. */
    @Test
    public void theSlipsAreNotAskedForTenAtATime() {
        storeLogin("sid", "s1", "bid", "b1");
        setAppStatusNormal();
        ApiServer.answer("getOtherId", OK + "\"body\":{\"sid\":\"s2\",\"bid\":\"b2\"}}");
        Robolectric.buildActivity(ReceiptPayOrderListActivity.class,
                new Intent().putExtra("targetId", "g1")).setup();
        await(() -> ApiServer.last("getReceiveList") != null);
        String sent = ApiServer.last("getReceiveList").body;
        assertTrue(sent, sent.contains("b2") && JSON.parseObject(sent).getIntValue("per") > 10);
    }
}
