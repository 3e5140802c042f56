package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Intent;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.ui.order.bean.TaskSaoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
}
