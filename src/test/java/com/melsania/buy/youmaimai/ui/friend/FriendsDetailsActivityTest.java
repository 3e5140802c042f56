package com.melsania.buy.youmaimai.ui.friend;

import android.content.Intent;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.activity.SelectWlCustomerActivity;
import com.melsania.buy.youmaimai.ui.book.PartnerScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An enterprise friend's card, opened as a partner's detail opens it, and binding it to a customer account. */
@RunWith(RobolectricTestRunner.class)
public class FriendsDetailsActivityTest extends PartnerScreenTest {

    @Test
    public void showsTheFriendAndStartsBindingItToACustomerAccount() {
        ApiServer.answer("getFriendInfo", OK + "\"body\":{\"id\":\"o7\",\"sid\":\"s7\",\"bid\":\"b7\",\"name\":\"顺和商行有限公司\","
                + "\"user_shortname\":\"顺和商行\",\"friend_intro\":\"干货批发\",\"supplier_type\":\"批发商\",\"short_addr\":\"青岛\","
                + "\"business_address\":\"青岛市市北区\",\"role\":\"1\",\"group_num\":\"0\",\"bind_supplier\":\"0\",\"supplier_id\":\"\","
                + "\"supplier_name\":\"\",\"supplier_side_id\":\"\",\"telphone\":\"13800000007\",\"imperson_id\":\"i7\","
                + "\"qualification_audit\":\"2\",\"skin_type\":\"\",\"slogan\":\"\",\"goods_photo_num\":\"0\"}}");
        ApiServer.answer("checkDimension", OK + "\"body\":{\"datas\":{\"show_bdimension_id\":\"0\",\"show_sdimension_id\":\"0\"}}}");
        ApiServer.answer("getGropListByFriend", OK + "\"body\":[]}");
        ApiServer.answer("getIsShoppingInfo", OK + "\"body\":{\"is_shopping\":\"0\",\"shopping_name\":\"\"}}");
        ApiServer.answer("getContractList", OK + "\"body\":{\"datas\":[{\"name\":\"甲\"},{\"name\":\"乙\"}]}}");
        ApiServer.answer("getSendAddressList", OK + "\"body\":{\"datas\":[{\"address\":\"青岛市市北区辽宁路1号\"}]}}");
        FriendsDetailsActivity activity = openStartedBy(FriendsDetailsActivity.class,
                host -> FriendsDetailsActivity.start(host, "f3", "2", "1", "1"));

        String body = sent("getFriendInfo");
        assertTrue(body, body.contains("\"id\":\"f3\"") && body.contains("\"type\":\"2\"") && body.contains("\"role\":\"1\""));
        View page = activity.getWindow().getDecorView();
        assertTrue(showsSoon(page, "青岛市市北区辽宁路1号"));
        layOut(page);
        assertTrue(shows(page, "顺和商行"));
        assertTrue(shows(page, "地区：青岛"));
        assertTrue(shows(page, "已认证"));
        assertTrue(shows(page, "暂未绑定往来账户"));
        assertTrue(showsSoon(page, "2人"));

        activity.findViewById(R.id.detail_to_bind).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_btn).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectWlCustomerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("f3", next.getStringExtra(SelectWlCustomerActivity.FRIEND_ID));
        assertEquals("顺和商行", next.getStringExtra(SelectWlCustomerActivity.FRIEND_NAME));
        assertEquals(FriendsDetailsActivity.BIND_TYPE_FRIEND, next.getStringExtra(SelectWlCustomerActivity.BIND_TYPE));
    }

    @Test
    public void afterAFailedLoadTheQualificationAndAddressRowsDoNotCrash() {
        ApiServer.answer("getFriendInfo", "{\"head\":{\"code\":\"500\",\"msg\":\"服务繁忙\"}}");
        ApiServer.answer("checkDimension", OK + "\"body\":{\"datas\":{\"show_bdimension_id\":\"0\",\"show_sdimension_id\":\"0\"}}}");
        FriendsDetailsActivity activity = openStartedBy(FriendsDetailsActivity.class,
                host -> FriendsDetailsActivity.start(host, "f3", "2", "1", "1"));
        sent("getFriendInfo");

        enableButterKnifeClicks();
        activity.findViewById(R.id.detail_enterprise_layout).performClick();
        enableButterKnifeClicks();
        activity.findViewById(R.id.ll_business_address).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
