package com.melsania.buy.youmaimai.ui.quickbuy.buy.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.db.dao.SupplierShopDao;
import com.melsania.buy.youmaimai.db.model.SuppliersShop;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.adapter.QuickBuyAdapter;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.FastGoodsBean;
import com.melsania.buy.youmaimai.views.myDialog.ChangeGoodsCountDialog;
import com.melsania.buy.youmaimai.ui.book.productdetail.ProduceDetail3Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Quick buy from a supplier's store, opened with the extras OrderFriendActivity passes through
 * QuickBuyActivity.start: the store's goods come from the server, the cart from the local store, and
 * the bottom bar sums the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickBuyActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin("imperson_id", "im1");
        setAppStatusNormal();
    }

    /** One goods of the store, in the shape getFastBuyGoodsList and the cart store use. */
    private static String goods(String id, String ifcm, String extra) {
        return "{\"id\":\"" + id + "\",\"name\":\"货" + id + "\",\"attr\":\"\",\"ifcm\":\"" + ifcm + "\",\"is_promotion\":\"0\",\"promotion_unit\":\"\","
                + "\"promotion_type\":\"0\",\"promotion_version\":\"1\",\"big_unit\":\"b\",\"small_unit\":\"s\",\"default_unit\":\"b\","
                + "\"pack_big_unit\":\"pb\",\"last_pack_unit\":\"pb\",\"bprice\":\"12.5\",\"sprice\":\"1.5\",\"isJoin\":\"\",\"payPrice\":\"\","
                + "\"bunit_name\":\"箱\",\"sunit_name\":\"瓶\",\"measure_unit\":\"kg\",\"pack_big_unit_name\":\"件\",\"big_unit_name\":\"箱\","
                + "\"gift\":0,\"erp_id\":\"E" + id + "\"" + extra + "}";
    }

    @Test
    public void listsTheStoreAndSumsTheCartInTheBottomBar() {
        // The cart: 3 big units at 12.5, and a weighed goods (ifcm 2) whose pay price counts per pack: 2 packs at 12.5.
        SupplierShopDao.insert(new SuppliersShop(null, "f1", "g1", "s2",
                goods("g1", "0", ",\"commodityNum\":3,\"packNum\":0,\"unitState\":2,\"payPrice\":\"12.5\"").replace("\"payPrice\":\"\",", "")));
        SupplierShopDao.insert(new SuppliersShop(null, "f1", "g2", "s2",
                goods("g2", "2", ",\"commodityNum\":5,\"packNum\":2,\"unitState\":1,\"payPrice\":\"12.5\"").replace("\"payPrice\":\"\",", "")));
        ApiServer.answer("getFastBuyGoodsList", "{\"head\":{\"code\":200,\"msg\":\"ok\"},\"body\":{"
                + "\"notice_data\":{\"notice_content\":\"\",\"notice_num\":0},\"datas\":["
                + goods("g1", "0", "") + "," + goods("g2", "2", "") + "," + goods("g3", "0", "") + "]}}");
        ApiServer.answer("checkFastVer", "{\"head\":{\"code\":200,\"msg\":\"ok\"},\"body\":[]}");

        // The extras QuickBuyActivity.start(context, "f1", "s2", "张三批发", "r1", 1, "", 0, "b1") puts.
        Bundle extras = new Bundle();
        extras.putString(QuickBuyActivity.FRIEND_ID, "f1");
        extras.putString(QuickBuyActivity.FRIEND_SID, "s2");
        extras.putString(QuickBuyActivity.FRIEND_NAME, "张三批发");
        extras.putString(QuickBuyActivity.FRIEND_RELATION_ID, "r1");
        extras.putInt(QuickBuyActivity.SHOW_MORE, 1);
        extras.putString(QuickBuyActivity.GROUP_ID, "");
        extras.putInt(QuickBuyActivity.NEED_ADD_DATA, 0);
        extras.putInt(QuickBuyActivity.IS_CUSTOMER_LOOK, 1);
        extras.putString(QuickBuyActivity.BUY_ID, "b1");
        extras.putString("inputText", "");
        QuickBuyActivity activity = Robolectric.buildActivity(QuickBuyActivity.class,
                new Intent(app, QuickBuyActivity.class).putExtras(extras)).setup().get();
        TextView total = activity.findViewById(R.id.total_price_tv);
        await(() -> ApiServer.last("checkFastVer") != null && total.getText().toString().startsWith("¥"));

        String sent = ApiServer.last("getFastBuyGoodsList").body;
        assertTrue(sent, sent.contains("\"friend_sid\":\"f1\""));
        assertTrue(sent, sent.contains("\"sup_id\":\"s2\""));
        assertTrue(sent, sent.contains("\"buyer_id\":\"b1\""));
        assertEquals("张三批发的小店", ((TextView) activity.findViewById(R.id.title_center_text)).getText().toString());
        // The cart goods replace their server copies: still three goods, two of them chosen.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(2, activity.getSelectCount());
        assertEquals("数量:8", ((TextView) activity.findViewById(R.id.goods_count_tv)).getText().toString());
        assertEquals("¥62.50", total.getText().toString());
        // The version check asks about the goods in the cart only.
        String ver = ApiServer.last("checkFastVer").body;
        assertTrue(ver, ver.contains("g1") && ver.contains("g2") && !ver.contains("g3"));
    }

    @Test
    public void aBuyAndGiftTierWithDecimalsGivesTheGiftCount() {
        // A goods on a buy-10-get-2 activity in its big unit; the server sends the tier as "10.00" and "2.00".
        ApiServer.answer("getFastBuyGoodsList", "{\"head\":{\"code\":200,\"msg\":\"ok\"},\"body\":{"
                + "\"notice_data\":{\"notice_content\":\"\",\"notice_num\":0},\"datas\":["
                + goods("g1", "0", ",\"promotion_id\":\"P1\",\"big_standard_price\":\"10\",\"small_standard_price\":\"1\"")
                        .replace("\"is_promotion\":\"0\",\"promotion_unit\":\"\"", "\"is_promotion\":\"1\",\"promotion_unit\":\"b\"") + "]}}");
        ApiServer.answer("getPromotionGoodsInfo", OK + "\"body\":{\"data\":{\"promotion_type\":\"1\",\"goods_unit\":\"b\","
                + "\"promotion_version\":\"1\",\"big_standard_price\":\"10\",\"small_standard_price\":\"1\",\"goods_unit_name\":\"箱\","
                + "\"buy_first_num\":\"10.00\",\"first_gift\":\"2.00\",\"buy_second_num\":\"\",\"second_gift\":\"\","
                + "\"buy_third_num\":\"\",\"third_gift\":\"\"}}}");
        // The extras QuickBuyActivity.start puts (its Gson log of the bundle fails on this JVM).
        Bundle extras = new Bundle();
        extras.putString(QuickBuyActivity.FRIEND_ID, "f1");
        extras.putString(QuickBuyActivity.FRIEND_SID, "s2");
        extras.putInt(QuickBuyActivity.IS_CUSTOMER_LOOK, 1);
        extras.putString(QuickBuyActivity.BUY_ID, "b1");
        QuickBuyActivity activity = Robolectric.buildActivity(QuickBuyActivity.class,
                new Intent(app, QuickBuyActivity.class).putExtras(extras)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1);
        layOut(activity.getWindow().getDecorView());

        list.getChildAt(0).findViewById(R.id.goods_count).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof ChangeGoodsCountDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.count_edit)).setText("20");
        enableButterKnifeClicks();
        dialog.findViewById(R.id.sumbit_btn).performClick();
        ShadowLooper.idleMainLooper();

        FastGoodsBean.DatasBean bought = ((QuickBuyAdapter) list.getAdapter()).getItem(0);
        assertEquals(20, bought.getCommodityNum());
        assertEquals(4, bought.getGift());
    }

    @Test
    public void aCountTapOnAGoodsWhoseDetailDidNotLoadKeepsTheScreen() {
        // The extras QuickBuyActivity passes to ProduceDetail3Activity.start; getCollectInfo answers with no body.
        Intent intent = new Intent(app, ProduceDetail3Activity.class).putExtra("goodsId", "g1").putExtra("groupId", "")
                .putExtra("buyerId", "b1").putExtra("sid", "s2").putExtra("b_name", "张三批发").putExtra("shop_name", "张三批发")
                .putExtra("startType", 3).putExtra("side_type", "2").putExtra("other_owner_id", "f1").putExtra("showRight", 0);
        ProduceDetail3Activity detail = Robolectric.buildActivity(ProduceDetail3Activity.class, intent).setup().get();
        await(() -> ApiServer.last("getCollectInfo") != null);
        enableButterKnifeClicks();
        detail.findViewById(R.id.goods_buy_tv).performClick();
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aConvertTapOnARecordWhoseDetailDidNotLoadKeepsTheScreen() {
        // ConfirmOrderActivity opens the record with RecordDetailActivity.start; the detail request fails.
        ApiServer.answer("getShopOrderInfo", "{\"head\":{\"code\":500,\"msg\":\"订单不存在\"}}");
        RecordDetailActivity detail = openStartedBy(RecordDetailActivity.class, from -> RecordDetailActivity.start(from, "o7"));
        await(() -> ApiServer.last("getShopOrderInfo") != null);
        assertTrue(ApiServer.last("getShopOrderInfo").body.contains("\"id\":\"o7\""));
        enableButterKnifeClicks();
        detail.findViewById(R.id.transfer_order_btn).performClick();
        assertFalse(detail.isFinishing());
        assertNull(ApiServer.last("checkPassThrough"));
    }
}
