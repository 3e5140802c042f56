package com.melsania.buy.youmaimai.chat.newtalk;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.chat.IMActivity;
import com.melsania.buy.youmaimai.db.dao.GroupDao;
import com.melsania.buy.youmaimai.db.dao.PersonDao;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Create a group chat from a one-to-one chat: pick colleagues, the server makes the group. */
@RunWith(RobolectricTestRunner.class)
public class SelectGroupPersonActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        enableButterKnifeClicks();
        app = storeLogin("person_name", "我", "station", "8", "imperson_id", "im1");
        setAppStatusNormal();
        // The chat partner, stored when the one-to-one chat was opened.
        DaoPersonInfo buddy = new DaoPersonInfo(PersonDao.IsListByMID());
        buddy.setImperson_id("im5");
        buddy.setPerson_id("p5");
        buddy.setPerson_name("孙采购");
        buddy.setHead_url("");
        buddy.setStation("3");
        buddy.setStation_name("采购");
        PersonDao.insert("buddy", buddy);
        ApiServer.answer("getImpersonsList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":[]}");
        ApiServer.answer("workerList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"roles\":["
                + worker("p1", "我", "销售") + "," + worker("p5", "孙采购", "采购") + "," + worker("p6", "周司机", "司机") + "]}}");
    }

    private static String worker(String id, String name, String station) {
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"station_name\":\"" + station
                + "\",\"station\":\"1\",\"tel\":\"139\",\"head_url\":\"\",\"imperson_id\":\"im" + id + "\"}";
    }

    private SelectGroupPersonActivity open() {
        // As the one-to-one chat's "start a group chat" opens it.
        Intent intent = new Intent(app, SelectGroupPersonActivity.class)
                .putExtra("beinviter_imperson_id", "im5").putExtra("name", "").putExtra("edit_type", "2");
        return Robolectric.buildActivity(SelectGroupPersonActivity.class, intent).setup().get();
    }

    @Test
    public void pickedColleagueJoinsTheNewGroupAndTheGroupChatOpens() {
        ApiServer.answer("createCustomImConversation", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"im_id\":\"g900\"}}");
        ApiServer.answer("getGroupInfoByIds", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":[{\"id\":\"77\","
                + "\"im_id\":\"g900\",\"type\":\"自定义会话组\",\"group_name\":\"采购小组\",\"person_info\":["
                + "{\"id\":\"p1\",\"person_name\":\"我\"},{\"id\":\"p5\",\"person_name\":\"孙采购\"},{\"id\":\"p6\",\"person_name\":\"周司机\"}]}]}");
        SelectGroupPersonActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() > 0);
        // The user and the chat partner are already in; only the other colleague can be picked.
        assertEquals(1, list.getAdapter().getItemCount());
        layOut(list);
        View row = list.getChildAt(0);
        assertEquals("周司机", ((TextView) row.findViewById(R.id.tv_organization_chart_name)).getText().toString());
        row.findViewById(R.id.cb_select).performClick();
        TextView ok = activity.findViewById(R.id.bt_ok);
        assertEquals("确定(1)", ok.getText().toString());

        ok.performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        String sent = ApiServer.last("createCustomImConversation").body;
        assertTrue(sent, sent.indexOf("\"p1\"") < sent.indexOf("\"p5\"") && sent.indexOf("\"p5\"") < sent.indexOf("\"p6\""));
        assertTrue(sent, sent.contains("\"user_name\":\"周司机\""));
        assertTrue(ApiServer.last("getGroupInfoByIds").body.contains("\"group_id\":\"g900\""));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(IMActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("g900", chat.getStringExtra("im_id"));
        assertEquals("group", chat.getStringExtra("session_type"));
        assertEquals("-1", chat.getStringExtra("order_type"));
        // The new group is stored for the chat screens.
        assertNotNull(GroupDao.select("g900", "p1"));
        assertEquals("采购小组", GroupDao.select("g900", "p1").getGroup_name());
    }

    @Test
    public void confirmingWithNobodyPickedSendsNothing() {
        SelectGroupPersonActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() > 0);
        activity.findViewById(R.id.bt_ok).performClick();
        assertEquals("请选择职员", ShadowToast.getTextOfLatestToast());
        assertNull(ApiServer.last("createCustomImConversation"));
    }

    @Test
    public void searchSendsTheKeyForFriendsAndWorkersAndKeepsThePick() {
        SelectGroupPersonActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() > 0);
        layOut(list);
        list.getChildAt(0).findViewById(R.id.cb_select).performClick();
        // The server answers the search with the matching colleagues.
        ApiServer.answer("workerList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"roles\":["
                + worker("p6", "周司机", "司机") + "," + worker("p7", "周会计", "财务") + "]}}");
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("周");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(ApiServer.last("workerList").body, ApiServer.last("workerList").body.contains("\"key\":\"周\""));
        assertEquals("确定(1)", ((TextView) activity.findViewById(R.id.bt_ok)).getText().toString());
        // On the friends tab the search asks for the matching friends, and they stay on screen.
        activity.findViewById(R.id.tv_friends).performClick();
        ApiServer.answer("getImpersonsList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":["
                + "{\"imperson_id\":\"im8\",\"name\":\"孙老板\",\"isSelect\":1}]}");
        search.setText("孙");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> ApiServer.last("getImpersonsList").body.contains("孙") && list.getAdapter().getItemCount() == 1);
        long answered = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > answered);
        assertTrue(ApiServer.last("getImpersonsList").body, ApiServer.last("getImpersonsList").body.contains("\"keywords\":\"孙\""));
        assertTrue(list.getAdapter() instanceof SelectGroupFriendAdapter);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
