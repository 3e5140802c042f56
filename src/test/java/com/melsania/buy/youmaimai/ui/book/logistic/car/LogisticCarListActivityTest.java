package com.melsania.buy.youmaimai.ui.book.logistic.car;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.book.PartnerScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A carrier's trucks, opened as the carrier detail opens them. */
@RunWith(RobolectricTestRunner.class)
public class LogisticCarListActivityTest extends PartnerScreenTest {

    @Test
    public void aSearchWithNoMatchesEmptiesTheList() {
        ApiServer.answer("getCarrierTruck", OK + "\"body\":{\"datas\":[{\"id\":\"t1\",\"truckNo\":\"鲁A12345\",\"tel\":\"13800000000\"}]}}");
        LogisticCarListActivity activity = Robolectric.buildActivity(LogisticCarListActivity.class,
                new Intent(app, LogisticCarListActivity.class).putExtra("isPublic", true).putExtra("id", "L3")).setup().get();
        View list = activity.findViewById(R.id.rv_list);
        assertTrue(showsSoon(list, "鲁A12345"));

        ApiServer.answer("getCarrierTruck", OK + "\"body\":{}}");
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("京");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> ApiServer.last("getCarrierTruck").body.contains("\"key\":\"京\"") && !shows(layOut(list), "鲁A12345"));
        assertFalse(shows(layOut(list), "鲁A12345"));
    }
}
