package com.melsania.buy.youmaimai.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import static com.melsania.buy.youmaimai.TestSupport.layOut;
import static org.junit.Assert.assertEquals;

/** A new receipt over unpaid orders, as the receivable list opens it with the orders as "data". */
@RunWith(RobolectricTestRunner.class)
public class ReceiptsDetailsActivityTest {

    @Test
    public void anOrderRowReboundByEachAllocationKeepsOneAmountWatcher() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiptsDetailsActivity.class)
                .putExtra("data", "[{\"order_noid\":\"SO1\",\"order_price\":\"50\"}]");
        ReceiptsDetailsActivity a = Robolectric.buildActivity(ReceiptsDetailsActivity.class, intent).setup().get();
        for (String received : new String[]{"10", "20", "30"}) {
            ((EditText) a.findViewById(R.id.skje)).setText(received); // each allocates and rebinds the rows
            layOut(a.getWindow().getDecorView());
        }
        EditText amount = ((RecyclerView) a.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.bcjsje);
        assertEquals("30.0", amount.getText().toString());
        Field watchers = TextView.class.getDeclaredField("mListeners");
        watchers.setAccessible(true);
        assertEquals(1, ((List<?>) watchers.get(amount)).size());
    }
}
