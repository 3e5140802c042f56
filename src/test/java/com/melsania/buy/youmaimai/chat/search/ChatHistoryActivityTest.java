package com.melsania.buy.youmaimai.chat.search;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.dradanex.netty.ImClientHarness;
import com.dradanex.netty.util.http.HttpUtil;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.bean.HistoryMsgBean;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.SessionDao;
import com.melsania.buy.youmaimai.utils.OkManager;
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
import org.robolectric.shadows.ShadowLooper;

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
 * Server chat history (J11): a message found in the group is opened in ChatHistoryActivity, which asks
 * the IM server (stand-in) for the earlier messages with the search text and lists them before it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatHistoryActivityTest {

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
        ClassLoader loader = new URLClassLoader(urls, ChatHistoryActivityTest.class.getClassLoader()) {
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

    private static boolean received(String text) {
        return !SessionDao.selectForSearch(text, "p1").isEmpty();
    }

    @Test
    public void showsTheEarlierMatchingMessagesAroundTheFoundOne() throws Exception {
        ApiServer.answer("getGroupInfoByIds", "{\"head\":{\"code\":\"200\"},\"body\":[{\"id\":\"101\",\"im_id\":\"g-im-1\","
                + "\"group_name\":\"采购群\",\"type\":\"企业内部群\",\"is_open\":\"1\",\"person_info\":["
                + "{\"id\":\"p1\",\"person_name\":\"我\",\"head_url\":\"\"},{\"id\":\"p-bob\",\"person_name\":\"鲍勃\",\"head_url\":\"\"}]}]}");
        // Made on the main thread, as the login screens do before IM starts.
        OkManager.getInstance();
        IMUtils.connectIMSDK(app);
        bob = plainClient("p-bob", "im-bob");
        call(bob, "login");
        await("both logged in", () -> im.isOnline("p1") && im.isOnline("p-bob"));
        for (String text : new String[]{"苹果到货了", "香蕉明天到", "苹果价格"}) {
            call(bob, "sendGroup", "g-im-1", Collections.singletonList("p1"), text);
            await("the app gets " + text, () -> received(text));
        }

        // As SearchNoteActivity opens it for the hit "苹果价格" of a search for "苹果".
        DaoSessionInfo hit = SessionDao.selectForSearch("苹果价格", "p1").get(0);
        HistoryMsgBean anchor = new HistoryMsgBean();
        anchor.setMsgId(hit.getMsg_id());
        anchor.setMsgType("text");
        anchor.setMsgContent(hit.getLatest_msg_content());
        anchor.setSenderId("p-bob");
        Intent intent = new Intent(app, ChatHistoryActivity.class);
        intent.putExtra("title", "聊天记录");
        intent.putExtra("isGroup", true);
        intent.putExtra("groupId", "g-im-1");
        intent.putExtra("keyWord", "苹果");
        intent.putExtra("msgBean", anchor);
        ApiServer.answer("getPersonInfoById", "{\"head\":{\"code\":\"200\"},\"body\":[{\"id\":\"p-bob\","
                + "\"imperson_id\":\"im-bob\",\"person_name\":\"鲍勃\",\"head_url\":\"img/bob.png\"}]}");
        ChatHistoryActivity history = Robolectric.buildActivity(ChatHistoryActivity.class, intent).setup().get();
        await("the earlier hit is loaded", () -> history.mList.size() == 2);

        // The earlier hit comes first, the found one after it; the other text is left out.
        assertEquals("苹果到货了", JSON.parseObject(history.mList.get(0).getMsgContent()).getString("content"));
        assertEquals("苹果价格", JSON.parseObject(history.mList.get(1).getMsgContent()).getString("content"));
        // Both rows are built (the history holders read the chat row layouts).
        ViewGroup list = history.findViewById(R.id.rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200000);
        assertEquals(2, list.getChildCount());
        assertTrue(ApiServer.last("getPersonInfoById").body.contains("p-bob"));
    }
}
