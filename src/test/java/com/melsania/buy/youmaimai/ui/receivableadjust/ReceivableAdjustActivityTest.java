package com.melsania.buy.youmaimai.ui.receivableadjust;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceivableAdjustDetailsActivity;
import com.melsania.buy.youmaimai.views.myDialog.CostSheetSignDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Receivable adjustments: a customer's adjustment sheets with count and total, opening and posting one. */
@RunWith(RobolectricTestRunner.class)
public class ReceivableAdjustActivityTest extends TestSupport {
    private Application app;

    private static String sheet(String posting) {
        return OK + "\"body\":{\"datas\":[{\"id\":\"tz31\",\"buyer_name\":\"老王水果店\",\"sup_name\":\"\","
                + "\"price\":\"-35.50\",\"add_time\":\"2026-12-14 10:00\",\"list_time\":\"2026-12-14\","
                + "\"add_person_name\":\"张三\",\"remarks\":\"抹零\",\"is_posting\":\"" + posting + "\","
                + "\"print_num\":\"0\",\"direction\":\"1\",\"if_pass\":\"1\"}]}}";
    }

    @Before
    public void setUp() {
        app = storeLogin("sid", "s5", "bid", "b5");
        setAppStatusNormal();
        ApiServer.answer("getPersonList", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getCustomerList", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("client/SupController/getSupList", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getReceivableAdjustList", sheet("0"));
        ApiServer.answer("getReceivableAdjustNum", OK + "\"body\":{\"list_num\":\"1\",\"moneyCount\":\"-35.50\"}}");
        ApiServer.answer("confirmReceivableAdjust", OK + "\"body\":{}}");
    }

    /** Lets ButterKnife's click debouncer re-enable clicks before the next test. */
    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** As a customer's bill screen opens it: startType 1 with the customer's id. */
    private ReceivableAdjustActivity open() {
        return openStartedBy(ReceivableAdjustActivity.class, from -> ReceivableAdjustActivity.start(from, 1, "c42"));
    }

    private static RecyclerView rows(ReceivableAdjustActivity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        TextView price = a.findViewById(R.id.sheet_all_price);
        await(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1
                && price.getText().toString().startsWith("调整金额"));
        layOut(list);
        return list;
    }

    @Test
    public void showsTheCustomersAdjustmentsWithTotalAndOpensOne() {
        ReceivableAdjustActivity a = open();
        RecyclerView list = rows(a);
        assertEquals("应收调整单1,", ((TextView) a.findViewById(R.id.sheet_all_num)).getText().toString());
        assertEquals("调整金额¥-35.50", ((TextView) a.findViewById(R.id.sheet_all_price)).getText().toString());
        assertTrue(shows(list, "老王水果店"));
        assertTrue(shows(list, "-35.50"));
        String sent = ApiServer.last("getReceivableAdjustList").body;
        assertTrue(sent, sent.contains("\"sup_id\":\"s5\"") && sent.contains("\"buyer_id\":\"c42\""));

        list.getChildAt(0).findViewById(R.id.ll_item).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ReceivableAdjustDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.toUri(0), next.toUri(0).contains("tz31"));
    }

    @Test
    public void postingSendsTheSheetAndAPostedSheetIsNotSentAgain() {
        ReceivableAdjustActivity a = open();
        RecyclerView list = rows(a);
        list.getChildAt(0).findViewById(R.id.rl_posting).performClick();
        awaitWithoutFinalIdle(() -> ApiServer.last("confirmReceivableAdjust") != null);
        assertTrue(ApiServer.last("confirmReceivableAdjust").body.contains("\"list_id\":\"tz31\""));

        ApiServer.reset();
        ApiServer.answer("getReceivableAdjustList", sheet("1"));
        ApiServer.answer("getReceivableAdjustNum", OK + "\"body\":{\"list_num\":\"1\",\"moneyCount\":\"-35.50\"}}");
        await(() -> ApiServer.last("getReceivableAdjustNum") != null);
        ShadowLooper.idleMainLooper();
        list = rows(a);
        ShadowLooper.idleMainLooper();
        list.getChildAt(0).findViewById(R.id.rl_posting).performClick();
        assertEquals("单据已过账", ShadowToast.getTextOfLatestToast());
        assertNull(ApiServer.last("confirmReceivableAdjust"));
    }

    /** Week mode for the current week covers today: the range sent ends after now and the label ends today. */
    @Test
    public void theCurrentWeekIncludesToday() {
        ReceivableAdjustActivity a = openStartedBy(ReceivableAdjustActivity.class,
                from -> ReceivableAdjustActivity.start(from, 0, ""));
        rows(a);
        ApiServer.reset();
        ApiServer.answer("getReceivableAdjustList", sheet("0"));
        ApiServer.answer("getReceivableAdjustNum", OK + "\"body\":{\"list_num\":\"1\",\"moneyCount\":\"-35.50\"}}");
        enableButterKnifeClicks();
        a.findViewById(R.id.ll_week).performClick();
        await(() -> ApiServer.last("getReceivableAdjustList") != null);
        String sent = ApiServer.last("getReceivableAdjustList").body;
        long end = Long.parseLong(sent.replaceAll(".*\"end_time\":\"?(\\d+).*", "$1"));
        assertTrue(sent, end * 1000 > System.currentTimeMillis());
        String today = new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
        String label = text(a, R.id.tv_weekmonth_date);
        assertTrue(label, label.endsWith("-" + today));
    }

    /** A signature slot tapped while the sheet has not come back (here: the server refused it) does nothing. */
    @Test
    public void aSignatureSlotTappedBeforeTheSheetLoadedDoesNothing() {
        ApiServer.answer("getReceivableAdjustInfo", "{\"head\":{\"code\":\"201\",\"msg\":\"单据不存在\"}}");
        AdjustShowActivity a = openStartedBy(AdjustShowActivity.class, from -> AdjustShowActivity.start(from, "tz31", "0"));
        await(() -> ApiServer.last("getReceivableAdjustInfo") != null);
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.center_tv).performClick();
        enableButterKnifeClicks();
        a.findViewById(R.id.apply_sign).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(a.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog() instanceof CostSheetSignDialog);
    }
}
