package com.melsania.buy.youmaimai.ui.usercenter.gnpayment;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.ui.pay.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paid features: the plans and their prices, paying one, and the lock while the payment is not made. */
@RunWith(RobolectricTestRunner.class)
public class GnPaymentActivityTest extends TestSupport {
    private static final String PAID_LIST = OK + "\"body\":{\"my_pay\":\"[未付费]\",\"is_assembly\":\"0\","
            + "\"erp_pay_status\":\"当前为未付款状态\",\"photo_pay_status\":\"当前为未付款状态\","
            + "\"erp_standard_one\":\"1280.50\",\"erp_standard_one_text\":\"首年优惠\",\"erp_standard_one_is_pay\":\"1\","
            + "\"erp_standard_one_points_is_pay\":\"0\",\"erp_standard_two\":\"2300\",\"erp_branch_one\":\"980\","
            + "\"photo_one\":\"365\",\"photo_two\":\"600\",\"erp_standard_photo_one\":\"1500\","
            + "\"erp_standard_photo_two\":\"2800\",\"erp_branch_photo_one\":\"1200\",\"erp_branch_photo_two\":\"2200\"}}";
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
        ApiServer.answer("getPaidList", PAID_LIST);
        ApiServer.answer("getPaidStatus", OK + "\"body\":{\"status\":\"0\"}}");
        ApiServer.answer("getUserAllSetting", OK + "\"body\":{}}");
        ApiServer.answer("getwxpayorder", OK + "\"body\":{\"appid\":\"wxapp\",\"partnerid\":\"pt1\","
                + "\"prepayid\":\"pre1\",\"noncestr\":\"n1\",\"timestamp\":\"1765700000\",\"sign\":\"s1\"}}");
    }

    /** Lets ButterKnife's click debouncer re-enable clicks before the next test. */
    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    private GnPaymentActivity open() {
        GnPaymentActivity a = Robolectric.buildActivity(GnPaymentActivity.class,
                new Intent(app, GnPaymentActivity.class)).setup().get();
        TextView price = a.findViewById(R.id.tv_erpbz_one_year_text);
        await(() -> price.getText().toString().contains("1280.50"));
        return a;
    }

    @Test
    public void showsThePlansAndPayingOneHandsTheAmountInCentsToThePayScreen() {
        GnPaymentActivity a = open();
        assertEquals("金额：1280.50/年", ((TextView) a.findViewById(R.id.tv_erpbz_one_year_text)).getText().toString());
        assertEquals("当前为未付款状态", ((TextView) a.findViewById(R.id.tv_gnpayment_erp)).getText().toString());
        assertEquals("我的付费[未付费]", ((TextView) a.findViewById(R.id.tv_gnpayment_mypay)).getText().toString());

        a.findViewById(R.id.tv_erpbz_one_year_text).performClick();
        ShadowLooper.idleMainLooper();
        TextView pay = a.findViewById(R.id.tv_erp_go_pay);
        assertEquals("支付", pay.getText().toString());
        pay.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("128050.00", next.getStringExtra("money"));
        assertEquals("8", next.getStringExtra("type"));
        assertEquals("1", next.getStringExtra("year_num"));
    }

    @Test
    public void anUnpaidWechatPaymentKeepsTheFeatureLocked() {
        GnPaymentActivity a = open();
        a.findViewById(R.id.tv_erpbz_one_year_text).performClick();
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.tv_erp_go_pay).performClick();
        Intent toPay = shadowOf(a).getNextStartedActivity();
        assertEquals(toPay.toUri(0), "128050.00", toPay.getStringExtra("money"));

        PayActivity pay = Robolectric.buildActivity(PayActivity.class, toPay).setup().get();
        assertEquals("￥1280.5", ((TextView) pay.findViewById(R.id.tv_money)).getText().toString());
        RecyclerView methods = pay.findViewById(R.id.rv_list);
        layOut(methods);
        methods.getChildAt(1).performClick(); // 微信支付
        ShadowLooper.idleMainLooper();
        pay.findViewById(R.id.tv_pay).performClick();
        await(() -> ApiServer.last("getwxpayorder") != null && ShadowToast.getLatestToast() != null);
        String sent = ApiServer.last("getwxpayorder").body;
        assertTrue(sent, sent.contains("\"money\":\"128050.00\"") && sent.contains("\"type\":\"8\"")
                && sent.contains("\"year_num\":\"1\""));
        assertEquals("没有安装微信！", ShadowToast.getTextOfLatestToast());

        // The pay result broadcast says unpaid: the pay screen stays and reports the failure.
        app.sendBroadcast(new Intent("BROADCAST_RECHARGE_PAY_FINISH_ACTION").putExtra("pay_status", false));
        ShadowLooper.idleMainLooper();
        assertEquals("支付失败！", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        assertNull(ApiServer.last("AlipayVerify"));

        // Back on the plans screen the status is the server's: still unpaid, the pay button still offers to pay.
        ApiServer.reset();
        ApiServer.answer("getPaidList", PAID_LIST);
        ApiServer.answer("getPaidStatus", OK + "\"body\":{\"status\":\"0\"}}");
        ApiServer.answer("getUserAllSetting", OK + "\"body\":{}}");
        shadowOf(a).receiveResult(toPay, android.app.Activity.RESULT_OK, new Intent());
        await(() -> ApiServer.last("getPaidList") != null);
        ShadowLooper.idleMainLooper();
        assertEquals("当前为未付款状态", ((TextView) a.findViewById(R.id.tv_gnpayment_erp)).getText().toString());
    }

    @Test
    public void aPlanTappedBeforeThePlansArriveDoesNothing() {
        ApiServer.answer("getPaidList", "{\"head\":{\"code\":\"500\",\"msg\":\"服务繁忙\"}}");
        GnPaymentActivity a = Robolectric.buildActivity(GnPaymentActivity.class,
                new Intent(app, GnPaymentActivity.class)).setup().get();
        await(() -> ApiServer.last("getPaidList") != null);
        a.findViewById(R.id.tv_erpbz_one_year_text).performClick();
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.tv_erp_go_jfpay).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }
}
