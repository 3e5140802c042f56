package com.melsania.buy.youmaimai.chat.search;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.dradanex.netty.ImClientHarness;
import com.dradanex.netty.util.http.HttpUtil;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.GroupDetailActivity;
import com.melsania.buy.youmaimai.activity.SearchNoteActivity;
import com.melsania.buy.youmaimai.chat.bean.HistoryMsgBean;
import com.melsania.buy.youmaimai.chat.info.DaoGroupMemberInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionList;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.GroupDao;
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
import java.lang.reflect.Field;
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
import static org.robolectric.Shadows.shadowOf;

/**
 * Server chat history search (J11): the group's "chat history" entry opens SearchNoteActivity, whose
 * keyword search asks the IM server (stand-in) for the group's messages that the phone does not hold.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchNoteActivityTest {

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
        ClassLoader loader = new URLClassLoader(urls, SearchNoteActivityTest.class.getClassLoader()) {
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

    @SuppressWarnings("unchecked")
    private static List<HistoryMsgBean> results(SearchNoteActivity screen) throws Exception {
        Field field = SearchNoteActivity.class.getDeclaredField("mList");
        field.setAccessible(true);
        return (List<HistoryMsgBean>) field.get(screen);
    }

    @Test
    public void keywordSearchFindsTheGroupsMessagesOnTheServer() throws Exception {
        ApiServer.answer("getGroupInfoByIds", "{\"head\":{\"code\":\"200\"},\"body\":[{\"id\":\"109\",\"im_id\":\"g-im-9\","
                + "\"group_name\":\"销售群\",\"type\":\"企业内部群\",\"is_open\":\"1\",\"person_info\":["
                + "{\"id\":\"p1\",\"person_name\":\"我\",\"head_url\":\"\"},{\"id\":\"p-bob\",\"person_name\":\"鲍勃\",\"head_url\":\"\"}]}]}");
        OkManager.getInstance();
        IMUtils.connectIMSDK(app);
        bob = plainClient("p-bob", "im-bob");
        call(bob, "login");
        await("both logged in", () -> im.isOnline("p1") && im.isOnline("p-bob"));
        // Said in the group while the phone was not among the receivers: only the server keeps them.
        for (String text : new String[]{"苹果到货了", "香蕉明天到", "苹果价格"}) {
            call(bob, "sendGroup", "g-im-1", Collections.singletonList("p-carol"), text);
            // The message id is the send time in ms; the server drops a repeated id.
            Thread.sleep(20);
        }
        // Said in another group after them, on the same connection: once it arrives, the server has the three.
        call(bob, "sendGroup", "g-im-9", Collections.singletonList("p1"), "苹果卖完了");
        await("the later message arrives", () -> !SessionDao.selectForSearch("苹果卖完了", "p1").isEmpty());

        // The group's conversation and members as the phone stores them.
        DaoSessionList session = new DaoSessionList();
        session.setSession_id(101L);
        session.setSession_type("group");
        session.setLogin_user_id("p1");
        session.setGroup_id("g-im-1");
        session.setIm_id("g-im-1");
        session.setMsg_id("");
        MyApplication.getDaoInstant().getDaoSessionListDao().insert(session);
        DaoGroupMemberInfo members = new DaoGroupMemberInfo();
        members.setGroup_type("1");
        members.setIm_id("g-im-1");
        members.setLogin_user_id("p1");
        members.setPersonIdList("p1,p-bob");
        GroupDao.insert(members);

        // Opened the way the group's detail screen opens it.
        Intent detail = new Intent(app, GroupDetailActivity.class);
        detail.putExtra("TargetId", "g-im-1");
        detail.putExtra("title", "采购群");
        GroupDetailActivity group = Robolectric.buildActivity(GroupDetailActivity.class, detail).setup().get();
        group.findViewById(R.id.ll_note).performClick();
        Intent started = shadowOf(group).getNextStartedActivity();
        assertEquals(SearchNoteActivity.class.getName(), started.getComponent().getClassName());
        SearchNoteActivity screen = Robolectric.buildActivity(SearchNoteActivity.class, started).setup().get();

        ((EditText) screen.findViewById(R.id.et_search)).setText("苹果");
        await("the server's hits are listed", () -> {
            try {
                return results(screen).size() == 2;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Newest first; the other group's message and the other text are left out.
        List<HistoryMsgBean> hits = results(screen);
        assertEquals("苹果价格", JSON.parseObject(hits.get(0).getMsgContent()).getString("content"));
        assertEquals("苹果到货了", JSON.parseObject(hits.get(1).getMsgContent()).getString("content"));
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
