package com.melsania.buy.youmaimai.chat;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.dradanex.netty.ImTestSupport.Client;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionList;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.SessionListDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import apiserver.ApiServer;
import imserver.ImServer;

import static com.dradanex.netty.ImTestSupport.plainClient;
import static com.dradanex.netty.ImTestSupport.startImServer;
import static com.dradanex.netty.ImTestSupport.stopImServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Chat screen: the app logs in to the IM server stand-in as p1; a plain IM client (bob) is the
 * other side. Text typed in IMActivity reaches bob, bob's messages show in the chat screen and in the
 * stored conversation list, one-to-one and in a group.
 */
@RunWith(RobolectricTestRunner.class)
public class IMActivityTest extends TestSupport {

    private ImServer im;
    private Client bob;
    private Application app;

    @Before
    public void setUp() throws InterruptedException {
        im = startImServer();
        app = storeLogin("imperson_id", "im-me");
    }

    @After
    public void tearDown() {
        stopImServer(im, bob);
    }

    private static boolean shows(String text) {
        for (DaoSessionInfo info : IMActivity.mMessageList) {
            if (info.getLatest_msg_content() != null && info.getLatest_msg_content().contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Lays the chat list out (tall: the generated rows are long) and looks for a row showing text. */
    private static boolean rowShows(IMActivity chat, String text) {
        return shows(layOut(chat.chatList, 200000), text);
    }

    private static void type(IMActivity chat, String text) {
        chat.editText.setText(text);
        chat.emotionSend.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void textGoesBothWaysInBuddyAndGroupChat() throws Exception {
        IMUtils.connectIMSDK(app);
        bob = plainClient("p-bob", "im-bob");
        bob.login();
        await("both logged in", () -> im.isOnline("p1") && im.isOnline("p-bob"));

        // One-to-one, opened from the conversation list's buddy row.
        ApiServer.answer("getImPersonBothSidesInfo",
                "{\"head\":{\"code\":\"200\"},\"body\":{\"imperson_id\":\"im-bob\",\"ymmperson_id\":\"p-bob\"}}");
        ApiServer.answer("getIMPersonInfoById",
                "{\"head\":{\"code\":\"200\"},\"body\":[{\"id\":\"p-bob\",\"person_name\":\"鲍勃\",\"head_url\":\"img/bob.png\",\"station_name\":\"采购\"}]}");
        Intent buddy = new Intent(app, IMActivity.class);
        buddy.putExtra("session_type", "buddy");
        buddy.putExtra("beinviter_imperson_id", "im-bob");
        buddy.putExtra("buddy_person_name", "Bob");
        ActivityController<IMActivity> controller = Robolectric.buildActivity(IMActivity.class, buddy).setup();
        IMActivity chat = controller.get();
        await("buddy fetched", () -> "鲍勃".contentEquals(chat.tvTitle.getText()));
        assertTrue(ApiServer.last("getImPersonBothSidesInfo").body.contains("im-bob"));

        type(chat, "明天送货吗");
        await("bob gets the typed text", () -> bob.got("明天送货吗"));
        await("the sent text shows in the chat", () -> shows("明天送货吗"));

        bob.sendBuddy("im-me", "上午十点到");
        await("bob's answer shows in the chat", () -> shows("上午十点到"));
        assertTrue(rowShows(chat, "明天送货吗"));
        assertTrue(rowShows(chat, "上午十点到"));
        DaoSessionList session = SessionListDao.select("buddy", "p1", "im-bob");
        assertTrue(session.getLatest_msg_content().contains("上午十点到"));
        controller.pause().stop().destroy();

        // Group chat, opened with the group's im id.
        ApiServer.answer("getGroupInfoByIds", "{\"head\":{\"code\":\"200\"},\"body\":[{\"id\":\"101\",\"im_id\":\"g-im-1\","
                + "\"group_name\":\"采购群\",\"type\":\"企业内部群\",\"is_open\":\"1\",\"person_info\":["
                + "{\"id\":\"p1\",\"person_name\":\"我\"},{\"id\":\"p-bob\",\"person_name\":\"鲍勃\"}]}]}");
        Intent group = new Intent(app, IMActivity.class);
        group.putExtra("session_type", "group");
        group.putExtra("im_id", "g-im-1");
        group.putExtra("group_name", "采购群");
        IMActivity groupChat = Robolectric.buildActivity(IMActivity.class, group).setup().get();
        await("group read", () -> groupChat.groupMember != null);
        assertTrue(ApiServer.last("getGroupInfoByIds").body.contains("g-im-1"));

        type(groupChat, "群里说一声");
        await("bob gets the group text", () -> bob.got("群里说一声"));

        bob.sendGroup("g-im-1", Collections.singletonList("p1"), "收到");
        await("bob's group answer shows in the chat", () -> shows("收到"));
        assertTrue(rowShows(groupChat, "群里说一声"));
        assertTrue(rowShows(groupChat, "收到"));
        assertTrue(SessionListDao.select("group", "p1", "g-im-1").getLatest_msg_content().contains("收到"));
    }

    @Test
    public void aClosedGroupHidesTheInputAndSendsNothing() throws Exception {
        ApiServer.answer("getGroupInfoByIds", "{\"head\":{\"code\":\"200\"},\"body\":[{\"id\":\"102\",\"im_id\":\"g-im-2\","
                + "\"group_name\":\"旧群\",\"type\":\"会话组\",\"is_open\":\"0\",\"person_info\":[{\"id\":\"p1\"},{\"id\":\"p-bob\"}]}]}");
        Intent group = new Intent(app, IMActivity.class);
        group.putExtra("session_type", "group");
        group.putExtra("im_id", "g-im-2");
        IMActivity chat = Robolectric.buildActivity(IMActivity.class, group).setup().get();
        await("group read", () -> chat.groupMember != null);
        assertEquals("旧群", chat.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, chat.rl_groupmember_exitgroup.getVisibility());
        assertEquals("该会话组已关闭", chat.tv_groupmember_exitgroup.getText().toString());
        assertEquals(View.GONE, chat.ll_chat_input_layout.getVisibility());

        type(chat, "还在吗");
        assertEquals("该会话组已关闭，不能发送消息", ShadowToast.getTextOfLatestToast());
        assertEquals("还在吗", chat.editText.getText().toString());
    }
}
