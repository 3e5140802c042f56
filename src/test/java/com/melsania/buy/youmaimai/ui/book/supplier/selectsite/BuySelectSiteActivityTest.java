package com.melsania.buy.youmaimai.ui.book.supplier.selectsite;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pick a site for an order, opened the way the sales platform opens it for an outgoing site. */
@RunWith(RobolectricTestRunner.class)
public class BuySelectSiteActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
    }

    @Test
    public void confirmNeedsAPickedSiteAndReturnsThePickedOne() {
        ApiServer.answer("getSiteList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"type\":0,\"datas\":["
                + "{\"id\":\"s1\",\"site_short_name\":\"东站\",\"site_name\":\"杭州东站\",\"province\":\"浙江\",\"city\":\"杭州\",\"district\":\"\",\"address\":\"\"},"
                + "{\"id\":\"s2\",\"site_short_name\":\"西站\",\"site_name\":\"杭州西站\",\"province\":\"浙江\",\"city\":\"杭州\",\"district\":\"\",\"address\":\"\"}]}}");
        ActivityController<BuySelectSiteActivity> controller = Robolectric.buildActivity(BuySelectSiteActivity.class,
                new Intent(app, BuySelectSiteActivity.class).putExtra("type", "1").putExtra("customer_type_id", "c3")).setup();
        BuySelectSiteActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 2);
        String sent = ApiServer.last("getSiteList").body;
        assertTrue(sent, sent.contains("\"type_id\":\"c3\""));
        assertTrue(sent, sent.contains("\"type\":\"2\""));
        assertEquals("选择出库站点", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        // Nothing picked: the screen stays open.
        activity.findViewById(R.id.btn_add).performClick();
        assertEquals("请选择站点", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        layOut(list);
        View row = list.getChildAt(1);
        assertEquals("西站", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.ll_content).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.btn_add).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        SiteListBean.DatasBean picked = (SiteListBean.DatasBean) shadowOf(activity).getResultIntent().getSerializableExtra("siteBean");
        assertEquals("s2", picked.getId());
    }

    @Test
    public void aTappedWarehouseRowInTheSiteDialogIsTheOneSent() {
        ApiServer.answer("getSiteList", OK + "\"body\":{\"type\":0,\"datas\":[{\"id\":\"3\",\"site_short_name\":\"东站\",\"site_name\":\"杭州东站\"}]}}");
        ApiServer.answer("getStorehouseList", OK + "\"body\":{\"datas\":["
                + "{\"id\":\"w1\",\"site_id\":\"3\",\"store_short_name\":\"一号库\",\"number\":\"50\"},"
                + "{\"id\":\"w2\",\"site_id\":\"3\",\"store_short_name\":\"二号库\",\"number\":\"60\"}]}}");
        ApiServer.answer("updateSaleStore", OK + "\"body\":{}}");
        BuySelectSiteActivity activity = Robolectric.buildActivity(BuySelectSiteActivity.class,
                new Intent(app, BuySelectSiteActivity.class).putExtra("type", "1").putExtra("sign", "cgxq")
                        .putExtra("goods_id", "g7").putExtra("shortId", "SO1001").putExtra("store_id", "w1")).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rv = dialog.findViewById(R.id.rv_list);
        await(() -> rv.getAdapter().getItemCount() == 2);
        layOut(rv);
        rv.getChildAt(1).findViewById(R.id.ll_stock).performClick();
        ShadowLooper.idleMainLooper();
        dialog.findViewById(R.id.btn_right).performClick();
        await(activity::isFinishing);
        String sent = ApiServer.last("updateSaleStore").body;
        assertTrue(sent, sent.contains("\"store_id\":\"w2\"") && sent.contains("\"goods_id\":\"g7\""));
    }
}
