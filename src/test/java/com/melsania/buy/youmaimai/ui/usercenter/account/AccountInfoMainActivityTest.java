package com.melsania.buy.youmaimai.ui.usercenter.account;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;
import me.crosswall.lib.coverflow.core.PagerContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My accounts: today's receipts and payments, and the account kinds it opens. */
@RunWith(RobolectricTestRunner.class)
public class AccountInfoMainActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin("userId", "u7", "bid", "b9", "station", "9");
        ApiServer.answer("receiveListBuyerNum", OK + "\"body\":{\"datas\":{\"act_price\":\"120.50\"}}}");
        ApiServer.answer("payListBuyerNum", OK + "\"body\":{\"datas\":{\"act_price\":\"80.00\"}}}");
    }

    @After
    public void idle() {
        // Lets DebouncingOnClickListener enable clicks again for the next test.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsTodaysTotalsForTheStoredUserAndOpensTheBankAccounts() {
        AccountInfoMainActivity a = Robolectric.buildActivity(AccountInfoMainActivity.class,
                new Intent(app, AccountInfoMainActivity.class)).setup().get();
        TextView receipts = a.findViewById(R.id.tv_jrsk);
        TextView payments = a.findViewById(R.id.tv_jrfk);
        await(() -> receipts.getText().toString().equals("120.50元") && payments.getText().toString().equals("80.00元"));
        assertEquals("120.50元", receipts.getText().toString());
        assertEquals("80.00元", payments.getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_count_price).getVisibility());
        assertTrue(ApiServer.last("receiveListBuyerNum").body.contains("\"sid\":\"u7\""));
        assertTrue(ApiServer.last("payListBuyerNum").body.contains("\"buyer_id\":\"b9\""));

        a.findViewById(R.id.ll_bank).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bank", next.getStringExtra("mode"));
    }

    @Test
    public void bankAccountsOfASupplierWithoutAccountsShowOneBlankAccount() {
        storeStrings("person_id", "-1");
        ApiServer.answer("client/UserController/getUserInfo", OK + "\"body\":{}}");
        AccountInfoMainActivity main = Robolectric.buildActivity(AccountInfoMainActivity.class,
                new Intent(app, AccountInfoMainActivity.class)).setup().get();
        main.findViewById(R.id.ll_bank).performClick();
        AccountActivity a = Robolectric.buildActivity(AccountActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        PagerContainer pager = a.findViewById(R.id.pager_container);
        await(() -> pager.getViewPager().getAdapter() != null);
        assertEquals(1, pager.getViewPager().getAdapter().getCount());
        assertEquals(View.GONE, a.findViewById(R.id.rl_bank_bg).getVisibility());
        assertEquals(View.VISIBLE, pager.getVisibility());
    }

    @Test
    public void hintsShowOnlyWhenTheStarterAsksForThem() {
        AccountInfoMainActivity a = Robolectric.buildActivity(AccountInfoMainActivity.class,
                new Intent(app, AccountInfoMainActivity.class).putExtra("explanatory_text_show", "1")).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_hint_pop).getVisibility());
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.iv_hint_del).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.ll_hint_pop).getVisibility());
    }

    @Test
    public void deletingASavedWechatAccountPostsTheWechatDelete() {
        storeStrings("person_id", "-1");
        ApiServer.answer("getUserAliWeixinList", OK + "\"body\":{\"datas\":[{\"id\":\"w1\",\"account_name\":\"张三\","
                + "\"account_code\":\"88\",\"repayment_img\":\"wx.png\"}]}}");
        ApiServer.answer("getSubownerInfo", OK + "\"body\":{\"datas\":{\"wechat_name\":\"张三\"}}}");
        AccountInfoMainActivity main = Robolectric.buildActivity(AccountInfoMainActivity.class,
                new Intent(app, AccountInfoMainActivity.class)).setup().get();
        main.findViewById(R.id.ll_wechat).performClick();
        AccountAliWxActivity a = Robolectric.buildActivity(AccountAliWxActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        EditText name = a.findViewById(R.id.et_alipay_account);
        await(() -> "张三".equals(name.getText().toString()));

        a.findViewById(R.id.tv_account_del).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        confirm.findViewById(R.id.tv_ok).performClick();
        await(() -> ApiServer.last("editSubownerAccount") != null);
        String body = ApiServer.last("editSubownerAccount").body;
        assertTrue(body, body.contains("\"account_type\":\"4\"") && body.contains("\"weixinpay_account_code\":\"w1,"));
    }
}
