package com.melsania.buy.youmaimai.ui.book.whitelist;

import android.content.Intent;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.CustomerListsActivity;
import com.melsania.buy.youmaimai.ui.book.PartnerScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The customer whitelist, opened with the extras the address book's add window passes. */
@RunWith(RobolectricTestRunner.class)
public class WhiteListActivityTest extends PartnerScreenTest {

    @Test
    public void listsTheWhitelistedCustomersAndAddsThroughTheCustomerPicker() {
        ApiServer.answer("getCustomerList", OK + "\"body\":{\"datas\":["
                + "{\"restaurant_id\":\"c7\",\"restaurant_name\":\"王记粮油\",\"telphone\":\"13800000007\"}]}}");
        WhiteListActivity activity = Robolectric.buildActivity(WhiteListActivity.class,
                new Intent(app, WhiteListActivity.class).putExtra("userId", "u1").putExtra("type_id", "t3")
                        .putExtra("searchStr", "").putExtra("type", "0")).setup().get();

        String body = sent("getCustomerList");
        assertTrue(body, body.contains("\"whitelist\":1") && body.contains("\"id\":\"u1\"") && body.contains("\"type_id\":\"t3\""));
        assertTrue(showsSoon(activity.findViewById(R.id.rv_ordertask_goods), "王记粮油"));

        activity.findViewById(R.id.tv_menu).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomerListsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("type"));
        assertEquals("1", next.getStringExtra("isWhiteListCome"));
    }

    @Test
    public void removingACustomerSendsWhitelist2AndReloads() {
        ApiServer.answer("getCustomerList", OK + "\"body\":{\"datas\":["
                + "{\"restaurant_id\":\"c7\",\"restaurant_name\":\"王记粮油\",\"telphone\":\"13800000007\"}]}}");
        ApiServer.answer("updateWhiteList", "{\"head\":{\"code\":\"200\",\"msg\":\"移除成功\"},\"body\":{}}");
        WhiteListActivity activity = Robolectric.buildActivity(WhiteListActivity.class,
                new Intent(app, WhiteListActivity.class).putExtra("userId", "u1").putExtra("type_id", "t3")
                        .putExtra("searchStr", "").putExtra("type", "0")).setup().get();
        View list = activity.findViewById(R.id.rv_ordertask_goods);
        assertTrue(showsSoon(list, "王记粮油"));

        list.findViewById(R.id.tv_whitelist_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        String body = sent("updateWhiteList");
        assertTrue(body, body.contains("\"whitelist\":2") && body.contains("\"customer_id\":\"c7\"") && body.contains("\"id\":\"u1\""));
        await(() -> "移除成功".equals(ShadowToast.getTextOfLatestToast()) && ApiServer.sent().stream().filter(r -> "getCustomerList".equals(r.name)).count() == 2);
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ApiServer.sent().stream().filter(r -> "getCustomerList".equals(r.name)).count());
    }

    @Test
    public void aCustomerWithoutANameStillLetsTheListShow() {
        ApiServer.answer("getCustomerList", OK + "\"body\":{\"datas\":[{\"restaurant_id\":\"c8\",\"telphone\":\"13800000008\"},"
                + "{\"restaurant_id\":\"c7\",\"restaurant_name\":\"王记粮油\",\"telphone\":\"13800000007\"}]}}");
        WhiteListActivity activity = Robolectric.buildActivity(WhiteListActivity.class,
                new Intent(app, WhiteListActivity.class).putExtra("userId", "u1").putExtra("type_id", "t3")
                        .putExtra("searchStr", "").putExtra("type", "0")).setup().get();
        assertTrue(showsSoon(activity.findViewById(R.id.rv_ordertask_goods), "王记粮油"));
    }
}
