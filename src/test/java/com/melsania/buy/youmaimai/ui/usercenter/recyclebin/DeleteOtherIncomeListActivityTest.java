package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.ui.otherincome.bean.OtherIncomeListBean;
import com.melsania.buy.youmaimai.ui.otherincome.adapter.OtherIncomeListAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recycle bin: a deleted income sheet opened from the list is refreshed from the income list. */
@RunWith(RobolectricTestRunner.class)
public class DeleteOtherIncomeListActivityTest extends TestSupport {
    private static String sheet(String remarks) {
        return "{\"id\":\"sr201\",\"company_name\":\"华联超市\",\"type_name\":\"租金\",\"income_type_name\":\"场地租金\","
                + "\"list_time\":\"2026-12-14\",\"allPrice\":\"300\",\"add_person_name\":\"张三\",\"remarks\":\"" + remarks
                + "\",\"print_num\":\"0\",\"is_posting\":\"0\",\"payment_voucher\":\"\",\"posting_date\":\"\","
                + "\"accountArr\":[{\"account_name\":\"现金\",\"act_price\":\"300\"}]}";
    }

    @Before
    public void setUp() {
        storeLogin("person_id", "-1");
        setAppStatusNormal();
    }

    @Test
    public void theOpenedRowIsReloadedFromTheIncomeList() {
        ApiServer.answer("getIncomeList", OK + "\"body\":{\"datas\":[" + sheet("") + "]}}");
        DeleteOtherIncomeListActivity a = openStartedBy(DeleteOtherIncomeListActivity.class,
                DeleteOtherIncomeListActivity::start);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        OtherIncomeListAdapter adapter = (OtherIncomeListAdapter) list.getAdapter();
        await(() -> adapter.getData().size() == 1);
        layOut(list);
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(DeleteOtherIncomeDetailActivity.class.getName(), detail.getComponent().getClassName());

        // The detail screen reports a change of the income sheet (order type 4); the row is fetched again.
        ApiServer.reset();
        ApiServer.answer("getIncomeList", OK + "\"body\":{\"datas\":[" + sheet("已改") + "]}}");
        EventBus.getDefault().post(new RefreshOrderItem(4, "sr201"));
        await(() -> "已改".equals(((OtherIncomeListBean.DatasBean) adapter.getData().get(0)).getRemarks()));
        String sent = ApiServer.last("getIncomeList").body;
        assertTrue(sent, sent.contains("\"order_id\":\"sr201\"") && sent.contains("\"keywords\""));
        assertEquals("已改", ((OtherIncomeListBean.DatasBean) adapter.getData().get(0)).getRemarks());
    }
}
