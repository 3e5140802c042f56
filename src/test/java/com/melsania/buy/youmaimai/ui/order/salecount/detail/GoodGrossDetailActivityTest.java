package com.melsania.buy.youmaimai.ui.order.salecount.detail;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.model.javabean.GetorderCombStatistic;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Gross profit of one goods per site, with the store on batch cost accounting. */
@RunWith(RobolectricTestRunner.class)
public class GoodGrossDetailActivityTest extends TestSupport {

    @Test
    public void aManualBatchCostIsSetForTheShownSite() {
        Application app = storeLogin();
        setAppStatusNormal();
        ApiServer.answer("openIsCost", OK + "\"body\":{\"is_cost\":\"1\",\"cost_type\":\"2\"}}");
        ApiServer.answer("getWarehouseSiteList", OK + "\"body\":{\"type\":1,\"datas\":[{\"id\":\"s1\",\"site_short_name\":\"东站\"}]}}");
        ApiServer.answer("getSaleGoodsListGrossProfit", OK + "\"body\":{\"goods_list\":[],\"good_name\":\"可乐\"}}");
        ApiServer.answer("updateSaleGoodsCostByDate", OK + "\"body\":{}}");
        GetorderCombStatistic.BodyBean.GoodsBean goods = new Gson().fromJson("{\"goods_id\":\"g4\",\"goods_name\":\"可乐\","
                + "\"goods_attr\":\"330ml\",\"goods_unit\":\"瓶\",\"big_unit_name\":\"箱\",\"change_num\":\"12\"}",
                GetorderCombStatistic.BodyBean.GoodsBean.class);
        Intent intent = new Intent(app, GoodGrossDetailActivity.class).putExtra("startTime", "1765670400000")
                .putExtra("endTime", "1765756799000").putExtra("bean", goods).putExtra("goods_id", "g4");
        GoodGrossDetailActivity activity = Robolectric.buildActivity(GoodGrossDetailActivity.class, intent).setup().get();
        await(() -> ApiServer.last("getSaleGoodsListGrossProfit") != null
                && ApiServer.last("getSaleGoodsListGrossProfit").body.contains("\"site_id\":\"s1\""));

        SpUtil.putBoolean(app, "remenber_plszcb", true);
        activity.findViewById(R.id.tv_menu).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rl_sdrefresh).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("东站:", ((TextView) dialog.findViewById(R.id.tv_cgcbj_site)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_cgcbj)).setText("30");
        dialog.findViewById(R.id.btn_confirm).performClick();
        await(() -> ApiServer.last("updateSaleGoodsCostByDate") != null);
        String sent = ApiServer.last("updateSaleGoodsCostByDate").body;
        assertTrue(sent, sent.contains("\"site_id\":\"s1\""));
    }

    @Test
    public void tappingAnotherSiteShowsThatSitesProfit() {
        Application app = storeLogin();
        setAppStatusNormal();
        ApiServer.answer("openIsCost", OK + "\"body\":{\"is_cost\":\"1\",\"cost_type\":\"2\"}}");
        ApiServer.answer("getWarehouseSiteList", OK + "\"body\":{\"type\":1,\"datas\":[{\"id\":\"s1\",\"site_short_name\":\"东站\"},"
                + "{\"id\":\"s2\",\"site_short_name\":\"西站\"}]}}");
        ApiServer.answer("getSaleGoodsListGrossProfit", OK + "\"body\":{\"goods_list\":[],\"good_name\":\"可乐\"}}");
        GetorderCombStatistic.BodyBean.GoodsBean goods = new Gson().fromJson("{\"goods_id\":\"g4\",\"goods_name\":\"可乐\"}",
                GetorderCombStatistic.BodyBean.GoodsBean.class);
        Intent intent = new Intent(app, GoodGrossDetailActivity.class).putExtra("startTime", "1765670400000")
                .putExtra("endTime", "1765756799000").putExtra("bean", goods).putExtra("goods_id", "g4");
        GoodGrossDetailActivity activity = Robolectric.buildActivity(GoodGrossDetailActivity.class, intent).setup().get();
        RecyclerView sites = activity.findViewById(R.id.rv_site);
        await(() -> sites.getAdapter().getItemCount() == 3);
        layOut(sites).getChildAt(1).performClick();
        await(() -> ApiServer.last("getSaleGoodsListGrossProfit").body.contains("\"site_id\":\"s2\""));
        String sent = ApiServer.last("getSaleGoodsListGrossProfit").body;
        assertTrue(sent, sent.contains("\"site_id\":\"s2\""));
    }
}
