package com.melsania.buy.youmaimai.ui.usercenter.customermanage.designatedaccount;

import android.content.Intent;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.book.PartnerScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Designated receiving accounts of a customer class, opened as the dimension list opens it. */
@RunWith(RobolectricTestRunner.class)
public class DesignatedAccountActivityTest extends PartnerScreenTest {

    @Test
    public void showsTheAccountCountsAndOpensTheBankAccounts() {
        ApiServer.answer("getCustomerAccountList", OK + "\"body\":{\"datas\":{\"alipay_count\":\"3\",\"weixinpay_count\":\"\","
                + "\"bank_count\":\"2\",\"bank_info\":{\"account_img\":\"bank.png\",\"account_name\":\"工商银行\"}}}}");
        DesignatedAccountActivity activity = Robolectric.buildActivity(DesignatedAccountActivity.class,
                new Intent(app, DesignatedAccountActivity.class).putExtra("dimensionId", "d1")
                        .putExtra("assortmentId", "k5").putExtra("layoutPosition", 0)).setup().get();

        String body = sent("getCustomerAccountList");
        assertTrue(body, body.contains("\"id\":\"k5\""));
        await(() -> "2 个".equals(((TextView) activity.findViewById(R.id.tv_banknaccount_designatedaccount)).getText().toString()));
        assertEquals("3 个", ((TextView) activity.findViewById(R.id.tv_aipay_designatedaccount)).getText().toString());
        assertEquals("0 个", ((TextView) activity.findViewById(R.id.tv_wechat_designatedaccount)).getText().toString());
        assertEquals("2 个", ((TextView) activity.findViewById(R.id.tv_banknaccount_designatedaccount)).getText().toString());

        activity.findViewById(R.id.lint_banknaccount_designatedaccount).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckBankAccountInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("args"));
        assertEquals("bank.png", next.getStringExtra("imag"));
        assertEquals("k5", next.getStringExtra("assortmentId"));
        assertEquals("d1", next.getStringExtra("dimensionId"));
    }
}
