package com.melsania.buy.youmaimai.chat.groupmanage.activity;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.db.dao.PersonDao;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertNotNull;

/** Sharing a group's QR code picture with a colleague, as the group code screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class CodeShareActivityTest extends TestSupport {
    @ClassRule
    public static final ExternalResource OSS = ossServer();

    @Before
    public void setUp() {
        storeLogin("imperson_id", "me");
        setAppStatusNormal();
        ApiServer.answer("getSTS", OK + "\"body\":{\"accessKeyId\":\"k\",\"accessKeySecret\":\"s\","
                + "\"securityToken\":\"t\",\"bucket\":\"ymm-pic\",\"endpoint\":\"oss-cn-beijing.aliyuncs.com\"}}");
        ApiServer.answer("workerList", OK + "\"body\":{\"roles\":[{\"name\":\"老王\",\"imperson_id\":\"imA\",\"head_url\":\"a.png\"},"
                + "{\"name\":\"小李\",\"imperson_id\":\"imB\",\"head_url\":\"b.png\"}]}}");
        ApiServer.answer("getImPersonBothSidesInfo", OK + "\"body\":{\"ymmperson_id\":\"y1\",\"mmcperson_id\":\"\",\"yzperson_id\":\"\"}}");
        ApiServer.answer("getIMPersonInfoById", OK + "\"body\":[{\"id\":\"p9\",\"imperson_name\":\"同事\",\"person_name\":\"同事\","
                + "\"head_url\":\"h.png\",\"owner_head_url\":\"o.png\"}]}");
    }

    @Test
    public void twoQuickTapsShareWithEachColleagueUnderItsOwnId() throws Exception {
        String file = picture("code.png", Color.BLACK).getPath();
        CodeShareActivity activity = openStartedBy(CodeShareActivity.class, host -> CodeShareActivity.start(host, file));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        layOut(list);
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        await("both shares stored", () -> PersonDao.select("buddy", "imB") != null
                && ApiServer.sent().stream().filter(s -> s.name.equals("getIMPersonInfoById")).count() == 2);
        assertNotNull(PersonDao.select("buddy", "imA"));
    }
}
