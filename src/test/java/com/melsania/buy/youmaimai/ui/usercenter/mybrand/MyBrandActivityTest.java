package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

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
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** My brand: the brand list from myBrandList, and a row's actions. */
@RunWith(RobolectricTestRunner.class)
public class MyBrandActivityTest extends TestSupport {
    @Before
    public void setUp() {
        storeLogin();
        setAppStatusNormal();
    }

    private static View row(MyBrandActivity activity, int index) {
        RecyclerView list = activity.findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(index);
    }

    private static String brands(String... rows) {
        return "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"datas\":[" + String.join(",", rows) + "]}}";
    }

    @Test
    public void showsTheBrandsAndOpensTheRenameScreenForARow() {
        ApiServer.answer("myBrandList", brands("{\"id\":\"b7\",\"name\":\"Sunny\",\"goods_count\":\"5\",\"is_upload\":\"0\"}"));
        MyBrandActivity activity = Robolectric.buildActivity(MyBrandActivity.class).setup().get();
        // Both panels show until the answer comes; it hides the create panel.
        await(() -> activity.findViewById(R.id.ll_mybrand_new).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pr_imager_form).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_mybrand_new).getVisibility());

        View row = row(activity, 0);
        assertEquals("Sunny", ((TextView) row.findViewById(R.id.tv_mybrand_name)).getText().toString());
        assertEquals("5个商品", ((TextView) row.findViewById(R.id.tv_mybrand_hot)).getText().toString());

        row.findViewById(R.id.tv_mybrand_name).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyBrandNameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("b7", next.getStringExtra("id"));
        assertEquals("Sunny", next.getStringExtra("name"));
    }

    @Test
    public void aBrandWithoutANameOffersOnlyRenaming() {
        ApiServer.answer("myBrandList", brands("{\"id\":\"b8\",\"name\":\"\",\"goods_count\":\"0\",\"is_upload\":\"0\"}"));
        MyBrandActivity activity = Robolectric.buildActivity(MyBrandActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.ll_mybrand_new).getVisibility() == View.GONE);

        row(activity, 0).findViewById(R.id.tv_mybrand_code).performClick();
        assertEquals("请先新建品牌名称", ShadowToast.getTextOfLatestToast());
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertNotEquals(MyBrandCodeActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void anEmptyListShowsTheCreatePanel() {
        ApiServer.answer("myBrandList", brands());
        MyBrandActivity activity = Robolectric.buildActivity(MyBrandActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.pr_imager_form).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_mybrand_new).getVisibility());
    }
}
