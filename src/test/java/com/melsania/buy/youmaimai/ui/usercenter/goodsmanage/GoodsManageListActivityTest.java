package com.melsania.buy.youmaimai.ui.usercenter.goodsmanage;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.activity.PersonGoodsInfoActivity;
import com.melsania.buy.youmaimai.ui.book.fastadd.FastAddGoodsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods catalogue: the goods list with its counts, editing a row, and a new goods' spec. */
@RunWith(RobolectricTestRunner.class)
public class GoodsManageListActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin("userId", "u1");
        setAppStatusNormal();
        ApiServer.answer("getBrandList", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getFoodTypeList", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getGoodsList", OK + "\"body\":{\"standard_ton\":\"1\","
                + "\"goods_count\":{\"goods_count\":\"3\",\"goods_enable_count\":\"1\",\"goods_sale_count\":\"2\"},"
                + "\"datas\":[{\"id\":\"g5\",\"name\":\"Green Tea\",\"attr\":\"500ml\",\"ifcm\":\"0\",\"erp_id\":\"E1\","
                + "\"brand\":\"Sunny\",\"food_type\":\"Drinks\",\"on_enable\":\"1\",\"top\":0}]}}");
    }

    /** Opened the way the personal centre opens it. */
    private GoodsManageListActivity open(String power) {
        ApiServer.answer("checkPower", OK + "\"body\":{\"power\":\"" + power + "\"}}");
        Intent intent = new Intent(app, GoodsManageListActivity.class)
                .putExtra("args", "0").putExtra("franchisee_id", "");
        GoodsManageListActivity activity = Robolectric.buildActivity(GoodsManageListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rl_goodslistform);
        await(() -> list.getAdapter().getItemCount() > 0
                && ApiServer.sent().stream().filter(s -> s.name.equals("checkPower")).count() == 2);
        long settle = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > settle);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return activity;
    }

    private static View row(GoodsManageListActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rl_goodslistform);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tv_erp) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no goods row");
    }

    @Test
    public void showsTheGoodsAndCountsAndEditsARow() {
        GoodsManageListActivity activity = open("1");
        String sent = ApiServer.last("getGoodsList").body;
        assertTrue(sent, sent.contains("\"id\":\"u1\"") && sent.contains("\"page\":\"1\""));
        assertEquals("3个", text(activity.getWindow().getDecorView(), R.id.tv_count));
        assertEquals("2个", ((TextView) activity.findViewById(R.id.tv_online)).getText().toString());

        View row = row(activity);
        assertEquals("Green Tea(500ml)", text(row, R.id.tv_name));
        assertEquals("货号: E1", text(row, R.id.tv_erp));

        row.findViewById(R.id.iv_edit).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonGoodsInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g5", next.getStringExtra("id"));
    }

    @Test
    public void withoutEditPowerARowCannotBeEdited() {
        GoodsManageListActivity activity = open("0");
        row(activity).findViewById(R.id.iv_edit).performClick();
        assertEquals("当前账户无权限操作", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aNewGoodsWithoutABigUnitTakesItsSpecWithoutAFactor() throws Exception {
        ApiServer.answer("getUnitList", OK + "\"body\":{\"datas\":[{\"id\":\"7\",\"name\":\"瓶\"}]}}");
        // As the list's "new goods" opens it.
        Intent intent = new Intent(app, PersonGoodsInfoActivity.class)
                .putExtra("id", "").putExtra("franchisee_id", "").putExtra("franchisee_name", "");
        PersonGoodsInfoActivity activity = Robolectric.buildActivity(PersonGoodsInfoActivity.class, intent).setup().get();
        await("units fetched", () -> ApiServer.last("getUnitList") != null);
        activity.findViewById(R.id.tv_small_unit).performClick();
        layOut((RecyclerView) ((ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(1))
                .getChildAt(1).performClick(); // 瓶 (after 无)

        // No big unit picked: 2 kg a bottle.
        activity.findViewById(R.id.goods_attr).performClick();
        Dialog spec = ShadowDialog.getLatestDialog();
        ((EditText) spec.findViewById(R.id.et_sm_w)).setText("2");
        spec.findViewById(R.id.btn_confirm).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(spec.isShowing());
        assertEquals("2kg/瓶", text(activity, R.id.goods_attr));
    }

    @Test
    public void aSizeOfOnlyADotLeavesTheVolumeEmpty() {
        PersonGoodsInfoActivity activity = openNewGoods();
        activity.findViewById(R.id.tv_loadingparameters_persongoodsinfo).performClick();
        View size = shadowOf(app).getLatestPopupWindow().getContentView();
        ((EditText) size.findViewById(R.id.et_long_largeunitsizewindow)).setText("50");
        ((EditText) size.findViewById(R.id.et_wide_largeunitsizewindow)).setText("40");
        ((EditText) size.findViewById(R.id.et_hide_largeunitsizewindow)).setText(".");
        assertEquals("", text(size, R.id.et_volume_largeunitsizewindow));
        ((EditText) size.findViewById(R.id.et_hide_largeunitsizewindow)).setText("30");
        assertEquals("0.06", text(size, R.id.et_volume_largeunitsizewindow));
    }

    @Test
    public void aWeightOfOnlyADotLeavesTheConversionEmpty() {
        PersonGoodsInfoActivity activity = openNewGoods();
        ((EditText) activity.findViewById(R.id.et_boxweight_persongoodsinfo)).setText("2");
        activity.findViewById(R.id.tv_unitconversionone_persongoodsinfo).performClick();
        View conversion = shadowOf(app).getLatestPopupWindow().getContentView();
        ((EditText) conversion.findViewById(R.id.et_num_measurementunitconversionwindow)).setText(".");
        assertEquals("", text(conversion, R.id.et_weight_measurementunitconversionwindow));
    }

    @Test
    public void aWeightOfOnlyAMinusLeavesTheOtherWeightAlone() {
        PersonGoodsInfoActivity activity = openNewGoods();
        EditText bag = activity.findViewById(R.id.et_bagweight_persongoodsinfo);
        EditText box = activity.findViewById(R.id.et_boxweight_persongoodsinfo);
        bag.requestFocus();
        bag.setText("-");
        assertEquals("", text(activity, R.id.et_boxweight_persongoodsinfo));
        bag.setText("2");
        assertEquals("100.0", text(activity, R.id.et_boxweight_persongoodsinfo));
        box.requestFocus();
        box.setText("-");
        assertEquals("2", text(activity, R.id.et_bagweight_persongoodsinfo));
    }

    private PersonGoodsInfoActivity openNewGoods() {
        ApiServer.answer("getUnitList", OK + "\"body\":{\"datas\":[]}}");
        Intent intent = new Intent(app, PersonGoodsInfoActivity.class)
                .putExtra("id", "").putExtra("franchisee_id", "").putExtra("franchisee_name", "");
        return Robolectric.buildActivity(PersonGoodsInfoActivity.class, intent).setup().get();
    }

    @Test
    public void aQuickGoodsSwitchedFromGramsToKiloSendsKilos() throws Exception {
        ApiServer.answer("getUnitList", OK + "\"body\":{\"datas\":[{\"id\":\"1\",\"name\":\"袋\"},{\"id\":\"2\",\"name\":\"箱\"}]}}");
        // Asked after the goods are added; a store without opening stock just closes the screen.
        ApiServer.answer("getOpenAccountStatus", OK + "\"body\":{\"store_if_open_account\":0}}");
        FastAddGoodsActivity activity = Robolectric.buildActivity(FastAddGoodsActivity.class).setup().get();
        await("units fetched", () -> "袋".equals(text(activity, R.id.tv_unit)));
        ((EditText) activity.findViewById(R.id.et_name)).setText("大米");
        pickWeight(activity, 1); // g
        activity.findViewById(R.id.ll_spec).performClick();
        Dialog spec = ShadowDialog.getLatestDialog();
        ((EditText) spec.findViewById(R.id.et_unit)).setText("10");
        ((EditText) spec.findViewById(R.id.et_sm_w)).setText("500");
        spec.findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        pickWeight(activity, 0); // kg
        activity.findViewById(R.id.tv_confirm).performClick();
        await("goods sent", () -> ApiServer.last("addGoods") != null);
        String body = ApiServer.last("addGoods").body;
        assertTrue(body, body.contains("\"weight\":\"0.5\"") && body.contains("\"measure_unit\":\"kg\""));
        await("screen closed", activity::isFinishing);
    }

    private void pickWeight(FastAddGoodsActivity activity, int row) {
        activity.findViewById(R.id.tv_weight).performClick();
        layOut((RecyclerView) ((ViewGroup) shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(1))
                .getChildAt(row).performClick();
        ShadowLooper.idleMainLooper();
    }
}
