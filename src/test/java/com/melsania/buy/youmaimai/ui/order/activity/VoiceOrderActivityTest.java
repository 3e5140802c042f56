package com.melsania.buy.youmaimai.ui.order.activity;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Text ordering: the typed order goes to the relation service and its lines are priced and summed. */
@RunWith(RobolectricTestRunner.class)
public class VoiceOrderActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        setAppStatusNormal();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // getBaiduAItoken and the relation service are read raw (no head/body wrapper)
        ApiServer.answer("getBaiduAItoken", "{\"type\":\"1\",\"key\":\"K1\"}");
        ApiServer.answer("/get_relation", "{\"status\":\"ok\",\"message\":\"\",\"unrecognizedText\":\"\",\"billdetails\":["
                + "{\"productName\":\"青岛啤酒\",\"quantity\":\"3\",\"unit\":\"箱\",\"price\":\"60元\"},"
                + "{\"productName\":\"雪花啤酒\",\"quantity\":\"2\",\"unit\":\"瓶\",\"price\":\"5\"}]}");
    }

    @Test
    public void aPlainNumberPriceIsKeptInTheTotal() {
        VoiceOrderActivity activity = openStartedBy(VoiceOrderActivity.class, a -> VoiceOrderActivity.start(a, 1, 0));
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the order dialog opens on its own", dialog);
        View root = dialog.getWindow().getDecorView();
        ((EditText) find(root, EditText.class, null)).setText("青岛啤酒3箱 雪花啤酒2瓶");
        find(root, TextView.class, "提交").performClick();
        TextView price = activity.findViewById(R.id.in_price_tv);
        await(() -> price.getText().toString().endsWith("元"));

        // 3 x 60 + 2 x 5
        assertEquals("190.0元", price.getText().toString());
        assertEquals("5件", ((TextView) activity.findViewById(R.id.in_count_tv)).getText().toString());
    }
}
