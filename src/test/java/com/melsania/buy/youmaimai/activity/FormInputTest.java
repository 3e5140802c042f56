package com.melsania.buy.youmaimai.activity;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.ui.usercenter.site.sitedetail.SiteDetailActivity;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.melsania.buy.youmaimai.views.myDialog.StationTypeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Forms of the generated layouts: untouched forms are refused, typed input reaches the server, dialogs show their rows. */
@RunWith(RobolectricTestRunner.class)
public class FormInputTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
    }

    @Test
    public void newSiteIsRefusedUntouchedAndSavesTheTypedAddress() {
        ApiServer.answer("getTypeIsOpen", OK + "\"body\":{\"customer_show\":\"0\",\"purchase_show\":\"0\"}}");
        Activity activity = Robolectric.buildActivity(SiteDetailActivity.class, new Intent(app, SiteDetailActivity.class)).setup().get();
        await(() -> ApiServer.last("getTypeIsOpen") != null);
        assertFalse(activity.findViewById(R.id.ll_customer).isShown());

        activity.findViewById(R.id.tv_menu).performClick();
        assertEquals("简称不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(ApiServer.last("addSite"));

        ((EditText) activity.findViewById(R.id.et_short_name)).setText("东站");
        ((TextView) activity.findViewById(R.id.tv_position)).setText("浙江杭州");
        View address = activity.findViewById(R.id.et_address);
        assertTrue(address instanceof EditText);
        ((EditText) address).setText("文一路1号");
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.tv_menu).performClick();
        await(() -> ApiServer.last("addSite") != null);
        String sent = ApiServer.last("addSite").body;
        assertTrue(sent, sent.contains("\"address\":\"文一路1号\"") && sent.contains("\"site_short_name\":\"东站\""));
    }

    @Test
    public void newStaffSendsTheTypedPhoneAndNoPlaceholders() {
        ApiServer.answer("getStationNumInfo", OK + "\"body\":{\"systemList\":[],\"customizeList\":[]}}");
        Intent intent = new Intent(app, StaffInfoActivity.class).putExtra("id", "").putExtra("args", "2")
                .putExtra("from", "staff_station").putExtra("station_id", "3").putExtra("station_name", "业务员");
        Activity activity = Robolectric.buildActivity(StaffInfoActivity.class, intent).setup().get();
        await(() -> ApiServer.last("getStationNumInfo") != null);

        activity.findViewById(R.id.confirm_btn).performClick();
        assertEquals("姓名不能为空！", ShadowToast.getTextOfLatestToast());

        ((TextView) activity.findViewById(R.id.staff_name)).setText("李四");
        ((EditText) activity.findViewById(R.id.staff_tel)).setText("13800000001");
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.confirm_btn).performClick();
        await(() -> ApiServer.last("createSubuser") != null);
        String sent = ApiServer.last("createSubuser").body;
        assertTrue(sent, sent.contains("\"tel\":\"13800000001\"") && sent.contains("\"gender\":\"\"")
                && sent.contains("\"cardNo\":\"\"") && sent.contains("\"user_code\":\"\""));
    }

    @Test
    public void confirmDialogShowsOnlyTheButtonsOfItsSign() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomBaseDialog dialog = new CustomBaseDialog(activity, "确认删除?", "确定", "取消", "提示", "1");
        dialog.show();
        ShadowLooper.idleMainLooper();
        View window = dialog.getWindow().getDecorView();
        assertTrue(window.findViewById(R.id.tv_ok3).isShown());
        for (int id : new int[]{R.id.tv_ok, R.id.tv_cancel, R.id.tv_ok2, R.id.tv_cancel2}) {
            assertFalse(window.findViewById(id).isShown());
        }
    }

    @Test
    public void plainConfirmDialogShowsOneOkThatReportsOk() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomBaseDialog dialog = new CustomBaseDialog(activity, "确认删除?", "确定", "取消", "提示");
        String[] flag = new String[1];
        dialog.setListener((CustomBaseDialog.MyDialogListener) (shown, which) -> flag[0] = which);
        dialog.show();
        ShadowLooper.idleMainLooper();
        View window = dialog.getWindow().getDecorView();
        assertTrue(window.findViewById(R.id.tv_ok).isShown());
        assertFalse(window.findViewById(R.id.tv_ok3).isShown());

        window.findViewById(R.id.tv_ok).performClick();
        assertEquals("1", flag[0]);
    }

    @Test
    public void newStaffAttributeChooserNamesItsRowsAndTakesTheTappedOne() {
        storeStrings("person_id", "-1");
        ApiServer.answer("getStationNumInfo", OK + "\"body\":{\"systemList\":[],\"customizeList\":[]}}");
        // as the contacts list's add button opens it
        Intent intent = new Intent(app, StaffInfoActivity.class).putExtra("id", "").putExtra("args", "3");
        Activity activity = Robolectric.buildActivity(StaffInfoActivity.class, intent).setup().get();
        await(() -> ApiServer.last("getStationNumInfo") != null);
        enableButterKnifeClicks();
        activity.findViewById(R.id.relt_station_attr).performClick();
        ShadowLooper.idleMainLooper();

        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser instanceof StationTypeDialog && chooser.isShowing());
        View normal = chooser.findViewById(R.id.station_normal_ll);
        View custom = chooser.findViewById(R.id.station_custom_ll);
        assertFalse(shownWords(normal).isEmpty());
        assertFalse(shownWords(custom).isEmpty());

        custom.performClick();
        assertFalse(chooser.isShowing());
        assertEquals("自定义岗位", text(activity, R.id.tv_station_attr));
    }

    /** The texts of the visible TextViews in the view's tree. */
    private static String shownWords(View view) {
        if (view instanceof TextView) {
            return view.isShown() ? ((TextView) view).getText().toString().trim() : "";
        }
        StringBuilder words = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                words.append(shownWords(((ViewGroup) view).getChildAt(i)));
            }
        }
        return words.toString();
    }
}
