package com.melsania.buy.youmaimai.ui.book.logistic.transportorder;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.book.PartnerScreenTest;
import com.melsania.buy.youmaimai.ui.book.logistic.amap.RouteActivity;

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

/** A carrier's waybills, opened as the carrier detail opens them, and the route map of one waybill. */
@RunWith(RobolectricTestRunner.class)
public class TransportOrderActivityTest extends PartnerScreenTest {

    private TransportOrderActivity open(String sFlag) {
        ApiServer.answer("getDeliveryList", OK + "\"body\":{\"datas\":[{\"id\":\"w1\",\"send_customer\":\"济南商行\",\"send_city\":\"济南\","
                + "\"receive_customer\":\"青岛超市\",\"receive_city\":\"青岛\",\"s_flag\":\"" + sFlag + "\",\"b_flag\":\"0\","
                + "\"send_longitude\":\"117.0\",\"send_latitude\":\"36.6\",\"receive_longitude\":\"120.3\",\"receive_latitude\":\"36.0\","
                + "\"status\":\"1\",\"amap_now\":\"0\",\"order_type\":\"1\",\"goods_num\":\"3\",\"goods_size\":\"1\",\"goods_weight\":\"2\","
                + "\"list_time\":\"1700000000\",\"truckNo\":\"鲁A12345\",\"mark\":\"\",\"payer\":\"0\",\"viewed\":\"1\"}]}}");
        return Robolectric.buildActivity(TransportOrderActivity.class,
                new Intent(app, TransportOrderActivity.class).putExtra("id", "L3")).setup().get();
    }

    @Test
    public void listsTheCarriersWaybillsAndOpensTheRoute() {
        TransportOrderActivity activity = open("0");
        String body = sent("getDeliveryList");
        assertTrue(body, body.contains("\"id\":\"L3\"") && body.contains("\"per\":\"10\""));
        View list = activity.findViewById(R.id.rv_waybill);
        assertTrue(showsSoon(list, "济南商行【济南】"));
        layOut(list);
        assertTrue(shows(list, "青岛超市【青岛】"));

        list.findViewById(R.id.iv_daohang).performClick();
        Intent route = shadowOf(activity).getNextStartedActivity();
        assertEquals(RouteActivity.class.getName(), route.getComponent().getClassName());
        assertEquals("w1", route.getStringExtra("waybill_id"));
        assertEquals("117.0", route.getStringExtra("send_longitude"));
        assertEquals("36.0", route.getStringExtra("receive_latitude"));
    }

    @Test
    public void aSenderWithoutAddressHasNoRoute() {
        TransportOrderActivity activity = open("1");
        View list = activity.findViewById(R.id.rv_waybill);
        assertTrue(showsSoon(list, "济南商行【济南】"));
        list.findViewById(R.id.iv_daohang).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("该发货方没有地址", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aSearchAfterLoadingMoreAsksForTheFirstPage() {
        TransportOrderActivity activity = open("0");
        sent("getDeliveryList");
        View page = layOut(activity.getWindow().getDecorView(), 6000);
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {900, 800, 200, 200};
        for (int i = 0; i < actions.length; i++) {
            page.findViewById(R.id.refresh_waybill).dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, actions[i], 500, ys[i], 0));
        }
        await(() -> ApiServer.last("getDeliveryList").body.contains("\"page\":2"));
        assertTrue(ApiServer.last("getDeliveryList").body.contains("\"page\":2"));

        EditText search = activity.findViewById(R.id.et_search);
        search.setText("w1");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> ApiServer.last("getDeliveryList").body.contains("\"keywords\":\"w1\""));
        String body = ApiServer.last("getDeliveryList").body;
        assertTrue(body, body.contains("\"keywords\":\"w1\"") && body.contains("\"page\":1"));
    }
}
