package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.book.PartnerScreenTest;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Customer management, opened from the personal centre with type "0" (customers). */
@RunWith(RobolectricTestRunner.class)
public class CustomerManageActivityTest extends PartnerScreenTest {

    @Test
    public void listsCustomersByMarkWithTheReceivableTotals() {
        SpUtil.putString(app, "station", "9");
        ApiServer.answer("getCustomerList", OK + "\"body\":{\"owelist_num\":\"2\",\"sum_owelist_price\":\"350.5\",\"datas\":["
                + "{\"restaurant_id\":\"c1\",\"restaurant_name\":\"张记饭店\",\"mark\":\"老张\",\"telphone\":\"13800000002\",\"owelist_price\":300.5},"
                + "{\"restaurant_id\":\"c2\",\"restaurant_name\":\"李家超市\",\"mark\":\"\",\"telphone\":\"13800000003\",\"owelist_price\":50}]}}");
        CustomerManageActivity activity = Robolectric.buildActivity(CustomerManageActivity.class,
                new Intent(app, CustomerManageActivity.class).putExtra("type", "0")).setup().get();
        assertEquals("客户", ((TextView) activity.findViewById(R.id.tv_customer_customermanage)).getText().toString());
        assertEquals("客户分类", ((TextView) activity.findViewById(R.id.tv_customerservice_customermanage)).getText().toString());

        String body = sent("getCustomerList");
        assertTrue(body, body.contains("\"id\":\"u1\""));
        android.view.View list = activity.findViewById(R.id.fl_customermanage);
        assertTrue(showsSoon(list, "老张"));
        layOut(list);
        assertTrue(shows(list, "李家超市"));
        assertTrue(shows(list, "应收客户:2"));
        assertTrue(shows(list, "应收总额:350.5元"));
    }

    @Test
    public void confirmOnTheSupplierListAsksBeforeMerging() {
        ApiServer.answer("client/SupController/getSupList", OK + "\"body\":{\"datas\":[{\"list\":["
                + "{\"sup_id\":\"s1\",\"user_name\":\"王记批发\",\"telphone\":\"13800000004\"}]}]}}");
        CustomerManageActivity activity = Robolectric.buildActivity(CustomerManageActivity.class,
                new Intent(app, CustomerManageActivity.class).putExtra("type", "1")).setup().get();
        android.view.View list = activity.findViewById(R.id.fl_customermanage);
        assertTrue(showsSoon(list, "王记批发"));
        activity.findViewById(R.id.bt_confirm_customerfragment).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
