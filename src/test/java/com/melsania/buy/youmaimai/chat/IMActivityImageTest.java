package com.melsania.buy.youmaimai.chat;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.alibaba.fastjson.JSON;
import com.dradanex.netty.ImMessageHarness;
import com.dradanex.netty.util.http.HttpUtil;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.ypx.imagepicker.data.MediaSource;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import imserver.ImServer;
import ossserver.OssServer;

import static com.melsania.buy.youmaimai.utils.aliyun.AliyunUploadTest.await;
import static com.melsania.buy.youmaimai.utils.aliyun.AliyunUploadTest.bytes;
import static com.melsania.buy.youmaimai.utils.aliyun.AliyunUploadTest.picture;
import static com.melsania.buy.youmaimai.utils.aliyun.AliyunUploadTest.served;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A picture sent in a chat (J10): picked from the function panel's album, uploaded to the OSS
 * stand-in and sent as an image message that a second IM client (bob) receives; the sender's chat
 * keeps it as one sent row (its sending row replaced by the sent copy).
 */
@RunWith(RobolectricTestRunner.class)
public class IMActivityImageTest {

    private ImServer im;
    private Object bob;

    @BeforeClass
    public static void startServers() throws Exception {
        ApiServer.start();
        OssServer.start();
    }

    @AfterClass
    public static void stopServers() {
        ApiServer.stop();
        OssServer.stop();
        System.clearProperty(MediaSource.PROPERTY);
    }

    @After
    public void tearDown() throws Exception {
        if (bob != null) {
            call("logout");
        }
        if (im != null) {
            im.stop();
        }
    }

    /** A plain IM client in its own class loader, as IMActivityTest makes bob. */
    private static Object plainClient(String userId, String personalId) throws Exception {
        URL[] urls = {new File("target/test-classes").toURI().toURL(), new File("target/classes").toURI().toURL()};
        ClassLoader loader = new URLClassLoader(urls, IMActivityImageTest.class.getClassLoader()) {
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
        return loader.loadClass(ImMessageHarness.class.getName())
                .getConstructor(String.class, String.class).newInstance(userId, personalId);
    }

    private Object call(String name) throws Exception {
        for (Method method : bob.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == 0) {
                return method.invoke(bob);
            }
        }
        throw new NoSuchMethodException(name);
    }

    private String bobsImage() throws Exception {
        for (Object message : (List<?>) call("messages")) {
            if (message.toString().startsWith("image ")) {
                return message.toString().substring("image ".length());
            }
        }
        return null;
    }

    private static List<DaoSessionInfo> shownImages() {
        List<DaoSessionInfo> images = new ArrayList<>();
        for (DaoSessionInfo info : IMActivity.mMessageList) {
            if ("image".equals(info.getMsg_type())) {
                images.add(info);
            }
        }
        return images;
    }

    private static GridView grid(View view) {
        if (view instanceof GridView) {
            return (GridView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            GridView found = grid(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aPictureFromTheAlbumReachesBobAsAnImageTheStandInServes() throws Exception {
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
        Application app = RuntimeEnvironment.getApplication();
        SpUtil.putString(app, "token", "tok");
        SpUtil.putString(app, "person_id", "p1");
        SpUtil.putString(app, "owner_id", "o1");
        SpUtil.putString(app, "imperson_id", "im-me");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File photo = picture("shelf.jpg", Color.GREEN);
        System.setProperty(MediaSource.PROPERTY, photo.getPath());

        IMUtils.connectIMSDK(app);
        bob = plainClient("p-bob", "im-bob");
        call("login");
        await("both logged in", () -> im.isOnline("p1") && im.isOnline("p-bob"));
        ApiServer.answer("getImPersonBothSidesInfo",
                "{\"head\":{\"code\":\"200\"},\"body\":{\"imperson_id\":\"im-bob\",\"ymmperson_id\":\"p-bob\"}}");
        ApiServer.answer("getIMPersonInfoById",
                "{\"head\":{\"code\":\"200\"},\"body\":[{\"id\":\"p-bob\",\"person_name\":\"鲍勃\",\"head_url\":\"img/bob.png\",\"station_name\":\"采购\"}]}");
        Intent buddy = new Intent(app, IMActivity.class);
        buddy.putExtra("session_type", "buddy");
        buddy.putExtra("beinviter_imperson_id", "im-bob");
        buddy.putExtra("buddy_person_name", "Bob");
        IMActivity chat = Robolectric.buildActivity(IMActivity.class, buddy).setup().get();
        await("buddy fetched", () -> "鲍勃".contentEquals(chat.tvTitle.getText()));
        // The sending row belongs to a stored chat; a first text stores it.
        chat.editText.setText("货架照片");
        chat.emotionSend.performClick();
        await("the chat stored", () -> chat.mSessionList != null);

        chat.emotionAdd.performClick();
        await("function panel shown", () -> grid(chat.getWindow().getDecorView()) != null);
        GridView panel = grid(chat.getWindow().getDecorView());
        panel.performItemClick(panel.getAdapter().getView(0, null, panel), 0, 0); // 相册

        await("bob gets an image", () -> {
            try {
                return bobsImage() != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        String url = JSON.parseObject(bobsImage()).getString("url");
        assertTrue(url, url.startsWith(System.getProperty("youmaimai.oss.endpoint") + "/mychatpic/imtest/my/image/"));
        assertEquals(bytes(photo), served(url));
        await("the sent image shows in the sender's chat", () -> shownImages().size() == 1
                && shownImages().get(0).getLatest_msg_content().contains(url));
        assertEquals(5, shownImages().get(0).getSendState());
    }
}
