package com.melsania.buy.youmaimai.ui.usercenter.warehouse.openwarehouse;

import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.ui.book.fastadd.FastInputSotreActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Open a warehouse: the switch is sent only once sites and warehouses exist. */
@RunWith(RobolectricTestRunner.class)
public class OpenWarehouseActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin("is_open_store", "0");
        setAppStatusNormal();
    }

    private OpenWarehouseActivity open(int size) {
        Intent intent = new Intent(app, OpenWarehouseActivity.class).putExtra("size", size);
        return Robolectric.buildActivity(OpenWarehouseActivity.class, intent).setup().get();
    }

    @Test
    public void opensTheWarehouseAndKeepsTheFlag() {
        ApiServer.answer("startStorehouse", "{\"head\":{\"code\":\"200\",\"msg\":\"启用成功\"},\"body\":{}}");
        OpenWarehouseActivity a = open(2);
        a.findViewById(R.id.btn_open).performClick();
        await(a::isFinishing);
        assertTrue(ApiServer.last("startStorehouse").body.contains("\"is_open_store\":\"1\""));
        assertTrue(a.isFinishing());
        assertEquals("1", SpUtil.getString(app, "is_open_store"));
        assertEquals("启用成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusalLeavesTheScreenOpen() {
        ApiServer.answer("startStorehouse", "{\"head\":{\"code\":\"300\",\"msg\":\"有未完成的单据\"},\"body\":{}}");
        OpenWarehouseActivity a = open(3);
        a.findViewById(R.id.btn_open).performClick();
        await(() -> "有未完成的单据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("有未完成的单据", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals("0", SpUtil.getString(app, "is_open_store"));
    }

    @Test
    public void withoutSitesAndWarehousesNothingIsSent() {
        OpenWarehouseActivity a = open(1);
        a.findViewById(R.id.btn_open).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("您需要新建站点、仓库后，才能启用仓库", ShadowToast.getTextOfLatestToast());
        assertNull(ApiServer.last("startStorehouse"));
    }

    @Test
    public void codedGoodsStockGoesInSmallUnits() {
        ApiServer.answer("getSiteList", OK + "\"body\":{\"datas\":[{\"id\":\"7\",\"site_short_name\":\"一店\"}]}}");
        ApiServer.answer("getStorehouseList", OK + "\"body\":{\"datas\":[{\"id\":\"w1\",\"site_id\":\"7\",\"store_short_name\":\"主仓\"}]}}");
        Intent intent = new Intent(app, FastInputSotreActivity.class).putExtra("id", "g1")
                .putExtra("small_id", "1").putExtra("small_name", "袋").putExtra("big_id", "2")
                .putExtra("big_name", "箱").putExtra("change_number", "10").putExtra("is_code", true);
        FastInputSotreActivity a = Robolectric.buildActivity(FastInputSotreActivity.class, intent).setup().get();
        await(() -> shows(layOut(a.findViewById(R.id.rv_site)), "主仓"));
        EditText number = a.findViewById(R.id.et_number);
        number.setText("3");
        number.onEditorAction(EditorInfo.IME_ACTION_DONE);
        await(() -> ApiServer.last("addStoreInitialValue") != null);
        String body = ApiServer.last("addStoreInitialValue").body;
        assertTrue(body, body.contains("\"initialValue\":\"3\"") && body.contains("\"store_id\":\"w1\""));
    }
}
