package com.melsania.buy.youmaimai.ui.littleworker;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.ui.order.activity.OrderNewTaskListActivity;
import com.melsania.buy.youmaimai.ui.order.bean.TaskSaoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Worker selection for a new dispatch task, opened from the new-task list when station is "6". */
@RunWith(RobolectricTestRunner.class)
public class WorkerMainListActivityTest extends TestSupport {

    @Before
    public void setUp() {
        storeLogin("station", "6");
        setAppStatusNormal();
        ApiServer.answer("getIfTask", OK + "\"body\":{\"datas\":{\"is_sale_task\":\"0\"}}}");
        ApiServer.answer("taskSearch", OK + "\"body\":{}}");
    }

    private WorkerMainListActivity openFromTheNewTaskList() {
        TaskSaoBean.BodyBean.DatasBean order = new TaskSaoBean.BodyBean.DatasBean();
        order.setOrder_id("12");
        ArrayList<TaskSaoBean.BodyBean.DatasBean> orders = new ArrayList<>();
        orders.add(order);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderNewTaskListActivity.class)
                .putExtra("mDatas", orders);
        OrderNewTaskListActivity list = Robolectric.buildActivity(OrderNewTaskListActivity.class, intent).setup().get();
        list.findViewById(R.id.tv_task_ok).performClick();
        await(() -> shadowOf(list).peekNextStartedActivity() != null);
        ShadowLooper.idleMainLooper();
        return Robolectric.buildActivity(WorkerMainListActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void confirmingWithNoWorkerIdLeavesTheScreenUsable() {
        ApiServer.answer("getPeopleGroup", OK + "\"body\":{\"infos\":{\"user_id\":\"\",\"user_name\":\"Wang\","
                + "\"user_head_url\":\"\"},\"datas\":[]}}");
        WorkerMainListActivity activity = openFromTheNewTaskList();
        await(() -> ApiServer.last("getPeopleGroup") != null && !ShadowDialog.getLatestDialog().isShowing());

        activity.findViewById(R.id.cb_orderworker).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.tv_task_ok).performClick();
        ShadowLooper.idleMainLooper();

        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotNull(loading);
        assertFalse("the loading dialog, which cannot be cancelled, is closed again", loading.isShowing());
    }

    @Test
    public void groupsShowWhenTheReplyHasNoOwnWorkerInfo() {
        ApiServer.answer("getPeopleGroup", OK + "\"body\":{\"datas\":[{\"id\":\"g1\",\"user_id\":\"u9\",\"user\":\"Li\",\"station_users\":[]}]}}");
        WorkerMainListActivity activity = Robolectric.buildActivity(WorkerMainListActivity.class).setup().get();
        await(() -> ApiServer.last("getPeopleGroup") != null && !ShadowDialog.getLatestDialog().isShowing());

        RecyclerView groups = activity.findViewById(R.id.rv_ordertask_goods);
        assertEquals(1, groups.getAdapter().getItemCount());
    }
}
