package com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount;

import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Opening balances: the receivable, payable and stock opening state, and switching to unified opening. */
@RunWith(RobolectricTestRunner.class)
public class OpenAccountSettingActivityTest extends TestSupport {
    private static final String STATUS = OK + "\"body\":{\"open_account_flag\":0,"
            + "\"buy_if_open_account\":0,\"buy_initial_style\":1,\"beginning_status_buy\":0,"
            + "\"sup_if_open_account\":1,\"sup_initial_style\":2,\"beginning_status_sup\":1,"
            + "\"store_if_open_account\":0,\"store_initial_style\":0,\"beginning_status_store\":0}}";
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
        ApiServer.answer("getOpenAccountStatus", STATUS);
        ApiServer.answer("changeUnifyStatus", OK + "\"body\":{}}");
        ApiServer.answer("getStorehouseList", OK + "\"body\":{\"datas\":[]}}");
    }

    /** Lets ButterKnife's click debouncer re-enable clicks before the next test. */
    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    private OpenAccountSettingActivity open() {
        OpenAccountSettingActivity a = openStartedBy(OpenAccountSettingActivity.class,
                OpenAccountSettingActivity::start);
        TextView ys = a.findViewById(R.id.ys_status_tv);
        await(() -> ys.getText().toString().equals("手机端录入"));
        return a;
    }

    @Test
    public void showsEachLedgersOpeningState() {
        OpenAccountSettingActivity a = open();
        assertEquals("应收期初", ((TextView) a.findViewById(R.id.ys_title_tv)).getText().toString());
        assertEquals("手机端录入", ((TextView) a.findViewById(R.id.ys_status_tv)).getText().toString());
        assertEquals("应付开账", ((TextView) a.findViewById(R.id.yf_title_tv)).getText().toString());
        assertEquals("已开账", ((TextView) a.findViewById(R.id.yf_status_tv)).getText().toString());
        assertEquals("库存期初", ((TextView) a.findViewById(R.id.kc_title_tv)).getText().toString());
        assertEquals("去录入期初", ((TextView) a.findViewById(R.id.kc_status_tv)).getText().toString());
        assertEquals("单独开账已开启", ((TextView) a.findViewById(R.id.ys_des_tv)).getText().toString());
    }

    @Test
    public void confirmingTheSwitchAsksTheServerToUnifyAndShowsWhatItStored() {
        OpenAccountSettingActivity a = open();
        ApiServer.answer("getOpenAccountStatus", STATUS.replace("\"open_account_flag\":0", "\"open_account_flag\":1"));
        a.findViewById(R.id.switch_send).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof HintDialog);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.right_tv).performClick();
        TextView des = a.findViewById(R.id.ys_des_tv);
        await(() -> des.getText().toString().equals("单独开账已禁用"));
        assertTrue(ApiServer.last("changeUnifyStatus").body.contains("\"type\":1"));
        assertEquals("单独开账已禁用", des.getText().toString());
    }
    @Test
    public void afterAFailedStatusLoadTheSwitchAndRowsDoNothing() {
        ApiServer.answer("getOpenAccountStatus", "{\"head\":{\"code\":\"500\",\"msg\":\"busy\"},\"body\":{}}");
        OpenAccountSettingActivity a = openStartedBy(OpenAccountSettingActivity.class,
                OpenAccountSettingActivity::start);
        await(() -> ApiServer.last("getOpenAccountStatus") != null);
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.switch_send).performClick();
        a.findViewById(R.id.rl_customer).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ApiServer.last("changeUnifyStatus") == null);
    }
}
