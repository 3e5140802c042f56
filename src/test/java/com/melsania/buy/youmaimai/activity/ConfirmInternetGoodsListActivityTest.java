package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods picked from the public catalogue, opened as GoodsAddInternetActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmInternetGoodsListActivityTest extends TestSupport {

    @Before
    public void setUp() {
        storeLogin("userId", "u1");
        setAppStatusNormal();
    }

    @Test
    public void aPickedBrandIsSentAndAnUntouchedRowKeepsItsBrand() {
        Intent intent = new Intent().putExtra("pullList", "[{\"id\":\"g1\",\"brand\":\"老牌\",\"brand_id\":\"5\"},"
                + "{\"id\":\"g2\",\"brand\":\"原牌\",\"brand_id\":\"6\"}]");
        ConfirmInternetGoodsListActivity a = Robolectric.buildActivity(ConfirmInternetGoodsListActivity.class, intent).setup().get();
        View root = a.getWindow().getDecorView();
        ((ExpandableListView) root.findViewById(R.id.v_internet_goods_list)).expandGroup(0);
        layOut(root).findViewById(R.id.brand_type).performClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(picker, 2, new Intent().putExtra("brand_id", "9").putExtra("brand_name", "新牌"));

        a.findViewById(R.id.confirm_btn).performClick();
        await(() -> ApiServer.last("pickGoods") != null);
        String sent = ApiServer.last("pickGoods").body;
        assertTrue(sent, sent.contains("\"brand_id\":\"9\"") && sent.contains("\"brand_id\":\"6\""));
    }
}
