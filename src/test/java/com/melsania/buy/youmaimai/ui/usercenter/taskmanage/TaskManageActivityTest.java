package com.melsania.buy.youmaimai.ui.usercenter.taskmanage;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Order tasks: the task list of a day, and moving an order to another task as the order's task list asks. */
@RunWith(RobolectricTestRunner.class)
public class TaskManageActivityTest extends TestSupport {
    private static final String TASKS = "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"datas\":["
            + "{\"id\":\"T1\",\"orderid\":\"5,12\",\"status\":2,\"users\":\"老王\",\"task_weight\":\"1.5\",\"task_money\":\"30\",\"remarks\":\"\",\"sharing_money\":\"0\"},"
            + "{\"id\":\"T2\",\"orderid\":\"7\",\"status\":3,\"users\":\"小李、小张\",\"task_weight\":\"2.25\",\"task_money\":\"45\",\"remarks\":\"早班\",\"sharing_money\":\"0\"}]}}";
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
        ApiServer.answer("getTask", TASKS);
    }

    private static View row(RecyclerView list, int i) {
        layOut(list, 4000);
        return list.getChildAt(i);
    }

    @Test
    public void showsTheDaysTasksAndTheWeightSumsOfATask() {
        ApiServer.answer("getTaskSum", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"datas\":"
                + "{\"order_weight\":2.25,\"stan_weight\":2.0,\"weight_formula\":\"2.25*20\",\"sum_formula\":\"3单\",\"all_price\":\"45\"}}}");
        TaskManageActivity activity = Robolectric.buildActivity(TaskManageActivity.class,
                new Intent(app, TaskManageActivity.class).putExtra("type", "1")).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("任务管理", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(ApiServer.last("getTask").body, ApiServer.last("getTask").body.contains("\"start_time\""));

        View second = row(list, 1);
        assertEquals("T2", ((TextView) second.findViewById(R.id.tv_task_id)).getText().toString());
        assertEquals("2.25吨", ((TextView) second.findViewById(R.id.tv_weight)).getText().toString());
        assertEquals("已装车", ((TextView) second.findViewById(R.id.tv_state)).getText().toString());

        second.findViewById(R.id.ll_weight).performClick();
        await(() -> ApiServer.last("getTaskSum") != null && ShadowDialog.getLatestDialog() != null);
        assertTrue(ApiServer.last("getTaskSum").body.contains("\"task_id\":\"T2\""));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("2.25吨", ((TextView) dialog.findViewById(R.id.tv_real)).getText().toString());
        assertEquals("45元", ((TextView) dialog.findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void movingAnOrderHidesItsOwnTaskAndSendsTheChosenTask() {
        ApiServer.answer("orderMobileTask", "{\"head\":{\"code\":\"200\",\"msg\":\"已指派\"},\"body\":{}}");
        TaskManageActivity activity = Robolectric.buildActivity(TaskManageActivity.class,
                new Intent(app, TaskManageActivity.class).putExtra("order_id", "12").putExtra("move", "2")).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        await(() -> ApiServer.last("getTask") != null && list.getAdapter().getItemCount() > 0);
        // T1 already holds order 12.
        assertEquals(1, list.getAdapter().getItemCount());
        View only = row(list, 0);
        assertEquals("T2", ((TextView) only.findViewById(R.id.tv_task_id)).getText().toString());

        only.findViewById(R.id.rl_content).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_customerstatewindow).performClick();
        await(() -> activity.isFinishing());
        String sent = ApiServer.last("orderMobileTask").body;
        assertTrue(sent, sent.contains("\"orderId\":\"12\""));
        assertTrue(sent, sent.contains("\"taskId\":\"T2\""));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
    @Test
    public void deletingATaskWithNoOrdersRefreshesTheList() {
        ApiServer.answer("getTask", TASKS.replace("\"orderid\":\"5,12\"", "\"orderid\":\"\""));
        ApiServer.answer("editTaskStatus", "{\"head\":{\"code\":\"200\",\"msg\":\"已删除\"},\"body\":{}}");
        TaskManageActivity activity = Robolectric.buildActivity(TaskManageActivity.class,
                new Intent(app, TaskManageActivity.class).putExtra("type", "1")).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 2);
        long loads = ApiServer.sent().stream().filter(s -> s.name.equals("getTask")).count();

        row(list, 0).findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        await(() -> ApiServer.sent().stream().filter(s -> s.name.equals("getTask")).count() > loads);
        assertTrue(ApiServer.last("editTaskStatus").body.contains("\"status\":\"0\""));
        assertTrue(ApiServer.sent().stream().filter(s -> s.name.equals("getTask")).count() > loads);
    }
}
