package com.melsania.buy.youmaimai.chat;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradanex.netty.ImClientHarness;
import com.dradanex.netty.util.http.HttpUtil;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionList;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.SessionListDao;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import imserver.ImServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Chat screen (J10): the app logs in to the IM server stand-in as p1; a plain IM client (bob) is the
 * other side. Text typed in IMActivity reaches bob, bob's messages show in the chat screen and in the
 * stored conversation list, one-to-one and in a group.
 */
@RunWith(RobolectricTestRunner.class)
public class IMActivityTest {

    private ImServer im;
    private Object bob;
    private Application app;

    @BeforeClass
    public static void startApi() throws Exception {
        ApiServer.start();
    }

    @AfterClass
    public static void stopApi() {
        ApiServer.stop();
    }

    @Before
    public void setUp() throws InterruptedException {
        ApiServer.reset();
        // The time server needs UDP 123, which another test JVM may hold for a while.
        for (int tries = 0; im == null; tries++) {
            try {
                im = new ImServer(InetAddress.getLoopbackAddress().getHostAddress(), 0, 0, 123).start();
            } catch (IllegalStateException busy) {
                if (tries == 120) {
                    throw busy;
                }
                Thread.sleep(1000);
            }
        }
        System.setProperty(HttpUtil.MANAGE_URL_PROPERTY, im.manageUrl());
        app = RuntimeEnvironment.getApplication();
        SpUtil.putString(app, "token", "tok");
        SpUtil.putString(app, "person_id", "p1");
        SpUtil.putString(app, "owner_id", "o1");
        SpUtil.putString(app, "imperson_id", "im-me");
    }

    @After
    public void tearDown() {
        try {
            call(bob, "logout");
        } catch (Exception e) {
            // not logged in
        }
        if (im != null) {
            im.stop();
        }
    }

    /** A plain IM client in its own class loader (as ImTestSupport makes them). */
    private static Object plainClient(String userId, String personalId) throws Exception {
        URL[] urls = {new File("target/test-classes").toURI().toURL(), new File("target/classes").toURI().toURL()};
        ClassLoader loader = new URLClassLoader(urls, IMActivityTest.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (!name.startsWith("com.dradanex.netty.")) {
                    return super.loadClass(name, resolve);
                }
                synchronized (getClassLoadingLock(name)) {
                    Class<?> c = findLoadedClass(name);
                    return c != null ? c : findClass(name);
                }
            }
        };
        return loader.loadClass(ImClientHarness.class.getName())
                .getConstructor(String.class, String.class).newInstance(userId, personalId);
    }

    private static Object call(Object harness, String name, Object... args) throws Exception {
        for (Method method : harness.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                return method.invoke(harness, args);
            }
        }
        throw new NoSuchMethodException(name);
    }

    private boolean bobGot(String text) {
        try {
            return ((List<?>) call(bob, "received")).contains(text);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting: " + what, System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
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
        View list = chat.chatList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200000);
        return find(list, text);
    }

    private static boolean find(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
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
        call(bob, "login");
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
        await("bob gets the typed text", () -> bobGot("明天送货吗"));
        await("the sent text shows in the chat", () -> shows("明天送货吗"));

        call(bob, "sendBuddy", "im-me", "上午十点到");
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
        await("bob gets the group text", () -> bobGot("群里说一声"));

        call(bob, "sendGroup", "g-im-1", Collections.singletonList("p1"), "收到");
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
