package com.melsania.buy.youmaimai.ui.costsheet.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.views.myDialog.PayResultDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Expense sheets: the day's sheets and their totals, searching, opening a sheet. */
@RunWith(RobolectricTestRunner.class)
public class CostSheetListActivityTest extends TestSupport {
    private static final String SHEET = "{\"id\":\"fy101\",\"company_name\":\"顺达物流\",\"type_name\":\"运费\","
            + "\"expense_type_name\":\"物流费\",\"list_time\":\"2026-12-14\",\"allPrice\":\"300\",\"bill_id\":\"0\","
            + "\"add_person_name\":\"张三\",\"remarks\":\"\",\"print_num\":\"0\",\"is_posting\":\"0\","
            + "\"payment_voucher\":\"\",\"posting_date\":\"\",\"accountArr\":[{\"account_name\":\"现金\",\"act_price\":\"300\"}]}";
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        ApiServer.answer("getAccountList", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getPersonList", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getExpenseTypeTwo", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("workerList", OK + "\"body\":{\"roles\":[]}}");
        ApiServer.answer("getExpenseBelongList", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getExpenseSheetList", OK + "\"body\":{\"datas\":[" + SHEET + "]}}");
        ApiServer.answer("expenseSheetNum", OK + "\"body\":{\"list_num\":\"1\",\"moneyCount\":\"300\"}}");
    }

    private CostSheetListActivity open() {
        return openStartedBy(CostSheetListActivity.class, CostSheetListActivity::start);
    }

    @Test
    public void showsTheDaysSheetsAndTotalsAndOpensASheet() {
        CostSheetListActivity a = open();
        TextView count = a.findViewById(R.id.sheet_all_num);
        await(() -> count.getText().toString().contains("费用单1个"));
        assertEquals("费用单1个,费用金额", count.getText().toString());
        assertTrue(((TextView) a.findViewById(R.id.sheet_all_price)).getText().toString().startsWith("¥300"));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        layOut(list);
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

    @Test
    public void aSheetWhoseCentAmountsAddUpToItsTotalIsOfferedForPosting() {
        ApiServer.answer("getExpenseSheetList", OK + "\"body\":{\"datas\":[" + SHEET.replace("\"allPrice\":\"300\"", "\"allPrice\":\"0.3\"")
                .replace("\"act_price\":\"300\"}", "\"act_price\":\"0.1\"},{\"account_name\":\"微信\",\"act_price\":\"0.2\"}") + "]}}");
        ApiServer.answer("checkErpAndPlatPower", OK + "\"body\":{\"erp_status\":\"1\",\"plat_status\":\"1\"}}");
        CostSheetListActivity a = open();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        await(() -> shows(layOut(list), "顺达物流"));
        list.getChildAt(0).findViewById(R.id.rl_posting).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof PayResultDialog);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PayResultDialog);
    }

    @Test
    public void theCurrentWeekTakesInTodaysSheets() {
        enableButterKnifeClicks();
        CostSheetListActivity a = open();
        await(() -> ApiServer.last("expenseSheetNum") != null);
        ApiServer.Sent first = ApiServer.last("getExpenseSheetList");
        a.findViewById(R.id.ll_week).performClick();
        await(() -> ApiServer.last("getExpenseSheetList") != first);
        String sent = ApiServer.last("getExpenseSheetList").body;
        long end = Long.parseLong(sent.replaceAll("(?s).*\"end_time\":(\\d+).*", "$1"));
        assertTrue(sent, end * 1000 > System.currentTimeMillis());
    }

    @Test
    public void aSubTypeIsDroppedWhenAnotherFirstLevelTypeIsPicked() {
        ApiServer.answer("getExpenseTypeTwo", OK + "\"body\":{\"datas\":["
                + "{\"id\":\"t1\",\"name\":\"运费\",\"type2Arr\":[{\"id\":\"t11\",\"name\":\"快递\"}]},"
                + "{\"id\":\"t2\",\"name\":\"房租\",\"type2Arr\":[]}]}}");
        enableButterKnifeClicks();
        CostSheetListActivity a = open();
        await(() -> ApiServer.last("expenseSheetNum") != null && ApiServer.last("getExpenseTypeTwo") != null);
        Dialog filter = pickASubTypeThenAnotherType(a);
        ApiServer.Sent before = ApiServer.last("getExpenseSheetList");
        filter.findViewById(R.id.tv_sure).performClick();
        await(() -> ApiServer.last("getExpenseSheetList") != before);
        String sent = ApiServer.last("getExpenseSheetList").body;
        assertTrue(sent, sent.contains("\"expense_type_id\":\"t2\"") && !sent.contains("t11"));
    }
}
