package com.melsania.buy.youmaimai.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sales order screen, opened the way the customer's sales screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class SalesPlatformActivityTest extends TestSupport {
    private static final String OK = "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":";
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin("userId", "u5");
        ApiServer.answer("checkPower", OK + "{\"power\":\"0\",\"flag\":\"0\"}}");
        ApiServer.answer("getBrandList", OK + "{\"datas\":[]}}");
        ApiServer.answer("getFoodTypeList", OK + "{\"datas\":[]}}");
        ApiServer.answer("getshowDimension", OK + "{\"datas\":[]}}");
        ApiServer.answer("getSiteList", OK + "{\"datas\":[]}}");
        ApiServer.answer("getGoodsList", OK + "{\"buyer_name\":\"张三商行\",\"datas\":[{\"id\":\"g1\",\"name\":\"青岛啤酒\","
                + "\"attr\":\"\",\"ifcm\":\"1\",\"sprice\":\"5\",\"bprice\":\"60\",\"sunit_name\":\"瓶\",\"bunit_name\":\"箱\","
                + "\"unit_change_num\":\"12\",\"small_unit\":\"1\",\"bunit_id\":\"2\",\"default_unit\":\"1\",\"erp_id\":\"E1\","
                + "\"goods_small_num_rlc\":\"0\"}]}}");
    }

    private SalesPlatformActivity open() {
        Intent intent = new Intent(app, SalesPlatformActivity.class)
                .putExtra("customerId", "c42").putExtra("customerName", "张三商行").putExtra("type", "3");
        SalesPlatformActivity activity = Robolectric.buildActivity(SalesPlatformActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rl_salesplatform);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1);
        return activity;
    }

    @Test
    public void listsTheGoodsTheServerGivesForTheCustomer() {
        SalesPlatformActivity activity = open();
        String sent = ApiServer.last("getGoodsList").body;
        assertTrue(sent, sent.contains("c42"));
        assertTrue(sent, sent.contains("u5"));
        RecyclerView rv = activity.findViewById(R.id.rl_salesplatform);
        layOut(rv);
        View row = rv.getChildAt(0);
        assertNotNull(row);
        assertEquals("青岛啤酒", ((TextView) row.findViewById(R.id.tv_commodityname_salesplatform_adapter)).getText().toString());
    }

    @Test
    public void billingWithNothingPickedStaysOnTheScreen() {
        SalesPlatformActivity activity = open();
        activity.findViewById(R.id.tv_billing_salesplatform).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(next == null || !SalesBillingActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    @Test
    public void aGoodsSharedToTheGroupPickedAmongSeveralCarriesThatGroupsDepartment() {
        enableButterKnifeClicks();
        ApiServer.answer("getFriendByWl", OK + "{\"fid\":\"f7\",\"id_side\":\"side7\",\"side_name\":\"张三\"}}");
        ApiServer.answer("getGropListByFriend", OK + "[{\"id\":\"gr1\",\"name\":\"采购部群\",\"branch_bid\":\"d1\",\"branch_bname\":\"采购部\"},"
                + "{\"id\":\"gr2\",\"name\":\"后厨群\",\"branch_bid\":\"d2\",\"branch_bname\":\"后厨\"}]}");
        SalesPlatformActivity activity = open();
        // The share card drawn for the message has a size, as its picture and texts give it on a phone.
        activity.findViewById(R.id.ll_goodsalbum_content).setMinimumWidth(300);
        activity.findViewById(R.id.ll_goodsalbum_content).setMinimumHeight(300);
        RecyclerView rv = activity.findViewById(R.id.rl_salesplatform);
        layOut(rv);
        rv.getChildAt(0).findViewById(R.id.iv_share).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ApiServer.last("getGropListByFriend") != null);
        Dialog groups = ShadowDialog.getLatestDialog();
        RecyclerView rows = layOut(groups.getWindow().getDecorView()).findViewById(R.id.recyclerView);
        rows.getChildAt(1).findViewById(R.id.root_view).performClick();
        groups.findViewById(R.id.dialog_right_btn).performClick();
        await(() -> ShadowLog.getLogsForTag("SalesPlatformActivity").stream().anyMatch(l -> l.msg.contains("path:")));
        String path = ShadowLog.getLogsForTag("SalesPlatformActivity").stream()
                .filter(l -> l.msg.contains("path:")).findFirst().get().msg;
        assertTrue(path, path.contains("oljsoid=side7&buyerid=f7") && path.endsWith("typeid=d2"));
    }
}
