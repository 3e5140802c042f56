package com.melsania.buy.youmaimai.ui.pairgoods;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.ui.pairgoods.purtosale.PairInfoSaleActivity;
import com.melsania.buy.youmaimai.ui.pairgoods.saletopur.PairConfirmActivity;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods pairing: pick one of my goods for the partner's goods, as PairMGoodsActivity.start opens it. */
@RunWith(RobolectricTestRunner.class)
public class PairMGoodsActivityTest extends TestSupport {
    private static final String OK = "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":";
    private Application app;

    @Before
    public void setUp() {
        setAppStatusNormal();
        app = storeStrings("token", "tok", "sid", "s9");
        ApiServer.answer("pairGoodList", OK + "{\"datas\":[{\"id\":\"m1\",\"name\":\"我的雪花啤酒\",\"spec\":\"500ml\","
                + "\"temperature\":\"3\",\"ifcm\":\"0\"},{\"id\":\"m2\",\"name\":\"我的抄码牛肉\",\"spec\":\"kg\","
                + "\"temperature\":\"1\",\"ifcm\":\"2\"}]}}");
    }

    private PairMGoodsActivity open() {
        return open("shop7", "", 1);
    }

    private PairMGoodsActivity open(String sellerId, String buyerId, int pairType) {
        Intent intent = new Intent(app, PairMGoodsActivity.class);
        intent.putExtra("seller_id", sellerId);
        intent.putExtra("buyerId", buyerId);
        intent.putExtra("otherGoodsJson", "{\"id\":\"o1\",\"name\":\"对方的青岛啤酒经典十二瓶装\",\"ifcm\":\"0\"}");
        intent.putExtra("pairType", pairType);
        PairMGoodsActivity activity = Robolectric.buildActivity(PairMGoodsActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 2);
        layOut(rv);
        return activity;
    }

    @Test
    public void listsMyShopGoodsBesideThePartnersGoods() {
        PairMGoodsActivity activity = open();
        String sent = ApiServer.last("pairGoodList").body;
        assertTrue(sent, sent.contains("s9"));
        // names longer than 10 characters are cut to 10 plus "..."
        assertEquals("对方商品:对方的青岛啤酒经典十...",
                ((TextView) activity.findViewById(R.id.other_goods_tv)).getText().toString());
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        View row = rv.getChildAt(0);
        assertEquals("我的雪花啤酒", ((TextView) row.findViewById(R.id.goods_name_tv)).getText().toString());
        assertEquals("存储:常温", ((TextView) row.findViewById(R.id.goods_temperature_tv)).getText().toString());
    }

    @Test
    public void pickingAnUnpairedGoodsChecksTheServerAndOpensTheConfirmScreen() {
        ApiServer.answer("getIfPairInfo", OK + "{\"sgoods_id\":\"0\"}}");
        PairMGoodsActivity activity = open();
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        rv.getChildAt(0).performClick();
        await(() -> ApiServer.last("getIfPairInfo") != null && shadowOf(activity).peekNextStartedActivity() != null);
        String sent = ApiServer.last("getIfPairInfo").body;
        assertTrue(sent, sent.contains("shop7") && sent.contains("m1"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PairConfirmActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aCatchWeightGoodsCannotPairWithAStandardOne() {
        PairMGoodsActivity activity = open();
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        rv.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(ApiServer.last("getIfPairInfo"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aGoodsAlreadyPairedElsewhereIsNotPairedAgain() {
        ApiServer.answer("getIfPairInfo", OK + "{\"sgoods_id\":\"o9\"}}");
        PairMGoodsActivity activity = open();
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        rv.getChildAt(0).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof HintDialog);
        assertTrue(ShadowDialog.getLatestDialog() instanceof HintDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theSaleSideDetailsOfAGoodsPairedElsewhereOpenForTheBuyer() {
        ApiServer.answer("getIfPairInfo", OK + "{\"sgoods_id\":\"o9\"}}");
        PairMGoodsActivity activity = open("", "b5", 2);
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        rv.getChildAt(0).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof HintDialog);
        enableButterKnifeClicks();
        ShadowDialog.getLatestDialog().findViewById(R.id.right_tv).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PairInfoSaleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("b5", next.getStringExtra("buyerId"));
    }
}
