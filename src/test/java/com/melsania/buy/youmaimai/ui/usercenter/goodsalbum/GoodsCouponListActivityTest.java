package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.model.event.SetGoodsCouponData;
import com.melsania.buy.youmaimai.model.event.SelectGoodsCouponData;
import com.ypx.imagepicker.data.MediaSource;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Album marketing, coupons: the coupon list, editing an unshared coupon, an expired coupon that cannot be shared,
 * the price threshold of a coupon rule or a topic rule after the unit is switched, picking a coupon's goods, one
 * friend's claims, and a topic banner picked without upload credentials.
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
    public void theListOpenedWithTheServerUnreachableClosesTheLoadingDialog() throws Exception {
        System.setProperty("youmaimai.api.base", "http://127.0.0.1:9");
        try {
            openStartedBy(GoodsCouponListActivity.class, GoodsCouponListActivity::start);
            Dialog progress = ShadowDialog.getLatestDialog();
            await("network error", () -> "网络错误，请稍候重试".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(progress.isShowing());
        } finally {
            ApiServer.start();
        }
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

    @Test
    public void aTopicRuleSwitchedToTheSmallUnitSavesTheSmallStandardPrice() {
        ApiServer.answer("getGoodsStandardPriceInfo", STANDARD_PRICE);
        TopicGoodsRuleActivity a = openStartedBy(TopicGoodsRuleActivity.class,
                from -> TopicGoodsRuleActivity.start(from, "g5", "t1", "", "1", 0));
        RecyclerView rows = a.findViewById(R.id.recyclerView);
        await(() -> rows.getAdapter().getItemCount() > 0);
        layOut(rows);
        assertEquals("24", text(a, R.id.et_price_threshold));
        View row = rows.getChildAt(0);
        ((EditText) row.findViewById(R.id.et_coupon1_pay)).setText("10");
        ((EditText) row.findViewById(R.id.et_coupon1_give)).setText("1");

        row.findViewById(R.id.tv_coupon1_pay_unit).performClick();
        ShadowLooper.idleMainLooper();
        layOut(rows);
        assertEquals("2.5", text(a, R.id.et_price_threshold));
        assertEquals("元/瓶", text(a, R.id.tv_price_threshold_unit));

        enableButterKnifeClicks();
        a.findViewById(R.id.ll_create).performClick();
        await(() -> ApiServer.last("updateGoodsStandardPrice") != null);
        String sent = ApiServer.last("updateGoodsStandardPrice").body;
        assertTrue(sent, sent.contains("\"big_standard_price\":\"24\"") && sent.contains("\"small_standard_price\":\"2.5\""));
    }

    private static String goodsPage(int from, int to) {
        StringBuilder rows = new StringBuilder();
        for (int i = from; i <= to; i++) {
            rows.append(rows.length() > 0 ? "," : "").append("{\"id\":\"g").append(i).append("\",\"name\":\"Goods ").append(i)
                    .append("\",\"erp_id\":\"E").append(i).append("\",\"attr\":\"\",\"goods_img\":\"\"}");
        }
        return OK + "\"body\":{\"datas\":[" + rows + "]}}";
    }

    public static class PickedGoods {
        SelectGoodsCouponData picked;

        @Subscribe
        public void onPicked(SelectGoodsCouponData data) {
            picked = data;
        }
    }

    @Test
    public void theCouponGoodsChosenBeforeIsSubmittedWhenItArrivesOnALaterPage() {
        ApiServer.answer("getGoodsList", goodsPage(1, 20));
        GoodsCouponSelectGoodsActivity a = openStartedBy(GoodsCouponSelectGoodsActivity.class,
                from -> GoodsCouponSelectGoodsActivity.start(from, "1", "g22"));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 20);

        ApiServer.answer("getGoodsList", goodsPage(21, 23));
        pullUp(a.getWindow().getDecorView(), R.id.pr_goodsmform);
        await(() -> list.getAdapter().getItemCount() == 23);
        assertTrue(ApiServer.last("getGoodsList").body.contains("\"page\":2"));
        assertEquals("确定(1个)", text(a, R.id.submit_btn));

        PickedGoods subscriber = new PickedGoods();
        EventBus.getDefault().register(subscriber);
        try {
            enableButterKnifeClicks();
            a.findViewById(R.id.submit_btn).performClick();
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
        assertEquals("g22", subscriber.picked.getItem().getId());
    }

    /** The banner upload (opened from a topic's banner row): a picture picked without upload credentials asks to retry. */
    @Test
    public void aBannerPickedAfterTheUploadCredentialsFailedAsksToRetryInsteadOfCrashing() throws Exception {
        ApiServer.answer("getSTS", "{\"head\":{\"code\":\"500\",\"msg\":\"busy\"}}");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        System.setProperty(MediaSource.PROPERTY, picture("banner.jpg", Color.RED).toString());
        UploadBannerSubjectActivity a = Robolectric.buildActivity(UploadBannerSubjectActivity.class,
                new Intent(app, UploadBannerSubjectActivity.class).putExtra("urlpath", "")).setup().get();
        await(() -> ApiServer.last("getSTS") != null);
        enableButterKnifeClicks();
        a.findViewById(R.id.iv_img).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("tag");
        ((View) find(sheet.getDialog().getWindow().getDecorView(), TextView.class, "我的相册").getParent()).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("上传信息获取中，请稍后重试", ShadowToast.getTextOfLatestToast());
        await("credentials asked again", () -> ApiServer.sent().stream().filter(r -> r.name.equals("getSTS")).count() == 2);
        assertFalse(a.isFinishing());
    }

    private static String logPage(int from, int to) {
        StringBuilder rows = new StringBuilder();
        for (int i = from; i <= to; i++) {
            rows.append(rows.length() > 0 ? "," : "").append("{\"id\":\"r").append(i).append("\",\"goods_name\":\"Tea ").append(i)
                    .append("\",\"activity_buy_sum\":\"10\",\"activity_buy_gift\":\"1\",\"activity_buy_sum_2\":\"\",")
                    .append("\"activity_buy_gift_2\":\"\",\"activity_buy_sum_3\":\"\",\"activity_buy_gift_3\":\"\",")
                    .append("\"goods_unit_name\":\"瓶\",\"receive_time\":\"1767139200\",\"expired_time\":\"1767139200\",")
                    .append("\"is_used\":\"0\",\"is_expired\":\"0\",\"used_time\":\"\",\"coupon_url\":\"\"}");
        }
        return OK + "\"body\":{\"datas\":[" + rows + "]}}";
    }

    @Test
    public void aFailedNextPageOfClaimsKeepsTheShownClaimsAndIsAskedForAgain() {
        ApiServer.answer("getSubownerCouponList", logPage(1, 10));
        GoodsCouponLogListActivity a = openStartedBy(GoodsCouponLogListActivity.class,
                from -> GoodsCouponLogListActivity.start(from, "o7", "Shop Seven", "Shop Seven", "c1"));
        RecyclerView list = a.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 10);

        ApiServer.answer("getSubownerCouponList", "{\"head\":{\"code\":\"500\",\"msg\":\"busy\"},\"body\":{}}");
        pullUp(a.getWindow().getDecorView(), R.id.refresh_layout);
        await(() -> ApiServer.last("getSubownerCouponList").body.contains("\"page\":2"));
        long settle = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > settle);
        assertEquals(10, list.getAdapter().getItemCount());

        ApiServer.answer("getSubownerCouponList", logPage(11, 11));
        pullUp(a.getWindow().getDecorView(), R.id.refresh_layout);
        await(() -> list.getAdapter().getItemCount() == 11);
        String sent = ApiServer.last("getSubownerCouponList").body;
        assertTrue(sent, sent.contains("\"page\":2"));
    }
}
