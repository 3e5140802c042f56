package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.widget.EditText;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Choosing workers to add to a group, opened as GroupDetailActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class AddDeleteFriendActivityTest extends TestSupport {

    @Before
    public void setUp() {
        storeLogin();
        setAppStatusNormal();
    }

    @Test
    public void typingANameSearchesTheWorkers() {
        ApiServer.answer("workerList", OK + "\"body\":{\"datas\":[]}}");
        AddDeleteFriendActivity a = Robolectric.buildActivity(AddDeleteFriendActivity.class,
                new Intent().putExtra("type", 1).putExtra("GroupId", "g1")).setup().get();
        ((EditText) a.findViewById(R.id.et_search)).setText("张三");
        await(() -> ApiServer.sent().stream().filter(s -> "workerList".equals(s.name)).count() == 2);
        assertEquals(2, ApiServer.sent().stream().filter(s -> "workerList".equals(s.name)).count());
        String sent = ApiServer.last("workerList").body;
        assertTrue(sent, sent.contains("\"key\":\"张三\""));
    }
}
