package com.melsania.buy.youmaimai.chat.search;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionList;
import com.melsania.buy.youmaimai.chat.sdk.ISessionSDK;
import com.melsania.buy.youmaimai.db.dao.PersonDao;
import com.melsania.buy.youmaimai.db.dao.SessionDao;
import com.melsania.buy.youmaimai.db.dao.SessionListDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static com.melsania.buy.youmaimai.TestSupport.layOut;
import static com.melsania.buy.youmaimai.TestSupport.shows;
import static com.melsania.buy.youmaimai.TestSupport.storeLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Chat search: the stored friends, groups and messages of the login user are found by the
 * typed text; a message hit opens the session's matching messages, and one of those opens the chat.
 * A conversation stored by the IM client (no name on its row) is found by the person table's name.
 */
@RunWith(RobolectricTestRunner.class)
public class IMSearchActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
    }

    /** Two sessions of the login user p1 with their messages, and one of p2. */
    private static void storeSessions() {
        SessionListDao.insert(session(1L, "buddy", "鲍勃", "p1"));
        SessionListDao.insert(session(2L, "group", "采购群", "p1"));
        SessionListDao.insert(session(3L, "buddy", "鲍二", "p2"));
        // The buddy as the IM client stored him (the rows show the person table's name).
        storeBob("im-1");
        SessionDao.insert(message(1L, "buddy", "m1", "明天到货吗", "p1"));
        SessionDao.insert(message(1L, "buddy", "m2", "好的", "p1"));
        SessionDao.insert(message(2L, "group", "m3", "货已到货仓", "p1"));
    }

    private static void storeBob(String imId) {
        DaoPersonInfo bob = new DaoPersonInfo(PersonDao.IsListByMID());
        bob.setImperson_id(imId);
        bob.setPerson_id("p-bob");
        bob.setPerson_name("鲍勃");
        bob.setHead_url("");
        PersonDao.insert("buddy", bob);
    }

    private static DaoSessionList session(long id, String type, String name, String user) {
        DaoSessionList s = new DaoSessionList();
        s.setSession_id(id);
        s.setSession_type(type);
        s.setLogin_user_id(user);
        s.setMsg_type("text");
        s.setLatest_sender_id("p-bob");
        s.setLatest_msg_content("{\"content\":\"x\"}");
        if ("buddy".equals(type)) {
            s.setImperson_id("im-" + id);
            s.setPerson_name(name);
            s.setImperson_name(name);
        } else {
            s.setGroup_id("g" + id);
            s.setIm_id("g" + id);
            s.setGroup_name(name);
            s.setGroup_type("企业部门群");
        }
        return s;
    }

    private static DaoSessionInfo message(long sessionId, String type, String msgId, String text, String user) {
        DaoSessionInfo m = new DaoSessionInfo();
        m.setSession_id(sessionId);
        m.setSession_type(type);
        m.setLogin_user_id(user);
        m.setMsg_type("text");
        m.setMsg_id(msgId);
        m.setLatest_msg_content("{\"content\":\"" + text + "\"}");
        m.setLatest_msg_time(System.currentTimeMillis());
        m.setType(1);
        m.setSender_id("p-bob");
        m.setLatest_sender_id("p-bob");
        m.setPerson_name("鲍勃");
        if ("buddy".equals(type)) {
            m.setImperson_id("im-" + sessionId);
        } else {
            m.setGroup_id("g" + sessionId);
        }
        return m;
    }

    @Test
    public void findsFriendsGroupsAndMessagesAndOpensTheHit() {
        storeSessions();
        IMSearchActivity search = Robolectric.buildActivity(IMSearchActivity.class,
                new Intent(app, IMSearchActivity.class)).setup().get();
        EditText input = search.findViewById(R.id.et_search);
        RecyclerView friends = search.findViewById(R.id.recyclerView);
        RecyclerView groups = search.findViewById(R.id.recyclerView2);
        RecyclerView messages = search.findViewById(R.id.recyclerView3);

        input.setText("鲍");
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_person).getVisibility());
        assertEquals(1, friends.getAdapter().getItemCount());
        assertTrue(shows(layOut(friends, 20000), "鲍勃"));
        assertEquals(View.GONE, search.findViewById(R.id.ll_group).getVisibility());

        input.setText("采购");
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_group).getVisibility());
        assertTrue(shows(layOut(groups, 20000), "采购群"));
        assertEquals(View.GONE, search.findViewById(R.id.ll_person).getVisibility());

        // Both sessions hold a message with the text; the buddy's one is found once.
        input.setText("到货");
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_msg).getVisibility());
        assertEquals(2, messages.getAdapter().getItemCount());
        assertFalse(shows(layOut(messages, 20000), "好的"));

        layOut(messages, 20000);
        View groupRow = null;
        for (int i = 0; i < messages.getChildCount(); i++) {
            if (shows(messages.getChildAt(i), "采购群")) {
                groupRow = messages.getChildAt(i);
            }
        }
        groupRow.findViewById(R.id.ll_item).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(IMSearchMsgDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("到货", detail.getStringExtra("search_content"));
        assertEquals("g2", detail.getStringExtra("group_id"));

        IMSearchMsgDetailActivity hits = Robolectric.buildActivity(IMSearchMsgDetailActivity.class, detail).setup().get();
        RecyclerView list = hits.findViewById(R.id.rv_list_search);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(shows(layOut(list, 20000), "货已到货仓"));
        list.getChildAt(0).findViewById(R.id.ll_item).performClick();
        ShadowLooper.idleMainLooper();
        Intent chat = shadowOf(hits).getNextStartedActivity();
        assertEquals(IMActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("g2", chat.getStringExtra("im_id"));
        assertEquals("m3", chat.getStringExtra("msg_id"));
    }

    @Test
    public void fourMatchingFriendsShowTheFirstThree() {
        for (long id = 1; id <= 4; id++) {
            SessionListDao.insert(session(id, "buddy", "鲍" + id, "p1"));
        }
        IMSearchActivity search = Robolectric.buildActivity(IMSearchActivity.class,
                new Intent(app, IMSearchActivity.class)).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("鲍");
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_person).getVisibility());
        assertEquals(3, ((RecyclerView) search.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aGroupConversationWithNoLatestSenderIsStored() {
        // A group message as the IM client hands it over: the sender, but no latest sender yet.
        new ISessionSDK().addSession(JSONObject.parseObject("{\"session_type\":\"group\",\"group_id\":\"g9\","
                + "\"sender_id\":\"p-bob\",\"msg_type\":\"text\",\"msg_id\":\"1\",\"latest_msg_time\":1,"
                + "\"latest_msg_content\":\"{\\\"content\\\":\\\"hi\\\"}\"}"));
        assertTrue(SessionListDao.select("group", "p1", "g9") != null);
    }

    @Test
    public void typingTheNameListsTheStoredConversation() {
        // The conversation as the IM client's session store writes it (no person_name on the row).
        new ISessionSDK().addSession(JSONObject.parseObject("{\"session_type\":\"buddy\",\"imperson_id\":\"im-bob\","
                + "\"other_personal_id\":\"im-bob\",\"other_side_id\":\"p-bob\",\"latest_sender_id\":\"p-bob\",\"sender_id\":\"p-bob\","
                + "\"msg_type\":\"text\",\"msg_id\":\"1\",\"latest_msg_time\":1,\"latest_msg_content\":\"{\\\"content\\\":\\\"hi\\\"}\"}"));
        storeBob("im-bob");

        IMSearchActivity search = Robolectric.buildActivity(IMSearchActivity.class,
                new Intent(app, IMSearchActivity.class)).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("鲍");
        RecyclerView friends = search.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_person).getVisibility());
        assertEquals(1, friends.getAdapter().getItemCount());
        assertTrue(shows(layOut(friends, 2000), "鲍勃"));
    }
}
