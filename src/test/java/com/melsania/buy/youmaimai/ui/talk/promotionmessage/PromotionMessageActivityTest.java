package com.melsania.buy.youmaimai.ui.talk.promotionmessage;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.ui.talk.promotionmessage.pushdetail.PushDetailActivity;
import com.melsania.buy.youmaimai.ui.talk.promotionmessage.unsubscribe.UnsubscribeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Promotion messages: the subscribed suppliers' news, each opening its detail. */
@RunWith(RobolectricTestRunner.class)
public class PromotionMessageActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
    }

    @Test
    public void listsTheNewsAndOpensOne() {
        ApiServer.answer("getSubscribeNewsList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"datas\":[{"
                + "\"id\":\"n12\",\"type\":\"1\",\"title\":\"双十二特惠\",\"abstract\":\"全场饮料八折起，满百包邮\","
                + "\"cover\":\"http://img.example/c.jpg\",\"create_time\":\"1700000000\",\"owner_id\":\"s4\","
                + "\"sid\":\"s4\",\"user_name\":\"鑫源批发\",\"telphone\":\"13700000000\"}]}}");
        PromotionMessageActivity activity = Robolectric.buildActivity(PromotionMessageActivity.class,
                new Intent(app, PromotionMessageActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rl_list);
        await(() -> list.getAdapter().getItemCount() > 0);
        String sent = ApiServer.last("getSubscribeNewsList").body;
        assertTrue(sent, sent.matches(".*\"page\":\"?1\"?.*") && sent.contains("\"per\":\"10\""));
        layOut(list);
        View row = list.getChildAt(0);
        assertEquals("鑫源批发", ((TextView) row.findViewById(R.id.tv_sup_name)).getText().toString());
        assertEquals("双十二特惠", ((TextView) row.findViewById(R.id.tv_msg_title)).getText().toString());
        // A description over ten characters is cut.
        assertEquals("全场饮料八折起，满百...", ((TextView) row.findViewById(R.id.tv_msg_desc)).getText().toString());

        row.findViewById(R.id.ll_body).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PushDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("n12", detail.getStringExtra("id"));
    }

    @Test
    public void unsubscribingASupplierSendsItsId() {
        ApiServer.answer("getSubscribeNewsList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"datas\":[{"
                + "\"id\":\"n13\",\"type\":\"1\",\"title\":\"新品\",\"abstract\":\"到货\",\"cover\":\"\","
                + "\"create_time\":\"1700000000\",\"owner_id\":\"s5\",\"sid\":\"sup5\",\"user_name\":\"丰收粮行\"}]}}");
        ApiServer.answer("setNewsCustomerSetting", "{\"head\":{\"code\":\"200\",\"msg\":\"已取消\"}}");
        PromotionMessageActivity activity = Robolectric.buildActivity(PromotionMessageActivity.class,
                new Intent(app, PromotionMessageActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rl_list);
        await(() -> list.getAdapter().getItemCount() > 0);
        layOut(list);
        list.getChildAt(0).findViewById(R.id.iv_cancel).performClick();
        // Nothing is sent before the user confirms.
        assertEquals(null, ApiServer.last("setNewsCustomerSetting"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        await(() -> ApiServer.last("setNewsCustomerSetting") != null);
        String sent = ApiServer.last("setNewsCustomerSetting").body;
        assertTrue(sent, sent.contains("\"sids\":\"sup5\"") && sent.contains("\"status\":\"1\"")
                && sent.contains("\"state\":\"3\""));
    }

    @Test
    public void aFilterAfterLoadingMoreAsksForTheFirstPage() {
        ApiServer.answer("getSubscribeNewsList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"datas\":[{"
                + "\"id\":\"n14\",\"type\":\"1\",\"title\":\"周末特价\",\"abstract\":\"牛奶九折\",\"cover\":\"\","
                + "\"create_time\":\"1700000000\",\"owner_id\":\"s6\",\"sid\":\"s6\",\"user_name\":\"田园乳业\"}]}}");
        PromotionMessageActivity activity = Robolectric.buildActivity(PromotionMessageActivity.class,
                new Intent(app, PromotionMessageActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rl_list);
        await(() -> list.getAdapter().getItemCount() > 0);
        View page = layOut(activity.getWindow().getDecorView(), 6000);
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {900, 800, 200, 200};
        for (int i = 0; i < actions.length; i++) {
            page.findViewById(R.id.sr_refresh).dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, actions[i], 500, ys[i], 0));
        }
        await(() -> list.getAdapter().getItemCount() > 1);
        assertTrue(ApiServer.last("getSubscribeNewsList").body.matches(".*\"page\":\"?2\"?.*"));

        layOut(list);
        list.getChildAt(0).findViewById(R.id.iv_screen).performClick();
        await(() -> ApiServer.last("getSubscribeNewsList").body.contains("\"be_owner_id\":\"s6\""));
        String sent = ApiServer.last("getSubscribeNewsList").body;
        assertTrue(sent, sent.contains("\"be_owner_id\":\"s6\"") && sent.matches(".*\"page\":\"?1\"?.*"));
    }

    @Test
    public void theUnsubscribedFilterAsksForThatSuppliersItems() {
        ApiServer.answer("getNewsSupplierGoods", OK + "\"body\":{\"datas\":[{"
                + "\"id\":\"g21\",\"type\":\"2\",\"name\":\"东北大米\",\"pic_url\":\"\",\"stan_bprice\":\"50\","
                + "\"bunit_name\":\"袋\",\"create_time\":\"1700000000\",\"owner_id\":\"s7\",\"sid\":\"s7\","
                + "\"user_name\":\"丰收粮行\"}]}}");
        // As the push settings open it.
        UnsubscribeActivity activity = Robolectric.buildActivity(UnsubscribeActivity.class,
                new Intent(app, UnsubscribeActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rl_list);
        await(() -> list.getAdapter().getItemCount() > 0);
        layOut(list);
        list.getChildAt(0).findViewById(R.id.iv_screen).performClick();
        await(() -> ApiServer.last("getNewsSupplierGoods").body.contains("s7"));
        String sent = ApiServer.last("getNewsSupplierGoods").body;
        assertTrue(sent, sent.contains("\"be_owner_id\":\"s7\"") && sent.matches(".*\"page\":\"?1\"?.*"));
    }

    @Test
    public void aNewsDetailWithoutCoverShowsItsTextAndGoods() {
        ApiServer.answer("getNewsDetail", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{"
                + "\"title\":\"夏日饮品\",\"abstract\":\"冰饮整箱优惠\",\"sid\":\"s4\",\"user_name\":\"鑫源批发\","
                + "\"goods\":[{\"name\":\"冰红茶\",\"pic_url\":\"http://img.example/g.jpg\",\"stan_bprice\":\"36\","
                + "\"bunit_name\":\"箱\"}]}}");
        PushDetailActivity activity = Robolectric.buildActivity(PushDetailActivity.class,
                new Intent(app, PushDetailActivity.class).putExtra("id", "n12")).setup().get();
        RecyclerView goods = activity.findViewById(R.id.rv_list);
        await(() -> goods.getAdapter().getItemCount() > 0);
        assertEquals("夏日饮品", text(activity, R.id.tv_push_title));
        assertEquals("冰饮整箱优惠", text(activity, R.id.tv_content));
        assertEquals(1, goods.getAdapter().getItemCount());
        assertEquals("冰红茶", text(layOut(goods).getChildAt(0), R.id.tv_name));
    }
}
