package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;

/** Recycle bin: the deleted processing orders. */
@RunWith(RobolectricTestRunner.class)
public class DeleteDisassemblyListActivityTest extends TestSupport {

    @Test
    public void aRefreshAfterAnAnswerWithoutOrdersListsTheOrders() {
        storeLogin();
        setAppStatusNormal();
        enableButterKnifeClicks();
        ApiServer.answer("getActivityList", OK + "\"body\":[]}");
        ApiServer.answer("getDisassemblyList", OK + "\"body\":{}}");
        // The recycle bin's filter opens it with a plain intent.
        DeleteDisassemblyListActivity a = Robolectric.buildActivity(DeleteDisassemblyListActivity.class).setup().get();
        await(() -> a.findViewById(R.id.refresh_layout).getVisibility() == View.GONE); // the empty answer shown
        ApiServer.answer("getDisassemblyList", OK + "\"body\":{\"data\":[{\"id\":\"D100\",\"list_time\":\"2026-12-14\"}]}}");
        a.findViewById(R.id.ll_week).performClick();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.ll_empty).getVisibility());
    }
}
