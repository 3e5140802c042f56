package com.melsania.buy.youmaimai.activity;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The old RongCloud group chat screen, opened by the chat kit with its conversation Uri: it shows
 * the group's last order (getLastOrder), opens it, and its menu opens the group details unless the
 * userRongInfo answers is_invisible other than "1".
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest extends TestSupport {

    private Application app;

    @Before
    public void setUp() {
        enableButterKnifeClicks();
        app = storeStrings("token", "tok", "imUserId", "u7");
        ApiServer.answer("getLastOrder", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},"
                + "\"body\":{\"type\":\"销售单\",\"id\":\"55\",\"orderId\":\"XS20260101001\"}}");
    }

    private ConversationActivity open() throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("rong://" + app.getPackageName()
                + "/conversation/group?targetId=g9&title=" + Uri.encode("采购群")));
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        await(() -> ((TextView) chat.findViewById(R.id.tv_id)).getText().length() > 0);
        return chat;
    }

    private static void answerRongInfo(String invisible) {
        ApiServer.answer("userRongInfo", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"is_avatar\":\"1\","
                + "\"is_close_chat\":\"0\",\"is_invisible\":\"" + invisible + "\",\"is_contract\":\"1\"}}");
    }

    @Test
    public void showsTheGroupsLastOrderAndOpensItAndTheGroupDetails() throws Exception {
        ConversationActivity chat = open();
        assertEquals("采购群", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(ApiServer.last("getLastOrder").body.contains("g9"));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.ll_title).getVisibility());
        assertEquals("销售单：", ((TextView) chat.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("XS20260101001", ((TextView) chat.findViewById(R.id.tv_id)).getText().toString());

        chat.findViewById(R.id.ll_title).performClick();
        Intent order = shadowOf(chat).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("55", order.getStringExtra("id"));
        assertEquals(0, order.getIntExtra("order_type", -1));
        ShadowLooper.idleMainLooper();

        answerRongInfo("1");
        chat.findViewById(R.id.tv_menu).performClick();
        await(() -> shadowOf(chat).peekNextStartedActivity() != null);
        String sent = ApiServer.last("userRongInfo").body;
        assertTrue(sent.contains("u7") && sent.contains("g9"));
        Intent details = shadowOf(chat).getNextStartedActivity();
        assertEquals(GroupDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("g9", details.getStringExtra("TargetId"));
        assertEquals("采购群", details.getStringExtra("title"));
    }

    @Test
    public void isInvisibleZeroRefusesTheGroupDetails() throws Exception {
        ConversationActivity chat = open();
        answerRongInfo("0");
        chat.findViewById(R.id.tv_menu).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("隐身用户不能查看详情", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(chat).getNextStartedActivity());
    }
}
