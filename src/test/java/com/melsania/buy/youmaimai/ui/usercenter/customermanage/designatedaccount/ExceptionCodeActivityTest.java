package com.melsania.buy.youmaimai.ui.usercenter.customermanage.designatedaccount;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.book.PartnerScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Exception customers of a customer class, opened as the exception settings open them. */
@RunWith(RobolectricTestRunner.class)
public class ExceptionCodeActivityTest extends PartnerScreenTest {

    private static String customers(int from, int to) {
        StringBuilder rows = new StringBuilder();
        for (int i = from; i <= to; i++) {
            rows.append(rows.length() > 0 ? "," : "").append("{\"customer_id\":\"c").append(i).append("\",\"mark\":\"Shop ").append(i).append("\"}");
        }
        return OK + "\"body\":{\"datas\":[" + rows + "]}}";
    }

    @Test
    public void loadMoreAsksForTheNextPageAndADeleteReloadsTheFirst() {
        ApiServer.answer("getExceptioncodeBuyerList", customers(1, 3));
        ExceptionCodeActivity a = Robolectric.buildActivity(ExceptionCodeActivity.class,
                new Intent(app, ExceptionCodeActivity.class).putExtra("assortmentId", "k5")
                        .putExtra("dimensionId", "d1").putExtra("args", "2")).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 3);

        ApiServer.answer("getExceptioncodeBuyerList", customers(4, 4));
        pullUp(a.getWindow().getDecorView(), R.id.refresh_layout);
        await(() -> list.getAdapter().getItemCount() == 4);
        String body = ApiServer.last("getExceptioncodeBuyerList").body;
        assertTrue(body, body.contains("\"page\":2") && body.contains("\"type_id\":\"k5\""));

        ApiServer.answer("getExceptioncodeBuyerList", customers(2, 4));
        layOut(list).getChildAt(0).findViewById(R.id.tv_delete).performClick();
        await(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(ApiServer.last("delExceptionBuyer").body.contains("\"customer_id\":\"c1\""));
        body = ApiServer.last("getExceptioncodeBuyerList").body;
        assertTrue(body, body.contains("\"page\":1"));
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
