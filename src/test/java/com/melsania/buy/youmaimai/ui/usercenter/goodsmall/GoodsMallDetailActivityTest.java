package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A supplier's goods detail in the stocking mall, opened from the mall home's goods row. */
@RunWith(RobolectricTestRunner.class)
public class GoodsMallDetailActivityTest extends TestSupport {

    private static List<String> collectRequests() {
        return ApiServer.sent().stream().filter(s -> "collectPhotoGoods".equals(s.name))
                .map(s -> s.body).collect(Collectors.toList());
    }

    /** Opens goods g5 of supplier o9's mall; {@code more} adds fields to the goods' answer. */
    private static GoodsMallDetailActivity openGreenTea(String more) {
        Application app = storeLogin("sid", "sid1");
        setAppStatusNormal();
        ApiServer.answer("ifMyFriends", OK + "\"body\":{\"id\":\"f1\"}}");
        ApiServer.answer("getCollectInfo", OK + "\"body\":{\"goods_id\":\"g5\",\"name\":\"Green Tea\",\"spec\":\"500ml\","
                + "\"temperature\":\"3\",\"img_big\":\"\",\"img_explain\":\"\",\"goods_details_img\":\"\",\"is_collect\":\"0\"" + more + "}}");
        Intent intent = new Intent(app, GoodsMallDetailActivity.class).putExtra("goodsId", "g5")
                .putExtra("other_owner_id", "o9").putExtra("photo_owner_sid", "sid9").putExtra("other_shop_name", "Acme")
                .putExtra("is_friend", "1").putExtra("goods_img", "img/g5.png");
        return Robolectric.buildActivity(GoodsMallDetailActivity.class, intent).setup().get();
    }

    @Test
    public void aSecondTapOnTheCollectIconRemovesTheCollection() {
        GoodsMallDetailActivity detail = openGreenTea("");
        await(() -> "Green Tea".equals(text(detail, R.id.goods_name_tv)));

        int toasts = ShadowToast.shownToastCount();
        enableButterKnifeClicks();
        detail.findViewById(R.id.iv_collect).performClick();
        // The answer's message is toasted once the answer is handled.
        await(() -> collectRequests().size() == 1 && ShadowToast.shownToastCount() > toasts);
        enableButterKnifeClicks();
        detail.findViewById(R.id.iv_collect).performClick();
        await(() -> collectRequests().size() == 2);

        List<String> sent = collectRequests();
        assertEquals(2, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("\"type\":\"1\"") && sent.get(0).contains("\"goods_id\":\"g5\""));
        assertTrue(sent.get(1), sent.get(1).contains("\"type\":\"2\""));
    }

    @Test
    public void aBuyAndGiftTierWithDecimalsGivesTheGiftCount() {
        // A goods on a buy-10-get-2 activity in its big unit; the server sends the tier as "10.00" and "2.00".
        ApiServer.answer("getShopCartList", OK + "\"body\":{\"list\":[],\"total_num\":\"0\",\"total_price\":\"0\"}}");
        ApiServer.answer("getPromotionGoodsInfo", OK + "\"body\":{\"data\":{\"promotion_type\":\"1\",\"goods_unit\":\"b\","
                + "\"goods_unit_name\":\"箱\",\"buy_first_num\":\"10.00\",\"first_gift\":\"2.00\",\"buy_second_num\":\"\","
                + "\"second_gift\":\"\",\"buy_third_num\":\"\",\"third_gift\":\"\",\"ladder_first_price\":\"\","
                + "\"ladder_second_price\":\"\",\"ladder_third_price\":\"\",\"miaosha_price\":\"\"}}}");
        GoodsMallDetailActivity detail = openGreenTea(",\"big_unit\":\"b\",\"big_unit_name\":\"箱\",\"small_unit\":\"s\",\"small_unit_name\":\"瓶\",\"ifcm\":\"0\","
                + "\"big_price\":\"10\",\"small_price\":\"1\",\"big_standard_price\":\"10\",\"small_standard_price\":\"1\","
                + "\"is_promotion\":\"1\",\"promotion_type\":\"1\",\"promotion_id\":\"P1\",\"promotion_version\":\"1\"");
        await(() -> ApiServer.sent().stream().anyMatch(s -> "getPromotionGoodsInfo".equals(s.name)));

        enableButterKnifeClicks();
        detail.findViewById(R.id.goods_count).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof ChangeMallGoodsCountDialog
                && ApiServer.sent().stream().filter(s -> "getPromotionGoodsInfo".equals(s.name)).count() == 2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.count_edit)).setText("20");
        enableButterKnifeClicks();
        dialog.findViewById(R.id.sumbit_btn).performClick();
        await(() -> ApiServer.sent().stream().anyMatch(s -> "addShopCart".equals(s.name)));

        String added = ApiServer.sent().stream().filter(s -> "addShopCart".equals(s.name)).findFirst().get().body;
        assertTrue(added, added.contains("\"gift_num\":4"));
    }

    @Test
    public void aTurnoverGoodsAddedInTheBigUnitIsStoredWithTheBigPackUnit() {
        GoodsMallDetailActivity detail = openGreenTea(",\"ifcm\":\"2\",\"small_unit\":\"s1\",\"big_unit\":\"b1\",\"small_unit_name\":\"瓶\",\"big_unit_name\":\"箱\","
                + "\"pack_small_unit\":\"ps\",\"pack_big_unit\":\"pb\",\"pack_small_unit_name\":\"袋\",\"pack_big_unit_name\":\"筐\","
                + "\"small_price\":\"5\",\"big_price\":\"50\",\"small_standard_price\":\"5\",\"big_standard_price\":\"50\"");
        await(() -> "Green Tea".equals(text(detail, R.id.goods_name_tv)));

        enableButterKnifeClicks();
        detail.findViewById(R.id.goods_count).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        enableButterKnifeClicks();
        dialog.findViewById(R.id.big_unit_tv).performClick();
        ((TextView) dialog.findViewById(R.id.count_edit)).setText("2");
        enableButterKnifeClicks();
        dialog.findViewById(R.id.sumbit_btn).performClick();
        await(() -> ApiServer.last("addShopCart") != null);

        String sent = ApiServer.last("addShopCart").body;
        assertTrue(sent, sent.contains("\"pack_goods_num\":2") && sent.contains("\"pack_goods_unit\":\"pb\""));
    }
}
