package com.melsania.buy.youmaimai.ui.usercenter.systemsetting;

import android.app.Application;
import android.widget.EditText;
import android.widget.Switch;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** System settings: the stored settings are shown, a switch sends its new value. */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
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

    @Test
    public void theShowAmountSwitchAsksForTheOtherStateAndStaysUntilSaved() {
        ApiServer.answer("receivableSetting", OK + "\"body\":{}}");
        SystemSettingActivity a = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        android.widget.CompoundButton show = a.findViewById(R.id.sw_now_price);
        await(show::isChecked);
        show.performClick();
        assertTrue(show.isChecked());
        await(() -> ApiServer.last("receivableSetting") != null);
        assertTrue(ApiServer.last("receivableSetting").body.contains("\"receivable_show\":\"0\""));
    }
    @Test
    public void turningArrivalPriceOffStoresItAndKeepsQuickAdd() {
        SpUtil.putString(app, "is_add_quickly_goods", "1");
        ApiServer.answer("openArrivalPrice", OK + "\"body\":{}}");
        SystemSettingActivity a = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        Switch arrival = a.findViewById(R.id.sw_open_arrival_price);
        await(arrival::isChecked);
        arrival.setPressed(true);
        arrival.performClick();
        await(() -> ApiServer.last("openArrivalPrice") != null && "0".equals(SpUtil.getString(app, "is_arrival_price")));
        assertTrue(ApiServer.last("openArrivalPrice").body.contains("\"is_arrival_price\":\"0\""));
        assertEquals("0", SpUtil.getString(app, "is_arrival_price"));
        assertEquals("1", SpUtil.getString(app, "is_add_quickly_goods"));
    }
}
