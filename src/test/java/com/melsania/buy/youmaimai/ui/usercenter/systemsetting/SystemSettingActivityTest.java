package com.melsania.buy.youmaimai.ui.usercenter.systemsetting;

import android.app.Application;
import android.widget.EditText;
import android.widget.Switch;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** System settings (J92): the stored settings are shown, a switch sends its new value. */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingActivityTest {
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
        ApiServer.answer("getOrderImgType", OK + "\"body\":{\"datas\":{\"orderImg_type\":\"1\",\"receivable_show\":\"1\"}}}");
        ApiServer.answer("getReceiveListImgType", OK + "\"body\":{\"datas\":{\"receiptImg_type\":\"1\"}}}");
        ApiServer.answer("getArrivalPrice", OK + "\"body\":{\"datas\":{\"is_arrival_price\":\"1\"}}}");
        ApiServer.answer("getTon", OK + "\"body\":{\"standard_ton\":\"2.5\"}}");
        ApiServer.answer("getTon ", OK + "\"body\":{\"standard_ton\":\"2.5\"}}");
        ApiServer.answer("getNogoodsps", OK + "\"body\":{}}");
        ApiServer.answer("getBatchSalePrice", OK + "\"body\":{\"batchSalePrice\":\"0\"}}");
        ApiServer.answer("getViewOnlyTypeSite", OK + "\"body\":{\"datas\":{\"viewOnlyTypeSite\":\"0\"}}}");
        ApiServer.answer("openIsCost", OK + "\"body\":{\"is_cost\":\"1\",\"cost_type\":\"2\"}}");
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
    }

    private static String text(SystemSettingActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheStoredSettings() {
        SystemSettingActivity a = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        await(() -> text(a, R.id.order_img_text).equals("表单样式") && text(a, R.id.receipt_order_text).equals("按商品")
                && ((Switch) a.findViewById(R.id.sw_open_arrival_price)).isChecked());
        assertEquals("表单样式", text(a, R.id.order_img_text));
        assertEquals("按商品", text(a, R.id.receipt_order_text));
        assertTrue(((Switch) a.findViewById(R.id.sw_open_arrival_price)).isChecked());
        await(() -> text(a, R.id.et_tun).equals("2.5") && text(a, R.id.tv_cost_model).equals("站点成本"));
        assertEquals("站点成本", text(a, R.id.tv_cost_model));
        assertEquals("2.5", ((EditText) a.findViewById(R.id.et_tun)).getText().toString());
    }

    @Test
    public void turningVoiceOffSendsZeroAndStoresIt() {
        SpUtil.putBoolean(app, "msg_speck", true);
        ApiServer.answer("voicebroadcastSetting", OK + "\"body\":{}}");
        SystemSettingActivity a = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        Switch speak = a.findViewById(R.id.sw_speak);
        assertTrue(speak.isChecked());
        speak.setPressed(true);
        speak.performClick();
        await(() -> ApiServer.last("voicebroadcastSetting") != null && !SpUtil.getBoolean(app, "msg_speck", true));
        assertTrue(ApiServer.last("voicebroadcastSetting").body.contains("\"voicebroadcast\":\"0\""));
        assertFalse(SpUtil.getBoolean(app, "msg_speck", true));
    }
}
