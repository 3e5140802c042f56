package com.melsania.buy.youmaimai.ui.usercenter.recyclebin;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.AppStatusConstant;
import com.melsania.buy.youmaimai.base.AppStatusManager;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.ui.otherincome.bean.OtherIncomeListBean;
import com.melsania.buy.youmaimai.ui.otherincome.adapter.OtherIncomeListAdapter;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.greenrobot.eventbus.EventBus;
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

/** Recycle bin (J93): a deleted income sheet opened from the list is refreshed from the income list. */
@RunWith(RobolectricTestRunner.class)
public class DeleteOtherIncomeListActivityTest {
    private static final String OK = "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},";

    private static String sheet(String remarks) {
        return "{\"id\":\"sr201\",\"company_name\":\"华联超市\",\"type_name\":\"租金\",\"income_type_name\":\"场地租金\","
                + "\"list_time\":\"2026-12-14\",\"allPrice\":\"300\",\"add_person_name\":\"张三\",\"remarks\":\"" + remarks
                + "\",\"print_num\":\"0\",\"is_posting\":\"0\",\"payment_voucher\":\"\",\"posting_date\":\"\","
                + "\"accountArr\":[{\"account_name\":\"现金\",\"act_price\":\"300\"}]}";
    }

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
        Application app = RuntimeEnvironment.getApplication();
        AppStatusManager.getInstance().setAppStatus(AppStatusConstant.APP_NORMAL);
        SpUtil.putString(app, "token", "tok");
        SpUtil.putString(app, "person_id", "-1");
        SpUtil.putString(app, "owner_id", "o1");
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
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theOpenedRowIsReloadedFromTheIncomeList() {
        ApiServer.answer("getIncomeList", OK + "\"body\":{\"datas\":[" + sheet("") + "]}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        DeleteOtherIncomeListActivity.start(from);
        DeleteOtherIncomeListActivity a = Robolectric.buildActivity(DeleteOtherIncomeListActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        OtherIncomeListAdapter adapter = (OtherIncomeListAdapter) list.getAdapter();
        await(() -> adapter.getData().size() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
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
