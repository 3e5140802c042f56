package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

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

/** Picking the receiving account for a new temporary receipt (TemporaryAccountActivity's bt_new). */
@RunWith(RobolectricTestRunner.class)
public class SelectReceivingAccountListActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin("userId", "u1");
        setAppStatusNormal();
    }

    private static String accounts(String... names) {
        StringBuilder datas = new StringBuilder();
        for (String name : names) {
            datas.append(datas.length() == 0 ? "" : ",").append("{\"id\":\"").append(name)
                    .append("\",\"account_name\":\"").append(name).append("\",\"account_code\":\"c\",\"type\":\"0\"}");
        }
        return OK + "\"body\":{\"datas\":[" + datas + "]}}";
    }

    private SelectReceivingAccountListActivity open() {
        return Robolectric.buildActivity(SelectReceivingAccountListActivity.class,
                new Intent(app, SelectReceivingAccountListActivity.class)).setup().get();
    }

    private static long lists() {
        return ApiServer.sent().stream().filter(s -> s.name.equals("getSupAliWeixinList")).count();
    }

    @Test
    public void theNextPageIsAddedBelowTheFirst() {
        ApiServer.answer("getSupAliWeixinList", accounts("现金一", "现金二"));
        SelectReceivingAccountListActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 2);

        ApiServer.answer("getSupAliWeixinList", accounts("现金三"));
        pullUp(activity.getWindow().getDecorView(), R.id.rl_refresh);
        await(() -> lists() == 2 && list.getAdapter().getItemCount() == 3);
        assertTrue(ApiServer.last("getSupAliWeixinList").body, ApiServer.last("getSupAliWeixinList").body.contains("\"page\":2"));
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void anAnswerWithoutAccountsDoesNotStopTheNextTab() {
        ApiServer.answer("getSupAliWeixinList", OK + "\"body\":{}}");
        SelectReceivingAccountListActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        await(() -> lists() == 1);

        ApiServer.answer("getSupAliWeixinList", accounts("微信一"));
        enableButterKnifeClicks();
        activity.findViewById(R.id.ll_screen_3).performClick();
        await(() -> lists() == 2 && list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
