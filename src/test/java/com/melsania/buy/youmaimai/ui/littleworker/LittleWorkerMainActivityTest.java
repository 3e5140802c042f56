package com.melsania.buy.youmaimai.ui.littleworker;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.activity.LauncherActivity;
import com.melsania.buy.youmaimai.activity.LoginActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The little-worker home, opened by the launcher when station is "6": the day's tasks. */
@RunWith(RobolectricTestRunner.class)
public class LittleWorkerMainActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeStrings("token", "tok", "station", "6", "person_id", "p6", "userId", "u6");
        ApiServer.answer("getTask", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{"
                + "\"infos\":{\"task_count\":\"3\",\"all_weight\":\"1.5\",\"head_url\":\"\"},"
                + "\"datas\":[{\"id\":\"T100\",\"users\":\"老王\",\"orderid\":\"O9\",\"task_weight\":\"1.5\","
                + "\"task_money\":\"20\",\"remarks\":\"后门\",\"status\":1}]}}");
        ApiServer.answer("workerInfo", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"head_url\":\"\"}}");
        ApiServer.answer("client/UserController/getUserInfo", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"datas\":{}}}");
    }

    private LittleWorkerMainActivity open() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(LittleWorkerMainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LittleWorkerMainActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheDaysTasksTheServerGives() {
        LittleWorkerMainActivity activity = open();
        RecyclerView tasks = activity.findViewById(R.id.rv_list);
        await(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 1 && tasks.getChildCount() == 1);
        assertEquals(1, tasks.getAdapter().getItemCount());

        String sent = ApiServer.last("getTask").body;
        assertTrue(sent, sent.contains("start_time") && sent.contains("per"));
        assertEquals("今天已配送3单，装卸1.5吨，继续加油！",
                ((TextView) activity.findViewById(R.id.tv_littlework_count)).getText().toString());
        tasks.measure(0, 0);
        tasks.layout(0, 0, 1080, 1920);
        TextView id = tasks.getChildAt(0).findViewById(R.id.tv_task_id);
        assertEquals("T100", id.getText().toString());
        assertEquals("1.5吨", ((TextView) tasks.getChildAt(0).findViewById(R.id.tv_weight)).getText().toString());
    }

    @Test
    public void exitClearsTheStoredLoginAndOpensLogin() {
        LittleWorkerMainActivity activity = open();
        activity.findViewById(R.id.tv_menu).performClick();
        // Lets ButterKnife's click debouncing re-enable clicks for later tests.
        ShadowLooper.idleMainLooper();
        assertEquals("", SpUtil.getString(app, "token"));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void movingAnOrderIntoALoadedTaskKeepsTheStoredTruckIds() {
        SpUtil.putList(app, "mList_ids_truck", Arrays.asList(5));
        ApiServer.answer("getTask", OK + "\"body\":{\"datas\":[{\"id\":\"T7\",\"orderid\":\"19\",\"status\":3}]}}");
        ApiServer.answer("addOrderTask", OK + "\"body\":{}}");
        Intent intent = new Intent(app, LittleWorkerMainActivity.class).putExtra("order_id", "9").putExtra("move", "1");
        LittleWorkerMainActivity activity = Robolectric.buildActivity(LittleWorkerMainActivity.class, intent).setup().get();
        RecyclerView tasks = activity.findViewById(R.id.rv_list);
        await(() -> tasks.getChildCount() == 1);
        tasks.getChildAt(0).findViewById(R.id.rl_content).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm_customerstatewindow).performClick();
        await(activity::isFinishing);

        List<Integer> truck = SpUtil.getList(app, "mList_ids_truck");
        assertEquals(Arrays.asList(5, 9), truck);
    }
}
