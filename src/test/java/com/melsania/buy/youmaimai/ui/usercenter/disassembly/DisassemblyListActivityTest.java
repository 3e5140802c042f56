package com.melsania.buy.youmaimai.ui.usercenter.disassembly;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Processing and disassembly: the order list with its out/in counts, details, and deleting an order. */
@RunWith(RobolectricTestRunner.class)
public class DisassemblyListActivityTest extends TestSupport {
    private static final String ROW = "{\"id\":\"D100\",\"activity_name\":\"Bottling\",\"out_goods_num\":\"12.50\","
            + "\"out_species\":\"2\",\"into_goods_num\":\"24\",\"into_species\":\"1\",\"is_posting\":\"0\","
            + "\"jsr_name\":\"Li\",\"list_time\":\"2026-12-14\",\"mark\":\"night shift\"}";
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
        enableButterKnifeClicks();
        ApiServer.answer("getActivityList", OK + "\"body\":[]}");
        ApiServer.answer("getDisassemblyList", OK + "\"body\":{\"data\":[" + ROW + "]}}");
    }

    /** Opened as the order menu opens it (a plain Intent). */
    private DisassemblyListActivity open() {
        DisassemblyListActivity a = Robolectric.buildActivity(DisassemblyListActivity.class,
                new Intent(app, DisassemblyListActivity.class)).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return a;
    }

    private static View row(DisassemblyListActivity a) {
        return ((RecyclerView) a.findViewById(R.id.recyclerView)).getChildAt(0);
    }

    @Test
    public void showsTheOrdersOfTodayAndOpensTheDetails() {
        DisassemblyListActivity a = open();
        String sent = ApiServer.last("getDisassemblyList").body;
        assertTrue(sent, sent.contains("\"page\":1") && sent.contains("\"type\":\"1\"") && sent.contains("\"start_time\""));
        View row = row(a);
        assertEquals("生产加工单号: D100", text(row, R.id.tv_disassembly_name));
        assertEquals("12.5件/2种", text(row, R.id.tv_disassembly_outstore));
        assertEquals("24件/1种", text(row, R.id.tv_disassembly_instore));
        assertEquals("工序: Bottling", text(row, R.id.tv_disassembly_activity));
        assertEquals("制单人: Li", text(row, R.id.tv_disassembly_people));

        row.findViewById(R.id.rl_info).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DisassemBlyDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("D100", next.getStringExtra("order_id"));
    }

    @Test
    public void deletingAnUnpostedOrderSendsItsIdAndDropsTheRow() {
        DisassemblyListActivity a = open();
        ApiServer.answer("delDisassembly", "{\"head\":{\"code\":\"200\",\"msg\":\"删除成功\"}}");
        row(a).findViewById(R.id.shanchu).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("确认删除单据吗？", text(dialog.getWindow().getDecorView(), R.id.tv_title));
        dialog.findViewById(R.id.tv_ok).performClick();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(ApiServer.last("delDisassembly").body.contains("\"order_id\":\"D100\""));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void detailWithoutIncomingGoodsStillListsTheOutgoingGoods() {
        ApiServer.answer("getDisassemblyInfo", OK + "\"body\":{\"data\":{\"id\":\"D100\",\"is_posting\":\"0\","
                + "\"out_goods_data\":[{\"goods_name\":\"Crate\",\"goods_num\":\"2\",\"goods_unit_name\":\"箱\","
                + "\"ifcm\":\"0\",\"price\":\"3\",\"goods_sum_price\":\"6\",\"store_short_name\":\"A\"}]}}}");
        DisassemBlyDetailActivity a = Robolectric.buildActivity(DisassemBlyDetailActivity.class,
                new Intent(app, DisassemBlyDetailActivity.class).putExtra("order_id", "D100")).setup().get();
        RecyclerView out = a.findViewById(R.id.rv_out_list);
        await(() -> out.getAdapter().getItemCount() > 0);
        assertTrue(ApiServer.last("getDisassemblyInfo").body.contains("\"order_id\":\"D100\""));
        assertEquals(1, out.getAdapter().getItemCount());
    }

    @Test
    public void aRefreshAfterAnAnswerWithoutOrdersListsTheOrders() {
        ApiServer.answer("getDisassemblyList", OK + "\"body\":{}}");
        DisassemblyListActivity a = Robolectric.buildActivity(DisassemblyListActivity.class,
                new Intent(app, DisassemblyListActivity.class)).setup().get();
        await(() -> a.findViewById(R.id.refresh_layout).getVisibility() == View.GONE); // the empty answer shown
        ApiServer.answer("getDisassemblyList", OK + "\"body\":{\"data\":[" + ROW + "]}}");
        a.findViewById(R.id.ll_week).performClick();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
