package com.melsania.buy.youmaimai.ui.order.activity;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.ui.order.bean.TaskSaoBean;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.zbar.QrTaskManager;
import com.melsania.buy.youmaimai.views.myDialog.TaskOrderDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** New dispatch task: the collected orders go on to worker selection. */
@RunWith(RobolectricTestRunner.class)
public class OrderNewTaskListActivityTest extends TestSupport {

    @Before
    public void setUp() {
        storeLogin();
        setAppStatusNormal();
        ApiServer.answer("getIfTask", OK + "\"body\":{\"datas\":{\"is_sale_task\":\"0\"}}}");
        ApiServer.answer("taskSearch", OK + "\"body\":{}}");
    }

    private static TaskSaoBean.BodyBean.DatasBean order(String id) {
        TaskSaoBean.BodyBean.DatasBean bean = new TaskSaoBean.BodyBean.DatasBean();
        bean.setOrder_id(id);
        return bean;
    }

    @Test
    public void anOrderWithoutIdIsLeftOutOfTheIdsSentToWorkerSelection() {
        ArrayList<TaskSaoBean.BodyBean.DatasBean> orders = new ArrayList<>();
        orders.add(order("12"));
        orders.add(order(null));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderNewTaskListActivity.class)
                .putExtra("mDatas", orders);
        OrderNewTaskListActivity activity = Robolectric.buildActivity(OrderNewTaskListActivity.class, intent).setup().get();

        activity.findViewById(R.id.tv_task_ok).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("worker selection opens", next);
        assertEquals(OrderWorkerListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Collections.singletonList(12), next.getSerializableExtra("mList_ids"));
    }

    @Test
    public void aScannedOrderIsKeptInTheNewTaskDraft() {
        ApiServer.answer("getIfTask", OK + "\"body\":{\"datas\":{\"is_sale_task\":\"1\"}}}");
        ApiServer.answer("getOrderTask", OK + "\"body\":{\"datas\":{\"order_id\":\"35\",\"is_task\":\"0\"}}}");
        ApiServer.answer("matchDayDelOrder", OK + "\"body\":{}}");
        Application app = RuntimeEnvironment.getApplication();
        OrderNewTaskListActivity activity = Robolectric.buildActivity(OrderNewTaskListActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.bt_ordertask_task).getVisibility() == View.VISIBLE);

        // the scan result comes back to the screen through the scanner's callback
        activity.findViewById(R.id.bt_ordertask_task).performClick();
        QrTaskManager.getInstance().getResultCallback().onScanSuccess("35");
        await(() -> SpUtil.<List<?>>getList2(app, "newData") != null && !SpUtil.<List<?>>getList2(app, "newData").isEmpty());

        List<TaskSaoBean.BodyBean.DatasBean> draft = SpUtil.getList2(app, "newData");
        assertNotNull("the scanned order is kept for the next visit", draft);
        assertEquals(1, draft.size());
        assertEquals("35", draft.get(0).getOrder_id());
    }

    @Test
    public void aSingleScanComesBackToTheOpenListAndShowsThere() {
        ApiServer.answer("getIfTask", OK + "\"body\":{\"datas\":{\"is_sale_task\":\"1\"}}}");
        ApiServer.answer("getOrderTask", OK + "\"body\":{\"datas\":{\"order_id\":\"35\",\"is_task\":\"0\"}}}");
        ApiServer.answer("matchDayDelOrder", OK + "\"body\":{}}");
        OrderNewTaskListActivity activity = Robolectric.buildActivity(OrderNewTaskListActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.bt_ordertask_task).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.bt_ordertask_task).performClick();
        QrTaskManager.getInstance().getResultCallback().onScanSuccess("35");
        RecyclerView list = activity.findViewById(R.id.rv_ordertask_goods);
        await(() -> list.getAdapter().getItemCount() == 1);

        assertFalse("the list the scan comes back to is still open", activity.isFinishing());
        assertTrue("the scanned order shows in it", shows(list, "35"));
    }

    @Test
    public void anOrderKeptOutOfAMatchedTaskIsKeptInTheDraft() {
        ApiServer.answer("getIfTask", OK + "\"body\":{\"datas\":{\"is_sale_task\":\"1\"}}}");
        ApiServer.answer("getOrderTask", OK + "\"body\":{\"datas\":{\"order_id\":\"35\",\"is_task\":\"0\"}}}");
        ApiServer.answer("matchDayDelOrder", OK + "\"body\":{\"datas\":{\"current_order\":\"35\",\"id\":\"30\","
                + "\"task_id\":\"9\",\"user_name\":\"Wang\"}}}");
        Application app = RuntimeEnvironment.getApplication();
        OrderNewTaskListActivity activity = Robolectric.buildActivity(OrderNewTaskListActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.bt_ordertask_task).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.bt_ordertask_task).performClick();
        QrTaskManager.getInstance().getResultCallback().onScanSuccess("35");
        await(() -> ShadowDialog.getLatestDialog() instanceof TaskOrderDialog);

        // "no, create a new task": the order goes into this new task's list
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ordertask_cancel).performClick();
        List<TaskSaoBean.BodyBean.DatasBean> draft = SpUtil.getList2(app, "newData");
        assertEquals("the order is kept for the next visit", 1, draft.size());
        assertEquals("35", draft.get(0).getOrder_id());
    }
}
