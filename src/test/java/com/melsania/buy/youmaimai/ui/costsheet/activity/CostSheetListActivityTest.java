package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Expense sheets (J68): the day's sheets and their totals, searching, opening a sheet. */
@RunWith(RobolectricTestRunner.class)
public class CostSheetListActivityTest {
    private static final String OK = "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},";
    private static final String SHEET = "{\"id\":\"fy101\",\"company_name\":\"顺达物流\",\"type_name\":\"运费\","
            + "\"expense_type_name\":\"物流费\",\"list_time\":\"2026-12-14\",\"allPrice\":\"300\",\"bill_id\":\"0\","
            + "\"add_person_name\":\"张三\",\"remarks\":\"\",\"print_num\":\"0\",\"is_posting\":\"0\","
            + "\"payment_voucher\":\"\",\"posting_date\":\"\",\"accountArr\":[{\"account_name\":\"现金\",\"act_price\":\"300\"}]}";
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    @Before
    public void setUp() {
        ApiServer.reset();
        app = RuntimeEnvironment.getApplication();
        SpUtil.putString(app, "token", "tok");
        SpUtil.putString(app, "person_id", "p1");
        SpUtil.putString(app, "owner_id", "o1");
        ApiServer.answer("getAccountList", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getPersonList", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getExpenseTypeTwo", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("workerList", OK + "\"body\":{\"roles\":[]}}");
        ApiServer.answer("getExpenseBelongList", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getExpenseSheetList", OK + "\"body\":{\"datas\":[" + SHEET + "]}}");
        ApiServer.answer("expenseSheetNum", OK + "\"body\":{\"list_num\":\"1\",\"moneyCount\":\"300\"}}");
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private CostSheetListActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CostSheetListActivity.start(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(CostSheetListActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheDaysSheetsAndTotalsAndOpensASheet() {
        CostSheetListActivity a = open();
        TextView count = a.findViewById(R.id.sheet_all_num);
        await(() -> count.getText().toString().contains("费用单1个"));
        assertEquals("费用单1个,费用金额", count.getText().toString());
        assertTrue(((TextView) a.findViewById(R.id.sheet_all_price)).getText().toString().startsWith("¥300"));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(shows(list, "顺达物流"));
        assertTrue(shows(list, "fy101"));
        String sent = ApiServer.last("getExpenseSheetList").body;
        assertTrue(sent, sent.contains("\"page\":1") && sent.contains("\"condition\":\"\""));

        list.getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CostSheetDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theSearchKeySendsTheConditionToTheServer() {
        CostSheetListActivity a = open();
        await(() -> ApiServer.last("expenseSheetNum") != null);
        EditText search = a.findViewById(R.id.et_search);
        search.setText("顺达");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> ApiServer.last("getExpenseSheetList").body.contains("顺达"));
        assertTrue(ApiServer.last("getExpenseSheetList").body.contains("\"condition\":\"顺达\""));
    }
}
