package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recycle bin: the deleted expense sheets and the read-only detail of one. */
@RunWith(RobolectricTestRunner.class)
public class DeleteCostSheetListActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin("person_id", "-1");
        setAppStatusNormal();
    }

    @Test
    public void listsTheDeletedSheetsAndShowsOne() {
        ApiServer.answer("getExpenseSheetList", OK + "\"body\":{\"datas\":[{\"id\":\"fy201\",\"company_name\":\"顺达物流\","
                + "\"type_name\":\"运费\",\"expense_type_name\":\"物流费\",\"list_time\":\"2026-12-14\",\"allPrice\":\"300\","
                + "\"bill_id\":\"0\",\"add_person_name\":\"张三\",\"remarks\":\"\",\"print_num\":\"0\",\"is_posting\":\"0\","
                + "\"payment_voucher\":\"\",\"posting_date\":\"\",\"accountArr\":[{\"account_name\":\"现金\",\"act_price\":\"300\"}]}]}}");
        // The recycle bin's filter window opens it through start(context).
        DeleteCostSheetListActivity a = openStartedBy(DeleteCostSheetListActivity.class,
                DeleteCostSheetListActivity::start);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        await(() -> ApiServer.last("getExpenseSheetList") != null && list.getAdapter().getItemCount() >= 1);
        String sent = ApiServer.last("getExpenseSheetList").body;
        assertTrue(sent, sent.contains("\"del\":1") && sent.contains("\"page\":1"));
        layOut(list);
        assertTrue(shows(list, "顺达物流"));
        assertTrue(shows(list, "fy201"));

        list.getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DeleteCostSheetDetailActivity.class.getName(), next.getComponent().getClassName());

        ApiServer.answer("getExpenseSheetInfo", OK + "\"body\":{\"id\":\"fy201\",\"company_name\":\"顺达物流\","
                + "\"expense_type_name\":\"物流费\",\"add_user_name\":\"张三\",\"apply_user_name\":\"李四\","
                + "\"list_time\":\"2026-12-14 09:30:00\",\"price\":\"300\",\"remarks\":\"已删除\",\"is_posting\":\"1\","
                + "\"accountArr\":[{\"account_name\":\"现金\",\"act_price\":\"200\"}]}}");
        DeleteCostSheetDetailActivity d = Robolectric.buildActivity(DeleteCostSheetDetailActivity.class, next).setup().get();
        await(() -> "fy201".equals(text(d, R.id.sheet_id_tv)));
        assertTrue(ApiServer.last("getExpenseSheetInfo").body.contains("\"expense_id\":\"fy201\""));
        assertEquals("fy201", text(d, R.id.sheet_id_tv));
        assertEquals("顺达物流", text(d, R.id.select_company));
        assertEquals("2026-12-14", text(d, R.id.choice_date));
        assertEquals("已过账", text(d, R.id.posting_tv));
        assertEquals(View.VISIBLE, d.findViewById(R.id.surplus_tv).getVisibility());
        assertTrue(text(d, R.id.surplus_tv), text(d, R.id.surplus_tv).startsWith("差额100"));
        // The detail is display only.
        assertEquals(View.GONE, d.findViewById(R.id.ll_bottom).getVisibility());
    }
}
