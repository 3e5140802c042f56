package com.melsania.buy.youmaimai.chat;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.alibaba.fastjson.JSON;
import com.dradanex.netty.ImTestSupport.Client;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.ypx.imagepicker.data.MediaSource;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import imserver.ImServer;

import static com.dradanex.netty.ImTestSupport.plainClient;
import static com.dradanex.netty.ImTestSupport.startImServer;
import static com.dradanex.netty.ImTestSupport.stopImServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A picture sent in a chat: picked from the function panel's album, uploaded to the OSS
 * stand-in and sent as an image message that a second IM client (bob) receives; the sender's chat
 * keeps it as one sent row (its sending row replaced by the sent copy). A class apart from IMActivityTest:
 * the app's IM client connects once a test JVM (a second connect in IMActivityTest's JVM stores no chat).
 */
@RunWith(RobolectricTestRunner.class)
public class IMActivityImageTest extends TestSupport {
    @ClassRule
    public static final ExternalResource OSS = ossServer();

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

    private String bobsImage() {
        for (Object message : bob.messages()) {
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
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File photo = picture("shelf.jpg", Color.GREEN);
        System.setProperty(MediaSource.PROPERTY, photo.getPath());

        IMUtils.connectIMSDK(app);
        bob = plainClient("p-bob", "im-bob");
        bob.login();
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

        await("bob gets an image", () -> bobsImage() != null);
        String url = JSON.parseObject(bobsImage()).getString("url");
        assertTrue(url, url.startsWith(System.getProperty("youmaimai.oss.endpoint") + "/mychatpic/imtest/my/image/"));
        assertEquals(bytes(photo), served(url));
        await("the sent image shows in the sender's chat", () -> shownImages().size() == 1
                && shownImages().get(0).getLatest_msg_content().contains(url));
        assertEquals(5, shownImages().get(0).getSendState());
    }
}
