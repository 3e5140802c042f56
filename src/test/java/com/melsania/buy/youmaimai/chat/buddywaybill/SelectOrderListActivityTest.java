package com.melsania.buy.youmaimai.chat.buddywaybill;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

import static org.junit.Assert.assertTrue;

/** Picking the order that a friend waybill is linked to. */
@RunWith(RobolectricTestRunner.class)
public class SelectOrderListActivityTest extends TestSupport {

    @Before
    public void setUp() {
        enableButterKnifeClicks();
        storeLogin();
        setAppStatusNormal();
    }

    @Test
    public void anOrderWithoutDepartmentIsPutInTheChosenOneAndLinked() throws Exception {
        ApiServer.answer("getAccountSaleListNew", OK + "\"body\":[{\"id\":\"S1\",\"shortid\":\"S1\",\"customer_type_id\":\"0\","
                + "\"sale_type\":\"0\",\"list_flag\":\"1\",\"name\":\"城西超市\",\"logistics_type\":\"0\"}]}");
        ApiServer.answer("getshowDimension", OK + "\"body\":{\"datas\":[{\"id\":\"7\",\"name\":\"华东部\"}]}}");
        Intent intent = new Intent(storeLogin(), SelectOrderListActivity.class)
                .putExtra("customer_id", "c1").putExtra("delivery_id", "WB1001");
        SelectOrderListActivity activity = Robolectric.buildActivity(SelectOrderListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.v_registerorder_list);
        await(() -> list.getAdapter().getItemCount() > 0);
        layOut(list).getChildAt(0).findViewById(R.id.check).performClick();
        activity.findViewById(R.id.btn_ok).performClick();
        await("department dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null);
        Dialog departments = ShadowDialog.getLatestDialog();
        RecyclerView rows = layOut(departments.getWindow().getDecorView()).findViewById(R.id.recyclerView);
        rows.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        departments.findViewById(R.id.dialog_right_btn).performClick();
        await("order linked", () -> ApiServer.last("orderRelevanceDelivery") != null);
        await(() -> ApiServer.last("editReturnOrderType") != null);
        ApiServer.Sent assigned = ApiServer.last("editReturnOrderType");
        assertTrue(String.valueOf(assigned), assigned != null && assigned.body.contains("\"type_id\":\"7\"")
                && assigned.body.contains("\"orderId\":\"S1\"") && assigned.body.contains("\"order_type\":\"2\""));
    }
}
