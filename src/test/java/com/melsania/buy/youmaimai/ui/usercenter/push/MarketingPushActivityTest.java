package com.melsania.buy.youmaimai.ui.usercenter.push;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.PersonGoodsListActivity;
import com.melsania.buy.youmaimai.model.javabean.GetGoodsListBean;
import com.melsania.buy.youmaimai.ui.usercenter.push.addpush.AddPushActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static com.melsania.buy.youmaimai.TestSupport.enableButterKnifeClicks;
import static com.melsania.buy.youmaimai.TestSupport.setAppStatusNormal;
import static com.melsania.buy.youmaimai.TestSupport.storeLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Marketing push: the list screen opens the composer, which adds a picked product. */
@RunWith(RobolectricTestRunner.class)
public class MarketingPushActivityTest {
    private Application app;

    @Before
    public void setUp() {
        enableButterKnifeClicks();
        app = storeLogin();
        setAppStatusNormal();
    }

    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void newOpensTheComposerWhosePickedProductIsListed() {
        // The personal centre starts it with a bare intent.
        MarketingPushActivity push = Robolectric.buildActivity(MarketingPushActivity.class,
                new Intent(app, MarketingPushActivity.class)).setup().get();
        assertEquals("营销推送", ((TextView) push.findViewById(R.id.tv_title)).getText().toString());
        TextView menu = push.findViewById(R.id.tv_menu);
        assertEquals("新建", menu.getText().toString());
        menu.performClick();
        Intent next = shadowOf(push).getNextStartedActivity();
        assertEquals(AddPushActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<AddPushActivity> controller = Robolectric.buildActivity(AddPushActivity.class, next).setup();
        AddPushActivity add = controller.get();
        RecyclerView list = add.findViewById(R.id.rv_list);
        layout(list);
        assertEquals(1, list.getAdapter().getItemCount());
        View slot = list.getChildAt(0);
        assertEquals(View.VISIBLE, slot.findViewById(R.id.ll_empty).getVisibility());

        slot.findViewById(R.id.iv_image).performClick();
        Intent pick = shadowOf(add).getNextStartedActivity();
        assertEquals(PersonGoodsListActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("1", pick.getStringExtra("args"));

        GetGoodsListBean.BodyBean.DatasBean goods = new GetGoodsListBean.BodyBean.DatasBean();
        goods.setName("可乐330ml");
        goods.setUnitState(1);
        goods.setSunit_name("瓶");
        goods.setSprice("3.5");
        goods.setCommodityNum(2);
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("bean", goods));
        ShadowLooper.idleMainLooper();
        layout(list);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_product).getVisibility());
        assertEquals("可乐330ml", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("￥3.50", ((TextView) row.findViewById(R.id.dh)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void aPickedProductWithoutAPromotionLoadsItsPicture() {
        AddPushActivity add = Robolectric.buildActivity(AddPushActivity.class).setup().get();
        RecyclerView list = add.findViewById(R.id.rv_list);
        layout(list);
        list.getChildAt(0).findViewById(R.id.iv_image).performClick();
        GetGoodsListBean.BodyBean.DatasBean goods = new GetGoodsListBean.BodyBean.DatasBean();
        goods.setName("可乐330ml");
        goods.setImg_big("goods/cola.jpg");
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("bean", goods));
        ShadowLooper.idleMainLooper();
        layout(list);
        assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.iv_image)).getDrawable());
    }
}
