package com.melsania.buy.youmaimai.ui.otherincome;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Other income: the day's income sheets and their totals, searching, opening a sheet. */
@RunWith(RobolectricTestRunner.class)
public class OtherIncomeListActivityTest extends TestSupport {
    private static final String SHEET = "{\"id\":\"sr201\",\"company_name\":\"华联超市\",\"type_name\":\"租金\","
            + "\"income_type_name\":\"场地租金\",\"list_time\":\"2026-12-14\",\"allPrice\":\"300\","
            + "\"add_person_name\":\"张三\",\"remarks\":\"\",\"print_num\":\"0\",\"is_posting\":\"0\","
            + "\"payment_voucher\":\"\",\"posting_date\":\"\",\"accountArr\":[{\"account_name\":\"现金\",\"act_price\":\"300\"}]}";
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        ApiServer.answer("getAccountList", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getPersonList", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getIncomeTypeTwo", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("workerList", OK + "\"body\":{\"roles\":[]}}");
        ApiServer.answer("getIncomeBelongList", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getIncomeList", OK + "\"body\":{\"datas\":[" + SHEET + "]}}");
        ApiServer.answer("incometNumPrice", OK + "\"body\":{\"list_num\":\"1\",\"moneyCount\":\"300\"}}");
    }

    private OtherIncomeListActivity open() {
        return openStartedBy(OtherIncomeListActivity.class, OtherIncomeListActivity::start);
    }

    @Test
    public void showsTheDaysIncomeAndTotalsAndOpensASheet() {
        OtherIncomeListActivity a = open();
        TextView count = a.findViewById(R.id.sheet_all_num);
        await(() -> count.getText().toString().contains("收入单1个"));
        assertEquals("收入单1个,收入金额", count.getText().toString());
        assertTrue(((TextView) a.findViewById(R.id.sheet_all_price)).getText().toString().startsWith("¥300"));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        layOut(list);
        assertTrue(shows(list, "华联超市"));
        assertTrue(shows(list, "sr201"));
        String sent = ApiServer.last("getIncomeList").body;
        assertTrue(sent, sent.contains("\"page\":1") && sent.contains("\"keywords\":\"\""));

        list.getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OtherIncomeDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theSearchKeySendsTheKeywordsToTheServer() {
        OtherIncomeListActivity a = open();
        await(() -> ApiServer.last("incometNumPrice") != null);
        EditText search = a.findViewById(R.id.et_search);
        search.setText("华联");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> ApiServer.last("getIncomeList").body.contains("华联"));
        assertTrue(ApiServer.last("getIncomeList").body.contains("\"keywords\":\"华联\""));
    }

    @Test
    public void aSheetWhoseCentAmountsAddUpToItsTotalCanBePosted() {
        enableButterKnifeClicks();
        ApiServer.answer("getIncomeList", OK + "\"body\":{\"datas\":[" + SHEET.replace("\"allPrice\":\"300\"", "\"allPrice\":\"0.3\"")
                .replace("\"act_price\":\"300\"}", "\"act_price\":\"0.1\"},{\"account_name\":\"微信\",\"act_price\":\"0.2\"}") + "]}}");
        ApiServer.answer("checkErpAndPlatPower", OK + "\"body\":{\"erp_status\":\"1\",\"plat_status\":\"1\"}}");
        OtherIncomeListActivity a = open();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        await(() -> shows(layOut(list), "华联超市"));
        list.getChildAt(0).findViewById(R.id.rl_posting).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof HintDialog);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof HintDialog);
        confirm.findViewById(R.id.right_tv).performClick();
        await(() -> ApiServer.last("confirmIncome") != null);
        assertNotNull(ApiServer.last("confirmIncome"));
        assertTrue(ApiServer.last("confirmIncome").body.contains("sr201"));
    }

    @Test
    public void theCurrentWeekTakesInTodaysSheets() {
        enableButterKnifeClicks();
        OtherIncomeListActivity a = open();
        await(() -> ApiServer.last("incometNumPrice") != null);
        ApiServer.Sent first = ApiServer.last("getIncomeList");
        a.findViewById(R.id.ll_week).performClick();
        await(() -> ApiServer.last("getIncomeList") != first);
        String sent = ApiServer.last("getIncomeList").body;
        long end = Long.parseLong(sent.replaceAll("(?s).*\"end_time\":(\\d+).*", "$1"));
        assertTrue(sent, end * 1000 > System.currentTimeMillis());
    }

    @Test
    public void aSubTypeIsDroppedWhenAnotherFirstLevelTypeIsPicked() {
        ApiServer.answer("getIncomeTypeTwo", OK + "\"body\":{\"datas\":["
                + "{\"id\":\"t1\",\"name\":\"租金\",\"type2Arr\":[{\"id\":\"t11\",\"name\":\"场地租金\"}]},"
                + "{\"id\":\"t2\",\"name\":\"利息\",\"type2Arr\":[]}]}}");
        enableButterKnifeClicks();
        OtherIncomeListActivity a = open();
        await(() -> ApiServer.last("incometNumPrice") != null && ApiServer.last("getIncomeTypeTwo") != null);
        Dialog filter = pickASubTypeThenAnotherType(a);
        ApiServer.Sent before = ApiServer.last("getIncomeList");
        filter.findViewById(R.id.tv_sure).performClick();
        await(() -> ApiServer.last("getIncomeList") != before);
        String sent = ApiServer.last("getIncomeList").body;
        assertTrue(sent, sent.contains("\"income_type_id\":\"t2\"") && !sent.contains("t11"));
    }
}
