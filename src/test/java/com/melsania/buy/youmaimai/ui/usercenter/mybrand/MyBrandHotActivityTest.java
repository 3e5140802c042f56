package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;

/** A brand's goods and their heat, opened from the brand list with the brand id. */
@RunWith(RobolectricTestRunner.class)
public class MyBrandHotActivityTest extends TestSupport {

    @Test
    public void pullingUpAfterASearchDoesNotAppendTheMatchesAgain() {
        setAppStatusNormal();
        ApiServer.answer("brandGoodsList", OK + "\"body\":{\"datas\":[{\"id\":\"g1\",\"name\":\"可乐330ml\"}]}}");
        MyBrandHotActivity activity = Robolectric.buildActivity(MyBrandHotActivity.class,
                new Intent(storeLogin(), MyBrandHotActivity.class).putExtra("id", "b1")).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_stafflist);
        await(() -> list.getAdapter().getItemCount() == 1);
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("可乐");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> list.getAdapter().getItemCount() == 1);

        pullUp(activity.getWindow().getDecorView(), R.id.refresh_staff);
        long settle = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > settle);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
