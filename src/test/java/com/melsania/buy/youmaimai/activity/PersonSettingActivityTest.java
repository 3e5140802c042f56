package com.melsania.buy.youmaimai.activity;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Print settings: the saved printer and auto-print mode, choosing a paired printer, changing auto-print. */
@RunWith(RobolectricTestRunner.class)
public class PersonSettingActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin("userId", "u9");
        setAppStatusNormal();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN);
        pairedPrinter();
        ApiServer.answer("getSubownerInfo", OK + "\"body\":{\"datas\":{\"print_num\":\"2\",\"print_mode\":\"1\",\"autoPrint\":\"2\"}}}");
        ApiServer.answer("updateAutoPrint", OK + "\"body\":{}}");
    }

    /** Lets ButterKnife's click debouncer re-enable clicks before the next test. */
    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    private PersonSettingActivity open() {
        PersonSettingActivity a = Robolectric.buildActivity(PersonSettingActivity.class,
                new Intent(app, PersonSettingActivity.class)).setup().get();
        Switch auto = a.findViewById(R.id.auto_switch);
        await(auto::isChecked);
        return a;
    }

    @Test
    public void showsTheServersAutoPrintModeAndSendsTheChosenOne() {
        SpUtil.putString(app, "blueToothName", "GP-58");
        PersonSettingActivity a = open();
        assertEquals("GP-58", ((TextView) a.findViewById(R.id.printer_name)).getText().toString());
        assertTrue(((Switch) a.findViewById(R.id.auto_switch)).isChecked());
        assertTrue(ApiServer.last("getSubownerInfo").body.contains("\"id\":\"u9\""));

        a.findViewById(R.id.printauto_one).performClick();
        await(() -> ApiServer.last("updateAutoPrint") != null);
        String sent = ApiServer.last("updateAutoPrint").body;
        assertTrue(sent, sent.contains("\"autoPrint\":1") && sent.contains("\"sup_id\":\"u9\""));
    }

    @Test
    public void choosingAPairedPrinterSavesItAsThePrintTarget() {
        SpUtil.putString(app, "blueToothName", "");
        PersonSettingActivity a = open();
        a.findViewById(R.id.print_btn).performClick();
        ShadowLooper.idleMainLooper();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertNotNull(texts(picker.getWindow().getDecorView()), find(picker.getWindow().getDecorView(), "请选择链接的打印机"));
        find(picker.getWindow().getDecorView(), "确定").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("GP-58", ((TextView) a.findViewById(R.id.printer_name)).getText().toString());
        assertEquals("GP-58", SpUtil.getString(app, "blueToothName"));
    }

    @Test
    public void switchingAutoPrintOffStoresItOff() {
        ApiServer.answer("updateAutoPrint", OK + "\"body\":\"\"}");
        SpUtil.putBoolean(app, "autoPrint", true, true);
        PersonSettingActivity a = open();
        Switch auto = a.findViewById(R.id.auto_switch);
        auto.setPressed(true);
        auto.performClick();
        await(() -> !SpUtil.getBoolean(app, "autoPrint", true));
        String sent = ApiServer.last("updateAutoPrint").body;
        assertTrue(sent, sent.contains("\"autoPrint\":0"));
        assertFalse(SpUtil.getBoolean(app, "autoPrint", true));
    }
}
