package com.melsania.buy.youmaimai.activity;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.ui.usercenter.recyclebin.DelOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import cn.bertsir.zbar.QRActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recycle bin: the deleted sales orders, their detail, a permanent delete; its scan button. */
@RunWith(RobolectricTestRunner.class)
public class DeleteSaleListAcitivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        enableButterKnifeClicks();
        // The boss account (person_id -1) may delete for good.
        app = storeLogin("person_id", "-1", "userId", "u1", "station", "9");
        setAppStatusNormal();
        ApiServer.answer("deledList", OK + "\"body\":{\"datas\":["
                + "{\"shortid\":\"SO2001\",\"customer_mark\":\"李记餐厅\",\"del_name\":\"王五\",\"del_mark\":\"重复下单\","
                + "\"orderMoney\":\"88\",\"is_posting\":\"0\",\"if_receive\":\"0\",\"list_time\":\"1700000000\",\"newtosell\":\"1\",\"logistics_type\":\"0\"},"
                + "{\"shortid\":\"SO2002\",\"customer_mark\":\"赵氏超市\",\"del_name\":\"王五\",\"del_mark\":\"\","
                + "\"orderMoney\":\"10\",\"is_posting\":\"1\",\"if_receive\":\"1\",\"list_time\":\"1700000000\",\"newtosell\":\"0\",\"logistics_type\":\"0\"}]}}");
    }

    @After
    public void clearScan() {
        System.clearProperty(QRActivity.RESULT_PROPERTY);
    }

    private DeleteSaleListAcitivity open(int rows) {
        // The personal centre starts it with a bare intent.
        DeleteSaleListAcitivity a = Robolectric.buildActivity(DeleteSaleListAcitivity.class,
                new Intent(app, DeleteSaleListAcitivity.class)).setup().get();
        RecyclerView list = a.findViewById(R.id.v_registerorder_list);
        await(() -> list.getAdapter().getItemCount() == rows);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return a;
    }

    @Test
    public void listsTheDeletedOrdersAndOpensTheDetailOfOne() {
        DeleteSaleListAcitivity a = open(2);
        String sent = ApiServer.last("deledList").body;
        assertTrue(sent, sent.contains("\"sup_id\":\"u1\"") && sent.contains("\"page\":1"));
        RecyclerView list = a.findViewById(R.id.v_registerorder_list);
        android.view.View row = list.getChildAt(0);
        assertEquals("SO2001", text(row, R.id.tv_order_num));
        assertEquals("李记餐厅", text(row, R.id.tv_order_name));
        assertEquals("删除人员:王五", text(row, R.id.tv_del_people));
        assertEquals("未过账状态下删除", text(row, R.id.tv_order_state));

        row.findViewById(R.id.rl_item).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(DelOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("SO2001", detail.getStringExtra("id"));
        assertEquals(2, detail.getIntExtra("isdelete", 0));

        ApiServer.answer("getSaleInfo", OK + "\"body\":"
                + "{\"shortid\":\"SO2001\",\"customer_mark\":\"李记餐厅\",\"tel\":\"13800000001\",\"goodsModelList\":[],\"goods\":[],\"payment_voucher\":[],"
                + "\"is_posting\":\"0\",\"p_is_posting\":\"0\",\"activity_buy_gift\":\"\",\"activity_buy_sum\":\"\",\"logistics_name\":\"\",\"logistics_state\":\"0\","
                + "\"owner_coupon_id\":\"0\",\"share_num\":\"0\",\"site_id\":\"0\",\"truckNo\":\"\",\"fast_type\":\"0\",\"logistics_type\":\"0\",\"inspection_status\":\"0\"}}");
        DelOrderDetailActivity d = Robolectric.buildActivity(DelOrderDetailActivity.class, detail).setup().get();
        TextView no = d.findViewById(R.id.tv_no);
        await(() -> "SO2001".contentEquals(no.getText()));
        assertTrue(ApiServer.last("getSaleInfo").body.contains("SO2001"));
        assertEquals("SO2001", no.getText().toString());
        assertEquals("李记餐厅", ((TextView) d.findViewById(R.id.tv_unit)).getText().toString());
    }

    @Test
    public void deletingForGoodSendsStateTwoUnlessTheOrderWasWorkedOn() {
        ApiServer.answer("OrderDel", OK + "\"body\":\"\"}");
        DeleteSaleListAcitivity a = open(2);
        RecyclerView list = a.findViewById(R.id.v_registerorder_list);

        list.getChildAt(1).findViewById(R.id.tv_left).performClick();
        assertEquals("该订单已有操作，无法彻底删除", ShadowToast.getTextOfLatestToast());

        list.getChildAt(0).findViewById(R.id.tv_left).performClick();
        await(() -> ApiServer.last("OrderDel") != null && "成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(ApiServer.last("OrderDel"));
        String sent = ApiServer.last("OrderDel").body;
        assertTrue(sent, sent.contains("\"list_id\":\"SO2001\"") && sent.contains("\"state\":\"2\"") && sent.contains("\"id\":\"u1\""));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aScannedCodeReloadsTheList() {
        DeleteSaleListAcitivity a = open(2);
        int before = ApiServer.sent().size();
        System.setProperty(QRActivity.RESULT_PROPERTY, "SO2002");
        a.findViewById(R.id.iv_sao).performClick();
        Intent scanner = shadowOf(a).getNextStartedActivity();
        assertEquals(QRActivity.class.getName(), scanner.getComponent().getClassName());
        Robolectric.buildActivity(QRActivity.class, scanner).setup();
        assertEquals("扫描成功", ShadowToast.getTextOfLatestToast());
        await(() -> ApiServer.sent().size() > before);
        assertEquals("deledList", ApiServer.sent().get(ApiServer.sent().size() - 1).name);
    }

    @Test
    public void aDeletedOrderWithoutALogisticsTypeShowsNoLogistics() {
        ApiServer.answer("deledList", OK + "\"body\":{\"datas\":["
                + "{\"shortid\":\"SO2003\",\"customer_mark\":\"孙记\",\"del_name\":\"王五\",\"orderMoney\":\"5\",\"is_posting\":\"0\",\"if_receive\":\"0\",\"list_time\":\"1700000000\"}]}}");
        DeleteSaleListAcitivity a = open(1);
        RecyclerView list = a.findViewById(R.id.v_registerorder_list);
        assertEquals("暂无物流信息", text(list.getChildAt(0), R.id.tv_cywl));
    }
}
