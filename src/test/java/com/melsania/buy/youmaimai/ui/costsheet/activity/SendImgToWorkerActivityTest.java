package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.support.v7.widget.RecyclerView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;

/** Sending a sheet picture to a worker: the worker list, then the worker's chat ids. */
@RunWith(RobolectricTestRunner.class)
public class SendImgToWorkerActivityTest extends TestSupport {
    @Before
    public void setUp() {
        storeLogin();
        setAppStatusNormal();
        ApiServer.answer("workerList", OK + "\"body\":{\"roles\":[{\"id\":\"w2\",\"name\":\"李四\",\"head_url\":\"\","
                + "\"imperson_id\":\"im2\",\"station_name\":\"业务员\"}]}}");
    }

    @Test
    public void aRefusedChatIdLookupIsToldOnScreen() {
        ApiServer.answer("getImPersonBothSidesInfo", "{\"head\":{\"code\":\"500\",\"msg\":\"no\"},\"body\":{}}");
        SendImgToWorkerActivity a = openStartedBy(SendImgToWorkerActivity.class,
                from -> SendImgToWorkerActivity.start(from, "http://img.example/a.jpg"));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        await(() -> shows(list, "李四"));
        layOut(list).getChildAt(0).performClick();
        a.findViewById(R.id.submit).performClick();

        await(() -> "获取用户聊天id失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("获取用户聊天id失败", ShadowToast.getTextOfLatestToast());
    }
}
