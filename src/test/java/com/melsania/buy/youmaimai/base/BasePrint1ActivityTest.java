package com.melsania.buy.youmaimai.base;

import android.app.Dialog;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;

import com.melsania.buy.youmaimai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static com.melsania.buy.youmaimai.TestSupport.savedPrinterSocket;
import static com.melsania.buy.youmaimai.TestSupport.setAppStatusNormal;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A print screen on the older print base: connecting to the saved Bluetooth printer. */
@RunWith(RobolectricTestRunner.class)
public class BasePrint1ActivityTest {

    /** A print screen with no content of its own. */
    public static class PrintScreen extends BasePrint1Activity {
        @Override
        protected int initView(Bundle savedInstanceState) {
            return 0;
        }

        @Override
        protected void initListener() {
        }

        @Override
        protected void initData() {
        }

        @Override
        public void onConnected(BluetoothSocket socket, int taskType) {
        }
    }

    @Test
    public void aConnectCancelledByLeavingTheScreenLeavesNoProgressOnReturn() throws Exception {
        setAppStatusNormal();
        shadowOf(savedPrinterSocket()).blockConnect(); // the printer is slow to answer
        ActivityController<PrintScreen> controller = Robolectric.buildActivity(PrintScreen.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup().get().connectPrint();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        controller.pause().stop().restart().start().resume();
        assertFalse(progress.isShowing());
    }
}
