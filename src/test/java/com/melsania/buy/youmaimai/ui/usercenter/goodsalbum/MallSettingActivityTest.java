package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Mall settings (J75): the shop's mall data, and switching the mall on only when it is ready. */
@RunWith(RobolectricTestRunner.class)
public class MallSettingActivityTest {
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
        SpUtil.putString(app, "is_shopping", "0");
        com.melsania.buy.youmaimai.base.AppStatusManager.getInstance()
                .setAppStatus(com.melsania.buy.youmaimai.base.AppStatusConstant.APP_NORMAL);
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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

    private static String shop(String isShopping, String recommendNum) {
        return OK + "\"body\":{\"shopping_name\":\"Sunny Mall\",\"is_shopping\":\"" + isShopping + "\",\"is_address\":\"1\","
                + "\"no_standard_price\":\"3\",\"food_type_num\":\"4\",\"recommend_status\":\"1\","
                + "\"recommend_goods_num\":\"" + recommendNum + "\"}}";
    }

    private static String text(MallSettingActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opened as the album settings open it: MallSettingActivity.start (an empty bundle). */
    private MallSettingActivity open(String isShopping, String recommendNum) {
        ApiServer.answer("getShoppingData", shop(isShopping, recommendNum));
        Intent intent = new Intent(app, MallSettingActivity.class).putExtras(new android.os.Bundle());
        MallSettingActivity a = Robolectric.buildActivity(MallSettingActivity.class, intent).setup().get();
        await(() -> !text(a, R.id.shop_name_tv).isEmpty());
        return a;
    }

    @Test
    public void showsTheMallDataAndSwitchesTheMallOn() {
        MallSettingActivity a = open("0", "25");
        assertTrue(ApiServer.last("getShoppingData").body.contains("\"owner_id\":\"o1\""));
        assertEquals("Sunny Mall", text(a, R.id.shop_name_tv));
        assertEquals("有3个商品未设置", text(a, R.id.no_price_tv));
        assertEquals("当前4个分类", text(a, R.id.type_show_tv));
        assertEquals("25个", text(a, R.id.recommend_goods_tv));
        assertEquals("启用", text(a, R.id.title_right_text));

        ApiServer.answer("getShoppingData", shop("1", "25"));
        a.findViewById(R.id.title_right_text).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.right_tv).performClick();
        await(() -> "关闭".equals(text(a, R.id.title_right_text)));
        assertTrue(ApiServer.last("openAndCloseShop").body.contains("\"type\":\"1\""));
        assertEquals("关闭", text(a, R.id.title_right_text));
        assertEquals("1", SpUtil.getString(app, "is_shopping"));
    }

    @Test
    public void fewerThanTwentyRecommendedGoodsKeepTheMallOff() {
        MallSettingActivity a = open("0", "19");
        a.findViewById(R.id.title_right_text).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("首页推荐商品不能少于20个", ShadowToast.getTextOfLatestToast());
        assertNull(ApiServer.last("openAndCloseShop"));
    }
}
