package com.melsania.buy.youmaimai.chat.search;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.dradanex.netty.ImTestSupport.Client;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.chat.bean.HistoryMsgBean;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.db.dao.SessionDao;
import com.melsania.buy.youmaimai.utils.OkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import apiserver.ApiServer;
import imserver.ImServer;

import static com.dradanex.netty.ImTestSupport.plainClient;
import static com.dradanex.netty.ImTestSupport.startImServer;
import static com.dradanex.netty.ImTestSupport.stopImServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Server chat history: a message found in the group is opened in ChatHistoryActivity, which asks
 * the IM server (stand-in) for the earlier messages with the search text and lists them before it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatHistoryActivityTest extends TestSupport {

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

    private static boolean received(String text) {
        return !SessionDao.selectForSearch(text, "p1").isEmpty();
    }

    @Test
    public void showsTheEarlierMatchingMessagesAroundTheFoundOne() throws Exception {
        ApiServer.answer("getGroupInfoByIds", "{\"head\":{\"code\":\"200\"},\"body\":[{\"id\":\"101\",\"im_id\":\"g-im-1\","
                + "\"group_name\":\"采购群\",\"type\":\"企业内部群\",\"is_open\":\"1\",\"person_info\":["
                + "{\"id\":\"p1\",\"person_name\":\"我\",\"head_url\":\"\"},{\"id\":\"p-bob\",\"person_name\":\"鲍勃\",\"head_url\":\"\"}]}]}");
        // Made on the main thread, as the login screens do before IM starts.
        OkManager.getInstance();
        IMUtils.connectIMSDK(app);
        bob = plainClient("p-bob", "im-bob");
        bob.login();
        await("both logged in", () -> im.isOnline("p1") && im.isOnline("p-bob"));
        for (String text : new String[]{"苹果到货了", "香蕉明天到", "苹果价格"}) {
            bob.sendGroup("g-im-1", Collections.singletonList("p1"), text);
            await("the app gets " + text, () -> received(text));
        }

        // As SearchNoteActivity opens it for the hit "苹果价格" of a search for "苹果".
        DaoSessionInfo hit = SessionDao.selectForSearch("苹果价格", "p1").get(0);
        HistoryMsgBean anchor = new HistoryMsgBean();
        anchor.setMsgId(hit.getMsg_id());
        anchor.setMsgType("text");
        anchor.setMsgContent(hit.getLatest_msg_content());
        anchor.setSenderId("p-bob");
        Intent intent = new Intent(app, ChatHistoryActivity.class);
        intent.putExtra("title", "聊天记录");
        intent.putExtra("isGroup", true);
        intent.putExtra("groupId", "g-im-1");
        intent.putExtra("keyWord", "苹果");
        intent.putExtra("msgBean", anchor);
        ApiServer.answer("getPersonInfoById", "{\"head\":{\"code\":\"200\"},\"body\":[{\"id\":\"p-bob\","
                + "\"imperson_id\":\"im-bob\",\"person_name\":\"鲍勃\",\"head_url\":\"img/bob.png\"}]}");
        ChatHistoryActivity history = Robolectric.buildActivity(ChatHistoryActivity.class, intent).setup().get();
        await("the earlier hit is loaded", () -> history.mList.size() == 2);

        // The earlier hit comes first, the found one after it; the other text is left out.
        assertEquals("苹果到货了", JSON.parseObject(history.mList.get(0).getMsgContent()).getString("content"));
        assertEquals("苹果价格", JSON.parseObject(history.mList.get(1).getMsgContent()).getString("content"));
        // Both rows are built (the history holders read the chat row layouts).
        ViewGroup list = history.findViewById(R.id.rv);
        layOut(list, 200000);
        assertEquals(2, list.getChildCount());
        assertTrue(ApiServer.last("getPersonInfoById").body.contains("p-bob"));
    }
}
