package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.app.Application;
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
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stocking mall: a supplier's mall home with its goods and the cart totals, opening a goods item, and its detail. */
@RunWith(RobolectricTestRunner.class)
public class GoodsMallMainActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin("sid", "sid1");
        setAppStatusNormal();
        ApiServer.answer("getRecommendList", OK + "\"body\":{\"recommend_status\":\"0\",\"datas\":[]}}");
        ApiServer.answer("ifMyFriends", OK + "\"body\":{\"id\":\"f1\"}}");
        ApiServer.answer("getTopicListByCustomer", OK + "\"body\":[]}");
        ApiServer.answer("shoppingUnifyPort", OK + "\"body\":{\"photo_owner_id\":\"o9\",\"list\":[{\"id\":\"g5\",\"goods_id\":\"g5\","
                + "\"name\":\"Green Tea\",\"goods_img\":\"img/g5.png\",\"ifcm\":\"0\",\"spec\":\"500ml\",\"small_unit\":\"1\",\"big_unit\":\"2\","
                + "\"small_unit_name\":\"瓶\",\"big_unit_name\":\"箱\",\"small_price\":\"3\",\"big_price\":\"36\",\"small_standard_price\":\"3.5\",\"big_standard_price\":\"40\"}]}}");
        ApiServer.answer("getShopCartList", OK + "\"body\":{\"total_num\":\"3\",\"total_price\":\"9\",\"list\":[{\"goods_id\":\"g5\","
                + "\"goods_unit\":\"1\",\"goods_num\":\"3\",\"is_change\":\"0\"}]}}");
    }

    private static View goodsRow(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            if (v.findViewById(R.id.ll_item) != null && v.findViewById(R.id.tv_name) != null) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void showsTheSuppliersGoodsAndCartAndOpensAGoodsItem() {
        // Opened as a friend's details open it for a friend whose album is a mall.
        Intent intent = new Intent(app, GoodsMallMainActivity.class)
                .putExtra("photo_owner_sid", "sid9").putExtra("other_owner_id", "o9")
                .putExtra("other_shop_name", "Acme").putExtra("is_friend", "1");
        GoodsMallMainActivity a = Robolectric.buildActivity(GoodsMallMainActivity.class, intent).setup().get();
        View root = a.getWindow().getDecorView();
        await(() -> text(root, R.id.tv_cart_sum).equals("数量：3"));

        String sent = ApiServer.last("shoppingUnifyPort").body;
        assertTrue(sent, sent.contains("\"photo_owner_id\":\"o9\"") && sent.contains("\"photo_owner_sid\":\"sid9\"")
                && sent.contains("\"type\":1"));
        assertTrue(ApiServer.last("ifMyFriends").body.contains("\"my_owner_id1\":\"o9\""));
        assertTrue(ApiServer.last("getShopCartList").body.contains("\"photo_owner_id\":\"o9\""));
        assertEquals("Acme商城", text(root, R.id.tv_title));
        assertEquals("数量：3", text(root, R.id.tv_cart_sum));
        assertTrue(text(root, R.id.tv_cart_price), text(root, R.id.tv_cart_price).startsWith("\u00a59"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_bottom).getVisibility());

        View row = goodsRow(a.findViewById(R.id.rv_list));
        assertNotNull(row);
        assertEquals("Green Tea", text(row, R.id.tv_name));
        row.findViewById(R.id.ll_item).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodsMallDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g5", next.getStringExtra("goodsId"));
        assertEquals("o9", next.getStringExtra("other_owner_id"));
    }

    @Test
    public void onesOwnMallAsksForOwnGoodsAndHidesTheCart() {
        ApiServer.answer("shoppingUnifyPort", OK + "\"body\":{\"photo_owner_id\":\"o1\",\"list\":[]}}");
        Intent intent = new Intent(app, GoodsMallMainActivity.class)
                .putExtra("photo_owner_sid", "sid1").putExtra("other_owner_id", "o1")
                .putExtra("other_shop_name", "Mine").putExtra("is_friend", "1");
        GoodsMallMainActivity a = Robolectric.buildActivity(GoodsMallMainActivity.class, intent).setup().get();
        View root = a.getWindow().getDecorView();
        View home = a.getSupportFragmentManager().getFragments().get(0).getView();
        await(() -> "该商家商城暂无商品".equals(text(home, R.id.tv_empty)));
        String sent = ApiServer.last("shoppingUnifyPort").body;
        assertTrue(sent, sent.contains("\"photo_owner_id\":\"o1\"") && sent.contains("\"photo_owner_sid\":\"sid1\""));
        assertEquals(View.GONE, home.findViewById(R.id.rl_bottom).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_empty).getVisibility());
        assertEquals("该商家商城暂无商品", text(home, R.id.tv_empty));
    }

    @Test
    public void collectAndStockTappedWhileTheGoodsAreMissingLeaveTheDetailOpen() {
        ApiServer.answer("getCollectInfo", "{\"head\":{\"code\":\"201\",\"msg\":\"商品不存在\"},\"body\":null}");
        // The extras the mall home puts when a goods row is opened.
        Intent intent = new Intent(app, GoodsMallDetailActivity.class).putExtra("goodsId", "g5")
                .putExtra("other_owner_id", "o9").putExtra("photo_owner_sid", "sid9").putExtra("other_shop_name", "Acme")
                .putExtra("is_friend", "1").putExtra("goods_img", "img/g5.png");
        GoodsMallDetailActivity detail = Robolectric.buildActivity(GoodsMallDetailActivity.class, intent).setup().get();
        await(() -> ApiServer.last("getCollectInfo") != null);
        ShadowLooper.idleMainLooper();

        enableButterKnifeClicks();
        detail.findViewById(R.id.iv_collect).performClick();
        ShadowLooper.idleMainLooper();
        enableButterKnifeClicks();
        detail.findViewById(R.id.rl_warehouse).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(ApiServer.last("collectPhotoGoods"));
        assertNull(ApiServer.last("checkPower"));
        assertFalse(detail.isFinishing());
    }
}
