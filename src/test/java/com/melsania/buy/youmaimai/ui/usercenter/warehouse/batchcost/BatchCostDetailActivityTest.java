package com.melsania.buy.youmaimai.ui.usercenter.warehouse.batchcost;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;

/** A batch's change log, as the batch cost screen (BatchCostDetailListActivity) opens it. */
@RunWith(RobolectricTestRunner.class)
public class BatchCostDetailActivityTest extends TestSupport {

    @Test
    public void aMergeOfTwoBatchesShowsBothBatchIds() {
        Application app = storeLogin();
        setAppStatusNormal();
        ApiServer.answer("getBatchLogList", OK + "\"body\":{\"name\":\"Green Tea\",\"log_list\":[{\"log_id\":\"L1\",\"log_type\":\"2\","
                + "\"add_time\":\"2026-12-01 10:00\",\"first_merge_batch\":\"B1\",\"second_merge_batch\":\"B2\"}]}}");
        Intent intent = new Intent(app, BatchCostDetailActivity.class).putExtra("goods_id", "g1").putExtra("batch_num", "B3")
                .putExtra("batch_what", "1").putExtra("batch_name", "2箱").putExtra("batch_cost", "3.5").putExtra("batch_price", "84");
        BatchCostDetailActivity a = Robolectric.buildActivity(BatchCostDetailActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 1);
        layOut(list);
        assertEquals("B1+B2", text(list.getChildAt(0), R.id.tv_xiaoshoudingdan));
    }
}
