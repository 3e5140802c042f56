package com.melsania.buy.youmaimai.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.book.PartnerScreenTest;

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

/** Deleted partners, my trucks and the carrier list's hand-back. */
@RunWith(RobolectricTestRunner.class)
public class PartnerListsActivityTest extends PartnerScreenTest {

    private MyClientDeleteActivity openDeleted() {
        ApiServer.answer("getDeledCustomerList", OK + "\"body\":{\"datas\":["
                + "{\"restaurant_id\":\"c4\",\"name\":\"刘记菜行\",\"mark\":\"老刘\",\"telphone\":\"13800000004\"}]}}");
        ApiServer.answer("getDeledSupList", OK + "\"body\":{\"datas\":["
                + "{\"id\":\"\",\"name\":\"无号供应商\",\"telphone\":\"13800000005\"}]}}");
        return Robolectric.buildActivity(MyClientDeleteActivity.class).setup().get();
    }

    @Test
    public void restoresADeletedCustomer() {
        MyClientDeleteActivity activity = openDeleted();
        assertTrue(showsSoon(activity.findViewById(R.id.rv), "刘记菜行(老刘)"));
        assertTrue(sent("getDeledCustomerList").contains("\"id\":\"u1\""));

        ApiServer.answer("delCustomer", "{\"head\":{\"code\":\"200\",\"msg\":\"恢复成功\"}}");
        activity.findViewById(R.id.rv).findViewById(R.id.btn_hide).performClick();
        String body = sent("delCustomer");
        assertTrue(body, body.contains("\"del_type\":\"0\"") && body.contains("\"sup_id\":\"u1\"")
                && body.contains("\"customer_id\":\"c4\""));
        await(() -> "恢复成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("恢复成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDeletedSupplierWithoutIdIsNotRestored() {
        MyClientDeleteActivity activity = openDeleted();
        sent("getDeledCustomerList");
        activity.findViewById(R.id.tv_right).performClick();
        assertTrue(showsSoon(activity.findViewById(R.id.rv), "无号供应商"));
        activity.findViewById(R.id.rv).findViewById(R.id.btn_hide).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("当前数据id为空， 不能进行恢复", ShadowToast.getTextOfLatestToast());
        assertNull(ApiServer.last("client/SupController/delSup"));
    }

    @Test
    public void myTrucksListsTheFleetAndOpensTheTruckForm() {
        ApiServer.answer("getOwnerTruckList", OK + "\"body\":{\"datas\":["
                + "{\"id\":\"t8\",\"truckNo\":\"鲁A12345\",\"person_name\":\"张师傅\"}]}}");
        MyCarActivity activity = Robolectric.buildActivity(MyCarActivity.class).setup().get();
        assertTrue(sent("getOwnerTruckList").contains("\"per\":\"10000\""));
        assertTrue(showsSoon(activity.findViewById(R.id.carlist), "鲁A12345"));
        assertTrue(shows(layOut(activity.findViewById(R.id.carlist)), "张师傅"));

        activity.findViewById(R.id.addcar).performClick();
        assertEquals(UpdateCarActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTruckFormFillsEvenWhenTheTypeListIsEmpty() {
        ApiServer.answer("getTruckTypeList", OK + "\"body\":{}}");
        ApiServer.answer("getOwnerTruckInfo", OK + "\"body\":{\"truckNo\":\"鲁A12345\",\"type\":\"2\","
                + "\"person_name\":\"张师傅\",\"person_tel\":\"13800000008\"}}");
        UpdateCarActivity activity = Robolectric.buildActivity(UpdateCarActivity.class,
                new Intent(app, UpdateCarActivity.class).putExtra("id", "t8")).setup().get();
        assertTrue(sent("getOwnerTruckInfo").contains("\"id\":\"t8\""));
        await(() -> "13800000008".equals(text(activity, R.id.tel)));
        assertEquals("13800000008", text(activity, R.id.tel));
        assertEquals("请选择", text(activity, R.id.type));
    }

    @Test
    public void aScannedTruckCodeOpensThatTruck() {
        ApiServer.answer("getOwnerTruckList", OK + "\"body\":{\"datas\":[]}}");
        MyCarActivity activity = Robolectric.buildActivity(MyCarActivity.class).setup().get();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        activity.findViewById(R.id.iv_menu).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.melsania.buy.youmaimai.views.zxing.android.CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "t8"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdateCarActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("t8", next.getStringExtra("id"));
    }

    @Test
    public void carrierListShowsTheCarriersForASaleOrder() {
        ApiServer.answer("getCustomerTruckList", OK + "\"body\":{\"datas\":["
                + "{\"id\":\"5\",\"name\":\"顺达物流\",\"person\":\"老赵\",\"person_tel\":\"13800000009\"}]}}");
        // The extras LogisticsDetailsActivity passes for a sale order's "三方物流".
        Intent intent = new Intent(app, LogisticsListActivity.class).putExtra("customer_bid", "b5").putExtra("type", "2")
                .putExtra("from", "order").putExtra("consignee", "王五").putExtra("consignee_tel", "13800000010")
                .putExtra("addr", "济南市").putExtra("address_id", "a1");
        LogisticsListActivity activity = Robolectric.buildActivity(LogisticsListActivity.class, intent).setup().get();
        assertTrue(sent("getCustomerTruckList").contains("\"per\":999"));
        assertTrue(showsSoon(activity.findViewById(R.id.rv), "顺达物流"));
        assertTrue(shows(layOut(activity.getWindow().getDecorView()), "选择承运物流"));
    }

    @Test
    public void carrierListHandsThePickedCarrierBack() {
        LogisticsListActivity activity = Robolectric.buildActivity(LogisticsListActivity.class).setup().get();
        Bundle picked = new Bundle();
        picked.putInt("logistics_id", 12);
        picked.putInt("truck_id", 34);
        picked.putString("name", "顺达物流");
        picked.putString("customer_bid", "b5");
        activity.onActivityResult(1, 2, new Intent().putExtras(picked));
        assertTrue(activity.isFinishing());
        assertEquals(2, shadowOf(activity).getResultCode());
        Intent back = shadowOf(activity).getResultIntent();
        assertEquals(12, back.getIntExtra("logistics_id", 0));
        assertEquals(34, back.getIntExtra("truck_id", 0));
        assertEquals("顺达物流", back.getStringExtra("name"));
        assertEquals("b5", back.getStringExtra("customer_bid"));
    }

    @Test
    public void savingACarrierKeepsItsLongContactWhole() {
        String person = "张三李四王五赵六孙七周八吴九郑十冯一陈二";
        ApiServer.answer("getLogisticsInfo", OK + "\"body\":{\"name\":\"顺达物流\",\"person\":\"" + person
                + "\",\"person_tel\":\"13800000009\",\"truckList\":[]}}");
        Intent intent = new Intent(app, LogisticsDetailsActivity.class).putExtra("id", "5").putExtra("orderid", "o1");
        LogisticsDetailsActivity activity = Robolectric.buildActivity(LogisticsDetailsActivity.class, intent).setup().get();
        sent("getLogisticsInfo");
        activity.findViewById(R.id.tv_menu).performClick();
        String body = sent("logisticsMainUpdate");
        assertTrue(body, body.contains("\"person\":\"" + person + "\""));
    }
}
