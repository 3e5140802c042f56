package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The delete-type choice of an order: the tapped type is the one marked. */
@RunWith(RobolectricTestRunner.class)
public class DelOrderHint2DialogTest extends TestSupport {

    private static int icon(RecyclerView list, int row) {
        return shadowOf(((ImageView) list.getChildAt(row).findViewById(R.id.img_del_order)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theTappedTypeIsMarkedSelected() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DelOrderHint2Dialog dialog = new DelOrderHint2Dialog(activity, "删除订单", "请选择", 1);
        dialog.show();
        RecyclerView list = layOut(dialog.getWindow().getDecorView()).findViewById(R.id.recyclerView);
        list.getChildAt(1).performClick();
        layOut(dialog.getWindow().getDecorView());
        assertEquals(R.mipmap.ic_item_normal, icon(list, 0));
        assertEquals(R.mipmap.ic_item_select, icon(list, 1));
    }
}
