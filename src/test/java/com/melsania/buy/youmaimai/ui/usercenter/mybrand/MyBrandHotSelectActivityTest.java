package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Goods picker of a brand, opened from the brand's hot-goods screen with the brand id. */
@RunWith(RobolectricTestRunner.class)
public class MyBrandHotSelectActivityTest extends TestSupport {

    private static long saves() {
        return ApiServer.sent().stream().filter(r -> "updateGoodsBrandId".equals(r.name)).count();
    }

    private static void confirm(MyBrandHotSelectActivity activity) {
        long before = saves();
        activity.findViewById(R.id.tv_addgoods).performClick();
        ((CustomBaseDialog) ShadowDialog.getLatestDialog()).tv_ok.performClick();
        await(() -> saves() > before);
    }

    @Test
    public void confirmingAgainAfterARefusedSaveSendsTheGoodsOnce() {
        enableButterKnifeClicks();
        Application app = storeLogin();
        setAppStatusNormal();
        ApiServer.answer("updateGoodsBrand", OK + "\"body\":{\"datas\":[{\"id\":\"g1\",\"name\":\"可乐330ml\"}]}}");
        ApiServer.answer("updateGoodsBrandId", "{\"head\":{\"code\":\"500\",\"msg\":\"保存失败\"}}");
        MyBrandHotSelectActivity activity = Robolectric.buildActivity(MyBrandHotSelectActivity.class,
                new Intent(app, MyBrandHotSelectActivity.class).putExtra("id", "b1")).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_stafflist);
        await(() -> layOut(list).getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.cb_checked).performClick();

        confirm(activity);
        confirm(activity);
        String sent = ApiServer.last("updateGoodsBrandId").body;
        assertTrue(sent, sent.contains("\"goods_id\":\"g1\""));
    }

    @Test
    public void pullingUpAfterASearchDoesNotAppendTheMatchesAgain() {
        Application app = storeLogin();
        setAppStatusNormal();
        ApiServer.answer("updateGoodsBrand", OK + "\"body\":{\"datas\":[{\"id\":\"g1\",\"name\":\"可乐330ml\"}]}}");
        MyBrandHotSelectActivity activity = Robolectric.buildActivity(MyBrandHotSelectActivity.class,
                new Intent(app, MyBrandHotSelectActivity.class).putExtra("id", "b1")).setup().get();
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
