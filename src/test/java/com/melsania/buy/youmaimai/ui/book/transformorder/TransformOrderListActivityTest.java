package com.melsania.buy.youmaimai.ui.book.transformorder;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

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

/** Shop orders to purchase orders, opened the way the supplier's purchase screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class TransformOrderListActivityTest extends TestSupport {
    private static final String OK = "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":";
    private Application app;
    private TransformOrderListActivity activity;

    @Before
    public void setUp() {
        setAppStatusNormal();
        app = storeStrings("token", "tok", "person_id", "p1", "bid", "b5");
        ApiServer.answer("getshowDimension", OK + "{\"datas\":[]}}");
        ApiServer.answer("getContactsInfo", OK + "{}}");
        ApiServer.answer("getSiteList", OK + "{\"datas\":[{\"id\":\"st8\",\"site_name\":\"东门仓\"}]}}");
        ApiServer.answer("shopOrderToPurchaseOrder", OK + "{\"purchase_id\":\"P77\"}}");
    }

    /** The "无法转换" dialog, once shown. */
    private static Dialog refusal() {
        Dialog d = ShadowDialog.getLatestDialog();
        boolean refusal = d instanceof CustomBaseDialog && d.isShowing()
                && "无法转换".equals(((TextView) d.findViewById(R.id.tv_title)).getText().toString());
        return refusal ? d : null;
    }

    private static long conversions() {
        return ApiServer.sent().stream().filter(r -> r.name.equals("shopOrderToPurchaseOrder")).count();
    }

    private View openFirstRow(String isPair) {
        ApiServer.answer("getShopOrderList", OK + "[{\"shortid\":\"L100\",\"name\":\"李四批发\",\"orderMoney\":\"88.5\","
                + "\"seller_id\":\"sup3\",\"buyer_id\":\"b5\",\"is_pair\":\"" + isPair + "\",\"ifMyPurType\":\"0\","
                + "\"if_receive_b\":\"0\",\"is_delivery\":\"0\",\"goods\":[{\"goods_num\":\"2\"},{\"goods_num\":\"3\"}]}]}");
        Intent intent = new Intent(app, TransformOrderListActivity.class)
                .putExtra("customerId", "sup3").putExtra("customer_type_id", "t1").putExtra("userMark", "");
        activity = Robolectric.buildActivity(TransformOrderListActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_list);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        layOut(rv);
        return rv.getChildAt(0);
    }

    @Test
    public void listsTheSuppliersShopOrdersWithTheirQuantitySummed() {
        View row = openFirstRow("0");
        String sent = ApiServer.last("getShopOrderList").body;
        assertTrue(sent, sent.contains("sup3") && sent.contains("b5"));
        assertEquals("李四批发", ((TextView) row.findViewById(R.id.tv_shop_name)).getText().toString());
        assertEquals("88.5", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("5.0件", ((TextView) row.findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void convertingWithOneSiteSendsThatSite() {
        View row = openFirstRow("0");
        row.findViewById(R.id.tv_transform).performClick();
        await(() -> ApiServer.last("shopOrderToPurchaseOrder") != null);
        String sent = ApiServer.last("shopOrderToPurchaseOrder").body;
        assertTrue(sent, sent.contains("L100") && sent.contains("st8"));
        assertTrue(sent, sent.replace(" ", "").contains("\"type\":\"1\""));
    }

    @Test
    public void anOrderWithUnpairedGoodsIsNotConverted() {
        View row = openFirstRow("1");
        row.findViewById(R.id.tv_transform).performClick();
        await(() -> ApiServer.last("getContactsInfo") != null);
        ShadowLooper.idleMainLooper();
        assertNull(ApiServer.last("shopOrderToPurchaseOrder"));
        assertNull(ApiServer.last("getSiteList"));
    }

    @Test
    public void whenTheServerRefusesTheUserCanStillBuyDirectly() {
        ApiServer.answer("shopOrderToPurchaseOrder", "{\"head\":{\"code\":\"300\",\"msg\":\"商品未配对\"},\"body\":{}}");
        View row = openFirstRow("0");
        row.findViewById(R.id.tv_transform).performClick();
        await(() -> refusal() != null);
        Dialog d = refusal();
        assertNotNull(d);
        d.findViewById(R.id.tv_ok).performClick();
        await(() -> conversions() == 2);
        assertEquals(2, conversions());
        String sent = ApiServer.last("shopOrderToPurchaseOrder").body;
        assertTrue(sent, sent.contains("L100") && sent.replace(" ", "").contains("\"type\":\"0\""));
    }

    @Test
    public void convertingWithASitePickedFromSeveralSendsTheNormalType() {
        ApiServer.answer("getSiteList", OK + "{\"datas\":[{\"id\":\"st8\",\"site_name\":\"东门仓\"},{\"id\":\"st9\",\"site_name\":\"西门仓\"}]}}");
        View row = openFirstRow("0");
        row.findViewById(R.id.tv_transform).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, 9998, new Intent().putExtra("selectSiteId", "st9").putExtra("selectSiteName", "西门仓"));
        await(() -> ApiServer.last("shopOrderToPurchaseOrder") != null);
        String sent = ApiServer.last("shopOrderToPurchaseOrder").body;
        assertTrue(sent, sent.contains("L100") && sent.contains("st9"));
        assertTrue(sent, sent.replace(" ", "").contains("\"type\":\"1\""));
    }
}
