package com.melsania.buy.youmaimai.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.model.javabean.StaffInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The second page of the staff profile edit, opened as StaffInfoActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class StaffInfoNextActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
    }

    @Test
    public void savingReturnsTheTypedAddressAndIdNumber() {
        StaffInfoBean.BodyBean body = new StaffInfoBean.BodyBean();
        body.setAddress("北京路1号");
        body.setCardNo("110105194912310021");
        Intent intent = new Intent(app, StaffInfoNextActivity.class).putExtra("data", body).putExtra("id", "s1");
        StaffInfoNextActivity a = Robolectric.buildActivity(StaffInfoNextActivity.class, intent).setup().get();

        ((EditText) a.findViewById(R.id.staff_address)).setText("上海路2号");
        ((EditText) a.findViewById(R.id.staff_ident)).setText("31010419800101002X");
        a.findViewById(R.id.confirm_btn).performClick();

        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertTrue(result.getBooleanExtra("isChange", false));
        assertEquals("上海路2号", result.getStringExtra("address"));
        assertEquals("31010419800101002X", result.getStringExtra("idCard"));
    }
}
