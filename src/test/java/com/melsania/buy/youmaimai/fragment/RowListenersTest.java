package com.melsania.buy.youmaimai.fragment;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.ui.book.detail.NewCustomerDetailActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Taps on an address book row, the 接单 hint and the delivery confirmation of an order row
 * go on to their next step.
 */
@RunWith(RobolectricTestRunner.class)
public class RowListenersTest extends TestSupport {
    /** A good answer with its code a number (TestSupport.OK gives it as a string). */
    private static final String OK = "{\"head\":{\"code\":200,\"msg\":\"ok\"},";
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin("userId", "u1");
        SpUtil.putBoolean(app, "bookIntroductionIsShow", true);
        ApiServer.answer("getOpenAccountStatus", OK
                + "\"body\":{\"open_account_flag\":1,\"buy_if_open_account\":1,\"sup_if_open_account\":1}}");
        ApiServer.answer("getCustomerTruckList", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("iflogisticsContact", OK + "\"body\":{\"flag\":\"0\"}}");
    }

    @Test
    public void theAvatarOfACustomerRowOpensThePartnerDetail() {
        ApiServer.answer("getshowDimension", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("client/SupController/getSupList", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getCustomerStatus", OK + "\"body\":{\"data\":[]}}");
        ApiServer.answer("getCustomerList", OK + "\"body\":{\"datas\":["
                + "{\"restaurant_id\":\"c1\",\"restaurant_name\":\"张记饭店\",\"telphone\":\"13800000002\",\"kindnum\":\"0\",\"sid\":\"s1\",\"bid\":\"b1\",\"heat\":\"3\",\"is_tradesman\":\"0\",\"is_retail\":\"0\",\"now_surplus\":\"0\"}]}}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) activity.findViewById(R.id.ll_main_tabs)).getChildAt(1).performClick();
        MyClientMainFragment book = fragmentOf(activity, MyClientMainFragment.class);
        RecyclerView list = book.myClientFragment.getView().findViewById(R.id.rv);
        await(() -> list.getAdapter().getItemCount() > 0 && layOut(list).getChildAt(0) != null);
        layOut(list).getChildAt(0).findViewById(R.id.bg_ivAvatar).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewCustomerDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c1", next.getStringExtra("customerId"));
    }

    /** The orders tab with one shop order whose sell_order_confirm is the given value. */
    private RecyclerView ordersTab(String confirm) {
        ApiServer.answer("getshowDimension", OK + "\"status\":\"100\",\"message\":\"ok\",\"body\":[]}");
        ApiServer.answer("getOrderListNum", "{\"status\":\"success\",\"code\":200,\"data\":{}}");
        ApiServer.answer("OrderAgingView", "{\"status\":\"success\",\"code\":\"200\",\"data\":{}}");
        ApiServer.answer("getSaleList", OK + "\"body\":["
                + "{\"shortid\":\"SO1001\",\"id\":\"1001\",\"order_state\":\"2\",\"name\":\"张三商行\",\"tel\":\"13800000001\","
                + "\"list_time\":\"2026-12-14\",\"make_user_name\":\"李四\",\"orderMoney\":\"12.5\",\"payment_voucher\":[],\"goods\":[],\"list_id_arr\":[],\"act_price\":\"12.50\",\"price\":\"12.50\",\"behalf_type_id\":\"0\",\"inspection_status\":\"0\",\"is_dradanex_site\":\"0\",\"is_posting\":\"0\",\"p_is_posting\":\"0\","
                + "\"is_tradesman\":\"0\",\"list_flag\":\"0\",\"omsOrder_id\":\"\",\"reject_reason\":\"\",\"sell_order_confirm\":\"" + confirm + "\",\"task_status\":\"0\",\"top_add_time\":\"\",\"site_id\":\"0\",\"site_name\":\"\","
                + "\"buy_order_confirm\":\"0\",\"customer_type_name\":\"\",\"logistics_type\":\"0\",\"logistics_name\":\"\",\"truckNo\":\"\",\"sinvalid\":\"0\",\"binvalid\":\"0\",\"bdel\":\"0\",\"is_obs\":\"0\"}]}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("main_action", "com.ymm.select")).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_sales);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static String title(Dialog dialog, int id) {
        TextView title = dialog == null ? null : dialog.findViewById(id);
        return title == null ? null : title.getText().toString();
    }

    @Test
    public void acceptingAShopOrderGoesOnPastTheHint() {
        RecyclerView list = ordersTab("0");
        layOut(list).getChildAt(0).findViewById(R.id.bt_receive).performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals("为什么会出现接单?", title(hint, R.id.tv_title));
        hint.findViewById(R.id.tv_ok3).performClick();
        ShadowLooper.idleMainLooper();
        Dialog accept = ShadowDialog.getLatestDialog();
        assertNotSame(hint, accept);
        assertEquals("确认接单吗?", title(accept, R.id.tv_title));
    }

    @Test
    public void confirmingDeliveryGoesOnPastTheHintToItsRequest() {
        ApiServer.answer("checkErpAndPlatPower", OK + "\"body\":{\"erp_status\":\"1\",\"plat_status\":\"1\"}}");
        ApiServer.answer("getGoodsInfoByOrderId", OK + "\"body\":{\"sender\":{\"total_num\":\"3\"},"
                + "\"receiver\":{\"total_num\":\"3\"},\"carrier\":{\"total_num\":\"3\"}}}");
        ApiServer.answer("getOpenAccountStatusByOne", OK + "\"body\":{\"status\":\"1\"}}");
        ApiServer.answer("changePayOrderStatus", "{\"head\":{\"code\":200,\"errCode\":\"200\",\"errMsg\":\"发货成功\"}}");
        RecyclerView list = ordersTab("1");
        layOut(list).getChildAt(0).findViewById(R.id.iv_confirm).performClick();
        await(() -> "发货按键, 慎重操作".equals(title(ShadowDialog.getLatestDialog(), R.id.tv_title)));
        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals("发货按键, 慎重操作", title(hint, R.id.tv_title));
        hint.findViewById(R.id.tv_ok3).performClick();
        ShadowLooper.idleMainLooper();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认发货过账吗?", title(confirm, R.id.tv_tipe_customerstatewindow));
        confirm.findViewById(R.id.tv_confirm_customerstatewindow).performClick();
        await(() -> "发货成功".equals(ShadowToast.getTextOfLatestToast()));
        String sent = ApiServer.last("changePayOrderStatus").body;
        assertTrue(sent, sent.contains("SO1001") && sent.contains("paystate"));
    }
}
