package com.melsania.buy.youmaimai.activity;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A customer's price change record, opened as NewCustomerDetailFragment opens it. */
@RunWith(RobolectricTestRunner.class)
public class ChangePriceRecordActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        enableButterKnifeClicks();
        app = storeLogin("userId", "u1", "sid", "s1");
        setAppStatusNormal();
    }

    @Test
    public void aCustomerPickedInTheTimeFilterIsAsked() {
        ApiServer.answer("getCustomerList", OK + "\"body\":{\"datas\":[{\"restaurant_id\":\"r2\",\"restaurant_name\":\"王记\"}]}}");
        ApiServer.answer("getPriceLog", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getBrandList", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getFoodTypeList", OK + "\"body\":{\"datas\":[]}}");
        ChangePriceRecordActivity a = Robolectric.buildActivity(ChangePriceRecordActivity.class,
                new Intent().putExtra("sid", "s1").putExtra("bid", "b1").putExtra("order_type", 0)).setup().get();
        await(() -> ApiServer.last("getPriceLog") != null);

        a.findViewById(R.id.iv_filter).performClick();
        ListView sheet = (ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class, null);
        sheet.performItemClick(sheet.getAdapter().getView(0, null, sheet), 0, 0);
        View filter = shadowOf(app).getLatestPopupWindow().getContentView();
        RecyclerView customers = filter.findViewById(R.id.rv_state);
        // The customers come with the screen's getCustomerList answer.
        await(() -> {
            ((RecyclerView) layOut(filter).findViewById(R.id.rv_sales_left)).getChildAt(2).performClick();
            return customers.getAdapter().getItemCount() == 2;
        });
        layOut(filter);
        customers.getChildAt(1).performClick();
        filter.findViewById(R.id.tv_sure).performClick();

        await(() -> ApiServer.sent().stream().filter(s -> "getPriceLog".equals(s.name)).count() == 2);
        String sent = ApiServer.last("getPriceLog").body;
        assertTrue(sent, sent.contains("\"buyer_id\":\"r2\""));
    }
}
