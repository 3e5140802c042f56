package com.melsania.buy.youmaimai.chat.newtalk;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.model.javabean.OrderShareGroupBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders shared in chat: the order detail hands its chat groups here; the picked group gets the sale order. */
@RunWith(RobolectricTestRunner.class)
public class SelectGroupListActivityTest extends TestSupport {
    private static final String OK = "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":";
    private Application app;

    @Before
    public void setUp() {
        setAppStatusNormal();
        app = storeStrings("token", "tok");
        ApiServer.answer("getSaleInfo", OK + "{\"orderId\":\"O9\",\"shortid\":\"O9\",\"goods\":[]}}");
    }

    @Test
    public void sharingASaleOrderToTheChosenGroupOpensThatGroupChatWithTheOrder() {
        // the body of orderShareGroup, read the way OrderDetailActivity reads it
        OrderShareGroupBean.BodyBean groups = JsonDataUtil.stringToObject("{\"datas\":["
                + "{\"id\":\"1\",\"im_id\":\"G1\",\"b_name\":\"王五超市\",\"branch_bname\":\"总店\",\"branch_sname\":\"北区\",\"s_name\":\"我方\"},"
                + "{\"id\":\"2\",\"im_id\":\"G2\",\"b_name\":\"赵六餐饮\",\"branch_bname\":\"二店\",\"branch_sname\":\"南区\",\"s_name\":\"我方\"}]}",
                OrderShareGroupBean.BodyBean.class);
        Intent intent = new Intent(app, SelectGroupListActivity.class)
                .putExtra("customerName", "王五超市").putExtra("orderId", "O9").putExtra("u_id", "w1")
                .putExtra("order_type", 1).putExtra("customerId", "c3")
                .putExtra("orderShareGroupBean", (Serializable) new ArrayList<>(groups.getDatas()));
        SelectGroupListActivity activity = Robolectric.buildActivity(SelectGroupListActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_list);
        layOut(rv);
        View second = rv.getChildAt(1);
        assertEquals("赵六餐饮[二店]", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());

        second.findViewById(R.id.ll_item).performClick();
        ShadowLooper.idleMainLooper();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.findViewById(R.id.tv_ok).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertTrue(ApiServer.last("getSaleInfo").body.contains("O9"));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertNotNull(chat);
        assertEquals("G2", chat.getStringExtra("im_id"));
        assertEquals("group", chat.getStringExtra("session_type"));
        assertEquals("1", chat.getStringExtra("order_type"));
        assertEquals("O9", chat.getStringExtra("order_id"));
    }

    @Test
    public void aSalesReturnIsLookedUpByItsIdAndSharedToTheGroup() {
        ApiServer.answer("getSaleReturnOrderInfo", OK + "{\"id\":\"R5\"}}");
        OrderShareGroupBean.BodyBean groups = JsonDataUtil.stringToObject(
                "{\"datas\":[{\"id\":\"1\",\"im_id\":\"G1\",\"s_name\":\"我方\",\"branch_sname\":\"总店\",\"branch_bname\":\"北区\"}]}",
                OrderShareGroupBean.BodyBean.class);
        Intent intent = new Intent(app, SelectGroupListActivity.class)
                .putExtra("customerName", "王五超市").putExtra("orderId", "R5").putExtra("order_type", 3)
                .putExtra("orderShareGroupBean", (Serializable) new ArrayList<>(groups.getDatas()));
        SelectGroupListActivity activity = Robolectric.buildActivity(SelectGroupListActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_list);
        layOut(rv);
        View row = rv.getChildAt(0);
        assertEquals("我方[总店]", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.ll_item).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        String sent = ApiServer.last("getSaleReturnOrderInfo").body;
        assertTrue(sent, sent.contains("\"id\"") && sent.contains("R5") && !sent.contains("orderId"));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("G1", chat.getStringExtra("im_id"));
        assertEquals("3", chat.getStringExtra("order_type"));
        assertNotNull(chat.getSerializableExtra("orderReturnBean"));
    }

    @Test
    public void aQuickSaleIsLookedUpAtTheQuickSaleEndpoint() {
        ApiServer.answer("getfastSaleOrderInfo", OK + "{\"list_time\":\"1700000000\"}}");
        OrderShareGroupBean.BodyBean groups = JsonDataUtil.stringToObject(
                "{\"datas\":[{\"id\":\"1\",\"im_id\":\"G1\",\"s_name\":\"我方\",\"branch_sname\":\"总店\",\"branch_bname\":\"北区\"}]}",
                OrderShareGroupBean.BodyBean.class);
        Intent intent = new Intent(app, SelectGroupListActivity.class)
                .putExtra("customerName", "王五超市").putExtra("orderId", "F7").putExtra("order_type", 12)
                .putExtra("orderShareGroupBean", (Serializable) new ArrayList<>(groups.getDatas()));
        SelectGroupListActivity activity = Robolectric.buildActivity(SelectGroupListActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_list);
        layOut(rv).getChildAt(0).findViewById(R.id.ll_item).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertNotNull(ApiServer.last("getfastSaleOrderInfo"));
        assertTrue(ApiServer.last("getfastSaleOrderInfo").body.contains("F7"));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("12", chat.getStringExtra("order_type"));
        assertNotNull(chat.getSerializableExtra("fastOrderInfoBean"));
    }

    @Test
    public void aSaleOrderAnswerWithoutAnOrderShowsTheServersMessage() throws Exception {
        ApiServer.answer("getSaleInfo", "{\"head\":{\"code\":\"400\",\"msg\":\"订单已删除\"},\"body\":[]}");
        OrderShareGroupBean.BodyBean groups = JsonDataUtil.stringToObject(
                "{\"datas\":[{\"id\":\"1\",\"im_id\":\"G1\",\"b_name\":\"王五超市\",\"s_name\":\"我方\",\"branch_sname\":\"总店\",\"branch_bname\":\"北区\"}]}",
                OrderShareGroupBean.BodyBean.class);
        Intent intent = new Intent(app, SelectGroupListActivity.class).putExtra("orderId", "O9").putExtra("order_type", 1)
                .putExtra("orderShareGroupBean", (Serializable) new ArrayList<>(groups.getDatas()));
        SelectGroupListActivity activity = Robolectric.buildActivity(SelectGroupListActivity.class, intent).setup().get();
        layOut((RecyclerView) activity.findViewById(R.id.rv_list)).getChildAt(0).findViewById(R.id.ll_item).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("订单已删除", ShadowToast.getTextOfLatestToast());
    }
}
