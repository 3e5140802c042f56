package com.melsania.buy.youmaimai.ui.friend;

import android.app.Dialog;
import android.content.Intent;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.book.PartnerScreenTest;
import com.melsania.buy.youmaimai.ui.invitefriend.activity.DockingDepActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A logistics friend's card and inviting the carrier into a purchase group. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsFriendActivityTest extends PartnerScreenTest {

    @Test
    public void showsTheCarrierAndInvitesItToAPurchaseGroup() {
        ApiServer.answer("getMyEnterpriseInfoByType", OK + "\"body\":{\"datas\":{\"name\":\"顺达物流有限公司\","
                + "\"user_shortname\":\"顺达物流\",\"short_addr\":\"济南\",\"friend_intro\":\"专线运输\","
                + "\"type\":\"物流\",\"business_address\":\"济南市历城区\"}}}");
        LogisticsFriendActivity activity = openStartedBy(LogisticsFriendActivity.class,
                host -> LogisticsFriendActivity.start(host, "L9", "m2", "顺达物流"));

        String body = sent("getMyEnterpriseInfoByType");
        assertTrue(body, body.contains("\"mmc_owner_id\":\"m2\"") && body.contains("\"type\":\"2\""));
        assertTrue(showsSoon(activity.getWindow().getDecorView(), "地区：济南"));
        assertTrue(shows(layOut(activity.getWindow().getDecorView()), "顺达物流"));
        assertTrue(shows(layOut(activity.getWindow().getDecorView()), "济南市历城区"));

        activity.findViewById(R.id.rl_add_friend).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ll_type_pur).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateLogisticsGroupActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra(CreateLogisticsGroupActivity.GROUP_TYPE));
        assertEquals("L9", next.getStringExtra(CreateLogisticsGroupActivity.LINK_ID));
    }

    @Test
    public void withCustomerClassesOnASaleInviteFirstPicksTheDepartment() {
        SpUtil.putString(app, "isOpenCustomer", "1");
        ApiServer.answer("getMyEnterpriseInfoByType", OK + "\"body\":{\"datas\":{\"user_shortname\":\"顺达物流\"}}}");
        LogisticsFriendActivity activity = openStartedBy(LogisticsFriendActivity.class,
                host -> LogisticsFriendActivity.start(host, "L9", "m2", "顺达物流"));
        sent("getMyEnterpriseInfoByType");

        activity.findViewById(R.id.rl_add_friend).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_type_sale).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DockingDepActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra(DockingDepActivity.START_TYPE));
        assertEquals("L9", next.getStringExtra(DockingDepActivity.LINK_ID));
        assertEquals("顺达物流", next.getStringExtra(DockingDepActivity.LINK_OWNER_NAME));
    }
}
