package com.melsania.buy.youmaimai.ui.quickbuy.accredit;

import android.app.Application;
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

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Authorised goods of one customer, opened with the extras CustomerAccreditActivity.start puts. */
@RunWith(RobolectricTestRunner.class)
public class CustomerAccreditActivityTest extends TestSupport {
    private static final String GOODS_A = "{\"id\":\"fg1\",\"goods_id\":\"g1\",\"name\":\"可乐\",\"erp_id\":\"K01\",\"goods_img\":\"\",\"ifcm\":\"0\","
            + "\"big_price\":\"25.5\",\"small_price\":\"2.2\",\"big_unit_name\":\"箱\",\"small_unit_name\":\"瓶\"}";
    private static final String GOODS_B = "{\"id\":\"fg2\",\"goods_id\":\"g2\",\"name\":\"雪碧\",\"erp_id\":\"X02\",\"goods_img\":\"\",\"ifcm\":\"0\","
            + "\"big_price\":\"\",\"small_price\":\"\",\"big_unit_name\":\"\",\"small_unit_name\":\"瓶\"}";
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin("sid", "s1");
        setAppStatusNormal();
    }

    private static String list(int total, int unset, String goods) {
        return "{\"head\":{\"code\":200,\"msg\":\"ok\"},\"body\":{\"customer_bid\":\"b8\",\"customer_id\":\"c8\",\"customer_name\":\"张三商行\","
                + "\"customer_short_name\":\"张三\",\"customer_supplier_name\":\"张三往来\",\"fast_accredit_num\":\"-1\","
                + "\"total_num\":\"" + total + "\",\"unset_price_num\":\"" + unset + "\",\"goods_list\":[" + goods + "]}}";
    }

    @Test
    public void showsTheCustomersAuthorisedGoodsAndCancelsOne() {
        ApiServer.answer("getAccreditList", list(2, 1, GOODS_A + "," + GOODS_B));
        ApiServer.answer("operAuthor", "{\"head\":{\"code\":200,\"msg\":\"ok\"},\"body\":{}}");
        Intent intent = new Intent(app, CustomerAccreditActivity.class);
        intent.putExtra(CustomerAccreditActivity.CUSTOMER_ID, "c8");
        intent.putExtra(CustomerAccreditActivity.FRIEND_ID, "f1");
        intent.putExtra(CustomerAccreditActivity.U_ID, "");
        intent.putExtra(CustomerAccreditActivity.FROM_SIGN, "");
        CustomerAccreditActivity activity = Robolectric.buildActivity(CustomerAccreditActivity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        await(() -> rows.getAdapter().getItemCount() == 2);
        assertTrue(ApiServer.last("getAccreditList").body.contains("\"customer_id\":\"c8\""));
        assertEquals("客户:张三商行", ((TextView) activity.findViewById(R.id.customer_name_tv)).getText().toString());
        assertEquals("[对应往来账户:张三往来]", ((TextView) activity.findViewById(R.id.wl_name_tv)).getText().toString());
        assertEquals("2个", ((TextView) activity.findViewById(R.id.total_num_tv)).getText().toString());
        assertEquals("1个", ((TextView) activity.findViewById(R.id.unprice_num_tv)).getText().toString());
        // "-1" means no limit.
        assertEquals("全部", ((TextView) activity.findViewById(R.id.fast_num_tv)).getText().toString());

        layOut(rows);
        View first = rows.getChildAt(0);
        assertEquals("可乐", ((TextView) first.findViewById(R.id.goods_name_tv)).getText().toString());
        assertEquals("¥25.50", ((TextView) first.findViewById(R.id.goods_price_tv2)).getText().toString());
        assertEquals("/箱", ((TextView) first.findViewById(R.id.goods_unit_tv)).getText().toString());
        assertEquals("设置价格", ((TextView) rows.getChildAt(1).findViewById(R.id.goods_price_tv)).getText().toString());

        ApiServer.answer("getAccreditList", list(1, 1, GOODS_B));
        first.findViewById(R.id.cancel_accredit_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_btn).performClick();
        await(() -> rows.getAdapter().getItemCount() == 1
                && "1个".contentEquals(((TextView) activity.findViewById(R.id.total_num_tv)).getText()));
        String sent = ApiServer.last("operAuthor").body;
        assertTrue(sent, sent.contains("\"fast_goods_id\":\"fg1\""));
        assertTrue(sent, sent.contains("\"customer_id\":\"c8\""));
        assertTrue(sent, sent.contains("\"type\":\"2\""));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("1个", ((TextView) activity.findViewById(R.id.total_num_tv)).getText().toString());
    }
}
