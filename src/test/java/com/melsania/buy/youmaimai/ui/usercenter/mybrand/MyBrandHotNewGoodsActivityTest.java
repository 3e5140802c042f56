package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Quick add of a goods item, opened from a brand's goods picker (新建) for a result. */
@RunWith(RobolectricTestRunner.class)
public class MyBrandHotNewGoodsActivityTest extends TestSupport {

    @Test
    public void anAddedGoodsItemIsHandedBackToTheCaller() {
        enableButterKnifeClicks();
        setAppStatusNormal();
        MyBrandHotNewGoodsActivity a = Robolectric.buildActivity(MyBrandHotNewGoodsActivity.class,
                new Intent(storeLogin(), MyBrandHotNewGoodsActivity.class).putExtra("type", "1")).setup().get();
        ((TextView) a.findViewById(R.id.goods_name)).setText("可乐");
        ((TextView) a.findViewById(R.id.tv_small_unit)).setText("瓶");
        ((TextView) a.findViewById(R.id.goods_attr)).setText("瓶");
        ((TextView) a.findViewById(R.id.tv_storagetemperature_persongoodsinfo)).setText("常温");
        ApiServer.answer("addGoods", OK + "\"body\":{}}");
        a.findViewById(R.id.confirm_btn).performClick();
        await(a::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        String data = shadowOf(a).getResultIntent().getStringExtra("data");
        assertTrue(data, data.contains("\"name\":\"可乐\""));
    }
}
