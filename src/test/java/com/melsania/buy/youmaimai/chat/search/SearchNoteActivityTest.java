package com.melsania.buy.youmaimai.chat.search;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.dradanex.netty.ImTestSupport.Client;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.activity.GroupDetailActivity;
import com.melsania.buy.youmaimai.activity.SearchNoteActivity;
import com.melsania.buy.youmaimai.chat.bean.HistoryMsgBean;
import com.melsania.buy.youmaimai.chat.info.DaoGroupMemberInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionList;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.GroupDao;
import com.melsania.buy.youmaimai.db.dao.SessionDao;
import com.melsania.buy.youmaimai.utils.OkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import apiserver.ApiServer;
import imserver.ImServer;

import static com.dradanex.netty.ImTestSupport.plainClient;
import static com.dradanex.netty.ImTestSupport.startImServer;
import static com.dradanex.netty.ImTestSupport.stopImServer;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Server chat history search: the group's "chat history" entry opens SearchNoteActivity, whose
 * keyword search asks the IM server (stand-in) for the group's messages that the phone does not hold.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchNoteActivityTest extends TestSupport {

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

    @SuppressWarnings("unchecked")
    private static List<HistoryMsgBean> results(SearchNoteActivity screen) throws Exception {
        Field field = SearchNoteActivity.class.getDeclaredField("mList");
        field.setAccessible(true);
        return (List<HistoryMsgBean>) field.get(screen);
    }

    @Test
    public void keywordSearchFindsTheGroupsMessagesOnTheServer() throws Exception {
        ApiServer.answer("getGroupInfoByIds", "{\"head\":{\"code\":\"200\"},\"body\":[{\"id\":\"109\",\"im_id\":\"g-im-9\","
                + "\"group_name\":\"销售群\",\"type\":\"企业内部群\",\"is_open\":\"1\",\"person_info\":["
                + "{\"id\":\"p1\",\"person_name\":\"我\",\"head_url\":\"\"},{\"id\":\"p-bob\",\"person_name\":\"鲍勃\",\"head_url\":\"\"}]}]}");
        OkManager.getInstance();
        IMUtils.connectIMSDK(app);
        bob = plainClient("p-bob", "im-bob");
        bob.login();
        await("both logged in", () -> im.isOnline("p1") && im.isOnline("p-bob"));
        // Said in the group while the phone was not among the receivers: only the server keeps them.
        for (String text : new String[]{"苹果到货了", "香蕉明天到", "苹果价格"}) {
            bob.sendGroup("g-im-1", Collections.singletonList("p-carol"), text);
            // The message id is the send time in ms; the server drops a repeated id.
            Thread.sleep(20);
        }
        // Said in another group after them, on the same connection: once it arrives, the server has the three.
        bob.sendGroup("g-im-9", Collections.singletonList("p1"), "苹果卖完了");
        await("the later message arrives", () -> !SessionDao.selectForSearch("苹果卖完了", "p1").isEmpty());

        // The group's conversation and members as the phone stores them.
        DaoSessionList session = new DaoSessionList();
        session.setSession_id(101L);
        session.setSession_type("group");
        session.setLogin_user_id("p1");
        session.setGroup_id("g-im-1");
        session.setIm_id("g-im-1");
        session.setMsg_id("");
        MyApplication.getDaoInstant().getDaoSessionListDao().insert(session);
        DaoGroupMemberInfo members = new DaoGroupMemberInfo();
        members.setGroup_type("1");
        members.setIm_id("g-im-1");
        members.setLogin_user_id("p1");
        members.setPersonIdList("p1,p-bob");
        GroupDao.insert(members);

        // Opened the way the group's detail screen opens it.
        Intent detail = new Intent(app, GroupDetailActivity.class);
        detail.putExtra("TargetId", "g-im-1");
        detail.putExtra("title", "采购群");
        GroupDetailActivity group = Robolectric.buildActivity(GroupDetailActivity.class, detail).setup().get();
        group.findViewById(R.id.ll_note).performClick();
        Intent started = shadowOf(group).getNextStartedActivity();
        assertEquals(SearchNoteActivity.class.getName(), started.getComponent().getClassName());
        SearchNoteActivity screen = Robolectric.buildActivity(SearchNoteActivity.class, started).setup().get();

        ((EditText) screen.findViewById(R.id.et_search)).setText("苹果");
        await("the server's hits are listed", () -> {
            try {
                return results(screen).size() == 2;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Newest first; the other group's message and the other text are left out.
        List<HistoryMsgBean> hits = results(screen);
        assertEquals("苹果价格", JSON.parseObject(hits.get(0).getMsgContent()).getString("content"));
        assertEquals("苹果到货了", JSON.parseObject(hits.get(1).getMsgContent()).getString("content"));
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
