package com.melsania.buy.youmaimai.ui.book.logistic.msg;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.book.PartnerScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The logistics news feed: followed carriers' news, and unfollowing one. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsMsgActivityTest extends PartnerScreenTest {

    @Test
    public void showsTheFollowedNewsAndUnfollowsARow() {
        ApiServer.answer("getTruckNewsContact", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getTruckNewsList", OK + "\"body\":{\"datas\":[{\"id\":\"n5\",\"mmc_owner_id\":\"m2\","
                + "\"mmc_owner_name\":\"顺达物流\",\"title\":\"明日发车济南\",\"news_type_name\":\"线路\","
                + "\"content\":\"整车零担\",\"sender_name\":\"老赵\",\"add_time\":\"1700000000\"}]}}");
        LogisticsMsgActivity activity = openStartedBy(LogisticsMsgActivity.class, LogisticsMsgActivity::start);

        String body = sent("getTruckNewsList");
        assertTrue(body, body.contains("\"state\":\"1\"") && body.contains("\"page\":1"));
        assertTrue(showsSoon(activity.getWindow().getDecorView(), "明日发车济南"));
        assertTrue(shows(layOut(activity.getWindow().getDecorView()), "顺达物流"));

        activity.findViewById(R.id.update_star).performClick();
        String unfollow = sent("updateTruckNewsContact");
        assertNotNull(unfollow);
        assertTrue(unfollow, unfollow.contains("\"news_id\":\"n5\"") && unfollow.contains("\"mmc_owner_id\":\"m2\"")
                && unfollow.contains("\"state\":\"0\""));
    }
}
