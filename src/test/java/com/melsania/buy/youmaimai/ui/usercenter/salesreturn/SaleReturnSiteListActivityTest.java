package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.model.javabean.Goods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Pick the warehouse of each goods row of a return order. */
@RunWith(RobolectricTestRunner.class)
public class SaleReturnSiteListActivityTest extends TestSupport {
    private static final String STORE_UPDATE = "updateSaleReturnStore";
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
        ApiServer.answer("getStorehouseList", OK + "\"body\":{\"datas\":["
                + "{\"id\":\"7\",\"site_id\":\"3\",\"store_short_name\":\"一号库\",\"number\":\"50\"},"
                + "{\"id\":\"8\",\"site_id\":\"3\",\"store_short_name\":\"二号库\",\"number\":\"60\"}]}}");
        ApiServer.answer(STORE_UPDATE, OK + "\"body\":{}}");
    }

    /** With the extras the screen reads: a return's goods rows, its station and order id. */
    private SaleReturnSiteListActivity open() {
        Goods goods = new Goods();
        goods.setName("苹果");
        goods.setGoods_num("2");
        goods.setUnit("箱");
        goods.setGoods_id("g1");
        goods.setStore_id("7");
        goods.setStore_name("一号库");
        ArrayList<Goods> list = new ArrayList<>();
        list.add(goods);
        Intent intent = new Intent(app, SaleReturnSiteListActivity.class).putExtra("list", list).putExtra("site_name", "东站")
                .putExtra("shortId", "SR1").putExtra("site_id", "3").putExtra("order_type", 0);
        return Robolectric.buildActivity(SaleReturnSiteListActivity.class, intent).setup().get();
    }

    private static Dialog tapStoreOf(RecyclerView list) {
        layOut(list).getChildAt(0).findViewById(R.id.tv_site).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView stores = dialog.findViewById(R.id.rv_list);
        await(() -> stores.getAdapter().getItemCount() == 2);
        layOut(stores);
        return dialog;
    }

    @Test
    public void aChangedStoreStaysOnTheRowAndIsTheOneSentWhenConfirmedAgain() {
        SaleReturnSiteListActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        Dialog first = tapStoreOf(list);
        ((RecyclerView) first.findViewById(R.id.rv_list)).getChildAt(1).findViewById(R.id.ll_stock).performClick();
        ShadowLooper.idleMainLooper();
        first.findViewById(R.id.btn_right).performClick();
        await(() -> !first.isShowing());

        list.getAdapter().notifyDataSetChanged();
        assertEquals("二号库", text(layOut(list).getChildAt(0), R.id.tv_site));

        // Confirming the reopened picker without a new pick keeps the store chosen before.
        Dialog second = tapStoreOf(list);
        ApiServer.reset();
        ApiServer.answer(STORE_UPDATE, OK + "\"body\":{}}");
        second.findViewById(R.id.btn_right).performClick();
        await(() -> ApiServer.last(STORE_UPDATE) != null);
        String sent = ApiServer.last(STORE_UPDATE).body;
        assertTrue(sent, sent.contains("\"store_id\":\"8\""));
    }
}
