package com.melsania.buy.youmaimai.utils.zbar;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.ui.order.bean.TaskSaoBean;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;

/** The dispatch scanner in continuous mode: each order found is added to the new task's list. */
@RunWith(RobolectricTestRunner.class)
public class QRTaskActivityTest extends TestSupport {
    @Before
    public void setUp() {
        SpUtil.putBoolean(storeLogin(), "scanContinuous", true);
    }

    @Test
    public void anOrderWhoseIdIsPartOfACollectedIdIsStillAdded() {
        TaskSaoBean.BodyBean.DatasBean collected = new TaskSaoBean.BodyBean.DatasBean();
        collected.setOrder_id("13");
        List<TaskSaoBean.BodyBean.DatasBean> orders = new ArrayList<>();
        orders.add(collected);
        ApiServer.answer("getOrderTask", OK + "\"body\":{\"datas\":{\"order_id\":\"3\",\"is_task\":\"0\"}}}");
        ApiServer.answer("matchDayDelOrder", OK + "\"body\":{}}");
        Activity scanner = openStartedBy(QRTaskActivity.class, from -> QrTaskManager.getInstance()
                .init(new QrTaskConfig.Builder().setScanType(3).setScanViewType(1).create())
                .startScanTask(from, orders, "1", result -> { }));

        scanner.findViewById(R.id.tv_menu).performClick();
        Dialog typeIn = ShadowDialog.getLatestDialog();
        ((EditText) typeIn.findViewById(R.id.et_order_id)).setText("3");
        typeIn.findViewById(R.id.tv_confirm_customerstatewindow).performClick();

        await(() -> ApiServer.last("matchDayDelOrder") != null
                && SpUtil.<List<?>>getList2(scanner, "newData").size() == 2);
        List<TaskSaoBean.BodyBean.DatasBean> kept = SpUtil.getList2(scanner, "newData");
        assertEquals(2, kept.size());
        assertEquals("3", kept.get(1).getOrder_id());
    }
}
