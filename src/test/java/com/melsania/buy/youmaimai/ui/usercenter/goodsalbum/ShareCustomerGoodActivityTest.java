package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity.InviteCustomerGroupActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Share goods to a customer (J76): the customers, and a picked customer with no friend yet leads to the invite screen. */
@RunWith(RobolectricTestRunner.class)
public class ShareCustomerGoodActivityTest {
    private static final String OK = "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},";
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    @Before
    public void setUp() {
        ApiServer.reset();
        app = RuntimeEnvironment.getApplication();
        SpUtil.putString(app, "token", "tok");
        SpUtil.putString(app, "person_id", "p1");
        SpUtil.putString(app, "owner_id", "o1");
        SpUtil.putString(app, "userId", "u1");
        SpUtil.putString(app, "imperson_id", "im1");
        com.melsania.buy.youmaimai.base.AppStatusManager.getInstance()
                .setAppStatus(com.melsania.buy.youmaimai.base.AppStatusConstant.APP_NORMAL);
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ApiServer.answer("getshowDimension", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getCustomerList", OK + "\"body\":{\"datas\":[{\"restaurant_id\":\"r7\",\"restaurant_name\":\"Blue Cafe\","
                + "\"bid\":\"b7\",\"u_id\":\"w7\"}]}}");
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Opened as the album search opens it: ShareCustomerGoodActivity.start(goodsId, img, name, tag). */
    private ShareCustomerGoodActivity open() {
        Bundle b = new Bundle();
        b.putString("goodsId", "g5");
        b.putString("goods_img", "");
        b.putString("goods_name", "Green Tea");
        b.putString("tag_url_two", "");
        Intent intent = new Intent(app, ShareCustomerGoodActivity.class).putExtras(b);
        ShareCustomerGoodActivity a = Robolectric.buildActivity(ShareCustomerGoodActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.customerRcycler);
        await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return a;
    }

    @Test
    public void aPickedCustomerWithoutAFriendGoesToTheInviteScreen() {
        ShareCustomerGoodActivity a = open();
        assertTrue(ApiServer.last("getCustomerList").body.contains("\"id\":\"u1\""));
        RecyclerView list = a.findViewById(R.id.customerRcycler);
        View row = list.getChildAt(0);
        assertEquals("Blue Cafe", ((TextView) row.findViewById(R.id.user_name)).getText().toString());

        ApiServer.answer("getFriendByWl", OK + "\"body\":{\"fid\":\"0\",\"id_side\":\"s3\",\"side_name\":\"Blue Cafe\"}}");
        row.performClick();
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.submit).performClick();
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertTrue(ApiServer.last("getFriendByWl").body.contains("\"wl_id\":\"w7\""));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(InviteCustomerGroupActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("w7", next.getStringExtra("wlId"));
        assertEquals("Blue Cafe", next.getStringExtra("wlName"));
        assertEquals("g5", next.getStringExtra("goodsId"));
        assertEquals("0", next.getStringExtra("id_side"));
    }

    @Test
    public void nothingIsSharedBeforeACustomerIsPicked() {
        ShareCustomerGoodActivity a = open();
        a.findViewById(R.id.submit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请选择分享的客户", ShadowToast.getTextOfLatestToast());
        assertNull(ApiServer.last("getFriendByWl"));
    }
}
