package com.melsania.buy.youmaimai.chat.fastbroadcast;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;
import com.melsania.buy.youmaimai.db.dao.PersonDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;

import static org.junit.Assert.assertTrue;

/** A new fast broadcast, sent to the staff of a broadcast group one by one. */
@RunWith(RobolectricTestRunner.class)
public class CreateFastBroadcastActivityTest extends TestSupport {
    private Application app;
    private PrintStream logStream;

    @Before
    public void setUp() {
        enableButterKnifeClicks();
        app = storeLogin();
        setAppStatusNormal();
        logStream = ShadowLog.stream;
    }

    @After
    public void restoreLog() {
        ShadowLog.stream = logStream;
    }

    @Test
    public void eachStaffMemberGetsTheBroadcastThoughTheFirstSendIsSlow() throws Exception {
        staff("imA", "甲");
        staff("imB", "乙");
        ApiServer.answer("getBroadcastPersonDefault", OK + "\"body\":{\"group_id\":\"g1\",\"department_type\":\"1\","
                + "\"im_id\":\"gim\",\"group_name\":\"仓库组\",\"persons_count\":\"2\"}}");
        ApiServer.answer("getBroadcastPersonGroupInfo", OK + "\"body\":{\"group_id\":\"g1\",\"persons\":["
                + "{\"imperson_id\":\"imA\"},{\"imperson_id\":\"imB\"}]}}");
        CreateFastBroadcastActivity activity = Robolectric.buildActivity(CreateFastBroadcastActivity.class,
                new Intent(app, CreateFastBroadcastActivity.class)).setup().get();
        activity.findViewById(R.id.tv_broadcast_worker).performClick();
        await(() -> activity.mGroupDetailsDatas.size() == 2);

        // The first send thread is slow to start: it waits until the second one has begun.
        List<String> sent = new CopyOnWriteArrayList<>();
        CountDownLatch secondStarted = new CountDownLatch(1);
        ShadowLog.stream = new PrintStream(OutputStream.nullOutputStream()) {
            private Thread first;

            @Override
            public void println(String line) {
                if (line.contains("111--personMember:")) {
                    synchronized (this) {
                        if (first == null) {
                            first = Thread.currentThread();
                        } else if (first != Thread.currentThread()) {
                            secondStarted.countDown();
                        }
                    }
                    if (first == Thread.currentThread()) {
                        try {
                            secondStarted.await(5, TimeUnit.SECONDS);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                    }
                } else if (line.contains("发送快速广播")) {
                    sent.add(line);
                }
            }
        };
        enableButterKnifeClicks();
        activity.findViewById(R.id.tv_menu).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_btn).performClick();
        await(() -> sent.size() == 2);
        assertTrue(sent.toString(), sent.size() == 2
                && sent.stream().anyMatch(s -> s.contains("\"receiverPersonalId\":\"imA\""))
                && sent.stream().anyMatch(s -> s.contains("\"receiverPersonalId\":\"imB\"")));
    }

    @Test
    public void theNextStaffMemberIsSentAfterOneWhoseChatIdCannotBeFound() throws Exception {
        staff("imB", "乙");
        ApiServer.answer("getBroadcastPersonDefault", OK + "\"body\":{\"group_id\":\"g1\",\"department_type\":\"1\","
                + "\"im_id\":\"gim\",\"group_name\":\"仓库组\",\"persons_count\":\"2\"}}");
        ApiServer.answer("getBroadcastPersonGroupInfo", OK + "\"body\":{\"group_id\":\"g1\",\"persons\":["
                + "{\"imperson_id\":\"imX\"},{\"imperson_id\":\"imB\"}]}}");
        ApiServer.answer("getImPersonBothSidesInfo", "{\"head\":{\"code\":\"500\",\"msg\":\"无此用户\"}}");
        CreateFastBroadcastActivity activity = Robolectric.buildActivity(CreateFastBroadcastActivity.class,
                new Intent(app, CreateFastBroadcastActivity.class)).setup().get();
        activity.findViewById(R.id.tv_broadcast_worker).performClick();
        await(() -> activity.mGroupDetailsDatas.size() == 2);

        List<String> sent = new CopyOnWriteArrayList<>();
        ShadowLog.stream = new PrintStream(OutputStream.nullOutputStream()) {
            @Override
            public void println(String line) {
                if (line.contains("发送快速广播")) {
                    sent.add(line);
                }
            }
        };
        enableButterKnifeClicks();
        activity.findViewById(R.id.tv_menu).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_btn).performClick();
        await(() -> {
            TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content);
            return content != null && "发送完成".contentEquals(content.getText());
        });
        assertTrue(sent.toString(), sent.size() == 1 && sent.get(0).contains("\"receiverPersonalId\":\"imB\""));
    }

    /** A colleague already known to the chat, with all the ids a one-to-one send needs. */
    private static void staff(String imId, String name) {
        DaoPersonInfo person = new DaoPersonInfo(PersonDao.IsListByMID());
        person.setImperson_id(imId);
        person.setYmmperson_id("y" + imId);
        person.setImperson_name(name);
        person.setPerson_id("p" + imId);
        person.setHead_url("");
        PersonDao.insert("buddy", person);
    }
}
