package com.melsania.buy.youmaimai.ui.usercenter.staffmanagement;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.activity.StaffInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Staff management, opened from the personal centre with args "2". */
@RunWith(RobolectricTestRunner.class)
public class StaffManagementActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
        ApiServer.answer("getStationNoWorker", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"now_num\":\"3\"}}");
        ApiServer.answer("workerList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"roles\":["
                + "{\"id\":\"w7\",\"name\":\"张三\",\"tel\":\"13800000007\",\"station\":\"2\",\"station_name\":\"仓管\","
                + "\"user_code\":\"007\",\"head_url\":\"\",\"imperson_id\":\"i7\",\"if_real_operator\":\"1\",\"isChecked\":1}]}}");
    }

    @Test
    public void listsTheStaffAndOpensTheTappedOne() {
        StaffManagementActivity activity = Robolectric.buildActivity(StaffManagementActivity.class,
                new Intent(app, StaffManagementActivity.class).putExtra("args", "2")).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_stafflist);
        await(() -> list.getAdapter().getItemCount() > 0
                && ((TextView) activity.findViewById(R.id.tv_tishi)).getText().toString().contains("3"));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        android.view.View row = list.getChildAt(0);
        assertEquals("张三", ((TextView) row.findViewById(R.id.person_name)).getText().toString());
        assertEquals("13800000007", ((TextView) row.findViewById(R.id.person_telphone)).getText().toString());
        assertEquals("您尚有3种岗位未创建职员信息", ((TextView) activity.findViewById(R.id.tv_tishi)).getText().toString());
        String sent = ApiServer.last("workerList").body;
        assertTrue(sent, sent.contains("o1") && sent.contains("flag"));
        assertEquals("新建", ((TextView) activity.findViewById(R.id.tv_menu_create)).getText().toString());

        row.findViewById(R.id.select_info).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StaffInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("w7", next.getStringExtra("id"));
        assertEquals("2", next.getStringExtra("args"));
    }
}
