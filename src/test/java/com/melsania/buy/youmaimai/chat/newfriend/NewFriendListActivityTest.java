package com.melsania.buy.youmaimai.chat.newfriend;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** IM new friends: the requests the server gives, split into the last 7 days and before. */
@RunWith(RobolectricTestRunner.class)
public class NewFriendListActivityTest extends TestSupport {

    @Before
    public void setUp() {
        storeLogin();
        setAppStatusNormal();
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

    @Test
    public void aSearchThatFindsNothingEmptiesTheShownList() {
        ApiServer.answer("newFriendsList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"datas\":["
                + request("1", "新华商行", System.currentTimeMillis() / 1000 - 3600) + "]}}");
        NewFriendListActivity activity = Robolectric.buildActivity(NewFriendListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewFriendListActivity.class)).setup().get();
        RecyclerView recent = activity.findViewById(R.id.rv_list_recently);
        await(() -> recent.getAdapter().getItemCount() > 0);
        assertTrue(shows(recent, "新华商行"));

        ApiServer.answer("newFriendsList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{}}");
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("无此人");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> activity.findViewById(R.id.ll_selectfriend_recently).getVisibility() == View.GONE);
        assertTrue(ApiServer.last("newFriendsList").body.contains("keywords"));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_selectfriend_recently).getVisibility());
        assertTrue(!shows(layOut(recent), "新华商行"));
    }
}
