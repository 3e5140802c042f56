package com.melsania.buy.youmaimai.activity;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.ui.order.activity.SelectLogisticsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order detail, opened with the extras the order list passes for a sales order. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
    }

    @Test
    public void showsTheOrderTheServerGivesForTheListedId() {
        OrderDetailActivity detail = openOrder("0");
        assertTrue(ApiServer.last("getSaleInfo").body, ApiServer.last("getSaleInfo").body.contains("SO1001"));
        assertEquals("SO1001", ((TextView) detail.findViewById(R.id.tv_no)).getText().toString());
        assertEquals("张三商行", ((TextView) detail.findViewById(R.id.tv_unit)).getText().toString());
    }

    @Test
    public void savedDoorAndPayerDefaultsOpenTheCarrierChoice() {
        app = storeLogin("select_default_if_door", "0", "select_default_pay_side", "sender");
        OrderDetailActivity detail = openOrder("1");
        detail.findViewById(R.id.cywl).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(SelectLogisticsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("sender", next.getStringExtra("pay_side"));
        assertEquals("0", next.getStringExtra("if_door"));
    }

    private OrderDetailActivity openOrder(String logisticsType) {
        ApiServer.answer("getSaleInfo", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":"
                + "{\"shortid\":\"SO1001\",\"customer_mark\":\"张三商行\",\"tel\":\"13800000001\",\"goodsModelList\":[],\"goods\":[],\"payment_voucher\":[],"
                + "\"is_posting\":\"0\",\"p_is_posting\":\"0\",\"activity_buy_gift\":\"\",\"activity_buy_sum\":\"\",\"logistics_name\":\"\",\"logistics_state\":\"0\","
                + "\"owner_coupon_id\":\"0\",\"share_num\":\"0\",\"site_id\":\"0\",\"truckNo\":\"\",\"fast_type\":\"0\",\"logistics_type\":\"" + logisticsType + "\",\"inspection_status\":\"0\"}}");
        Intent intent = new Intent(app, OrderDetailActivity.class)
                .putExtra("id", "SO1001").putExtra("new", "0").putExtra("omsOrder_id", "")
                .putExtra("note", "张三商行").putExtra("order_type", 0).putExtra("is_obs", "0")
                .putExtra("isok", "0").putExtra("position", 0);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        TextView no = detail.findViewById(R.id.tv_no);
        await(() -> "SO1001".contentEquals(no.getText()));
        return detail;
    }
}
