package com.melsania.buy.youmaimai.chat.newtalk;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.chat.info.DaoSessionList;
import com.melsania.buy.youmaimai.db.dao.SessionListDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The messages tab: the sessions stored in the session table are listed, and the search filters them. */
@RunWith(RobolectricTestRunner.class)
public class NewMyConversationListFragmentTest extends TestSupport {

    @Before
    public void setUp() {
        storeLogin();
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

    @Test
    public void listsTheStoredSessionsOfTheLoginUserAndFiltersThem() {
        SessionListDao.insert(group(1L, "g1", "采购群", "明天到货", "p1"));
        SessionListDao.insert(group(2L, "g2", "物流群", "已发车", "p1"));
        SessionListDao.insert(group(3L, "g3", "别人的群", "不该显示", "p2"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewMyConversationListFragment messages = fragmentOf(activity, NewMyConversationListFragment.class);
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
        layOut(list);
        assertTrue(shows(list, "物流群"));
        assertFalse(shows(list, "采购群"));
        assertTrue(ApiServer.last("getGroupInfoByIds").body.contains("g1"));
    }

    @Test
    public void theGroupDetailsFromTheServerReachTheStoredSession() {
        SessionListDao.insert(group(1L, "g1", "采购群", "明天到货", "p1"));
        ApiServer.answer("getGroupInfoByIds", OK + "\"body\":[{\"id\":\"7\",\"im_id\":\"g1\",\"type\":\"2\","
                + "\"group_name\":\"采购二群\",\"group_remark\":\"老客户\",\"side_name\":\"张三\"}]}");
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> "采购二群".equals(SessionListDao.select("group", "p1", "g1").getGroup_name()));
        DaoSessionList stored = SessionListDao.select("group", "p1", "g1");
        assertEquals("采购二群", stored.getGroup_name());
        assertEquals("老客户", stored.getGroup_remark());
        assertEquals("张三", stored.getSide_name());
        assertEquals("明天到货", stored.getLatest_msg_content());
    }

    @Test
    public void bindingAGroupTheServerNoLongerListsOpensNothing() {
        setAppStatusNormal();
        DaoSessionList partner = group(1L, "g1", "客户群", "你好", "p1");
        partner.setGroup_type("会话组");
        SessionListDao.insert(partner);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = fragmentOf(activity, NewMyConversationListFragment.class).getView().findViewById(R.id.rv_list);
        layOut(list);
        ApiServer.answer("getGroupInfoByIds", "{\"head\":{\"code\":200,\"msg\":\"ok\"},\"body\":[]}");
        int before = ApiServer.sent().size();
        list.getChildAt(0).findViewById(R.id.tv_bind_wl).performClick();
        await(() -> ApiServer.sent().size() > before);
        long answered = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > answered);
        assertEquals(before + 1, ApiServer.sent().size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
