package com.melsania.buy.youmaimai.ui.book.receivable;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A customer's excess receipts, a page at a time. */
@RunWith(RobolectricTestRunner.class)
public class ExcessPaymentListActivityTest extends TestSupport {

    private static String receipts(int from, int to) {
        StringBuilder rows = new StringBuilder();
        for (int i = from; i <= to; i++) {
            rows.append(rows.length() > 0 ? "," : "").append("{\"id\":\"r").append(i).append("\",\"receiveId\":\"SK").append(i)
                    .append("\",\"act_price\":\"15\",\"settled_price\":\"10\",\"unsettlement_price\":\"5\"}");
        }
        return OK + "\"body\":{\"datas\":[" + rows + "]}}";
    }

    @Test
    public void pullingUpAppendsTheNextPage() {
        Application app = storeLogin();
        setAppStatusNormal();
        ApiServer.answer("excessPaymentList", receipts(1, 10));
        ExcessPaymentListActivity a = Robolectric.buildActivity(ExcessPaymentListActivity.class,
                new Intent(app, ExcessPaymentListActivity.class).putExtra("customer_id", "c1").putExtra("order_type", 0)).setup().get();
        RecyclerView list = a.findViewById(R.id.v_registerorder_list);
        await(() -> list.getAdapter().getItemCount() == 10);

        ApiServer.answer("excessPaymentList", receipts(11, 13));
        pullUp(a.getWindow().getDecorView(), R.id.pr_goodsmform);
        await(() -> list.getAdapter().getItemCount() == 13);
        String sent = ApiServer.last("excessPaymentList").body;
        assertTrue(sent, sent.contains("\"page\":\"2\"") && sent.contains("\"buyer_id\":\"c1\""));
        assertEquals(13, list.getAdapter().getItemCount());
    }

    @Test
    public void submittingASearchSendsTheKey() {
        Application app = storeLogin();
        setAppStatusNormal();
        ApiServer.answer("excessPaymentList", receipts(1, 2));
        ExcessPaymentListActivity a = Robolectric.buildActivity(ExcessPaymentListActivity.class,
                new Intent(app, ExcessPaymentListActivity.class).putExtra("customer_id", "c1").putExtra("order_type", 0)).setup().get();
        RecyclerView list = a.findViewById(R.id.v_registerorder_list);
        await(() -> list.getAdapter().getItemCount() == 2);

        ApiServer.answer("excessPaymentList", receipts(2, 2));
        EditText search = a.findViewById(R.id.et_search);
        search.setText("SK2");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> list.getAdapter().getItemCount() == 1);
        String sent = ApiServer.last("excessPaymentList").body;
        assertTrue(sent, sent.contains("\"key\":\"SK2\"") && sent.contains("\"page\":\"1\""));
    }

    @Test
    public void searchingAfterAnEmptyReloadDoesNotCrash() {
        Application app = storeLogin();
        setAppStatusNormal();
        ApiServer.answer("excessPaymentList", receipts(1, 2));
        ActivityController<ExcessPaymentListActivity> screen = Robolectric.buildActivity(ExcessPaymentListActivity.class,
                new Intent(app, ExcessPaymentListActivity.class).putExtra("customer_id", "c1").putExtra("order_type", 0)).setup();
        RecyclerView list = screen.get().findViewById(R.id.v_registerorder_list);
        await(() -> list.getAdapter().getItemCount() == 2);

        ApiServer.answer("excessPaymentList", OK + "\"body\":{}}");
        screen.pause().resume();
        await(() -> list.getAdapter().getItemCount() == 0);
        EditText search = screen.get().findViewById(R.id.et_search);
        search.setText("SK2");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> ApiServer.last("excessPaymentList").body.contains("SK2"));
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
