package com.melsania.buy.youmaimai.chat.newtalk;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.chat.info.DaoSessionList;
import com.melsania.buy.youmaimai.db.dao.SessionListDao;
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

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The messages tab (J09): the sessions stored in the session table are listed, and the search filters them. */
@RunWith(RobolectricTestRunner.class)
public class NewMyConversationListFragmentTest {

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
    }

    private static DaoSessionList group(long sessionId, String groupId, String name, String text, String loginUser) {
        DaoSessionList session = new DaoSessionList();
        session.setSession_id(sessionId);
        session.setSession_type("group");
        session.setGroup_id(groupId);
        session.setGroup_name(name);
        session.setMsg_type("text");
        session.setLatest_msg_content(text);
        session.setLogin_user_id(loginUser);
        return session;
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
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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

    @Test
    public void listsTheStoredSessionsOfTheLoginUserAndFiltersThem() {
        SessionListDao.insert(group(1L, "g1", "采购群", "明天到货", "p1"));
        SessionListDao.insert(group(2L, "g2", "物流群", "已发车", "p1"));
        SessionListDao.insert(group(3L, "g3", "别人的群", "不该显示", "p2"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NewMyConversationListFragment messages = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewMyConversationListFragment) {
                messages = (NewMyConversationListFragment) f;
            }
        }
        View root = messages.getView();
        RecyclerView list = root.findViewById(R.id.rv_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(shows(list, "采购群"));
        assertTrue(shows(list, "明天到货"));
        assertTrue(shows(list, "物流群"));
        assertFalse(shows(list, "别人的群"));

        ((EditText) root.findViewById(R.id.et_search)).setText("物流");
        assertEquals(1, list.getAdapter().getItemCount());
        list.requestLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(shows(list, "物流群"));
        assertFalse(shows(list, "采购群"));
        assertTrue(ApiServer.last("getGroupInfoByIds").body.contains("g1"));
    }
}
