package com.melsania.buy.youmaimai.chat.newtalk;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.Switch;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.chat.groupmanage.activity.BothGroupManageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Group info and management entry: members by side, notice, and the user's group settings. */
@RunWith(RobolectricTestRunner.class)
public class SessionGroupActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        enableButterKnifeClicks();
        app = storeLogin();
        setAppStatusNormal();
        ApiServer.answer("getGroupInfoByIds", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":[{\"id\":\"55\","
                + "\"im_id\":\"g700\",\"type\":\"会话组\",\"group_name\":\"城西超市采购群\",\"side_type\":\"1\",\"s_auto\":\"1\","
                + "\"group_notice\":\"周五盘点，暂停送货\",\"side_head_url\":\"\",\"side_supplier_branch\":\"\",\"is_open\":\"1\","
                + "\"person_info\":["
                + member("p1", "我", "1", "总经理", "0", "gp1") + ","
                + member("p2", "吴业务", "1", "销售", "0", "gp2") + ","
                + member("p3", "郑潜水", "1", "库管", "1", "gp3") + ","
                + member("c8", "城西采购员", "2", "采购", "0", "gp8") + "]}]}");
    }

    private static String member(String id, String name, String side, String station, String hide, String gpId) {
        return "{\"id\":\"" + id + "\",\"person_id\":\"" + id + "\",\"person_name\":\"" + name + "\",\"side\":\"" + side
                + "\",\"station_name\":\"" + station + "\",\"is_hide\":\"" + hide + "\",\"group_person_id\":\"" + gpId
                + "\",\"head_url\":\"\"}";
    }

    private SessionGroupActivity open() {
        // As the group chat's title menu opens it.
        SessionGroupActivity activity = Robolectric.buildActivity(SessionGroupActivity.class,
                new Intent(app, SessionGroupActivity.class).putExtra("im_id", "g700")).setup().get();
        GridView own = activity.findViewById(R.id.gv_client_worker);
        await(() -> own.getAdapter() != null);
        return activity;
    }

    private static String name(GridView grid, int i) {
        View cell = grid.getAdapter().getView(i, null, grid);
        return ((TextView) cell.findViewById(R.id.tv_username)).getText().toString();
    }

    @Test
    public void showsTheMembersNoticeAndOpensGroupManagement() {
        SessionGroupActivity activity = open();
        assertTrue(ApiServer.last("getGroupInfoByIds").body.contains("\"group_id\":\"g700\""));
        GridView own = activity.findViewById(R.id.gv_client_worker);
        GridView other = activity.findViewById(R.id.gv_company_worker);
        // The hidden colleague is not in the grid.
        assertEquals(2, own.getAdapter().getCount());
        assertEquals("我", name(own, 0));
        assertEquals("吴业务", name(own, 1));
        assertEquals(1, other.getAdapter().getCount());
        assertEquals("城西采购员", name(other, 0));
        assertEquals("客户职员", ((TextView) activity.findViewById(R.id.tv_company_worker)).getText().toString());
        assertEquals("周五盘点，暂停送货", ((TextView) activity.findViewById(R.id.tv_chatmessage_board)).getText().toString());
        assertTrue(((Switch) activity.findViewById(R.id.switch_send)).isChecked());
        // A general manager may manage the group.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_chatmessage_manage).getVisibility());

        activity.findViewById(R.id.rl_chatmessage_manage).performClick();
        Intent manage = shadowOf(activity).getNextStartedActivity();
        assertEquals(BothGroupManageActivity.class.getName(), manage.getComponent().getClassName());
        assertEquals("55", manage.getStringExtra("groupShortId"));
        assertEquals("1", manage.getStringExtra("is_administrator"));
        assertEquals("0", manage.getStringExtra("is_creator"));
    }

    @Test
    public void mutingTheGroupSendsTheUsersGroupMembership() {
        SessionGroupActivity activity = open();
        Switch mute = activity.findViewById(R.id.switch_chatmessage_nodisturb);
        mute.setPressed(true);
        mute.setChecked(true);
        await(() -> ApiServer.last("updateGroupNotDisturb") != null);
        String sent = ApiServer.last("updateGroupNotDisturb").body;
        assertTrue(sent, sent.contains("\"group_id\":\"55\"") && sent.contains("\"group_person_id\":\"gp1\"")
                && sent.matches(".*\"is_not_disturb\":\"?1\"?.*"));
    }
}
