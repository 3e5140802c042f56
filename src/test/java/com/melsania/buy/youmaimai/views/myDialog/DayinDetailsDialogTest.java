package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Activity;

import com.melsania.buy.youmaimai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.melsania.buy.youmaimai.TestSupport.text;
import static org.junit.Assert.assertEquals;

/** An order's print details: opened with the order's type and id, the dialog shows and names that order. */
@RunWith(RobolectricTestRunner.class)
public class DayinDetailsDialogTest {

    @Test
    public void openedWithAnOrderIdItShowsThatOrder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DayinDetailsDialog dialog = new DayinDetailsDialog(activity, 0, "S1");
        dialog.show();
        assertEquals("订单S1 操作明细", text(dialog.getWindow().getDecorView(), R.id.tv_title));
    }
}
