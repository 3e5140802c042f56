package com.melsania.buy.youmaimai.activity;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.ui.order.activity.SelectLogisticsActivity;
import com.ypx.imagepicker.data.MediaSource;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order detail, opened with the extras the order list passes for a sales order. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest extends TestSupport {
    @ClassRule
    public static final ExternalResource OSS = ossServer();

    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
    }

    @Test
    public void showsTheOrderTheServerGivesForTheListedId() {
        OrderDetailActivity detail = openOrder("0");
        assertTrue(ApiServer.last("getSaleInfo").body, ApiServer.last("getSaleInfo").body.contains("SO1001"));
        assertEquals("SO1001", ((TextView) detail.findViewById(R.id.tv_no)).getText().toString());
        assertEquals("张三商行", ((TextView) detail.findViewById(R.id.tv_unit)).getText().toString());
    }

    @Test
    public void savedDoorAndPayerDefaultsOpenTheCarrierChoice() {
        app = storeLogin("select_default_if_door", "0", "select_default_pay_side", "sender");
        OrderDetailActivity detail = openOrder("1");
        detail.findViewById(R.id.cywl).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(SelectLogisticsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("sender", next.getStringExtra("pay_side"));
        assertEquals("0", next.getStringExtra("if_door"));
    }

    @Test
    public void vouchersPickedAfterTheUploadCredentialsFailedAskToRetryInsteadOfCrashing() throws Exception {
        ApiServer.answer("getSTS", "{\"head\":{\"code\":\"500\",\"msg\":\"busy\"}}");
        OrderDetailActivity detail = openOrder("0");
        await(() -> ApiServer.last("getSTS") != null);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        System.setProperty(MediaSource.PROPERTY, picture("voucher.jpg", Color.BLUE).getPath());
        enableButterKnifeClicks();
        detail.findViewById(R.id.iv_menu).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rl_voucher).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment menu = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("tag");
        ((View) find(menu.getDialog().getWindow().getDecorView(), TextView.class, "我的相册").getParent()).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("网络错误，请稍候重试", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aStoreChangedInTheWarehouseDialogStaysOnItsGoodsRow() {
        ApiServer.answer("getStorehouseList", OK + "\"body\":{\"datas\":["
                + "{\"id\":\"7\",\"site_id\":\"3\",\"store_short_name\":\"一号库\",\"number\":\"50\"},"
                + "{\"id\":\"8\",\"site_id\":\"3\",\"store_short_name\":\"二号库\",\"number\":\"60\"}]}}");
        ApiServer.answer("updateSaleStore", OK + "\"body\":{}}");
        OrderDetailActivity detail = openOrder("0", "[{\"name\":\"苹果\",\"goods_num\":\"2\",\"unit\":\"箱\",\"sgoods_id\":\"g1\","
                + "\"goods_flag\":1,\"store_id\":\"7\",\"store_name\":\"一号库\"}]", "3");
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        layOut(list).getChildAt(0).findViewById(R.id.tv_xiaoshou_store).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView stores = dialog.findViewById(R.id.rv_list);
        await(() -> stores.getAdapter().getItemCount() == 2);
        layOut(stores).getChildAt(1).findViewById(R.id.ll_stock).performClick();
        dialog.findViewById(R.id.btn_right).performClick();
        await(() -> !dialog.isShowing());

        assertEquals("二号库", text(layOut(list).getChildAt(0), R.id.tv_xiaoshou_store));
    }

    private OrderDetailActivity openOrder(String logisticsType) {
        return openOrder(logisticsType, "[]", "0");
    }

    private OrderDetailActivity openOrder(String logisticsType, String goods, String siteId) {
        ApiServer.answer("getSaleInfo", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":"
                + "{\"shortid\":\"SO1001\",\"customer_mark\":\"张三商行\",\"tel\":\"13800000001\",\"goodsModelList\":[],\"goods\":" + goods + ",\"payment_voucher\":[],"
                + "\"is_posting\":\"0\",\"p_is_posting\":\"0\",\"activity_buy_gift\":\"\",\"activity_buy_sum\":\"\",\"logistics_name\":\"\",\"logistics_state\":\"0\","
                + "\"owner_coupon_id\":\"0\",\"share_num\":\"0\",\"site_id\":\"" + siteId + "\",\"truckNo\":\"\",\"fast_type\":\"0\",\"logistics_type\":\"" + logisticsType + "\",\"inspection_status\":\"0\"}}");
        Intent intent = new Intent(app, OrderDetailActivity.class)
                .putExtra("id", "SO1001").putExtra("new", "0").putExtra("omsOrder_id", "")
                .putExtra("note", "张三商行").putExtra("order_type", 0).putExtra("is_obs", "0")
                .putExtra("isok", "0").putExtra("position", 0);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        TextView no = detail.findViewById(R.id.tv_no);
        await(() -> "SO1001".contentEquals(no.getText()));
        return detail;
    }
}
