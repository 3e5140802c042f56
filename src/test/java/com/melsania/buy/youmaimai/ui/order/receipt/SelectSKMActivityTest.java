package com.melsania.buy.youmaimai.ui.order.receipt;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Choosing the supplier's payment code for an Alipay payment, opened with pay type 2. */
@RunWith(RobolectricTestRunner.class)
public class SelectSKMActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
    }

    @Test
    public void aSupplierWithoutBankCardsKeepsTheScreenAndHidesTheBankRow() {
        ApiServer.answer("getSupAliWeixinList", OK + "\"body\":{\"datas\":[{\"type\":\"5\",\"account_name\":\"张三\","
                + "\"account_code\":\"c1\",\"repayment_img\":\"a.png\",\"account_img\":\"a.png\"}]}}");
        Intent intent = new Intent(app, SelectSKMActivity.class).putExtra("type", 2).putExtra("sellerId", "s1")
                .putExtra("orderId", "PO1").putExtra("shifu", "10").putExtra("totalPrice", "10").putExtra("shifuPrice", "10");
        Activity activity = Robolectric.buildActivity(SelectSKMActivity.class, intent).setup().get();
        await(() -> ApiServer.sent().stream().filter(r -> r.name.equals("getSupAliWeixinList")).count() == 2);
        await(() -> activity.findViewById(R.id.tv_type_bank).getVisibility() == View.GONE);

        assertEquals(View.GONE, activity.findViewById(R.id.tv_type_bank).getVisibility());
        assertFalse(activity.isFinishing());
    }
}
