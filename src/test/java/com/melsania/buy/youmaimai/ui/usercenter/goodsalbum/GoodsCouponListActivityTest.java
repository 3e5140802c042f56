package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.model.event.SetGoodsCouponData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Album marketing, coupons (J74): the coupon list, editing an unshared coupon, an expired coupon that cannot be shared,
 * and the price threshold of a coupon rule after the unit is switched.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsCouponListActivityTest extends TestSupport {
    private static final String ROW = "{\"id\":\"c1\",\"goods_id\":\"g5\",\"goods_name\":\"Green Tea\",\"activity_buy_sum\":\"10\","
            + "\"activity_buy_gift\":\"1\",\"activity_buy_sum_2\":\"\",\"activity_buy_gift_2\":\"\",\"activity_buy_sum_3\":\"\","
            + "\"activity_buy_gift_3\":\"\",\"goods_unit_name\":\"瓶\",\"expired_time\":\"1767139200\",\"share_count\":\"0\","
            + "\"receive_count\":\"15\",\"is_expired\":\"0\"}";
    private static final String STANDARD_PRICE = OK + "\"body\":{\"data\":{\"name\":\"Green Tea\",\"erp_id\":\"e5\","
            + "\"spec\":\"500ml\",\"goods_img\":\"\",\"big_unit\":\"u2\",\"big_unit_name\":\"箱\",\"small_unit\":\"u1\","
            + "\"small_unit_name\":\"瓶\",\"change_num\":\"12\",\"big_standard_price\":\"24\",\"small_standard_price\":\"2.5\"}}}";
    private Application app;
    private SetGoodsCouponData posted;

    @Subscribe
    public void onCoupon(SetGoodsCouponData data) {
        posted = data;
    }

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
    }

    /** Opened as the album settings open it: GoodsCouponListActivity.start (an empty bundle). */
    private View openWithRow(GoodsCouponListActivity[] out, String row) {
        ApiServer.answer("getGoodsCouponList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"datas\":[" + row + "]}}");
        Intent intent = new Intent(app, GoodsCouponListActivity.class).putExtras(new android.os.Bundle());
        GoodsCouponListActivity a = Robolectric.buildActivity(GoodsCouponListActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        out[0] = a;
        return list.getChildAt(0);
    }

    @Test
    public void showsTheCouponsAndEditsAnUnsharedOne() {
        GoodsCouponListActivity[] a = new GoodsCouponListActivity[1];
        View row = openWithRow(a, ROW);
        String sent = ApiServer.last("getGoodsCouponList").body;
        assertTrue(sent, sent.contains("\"photo_owner_id\":\"o1\"") && sent.contains("\"status\":\"0\"") && sent.contains("\"page\":1"));
        assertEquals("Green Tea", text(row, R.id.tv_name));
        assertEquals("(发送0人)", text(row, R.id.tv_share_personsum));
        assertEquals("已有15人领券", text(row, R.id.tv_receive_personsum));
        assertEquals(View.GONE, row.findViewById(R.id.ll_state).getVisibility());

        row.findViewById(R.id.ll_item).performClick();
        Intent next = shadowOf(a[0]).getNextStartedActivity();
        assertEquals(NewGoodsCouponActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c1", next.getStringExtra("coupon_id"));
        assertEquals("1", next.getStringExtra("if_add"));
    }

    @Test
    public void aSharedCouponCannotBeEditedAndAnExpiredOneCannotBeShared() {
        GoodsCouponListActivity[] a = new GoodsCouponListActivity[1];
        View row = openWithRow(a, ROW.replace("\"share_count\":\"0\"", "\"share_count\":\"2\"").replace("\"is_expired\":\"0\"", "\"is_expired\":\"1\""));
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_state).getVisibility());
        row.findViewById(R.id.ll_item).performClick();
        assertNull(shadowOf(a[0]).getNextStartedActivity());

        row.findViewById(R.id.ll_share).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("该优惠券已过期", ShadowToast.getTextOfLatestToast());
        assertNull(ApiServer.last("getCouponNum"));
    }

    @Test
    public void aCouponRuleSwitchedToTheSmallUnitPostsTheSmallStandardPrice() {
        enableButterKnifeClicks();
        ApiServer.answer("getGoodsStandardPriceInfo", STANDARD_PRICE);
        SetCouponActivity a = openStartedBy(SetCouponActivity.class, from -> SetCouponActivity.start(from, "0", "10", "1",
                "", "", "", "", "箱", "u2", "Green Tea", "g5", ""));
        await(() -> "24".equals(text(a, R.id.et_price_threshold)));
        assertEquals("24", text(a, R.id.et_price_threshold));

        a.findViewById(R.id.tv_coupon1_pay_unit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("元/瓶", text(a, R.id.tv_price_threshold_unit));
        EventBus.getDefault().register(this);
        try {
            a.findViewById(R.id.ll_create).performClick();
            ShadowLooper.idleMainLooper();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("瓶", posted.getGoods_unit_name());
        assertEquals("2.5", posted.getPrice_threshold());
    }
}
