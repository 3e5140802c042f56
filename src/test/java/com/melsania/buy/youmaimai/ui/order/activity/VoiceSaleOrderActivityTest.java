package com.melsania.buy.youmaimai.ui.order.activity;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Voice ordering: the spoken/typed order goes to the voice service, its lines are priced and summed. */
@RunWith(RobolectricTestRunner.class)
public class VoiceSaleOrderActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        setAppStatusNormal();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SpUtil.putString(app, "token", "tok");
        SpUtil.putString(app, "sid", "s9");
        // getBaiduAItoken and the voice service are read raw (no head/body wrapper)
        ApiServer.answer("getBaiduAItoken", "{\"type\":\"1\",\"key\":\"K1\"}");
        ApiServer.answer("/get_billrelation", "{\"status\":\"ok\",\"message\":\"\",\"unrecognizedText\":\"\",\"billdetails\":["
                + line("g1", "青岛啤酒", "3", "60元", "B2", "B2")
                + "," + line("g2", "雪花啤酒", "2", "5", "S1", "B3")
                + "," + line("0", "不认识的东西", "1", "9", "S1", "B3") + "]}");
    }

    private static String line(String id, String name, String qty, String price, String unitId, String bigUnitId) {
        return "{\"productId\":\"" + id + "\",\"productName\":\"" + name + "\",\"productCode\":\"E" + id + "\",\"quantity\":\"" + qty
                + "\",\"price\":\"" + price + "\",\"unitId\":\"" + unitId + "\",\"unit\":\"件\",\"bigUnitId\":\"" + bigUnitId
                + "\",\"bigUnitName\":\"箱\",\"smallUnitId\":\"S1\",\"smallUnitName\":\"瓶\",\"changeNum\":\"12\",\"isChaoMa\":\"0\","
                + "\"packBigUnitId\":\"\",\"packSmallUnitId\":\"\",\"packChangeNum\":\"\",\"packBigUnitName\":\"\","
                + "\"packSmallUnitName\":\"\",\"guige\":\"500ml\",\"preProducts\":[]}";
    }

    @Test
    public void theSpokenOrderIsSentToTheVoiceServiceAndItsLinesAreSummed() {
        Intent intent = new Intent(app, VoiceSaleOrderActivity.class)
                .putExtra("bid", "b7").putExtra("bName", "张三饭店").putExtra("siteId", "st1").putExtra("siteName", "一号店");
        VoiceSaleOrderActivity activity = Robolectric.buildActivity(VoiceSaleOrderActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the voice dialog opens on its own", dialog);
        View root = dialog.getWindow().getDecorView();
        ((EditText) find(root, EditText.class, null)).setText("青岛啤酒3箱 雪花啤酒2瓶");
        find(root, TextView.class, "提交").performClick();
        TextView price = activity.findViewById(R.id.in_price_tv);
        await(() -> price.getText().toString().endsWith("元"));

        String sent = ApiServer.last("/get_billrelation").body;
        assertTrue(sent, sent.contains("青岛啤酒3箱 雪花啤酒2瓶") && sent.contains("s9"));
        // 3 箱 x 60 + 2 瓶 x 5; the unmatched line (productId 0) is dropped
        assertEquals("190.0元", price.getText().toString());
        assertEquals("5件", ((TextView) activity.findViewById(R.id.in_count_tv)).getText().toString());
        assertEquals("2个", ((TextView) activity.findViewById(R.id.in_num_tv)).getText().toString());

        activity.findViewById(R.id.voice_submit_btn).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VoiceSaleConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("b7", next.getStringExtra("bid"));
    }

    @Test
    public void submittingWithNoGoodsStaysOnTheScreen() {
        Intent intent = new Intent(app, VoiceSaleOrderActivity.class)
                .putExtra("bid", "b7").putExtra("bName", "张三饭店").putExtra("siteId", "st1").putExtra("siteName", "一号店");
        VoiceSaleOrderActivity activity = Robolectric.buildActivity(VoiceSaleOrderActivity.class, intent).setup().get();
        activity.findViewById(R.id.voice_submit_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theConfirmedTotalIsSentRoundedToCents() {
        String goods = "[{\"name\":\"青岛啤酒\",\"goodsId\":\"g1\",\"count\":\"1\",\"ifcm\":\"0\",\"unitType\":0,\"smallPrice\":\"0.1\"},"
                + "{\"name\":\"雪花啤酒\",\"goodsId\":\"g2\",\"count\":\"1\",\"ifcm\":\"0\",\"unitType\":0,\"smallPrice\":\"0.2\"}]";
        ApiServer.answer("selectClass", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"isMoreClass\":\"0\",\"class_list\":[]}}");
        VoiceSaleConfirmActivity activity = openStartedBy(VoiceSaleConfirmActivity.class,
                a -> VoiceSaleConfirmActivity.start(a, "b7", "张三饭店", goods, "", ""));
        activity.findViewById(R.id.submit_btn).performClick();
        await(() -> ApiServer.last("addSaleOrder") != null);

        // 0.1 + 0.2 as doubles is 0.30000000000000004
        String sent = ApiServer.last("addSaleOrder").body;
        assertTrue(sent, sent.contains("\"totalPrice\":\"0.30\""));
        assertEquals("0.30元", ((TextView) activity.findViewById(R.id.total_price_tv)).getText().toString());
    }
}
