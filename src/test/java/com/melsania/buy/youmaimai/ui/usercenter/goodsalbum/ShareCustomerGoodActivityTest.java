package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.db.dao.SharePersonDao;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melsania.buy.youmaimai.ui.usercenter.corporatedesign.activity.InviteCustomerGroupActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Share goods to a customer: the customers, and a picked customer with no friend yet leads to the invite screen. */
@RunWith(RobolectricTestRunner.class)
public class ShareCustomerGoodActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin("userId", "u1", "imperson_id", "im1");
        setAppStatusNormal();
        enableButterKnifeClicks();
        ApiServer.answer("getshowDimension", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getCustomerList", OK + "\"body\":{\"datas\":[{\"restaurant_id\":\"r7\",\"restaurant_name\":\"Blue Cafe\","
                + "\"bid\":\"b7\",\"u_id\":\"w7\"}]}}");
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

    @Test
    public void aRefreshAfterASearchStillAsksForTheWholeCategory() {
        ShareCustomerGoodActivity a = open();
        EditText search = a.findViewById(R.id.et_search);
        search.setText("Blue");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        ApiServer.reset();
        ApiServer.answer("getCustomerList", OK + "\"body\":{\"datas\":[{\"restaurant_id\":\"r7\",\"restaurant_name\":\"Blue Cafe\","
                + "\"bid\":\"b7\",\"u_id\":\"w7\"},{\"restaurant_id\":\"r8\",\"restaurant_name\":\"Red Shop\",\"bid\":\"b8\",\"u_id\":\"w8\"}]}}");

        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoRefresh();
        await(() -> ApiServer.last("getCustomerList") != null);
        String sent = ApiServer.last("getCustomerList").body;
        assertTrue(sent, sent.contains("\"restaurant_name\":\"\""));
        await(() -> SharePersonDao.queryListById("im1", "0").size() == 2);
        RecyclerView list = a.findViewById(R.id.customerRcycler);
        assertEquals(1, list.getAdapter().getItemCount());

        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
