package com.melsania.buy.youmaimai.chat.newfriend;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.AppStatusConstant;
import com.melsania.buy.youmaimai.base.AppStatusManager;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** IM new friends (J14): the requests the server gives, split into the last 7 days and before. */
@RunWith(RobolectricTestRunner.class)
public class NewFriendListActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    @Before
    public void setUp() {
        ApiServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        SpUtil.putString(app, "token", "tok");
        SpUtil.putString(app, "person_id", "p1");
        SpUtil.putString(app, "owner_id", "o1");
        // As after the launcher's normal start (otherwise BaseActivity sends the user back to it).
        AppStatusManager.getInstance().setAppStatus(AppStatusConstant.APP_NORMAL);
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static boolean shows(View view, String text) {
        if (view.getHeight() == 0) {
            // Lay the list out at phone size so its rows are built.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
        }
        return find(view, text);
    }

    private static boolean find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (find(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String request(String id, String shop, long addTime) {
        return "{\"id\":\"" + id + "\",\"shop_name\":\"" + shop + "\",\"invite_type\":\"1\",\"is_share_goods\":\"0\","
                + "\"flag_type\":\"1\",\"is_done\":\"0\",\"friends_type\":\"1\",\"type\":\"0\",\"add_time\":\"" + addTime + "\"}";
    }

    @Test
    public void splitsTheRequestsIntoRecentAndEarlier() {
        long now = System.currentTimeMillis() / 1000;
        ApiServer.answer("newFriendsList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"datas\":["
                + request("1", "新华商行", now - 3600) + "," + request("2", "老友商店", now - 30L * 86400) + "]}}");
        NewFriendListActivity activity = Robolectric.buildActivity(NewFriendListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewFriendListActivity.class)).setup().get();
        RecyclerView recent = activity.findViewById(R.id.rv_list_recently);
        RecyclerView ago = activity.findViewById(R.id.rv_list_ago);
        await(() -> recent.getAdapter().getItemCount() > 0);
        assertEquals(1, recent.getAdapter().getItemCount());
        assertEquals(1, ago.getAdapter().getItemCount());
        assertTrue(shows(recent, "新华商行"));
        assertTrue(shows(ago, "老友商店"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_selectfriend_ago).getVisibility());
        String sent = ApiServer.last("newFriendsList").body;
        assertTrue(sent, sent.contains("o1") && sent.contains("p1"));
    }
}
